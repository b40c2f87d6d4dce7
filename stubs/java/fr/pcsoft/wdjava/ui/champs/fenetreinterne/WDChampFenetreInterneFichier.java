/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control that browses the records of a data file or query (setSourceRemplissage): one element per
 * record, shown one at a time; the internal window of an element opens with its record as the source's current record.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public class WDChampFenetreInterneFichier extends WDChampFenetreInterne
{
	private WDFenetreInterne fenetreElement;
	private int positionElement;
	private int positionVue;

	/** The file or query browsed, with its records: a query's from its last execution, a file's all read. */
	private RecordDefinition getSource()
	{
		RecordDefinition source = WDAPIHF.getFichierSansCasseNiAccent(texte(getReglage("SourceRemplissage", 0)));
		if (!source.isRequete())
			WDAPIHF.lit(source, null);
		return source;
	}

	@Override
	public int getNbElements()
	{
		return getSource().getEnregistrements().size();
	}

	/** The internal window of the element at the position (null without records). */
	@Override
	public WDFenetreInterne getFenetreInterneAffichee()
	{
		if (fenetreElement == null || positionElement != getPosition())
		{
			RecordDefinition source = getSource();
			if (!source.deplace(getPosition() - 1))
				return null;
			try
			{
				WDFenetreInterne modele = (WDFenetreInterne) WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				fenetreElement = modele.ouvrirDans(this, null);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			positionElement = getPosition();
		}
		return fenetreElement;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		positionVue = 0;
		return new FrameLayout(contexte);
	}

	/** Shows the element at the position. */
	@Override
	protected void afficher(View vue)
	{
		if (positionVue == getPosition())
			return;
		FrameLayout cadre = (FrameLayout) vue;
		cadre.removeAllViews();
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		if (fenetre != null)
			cadre.addView(fenetre.getVue(cadre.getContext()));
		positionVue = getPosition();
	}
}
