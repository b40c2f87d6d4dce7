/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the empty value that an event or procedure without a result returns (its name says which).
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String nom;

	public WDVoid(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}
}
