/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage's album functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.gallery.MediaPicker;
import fr.pcsoft.wdjava.media.WDMediaException;

public class WDAPIAlbum
{
	/** AlbumSelecteur: an image of the album. */
	public static WDObjet albumSelecteur()
	{
		return albumSelecteur(MediaPicker.TYPE_IMAGE);
	}

	/** AlbumSelecteur(type): the user picks an image (1) or a video (2) of the album; its file's path, "" when cancelled. */
	public static WDObjet albumSelecteur(int nType)
	{
		try
		{
			return new WDChaine(MediaPicker.pickMedia(nType));
		}
		catch (WDMediaException e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return new WDChaine("");
		}
	}
}
