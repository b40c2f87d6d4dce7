/*
 * Reads typed column values from an Android Cursor by column name, and closes cursors while
 * tolerating null or already-closed ones. Each getter looks up the column index. When the column
 * is absent it logs an error through DebugLog with a fixed tag and returns a default (false, 0, 0L
 * or an empty string) instead of throwing.
 */
package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public class CursorUtils {
   /**
    * Built once at class load by passing a literal through toXorChars and then decrypt; the
    * interned result is shared by every getter's error log.
    */
   private static final String logTag = decrypt(toXorChars("i)7W#X\0111M Y"));

   public static final void close(Cursor cursor) {
      // Callers can pass any cursor unconditionally, for example from a finally block; null and
      // already-closed cursors are simply skipped.
      if(cursor != null && !cursor.isClosed()) {
         cursor.close();
      }

   }

   public static final boolean getBoolean(Cursor cursor, String column) {
      int index = cursor.getColumnIndex(column);
      if(index < 0) {
         DebugLog.logError(logTag);
         return false;
      } else {
         // Any non-zero stored integer counts as true, so 5 gives true. A missing column gives
         // false, which cannot be told apart from a stored 0.
         return cursor.getInt(index) != 0;
      }
   }

   public static final long getLong(Cursor cursor, String column) {
      int index = cursor.getColumnIndex(column);
      if(index < 0) {
         DebugLog.logError(logTag);
         return 0L;
      } else {
         return cursor.getLong(index);
      }
   }

   public static final String getString(Cursor cursor, String column) {
      int index = cursor.getColumnIndex(column);
      if(index < 0) {
         DebugLog.logError(logTag);
         // A missing column yields an empty string rather than null.
         return "";
      } else {
         return cursor.getString(index);
      }
   }

   public static final int getInt(Cursor cursor, String column) {
      int index = cursor.getColumnIndex(column);
      if(index < 0) {
         DebugLog.logError(logTag);
         return 0;
      } else {
         return cursor.getInt(index);
      }
   }

   // Decodes an obfuscated string by XOR with a repeating five-character key.
   private static String decrypt(char[] encryptedChars) {
      int length = encryptedChars.length;

      for (int i = 0; length > i; i++) {
         char c = encryptedChars[i];
         int keyChar;
         // The key repeats every five positions: index 7 gives 7 % 5 = 2, so that character is
         // XORed with 'E'.
         switch (i % 5) {
            case 0:
               keyChar = '*';
               break;
            case 1:
               keyChar = '\\';
               break;
            case 2:
               keyChar = 'E';
               break;
            case 3:
               keyChar = '$';
               break;
            default:
               keyChar = 'L';
         }

         encryptedChars[i] = (char)(c ^ keyChar);
      }

      return new String(encryptedChars).intern();
   }

   /**
    * Only a one-character literal is changed here, its character XORed with 76; longer literals
    * pass through unchanged and are transformed only in decrypt.
    */
   private static char[] toXorChars(String plainText) {
      char[] keyChars = plainText.toCharArray();
      if (keyChars.length < 2) {
         keyChars[0] ^= 76;
      }

      return keyChars;
   }
}
