/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (FEN_FICHE_ECOUTE_CLIENT):
 * a WLanguage Adresse variable (the one that geoRecupereAdresse gives), whose ..Ville and ..Pays the app reads.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Address;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAdresse extends WDObjet
{
	private Address adresse = new Address(Locale.getDefault());

	public WDAdresse()
	{
	}

	public WDAdresse(Address adresse)
	{
		this.adresse = adresse;
	}

	@Override
	public Object getValeur()
	{
		return adresse;
	}

	@Override
	public void setValeur(Object valeur)
	{
		Object v = valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur;
		if (v instanceof Address)
			adresse = (Address) v;
		else
			super.setValeur(valeur);
	}

	/** ..Ville and ..Pays ("" when unknown). */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VILLE: return new WDChaineU(adresse.getLocality() == null ? "" : adresse.getLocality());
			case PROP_PAYS: return new WDChaineU(adresse.getCountryName() == null ? "" : adresse.getCountryName());
			default: return super.getProp(propriete);
		}
	}
}
