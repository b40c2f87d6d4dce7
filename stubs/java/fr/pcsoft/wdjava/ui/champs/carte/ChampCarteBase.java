/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, WDAPICarte,
 * COL_AGENCE): a map control. It keeps its markers (through the marker manager that the map makes), routes, options and
 * zoom settings; the map (WDChampCarte) puts its view in the control's container and does the positions and the zoom.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.ActiviteHelper;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class ChampCarteBase extends WDChamp
{
	/** Options: the map mode in the low bits (0x2 satellite), 0x10 zoom on a double tap. */
	protected int optionsCarte = 0;
	/** The markers' image, until the marker manager takes it. */
	protected Drawable markerDrawable = null;
	protected GestureDetector gestureDetector = null;
	private ViewGroup conteneur = null;
	private MarqueurManager marqueurs = null;
	private final Map<String, Itineraire> itineraires = new LinkedHashMap<String, Itineraire>();
	private int dernierItineraire = 0;
	private boolean avecZoom = false;
	private boolean traficRoutier = false;

	// What the map does (WDChampCarte).
	protected abstract void activerEcouteurLongPress();
	protected abstract void activerEcouteurTouch();
	protected abstract Itineraire creerItineraire(WDObjet points, int mode, int couleur, int traceDepuis, int traceLongueur) throws GeoException;
	protected abstract MarqueurManager creerMarqueurManager();
	protected abstract CarteTracker creerTracker();
	public abstract View getCompPrincipal();
	public abstract String getInfoPosition(WDGeoPosition position);
	public abstract WDBooleen getInfoRealiteAugmentee();
	public abstract WDGeoPosition getInfoXY(int x, int y);
	public abstract WDGeoPosition getPositionCentrale();
	public abstract WDObjet getZoom();
	protected abstract void memoriserPositionCamera();
	public abstract void positionnerCarte(WDObjet position, boolean animation, Callback callback) throws GeoException;
	protected abstract boolean restaurerPositionCamera();
	public abstract void setInfoRealiteAugmentee(boolean visuPanoramique);
	public abstract void setZoom(int zoom);
	public abstract void snapshot(Callback callback);

	/** The view that holds the map: made in the activity in front (the map's activity). */
	protected ViewGroup getCompConteneur()
	{
		if (conteneur == null)
			conteneur = new FrameLayout(ActiviteHelper.getCurrentActivity());
		return conteneur;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		ViewGroup vue = getCompConteneur();
		if (vue.getParent() != null)
			((ViewGroup) vue.getParent()).removeView(vue);
		return vue;
	}

	@Override
	protected void afficher(View vue)
	{
	}

	public int _getEtat()
	{
		return etat;
	}

	/** The gestures on the map (double tap...) come to this control. */
	protected void activerDetectionGeste()
	{
		if (gestureDetector == null)
			gestureDetector = new GestureDetector(getCompConteneur().getContext(), new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public boolean onDoubleTap(MotionEvent e)
				{
					return ChampCarteBase.this.onDoubleTap(e);
				}
			});
	}

	protected void activerEcouteurDoubleTape()
	{
		activerDetectionGeste();
	}

	public boolean onDoubleTap(MotionEvent event)
	{
		return true;
	}

	public void onPause(Activity activite)
	{
	}

	public void onResume(Activity activite)
	{
	}

	protected void repeindreChamp()
	{
		View vue = getCompPrincipal();
		if (vue != null)
			vue.invalidate();
	}

	public void setAvecZoom(boolean avecZoom)
	{
		this.avecZoom = avecZoom;
	}

	public void setInfoTraficRoutier(boolean afficher)
	{
		traficRoutier = afficher;
	}

	/** The map mode (..ModeCarte): the low bits of the options. */
	public void setModeCarte(int modeCarte)
	{
		optionsCarte = (optionsCarte & ~0x3) | (modeCarte & 0x3);
	}

	/** Zoom buttons, and zoom on a double tap (option 0x10). */
	protected void setParamZoom(boolean modeZoom, boolean modeTap)
	{
		setAvecZoom(modeZoom);
		optionsCarte = modeTap ? optionsCarte | 0x10 : optionsCarte & ~0x10;
	}

	/** The markers' image (an image of the project), none for "". */
	protected void setImageMarqueur(String imageMarqueur)
	{
		markerDrawable = imageMarqueur == null || imageMarqueur.isEmpty() ? null : ResourceHelper.getDrawableByName(imageMarqueur);
	}

	/** A route through the points: its identifier. */
	public String ajouterItineraire(WDObjet points, int mode, int couleur, int traceDepuis, int traceLongueur) throws GeoException
	{
		Itineraire itineraire = creerItineraire(points, mode, couleur, traceDepuis, traceLongueur);
		String identifiant = String.valueOf(++dernierItineraire);
		itineraires.put(identifiant, itineraire);
		return identifiant;
	}

	/** The route's stages: each element of the array of positions, converted. */
	protected List<GeoPoint> construireEtapesItineraire(WDObjet points, GeoPointConverter convertisseur, int mode) throws GeoException
	{
		List<GeoPoint> etapes = new ArrayList<GeoPoint>();
		int n = points.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		for (int i = 1; i <= n; i++)
			etapes.add(convertisseur.convert(points.get(i)));
		return etapes;
	}

	/** Removes the route: the route removed, null if none has that identifier. */
	public Itineraire supprimerItineraire(String identifiant) throws GeoException
	{
		return itineraires.remove(identifiant);
	}

	/** Removes the markers and the routes. */
	public void supprimerTout()
	{
		if (marqueurs != null)
			marqueurs.supprimerTout();
		itineraires.clear();
		repeindreChamp();
	}

	/** CarteAjouteMarqueur: a copy of the marker goes on the map. */
	public void ajouterMarqueur(WDMarqueur marqueur)
	{
		if (marqueurs == null)
		{
			if (markerDrawable == null)
				setImageMarqueur("");
			marqueurs = creerMarqueurManager();
		}
		marqueurs.ajouter(new WDMarqueur(marqueur));
		repeindreChamp();
	}

	/** The markers on the map, in the order they were added. */
	public List<WDMarqueur> getMarqueurs()
	{
		return marqueurs == null ? new ArrayList<WDMarqueur>() : marqueurs.getMarqueurs();
	}

	public void release()
	{
		marqueurs = null;
		itineraires.clear();
		gestureDetector = null;
		markerDrawable = null;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_ZOOM ? getZoom() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_ZOOM)
			setZoom((int) nombre(valeur));
		else
			super.setProp(propriete, valeur);
	}
}
