/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech/SpeakTask,
 * UtteranceListener, TtsShutdownTask; WDAPISyntheseVocale, WDAPIReconnaissanceVocale): Android's speech synthesis
 * (one TextToSpeech while texts are being read) and speech recognition.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

public final class SpeechManager
{
	/** Texts being read, by utterance id. */
	static HashMap<String, PendingTask> pendingTasks = new HashMap<>();
	static TextToSpeech textToSpeech;
	private static final List<SpeakTask> enAttente = new ArrayList<>();
	private static boolean pret;
	private static int nDernierId;
	private static boolean ecouteArret;

	private SpeechManager()
	{
	}

	/** Reads the text aloud, after the texts already queued; the synthesis starts when needed. */
	public static void lireTexte(String texte)
	{
		UiThreadUtils.runOnUiThread(() -> {
			if (textToSpeech == null)
			{
				pret = false;
				textToSpeech = new TextToSpeech(AppContext.getInstance().getContext(), SpeechManager::onInit);
				textToSpeech.setOnUtteranceCompletedListener(new UtteranceListener());
				if (!ecouteArret)
				{
					AppContext.getInstance().addListener(new TtsShutdownTask());
					ecouteArret = true;
				}
			}
			int nId = ++nDernierId;
			HashMap<String, String> params = new HashMap<>();
			params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, Integer.toString(nId));
			SpeakTask tache = new SpeakTask(textToSpeech, texte, params, nId);
			if (pret)
				tache.start();
			else
				enAttente.add(tache);
		});
	}

	private static void onInit(int statut)
	{
		pret = statut == TextToSpeech.SUCCESS;
		for (SpeakTask tache : enAttente)
		{
			if (pret)
				tache.start();
			else
				tache.finish();
		}
		enAttente.clear();
	}

	/** Runs Android's speech recognition from the activity in front and waits for it: the text heard, "" when cancelled, or a MediaError. */
	public static Object reconnaitre() throws InterruptedException
	{
		SpeechRecognitionTask tache = new SpeechRecognitionTask(AppContext.getInstance().getActiviteEnCours());
		tache.start();
		return tache.waitResult();
	}
}
