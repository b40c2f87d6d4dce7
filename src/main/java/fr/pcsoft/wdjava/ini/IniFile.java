package fr.pcsoft.wdjava.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IniFile
{
   public static final char SECTION_START = '[';

   private static final char COMMENT = ';';
   private static final char ASSIGN = '=';

   public static final char SECTION_END = ']';

   private static final int READ_AHEAD_LIMIT = 1024;

   private static final String VALUE_SEPARATOR = decodeString(toXorChars("\007'"));
   private String name;
   private Map entries;
   private static final char[] SECTION_DELIMITERS = {SECTION_START,SECTION_END};
   
   // Constructeur
   public IniFile(String n)
   {
      name = isValidName(n) ? n : "";
      entries = new HashMap();
   }

   // Vérifie la validité du nom
   private static boolean isValidName(String n)
   {
      // Nom vide ?
      if (n.trim().equals("")) return false;

      // Si les caractères de début et de fin de section
      // sont absents, le nom est valide
      for (int i=0; i<SECTION_DELIMITERS.length; i++)
         if (n.indexOf(SECTION_DELIMITERS[i]) >= 0) return false;
      return true;
   }
   // Renvoie l'en-tête de la section (nom entre crochets)
   private String formatHeader()
   {
      return SECTION_START + name.trim() + SECTION_END;
   }
   // Renvoie l'objet IniEntry correspondant à une clé
   private IniEntry getEntry(String k)
   {
      return (IniEntry) entries.get(k);
   }
   private static String decodeString(char[] xorArray) 
   {
	   int len = xorArray.length;
	   for (int i=0; len > i; i++)
	   {
		   char xorChar = xorArray[i];
		   switch (i%5) 
		   {
		   case 0:
		   		xorArray[i] = (char)(xorChar ^ 10);
		   		break;
		   case 1:
		   		xorArray[i] = (char)(xorChar ^ 45);
		   		break;
		   case 2:
		   		xorArray[i] = (char)(xorChar ^ 21);
		   		break;
		   case 3:
		   		xorArray[i] = (char)(xorChar ^ 2);
		   		break;
		   default:
	   			xorArray[i] = (char)(xorChar ^ 81);	   			
		   }
	   }
	   return new String(xorArray).intern();
   }

   private static char[] toXorChars(String str) 
   {
	   char[] val = str.toCharArray();
	   if (val.length<2) val[0] ^= 81;
	   return val;
   }
   
   // Concatène les clés de la section, chacune suivie du séparateur
   public String serialize()
   {
      StringBuffer sb = new StringBuffer("");
      Iterator it = entries.values().iterator();
      while (it.hasNext())
      {
         sb.append(((IniEntry) it.next()).getKey().trim());
         sb.append(VALUE_SEPARATOR);
      }
      return sb.toString();
   }
   // Importe les données de la section
   public void load(BufferedReader br) throws IOException
   {
      while (br.ready())
      {
         // Marque le flux pour un éventuel retour
         br.mark(READ_AHEAD_LIMIT);

         // Lit la ligne du fichier
         String ligne = br.readLine();

         // Plus rien à lire ?
         if (ligne == null)
            return;

         ligne = ligne.trim();

         // Si début de section suivante, arrêt de la lecture
         if (ligne.length() > 0 && ligne.charAt(0) == SECTION_START)
         {
            br.reset();
            return;
         }

         // Si ligne vide, passe à la suivante
         if (ligne.equals(""))
            continue;

         // On ignore les commentaires
         if (ligne.charAt(0) == COMMENT)
            continue;

         int len = ligne.length();
         int i = -1;
         for (int j=0; j<len && i<0; j++)
            if (ligne.charAt(j) == ASSIGN)
               i = j;
         // Si pas de clé, passe à la ligne suivante
         if (i == 0)
            continue;

         // Si pas de symbole égal, la ligne n'est composée que de la clé
         if (i < 0)
         {
            putEntry(ligne, "");
            continue;
         }
         
         // Ajoute une nouvelle clé à la section
         putEntry(ligne.substring(0, i++), ligne.substring(i));
      }
   }

   // Exporte les données de la section
   public void store(PrintWriter pw) throws IOException
   {
      Iterator it = entries.values().iterator();
      while (it.hasNext())
         pw.println(((IniEntry) it.next()).toString());
      if (pw.checkError()) throw new IOException();
   }

   // Efface une clé de la section
   public boolean remove(String k)
   {
      k = KeyNormalizer.normalize(k);
      if (containsKey(k))
      {
         entries.remove(k);
         return true;
      }
      return false;
   }

   // Ajoute une clé à la section (ou l'écrase si elle existe)
   public boolean putEntry(String key, String value)
   {
      String k = KeyNormalizer.normalize(key);
      if (containsKey(k))
         return getEntry(k).setValue(value);
      
      // Nouvelle entrée
      IniEntry e = new IniEntry(key, value);
      entries.put(k, e);
      return true;
   }
   
   // Renvoie le nom de la section (sans les crochets)
   public String getName()
   {
      return name;
   }

   // Renvoie la valeur d'une clé
   public String getValue(String key)
   {
      String k = KeyNormalizer.normalize(key);

      if (containsKey(k))
         return getEntry(k).getValue();

      // Pas de valeur trouvée
      return null;
   }

   // Libère l'objet
   public void dispose()
   {
      name = null;
      if (entries != null)
      {
         Iterator e = entries.values().iterator();
         while (e.hasNext())
         {
            IniEntry ie = (IniEntry) e.next();
            if (ie != null)
               ie.clear();
         }
         entries.clear();
         entries = null;
      }
   }

   // Contient une clé donnée ?
   public boolean containsKey(String k)
   {
      return entries.containsKey(KeyNormalizer.normalize(k));
   }
}
