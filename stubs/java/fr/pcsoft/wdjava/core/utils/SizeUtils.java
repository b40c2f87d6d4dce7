/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments (SqliteConnection).
 */
package fr.pcsoft.wdjava.core.utils;

public final class SizeUtils
{
	private SizeUtils()
	{
	}

	/** The memory (bytes) a string takes. */
	public static long sizeOf(String s)
	{
		return s == null ? 0 : 40 + 2L * s.length();
	}
}
