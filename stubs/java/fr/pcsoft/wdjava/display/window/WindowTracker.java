/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the size of the window in front.
 */
package fr.pcsoft.wdjava.display.window;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import fr.pcsoft.wdjava.core.application.AppContext;

public class WindowTracker
{
	private static final WindowTracker instance = new WindowTracker();

	public static WindowTracker getInstance()
	{
		return instance;
	}

	/** The size of the current activity's content (or of its whole window). */
	public Point getSize(boolean contenu)
	{
		Activity activite = AppContext.getInstance().getActiviteEnCours();
		View vue = activite.getWindow().getDecorView();
		if (contenu)
			vue = vue.findViewById(android.R.id.content);
		return new Point(vue.getWidth(), vue.getHeight());
	}
}
