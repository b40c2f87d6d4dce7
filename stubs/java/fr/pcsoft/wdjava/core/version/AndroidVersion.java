/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Android API levels.
 */
package fr.pcsoft.wdjava.core.version;

public final class AndroidVersion
{
	public static final int ECLAIR = 5;
	public static final int KIT_KAT = 19;

	private AndroidVersion()
	{
	}
	public static final int MARSHMALLOW = 23;
}
