/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers.
 * compact() decodes an encrypted string literal; the key is not available, so the literal stays as it is.
 */
package fr.pcsoft.wdjava.core.context;

public class WDContexte
{
	public static String compact(String s)
	{
		return s;
	}
}
