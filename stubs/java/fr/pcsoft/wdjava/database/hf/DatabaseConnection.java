/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (SqliteConnection):
 * a connection to a database that holds HF files, with the last error it met.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.dialect.BaseDialect;

public abstract class DatabaseConnection
{
	protected int errorCode = 0;
	protected String errorMessage = "";
	protected String databaseName = "";

	/** A statement went through: the last error is forgotten. */
	protected void onSuccess()
	{
		errorCode = 0;
		errorMessage = "";
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public String getDatabaseName()
	{
		return databaseName;
	}

	/** The SQL type of an HF type (ColumnDefinition's type codes). */
	public String getTypeName(int type)
	{
		return BaseDialect.sqlTypeName(type);
	}

	public void release()
	{
		onSuccess();
	}

	public abstract int fetchRows(RecordDefinition record, RowBuffer buffer);

	public abstract long nextRowId(RecordDefinition record, ColumnDefinition column);

	public abstract Integer fetchIntValue(int column, boolean closeAfter);

	public abstract Object convertValue(Object value, int type);

	public abstract String formatString(String value);

	public abstract String resolveName(String name, String owner);

	public abstract String buildQuery(String table, String columns, String condition, String order, int options);

	public abstract String buildQueryWithLimit(String table, String columns, String condition, String order, long start, long count, String extra, boolean flag);

	public abstract boolean isAvailable();

	public abstract boolean execute(String sql, int mode);

	public abstract boolean executeWithParams(String sql, int mode, Object[] args);

	public abstract boolean open(String path, String user, String password, String databaseName, String options);

	public abstract boolean executeSql(String sql, boolean isQuery);

	public abstract boolean executeWithArgs(String sql, Object[] args);

	public abstract boolean executeAll(String[] statements);

	public abstract Object[] fetchRange(Object[] columns, int columnCount, int rowNumber);

	public abstract String[] getColumnNames(RecordDefinition record);

	public abstract String getPrefix();

	public abstract boolean canHandle(RecordDefinition record, ColumnDefinition column);

	public abstract String buildColumnDef(RecordDefinition record, ColumnDefinition column);

	public abstract Object getLastInsertRowId();

	public abstract boolean beginTransaction();

	public abstract boolean closeDatabase();

	public abstract String getDriverName();

	public abstract boolean isOpen();

	public abstract void closeAll();

	public abstract int getErrorCode();

	public abstract boolean commitTransaction();

	public abstract boolean supportsTransactions();

	public abstract boolean rollbackTransaction();

	public abstract boolean supportsBatch();

	public abstract String getPrimaryKeyName();
}
