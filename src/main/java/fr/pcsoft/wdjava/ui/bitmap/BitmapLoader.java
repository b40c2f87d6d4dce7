package fr.pcsoft.wdjava.ui.bitmap;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.bitmap.drawable.FrameAnimation;
import fr.pcsoft.wdjava.ui.bitmap.drawable.PlainBitmapDrawable;
import fr.pcsoft.wdjava.ui.view.base.SvgDrawable;
import fr.pcsoft.wdjava.ui.view.base.SvgImage;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

public class BitmapLoader
{
	private final static BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
	static
	{
		boundsOptions.inJustDecodeBounds = true;
	}

	private final static DecodeOptions defaultOptions = new DecodeOptions();

	private static BitmapCache<Bitmap> bitmapCache = null;

	public final static Bitmap decodeResource(Resources res, int id, DecodeOptions options)
	{
		options.inInputShareable = true;
		options.inPurgeable = true;

		if (options.isSampled()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, id, options);
			options.applySampleSize();
			options.inJustDecodeBounds = false;
		}
		return options.applyEffects(BitmapFactory.decodeResource(res, id, options));
	}

	public final static Bitmap decodeStream(InputStream is, DecodeOptions options)
	{
		if (options==null)
		{
			options = obtainOptions();
		}
		options.inInputShareable = true;
		options.inPurgeable = true;

		if (options.inDensity==0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}

		if (options.isSampled())
		{
			is = new BufferedInputStream(is);
			is.mark(128 * 1024);
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(is, null, options);
			options.applySampleSize();
			options.inJustDecodeBounds = false;
			try
			{
				is.reset();
			}
			catch (IOException e)
			{
				return null;
			}
		}
		return options.applyEffects(BitmapFactory.decodeStream(is, null, options));
	}

	public final static Bitmap decodeUrl(String url, DecodeOptions options)throws IOException
	{
		if(AppContext.getInstance().getContext().checkCallingOrSelfPermission(strings[3])!= PackageManager.PERMISSION_GRANTED)
			throw new IOException(ResourceLoader.getMessageFormatted(strings[2], strings[3]));
		options.inPurgeable = true;
		if (options.inDensity==0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		HttpURLConnection connection = null;
		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoInput(true);
			connection.connect();
			Bitmap resultat;
			if (options.isSampled())
			{
				final InputStream inputStream;
				if (!FileUtils.checkApiLevel(AndroidVersion.KIT_KAT))
				{
					inputStream = new MarkableInputStream(connection.getInputStream());
				}
				else
				{
					inputStream = new BufferedInputStream(connection.getInputStream());
				}
				if (inputStream.markSupported())
				{
					inputStream.mark(128 * 1024);
				}
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(inputStream, null, options);
				options.applySampleSize();
				options.inJustDecodeBounds = false;
				if (inputStream.markSupported())
				{
					inputStream.reset();
				}
				resultat = BitmapFactory.decodeStream(inputStream, null, options);
			}
			else
			{
				resultat = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()), null, options);
			}
			return options.applyEffects(resultat);
		}
		finally
		{
			if (connection != null)
			{
				connection.disconnect();
			}
		}
	}

	public final static Bitmap loadBitmap(String path, DecodeOptions options, Resources res)
	{
		if (StringUtils.isEmpty(path))
			return null;

		Bitmap bitmap = null;
		try
		{
			if (options == null)
			{
				options = new DecodeOptions();
			}
			final boolean isSvgImage = ((FileHelper.extractPart(path, 8)).equalsIgnoreCase(strings[0]));
			if (res != null)
			{
				// Il faut qu'elle soit dans les ressources de la DLL/APK
				final int id = ResourceHelper.findRegisteredId(path);
				if (id > 0)
				{
					if (isSvgImage)
					{
						bitmap = SvgImage.renderBitmap(id, options.getWidth(), options.getHeight());
						if (bitmap != null)
						{
							return bitmap;
						}
					}
					return decodeResource(res, id, options);
				}
			}
			if (URLUtil.isNetworkUrl(path))
			{
				// Non, on va la chercher sur Internet
				return decodeUrl(path, options);
			}
			if (isSvgImage)
			{
				bitmap = SvgImage.renderBitmap(path, options.getWidth(), options.getHeight());
				if (bitmap != null)
				{
					return bitmap;
				}
			}
			// Sinon, on va chercher le fichier dans le système de fichiers...
			final int density = DisplayUtils.getDensity();

			File file = findDensityFile(path, density);
			if (file == null)
			{
				// Standard :
				file = FileHelper.getFile(path);
				if (!file.exists())
				{
					return null;
				}
				if (options.inDensity==0) {
					options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
				}
			}
			path = file.getPath();
			if (options.isSampled())
			{
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
				options.applySampleSize();
				options.inJustDecodeBounds = false;
			}
			bitmap = BitmapFactory.decodeFile(path, options);
		}
		catch (final Exception e)
		{
			DebugLog.log(strings[1] + path, e);
		}
		return options.applyEffects(bitmap);
	}

	private static Drawable toDrawable(Bitmap bitmap, DecodeOptions options)
	{
		// C'est facile si pas de découpage...
		if ((options.frameRows > 1) || (options.frameColumns > 1))
		{
			// C'est une image découpée en plusieurs bitmap ? On va pouvoir l'animer
			return toAnimationDrawable(bitmap, options);
		}
		return (options.enabled) ? new PlainBitmapDrawable(bitmap) : new BitmapDrawable(AppContext.getInstance().
				getResources(), bitmap);
	}

	public static Drawable loadDrawable(String path)
	{
		return loadDrawableCached(path, obtainOptions());
	}

	public final static Drawable loadDrawableFromBytes(final byte[] data,final DecodeOptions options)
	{
		Bitmap bitmap;
		final String cacheKey;
		if(options.roundCorners)
			options.cornerRadius = ImageInfoReader.read(data);
		// On va générer la clef de cache associée :
		if(options.scaleEnabled) {
			final CRC32 crc32 = new CRC32();
			crc32.update(data);
			final StringBuilder builder = new StringBuilder(data.length).append('|').append(crc32.getValue());
			if (options.hasSampleSize())
				builder.append('|').append(options.inSampleSize);
			cacheKey = builder.toString();
			final BitmapCache<Bitmap> cache = getBitmapCache();
			bitmap = cache.get(cacheKey,options.densityDivisor,options.rotation);

			if ((bitmap != null) && (bitmap.isRecycled()))
			{
				// L'instance a été recyclée.....alors go on en supprime l'instance
				// recyclée du cache......
				cache.remove(cacheKey,options.densityDivisor,options.rotation);
				bitmap = null;
			}
		}
		else
		{
			cacheKey = null;
			bitmap = null;
		}

		Bitmap resultat;

		if (bitmap == null)
		{

			// C'est une image
			resultat = decodeBytes(data,options);
			if((resultat!=null) && options.scaleEnabled)
			{
				if(cacheKey!=null)
				{
					final BitmapCache<Bitmap> cache = getBitmapCache();
					// On le stocke pour plus tard
					cache.put( cacheKey, resultat,options.densityDivisor,options.rotation);
				}
			}
		}
		else
		{
			resultat = bitmap;
		}

		Drawable drawable = null;
		if (resultat != null) {
			drawable = toDrawable(resultat, options);
		} else {
			// C'est peut être un SVG...
			SvgDrawable svgDrawable = SvgImage.createDrawable(data);
			if(svgDrawable!=null)
				return svgDrawable;

		}
		return drawable;
	}

	public final static DecodeOptions obtainOptions()
	{
		return defaultOptions.copy();
	}

	private static File findDensityFile(final String path, int density)
	{
		File file = null;
		final int index = path.indexOf(strings[7]);
		if (index > 0)
		{
			final int index2 = path.indexOf('.', index);
			if (index2 <= 0)
				return null;
			String densityString = path.substring(index, index2).toLowerCase();
			final boolean coeff = densityString.equals(strings[15]) || densityString.equals(strings[12]) || densityString.equals(strings[14]) || densityString.equals(strings[5]) || densityString.equals(strings[9]);
			final boolean densityNormal = coeff || densityString.equals(strings[8]) || densityString.equals(strings[13]) || densityString.equals(strings[6]) || densityString.equals(strings[11]) || densityString.equals(strings[10]);
			if ((!densityNormal) && (!coeff))
			{
				// Pas une variante "densité" de l'image , donc on l'ignore.
				return null;
			}
			final StringBuilder builder = new StringBuilder(path);
			builder.delete(index, index2);
			int densityTemp;
			// On descend d'une densité à chaque essai jusqu'à la densité de base (160)
			while (density != DisplayMetrics.DENSITY_MEDIUM) {
				switch(density) {
					case DisplayMetrics.DENSITY_TV :
					case DisplayMetrics.DENSITY_HIGH :
						densityString = coeff ? strings[12] : strings[13];
						densityTemp = DisplayMetrics.DENSITY_MEDIUM;
						break;
					case DisplayMetrics.DENSITY_280 :
					case DisplayMetrics.DENSITY_XHIGH :
						densityString = coeff ? strings[14] : strings[6];
						densityTemp = DisplayMetrics.DENSITY_HIGH;
						break;
					case DisplayMetrics.DENSITY_400 :
					case DisplayMetrics.DENSITY_420 :
					case DisplayMetrics.DENSITY_XXHIGH :
						densityString = coeff ? strings[5] : strings[11];
						densityTemp = DisplayMetrics.DENSITY_XHIGH;
						break;
					case DisplayMetrics.DENSITY_560 :
					case DisplayMetrics.DENSITY_XXXHIGH :
						densityString = coeff ? strings[9] : strings[10];
						densityTemp = DisplayMetrics.DENSITY_XXHIGH;
						break;
					default:
						DebugLog.log(strings[4]);
						return null;
				}
				// On tente de trouver l'image dans cette densité
				builder.insert(index, densityString);
				file = FileHelper.getFile(builder.toString());
				if (file.exists())
				{
					return file;
				}
				// Et on l'essaie avec une densitée de moins
				builder.delete(index, index + densityString.length());
				density = densityTemp;
			}
			builder.insert(index,coeff ? strings[15] : strings[8]);
			file = FileHelper.getFile(builder.toString());
			if (file.exists())
			{
				return file;
			}
		}
		return null;
	}

	public static boolean readDimensions(final Object o,ImageSize size)
	{
		size.reset();

		boundsOptions.outMimeType = null;
		boundsOptions.outWidth = 0;
		boundsOptions.outHeight = 0;
		if(o instanceof byte[])
		{
			final byte[] data = (byte[])o;
			BitmapFactory.decodeByteArray(data,0,data.length,boundsOptions);
			// boundsOptions.outMimeType contient le type MIME
		}
		else
		{
			String filename = o.toString();
			if (StringUtils.isEmpty(filename))
				return false;

			// Il faut qu'elle soit dans les ressources de la DLL/APK
			final int id = ResourceHelper.findRegisteredId(filename);
			if (id > 0)
			{
				final Resources resources = AppContext.getInstance().getResources();
				BitmapFactory.decodeResource(resources,id,boundsOptions);
			}
			else
			{
				// Non, on va la chercher dans le dossier de l'application
				final int density = DisplayUtils.getDensity();

				File file = findDensityFile(filename,density);
				if (file == null)
				{
					file = FileHelper.getFile(filename);
					if (!file.exists())
					{
						size.reset();
						return false;
					}
					if (boundsOptions.inDensity==0) {
						boundsOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					}
				}
				filename = file.getPath();
				BitmapFactory.decodeFile(filename,boundsOptions);
			}
		}

		size.setSize(boundsOptions.outWidth,boundsOptions.outHeight);
		return true;

	}

	public final static Bitmap decodeBytes(byte[] data,DecodeOptions options)
	{
		if (options==null) {
			options = obtainOptions();
		}
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.inDensity==0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		if (options.isSampled())
		{
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			options.applySampleSize();
			options.inJustDecodeBounds = false;
		}
		return options.applyEffects(BitmapFactory.decodeByteArray(data,0,data.length,options));
	}

	private static AnimationDrawable toAnimationDrawable(final Bitmap bitmap,final DecodeOptions options)
	{
		final Drawable[] frames = new Drawable[options.frameRows * options.frameColumns];
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		final int fw = w / options.frameColumns;
		final int fh = h / options.frameRows;
		for (int i = 0; i < options.frameRows; i++)
		{
			for (int j = 0; j < options.frameColumns; j++)
			{
				// Extraction du bitmap correspondant à la frame :
				final int x = j * fw;
				final int y = i * fh;
				final Bitmap subBitmap = Bitmap.createBitmap(bitmap, x, y, fw, fh);
				frames[options.frameColumns * i + j] = new BitmapDrawable(AppContext.getInstance().getResources(), subBitmap);
			}
		}
		return new FrameAnimation(frames,options.frameDuration,options.hasFlag(8),options.hasFlag(2),options.hasFlag(4));
	}

	private static Drawable loadVectorDrawable(final String name,final DecodeOptions options)
	{
		final SvgImage image = SvgImage.load(name);
		if(image==null)
			return null;
		Bitmap bitmap;
		if((options.frameRows<=1) && (options.frameColumns<=1)) {
			// Il n'y a pas de découpe d'image
			if(options.hasFlag(16)) {
				// On conserve la structure vectorielle
				return image.createScalableDrawable(options.getWidth(),options.getHeight());
			}
			else
				return SvgImage.createDrawable(image);
		}
		else {
			// Cas particulier, on souhaite découper le SVG en multiples frames
			final int width,height;
			final float densityScreen = (float) DisplayUtils.getDensity();
			final RectF rcDimension = image.getBounds(densityScreen);
			if((options.getWidth()>0) && (options.getHeight()>0)) {
				// On tient compte d'une échelle ....
				final double zoom = Math.min((double)options.getWidth()/(double)(rcDimension.width()/options.frameColumns),(double)options.getHeight()/(double)(rcDimension.height()/options.frameRows));
				width = (int)Math.round((double)rcDimension.width() * zoom);
				height = (int)Math.round((double)rcDimension.height() * zoom);
			}
			else {
				width = (int)rcDimension.width();
				height = (int)rcDimension.height();
			}
			bitmap = SvgImage.renderBitmap(image,width,height);
			return toAnimationDrawable(bitmap,options);
		}
	}

	public static final BitmapCache<Bitmap> getBitmapCache()
	{
		if (bitmapCache == null)
		{
			bitmapCache = new LruBitmapCache();
		}
		return bitmapCache;
	}

	private static final char[] prepareChars(final String chars)
	{
		final char[] postProcess = chars.toCharArray();
		if(postProcess.length<2)
			postProcess[0] ^= (char)0x30;
		return postProcess;
	}

	private static String decryptString(final char[] chars)
	{
		final int length = chars.length;
		char c;
		for (int i = 0; length > i; ++i)
		{
			c = chars[i];
			switch (i % 5)
			{
			case 0:
				c ^= 0x4a;
				break;
			case 1:
				c ^= 0x6d;
				break;
			case 2:
				c ^= 0x06;
				break;
			case 3:
				c ^= 0x1f;
				break;
			default:
				c ^= 0x30;
				break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}

	public static Drawable loadDrawableCached(String path,DecodeOptions options) {
		if(StringUtils.isEmpty(path))
			return null;

		if(options==null)
			options = obtainOptions();

		final BitmapCache<Bitmap> cache;
		String cacheKey = null;
		// Gestion de la scalabilité
		if(options.scaleEnabled) {
			cacheKey = options.hasSampleSize() ? new StringBuilder(path.length()+3).append(path).append("").append(options.computeSampleSize()).toString() : path;
			cache = getBitmapCache();
			final Bitmap cloneBitmap = cache.get(cacheKey,options.densityDivisor,options.rotation);
			if(cloneBitmap!=null) {
				if(!cloneBitmap.isRecycled()) {
					return toDrawable(cloneBitmap,options);
				}
				// L'instance a été recyclée.....alors go on en supprime l'instance recyclée du cache......
				cache.remove(cacheKey,options.densityDivisor,options.rotation);
			}
		}
		else
			cache = null;

		if(options.roundCorners)
			options.cornerRadius = ImageInfoReader.read(path);

		try {

			if((FileHelper.extractPart(path, 8)).equalsIgnoreCase(strings[0]))
			{
				// C'est une image vectorielle SVG, on doit donc traiter le SVG
				Drawable drawable = loadVectorDrawable(path, options);
				if(drawable!=null)
				{
					return drawable;
				}
			}

			Bitmap bitmap = null;

			final Drawable drawable;

			final int id = ResourceHelper.findRegisteredId(path);
			if(id > 0)
			{
				// Il faut qu'elle soit dans les ressources de la DLL/APK
				final Resources resources = AppContext.getInstance().getResources();

				if(path.indexOf('?')>=0)
				{
					Drawable drawable2 = resources.getDrawable(id);
					if(drawable2!=null)
					{
						if(options.hasFlag(1) && (drawable2 instanceof AnimationDrawable)) {
							// On convertie le drawable en image animée
							return FrameAnimation.fromAnimationDrawable((AnimationDrawable)drawable2,options.frameDuration,options.hasFlag(8),options.hasFlag(2),options.hasFlag(4));
						}
						return drawable2;
					}
				}
				else
				{
					bitmap = decodeResource(resources, id, options);
				}
				if(bitmap==null)
				{
					SvgDrawable svgDrawable = SvgImage.createDrawable(id);
					if(svgDrawable!=null) {
						return svgDrawable;// Cela a fonctionné, finito.
					}
				}
			}

			if(bitmap==null) {
				bitmap = loadBitmap(path, options,null);
			}

			if(bitmap!=null) {
				drawable = toDrawable(bitmap,options);
				if (options.scaleEnabled) {
					// On le stocke pour plus tard
					getBitmapCache().put(cacheKey,bitmap,options.densityDivisor,options.rotation);
				}
				return drawable;
			}
			else
			{
				drawable = loadVectorDrawable(path, options);
				if(drawable!=null) {
					return drawable;
				}
			}

		}
		catch(final Exception e) {
			DebugLog.log(strings[1]+path,e);
		}
		return null;

	}

	private static final String[] strings = {decryptString(prepareChars("\u0064\u001e\u0070\u0078")),decryptString(prepareChars("\u0009\u000c\u0068\u0071\u005f\u003e\u004d\u006a\u0070\u0051\u002e\u004d\u0072\u0077\u0055\u006a\u0004\u006b\u007e\u0057\u002f\u004d")) , decryptString(prepareChars("\u001a\u0028\u0054\u0052\u0079\u0019\u003e\u004f\u0050\u007e\u0015\u0020\u0047\u0051\u0061\u001f\u002c\u0048\u004b\u0075")),decryptString(prepareChars("\u002b\u0003\u0062\u006d\u005f\u0023\u0009\u0028\u006f\u0055\u0038\u0000\u006f\u006c\u0043\u0023\u0002\u0068\u0031\u0079\u0004\u0039\u0043\u004d\u007e\u000f\u0039")),decryptString(prepareChars("\u001f\u0003\u006d\u0071\u005f\u003d\u0003\u0026\u006c\u0053\u0038\u0008\u0063\u0071\u0010\u002e\u0008\u0068\u006c\u0059\u003e\u0014")),decryptString(prepareChars("\n\u005e\u007e")),decryptString(prepareChars("\n\u0009\u0076\u0076\u0003\u0078\u005d")),decryptString(prepareChars("\u003a")),decryptString(prepareChars("\n\u0009\u0076\u0076\u0001\u007c\u005d")),decryptString(prepareChars("\n\u0059\u007e")),decryptString(prepareChars("\n\u0009\u0076\u0076\u0006\u007e\u005d")),decryptString(prepareChars("\n\u0009\u0076\u0076\u0004\u0072\u005d")),decryptString(prepareChars("\n\\\u0059\u002a\u0048")),decryptString(prepareChars("\n\u0009\u0076\u0076\u0002\u007e\u005d")),decryptString(prepareChars("\n\u005f\u007e")),decryptString(prepareChars("\n\\\u007e"))};

}
