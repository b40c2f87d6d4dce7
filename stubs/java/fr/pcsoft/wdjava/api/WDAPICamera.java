/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage's camera application
 * functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ResultCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.gallery.CameraCapture;
import fr.pcsoft.wdjava.gallery.MediaPicker;

public class WDAPICamera
{
	/** PhotoLanceAppli(procedure): the camera application takes a photo, kept in the album; the procedure gets its path. */
	public static void photoLanceAppli(ResultCallback procedure)
	{
		CameraCapture.captureWithCallback(MediaPicker.TYPE_IMAGE, procedure);
	}

	/** VideoLanceAppli(qualite): the camera application records a video (2: high quality); its path, "" when cancelled. */
	public static WDObjet videoLanceAppli(int qualite)
	{
		try
		{
			return new WDChaine(CameraCapture.capture(MediaPicker.TYPE_VIDEO, qualite));
		}
		catch (Exception e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return new WDChaine("");
		}
	}

	/** PhotoLanceAppli(procédure interne): the same, the internal procedure called back with the photo's path. */
	public static void photoLanceAppli(fr.pcsoft.wdjava.core.application.WDProcedureInterne procedure)
	{
		photoLanceAppli((ResultCallback) procedure::executer_void);
	}
}
