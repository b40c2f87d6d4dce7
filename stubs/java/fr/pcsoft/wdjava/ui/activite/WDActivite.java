/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the activity of a window (each window's inner WDActiviteFenetre): shows the window's action bar, its sliding panes
 * (while open) and its controls as plain Android views, in a vertical column that scrolls; the back key.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		AppContext.getInstance().init(getApplication());
		WDFenetre fenetre = getFenetre();
		if (!fenetre.isOuverte())
			fenetre.ouvrir(null, null);
		fenetre.setActivite(this);
		setTitle(WDChamp.sansEchappement(fenetre.getLibelle()));
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		WDActionBar actionBar = fenetre.getActionBar();
		if (actionBar != null)
			page.addView(creerActionBar(fenetre, actionBar));
		for (int cote = 0; cote <= 1; cote++)
			if (fenetre.getVoletCoulissant(cote) != null)
				page.addView(fenetre.getVoletCoulissant(cote).getVue(this));
		ScrollView defilement = new ScrollView(this);
		defilement.addView(fenetre.creerVueFenetre(this));
		page.addView(defilement);
		setContentView(page);
	}

	/** The action bar: its left button (back or menu, tagged with the action bar's name) runs the action bar's
	 * left-button event; the window's title; the search field (while shown); its panes; the options of the window's
	 * main menu. */
	private LinearLayout creerActionBar(WDFenetre fenetre, WDActionBar actionBar)
	{
		LinearLayout barre = new LinearLayout(this);
		if (actionBar.isBoutonGaucheVisible())
		{
			Button gauche = new Button(this);
			gauche.setTag(actionBar.getNom().toUpperCase());
			gauche.setText("\u2190");
			gauche.setOnClickListener(v -> actionBar.executer(actionBar::clicBoutonGauche));
			barre.addView(gauche);
		}
		TextView titre = new TextView(this);
		titre.setText(WDChamp.sansEchappement(fenetre.getLibelle()));
		barre.addView(titre);
		barre.addView(actionBar.getVueRecherche(this));
		for (WDChamp volet : actionBar.getChamps())
			barre.addView(volet.getVue(this));
		if (fenetre.getMenuPrincipal() != null)
			for (WDOptionMenu option : fenetre.getMenuPrincipal().getOptions())
				barre.addView(option.getVue(this));
		return barre;
	}

	/** The back key, as WinDev does: the window's cancel-type button is pressed where it has one, else the window closes. */
	@Override
	public void onBackPressed()
	{
		WDChamp annulation = getBoutonAnnulation(getFenetre());
		if (annulation != null)
			annulation.executer(annulation::clicSurBoutonGauche);
		else
			WDAPIFenetre.ferme(getFenetre());
	}

	private static WDChamp getBoutonAnnulation(WDChamp conteneur)
	{
		for (WDChamp champ : conteneur.getChamps())
		{
			Object[] type = champ.getReglage("TypeBouton");
			WDChamp bouton = champ instanceof WDBouton && type != null && WDChamp.nombre(type[0]) == 3 ? champ : getBoutonAnnulation(champ);
			if (bouton != null)
				return bouton;
		}
		return null;
	}

	@Override
	protected void onDestroy()
	{
		WDFenetre fenetre = getFenetre();
		if (fenetre.getActivite() == this)
			fenetre.setActivite(null);
		super.onDestroy();
	}

	/** The result of an activity that the window's code started (album, camera...) goes to the runtime. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		fr.pcsoft.wdjava.core.application.AppContext.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
