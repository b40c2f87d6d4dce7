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

	/** The image control that the drawing functions draw on (the last dDebutDessin's). */
	private static fr.pcsoft.wdjava.ui.champs.image.WDChampImage champDessin;

	/** dDebutDessin: the drawing functions that follow draw on this image control; option 0 (dEffacer) clears its drawing first, 1 (dSansEffacer) keeps it. */
	public static void dDebutDessin(fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ, int option)
	{
		champDessin = champ;
		if (option == 0)
			champ.getDessin().eraseColor(android.graphics.Color.WHITE);
		champ.dessinModifie();
	}

	/** dLigne: a line from (x1, y1) to (x2, y2) in the WLanguage colour (0xBBGGRR) and thickness given, on the control of dDebutDessin. */
	public static void dLigne(int x1, int y1, int x2, int y2, WDObjet couleur, int epaisseur)
	{
		int c = couleur.getInt();
		android.graphics.Paint trait = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		trait.setColor(android.graphics.Color.rgb(c & 0xFF, c >> 8 & 0xFF, c >> 16 & 0xFF));
		trait.setStrokeWidth(epaisseur);
		trait.setStrokeCap(android.graphics.Paint.Cap.ROUND);
		new android.graphics.Canvas(champDessin.getDessin()).drawLine(x1, y1, x2, y2, trait);
		champDessin.dessinModifie();
	}

	/** dSauveImagePNG: writes the image control's drawing to a PNG file; true if written. */
	public static WDObjet dSauveImagePNG(fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ, String fichier)
	{
		return sauveImage(champ, fichier, android.graphics.Bitmap.CompressFormat.PNG, 100);
	}

	/** dSauveImageJPEG: writes the image control's drawing to a JPEG file of that quality (0 to 100); true if written. */
	public static WDObjet dSauveImageJPEG(fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ, String fichier, int qualite)
	{
		return sauveImage(champ, fichier, android.graphics.Bitmap.CompressFormat.JPEG, qualite);
	}

	private static WDObjet sauveImage(fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ, String fichier, android.graphics.Bitmap.CompressFormat format, int qualite)
	{
		try (java.io.FileOutputStream sortie = new java.io.FileOutputStream(fichier))
		{
			return new fr.pcsoft.wdjava.core.types.WDBooleen(champ.getDessin().compress(format, qualite, sortie));
		}
		catch (java.io.IOException e)
		{
			return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
		}
	}

	/** dFusionne: draws the Image variable's picture (a file's path or its bytes) over the control's drawing, at the opacity given (percent). */
	public static void dFusionne(fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ, WDObjet image, double opacite)
	{
		Object valeur = image.getValeur();
		byte[] octets;
		try
		{
			octets = valeur instanceof byte[] ? (byte[]) valeur : java.nio.file.Files.readAllBytes(new java.io.File(WDObjet.texte(valeur)).toPath());
		}
		catch (java.io.IOException e)
		{
			return;
		}
		android.graphics.Bitmap tampon = android.graphics.BitmapFactory.decodeByteArray(octets, 0, octets.length);
		if (tampon == null)
			return;
		android.graphics.Paint fondu = new android.graphics.Paint();
		fondu.setAlpha((int) Math.round(opacite * 255 / 100));
		new android.graphics.Canvas(champ.getDessin()).drawBitmap(tampon, 0, 0, fondu);
		champ.dessinModifie();
	}
}
