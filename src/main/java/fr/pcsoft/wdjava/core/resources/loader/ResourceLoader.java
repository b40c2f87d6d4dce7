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

	private static final String[] strings = {decrypt(prepare("\u0063\u001e\u007d\u0079\u001e\u0040\u0005\u003e\u0046\u0033\u0068\u0057\u0077\u007d\u001b\u004c\u0004\u0077\u0073\u001b\u0040\u0057\u0024\u0031")),
			decrypt(prepare("\u0060\u0025\u004c\u004e\u0020\u0061\u003a\u0041\u005d\u0032\u0066\u0023\u004b\u0043\u0032")),
			decrypt(prepare("\u0070\u0023\u0058\u003c\u004f")),
			decrypt(prepare("\u0063\u0018\u006c\u007c\u0016\u0051\u0057\u0049\u0055\u003a\u0005\u0019\u0071\u007f\u0057\u0042\u009e\u006c\u00f8")),
			decrypt(prepare("\u0052\u0013\u0073")),
			decrypt(prepare("\u0066\u0007\u002f\u0023\u0042\u0017")),
			decrypt(prepare("\u0076\u001e\u0079\u007f\u0016\u0051\u0002\u006c\u0074\u0057\u0072\u0033\u0053\u0031\u001e\u004b\u0001\u007f\u007d\u001e\u0041\u0012")),
			decrypt(prepare("\u0060\u0025\u004c\u004e\u0020\u0061\u003a\u0041\u0050\u0035\u0076\u0032\u0050\u0045")),
			decrypt(prepare("\u0073\u0012\u006c\u0062\u001e\u004a\u0019\u003e\u0046\u0033\u0068\u0057\u006a\u0063\u0018\u0055\u0057\u007f\u007f\u0014\u004c\u0012\u0070\u007f\u0012")),
			decrypt(prepare("\u000b\u0000\u007a\u007c")),
			decrypt(prepare("\u0043\u0005")),
			decrypt(prepare("\u0040\u0019")),
			decrypt(prepare("\u0040\u0019"))};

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
                base = decrypt(prepare("\u0043\u0005\u0030\u0061\u0014\u0056\u0018\u0078\u0065\u0059\u0052\u0013\u0074\u0070\u0001\u0044\u0059\u007d\u007e\u0005\u0040\u0059\u006c\u0074\u0004\u004a\u0002\u006c\u0072\u0012\u0056\u0059\u007f\u007f\u0013\u0057\u0018\u0077\u0075\u0059"));
			} else {
				base = decrypt(prepare("\u0043\u0005\u0030\u0061\u0014\u0056\u0018\u0078\u0065\u0059\u0052\u0013\u0074\u0070\u0001\u0044\u0059\u007d\u007e\u0005\u0040\u0059\u006c\u0074\u0004\u004a\u0002\u006c\u0072\u0012\u0056\u0059"));
			}
        }
        catch (MissingResourceException e) {
            throw e;
        }
        baseName = base;
        secondaryBundleName = baseName + decrypt(prepare("\u0048\u0012\u006d\u0062\u0016\u0042\u0012\u006d\u004e\u0004\u0040\u0014\u0071\u007f\u0013\u0044\u001e\u006c\u0074\u0004"));
        alternateBundleName = baseName + decrypt(prepare("\u0048\u0012\u006d\u0062\u0016\u0042\u0012\u006d\u004e\u0016\u0049\u0003\u007b\u0063\u0019\u0044\u0003\u0077\u0077\u0004"));
        labelBundleName = baseName + decrypt(prepare("\u0049\u001e\u007c\u0074\u001b\u0049\u0012\u006d"));
        messageBundleName = baseName + decrypt(prepare("\u0048\u0012\u006d\u0062\u0016\u0042\u0012\u006d"));
        formatBundleName = baseName + decrypt(prepare("\u0043\u0018\u006c\u007c\u0016\u0051\u0004"));
        primaryBundleName = baseName + decrypt(prepare("\u0051\u0005\u007f\u0075\u0002\u0046\u0003\u0077\u007e\u0019\u0056"));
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
