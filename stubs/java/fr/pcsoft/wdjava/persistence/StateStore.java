/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): the state that a
 * control keeps while the application runs (a map's camera between two showings), by the control's full name.
 */
package fr.pcsoft.wdjava.persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class StateStore
{
	private static final StateStore instance = new StateStore();
	private final Map<String, String> etats = new ConcurrentHashMap<String, String>();

	public static StateStore getInstance()
	{
		return instance;
	}

	public void put(WDChamp champ, String etat)
	{
		etats.put(champ.getNomComplet(), etat);
	}

	public String get(WDChamp champ)
	{
		return etats.get(champ.getNomComplet());
	}
}
