/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (DefaultSqlDialect.createParser):
 * the parser of a dialect's queries.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public interface QueryParser
{
}
