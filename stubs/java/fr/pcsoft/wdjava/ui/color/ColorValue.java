/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a colour as ARGB (charts read it as getArgb and toArgb).
 */
package fr.pcsoft.wdjava.ui.color;

public class ColorValue
{
	private final int argb;

	public ColorValue(int argb)
	{
		this.argb = argb;
	}

	public int getArgb()
	{
		return argb;
	}

	public int toArgb()
	{
		return argb;
	}
}
