/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an Image variable: holds the image it is given (a file's path or the image's bytes).
 */
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet
{
	private Object image = "";

	@Override
	public Object getValeur()
	{
		return image;
	}

	@Override
	public void setValeur(Object valeur)
	{
		image = valeurDe(valeur);
	}

	/** ..Largeur and ..Hauteur: the decoded image's size in pixels (0 when there is no image). */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		if (propriete != fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR && propriete != fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)
			return super.getProp(propriete);
		android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		if (image instanceof byte[])
			android.graphics.BitmapFactory.decodeByteArray((byte[]) image, 0, ((byte[]) image).length, options);
		else if (!texte(image).isEmpty())
			android.graphics.BitmapFactory.decodeFile(texte(image), options);
		int taille = propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR ? options.outWidth : options.outHeight;
		return new fr.pcsoft.wdjava.core.types.WDEntier4(Math.max(0, taille));
	}
}
