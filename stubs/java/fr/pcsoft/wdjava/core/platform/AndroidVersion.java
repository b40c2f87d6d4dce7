/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery):
 * Android API levels.
 */
package fr.pcsoft.wdjava.core.platform;

public final class AndroidVersion
{
	public static final int MARSHMALLOW = 23;

	private AndroidVersion()
	{
	}
}
