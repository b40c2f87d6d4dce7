/*
 * Holds one key/value line of an INI section. A blank key, or one containing '=', is stored as an
 * empty string. Values are trimmed and stripped of every DELIMITERS character, both in the
 * constructor and on later updates. IniFile.putEntry returns setValue's result, and IniFile.store
 * prints each entry through toString.
 */
package fr.pcsoft.wdjava.ini;

import java.util.StringTokenizer;

class IniEntry
{
   private String key;
   private String value;
   private static final char EQUALS_SIGN = '=';
   /**
    * Each char of this string is a separate character removed from values by setValue.
    */
   private static final String DELIMITERS = decodeString(toXorChars("\013t"));
   
   public IniEntry(String k, String v)
   {
      // Example: "a=b" or "   " becomes "", which keeps the '=' split in IniFile.load unambiguous.
      key = isValidKey(k) ? k : "";
      value = v;
      // Overwrites the raw value just set with the filtered one.
      setValue(v);
   }

   // Vérifie la validité de la clé
   private static boolean isValidKey(String k)
   {
      // Clé vide ?
      if (k.trim().equals("")) return false;
      
      // Si égal absent, la clé est valide
      return k.indexOf(EQUALS_SIGN) < 0;
   }

   /**
    * Same in-place scheme as the other decoders, with keys 6, 126, 58, 19 and 37 chosen by index
    * modulo 5.
    */
   private static String decodeString(char[] xorArray) 
   {
	   int len = xorArray.length;
	   for (int i=0; len > i; i++)
	   {
		   char xorChar = xorArray[i];
		   switch (i%5) 
		   {
		   case 0:
		   		xorArray[i] = (char)(xorChar ^ 6);
		   		break;
		   case 1:
		   		xorArray[i] = (char)(xorChar ^ 126);
		   		break;
		   case 2:
		   		xorArray[i] = (char)(xorChar ^ 58);
		   		break;
		   case 3:
		   		xorArray[i] = (char)(xorChar ^ 19);
		   		break;
		   default:
	   			xorArray[i] = (char)(xorChar ^ 37);	   			
		   }
	   }
	   return new String(xorArray).intern();
   }
   private static char[] toXorChars(String str) 
   {
	   char[] val = str.toCharArray();
	   if (val.length<2) val[0] ^= 37;
	   return val;
   }
   public void clear()
   {
      key = value = null;
   }

   public String getKey()
   {
      return key;
   }
   
   public boolean setValue(String v)
   {
      if (v != null)
      {
         // Splitting on the delimiter set and joining the tokens drops each delimiter char, runs
         // included, and keeps the rest in order.
         StringTokenizer st = new StringTokenizer(v.trim(), DELIMITERS);

         StringBuffer sb = new StringBuffer();

         // On réinjecte ce qui ne correspond pas 
         // aux caractères de filtrage
         while (st.hasMoreTokens())
            sb.append(st.nextToken());
         
         // Écrasement de la valeur avec la nouvelle chaîne épurée
         v = sb.toString();
      }
      // A null value is stored unchanged.
      value = v;
      // Always true, so IniFile.putEntry reports success for an update too.
      return true;
   }

   public String getValue()
   {
      return value;
   }

   public String toString()
   {
      // Produces "key = value", with both sides trimmed.
      return key.trim() + " " + EQUALS_SIGN + " " + value.trim();
   }
}
