/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a control (and the base of windows, menus and looper attributes): its name, caption, value, visibility, state and plane
 * are real (getProp/setProp, getValeur/setValeur) and shown by its Android view; its looks (styles, frames, fonts,
 * images, anchoring, sizes...) are stored as named settings, not drawn. It holds the controls added into it.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.l;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.menu.WDMenu;

public abstract class WDChamp extends l
{
	/** Marks a g-function escape (gPolice...) in a caption: WDAPIDivers writes them, the views leave them out. */
	public static final char ECHAPPEMENT = '\u001B';

	private final Map<String, Object[]> reglages = new HashMap<>();
	private final List<WDChamp> champs = new ArrayList<>();
	private final Map<EWDPropriete, Object> proprietes = new HashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new HashMap<>();
	protected String nom = "";
	protected String libelle = "";
	protected Object valeur = "";
	protected boolean visible = true;
	protected int etat = 0;
	protected int plan = 0;
	protected WDFenetre fenetre;
	protected WDFenetreInterne fenetreInterne;
	protected WDChamp parent;
	protected View vue;

	/** Stores a setting that only describes looks, under its name. */
	protected void regler(String nom, Object... valeurs)
	{
		reglages.put(nom, valeurs);
	}

	/** A stored setting's arguments (null if never set). */
	public Object[] getReglage(String nom)
	{
		return reglages.get(nom);
	}

	protected Object getReglage(String nom, int indice)
	{
		Object[] v = reglages.get(nom);
		return v == null || v.length <= indice ? null : v[indice];
	}

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	/** Global declarations of a control template (windows: see WDFenetre). */
	public void declarerGlobale()
	{
	}

	/** A global variable of the window or control template, declared in its declarerGlobale. */
	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variablesGlobales.put(nom.toUpperCase(Locale.ROOT), variable);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return variablesGlobales.get(nom.toUpperCase(Locale.ROOT));
	}

	/** A local procedure of the window or control starts and ends (its name). */
	protected void initExecProcLocale(String nom)
	{
		entrer();
	}

	protected void finExecProcLocale()
	{
	}

	public Object creerPolice_GEN(String nom, double taille, int style)
	{
		return new Object[] { nom, taille, style };
	}

	// Settings that only describe looks or behaviour the stand-in does not draw: stored.
	public void setAffichageDansActionBar(Object... v) { regler("AffichageDansActionBar", v); }
	public void setAltitude(Object... v) { regler("Altitude", v); }
	public void setAncrageInitial(Object... v) { regler("AncrageInitial", v); }
	public void setAnimationFenetre(Object... v) { regler("AnimationFenetre", v); }
	public void setAnimationInitiale(Object... v) { regler("AnimationInitiale", v); }
	public void setBoutonOnOff(Object... v) { regler("BoutonOnOff", v); }
	public void setBoutonSuppression(Object... v) { regler("BoutonSuppression", v); }
	public void setBtnEnrouleDeroule(Object... v) { regler("BtnEnrouleDeroule", v); }
	public void setBulle(Object... v) { regler("Bulle", v); }
	public void setCadrageHorizontal(Object... v) { regler("CadrageHorizontal", v); }
	public void setCadrageVertical(Object... v) { regler("CadrageVertical", v); }
	public void setCadreEnfonce(Object... v) { regler("CadreEnfonce", v); }
	public void setCadreExterieur(Object... v) { regler("CadreExterieur", v); }
	public void setCadreFondLigne(Object... v) { regler("CadreFondLigne", v); }
	public void setCadreInterne(Object... v) { regler("CadreInterne", v); }
	public void setCadreRepos(Object... v) { regler("CadreRepos", v); }
	public void setCadreSurvol(Object... v) { regler("CadreSurvol", v); }
	public void setChargementElementSupplementaire(Object... v) { regler("ChargementElementSupplementaire", v); }
	public void setChargementEnTacheDeFond(Object... v) { regler("ChargementEnTacheDeFond", v); }
	public void setChecksum(Object... v) { regler("Checksum", v); }
	public void setClavierEnSaisie(Object... v) { regler("ClavierEnSaisie", v); }
	public void setCouleur(Object... v) { regler("Couleur", v); }
	public void setCouleurBarreSysteme(Object... v) { regler("CouleurBarreSysteme", v); }
	public void setCouleurCellule(Object... v) { regler("CouleurCellule", v); }
	public void setCouleurFond(Object... v) { regler("CouleurFond", v); }
	public void setCouleurTexteAutomatique(Object... v) { regler("CouleurTexteAutomatique", v); }
	public void setCurseurSouris(Object... v) { regler("CurseurSouris", v); }
	public void setDeplacementParDnd(Object... v) { regler("DeplacementParDnd", v); }
	public void setDessinerLigneVide(Object... v) { regler("DessinerLigneVide", v); }
	public void setEffacementAutomatique(Object... v) { regler("EffacementAutomatique", v); }
	public void setEllipse(Object... v) { regler("Ellipse", v); }
	public void setEnregistrementSortieLigne(Object... v) { regler("EnregistrementSortieLigne", v); }
	public void setFinSaisieAutomatique(Object... v) { regler("FinSaisieAutomatique", v); }
	public void setFormatMemorise(Object... v) { regler("FormatMemorise", v); }
	public void setGFI(Object... v) { regler("GFI", v); }
	public void setHauteurOption(Object... v) { regler("HauteurOption", v); }
	public void setIconePredefinie(Object... v) { regler("IconePredefinie", v); }
	public void setImage(Object... v) { regler("Image", v); }
	public void setImageCoche(Object... v) { regler("ImageCoche", v); }
	public void setImageEtat(Object... v) { regler("ImageEtat", v); }
	public void setImageFond(Object... v) { regler("ImageFond", v); }
	public void setImageFond9Images(Object... v) { regler("ImageFond9Images", v); }
	public void setImageFondEtat(Object... v) { regler("ImageFondEtat", v); }
	public void setImagePlusMoins(Object... v) { regler("ImagePlusMoins", v); }
	public void setIndication(Object... v) { regler("Indication", v); }
	public void setIndiceCelluleAncree(Object... v) { regler("IndiceCelluleAncree", v); }
	public void setLettreAppel(Object... v) { regler("LettreAppel", v); }
	public void setLibelleHAlign(Object... v) { regler("LibelleHAlign", v); }
	public void setLibelleVAlign(Object... v) { regler("LibelleVAlign", v); }
	public void setMasqueAffichage(Object... v) { regler("MasqueAffichage", v); }
	public void setMasqueSaisie(Object... v) { regler("MasqueSaisie", v); }
	public void setMenuContextuel(Object... v) { regler("MenuContextuel", v); }
	public void setMenuContextuelSysteme(Object... v) { regler("MenuContextuelSysteme", v); }
	public void setMiseABlancSiZero(Object... v) { regler("MiseABlancSiZero", v); }
	public void setModeAscenseur(Object... v) { regler("ModeAscenseur", v); }
	public void setModeDechargementFenetreInterne(Object... v) { regler("ModeDechargementFenetreInterne", v); }
	public void setModeSelection(Object... v) { regler("ModeSelection", v); }
	public void setMotDePasse(Object... v) { regler("MotDePasse", v); }
	public void setNavigable(Object... v) { regler("Navigable", v); }
	public void setNbFenetreAvantRecyclage(Object... v) { regler("NbFenetreAvantRecyclage", v); }
	public void setNote(Object... v) { regler("Note", v); }
	public void setNumTab(Object... v) { regler("NumTab", v); }
	public void setNumero(Object... v) { regler("Numero", v); }
	public void setOrientationExif(Object... v) { regler("OrientationExif", v); }
	public void setPCodeMultitouch(Object... v) { regler("PCodeMultitouch", v); }
	public void setParamAffichage(Object... v) { regler("ParamAffichage", v); }
	public void setParamAnimation(Object... v) { regler("ParamAnimation", v); }
	public void setParamAnimationChamp(Object... v) { regler("ParamAnimationChamp", v); }
	public void setParamBoutonDroit(Object... v) { regler("ParamBoutonDroit", v); }
	public void setParamBoutonGauche(Object... v) { regler("ParamBoutonGauche", v); }
	public void setParamBtnActionClavier(Object... v) { regler("ParamBtnActionClavier", v); }
	public void setParamDisposition(Object... v) { regler("ParamDisposition", v); }
	public void setParamImage(Object... v) { regler("ParamImage", v); }
	public void setParamOptions(Object... v) { regler("ParamOptions", v); }
	public void setParamRecherche(Object... v) { regler("ParamRecherche", v); }
	public void setParamSecurite(Object... v) { regler("ParamSecurite", v); }
	public void setParamSlidingMenu(Object... v) { regler("ParamSlidingMenu", v); }
	public void setParamZoom(Object... v) { regler("ParamZoom", v); }
	public void setPersistant(Object... v) { regler("Persistant", v); }
	public void setPositionFenetre(Object... v) { regler("PositionFenetre", v); }
	public void setPositionInitiale(Object... v) { regler("PositionInitiale", v); }
	public void setPositionneParcoursInitialSurEnregCourant(Object... v) { regler("PositionneParcoursInitialSurEnregCourant", v); }
	public void setPresenceLibelle(Object... v) { regler("PresenceLibelle", v); }
	public void setPullToRefresh(Object... v) { regler("PullToRefresh", v); }
	public void setQuid(Object... v) { regler("Quid", v); }
	public void setRectCompPrincipal(Object... v) { regler("RectCompPrincipal", v); }
	public void setRectLibelle(Object... v) { regler("RectLibelle", v); }
	public void setRecyclageChamp(Object... v) { regler("RecyclageChamp", v); }
	public void setRetourneValeurProgrammation(Object... v) { regler("RetourneValeurProgrammation", v); }
	public void setRetraitGauche(Object... v) { regler("RetraitGauche", v); }
	public void setSaisieEnCascade(Object... v) { regler("SaisieEnCascade", v); }
	public void setScrollRapide(Object... v) { regler("ScrollRapide", v); }
	public void setSelectionEnAffichage(Object... v) { regler("SelectionEnAffichage", v); }
	public void setSourceRemplissage(Object... v) { regler("SourceRemplissage", v); }
	public void setStyleActionBar(Object... v) { regler("StyleActionBar", v); }
	public void setStyleBouton(Object... v) { regler("StyleBouton", v); }
	public void setStyleElement(Object... v) { regler("StyleElement", v); }
	public void setStyleJeton(Object... v) { regler("StyleJeton", v); }
	public void setStyleLibelle(Object... v) { regler("StyleLibelle", v); }
	public void setStyleLibelleEnfonce(Object... v) { regler("StyleLibelleEnfonce", v); }
	public void setStyleLibelleOption(Object... v) { regler("StyleLibelleOption", v); }
	public void setStyleLibelleRepos(Object... v) { regler("StyleLibelleRepos", v); }
	public void setStyleLibelleSurvol(Object... v) { regler("StyleLibelleSurvol", v); }
	public void setStyleOptionRepos(Object... v) { regler("StyleOptionRepos", v); }
	public void setStyleOptionSurvol(Object... v) { regler("StyleOptionSurvol", v); }
	public void setStyleSaisie(Object... v) { regler("StyleSaisie", v); }
	public void setStyleSelection(Object... v) { regler("StyleSelection", v); }
	public void setStyleSeparateurHorizontaux(Object... v) { regler("StyleSeparateurHorizontaux", v); }
	public void setStyleSeparateurVerticaux(Object... v) { regler("StyleSeparateurVerticaux", v); }
	public void setStyleTexteIndication(Object... v) { regler("StyleTexteIndication", v); }
	public void setSwipe(Object... v) { regler("Swipe", v); }
	public void setSymetrie(Object... v) { regler("Symetrie", v); }
	public void setTaille(Object... v) { regler("Taille", v); }
	public void setTailleInitiale(Object... v) { regler("TailleInitiale", v); }
	public void setTailleMax(Object... v) { regler("TailleMax", v); }
	public void setTailleMin(Object... v) { regler("TailleMin", v); }
	public void setTailleUtile(Object... v) { regler("TailleUtile", v); }
	public void setTauxParallaxe(Object... v) { regler("TauxParallaxe", v); }
	public void setTitre(Object... v) { regler("Titre", v); }
	public void setTitreMenu(Object... v) { regler("TitreMenu", v); }
	public void setTransparence(Object... v) { regler("Transparence", v); }
	public void setTriee(Object... v) { regler("Triee", v); }
	public void setType(Object... v) { regler("Type", v); }
	public void setTypeActionPredefinie(Object... v) { regler("TypeActionPredefinie", v); }
	public void setTypeBouton(Object... v) { regler("TypeBouton", v); }
	public void setTypeSaisie(Object... v) { regler("TypeSaisie", v); }
	public void setValeurRenvoyeeParProgrammation(Object... v) { regler("ValeurRenvoyeeParProgrammation", v); }
	public void setVerifieOrthographe(Object... v) { regler("VerifieOrthographe", v); }
	public void setZoneClicage(Object... v) { regler("ZoneClicage", v); }

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	/** The full name: the window's name, then each container's, then this one's, separated by dots. */
	public String getNomComplet()
	{
		WDChamp conteneur = parent != null ? parent : fenetreInterne != null ? fenetreInterne : fenetre;
		return conteneur == null || conteneur == this ? nom : conteneur.getNomComplet() + "." + nom;
	}

	public void setLibelle(Object libelle)
	{
		this.libelle = texte(libelle);
		rafraichir();
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setValeurInitiale(Object valeur)
	{
		this.valeur = valeurDe(valeur);
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		rafraichir();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setEtat(int etat)
	{
		this.etat = etat;
		rafraichir();
	}

	public void setPlan(int plan)
	{
		this.plan = plan;
		rafraichir();
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	/** The internal window that holds this control, or (sliding panes, internal window controls) the name of the one it shows. */
	public void setFenetreInterne(Object fenetreInterne)
	{
		if (fenetreInterne instanceof WDFenetreInterne)
			this.fenetreInterne = (WDFenetreInterne) fenetreInterne;
		else
			regler("FenetreInterne", fenetreInterne);
	}

	public void setGroupe(WDGroupe groupe)
	{
		groupe.ajouterMembre(this);
	}

	public WDFenetre getFenetre()
	{
		return fenetre;
	}

	/** The window that hosts this control, through the internal windows that hold it. */
	public WDFenetre getFenetreHote()
	{
		WDChamp c = this;
		while (c != null && !(c instanceof WDFenetre && !(c instanceof WDFenetreInterne)))
			c = c.fenetreInterne != null && c.fenetreInterne != c ? c.fenetreInterne : c.parent != null ? c.parent : c.fenetre != c ? c.fenetre : null;
		return (WDFenetre) c;
	}

	public WDFenetreInterne getFenetreInterneMere()
	{
		WDChamp c = this;
		while (c != null && !(c instanceof WDFenetreInterne))
			c = c.fenetreInterne != null ? c.fenetreInterne : c.parent;
		return (WDFenetreInterne) c;
	}

	/** Adds a control into this one (window, internal window, layout, cell, super-control). */
	public void ajouter(String nom, WDChamp champ)
	{
		if (champ.nom.isEmpty())
			champ.nom = nom;
		champs.add(champ);
		if (champ.parent == null && champ != this)
			champ.parent = this;
	}

	protected void ajouterChamp(String nom, WDChamp champ)
	{
		ajouter(nom, champ);
	}

	protected void ajouterChamp(WDChamp champ)
	{
		ajouter(champ.getNom(), champ);
	}

	public List<WDChamp> getChamps()
	{
		return new ArrayList<>(champs);
	}

	/** The control of that name in this one, at any depth. */
	public WDChamp getChamp(String nom)
	{
		for (WDChamp champ : champs)
			if (champ.getNom().equalsIgnoreCase(nom))
				return champ;
		for (WDChamp c : champs)
		{
			WDChamp champ = c.getChamp(nom);
			if (champ != null)
				return champ;
		}
		return null;
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		WDChamp champ = getChamp(nom);
		return champ != null ? champ : super.getMembre(nom);
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = valeurDe(valeur);
		rafraichir();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEUR: return new WDVariant(getValeur());
			case PROP_VALEURAFFICHEE: return new WDChaineU(getString());
			case PROP_LIBELLE: return new WDChaineU(getLibelle());
			case PROP_NOM: return new WDChaineU(getNom());
			case PROP_NOMCOMPLET: return new WDChaineU(getNomComplet());
			case PROP_VISIBLE: return new WDBooleen(visible);
			case PROP_ETAT: return new WDEntier4(etat);
			case PROP_PLAN: return new WDEntier4(plan);
			case PROP_NOTE: return new WDChaineU(texte(getReglage("Note", 1)));
			case PROP_TITRE: return new WDChaineU(texte(getReglage("Titre", 0)));
			case PROP_INDICATION: return new WDChaineU(texte(getReglage("Indication", 0)));
			case PROP_TYPE: return new WDEntier4((int) nombre(getReglage("Type", 0)));
			default:
				Object v = proprietes.get(propriete);
				return v instanceof WDObjet ? (WDObjet) v : new WDVariant(v);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_VALEUR: setValeur(valeur); break;
			case PROP_LIBELLE: setLibelle(valeur); break;
			case PROP_VISIBLE: setVisible(booleen(valeur)); break;
			case PROP_ETAT: setEtat((int) nombre(valeur)); break;
			case PROP_PLAN: setPlan((int) nombre(valeur)); break;
			case PROP_NOTE: regler("Note", "", texte(valeur)); break;
			case PROP_TITRE: regler("Titre", texte(valeur)); rafraichir(); break;
			case PROP_INDICATION: regler("Indication", texte(valeur)); rafraichir(); break;
			default: proprietes.put(propriete, valeur instanceof WDObjet ? valeur : valeurDe(valeur)); rafraichir();
		}
	}

	/** ..Property += value (null: 1). */
	public void opIncProp(EWDPropriete propriete, WDObjet valeur)
	{
		setProp(propriete, getProp(propriete).opPlus(valeur == null ? 1 : valeur));
	}

	public void opDecProp(EWDPropriete propriete, WDObjet valeur)
	{
		setProp(propriete, getProp(propriete).opMoins(valeur == null ? 1 : valeur));
	}

	// Events: the runtime runs them with this control as MoiMême (its view is the one whose popup menu
	// OuvreMenuContextuel opens); the generated subclasses override them.

	/** Runs one of this control's events as the runtime does: MoiMême is this control while it runs. */
	public void executer(Runnable evenement)
	{
		WDChamp avant = WDContexte.getMoiMeme();
		WDContexte.setMoiMeme(this);
		try
		{
			evenement.run();
		}
		finally
		{
			WDContexte.setMoiMeme(avant);
		}
	}

	protected void entrer()
	{
		WDContexte.setMoiMeme(this);
		if (vue == null)
			return;
		if (getReglage("MenuContextuel", 0) instanceof WDMenu)
			((WDMenu) getReglage("MenuContextuel", 0)).attacher(vue);
		WDAPIMenu.setChampEnCours(vue);
	}

	public void init() { entrer(); }
	public void clicSurBoutonGauche() { entrer(); }
	public void appuiSurBoutonGauche() { entrer(); }
	public void relacheBoutonGauche() { entrer(); }
	public void survolSouris() { entrer(); }
	public void modification() { entrer(); }
	public void selectionLigne() { entrer(); }
	public void affichageLigne() { entrer(); }
	public void modifRecherche() { entrer(); }
	public void trtFinChargementPageHTML() { entrer(); }
	public void selectionOptionMenu() { entrer(); }
	public WDObjet clicBtnActionClavier() { entrer(); return null; }
	public WDObjet raffraichissementPTR() { entrer(); return null; }
	public WDObjet chargementElementSupp() { entrer(); return null; }
	public WDObjet trtAffichageMenuContextuel() { entrer(); return null; }

	// Which events the control listens to (the views bind every event the class overrides).
	protected void activerEcouteurClic() { regler("Ecouteur.Clic"); }
	protected void activerEcouteurModification() { regler("Ecouteur.Modification"); }
	protected void activerEcouteurSelection() { regler("Ecouteur.Selection"); }
	protected void activerEcouteurSelectionMenu() { regler("Ecouteur.SelectionMenu"); }
	protected void activerEcouteurAffichageLigne() { regler("Ecouteur.AffichageLigne"); }
	protected void activerEcouteurAffichageMenuContextuel() { regler("Ecouteur.AffichageMenuContextuel"); }
	protected void activerEcouteurMouvement() { regler("Ecouteur.Mouvement"); }

	// The Android view.

	/** This control's view: tagged with its name in upper case, bound to its value and events (a long press opens its
	 * popup menu). */
	public View getVue(Context contexte)
	{
		vue = creerVue(contexte);
		vue.setTag(nom.toUpperCase(Locale.ROOT));
		if (getReglage("MenuContextuel", 0) instanceof WDMenu)
			vue.setOnLongClickListener(this::appuiLong);
		rafraichir();
		return vue;
	}

	/** The plain Android view that shows this kind of control: a text by default, a column for a container. */
	protected View creerVue(Context contexte)
	{
		if (champs.isEmpty())
			return new TextView(contexte);
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		for (WDChamp champ : getChampsAffiches())
			colonne.addView(champ.getVue(contexte));
		return colonne;
	}

	/** The controls to show, in reading order (top to bottom, then left to right). */
	protected List<WDChamp> getChampsAffiches()
	{
		List<WDChamp> liste = getChamps();
		liste.sort((a, b) -> a.getPosition(1) != b.getPosition(1) ? Integer.compare(a.getPosition(1), b.getPosition(1))
				: Integer.compare(a.getPosition(0), b.getPosition(0)));
		return liste;
	}

	private int getPosition(int axe)
	{
		return (int) nombre(getReglage("PositionInitiale", axe));
	}

	/** A long press on the control's view: its "context menu display" event, then its popup menu there. */
	protected boolean appuiLong(View pressee)
	{
		executer(this::trtAffichageMenuContextuel);
		((WDMenu) getReglage("MenuContextuel", 0)).attacher(pressee);
		WDAPIMenu.setChampEnCours(pressee);
		WDAPIMenu.ouvreMenuContextuel();
		return true;
	}

	/** Leaves the view to its row (looper rows are snapshots): the control and its children are no longer bound to it. */
	public void detacherVue()
	{
		vue = null;
		for (WDChamp champ : champs)
			champ.detacherVue();
	}

	/** Shows the control's current state in its view, if it has one. */
	public void rafraichir()
	{
		if (vue == null)
			return;
		WDChamp hote = parent != null ? parent : fenetreInterne != null ? fenetreInterne : fenetre;
		int planCourant = hote == null || hote == this ? 0 : hote.getPlanCourant();
		vue.setVisibility(visible && (plan == 0 || planCourant == 0 || plan == planCourant) ? View.VISIBLE : View.GONE);
		vue.setEnabled(etat == 0);
		afficher(vue);
	}

	/** The plane shown by this container (windows and internal windows: their ..Plan). */
	protected int getPlanCourant()
	{
		WDChamp hote = parent != null ? parent : fenetreInterne != null ? fenetreInterne : fenetre;
		return hote == null || hote == this ? 0 : hote.getPlanCourant();
	}

	/** Puts the control's value into its view. */
	protected void afficher(View vue)
	{
		if (vue instanceof TextView)
			((TextView) vue).setText(sansEchappement(getValeur() == null || getString().isEmpty() ? libelle : getString()));
	}

	/** A caption without the g-function escapes (gPolice...) that the code puts in it. */
	public static String sansEchappement(String texte)
	{
		return texte.replaceAll(ECHAPPEMENT + "[^" + ECHAPPEMENT + "]*" + ECHAPPEMENT, "");
	}

	/** Forgets the controls added into this one (a window opened again creates its controls anew). */
	protected void retirerChamps()
	{
		champs.clear();
	}

	/** The view that shows this control now (null when it is not shown). */
	public View getVueAffichee()
	{
		return vue;
	}

	/** DonneFocus: the control's view takes the focus when it is shown. */
	public void prendreFocus()
	{
		if (vue != null)
			vue.requestFocus();
	}
}
