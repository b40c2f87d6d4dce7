/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery):
 * Android API levels.
 */
package fr.pcsoft.wdjava.core.platform;

public final class AndroidVersion
{
	public static final int MARSHMALLOW = android.os.Build.VERSION_CODES.M;

	private AndroidVersion()
	{
	}
}
