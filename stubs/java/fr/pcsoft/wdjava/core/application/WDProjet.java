/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the project, whose generated subclass holds the global variables and runs the project initialisation.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet instance;
	private final Map<String, WDObjet> globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public abstract String getNomProjet();

	/** The project initialisation code: run once by the launcher, before the first window opens. */
	public abstract void initProjet();

	public void declarerVariableGlobale(String nom, WDObjet valeur)
	{
		globales.put(nom, valeur);
	}

	/** A global variable of the project or of a collection, by its name; null if none has it. */
	public WDObjet getVariableGlobale(String nom)
	{
		return globales.get(nom);
	}
	/** The project's message file (.WDM), "" when the project has none. */
	public String getFichierWDM()
	{
		return "";
	}

	public String getPackageRacine()
	{
		return AppContext.getInstance().getPackageName();
	}
}
