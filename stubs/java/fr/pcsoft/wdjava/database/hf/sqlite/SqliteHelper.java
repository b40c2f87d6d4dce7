/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AlternateSqlDialect):
 * the SQLite statements of a JDBC dialect.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public final class SqliteHelper
{
	private SqliteHelper()
	{
	}

	public static Object convertValue(Object value, int type)
	{
		return SqliteSyntax.convertValue(value, type);
	}

	public static String escapeName(String name)
	{
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	public static String buildColumnDefinition(RecordDefinition record, ColumnDefinition column)
	{
		return SqliteSyntax.buildColumnDef(record, column);
	}

	/** CREATE TABLE, then an index for each key item. */
	public static String[] buildCreateStatements(RecordDefinition record)
	{
		List<String> defs = new ArrayList<>(), statements = new ArrayList<>();
		for (ColumnDefinition c : record.getColumns().values())
		{
			if (c.isVirtual() || c.isCompositeKey())
				continue;
			defs.add(buildColumnDefinition(record, c));
			if (c.isKey() && !c.isPrimaryKey())
				statements.add("CREATE " + (c.getKeyType() == 1 ? "UNIQUE " : "") + "INDEX IF NOT EXISTS " + record.getName() + "_" + c.getName()
						+ " ON " + record.getName() + " (" + c.getName() + ")");
		}
		statements.add(0, "CREATE TABLE IF NOT EXISTS " + record.getName() + " (" + String.join(", ", defs) + ")");
		return statements.toArray(new String[0]);
	}

	public static String buildConstraint(String tableName, String constraintName, String columns, String deleteAction, int primaryTable)
	{
		return "CONSTRAINT " + constraintName + " FOREIGN KEY (" + columns + ") REFERENCES " + tableName + (deleteAction == null ? "" : " " + deleteAction);
	}

	public static String buildRangeClause(String tablePath, String tableName, String columnName, String what, long start, long count, String collation, boolean flag)
	{
		return "SELECT " + what + " FROM " + tableName + " ORDER BY " + columnName + " LIMIT " + count + " OFFSET " + start;
	}
}
