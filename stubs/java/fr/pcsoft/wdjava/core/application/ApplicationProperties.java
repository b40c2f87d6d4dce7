/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/version/AppVersion): the application's properties by category. BUILD holds the installed package's version:
 * "major", "minor" and "release" are the parts of its versionName, "build" its versionCode, "debug" its debuggable flag.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Properties;

public final class ApplicationProperties
{
	private ApplicationProperties()
	{
	}

	public static String getString(PropertyCategory categorie, String cle, String defaut)
	{
		return lire(categorie).getProperty(cle, defaut);
	}

	public static boolean getBoolean(PropertyCategory categorie, String cle, boolean defaut)
	{
		String valeur = lire(categorie).getProperty(cle);
		return valeur == null ? defaut : Boolean.parseBoolean(valeur);
	}

	private static Properties lire(PropertyCategory categorie)
	{
		Properties proprietes = new Properties();
		Context contexte = AppContext.getInstance().getContext();
		if (categorie != PropertyCategory.BUILD || contexte == null)
			return proprietes;
		try
		{
			PackageInfo paquet = contexte.getPackageManager().getPackageInfo(contexte.getPackageName(), 0);
			String[] parties = paquet.versionName == null ? new String[0] : paquet.versionName.split("\\.");
			String[] noms = {"major", "minor", "release"};
			for (int i = 0; i < noms.length && i < parties.length; i++)
				proprietes.setProperty(noms[i], parties[i]);
			proprietes.setProperty("build", String.valueOf(paquet.versionCode));
			proprietes.setProperty("debug", String.valueOf((contexte.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		return proprietes;
	}
}
