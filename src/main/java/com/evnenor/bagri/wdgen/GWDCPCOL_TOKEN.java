/*
 * Generates one-time tokens from a server challenge, a device serial and four coding strings that
 * are kept encrypted in persisted parameters. fWD_getInitDevice registers the device and stores
 * those five values through the fWD_modifie procedures. fWD_getChallenge asks the server for a
 * challenge. fWD_jetonGenere reads the serial back and calls fWD__genereToken, which splits the
 * challenge with fWD__read_challenge and draws a value from the shared generation table. It then
 * repeats fWD__md5 followed by fWD__md5_Decimal for a number of rounds. The static arrays and the
 * encryption password are shared by the procedures and stay unallocated until init builds them.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Holds the COL_TOKEN procedures as static methods that report to one shared instance.
 */
class GWDCPCOL_TOKEN extends WDCollProcAndroid {
	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are both the GWDPBAGRINET singleton.
		return GWDPBAGRINET.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

  	/**
  	 * Created when the class loads; init and term open and close their phases through it, and the
  	 * procedures report their start and end to it.
  	 */
  	private final static GWDCPCOL_TOKEN ms_instance = new GWDCPCOL_TOKEN();

 		/**
 		 * Returns the single instance created at class load; no other instance is built.
 		 */
 		public static final GWDCPCOL_TOKEN getInstance() {
		return ms_instance;
   }

  // Variables globales de la collection
	public static WDObjet vWD__table_generation = WDVarNonAllouee.ref;
	/**
	 * These two tables hold six slots each: one for even selection, one for odd. fWD__genereToken
	 * fills them one character per slot from the decrypted coding strings. fWD__md5_Decimal looks
	 * up non-digit characters in whichever table is chosen.
	 */
	public static WDObjet vWD__t_pair_hexa = WDVarNonAllouee.ref;
	public static WDObjet vWD__t_impair_hexa = WDVarNonAllouee.ref;
	/**
	 * These two tables hold ten slots each. They are filled the same way and are searched by
	 * fWD__md5_Decimal for each digit.
	 */
	public static WDObjet vWD__t_pair_dec = WDVarNonAllouee.ref;
	public static WDObjet vWD__t_impair_dec = WDVarNonAllouee.ref;
	/**
	 * The donne...Enregistre readers and the fWD_modifie writers all pass this password to
	 * WDAPICrypt. Changing it stops the readers from decrypting values saved under the old one.
	 */
	public static WDObjet vWD_gsMotDePasseCryptage = WDVarNonAllouee.ref;
  
  // Methode d'initialisation de la partie declaration de la collection
  public static void init() {
  	// Initialisation de la partie declaration de la collection
    ms_instance.initDeclarationCollection();
    // The finally block closes the declaration phase even if an allocation throws, so the init and
    // fin calls on the collection stay paired.
    try {
        // Ajout de la declaration des variables de la collection
		vWD__table_generation = new WDTableauSimple(1,new int[]{100},0,16);
		ms_instance.declarerVariableGlobale("_table_generation", vWD__table_generation);
		// Hex tables get six slots and decimal tables ten. The fill loops write one character of
		// the stored coding string into each slot.
		vWD__t_pair_hexa = new WDTableauSimple(1,new int[]{6},0,16);
		ms_instance.declarerVariableGlobale("_t_pair_hexa", vWD__t_pair_hexa);
		vWD__t_impair_hexa = new WDTableauSimple(1,new int[]{6},0,16);
		ms_instance.declarerVariableGlobale("_t_impair_hexa", vWD__t_impair_hexa);
		vWD__t_pair_dec = new WDTableauSimple(1,new int[]{10},0,16);
		ms_instance.declarerVariableGlobale("_t_pair_dec", vWD__t_pair_dec);
		vWD__t_impair_dec = new WDTableauSimple(1,new int[]{10},0,16);
		ms_instance.declarerVariableGlobale("_t_impair_dec", vWD__t_impair_dec);
		vWD_gsMotDePasseCryptage = new WDChaineU();
		// The password is set from a fixed packed constant before it is declared, so the readers
		// and writers get it as soon as init has run.
		vWD_gsMotDePasseCryptage.setValeur(WDContexte.compact("10C04E9CF1553E1C5E891CF1F130833B595B1EB8E1AF3DB7F6458CA799E01EEE6B5E6CCC0DA7619C4CCEE42AF3BE3624"));
		ms_instance.declarerVariableGlobale("gsMotDePasseCryptage", vWD_gsMotDePasseCryptage);
				
     } finally {
      ms_instance.finDeclarationCollection();
    }
  }

  // Methode de terminaison de la partie declaration de la collection
  public static void term() {
  	// Terminaison de la partie declaration de la collection
    ms_instance.initTerminaisonCollection();
    // Opens the termination phase and closes it at once, with nothing released in between.
    ms_instance.finTerminaisonCollection();
  }
	
  // Ajout des procedures de la collection
	public static WDObjet fWD__md5(WDObjet vWD_sChaine, WDObjet vWD_sCle)
	{
		// Hashes sChaine keyed by sCle, then rewrites the hash as text: each character's code is
		// formatted with a fixed mask and appended in order. The start call is matched by
		// finExecProcGlobale in finally, a pairing the procedures below repeat so the runtime's
		// call tracking stays balanced on exceptions.
		ms_instance.initExecProcGlobale("_md5");
		//* chaine finale encodée
		WDObjet vWD__sRetour;
		try
		{
		WDObjet vWD__sTempon = new WDChaineA();
		vWD__sRetour = new WDChaineA();
		// Hachage de la chaine avec la cle
		vWD__sTempon.setValeur(WDAPIHash.hashChaine(17, WDParametre.traiterParametre(vWD_sChaine, 1, false, 19), WDParametre.traiterParametre(vWD_sCle, 2, false, 19)));
		// The hash length is taken once. The loop then runs from 1 to that length inclusive,
		// because character positions here start at 1.
		WDObjet j = new WDEntier4(WDAPIChaine.taille(vWD__sTempon));
		// Conversion du code ascii de chaque caractere
		for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(j)); i.opInc())
		{
		vWD__sRetour.setValeur(vWD__sRetour.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD__sTempon.extraireChaine(i.getInt())),WDContexte.compact("21434E0EA10583967932576D4FEE426F766845929BDDCF286A0E30ED6613546E"))));
		}
		GWDCPCOL_TOKEN.fWD_supprimeDoublon(vWD__sRetour);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__sRetour;
	}
	/**
	 * Builds a token from a serial and a six-digit challenge. When a challenge or remainder digit
	 * fails a range check, it returns one of four fixed strings instead, one per check. A token is
	 * one character of the drawn value, four characters picked from the final round's digit
	 * string, and one more character of the drawn value.
	 */
	public static WDObjet fWD__genereToken(WDObjet vWD_sSerial, WDObjet vWD_sChallenge)
	{
		ms_instance.initExecProcGlobale("_genereToken");
		try
		{
  //* Valeur tiree dans la table de generation
WDObjet  vWD__iSerialConteur= new WDEntier4();
  //* Numero pris dans la table 
WDObjet  vWD__iNumero= new WDEntier4();
  //* sample (nombre de boucles)
WDObjet  vWD__iSample= new WDEntier4();
  //* sous-challenge (premiere partie)
WDObjet  vWD__s1Challenge= new WDChaineU();
  //* reste du challenge
WDObjet  vWD__sReste= new WDChaineU();
  //* variable de travail
WDObjet  vWD__sConteur= new WDChaineA();
  //* queue du token
WDObjet  vWD__sTail= new WDChaineU();
  //* Chaines de codage enregistrees
WDObjet  vWD__p_hexa_pair= new WDChaineU();
WDObjet  vWD__p_hexa_impair= new WDChaineU();
WDObjet  vWD__p_dec_pair= new WDChaineU();
WDObjet  vWD__p_dec_impair= new WDChaineU();
  //* chaine de challenge renvoyee par le serveur
WDObjet  vWD__sChallenge= WDParametre.traiterParametre(vWD_sChallenge, 2, true, 19);
  //* Referentiels decimal et hexa choisis (pair/impair)
WDObjet  vWD__tDec= new WDTableauSimple(1,new int [] {10},0,16);
WDObjet  vWD__tHexa= new WDTableauSimple(1,new int [] {6},0,16);
// Digit 6 must be 1 to 5 because fWD__read_challenge uses it as a position among the first five
// digits. Any other value skips to the last fixed string.
if ((true & WDAPIChaine.val(vWD__sChallenge.extraireChaine(6)).opSupEgal(1) & WDAPIChaine.val(vWD__sChallenge.extraireChaine(6)).opInfEgal(5)))
{
// Spaces are stripped from each decrypted coding string, so that every remaining character fills
// one table slot in the loops below.
vWD__p_hexa_pair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneHexPairEnregistre()));
vWD__p_hexa_impair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneHexImPairEnregistre()));
vWD__p_dec_pair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneDecPairEnregistre()));
vWD__p_dec_impair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneDecImPairEnregistre()));
// Each fill loop runs to the length of its stored string. A stored string longer than its table
// would write past the six or ten slots allocated in init.
WDObjet  vWD_KiCompteur_1 = new WDEntier4(WDAPIChaine.taille(vWD__p_hexa_pair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_1)); i.opInc())
{
// Creation de la table paire hexa
GWDCPCOL_TOKEN.vWD__t_pair_hexa.get(i).setValeur(vWD__p_hexa_pair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_2 = new WDEntier4(WDAPIChaine.taille(vWD__p_hexa_impair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_2)); i.opInc())
{
// Creation de la table impaire hexa
GWDCPCOL_TOKEN.vWD__t_impair_hexa.get(i).setValeur(vWD__p_hexa_impair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_3 = new WDEntier4(WDAPIChaine.taille(vWD__p_dec_pair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_3)); i.opInc())
{
// Creation de la table paire DEC
GWDCPCOL_TOKEN.vWD__t_pair_dec.get(i).setValeur(vWD__p_dec_pair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_4 = new WDEntier4(WDAPIChaine.taille(vWD__p_dec_impair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_4)); i.opInc())
{
// Creation de la table impaire DEC
GWDCPCOL_TOKEN.vWD__t_impair_dec.get(i).setValeur(vWD__p_dec_impair.extraireChaine(i.getInt()));
}
// - Numero d'identifiant serial (dans la table)
WDAPIDiversSTD.initHasard();
// premier melange de la table
WDAPITableau.tableauMelange(GWDCPCOL_TOKEN.vWD__table_generation);
// reinitialisation du generateur de hasard
WDAPIDiversSTD.initHasard(WDAPIChaine.val(WDAPIDate.heureSys()).getInt());
// table vide : initialisation et melange
if (WDAPIVM.dimension(GWDCPCOL_TOKEN.vWD__table_generation).opEgal(0))
{
// The table is empty once every value has been drawn. It is then refilled with 0 to 99 and
// shuffled, so the draw always has an index to pick.
GWDCPCOL_TOKEN.fWD_initTableau();
WDAPITableau.tableauMelange(GWDCPCOL_TOKEN.vWD__table_generation);
}
// Tirage du serial au hasard avec suppression
vWD__iNumero.setValeur(WDAPIDiversSTD.hasard(1,WDAPIVM.dimension(GWDCPCOL_TOKEN.vWD__table_generation).getInt()));
// Draws an index from 1 to the current table size, keeps the value there and deletes that entry.
// Successive tokens therefore get different values until the table is refilled, here or by
// fWD_initTableau.
vWD__iSerialConteur.setValeur(GWDCPCOL_TOKEN.vWD__table_generation.get(vWD__iNumero));
WDAPITableau.tableauSupprime(GWDCPCOL_TOKEN.vWD__table_generation,vWD__iNumero);
// - DECOUPAGE DE LA CHAINE REPONSE
fWD__read_challenge(vWD__sChallenge,vWD__iSample,vWD__s1Challenge,vWD__sReste);
// Aiguillage pour le codage (pair/impair)
vWD__tDec.setValeur(WDAPIDiversSTD.estImpair(WDAPIChaine.val(vWD__sReste.extraireChaine(2))).opEgal(true) ? GWDCPCOL_TOKEN.vWD__t_impair_dec : GWDCPCOL_TOKEN.vWD__t_pair_dec);
// An odd remainder digit 3 picks the odd hex table and an even one the even table. The line above
// does the same for the decimal table using remainder digit 2. Example: challenge 546373 gives
// remainder 437, so 3 and 7 both select the odd tables.
vWD__tHexa.setValeur(WDAPIDiversSTD.estImpair(WDAPIChaine.val(vWD__sReste.extraireChaine(3))).opEgal(true) ? GWDCPCOL_TOKEN.vWD__t_impair_hexa : GWDCPCOL_TOKEN.vWD__t_pair_hexa);
// -------------------------------------------------------------
// GENERATION DU TOKEN
// --------------------------------------------------------------
if ((true & WDAPIChaine.val(vWD__sReste.extraireChaine(1)).opSupEgal(1) & WDAPIChaine.val(vWD__sReste.extraireChaine(1)).opInfEgal(7)))
{
// Remainder digit 1 must be 1 to 7 (checked just above), digit 2 must be 3 to 8 and digit 3 must
// be 5 to 9. For remainder 437 all three checks pass.
if ((true & WDAPIChaine.val(vWD__sReste.extraireChaine(2)).opSupEgal(3) & WDAPIChaine.val(vWD__sReste.extraireChaine(2)).opInfEgal(8)))
{
if ((true & WDAPIChaine.val(vWD__sReste.extraireChaine(3)).opSupEgal(5) & WDAPIChaine.val(vWD__sReste.extraireChaine(3)).opInfEgal(9)))
{
// The loop count is the sample digit from fWD__read_challenge, which is 6 for challenge 546373. A
// sample of 0 skips the loop and leaves the working string empty.
WDObjet  vWD_KiCompteur_5 = new WDEntier4(vWD__iSample);
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_5)); i.opInc())
{
// Each round appends challenge, serial, round number and drawn value to the previous round's
// output. That output is therefore carried into every later hash, which uses the challenge as key.
vWD__sConteur.setValeur(vWD__sConteur.opPlus(vWD__sChallenge).opPlus(vWD_sSerial).opPlus(i).opPlus(vWD__iSerialConteur));
// chaine de conteur / parametre de CODAGE
vWD__sConteur.setValeur(fWD__md5(vWD__sConteur,vWD__sChallenge));
// Remainder digit 1 is passed as iDecHex, and its parity decides whether fWD__md5_Decimal reverses
// both tables. The digit string that comes back becomes the next round's prefix.
vWD__sConteur.setValeur(fWD__md5_Decimal(vWD__sReste.extraireChaine(1),vWD__sConteur,vWD__tDec,vWD__tHexa));
}
// The tail takes four characters of the final digit string. Their positions are challenge digits
// 3, 1, 2 and 6 plus 3, 1, 2 and 6 respectively. For 546373 that gives 6+3=9, 5+1=6, 4+2=6 and
// 3+6=9.
vWD__sTail.setValeur(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(3)).opPlus(3).getInt()).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(1)).opPlus(1).getInt())).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(2)).opPlus(2).getInt())).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(6)).opPlus(6).getInt())));
// The token is the first character of the drawn value formatted with one mask, then the tail, then
// the last character of the same value formatted with a second mask.
return WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(vWD__iSerialConteur,WDContexte.compact("8D34413889B653DB8A522E2D8FC21236062E87B4BC289488B9AAF65E58A82919")),1).opPlus(vWD__sTail).opPlus(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD__iSerialConteur,WDContexte.compact("10AF93723B0FB5A074AEFB9DF1C767F65445C203E863C962BE3C3BB8DA15FA22")),1));
}
// Returned when remainder digit 3 is outside 5 to 9.
return new WDChaineU(WDContexte.compact("C6F2A03DC42CB5569BA220AF64A3F2CB5D4588FA328D968EDE75C24D8F29B146B96D54E86D902528FC21A9FA91BC69C7"));
}
// Returned when remainder digit 2 is outside 3 to 8.
return new WDChaineU(WDContexte.compact("FDEA43A2930B78608C99F0D0E05A7576C3D96C2B764B391E8398AF62B13530D71D6AB2884EF32CDE56A4F81E69695B0C"));
}
// Returned when remainder digit 1 is outside 1 to 7.
return new WDChaineU(WDContexte.compact("078D579B45CA1938BC4416280A1CF5D6A280E20E6A92EE46596346C75B9C5FAA947F1FFC8BBF8AADCFCC4F3C4589401D"));
}
// Returned when challenge digit 6 is outside 1 to 5; nothing has been drawn from the generation
// table at that point.
return new WDChaineU(WDContexte.compact("A7A099FD8105CCF2EEEA82E0B52912EC9E179B972D4474844B6B27C40B2799753DD67E0A2E52C6AA8ED45CBC8B646FA4"));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Splits a six-digit challenge into three output parameters and returns 1. Digit 6 is a
	 * position: the digit at that position becomes the sample. The digit two places away, back
	 * when the position is 3 or more and forward otherwise, becomes the sub-challenge. The three
	 * digits left, in order, form the remainder. Example 546373: position 3 gives sample 6,
	 * position 1 gives sub-challenge 5, and positions 2, 4 and 5 give 437.
	 */
	public static WDObjet fWD__read_challenge(WDObjet vWD_sChallenge, WDObjet vWD_sSampleOut, WDObjet vWD_s1ChallengeOut, WDObjet vWD_sRestOut)
	{
		ms_instance.initExecProcGlobale("_read_challenge");
		try
		{
  //* compteur
WDObjet  vWD__iCompteur= new WDEntier4();
  // PARAMETRAGES DES SORTIES
  //* a recup sample (nombre de boucles)
WDObjet  vWD__sSampleOut= WDParametre.traiterParametre(vWD_sSampleOut, 2, false, 8);
  //* a recup sous-challenge (premiere partie)
WDObjet  vWD__s1ChallengeOut= WDParametre.traiterParametre(vWD_s1ChallengeOut, 3, false, 16);
  //* a recup Rest du challenge
WDObjet  vWD__sRestOut= WDParametre.traiterParametre(vWD_sRestOut, 4, false, 16);
  //* tableau des 6 digits
  WDObjet  vWD__t_challenge= new WDTableauSimple(1,new int [] {6},0,16);
// Only characters 1 to 6 are copied, one per slot; anything after the sixth is ignored.
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(6)); i.opInc())
{
vWD__t_challenge.get(i).setValeur(vWD_sChallenge.extraireChaine(i.getInt()));
}
// Le 6eme digit donne la position du sample
vWD__sSampleOut.setValeur(vWD__t_challenge.get(vWD__t_challenge.get(6)));
// position du sous-challenge
vWD__iCompteur.setValeur(WDAPIChaine.val(vWD__t_challenge.get(6)).opSupEgal(3) ? WDAPIChaine.val(vWD__t_challenge.get(6)).opMoins(2) : WDAPIChaine.val(vWD__t_challenge.get(6)).opPlus(2));
// For positions 1 to 5 the offset lands on another position in 1 to 5: 1→3, 2→4, 3→1, 4→2, 5→3.
// The sample and the sub-challenge therefore never share a slot.
vWD__s1ChallengeOut.setValeur(vWD__t_challenge.get(vWD__iCompteur));
// nettoyage des positions utilisees
vWD__t_challenge.get(vWD__t_challenge.get(6)).setValeur("");
// With the sample, sub-challenge and position slots blanked, positions 1 to 5 leave exactly three
// digits. tableauVersChaine joins them with no separator.
vWD__t_challenge.get(vWD__iCompteur).setValeur("");
vWD__iCompteur.setValeur(vWD__t_challenge.get(6));
vWD__t_challenge.get(6).setValeur("");
// Le reste du challenge
vWD__sRestOut.setValeur(WDAPITableau.tableauVersChaine(vWD__t_challenge, ""));
return new WDEntier4(1);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Turns the hex-like string from fWD__md5 into digits using the two reference tables. First,
	 * non-digit characters become their position in the hex table. Then each digit of the joined
	 * string becomes its position in the decimal table, with position 10 written as 0. Example: if
	 * a sits at hex position 2, and 3 and 2 sit at decimal positions 7 and 10, then 3a becomes 32
	 * and then 70.
	 */
	public static WDObjet fWD__md5_Decimal(WDObjet vWD_iDecHex, WDObjet vWD_sTempon, WDObjet vWD__t_tableDec, WDObjet vWD__t_tableHexa)
	{
		ms_instance.initExecProcGlobale("_md5_Decimal");
		try
		{
  //* position du caractere dans la table referentiel  
  WDObjet  vWD__IPosition= new WDEntier4();
  // Chaine a decoder au format HEXADECIMAL
WDObjet  vWD__sTempon= WDParametre.traiterParametre(vWD_sTempon, 2, true, 0);
  // Conteneur dynamique 
  WDObjet  vWD__rDynamique= new WDTableauDynamique();
    // initialisation table Dynamique
	vWD__rDynamique.allouerTableau(1,new int [] {WDAPIChaine.taille(vWD__sTempon).getInt()},0,16);
	// - Decoupage dans le tableau sTempon
	WDObjet  vWD_KiCompteur_7 = new WDEntier4(WDAPIChaine.taille(vWD__sTempon));
	for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_7)); i.opInc())
	{
	vWD__rDynamique.get(i).setValeur(vWD__sTempon.extraireChaine(i.getInt()));
	}
	// Inversion des tables en fonction du codage (pair/impair)
	if (WDAPIDiversSTD.estImpair(vWD_iDecHex).opEgal(true))
	{
	// Runs before both lookup passes, so the order fWD_tTableauInverse produces applies to every
	// search in this call.
	GWDCPCOL_TOKEN.fWD_tTableauInverse(vWD__t_tableDec);
	GWDCPCOL_TOKEN.fWD_tTableauInverse(vWD__t_tableHexa);
	}
	// Remplacement des caracteres non numeriques par leur position dans la table hexa
	WDObjet  vWD_KiCompteur_8 = new WDEntier4(WDAPIChaine.taille(vWD__sTempon));
	for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_8)); i.opInc())
	{
	// Digits are left for the second pass; only other characters are searched for in the hex
	// table.
	if (WDAPINum.estNumerique(vWD__sTempon.extraireChaine(i.getInt())).opEgal(false))
	{
	vWD__IPosition.setValeur(WDAPITableau.tableauCherche(vWD__t_tableHexa,2,new WDObjet[] {vWD__sTempon.extraireChaine(i.getInt())}));
	vWD__rDynamique.get(i).setValeur(vWD__IPosition);
	}
	}
	// Copie du dynamique (Hexa vers decim)
	vWD__sTempon.setValeur(WDAPITableau.tableauVersChaine(vWD__rDynamique,""));
	// Remplacement des chiffres par leur position dans la table decimale
	WDObjet  vWD_KiCompteur_9 = new WDEntier4(WDAPIChaine.taille(vWD__sTempon));
	for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_9)); i.opInc())
	{
	if (WDAPINum.estNumerique(vWD__sTempon.extraireChaine(i.getInt())).opEgal(true))
	{
	vWD__IPosition.setValeur(WDAPITableau.tableauCherche(vWD__t_tableDec,2,new WDObjet[] {vWD__sTempon.extraireChaine(i.getInt())}));
	// A position of 10, the last of the ten decimal slots, becomes 0 so that each slot stays a
	// single digit. Positions 1 to 9 are kept as they are.
	vWD__rDynamique.get(i).setValeur((vWD__IPosition.opInf(10) ? vWD__IPosition : new WDEntier4(0)));
	}
	}
	// The slots are joined with no separator into the digit string returned to fWD__genereToken.
	return WDAPITableau.tableauVersChaine(vWD__rDynamique,"");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Reads a persisted parameter, with an empty default when it was never saved, and decrypts it
	 * with gsMotDePasseCryptage in the same mode the fWD_modifie procedures encrypt with.
	 */
	public static WDObjet fWD_donneHexPairEnregistre()
	{
		ms_instance.initExecProcGlobale("DonneHexPairEnregistré");
		WDObjet  vWD__pHexPairFinale;
		try
		{
vWD__pHexPairFinale= new WDChaineU();
  //* Charge la donnee enregistree
vWD__pHexPairFinale.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("8A194C9C7DB9261049062F5C7ABF1B010203D1E818FDCD32ACC46F91F414C76C"),""));
//* Decryptage du paramètre d'enregistrement
vWD__pHexPairFinale.setValeur(WDAPICrypt.decrypte(vWD__pHexPairFinale,GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__pHexPairFinale;
	}
	/**
	 * Same steps as fWD_donneHexPairEnregistre, for the odd hex coding string.
	 */
	public static WDObjet fWD_donneHexImPairEnregistre()
	{
		ms_instance.initExecProcGlobale("DonneHexImPairEnregistré");
		WDObjet  vWD__pHexImPairFinale;
		try
		{
vWD__pHexImPairFinale= new WDChaineU();
  //* Charge la donnee enregistree
vWD__pHexImPairFinale.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("205DADC4D550084E90E6B7B92577989B52A3AE0FCCA540A3AAEA65F93D3BB2B4"),""));
//* Decryptage du paramètre d'enregistrement
vWD__pHexImPairFinale.setValeur(WDAPICrypt.decrypte(vWD__pHexImPairFinale,GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__pHexImPairFinale;
	}
	/**
	 * Same steps as fWD_donneHexPairEnregistre, for the even decimal coding string.
	 */
	public static WDObjet fWD_donneDecPairEnregistre()
	{
		ms_instance.initExecProcGlobale("DonneDecPairEnregistré");
		WDObjet  vWD__pDecPairFinale;
		try
		{
vWD__pDecPairFinale= new WDChaineU();
  //* Charge la donnee enregistree
vWD__pDecPairFinale.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("C80CEDD60BBE25026ECE2BCBE448BC3D0825FCA3F29BF556D6D4D88CF01F0BB4"),""));
//* Decryptage du paramètre d'enregistrement
vWD__pDecPairFinale.setValeur(WDAPICrypt.decrypte(vWD__pDecPairFinale,GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__pDecPairFinale;
	}
	/**
	 * Same steps as fWD_donneHexPairEnregistre, for the odd decimal coding string.
	 */
	public static WDObjet fWD_donneDecImPairEnregistre()
	{
		ms_instance.initExecProcGlobale("DonneDecImPairEnregistré");
		WDObjet  vWD__pDecImPairFinale;
		try
		{
vWD__pDecImPairFinale= new WDChaineU();
  //* Charge la donnee enregistree
vWD__pDecImPairFinale.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("72720EEB446D8846F05AC90B35DEA5388CF3CA33A7674503623C38B761EAB309"),""));
//* Decryptage du paramètre d'enregistrement
vWD__pDecImPairFinale.setValeur(WDAPICrypt.decrypte(vWD__pDecImPairFinale,GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__pDecImPairFinale;
	}
	/**
	 * Same steps as fWD_donneHexPairEnregistre, for the device serial that fWD_jetonGenere passes
	 * to the token generator.
	 */
	public static WDObjet fWD_donneSerial()
	{
		ms_instance.initExecProcGlobale("DonneSerial");
		// SERIAL
		WDObjet  vWD__pSerialFinale;
		try
		{
vWD__pSerialFinale= new WDChaineU();
  //* Charge la donnee enregistree
vWD__pSerialFinale.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("9F545490A785423FC3FEF561AA8C9AD95E9BDE5BE1EF52299DE26C9502F39861"),""));
//* Decryptage du paramètre d'enregistrement
vWD__pSerialFinale.setValeur(WDAPICrypt.decrypte(vWD__pSerialFinale,GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__pSerialFinale;
	}
	/**
	 * Encrypts sEntree with sCode and turns each character of the result into its formatted
	 * character code. The concatenation is formatted once more with a second mask before it is
	 * returned.
	 */
	public static WDObjet fWD__crypte(WDObjet vWD_sEntree, WDObjet vWD_sCode)
	{
		ms_instance.initExecProcGlobale("_crypte");
		try
		{
  // chaine cryptee
  WDObjet  vWD__sTempon= new WDChaineA();
  //resultat 
  WDObjet  vWD__sRetour= new WDChaineA();
  // ENCODAGE SIMPLE 
vWD__sTempon.setValeur(WDAPICrypt.crypte(WDParametre.traiterParametre(vWD_sEntree, 1, false, 19),WDParametre.traiterParametre(vWD_sCode, 2, false, 19).getString(),2));
// --- Boucle de codage sur le code ascii de chaque caractere
	WDObjet  vWD_KiCompteur_10 = new WDEntier4(WDAPIChaine.taille(vWD__sTempon));
	for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_10)); i.opInc())
	{
	vWD__sRetour.setValeur(vWD__sRetour.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD__sTempon.extraireChaine(i.getInt())),WDContexte.compact("4677CDC7221C85D06E78F34DB4B43100451C8FBF70087CF7936DDE54B1F7518E"))));
	}
			return WDAPINum.numeriqueVersChaine(vWD__sRetour,WDContexte.compact("E69E668C8CB4A96B663DA15897B1F80369B9F39676EF971370FC369F748D215B"));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Returns the characters of sChaine in first-seen order with repeats dropped. Example: abac
	 * keeps a, then b, then c, giving abc. An empty input skips the loop and returns an empty
	 * string.
	 */
	public static WDObjet fWD_supprimeDoublon(WDObjet vWD_sChaine)
	{
		ms_instance.initExecProcGlobale("SupprimeDoublon");
		// chaine sans doublons
		WDObjet  vWD__sRetour;
		try
		{
vWD__sRetour= new WDChaineU();
  //Chaine a traiter
WDObjet  vWD__sChaine= WDParametre.traiterParametre(vWD_sChaine, 1, false, 19);
// Conserve le premier caractere et supprime toutes ses occurrences
while (vWD__sChaine.opDiff(""))
{
vWD__sRetour.setValeur(vWD__sRetour.opPlus(vWD__sChaine.extraireChaine(1)));
// chaineSupprime removes every occurrence of the first character. The string shrinks by at least
// one character each pass, so the loop ends when it is empty.
vWD__sChaine.setValeur(WDAPIChaine.chaineSupprime(vWD__sChaine,vWD__sChaine.extraireChaine(1)));
}
vWD__sChaine.setValeur(vWD__sRetour);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__sRetour;
	}
	/**
	 * Same flow as fWD__genereToken, with three differences. The generation table is shuffled with
	 * fWD_tTableauMelange, the remainder digits get no range checks, and the tail positions are
	 * sums of neighbouring challenge digits. Only a digit 6 outside 1 to 5 yields its fixed
	 * string.
	 */
	public static WDObjet fWD__genereToken_old(WDObjet vWD_sSerial, WDObjet vWD_sChallenge)
	{
		ms_instance.initExecProcGlobale("_genereToken_old");
		try
		{
  //* Valeur tiree dans la table de generation
WDObjet  vWD__iSerialConteur= new WDEntier4();
  //* Numero pris dans la table 
WDObjet  vWD__iNumero= new WDEntier4();
  //* sample (nombre de boucles)
WDObjet  vWD__iSample= new WDEntier4();
  //* sous-challenge (premiere partie)
WDObjet  vWD__s1Challenge= new WDChaineU();
  //* reste du challenge
WDObjet  vWD__sReste= new WDChaineU();
  //* variable de travail
WDObjet  vWD__sConteur= new WDChaineA();
  //* queue du token
WDObjet  vWD__sTail= new WDChaineU();
  //* Chaines de codage enregistrees
WDObjet  vWD__p_hexa_pair= new WDChaineU();
WDObjet  vWD__p_hexa_impair= new WDChaineU();
WDObjet  vWD__p_dec_pair= new WDChaineU();
WDObjet  vWD__p_dec_impair= new WDChaineU();
  //* chaine de challenge renvoyee par le serveur
WDObjet  vWD__sChallenge= WDParametre.traiterParametre(vWD_sChallenge, 2, true, 19);
  //* Referentiels decimal et hexa choisis (pair/impair)
WDObjet  vWD__tDec= new WDTableauSimple(1,new int [] {10},0,16);
WDObjet  vWD__tHexa= new WDTableauSimple(1,new int [] {6},0,16);
if ((true & WDAPIChaine.val(vWD__sChallenge.extraireChaine(6)).opSupEgal(1) & WDAPIChaine.val(vWD__sChallenge.extraireChaine(6)).opInfEgal(5)))
{
vWD__p_hexa_pair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneHexPairEnregistre()));
vWD__p_hexa_impair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneHexImPairEnregistre()));
vWD__p_dec_pair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneDecPairEnregistre()));
vWD__p_dec_impair.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneDecImPairEnregistre()));
WDObjet  vWD_KiCompteur_11 = new WDEntier4(WDAPIChaine.taille(vWD__p_hexa_pair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_11)); i.opInc())
{
// Creation de la table paire hexa
GWDCPCOL_TOKEN.vWD__t_pair_hexa.get(i).setValeur(vWD__p_hexa_pair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_12 = new WDEntier4(WDAPIChaine.taille(vWD__p_hexa_impair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_12)); i.opInc())
{
// Creation de la table impaire hexa
GWDCPCOL_TOKEN.vWD__t_impair_hexa.get(i).setValeur(vWD__p_hexa_impair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_13 = new WDEntier4(WDAPIChaine.taille(vWD__p_dec_pair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_13)); i.opInc())
{
// Creation de la table paire DEC
GWDCPCOL_TOKEN.vWD__t_pair_dec.get(i).setValeur(vWD__p_dec_pair.extraireChaine(i.getInt()));
}
WDObjet  vWD_KiCompteur_14 = new WDEntier4(WDAPIChaine.taille(vWD__p_dec_impair));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_14)); i.opInc())
{
// Creation de la table impaire DEC
GWDCPCOL_TOKEN.vWD__t_impair_dec.get(i).setValeur(vWD__p_dec_impair.extraireChaine(i.getInt()));
}
// - Numero d'identifiant serial (dans la table)
fWD_tTableauMelange(GWDCPCOL_TOKEN.vWD__table_generation);
// reinitialisation du generateur de hasard
WDAPIDiversSTD.initHasard(WDAPIChaine.val(WDAPIDate.heureSys()).getInt());
// table vide : initialisation et melange
if (WDAPIVM.dimension(GWDCPCOL_TOKEN.vWD__table_generation).opEgal(0))
{
// Refills and reshuffles the generation table once every value has been drawn, as in
// fWD__genereToken.
GWDCPCOL_TOKEN.fWD_initTableau();
fWD_tTableauMelange(GWDCPCOL_TOKEN.vWD__table_generation);
}
// Tirage du serial au hasard avec suppression
vWD__iNumero.setValeur(WDAPIDiversSTD.hasard(1,WDAPIVM.dimension(GWDCPCOL_TOKEN.vWD__table_generation).getInt()));
vWD__iSerialConteur.setValeur(GWDCPCOL_TOKEN.vWD__table_generation.get(vWD__iNumero));
WDAPITableau.tableauSupprime(GWDCPCOL_TOKEN.vWD__table_generation,vWD__iNumero);
// - DECOUPAGE DE LA CHAINE REPONSE
fWD__read_challenge(vWD__sChallenge,vWD__iSample,vWD__s1Challenge,vWD__sReste);
// Aiguillage pour le codage (pair/impair)
vWD__tDec.setValeur(WDAPIDiversSTD.estImpair(WDAPIChaine.val(vWD__sReste.extraireChaine(2))).opEgal(true) ? GWDCPCOL_TOKEN.vWD__t_impair_dec : GWDCPCOL_TOKEN.vWD__t_pair_dec);
vWD__tHexa.setValeur(WDAPIDiversSTD.estImpair(WDAPIChaine.val(vWD__sReste.extraireChaine(3))).opEgal(true) ? GWDCPCOL_TOKEN.vWD__t_impair_hexa : GWDCPCOL_TOKEN.vWD__t_pair_hexa);
// -------------------------------------------------------------
// GENERATION DU TOKEN
// --------------------------------------------------------------
WDObjet  vWD_KiCompteur_15 = new WDEntier4(vWD__iSample);
// Each round appends challenge, serial, round number and drawn value to the previous output before
// both hashing steps, as in fWD__genereToken.
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_15)); i.opInc())
{
vWD__sConteur.setValeur(vWD__sConteur.opPlus(vWD__sChallenge).opPlus(vWD_sSerial).opPlus(i).opPlus(vWD__iSerialConteur));
// chaine de conteur / parametre de CODAGE
vWD__sConteur.setValeur(fWD__md5(vWD__sConteur,vWD__sChallenge));
vWD__sConteur.setValeur(fWD__md5_Decimal(vWD__sReste.extraireChaine(1),vWD__sConteur,vWD__tDec,vWD__tHexa));
}
// The tail positions are challenge digits 1+2, 2+3, 3+4 and 4+5. For 546373 that is 9, 10, 9 and
// 10.
vWD__sTail.setValeur(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(1)).opPlus(WDAPIChaine.val(vWD__sChallenge.extraireChaine(2))).getInt()).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(2)).opPlus(WDAPIChaine.val(vWD__sChallenge.extraireChaine(3))).getInt())).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(3)).opPlus(WDAPIChaine.val(vWD__sChallenge.extraireChaine(4))).getInt())).opPlus(vWD__sConteur.extraireChaine(WDAPIChaine.val(vWD__sChallenge.extraireChaine(4)).opPlus(WDAPIChaine.val(vWD__sChallenge.extraireChaine(5))).getInt())));
return WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(vWD__iSerialConteur,WDContexte.compact("B84DB05171FD820214DF3A904CF2647CB4924BA865B73C06C6684123608756CA")),1).opPlus(vWD__sTail).opPlus(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD__iSerialConteur,WDContexte.compact("9A942C033DE19E793E55F87935EF28EA668B6B9EFADBC025FA175D2286F11646")),1));
}
return new WDChaineU(WDContexte.compact("BD954BC0BE7D60C0789581F899FE1D279A0A3806E1ACA103FCC0CFEA9E82E8F05CA4E5798C0CB9F512C0321303AF3E04"));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Replaces the generation table with a new 100-slot array holding 0 to 99, which brings back
	 * entries removed by earlier draws. fWD_getChallenge calls this before each request.
	 */
	public static void fWD_initTableau()
	{
		ms_instance.initExecProcGlobale("InitTableau");
		try
		{
  // - initialisation de la table de generation (valeurs 0 a 99)
WDObjet  vWD_nTaille= new WDEntier4(100);
vWD__table_generation.setValeur(new WDTableauSimple(1,new int[]{100},0,16));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_nTaille)); i.opInc())
{
// Slot i gets i-1, so slot 1 holds 0 and slot 100 holds 99.
vWD__table_generation.get(i).setValeur(i.opMoins(1));
}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Generates a token from the stored serial and sEntete and keeps it in
	 * GWDPBAGRINET.vWD_gP_token. It then either shows an error text or posts a notification.
	 * Non-fatal errors are handled automatically and WDException is caught with an empty handler,
	 * so the caller gets no failure signal.
	 */
	public static void fWD_jetonGenere(WDObjet vWD_sEntete)
	{
		ms_instance.initExecProcGlobale("jetonGenere");
    // Activation de la gestion automatique des erreurs non fatales
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
			try {
  // creation du jeton
GWDPBAGRINET.vWD_gP_token.setValeur(fWD__genereToken(WDAPIChaine.sansEspace(GWDCPCOL_TOKEN.fWD_donneSerial()),vWD_sEntete));
// A dash marks the token as an error text, and the part after the first dash is shown. Example:
// X-text shows text.
if (WDAPIChaine.contient(GWDPBAGRINET.vWD_gP_token,new WDChaineU("-")).opEgal(true))
{
// le jeton contient un message d'erreur
WDAPIFenetre.titreSuivant(WDContexte.compact("B29FF62171D02F284BEA7CAACBE55699F09A845B7434B528ECEF3B1BAC0B7DF92E9B4D90DB13FB55E85C081A1C681366"));
GWDCPCOL_JAVA.fWD_info(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_gP_token,2,new WDChaineU("-")));
}
else
{
// The notification title is a fixed prefix plus the token and its message is a fixed prefix plus
// sEntete. The shared notification object is updated and added again.
GWDPBAGRINET.vWD_g_MaNotif.setProp(EWDPropriete.PROP_TITRE,new WDChaineU(WDContexte.compact("82C219060ECA58B7BF2A0BD477DCC5F40731AA7B181FC75298ECAED15BCB40BC")).opPlus(GWDPBAGRINET.vWD_gP_token));
GWDPBAGRINET.vWD_g_MaNotif.setProp(EWDPropriete.PROP_MESSAGE,new WDChaineU(WDContexte.compact("1CE62C772C9EFCDF91BBE489FD201B44F35C74BE76EB1478E6AA5753D18A567338E0C420BB1E5D13B546B87BD4FD3B39")).opPlus(vWD_sEntete));
WDAPINotification.notifAjoute(GWDPBAGRINET.vWD_g_MaNotif);
}
			} catch (WDErreurNonFatale __wdException) { // Traitement des erreurs recuperees (Exceptions Runtime)
			} catch (WDException e) {
				// Rien a faire
			}
			finally {
				ms_instance.finExecProcGlobale();
			}
	}
	/**
	 * Returns the array's elements in reverse order and also assigns that result to the parameter.
	 * Example: [a,b,c] gives [c,b,a]. An empty array skips the loop and yields an empty result.
	 */
	public static WDObjet fWD_tTableauInverse(WDObjet vWD__parametreTableau)
	{
		ms_instance.initExecProcGlobale("TTableauInverse");
		try
		{
  //* position dans le tableau inverse
  WDObjet  vWD__iCompteur1= new WDEntier4();
  // contient le tableau à inverser
WDObjet  vWD__tTableau= WDParametre.traiterParametreTableau(vWD__parametreTableau, 1, false, new int[0], 0, null);
  // tableau dynamique qui contient finalement le tableau inverse
  WDObjet  i_parametre_tableau= new WDTableauDynamique();
	// The result is allocated with the source's occurrence count, so each copy below writes to an
	// existing slot.
	i_parametre_tableau.allouerTableau(1,new int [] {vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()},0,16);
	// parcours inverse du tableau
	WDObjet  vWD__iCompteur2= new WDEntier4(vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE));
	while (vWD__iCompteur2.opSupEgal(1))
	{
	vWD__iCompteur1.opInc();
	// Counter 1 walks forward through the result while counter 2 walks backward through the
	// source.
	i_parametre_tableau.get(vWD__iCompteur1).setValeur(vWD__tTableau.get(vWD__iCompteur2));
	// Stops once as many elements have been copied as the source holds.
	if (vWD__iCompteur1.opEgal(vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE)))
	break;
	vWD__iCompteur2.setValeur(vWD__iCompteur2.opPlus(-1));
	}
vWD__tTableau.setValeur(i_parametre_tableau);
			return i_parametre_tableau;
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Builds a shuffled array by drawing random source elements and redrawing while the drawn
	 * value is already in the result. Source values must be distinct, because a value that is
	 * already placed is always rejected.
	 */
	public static WDObjet fWD_tTableauMelange(WDObjet vWD__parametreTableau)
	{
		ms_instance.initExecProcGlobale("TTableauMélange");
		//* contient finalement un tableau melangé
		WDObjet  vWD__tRetour;
		try
		{
  //* Variables d'échanges,  
WDObjet  vWD_sValeur= new WDChaineU();
  //* pour position sur le tableau
WDObjet  vWD__iCompteur1= new WDEntier4();
  //* contient le tableau à mélanger
WDObjet  vWD__tTableau= WDParametre.traiterParametreTableau(vWD__parametreTableau, 1, false, new int[0], 0, null);
  // The result has the source's size and is filled slot by slot in the loop below.
  vWD__tRetour= new WDTableauSimple(1,new int [] {vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()},0,16);
WDObjet  vWD_KiCompteur_16 = new WDEntier4(vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE));
for (WDObjet i = new WDEntier4(1); (true & i.opInfEgal(vWD_KiCompteur_16)); i.opInc())
{
// recherche une valeur aléatoire
WDAPIDiversSTD.initHasard();
// hasard(n) gives 1 to n, a valid source slot. initHasard reseeds the generator before each draw.
vWD_sValeur.setValeur(vWD__tTableau.get(WDAPIDiversSTD.hasard(vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt())));
// Valeur deja presente ?
vWD__iCompteur1.setValeur(WDAPITableau.tableauCherche(vWD__tRetour,2,new WDObjet[] {vWD_sValeur,new WDEntier4(1)}));
// tableauCherche returns -1 when the value is absent from the result, and that ends the redraw
// loop.
while (vWD__iCompteur1.opDiff(-1))
{
// Recherche une valeur ailleurs
WDAPIDiversSTD.initHasard();
vWD_sValeur.setValeur(vWD__tTableau.get(WDAPIDiversSTD.hasard(vWD__tTableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt())));
// Valeur deja presente ?
vWD__iCompteur1.setValeur(WDAPITableau.tableauCherche(vWD__tRetour,2,new WDObjet[] {vWD_sValeur,new WDEntier4(1)}));
}
vWD__tRetour.get(i).setValeur(vWD_sValeur);
}
// The shuffled array also replaces the parameter's value before it is returned.
vWD__tTableau.setValeur(vWD__tRetour);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return vWD__tRetour;
	}
	/**
	 * Registers the device when the persisted parameter checked first is empty. It sends login,
	 * password, system identifier and SIM serial to the server in a thread. On status 1 it saves
	 * the session and the five values from the reply, then returns true. It returns false if that
	 * parameter is already set or the server status is not 1.
	 */
	public static WDObjet fWD_getInitDevice(WDObjet vWD_sLogin, WDObjet vWD_sPassword)
	{
		ms_instance.initExecProcGlobale("getInitDevice");
		try
		{
  //** donnees envoyees au serveur
  WDObjet  vWD_sDataJson= new WDChaineU();
  // SI l'appareil n'est pas encore enregistre
if (WDAPIPersist.chargeParametre(WDContexte.compact("E49D9FFD724EF02D5E4AF9B42F8B81E7DB5065998068036A8784FE92F5E5E56B"),"").opEgal(""))
{
// The fields are joined by ;; in the order login, password, system identifier, SIM serial.
vWD_sDataJson.setValeur(vWD_sLogin.opPlus(";;").opPlus(vWD_sPassword).opPlus(";;").opPlus(WDAPISys.sysIdentifiant()).opPlus(";;").opPlus(GWDCPCOL_SIM.getNumbersimSerial()));
// sablier debut processus (Verif data)
WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("2B31D16ED99D5DD9DAF3117B05814C3C9DBCB9BBBE13827C55A249D554053B165AC3261B11A18C85942420340EC5F453"),WDContexte.compact("92653F2152C977A051F89B9B2442402BFD829A7736CAE36858D914AD109AEB87")));
// The hourglass stays on until the server thread has finished.
WDAPIDivers.sablier(new WDBooleen(true).getInt());
// Appel du serveur dans un thread et attente de sa fin
WDAPIThread.threadExecute(WDContexte.compact("15D6C4D98D6495CDDB46820520381E8247D96AC8FCD088910F245CC420681479"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] {new WDChaineU(WDContexte.compact("920070935F147E91FCD50134C50A5211E3AEE658963A7118C3B4FF4A165AD207")),vWD_sDataJson});
// Waits on the calling thread until threadEtat reports -1, yielding through multitache each pass.
// The reply is read only after that.
while (true & WDAPIThread.threadEtat(WDContexte.compact("3C383ED115545CA9EA3BAC636A13132D2E41D4F1DD24A7255D653FE36D1B80E4")).opDiff(-1))
{
WDAPIVM.multitache(new WDEntier4(-100));
}
WDAPIDivers.sablier(new WDBooleen(false).getInt());
// retour thread
if (WDAPIChaine.val(GWDPBAGRINET.vWD_vResultat.get("_status")).opEgal(1))
{
// Enregistrement valeur SESSION
GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.setValeur(GWDPBAGRINET.vWD_vResultat.get("_session"));
// The reply description holds five ;;-separated fields in this order: serial, even hex, odd hex,
// even decimal and odd decimal strings. Each one is stored encrypted by its fWD_modifie procedure.
fWD_modifieSerial(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_vResultat.get("_description"),1,new WDChaineU(";;")));
fWD_modifieHexPair(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_vResultat.get("_description"),2,new WDChaineU(";;")));
fWD_modifieHexImPair(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_vResultat.get("_description"),3,new WDChaineU(";;")));
fWD_modifieDecPair(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_vResultat.get("_description"),4,new WDChaineU(";;")));
fWD_modifieDecImPair(WDAPIChaine.extraitChaine(GWDPBAGRINET.vWD_vResultat.get("_description"),5,new WDChaineU(";;")));
// Marque l'enregistrement comme effectue
WDAPIPersist.sauveParametre(WDContexte.compact("D15E727E2F17B03607FCD7A3A81A99FAC6116F58ECB8E52F8F5C1E421DF1225E"),new WDEntier4(1).getString());
			return new WDBooleen(true);
}
else
{
return new WDBooleen(false);
}
}
else
{
      // -- l'appareil est déjà enregistré
return new WDBooleen(false);
}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Calls the full version with an empty login and an empty password.
	 */
	public static WDObjet fWD_getInitDevice()
	{
		return fWD_getInitDevice(new WDChaineU(""),new WDChaineU(""));
	}
	
	/**
	 * Calls the full version with an empty password.
	 */
	public static WDObjet fWD_getInitDevice(WDObjet vWD_sLogin)
	{
		return fWD_getInitDevice(vWD_sLogin,new WDChaineU(""));
	}
	
	/**
	 * Strips spaces, encrypts with gsMotDePasseCryptage and saves the result under a persisted
	 * parameter. fWD_donneDecImPairEnregistre decrypts with the same password and mode.
	 */
	public static void fWD_modifieDecImPair(WDObjet vWD_sNewDecImPair)
	{
		ms_instance.initExecProcGlobale("ModifieDecImPair");
		try
		{
  //Nouveau code
WDObjet  vWD__sNewDecImPair= WDParametre.traiterParametre(vWD_sNewDecImPair, 1, false, 16);
  //* Encryptage du paramètre d'enregistrement
vWD__sNewDecImPair.setValeur(WDAPICrypt.crypte(WDAPIChaine.sansEspace(vWD__sNewDecImPair),GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
WDAPIPersist.sauveParametre(WDContexte.compact("92D33784C71432D2EEF5CA665E23D41386616DE22EE00DC4E7D93ACF46A230BF"),vWD__sNewDecImPair.getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Same steps as fWD_modifieDecImPair, for the even decimal coding string.
	 */
	public static void fWD_modifieDecPair(WDObjet vWD_sNewDecPair)
	{
		ms_instance.initExecProcGlobale("ModifieDecPair");
		try
		{
  //Nouveau code
WDObjet  vWD__sNewDecPair= WDParametre.traiterParametre(vWD_sNewDecPair, 1, false, 16);
  //* Encryptage du paramètre d'enregistrement
vWD__sNewDecPair.setValeur(WDAPICrypt.crypte(WDAPIChaine.sansEspace(vWD__sNewDecPair),GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
WDAPIPersist.sauveParametre(WDContexte.compact("37DB0E5E582399FD2DF28A43CB122DF7248C85A67FD33D752B4E6A22425638A1"),vWD__sNewDecPair.getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Same steps as fWD_modifieDecImPair, for the odd hex coding string.
	 */
	public static void fWD_modifieHexImPair(WDObjet vWD_sNewHexImPair)
	{
		ms_instance.initExecProcGlobale("ModifieHexImPair");
		try
		{
  //Nouveau code
WDObjet  vWD__sNewHexImPair= WDParametre.traiterParametre(vWD_sNewHexImPair, 1, false, 16);
  //* Encryptage du paramètre d'enregistrement
vWD__sNewHexImPair.setValeur(WDAPICrypt.crypte(WDAPIChaine.sansEspace(vWD__sNewHexImPair),GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
WDAPIPersist.sauveParametre(WDContexte.compact("230629384A1E0F8FEE352E55E712C6CDB2B79E12AA952E9488CF71CA7D20C509"),vWD__sNewHexImPair.getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Same steps as fWD_modifieDecImPair, for the even hex coding string.
	 */
	public static void fWD_modifieHexPair(WDObjet vWD_sNewHexPair)
	{
		ms_instance.initExecProcGlobale("ModifieHexPair");
		try
		{
  //Nouveau code
WDObjet  vWD__sNewHexPair= WDParametre.traiterParametre(vWD_sNewHexPair, 1, false, 16);
  //* Encryptage du paramètre d'enregistrement
vWD__sNewHexPair.setValeur(WDAPICrypt.crypte(WDAPIChaine.sansEspace(vWD__sNewHexPair),GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
WDAPIPersist.sauveParametre(WDContexte.compact("9FD99B88145B38EF75A6737CE69C044B30D0CDF5F25B7E45EDA7D3A36859C6DC"),vWD__sNewHexPair.getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Same steps as fWD_modifieDecImPair, for the device serial.
	 */
	public static void fWD_modifieSerial(WDObjet vWD_sNewSerial)
	{
		ms_instance.initExecProcGlobale("ModifieSerial");
		try
		{
  //Nouveau code
WDObjet  vWD__sNewSerial= WDParametre.traiterParametre(vWD_sNewSerial, 1, false, 16);
  //* Encryptage du paramètre d'enregistrement
vWD__sNewSerial.setValeur(WDAPICrypt.crypte(WDAPIChaine.sansEspace(vWD__sNewSerial),GWDCPCOL_TOKEN.vWD_gsMotDePasseCryptage.getString(),2));
WDAPIPersist.sauveParametre(WDContexte.compact("69AFECC4E391251CD3BD74D554C31B4FB65C4BA67E0C01115624A54A06482A82"),vWD__sNewSerial.getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	/**
	 * Refills the generation table, asks the server for a challenge in a thread and returns the
	 * reply description. It returns an empty string when the daemon collection reports an error,
	 * or when the server sends status 0 with a message, which is shown first. A non-fatal error or
	 * a WDException returns a WDVoid instead.
	 */
	public static WDObjet fWD_getChallenge()
	{
		ms_instance.initExecProcGlobale("getChallenge");
    // Activation de la gestion automatique des erreurs non fatales
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDObjet  vWD_sAJAXRetour;
		try
		{
  //* donnees envoyees au serveur
WDObjet  vWD_sDonnees= new WDChaineU();
			try {
// Preparation de la table de generation
GWDCPCOL_TOKEN.fWD_initTableau();
WDAPIFenetre.titreSuivant(WDContexte.compact("7361205E49197888409B91878E8563485621CB71656CBB0C13B5B7032B27B19E"));
WDAPIDivers.sablier(new WDBooleen(true).getInt());
// The request is the connected user's login followed by ;;2;;4.
vWD_sDonnees.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin.opPlus(";;").opPlus("2").opPlus(";;").opPlus("4"));
// Appel du serveur dans un thread et attente de sa fin
WDAPIThread.threadExecute(WDContexte.compact("747FC415D41E54C507AB08F54A0A3426CF2CE99E60BE5BCD8CACA36D4FBCC5CA"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] {new WDChaineU(WDContexte.compact("A07A9B1C347E3E1D30A72ED132F05624A6A6C9491E991807ED9C8EC0DAA6BB80")),vWD_sDonnees});
// Waits until threadEtat reports -1, yielding through multitache, so the reply is complete before
// it is read.
while (true & WDAPIThread.threadEtat(WDContexte.compact("1DB0DEBFD626FB12CA3DB4C69CC90E15A267D175F149BDC818A80C71A5CAEAEA")).opDiff(-1))
{
WDAPIVM.multitache(new WDEntier4(-100));
}
WDAPIDivers.sablier(new WDBooleen(false).getInt());
// retour thread
if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
{
// A failure reported by the daemon collection returns an empty challenge without reading the
// reply.
return new WDChaineU("");
}
// Status 0 with a non-empty description is treated as a server message: it is shown and an empty
// challenge is returned.
if ((true & GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0) & GWDPBAGRINET.vWD_vResultat.get("_description").opDiff("")))
{
GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"),new WDChaineU(WDContexte.compact("D73DA6F50A8AB653B4407A56CD6306B75798A2C712F574FD3933709FADB0DFEA")));
return new WDChaineU("");
}
// Any other reply returns its description as the challenge.
vWD_sAJAXRetour = GWDPBAGRINET.vWD_vResultat.get("_description");
			} catch (WDErreurNonFatale __wdException) { // Traitement des erreurs recuperees (Exceptions Runtime)
				// Non-fatal errors and WDException both end the call with a WDVoid rather than a
				// string.
				return new WDVoid("fWD_getChallenge");
			} catch (WDException e) {
				return new WDVoid("fWD_getChallenge");
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
			return vWD_sAJAXRetour;
	}

	@Override
	protected String getNomCollection()
	{
		// The name under which the runtime knows this collection.
		return "COL_TOKEN";
	}
}
