/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a procedure declared
 * "automatic, in a thread": its body (the caller class's fWD_<name>_autoWX) runs on a new thread.
 */
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDProcExecutorThread
{
	private static final WDProcExecutorThread instance = new WDProcExecutorThread();

	public static WDProcExecutorThread getInstance()
	{
		return instance;
	}

	public void initExecAutoProcedure_GEN(String nom, int mode, long delai, int options, int priorite, WDObjet... parametres)
	{
		Class<?> classe = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		Method corps = null;
		for (Method m : classe.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("fWD_" + java.text.Normalizer.normalize(nom, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "") + "_autoWX")
					&& m.getParameterCount() == parametres.length)
				corps = m;
		if (corps == null)
			WDErreurManager.raiseError("Procédure " + nom + " inconnue");
		Method procedure = corps;
		Object cible = getObjet(classe, corps);
		new Thread(() -> {
			try
			{
				procedure.setAccessible(true);
				procedure.invoke(cible, (Object[]) parametres);
			}
			catch (IllegalAccessException | InvocationTargetException e)
			{
				android.util.Log.e("WD", "Procédure " + nom, e);
			}
		}, nom).start();
	}

	/** The object a procedure runs on: none for a collection's, the project's window (mWD_FEN_X) for a window's local one. */
	private static Object getObjet(Class<?> classe, Method procedure)
	{
		if (java.lang.reflect.Modifier.isStatic(procedure.getModifiers()))
			return null;
		fr.pcsoft.wdjava.core.application.WDProjet projet = fr.pcsoft.wdjava.core.application.WDProjet.getInstance();
		for (java.lang.reflect.Field champ : projet.getClass().getFields())
			try
			{
				if (classe.isInstance(champ.get(projet)))
					return champ.get(projet);
			}
			catch (IllegalAccessException e)
			{
				break;
			}
		WDErreurManager.raiseError("Procédure " + procedure.getName() + " sans fenêtre ouverte");
		return null;
	}
}
