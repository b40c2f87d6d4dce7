/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (SqliteConnection):
 * the SQLite statements and values of HF files.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public final class SqliteSyntax
{
	private SqliteSyntax()
	{
	}

	/** A value in the form SQLite stores for this HF type. */
	public static Object convertValue(Object value, int type)
	{
		value = WDObjet.valeurDe(value);
		if (value instanceof Boolean)
			return (Boolean) value ? 1 : 0;
		return value;
	}

	public static String formatString(String value)
	{
		return "'" + value.replace("'", "''") + "'";
	}

	public static String buildQuery(String table, String columns, String condition, String order, int options)
	{
		StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(table);
		if (condition != null && !condition.isEmpty())
			sql.append(" WHERE ").append(condition);
		if (order != null && !order.isEmpty())
			sql.append(" ORDER BY ").append(order);
		return sql.toString();
	}

	public static String buildQueryWithLimit(String table, String columns, String condition, String order, long start, long count, String extra, boolean flag)
	{
		return buildQuery(table, columns, condition, order, 0) + " LIMIT " + count + " OFFSET " + start;
	}

	/** The names of the record's items, in their order, the record number included. */
	public static String[] getColumnNames(RecordDefinition record)
	{
		List<String> noms = new ArrayList<>();
		for (ColumnDefinition c : record.getColumns().values())
			if (!c.isIgnored())
				noms.add(c.getName());
		return noms.toArray(new String[0]);
	}

	public static String buildColumnDef(RecordDefinition record, ColumnDefinition column)
	{
		String def = column.getName() + " ";
		switch (column.getType())
		{
			case ColumnDefinition.ID_AUTO:
				return def + "INTEGER PRIMARY KEY AUTOINCREMENT";
			case ColumnDefinition.BOOLEEN: case ColumnDefinition.ENTIER: case 3: case 4: case 9: case 25: case 26: case 27: case 36: case 37: case 38:
				return def + "INTEGER";
			case ColumnDefinition.REEL: case 6: case 17: case 41:
				return def + "REAL";
			case 28: case 30:
				return def + "BLOB";
			default:
				return def + "TEXT";
		}
	}
}
