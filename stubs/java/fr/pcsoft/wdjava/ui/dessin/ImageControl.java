/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaSaver):
 * an Image control, whose picture a painter draws.
 */
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;

public interface ImageControl
{
	ImagePainter getImagePeintre(int mode, boolean bCreer);
}
