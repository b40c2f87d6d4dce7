/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech/SpeechRecognitionTask):
 * receives the speech recogniser's result that the runtime's activity broadcasts, and finishes the task with the
 * first text heard ("" when the recognition is cancelled or hears nothing).
 */
package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.application.AppContext;

final class RecognitionResultReceiver extends BroadcastReceiver
{
	private final SpeechRecognitionTask tache;

	RecognitionResultReceiver(SpeechRecognitionTask tache)
	{
		this.tache = tache;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		context.unregisterReceiver(this);
		ArrayList<String> textes = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		boolean ok = intent.getIntExtra(AppContext.EXTRA_CODE_RESULTAT, Activity.RESULT_CANCELED) == Activity.RESULT_OK;
		tache.setResult(ok && textes != null && !textes.isEmpty() ? textes.get(0) : "");
		tache.finish();
	}
}
