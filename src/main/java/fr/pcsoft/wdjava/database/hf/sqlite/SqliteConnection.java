/*
 * Runs SQL against an Android SQLite database and reads result rows into the framework's row
 * buffers. The connection keeps one SQLiteDatabase and at most one current Cursor as shared state.
 * open sets up the database from an app-private name or a file path. executeSql runs a query and
 * parks its Cursor in the field. fetchRows, fetchRange and fetchIntValue then read that Cursor;
 * fetchRows and fetchRange close it once their read ends, so each fetch needs a fresh query first.
 * SQLite failures are mostly recorded in errorCode and errorMessage through mapErrorCode instead
 * of being thrown, and SQL text generation is handed to SqliteSyntax.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.ReadOptions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.SizeUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.RowBuffer;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;
import java.util.Iterator;

/**
 * Writes the inherited errorCode, errorMessage and databaseName fields; callers read the error
 * state back through getErrorCode after a method returns false, -1 or null.
 */
public class SqliteConnection extends DatabaseConnection {

   /**
    * Built once at class load by passing each literal through prepareChars and then decodeChars.
    * The code uses these entries only by array index, as log texts, message keys, SQL fragments
    * and fixed names, so reordering or inserting an entry shifts every use after it.
    */
   private static final String[] messages = {decodeChars(prepareChars("{+Mz!]/\036{nW$\327zr\031$Qq!V?HzsM/")),
         decodeChars(prepareChars("W%\036ltZ\"\036k`[&[")), decodeChars(prepareChars("|8LztKjZz!M8_qrX)JvnW")),
         decodeChars(prepareChars("p'NprJ#\\sd\031.[?mP8[?m\\9\036zoK/YvrM8[rdW>M?eLjXvbQ#[m!\034{")),
         decodeChars(prepareChars("i+M?e\\j]jsJ/Km!V?HzsM")),
         decodeChars(prepareChars("{+Mz!]/\036{nW$\327zr\031$Qq!V?HzsM/")),
         decodeChars(prepareChars("{+Mz!]/\036{nW$\327zr\031$Qq!V?HzsM/")),
         decodeChars(prepareChars("i+M?e\\j]jsJ/Km!V?HzsM")),
         decodeChars(prepareChars("i\030wR@k\023\036TD`")), decodeChars(prepareChars("j\017rZBm")), decodeChars(prepareChars("|8LztKjmNMP>[?rL8\036s`\031(_ld\031o\017?)\034x\027?;\031o\015")),
         decodeChars(prepareChars("|8LztKj\336?mXjXzsT/Jjs\\jZz!U+\036}`J/\036{d\031.Qqo\320/M")),
         decodeChars(prepareChars("u/]ktK/\036{t\031,W|iP/L?cP$_vs\\jWrqV9MvcU/")), decodeChars(prepareChars("\020jxMNtj")),
         decodeChars(prepareChars("j\017rZBmjs^Y\021")),
         decodeChars(prepareChars("{+Mz!]/\036{nW$\327zr\031.\327u\341\031,[ml\320/")),
         decodeChars(prepareChars("j\033rvu\\")), decodeChars(prepareChars("p'NprJ#\\sd\031.[?bK\243[m!U/\036yhZ\"Wzs\031.[?cX9[?e\\jZpoW\243[l!\034{")),
         decodeChars(prepareChars("\027.\\")), decodeChars(prepareChars("p'NprJ#\\sd\031.\031ptO8Wm!U+\036}`J/\036{d\031.Qqo\320/M?$\013")),
         decodeChars(prepareChars("z8\327~uP%P?eLjXvbQ#[m!]/\036}`J/\036{d\031.Qqo\320/M?hT:QlrP(Rz")),
         decodeChars(prepareChars("{+Mz!]/\036{nW$\327zr\031.\327u\341\031%KidK>[?;\031,[ml\\>Kmd")),
         decodeChars(prepareChars("\034\030{ODa\017\033")), decodeChars(prepareChars("{\006q]")), decodeChars(prepareChars("m\017fK"))};

   /**
    * Null until open succeeds. isOpen requires both a non-null reference and
    * SQLiteDatabase.isOpen(), so a closed instance still held here counts as not open.
    */
   private SQLiteDatabase database = null;
   /**
    * Holds the result of the last query run by executeSql; the fetch methods consume it and set it
    * back to null when they close it.
    */
   private Cursor cursor = null;
   /**
    * Updated only when executeStatement runs with executeOnly false. If an insert throws, the
    * value from the previous successful insert stays, and it is 0 before any insert.
    */
   private long lastInsertRowId = 0L;

   /**
    * Lowercases the exception message and compares its start with one table entry; a match maps to
    * 70018 and anything else to 99. The catch passes the exception on unchanged.
    */
   private final int mapErrorCode(SQLiteException exception) {
      try {
         String message = exception.getMessage().toLowerCase();
         if (message.startsWith(messages[1])) {
            return 70018;
         } else {
            return 99;
         }
      } catch (SQLiteException rethrown) {
         throw rethrown;
      }
   }

   /**
    * Checks for SQL NULL before choosing a getter, so a null cell never reaches getInt or getBlob.
    * Codes 99 and 100 always give null here, while fetchRows reads code 100 as a double. Any code
    * not listed falls through to getString.
    */
   private final Object readColumn(int index, int type) {
      try {
         if (cursor.isNull(index)) {
            return null;
         }
         switch (type) {
            case 28:
            case 30:
               return new WDChaine(cursor.getBlob(index));

            case 5:
            case 26:
            case 38:
               return Integer.valueOf(cursor.getInt(index));

            case 6:
               return Float.valueOf(cursor.getFloat(index));

            case 7:
            case 41:
               return Double.valueOf(cursor.getDouble(index));

            case 24:
            case 25:
            case 27:
               return Long.valueOf(cursor.getLong(index));

            case 99:
            case 100:
               return null;

            case 3:
            case 4:
            case 9:
            case 36:
            case 37:
               try {
                  return Short.valueOf(cursor.getShort(index));
               } catch (SQLiteException exception) {
                  throw exception;
               }
         }
         return cursor.getString(index);
      } catch (SQLiteException exception) {
         throw exception;
      }
   }

   /**
    * Placeholders are 1-based, so position runs from 1 to args.length and index points one slot
    * back into the array. Only WDObjet elements are bound, and other elements leave their
    * placeholder untouched. A binary memo binds its own bytes. Any other value is read as a file
    * path whose contents become the blob; for example "photo.jpg" binds that file's bytes.
    */
   private void bindArgs(SQLiteStatement statement, Object[] args)
      throws SQLiteException {
      int count = args.length;
      for (int position = 1; position <= count; position++) {
         int index = position - 1;
         if (args[index] instanceof WDObjet) {
            boolean resolved = false;
            byte[] data = null;
            if (((WDObjet) args[index]).isMemoBinaire()) {
               data = ((WDObjet) args[index]).getDonneeBinaire();
               resolved = true;
            } else {
               String text = ((WDObjet) args[index]).getString();
               try {
                  data = FileUtils.readBytes(text, (ReadOptions) null);
                  resolved = true;
               } catch (WDFileException exception) {
                  DebugLog.log(messages[12], exception);
               }
            }
            // resolved stays false only when readBytes threw; in that case the object's own binary
            // data is bound instead. Null or zero-length file contents bind SQL NULL.
            if (!resolved) {
               statement.bindBlob(position, ((WDObjet) args[index]).getDonneeBinaire());
            } else if (data != null && data.length > 0) {
               statement.bindBlob(position, data);
            } else {
               statement.bindNull(position);
            }
         }
      }

   }

   // XOR-decodes an obfuscated string with a 5-character key
   private static String decodeChars(char[] chars) {
      // Changes the caller's array in place, so the array passed must not be reused. The key
      // repeats every five characters: index 0 and index 5 use the same key.
      for (int i = 0; chars.length > i; i++) {
         char c = chars[i];
         char key;
         switch (i % 5) {
            case 0:
               key = '9';
               break;

            case 1:
               key = 'J';
               break;

            case 2:
               key = '>';
               break;

            case 3:
               key = '\037';
               break;

            default:
               key = '\001';
               break;
         }
         chars[i] = (char) (c ^ key);
      }

      // intern makes equal strings share one canonical instance.
      return (new String(chars)).intern();
   }

   /**
    * Flips the lowest bit of the only character when the input has length one; longer inputs pass
    * through unchanged.
    */
   private static char[] prepareChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char) (chars[0] ^ 1);
      }
      return chars;
   }

   @Override
   public int fetchRows(RecordDefinition record, RowBuffer buffer) {
      if (!isOpen()) {
         DebugLog.log(messages[5]);
         return 0;
      }
      if (cursor == null || cursor.isClosed()) {
         DebugLog.log(messages[4]);
         return 0;
      }
      int totalSize = 0;
      int rowCount = 0;
      try {
         while (cursor.moveToNext()) {
            Object[] row = new Object[record.getColumns().size()];
            Iterator<ColumnDefinition> iterator = record.getColumns().values().iterator();
            int rowSize = 0;
            int skipped = 0;
            while (iterator.hasNext()) {
               ColumnDefinition column = iterator.next();
               if (column.isIgnored()) {
                  skipped++;
                  continue;
               }
               int index = column.getIndex();
               int cursorIndex = index - skipped;
               switch (column.getType()) {
                  default:
                     String value = cursor.getString(cursorIndex);
                     row[index] = value;
                     // Numeric slots count a fixed 16 toward the row's size estimate. Strings and
                     // blobs count their measured size, and the sum drives the buffer capacity
                     // below.
                     rowSize = (int) (rowSize + SizeUtils.sizeOf(value));
                     break;

                  case 3:
                  case 4:
                  case 9:
                  case 36:
                  case 37:
                     row[index] = Short.valueOf(cursor.getShort(cursorIndex));
                     rowSize += 16;
                     break;

                  case 5:
                  case 26:
                  case 38:
                     row[index] = Integer.valueOf(cursor.getInt(cursorIndex));
                     rowSize += 16;
                     break;

                  case 6:
                     row[index] = Float.valueOf(cursor.getFloat(cursorIndex));
                     rowSize += 16;
                     break;

                  case 7:
                  case 41:
                  case 100:
                     row[index] = Double.valueOf(cursor.getDouble(cursorIndex));
                     rowSize += 16;
                     break;

                  case 28:
                  case 30:
                     WDChaine chaine = new WDChaine(cursor.getBlob(cursorIndex));
                     row[index] = chaine;
                     rowSize = (int) (rowSize + chaine.getSize());
                     break;

                  case 24:
                  case 25:
                  case 27:
                     row[index] = Long.valueOf(cursor.getLong(cursorIndex));
                     rowSize += 16;
                     break;

                  // Type 99 reads nothing, so its slot stays null.
                  case 99:
                     break;
               }
               // The getter above has already run. A NULL cell then overwrites the slot, so a null
               // is never stored as 0.
               if (cursor.isNull(cursorIndex)) {
                  row[index] = null;
                  rowSize = 0;
               }
            }
            totalSize += rowSize;
            buffer.addRow(row, rowCount);
            rowCount++;
         }
         // Skipped when nothing was read, leaving the capacity as it was. The average uses integer
         // division. For example, with a 1 MB limit and 2000 bytes over 10 rows, 1048576 / 200 is
         // about 5243 and is capped to 500. An average of 500000 bytes gives about 2, which is
         // raised to 10.
         if (totalSize != 0 && rowCount != 0) {
            // Buffer capacity from the memory limit and the average row size, kept between 10 and 500
            buffer.setCapacity((int) Math.min(500.0F,
               Math.max(10.0F, RowBuffer.memoryLimitMb * 1024.0F * 1024.0F / (totalSize / rowCount))));
         }
         return rowCount;
      } catch (IllegalStateException exception) {
         WDErreurManager.raise(ResourceLoader.getMessageFormatted(messages[3], record.getName()));
         return rowCount;
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         return -1;
      } finally {
         // Runs on every outcome, including success. After this, the next fetch needs a new query.
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
      }
   }

   @Override
   public long nextRowId(RecordDefinition record, ColumnDefinition column) {
      if (!isOpen()) {
         DebugLog.log(messages[0]);
         return -1L;
      }
      SQLiteStatement statement = null;
      try {
         StringBuffer query = new StringBuffer();
         query.append(messages[14]);
         query.append(column.getSqlName(true, this));
         query.append(messages[13]);
         query.append(record.getSqlName(true, this));
         statement = database.compileStatement(query.toString());
         long max = statement.simpleQueryForLong();
         return max + 1L;
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
      } finally {
         if (statement != null) {
            try {
               statement.close();
            } catch (SQLiteException exception) {
               throw exception;
            }
         }
      }
      return -1L;
   }

   @Override
   public Integer fetchIntValue(int column, boolean closeAfter) {
      column--;
      if (!isOpen()) {
         DebugLog.log(messages[6]);
         return Integer.valueOf(0);
      }
      Integer integer;
      if (cursor == null || cursor.isClosed()) {
         DebugLog.log(messages[7]);
         return Integer.valueOf(0);
      }
      try {
         integer = null;
         if (cursor.moveToNext()) {
            int value = cursor.getInt(column);
            integer = new Integer(value);
         }
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         integer = null;
      } finally {
         try {
            if (closeAfter && cursor != null) {
               cursor.close();
               cursor = null;
            }
         } catch (SQLiteException exception) {
            throw exception;
         }
      }
      return integer;
   }

   @Override
   public Object convertValue(Object value, int type) {
      return SqliteSyntax.convertValue(value, type);
   }

   @Override
   public String getTypeName(int type) {
      String name;
      switch (type) {
         case 42:
         case 44:
            name = messages[24];
            break;

         case 97:
            try {
               name = messages[23];
            } catch (SQLiteException exception) {
               throw exception;
            }
            break;

         default:
            name = super.getTypeName(type);
            break;
      }
      return name;
   }

   @Override
   public String formatString(String value) {
      return SqliteSyntax.formatString(value);
   }

   @Override
   public String resolveName(String name, String owner) {
      return name;
   }

   @Override
   public String buildQuery(String table, String columns, String condition, String order, int options) {
      return SqliteSyntax.buildQuery(table, columns, condition, order, options);
   }

   @Override
   public String buildQueryWithLimit(String table, String columns, String condition, String order, long start,
      long count, String extra, boolean flag) {
      return SqliteSyntax.buildQueryWithLimit(table, columns, condition, order, start, count, extra, flag);
   }

   @Override
   public boolean isAvailable() {
      return isOpen();
   }

   @Override
   public boolean execute(String sql, int mode) {
      return executeStatement(sql, null, mode, true);
   }

   @Override
   public boolean executeWithParams(String sql, int mode, Object[] args) {
      return executeStatement(sql, args, mode, true);
   }

   @Override
   public boolean open(String path, String user, String password, String databaseName, String options) {
      try {
         if (database != null) {
            DebugLog.log(messages[21]);
            database.close();
         }
         if (databaseName.equals("")) {
            databaseName = NumberUtils.toFileName(WDProjet.getInstance().getNomAPK(), (String) null) + messages[18];
         }
         // When the path is empty or equals the name ignoring case, the database is app-private
         // under the Context. The converted file name is used only if that file already exists in
         // the data directory; otherwise the name is kept as given.
         if (databaseName.equalsIgnoreCase(path) || path.equals("")) {
            String fileName = NumberUtils.toFileName(databaseName, (String) null);
            AppContext appContext = AppContext.getInstance();
            File existing = new File(appContext.getDataDirectory(), fileName);
            if (existing.exists()) {
               databaseName = fileName;
            }
            database = appContext.getContext().openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
         } else {
            // A placeholder token in the path is replaced by the current directory. A relative
            // path that does not exist is then rooted under the data directory; for example,
            // "db/app.db" becomes the data directory plus "db/app.db".
            String filePath = StringUtils.replace(path, messages[22],
               FileUtils.normalizePath(WDHF_Contexte.getInstance().getCurrentDirectory()));
            File file = FileUtils.getFile(filePath);
            if (!file.exists() && filePath.length() > 0 && filePath.charAt(0) != File.separatorChar) {
               file = new File(
                  FileUtils.appendSeparator(AppContext.getInstance().getDataDirectory().getPath()) + filePath);
            }
            // Creates the parent directories and an empty file when none exists. If creation
            // fails, an error is raised, but the open is still attempted below.
            if (!file.exists()) {
               boolean created = false;
               try {
                  file.getParentFile().mkdirs();
                  created = file.createNewFile();
               } catch (Exception exception) {
                  DebugLog.log(messages[20], exception);
               }
               if (!created) {
                  WDErreurManager.raise(
                     ResourceLoader.getMessageFormatted(messages[17], file.getPath()));
               }
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
         }
         // Reached only if the open call above did not throw, so a failed open leaves the stored
         // name unchanged.
         this.databaseName = databaseName;
      } catch (SQLiteException exception) {
         WDErreurManager.raise(
            ResourceLoader.getMessageFormatted(messages[19], "", databaseName)
            + "\n"
            + ResourceLoader.getMessageFormatted(messages[10], databaseName, "", exception.getMessage()));
      }
      return database != null;
   }

   @Override
   public boolean executeSql(String sql, boolean isQuery) {
      if (!isOpen()) {
         DebugLog.log(messages[0]);
         return false;
      }
      Cursor result = null;
      try {
         if (isQuery || sql.trim().toUpperCase().startsWith(messages[9])) {
            result = database.rawQuery(sql, null);
            this.cursor = result;
         } else {
            database.execSQL(sql);
         }
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         return false;
      }
      try {
         // Only the caller's own queries keep their cursor open
         if (!isQuery && result != null) {
            this.cursor = null;
            result.close();
         }
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         return false;
      }
      onSuccess();
      return true;
   }

   @Override
   public boolean executeWithArgs(String sql, Object[] args) {
      return executeStatement(sql, args, 0, false);
   }

   /**
    * Compiles the SQL, binds any args, then runs either execute or executeInsert. The finally
    * block closes the compiled statement on success and on failure. SQLite errors return false
    * with errorCode and errorMessage set, and onSuccess runs only when the statement went through.
    */
   public boolean executeStatement(String sql, Object[] args, int mode, boolean executeOnly) {
      if (!isOpen()) {
         DebugLog.log(messages[0]);
         return false;
      }
      SQLiteStatement statement = null;
      try {
         statement = database.compileStatement(sql);
         if (args != null && args.length > 0) {
            bindArgs(statement, args);
         }
         if (!executeOnly) {
            lastInsertRowId = statement.executeInsert();
         } else {
            statement.execute();
         }
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         return false;
      } finally {
         if (statement != null) {
            statement.close();
         }
      }
      onSuccess();
      return true;
   }

   @Override
   public boolean executeAll(String[] statements) {
      int count = statements.length;
      for (int i = 0; i < count; i++)
      if (!executeSql(statements[i], false)) {
         return false;
      }

      return true;
   }

   @Override
   public Object[] fetchRange(Object[] columns, int columnCount, int rowNumber) {
      if (!isOpen()) {
         DebugLog.log(messages[6]);
         return null;
      }
      if (cursor == null || cursor.isClosed()) {
         DebugLog.log(messages[7]);
         return null;
      }
      Object[] row = null;
      boolean moved = true;
      try {
         int position = 0;
         for (; moved && position < rowNumber; position++) {
            moved = cursor.moveToNext();
         }

         // After a full loop, position equals rowNumber; a false moved means the rows ran out.
         if (moved && position >= rowNumber) {
            row = new Object[columnCount];
            int skipped = 0;
            for (int i = 0; i < columns.length; i++) {
               ColumnDefinition column = (ColumnDefinition) columns[i];
               if (column.isIgnored()) {
                  skipped++;
               } else {
                  int cursorIndex = column.getIndex() - skipped;
                  row[column.getIndex()] = readColumn(cursorIndex, column.getType());
               }
            }

         }
      } catch (SQLiteException exception) {
         errorCode = mapErrorCode(exception);
         errorMessage = exception.getLocalizedMessage();
         return null;
      } finally {
         try {
            if (cursor != null) {
               cursor.close();
               cursor = null;
            }
         } catch (SQLiteException exception) {
            throw exception;
         }
      }
      onSuccess();
      return row;
   }

   @Override
   public String[] getColumnNames(RecordDefinition record) {
      return SqliteSyntax.getColumnNames(record);
   }

   @Override
   public String getPrefix() {
      return "";
   }

   @Override
   public boolean canHandle(RecordDefinition record, ColumnDefinition column) {
      return true;
   }

   @Override
   public String buildColumnDef(RecordDefinition record, ColumnDefinition column) {
      return SqliteSyntax.buildColumnDef(record, column);
   }

   @Override
   public Object getLastInsertRowId() {
      return new Long(lastInsertRowId);
   }

   @Override
   public boolean beginTransaction() {
      try {
         database.beginTransaction();
      } catch (IllegalStateException exception) {
         DebugLog.log(messages[2], exception);
         return false;
      }
      return true;
   }

   @Override
   public boolean closeDatabase() {
      try {
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
         if (isOpen()) {
            database.close();
         } else {
            DebugLog.log(messages[15]);
         }
      } catch (SQLiteException exception) {
         throw exception;
      }
      boolean closed = database == null || !database.isOpen();
      if (closed) {
         database = null;
      }
      return closed;
   }

   @Override
   public String getDriverName() {
      return messages[16];
   }

   @Override
   public boolean isOpen() {
      boolean open;
      try {
         open = database != null && database.isOpen();
      } catch (SQLiteException exception) {
         throw exception;
      }
      return open;
   }

   @Override
   public void closeAll() {
      try {
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
         if (database != null) {
            database.close();
            database = null;
         }
      } catch (SQLiteException exception) {
         WDErreurManager.raise(
            ResourceLoader.getMessageFormatted(messages[11], new String[0]) + "\n" + ResourceLoader.getMessageFormatted(messages[10], "", String.valueOf(0), exception.getMessage()));
      }
   }

   @Override
   public int getErrorCode() {
      return errorCode;
   }

   @Override
   public boolean commitTransaction() {
      try {
         if (!database.inTransaction()) {
            return false;
         }
      } catch (SQLiteException exception) {
         throw exception;
      }
      boolean committed;
      try {
         database.setTransactionSuccessful();
         database.endTransaction();
         committed = true;
      } catch (IllegalStateException exception) {
         DebugLog.log(messages[2], exception);
         return false;
      }
      return committed;
   }

   @Override
   public boolean supportsTransactions() {
      return true;
   }

   @Override
   public boolean rollbackTransaction() {
      try {
         if (!database.inTransaction()) {
            return false;
         }
      } catch (SQLiteException exception) {
         throw exception;
      }
      boolean rolledBack;
      try {
         database.endTransaction();
         rolledBack = true;
      } catch (IllegalStateException exception) {
         DebugLog.log(messages[2], exception);
         return false;
      }
      return rolledBack;
   }

   @Override
   public void release() {
      try {
         super.release();
         if (isAvailable()) {
            closeDatabase();
         }
      } catch (SQLiteException exception) {
         throw exception;
      }
      cursor = null;
      database = null;
   }

   @Override
   public boolean supportsBatch() {
      return true;
   }

   @Override
   public String getPrimaryKeyName() {
      return messages[8];
   }
}
