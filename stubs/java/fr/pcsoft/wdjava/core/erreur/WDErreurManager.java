/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: raises WLanguage errors.
 */
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager
{
	public static void raiseError(String message)
	{
		throw new WDException(message);
	}

	/** An error of a thread: written to the log (the thread has ended). */
	public static void handleError(Throwable erreur)
	{
		Throwable cause = erreur instanceof java.lang.reflect.InvocationTargetException ? erreur.getCause() : erreur;
		android.util.Log.e("WD", String.valueOf(cause.getMessage()), cause);
	}

	/** An error of the given code whose message joins the lines given. */
	public static void raise(int code, String[] messages)
	{
		throw new WDException(String.join("\n", messages), code);
	}

	public static void reportError(String message, String[] details)
	{
		throw new WDException(message + (details.length > 0 ? "\n" + String.join("\n", details) : ""));
	}

	public static void handleException(Throwable e)
	{
		throw e instanceof WDException ? (WDException) e : new WDException(String.valueOf(e.getMessage()));
	}

	public static void raise(String message)
	{
		raiseError(message);
	}

	/** An error reported with its message only (DefaultSqlDialect). */
	public static void reportError(String message)
	{
		throw new WDException(message);
	}

	/** An error signalled by a list or a binding (MemoryBinding, AbstractPagedListLoader). */
	public static void signalError(String message)
	{
		throw new WDException(message);
	}
}
