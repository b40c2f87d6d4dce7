/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the base Android view of the image-like controls (ChartView).
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;

public abstract class BaseImageView extends View
{
	protected BaseImageView(Context context)
	{
		super(context);
	}

	/** Frees what the view holds once its control is closed. */
	public abstract void release();
}
