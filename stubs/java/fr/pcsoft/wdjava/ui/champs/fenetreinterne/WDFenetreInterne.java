/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window: a window model shown inside a control of a window (internal window control, looper row,
 * sliding pane); it has no activity of its own.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/** A new instance of this internal window, opened in the control that shows it, with these parameters. */
	public WDFenetreInterne ouvrirDans(WDChamp hote, WDObjet[] parametres)
	{
		WDFenetreInterne instance;
		try
		{
			instance = getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		instance.parent = hote;
		instance.fenetre = hote.getFenetreHote();
		instance.ouvrir(null, parametres);
		return instance;
	}
}
