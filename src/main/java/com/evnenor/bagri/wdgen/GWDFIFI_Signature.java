/*
 * Runs a signature pad: an internal window holding one image control on which the user draws with
 * the pointer, and whose pen colour and width can be changed, whose drawing can be restarted or
 * merged with a stamp image, and whose content can be saved to a file. Window globals hold the pen
 * colour and width, the last pointer position, a pressed flag and the save folder. declarerGlobale
 * allocates these globals, and the nested image control's press, move and release handlers read
 * and update them. A press opens the image for drawing and marks a dot, each move while pressed
 * draws a segment from the last stored point, and a release resets that point so separate strokes
 * do not join.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFIFI_Signature extends WDFenetreInterne
{
	/**
	 * Created in creerChamps and set up in initialiserObjet; every drawing, merge and save call
	 * below targets this control.
	 */
	public GWDIMG_SIGNATURE mWD_IMG_SIGNATURE;

	// ---------------------------------------------------------------
	// Variables globales
	// ---------------------------------------------------------------
	public WDObjet vWD_gnCouleur = WDVarNonAllouee.ref;
	public WDObjet vWD_gnTaille = WDVarNonAllouee.ref;
	public WDObjet vWD_gnStyleTrait = WDVarNonAllouee.ref;
	/**
	 * gnX and gnY hold the last point a segment was drawn to; 0 means there is no previous point,
	 * and relacheBoutonGauche sets that between strokes.
	 */
	public WDObjet vWD_gnX = WDVarNonAllouee.ref;
	public WDObjet vWD_gnY = WDVarNonAllouee.ref;
	/**
	 * True only between a left press and its release; survolSouris draws nothing while it is
	 * false.
	 */
	public WDObjet vWD_gbEnfonce = WDVarNonAllouee.ref;
	/**
	 * Folder for saved signatures; it ends with a path separator, so a file name can be appended
	 * to it directly.
	 */
	public WDObjet vWD_MonRep = WDVarNonAllouee.ref;

	// ---------------------------------------------------------------
	// Procédures locales
	// ---------------------------------------------------------------
	public WDObjet fWD_signatureCouleur(final WDObjet vWD_pCouleur)
	{
		// Sets the pen colour for later strokes and returns the colour it replaces: with gnCouleur
		// at its initial 0, a call with 255 returns 0 and the next dLigne draws in 255. The old
		// value is copied into a fresh integer before the overwrite, because gnCouleur is changed
		// in place and returning it would return the new value.
		initExecProcLocale("SignatureCouleur");
		try
		{
			final WDObjet wDVARretSignatureCouleur = new WDEntier4();
			wDVARretSignatureCouleur.setValeur(vWD_gnCouleur);
			vWD_gnCouleur.setValeur(vWD_pCouleur);
			return wDVARretSignatureCouleur;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_signatureTailleTrait(final WDObjet vWD_pnTailleTrait)
	{
		// Same swap for the stroke width: the first call returns the initial 2 and stores the new
		// width, which every later dLigne reads.
		initExecProcLocale("SignatureTailleTrait");
		try
		{
			final WDObjet wDVARretSignatureTailleTrait = new WDEntier4();
			wDVARretSignatureTailleTrait.setValeur(vWD_gnTaille);
			vWD_gnTaille.setValeur(vWD_pnTailleTrait);
			return wDVARretSignatureTailleTrait;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Saves the drawn image and returns the full path written, or an empty string when saving
	 * fails or the type matches neither accepted constant. The type string is appended to the name
	 * as-is, so the name must be ready to take it as an extension.
	 */
	public WDObjet fWD_signatureEnregistre(final WDObjet vWD_pType, final WDObjet vWD_pNomFichier)
	{
		initExecProcLocale("SignatureEnregistre");
		try
		{
			final WDObjet vWD_bRet = new WDBooleen();
			// An empty name triggers the default: the folder is created if missing, and the name
			// becomes MonRep, an encoded prefix, the current date-time and a trailing dot. The
			// caller's name object is overwritten in place.
			if (vWD_pNomFichier.opEgal(""))
			{
				if (WDAPIFichier.fRepertoireExiste(vWD_MonRep.getString()).opEgal(false))
				{
					WDAPIFichier.fRepCree(vWD_MonRep.getString());
				}
				vWD_pNomFichier.setValeur(
						vWD_MonRep.opPlus(WDContexte.compact("8C92460E7A9F942E3D9B7EB054E1197111964DAE40A72384FBD6F6309AFBC0D4")).opPlus(
								WDAPIDate.maintenant()).opPlus("."));
			}
			// The first constant selects PNG output and the second JPEG with 100 as its extra
			// argument; any other type writes nothing and leaves the result false.
			if (vWD_pType.opEgal(WDContexte.compact("01F115105860BFBBF1FD182058EDEEC55B94E0F355652C5FD8364FFD7BB53AE4")))
			{
				vWD_bRet.setValeur(WDAPIDessin.dSauveImagePNG(mWD_IMG_SIGNATURE, vWD_pNomFichier.opPlus(vWD_pType).getString()));
			}
			else if (vWD_pType.opEgal(WDContexte.compact("615C23C124F70F8FC2DDBF14D596FB8208C60BF36389AE7A303060ACD76C6CEB")))
			{
				vWD_bRet.setValeur(WDAPIDessin.dSauveImageJPEG(mWD_IMG_SIGNATURE, vWD_pNomFichier.opPlus(vWD_pType).getString(), 100));
			}
			else
				vWD_bRet.setValeur(false);
			// On success the result is name plus type, the same path passed to the save call.
			if (vWD_bRet.getBoolean())
				return vWD_pNomFichier.opPlus(vWD_pType);
			return new WDChaineU("");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Passes a fresh empty name, so this overload always uses the default timestamped name in
	 * MonRep.
	 */
	public WDObjet fWD_signatureEnregistre(final WDObjet vWD_pType)
	{
		WDObjet wDVAR_pNomFichier = new WDChaineU("");
		return fWD_signatureEnregistre(vWD_pType, wDVAR_pNomFichier);
	}

	public void fWD_signatureEfface()
	{
		initExecProcLocale("SignatureEfface");
		try
		{
			// Starts drawing on the signature image in mode 0, unlike the press handler, which
			// opens it in mode 1 before each stroke.
			WDAPIDessin.dDebutDessin(mWD_IMG_SIGNATURE, 0);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_signatureTampon(final WDObjet vWD_pImgTampon)
	{
		initExecProcLocale("SignatureTampon");
		try
		{
			// The stamp is copied into a new Image instance, and that copy is merged onto the
			// signature image with 80.0 as the merge level.
			WDObjet wDVAR_vImgWork = new WDInstance(new WDImage());
			wDVAR_vImgWork.setValeur(vWD_pImgTampon);
			WDAPIDessin.dFusionne(mWD_IMG_SIGNATURE, wDVAR_vImgWork, 80.0);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] lstVariables)
	{
		// Defaults are set here: colour 0, width 2, line style 1; position, flag and folder start
		// at their type defaults. Each global is registered under its own name.
		vWD_gnCouleur = new WDEntier4();
		((WDEntier4) vWD_gnCouleur).setValeur(0);
		super.ajouterVariableGlobale("gnCouleur", vWD_gnCouleur);
		vWD_gnTaille = new WDEntier4();
		((WDEntier4) vWD_gnTaille).setValeur(2);
		super.ajouterVariableGlobale("gnTaille", vWD_gnTaille);
		vWD_gnStyleTrait = new WDEntier4();
		((WDEntier4) vWD_gnStyleTrait).setValeur(1);
		super.ajouterVariableGlobale("gnStyleTrait", vWD_gnStyleTrait);
		vWD_gnX = new WDEntier4();
		super.ajouterVariableGlobale("gnX", vWD_gnX);
		vWD_gnY = new WDEntier4();
		super.ajouterVariableGlobale("gnY", vWD_gnY);
		vWD_gbEnfonce = new WDBooleen();
		super.ajouterVariableGlobale("gbEnfoncé", vWD_gbEnfonce);
		vWD_MonRep = new WDChaineU();
		super.ajouterVariableGlobale("MonRep", vWD_MonRep);
		// MonRep becomes the storage-card root, a separator, the external storage directory for
		// (1, 1) and a final separator; the final separator lets signatureEnregistre append a file
		// name with nothing in between.
		vWD_MonRep.setValeur(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep()))
				.opPlus(WDAPIStorage.sysRepStockageExterne(1, 1)).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the control; its properties are set later in initialiserObjet, after the
		// window's own.
		mWD_IMG_SIGNATURE = new GWDIMG_SIGNATURE();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2693570254150785750L);
		setChecksum("630788022");
		setNom("FI_Signature");
		setMenuContextuelSysteme();
		setNote("", WDChaineMultilangue.getString("", ""));
		// The window and its image share the 180 by 130 initial size, so the drawing surface fills
		// the window; a maximum of 2147483647, which is Integer.MAX_VALUE, leaves growth
		// unbounded.
		setTailleInitiale(180, 130);
		setTailleMin(0, 0);
		setTailleMax(2147483647, 2147483647);
		setCouleurFond(-1);
		activerEcoute();

		// The image is set up before it is added under its name, and terminerInitialisation runs
		// only after the child is in place.
		mWD_IMG_SIGNATURE.initialiserObjet();
		ajouter("IMG_SIGNATURE", mWD_IMG_SIGNATURE);
		terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Left empty, so the window registers no listeners of its own; pointer input reaches only the
	 * image control's handlers.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Returning false means sizes such as 180 by 130 are not taken as logical display units.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * A non-static inner class, so its handlers read and write the enclosing window's globals
	 * directly.
	 */
	class GWDIMG_SIGNATURE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the control to its enclosing internal window.
			setFenetreInterne(GWDFIFI_Signature.this.getWDFenetreInterneThis());
			setQuid(2693570279920726707L);
			setChecksum("630914265");
			setNom("IMG_SIGNATURE");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			// Placed at 0,0 with the window's size, so it covers the whole window.
			setTailleInitiale(180, 130);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			// Enables, through the override below, the click and movement listeners that deliver
			// the press, move and release handlers.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void survolSouris()
		{
			super.survolSouris();
			final WDObjet wDVAR_vnXs = new WDEntier4();
			final WDObjet wDVAR_vnYs = new WDEntier4();
			final WDObjet wDVAR_vnStartX = new WDEntier4();
			final WDObjet wDVAR_vnStartY = new WDEntier4();
			// Draws only while the button is held. A zero stored coordinate means no previous
			// point, so the segment starts at the current position and is a dot; otherwise it
			// joins the stored point to the current one. For example, with (40, 25) stored and the
			// pointer at (43, 27), it draws (40, 25)-(43, 27) and then stores (43, 27). A pointer
			// at exactly coordinate 0 is also treated as having no previous point.
			if (vWD_gbEnfonce.getBoolean())
			{
				wDVAR_vnXs.setValeur(WDAPIDivers.sourisPosX());
				wDVAR_vnYs.setValeur(WDAPIDivers.sourisPosY());
				if (vWD_gnX.opDiff(0))
				{
					wDVAR_vnStartX.setValeur(vWD_gnX);
				}
				else
				{
					wDVAR_vnStartX.setValeur(wDVAR_vnXs);
				}
				if (vWD_gnY.opDiff(0))
				{
					wDVAR_vnStartY.setValeur(vWD_gnY);
				}
				else
				{
					wDVAR_vnStartY.setValeur(wDVAR_vnYs);
				}
				// dLigne takes no target control, so it draws on the image opened by dDebutDessin
				// in the press handler.
				WDAPIDessin.dLigne(wDVAR_vnStartX.getInt(), wDVAR_vnStartY.getInt(), wDVAR_vnXs.getInt(), wDVAR_vnYs.getInt(),
						vWD_gnCouleur, vWD_gnTaille.getInt());
				vWD_gnX.setValeur(wDVAR_vnXs);
				vWD_gnY.setValeur(wDVAR_vnYs);
			}
		}

		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			vWD_gbEnfonce.setValeur(true);
			// Opens the image for drawing in mode 1 before any line is drawn, then records the
			// press point and draws a zero-length line there, so a click without movement still
			// leaves a mark.
			WDAPIDessin.dDebutDessin(this, 1);
			vWD_gnX.setValeur(WDAPIDivers.sourisPosX());
			vWD_gnY.setValeur(WDAPIDivers.sourisPosY());
			WDAPIDessin.dLigne(vWD_gnX.getInt(), vWD_gnY.getInt(), vWD_gnX.getInt(), vWD_gnY.getInt(), vWD_gnCouleur,
					vWD_gnTaille.getInt());
		}

		@Override
		public void relacheBoutonGauche()
		{
			super.relacheBoutonGauche();
			// Resetting both coordinates to 0 makes the next stroke start on its own instead of
			// joining this stroke's last point.
			vWD_gbEnfonce.setValeur(false);
			vWD_gnX.setValeur(0);
			vWD_gnY.setValeur(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}
	}
}
