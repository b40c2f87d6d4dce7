/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an image control.
 */
package fr.pcsoft.wdjava.ui.champs.image;

public interface ChampImage
{
	boolean isReleased();
}
