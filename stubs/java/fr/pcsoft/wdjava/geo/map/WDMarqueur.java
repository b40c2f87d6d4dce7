/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (COL_AGENCE, WDAPICarte): a
 * WLanguage Marqueur: its position (a copy of the geoPosition given), name, description, image, alignment and click
 * procedure; VariableRAZ gives an empty marker.
 */
package fr.pcsoft.wdjava.geo.map;

import java.util.EnumMap;
import java.util.Map;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDMarqueur extends WDObjet
{
	private WDGeoPosition position = new WDGeoPosition();
	private final Map<EWDPropriete, String> textes = new EnumMap<EWDPropriete, String>(EWDPropriete.class);
	private int alignement = 0;

	public WDMarqueur()
	{
	}

	/** A copy of the marker (the map keeps its own). */
	public WDMarqueur(WDMarqueur marqueur)
	{
		position = new WDGeoPosition(new Location((Location) marqueur.position.getValeur()));
		textes.putAll(marqueur.textes);
		alignement = marqueur.alignement;
	}

	public WDGeoPosition getPosition()
	{
		return position;
	}

	/** VariableRAZ (null): an empty marker. */
	@Override
	public void setValeur(Object valeur)
	{
		if (valeur != null)
		{
			super.setValeur(valeur);
			return;
		}
		position = new WDGeoPosition();
		textes.clear();
		alignement = 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_POSITION: return position;
			case PROP_ALIGNEMENT: return new WDEntier4(alignement);
			case PROP_NOM: case PROP_DESCRIPTION: case PROP_IMAGE: case PROP_ACTIONCLIC:
				return new WDChaineU(textes.getOrDefault(propriete, ""));
			default: return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_POSITION:
				position = new WDGeoPosition(new Location((Location) ((WDObjet) valeur).getValeur()));
				break;
			case PROP_ALIGNEMENT: alignement = (int) nombre(valeur); break;
			case PROP_NOM: case PROP_DESCRIPTION: case PROP_IMAGE: case PROP_ACTIONCLIC:
				textes.put(propriete, texte(valeur));
				break;
			default: super.setProp(propriete, valeur);
		}
	}
}
