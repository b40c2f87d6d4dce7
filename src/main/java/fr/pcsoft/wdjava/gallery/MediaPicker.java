package fr.pcsoft.wdjava.gallery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.ResultCallback;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.platform.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.IoUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.media.WDMediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Choix d'un média (image, vidéo...) selon le type visé.
 */
public class MediaPicker {

	/**
	 * Type de média "aucun"
	 */
	public static final int TYPE_NONE = Integer.MIN_VALUE;
	/**
	 * type de média "image"
	 */
	public static final int TYPE_IMAGE = 1;
    /**
	 * type de média "vidéo"
	 */
	public static final int TYPE_VIDEO = 2;

	protected static final String tempFileName() {
		return StringUtils.formatString(STRINGS[0], new String[] {
				String.valueOf(System.currentTimeMillis())
		});
	}

	public static final String pickMedia(final int iMediaType) throws WDMediaException {
		if (FileUtils.isVersionAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				AppContext.getInstance().checkPermissions(new String[] {
						STRINGS[12], STRINGS[13]
				});
			}
			catch (final AppException ape) {
				throw new WDMediaException(ape.getMessage(), 101794);
			}
		}

		final MediaTask task = new MediaTask(iMediaType);
		try {
			task.execute(0, "", 0);
		}
		catch (final Exception ex) {
			throw new WDMediaException(ResourceLoader.getMessage(STRINGS[11]), ex.getMessage());
		}
		return task.getResult().toString();
	}

	static final String resolveResultPath(final Intent data, final int iMediaType) throws WDFileException, IOException {
		if (data.getIntExtra(STRINGS[9], 0) == Activity.RESULT_OK) {
			final Uri uri = (Uri) data.getParcelableExtra(STRINGS[8]);
			String path = null;

			if ((iMediaType & TYPE_VIDEO) != 0) {
				final String strName = queryDisplayName(uri, TYPE_VIDEO);
				try {
					if (StringUtils.isNullOrEmpty(strName)) {
						path = copyToTempFile(uri);
					}
					else {
						path = strName;
					}
				}
				catch (final WDFileException e) {
					throw e;
				}
			}
			else {
				path = copyToFile(uri, queryDisplayName(uri, TYPE_IMAGE));
			}

			return path;
		}
		// Aucun média choisi
		return "";
	}

	/**
	 * Copie le fichier identifié par l'uri dans un fichier temporaire
	 * 
	 * @param uri
	 *            L'uri du fichier
	 * @return le chemin vers la copie du fichier
	 * 
	 * @throws IOException
	 *             si une erreur d'E/S est levée
	 * @throws WDFileException
	 *             si une erreur est levée lors de la création du fichier cible
	 */
	private static final String copyToTempFile(final Uri uri)
		throws IOException, WDFileException {
		BufferedInputStream in = null;
		String rc = null;
		try {
			in = new BufferedInputStream(AppContext.getInstance().getContentResolver()
					.openInputStream(uri), 8192);
			final File temp = FileHelper.getTempFile(tempFileName(), "");
			IoUtils.copy(in, temp);
			rc = temp.getPath();
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (final IOException e) {}
			}
		}
		return rc;
	}

	/**
	 * Récupère, via le MediaStore, l'information du fichier identifié par son {@link Uri}
	 * 
	 * @param uri
	 *            L'uri identifiant le fichier
	 * @param type
	 *            est-ce une image ou une vidéo ? <code>==> {@link #TYPE_VIDEO}</code> pour une vidéo et <code>==> {@link #TYPE_IMAGE}</code>
	 *            pour une image
	 * @return la valeur trouvée pour ce fichier, ou null
	 */
	private static final String queryDisplayName(final Uri uri, final int type) {
		Cursor cursor = null;

		String filePath = null;
		String strFileName = null;

		final String strColumn = type == TYPE_VIDEO 
				? STRINGS[15] 
				: STRINGS[15];

		final AppContext context = AppContext.getInstance();
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor.moveToFirst()) {
				// Le nom du fichier est extrait de la première colonne
				final String strFirstValue = cursor.getString(0);
				final int iPos = strFirstValue != null ? strFirstValue.lastIndexOf("/") : -1;
				if (iPos >= 0) {
					strFileName = strFirstValue.substring(iPos + 1);
				}
			}
		}
		finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		try {
			if (StringUtils.isNullOrEmpty(strFileName) == false) {
				// nous recherchons dans les médias externes
				Uri baseUri = type == TYPE_VIDEO 
						? MediaStore.Video.Media.EXTERNAL_CONTENT_URI 
						: MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				cursor = context.getContentResolver().query(baseUri, new String[] { strColumn }, STRINGS[14], new String[] { strFileName }, null);
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(strColumn);
					filePath = cursor.getString(columnIndex);
				}
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				if (filePath == null) {
					// Si le fichier n'a pas été trouvé, nous le cherchons parmi les médias internes
					baseUri = type == TYPE_VIDEO 
							? MediaStore.Video.Media.INTERNAL_CONTENT_URI 
							: MediaStore.Images.Media.INTERNAL_CONTENT_URI;
					cursor = context.getContentResolver().query(baseUri, new String[] {
							strColumn
					}, STRINGS[14], new String[] {
							strFileName
					}, null);
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(strColumn);
						filePath = cursor.getString(columnIndex);
					}
					if (cursor != null && !cursor.isClosed()) {
						cursor.close();
					}
				}
			}
			if (filePath == null) {
				cursor = context.getContentResolver().query(uri, new String[] {
						strColumn
				}, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					// Le fichier n'a pas été trouvé : on interroge directement l'uri d'origine
					final int columnIndex = cursor
							.getColumnIndex(strColumn);
					filePath = cursor.getString(columnIndex);
				}
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
			return filePath;
		}
		finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Copie le fichier identifié via le paramètre <code>uri</code>
	 * 
	 * @param uri
	 *            L'uri identifiant le fichier
	 * @param fileName
	 *            le nom du fichier
	 * @return le chemin vers le fichier sauvegardé
	 * @throws IOException
	 *             si une erreur d'E/S est levée
	 * @throws WDFileException
	 *             si une erreur est levée à la création du fichier cible
	 */
	private static final String copyToFile(final Uri uri, final String fileName)
		throws IOException, WDFileException {
		BufferedInputStream in = null;
		String rc = null;
		try {
			in = new BufferedInputStream(AppContext.getInstance().getContentResolver()
					.openInputStream(uri), 8192);

			File toFile = null;
			if (StringUtils.isNullOrEmpty(fileName) == false) {
				toFile = FileHelper.resolveFile(FileHelper.getFile(FileHelper.extractPart(fileName, 12)));
				FileHelper.prepareFile(toFile.getPath(), false);
			}
			else {
				// Le type est détecté depuis le contenu, puis la lecture reprend au début
				in.mark(Integer.MAX_VALUE);
				final String type = TextDrawer.detectFormat(in, 1);
				try {
					if (StringUtils.isNullOrEmpty(type)) {
						throw new IOException(ResourceLoader.getMessage(STRINGS[16]));
					}
				}
				catch (final IOException ioexc) {
					throw ioexc;
				}
				in.reset();
				toFile = FileHelper.prepareFile(tempFileNameFor(type), false);
			}

			IoUtils.copy(in, toFile);
			rc = toFile.getPath();
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (final IOException e) {}
			}
		}
		return rc;
	}

	/**
	 * Construit un nom de fichier temporaire selon son type
	 * 
	 * @param type
	 *             Le type du fichier
	 * @return le nom du fichier temporaire
	 */
	protected static final String tempFileNameFor(final String type) {
		return StringUtils.formatString(STRINGS[10], new String[] { String.valueOf(System.currentTimeMillis()), type.toLowerCase() });
	}

	private static final String[] STRINGS = {
			decode(toChars(" >V92\u0012~\u0003")),
			decode(toChars("+)\u001c 0>4T$}:?X1%,u`\u0015\u0000\u0018\u0017f\u0011\u0007\u0012\u001aq\u0004\u001a\u001b\u0012f\u0015\u000cyj\u0002d")),
			decode(toChars("$6S76bq")), decode(toChars("n\u0018z\u001f\u001a\u0015\u0004{\u001d\u0012\n\u001e")),
			decode(toChars("n\u0018z\u001f\u001a\u0015\u0004d\u0019\u0017\u0008\u0014")), decode(toChars(";2V5<bq")),
			decode(toChars("n\u001ag\u0013\u0006\u0003\u001em\u0011\u0003\u001d\u0017{\u000f\u0012\u0001\u0019g\u001d")),
			decode(toChars(",5V\"<$?\u001c9=9>\\$},8F9<#uu\u0015\u0007\u0012\u0018}\u001e\u0007\u0008\u0015f")),
			decode(toChars("8)[")),
			decode(toChars("?>A%?9\u0018]46")),
			decode(toChars("$6S76\u0012~\u0003~v\u007f")),
			decode(toChars("n\u001e`\u0002\u0016\u0018\u0009m\u0003\u0016\u0001\u001eq\u0004\u001a\u0002\u0015m\u001d\u0016\u0009\u0012s")),
			decode(toChars(",5V\"<$?\u001c 6?6[# $4\\~\u0001\u0008\u001av\u000f\u0016\u0015\u000fw\u0002\u001d\u000c\u0017m\u0003\u0007\u0002\u0009s\u0017\u0016")),
			decode(toChars(",5V\"<$?\u001c 6?6[# $4\\~\u0004\u001f\u0012f\u0015\u000c\u0008\u0003f\u0015\u0001\u0003\u001a~\u000f\u0000\u0019\u0014`\u0011\u0014\u0008")),
			decode(toChars("\u0012?[##!:K\u000f=,6Wml")), decode(toChars("\u0012?S$2")),
			decode(toChars("n\u001d}\u0002\u001e\u000c\u000fm\u0019\u001e\u000c\u001cw\u000f\u001a\u0003\u0018}\u001e\u001d\u0018"))
	};


	public static final void pickMediaWithCallback(final int iMediaType,
			final ResultCallback resCallback)
		throws WDMediaException {

		final WDCallback callback = WDCallback.create(resCallback, -1, true);
		if (FileUtils.isVersionAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				AppContext.getInstance().checkPermissions(new String[] {
						STRINGS[12], STRINGS[13]
				});
			}
			catch (final AppException ape) {
				throw new WDMediaException(ape.getMessage(), 101794);
			}
		}

		final CallbackReceiver receiver = new CallbackReceiver(iMediaType, callback);
		try {
			startChooser(iMediaType, receiver);
		}
		catch (final WDMediaException e) {
			throw new WDMediaException(ResourceLoader.getMessage(STRINGS[11]), e.getMessage());
		}
	}

	static final void startChooser(final int iMediaType, final BroadcastReceiver receiver)
		throws WDMediaException {

		final Intent intent = new Intent(STRINGS[7]);
		final boolean isVideo = (iMediaType & TYPE_VIDEO) != 0;
		intent.setType(isVideo ? STRINGS[5] : STRINGS[2]);

		final List<ResolveInfo> resInfo = AppContext.getInstance().getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (resInfo == null || resInfo.isEmpty()) {
			throw new WDMediaException(ResourceLoader.getMessage(STRINGS[6]));
		}

		final Activity topActivity = ActivityProvider.getCurrentActivity();

		// Le résultat du choix est transmis à ce receiver
		topActivity.registerReceiver(receiver, new IntentFilter(STRINGS[1]));

		String strTitle = AppContext.getInstance().getChooserTitle();
		if (strTitle == null) {
			strTitle = ResourceLoader.getMessage(isVideo ? STRINGS[4] : STRINGS[3]);
		}

		topActivity.startActivityForResult(Intent.createChooser(
				intent,
				strTitle),
				4104);
	}

	// Déchiffrement des chaînes de la classe
	private static String decode(final char[] chars) {
		final int length = chars.length;
		for (int i = 0; length > i; i++) {
			final char c = chars[i];
			final int key;
			switch (i % 5) {
				case 0:
					key = 77;
					break;
				case 1:
					key = 91;
					break;
				case 2:
					key = 50;
					break;
				case 3:
					key = 80;
					break;
				default:
					key = 83;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String str) {
		final char[] chars = str.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x53;
		}
		return chars;
	}
}
