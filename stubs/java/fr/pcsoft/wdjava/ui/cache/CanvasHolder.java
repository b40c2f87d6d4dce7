/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the canvases of a list's rows.
 */
package fr.pcsoft.wdjava.ui.cache;

import java.util.ArrayList;

public class CanvasHolder extends ArrayList<ImageCanvas>
{
	public ImageCanvas currentCanvas;
}
