/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a drawable whose bitmap can be freed (circular gauge images).
 */
package fr.pcsoft.wdjava.ui.bitmap.base;

public interface RecyclableDrawable
{
	void recycle();
}
