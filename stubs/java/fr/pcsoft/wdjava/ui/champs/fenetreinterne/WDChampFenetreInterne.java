/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control: shows an internal window (named by setFenetreInterne, opened with the control);
 * when it browses a list of elements (one internal window each), fiListe* move through them.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.lang.reflect.Method;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp
{
	private WDFenetreInterne fenetreAffichee;
	private int position = 1;

	public WDFenetreInterne getFenetreInterneAffichee()
	{
		if (fenetreAffichee == null && getReglage("FenetreInterne", 0) != null)
			try
			{
				Object modele = WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				fenetreAffichee = ((WDFenetreInterne) modele).ouvrirDans(this, null);
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		return fenetreAffichee;
	}

	// How the browsed elements scroll (overridden by the generated controls): not drawn.
	protected boolean isAvecAscenseurAuto() { return false; }
	protected boolean isAccesDirect() { return false; }
	protected boolean isBalayageVertical() { return false; }

	/** A control of the internal window shown (its field's name, mWD_...). */
	public WDObjet getElement(String champ)
	{
		try
		{
			return (WDObjet) getFenetreInterneAffichee().getClass().getField(champ).get(getFenetreInterneAffichee());
		}
		catch (ReflectiveOperationException e)
		{
			WDErreurManager.raiseError("Champ " + champ + " inconnu dans " + nom);
			return null;
		}
	}

	/** Runs a procedure of the internal window shown (its method's name, fWD_...). */
	public WDObjet invoquerMethode(String procedure, WDObjet[] parametres)
	{
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		int nb = parametres == null ? 0 : parametres.length;
		for (Method methode : fenetre.getClass().getMethods())
			if (methode.getName().equalsIgnoreCase(procedure) && methode.getParameterCount() == nb)
				try
				{
					Object resultat = methode.invoke(fenetre, (Object[]) (parametres == null ? new WDObjet[0] : parametres));
					return resultat instanceof WDObjet ? (WDObjet) resultat : null;
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
		WDErreurManager.raiseError("Procédure " + procedure + " inconnue dans " + nom);
		return null;
	}

	/** The number of elements browsed (one without a source). */
	public int getNbElements()
	{
		return 1;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = Math.max(1, Math.min(position, getNbElements()));
		rafraichir();
	}

	@Override
	protected View creerVue(Context contexte)
	{
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		return fenetre != null ? fenetre.getVue(contexte) : super.creerVue(contexte);
	}

	@Override
	protected void afficher(View vue)
	{
	}
}
