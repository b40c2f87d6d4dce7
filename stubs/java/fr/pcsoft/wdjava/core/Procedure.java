/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIThread.threadExecute's
 * "COL_DEAMONS.http_execute", "FEN_MENU.Horloge"...) and thread/ThreadManager: a procedure named in a string.
 * "COL_X.proc" is GWDCPCOL_X.fWD_proc, "FEN_X.proc" GWDFFEN_X.fWD_proc, "FI_X.proc" GWDFIFI_X.fWD_proc, in the project's
 * package; the procedure's name is matched case-insensitively. A window's procedure runs on the project's mWD_FEN_X.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

public class Procedure
{
	private static final String[][] PREFIXES = {{"COL_", "GWDCP"}, {"FEN_", "GWDF"}, {"FI_", "GWDFI"}};

	private final String nom;
	private final String nomObjet;
	private final List<Method> methodes;

	private Procedure(String nom, String nomObjet, List<Method> methodes)
	{
		this.nom = nom;
		this.nomObjet = nomObjet;
		this.methodes = methodes;
	}

	/** The procedure of that name; raises the unknown procedure error if no class of the project has it. */
	public static Procedure trouver(String nom)
	{
		int point = nom.lastIndexOf('.');
		String objet = point < 0 ? "" : nom.substring(0, point).trim();
		String procedure = "fWD_" + sansAccent(nom.substring(point + 1).trim());
		for (String[] prefixe : PREFIXES)
		{
			if (!objet.toUpperCase(Locale.ROOT).startsWith(prefixe[0]))
				continue;
			try
			{
				Class<?> classe = Class.forName(WDProjet.getInstance().getPackageRacine() + "." + prefixe[1] + objet);
				List<Method> methodes = new ArrayList<>();
				for (Method m : classe.getDeclaredMethods())
					if (m.getName().equalsIgnoreCase(procedure))
						methodes.add(m);
				if (!methodes.isEmpty())
					return new Procedure(nom, objet, methodes);
			}
			catch (ClassNotFoundException e)
			{
				// no such collection or window: unknown procedure
			}
		}
		WDErreurManager.raiseError(ResourceLoader.getMessageFormatted("PROCEDURE_INCONNUE", nom));
		return null;
	}

	/** WLanguage names are matched without their accents, as the generated Java names are written. */
	private static String sansAccent(String nom)
	{
		return java.text.Normalizer.normalize(nom, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** The procedure's method that takes that many parameters. */
	Method getMethode(int nbParametres)
	{
		for (Method m : methodes)
			if (m.getParameterCount() == nbParametres)
			{
				m.setAccessible(true);
				return m;
			}
		WDErreurManager.raiseError(ResourceLoader.getMessageFormatted("PROCEDURE_NB_PARAMETRES", nom, String.valueOf(nbParametres)));
		return null;
	}

	/** The object a procedure runs on: none for a collection's, the project's mWD_FEN_X for a window's. */
	Object getObjet(Method methode)
	{
		if (Modifier.isStatic(methode.getModifiers()))
			return null;
		WDProjet projet = WDProjet.getInstance();
		for (Field champ : projet.getClass().getFields())
			if (champ.getName().equalsIgnoreCase("mWD_" + nomObjet))
				try
				{
					return champ.get(projet);
				}
				catch (IllegalAccessException e)
				{
					break;
				}
		WDErreurManager.raiseError(ResourceLoader.getMessageFormatted("PROCEDURE_INCONNUE", nom));
		return null;
	}
}
