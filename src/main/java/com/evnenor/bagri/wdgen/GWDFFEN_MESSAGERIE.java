/*
 * Builds the messaging window: a repeating zone lists message records from the local HF file
 * _parent, and its badge, colour, unread mark and type label are derived from the reply records in
 * _fils. On opening, init calls fWD_getMessage with the shared counter gnCompteur. That call runs
 * COL_DEAMONS.http_execute in a thread, waits for it, upserts the parsed reply into _parent and
 * _fils, advances the counter and rebuilds the list through fWD_afficheParent. The action bar
 * panes re-run fWD_afficheParent with a _sens filter. Selecting a row either opens the thread
 * window with the shared mess structure or shows the message alone, then reports the id through
 * fWD_setMessage.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDVoletActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose controls are inner classes bound to the outer instance. creerChamps must run
 * before initialiserObjet, because initialiserObjet dereferences every control field that
 * creerChamps fills. The two window globals likewise stay placeholders until declarerGlobale
 * allocates them.
 */
public class GWDFFEN_MESSAGERIE extends WDFenetre
{
	/**
	 * Shared counter. declarerGlobale sets it to 1 and init passes it to fWD_getMessage. Each
	 * reply processed with _status 1 increments it. selectionLigne copies it into mess as the
	 * position, and raffraichissementPTR loops from 1 up to it before restoring it.
	 */
	public WDObjet vWD_gnCompteur; 

	/**
	 * Repeating zone showing one message per row. Thirteen attributes carry each row's values:
	 * some drive a property of a row control, others are kept only as row values for code to read.
	 * Its selection and row-display listeners are the entry points for user interaction with the
	 * list.
	 */
	class GWDZR_Message extends WDZoneRepetee
	{
	    /**
	     * Row attribute for the message id (_i_message). It has no associated control, so the
	     * value is only visible to code, which reads it in selectionLigne to look up replies and
	     * to report the message.
	     */
	    class GWDATT_i extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_i
				super.setNom("ATT_i");
		
				// PROP_VALUE without setChampAssocie keeps the value on the row itself rather than
				// on any displayed control.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Re-enables the zone's selection and row-display listeners. Every attribute makes
				// this call, so the zone's activerEcoute runs fourteen times in all: once in its
				// own initialiserObjet and once for each of the thirteen attributes registered
				// afterwards.
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_i
		
				super.terminerInitialisation();
	        }
	    }
	    
	    /**
	     * Binds the row's _sujet to LIB_Sujet's value. The same attribute is also handed to
	     * setScrollRapide in the zone's initialiserObjet, so the subject doubles as the
	     * fast-scroll key.
	     */
	    class GWDATT_Sujet extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Sujet
				super.setNom("ATT_Sujet");
		
				// LIB_Sujet is referenced before its own initialiserObjet has run. The object
				// already exists because the zone's field initialisers built it when the zone was
				// constructed.
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_Sujet );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Sujet
		
				super.terminerInitialisation();
	        }
	    }
	    
	    /**
	     * Binds the row's _date text to LIB_Date. That label stores values in the AAAAMMJJHHmmSS
	     * form and displays them through the system mask.
	     */
	    class GWDATT_Date extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Date
				super.setNom("ATT_Date");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_Date );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Date
		
				super.terminerInitialisation();
	        }
	    }
	    
	    /**
	     * Binds the message body to LIB_Message's value. ATT_Statut targets the bold property of
	     * this same label, so one label carries both the text and the read state.
	     */
	    class GWDATT_Message extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Message
				super.setNom("ATT_Message");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_Message );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Message
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Keeps the record's _parent field as a plain row value, with no associated control.
	     */
	    class GWDATT_Parent extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Parent
				super.setNom("ATT_Parent");
		
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Parent
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Keeps the numeric _type of the row with no control. selectionLigne copies it into
	     * mess.nTypeMessage, while the readable type text reaches the screen through ATT_AFF_TYPE
	     * instead.
	     */
	    class GWDATT_TypeMessage extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_TypeMessage
				super.setNom("ATT_TypeMessage");
		
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_TypeMessage
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Keeps the row's _sens with no control. selectionLigne opens the thread window whenever
	     * this equals 2, even if no reply exists in _fils.
	     */
	    class GWDATT_Sens extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Sens
				super.setNom("ATT_Sens");
		
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Sens
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Drives the bold-font property of LIB_Message. fWD_afficheParent feeds it true when the
	     * record's _statut is 0 and false for any other statut, so statut-0 rows are drawn in
	     * bold.
	     */
	    class GWDATT_Statut extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Statut
				super.setNom("ATT_Statut");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_Message );
				// Uses PROP_POLICEGRAS instead of PROP_VALEUR, which lets this attribute share
				// LIB_Message with ATT_Message without overwriting the text.
				super.setProprieteAssocie(EWDPropriete.PROP_POLICEGRAS);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Statut
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Shows fWD_returnNb's result as the value of LIB_L. That result is the number of replies
	     * plus one, so a thread with two replies shows 3.
	     */
	    class GWDATT_NB extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_NB
				super.setNom("ATT_NB");
		
				// LIB_L has input mask "0", so the badge is set up for a number.
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_L );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_NB
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Sets IMG_COULEUR's background colour from fWD_returnCouleur. The image behind the count
	     * therefore switches colour once the count reaches 10.
	     */
	    class GWDATT_NB_COULEUR extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_NB_COULEUR
				super.setNom("ATT_NB_COULEUR");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_IMG_COULEUR );
				// PROP_COULEURFOND is the property this attribute writes, so the value fed in must
				// be a colour such as the rvb results of fWD_returnCouleur.
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_NB_COULEUR
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Drives IMG_LU's visibility. The value fed in is fWD_nbNouveauMessage's text: empty when
	     * no reply has _statut 0, otherwise the count followed by a suffix.
	     */
	    class GWDATT_NEW extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_NEW
				super.setNom("ATT_NEW");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_IMG_LU );
				// PROP_VISIBLE receives that text, so the image state for each row follows the
				// unread-reply result of that row only.
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_NEW
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Shows in LIB_type the label that fWD_returnType derives from the numeric _type.
	     */
	    class GWDATT_AFF_TYPE extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_AFF_TYPE
				super.setNom("ATT_AFF_TYPE");
		
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_type );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_AFF_TYPE
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Shows in LIB_Expediteur either a fixed multilingual text, when _sens is 1, or the
	     * fWD_getDestinataire result for the record's destinataire code.
	     */
	    class GWDATT_Expediteur extends WDAttributZR
	    {
	        @Override
	        public void initialiserObjet()
	        {
				super.initialiserObjet();
				// ATT_Expéditeur
				super.setNom("ATT_Exp\u00e9diteur");
		
				// The registered name keeps its accented spelling through the Unicode escape,
				// while the Java class name drops the accent.
				super.setChampAssocie( GWDZR_Message.this.mWD_LIB_Expediteur );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute(); 
				// Fin ATT_Expéditeur
		
				super.terminerInitialisation();
	        }
	    }
	
	    /**
	     * Count badge label. At (17,25) with size 36x37 it lies inside IMG_COULEUR, which starts
	     * at (9,18) with size 51x51. Its altitude 9 is above the image's 7, so the number stays on
	     * top of the coloured image.
	     */
	    class GWDLIB_L extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2952386020129785033L);
				super.setChecksum("-1969011310");
				super.setNom("LIB_L");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
				super.setLibelle(WDChaineMultilangue.getString("A","A"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Centre check: the label spans x 17 to 53 and y 25 to 62, while the image spans x
				// 9 to 60 and y 18 to 69, so both are centred on roughly (35,43).
				super.setPositionInitiale(17, 25);
				super.setTailleInitiale(36, 37);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				// Anchoring mode 0 keeps the badge fixed at its initial position within the row.
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
	
				// LIB_L
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Lato", -23.0, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_L
		
				super.terminerInitialisation();
			}
			/**
			 * Empty override: the label registers no listeners of its own, and the same holds for
			 * every row control in this zone.
			 */
			@Override
			public void activerEcoute()
			{
			}
	    }
	    
	    /**
	     * Small mark driven by ATT_NEW. It starts visible with an empty value, and its pixels come
	     * from the frame set in setCadreExterieur rather than from an image file.
	     */
	    class GWDIMG_LU extends WDChampImage
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2952386020129522889L);
				super.setChecksum("-1969271174");
				super.setNom("IMG_LU");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// At (48,21) with size 10x10 it covers x 48 to 58 and y 21 to 31. That is the
				// top-right area of IMG_COULEUR, which spans x 9 to 60.
				super.setPositionInitiale(48, 21);
				super.setTailleInitiale(10, 10);
				// The empty initial value leaves the frame as the only visible content, and
				// ATT_NEW only toggles its visibility.
				super.setValeurInitiale( WDChaineMultilangue.getString("","") ); 
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
	
				// IMG_LU
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 1142799, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin IMG_LU
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Coloured square behind the count badge. Its background colour comes from ATT_NB_COULEUR
	     * for each row.
	     */
	    class GWDIMG_COULEUR extends WDChampImage
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2952386020129260729L);
				super.setChecksum("-1969533334");
				super.setNom("IMG_COULEUR");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// It is the lowest of the three badge layers, with altitude 7 under IMG_LU at 8
				// and LIB_L at 9.
				super.setPositionInitiale(9, 18);
				super.setTailleInitiale(51, 51);
				super.setValeurInitiale( WDChaineMultilangue.getString("","") ); 
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
	
				// IMG_COULEUR
				super.setTransparence(1);
				super.setParamImage(10, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin IMG_COULEUR
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
			
	        /**
	         * Runs the base init first, then sets PROP_OPACITE to 50 on the object that
	         * WDContexte.getMoiMeme() returns in this context.
	         */
	        @Override
	        public void init() {
	            super.init();
	            
	            // Placed after super.init, so this opacity is the last value set during
	            // initialisation.
	            WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_OPACITE,50);
	        }	
	    }
	
	    /**
	     * Type label at (67,17), 114 wide, filled through ATT_AFF_TYPE. setEllipse(32768) is
	     * shared with the date, message and subject labels, while LIB_L and LIB_Expediteur pass 0.
	     */
	    class GWDLIB_type extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2817191727617838382L);
				super.setChecksum("1676492665");
				super.setNom("LIB_type");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
				super.setLibelle(WDChaineMultilangue.getString("Type","Type"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// The first text line of a row: LIB_type spans x 67 to 181 and LIB_Sujet starts at
				// x 193, so the two stay side by side.
				super.setPositionInitiale(67, 17);
				super.setTailleInitiale(114, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
	
				// LIB_type
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Lato", -15.0, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_type
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Right-aligned label on the third text line. It spans x 167 to 290, just right of
	     * LIB_Date, which covers x 66 to 166.
	     */
	    class GWDLIB_Expediteur extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2816428676986487401L);
				super.setChecksum("-770261322");
				super.setNom("LIB_Expediteur");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Horizontal alignment 2 is used here and on LIB_Sujet, the two labels placed on
				// the right side of the row.
				super.setPositionInitiale(167, 59);
				super.setTailleInitiale(123, 14);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				// Anchoring mode 9 differs from LIB_Date's mode 1. The two labels on the same line
				// therefore follow different anchoring rules when the row width changes.
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
	
				// LIB_Expediteur
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Lato Light", -11.0, 2), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_Expediteur
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Static 16x16 icon whose value is an image path fixed in the code. No attribute drives
	     * it, so every row shows the same picture.
	     */
	    class GWDIMG_SansNom1 extends WDChampImage
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2814599462099787418L);
				super.setChecksum("-1970920410");
				super.setNom("IMG_SansNom1");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// At (294,30) it sits right of LIB_Message, which ends at x 289.
				super.setPositionInitiale(294, 30);
				super.setTailleInitiale(16, 16);
				// The path is the only source of the picture, so the file must be available where
				// the app is built or packaged.
				super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL@DPI160.png") ); 
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
	
				// IMG_SansNom1
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin IMG_SansNom1
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Date label using input type 2 with a stored format, unlike the other labels that use
	     * type 0 with mask "0".
	     */
	    class GWDLIB_Date extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2814376794952798562L);
				super.setChecksum("-833469566");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(2);
				// _date receives field 3 of each server record as raw text. This label reads that
				// text through the AAAAMMJJHHmmSS stored format before the system mask formats it
				// for display.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseSystemMask","UseSystemMask"))); 
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// At (66,59), 100 wide, it opens the bottom line of the row, ending at x 166 where
				// LIB_Expediteur begins.
				super.setPositionInitiale(66, 59);
				super.setTailleInitiale(100, 14);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
	
				// LIB_Date
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Lato Light", -11.0, 2), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_Date
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Message body label that is written twice per row: ATT_Message sets its text and
	     * ATT_Statut sets its bold flag.
	     */
	    class GWDLIB_Message extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2814376794952733026L);
				super.setChecksum("-833535102");
				super.setNom("LIB_Message");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Middle line of the row, at (67,36) and 222 wide, ending at x 289 next to the
				// static icon.
				super.setPositionInitiale(67, 36);
				super.setTailleInitiale(222, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				// Anchoring mode 8 is the same as LIB_Sujet's.
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
	
				// LIB_Message
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Lato", -15.0, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_Message
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
	
	    /**
	     * Subject label at (193,17), 85 wide, on the first text line to the right of LIB_type.
	     */
	    class GWDLIB_Sujet extends WDLibelle
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();		
				super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
				super.setQuid(2814376794952667490L);
				super.setChecksum("-833600638");
				super.setNom("LIB_Sujet");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Ends at x 278, inside the 321-wide row.
				super.setPositionInitiale(193, 17);
				super.setTailleInitiale(85, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
	
				// LIB_Sujet
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Lato", -11.0, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute(); 
				// Fin LIB_Sujet
		
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
	    }
		
	    /**
	     * Attributes are created when the zone is constructed, before the row control fields
	     * declared further down. This is safe for setChampAssocie because the attributes'
	     * initialiserObjet runs only after construction, when every field below already holds its
	     * object.
	     */
	    public GWDATT_i mWD_ATT_i = new GWDATT_i();
	    public GWDATT_Sujet mWD_ATT_Sujet = new GWDATT_Sujet();
	    public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
	    public GWDATT_Message mWD_ATT_Message = new GWDATT_Message();
	    public GWDATT_Parent mWD_ATT_Parent = new GWDATT_Parent();
	    public GWDATT_TypeMessage mWD_ATT_TypeMessage = new GWDATT_TypeMessage();
	    public GWDATT_Sens mWD_ATT_Sens = new GWDATT_Sens();
	    public GWDATT_Statut mWD_ATT_Statut = new GWDATT_Statut();
	    public GWDATT_NB mWD_ATT_NB = new GWDATT_NB();
	    public GWDATT_NB_COULEUR mWD_ATT_NB_COULEUR = new GWDATT_NB_COULEUR();
	    public GWDATT_NEW mWD_ATT_NEW = new GWDATT_NEW();
	    public GWDATT_AFF_TYPE mWD_ATT_AFF_TYPE = new GWDATT_AFF_TYPE();
	    public GWDATT_Expediteur mWD_ATT_Expediteur = new GWDATT_Expediteur();
	    /**
	     * Row controls are also created with the zone, but initialiserSousObjets initialises them
	     * only after all thirteen attributes.
	     */
	    public GWDLIB_Sujet mWD_LIB_Sujet = new GWDLIB_Sujet();
	    public GWDLIB_Message mWD_LIB_Message = new GWDLIB_Message();
	    public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
	    public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
	    public GWDLIB_Expediteur mWD_LIB_Expediteur = new GWDLIB_Expediteur();
	    public GWDLIB_type mWD_LIB_type = new GWDLIB_type();
	    public GWDIMG_COULEUR mWD_IMG_COULEUR = new GWDIMG_COULEUR();
	    public GWDIMG_LU mWD_IMG_LU = new GWDIMG_LU();
	    public GWDLIB_L mWD_LIB_L = new GWDLIB_L();
		
        /**
         * Initialises and registers the thirteen attributes first, then the nine row controls,
         * then calls creerAttributAuto. The attribute order here is the order in which
         * fWD_afficheParent supplies its thirteen row values.
         */
        @Override
		public void initialiserSousObjets()
        {
			// The base sub-object setup runs before any attribute is added.
			super.initialiserSousObjets();
			// ATT_i
			mWD_ATT_i.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_i);
			
			// ATT_Sujet
			mWD_ATT_Sujet.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Sujet);
			
			// ATT_Date
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			
			// ATT_Message
			mWD_ATT_Message.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Message);
			
			// ATT_Parent
			mWD_ATT_Parent.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Parent);
			
			// ATT_TypeMessage
			mWD_ATT_TypeMessage.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeMessage);
			
			// ATT_Sens
			mWD_ATT_Sens.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Sens);
			
			// ATT_Statut
			mWD_ATT_Statut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Statut);
			
			// ATT_NB
			mWD_ATT_NB.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NB);
			
			// ATT_NB_COULEUR
			mWD_ATT_NB_COULEUR.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NB_COULEUR);
			
			// ATT_NEW
			mWD_ATT_NEW.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NEW);
			
			// ATT_AFF_TYPE
			mWD_ATT_AFF_TYPE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AFF_TYPE);
			
			// ATT_Expéditeur
			mWD_ATT_Expediteur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Expediteur);
			
			// LIB_Sujet
			mWD_LIB_Sujet.initialiserObjet();
			super.ajouterChamp("LIB_Sujet",mWD_LIB_Sujet);
			
			// LIB_Message
			mWD_LIB_Message.initialiserObjet();
			super.ajouterChamp("LIB_Message",mWD_LIB_Message);
			
			// LIB_Date
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date",mWD_LIB_Date);
			
			// IMG_SansNom1
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouterChamp("IMG_SansNom1",mWD_IMG_SansNom1);
			
			// LIB_Expediteur
			mWD_LIB_Expediteur.initialiserObjet();
			super.ajouterChamp("LIB_Expediteur",mWD_LIB_Expediteur);
			
			// LIB_type
			mWD_LIB_type.initialiserObjet();
			super.ajouterChamp("LIB_type",mWD_LIB_type);
			
			// IMG_COULEUR
			mWD_IMG_COULEUR.initialiserObjet();
			super.ajouterChamp("IMG_COULEUR",mWD_IMG_COULEUR);
			
			// IMG_LU
			mWD_IMG_LU.initialiserObjet();
			super.ajouterChamp("IMG_LU",mWD_IMG_LU);
			
			// LIB_L
			mWD_LIB_L.initialiserObjet();
			super.ajouterChamp("LIB_L",mWD_LIB_L);
			
			creerAttributAuto();
		}
		/**
		 * Configures the zone's geometry and options, enables its listeners, then builds the
		 * attributes and row controls. terminerInitialisation comes last, after every sub-object
		 * exists.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());

			// Each row template is 321x90. The zone is 358 high, so just under four rows fit at
			// once (358/90 ≈ 3.98).
			super.setRectCompPrincipal(0, 0, 321, 90);
			super.setQuid(2814376794952208738L);
			super.setChecksum("-834047078");
			super.setNom("ZR_Message");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 5);
			// Placed at (0,5) with height 358, the zone ends at y 363 inside the 366-high window.
			super.setTailleInitiale(321, 358);
			super.setValeurInitiale( "" ); 
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

			// ZR_Message
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 318, 90);
			super.setBtnEnrouleDeroule(false);
			// Fast scrolling is keyed on the subject attribute. mWD_ATT_Sujet is non-null here
			// because it is a zone field initialiser, even though its initialiserObjet has not yet
			// run.
			super.setScrollRapide(false, mWD_ATT_Sujet);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, 15790320);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);
			super.setChargementElementSupplementaire("",100);
			super.setCouleurCellule(-1, -1, 2171169, -1, 16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute(); 
			// Fin ZR_Message
			
			initialiserSousObjets();
	
			super.terminerInitialisation();
		}
		/**
		 * Turns on row-selection and row-display events, whose handlers are the selectionLigne and
		 * affichageLigne overrides below.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

        /**
         * Each time a row is displayed, hides the window-level "No conversation" label after the
         * base handling.
         */
        @Override
		public void affichageLigne()
        {
            super.affichageLigne();
            // Reaches the outer window's label through GWDFFEN_MESSAGERIE.this, since the zone has
            // no field of its own for it.
            GWDFFEN_MESSAGERIE.this.mWD_LIB_Erreur.setProp(EWDPropriete.PROP_VISIBLE, false);
 
        }

        /**
         * Row selection handler. The attribute fields read here hold the values of the row just
         * selected.
         */
        @Override
        public void selectionLigne()
        {
            // Base selection runs first, so the attribute values are in place before the tests
            // below.
            super.selectionLigne();
            // Ouvre le fil de discussion si le message a des réponses ou a été envoyé, sinon affiche le message seul
            if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_fils"), WDAPIHF.getRubriqueSansCasseNiAccent("_parent"), mWD_ATT_i).getBoolean() || mWD_ATT_Sens.opEgal(2))
               {
                  // Taken when hLitRecherchePremier finds a _fils record whose _parent equals this
                  // row's id, or when ATT_Sens is 2. For example, id 7 with two replies qualifies,
                  // and so does any row with _sens 2. The search also leaves _fils positioned on
                  // the first match.
                  GWDFFEN_MESSAGERIE.this.vWD_mess.checkType(GWDCST_Message.class).mWD_nParent.setValeur( mWD_ATT_i );
                  GWDFFEN_MESSAGERIE.this.vWD_mess.checkType(GWDCST_Message.class).mWD_nTypeMessage.setValeur( mWD_ATT_TypeMessage );
                  GWDFFEN_MESSAGERIE.this.vWD_mess.checkType(GWDCST_Message.class).mWD_sujet.setValeur( mWD_ATT_Sujet );
                  GWDFFEN_MESSAGERIE.this.vWD_mess.checkType(GWDCST_Message.class).mWD_nPosition.setValeur( GWDFFEN_MESSAGERIE.this.vWD_gnCompteur );
                  // Opens FEN_MESSAGERIE_FILS of the project instance as a child window and passes
                  // mess. When a child closes, fermetureFenetreFille compares its name to decide
                  // whether to rebuild the list.
                  WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_MESSAGERIE_FILS,
						  new WDObjet[]{
                     	GWDFFEN_MESSAGERIE.this.vWD_mess });
               }
            else
               {
                  // No reply found and _sens not 2: shows the body and subject through
                  // GWDCPCOL_JAVA.fWD_info instead of opening a window.
                  GWDCPCOL_JAVA.fWD_info(mWD_ATT_Message,
					          mWD_ATT_Sujet);
               }
            // Runs in both branches and reports this row's id to the server through
            // fWD_setMessage.
            GWDFFEN_MESSAGERIE.this.fWD_setMessage(mWD_ATT_i);
 
        }

        /**
         * Re-fetches numbers 1 up to the current gnCompteur. Example: with gnCompteur 3 it calls
         * fWD_getMessage(1), (2) and (3). Each successful call adds one to the counter, but the
         * final setValeur puts it back to 3. Every call also rebuilds the whole list in its
         * finally block.
         */
        @Override
		public WDObjet raffraichissementPTR()
        {
            super.raffraichissementPTR();
            // Sets error mode 0 with no handler before the try. The catch below then absorbs any
            // WDErreurNonFatale or WDException, so the method still returns its WDVoid.
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
            try {
                // N is a new WDEntier4 copied from the counter, so increments made inside
                // fWD_getMessage neither extend the loop nor survive it.
                WDEntier4 WDVARI_N = new WDEntier4(GWDFFEN_MESSAGERIE.this.vWD_gnCompteur);
                // The loop starts at 1 and includes N; with N 1 it makes a single call.
                for(WDObjet WDVARI_i = new WDEntier4(1);WDVARI_i.opInfEgal(WDVARI_N); WDVARI_i.opInc()){
                    GWDFFEN_MESSAGERIE.this.fWD_getMessage(WDVARI_i);
                }
                // Restores the counter to the value it had before the loop.
                GWDFFEN_MESSAGERIE.this.vWD_gnCompteur.setValeur(WDVARI_N);
            }
            catch (WDErreurNonFatale | WDException __e) {}			
            // The WDVoid result carries only the handler name.
            return (new WDVoid("raffraichissementPTR"));
        }
        
        /**
         * Handler for loading more rows: only the base behaviour and the error-mode setting run,
         * and no data is fetched.
         */
        @Override
		public WDObjet chargementElementSupp()
        {        	
            super.chargementElementSupp();            
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);         
            
            return (new WDVoid("chargementElementSupp"));
        }
	}

    /**
     * "No conversation" label, 237x24 at (42,180), roughly centred in the 320-wide window. It
     * starts visible and affichageLigne hides it once a row is drawn.
     */
    class GWDLIB_Erreur extends WDLibelle
    {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();		
			super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
			super.setQuid(2814376846492877288L);
			super.setChecksum("-832998380");
			super.setNom("LIB_Erreur");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))); 
			// French and English texts are supplied together through WDChaineMultilangue.
			super.setLibelle(WDChaineMultilangue.getString("Aucune conversation","No conversation"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 180);
			super.setTailleInitiale(237, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

			// LIB_Erreur
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5130310, -1, creerPolice_GEN("Lato", -16.0, 1), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			activerEcoute(); 
			// Fin LIB_Erreur
	
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
    }

    /**
     * Window-level image on plan 2. The action bar and fermetureFenetreFille both put the window
     * on plan 1.
     */
    class GWDIMG_SansNom1 extends WDChampImage
    {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();		
			super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
			super.setQuid(2850578614201998051L);
			super.setChecksum("-1352322232");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At x -302 with width 174 it ends at x -128, wholly left of the window's origin.
			super.setPositionInitiale(-302, 71);
			super.setTailleInitiale(174, 71);
			super.setValeurInitiale( WDChaineMultilangue.getString("","") ); 
			// Plan 2 differs from the plan 0 used by the other window controls.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

			// IMG_SansNom1
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15985894, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			activerEcoute(); 
			// Fin IMG_SansNom1
	
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
    }

    /**
     * Add button that opens FEN_GESTIONNAIRE. It is the second tab stop, after the zone.
     */
    class GWDBTN_AJOUTER extends WDBouton
    {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();		
			super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
			super.setQuid(3201279693310494413L);
			super.setChecksum("-1361131304");
			super.setNom("BTN_AJOUTER");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (253,298) with size 60x60 it ends at (313,358), inside the bottom-right of the
			// 320x366 window.
			super.setPositionInitiale(253, 298);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);

			// BTN_AJOUTER
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(500, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL01063@dpi1x.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL01063@dpi1x.png"), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -10.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -10.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -10.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 26367, 2.000000, 2.000000, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 26367, 2.000000, 2.000000, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 26367, 2.000000, 2.000000, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 1);
			activerEcoute(); 
			// Fin BTN_AJOUTER
	
			super.terminerInitialisation();
		}
		/**
		 * Click handler. Runs the base click handling, then opens the project's FEN_GESTIONNAIRE
		 * as a child window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
            super.clicSurBoutonGauche();

            // With error mode 0 and the empty catch, any non-fatal error or WDException from
            // opening the window is dropped and the handler simply returns.
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
            try {
                // ouvreFille receives no parameters here, unlike the mess structure passed when
                // opening the thread window.
                WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_GESTIONNAIRE);
            }
            catch (WDErreurNonFatale | WDException __e) {}
		}
		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled; it is what makes clicSurBoutonGauche fire.
			super.activerEcouteurClic();
		}
    }
    
    /**
     * Action bar with three filter panes whose selected value is dispatched in modification. Its
     * left button closes the window.
     */
    class GWDACTB_ActionBar extends WDActionBar
    {
	    /**
	     * Pane "Tous"/"All", added first. modification handles value 1 by listing every _parent
	     * record.
	     */
	    class GWDACTB_ActionBar_Option_0 extends WDVoletActionBar
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Volet 'Tous'
				super.setLibelle(WDChaineMultilangue.getString("Tous","All"));
				super.setImage(WDChaineMultilangue.getString("",""));
				super.setFenetreInterne("");
				super.terminerInitialisation();
			}
	    }
	
	    /**
	     * Pane "Messages reçus"/"Inbox", added second. modification maps value 2 to records with
	     * _sens 2.
	     */
	    class GWDACTB_ActionBar_Option_1 extends WDVoletActionBar
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Volet 'Messages reçus'
				super.setLibelle(WDChaineMultilangue.getString("Messages re\u00e7us","Inbox"));
				super.setImage(WDChaineMultilangue.getString("",""));
				super.setFenetreInterne("");
				super.terminerInitialisation();
			}
	    }
	
	    /**
	     * Pane "Message envoyés"/"Outbox", added third. modification maps value 3 to records with
	     * _sens 1.
	     */
	    class GWDACTB_ActionBar_Option_2 extends WDVoletActionBar
	    {
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Volet 'Message envoyés'
				super.setLibelle(WDChaineMultilangue.getString("Message envoy\u00e9s","Outbox"));
				super.setImage(WDChaineMultilangue.getString("",""));
				super.setFenetreInterne("");
				super.terminerInitialisation();
			}
	    }

		/**
		 * Pane objects are created with the action bar so initialiserSousObjets can initialise and
		 * add them.
		 */
		public GWDACTB_ActionBar_Option_0 mWD_ACTB_ActionBar_Option_0 = new GWDACTB_ActionBar_Option_0();
		public GWDACTB_ActionBar_Option_1 mWD_ACTB_ActionBar_Option_1 = new GWDACTB_ActionBar_Option_1();
		public GWDACTB_ActionBar_Option_2 mWD_ACTB_ActionBar_Option_2 = new GWDACTB_ActionBar_Option_2();
		
		/**
		 * Panes are initialised and added in this order. modification and fermetureFenetreFille
		 * both depend on it: value 1 means all, 2 means _sens 2 and 3 means _sens 1.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Volet 'Tous'
			mWD_ACTB_ActionBar_Option_0.initialiserObjet(); 
			super.ajouterVolet(mWD_ACTB_ActionBar_Option_0); 

			// Volet 'Messages reçus'
			mWD_ACTB_ActionBar_Option_1.initialiserObjet(); 
			super.ajouterVolet(mWD_ACTB_ActionBar_Option_1); 

			// Volet 'Message envoyés'
			mWD_ACTB_ActionBar_Option_2.initialiserObjet(); 
			super.ajouterVolet(mWD_ACTB_ActionBar_Option_2); 

		}
		/**
		 * Sets the name and the button and style settings, builds the panes, and calls
		 * terminerInitialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MESSAGERIE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));

			// The left button is enabled and the right one disabled, so clicSurBoutonGauche below
			// is the only button handler in use.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215, 1142799, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			initialiserSousObjets();
			super.terminerInitialisation();
		}
        /**
         * Left action-bar button: after the base handling, closes this window with
         * WDAPIFenetre.ferme.
         */
        @Override
		public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDAPIFenetre.ferme();
 
        }

        /**
         * Pane change. Moves the window to plan 1, then rebuilds the list according to the
         * selected pane value. Values other than 1, 2 and 3 call no rebuild and leave the zone as
         * it is.
         */
        @Override
		public void modification()
        {
            super.modification();
            // Sets the plan through the FEN_MESSAGERIE instance held by the project, not through
            // this.
            GWDPBAGRINET.getInstance().mWD_FEN_MESSAGERIE.setProp(EWDPropriete.PROP_PLAN, 1);
            // Volet choisi : 1 = tous, 2 = reçus, 3 = envoyés
            WDObjet WDVAR_nVolet = WDContexte.getMoiMeme();
            // Example: picking the third pane gives 3, which calls fWD_afficheParent(1), so only
            // records whose _sens is 1 are listed. Picking the second gives 2 and passes 2.
            if(WDVAR_nVolet.opEgal(1))
               {
                  GWDFFEN_MESSAGERIE.this.fWD_afficheParent(WDObjet.NULL);
               }
            else
               {
                  if(WDVAR_nVolet.opEgal(2))
                     {
                        GWDFFEN_MESSAGERIE.this.fWD_afficheParent(
						new WDEntier4(2));
                     }
                  else
                     {
                        if(WDVAR_nVolet.opEgal(3))
                           {
                              GWDFFEN_MESSAGERIE.this.fWD_afficheParent(
							new WDEntier4(1));
                           }
                     }
               }
            // Runs after any rebuild and for every value, setting the colour property of the
            // action bar itself.
            setProp(EWDPropriete.PROP_COULEUR, 16777215);
        }
    }

    /**
     * Control fields stay null until creerChamps builds them.
     */
    public GWDLIB_Erreur mWD_LIB_Erreur;
    public GWDZR_Message mWD_ZR_Message;
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDBTN_AJOUTER mWD_BTN_AJOUTER;
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    /**
     * Group named GR_Article. initialiserObjet initialises it by name and adds it to the window.
     */
    public WDGroupe mWD_GR_Article; 
    /**
     * Shared GWDCST_Message structure. declarerGlobale allocates it, and selectionLigne fills it
     * before passing it to the thread window.
     */
    public WDObjet vWD_mess; 

    /**
     * Activity class whose getFenetre returns the FEN_MESSAGERIE instance held by the project
     * instead of creating a window.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
		@Override
		protected WDFenetre getFenetre()
		{
			return(GWDPBAGRINET.getInstance().mWD_FEN_MESSAGERIE);
		}
    }

    /**
     * Both globals start as the WDVarNonAllouee placeholder. declarerGlobale replaces them, so
     * code that reads them must run after that call.
     */
    public GWDFFEN_MESSAGERIE()
    {
        super();
        vWD_gnCompteur = WDVarNonAllouee.ref; 
        vWD_mess = WDVarNonAllouee.ref; 
    }

    // Déclaration de procédure locale
    public void  fWD_afficheParent( final WDObjet pWD_i ) {
        // Rebuilds the zone from the local _parent file. A null argument lists every record; any
        // other value lists only records whose _sens equals it. Each record becomes one row of
        // thirteen values, four of them computed by helper functions. The zone is then sorted and
        // displayed, errors are absorbed, and finExecProcLocale always runs.
        initExecProcLocale("AfficheParent");
        try
          {
             WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
             try {
                // Clearing first means each rebuild starts from an empty zone, so rows never
                // accumulate across calls or filters.
                WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_Message );
                // The null test is the only switch between the full scan and the filtered scan.
                if(pWD_i.isNull())
                   {
                      IWDParcours parcours1 = null;
                      try
                        {
                           // Full scan of _parent. The finally block ends the scan even if adding
                           // a row throws.
                           parcours1 = WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("_parent"), 
						null, 
						true);
                           while (parcours1.testParcours())
                             {
                                // Values follow the attribute order. Statut becomes true when
                                // _statut is 0. NB and NB_COULEUR each call fWD_returnNb, and
                                // fWD_nbNouveauMessage scans again, so _fils is scanned three
                                // times per row. The last value is a fixed text when _sens is 1;
                                // otherwise _destinataire is appended to "" and passed to
                                // fWD_getDestinataire.
                                WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_Message, new WDObjet[] {
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_parent"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens"),
                                	 (WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").opEgal(0))?(new WDBooleen(true)):(new WDBooleen(false)),
                                	 fWD_returnNb(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message")),
                                	 fWD_returnCouleur(fWD_returnNb(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message"))),
                                	 fWD_nbNouveauMessage(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message")),
                                	 fWD_returnType(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type")),
                                	 (WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").opEgal(1))?new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C5F218CC2D3675FBDCC7656F6297E82B72320B63DC7ADA9F2A294FD645693458B746D26D640BA077B89D0B6DD7E0DEB3"),WDContexte.compact("BD41D80BF83335134B9D06A2D2FFD2646427BEB7D67FF3643D8CC420C7F55175"))):( fWD_getDestinataire(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_destinataire").opPlus("")))
                                } );
                             }
                        }
                      finally
                        {
                            // finParcours runs only when pourTout succeeded in creating the scan.
                            if (parcours1!=null) parcours1.finParcours();
                        }
                   }
                else
                   {
                      IWDParcours parcours2 = null;
                      try
                        {
                           // Filtered scan on _sens equal to pWD_i. With pWD_i 2 only records
                           // whose _sens is 2 are read, and each is mapped exactly as in the
                           // unfiltered branch.
                           parcours2 = WDParcoursFichier.pourTout(
                           WDAPIHF.getFichierSansCasseNiAccent("_parent")
						, 
                           WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens")
						, 
                           pWD_i, 1, 
                           true);
                           while (parcours2.testParcours())
                             {
                                WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_Message, new WDObjet[] {
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_parent"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type"),
                                	 WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens"),
                                	 (WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").opEgal(0))?new WDBooleen(true):new WDBooleen(false),
                                	 fWD_returnNb(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message")),
                                	 fWD_returnCouleur(fWD_returnNb(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message"))),
                                	 fWD_nbNouveauMessage(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message")),
                                	 fWD_returnType(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type")),
                                	 (WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").opEgal(1))?new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("83280EAC75E6D2EE63D2D59B996D6DE3182671FE95FC2E19BE9FCAE445B97917AD04FD20DA1FA99139B542C006D56105"),WDContexte.compact("31A7E9FA46C2E1B1272373BD9F42C24D66504CE25FC32C8B9D69685046E017BC"))):( fWD_getDestinataire(WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_destinataire").opPlus("")))
								} );
                             }
                        }
                      finally
                        {
                            if (parcours2!=null) parcours2.finParcours();
                        }
                   }
                // Sort criteria come from a compact-encoded string and are applied after all rows
                // are added.
                WDAPIZoneRepetee.zoneRepeteeTrie( WDContexte.compact("400B15747D1917C4A8A2D19282E4A870B2C0A9248AECFE21773A3D82E8F472D85BD3B4B356F76E7A21BA71E551CECB31") );
                // Redraws the zone with the "P" option once sorting is done.
                WDAPIZoneRepetee.zoneRepeteeAffiche( mWD_ZR_Message, new WDChaineU("P"));
             }
             catch (WDErreurNonFatale | WDException __e) {}			
          }
        finally
          {
             // Closes the local procedure context on every exit path.
             finExecProcLocale();
          }
    }
    // Fin de déclaration de procédure locale
     
    // Déclaration de fonction locale
    public WDObjet  fWD_getDestinataire( final WDObjet pWD_nCode ) {
        // Maps a destinataire code to display text. The parameter goes through traiterParametre,
        // is compared with "0", "1" and "2" in turn, and each match returns a fixed multilingual
        // string. A new string object is built on each call.
        initExecProcLocale("getDestinataire");
        try
          {
             WDObjet WDVAR_sDestinataire = new WDChaineU();
             // Comparing with string literals matches the text form of the code, which callers
             // produce by appending the numeric _destinataire to "".
             WDObjet WDVAR_nParametre = WDParametre.traiterParametre(pWD_nCode, 1, false, 16);
             if(WDVAR_nParametre.opEgal("0"))
                {
                   WDVAR_sDestinataire.setValeur(WDChaineMultilangue.getString(WDContexte.compact("07CB3AF01F117D3E81BF79CC2B4CEF7341FA565036A361BD97889473AF603789"),"Me")
					);
                   return( WDVAR_sDestinataire);
                }
             if(WDVAR_nParametre.opEgal("1"))
                {
                   WDVAR_sDestinataire.setValeur(WDChaineMultilangue.getString(WDContexte.compact("5A3A7234C67FA2C50046A81CC3B4B14137F1318FDB90255D0CE3098C3A761644FAB59A7D9C877E13A7273821A97148E8"),WDContexte.compact("C9740C3043C6D776A228E0A25B432993FC916EEC2F141D1BCB6E13958A9AFF35"))
					);
                   return( WDVAR_sDestinataire);
                }
             if(WDVAR_nParametre.opEgal("2"))
                {
                   WDVAR_sDestinataire.setValeur(WDChaineMultilangue.getString(WDContexte.compact("B2B39622945F9602A1929FFEAAD84E9F4DEAC0549D3B0201AF8DAB16DA563072F2726DBB65FBF885DDD4A5C8B0978B3D"),WDContexte.compact("994BCCD5854648EE79005E96D3C491D698DFE91C1A6BD2B285A914DDEAA78F9038A85111A6F0BAEFEF4F84DA178F713E"))
					);
                   return( WDVAR_sDestinataire);
                }
             // Any other code, for example 5, falls through to an empty result.
             WDVAR_sDestinataire.setValeur("");
             return( WDVAR_sDestinataire);
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de fonction locale
     
    // Déclaration de fonction locale
    public WDObjet  fWD_returnCouleur( final WDObjet pWD_sNB ) {
        // Picks the badge colour from a count. val turns the argument into a number: below 10
        // gives rvb(0,158,99), and 10 or more gives rvb(0,89,146).
        initExecProcLocale("ReturnCouleur");
        try
          {
             // Example: three replies make fWD_returnNb return 4, so the first colour is used;
             // eleven replies give 12 and the second colour.
             if(WDAPIChaine.val(pWD_sNB)
                      .opInf(10))
                {
                   return( WDAPIDessin.rvb(0, 158, 99)
					);
                }
             else {
             if(WDAPIChaine.val(pWD_sNB)
                      .opSupEgal(10))
                {
                   return( WDAPIDessin.rvb(0, 89, 146)
					);
                }
             else {
             return( WDAPIDessin.rvb(0, 158, 99)
				);
             }
             }
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de fonction locale
     
    // Déclaration de fonction locale
    public WDObjet  fWD_returnNb( final WDObjet pWD_nParent ) {
        // Counts _fils records whose _parent equals the given id, then adds one.
        initExecProcLocale("ReturnNb");
        try
          {
             // Starts at zero for each call, so results do not carry over between rows.
             WDObjet WDVAR_iCompteur = new WDEntier4();
             IWDParcours parcours3 = null;
             try
               {
                  // Scan filtered on _fils._parent equal to pWD_nParent; the loop only counts and
                  // reads no fields.
                  parcours3 = WDParcoursFichier.pourTout(
				WDAPIHF.getFichierSansCasseNiAccent("_fils"), 
				WDAPIHF
				.getRubriqueSansCasseNiAccent("_parent")
				, 
				pWD_nParent, 1, 
				true);
                  while (parcours3.testParcours())
                    {
                       WDVAR_iCompteur.opInc();
                    }
               }
             finally
               {
                   if (parcours3!=null) parcours3.finParcours();
               }
             // The +1 means a thread with three replies returns 4 and one with no replies returns
             // 1, so the badge never shows 0.
             return( WDVAR_iCompteur
                  .opPlus(1));
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de fonction locale
     
    // Déclaration de fonction locale
    public WDObjet  fWD_returnType( final WDObjet pWD_nTypeParent ) {
        // Turns the numeric _type into display text. 1 and 4 map to fixed compact strings, 2 and 3
        // to multilingual ones, and any other value returns an empty string.
        initExecProcLocale("ReturnType");
        try
          {
             WDObjet WDVAR_sTypeMessage = new WDChaineU();
             // val is applied to the argument before each comparison, so text such as "2" matches
             // like the number 2.
             if(WDAPIChaine.val(pWD_nTypeParent)
                  .opEgal(1))
                {
                   WDVAR_sTypeMessage.setValeur(WDContexte.compact("6C442D51C8201CF8A58B7CC2263AF349ECD3FE765A69DB1E7A3F15C7FB63DBCB")
					);
                   return( WDVAR_sTypeMessage);
                }
             else {
             if(WDAPIChaine.val(pWD_nTypeParent)
                  .opEgal(2))
                {
                   WDVAR_sTypeMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("7EB4A43F28347902F01023E62917FED16486E3A6CEAD896B57F96E90BE0ABBDF"),WDContexte.compact("8A170F7FF12DBD6605F107964CAFAC58CDF0C792E052639DF7ED3A791B87C8F9"))
					);
                   return( WDVAR_sTypeMessage);
                }
             else {
             if(WDAPIChaine.val(pWD_nTypeParent)
                  .opEgal(3))
                {
                   WDVAR_sTypeMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("B76B21B0ED86FCAD393E9AB6C314D90F42CEDD70C81BC91A5B5821BBDDB32FFB"),WDContexte.compact("E2965FA408CA327DC2669AF52D0442EE35043D90B03501DB209E93868A5DD8EC"))
					);
                   return( WDVAR_sTypeMessage);
                }
             else {
             if(WDAPIChaine.val(pWD_nTypeParent)
                  .opEgal(4))
                {
                   WDVAR_sTypeMessage.setValeur(WDContexte.compact("74B13104CEB07FE48445ADDBAAD7EAF4498AF03F25051475F3572780E9FFE003")
					);
                   return( WDVAR_sTypeMessage);
                }
             }
             }
             }
             // Reached for any type outside 1 to 4, for example 0.
             WDVAR_sTypeMessage.setValeur("");
             return( WDVAR_sTypeMessage);
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de fonction locale
     
    // Déclaration de fonction locale
    public WDObjet  fWD_nbNouveauMessage( final WDObjet pWD_nParent ) {
        // Counts a thread's replies in _fils whose _statut is 0, and returns that count followed
        // by a fixed multilingual suffix, or an empty string when there are none.
        initExecProcLocale("NbNouveauMessage");
        try
          {
             WDObjet WDVAR_nNB = new WDEntier4();
             WDObjet WDVAR_sAfficheNb = new WDChaineU();
             IWDParcours parcours4 = null;
             try
               {
                  parcours4 = WDParcoursFichier.pourTout(
				WDAPIHF.getFichierSansCasseNiAccent("_fils"), 
				WDAPIHF
				.getRubriqueSansCasseNiAccent("_parent")
				, 
				pWD_nParent, 1, 
				true);
                  // Example: replies with statut 0, 1 and 0 give a count of 2, so the result is
                  // "2" followed by the suffix.
                  while (parcours4.testParcours())
                    {
                       // Compte les réponses non lues
                       if(WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut")
						.opEgal(0)
						)
                          {
                             WDVAR_nNB.opInc();
                          }
                    }
               }
             finally
               {
                   if (parcours4!=null) parcours4.finParcours();
               }
             // Only a positive count produces text; with zero the mark fed to ATT_NEW is empty.
             if(WDVAR_nNB.opSup(0))
                {
                   WDVAR_sAfficheNb.setValeur(WDVAR_nNB
                            .opPlus(WDChaineMultilangue.getString(WDContexte.compact("16F48EC36C7EEA842937FDFE655353E77B80A9FC91214C106AA9714813DC4C2445E2490E9C0827FAFD8403A4CFD1AC1B"),WDContexte.compact("8032BF1FF46BD2054250BF77612BC8B9AEBA89AD2DF151EE48F6E340E9C05375F81EC3F89BDC94567504D48905B76C15")))
					);
                }
             else {
             WDVAR_sAfficheNb.setValeur("");
             }
             return( WDVAR_sAfficheNb);
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de fonction locale
     
    // Déclaration de procédure locale
    public void  fWD_getMessage( final WDObjet pWD_nMessage ) {
        // Fetches one numbered batch from the server and stores it locally. It runs
        // COL_DEAMONS.http_execute in a thread, waits for it, checks the status, upserts each
        // message into _parent and each reply into _fils, and advances gnCompteur. Whatever
        // happens, the finally block rebuilds the unfiltered list.
        initExecProcLocale("getMessage");
        try
          {
             WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
             // sDescription holds the raw payload and sListe the reply block of the current
             // message.
             WDObjet WDVAR_sDescription = new WDChaineU();
             WDObjet WDVAR_sListe = new WDChaineU();
             // The number is converted by traiterParametre and sent as text: 2 becomes "2", passed
             // as the second argument of COL_DEAMONS.http_execute.
             WDObjet WDVAR_nID = WDParametre.traiterParametre(pWD_nMessage, 1, false, 8);
             try {
                // Visible refresh is switched on here and switched off again in the finally block,
                // whatever the outcome.
                WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_Message, true);
                // Starts COL_DEAMONS.http_execute in a thread named by a compact string, with a
                // compact first argument and the number as the second.
                WDAPIThread.threadExecute( WDContexte.compact("BF932D7CD9F2C9D8B31BDB5DC79798D16C806CDB66231276E9066D4D0EEB12D0"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
                	 new WDChaineU(WDContexte.compact("09E9CA16B27DE71C2B3179F242892190C2A77FB544C35C77ABA16FED51477179")),
                	 WDVAR_nID.opPlus("")
					} );
                // Attente de la fin du thread de requête
                while ((WDAPIThread.threadEtat( WDContexte.compact("998CD2DE905E1E3412063543B779FC699FB42A7E27194C26783BB9109FDFF3D2") ).opDiff(-1)))
                   {
                      // Each poll yields through multitache before threadEtat is checked again,
                      // until it reports -1; only then does the code go on to read the results.
                      WDAPIVM.multitache(new WDEntier4(-100));
                   }
                // When GWDCPCOL_DEAMONS reports an error, its message is shown and nothing is
                // parsed, so the counter does not move.
                if((GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)))
                   {
                      GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),
						new WDChaineU(WDContexte.compact("E88CCF432D4B81A6B4B4D5BA2A7E6BCB55E2512E5CB6015C07F1CC94DF4D2D4C"))
							);
                   }
                else {
                GWDPBAGRINET.getInstance();
                // _status 3 shows _lib_err and closes the window. No return follows, so the lines
                // below still run.
                if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(3))
                   {
                      GWDPBAGRINET.getInstance();
                      GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"),
							new WDChaineU(WDContexte.compact("79E60C3670F917DC715093278E12FB502920F5DE168C48DFF9B97E4898855981"))
								);
                      // ferme is called from inside this procedure; the finally block later still
                      // calls fWD_afficheParent.
                      WDAPIFenetre.ferme();
                   }
                GWDPBAGRINET.getInstance();
                // The payload is read from _description of the shared GWDPBAGRINET.vWD_vResultat.
                WDVAR_sDescription.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
                GWDPBAGRINET.getInstance();
                // Parsing happens only when _status is exactly 1; any other value shows _lib_err
                // instead.
                if(GWDPBAGRINET.vWD_vResultat.get("_status")
                      .opDiff(1))
                   {
                      GWDPBAGRINET.getInstance();
                      GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"));
                   }
                else {
                // Chaque message : champs séparés par ";;", réponses en 10e position entre [[ ]] séparées par "##"
                IWDParcours parcours5 = null;
                try
                  {
                     // Splits the payload on a compact-encoded separator, producing one piece per
                     // message.
                     parcours5 = WDParcoursSousChaine.pourTout(new WDChaineU(), 
                     null, 
                     null, 
                     WDVAR_sDescription, WDContexte.compact("FA4002A2266F9BD85F517E8322DF0C06E4FB2F81F6E2E30017CA53C79CA4D17F"), 
                     2);
                     while (parcours5.testParcours())
                       {
                          // Empty pieces, such as the one after a trailing separator, are skipped.
                          if((parcours5.getVariableParcours().opDiff("")))
                             {
                                // Upsert into _parent keyed on field 1. When no record has that
                                // _i_message, the buffer is reset, filled and added with hAjoute;
                                // otherwise the record found is overwritten with hModifie. Fields
                                // 1, 2, 6, 7, 8 and 9 go through val and are stored as numbers,
                                // while fields 3, 4 and 5 stay text.
                                if(!(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_parent")
						, 
						WDAPIHF.getRubriqueSansCasseNiAccent("_i_message")
						, 
						WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()					, 
						1, 
						new WDChaineU(";;")))).getBoolean())
								)
                                   {
                                      // hRaz clears the record buffer so no field of a previously
                                      // read record is carried into the new one.
                                      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
                                      // Example: a piece starting "15;;2;;" stores _i_message 15
                                      // and _type 2.
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine
                                                                               .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											1, 
											new WDChaineU(";;")))
												);
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type").setValeur(WDAPIChaine
                                                                     .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
										, 
										2, 
										new WDChaineU(";;")))
											);
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIChaine
                                                                     .extraitChaine(parcours5.getVariableParcours()
									, 
									3, 
									new WDChaineU(";;")));
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet").setValeur(WDAPIChaine
                                                                      .extraitChaine(parcours5.getVariableParcours()
										, 
										4, 
										new WDChaineU(";;")));
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message").setValeur(WDAPIChaine
                                                                         .extraitChaine(parcours5.getVariableParcours()
										, 
										5, 
										new WDChaineU(";;")));
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").setValeur(WDAPIChaine
                                                                       .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											6, 
											new WDChaineU(";;")))
												);
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").setValeur(WDAPIChaine
                                                                     .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
										, 
										7, 
										new WDChaineU(";;")))
											);
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_destinataire")
                                               .setValeur(WDAPIChaine.val(WDAPIChaine
                                                     .extraitChaine(parcours5.getVariableParcours()
											, 
											8, 
											new WDChaineU(";;")))
												);
                                      WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_parent").setValeur(WDAPIChaine
                                                                       .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											9, 
											new WDChaineU(";;")))
												);
                                      // Adds the new record only after all nine fields are set.
                                      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
                                   }
                                else {
                                // Found branch: hLitRecherchePremier left _parent on the matching
                                // record, so hModifie at the end rewrites it in place. Setting
                                // _i_message again writes back the same key.
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine
                                                                         .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											1, 
											new WDChaineU(";;")))
												);
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type").setValeur(WDAPIChaine
                                                               .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
										, 
										2, 
										new WDChaineU(";;")))
											);
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIChaine
                                                               .extraitChaine(parcours5.getVariableParcours()
									, 
									3, 
									new WDChaineU(";;")));
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet").setValeur(WDAPIChaine
                                                                .extraitChaine(parcours5.getVariableParcours()
										, 
										4, 
										new WDChaineU(";;")));
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message").setValeur(WDAPIChaine
                                                                   .extraitChaine(parcours5.getVariableParcours()
										, 
										5, 
										new WDChaineU(";;")));
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").setValeur(WDAPIChaine
                                                                 .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											6, 
											new WDChaineU(";;")))
												);
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").setValeur(WDAPIChaine
                                                               .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
										, 
										7, 
										new WDChaineU(";;")))
											);
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_destinataire").setValeur(WDAPIChaine
                                                                          .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											8, 
											new WDChaineU(";;")))
												);
                                WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_parent").setValeur(WDAPIChaine
                                                                 .val(WDAPIChaine.extraitChaine(parcours5.getVariableParcours()
											, 
											9, 
											new WDChaineU(";;")))
												);
                                // Saves the changes to the existing record instead of adding a
                                // duplicate.
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
                                }
                                // Field 10 holds the replies. Example: "[[31|1##32|2]]" loses its
                                // trailing ']' and leading '[' characters, leaving "31|1##32|2",
                                // which is then split on "##".
                                WDVAR_sListe.setValeur(WDAPIChaine
                                       .extraitChaine(parcours5.getVariableParcours()
									, 
									10, 
									new WDChaineU(";;")));
                                // sansCaractereDroite strips from the right end and
                                // sansCaractereGauche from the left, so brackets inside the list
                                // are kept.
                                WDVAR_sListe.setValeur(WDAPIChaine
                                         .sansCaractereDroite(WDVAR_sListe.getString()
											, 
											"]]")
										);
                                WDVAR_sListe.setValeur(WDAPIChaine
                                         .sansCaractereGauche(WDVAR_sListe.getString()
											, 
											"[[")
										);
                                IWDParcours parcours6 = null;
                                try
                                  {
                                     // One piece per reply; the scan is ended in the inner finally
                                     // block even if an upsert fails.
                                     parcours6 = WDParcoursSousChaine.pourTout(new WDChaineU(), 
                                     null, 
                                     null, 
                                     WDVAR_sListe, "##"
										, 
                                     2);
                                     while (parcours6.testParcours())
                                       {
                                          // Empty pieces, such as the result of an empty "[[]]"
                                          // block, are skipped.
                                          if((parcours6.getVariableParcours().opDiff("")))
                                             {
                                                // Same upsert for each reply, into _fils, keyed on
                                                // its first '|' field. The nine '|' fields follow
                                                // the parent layout and the same conversions.
                                                if(!(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_fils")
						, 
						WDAPIHF.getRubriqueSansCasseNiAccent("_i_message")
						, 
						WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()					, 
						1, 
						new WDChaineU("|")))).getBoolean())
									)
                                                   {
                                                      // Resetting the _fils buffer keeps fields of the
                                                      // reply read by the search from leaking into the new
                                                      // reply.
                                                      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine
                                                                                               .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											1, 
											new WDChaineU("|")))
												);
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_type").setValeur(WDAPIChaine
                                                                                     .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
										, 
										2, 
										new WDChaineU("|")))
											);
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIChaine
                                                                                     .extraitChaine(parcours6.getVariableParcours()
									, 
									3, 
									new WDChaineU("|")));
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sujet").setValeur(WDAPIChaine
                                                                                      .extraitChaine(parcours6.getVariableParcours()
										, 
										4, 
										new WDChaineU("|")));
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_message").setValeur(WDAPIChaine
                                                                                         .extraitChaine(parcours6.getVariableParcours()
										, 
										5, 
										new WDChaineU("|")));
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut").setValeur(WDAPIChaine
                                                                                       .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											6, 
											new WDChaineU("|")))
												);
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sens").setValeur(WDAPIChaine
                                                                                     .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
										, 
										7, 
										new WDChaineU("|")))
											);
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_destinataire")
                                                               .setValeur(WDAPIChaine.val(WDAPIChaine
                                                                     .extraitChaine(parcours6.getVariableParcours()
											, 
											8, 
											new WDChaineU("|")))
												);
                                                      WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_parent").setValeur(WDAPIChaine
                                                                                       .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											9, 
											new WDChaineU("|")))
												);
                                                      // New replies become visible to fWD_returnNb and
                                                      // fWD_nbNouveauMessage once fWD_afficheParent runs
                                                      // in the finally block.
                                                      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
                                                   }
                                                else {
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine
                                                                                         .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											1, 
											new WDChaineU("|")))
												);
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_type").setValeur(WDAPIChaine
                                                                               .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
										, 
										2, 
										new WDChaineU("|")))
											);
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIChaine
                                                                               .extraitChaine(parcours6.getVariableParcours()
									, 
									3, 
									new WDChaineU("|")));
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sujet").setValeur(WDAPIChaine
                                                                                .extraitChaine(parcours6.getVariableParcours()
										, 
										4, 
										new WDChaineU("|")));
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_message").setValeur(WDAPIChaine
                                                                                   .extraitChaine(parcours6.getVariableParcours()
										, 
										5, 
										new WDChaineU("|")));
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut").setValeur(WDAPIChaine
                                                                                 .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											6, 
											new WDChaineU("|")))
												);
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sens").setValeur(WDAPIChaine
                                                                               .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
										, 
										7, 
										new WDChaineU("|")))
											);
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_destinataire").setValeur(WDAPIChaine
                                                                                          .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											8, 
											new WDChaineU("|")))
												);
                                                WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_parent").setValeur(WDAPIChaine
                                                                                 .val(WDAPIChaine.extraitChaine(parcours6.getVariableParcours()
											, 
											9, 
											new WDChaineU("|")))
												);
                                                // Overwrites the existing reply, which updates its
                                                // _statut and therefore the unread count shown for
                                                // its parent row.
                                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
                                                }
                                             }
                                       }
                                  }
                                finally
                                  {
                                      if (parcours6!=null) parcours6.finParcours();
                                  }
                             }
                       }
                  }
                finally
                  {
                      if (parcours5!=null) parcours5.finParcours();
                  }
                // Reached only after a _status 1 reply has been parsed, including one with no
                // message pieces. raffraichissementPTR's next loop therefore covers one more
                // number.
                vWD_gnCompteur.opInc();
                }
                }
             }
             catch (WDErreurNonFatale | WDException __e) {}
             finally
               {
                  // Always rebuilds the full unfiltered list and switches visible refresh off,
                  // after success, after an error message, or after an absorbed exception, even
                  // when the action bar shows a filtered pane.
                  fWD_afficheParent(WDObjet.NULL);
                  WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_Message, false);
               }
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de procédure locale
     
    // Déclaration de procédure locale
    public void  fWD_setMessage( final WDObjet pWD_nMessage ) {
        // Reports one message to the server. Builds "<id>;;1" (for example "42;;1" for id 42),
        // runs COL_DEAMONS.http_execute with it in a thread, waits, and traces the returned
        // _description and _erreur. Nothing is written to the files or the list.
        initExecProcLocale("SetMessage");
        // Unlike the other procedures, this one sets the error mode before its outer try.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try
          {
             WDObjet WDVARI_Param = new WDChaineU();
             try {
                // opPlus on the id yields the concatenated text, with the literal 1 appended after
                // the ";;" separator.
                WDVARI_Param.setValeur(pWD_nMessage
                         .opPlus(";;")
                         .opPlus(1));
                // Thread and first argument are compact-encoded strings; only the second argument
                // comes from this procedure.
                WDAPIThread.threadExecute( WDContexte.compact("C586782289FEA87E3A97D9D28226512D6A0CBAD07D87FE14D3731549BB0A333F"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
                	 new WDChaineU(WDContexte.compact("819D398269B8ABD1243B2609BDFCDF134929AE51009EA00EAB15415479111A95")),
                	 WDVARI_Param
					} );
                while ((WDAPIThread.threadEtat( WDContexte.compact("DC01DF9A89C60E25F37E82CA128DB893E0DA2C43E94E4B200C6CB1B224BFF29E") ).opDiff(-1)))
                   {
                      // Polls with multitache(-10), a different argument from the -100 used in
                      // fWD_getMessage.
                      WDAPIVM.multitache(new WDEntier4(-10));
                   }
                GWDPBAGRINET.getInstance();
                // The result is only traced, with a compact separator between _description and
                // _erreur.
                WDAPITrace.trace(GWDPBAGRINET.vWD_vResultat.get("_description")
                      .opPlus(WDContexte.compact("0F621526DE88F2F447BC0F723285749A2A07F5404BA7A066A57FFCD7227466AA")).opPlus(GWDPBAGRINET.vWD_vResultat.get("_erreur")));
             }
             catch (WDErreurNonFatale | WDException __e) {}			
          }
        finally
          {
             finExecProcLocale();
          }
    }
    // Fin de déclaration de procédure locale
    
    @Override
	public String getNomGabarit()
    {
        // Returns the name of the style template applied to this window.
        return("240 MATERIAL DESIGN BLUE 2#WM");
    }
    
    /**
     * Instantiates the group and the five window controls. Their setup happens later in
     * initialiserObjet, which needs these objects to exist.
     */
    @Override
	protected void  creerChamps() 
    {
        // The group is a plain WDGroupe; it has no inner class, unlike the controls.
        this.mWD_GR_Article = new WDGroupe();
        this.mWD_ZR_Message = new GWDZR_Message();
        this.mWD_LIB_Erreur = new GWDLIB_Erreur();
        this.mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        this.mWD_BTN_AJOUTER = new GWDBTN_AJOUTER();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    /**
     * Allocates the two window globals and registers each by name with ajouterVariableGlobale.
     */
    @Override
	public void  declarerGlobale( WDObjet[] prepositionner ) 
    {
        super.declarerGlobale(prepositionner,0,0);
        if (prepositionner!=null)
        	{
        	  int nNbparam = prepositionner.length;
        	}
        
        // gnCompteur
        vWD_gnCompteur = new WDEntier4(); 
        // Starting at 1 means init's first fWD_getMessage call asks for number 1.
        vWD_gnCompteur.setValeur(1); 
        super.ajouterVariableGlobale("gnCompteur",vWD_gnCompteur);
        // mess
        vWD_mess = new GWDCST_Message(); 
        // mess is registered by name like gnCompteur, and selectionLigne fills it later.
        super.ajouterVariableGlobale("mess",vWD_mess);
    }

    /**
     * Sets the window's own properties and enables its empty listener. It then initialises and
     * adds each control in turn, ending with the action bar and terminerInitialisation.
     */
    @Override
	public void  initialiserObjet() 
    {
        super.setQuid(2814370807754869888L);
        super.setChecksum("-843010369");
        super.setNom("FEN_MESSAGERIE");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("",""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("",WDChaineMultilangue.getString("",""));
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // 320x366 window, with the zone filling almost all of it: width 321, from y 5 to 363.
        super.setTailleInitiale(320, 366);
        super.setTitre( WDChaineMultilangue.getString("Messagerie","Home") ); 
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(2);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1);
        super.setCouleurTexteAutomatique(16777215);
        super.setCouleurBarreSysteme(1142799);

        // The window's own activerEcoute is empty, so events are handled by the controls and the
        // zone.
        this.activerEcoute(); 
        
        // GR_Article
        this.mWD_GR_Article.init("GR_Article");
        // The group is registered before the controls that follow.
        this.ajouter("GR_Article",this.mWD_GR_Article);

        // ZR_Message
        this.mWD_ZR_Message.initialiserObjet(); 
        // The zone is added before LIB_Erreur, and it runs its own full initialisation first.
        super.ajouter("ZR_Message",this.mWD_ZR_Message);

        // LIB_Erreur
        this.mWD_LIB_Erreur.initialiserObjet(); 
        super.ajouter("LIB_Erreur",this.mWD_LIB_Erreur);

        // IMG_SansNom1
        this.mWD_IMG_SansNom1.initialiserObjet(); 
        super.ajouter("IMG_SansNom1",this.mWD_IMG_SansNom1);

        // BTN_AJOUTER
        this.mWD_BTN_AJOUTER.initialiserObjet(); 
        super.ajouter("BTN_AJOUTER",this.mWD_BTN_AJOUTER);
        
        // ACTB_ActionBar
        this.mWD_ACTB_ActionBar.initialiserObjet(); 
        // The action bar goes through ajouterActionBar rather than ajouter.
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);

        super.terminerInitialisation();
    }

    /**
     * Both getProjet and getEnsemble return the same GWDPBAGRINET instance.
     */
    @Override
	public WDProjet getProjet()
    {
        return(GWDPBAGRINET.getInstance());
    }

    @Override
	public IWDEnsembleElement getEnsemble()
    {
        return(GWDPBAGRINET.getInstance());
    }

    @Override
	public void activerEcoute()
    {
    }
    
    /**
     * Constant overrides: each of these settings returns a fixed value.
     */
    @Override
	public int getModeActionBar() 
    {
		return 1;
	}
	

    @Override
	public int getModeBarreSysteme() 
    {
		return 1;
	}
	

    @Override
	public int getModeContexteHF() 
    {
		return 1;
	}
	

    @Override
	public boolean isAvecAscenseurAuto() 
    {
		return true;
	}
	

    @Override
	public boolean isAvecBarreDeTitre() 
    {
		return true;
	}
	

    @Override
	public boolean isUniteAffichageLogique() 
    {
		return true;
	}
	

    @Override
	public boolean isMaximisee() 
    {
		return true;
	}
	

    @Override
	public boolean isMasquageAutomatiqueActionBar() 
    {
		return false;
	}
	

    @Override
	public boolean isThemeDark() 
    {
		return false;
	}	

	/**
	 * After the base init, loads number gnCompteur, which is 1 on first opening. The list itself
	 * is built by fWD_getMessage's finally block.
	 */
	@Override
	public void init() 
	{
	    super.init();
	    // The counter is passed itself, not a copy, and traiterParametre converts it inside
	    // fWD_getMessage.
	    this.fWD_getMessage(vWD_gnCompteur);
	}
	
	/**
	 * Runs after the base handling when a child window closes. Only a child whose name matches a
	 * compact-encoded string triggers a refresh.
	 */
	@Override
	public void  fermetureFenetreFille( ) 
	{
		super.fermetureFenetreFille();
		
	    // Other child windows leave the list, plan and pane selection unchanged.
	    if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal(WDContexte.compact("B08A0541CC525375C7B3919EAC939041F253B562BC9EF2B60CB3B4514AF7C372B5D731A31A3694A2D9462ACE48FAC697")))
	       {
	          GWDPBAGRINET.getInstance().mWD_FEN_MESSAGERIE.setProp(EWDPropriete.PROP_PLAN, 1);
	          GWDFFEN_MESSAGERIE.this.fWD_afficheParent(WDObjet.NULL);
	          // Puts the window back on plan 1, rebuilds the unfiltered list, and then selects
	          // pane value 1, so the action bar matches the full list shown.
	          GWDFFEN_MESSAGERIE.this.mWD_ACTB_ActionBar.setValeur(1);
	       }
	  }
}
