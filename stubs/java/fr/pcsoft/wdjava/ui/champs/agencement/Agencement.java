/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: one layout of a control: its position and size, and whether it is for a landscape screen (flag 1).
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

public class Agencement
{
	public static final int PAYSAGE = 1;

	private final int reference;
	private final int x;
	private final int y;
	private final int largeur;
	private final int hauteur;
	private final int flags;

	public Agencement(int reference, int x, int y, int largeur, int hauteur, int flags)
	{
		this.reference = reference;
		this.x = x;
		this.y = y;
		this.largeur = largeur;
		this.hauteur = hauteur;
		this.flags = flags;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getLargeur()
	{
		return largeur;
	}

	public int getHauteur()
	{
		return hauteur;
	}

	/** Of this layout and the other, the one for a screen of this width and height (its orientation); this one on a tie. */
	public Agencement getBestMatch(Agencement autre, int largeurEcran, int hauteurEcran, int mode)
	{
		boolean paysage = largeurEcran > hauteurEcran;
		return ((flags & PAYSAGE) != 0) == paysage || ((autre.flags & PAYSAGE) != 0) != paysage ? this : autre;
	}

	public void release()
	{
	}
}
