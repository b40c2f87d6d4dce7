package fr.pcsoft.wdjava.gallery;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.platform.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.file.FileContents;
import fr.pcsoft.wdjava.file.FileCopier;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.media.WDMediaException;
import fr.pcsoft.wdjava.ui.dessin.ImageControl;
import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;
import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.File;
import java.io.IOException;

/**
 * Cette classe permet de stocker une image dans la galerie
 */
public class MediaSaver extends MediaPicker {
	
	/**
	 * Sauve une image précédemment chargée localement ou via une image en mémoire.
	 *
	 * @param image
	 *            L'image à sauver dans la galerie du périphérique.
	 * @throws WDMediaException
	 *             si l'image ne peut pas être enregistrée
	 */
	public static final void saveToGallery(final WDObjet image)
		throws WDMediaException, WDFileException {
		if (FileUtils.isVersionAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				AppContext.getInstance().checkPermissions(new String[] {
						STRINGS[2], STRINGS[7]
				});
			}
			catch (final AppException ape) {
				throw new WDFileException(101794, ape.getMessage());
			}
		}

		if (FileUtils.getExternalStorageState() != 1) {
			throw new WDMediaException(ResourceLoader.getMessage(STRINGS[5]));
		}

		// Nous cherchons l'image identifier comme étant un ImageControl
		final ImageControl imageControl = image.checkType(ImageControl.class);
		String filePath = null;
		if (imageControl == null) {
			// Nous allons chercher l'image si elle existe
			final File img = FileHelper.getFile(image.getString());

			if (!img.exists()) {
				throw new WDMediaException(ResourceLoader.getMessageFormatted(STRINGS[4], img.getPath()));
			}

			if (FileContents.isDirectory(img)) {
				return;
			}
			final String type = FileContents.getMimeType(img);

			final String strDirName;
			if (type.startsWith(STRINGS[6])) {
				strDirName = Environment.DIRECTORY_PICTURES;
			}
			else if (type.startsWith(STRINGS[1])) {
				strDirName = Environment.DIRECTORY_MOVIES;
			}
			else {
				throw new WDMediaException(ResourceLoader.getMessageFormatted(STRINGS[0], FileHelper.extractPart(img.getPath(), 8)));
			}

			final File parentDir = Environment.getExternalStoragePublicDirectory(strDirName);
			// Nous générons le futur nom de fichier à créer
			final String imageName = FileHelper.extractPart(img.getPath(), 4);
			final String extName = FileHelper.extractPart(img.getPath(), 8);
			File newFile = new File(parentDir, imageName + extName);
			// si ce nom de fichier est déjà utilisée, nous créons un nouveau nom en ajoutant un nombre à la fin
			int i = 1;
			while (newFile.exists()) {
				newFile = new File(parentDir, imageName + "" + i++ + extName);
			}
			filePath = newFile.getAbsolutePath();
			try {
				FileCopier.copy(img, newFile, new WDBooleen(false), false);
			}
			catch (final IOException ioe) {
				throw new WDMediaException(ioe.getMessage());
			}
		}
		else {
			// l'image est enregistrée dans le répertoire public des images
			String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
			path = FileHelper.addSeparator(path);
			filePath = path + tempFileNameFor(STRINGS[3]);
			final ImagePainter ip = imageControl.getImagePeintre(1, false);
			try {
				ip.save(filePath, 0, -9999, STRINGS[3]);
			}
			catch (final UiException e) {
				throw new WDMediaException(e.getMessage(), e.getErrorCode());
			}
		}
		// MediaStore n'est pas au courant de l'ajout de l'image, nous le lui précisons en déclenchant un scan
		(new MediaScanner(ActivityProvider.getCurrentActivity())).scanFile(filePath);
	}

	private static final String[] STRINGS = {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	// Déchiffrement des chaînes de la classe
	private static String decode(final char[] chars) {
		final int length = chars.length;
		for (int i = 0; length > i; i++) {
			final char c = chars[i];
			final int key;
			switch (i % 5) {
				case 0:
					key = 115;
					break;
				case 1:
					key = 4;
					break;
				case 2:
					key = 89;
					break;
				case 3:
					key = 71;
					break;
				default:
					key = 111;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String str) {
		final char[] chars = str.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x6f;
		}
		return chars;
	}
}
