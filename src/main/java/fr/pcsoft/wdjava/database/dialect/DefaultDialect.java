package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.Resettable;

import java.util.Iterator;

/**
 * Dialecte par défaut générique pour les drivers de base de données.
 * <p>
 * Cette implémentation fournit un comportement générique basique :
 * la plupart des méthodes ne génèrent aucun SQL et retournent {@code null},
 * {@code 0} ou {@code false}.
 * </p>
 */
public class DefaultDialect extends BaseDialect implements Resettable {

  /**
   * Chaînes encodées utilisées par ce dialecte.
   */
  private static final String[] STRINGS = {decrypt(toXorChars("q@V\002\004")),
      decrypt(toXorChars("qEB\000\020hUXOziMB\004L")), decrypt(toXorChars("Hax$}O\004")), decrypt(toXorChars(";h},wO\004")),
      decrypt(toXorChars(";bf.s;")), decrypt(toXorChars("\036"))};

  /**
   * Constante de support transactionnel.
   * <p>
   * Ce dialecte générique ne supporte pas les transactions.
   * </p>
   */
  private final static boolean SUPPORT_TRANSACTION = false;

  /**
   * Valeur retournée par {@link #buildLimitSql}.
   * <p>
   * Pour un dialecte générique, on retourne {@code null}.
   * </p>
   */
  private final static String LIMIT_QUERY = null;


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
          v_key = 27;
          break;
        case 1:
          v_key = 36;
          break;
        case 2:
          v_key = 52;
          break;
        case 3:
          v_key = 97;
          break;
        default:
          v_key = 62;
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
      v_data[0] ^= 0x3e;
    }

    return (v_data);
  } // Fin de toXorChars


  /**
   * Définition SQL générique d'un champ.
   *
   * @param a_name Nom du champ
   * @param a_type Type du champ
   * @param a_condition Condition
   * @param a_default Valeur par défaut
   * @param a_size Taille du champ
   * @return Définition SQL générique du champ
   */
  @Override
  public String buildFieldSql(final String a_name, final String a_type, final String a_condition, final String a_default, final int a_size) {
    final StringBuffer v_sb = new StringBuffer();

    v_sb.append(STRINGS[2]).append(a_name);
    v_sb.append(STRINGS[4]).append(a_type).append(a_condition).append(a_default);
    v_sb.append(STRINGS[3]).append(a_size).append(STRINGS[5]);

    return (v_sb.toString());
  }


  /**
   * Construit la chaîne de définition de colonne pour CREATE TABLE.
   * <p>
   * Implémentation générique qui retourne {@code null}.
   * </p>
   *
   * @param a_record Définition de l'enregistrement (non utilisé)
   * @param a_column Colonne à décrire
   * @return {@code null} car non supporté génériquement
   */
  @Override
  public String buildColumnDefinition(final RecordDefinition a_record, final ColumnDefinition a_column) {
    // Non supporté génériquement
    return (null);
  }


  /**
   * Mappe les codes d'erreur génériques.
   * <p>
   * Implémentation générique qui retourne {@code 0}.
   * </p>
   *
   * @return Code d'erreur mappé (non supporté génériquement)
   */
  @Override
  public int mapErrorCode() {
    // Non supporté génériquement
    return (0);
  }


  /**
   * Vérifie si le dialecte supporte les transactions.
   * <p>
   * Implémentation générique qui retourne {@link #SUPPORT_TRANSACTION}.
   * </p>
   *
   * @return {@code false} pour ce dialecte générique
   */
  @Override
  public boolean supportsTransactions() {
    return (SUPPORT_TRANSACTION);
  }


  /**
   * Construction d'un fragment SQL avec deux valeurs numériques.
   * <p>
   * Implémentation générique qui retourne {@link #LIMIT_QUERY}.
   * </p>
   *
   * @return {@code null} car non supporté génériquement
   */
  @Override
  public String buildLimitSql(final String a_left_bracket, final String a_table_name, final String a_column_name, final String a_what, final long a_increment,
                              final long ordinal, final String a_symbol, final boolean a_right_bracket) {
    // Non supporté génériquement
    return (LIMIT_QUERY);
  }


  /**
   * Construction du fragment SQL utilisé pour écrire la liste des clés d'une table.
   *
   * @param a_record Définition de l'enregistrement
   * @return la chaine contenant la liste
   */
  @Override
  public String buildKeyList(final RecordDefinition a_record) {
    final StringBuffer v_sb = new StringBuffer(" ");
    final Iterator<String> v_keys = a_record.getColumns().keySet().iterator();
    int v_index = 0;
    while (v_keys.hasNext()) {
      if (v_index > 0) {
        v_sb.append(", ");
      }
      v_sb.append("").append(v_keys.next()).append("");
      v_index++;
    }
    return (v_sb.toString());
  }


  /**
   * Construction des instructions SQL pour créer la structure d'une table.
   *
   * @param a_record Définition de l'enregistrement
   * @return {@code null} car non supporté génériquement
   */
  @Override
  public String[] buildCreateStatements(final RecordDefinition a_record) {
    // Non supporté génériquement
    return (null);
  }


  /**
   * Vérifie si une colonne est auto-incrémentée.
   * <p>
   * Implémentation générique qui retourne {@code false}.
   * </p>
   *
   * @param a_table Table (non utilisé)
   * @param a_column Colonne (non utilisé)
   * @return {@code false} car non supporté génériquement
   */
  @Override
  public boolean hasAutoIncrement(final RecordDefinition a_table, final ColumnDefinition a_column) {
    return (false);
  }


  /**
   * Retourne le nom de la classe du driver spécifique à ce dialecte.
   *
   * @return Nom de la classe du driver
   */
  @Override
  public String getDriverClass() {
    return (STRINGS[1]);
  }


  /**
   * Retourne le schéma d'URL à utiliser pour ce dialecte.
   *
   * @return schéma d'URL
   */
  public String getUrlScheme() {
    return (STRINGS[0]);
  }


  /**
   * Retourne le nombre de lignes d'une table.
   *
   * @param a_table Table
   * @param a_column Colonne
   * @return {@code 0} car non supporté génériquement
   */
  @Override
  public long rowCount(final RecordDefinition a_table, final ColumnDefinition a_column) {
    return (0);
  }


  /**
   * Préfixe un identifiant SQL.
   * <p>
   * Implémentation générique qui retourne {@code null}.
   * </p>
   *
   * @param a_identifier Identifiant
   * @return {@code null} car non supporté génériquement
   */
  @Override
  public String quoteIdentifier(final String a_identifier) {
    return (null);
  }
}
