/*
 * Shows a confirmation form. The user picks an account, enters a support number, an amount and a
 * recipient name, ticks whether the support is signed, and validates. The validate click joins
 * those values with ';;' into one string and hands it to fWD_setConfirmationSupport, which runs
 * COL_DEAMONS.http_execute on a named thread and waits for it; the click then reads the
 * project-wide vWD_vResultat and either shows the error or shows a message and closes the window.
 * A second path uploads front and back images: fWD_sEND_IMG calls fWD_getParametreFTP, which fills
 * the shared GWDCPCOL_E_CERTIF.vWD_Param_FTP, then fWD_connect_FTP, which reads those settings, so
 * they must be loaded before connecting. Controls are created in creerChamps and must exist before
 * initialiserObjet configures and registers them.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Window holding each control as an inner class. Each control field is assigned in creerChamps and
 * configured in initialiserObjet. The procedures below share state through project and collection
 * globals rather than through fields of this class.
 */
public	class GWDFFEN_CONFIRMATION extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Top action bar. Only its left button is enabled (first argument true) and the right one is
	 * switched off. It is attached in initialiserObjet through ajouterActionBar rather than
	 * ajouter.
	 */
	class GWDActionBar1 extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance, which must already exist; each
			// top-level control's initialiserObjet opens with the same call.
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,5124096,true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}

	}
	public	GWDActionBar1	mWD_ActionBar1;

	/**
	 * Validate button. It is the only control here whose activerEcoute registers a listener, so
	 * its click is the sole entry point for sending the confirmation.
	 */
	class GWDBTN_VALIDER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setQuid(2816883279529822609L);
			super.setChecksum("959735068");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("VALIDER","VALIDATE"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 358 with height 45, so its bottom edge is at 403, inside the window's
			// 404 height. Its width of 320 at x 0 spans the full 320 window width.
			super.setPositionInitiale(0,358);
			super.setTailleInitiale(320,45);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			// Tab order is combo 1, support 2, amount 3, recipient 4, signed switch 5 and this
			// button 6, which follows the top-to-bottom layout.
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-13.0,1),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-13.0,1),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-13.0,1),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,4163135,2.0,2.0,0,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,4163135,2.0,2.0,0,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,6076508,2.0,2.0,0,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1,1);
			// Listener registration happens before terminerInitialisation, as in the other
			// controls that define activerEcoute.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Builds the payload, sends it, then branches on the shared result status. The hourglass
		 * is forced off in finally, so an exception during sending does not leave it shown.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Payload buffer, local to one click.
			fr.pcsoft.wdjava.core.types.WDChaineU lstrValTot = new fr.pcsoft.wdjava.core.types.WDChaineU();

			try
			{
				// Sets the title used by the next window or message that opens, with a bilingual
				// text.
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("D193F68453011AAF306AC6DE027C62B56638F860E241003F159149590836005376B5EC7C3CF2D40BC2A4F29E74299AA4"),fr.pcsoft.wdjava.core.context.WDContexte.compact("84FA82DCBC16D2F0EA53413D92013DF062594B6836480C0EA03FEB5620271FED4CD6F872F1C782C8F0D40E0BAA66A02F")));
				// Hourglass on while the payload is read from the controls. It is switched off
				// right after, because fWD_setConfirmationSupport turns it on and off itself.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
				// Nine fields joined by eight ';;' separators, in this order: account stored
				// value, support number, amount, recipient name, the connected user's contact, the
				// signed switch value, an empty field, a literal '0' and a fixed encoded constant.
				// For example, with stored value A1, support 12, amount 500, name N, contact C and
				// the switch at 1, the text starts 'A1;;12;;500;;N;;C;;1;;;;0;;'. Empty inputs
				// still keep their slot, so positions never shift.
				lstrValTot.setValeur(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opPlus(";;").opPlus(mWD_SAI_SUPPORT).opPlus(";;").opPlus(mWD_SAI_MONTANT).opPlus(";;").opPlus(mWD_SAI_NOM_BENEFICIAIRE).opPlus(";;").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact).opPlus(";;").opPlus(mWD_INT_SIGNE).opPlus(";;").opPlus("").opPlus(";;").opPlus("0").opPlus(";;").opPlus(fr.pcsoft.wdjava.core.context.WDContexte.compact("F4A3D35AB0BB45CEE9B3389CBAA11E67F68BF6AFD52A6C8E874C15A4CC218552")));
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				// Blocks until the background request thread ends. Nothing is returned; the
				// outcome is read from vWD_vResultat below.
				fWD_setConfirmationSupport(lstrValTot);

				// A '_status' of 0 is treated as failure: the '_lib_err' text is shown and the
				// window stays open so the entries can be corrected. Any other status shows a
				// confirmation text and closes the window.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0))
				{
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"),new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("06B1ABAFCF59D8C98280DA18F438F601733AAC13D85774E7E7AB1D863661AB85")));
				}
				else
				{
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("8CCE3190572DD8EEE4018393E2A20A9EBEACD8944DBFD2A052530836A8232579C7CC2B397A84E63461157D98E299591EFFA04A5FDD03D11E3B879F404EB771638A86CE47538C6AC7D4659FAC1E783E57"),fr.pcsoft.wdjava.core.context.WDContexte.compact("622FD3DFEAFE38D338CF66E91BE70DB67AAF96354FB84839445A43AB2ECE08604EB81B490B7371091FFB11053F94194E"))));
					// Closes this window, and only on the non-zero status path.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
			}
			finally
			{
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
			}
		}

	}
	public	GWDBTN_VALIDER	mWD_BTN_VALIDER;

	/**
	 * Account selector. Its stored value, not its displayed text, goes into the payload, and init
	 * passes its full name to fWD_compteAffiche when the window initialises.
	 */
	class GWDCOMBO_COMPTE extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			// A label strip 15 tall sits above a box 41 tall, together 56 of the 58-unit control
			// height set below.
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,278,41);
			super.setQuid(2959781394139473613L);
			super.setChecksum("1000143953");
			super.setNom("COMBO_COMPTE");
			super.setType(10002);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Compte","Account"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,23);
			super.setTailleInitiale(278,58);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8023658,creerPolice_GEN("Roboto Light",-10.0,0),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15790320,2.0,2.0,1,1));
			super.setStyleElement(8023658,15790320,creerPolice_GEN("Verdana",-16.0,0),24);
			super.setStyleSelection(8023658,15853019,creerPolice_GEN("Verdana",-16.0,0));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14277081,5855577,-1,2.0,2.0,1,1),8421504);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listeners are registered for the combo.
		 */
		public void activerEcoute()
		{
		}

	}
	public	GWDCOMBO_COMPTE	mWD_COMBO_COMPTE;

	/**
	 * Support number entry, sent as the second payload field.
	 */
	class GWDSAI_SUPPORT extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			super.setQuid(2959781394139604700L);
			super.setChecksum("999533547");
			super.setNom("SAI_SUPPORT");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Numéro du support *","Support number *"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(20);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,88);
			super.setTailleInitiale(278,58);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			// Input mask '0'; the recipient name field uses the same mask.
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("N° support","Support number"));
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),3,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1,1,5));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-16.0,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-16.0,0),0);
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	public	GWDSAI_SUPPORT	mWD_SAI_SUPPORT;

	/**
	 * Amount entry, sent as the third payload field. Its mask has a leading sign, nine groups of
	 * three digit places (27 in all) and ends in 'FCFA'.
	 */
	class GWDSAI_MONTANT extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			super.setQuid(2959781394139735772L);
			super.setChecksum("999711080");
			super.setNom("SAI_MONTANT");
			super.setType(20005);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Montant *","Amount *"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,153);
			super.setTailleInitiale(278,58);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("+999 999 999 999 999 999 999 999 999 FCFA","+999 999 999 999 999 999 999 999 999 FCFA")));
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Montant","Amount"));
			super.setNumTab(3);
			super.setModeAscenseur(2,2);
			// Automatic clearing is switched on here, unlike the support and recipient fields,
			// which pass false.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),3,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1,1,5));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-16.0,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-16.0,0),0);
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	public	GWDSAI_MONTANT	mWD_SAI_MONTANT;

	/**
	 * Recipient name entry, sent as the fourth payload field. It uses the same size, frames and
	 * fonts as the support field and sits at y 219.
	 */
	class GWDSAI_NOM_BENEFICIAIRE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			super.setQuid(2959781394139866860L);
			super.setChecksum("999795707");
			super.setNom("SAI_NOM_BENEFICIAIRE");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Nom du bénéficiaire *","Recipient name *"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(20);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,219);
			super.setTailleInitiale(278,58);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Nom bénéficiaire","Recipient name"));
			super.setNumTab(4);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),3,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1,1,5));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-16.0,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-16.0,0),0);
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	public	GWDSAI_NOM_BENEFICIAIRE	mWD_SAI_NOM_BENEFICIAIRE;

	/**
	 * Signed-support switch holding a single checkbox option. Its value is appended as the sixth
	 * payload field, starting from the initial value '0' set below.
	 */
	class GWDINT_SIGNE extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
	{
		class GWDINT_SIGNE_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Support signé","Support signed"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(3355443,GWDINT_SIGNE.this.creerPolice_GEN("Roboto Light",-14.0,0));
				super.terminerInitialisation();
			}

		}

		/**
		 * The option is created together with the switch instance, before initialiserObjet runs,
		 * so initialiserSousObjets can add it.
		 */
		public GWDINT_SIGNE_Option_0		mWD_INT_SIGNE_Option_0			= new GWDINT_SIGNE_Option_0();

		/**
		 * Adds the single option, then calls positionnerOptions after ajouterOption so the layout
		 * includes it.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_SIGNE_Option_0);
			positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIRMATION.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,278,34);
			super.setQuid(2959781488630348411L);
			super.setChecksum("1000998136");
			super.setNom("INT_SIGNE");
			super.setType(5);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Support signé","Support signé"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,304);
			super.setTailleInitiale(278,34);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,1,true,true,false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443,creerPolice_GEN("Roboto",-14.0,0),-1,0,3355443);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,1,1));
			super.setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);
			activerEcoute();
			// Sub-objects are initialised after the switch's own settings and listener hook and
			// before terminerInitialisation finishes its setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	public	GWDINT_SIGNE	mWD_INT_SIGNE;

	/**
	 * Empty body; the procedure only enters and leaves its procedure context.
	 */
	public void fWD_capture_Photo()
	{
		initExecProcLocale("Capture_Photo");

		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Uploads the front (recto) and back (verso) images over FTP and returns a boolean. It starts
	 * true and only a failure sets it false: a missing local file, a failed upload, no connection
	 * or a caught error. When the settings check or the capture flag is false, nothing is uploaded
	 * and true is returned.
	 */
	public WDObjet fWD_sEND_IMG(final WDObjet v_Support, final WDObjet v_dtTrs, final WDObjet v_hrTrs)
	{
		WDObjet p_result = new WDBooleen();
		initExecProcLocale("SEND_IMG");

		// Called with 0 and null before any work. The catch blocks below toast the error details
		// and return false.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		// Connection id returned by fWD_connect_FTP; -1 is treated as a failed connection.
		final WDObjet l_vConnectFTP=new WDEntier4();
		final WDObjet lstrCheminDistant=new WDChaineU();

		try
		{
			p_result.setValeur(true);
			// The non-short-circuit '&' means fWD_getParametreFTP always runs, loading the
			// settings and waiting on its request thread, even when the capture flag is false.
			// init sets that flag to false.
			if((fWD_getParametreFTP().opEgal(true)&GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.opEgal(true)))
			{

				// Connects using the settings just loaded by fWD_getParametreFTP in the condition
				// above.
				l_vConnectFTP.setValeur(fWD_connect_FTP());
				if(l_vConnectFTP.opDiff(-1))
				{

					//Recto
					if(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.opDiff(""))
					{
						// The remote name is '/' + directory + '/' + support + '_' + date + '_' +
						// time + '_R_' + local file size + '.' + the part extracted by
						// extraitChaine on '.'. For directory img, support 12, date D, time T and
						// a 5000-byte file, it starts '/img/12_D_T_R_5000.'.
						lstrCheminDistant.setValeur(((new WDChaineOptionnelle("/" ).opPlus(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP).opPlus(new WDChaineOptionnelle("/" )).opPlus(v_Support)).opPlus("_").opPlus(v_dtTrs).opPlus("_").opPlus(v_hrTrs).opPlus("_").opPlus("R_").opPlus(WDAPIFichier.fTaille(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString()))).opPlus(".").opPlus(WDAPIChaine.extraitChaine(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto,1,new WDChaineU("." ),1)));

						// A missing local file toasts a message naming the path and marks failure,
						// but processing still goes on to the back image.
						if(!WDAPIFichier.fFichierExiste(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString()).getBoolean())
						{
							WDAPIToast.toastAffiche(((new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("DA51FD39340E6355A2FEDE921FFD4CEB39EFD79545229074ECD0D9699CBFC3AB" ))).opPlus(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto)).opPlus(fr.pcsoft.wdjava.core.context.WDContexte.compact("54268487061837F8ED4C713F261ED030D0C520C2DEC5C3A6D6AC8BA3479906AB" )).getString(),0,1,1);
							p_result.setValeur(false);

						}
						else
						{

							// A failed upload toasts the last error text from erreurInfo and marks
							// failure; a successful one shows a confirmation toast.
							if(!WDAPIFtp.ftpEnvoie(l_vConnectFTP.getInt(),GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString(),lstrCheminDistant.getString()).getBoolean())
							{
								WDAPIToast.toastAffiche(WDAPIVM.erreurInfo((int)1).getString(),0,1,1);
								p_result.setValeur(false);
							}
							else
								WDAPIToast.toastAffiche(fr.pcsoft.wdjava.core.context.WDContexte.compact("0E7FF81C7F6E54E35832DAB92B996576441BA37DB1C0A27985FB76B2D98C6C050CAF1A71C5B99A2EE6BF9E8434DD85D0"),0,0,1);


						};
					};

					//Verso
					if(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.opDiff(""))
					{
						// Same steps as the front image, with 'V_' in the name. Here the failure
						// flag is set before the toast, the reverse of the front branch, which
						// does not change the result.
						lstrCheminDistant.setValeur(((new WDChaineOptionnelle("/" ).opPlus(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP).opPlus(new WDChaineOptionnelle("/" )).opPlus(v_Support)).opPlus("_").opPlus(v_dtTrs).opPlus("_").opPlus(v_hrTrs).opPlus("_").opPlus("V_").opPlus(WDAPIFichier.fTaille(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString()))).opPlus(".").opPlus(WDAPIChaine.extraitChaine(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso,1,new WDChaineU("." ),1)));
						if(!WDAPIFichier.fFichierExiste(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString()).getBoolean())
						{
							p_result.setValeur(false);
							WDAPIToast.toastAffiche(((new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("CC531380D235EEC779F3C58831B3FBF677C162A1D29DFCC29525538B30DB34D3" ))).opPlus(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso)).opPlus(fr.pcsoft.wdjava.core.context.WDContexte.compact("5B6BFC03C3E3A7BA888868FD6FFCB9B652F67F50A85EC13DCB8752695BAF1E79" )).getString(),0,1,1);
						}
						else
						{
							if(!WDAPIFtp.ftpEnvoie(l_vConnectFTP.getInt(),GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString(),lstrCheminDistant.getString()).getBoolean())
							{
								p_result.setValeur(false);
								WDAPIToast.toastAffiche(WDAPIVM.erreurInfo((int)1).getString(),0,1,1);
							}
							else
								WDAPIToast.toastAffiche(fr.pcsoft.wdjava.core.context.WDContexte.compact("A5794A0391A298F1FAEC9AC5DA3E86EA93A85D2631FE898ECEC394DC1E3F6891E4A38E15E05DA0225C47B12925B27CCB"),0,0,1);

						};
					};

				}
				else
				{
					// No connection: nothing is uploaded and false is returned.
					p_result.setValeur(false);
					WDAPIToast.toastAffiche("Impossible de se connecter au serveur FTP pour le dépôt des images",0,1,1);
				}
			};
		}
		catch(final WDErreurNonFatale e)
		{
			// Non-fatal errors anywhere in the upload are shown with the error details and turn
			// the result false instead of propagating.
			WDAPIToast.toastAffiche(((new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("85545146C2AB772FD4B8BBA85DCAA1EAD2C60850352B64A13800218C165BCD5D55CF0DF03B79FAF18BC11D52A5287425114DCD41138B62DC25634BF52EF318D7" ))).opPlus(WDAPIVM.erreurInfo((int)1))).getString(),0,1,1);
			p_result.setValeur(false);

		}
		catch(final WDException e)
		{
			// Other WDException failures are handled the same way: toast with error details,
			// result false.
			WDAPIToast.toastAffiche(((new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("87CE2AF21833EABED65CE66DB9AED17259204413D0DF0088ACC9754588386D8E83B564A9A243AFE06DFA3A7F4407D26C5C4EA29FBC5069D650EB9E3DF39E9D37" ))).opPlus(WDAPIVM.erreurInfo((int)1))).getString(),0,1,1);
			p_result.setValeur(false);

		}

		finally
		{
			// Leaves the procedure context on every path, including after a caught error.
			finExecProcLocale();
		}

		return p_result;
	}

	/**
	 * Requests FTP settings through a background request and stores them in the shared
	 * vWD_Param_FTP. Returns true only when server, port, user and password are all present; the
	 * directory is stored but is not part of that check.
	 */
	public WDObjet fWD_getParametreFTP(WDObjet v_Param)
	{
		WDObjet p_result = new WDBooleen();
		initExecProcLocale("getParametreFTP");

		try
		{
			// Normalises the incoming parameter before it is passed to the thread; the no-argument
			// overload sends an empty string.
			v_Param=WDParametre.traiterParametre(v_Param,1,false,16);
			WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.context.WDContexte.compact("E9F78FF1ED5E6964B2AE5EF5CEC4669827B88DEEC3D40EEF1C5ECDE49B56244689B38DB7F6F033D48718A511CC514C213C7E2B4A3132305D7D1DD26725A2394F" ));

			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Starts COL_DEAMONS.http_execute on a named thread, with an encoded first argument
			// and the parameter. The call returns at once, so the loop below does the waiting.
			WDAPIThread.threadExecute(fr.pcsoft.wdjava.core.context.WDContexte.compact("5AB8002AD1F0DEA54FF2F841615F7351AFF917A3EED908AFA85295F804B4E08B" ),0,new WDChaineU("COL_DEAMONS.http_execute" ),new WDObjet[]{new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("0825AD674E3FF7791727647411CBFFA9394F5213CAEE17D5DE47F85A0A3CE2EF" )),v_Param});
			// Polls the thread state until it reports -1, calling multitache with -100 between
			// checks instead of blocking. The loop has no count limit and exits only on -1.
			while(WDAPIThread.threadEtat(fr.pcsoft.wdjava.core.context.WDContexte.compact("3DCC735738D735C47E733F1E5B7374B362C4CA547E5751C13252A0FBA0243E88" )).opDiff(-1))
				WDAPIVM.multitache(new WDEntier4(-(100)));
			WDAPIDivers.sablier(new WDBooleen(false).getInt());

			// Status 0 means the request failed: its '_description' is shown and false is returned
			// without touching the stored settings.
			if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0))
			{
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("CDC6F16B2038F5EC9831829802132117EA0FAC7921F60E8A39B81F5573F55888" )));
				p_result.setValeur(false);
			}
			else
			{
				// The response description holds server;;port;;user;;password;;directory
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.setValeur(WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),1,new WDChaineU(";;" ),0));
				// The port is taken from the second ';;' part; it is later compared with 0 and
				// read with getInt when connecting.
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.setValeur(WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),2,new WDChaineU(";;" ),0));
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.setValeur(WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),3,new WDChaineU(";;" ),0));
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.setValeur(WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),4,new WDChaineU(";;" ),0));
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP.setValeur(WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),5,new WDChaineU(";;" ),0));
				// Strips every '##' from the directory. For the description
				// 'host;;21;;u;;p;;##docs', the fields become host, 21, u, p and docs.
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP.setValeur(WDAPIChaine.remplace(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP,new WDChaineU("##" ),new WDChaineU("" )));

				// All four values must be set for true; an empty directory still passes.
				if((((GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.opDiff("")&GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.opDiff(0))&GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.opDiff(""))&GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.opDiff("")))
					p_result.setValeur(true);
				else
					p_result.setValeur(false);

			};
		}
		finally
		{
			finExecProcLocale();
		}

		return p_result;
	}

	/**
	 * Overload that sends an empty parameter; fWD_sEND_IMG calls this form.
	 */
	public WDObjet fWD_getParametreFTP()
	{
		return this.fWD_getParametreFTP(new WDChaineU(""));
	}

	/**
	 * Opens an FTP connection from the settings in vWD_Param_FTP and returns its id, which
	 * fWD_sEND_IMG treats as failed when it is -1. fWD_getParametreFTP must have filled those
	 * settings first.
	 */
	public WDObjet fWD_connect_FTP()
	{
		WDObjet p_result;
		initExecProcLocale("Connect_FTP");

		try
		{
			p_result=new WDEntier4();
			p_result.setValeur(WDAPIFtp.ftpConnecte(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.getString(),GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.getString(),GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.getString(),GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.getInt(),new WDBooleen(true).getInt(),30));
		}
		finally
		{
			finExecProcLocale();
		}

		return p_result;
	}

	/**
	 * Sends the ';;'-joined confirmation payload through a background request and waits for it to
	 * finish. The outcome is left in vWD_vResultat for the caller to read.
	 */
	public void fWD_setConfirmationSupport(WDObjet v_Param)
	{
		initExecProcLocale("setConfirmationSupport");

		try
		{
			v_Param=WDParametre.traiterParametre(v_Param,1,false,16);
			// Sets the title for the next window or message, before the request starts.
			WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.context.WDContexte.compact("1ABF20E79CC1FE4F3DA25A03CD3C79941F675B5932A52A820F921B7BC75F87261C7ECE2D57C4E2B460F4E33510844F4F" ));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Same pattern as fWD_getParametreFTP: start the http_execute thread with an encoded
			// first argument and the payload, then poll until it ends.
			WDAPIThread.threadExecute(fr.pcsoft.wdjava.core.context.WDContexte.compact("A21171D7C46964BB737D76A050E6F455F74AE1CFDE9C1E408326F8986B86C9CC" ),0,new WDChaineU("COL_DEAMONS.http_execute" ),new WDObjet[]{new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("9EDF854A0C27B42513746EC36E4A82927D6AC6297AF83135862E906A904A9D0A" )),v_Param});
			while(WDAPIThread.threadEtat(fr.pcsoft.wdjava.core.context.WDContexte.compact("58B568B662751CCA94A70FB26A704660DDC4DC27B182792C3CA5DC0F3E1871A0" )).opDiff(-1))
				WDAPIVM.multitache(new WDEntier4(-(100)));
			// Hourglass off only after the thread has finished. If an exception is thrown, this
			// finally does not reset it, but the button handler's finally does.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Passes the opening parameters to the base declaration with both extra arguments set to 0.
	 */
	@ Override
	public void declarerGlobale(WDObjet[] p_Params)
	{
		super.declarerGlobale(p_Params,0,0);
		if(p_Params!=null)
		{
			final int l_i=p_Params.length;
		}
	}

	/**
	 * Resets the capture flag, so fWD_sEND_IMG uploads nothing until other code sets it true, then
	 * passes the combo's full name to fWD_compteAffiche.
	 */
	@Override
	public void init()
	{
		super.init();
		GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(false);
		GWDCPCOL_DEAMONS.fWD_compteAffiche(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_NOMCOMPLET));

	}

	/**
	 * Creates every control object. It must run before initialiserObjet, which dereferences each
	 * of these fields; the action bar is created last and is also initialised last.
	 */
	protected void creerChamps()
	{
		mWD_BTN_VALIDER			=		new GWDBTN_VALIDER();
		mWD_COMBO_COMPTE			=		new GWDCOMBO_COMPTE();
		mWD_SAI_SUPPORT			=		new GWDSAI_SUPPORT();
		mWD_SAI_MONTANT			=		new GWDSAI_MONTANT();
		mWD_SAI_NOM_BENEFICIAIRE			=		new GWDSAI_NOM_BENEFICIAIRE();
		mWD_INT_SIGNE			=		new GWDINT_SIGNE();
		mWD_ActionBar1			=		new GWDActionBar1();

	}

	/**
	 * Configures the window, then initialises each control and registers it under its name in
	 * creation order. The action bar is attached separately, and terminerInitialisation runs last,
	 * after all children are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2816882772718779881L);
		super.setChecksum("959191335");
		super.setNom("FEN_CONFIRMATION");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 320 by 404 fits the layout: the validate button fills the bottom 45 units from y 358
		// across the full width.
		super.setTailleInitiale(320,404);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Confirmation opération","Operation Confirmation"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_COMBO_COMPTE.initialiserObjet();
		super.ajouter("COMBO_COMPTE",mWD_COMBO_COMPTE);
		mWD_SAI_SUPPORT.initialiserObjet();
		super.ajouter("SAI_SUPPORT",mWD_SAI_SUPPORT);
		mWD_SAI_MONTANT.initialiserObjet();
		super.ajouter("SAI_MONTANT",mWD_SAI_MONTANT);
		mWD_SAI_NOM_BENEFICIAIRE.initialiserObjet();
		super.ajouter("SAI_NOM_BENEFICIAIRE",mWD_SAI_NOM_BENEFICIAIRE);
		mWD_INT_SIGNE.initialiserObjet();
		super.ajouter("INT_SIGNE",mWD_INT_SIGNE);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	/**
	 * Activity that resolves its window through the project singleton's mWD_FEN_CONFIRMATION
	 * field, so any activity of this class shows that one window instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_CONFIRMATION;
		}

	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Window-level listener hook with nothing to register; initialiserObjet still calls it.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Fixed mode values for the action bar, system bar and HF context, all returning 1.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Template identifier reported to the framework as a fixed string.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * The window opens maximised, with automatic scrolling and a title bar enabled by the
	 * neighbouring getters.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	/**
	 * Only calls the base constructor; creerChamps creates the controls, not this constructor.
	 */
	public GWDFFEN_CONFIRMATION()
	{
		super();
	}

}
