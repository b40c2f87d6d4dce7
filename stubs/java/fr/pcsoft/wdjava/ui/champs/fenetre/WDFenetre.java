/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a window: holds its controls, action bar, menus and sliding panes; opening runs creerChamps, initialiserObjet,
 * declarerGlobale(parameters), each control's init then the window's init (WDAPIFenetre then starts its activity);
 * closing runs fermetureFenetre, finishes the activity and runs the parent's fermetureFenetreFille.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

public abstract class WDFenetre extends WDChamp
{
	private final Map<Integer, WDSlidingMenu> voletsCoulissants = new HashMap<>();
	private WDObjet[] parametres;
	private WDActionBar actionBar;
	private WDMenuPrincipal menuPrincipal;
	private WDMenuContextuel menuContextuel;
	private WDFenetre mere;
	private WDActivite activite;
	private boolean ouverte;
	private Object valeurRenvoyee = "";

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** Called first by the generated declarerGlobale: the window's parameters (minimum and maximum counts). */
	protected void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
		entrer();
		this.parametres = parametres;
	}

	public WDObjet[] getParametres()
	{
		return parametres;
	}

	public WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	protected void ajouterActionBar(WDActionBar actionBar)
	{
		this.actionBar = actionBar;
		actionBar.setFenetre(this);
	}

	public WDActionBar getActionBar()
	{
		return actionBar;
	}

	protected void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		menuPrincipal = menu;
		menu.setFenetre(this);
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return menuPrincipal;
	}

	protected void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		menuContextuel = menu;
		menu.setFenetre(this);
	}

	public WDMenuContextuel getMenuContextuel()
	{
		return menuContextuel;
	}

	/** A sliding pane (0 left, 1 right) that shows an internal window. */
	protected void ajouterSlidingMenu(WDSlidingMenu volet, int cote)
	{
		voletsCoulissants.put(cote, volet);
		volet.setFenetre(this);
	}

	public WDSlidingMenu getVoletCoulissant(int cote)
	{
		return voletsCoulissants.get(cote);
	}

	public WDFenetreInterne getFenetreCoulissante(int cote)
	{
		WDSlidingMenu volet = voletsCoulissants.get(cote);
		return volet == null ? null : volet.getFenetreInterneAffichee();
	}

	// A window's title is its caption.
	@Override
	public void setTitre(Object... v)
	{
		super.setTitre(v);
		libelle = texte(v[0]);
	}

	@Override
	public void setLibelle(Object libelle)
	{
		super.setLibelle(libelle);
		if (activite != null)
			activite.setTitle(sansEchappement(this.libelle));
	}

	@Override
	protected int getPlanCourant()
	{
		return plan;
	}

	@Override
	public void setPlan(int plan)
	{
		this.plan = plan;
		for (WDChamp champ : getChamps())
			champ.rafraichir();
	}

	public void setValeurRenvoyee(Object valeur)
	{
		valeurRenvoyee = valeurDe(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEURRENVOYEE)
			return new WDVariant(valeurRenvoyee);
		if (propriete == EWDPropriete.PROP_TITRE)
			return super.getProp(EWDPropriete.PROP_LIBELLE);
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEURRENVOYEE)
			setValeurRenvoyee(valeur);
		else if (propriete == EWDPropriete.PROP_TITRE)
			setLibelle(valeur);
		else
			super.setProp(propriete, valeur);
	}

	// How the window is shown (overridden by each generated window): stored looks, not drawn.
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public String getNomGabarit() { return ""; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return true; }
	public boolean isThemeDark() { return false; }
	public boolean isUniteAffichageLogique() { return true; }

	// Window events, overridden by the generated windows.
	public void fermetureFenetre() { entrer(); }
	public void fermetureFenetreFille() { entrer(); }
	public void modifPositionAscenseur() { entrer(); }
	public void trtActivationApplication() { entrer(); }

	/** Opens the window's model: its controls, parameters and init events (without its activity). */
	public void ouvrir(WDFenetre mere, WDObjet[] parametres)
	{
		this.mere = mere;
		valeurRenvoyee = "";
		retirerChamps();
		creerChamps();
		initialiserObjet();
		ouverte = true;
		executer(() -> declarerGlobale(parametres));
		initialiserChamps(this);
		executer(this::init);
	}

	private static void initialiserChamps(WDChamp conteneur)
	{
		for (WDChamp champ : conteneur.getChamps())
		{
			initialiserChamps(champ);
			champ.executer(champ::init);
		}
	}

	/** Closes the window: its closing event, its activity, then its parent's "closing of a child window" event. */
	public void fermer()
	{
		if (!ouverte)
			return;
		executer(this::fermetureFenetre);
		ouverte = false;
		if (activite != null)
			activite.finish();
		activite = null;
		if (mere != null && mere.isOuverte())
		{
			WDFenetre avant = WDContexte.getMaFenetreFille();
			WDContexte.setMaFenetreFille(this);
			try
			{
				mere.executer(mere::fermetureFenetreFille);
			}
			finally
			{
				WDContexte.setMaFenetreFille(avant);
			}
		}
	}

	/** Forgets the window's opening: the process that had it open is gone. */
	public void oublier()
	{
		ouverte = false;
		activite = null;
		mere = null;
	}

	public boolean isOuverte()
	{
		return ouverte;
	}

	public WDFenetre getMere()
	{
		return mere;
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	public void setActivite(WDActivite activite)
	{
		this.activite = activite;
	}

	/** The activity's content: the controls one under the other. */
	public View creerVueFenetre(Context contexte)
	{
		return getVue(contexte);
	}

	@Override
	protected void afficher(View vue)
	{
	}

	public boolean estOuverte()
	{
		return isOuverte();
	}

	/** Releases a window that is no longer shown: its controls are made anew at its next opening. */
	public void release()
	{
		retirerChamps();
	}
}
