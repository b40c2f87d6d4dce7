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
      decrypt(toXorChars("\u000e\u0014c/K\u001b\u0009++\u0006\u001f\u0002'>^\u0009H\u001f\u001a{=*\u0019\u001e|7'\u000e\u000ba>/\u0019\u001aw\\W}l")),
      decrypt(toXorChars("\u0009\u0008)-G\u0001\u0002c,X\r\u0003.7\u0006\u0009\u000596G\u0006H\u001f\u001ak'!\u0003\u0016r-9\u001e\u000fm-%\u0005")),
      decrypt(toXorChars("K4\u0008\u001cg&(\u000c\u0016{;'\u0003\u001cm70\u0002\u001ci$#\u0012\u0016f,/\u001e\u000fg&/\u000f\u0013m"))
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
         this.setResult(new MediaError(ResourceLoader.getMessage(encodedStrings[2]), 3));
         this.finish();
      }
   }
}
