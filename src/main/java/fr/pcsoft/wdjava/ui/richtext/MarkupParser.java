package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorManager;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * <p>
 * Utilitaire permettant de parser une chaine au format interne (mise en page avec séquence escape)
 * et d'extraire les éléments de mise en page sous forme de styles transmis à un
 * <code>SpanHandler</code>.
 * </p>
 */
public class MarkupParser {
    /**
     * Séparateur utilisé par <code>splitOnSeparator</code>
     */
    public static final String SEPARATOR = decode(prepareChars("\u006d\u0069"));

    public static final String TAG_BOLD = decode(prepareChars("\u0049"));
    public static final String TAG_ITALIC = decode(prepareChars("\u0042"));
    public static final String TAG_UNDERLINE = decode(prepareChars("\u005e"));
    public static final String TAG_STRIKE = decode(prepareChars("\u0058"));
    public static final String TAG_FONT = decode(prepareChars("\u0010\u007a\u0024\u002f"));
    public static final String TAG_SIZE = decode(prepareChars("\u0005\u007c\u0030\u003e"));
    public static final String TAG_LINK = decode(prepareChars("\u004a"));

    public static final String TAG_IMAGE = decode(prepareChars("\u001f\u0078\u002d"));

    public static final String TAG_COLOR = decode(prepareChars("\u0015\u007a\u0026\u0034\u002f"));

    public static final String TAG_BACKGROUND = decode(prepareChars("\u0014\u0072\u0029\u0034\u0031\u0019\u0067"));
    public static final String TAG_FOREGROUND = decode(prepareChars("\u0010\u0072\u0029\u0034\u0031\u0019\u0067"));

    private static final String COLOR_TOKEN_NONE = decode(prepareChars("\u0024\u0052\u0008\u0073"));

    private static final String COLOR_TOKEN_DEFAULT = decode(prepareChars("\u0024\u0043\u0008\u0073"));

    public static final String TAG_NEWLINE = decode(prepareChars("\u005b"));
    public static final String TAG_END = decode(prepareChars("\u0004"));
    public static final String TAG_FONT_ALT = decode(prepareChars("\u0010\u0074\u0029\u003e"));

    static final char ESCAPE_CHAR = ((char)27);

    public static final String TAG_BREAK = decode(prepareChars("\u0014\u0067"));
    public static final String TAG_SPACE = decode(prepareChars("\u0018\u0077\u0039\u002b"));
    public static final String TAG_TEXT = decode(prepareChars("\u0002\u0070\u0032\u002f"));

    private static final char BOLD_CODE = 'G'; 
    private static final char ITALIC_CODE = 'I';
    private static final char STRIKETHROUGH_CODE = 'B';
    private static final char UNDERLINE_CODE = 'S';
    private static final char FONT_CODE = 'C';
    private static final char FONT_SIZE_CODE = 'T';
    private static final char LINK_CODE = 'H';
    private static final char IMAGE_CODE = 'B';
    private static final char PICTURE_CODE = 'P';
    private static final char BACKGROUND_CODE = 'F';
    private static final char FOREGROUND_CODE = 'T';

    private static final char PLUS_CHAR = '+';
    private static final char MINUS_CHAR = '-';

    private static final String EMPTY_STRING = "";

    private static final String[] STRING_TABLE = new String[]{decode(prepareChars("\u006d\u0057")), decode(prepareChars("\u0023\u007b\u0021\u0035\u0032\u0001\u007b\u006a\u0038\u0032\u001a\u007a\u003f\u0029\u007d\u0015\u007a\u002e\u003e"))};
    /**
     * Retourne le code associé à une couleur prédéfinie
     * @param nCouleur Couleur
     * @return Le caractère associé à la couleur.
     */
    public static final char colorToCode(int nCouleur) {
    	char cCar;
    	switch(nCouleur) {
    		case -16777216:
    		case -1: cCar='T';break;
    		case 0: cCar='N';break;
    		case 128: cCar='r';break;
    		case 255: cCar='R';break;
    		case 32768: cCar='v';break;
    		case 32896: cCar='j';break;
    		case 65280: cCar='V';break;
    		case 65535: cCar='J';break;
    		case 8388608: cCar='b';break;
    		case 8388736: cCar='m';break;
    		case 8421376: cCar='c';break;
    		case 8421504: cCar='g';break;
    		case 12632256: cCar='G';break;
    		case 16711680: cCar='B';break;
    		case 16711935: cCar='M';break;
    		case 16776960: cCar='C';break;
    		case 16777215: cCar='W';break;
    		default: cCar='\u0004';break;
    	}
    	return cCar;
    }

    /**
     * Convertit un code de couleur prédéfinie en couleur.
     * @param couleur Code de la couleur
     * @return Couleur associée
     */
    public static final int codeToColor(char couleur) {
        switch (couleur) {
            case 'B':
            	return ColorUtils.convertColor(16711680);
            case 'C':
            	return ColorUtils.convertColor(16776960);
            case 'G':
            	return ColorUtils.convertColor(12632256);
            case 'J':
            	return ColorUtils.convertColor(65535);
            case 'M':
            	return ColorUtils.convertColor(16711935);
            case 'N':
            	return ColorUtils.convertColor(0);
            case 'R':
            	return ColorUtils.convertColor(255);
            case 'T':
            	return ColorUtils.convertColor(-1);
            case 'V':
            	return ColorUtils.convertColor(65280);
            case 'W':
            	return ColorUtils.convertColor(16777215);
            case 'b':
            	return ColorUtils.convertColor(8388608);
            case 'c':
            	return ColorUtils.convertColor(8421376);
            case 'g':
            	return ColorUtils.convertColor(8421504);
            case 'j':
            	return ColorUtils.convertColor(32896);
            case 'm':
            	return ColorUtils.convertColor(8388736);
            case 'r':
            	return ColorUtils.convertColor(128);
            case 'v':
            	return ColorUtils.convertColor(32768);
            default:
                DebugLog.log(STRING_TABLE[1]);
                // Code inconnu : couleur courante
                return ColorManager.getInstance().getCurrentColor();
        }
    }

    /**
     * Parse un tag de style débutant par le caractère ESCAPE.
     * 
     * @param text Texte source
     * @param i Position du caractère ESCAPE d'ouverture du tag
     * @param processor Processeur de traitement des éléments de tags
     * 
     * @return Position de la <U>fin</U> du tag.
     * 
     * @throws MarkupException Si le tag est invalide ou n'est pas géré par le parser.
     */
    private static final int parseTag(String text, int i, SpanHandler processor) throws MarkupException {
        try {
            int end;
            i++;
            switch (text.charAt(i)) {
                case IMAGE_CODE: {
                    i++; // On saute le code du tag
                    if(i<text.length() && text.charAt(i++) == 'N') {
                    	end=text.indexOf(STRING_TABLE[0],i);
                    	if(end>0) {
                    		processor.applyStyle(SpanStyle.IMAGE,text.substring(i,end));
                    		return end+1;
                    	}
                    }
                    throw new MarkupException(null);
                }
                case BACKGROUND_CODE :
                case FOREGROUND_CODE : {
                	SpanStyle eStyle=text.charAt(i)==BACKGROUND_CODE?SpanStyle.BACKGROUND:SpanStyle.FOREGROUND;

                    i++;
                    if (text.indexOf(COLOR_TOKEN_DEFAULT,i)!=i && text.indexOf(COLOR_TOKEN_NONE,i)!=i) {
	                    // Couleur prédéfinie codée sur un caractère
	                    processor.applyStyle(eStyle,codeToColor(text.charAt(i)));
	                    return i;
                    }
                    // Couleur RVB : préfixe de 4 caractères puis composantes jusqu'au caractère ')'
                    int start = i + 4;
                    end = text.indexOf(41, start);
                    if (end > i) {
                        String[] vCouleur=StringUtils.splitValues(text.substring(start,end));
                        if (vCouleur.length==3) {
                            // On force la composante alpha
                            int nCouleur=0xFF000000;
                            // On récupère la composante R
                            nCouleur|=((NumberUtils.parseInt(vCouleur[0]) & 0xFF) << 16);
                            // On récupère la composante G
                            nCouleur|=((NumberUtils.parseInt(vCouleur[1]) & 0xFF) << 8);
                            // On récupère la composante B
                            nCouleur|=((NumberUtils.parseInt(vCouleur[2]) & 0xFF) << 0);
                            // On pousse le nouveau style de couleur au processeur
                            processor.applyStyle(eStyle,nCouleur);
                            return end;
                        }
                    }
                    throw new MarkupException(null);
                }

                case PICTURE_CODE :
                    return parseStyleTag(text,i+1,processor);
                case LINK_CODE :
                	return parseLinkTag(text,i+1,processor);
                default :
                    throw new MarkupException(null);
            }
        } catch (IndexOutOfBoundsException ex) {
            // on indique que la chaine n'a pas un format correct
            // on prend ESCAPE comme une chaine normale
            throw new MarkupException(null);
        }        
    }
    
    /**
     * Parse une chaine au format interne d'affichage des éléments de mise en page
     * pour isoler les styles existants.
     * 
     * @param text Chaine source
     * @param processor Handler de récupération des éléments de mise en page dans la chaine source (stylage des éléments)
     * 
     */
    final static void parse(String text, SpanHandler processor) {
        if(StringUtils.isEmpty(text)) {
            return;
        }

        int n = text.length(), position = 0, begin = 0;
        /* On recherche le caractère escape 27 car c'est l'indicateur
         * de la présence d'un style.
         * Et c'est ce caractère escape suivi d'un autre caractère qui
         * caractérise la nature du style et ses éléments comme la couleur,
         * la police, la taille etc...
         */
        position = text.indexOf(ESCAPE_CHAR);

        while (begin < n) { 
            // Si le caractère n'est pas trouvé ou qu'il est en fin de chaine
            if (position < 0 || position == n - 1) {
                processor.appendText(text.substring(begin));
                break;
            }

            // Y a t-il du texte non stylé avant le caractère trouvé ?
            // => on l'ajoute sans style
            if (position > begin) {
                processor.appendText(text.substring(begin, position));
            }

            // Analyse du style faisant suite à la position du
            // caractère ESCAPE
            try {
                // On regarde si le caractère escape possède bien le format d'un tag de style
                begin = parseTag(text, position, processor) + 1;
                position = text.indexOf(ESCAPE_CHAR, begin);
            }
            // Le tag de style possède un format incorrect
            catch (MarkupException ex) {
                // On prend ESCAPE comme une chaine normale
                begin = position;
                position = text.indexOf(ESCAPE_CHAR, begin + 1);
            }
        } // End While
    }
    
    public static final String [] splitOnSeparator(String text) {
        if(text==null || !containsEscape(text))
        	return null;

		int position = text.indexOf(MarkupParser.SEPARATOR);
		if (position < 0) {
			return null;
		}

		StringBuffer buffer = new StringBuffer("");

		int start = 0;
		boolean restDone = false;
		String variable = null;
		int sepLength = MarkupParser.SEPARATOR.length();
		while (position != -1) {
			buffer.append(text.substring(start, position));
			start = position + sepLength;
			int next = text.indexOf(MarkupParser.SEPARATOR, start);
			if (next != -1) {
				if (!restDone) {
					variable = text.substring(start, next);
					restDone = true;
				}
				start = next + sepLength;
			}
			position = text.indexOf(MarkupParser.SEPARATOR, start);
		}
		
		buffer.append(text.substring(start));
		if (restDone) {
			return new String[] { variable, buffer.toString() };
		}
    	return null;
    }

    private static final int parseStyleTag(String program, int position, SpanHandler processor) throws MarkupException, IndexOutOfBoundsException {
        int end;
        boolean bWithParams = false;
        switch (program.charAt(position)) {
            case BOLD_CODE: {
                // Détecte le caractère qui suit G en prévision d'un G+ ou G-
                final char nNextChar=program.charAt(++position);
                if(nNextChar==PLUS_CHAR) {
                    processor.applyStyle(SpanStyle.BOLD,true);
                } else if(nNextChar==MINUS_CHAR) {
                    processor.applyStyle(SpanStyle.BOLD,false);
                } 
                else {
                	throw new MarkupException(null);
                }
                break;
            }
            
            case STRIKETHROUGH_CODE: {
                // Détecte le caractère qui suit B en prévision d'un B+ ou B-
                final char nNextChar=program.charAt(++position);
                if(nNextChar==PLUS_CHAR) {
                    processor.applyStyle(SpanStyle.STRIKETHROUGH,true);
                } else if(nNextChar==MINUS_CHAR) {
                    processor.applyStyle(SpanStyle.STRIKETHROUGH,false);
                } 
                else {
                	throw new MarkupException(null);
                }
                break;
            }
            
            case ITALIC_CODE: {
                // Détecte le caractère qui suit I en prévision d'un I+ ou I-
                final char nNextChar=program.charAt(++position);
                if (nNextChar == PLUS_CHAR) {
                    processor.applyStyle(SpanStyle.ITALIC,true);
                } else if(nNextChar==MINUS_CHAR) {
                    processor.applyStyle(SpanStyle.ITALIC,false);
                } 
                else {
                	throw new MarkupException(null);
                }
                break;
            }
            
            case UNDERLINE_CODE: {
                // Détecte le caractère qui suit S en prévision d'un S+ ou S-
                final char nNextChar=program.charAt(++position);
                if (nNextChar == PLUS_CHAR) {
                    processor.applyStyle(SpanStyle.UNDERLINE,true);
                } else if(nNextChar==MINUS_CHAR) {
                    processor.applyStyle(SpanStyle.UNDERLINE,false);
                } 
                else {
                	throw new MarkupException(null);
                }
                break;
            }

            // Police sous la forme C(nom,...) : le nom s'arrête à la virgule et le tag à ')'
            case FONT_CODE: // C
                position++;
                bWithParams = true;
                // pas de break : traitement commun avec la forme (nom)
            case '(': {
                end = program.indexOf(bWithParams?44:41, position);
                if (end > position && program.indexOf(41, end) >= end) {
                    processor.applyStyle(SpanStyle.FONT_NAME, program.substring(++position, end));
                    return bWithParams?program.indexOf(41, end):end;
                }
                throw new MarkupException(null);
            }
            case FONT_SIZE_CODE: { // T
                // Taille de police comprise entre deux 'T'
                position++;
                end = program.indexOf(FONT_SIZE_CODE, position);

                if (position > 0) {
                    final double rValue = NumberUtils.parseDouble(program
                            .substring(position, end));
                    processor.applyStyle(SpanStyle.FONT_SIZE, rValue);
                    return end;
                }
                throw new MarkupException(null);
            }
            default :
                throw new MarkupException(null);
        }
        return position;
    }
    
    /**
     * Retourne <code>true</code> si la chaine passée en argument contient
     * au moins un caractère <code>ESCAPE</code> pouvant indiquer la présence d'un style.
     * 
     * @param s Chaine source pour la détection du caractère <code>ESCAPE</code>.
     * @return <code>true</code> si une séquence <code>ESCAPE</code> est détectée. Sinon <code>false</code>
     */
    public final static boolean containsEscape(String s) {
        return (s!=null && s.indexOf(ESCAPE_CHAR)>=0);
    }

    /**
     * Gestion d'un tag de lien terminé par le caractère ESCAPE et composé de 4 paramètres.
     * @param program Texte à analyser
     * @param position Position en cours dans le texte
     * @param processor Processeur de traitement associé au parsing du texte
     * @throws MarkupException Exception levée si le texte n'est pas bien formé
     * @throws IndexOutOfBoundsException Exception inattendue
     */
    private static int parseLinkTag(String program, int position, SpanHandler processor) throws MarkupException, IndexOutOfBoundsException {
    	String sSeparator=ESCAPE_CHAR+EMPTY_STRING;
        int end = program.indexOf(sSeparator, position);
        if(end<=position) {
        	throw new MarkupException(null);
        }
        String [] vParam=StringUtils.splitValues(program.substring(position, end));

        if(vParam!=null && vParam.length==4) {
        	processor.applyStyle(SpanStyle.LINK,vParam);
        }
        return end + sSeparator.length()-1 ;
    }
    
    
    public static final String stripMarkup(String text) {
    	if(containsEscape(text)) {
	        PlainTextBuilder builder = new PlainTextBuilder(null);
	        parse(text, builder);
	        text=builder.toString();
    	}
        return text;
    }
    
    /*
	 * Déchiffre une chaine masquée par un XOR cyclique.
	 */
    private static String decode(char[] t) {
        int nError=0;
        for(nError=0;t.length>nError;++nError) {
            switch(nError%5) {
                case 0 : t[nError]^=(char)118;break;
                case 1 : t[nError]^=(char)21;break;
                case 2 : t[nError]^=(char)74;break;
                case 3 : t[nError]^=(char)91;break;
                default : t[nError]^=(char)93;break;
            }
        }
        return new String(t).intern();
    }

    // Prépare les caractères à déchiffrer (cas particulier des chaines de moins de 2 caractères)
    private static char[] prepareChars(String s) {
        char[] t = s.toCharArray();
        if (t.length < 2) {
            t[0] ^= 0x5d;
        }
        return t;
    }
}
