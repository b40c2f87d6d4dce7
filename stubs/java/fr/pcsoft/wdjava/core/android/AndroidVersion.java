/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/soap/SoapRequest):
 * Android API levels.
 */
package fr.pcsoft.wdjava.core.android;

public final class AndroidVersion
{
	public static final int FROYO = android.os.Build.VERSION_CODES.FROYO;

	private AndroidVersion()
	{
	}
}
