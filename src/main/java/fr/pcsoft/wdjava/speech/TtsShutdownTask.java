/*
 * On application release, shuts down the shared TextToSpeech engine and nulls the field, so the
 * null check prevents a second shutdown.
 */
package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class TtsShutdownTask extends ApplicationListener {
   @Override
   public void onRelease() {
      if(SpeechManager.textToSpeech != null) {
         SpeechManager.textToSpeech.shutdown();
         SpeechManager.textToSpeech = null;
      }

   }
}
