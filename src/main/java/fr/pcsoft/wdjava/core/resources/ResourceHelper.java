package fr.pcsoft.wdjava.core.resources;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.NameConverter;
import fr.pcsoft.wdjava.core.errors.WDException;
import fr.pcsoft.wdjava.core.utils.MultiMap;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.IoUtils;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.platform.environment.WDEnvironnementPC;
import fr.pcsoft.wdjava.ui.font.FontEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Classe utilitaire pour la gestion des resources
 */
public class ResourceHelper {
   public static final String extensionOne = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0055\u0008"));
   public static final String extensionTwo = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0055\u002f\u0014\u007a"));
   public static final String extensionThree = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0056\u0008"));
   public static final String extensionFour = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0057\u0008"));
   public static final String extensionFive = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0050\u0008"));
   public static final String extensionSix = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0055\u0046\u0011"));
   public static final String extensionSeven = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0056\u0044\u0011"));
   public static final String extensionEight = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0057\u0042\u0011"));
   public static final String extensionNine = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0050\u0048\u0011"));
   public static final String extensionTen = xorDecode(toXorChars("\u0030\u0045\u0072\u0041\u0052\u0044\u0011"));
   public static final String markerSeparator = xorDecode(toXorChars("\u0054"));
   public static final String prefixRegistered = xorDecode(toXorChars("\u0002\u0044\u0071\u0012\u004b\u005f"));

   private static String xorDecode(char[] s) {
      for (int i = 0, n = s.length; n > i; i++) {
         char c = s[i];
         int k;
         switch (i % 5) {
            case 0:
               k = 112;
               break;
            case 1:
               k = 33;
               break;
            case 2:
               k = 2;
               break;
            case 3:
               k = 40;
               break;
            default:
               k = 100;
               break;
         }
         s[i] = (char) (c ^ k);
      }
      return new String(s).intern();
   }

   private static char[] toXorChars(String s) {
      char[] result = s.toCharArray();
      if (result.length < 2) {
         result[0] ^= 100;
      }
      return result;
   }

   private static final String prefixAppDir = xorDecode(toXorChars("\u0053\u0073\u0047\u0078\u0025\u0020\u0071\u0021"));
   private static final String prefixExternalDir = xorDecode(toXorChars("\u0053\u0073\u0047\u0078\u0021\u0028\u0075\u0047\u007a\u002a\u0035\u0002"));
   private static final String prefixCacheDir = xorDecode(toXorChars("\u0053\u0073\u0047\u0078\u0027\u0031\u0062\u004a\u006d\u0047"));
   private static final String prefixDefaultDir = xorDecode(toXorChars("\u0053\u0073\u0047\u0078\u0020\u0035\u0067\u0043\u007d\u0030\u0053"));


   private static final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();

   private static MultiMap<String, FontEntry> fontCache = null;

   private static final String[] decodedStrings = new String[]{
         xorDecode(toXorChars("\u007d\u002b")),
         xorDecode(toXorChars("\u0055\u0010\u0038\r\u0056\u005f\u0004\u0031")),
         xorDecode(toXorChars("\u001c\u0040\u007b\u0047\u0011\u0004")),
         xorDecode(toXorChars("\u0033\u0040\u006c\u0046\u000b\u0004\u0001\u0061\u0047\u0014\u0009\u0001\u0076\u0040\u0001\u0050\u0053\u0067\u005b\u000b\u0005\u0053\u0061\u004d\u0044")),
         xorDecode(toXorChars("\"\u0064\u0052\u006d\u0036\u0024\u006e\u004b\u007a\u0021\u002f\u0062\u0050\u006d\u0025\u0024\u0068\u004d\u0066\u003b\u0039\u006c\u0052\u0067\u0037\u0023\u0068\u0040\u0064\u0021")),
         xorDecode(toXorChars("\u002f\u0053\u0067\u005b")),
         xorDecode(toXorChars("\u0002\u0040\u0075")),
         xorDecode(toXorChars("\u0033\u0040\u006c\u0046\u000b\u0004\u0001\u006d\u0058\u0001\u001e\u0001\u0076\u0040\u0001\u0050\u0053\u0067\u005b\u000b\u0005\u0053\u0061\u004d\u0044\u0053")),
         xorDecode(toXorChars("\u0039\u004f\u0074\u0049\u0008\u0019\u0045\"\u005a\u0001\u0003\u004e\u0077\u005a\u0007\u0015\u0001\u006b\u004c")),
         xorDecode(toXorChars("\u0003\u0055\u0070\u0041\n\u0017")),
         xorDecode(toXorChars("\u0002\u0040\u0075")),
         xorDecode(toXorChars("\u0003\u0055\u007b\u0044\u0001")),
         xorDecode(toXorChars("\u0014\u0053\u0063\u005f\u0005\u0012\u004d\u0067")),
         xorDecode(toXorChars("\u0033\u0040\u006c\u0046\u000b\u0004\u0001\u006d\u0058\u0001\u001e\u0001\u0076\u0040\u0001\u0050\u0053\u0067\u005b\u000b\u0005\u0053\u0061\u004d\u0044")),
         xorDecode(toXorChars("\u0039\u004c\u0063\u004f\u0001\u0050\u004f\u006d\\\u0044\u0016\u004e\u0077\u0046\u0000\u0050\u0048\u006c\u0008\u0010\u0018\u0044\"\u005a\u0001\u0003\u004e\u0077\u005a\u0007\u0015\u0052\u0038\u0008")),
         xorDecode(toXorChars("\u0003\u0045\u0061\u0049\u0016\u0014")),
         xorDecode(toXorChars("\"\u0064\u0051\u007b\u002b\u0025\u0073\u0041\u006d\u003b\u0039\u006f\u0056\u007a\u002b\u0025\u0077\u0043\u006a\u0028\u0035")),
         xorDecode(toXorChars("\"\u0064\u0051\u007b\u002b\u0025\u0073\u0041\u006d\u003b\u0035\u0079\u0056\u007a\u0025\u0033\u0075\u004b\u0067\u002a\u002f\u0068\u004f\u0078\u002b\u0023\u0072\u004b\u006a\u0028\u0035")),
         xorDecode(toXorChars("\u0013\u004e\u006e\u0047\u0016")),
         xorDecode(toXorChars("\u004a\u000e\u002d")),
         xorDecode(toXorChars("\u0011\u004f\u0066\u005a\u000b\u0019\u0045\u002c\u005a\u0001\u0003\u004e\u0077\u005a\u0007\u0015\u001b\u002d\u0007")),
   };

   /**
    * Renvoie l'id de la ressource donnée par son nom.
    *
    * @param nomRessource : nom de la ressource.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findRawId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[10]);
   }


   private final static int findResourceId(String nomRessource, String type) {
      AppContext app = AppContext.getInstance();

      Resources ressource = app.getResources();
      String defaultPackage = app.getPackageName();

      int id = ressource.getIdentifier(nomRessource, type, defaultPackage);

      if (id == 0) {
         // On réessaie avec un nom construit à partir du package, du type et du nom
         id = ressource.getIdentifier(StringUtils.format(decodedStrings[1], new String[]{
               defaultPackage, type, nomRessource}), null, null);
      }
      return id;
   }

   public static final long computeResourceChecksum(int idRessource) {
      Resources ress = AppContext.getInstance().getResources();
      InputStream is = null;
      long checksum = 0;
      try {
         is = ress.openRawResource(idRessource);
         if (is != null) {
            CRC32 crc = new CRC32();
            byte[] buffer = new byte[4096];
            int nbReads;
            while ((nbReads = is.read(buffer)) >= 0) {
               crc.update(buffer, 0, nbReads);
            }
            checksum = crc.getValue();
         }
      } catch (IOException e) {
      } finally {
         IoUtils.closeQuietly(is);
      }
      return checksum;
   }


   /**
    * @param fontname          is the font name as defined at declaration
    * @param typefaceStyle     typeface style
    * @param allowSystemResult whether we allow a result that might match a system
    *                          font or not
    * @return the best matching font entry, or null if none was found
    */
   public static final FontEntry findTypeface(String fontname, int typefaceStyle,
                                              boolean allowSystemResult) {
      FontEntry result = null;
      if (fontCache != null) {
         String name = StringUtils.normalize(fontname);
         List<FontEntry> matchArray = fontCache.getAll(name);
         if (matchArray != null) {
            Iterator<FontEntry> iterator = matchArray.iterator();
            while (iterator.hasNext()) {
               FontEntry fontEntry = iterator.next();

               // Skip system fonts unless they are allowed
               if (fontEntry.isSystemFont() && !allowSystemResult) {
                  continue;
               }

               Typeface tf = fontEntry.getTypeface();
               if (tf == null) {
                  iterator.remove();
                  continue;
               }

               if (result == null) {
                  result = fontEntry;
               }

               int tfstyle = tf.getStyle();

               // Exact match
               if (tfstyle == typefaceStyle) {
                  result = fontEntry;
                  break;
               }

               // Otherwise prefer a NORMAL style
               if (tfstyle == Typeface.NORMAL) {
                  result = fontEntry;
               }
            }
         }
      }
      return result;
   }

   /**
    * Open a raw ressource as a stream and returns it
    *
    * @param ressource : nom de la ressource à ouvrir
    * @param pIsBitmap : si faux, un suffixe est ajouté au nom de la ressource
    * @return l'inputstream sur la ressource ou null si elle n'a pas été trouvée.
    */
   public static InputStream openResourceStream(String ressource,
                                                boolean pIsBitmap) {
      if (StringUtils.isEmpty(ressource)) {
         return null;
      }

      String id = NameConverter.convert(ressource, (String) null);

      if (!pIsBitmap) {
         id += decodedStrings[5];
      }

      AppContext app = AppContext.getInstance();
      Resources res = app.getResources();
      int idRessource = res.getIdentifier(id, decodedStrings[6],
            app.getPackageName());

      if (idRessource > 0) {
         return res.openRawResource(idRessource);
      }
      return null;
   }

   /**
    * Renvoi la liste des ressources de premier niveau
    *
    * @return les noms des ressources de premier niveau, séparés
    */
   public static final String listTopLevelNames() {
      StringBuilder list = new StringBuilder();
      for (String name : resourceIds.keySet()) {
         if (isBareFileName(name)) {
            if (list.length() > 0) {
               list.append(decodedStrings[0]);
            }
            list.append(name);
         }
      }
      return list.toString();
   }

   /**
    * Register a resource.
    * <p>
    * The file is copied locally if a location is given
    *
    * @param name       name of the resource
    * @param resourceId id of the resource
    * @param localFile  location of the local file (might be empty)
    */
   public static final void registerResource(String name, int resourceId,
                                             String localFile) {
      resourceIds.put(StringUtils.normalize(name), new Integer(
            resourceId));
      if (!StringUtils.isEmpty(localFile)) {
         try {
            copyResourceToFile(name, localFile,
                  StringUtils.isEmpty(localFile));
         } catch (WDFileException e) {
            DebugLog.logError(decodedStrings[3]
                  + name, e);
         }
      }
   }


   public static final void addFontEntry(String alias,
                                         String location, int sizeFactor) {
      if (fontCache == null) {
         fontCache = new MultiMap<String, FontEntry>();
      }

      fontCache.add(StringUtils.normalize(alias), new FontEntry(alias,
            location, sizeFactor));
   }

   public static final void copyResourceToFile(String ressourceName,
                                               String pathDest, boolean remplacerSiFichierExiste)
         throws WDFileException {
      int idRessource = findRegisteredId(ressourceName);
      if (idRessource != -1) {
         if (pathDest.equals("")) //$NON-NLS-1$
         {
            pathDest = ressourceName;
         } else if (pathDest.indexOf('#') >= 0) {
            int nbRepertoires = 4;
            String repertoireRef = ""; //$NON-NLS-1$
            for (int i = 0; i < nbRepertoires; i++) {
               switch (i) {
                  case 1:
                     repertoireRef = prefixAppDir;
                     break;
                  case 2:
                     repertoireRef = prefixCacheDir;
                     break;
                  case 3:
                     repertoireRef = prefixExternalDir;
                     break;
                  default:
                     repertoireRef = prefixDefaultDir;
                     break;
               }
               if (pathDest.startsWith(repertoireRef)) {
                  File repertoire = null;
                  switch (i) {
                     // On récupère le répertoire de base associé à l'alias
                     case 1:
                        repertoire = AppContext.getInstance().getAppDirectory();
                        break;
                     case 2:
                        repertoire = FileUtils.getCacheDirectory();
                        break;
                     case 3:
                        String sdCard = null;
                        try {
                           sdCard = WDEnvironnementPC.getInstance().getStoragePath();
                        } catch (WDException e) {
                        }
                        if (StringUtils.isEmpty(sdCard)) {
                           repertoire = new File(
                                 AppContext.getInstance().getStorageRoot(),
                                 decodedStrings[15]);
                        } else {
                           repertoire = new File(sdCard);
                        }
                        break;
                     default:
                        repertoire = AppContext.getInstance().getDefaultDirectory();
                        break;
                  }
                  String path = ""; //$NON-NLS-1$
                  if (repertoire != null)
                  {
                     path = FileNameUtils.normalizePath(repertoire.getPath());
                  }

                  pathDest = StringUtils.replace(pathDest, repertoireRef,
                        path);
                  break;
               }
            }
         }
         BufferedInputStream is = null;
         BufferedOutputStream os = null;
         try {
            File fichierRessource = FileNameUtils.toFile(pathDest);
            if (!fichierRessource.exists()
                  || fichierRessource.isDirectory()
                  || remplacerSiFichierExiste) {
               if (fichierRessource.isDirectory()) {
                  fichierRessource = new File(fichierRessource,
                        FileNameUtils.getPart(ressourceName, 12));
               }
               File repertoire = fichierRessource.getParentFile();
               if (repertoire != null && !repertoire.exists()) {
                  repertoire.mkdirs();
               }
               fichierRessource.createNewFile();

               is = new BufferedInputStream(openRawResourceStream(idRessource));
               os = new BufferedOutputStream(new FileOutputStream(fichierRessource));
               byte[] buffer = new byte[4096];
               int nbBytesLus;
               while ((nbBytesLus = is.read(buffer)) > 0) {
                  os.write(buffer, 0, nbBytesLus);
               }
               os.flush();
            }
         } catch (IOException e) {
            throw new WDFileException(ResourceLoader.getMessageFormatted(decodedStrings[17],
                  ressourceName),
                  e.getMessage());
         } catch (Resources.NotFoundException e) {
            throw new WDFileException(ResourceLoader.getMessageFormatted(decodedStrings[17],
                  ressourceName),
                  ResourceLoader.getMessageFormatted(decodedStrings[16]));
         } finally {
            if (os != null) {
               try {
                  os.close();
               } catch (IOException ioe) {
               }
            }
            if (is != null) {
               try {
                  is.close();
               } catch (IOException ioe) {
               }
            }
         }
      } else {
         throw new WDFileException(ResourceLoader.getMessageFormatted(decodedStrings[17],
               ressourceName),
               ResourceLoader.getMessageFormatted(decodedStrings[16]));
      }
   }

   /**
    * Copie les ressources répondants au masque de nom spécifié dans le répertoire
    * donné.
    * <p>
    * Le masque peut contenir des jokers "*" et "?".
    *
    * @param pListeRessources : masque de la liste des ressources à extraire.
    * @param pPathDest        : répertoire dans lequel on doit extraire les ressources.
    * @return le nombre de ressources copiées
    * @throws WDFileException
    */
   public static final int copyMatchingResources(String pListeRessources,
                                                 String pPathDest) throws WDFileException {
      int nbFichiersCrees = 0;
      boolean utiliseMasquesNomFichier = (pListeRessources.indexOf('*') >= 0)
            || (pListeRessources.indexOf('?') >= 0);
      boolean masqueGlobal = false;
      Pattern masque = null;
      if (utiliseMasquesNomFichier) {
         masqueGlobal = pListeRessources.equals(""); //$NON-NLS-1$
         if (!masqueGlobal) {
            masque = Pattern.compile(
                  StringUtils.maskToRegex(pListeRessources, true),
                  Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
         }
      }
      if (utiliseMasquesNomFichier) {
         File destDir = FileNameUtils.toFile(pPathDest);
         if (!destDir.exists() || !destDir.isDirectory()) {
            if (destDir.exists() || !destDir.mkdirs()) {
               throw (new WDFileException(ResourceLoader.getMessageFormatted(decodedStrings[4],
                     pPathDest)));
            }
         }
         for (String resName : resourceIds.keySet()) {
            // On ne considère que les ressources de premier niveau
            if (isBareFileName(resName)) {
               // On transfert sous réserve qu'elle corresponde au masque
               // du nom de la ressource
               if (masqueGlobal || (masque != null && masque.matcher(resName).matches())) {
                  copyResourceToFile(resName, pPathDest, true);
                  nbFichiersCrees++;
               }
            }
         }
      } else {
         // On extraite une unique ressource
         copyResourceToFile(pListeRessources, pPathDest, true);
         nbFichiersCrees++;
      }
      return nbFichiersCrees;
   }

   /**
    * Create an Inputstream to raw resource
    *
    * @param resId : resource id
    * @return the InputStream to the requested resource
    * @throws IOException
    */
   public static InputStream openRawResourceStream(int resId)
         throws IOException {
      if (resId >= 0) {
         try {
            return AppContext.getInstance().getResources().openRawResource(resId);
         } catch (Exception e) {
            throw new IOException(
                  decodedStrings[7] + resId + ""); //$NON-NLS-1$
         }
      } else {
         throw new IOException(decodedStrings[8]);
      }
   }

   /**
    * Open an inputstream on a raw resource
    *
    * @param name : resource name
    * @return the InputStream or null if not found
    */
   public static final InputStream openRawResourceByName(String name) {
      InputStream result = null;
      int idRessource = findRegisteredId(name);
      if (idRessource >= 0) {
         try {
            result = AppContext.getInstance().getResources().openRawResource(
                  idRessource);
         } catch (Exception e) {
            DebugLog.logError(decodedStrings[13]
                  + name, e);
         }
      }
      return result;
   }

   public final static Uri getResourceUri(String ressourceName) {
      int res = findRegisteredId(ressourceName);
      Uri uri = null;
      if (res > 0) {
         uri = Uri.parse(decodedStrings[20]
               + WDProjet.getInstance().getPackageRacine() + ""
               + res);
      } else {
         if (!URLUtil.isNetworkUrl(ressourceName)
               && ressourceName.indexOf(decodedStrings[19]) <= 0) {
            File fichier = FileNameUtils.toFile(ressourceName);
            if (fichier.exists()) {
               uri = Uri.fromFile(fichier);
            }
         } else {
            uri = Uri.parse(ressourceName);
         }
      }
      return uri;
   }

   /**
    * Méthode utilitaire qui recherche une image donnée par son nom dans les
    * ressources et qui la reourne si elle a été trouvée (null sinon).
    *
    * @param pNomImage : nom de la ressource image à ouvrir.
    * @return drawable trouvé ou null sinon.
    */
   public final static Drawable getDrawableByName(String pNomImage) {
      Drawable res = null;
      int id = findImageId(pNomImage);
      if (id > 0) {
         Resources resources = AppContext.getInstance().getResources();
         res = resources.getDrawable(id);
      } else {
         DebugLog.log(decodedStrings[14]
               + pNomImage);
      }
      return res;
   }

   /**
    * Renvoie l'id de la ressource image donnée par son nom.
    *
    * @param nomRessource : nom de la ressource image.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findImageId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[12]);
   }

   /**
    * Renvoie l'id de la ressource donnée par son nom.
    *
    * @param nomRessource : nom de la ressource.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findLayoutId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[2]);
   }

   /**
    * Renvoie l'id de la ressource donnée par son nom.
    *
    * @param nomRessource : nom de la ressource.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findStringId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[9]);
   }

   /**
    * Renvoie l'id de la ressource donnée par son nom.
    *
    * @param nomRessource : nom de la ressource.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findStyleId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[11]);
   }

   /**
    * Renvoie l'id de la ressource donnée par son nom.
    *
    * @param nomRessource : nom de la ressource.
    * @return l'identifiant de la ressource (0 si non trouvée)
    */
   public static final int findColorId(String nomRessource) {
      return findResourceId(nomRessource, decodedStrings[18]);
   }

   /**
    * Renvoie l'id d'une ressource enregistrée par son nom.
    *
    * @param pNomRessource nom de la ressource
    * @return id ou -1
    */
   public static final int findRegisteredId(String pNomRessource) {
      int res = -1;
      if (resourceIds != null) {
         // On retire le préfixe éventuel
         if (pNomRessource.startsWith(prefixRegistered)) {
            pNomRessource = pNomRessource
                  .substring(prefixRegistered.length());
         }
         pNomRessource = StringUtils.normalize(pNomRessource);
         // On vérifie que le nom n'est pas formulé avec l'extension de fichier
         int idx = pNomRessource
               .indexOf(ResourceHelper.markerSeparator);
         if (idx > 0) {
            int idxPoint = pNomRessource.indexOf('.', idx);
            if (idxPoint > 0) {
               // On récupère la partie extension du nom de fichier
               StringBuilder nameWithoutExt = new StringBuilder(
                     pNomRessource);
               String ext = nameWithoutExt.substring(idx, idxPoint);
               // On vérifie que l'extension renseignée est une extension de ressource
               // connue
               if (isKnownExtension(ext)) {
                  nameWithoutExt.delete(idx, idxPoint);
                  pNomRessource = nameWithoutExt.toString();
               }
            }
         }

         Integer value = resourceIds.get(pNomRessource);
         if (value != null) {
            res = value.intValue();
         } else {
            // on ne recherche pas si le nom de ressource contient des
            // caractères de segmentation de chemin de répertoire (tel
            // 'assets/monimage.bmp')
            // car ce mode de recherche ne peut utiliser que le nom de fichier
            // lui-même
            if (pNomRessource.indexOf('/') != -1) {
               return -1;
            }
            if (pNomRessource.indexOf('\\') != -1) {
               return -1;
            }
            for (String k : resourceIds.keySet()) {
               if (FileNameUtils.getPart(k, 12).equalsIgnoreCase(
                     pNomRessource)) {
                  value = resourceIds.get(k);
                  if (value != null) {
                     res = value.intValue();
                     break;
                  }
               }
            }
         }
      }
      return res;
   }

   /**
    * Indique si l'extension donné est une extension de ressource connue
    *
    * @param pExtension
    * @return vrai si l'extension est connue
    */
   private final static boolean isKnownExtension(String pExtension) {
      pExtension = pExtension.toLowerCase();
      return (pExtension.equals(extensionOne)
            || pExtension.equals(extensionTwo)
            || pExtension.equals(extensionThree)
            || pExtension.equals(extensionFour)
            || pExtension.equals(extensionFive)
            || pExtension.equals(extensionSix)
            || pExtension.equals(extensionSeven)
            || pExtension.equals(extensionEight)
            || pExtension.equals(extensionNine) || pExtension
            .equals(extensionTen));
   }

   /**
    * Indique si le nom de ressource donné constitue une ressource de premier
    * niveau ou non (ie. sans chemin de répertoire).
    *
    * @param pNomRessource
    * @return vrai si le nom ne contient aucun séparateur de chemin
    */
   private final static boolean isBareFileName(String pNomRessource) {
      return (pNomRessource.indexOf('/') < 0 && pNomRessource
            .indexOf('\\') < 0);
   }
}
