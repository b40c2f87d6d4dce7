/*
 * Declares a record-like structure of 58 members that the runtime reaches in two ways: by
 * lowercase name through getMembreByName, and by position through getMembreByIndex. Most members
 * are strings. A few are 4-byte integers. The rest are simple arrays, two associative arrays and
 * one variant. Both lookups hand back the live field objects, and any name or index they do not
 * recognise goes to WDStructure. Adding, removing or reordering a member means changing the field,
 * its name test, its switch case and the 58 offset together. Otherwise a name and its index point
 * to different members.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Each instance builds its own member objects in the field initializers below, so two
 * GWDCSTUserConnect instances never share a string, integer or array through these fields.
 */
class GWDCSTUserConnect extends WDStructure
{
	/**
	 * String members are created empty with the no-argument WDChaineU constructor. They hold no
	 * value until caller code assigns one through the field or one of the lookups.
	 */
	public WDObjet mWD_sVarSession = new WDChaineU();
	public WDObjet mWD_sVarNom = new WDChaineU();
	public WDObjet mWD_sContact = new WDChaineU();
	public WDObjet mWD_sNVarDateDC = new WDChaineU();
	public WDObjet mWD_sVarListeCompte = new WDChaineU();
	public WDObjet mWD_sRacine = new WDChaineU();
	public WDObjet mWD_sProfil = new WDChaineU();
	public WDObjet mWD_gCIB = new WDChaineU();
	public WDObjet mWD_sPin = new WDChaineU();
	public WDObjet mWD_sCompte = new WDChaineU();
	public WDObjet mWD_sService = new WDChaineU();
	public WDObjet mWD_sRefOp = new WDChaineU();
	public WDObjet mWD_sCodeDevise = new WDChaineU();
	public WDObjet mWD_sNewMdp = new WDChaineU();
	public WDObjet mWD_sAlias = new WDChaineU();
	public WDObjet mWD_IDBanque = new WDChaineU();
	public WDObjet mWD_nomClient = new WDChaineU();
	public WDObjet mWD_hash_ebox = new WDChaineU();
	public WDObjet mWD_type_client = new WDChaineU();
	/**
	 * montMinAutorise and typeVirAutorise are WDEntier4 integers, unlike their string neighbours.
	 * Code that fills them from text has to convert the value rather than copy it as a string.
	 */
	public WDObjet mWD_montMinAutorise = new WDEntier4();
	public WDObjet mWD_typeVirAutorise = new WDEntier4();
	public WDObjet mWD_codePays = new WDChaineU();
	public WDObjet mWD_codeSwift = new WDChaineU();
	/**
	 * This is the only array given an IWDAllocateur instead of a numeric element code. Elements
	 * the array creates for itself therefore come from creerInstance below as GWDCSTCompte
	 * structures, not plain values. It takes the same first three constructor arguments as the
	 * other simple arrays.
	 */
	public WDObjet mWD_tabSMesCpteFact = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {

		// Returns a new GWDCSTCompte on every call, so each array element owns separate member
		// objects and changing one element never changes another.
		public WDObjet creerInstance() {
			return new GWDCSTCompte();
		}

		// Reports the element class, which must stay consistent with the type creerInstance
		// builds. If one changes without the other, the array would describe its elements as one
		// class while holding another.
		public Class getClasseWD() {
			return GWDCSTCompte.class;
		}

		// Returns a constant code rather than deriving it from GWDCSTCompte. Changing the element
		// class in creerInstance or getClasseWD does not update this value.
		public int getTypeWL() {
			return 36;
		}

		// Returns a fixed false for every element this allocator produces, whatever state the
		// array or the structure is in.
		public boolean isDynamique() {
			return false;
		}

	});
	/**
	 * idsession is a separate string from sVarSession at index 0. Writing one does not change the
	 * other, and each has its own name and index.
	 */
	public WDObjet mWD_idsession = new WDChaineU();
	public WDObjet mWD_sListeIndice = new WDChaineU();
	/**
	 * A simple array built with a numeric last argument instead of an allocator. Both lookups
	 * return this same object, so callers that add entries are filling the structure's own array,
	 * not a copy.
	 */
	public WDObjet mWD_liste_compte = new WDTableauSimple(1, new int[] {0}, 0, 16);
	public WDObjet mWD_sIndice = new WDChaineU();
	public WDObjet mWD_sFacturier = new WDChaineU();
	public WDObjet mWD_sType = new WDChaineU();
	public WDObjet mWD_sIdParent = new WDChaineU();
	public WDObjet mWD_sLogin = new WDChaineU();
	public WDObjet mWD_sMdp = new WDChaineU();
	public WDObjet mWD_sNameUser = new WDChaineU();
	public WDObjet mWD_nSolde = new WDEntier4();
	public WDObjet mWD_sPhone = new WDChaineU();
	public WDObjet mWD_monea_application = new WDChaineU();
	public WDObjet mWD_monea_canal = new WDChaineU();
	public WDObjet mWD_monea_codebanque = new WDChaineU();
	public WDObjet mWD_monea_type = new WDChaineU();
	public WDObjet mWD_monea_idclient = new WDChaineU();
	public WDObjet mWD_monea_racine = new WDChaineU();
	public WDObjet mWD_monea_telephone = new WDChaineU();
	/**
	 * Built with the same arguments as liste_compte. The two arrays are separate objects, so
	 * entries added to one never appear in the other.
	 */
	public WDObjet mWD_tabSMonea_lst_cpte = new WDTableauSimple(1, new int[] {0}, 0, 16);
	public WDObjet mWD_canal_Type_abn = new WDEntier4();
	public WDObjet mWD_sCanal_Formule = new WDChaineU();
	public WDObjet mWD_sCanal_Prix = new WDChaineU();
	public WDObjet mWD_sCanal_Compte = new WDChaineU();
	public WDObjet mWD_sCanal_Code = new WDChaineU();
	public WDObjet mWD_ecertif_typechequier = new WDChaineU();
	public WDObjet mWD_ecertif_typecarte = new WDChaineU();
	/**
	 * Another simple array with the same constructor arguments as liste_compte. It is filled only
	 * by caller code that reaches it through the field or the lookups.
	 */
	public WDObjet mWD_r_type_support = new WDTableauSimple(1, new int[] {0}, 0, 16);
	public WDObjet mWD_gsNomStructure = new WDChaineU();
	/**
	 * westcompte and westcarte are two separate arrays built identically. Each keeps its own
	 * entries even though their declarations match.
	 */
	public WDObjet mWD_westcompte = new WDTableauSimple(1, new int[] {0}, 0, 16);
	public WDObjet mWD_westcarte = new WDTableauSimple(1, new int[] {0}, 0, 16);
	/**
	 * The two associative arrays take identical constructor arguments but are distinct objects.
	 * Keys stored in taStructure_transfert are not visible through taType_virement.
	 */
	public WDObjet mWD_taStructure_transfert = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
	public WDObjet mWD_taType_virement = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
	/**
	 * The only variant member, so any value type can be assigned to Westvir. Code reading it
	 * cannot assume a fixed type the way it can for the string, integer and array members.
	 */
	public WDObjet mWD_Westvir = new WDVariant();

	/**
	 * The body is empty because every member is already set by its field initializer. Java runs
	 * those initializers before this constructor body, so a new instance already has all 58
	 * members.
	 */
	public GWDCSTUserConnect() {
	}

	/**
	 * Both getProjet and getEnsemble return the single GWDPBAGRINET instance. The project and the
	 * element set this structure reports are therefore the same object.
	 */
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Returns the same object as getProjet, only typed as IWDEnsembleElement.
	 */
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Matches the requested name with String.equals against the member names written in lowercase,
	 * testing one by one in declaration order until one matches. The comparison is case-sensitive,
	 * so callers must pass lowercase names: "svarsession" returns mWD_sVarSession, while
	 * "sVarSession" matches no test here and goes on to the superclass lookup. A null name throws
	 * NullPointerException at the first equals call. The returned object is the field itself, so
	 * writing to it changes this structure.
	 */
	protected WDObjet getMembreByName(String name) {
		if (name.equals("svarsession"))
			return mWD_sVarSession;
		if (name.equals("svarnom"))
			return mWD_sVarNom;
		if (name.equals("scontact"))
			return mWD_sContact;
		if (name.equals("snvardatedc"))
			return mWD_sNVarDateDC;
		if (name.equals("svarlistecompte"))
			return mWD_sVarListeCompte;
		if (name.equals("sracine"))
			return mWD_sRacine;
		if (name.equals("sprofil"))
			return mWD_sProfil;
		if (name.equals("gcib"))
			return mWD_gCIB;
		if (name.equals("spin"))
			return mWD_sPin;
		if (name.equals("scompte"))
			return mWD_sCompte;
		if (name.equals("sservice"))
			return mWD_sService;
		if (name.equals("srefop"))
			return mWD_sRefOp;
		if (name.equals("scodedevise"))
			return mWD_sCodeDevise;
		if (name.equals("snewmdp"))
			return mWD_sNewMdp;
		if (name.equals("salias"))
			return mWD_sAlias;
		// The member is named "IDBanque" in getMembreByIndex but is matched here as "idbanque".
		// This shows how the names used here are the mixed-case member names lowercased.
		if (name.equals("idbanque"))
			return mWD_IDBanque;
		if (name.equals("nomclient"))
			return mWD_nomClient;
		if (name.equals("hash_ebox"))
			return mWD_hash_ebox;
		if (name.equals("type_client"))
			return mWD_type_client;
		if (name.equals("montminautorise"))
			return mWD_montMinAutorise;
		if (name.equals("typevirautorise"))
			return mWD_typeVirAutorise;
		if (name.equals("codepays"))
			return mWD_codePays;
		if (name.equals("codeswift"))
			return mWD_codeSwift;
		// The name test for the allocator-backed array. It returns the array object itself, so
		// elements read or added through it are GWDCSTCompte structures shared with the field.
		if (name.equals("tabsmescptefact"))
			return mWD_tabSMesCpteFact;
		if (name.equals("idsession"))
			return mWD_idsession;
		if (name.equals("slisteindice"))
			return mWD_sListeIndice;
		if (name.equals("liste_compte"))
			return mWD_liste_compte;
		if (name.equals("sindice"))
			return mWD_sIndice;
		if (name.equals("sfacturier"))
			return mWD_sFacturier;
		if (name.equals("stype"))
			return mWD_sType;
		if (name.equals("sidparent"))
			return mWD_sIdParent;
		if (name.equals("slogin"))
			return mWD_sLogin;
		if (name.equals("smdp"))
			return mWD_sMdp;
		if (name.equals("snameuser"))
			return mWD_sNameUser;
		if (name.equals("nsolde"))
			return mWD_nSolde;
		if (name.equals("sphone"))
			return mWD_sPhone;
		if (name.equals("monea_application"))
			return mWD_monea_application;
		if (name.equals("monea_canal"))
			return mWD_monea_canal;
		if (name.equals("monea_codebanque"))
			return mWD_monea_codebanque;
		if (name.equals("monea_type"))
			return mWD_monea_type;
		if (name.equals("monea_idclient"))
			return mWD_monea_idclient;
		if (name.equals("monea_racine"))
			return mWD_monea_racine;
		if (name.equals("monea_telephone"))
			return mWD_monea_telephone;
		if (name.equals("tabsmonea_lst_cpte"))
			return mWD_tabSMonea_lst_cpte;
		if (name.equals("canal_type_abn"))
			return mWD_canal_Type_abn;
		if (name.equals("scanal_formule"))
			return mWD_sCanal_Formule;
		if (name.equals("scanal_prix"))
			return mWD_sCanal_Prix;
		if (name.equals("scanal_compte"))
			return mWD_sCanal_Compte;
		if (name.equals("scanal_code"))
			return mWD_sCanal_Code;
		if (name.equals("ecertif_typechequier"))
			return mWD_ecertif_typechequier;
		if (name.equals("ecertif_typecarte"))
			return mWD_ecertif_typecarte;
		if (name.equals("r_type_support"))
			return mWD_r_type_support;
		if (name.equals("gsnomstructure"))
			return mWD_gsNomStructure;
		if (name.equals("westcompte"))
			return mWD_westcompte;
		if (name.equals("westcarte"))
			return mWD_westcarte;
		if (name.equals("tastructure_transfert"))
			return mWD_taStructure_transfert;
		if (name.equals("tatype_virement"))
			return mWD_taType_virement;
		// The final test carries the else branch. Any name none of the 58 tests matched is passed
		// unchanged to WDStructure.getMembreByName, which decides what an unknown name yields.
		if (name.equals("westvir"))
			return mWD_Westvir;
		else
			return super.getMembreByName(name);
	}

	/**
	 * No properties are declared in this structure, so every property name is resolved by the
	 * superclass.
	 */
	protected WDPropriete getProprieteByName(String name) {
		return super.getProprieteByName(name);
	}

	/**
	 * The offset added to the index is 0 because this structure adds no properties of its own. The
	 * index passes to the superclass unchanged, unlike member indexes, which are shifted down by
	 * 58.
	 */
	protected WDPropriete getProprieteByIndex(int index) {
		return super.getProprieteByIndex(index + 0);
	}

	/**
	 * Fills the caller-supplied Membre for one index and returns true when the index is one of
	 * this structure's 58 members. The case order follows field declaration order, so index 0 is
	 * sVarSession and index 57 is Westvir. Every case sets the same flags: not static,
	 * serialisable, with null serialisation name and null mapping. Only the reference, the Java
	 * field name and the mixed-case member name differ from case to case. An index outside 0 to 57
	 * reaches no case and is shifted down by 58 for the superclass. For example, index 60 becomes
	 * index 2 there.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre) {
		switch (index) {
		// Each case writes the live field object into m_refMembre, so a caller walking members by
		// index can read or change this structure's values through the Membre it gets back.
		case 0:
			membre.m_refMembre = mWD_sVarSession;
			membre.m_strNomMembre = "mWD_sVarSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sVarSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// m_strNomMembre holds the Java field name with its mWD_ prefix. m_strNomMembreWL holds
		// the unprefixed mixed-case name, which getMembreByName tests in lowercase.
		case 1:
			membre.m_refMembre = mWD_sVarNom;
			membre.m_strNomMembre = "mWD_sVarNom";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sVarNom";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 2:
			membre.m_refMembre = mWD_sContact;
			membre.m_strNomMembre = "mWD_sContact";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sContact";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 3:
			membre.m_refMembre = mWD_sNVarDateDC;
			membre.m_strNomMembre = "mWD_sNVarDateDC";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNVarDateDC";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 4:
			membre.m_refMembre = mWD_sVarListeCompte;
			membre.m_strNomMembre = "mWD_sVarListeCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sVarListeCompte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 5:
			membre.m_refMembre = mWD_sRacine;
			membre.m_strNomMembre = "mWD_sRacine";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sRacine";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 6:
			membre.m_refMembre = mWD_sProfil;
			membre.m_strNomMembre = "mWD_sProfil";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sProfil";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 7:
			membre.m_refMembre = mWD_gCIB;
			membre.m_strNomMembre = "mWD_gCIB";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "gCIB";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 8:
			membre.m_refMembre = mWD_sPin;
			membre.m_strNomMembre = "mWD_sPin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sPin";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 9:
			membre.m_refMembre = mWD_sCompte;
			membre.m_strNomMembre = "mWD_sCompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCompte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 10:
			membre.m_refMembre = mWD_sService;
			membre.m_strNomMembre = "mWD_sService";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sService";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 11:
			membre.m_refMembre = mWD_sRefOp;
			membre.m_strNomMembre = "mWD_sRefOp";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sRefOp";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 12:
			membre.m_refMembre = mWD_sCodeDevise;
			membre.m_strNomMembre = "mWD_sCodeDevise";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCodeDevise";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 13:
			membre.m_refMembre = mWD_sNewMdp;
			membre.m_strNomMembre = "mWD_sNewMdp";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNewMdp";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 14:
			membre.m_refMembre = mWD_sAlias;
			membre.m_strNomMembre = "mWD_sAlias";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sAlias";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// The member name keeps the uppercase "IDBanque" here, while getMembreByName matches
		// "idbanque". The two lookups agree only because the name test is the lowercase form of
		// this string.
		case 15:
			membre.m_refMembre = mWD_IDBanque;
			membre.m_strNomMembre = "mWD_IDBanque";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDBanque";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 16:
			membre.m_refMembre = mWD_nomClient;
			membre.m_strNomMembre = "mWD_nomClient";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nomClient";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 17:
			membre.m_refMembre = mWD_hash_ebox;
			membre.m_strNomMembre = "mWD_hash_ebox";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "hash_ebox";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 18:
			membre.m_refMembre = mWD_type_client;
			membre.m_strNomMembre = "mWD_type_client";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "type_client";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// Index 19 starts the two integer members, 19 and 20. A caller that walks all indexes gets
		// WDEntier4 objects here instead of strings.
		case 19:
			membre.m_refMembre = mWD_montMinAutorise;
			membre.m_strNomMembre = "mWD_montMinAutorise";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "montMinAutorise";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 20:
			membre.m_refMembre = mWD_typeVirAutorise;
			membre.m_strNomMembre = "mWD_typeVirAutorise";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "typeVirAutorise";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 21:
			membre.m_refMembre = mWD_codePays;
			membre.m_strNomMembre = "mWD_codePays";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "codePays";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 22:
			membre.m_refMembre = mWD_codeSwift;
			membre.m_strNomMembre = "mWD_codeSwift";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "codeSwift";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// Index 23 is the allocator-backed array, so a serialiser walking members reaches an array
		// of GWDCSTCompte structures at this point, not a string.
		case 23:
			membre.m_refMembre = mWD_tabSMesCpteFact;
			membre.m_strNomMembre = "mWD_tabSMesCpteFact";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabSMesCpteFact";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// Index 24 begins the members declared after the allocator array. Their indexes still
		// follow field order with no gaps, ending at 57.
		case 24:
			membre.m_refMembre = mWD_idsession;
			membre.m_strNomMembre = "mWD_idsession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idsession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 25:
			membre.m_refMembre = mWD_sListeIndice;
			membre.m_strNomMembre = "mWD_sListeIndice";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sListeIndice";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 26:
			membre.m_refMembre = mWD_liste_compte;
			membre.m_strNomMembre = "mWD_liste_compte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "liste_compte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 27:
			membre.m_refMembre = mWD_sIndice;
			membre.m_strNomMembre = "mWD_sIndice";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sIndice";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 28:
			membre.m_refMembre = mWD_sFacturier;
			membre.m_strNomMembre = "mWD_sFacturier";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sFacturier";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 29:
			membre.m_refMembre = mWD_sType;
			membre.m_strNomMembre = "mWD_sType";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sType";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 30:
			membre.m_refMembre = mWD_sIdParent;
			membre.m_strNomMembre = "mWD_sIdParent";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sIdParent";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 31:
			membre.m_refMembre = mWD_sLogin;
			membre.m_strNomMembre = "mWD_sLogin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sLogin";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 32:
			membre.m_refMembre = mWD_sMdp;
			membre.m_strNomMembre = "mWD_sMdp";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sMdp";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 33:
			membre.m_refMembre = mWD_sNameUser;
			membre.m_strNomMembre = "mWD_sNameUser";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNameUser";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// nSolde is an integer member placed among string members, so its index does not tell its
		// type. Callers that walk members must check the type of m_refMembre.
		case 34:
			membre.m_refMembre = mWD_nSolde;
			membre.m_strNomMembre = "mWD_nSolde";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nSolde";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 35:
			membre.m_refMembre = mWD_sPhone;
			membre.m_strNomMembre = "mWD_sPhone";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sPhone";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// The monea_ string members occupy indexes 36 to 42 in a row, followed by their array at
		// 43, matching the order of their field declarations.
		case 36:
			membre.m_refMembre = mWD_monea_application;
			membre.m_strNomMembre = "mWD_monea_application";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_application";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 37:
			membre.m_refMembre = mWD_monea_canal;
			membre.m_strNomMembre = "mWD_monea_canal";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_canal";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 38:
			membre.m_refMembre = mWD_monea_codebanque;
			membre.m_strNomMembre = "mWD_monea_codebanque";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_codebanque";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 39:
			membre.m_refMembre = mWD_monea_type;
			membre.m_strNomMembre = "mWD_monea_type";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_type";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 40:
			membre.m_refMembre = mWD_monea_idclient;
			membre.m_strNomMembre = "mWD_monea_idclient";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_idclient";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 41:
			membre.m_refMembre = mWD_monea_racine;
			membre.m_strNomMembre = "mWD_monea_racine";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_racine";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 42:
			membre.m_refMembre = mWD_monea_telephone;
			membre.m_strNomMembre = "mWD_monea_telephone";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "monea_telephone";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 43:
			membre.m_refMembre = mWD_tabSMonea_lst_cpte;
			membre.m_strNomMembre = "mWD_tabSMonea_lst_cpte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabSMonea_lst_cpte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// canal_Type_abn at index 44 is the last integer member. The sCanal_ members that follow
		// at 45 to 48 are strings.
		case 44:
			membre.m_refMembre = mWD_canal_Type_abn;
			membre.m_strNomMembre = "mWD_canal_Type_abn";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "canal_Type_abn";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 45:
			membre.m_refMembre = mWD_sCanal_Formule;
			membre.m_strNomMembre = "mWD_sCanal_Formule";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCanal_Formule";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 46:
			membre.m_refMembre = mWD_sCanal_Prix;
			membre.m_strNomMembre = "mWD_sCanal_Prix";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCanal_Prix";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 47:
			membre.m_refMembre = mWD_sCanal_Compte;
			membre.m_strNomMembre = "mWD_sCanal_Compte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCanal_Compte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 48:
			membre.m_refMembre = mWD_sCanal_Code;
			membre.m_strNomMembre = "mWD_sCanal_Code";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sCanal_Code";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 49:
			membre.m_refMembre = mWD_ecertif_typechequier;
			membre.m_strNomMembre = "mWD_ecertif_typechequier";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ecertif_typechequier";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 50:
			membre.m_refMembre = mWD_ecertif_typecarte;
			membre.m_strNomMembre = "mWD_ecertif_typecarte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ecertif_typecarte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 51:
			membre.m_refMembre = mWD_r_type_support;
			membre.m_strNomMembre = "mWD_r_type_support";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "r_type_support";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 52:
			membre.m_refMembre = mWD_gsNomStructure;
			membre.m_strNomMembre = "mWD_gsNomStructure";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "gsNomStructure";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 53:
			membre.m_refMembre = mWD_westcompte;
			membre.m_strNomMembre = "mWD_westcompte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "westcompte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 54:
			membre.m_refMembre = mWD_westcarte;
			membre.m_strNomMembre = "mWD_westcarte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "westcarte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// Indexes 55 and 56 are the two associative arrays. They are reported with the same flags
		// as the plain strings.
		case 55:
			membre.m_refMembre = mWD_taStructure_transfert;
			membre.m_strNomMembre = "mWD_taStructure_transfert";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "taStructure_transfert";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		case 56:
			membre.m_refMembre = mWD_taType_virement;
			membre.m_strNomMembre = "mWD_taType_virement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "taType_virement";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;

		// Index 57 is the last case. Any larger index reaches the superclass call after the
		// switch, shifted down by the 58 members counted here. Adding a member means a new case
		// here and a matching change to that 58.
		case 57:
			membre.m_refMembre = mWD_Westvir;
			membre.m_strNomMembre = "mWD_Westvir";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Westvir";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		}
		// indexes past this structure's own 58 members belong to the parent
		return super.getMembreByIndex(index - 58, membre);
	}

	/**
	 * Returns the constant 1 whatever the member values are, so no state of this structure changes
	 * what the runtime receives here.
	 */
	public int getModeContexteHF() {
		return 1;
	}
}
