/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AlternateSqlDialect, DefaultSqlDialect,
 * DefaultDialect, MySqlDialect): an SQL dialect over a JDBC connection. The first two dialects and the last two name the
 * members differently; this class holds what each asks.
 */
package fr.pcsoft.wdjava.database.dialect;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

public abstract class BaseDialect
{
	protected Connection connection;
	protected int errorCode;
	protected String errorMessage = "";

	public boolean openConnection(String serverName, String login, String password, String base, String optionFile)
	{
		try
		{
			connection = DriverManager.getConnection(serverName, login, password);
			return true;
		}
		catch (SQLException e)
		{
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public boolean prepareStatement(String sql, Object[] parameters)
	{
		try (PreparedStatement statement = connection.prepareStatement(sql))
		{
			for (int i = 0; parameters != null && i < parameters.length; i++)
				statement.setObject(i + 1, parameters[i]);
			statement.execute();
			return true;
		}
		catch (SQLException e)
		{
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	/** The SQL type of an HF type (ColumnDefinition's type codes). */
	public String getTypeName(int type)
	{
		return sqlTypeName(type);
	}

	/** The SQL type of an HF type, for the dialects and the connections. */
	public static String sqlTypeName(int type)
	{
		switch (type)
		{
			case 1: case 3: case 4: case 5: case 9: case 24: case 25: case 26: case 27: case 36: case 37: case 38:
				return "INTEGER";
			case 6: case 7: case 17: case 41:
				return "REAL";
			case 28: case 30:
				return "BLOB";
			default:
				return "TEXT";
		}
	}

	public String getIdentifierDelimiter()
	{
		return "\"";
	}

	public String escapeName(String name)
	{
		return name;
	}

	/** A value written as an SQL literal. */
	public String formatValue(ColumnDefinition column, Object value, int options)
	{
		if (value == null)
			return "NULL";
		if (value instanceof Boolean)
			return (Boolean) value ? "1" : "0";
		if (value instanceof Number)
			return value.toString();
		return "'" + value.toString().replace("'", "''") + "'";
	}

	/** The index that a key item (or a composite key, on its components) asks for, after the table is created; "" for an item that is no key. */
	public String buildColumnConstraint(RecordDefinition record, ColumnDefinition column)
	{
		if (!column.isKey() || column.isPrimaryKey())
			return "";
		String table = record.getTableName(true, this);
		StringBuilder colonnes = new StringBuilder();
		for (ColumnDefinition c : column.isCompositeKey() ? column.getComponents().values() : java.util.List.of(column))
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(c.getColumnName(true, this));
		return "CREATE " + (column.getKeyType() == 1 ? "UNIQUE " : "") + "INDEX " + escapeName(record.getName() + "_" + column.getName())
				+ " ON " + table + " (" + colonnes + ")";
	}

	public boolean checkIndexExists(String indexName, int position)
	{
		try (ResultSet rs = connection.getMetaData().getIndexInfo(null, null, null, false, false))
		{
			while (rs.next())
				if (indexName.equalsIgnoreCase(rs.getString("INDEX_NAME")))
					return true;
		}
		catch (SQLException e)
		{
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
		}
		return false;
	}

	// The members that AlternateSqlDialect and DefaultSqlDialect override

	protected int mapErrorCode(SQLException exception)
	{
		return 99;
	}

	public long queryLongResult(RecordDefinition record, ColumnDefinition column)
	{
		return 0;
	}

	protected Object getColumnValue(ColumnDefinition column, ResultSet rs, int index) throws SQLException
	{
		return rs.getObject(index);
	}

	public Object convertValue(Object value, int type)
	{
		return value;
	}

	public String buildAlias(String tableName, String logicalName)
	{
		return tableName;
	}

	public String buildConstraint(String tableName, String constraintName, String columns, String deleteAction, int primaryTable)
	{
		return "";
	}

	public String buildRangeClause(String tablePath, String tableName, String columnName, String what, long value1, long value2, String collation, boolean flag)
	{
		return "";
	}

	public String[] buildCreateStatements(RecordDefinition record)
	{
		return new String[0];
	}

	public boolean isAutoIncrement(RecordDefinition record, ColumnDefinition column)
	{
		return false;
	}

	public QueryParser createParser()
	{
		return null;
	}

	public String buildColumnDefinition(RecordDefinition record, ColumnDefinition column)
	{
		return column.getColumnName(true, this) + " " + getTypeName(column.getType());
	}

	public Object getGeneratedKey()
	{
		return null;
	}

	public int getLastErrorCode()
	{
		return errorCode;
	}

	public boolean supportsFeature()
	{
		return false;
	}

	public String getDriverName()
	{
		return "";
	}

	public boolean supportsIdentity()
	{
		return false;
	}

	public boolean supportsSchemas()
	{
		return false;
	}

	// The members that DefaultDialect and MySqlDialect override

	public String buildFieldSql(String name, String type, String condition, String defaultValue, int size)
	{
		return "";
	}

	public int mapErrorCode()
	{
		return errorCode;
	}

	public boolean supportsTransactions()
	{
		return false;
	}

	public String buildLimitSql(String leftBracket, String tableName, String columnName, String what, long increment, long ordinal, String symbol, boolean rightBracket)
	{
		return "";
	}

	public String buildKeyList(RecordDefinition record)
	{
		return "";
	}

	public boolean hasAutoIncrement(RecordDefinition record, ColumnDefinition column)
	{
		return false;
	}

	public String getDriverClass()
	{
		return "";
	}

	public long rowCount(RecordDefinition record, ColumnDefinition column)
	{
		return 0;
	}

	public String quoteIdentifier(String identifier)
	{
		return identifier;
	}
}
