/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an option of a selector, with the value it gives the selector when chosen.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBoutonRadio extends WDChamp
{
	private Object valeurRenvoyee;

	public void setValeurRenvoyee(Object valeur)
	{
		valeurRenvoyee = valeurDe(valeur);
	}

	public Object getValeurRenvoyee()
	{
		return valeurRenvoyee;
	}
}
