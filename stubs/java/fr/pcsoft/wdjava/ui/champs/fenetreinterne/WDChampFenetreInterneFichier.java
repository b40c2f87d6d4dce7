/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control that browses the records of a data file or query (setSourceRemplissage(file, key item)):
 * one element per record, the internal window shown at the position opened with the record's key value as its parameter.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public class WDChampFenetreInterneFichier extends WDChampFenetreInterne
{
	private WDFenetreInterne affichee;
	private Object cleAffichee;

	/** The key values of the source's records, in the file's order. */
	private List<Object> getCles()
	{
		RecordDefinition fichier = WDAPIHF.getFichierSansCasseNiAccent(texte(getReglage("SourceRemplissage", 0)));
		String rubrique = texte(getReglage("SourceRemplissage", 1));
		List<Object> cles = new ArrayList<>();
		for (WDAPIHF.hLitPremier(fichier); !WDAPIHF.hEnDehors(fichier).getBoolean(); WDAPIHF.hLitSuivant(fichier))
			cles.add(fichier.getRubriqueSansCasseNiAccent(rubrique).getValeur());
		return cles;
	}

	@Override
	public int getNbElements()
	{
		return getCles().size();
	}

	/** The internal window of the record at the position (none if the source is empty). */
	@Override
	public synchronized WDFenetreInterne getFenetreInterneAffichee()
	{
		List<Object> cles = getCles();
		if (cles.isEmpty())
			return null;
		Object cle = cles.get(Math.min(getPosition(), cles.size()) - 1);
		if (affichee == null || !cle.equals(cleAffichee))
			try
			{
				Object modele = WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				affichee = ((WDFenetreInterne) modele).ouvrirDans(this, new WDObjet[] { new WDVariant(cle) });
				cleAffichee = cle;
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		return affichee;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return new FrameLayout(contexte);
	}

	/** Shows the internal window of the position. */
	@Override
	protected void afficher(View vue)
	{
		FrameLayout cadre = (FrameLayout) vue;
		cadre.removeAllViews();
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		if (fenetre != null)
			cadre.addView(fenetre.getVue(vue.getContext()));
	}
}
