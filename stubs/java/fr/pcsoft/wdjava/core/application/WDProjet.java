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

	/** The package of the project's generated classes. */
	public String getPackageRacine()
	{
		return getClass().getPackage().getName();
	}

	/** The project's WDM message file: this project has none, its runtime messages are bundles on the class path. */
	public String getFichierWDM()
	{
		return null;
	}

	/** The project's date display mask. */
	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	/** The project's time display mask. */
	public String getFormatMasqueHeure()
	{
		return "HH:mm";
	}

	/** The name of the application's package file: the project's name. */
	public String getNomAPK()
	{
		return getNomProjet();
	}

	/** The project's Google Maps key: none (the map stand-in needs none). */
	public String getCleGoogleMapsApi()
	{
		return "";
	}
}
