/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.ui.utils;

public final class DisplayUtils
{
	private DisplayUtils()
	{
	}
}
