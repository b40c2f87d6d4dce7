/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: sizes of views.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.view.View;

public final class ViewUtils
{
	private ViewUtils()
	{
	}

	/** The view's width, or the width that its layout asks for while it is not laid out. */
	public static int getWidth(View vue)
	{
		return vue.getWidth() > 0 || vue.getLayoutParams() == null ? vue.getWidth() : vue.getLayoutParams().width;
	}

	public static int getHeight(View vue)
	{
		return vue.getHeight() > 0 || vue.getLayoutParams() == null ? vue.getHeight() : vue.getLayoutParams().height;
	}
}
