/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage's speech recognition.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.media.MediaError;
import fr.pcsoft.wdjava.speech.SpeechManager;

public class WDAPIReconnaissanceVocale
{
	/**
	 * ReconnaissanceVocaleDeclenche: runs the device's speech recognition and gives the text heard ("" when cancelled).
	 * The message is not shown: the first commit's SpeechRecognitionTask starts the recogniser without one.
	 */
	public static WDObjet reconnaissanceVocaleDeclenche(String message)
	{
		Object resultat;
		try
		{
			resultat = SpeechManager.reconnaitre();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			resultat = "";
		}
		if (resultat instanceof MediaError)
			WDErreurManager.raiseError(((MediaError) resultat).getMessage());
		return new WDChaine(resultat);
	}
}
