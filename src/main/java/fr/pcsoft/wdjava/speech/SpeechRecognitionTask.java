package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.media.MediaError;

final class SpeechRecognitionTask extends PendingTask {
   private static final String[] encodedStrings = new String[]{
      decrypt(toXorChars("")),
      decrypt(toXorChars("")),
      decrypt(toXorChars(""))
   };
   final Activity activiteEnCours;

   SpeechRecognitionTask(Activity activiteEnCours) {
      super();
      this.activiteEnCours = activiteEnCours;
   }

   // Decodes an obfuscated string by XOR with a repeating five-character key.
   private static String decrypt(char[] encryptedChars) {
      int length = encryptedChars.length;

      for (int i = 0; length > i; i++) {
         char c = encryptedChars[i];
         int keyChar;
         switch (i % 5) {
            case 0:
               keyChar = 'h';
               break;
            case 1:
               keyChar = 'f';
               break;
            case 2:
               keyChar = 'M';
               break;
            case 3:
               keyChar = '_';
               break;
            default:
               keyChar = '(';
         }

         encryptedChars[i] = (char)(c ^ keyChar);
      }

      return new String(encryptedChars).intern();
   }

   private static char[] toXorChars(String plainText) {
      char[] keyChars = plainText.toCharArray();
      if (keyChars.length < 2) {
         keyChars[0] ^= 40;
      }

      return keyChars;
   }

   @Override
   protected void execute() {
      Intent intent = new Intent(encodedStrings[1]);
      RecognitionResultReceiver receiver = new RecognitionResultReceiver(this);
      this.activiteEnCours.registerReceiver(receiver, new IntentFilter(encodedStrings[0]));

      try {
         this.activiteEnCours.startActivityForResult(intent, 4103);
      } catch (ActivityNotFoundException e) {
         this.setResult(new MediaError(ResourceLoader.getMessage(encodedStrings[2], new String[0]), 3));
         this.finish();
      }
   }
}
