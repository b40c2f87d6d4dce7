/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * gLien: the escape that memorises a value with a list item's text (WDAPIListe.listeAjoute reads it).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDessin
{
	public static WDObjet gLien(Object valeur)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "L" + WDObjet.texte(valeur) + WDChamp.ECHAPPEMENT);
	}

	/** TSL: the WLanguage colour (0xBBGGRR) of a hue (degrees), saturation and lightness (percent). */
	public static WDObjet tsl(int teinte, int saturation, int luminosite)
	{
		int argb = rvbDeTsl(teinte, saturation / 100f, luminosite / 100f);
		return new fr.pcsoft.wdjava.core.types.WDEntier4((argb & 0xFF) << 16 | (argb & 0xFF00) | (argb >> 16 & 0xFF));
	}

	private static int rvbDeTsl(float h, float s, float l)
	{
		float c = (1 - Math.abs(2 * l - 1)) * s, x = c * (1 - Math.abs(h / 60f % 2 - 1)), m = l - c / 2;
		float[] rgb = h < 60 ? new float[] {c, x, 0} : h < 120 ? new float[] {x, c, 0} : h < 180 ? new float[] {0, c, x}
				: h < 240 ? new float[] {0, x, c} : h < 300 ? new float[] {x, 0, c} : new float[] {c, 0, x};
		return Math.round((rgb[0] + m) * 255) << 16 | Math.round((rgb[1] + m) * 255) << 8 | Math.round((rgb[2] + m) * 255);
	}

	/** RVB: the WLanguage colour (0xBBGGRR) of red, green and blue (0 to 255). */
	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(bleu << 16 | vert << 8 | rouge);
	}

	/** dRedimensionne: scales the Image variable's picture to width x height (the caller keeps the proportions); the image then holds the PNG's bytes. */
	public static void dRedimensionne(WDObjet image, int largeur, int hauteur, int mode)
	{
		Object valeur = image.getValeur();
		android.graphics.Bitmap bitmap = valeur instanceof byte[] ? android.graphics.BitmapFactory.decodeByteArray((byte[]) valeur, 0, ((byte[]) valeur).length)
				: android.graphics.BitmapFactory.decodeFile(WDObjet.texte(valeur));
		if (bitmap == null)
			return;
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		android.graphics.Bitmap.createScaledBitmap(bitmap, largeur, hauteur, true).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		image.setValeur(png.toByteArray());
	}
}
