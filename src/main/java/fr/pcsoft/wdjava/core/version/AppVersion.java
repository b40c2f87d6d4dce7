/*
 * Builds the application version text from BUILD properties: four values joined by dots, each
 * empty when missing, plus a suffix appended only when a boolean build property is true. Property
 * names and the suffix come from the encodedStrings table, which is decoded once when the class
 * loads.
 */
package fr.pcsoft.wdjava.core.version;

import fr.pcsoft.wdjava.core.application.ApplicationProperties;
import fr.pcsoft.wdjava.core.application.PropertyCategory;

public final class AppVersion {

    private static final String[] encodedStrings =
            {
                    decode(toChars("L\026\016$F\031YC")),
                    decode(toChars("\016K\003-@")),
                    decode(toChars("\001W\004.V")),
                    decode(toChars("\036[\006$E\037[")),
                    decode(toChars("\010[\0104C")),
                    decode(toChars("\001_\000.V"))
            };

    // Numéro de version construit à partir des propriétés de build
    public static String getVersion() {
        StringBuilder sb = new StringBuilder(8);

        // Entries are read in the order 5, 2, 3, 1 rather than table order; with every property
        // missing and the flag false, the result is just three dots, "...".
        sb.append(ApplicationProperties.getString(PropertyCategory.BUILD, encodedStrings[5],""));
        sb.append('.');
        sb.append(ApplicationProperties.getString(PropertyCategory.BUILD, encodedStrings[2],""));
        sb.append('.');
        sb.append(ApplicationProperties.getString(PropertyCategory.BUILD, encodedStrings[3],""));
        sb.append('.');
        sb.append(ApplicationProperties.getString(PropertyCategory.BUILD, encodedStrings[1],""));
        // The flag defaults to false, so a missing property adds no suffix.
        if( ApplicationProperties.getBoolean(PropertyCategory.BUILD, encodedStrings[4],false)) {
            sb.append( encodedStrings[0]);
        }
        return sb.toString();
    }

    // Déchiffre une chaîne masquée par un XOR sur une clé de 5 caractères
    private static String decode(char[] chaine) {
        int nModulo ;
        // Same index-modulo-5 XOR pass with this class's own keys; e.g. index 4 uses 36, the value
        // toChars applies to a one-char input.
        for(int i = 0, length = chaine.length; length>i;i++) {
            nModulo = i%5;
            if( nModulo==0) {
                nModulo = 108;
            } else if( nModulo ==1) {
                nModulo = 62;
            } else if( nModulo ==2) {
                nModulo = 106;
            } else if( nModulo==3) {
                nModulo = 65;
            } else{
                nModulo = 36;
            }
            chaine[i] = (char)(chaine[i]^nModulo);
        }
        return new String(chaine).intern();
    }

    private static char[] toChars(String chaine) {
        char[] elArray = chaine.toCharArray();
        if( elArray.length<2) {
            elArray[0] ^= 36;
        }
        return elArray;
    }


}
