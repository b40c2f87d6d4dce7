/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the Email variable that
 * EmailLanceAppli sends (subject, number of attachments, attachments' files).
 */
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDVariableEmail
{
	private static final WDObjet sujet = new WDChaineU();
	private static final WDObjet nbAttache = new WDEntier4();
	private static final WDTableauSimple attache = new WDTableauSimple(1, new int[] {10}, 0, 16);

	public static WDObjet getSujet()
	{
		return sujet;
	}

	public static WDObjet getNbAttache()
	{
		return nbAttache;
	}

	public static WDTableauSimple getAttache()
	{
		return attache;
	}
}
