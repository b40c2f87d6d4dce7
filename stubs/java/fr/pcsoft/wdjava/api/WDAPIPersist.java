/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * persistent parameters, kept in the app's shared preferences.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	private static SharedPreferences parametres()
	{
		return AppContext.getInstance().getContext().getSharedPreferences("WDPersist", Context.MODE_PRIVATE);
	}

	public static void sauveParametre(Object nom, Object valeur)
	{
		parametres().edit().putString(WDObjet.texte(nom), WDObjet.texte(valeur)).apply();
	}

	public static WDObjet chargeParametre(Object nom)
	{
		return chargeParametre(nom, "");
	}

	public static WDObjet chargeParametre(Object nom, Object defaut)
	{
		return new WDChaineU(parametres().getString(WDObjet.texte(nom), WDObjet.texte(defaut)));
	}
}
