/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the network activity
 * indicator (kept, not drawn).
 */
package fr.pcsoft.wdjava.api;

public class WDAPISablierReseau
{
	public static boolean actif;

	public static void sablierReseau(boolean afficher)
	{
		actif = afficher;
	}
}
