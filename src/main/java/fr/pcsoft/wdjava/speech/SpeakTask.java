/*
 * Speaks one utterance through a TextToSpeech engine as a pending task, registering it so a later
 * completion callback can finish it by utterance id.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.PendingTask;

import java.util.HashMap;

final class SpeakTask extends PendingTask {
   final TextToSpeech tts;
   final String strTexte;
   final HashMap params;
   final int nId;

   SpeakTask(TextToSpeech tts, String strTexte, HashMap params, int nId) {
      super();
      this.tts = tts;
      this.strTexte = strTexte;
      this.params = params;
      this.nId = nId;
   }

   @Override
   protected void execute() {
      int result = this.tts.speak(this.strTexte, TextToSpeech.QUEUE_ADD, this.params);
      // A failed call finishes the task at once. On success the task stays open in
      // SpeechManager.pendingTasks under its id as text, so 12 is stored as "12", which
      // UtteranceListener later looks up.
      if (TextToSpeech.SUCCESS != result) {
         this.finish();
      } else {
         SpeechManager.pendingTasks.put(Integer.toString(this.nId), this);
      }

      // The engine's status code becomes the result in both cases.
      this.setResult(result);
   }
}
