/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage's speech synthesis.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.speech.SpeechManager;

public class WDAPISyntheseVocale
{
	/** SyntheseVocaleLitTexte: reads the text aloud (after the texts already being read), without waiting. */
	public static void syntheseVocaleLitTexte(String texte)
	{
		SpeechManager.lireTexte(texte);
	}
}
