/*
 * Provides a general SQL dialect on BaseDialect that builds its own table-creation text, column
 * definitions, constraints, aliases and quoted identifiers from fixed fragments. Those fragments
 * are rebuilt at class load by toChars and decode into identifierQuote and sqlFragments. The
 * builders pick them by index, and several indexes hold the same literal text.
 * buildCreateStatements drives creation: for each column it calls buildColumnDefinition and the
 * inherited buildColumnConstraint. It returns the table statement first and the constraint
 * statements after it. openConnection adds an isolation-level step once the base class has
 * connected.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.Resettable;
import fr.pcsoft.wdjava.database.hf.requete.parsing.GenericQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Gestion SQL passe Partout
 */
public class DefaultSqlDialect extends BaseDialect implements Resettable {

  // variables
  private final static String identifierQuote   = decode( toChars( "dL\032R" ) );

  private static final String[] sqlFragments    = { decode( toChars( "d" ) ),      //0
                                                  decode( toChars( "\005;n1Z\003I\u007f1L\012,\013" ) ),        //1
                                                  decode( toChars( "\010*g?L" ) ),        //2
                                                  decode( toChars( "\004%d2" ) ),        //3
                                                  decode( toChars( "\014-i3" ) ),        //4
                                                  decode( toChars( "\005%d2" ) ),        //5
                                                  decode( toChars( "\017'\u007f5I\003;" ) ),        //6
                                                  decode( toChars( "\022 f5]\022(f " ) ),        //7
                                                  decode( toChars( "\024,j<" ) ),        //8
                                                  decode( toChars( "\010<f5\134\017*\003B>o" ) ),        //9
                                                  decode( toChars( "\004 l9@\022" ) ),        //10
                                                  decode( toChars( "\017'\u007f5I\003;\013 \134\017$j\042Wf\042n)" ) ),        //11
                                                  decode( toChars( "\025$j<B\017'\u007f" ) ),        //12
                                                  decode( toChars( "f'd$.\010<g<" ) ),        //13
                                                  decode( toChars( "\004%d2" ) ),        //14
                                                  decode( toChars( "f-n6O\023%\u007fP" ) ),        //15
                                                  decode( toChars( "\025$j<B\017'\u007f" ) ),        //16
                                                  decode( toChars( "\022 f5]\022(f " ) ),        //17
                                                  decode( toChars( "\017'\u007f5I\003;" ) ),        //18
                                                  decode( toChars( "\002,h9C\007%\003B:j_\002" ) ),        //19
                                                  decode( toChars( "\002&~2B\003I{\042K\005 x9A\010" ) ),        //20
                                                  decode( toChars( "\020(y3F\007;\003" ) ),        //21
                                                  decode( toChars( "\004 l9@\022" ) ),        //22
                                                  decode( toChars( "\020(y2G\010(y)&" ) ),        //23
                                                  decode( toChars( "\0258g/K\024;n%\134" ) ),        //24
                                                  decode( toChars( "\0258g/M\011'e5V\017&e/G\025&g1Z\017&e" ) ),        //25
                                                  decode( toChars( "\007%\u007f5\134f=j2B\003I" ) ),        //26
                                                  decode( toChars( "f(o4.\005&e#Z\024(b>Zf" ) ),        //27
                                                  decode( toChars( "\007%\u007f5\134f=j2B\003I" ) ),        //28
                                                  decode( toChars( "=\015\013W" ) ),        //29
                                                  decode( toChars( "a\024" ) ),        //30
                                                  decode( toChars( "a\024" ) ),        //31
                                                  decode( toChars( "=\035XP)" ) ),        //32
                                                  decode( toChars( "=\035\013W" ) ),        //33
                                                  decode( toChars( "a\024" ) ),        //34
                                                  decode( toChars( "\031\035F\000" ) ),        //35
                                                  decode( toChars( "\025,g5M\022If1Vn" ) ),        //36
                                                  decode( toChars( "oIm\042A\013I" ) ),        //37
                                                  decode( toChars( "f>c5\134\003I\032M?" ) ),        //38
                                                  decode( toChars( "\005;n1Z\003I}9K\021I" ) ),        //39
                                                  decode( toChars( "f(xP" ) ),        //40
                                                  decode( toChars( "f(xP]\003%n3ZfC\0136\134\011$\013" ) ),        //41
                                                                      };

  /**
   * Construction d'une clause SQL
   * @param sFieldValue valeur
   * @param iClauseType type de la clause
   * @return chanine d'une clause SQL
   */
  public static String buildClause( String sFieldValue, int iClauseType ) {
    // Clause types 11, 14 and 34 wrap the value between a prefix and a suffix fragment. For
    // example, type 14 gives sqlFragments[33] + value + sqlFragments[30]. Fragments 30, 31 and 34
    // share one literal, so all three types end the same way. Any other type returns an empty
    // string.
    StringBuffer sBuffer = new StringBuffer();
    switch ( iClauseType ) {
      case 11:
        sBuffer.append( sqlFragments[29] );
        sBuffer.append( sFieldValue );
        sBuffer.append( sqlFragments[31] );
        break;
      case 14:
        sBuffer.append( sqlFragments[33] );
        sBuffer.append( sFieldValue );
        sBuffer.append( sqlFragments[30] );
        break;

      case 34:
        sBuffer.append( sqlFragments[32] );
        sBuffer.append( sFieldValue );
        sBuffer.append( sqlFragments[34] );
        break;
    }
    return sBuffer.toString();
  }

  /**
   * Décodage d'une chaîne masquée
   */
  private static String decode( char[] chars ) {
    // Each char is XORed with a key picked by its position modulo 5, cycling through five keys.
    // The caller's array is overwritten in place.
    for( int i = 0; i < chars.length; i++ ) {
      int key;
      switch ( i % 5 ) {
        case 0:
          key = 70;
          break;
        case 1:
          key = 105;
          break;
        case 2:
          key = 43;
          break;
        case 3:
          key = 112;
          break;
        default:
          key = 14;
          break;
      }
      chars[i] = (char) ( chars[i] ^ key );
    }
    // Interning lets equal fragments, such as the repeated entries in sqlFragments, resolve to one
    // String instance.
    return new String( chars ).intern();
  }

  private static char[] toChars( String value ) {
    char[] chars = value.toCharArray();
    // Input needs at least one char, since chars[0] is touched when the length is below 2.
    // Single-char inputs get an extra XOR before decode, and longer ones are returned untouched.
    if( chars.length < 2 ) {
      chars[0] ^= 0xe;
    }
    return chars;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long queryLongResult( RecordDefinition recordDefinition, ColumnDefinition columnDefinition ) {
    long lResultQuery = 0L;
    Statement statement = null;
    try {
      // The query is fragment 36, the column name, fragment 37, then the table name, with names
      // fetched with this dialect passed in.
      StringBuffer sbBuffer = new StringBuffer().append( sqlFragments[36] ).append( columnDefinition.getColumnName( true, this ) ).append( sqlFragments[37] )
          .append( recordDefinition.getTableName( true, this ) );
      statement = connection.createStatement();
      statement.executeQuery( sbBuffer.toString() );

      // Only the first column of the first row is read; no rows leaves 0.
      if( statement.getResultSet().next() ) {
        lResultQuery = statement.getResultSet().getLong( 1 );

      }
    }
    catch( SQLException e ) {
      // A query failure returns -1 and keeps the error code and message in the inherited fields.
      errorCode = e.getErrorCode();
      errorMessage = e.getLocalizedMessage();
      lResultQuery = -1L;
    }
    finally {
      try {
        if( statement != null ) {
          // The statement is closed even after a failure; a close error also sets -1 and replaces
          // the stored error.
          statement.close();
        }
      }
      catch( SQLException e ) {
        errorCode = e.getErrorCode();
        errorMessage = e.getLocalizedMessage();
        lResultQuery = -1L;
      }
    }
    return lResultQuery;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object getColumnValue( ColumnDefinition columnDefinition, ResultSet rs, int iColumnIndex )
      throws SQLException {
    // Par défaut, la valeur est lue comme un horodatage
    return rs.getTimestamp( iColumnIndex );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTypeName( int iColumnTypeIndex ) {
    String sColumnTypeName;
    // Indexes 50 and 51 map to fragment 3, and 54 and 55 to fragment 2; every other index uses
    // BaseDialect's mapping.
    switch ( iColumnTypeIndex ) {
      case 50:
      case 51:
        sColumnTypeName = sqlFragments[3];
        break;
      case 54:
      case 55:
        sColumnTypeName = sqlFragments[2];
        break;
      default:
        sColumnTypeName = super.getTypeName( iColumnTypeIndex );
        break;
    }

    return sColumnTypeName;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Les délimiteurs déjà présents autour du nom sont retirés avant la mise en forme.
   */
  @Override
  public String escapeName( String name ) {
    // Delimiters are stripped only when the delimiter is non-empty, starts and ends the name, and
    // the name is longer than one char. Exactly one char is dropped at each end whatever the
    // delimiter's length. For example, with the delimiter `"` the name `"a"` becomes `a`, and `""`
    // becomes empty.
    String delimiter = getIdentifierDelimiter();
    String unquotedName = ( delimiter != null && !delimiter.equals( "" ) && name.startsWith( delimiter ) && name.endsWith( delimiter ) && name.length() > 1 ? name.substring( 1, name.length() - 1 )
                                                                                                                         : name );

    // The identifierQuote pattern is formatted with two arguments: the stripped name first, then
    // the name as received.
    return StringUtils.format( identifierQuote, new String[] { unquotedName, name } );
  }

  @Override
  public String buildAlias( String tableName, String logicTableName ) {
    // The alias text is fragment 39, the logical name, fragment 41, the physical name, fragment
    // 40, the logical name again, then fragment 38.
    return new StringBuffer( sqlFragments[39] ).append( logicTableName ).append( sqlFragments[41] ).append( tableName ).append( sqlFragments[40] ).append( logicTableName )
        .append( sqlFragments[38] ).toString();
  }

  /**
   * Mise en forme de la contrainte
   * @param TName nom de la table
   * @param contraintName nom de la contrainte
   * @param columns liste des colonnes
   * @param DeleteAction action ajoutée en fin de contrainte
   * @param PrimaryTable valeur insérée si elle est positive ou nulle
   * @return la contrainte
   */
  @Override
  public String buildConstraint( String TName, String contraintName, String columns, String DeleteAction, int PrimaryTable ) {
    StringBuffer Contraint = new StringBuffer( "" );
    // A PrimaryTable of 0 or more appends fragment 26 then the number; -1 or less appends fragment
    // 28 alone. Fragments 26 and 28 share one literal, so the branches differ only by the number.
    if( PrimaryTable > -1 ) {
      Contraint.append( sqlFragments[26] );
      Contraint.append( PrimaryTable );
    }
    else {
      Contraint.append( sqlFragments[28] );
    }
    // Name, fragment 27, constraint name, columns and delete action are joined with no separators,
    // so callers supply any spacing inside those arguments.
    Contraint.append( TName ).append( sqlFragments[27] ).append( contraintName ).append( columns ).append( DeleteAction );
    return Contraint.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String buildRangeClause( String TName, String contraintName, String columns, String DeleteAction, long MaxID, long lValue1, String sCollation, boolean booSignedCol ) {
    String myValue = "";
    // Text is produced only when MaxID is 0, with lValue1 narrowed to int as PrimaryTable. For
    // example, MaxID 0 and lValue1 3 insert 3, while any nonzero MaxID returns "". Values beyond
    // int range wrap on the cast, which can change their sign and so the branch taken. sCollation
    // and booSignedCol are not read.
    if( MaxID == 0L ) {
      myValue = buildConstraint( TName, contraintName, columns, DeleteAction, (int) lValue1 );
    }

    return myValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean openConnection( String sserverName, String login, String password, String base, String sOptionFile ) {
    boolean connectedExit = super.openConnection( sserverName, login, password, base, sOptionFile );

    // Isolation is changed only after a successful connect and only if the driver's metadata
    // reports read-uncommitted support.
    if( connectedExit ) {
      try {
        if( connection != null && connection.getMetaData().supportsTransactionIsolationLevel( Connection.TRANSACTION_READ_UNCOMMITTED ) ) {
          connection.setTransactionIsolation( Connection.TRANSACTION_READ_UNCOMMITTED );
        }
      }
      catch( SQLException e ) {
        // A failure while checking or setting isolation is reported through WDErreurManager, built
        // from two formatted resource messages joined by a newline. The method still returns the
        // base class result.
        WDErreurManager.reportError( ResourceLoader.getMessageFormatted( sqlFragments[25], sserverName, base ) + "\n" +
                           ResourceLoader.getMessageFormatted( sqlFragments[24], base, String.valueOf( e.getErrorCode() ), e.getMessage() ) );
      }
    }
    return connectedExit;
  }

  @Override
  public boolean prepareStatement( String sSql, Object[] aParameter ) {
    return super.prepareStatement( sSql, aParameter );
  }

  @Override
  public String[] buildCreateStatements( RecordDefinition recordDefinition ) {
    String constraintCreation;
    ArrayList<String> aStatement = new ArrayList<String>();

    // The statement starts with fragment 1, the table name and an opening parenthesis.
    StringBuffer TableCreationQuery = new StringBuffer( sqlFragments[1] );

    TableCreationQuery.append( recordDefinition.getTableName( true, this ) );
    TableCreationQuery.append( " (" );
    String sStatement;
    ColumnDefinition columnDef;
    Iterator<ColumnDefinition> it = recordDefinition.getColumns().values().iterator();
    while( it.hasNext() ) {
      columnDef = it.next();
      // Virtual columns get no definition in the table statement, but still go through
      // buildColumnConstraint below.
      if( !columnDef.isVirtual() ) {
        TableCreationQuery.append( buildColumnDefinition( recordDefinition, columnDef ) );
        TableCreationQuery.append( sqlFragments[0] );
      }

      // On traite ici les diverses contraintes pour la colonne
      constraintCreation = buildColumnConstraint( recordDefinition, columnDef );
      // Null or empty constraint text is skipped, so only real constraint statements follow the
      // table statement.
      if( constraintCreation != null && !constraintCreation.equals( "" ) ) {
        aStatement.add( constraintCreation.toString() );
      }
    }

    // On remanie la requete de cration de table  fin de supprimer ventuellement la
    // dernire virgule
    sStatement = TableCreationQuery.toString().trim();
    // After trimming, a ',' is cut only if it is the very last char. When no column was added, the
    // text ends in "(" and is left as is.
    int lastCommaIndex = sStatement.lastIndexOf( ',' );
    if( lastCommaIndex == sStatement.length() - 1 ) {
      sStatement = sStatement.substring( 0, sStatement.length() - 1 );
    }

    // Inserting at index 0 keeps the table statement ahead of every constraint statement in the
    // returned array.
    aStatement.add( 0, sStatement + " )" );
    aStatement.trimToSize();

    // The list is copied into the array in list order.
    String[] oData = new String[aStatement.size()];
    int iIndex = 0;
    Iterator<String> it1 = aStatement.iterator();
    while( it1.hasNext() ) {
      oData[iIndex++] = it1.next();
    }
    return oData;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAutoIncrement( RecordDefinition recordDefinition, ColumnDefinition ColonneDef ) {
    // Always false, with no query; the column is not inspected.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public QueryParser createParser() {
    // Each call returns a new GenericQueryParser bound to this dialect.
    return new GenericQueryParser( this );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String buildColumnDefinition( RecordDefinition recordDefinition, ColumnDefinition columnDefinition ) {
    StringBuffer colDef = new StringBuffer( "" );
    colDef.append( columnDefinition.getColumnName( true, this ) );
    colDef.append( " " );
    // The column type picks a fragment. Types 2, 28 and 39 also append the size and ")", so type 2
    // with size 50 gives the name, a space, fragment 21, "50", ")". Several types share fragments:
    // 3 and 9 use 10; 11, 14 and 34 use 7; 25, 27 and 35 use 22. An unlisted type adds no type
    // text, leaving just the name and a space.
    switch ( columnDefinition.getType() ) {
      case 2:
        colDef.append( sqlFragments[21] ).append( columnDefinition.getSize() ).append( ")" );
        break;
      case 3:
        colDef.append( sqlFragments[10] );
        break;
      case 4:
        colDef.append( sqlFragments[16] );
        break;
      case 5:
        colDef.append( sqlFragments[6] );
        break;
      case 6:
        colDef.append( sqlFragments[8] );
        break;
      case 7:
        colDef.append( sqlFragments[20] );
        break;
      case 9:
        colDef.append( sqlFragments[10] );
        break;
      case 11:
        colDef.append( sqlFragments[7] );
        break;
      case 12:
        colDef.append( sqlFragments[17] );
        break;
      case 14:
        colDef.append( sqlFragments[7] );
        break;
      case 17:
        colDef.append( sqlFragments[19] );
        break;
      case 24:
        colDef.append( sqlFragments[11] );
        break;
      case 25:
        colDef.append( sqlFragments[22] );
        break;
      case 26:
        colDef.append( sqlFragments[6] );
        break;
      case 27:
        colDef.append( sqlFragments[22] );
        break;
      case 28:
        colDef.append( sqlFragments[23] ).append( columnDefinition.getSize() ).append( ")" );
        break;
      case 29:
        colDef.append( sqlFragments[5] );
        break;
      case 30:
        colDef.append( sqlFragments[14] );
        break;
      case 34:
        colDef.append( sqlFragments[7] );
        break;
      case 35:
        colDef.append( sqlFragments[22] );
        break;
      case 36:
        colDef.append( sqlFragments[12] );
        break;
      case 37:
        colDef.append( sqlFragments[18] );
        break;
      case 38:
        colDef.append( sqlFragments[9] );
        break;
      case 39:
        colDef.append( sqlFragments[21] ).append( columnDefinition.getSize() ).append( ")" );
        break;
      case 40:
        colDef.append( sqlFragments[5] );
        break;
      case 41:
        colDef.append( sqlFragments[20] );
        break;

      default:
    }
    // A default clause is added only when a default exists and the column does not ignore it;
    // formatValue gets 0 as its third argument.
    if( columnDefinition.getDefaultValue() != null && !columnDefinition.ignoresDefaultValue() ) {
      colDef.append( sqlFragments[15] );
      colDef.append( formatValue( columnDefinition, columnDefinition.getDefaultValue(), 0 ) );
    }
    // The not-null fragment is added only when the column is not nullable and has no null default.
    if( !columnDefinition.isNullable() && !columnDefinition.hasNullDefault() ) {
      colDef.append( sqlFragments[13] );
    }
    return colDef.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getGeneratedKey() {
    // This dialect reports no generated key.
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getLastErrorCode() {
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsFeature() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDriverName() {
    // The driver name is fragment 4, fixed at class load.
    return sqlFragments[4];
  }

  public String getTableSuffix() {
    // Returns fragment 35; this method is not an override of BaseDialect.
    return sqlFragments[35];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsIdentity() {
    return false;
  }

}
