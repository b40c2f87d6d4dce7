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
}
