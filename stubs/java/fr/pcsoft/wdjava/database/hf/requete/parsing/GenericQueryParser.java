/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (DefaultSqlDialect.createParser):
 * the query parser of a generic SQL dialect.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.dialect.BaseDialect;

public class GenericQueryParser implements QueryParser
{
	private final BaseDialect dialecte;

	public GenericQueryParser(BaseDialect dialecte)
	{
		this.dialecte = dialecte;
	}

	public BaseDialect getDialecte()
	{
		return dialecte;
	}
}
