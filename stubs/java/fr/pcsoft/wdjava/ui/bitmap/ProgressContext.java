/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the source of an image loaded in the background.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;

public interface ProgressContext
{
	String getName();

	/** Work to do before loading (or instead, when the task cannot start). */
	void run();

	Drawable loadDrawable();
}
