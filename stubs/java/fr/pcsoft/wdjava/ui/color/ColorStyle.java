/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a colour style of a control (circular gauge, time axis).
 */
package fr.pcsoft.wdjava.ui.color;

public class ColorStyle
{
	private final int color;

	public ColorStyle(int color)
	{
		this.color = color;
	}

	public int getColor()
	{
		return color;
	}
}
