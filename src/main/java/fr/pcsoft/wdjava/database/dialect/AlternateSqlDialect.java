/*
 * Provides a SQL dialect on top of BaseDialect. It hands statement building, name escaping, value
 * conversion and constraint text to SqliteHelper, and runs two lookups itself over the inherited
 * connection. Its fixed strings are rebuilt once at class load by toChars and decode into
 * sqlTokens, and methods that need SQL text or a driver name pick it from that array by index.
 * queryLongResult and isAutoIncrement record failures in the inherited errorCode and errorMessage
 * fields instead of throwing. getLastErrorCode then reads what the last failing call left there.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.Resettable;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteHelper;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Dialecte SQL dont la génération des requêtes est déléguée à SqliteHelper
 */
public class AlternateSqlDialect extends BaseDialect implements Resettable {

  // variables
  private static final String[] sqlTokens = { decode( toChars( "\030pT,\022\025wT+\006\024s\021" ) ),
                                              decode( toChars( "\003q\035.\022\023" ) ),
                                              decode( toChars( "\031m\023q\024\007s\035+\002XU0\035$" ) ),
                                              decode( toChars( "\042Z,\013" ) ),
                                              decode( toChars( "%Z8\032$\042?9\036?^" ) ),
                                              decode( toChars( "_?2\015(;?" ) ),
                                              decode( toChars( "\034{\026<]\005n\0306\023\023%" ) ),
                                              decode( toChars( "X{\026" ) ),
                                              decode( toChars( "\034{\026<]" ) ),
                                              decode( toChars( "%Z8\032$\042?" ) ),
                                              decode( toChars( "VY&\020*V" ) ), decode( toChars( "VS=\022.\042?D" ) ), };

  /**
   * Décodage d'une chaîne masquée
   */
  private static String decode( char[] chars ) {
    // Each char is XORed with one of five keys chosen by its position modulo 5, so positions 0, 5
    // and 10 share the first key. The array passed in is changed in place.
    for( int i = 0; i < chars.length; i++ ) {
      int key;
      switch ( i % 5 ) {
        case 0:
          key = 118;
          break;
        case 1:
          key = 31;
          break;
        case 2:
          key = 116;
          break;
        case 3:
          key = 95;
          break;
        default:
          key = 103;
          break;
      }
      chars[i] = (char) ( chars[i] ^ key );
    }
    // intern makes equal tokens share one String instance.
    return new String( chars ).intern();
  }

  private static char[] toChars( String value ) {
    char[] chars = value.toCharArray();
    // Input must hold at least one char, since chars[0] is touched whenever the length is below 2.
    // A one-char input gets an extra XOR before decode; longer inputs pass through unchanged.
    if( chars.length < 2 ) {
      chars[0] ^= 0x67;
    }
    return chars;
  }

  /**
   * Obtention du code d'erreur SQL
   * @param exception Exception SQL
   * @return Code d'erreur SQL
   */
  @Override
  protected int mapErrorCode( SQLException exception ) {
    // The message is lowercased so both token tests below compare against lowercase text; a null
    // message is not handled here.
    String sErrorMessage = exception.getMessage().toLowerCase();

    // 99 is returned when neither token test matches.
    int iReturnCode = 99;

    // The prefix test runs first, so a message that starts with sqlTokens[0] and also contains
    // sqlTokens[1] maps to 70018, not 1.
    if( sErrorMessage.startsWith( sqlTokens[0] ) ) {
      iReturnCode = 70018;
    }
    else if( sErrorMessage.indexOf( sqlTokens[1] ) >= 0 ) {
      iReturnCode = 1;
    }

    return iReturnCode;
  }

  @Override
  public long queryLongResult( RecordDefinition recordDefinition, ColumnDefinition columnDefinition ) {
    long lResult = 0L;
    Statement statement = null;
    try {
      // The query text is sqlTokens[4], the column name, sqlTokens[5], then the table name, with
      // both names fetched with this dialect passed in.
      StringBuffer sbBuffer = new StringBuffer().append( sqlTokens[4] ).append( columnDefinition.getColumnName( true, this ) ).append( sqlTokens[5] )
          .append( recordDefinition.getTableName( true, this ) );
      statement = connection.createStatement();
      statement.executeQuery( sbBuffer.toString() );

      // Only the first column of the first row is read; an empty result leaves the value at 0.
      if( statement.getResultSet().next() ) {
        lResult = statement.getResultSet().getLong( 1 );
      }
    }
    catch( SQLException e ) {
      // A failure yields -1, which callers can tell apart from the 0 of an empty result; the
      // details stay in the shared fields.
      errorCode = e.getErrorCode();
      errorMessage = e.getLocalizedMessage();
      lResult = -1L;
    }
    finally {
      try {
        if( statement != null ) {
          // Closing runs even after a failed query; a close failure also forces -1 and overwrites
          // any error stored by the query.
          statement.close();
        }
      }
      catch( SQLException e ) {
        errorCode = e.getErrorCode();
        errorMessage = e.getLocalizedMessage();
        lResult = -1L;
      }
    }
    return lResult;
  }

  @Override
  public Object convertValue( Object object, int iColumnType ) {
    return SqliteHelper.convertValue( object, iColumnType );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTypeName( int iColumnTypeIndex ) {
    String sColumnTypeName;
    // Indexes 42 and 44 share the name in sqlTokens[3]; every other index uses BaseDialect's
    // mapping.
    switch ( iColumnTypeIndex ) {
      case 42:
      case 44:
        sColumnTypeName = sqlTokens[3];
        break;

      default:
        sColumnTypeName = super.getTypeName( iColumnTypeIndex );
        break;
    }

    return sColumnTypeName;
  }

  @Override
  public String escapeName( String name ) {
    return SqliteHelper.escapeName( name );
  }

  @Override
  public String buildConstraint( String tableName, String constraintName, String columns, String deleteAction, int primaryTable ) {
    return SqliteHelper.buildConstraint( tableName, constraintName, columns, deleteAction, primaryTable );
  }

  @Override
  public String buildRangeClause( String tablePath, String tableName, String columnName, String what, long value1, long value2,
                                  String sCollation, boolean boolValue ) {
    return SqliteHelper.buildRangeClause( tablePath, tableName, columnName, what, value1, value2, sCollation, boolValue );
  }

  @Override
  public boolean openConnection( String sserverName, String login, String password, String base, String sOptionFile ) {
    String serverName = sserverName;
    // With no server name the database file becomes the target. An empty base takes the
    // application's default base name plus the sqlTokens[7] suffix, and a base without a dot gets
    // that suffix too. For example, "data" becomes sqlTokens[6] + "data" + sqlTokens[7].
    if( serverName.equals( "" ) ) {
      if( base.equals( "" ) ) {
        base = AppContext.getInstance().getDefaultBaseName() + sqlTokens[7];
      }
      if( base.indexOf( '.' ) == -1 ) {
        base = base + sqlTokens[7];
      }
      serverName = sqlTokens[6] + base;
    }
    else {
      // A given server name gets the sqlTokens[6] prefix unless its lowercase form already starts
      // with sqlTokens[8].
      if( !serverName.toLowerCase().startsWith( sqlTokens[8] ) ) {
        serverName = sqlTokens[6] + serverName;
      }
    }

    // base reaches the base class rewritten only when the server name was empty; otherwise it is
    // passed as given.
    return super.openConnection( serverName, login, password, base, sOptionFile );
  }

  @Override
  public String[] buildCreateStatements( RecordDefinition recordDefinition ) {
    return SqliteHelper.buildCreateStatements( recordDefinition );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAutoIncrement( RecordDefinition recordDefinition, ColumnDefinition columnDefinition ) {
    boolean bReturnValue = false;
    Statement statement = null;
    try {
      // The query is sqlTokens[9], column, sqlTokens[10], table, sqlTokens[11]. Only the result
      // set's metadata is used, and no row is read.
      StringBuffer sbBuffer = new StringBuffer().append( sqlTokens[9] ).append( columnDefinition.getColumnName( true, this ) ).append( sqlTokens[10] )
          .append( recordDefinition.getTableName( true, this ) ).append( sqlTokens[11] );
      statement = connection.createStatement();
      statement.executeQuery( sbBuffer.toString() );

      // The answer comes from column 1's metadata; any SQLException leaves false.
      bReturnValue = statement.getResultSet().getMetaData().isAutoIncrement( 1 );
    }
    catch( SQLException e ) {
      errorCode = e.getErrorCode();
      errorMessage = e.getLocalizedMessage();
    }
    finally {
      try {
        if( statement != null ) {
          statement.close();
        }
      }
      catch( SQLException e ) {
        errorCode = e.getErrorCode();
        errorMessage = e.getLocalizedMessage();
      }
    }
    return bReturnValue;
  }

  @Override
  public String buildColumnDefinition( RecordDefinition recordDefinition, ColumnDefinition columnDefinition ) {
    return SqliteHelper.buildColumnDefinition( recordDefinition, columnDefinition );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getLastErrorCode() {
    // Returns the code stored by the last failing query or close; nothing in this class resets it
    // after a success.
    return errorCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsFeature() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDriverName() {
    // The driver name is one of the tokens rebuilt at class load.
    return sqlTokens[2];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsIdentity() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsSchemas() {
    return false;
  }

}
