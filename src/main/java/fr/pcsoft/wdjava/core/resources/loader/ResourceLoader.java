package fr.pcsoft.wdjava.core.resources.loader;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.IoUtils;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileResolver;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class ResourceLoader {
	private static final int ALTERNATE_BUNDLE_KIND = 3;
	private static final int SECONDARY_BUNDLE_KIND = 4;
	private static final int ANDROID_SECONDARY_BUNDLE_KIND = 6;
	private static final int ANDROID_ALTERNATE_BUNDLE_KIND = 5;

	private static final String[] strings = {decrypt(prepare("l\u001an~\u0004V\u001e|}\u0012\u0005\u0013{1\u0014M\u0016lv\u0012WWrtWC\u001e}y\u001e@\u0005>u\u0012\u0005\u001a{b\u0004D\u0010{bW")),
			decrypt(prepare("\u00062LC2p%A]2f#KC2z Z\\")),
			decrypt(prepare("p#X<O")),
			decrypt(prepare("c\u0018l|\u0016QWztWC\u001e}y\u001e@\u0005>F3hWw\u007f\u0001D\u001bwu\u0012")),
			decrypt(prepare("R\u0013s")),
			decrypt(prepare("l$Q<O\u001dB'<F")),
			decrypt(prepare("v\u001ey\u007f\u0016Q\u0002ltWA\u0012>w\u001eF\u001fwt\u0005\u0005 Z\\WL\u0019hp\u001bL\u0013{")),
			decrypt(prepare("\u00061WR?l2LN a:AX9q%QD!d5RT")),
			decrypt(prepare("s\u0012lb\u001eJ\u0019>u\u0012\u0005\u0011wr\u001fL\u0012l1 a:>e\u0005J\u0007>p\u0019F\u001e{\u007f\u0019@")),
			decrypt(prepare("\u000b\u0000z|")),
			decrypt(prepare("C\u0005")),
			decrypt(prepare("@\u0019")),
			decrypt(prepare("@\u0019"))};

	private static final String baseName;
	private static final String secondaryBundleName;
	private static final String alternateBundleName;
	private static final String labelBundleName;
	private static final String messageBundleName;
	private static final String formatBundleName;
	private static final String primaryBundleName;

	static {
		String base;
        try {
        	if (FileUtils.getPlatform() == Platform.ANDROID) {
                base = decrypt(prepare("C\u00050a\u0014V\u0018xeYR\u0013tp\u0001DYlt\u0004\u000b\u0016pu\u0005J\u001ez?"));
			} else {
				base = decrypt(prepare("C\u00050a\u0014V\u0018xeYR\u0013tp\u0001DYlt\u0004\u000b\u0007}?"));
			}
        }
        catch (MissingResourceException e) {
            throw e;
        }
        baseName = base;
        secondaryBundleName = baseName + decrypt(prepare("H\u0012mb\u0016B\u0012mN\u0004@\u0014q\u007f\u0013D\u001elt\u0004"));
        alternateBundleName = baseName + decrypt(prepare("H\u0012mb\u0016B\u0012mN\u0016I\u0003{c\u0019D\u0003ww\u0004"));
        labelBundleName = baseName + decrypt(prepare("I\u001e|t\u001bI\u0012m"));
        messageBundleName = baseName + decrypt(prepare("H\u0012mb\u0016B\u0012m"));
        formatBundleName = baseName + decrypt(prepare("C\u0018l|\u0016Q\u0004"));
        primaryBundleName = baseName + decrypt(prepare("Q\u0005\u007fu\u0002F\u0003w~\u0019V"));
    }

	private static Locale currentLocale;
	private static ResourceBundle primaryBundle;
	private static ResourceBundle formatBundle;
	private static ResourceBundle bundle;
	private static ResourceBundle alternateBundle;
	private static ResourceBundle secondaryBundle;
	private static ResourceBundle labelBundle;
    private static boolean bundleLoaded;

	public static String translate(String key) {
		try {
			if (primaryBundle == null) {
				primaryBundle = ResourceBundle.getBundle(primaryBundleName, getLocale());
			}
			return primaryBundle.getString(normalizeKey(key));
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static String translateFormat(String key, String... args) {
		try {
			if (formatBundle == null) {
				formatBundle = ResourceBundle.getBundle(formatBundleName, getLocale());
			}
			return StringUtils.format(formatBundle.getString(normalizeKey(key)), args);
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static final Locale getLocale() {
		try {
			if (currentLocale == null) {
				currentLocale = new Locale(strings[10]);
			}
		}
		catch (MissingResourceException e) {
			throw e;
		}
		return currentLocale;
	}

	public static void setLanguage(int languageCode) {
        Locale newLocale = resolveLocale(languageCode);
        try {
            if ((ResourceLoader.currentLocale != null && !newLocale.equals(ResourceLoader.currentLocale)) || bundleLoaded) {
                bundle = null;
                alternateBundle = null;
                secondaryBundle = null;
                labelBundle = null;
                formatBundle = null;
                primaryBundle = null;
                bundleLoaded = false;
                AppContext.getInstance().onLanguageChanged(languageCode);
            }
            ResourceLoader.currentLocale = newLocale;
        }
        catch (MissingResourceException e) {
            throw e;
        }
    }

	public static final int getLocaleCode() {
		return LanguageUtils.getLanguageCode(getLocale());
	}

	public static String getMessage(String key) {
        try {
            if (bundle == null) {
				bundle = ResourceBundle.getBundle(messageBundleName, getLocale());
            }
            return bundle.getString(normalizeKey(key));
        }
        catch (MissingResourceException e) {
            return "";
        }
	}

	public static String getMessageFormatted(String key, String... args) {
        try {
            if (secondaryBundle == null) {
                secondaryBundle = ResourceBundle.getBundle(secondaryBundleName, getLocale());
            }
            String message = secondaryBundle.getString(normalizeKey(key));
            try {
                return args.length > 0 ? StringUtils.format(message, args) : message;
            }
            catch (MissingResourceException e) {
                throw e;
            }
        }
        catch (MissingResourceException e) {
            return "";
        }
	}

	private static final Locale resolveLocale(int languageCode) {
		String language;
		switch (languageCode) {
			case 45:
				language = strings[11];
				break;
			case 9:
				language = strings[10];
				break;
			case 5:
				language = strings[10];
				break;
			case 7:
				language = strings[11];
				break;
			default:
				language = strings[12];
				break;
		}
        return new Locale(language);
	}

	public static String getAlternateFormatted(String key, String... args) {
		try {
			if (alternateBundle == null) {
				alternateBundle = ResourceBundle.getBundle(alternateBundleName, getLocale());
			}
			String message = alternateBundle.getString(normalizeKey(key));
			try {
				return args.length > 0 ? StringUtils.format(message, args) : message;
			}
			catch (MissingResourceException e) {
				throw e;
			}
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static void loadProjectBundles() {
		AppContext context = AppContext.getInstance();
		setLanguage(context.getLanguage());
		String wdmFile = context.getProjectInfo().getFichierWDM();
		try {
			if (StringUtils.isEmpty(wdmFile)) {
				return;
			}
            loadWdmFile(wdmFile);
        }
        catch (WDFileException e) {
            DebugLog.logException(strings[0] + wdmFile, e);
        }
        catch (MissingResourceException e) {
            throw e;
        }
	}

	public static final void loadWdmFile(String wdmFileName) throws WDFileException {
		File wdmFile = FileResolver.toFile(wdmFileName);
		try {
			if (!wdmFile.exists()) {
				// Not on disk: extract it from the packaged resources into a temporary file
				InputStream stream = ResourceHelper.openRawResourceByName(wdmFileName);
				if (stream == null) {
					String message = getMessageFormatted(strings[7], wdmFile.getPath());
					throw new WDFileException(1, message);
				}
				wdmFile = File.createTempFile(strings[4], strings[9]);
				wdmFile.deleteOnExit();
				IoUtils.copyToFile(stream, wdmFile);
			}
			LittleEndianFile input = new LittleEndianFile(wdmFile, "");
			// Header signature, format and minimum version checks
			if (input.readInt() != 1346589440) {
				throw new IOException(strings[6]);
			}
			input.skipBytes(4);
			if (input.readIntLittle() != 1048577) {
				throw new IOException(strings[3]);
			}
			input.skipBytes(8);
			int version = input.readIntLittle();
			if (version < 2301) {
				throw new IOException(strings[8]);
			}
			input.skipBytes(input.readIntLittle());
			long currentPos = input.getFilePointer();
			input.skipBytes(8);
			input.seek(currentPos + input.readLongLittle());
			input.skipBytes(12);
			input.skipBytes(input.readIntLittle() - 4);
			int count = input.readIntLittle();
			// Entry table: size, kind, data offset (relative to currentPos) and data size
			for (int i = 0; i < count; ++i) {
				long entryOffset = input.getFilePointer();
				int entrySize = input.readIntLittle();
				int entryKind = input.readIntLittle();
				long dataOffset = input.readLongLittle();
				long dataSize = input.readLongLittle();
				ResourceBundle bundle = null;
				if (FileUtils.getPlatform() == Platform.ANDROID && (entryKind == ANDROID_SECONDARY_BUNDLE_KIND || entryKind == ANDROID_ALTERNATE_BUNDLE_KIND) || FileUtils.getPlatform() != Platform.ANDROID && (entryKind == SECONDARY_BUNDLE_KIND || entryKind == ALTERNATE_BUNDLE_KIND)) {
					input.seek(currentPos + dataOffset);
					byte[] data = new byte[(int) dataSize];
					input.read(data);
					InputStream stream = new ByteArrayInputStream(data);
					InputStreamReader reader = new InputStreamReader(stream, FileUtils.getPlatform() == Platform.ANDROID ? strings[2] : strings[5]);
					bundle = new PropertyResourceBundle(reader);
					stream.close();
				}
				if (bundle != null) {
					bundleLoaded = true;
					switch (entryKind) {
						case 3:
						case 5:
							alternateBundle = bundle;
							break;
						case 4:
						case 6:
							secondaryBundle = bundle;
							break;
					}
				}
				if (i < count - 1) {
					long nextOffset = entryOffset + entrySize;
					input.seek(nextOffset);
				}
			}
		}
		catch (IOException e) {
			String message = getMessageFormatted(strings[1]);
			throw new WDFileException(2, message);
		}
	}

	private static final String normalizeKey(String key) {
		try {
			if (key.length() > 0 && key.charAt(0) == '#') {
				key = key.substring(1);
			}
			return key.trim();
		}
		catch (MissingResourceException e) {
			throw e;
		}
	}

	public static String getLabel(String key) {
		try {
			if (labelBundle == null) {
				labelBundle = ResourceBundle.getBundle(labelBundleName, getLocale());
			}
			return labelBundle.getString(normalizeKey(key));
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	// XOR with a 5-character repeating key
	private static String decrypt(char[] chars) {
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			int shift;
			switch (i % 5) {
				case 0:
					shift = 37;
					break;
				case 1:
					shift = 119;
					break;
				case 2:
					shift = 30;
					break;
				case 3:
					shift = 17;
					break;
				default:
					shift = 119;
					break;
			}
			chars[i] ^= shift;
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String value) {
		char[] chars = value.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 119;
		}
		return chars;
	}
}
