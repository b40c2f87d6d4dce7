/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: constants shared by the runtime (ChartRenderer marks a tooltip line with its series number between two SERIES_TAG).
 */
package fr.pcsoft.wdjava.core;

public final class CoreConstants
{
	public static final String SERIES_TAG = "\u0001";

	private CoreConstants()
	{
	}
}
