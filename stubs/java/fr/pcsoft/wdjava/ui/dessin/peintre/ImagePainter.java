/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaSaver):
 * the painter of an Image control's picture, which saves it to a file.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

import fr.pcsoft.wdjava.ui.UiException;

public interface ImagePainter
{
	void save(String chemin, int qualite, int compression, String format) throws UiException;
}
