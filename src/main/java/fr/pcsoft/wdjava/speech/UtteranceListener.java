/*
 * Handles engine completion callbacks: finishes the matching pending task on the UI thread, drops
 * its id, and shuts the engine down once no tasks remain.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

final class UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
   @Override
   public void onUtteranceCompleted(String uttId) {
      if(SpeechManager.pendingTasks != null) {
         PendingTask task = SpeechManager.pendingTasks.get(uttId);
         if(task != null) {
            UiThreadUtils.runOnUiThread(new CompletionRunnable(this, task));
         }

         // Removal and the emptiness check run even when no task matched the id, so a completion
         // for an unknown id can still shut the engine down when the map is empty.
         SpeechManager.pendingTasks.remove(uttId);
         if(SpeechManager.pendingTasks.isEmpty()) {
            if(SpeechManager.textToSpeech != null) {
               SpeechManager.textToSpeech.shutdown();
               SpeechManager.textToSpeech = null;
            }

         }
      }
   }
}
