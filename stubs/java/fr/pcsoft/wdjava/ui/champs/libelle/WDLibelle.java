/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a label: its value is its caption, shown as text.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public Object getValeur()
	{
		return libelle;
	}

	@Override
	public void setValeur(Object valeur)
	{
		setLibelle(valeur);
	}
}
