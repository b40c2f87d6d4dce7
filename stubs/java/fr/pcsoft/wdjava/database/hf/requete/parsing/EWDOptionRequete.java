/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: options of a query's element.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	INDEX_RUB, SELECT, TRI
}
