/*
 * Wraps an HF connection as a data source that tracks one connection plus a current sort column,
 * an end column, a label column and a field column, together with a filter and a sort direction.
 * configure only stores names in keys; openDatabase, reload and the select methods turn those
 * names into column objects on the connection, and resolveRecords looks up again any that are null
 * or released. Many methods check connection for null first, but moveToProgress and resolveRecords
 * use it directly, so a connection must be open before they run. The record count cached in
 * position is refreshed by resolveRecords and read back through getPosition and getIndex.
 */
package fr.pcsoft.wdjava.ui.hfsource;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.result.VoidResult;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnReference;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public abstract class AbstractHFSource implements HFSource
{
	/**
	 * Text returned by getEndValue when no end column is set, built once when the class loads.
	 */
	private static final String sDefaultText = decodeChars(toDecodeChars("\ufff2"));
	
	/**
	 * XORs each char in place with one of five fixed chars picked by its index mod 5 (index 7
	 * gives 7 % 5 = 2, so the third one), then returns the interned result.
	 */
	private static String decodeChars(char[] chars) {
		int l = chars.length;
		for (int i = 0; l > i; i++) {
			char c = chars[i];
			
			switch (i % 5) {
			case 0:
				c ^= 'a';
				break;
			case 1:
				c ^= '(';
				break;
			case 2:
				c ^= '\"';
				break;
			case 3:
				c ^= '`';
				break;
			default:
				c ^= 'l';
				break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	/**
	 * A one-char string has that char XORed with 0x6c first; longer strings pass through
	 * unchanged, and an empty string throws ArrayIndexOutOfBoundsException at chars[0].
	 */
	private static char[] toDecodeChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x6c;
		}
		return chars;
	}
	
	/**
	 * Gives 0 when no connection is open; resolveRecords casts this count to int and stores it in
	 * position.
	 */
	protected long countRecords() {
		if (connection == null) {
			return 0;
		}
		return connection.count(0, "", null, true);
	}
	
	@Override
	public RecordDefinition getConnection() {
		if (connection == null) {
			String name = keys[0];
			if (!StringUtils.isEmpty(name)) {
				try {
					connection = WDHF_Manager.findConnection(name);
				} catch (WDException e) {
					connection = null;
				}
			}
		}
		return connection;
	}
	
	protected final String getEndValue() {
		if (endRecord != null) {
			return endRecord.getString();
		}
		return sDefaultText;
	}


	protected ColumnDefinition labelRecord;

	protected ColumnDefinition endRecord;

	public RecordDefinition connection;

	public ColumnDefinition currentRecord;

	protected ColumnDefinition fieldRecord;

	/**
	 * Slot 0 holds the connection name, 1 the current column (a leading '-' means descending), 2
	 * the end column, 3 the label column and 4 the field column.
	 */
	protected String[] keys = new String[5];

	/**
	 * Cached record count, rewritten by every resolveRecords call.
	 */
	public int position = 0;

	protected WDChaine filter = new WDChaine();

	protected boolean ascending = true;

	public ColumnDefinition getFieldRecord() {
		return fieldRecord;
	}

	@Override
	public WDObjet evaluate(VoidResult cl) {
		return cl.getValue();
	}

	@Override
	public void setLock(int handle, boolean locked) {
		// Negative handles are ignored; locked maps to mode 2 and unlocked to mode 0.
		if (handle >= 0) {
			WDHF_Manager.setLockMode(handle, locked ? 2 : 0);
		}
	}

	/**
	 * Moves the connection to record num and keeps the current column's cursor on the same index;
	 * does nothing without a connection or for a negative num.
	 */
	public void seekPosition(Integer num) {
		if (connection != null && num.intValue() >= 0) {
			connection.moveTo(num.intValue(), connection.isDeferred(), false);
			if (currentRecord.getCursor() != null) {
				currentRecord.getCursor().setIndex(num.intValue());
			}
		}
	}

	@Override
	public void setDatabaseName(String str) {
		openDatabase(str);
	}

	@Override
	public void configure(String name, String[] names, String filterValue, boolean asc) {
		keys[0] = name;
		keys[1] = names[0];
		keys[2] = names[1];
		keys[3] = names[2];
		keys[4] = names[3];
		filter.setValeur(filterValue);
		ascending = asc;
	}

	@Override
	public boolean hasLabelRecord() {
		return labelRecord != null;
	}

	@Override
	public boolean storeFilter(WDObjet value, boolean apply) {
		if (filter != null) {
			filter.setValeur(value);
		}
		if (apply && connection != null && currentRecord != null) {
			if (!filter.equals("")) {
				connection.applyFilter(currentRecord, 2, filter);
			} else {
				connection.clearFilter();
			}
			return true;
		}
		return false;
	}

	public abstract int computeOffset(boolean force);

	/**
	 * Reads the relative position of the current record, mirrors it for descending order and
	 * scales it by position. Example: relativePos 300, descending, position 40 gives 1000 - 300 =
	 * 700, then 700 * 40 / 1000 + 1 = 29. A result under 1000 switches to counting the steps to
	 * the end of the source instead.
	 */
	public final int moveToProgress(boolean refreshRecord) {
		if (refreshRecord) {
			connection.prepare(currentRecord, 16384);
		}
		// A non-deferred source with no buffer needs a first record read before any relative
		// position exists; if that read fails the method gives -1.
		if (!connection.isDeferred() && connection.getBuffer() == null && !connection.readFirst(currentRecord, ascending, true, 16384L)) {
			return -1;
		}
		int relativePos;
		try {
			relativePos = connection.getRelativePosition(currentRecord, 1041);
		} catch (WDException e) {
			// error 70019 on a deferred source: read the first record again and retry once
			if (!connection.isDeferred() || e.getCode() != 70019) {
				throw e;
			}
			if (!connection.readFirst(currentRecord, ascending, true, 16384L)) {
				return -1;
			}
			relativePos = connection.getRelativePosition(currentRecord, 1041);
		}
		if (!ascending) {
			relativePos = 1000 - relativePos;
		}
		if (relativePos > -1) {
			int targetIndex = ((relativePos * getPosition()) / 1000) - (ascending ? 1 : -1);
			if (targetIndex < 1000) {
				int savedIndex = getRecordIndex();
				RecordDefinition source = connection;
				ColumnDefinition column = currentRecord;
				boolean asc = ascending;
				// Steps against the sort order; the saved record index is restored after counting
				// so the walk leaves the position where it was.
				source.skip(column, !asc, true, 1L, 0L);
				// count the records until the end of the source is reached
				int count = 0;
				while (!connection.isOutOfBounds()) {
					count++;
					RecordDefinition nextSource = connection;
					ColumnDefinition nextColumn = currentRecord;
					boolean asc2 = ascending;
					nextSource.skip(nextColumn, !asc2, true, 1L, 0L);
				}
				connection.restorePosition(savedIndex, 0);
				return count;
			}
			return targetIndex;
		}
		return -1;
	}

	@Override
	public void releaseHandle(int handle) {
		if (handle >= 0) {
			WDHF_Manager.release(handle);
		}
	}

	@Override
	public boolean selectRecord(String str) {
		ColumnDefinition record;
		keys[1] = str;
		if (connection != null) {
			boolean descending = str.startsWith("-");
			if (descending) {
				str = str.substring(1, str.length());
			}
			if (currentRecord != null && currentRecord.getName().equalsIgnoreCase(str) && ascending == (!descending)) {
				return false;
			}
			if (str.equals("")) {
				record = connection.getDefaultColumn();
			} else {
				ascending = !descending;
				record = connection.getColumn(str);
			}
		} else {
			record = null;
		}
		currentRecord = record;
		invalidate();
		return currentRecord != null || connection == null;
	}

	@Override
	public void reload() throws WDException {
		if (connection == null) {
			String str = keys[0];
			if (!StringUtils.isEmpty(str)) {
				connection = WDHF_Manager.findConnection(str);
			}
		}
		if (connection != null) {
			if (connection.isRequete()) {
				if (!((fr.pcsoft.wdjava.database.hf.requete.QueryDefinition) connection).isExecuted() && !((fr.pcsoft.wdjava.database.hf.requete.QueryDefinition) connection).execute("", 0, null, false)) {
					WDErreurManager.reportError(WDAPIHF.hErreurInfo(1089).getString(), new String[]{WDAPIHF.hErreurInfo(1070).getString()});
				}
			}
			WDHF_Contexte.getInstance().register(connection, true);
			int index = getRecordIndex();
			resolveRecords();
			refresh();
			if (index >= 0) {
				connection.restorePosition(index, 0);
			}
		}
	}

	@Override
	public boolean selectEndRecord(String str) {
		invalidate();
		keys[2] = str;
		endRecord = null;
		if (connection != null) {
			if (str.equals("")) {
				endRecord = currentRecord;
			} else {
				endRecord = connection.getColumn(str);
			}
		}
		return currentRecord != null || connection == null;
	}

	@Override
	public boolean openDatabase(String str) throws WDException {
		invalidate();
		if (str.equals("")) {
			connection = null;
			return false;
		}
		connection = WDHF_Manager.findConnection(StringUtils.normalize(str.toLowerCase()));
		if (!connection.checkAccess((String) null, 3)) {
			WDErreurManager.reportError(WDAPIHF.hErreurInfo(1089).getString(), new String[]{WDAPIHF.hErreurInfo(1070).getString()});
		}
		labelRecord = (ColumnDefinition) connection.lookup(keys[3]);
		ColumnDefinition result = null;
		if (keys[1].equals("")) {
			currentRecord = connection.getDefaultColumn();
		} else {
			selectRecord(keys[1]);
		}
		endRecord = (ColumnDefinition) connection.lookup(keys[2]);
		boolean hasRecords = currentRecord != null && (endRecord != null || keys[2].equals(""));
		if (hasRecords && filter != null && !filter.opEgal("")) {
			connection.applyFilter(currentRecord, 2, filter);
		}
		if (hasRecords) {
			result = currentRecord;
		}
		if (result == null) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isAscending() {
		return ascending;
	}

	@Override
	public boolean selectFieldRecord(String str) {
		keys[4] = str;
		fieldRecord = null;
		if (connection != null && !str.equals("")) {
			fieldRecord = connection.getColumn(str);
		}
		return fieldRecord != null;
	}

	@Override
	public boolean selectLabelRecord(String str) {
		keys[3] = str;
		labelRecord = null;
		if (connection != null && !str.equals("")) {
			labelRecord = connection.getColumn(str);
		}
		return labelRecord != null;
	}

	@Override
	public String getName() {
		return getDatabaseName();
	}

	@Override
	public void clear() {
		keys = null;
		connection = null;
		currentRecord = null;
		endRecord = null;
		labelRecord = null;
		fieldRecord = null;
		filter = null;
	}

	@Override
	public int getIndex() {
		return getPosition();
	}

	@Override
	public final boolean hasEndRecord() {
		return connection != null && currentRecord != null && endRecord != null;
	}

	@Override
	public void resolveRecords() {
		if (currentRecord == null || currentRecord.isReleased()) {
			if (keys[1].equals("")) {
				currentRecord = connection.getDefaultColumn();
			} else {
				currentRecord = connection.findColumn(keys[1]);
			}
		}
		if (endRecord == null || endRecord.isReleased()) {
			if (!keys[2].equals(keys[1]) && !StringUtils.isEmpty(keys[2])) {
				endRecord = connection.findColumn(keys[2]);
			} else {
				endRecord = currentRecord;
			}
		}
		if (labelRecord == null || labelRecord.isReleased()) {
			if (!keys[3].equals("")) {
				labelRecord = connection.findColumn(keys[3]);
			}
		}
		if (fieldRecord == null || fieldRecord.isReleased()) {
			if (!keys[4].equals("")) {
				fieldRecord = connection.findColumn(keys[4]);
			}
		}
		if (!filter.opEgal("")) {
			connection.applyFilter(currentRecord, 2, filter);
		}
		position = (int) countRecords();
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public String getDatabaseName() {
		// Falls back to the configured name while no connection is open.
		return connection != null ? connection.getName() : keys[0];
	}

	@Override
	public ColumnReference getEndRecord() {
		return endRecord;
	}

	@Override
	public String getFilterText() {
		return filter != null ? filter.getString() : "";
	}

	@Override
	public String getLabelText() {
		String str = "";
		if (labelRecord != null) {
			return labelRecord.getName();
		}
		if (keys != null) {
			return keys[3];
		}
		return str;
	}

	@Override
	public String getCurrentText() {
		String str = "";
		String text = str;
		if (currentRecord != null) {
			text = currentRecord.getName() + text;
		} else if (keys != null) {
			text = keys[1] + text;
		}
		return !ascending ? "-" + text : text;
	}

	@Override
	public String getEndText() {
		String str = "";
		if (endRecord != null) {
			return endRecord.getName();
		}
		if (keys != null) {
			return keys[2];
		}
		return str;
	}

	@Override
	public int getRecordIndex() {
		if (connection != null) {
			return connection.getRecordNumber(currentRecord, 0);
		}
		return -1;
	}

	@Override
	public ColumnReference getLabelRecord() {
		return labelRecord;
	}

	public ColumnDefinition getCurrentRecord() {
		return currentRecord;
	}

}
