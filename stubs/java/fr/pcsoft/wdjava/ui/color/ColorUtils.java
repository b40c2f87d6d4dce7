/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.ui.color;

public final class ColorUtils
{
	private ColorUtils()
	{
	}
}
