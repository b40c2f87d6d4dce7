/*
 * TEMPORARY stand-in, for the build only, while the first commit's
 * src/main/java/fr/pcsoft/wdjava/core/resources/loader/ResourceLoader.java stays out of the build
 * (issue "threads, traces, INI files, caches, resources" brings it in): only the member that
 * ChartRenderer calls, doing what the first commit's one does when no alternate bundle is loaded.
 * Delete this file when that branch is merged.
 */
package fr.pcsoft.wdjava.core.resources.loader;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class ResourceLoader
{
	private ResourceLoader()
	{
	}

	/** The message of the key in the alternate bundle with %1, %2... replaced by the arguments; "" without one. */
	public static String getAlternateFormatted(String key, String... args)
	{
		try
		{
			String message = ResourceBundle.getBundle("wd_alternate").getString(key);
			for (int i = 0; i < args.length; i++)
			{
				message = message.replace("%" + (i + 1), args[i]);
			}
			return message;
		}
		catch (MissingResourceException e)
		{
			return "";
		}
	}
}
