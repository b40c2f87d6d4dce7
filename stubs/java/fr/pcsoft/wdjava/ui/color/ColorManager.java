/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the current drawing colour.
 */
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

public class ColorManager
{
	private static final ColorManager instance = new ColorManager();
	private int couleurCourante = Color.BLACK;

	public static ColorManager getInstance()
	{
		return instance;
	}

	public int getCurrentColor()
	{
		return couleurCourante;
	}
}
