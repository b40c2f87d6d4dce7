/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/xml):
 * finds the project's generated classes.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.lang.reflect.Constructor;

public final class ReflectionUtils
{
	private ReflectionUtils()
	{
	}

	/** A class by its name, else by its name in the project's package. */
	public static Class<?> loadClass(String nom) throws ClassNotFoundException
	{
		try
		{
			return Class.forName(nom);
		}
		catch (ClassNotFoundException e)
		{
			if (WDProjet.getInstance() == null)
				throw e;
			return Class.forName(WDProjet.getInstance().getClass().getPackage().getName() + "." + nom);
		}
	}

	public static Class<?> resolveClass(Class<?> classe)
	{
		return classe;
	}

	public static Constructor<?> getDefaultConstructor(Class<?> classe) throws NoSuchMethodException
	{
		Constructor<?> c = classe.getDeclaredConstructor();
		c.setAccessible(true);
		return c;
	}
}
