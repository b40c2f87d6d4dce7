/*
 * Builds a filter panel as an internal window for certificate-related requests. The panel has
 * combos for checkbook type, account and status, start and end date fields, a support-number field
 * and a validate button. fWD_remplirChamp clears and refills these controls, and which items it
 * adds and which controls it hides depend on the window-global integer gnPlan. The button's click
 * handler reads gnPlan again and passes the stored values of the visible controls to one
 * GWDCPCOL_E_CERTIF request method. declarerGlobale must allocate gnPlan before either path runs,
 * and creerChamps must create the child controls before initialiserObjet configures and registers
 * them.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Internal window whose child controls are held as public fields so that fWD_remplirChamp and the
 * button handler can reach them directly.
 */
public class GWDFIFI_FILTRE_CERTIF extends WDFenetreInterne
{
	public GWDCOMBO_TYPE_CHEQUIER mWD_COMBO_TYPE_CHEQUIER;

	public GWDCOMBO_COMPTE mWD_COMBO_COMPTE;

	public GWDSAI_DATE_DEBUT mWD_SAI_DATE_DEBUT;

	public GWDSAI_DATE_FIN mWD_SAI_DATE_FIN;

	public GWDBOUTON_VALIDER mWD_BOUTON_VALIDER;

	public GWDIMG_Rep_Bar1 mWD_IMG_Rep_Bar1;

	public GWDLIB_Critere_de_recherche mWD_LIB_Critere_de_recherche;

	public GWDCOMBO_STATUT mWD_COMBO_STATUT;

	public GWDNumero_du_support mWD_Numero_du_support;

	/**
	 * Starts as the unallocated placeholder WDVarNonAllouee.ref and becomes a real 4-byte integer
	 * only in declarerGlobale, so every read of it in this class expects declarerGlobale to have
	 * run first.
	 */
	public WDObjet vWD_gnPlan= WDVarNonAllouee.ref;

	/**
	 * Resets the form and rebuilds its lists for the current gnPlan in five steps: clear
	 * everything, fill the type combo, fill the account combo from the _comptes file, select an
	 * account, then fill the status combo and hide controls per plan. When gnPlan is 3 or 5, or
	 * any value the chain does not list (such as 0), no status items are added and nothing is
	 * hidden.
	 */
	public void fWD_remplirChamp()
	{
		// Opens the local-procedure context; the outer finally pairs it with finExecProcLocale so
		// the context is closed even when a file read or a list call throws.
		initExecProcLocale("RemplirChamp");
		try
		{
			WDObjet vWD_libelleCompte = new WDChaineU();

			// Resets the controls before any list is refilled, so a second call does not keep
			// values from the first.
			WDAPIDivers.raz(new WDBooleen (true));
			WDAPIListe.listeSupprimeTout(mWD_COMBO_COMPTE);
			WDAPIListe.listeSupprimeTout(mWD_COMBO_TYPE_CHEQUIER);
			WDAPIListe.listeSupprimeTout(mWD_COMBO_STATUT);
			// The support number is blanked and both dates default to today, so a caller that
			// shows the panel again always starts from the same defaults.
			mWD_Numero_du_support.setValeur("");
			mWD_SAI_DATE_DEBUT.setValeur(WDAPIDate.dateSys());
			mWD_SAI_DATE_FIN.setValeur(WDAPIDate.dateSys());
			// Every plan except 10 builds the type list from the connected user's own checkbook
			// types; plan 10 uses the fixed list in the else branch.
			if(vWD_gnPlan.opDiff(10))
			{
				mWD_COMBO_TYPE_CHEQUIER.setProp(EWDPropriete.PROP_LIBELLE,WDChaineMultilangue.getString(WDContexte.compact("3AEAE31333A6CFEBEDC0247D66A71C2308EB51AD2298CD93D7C28B486A5AAFE8F5A672E9EB6CD4DFAD70832E2ACCA144"),WDContexte.compact("8710CC61CC5EC6E6FE2509BE3524476BCFF7D4198ED4C3DD6F1D03CAD7643254306EA79B2271739FF9A60714EB493877")));
				// The first item carries an empty gLien value, so choosing it gives the click
				// handler an empty stored type; the gLien suffix is what later comes back through
				// PROP_VALEURMEMORISEE.
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F49F9598C213808FE598EA58CBA3CDC2BCA1E6C8C03536D2D059188A713F6DC9"),WDContexte.compact("899148F8856DD06E5D4E875B14076E4E2F3AA0CFB17B8457B73BF16C6A00E1FD")))).opPlus(WDAPIDessin.gLien("")).getString());
				IWDParcours vWD_parcoursType = null;
				try
				{
					WDChaineU vWD_typeChequier = new WDChaineU();
					// getInstance is called first so that the project singleton exists before its
					// static vWD_Connecte is read on the next line.
					GWDPBAGRINET.getInstance();
					// Walks the user's ecertif_typechequier string one piece at a time, using "##"
					// as the piece separator. For example, "01;;x;;Standard##02;;y;;Large" gives
					// two pieces.
					vWD_parcoursType = WDParcoursSousChaine.pourTout(vWD_typeChequier,null,null,GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typechequier,"##",2);
					while(vWD_parcoursType.testParcours())
					{
						// Pieces that are blank after sansEspace are skipped, so an empty or
						// whitespace-only piece adds no empty item.
						if(WDAPIChaine.sansEspace(vWD_parcoursType.getVariableParcours()).opDiff(""))
						{
							// Within a piece, the fields are split on ";;": the third field
							// becomes the visible label and the first field becomes the stored
							// value. For the piece "01;;x;;Standard", the item shows "Standard"
							// and stores "01".
							WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,WDAPIChaine.extraitChaine(vWD_parcoursType.getVariableParcours(),3,new WDChaineU(";;"),0).opPlus(WDAPIDessin.gLien(WDAPIChaine.extraitChaine(vWD_parcoursType.getVariableParcours(),1,new WDChaineU(";;"),0).getString())).getString());
						}
					}
				}
				finally
				{
					// The walk is ended in finally so that the iterator is released even if a list
					// call fails partway.
					if(vWD_parcoursType != null)
					{
						vWD_parcoursType.finParcours();
					}
				}
			}
			else
			{
				// Plan 10 has a fixed type list: a first item whose stored value is empty, then
				// three items whose stored values are 1, 2 and 3.
				mWD_COMBO_TYPE_CHEQUIER.setProp(EWDPropriete.PROP_LIBELLE,WDChaineMultilangue.getString(WDContexte.compact("F98832EF1DA039AF130242A1827F40E3C5CC3A6461AF969FE2A9636C35C9656B"),WDContexte.compact("53E77788DEAB4250547867D7357C03D9857AEB6B800BEA498809AC8FA53CDA76")));
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8FAD9F32616CE2EBC30B46AC1DB3B24DB6F1B970ECA2821F1017AAFC87EB9780"),WDContexte.compact("019C4A129DA990CCC028AFD854CCDF1B5FC7DFACAA4C5C34AC5AC6ECC24FBF2B")))).opPlus(WDAPIDessin.gLien("")).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,((WDObjet) new WDChaineU(WDContexte.compact("7690270DAF1B1657CF62B53866FCC564FBB80E326E16670039194F79A21F1296"))).opPlus(WDAPIDessin.gLien(new WDEntier4 (1).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,((WDObjet) new WDChaineU(WDContexte.compact("E1F27B581C90C8EE9E0779BDD15DC5AC3272B33A5512BA4FEC8DDBEC04DBF4E2"))).opPlus(WDAPIDessin.gLien(new WDEntier4 (2).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_CHEQUIER,((WDObjet) new WDChaineU(WDContexte.compact("CC036CC9972F5E12202F71112755FAA4AF2982ADEB404E27A4ABAEF44B6F075B"))).opPlus(WDAPIDessin.gLien(new WDEntier4 (3).getString())).getString());}
			// Empties the list named by the string at this call before the account items are
			// added; this is a name-based lookup, not the mWD_COMBO_COMPTE field.
			WDAPIListe.listeSupprimeTout(new WDChaineU(WDContexte.compact("67454EFF898CF02ADEA808A9C78AC2E072AD4287F86EFF291EB51260B667A8BCE57D5A40B7054597C0AC27BCC31CBE34")));
			// The account combo's first item stores an empty value, the same pattern used for the
			// type and status combos.
			WDAPIListe.listeAjoute(mWD_COMBO_COMPTE,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5DF7CC5C21B14E5D2B3937D9D8FA31D3FB43662930E1FA64356C61508E537B26"),WDContexte.compact("8BFFCFE916B69F7C486CD92168E0B415A909D647101E5BF82E20D29BEDB80551")))).opPlus(WDAPIDessin.gLien("")).getString());
			IWDParcours vWD_parcoursComptes = null;
			try
			{
				// Iterates every record of the _comptes HF file; inside the loop, each getRubrique
				// call reads a field of the current record.
				vWD_parcoursComptes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_comptes"),null,true);
				while(vWD_parcoursComptes.testParcours())
				{
					// The alias field decides the label: an empty alias uses the spaced RIB, and
					// any other alias is used as it is.
					if(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias").opEgal(""))
					{
						// Without an alias, the RIB is shown split into groups
						vWD_libelleCompte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib").extraireSousChaine(1,5).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib").extraireSousChaine(6,10)).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib").extraireSousChaine(11,22)).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib").extraireFinChaine(23)));}
					else
					{
						vWD_libelleCompte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias"));}
					// Each account item is labelled with the alias or spaced RIB, then an optional
					// "-" separator, then numcompte, and it stores the full _sys_rib. The item
					// goes into the list named by this call's string, which is the same name
					// emptied earlier.
					WDAPIListe.listeAjoute(new WDChaineU(WDContexte.compact("CD4773AAF0501E01BA2A8A186A4555EFE32498EB9AE88016DFD326743BD28A2C80928A6EC73E52CC10E9A8D1D9CA7FD1")),vWD_libelleCompte.opPlus(new WDChaineOptionnelle ("-")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_numcompte")).opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib").getString())).getString());
				}
			}
			finally
			{
				// The file walk is closed in finally so that the HF iteration is released on every
				// exit path.
				if(vWD_parcoursComptes != null)
				{
					vWD_parcoursComptes.finParcours();
				}
			}
			// Selects the item whose index equals the combo's occurrence count, which is its last
			// item. If only the empty first item was added to mWD_COMBO_COMPTE, that item is the
			// one selected.
			WDAPIListe.listeSelectPlus(mWD_COMBO_COMPTE,new int[]{mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()});
			// The value is copied once so that every branch of the chain below compares the same
			// gnPlan value.
			WDObjet vWD_plan = vWD_gnPlan;
			if(vWD_plan.opEgal(2))
			{
				// Plan 2 hides the support number and offers five statuses: an empty first item,
				// then stored values 1 to 4. The click handler sends the dates and status but not
				// the support number for this plan.
				mWD_Numero_du_support.setProp(EWDPropriete.PROP_VISIBLE,false);
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("49989C5374232015A7A66A865E1995E551284A47380C5796AE5560C8C297387F"),WDContexte.compact("4E378621B7982EC6C10FB6A770F3AD704724FEEFFF3196020A63019E5BDDE6F4")))).opPlus(WDAPIDessin.gLien("")).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A439B510C89ECAAA9E65A8017CC1028D945705F4EA0F6C6DA6EB36691500EE3C5E3C9C9289548B6528B74989493B7BF7"),WDContexte.compact("602C99E4FC791554EF965AC9A6F83BEF25AF00919CDD732F43838A2E3DAA15AA")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (1).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("AFE11EA2D2505086B5A13BECDD1622FA4E1DC5AA2A00E70AF1576556403FDD84E41312322712EDDCF219D06A0EB1B180"),WDContexte.compact("78EC45F50F885C7C7AFA5CCFC504B0BA675432BFDAB45E9D0CF48B1D61784EBE39C830BEE6CB34EADCA963DB9B41F6E4")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (2).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("937AB4AABCE830A2A64C040767C1103CAC11D3EF1AC008A33742ACAD1D1608BC"),WDContexte.compact("C3865C2960E743F3A42BF73331DFFD2798DD53BB5FA2A99CDAB185B110286EEE")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (3).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4B05B82CBF53AF4E861A9CD259B811D201E4CCFCDD3FE9CC0C4E121BDA925639"),WDContexte.compact("62D8BCCD37E973F9B7461A4B63640E0D9641EC39FB2E2D6EDDE18AD44D8912E6")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (4).getString())).getString());}
			else if(vWD_plan.opEgal(3))
			{}
			else if(vWD_plan.opEgal(4))
			{
				// Plan 4 hides the support number, both dates and the status combo, leaving only
				// type and account visible; no status items are added in this plan.
				mWD_Numero_du_support.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_SAI_DATE_FIN.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_SAI_DATE_DEBUT.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_COMBO_STATUT.setProp(EWDPropriete.PROP_VISIBLE,false);}
			else if(vWD_plan.opEgal(5))
			{}
			else if(vWD_plan.opEgal(6))
			{
				// Plan 6 hides only the status combo, and its click branch sends the support field
				// and the dates but no status.
				mWD_COMBO_STATUT.setProp(EWDPropriete.PROP_VISIBLE,false);}
			else if(vWD_plan.opEgal(10))
			{
				// Plan 10 hides both dates and offers eight statuses: an empty first item, then
				// stored values 1 to 7.
				mWD_SAI_DATE_DEBUT.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_SAI_DATE_FIN.setProp(EWDPropriete.PROP_VISIBLE,false);
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("9DDCD6CDB611A646E8752188CEB4A2F3486DF9CF76F5827A118D924E4AA89FEC"),WDContexte.compact("EEBD799BD1377F87E7BDA30B4D06E337365CF8C314E2A4C2F726E148C4D275A3")))).opPlus(WDAPIDessin.gLien("")).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E4BB49F8EC2E77F7AEA9B5DBD15840EBC1F73D5FB24C7BDC357B35E5FF68F1E8"),WDContexte.compact("77F7672508DA18338AC34C016876C35BC33B87C2CEDC10144C5B5141ABAE1D97")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (1).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("46994A266CFCDA23F278E99D5598748232A034B7555FB3248391FA20FE44081F"),WDContexte.compact("7EF47A6BB7DC557F4A2C7A7F2C67A6B68677B7078BD850E5D3A917BB8D76A455")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (2).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("D6F0B17C842C6A9D2E58D744FEA3319746EA07A892A595BA5D9407DF36E46E2A51CF9665A1530E83D4A6A88BB6147BC1"),WDContexte.compact("35F00DF5688107DCF5223EC0364A836920C74FF97BEF073997017561F4BA4326BC3DE24A23BC4B1EF76C1988691E0D5E")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (3).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("3CA98F70371C471AA336B47B8EFB07F8B360CF885F3133E91DB22D929626E70DB7FEB08C05CF377A1B72A0A7EB28B080"),WDContexte.compact("ECAFD649383567C1E4761CFD28E1B1DECF017617D82BF8095B331373B65062873CD3C6F2C08683B9CD6A146EEF66CF6E")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (4).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("CC7F96E3E90A023419AF1B181833ABCF5C5C3309A68E296EBF43FB3D49C90E6E"),WDContexte.compact("ECE857C1C8E4A0638AE1407D5D02F32C861F656B45E319628AC65E7F3DDA3F5F")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (5).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("875AF7A88DB13F8128B0417B368C8542D89CA5564C7673620924A1814E4D16400507BC93323556C91D058607BAEE516E"),WDContexte.compact("3635B74322DE9A2EDD1BE39E04CE2832DFC5781A8DC4093DB665F9AF2C18889E")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (6).getString())).getString());
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT,((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("07AF8F52E0D2567349E51641A85D7E7A5EF3053BEB9037BB6C7237049284FA99496D6682CCEF9D6107D55F29FD43C6B6"),WDContexte.compact("085157FAA7DF95208444C5D88546C80CE19A21E522BABAF0304E1324BD27976956C0C94596D4FCBA273AD82D17175DDF")))).opPlus(WDAPIDessin.gLien(new WDEntier4 (7).getString())).getString());}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Declares the window's globals. Nothing is read from p here; the method only allocates gnPlan
	 * as a fresh integer and registers it under the name "gnPlan", so name-based access elsewhere
	 * reaches this same object.
	 */
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0,0);
		if(p != null){
		}
		vWD_gnPlan = new WDEntier4();
		super.ajouterVariableGlobale("gnPlan", vWD_gnPlan);
	}

	/**
	 * Creates the nine child control instances. initialiserObjet dereferences these fields, so it
	 * relies on this method having run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_COMBO_TYPE_CHEQUIER = new GWDCOMBO_TYPE_CHEQUIER();
		mWD_COMBO_COMPTE = new GWDCOMBO_COMPTE();
		mWD_SAI_DATE_DEBUT = new GWDSAI_DATE_DEBUT();
		mWD_SAI_DATE_FIN = new GWDSAI_DATE_FIN();
		mWD_BOUTON_VALIDER = new GWDBOUTON_VALIDER();
		mWD_IMG_Rep_Bar1 = new GWDIMG_Rep_Bar1();
		mWD_LIB_Critere_de_recherche = new GWDLIB_Critere_de_recherche();
		mWD_COMBO_STATUT = new GWDCOMBO_STATUT();
		mWD_Numero_du_support = new GWDNumero_du_support();
	}

	/**
	 * Configures the window itself, then initializes each child and registers it under its display
	 * name. Each child is added after its own initialiserObjet call, and terminerInitialisation
	 * comes last, after all nine are added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2884475192212349830L);
		super.setChecksum("-1018801299");
		super.setNom("FI_FILTRE_CERTIF");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("",""));
		// With a window width of 287, controls placed at x=19 with width 249 end at 268, which
		// leaves a 19-unit margin on each side.
		super.setTailleInitiale(287, 514);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(16777215);
		// activerEcoute is empty here, so the window itself registers no listeners; the only
		// listener in this file is the button's click listener.
		activerEcoute();
		mWD_COMBO_TYPE_CHEQUIER.initialiserObjet();
		super.ajouter("COMBO_TYPE_CHEQUIER",mWD_COMBO_TYPE_CHEQUIER);
		mWD_COMBO_COMPTE.initialiserObjet();
		super.ajouter("COMBO_COMPTE",mWD_COMBO_COMPTE);
		mWD_SAI_DATE_DEBUT.initialiserObjet();
		super.ajouter("SAI_DATE_DEBUT",mWD_SAI_DATE_DEBUT);
		mWD_SAI_DATE_FIN.initialiserObjet();
		super.ajouter("SAI_DATE_FIN",mWD_SAI_DATE_FIN);
		mWD_BOUTON_VALIDER.initialiserObjet();
		super.ajouter("BOUTON_VALIDER",mWD_BOUTON_VALIDER);
		mWD_IMG_Rep_Bar1.initialiserObjet();
		super.ajouter("IMG_Rep_Bar1",mWD_IMG_Rep_Bar1);
		mWD_LIB_Critere_de_recherche.initialiserObjet();
		// The registered name keeps the accented "Critère" even though the Java field name is
		// unaccented, so lookups by name must use the accented form.
		super.ajouter("LIB_Critère_de_recherche",mWD_LIB_Critere_de_recherche);
		mWD_COMBO_STATUT.initialiserObjet();
		super.ajouter("COMBO_STATUT",mWD_COMBO_STATUT);
		mWD_Numero_du_support.initialiserObjet();
		super.ajouter("Numéro_du_support",mWD_Numero_du_support);
		// Called only after every child has been added, so the window finishes initializing with
		// all nine controls present.
		super.terminerInitialisation();
	}

	/**
	 * The window belongs to the GWDPBAGRINET project singleton, the same instance whose
	 * vWD_Connecte supplies the checkbook types.
	 */
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * The set of elements this window belongs to is the same project singleton returned by
	 * getProjet.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Returns the fixed HF context mode 1 for this window.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Returning true makes the sizes and positions given in initialiserObjet logical units rather
	 * than physical ones.
	 */
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	/**
	 * Checkbook-type combo at the top of the form; its items are added only by fWD_remplirChamp,
	 * and its label is replaced there according to gnPlan.
	 */
	class GWDCOMBO_TYPE_CHEQUIER extends WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 249, 15);
			// The label strip is 15 units tall and the list part starts at 15 and is 44 units
			// tall, which fills the 61-unit control height set below.
			super.setRectCompPrincipal(0, 15, 249, 44);
			super.setQuid(2884475192212415366L);
			super.setChecksum("-1016503952");
			super.setNom("COMBO_TYPE_CHEQUIER");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Type du chéquier","Type of Checkbook"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Controls stack down the form at y = 70 (type), 134 (account), 197 (status), 261
			// (dates), 326 (support) and 413 (button).
			super.setPositionInitiale(19, 70);
			super.setTailleInitiale(249, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// The tab order is type 1, account 2, status 3 and button 4; the date and support
			// fields use -1.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8023658, creerPolice_GEN("Roboto Light", -10.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			super.setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -16.0, 0), 24);
			super.setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Account combo; fWD_remplirChamp fills it with items that store a RIB, and its stored value
	 * is the first argument after the request string in every click branch.
	 */
	class GWDCOMBO_COMPTE extends WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 249, 15);
			super.setRectCompPrincipal(0, 15, 249, 44);
			super.setQuid(2884475192212480902L);
			super.setChecksum("-1014390416");
			super.setNom("COMBO_COMPTE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Sélectionnez un compte","Select an account"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 134);
			super.setTailleInitiale(249, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8023658, creerPolice_GEN("Roboto Light", -10.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			super.setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -16.0, 0), 24);
			super.setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Start-date input, read through dateVersChaine in the plan 2 and plan 6 click branches and
	 * hidden in plans 4 and 10.
	 */
	class GWDSAI_DATE_DEBUT extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 122, 15);
			super.setRectCompPrincipal(1, 15, 121, 44);
			super.setQuid(2884475192212546438L);
			super.setChecksum("-1018525449");
			super.setNom("SAI_DATE_DEBUT");
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Date début","Start date"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The start date sits at x 19 to 141 and the end date at x 143 to 267, so the two
			// fields share one row with a 2-unit gap.
			super.setPositionInitiale(19, 261);
			super.setTailleInitiale(122, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(2);
			// The value is stored in the AAAAMMJJ format: four year digits, two month digits and
			// two day digits with no separators.
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask","UseDatePickerDateMask")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Quantité","Quantité"));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -10.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\APPMOBILE\\_CLIENTE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -16.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0, 4.0, 1, 1), 16777215, "", 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * End-date input, configured the same way as the start date except for its position, width and
	 * name.
	 */
	class GWDSAI_DATE_FIN extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 124, 15);
			super.setRectCompPrincipal(1, 15, 123, 44);
			super.setQuid(2884475192212611974L);
			super.setChecksum("-1018459913");
			super.setNom("SAI_DATE_FIN");
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Date fin","End date"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(143, 261);
			super.setTailleInitiale(124, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask","UseDatePickerDateMask")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Quantité","Quantité"));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -10.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\APPMOBILE\\_CLIENTE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -16.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0, 4.0, 1, 1), 16777215, "", 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Validate button; its click handler turns the current control values into one request for the
	 * active plan and then closes the sliding window.
	 */
	class GWDBOUTON_VALIDER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setQuid(2884475192212677510L);
			super.setChecksum("-1018486387");
			super.setNom("BOUTON_VALIDER");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("VALIDER","VALIDER"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 413);
			super.setTailleInitiale(249, 42);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""), 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(3682854, creerPolice_GEN("Flaticon", -16.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(3682854, creerPolice_GEN("Flaticon", -16.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(3682854, creerPolice_GEN("Flaticon", -16.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, -1, 3.0, 3.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, -1, 3.0, 3.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, -1, 3.0, 3.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 12);
			super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends each plan's request with only the controls that plan keeps visible, apart from
		 * plan 4, which also sends the status combo. When gnPlan is 3, 5 or any other unlisted
		 * value, no request is made, but the sliding window is still hidden.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// gnPlan is read again at click time, so the request reflects the plan in force when
			// the button is pressed, not necessarily the one used when the lists were filled.
			WDObjet vWD_plan = GWDFIFI_FILTRE_CERTIF.this.vWD_gnPlan;
			if(vWD_plan.opEgal(2))
			{
				// For plan 2, the call passes the stored account, type and status values plus both
				// dates converted to text.
				GWDCPCOL_E_CERTIF.fWD_getDemandeChequier(new WDChaineU(WDContexte.compact("20899B806023309CFAF584FD2BED547CFBC09E709997F0E57CFCD6822CAAD9A01D1E818D68FC976AD8EA452B72369420")),mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_COMBO_TYPE_CHEQUIER.getProp(EWDPropriete.PROP_VALEURMEMORISEE),WDAPIDate.dateVersChaine(mWD_SAI_DATE_DEBUT,WDContexte.compact("7DCA93C090DB4DEC153F3D75E076DCFC71F9346C5A8CC51E298C3770DA3A54F0")),WDAPIDate.dateVersChaine(mWD_SAI_DATE_FIN,WDContexte.compact("54FFBDCF466697A481046EF28DAE9D7C65A5D190D0039792A7A170813490913F")),mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));}
			else if(vWD_plan.opEgal(4))
			{
				// Plan 4 passes no dates or support number, matching the controls that
				// fWD_remplirChamp hid for this plan.
				GWDCPCOL_E_CERTIF.fWD_getChequier(new WDChaineU(WDContexte.compact("78CFFA1C3AD38B9925F045D1B9074356ED4801717E068C3886CE9824DCAB1577A250766386FCCA54256C18406328A05F")),mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_COMBO_TYPE_CHEQUIER.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));}
			else if(vWD_plan.opEgal(6))
			{
				// Plan 6 passes the support field control itself rather than its text, so the
				// callee reads that control's value.
				GWDCPCOL_E_CERTIF.fWD_getConfirmation(new WDChaineU(WDContexte.compact("5600A1940808C589E2E10FA68E56D6F1ECF9BDC91EC9C93082125100087807E89EA8CCA15522B5E7A199DDAE7072DDBF")),mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_COMBO_TYPE_CHEQUIER.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_Numero_du_support,WDAPIDate.dateVersChaine(mWD_SAI_DATE_DEBUT,WDContexte.compact("5949BABFF51398B4D1227ADDE6704225BB36C99F0BF759CF6DDDC524F603CFD4")),WDAPIDate.dateVersChaine(mWD_SAI_DATE_FIN,WDContexte.compact("CF44A1CBE15FE6FE1839F890079CA6B732001D3521E265D7B40C3D4270ABD56C")));}
			else if(vWD_plan.opEgal(10))
			{
				// Plan 10 passes the support control and the status, but no dates, because this
				// plan hides both date fields.
				GWDCPCOL_E_CERTIF.fWD_getSupport(new WDChaineU(WDContexte.compact("2308BF9B85541C112CA88170BA16EB2C5BEEA4E63A62042464CA99C76B6C159D346C7EF80B7EF377A2BFB4C2A7C79E49")),mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_COMBO_TYPE_CHEQUIER.getProp(EWDPropriete.PROP_VALEURMEMORISEE),mWD_Numero_du_support,mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));}
			// Sliding window 1 is hidden after every click, whichever branch ran and including
			// when no branch ran.
			WDAPIFenetre.fenCoulissanteVisible(1,false);
		}

		/**
		 * Registers the click listener; without it, clicSurBoutonGauche would not be called for
		 * this button.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Header image placed at x=-18 with a width of 322, so it spans 304 units and runs past both
	 * the left edge and the 287-unit width of the window.
	 */
	class GWDIMG_Rep_Bar1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setQuid(2884475192212743046L);
			super.setChecksum("-1018419027");
			super.setNom("IMG_Rep_Bar1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The negative x value lets the image start outside the left edge of the window.
			super.setPositionInitiale(-18, 7);
			super.setTailleInitiale(322, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15132390, 6710886, 14737632, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Static title text for the form, drawn at y=18 above the first combo.
	 */
	class GWDLIB_Critere_de_recherche extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setQuid(2884475192212808582L);
			super.setChecksum("-1018355771");
			super.setNom("LIB_Critère_de_recherche");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Critère de recherche","Search criteria"));
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(21, 18);
			super.setTailleInitiale(264, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto Condensed", -18.0, 1), 3, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Status combo. fWD_remplirChamp adds items to it only in plans 2 and 10, and it is hidden in
	 * plans 4 and 6.
	 */
	class GWDCOMBO_STATUT extends WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 249, 15);
			super.setRectCompPrincipal(0, 15, 249, 44);
			super.setQuid(2884475192212874118L);
			super.setChecksum("-1011981200");
			super.setNom("COMBO_STATUT");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Statut","Status"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed between the account combo at y=134 and the date row at y=261.
			super.setPositionInitiale(19, 197);
			super.setTailleInitiale(249, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			// Unlike the other combos, which use anchor mode 8, this one uses anchor mode 0.
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8023658, creerPolice_GEN("Roboto Light", -10.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			super.setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -16.0, 0), 24);
			super.setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Support-number input, sent as a control by the plan 6 and plan 10 click branches, cleared by
	 * fWD_remplirChamp and hidden in plans 2 and 4.
	 */
	class GWDNumero_du_support extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_CERTIF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 249, 15);
			super.setRectCompPrincipal(1, 15, 248, 44);
			super.setQuid(2884475192212939654L);
			super.setChecksum("-1018225155");
			// The registered name keeps the accent in "Numéro", which differs from the Java field
			// name mWD_Numero_du_support.
			super.setNom("Numéro_du_support");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Numéro du support","Support number"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 326);
			super.setTailleInitiale(249, 61);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("N° support","N° support"));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -10.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\APPMOBILE\\_CLIENTE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -16.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0, 4.0, 1, 1), 16777215, "", 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
