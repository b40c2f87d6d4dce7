/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): the markers of a
 * map view. A marker's image is its own (an image of the project) or the map's; a tap on a marker's image runs the
 * marker's click procedure (..ActionClic, "COL_X.Proc") with the marker.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.geo.map.GeoPointUtils;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;

public class MarqueurOverlay extends Overlay implements MarqueurManager
{
	private final WDChampCarte champ;
	private final Drawable imageDefaut;
	private final List<WDMarqueur> marqueurs = new ArrayList<WDMarqueur>();

	public MarqueurOverlay(WDChampCarte champ, Drawable imageDefaut)
	{
		this.champ = champ;
		this.imageDefaut = imageDefaut;
	}

	@Override
	public void ajouter(WDMarqueur marqueur)
	{
		marqueurs.add(marqueur);
	}

	@Override
	public void supprimerTout()
	{
		marqueurs.clear();
	}

	@Override
	public List<WDMarqueur> getMarqueurs()
	{
		return new ArrayList<WDMarqueur>(marqueurs);
	}

	/** The marker's image: its own if the project has it, else the map's. */
	private Drawable image(WDMarqueur marqueur)
	{
		String nom = marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE).getString();
		Drawable image = nom.isEmpty() ? null : ResourceHelper.getDrawableByName(nom);
		return image != null ? image : imageDefaut;
	}

	/** A tap on a marker's image (its bottom centre on the position), the last added first. */
	@Override
	public boolean onTap(GeoPoint point, MapView mapView)
	{
		Point tape = mapView.getProjection().toPixels(point, null);
		for (int i = marqueurs.size() - 1; i >= 0; i--)
		{
			WDMarqueur marqueur = marqueurs.get(i);
			Point p = mapView.getProjection().toPixels(GeoPointUtils.toGeoPoint(marqueur.getPosition()), null);
			Drawable image = image(marqueur);
			int largeur = image != null ? Math.max(image.getIntrinsicWidth(), 1) : 1, hauteur = image != null ? Math.max(image.getIntrinsicHeight(), 1) : 1;
			if (Math.abs(tape.x - p.x) <= largeur / 2 && tape.y <= p.y && p.y - tape.y <= hauteur)
			{
				String action = marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIONCLIC).getString();
				if (!action.isEmpty())
					WDCallback.create(Procedure.trouver(action), 1).execute(marqueur);
				return true;
			}
		}
		return false;
	}
}
