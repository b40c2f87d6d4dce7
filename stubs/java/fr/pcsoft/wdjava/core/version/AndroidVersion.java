/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Android API levels.
 */
package fr.pcsoft.wdjava.core.version;

public final class AndroidVersion
{
	public static final int ECLAIR = android.os.Build.VERSION_CODES.ECLAIR;
	public static final int KIT_KAT = android.os.Build.VERSION_CODES.KITKAT;

	private AndroidVersion()
	{
	}
	public static final int MARSHMALLOW = android.os.Build.VERSION_CODES.M;
}
