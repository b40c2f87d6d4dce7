package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.Resettable;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Dialecte SQL spécifique pour MySQL.
 * <p>
 * Cette implémentation adapte les instructions SQL génériques et convertit
 * les codes d'erreur natifs en codes internes.
 * </p>
 */
public class MySqlDialect extends BaseDialect implements Resettable {

  /**
   * Chaînes encodées utilisées par ce dialecte.
   */
  private static final String[] STRINGS = {decrypt(toXorChars("\015\015\023\010H\012h\022\014Sv")), decrypt(toXorChars("wh\031\037D\023h")),
      decrypt(toXorChars("~\016\015\002F~")), decrypt(toXorChars("~\004\026\000B\012h")), decrypt(toXorChars("\015\015\023\010H\012h")),
      decrypt(toXorChars("5")),
      decrypt(toXorChars("rh\024\010R")), decrypt(toXorChars("rh\012\003B\017\035\032m@\033\021")), decrypt(toXorChars("y")), decrypt(toXorChars("wa")),
      decrypt(toXorChars("\035\032\032\014_\033h\013\014I\022\015\u007f")),
      decrypt(toXorChars("rh\017\037B\023\011\015\024+\025\015\006")), decrypt(toXorChars("\030\004\020\014_")), decrypt(toXorChars("\032\011\013\010")), decrypt(toXorChars("\015\005\036\001G\027\006\013")),
      decrypt(toXorChars("\012\001\021\024B\020\034")), decrypt(toXorChars("\022\007\021\012I\022\007\035")), decrypt(toXorChars("\022\007\021\012_\033\020\013")), decrypt(toXorChars("\034\001\030\004E\012")),
      decrypt(toXorChars("\012\001\021\024B\020\034\u007f\030E\015\001\030\003N\032")), decrypt(toXorChars("\027\006\013m^\020\033\026\012E\033\014")),
      decrypt(toXorChars("\010\011\015\016C\037\032w")), decrypt(toXorChars("\012\015\007\031")), decrypt(toXorChars("\032\015\034\004F\037\004w\u007f?r~v")),
      decrypt(toXorChars("~\006\020\031+\020\035\023\001")), decrypt(toXorChars("\032\007\012\017G\033")), decrypt(toXorChars("\032\011\013\010_\027\005\032")),
      decrypt(toXorChars("\027\006\013")), decrypt(toXorChars("~\014\032\013J\013\004\013m")), decrypt(toXorChars("\032\011\013\010_\027\005\032")),
      decrypt(toXorChars("\027\006\013mE\021\034\u007f\003^\022\004\u007f\014^\012\007\000\004E\035\032\032\000N\020\034")), decrypt(toXorChars("\034\001\030\004E\012")), decrypt(toXorChars("\012\001\022\010")),
      decrypt(toXorChars("\034\001\030\004E\012h\012\003X\027\017\021\010O")),
      decrypt(toXorChars("\034\001\030\004E\012h\012\003X\027\017\021\010O")), decrypt(toXorChars("4,=.131,<gdgp")),
      decrypt(toXorChars("='2cf';.!%4,=.%\032:6;n,")), decrypt(toXorChars("\015\015\023\010H\012h")),
      decrypt(toXorChars("~\004\026\000B\012hn"))};

  /**
   * Décodeur de chaînes, basé sur un XOR avec une clef cyclique de 5 valeurs.
   *
   * @param a_data Les données encodées.
   * @return Les données décodées.
   */
  private static String decrypt(final char[] a_data) {
    final int v_length = a_data.length;

    for (int i = 0; i < v_length; i++) {
      final char v_char = a_data[i];
      int v_key;
      switch (i % 5) {
        case 0:
          v_key = 94;
          break;
        case 1:
          v_key = 72;
          break;
        case 2:
          v_key = 95;
          break;
        case 3:
          v_key = 77;
          break;
        default:
          v_key = 11;
          break;
      }
      a_data[i] = (char) (v_char ^ v_key);
    } // Fin de la boucle for ()

    // Retourner une version internée
    return (new String(a_data).intern());
  } // Fin de decrypt()


  /**
   * Convertit une chaine de caractères en tableau de caractères pour le décodage.
   *
   * @param a_data La chaine de caractères à convertir.
   * @return La chaine de caractères sous la forme d'un tableau de caractères.
   */
  private static char[] toXorChars(final String a_data) {
    final char[] v_data = a_data.toCharArray();

    // Encodage XOR spécial pour les tableaux de caractères de longueur inférieure à 2
    if (v_data.length < 2) {
      v_data[0] ^= 0xb;
    }

    return (v_data);
  } // Fin de toXorChars


  /**
   * Retourne le nombre de lignes d'une table.
   *
   * @param a_table Table interrogée
   * @param a_column Colonne utilisée pour le comptage
   * @return le nombre de lignes, ou {@code -1} en cas d'erreur SQL
   */
  @Override
  public long rowCount(final RecordDefinition a_table, final ColumnDefinition a_column) {
    Statement v_stmt = null;
    long v_ret;
    try {
      final StringBuffer v_query = new StringBuffer().append(STRINGS[0]).append(a_column.getName(true, this)).append(STRINGS[1])
          .append(a_table.getName(true, this));
      v_stmt = connection.createStatement();
      v_stmt.executeQuery(v_query.toString());
      if (v_stmt.getResultSet().next()) {
        v_ret = v_stmt.getResultSet().getLong(1);
      } else {
        v_ret = 0L;
      }
    } catch (final SQLException v_e) {
      this.errorCode = v_e.getErrorCode();
      this.errorMessage = v_e.getLocalizedMessage();
      v_ret = -1L;
    } finally {
      if (v_stmt != null) {
        try {
          v_stmt.close();
        } catch (final SQLException v_e) {
          this.errorCode = v_e.getErrorCode();
          this.errorMessage = v_e.getLocalizedMessage();
          // Une erreur de fermeture remplace le résultat
          return (-1L);
        }
      }
    }

    return (v_ret);
  }


  /**
   * Préfixe un identifiant SQL.
   *
   * @param a_identifier Identifiant
   * @return l'identifiant préfixé
   */
  @Override
  public String quoteIdentifier(final String a_identifier) {
    return (STRINGS[5] + a_identifier);
  }


  /**
   * Définition SQL d'un champ.
   *
   * @param a_name Nom du champ
   * @param a_type Type du champ
   * @param a_condition Condition
   * @param a_default Valeur par défaut
   * @param a_size Taille du champ (ignorée si négative)
   * @return Définition SQL du champ
   */
  @Override
  public String buildFieldSql(final String a_name, final String a_type, final String a_condition, final String a_default, final int a_size) {
    final StringBuffer v_sb = new StringBuffer();

    v_sb.append(STRINGS[4]).append(a_name);
    v_sb.append(STRINGS[2]).append(a_type).append(a_condition).append(a_default);
    if (a_size > -1) {
      v_sb.append(STRINGS[3]).append(a_size);
    }

    return (v_sb.toString());
  }

  /**
   * Construction d'un fragment SQL avec deux valeurs numériques.
   *
   * @return Le fragment SQL formaté
   */
  @Override
  public String buildLimitSql(final String a_left_bracket, final String a_table_name, final String a_column_name, final String a_what, final long a_increment,
                              final long ordinal, final String a_symbol, final boolean a_right_bracket) {
    return (new StringBuffer()
        .append(STRINGS[4]).append(a_left_bracket).append(STRINGS[2]).append(a_table_name)
        .append(a_column_name).append(a_what).append(STRINGS[3]).append(a_increment).append(STRINGS[8]).append(ordinal).toString());
  }


  /**
   * Vérifie si une colonne est auto-incrémentée, en interrogeant les métadonnées JDBC.
   *
   * @param a_record Table contenant la colonne
   * @param a_column Colonne à vérifier
   * @return {@code true} si la colonne est auto-incrémentée
   */
  @Override
  public boolean hasAutoIncrement(final RecordDefinition a_record, final ColumnDefinition a_column) {
    Statement v_qs = null;
    boolean v_ret = false;
    try {
      final StringBuffer v_query = new StringBuffer().append(STRINGS[37]).append(a_column.getName(true, this)).append(STRINGS[2])
          .append(a_record.getName(true, this)).append(STRINGS[38]);
      v_qs = connection.createStatement();
      v_qs.executeQuery(v_query.toString());
      v_ret = v_qs.getResultSet().getMetaData().isAutoIncrement(1);
    } catch (final SQLException v_e) {
      this.errorCode = v_e.getErrorCode();
      this.errorMessage = v_e.getLocalizedMessage();
    } finally {
      if (v_qs != null) {
        try {
          v_qs.close();
        } catch (final SQLException v_e) {
          this.errorCode = v_e.getErrorCode();
          this.errorMessage = v_e.getLocalizedMessage();
        }
      }
    }

    return (v_ret);
  }


  /**
   * Vérifie si un index existe, en ajoutant la position au nom si elle est positive.
   *
   * @param a_index_name Nom de l'index
   * @param a_position Position
   * @return {@code true} si l'index existe
   */
  @Override
  public boolean checkIndexExists(final String a_index_name, final int a_position) {
    return (super.checkIndexExists(a_position > 0 ? a_index_name + STRINGS[3] + a_position : a_index_name, a_position));
  }


  /**
   * Construction des instructions SQL pour créer la structure d'une table.
   *
   * @param a_record Définition de l'enregistrement
   * @return L'instruction de création de la table
   */
  @Override
  public String[] buildCreateStatements(final RecordDefinition a_record) {
    // Déclaration de la table
    final StringBuffer v_sb_table = new StringBuffer(STRINGS[10]);
    v_sb_table.append(a_record.getName(true, this));
    v_sb_table.append(" (");

    // Déclaration des clés
    final StringBuffer v_sb_fields = new StringBuffer();
    final Iterator<ColumnDefinition> v_fields = a_record.getColumns().values().iterator();
    // Clé primaire déjà déclarée ?
    boolean v_declared = false;
    while (v_fields.hasNext()) {
      final ColumnDefinition v_field = v_fields.next();

      // Définition du champ
      if (!v_field.isCompositeKey()) {
        v_sb_table.append(buildColumnDefinition(a_record, v_field));
        v_sb_table.append(STRINGS[8]);
      }

      // Déclaration des clés
      if (v_field.isPrimaryKey()) {

        if (v_declared) {
          v_sb_fields.append(STRINGS[7]);
        } else {
          v_sb_fields.append(STRINGS[11]);
          v_declared = true;
        }
      } else if (!v_field.isAutoId()) {
        if (v_field.getKeyType() == 1) {
          v_sb_fields.append(STRINGS[7]);
        } else if (v_field.getKeyType() == 2) {
          v_sb_fields.append(STRINGS[6]);
        }
      } else {
        if (v_declared || a_record.hasPrimaryKey()) {
          v_sb_fields.append(STRINGS[7]);
        } else {
          v_sb_fields.append(STRINGS[11]);
          v_declared = true;
        }
      }

      // Index composé
      if (v_field.isCompositeKey()) {
        v_sb_fields.append(v_field.getName(true, this));
        v_sb_fields.append(" (");
        final Iterator<String> v_index_fields = v_field.getComponents().keySet().iterator();
        int v_index_pos = 0;
        while (v_index_fields.hasNext()) {
          if (v_index_pos > 0) {
            v_sb_fields.append(STRINGS[8]);
          }
          v_sb_fields.append(v_index_fields.next());
          v_index_pos++;
        }
        v_sb_fields.append(")");
      }
      // Clé simple
      else if (v_field.isKey() || v_field.isPrimaryKey()) {
        v_sb_fields.append(" (").append(v_field.getName(true, this));
        final int v_type = v_field.getType();
        if ((v_type == 2 || v_type == 39) && v_field.getSize() > 256) {
          v_sb_fields.append("(").append(v_field.getSize());
          v_sb_fields.append(STRINGS[9]);
        } else {
          v_sb_fields.append(")");
        }
      }
    }

    // Retirer la dernière virgule de la définition des champs
    String v_statement = v_sb_table.toString().trim();
    if (v_statement.lastIndexOf(',') == v_statement.length() - 1) {
      v_statement = v_statement.substring(0, v_statement.length() - 1);
    }
    v_statement += v_sb_fields.toString().trim();

    return (new String[]{v_statement + ")"});
  }


  /**
   * Construction de la chaîne de définition de la ligne de création d'une colonne (ou champ) SQL.
   *
   * @param a_table La table contenant la colonne
   * @param a_column La colonne décrite
   * @return La chaîne de définition de la ligne de création de la colonne
   */
  @Override
  public String buildColumnDefinition(final RecordDefinition a_table, final ColumnDefinition a_column) {
    final StringBuffer v_column_sb = new StringBuffer("");

    // Ajout du nom de la colonne
    v_column_sb.append(a_column.getName(true, this));

    v_column_sb.append(" ");

    // Indique si une valeur par défaut peut être ajoutée
    boolean v_default = true;
    switch (a_column.getType()) {
      case 2:
      case 39: {
        // Le type dépend de la taille
        final int v_size = a_column.getSize();
        if (v_size > 256) {
          v_column_sb.append(STRINGS[22]);
          v_default = false;
        } else {
          v_column_sb.append(STRINGS[21]);
          v_column_sb.append(v_size).append(")");
        }
      }
      break;
      case 3:
        v_column_sb.append(STRINGS[15]);
        break;
      case 4:
        v_column_sb.append(STRINGS[14]);
        break;
      case 5:
        v_column_sb.append(STRINGS[27]);
        break;
      case 6:
        v_column_sb.append(STRINGS[12]);
        break;
      case 7:
        v_column_sb.append(STRINGS[25]);
        break;
      case 9:
        v_column_sb.append(STRINGS[18]);
        break;
      case 11:
        v_column_sb.append(STRINGS[13]);
        break;
      case 12:
        v_column_sb.append(STRINGS[29]);
        break;
      case 14:
        v_column_sb.append(STRINGS[32]);
        break;
      case 17:
      case 41:
        v_column_sb.append(STRINGS[23]);
        break;
      case 24:
        v_column_sb.append(STRINGS[30]);
        v_default = false;
        break;
      case 25:
        v_column_sb.append(STRINGS[31]);
        break;
      case 26:
        v_column_sb.append(STRINGS[20]);
        break;
      case 27:
        v_column_sb.append(STRINGS[34]);
        break;
      case 28:
        v_column_sb.append(STRINGS[21]);
        v_column_sb.append(a_column.getSize()).append(")");
        break;
      case 29:
      case 40:
        v_column_sb.append(STRINGS[17]);
        break;
      case 30:
        v_column_sb.append(STRINGS[16]);
        break;
      case 34:
        v_column_sb.append(STRINGS[26]);
        break;
      case 35:
        v_column_sb.append(STRINGS[27]);
        break;
      case 36:
        v_column_sb.append(STRINGS[19]);
        break;
      case 37:
        v_column_sb.append(STRINGS[14]);
        break;
      case 38:
        v_column_sb.append(STRINGS[33]);
        v_default = false;
        break;
      default:
        break;
    }

    if (a_column.getDefaultValue() != null && v_default) {
      v_column_sb.append(STRINGS[28]);
      final String v_v = formatValue(a_column, a_column.getDefaultValue(), 0);
      v_column_sb.append(v_v);
    } else if (a_column.isRequired()) {
      final String v_v = STRINGS[24];
      v_column_sb.append(v_v);
    }
    return (v_column_sb.toString());
  }


  /**
   * Convertit le dernier code d'erreur natif en code d'erreur interne.
   *
   * @return Code d'erreur mappé
   */
  @Override
  public int mapErrorCode() {
    return (switch (this.errorCode) {
      case 1062 -> 1;
      case 1146 -> 70018;
      case 1054 -> 3;
      default -> 99;
    });
  }


  /**
   * Vérifie si le dialecte supporte les transactions.
   *
   * @return toujours {@code true}
   */
  @Override
  public boolean supportsTransactions() {
    return (true);
  }


  /**
   * Retourne le nom de la classe du driver.
   *
   * @return Nom de la classe du driver
   */
  @Override
  public String getDriverClass() {
    return (STRINGS[36]);
  }


  /**
   * Retourne le schéma d'URL pour ce dialecte.
   *
   * @return schéma d'URL
   */
  public String getUrlScheme() {
    return (STRINGS[35]);
  }
}
