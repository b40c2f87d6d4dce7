/*
 * Runnable posted to the UI thread by UtteranceListener so that a speech task's finish call runs
 * there.
 */
package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.utils.PendingTask;

class CompletionRunnable implements Runnable {
   final PendingTask tache;
   final UtteranceListener listener;

   CompletionRunnable(UtteranceListener listener, PendingTask tache) {
      this.listener = listener;
      this.tache = tache;
   }

   @Override
   public void run() {
      this.tache.finish();
   }
}
