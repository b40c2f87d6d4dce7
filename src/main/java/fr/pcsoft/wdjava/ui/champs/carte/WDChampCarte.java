package fr.pcsoft.wdjava.ui.champs.carte;

import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.GeoPointUtils;
import fr.pcsoft.wdjava.persistence.StateStore;
import fr.pcsoft.wdjava.ui.graphics.ColorUtils;

import java.util.List;

/**
 * Composant google map.
 *
 */
public class WDChampCarte extends ChampCarteBase
{
	MapView mapView = null;
	
	CameraLock cameraLock = new CameraLock(this);

	private static int instanceCounter = 0;
	private int instanceId = 0;
	private final static String drawableKey = decodeString(toCharArray("\u0004\u006a\u0052\u0001\u005b\u000c\u007e\u0052"));
	private final static String messages[] = new String[]{
			decodeString(toCharArray("\u0039\u0064\u0053\u0019\u005a\u0000\u0064\u004e\u0050\u0043\u0080\u0066\u004f\u0002\u0047\u001a\u00e2\u0045\u0050\u004a\u000c\u002b\u004c\u0011\u000e\n\u006a\u0052\u0004\u004b\u0049\u0062\u004e\u0006\u004f\u0005\u0062\u0044\u0015")),
			decodeString(toCharArray("\u004c\u003a\u0029\u0055\u001c\u0060\u002e\u0013")),
			decodeString(toCharArray("\u0020\u0066\u0041\u0017\u004b\u0049\u006f\u0045\u0050\u0043\u0008\u0079\u0051\u0005\u004b\u001c\u0079\u0000\u0019\u0040\u001d\u0079\u004f\u0005\u0058\u0008\u0069\u004c\u0015"))
	};
	
	
	
	/**
	 * Liste des overlays correspondant aux itinéraires.
	 */
	private List<ItineraireOverlay> itineraryOverlays = null;
	
	/**
	 * Constructeur de la classe.
	 */
	public WDChampCarte()
	{
		mapView = createMapView();
		((ViewGroup)getCompConteneur()).addView(mapView);

		mapView.getController().setCenter(new GeoPoint(0, 0));
		mapView.getController().setZoom(3);

		instanceId = ++WDChampCarte.instanceCounter;
	}

	
	/**
	 * Méthode interne permettant de récupérer l'instance de la vue carte.
	 * @return l'instance de la vue carte.
	 */
	private MapView createMapView()
	{
		MapView iReturn = null;
	    fr.pcsoft.wdjava.ui.activite.WDMapActivite activite = (fr.pcsoft.wdjava.ui.activite.WDMapActivite)fr.pcsoft.wdjava.ui.activite.ActiviteHelper.getCurrentActivity(); 
	    iReturn = activite.getMapView();
	    if (iReturn == null)
	    {
	    	iReturn = new CarteMapView(this,activite,WDProjet.getInstance().getCleGoogleMapsApi() );
	    	activite.setMapView(iReturn);
	    }
	    return iReturn;
	}
	

    private static String decodeString(char[] tcTxt) 
    {   
		int iLength = tcTxt.length;
		char c = '\0';
		for(int i=0;iLength>i;i++)
		{
			int iMod = i % 5;
			switch(iMod)
			{
				case 0:
				{
					c = 105;
					break;
				}
				case 1:
				{
					c = 11;
					break;
				}
				case 2:
				{
					c = 32;
					break;
				}
				case 3:
				{
					c = 112;
					break;
				}
				default:
				{
					c = 46;
					break;
				}
			}
			tcTxt[i] = (char) (tcTxt[i] ^ c);
		}
		return new String(tcTxt).intern();
	} 

	private static char[] toCharArray(String s) 
	{   
		char tcRet[] = s.toCharArray();
		if (tcRet.length<2) // Sécurité pour interdire les chaînes stockées en dur dans le code
		{
			tcRet[0] ^= '.';
		}
		return tcRet;
	}	


	@Override
	protected void activerEcouteurLongPress()
	{
		activerDetectionGeste();
		gestureDetector.setIsLongpressEnabled(true);
	}

	// Désactive l'écouteur touch hérité
	@Override
	protected void activerEcouteurTouch()
	{
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String ajouterItineraire(WDObjet position, int mode, int couleur, int traceDepuis, int traceLongueur) throws GeoException
	{
		String iReturn = super.ajouterItineraire(position, mode, couleur, traceDepuis, traceLongueur);
		
		repeindreChamp();
		return iReturn;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Itineraire creerItineraire(WDObjet tpoint, int mode, int couleur, int traceDepuis, int traceLongueur) throws GeoException
	{
		List<GeoPoint> oPointList = construireEtapesItineraire(tpoint, new GeoPointConverter(null),mode);
		
		GeoPoint[] tPoints = oPointList.toArray(new GeoPoint[oPointList.size()]);
	
		int couleurReel = (couleur == -1) ? -1 : ColorUtils.toAndroidColor(couleur);
	
		ItineraireOverlay overlay = new ItineraireOverlay(tPoints, couleurReel, traceDepuis, traceLongueur);
	
		// On veut s'assurer que l'itinéraire soit mis tout en bas (c'est à dire après les autres itineraires)
		List<Overlay> lstOverlays = mapView.getOverlays();
		int index = 0;
		for (Overlay overlaySel : lstOverlays) {
			if (!(overlaySel instanceof ItineraireOverlay))
				break;
			index++;
		}
	
		lstOverlays.add(index, overlay);
	
		return overlay;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final MarqueurManager creerMarqueurManager()
	{
		MarqueurOverlay gmOverlay = new MarqueurOverlay(this,markerDrawable);
		
		mapView.getOverlays().add(gmOverlay);
		markerDrawable = null;
		return gmOverlay;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CarteTracker creerTracker()
	{
		return new MapViewTracker(this, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View getCompPrincipal()
	{
		return mapView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getInfoPosition(WDGeoPosition position)
	{
		Point ptInfo = new Point();
		Projection projection = mapView.getProjection();
		projection.toPixels(GeoPointUtils.toGeoPoint(position), ptInfo);
		return ptInfo.x + "\t" + ptInfo.y;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDBooleen getInfoRealiteAugmentee()
	{
		return new WDBooleen(mapView.isStreetView());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final WDGeoPosition getInfoXY(int x, int y)
	{
		Projection projection = mapView.getProjection();
		GeoPoint geoPoint = projection.fromPixels(x, y);
		
		return GeoPointUtils.toGeoPosition(geoPoint);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final WDGeoPosition getPositionCentrale()
	{
		return GeoPointUtils.toGeoPosition(mapView.getMapCenter());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDObjet getZoom()
	{
		return new WDEntier4(mapView.getZoomLevel());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void memoriserPositionCamera()
	{
		GeoPoint geoPoint = mapView.getMapCenter();
		int lat = geoPoint.getLatitudeE6();
		int lon = geoPoint.getLongitudeE6();

		String pos = StringUtils.format(messages[1],new String[]{String.valueOf(lat),String.valueOf(lon),String.valueOf(mapView.getZoomLevel())});
		
		StateStore.getInstance().put(this,pos);
	}

	
	/**
	 * {@inheritDoc}
	 */		
	@Override
    public boolean onDoubleTap(MotionEvent event)
    {
    	if (((optionsCarte & 0x10) == 0x10) && _getEtat() == 0)
    	{
    		mapView.getController().zoomInFixing((int)event.getX(), (int)event.getY());
    	}
    	return super.onDoubleTap(event);
    }
	
	
	/**
	 * {@inheritDoc}
	 * Sauvegarde la position de la carte pour pouvoir la restaurer à la prochaine activation
	 */
	@Override
	public void onPause(Activity activite)
	{
		super.onPause(activite);
		memoriserPositionCamera();
	}

	/**
	 * {@inheritDoc}
	 * Restaure la position précédente lors de l'affichage du champ.
	 */
	@Override
	public void onResume(Activity activite)
	{
		super.onResume(activite);
		if (instanceId < instanceCounter)
		{
			restaurerPositionCamera();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void positionnerCarte(WDObjet who, boolean animate, Callback callback) throws GeoException
	{
		GeoPoint point = new GeoPointConverter(null).convert(who);

		try
		{
			cameraLock.lock();
		
			if (animate)
			{
				mapView.getController().animateTo(point,new AnimationEndTask(this,callback));
			}
			else
			{
				mapView.getController().setCenter(point);
				cameraLock.unlock();
			}
		}
		catch (GeoException e)
		{
			throw e;
		}
	}

	@Override
	public void release()
	{
		super.release();
		if (cameraLock!=null)
		{
			cameraLock.release();
			cameraLock = null;
		}
		mapView = null;
	}


	@Override
	protected final boolean restaurerPositionCamera()
	{
		boolean bReturn = false;
		
		String pos = StateStore.getInstance().get(this);
		
		if (pos!=null && !pos.equals(""))
		{
			String tabPos[] = StringUtils.split(pos);
			
			DebugLog.assertTrue(tabPos.length==3,messages[0]);

			if (tabPos.length>=2)
			{
				GeoPoint geoPoint = new GeoPoint(NumberUtils.parseInt(tabPos[0]),NumberUtils.parseInt(tabPos[1]));
				mapView.getController().setCenter(geoPoint);
			}
			if (tabPos.length>=3)
			{
				setZoom(NumberUtils.parseInt(tabPos[2]));
			}
			bReturn = true;
		}
		return bReturn;
	}
	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAvecZoom(boolean avecZoom)
	{
		super.setAvecZoom(avecZoom);
		mapView.setBuiltInZoomControls(avecZoom);
	}

	@Override
	public void setEtat(int modeEtat)
	{
		super.setEtat(modeEtat);
		switch (modeEtat)
		{
			case 1:
			case 4:
				mapView.setClickable(false);
				break;
			
			case 0:
				mapView.setClickable(true);
				break;
		}
	}

	@Override
	protected void setImageMarqueur(String imageMarqueur)
	{
		super.setImageMarqueur(imageMarqueur);
		
		// Image par défaut si aucune image n'est définie
		if (markerDrawable == null)
		{
			markerDrawable = ResourceHelper.getDrawableByName(drawableKey);
			if (markerDrawable==null)
			{
				markerDrawable = AppContext.getInstance().getResources().getDrawable(android.R.drawable.star_on);
			}
		}
		
		DebugLog.assertTrue(markerDrawable!=null,messages[2]);
		
		if (markerDrawable!=null)
		{
			markerDrawable.setBounds(0, 0, markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setInfoRealiteAugmentee(boolean visuPanoramique)
	{
		mapView.setStreetView(visuPanoramique);	
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setInfoTraficRoutier(boolean afficher)
	{
		super.setInfoTraficRoutier(afficher);		
		mapView.setTraffic(afficher);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setModeCarte(int modeCarte)
	{
		super.setModeCarte(modeCarte);
		mapView.setSatellite((optionsCarte & 0x2) == 0x2);
	}

	@Override
	protected void setParamZoom(boolean modeZoom,boolean modeTap)
	{
		super.setParamZoom(modeZoom,modeTap);
		
		if (modeTap) 
		{
			activerEcouteurDoubleTape();
		} 
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setZoom(int zoomLevel)
	{
		// Correction de la valeur passé
		zoomLevel = Math.max(1, Math.min(21, zoomLevel));
		
		if (zoomLevel!=mapView.getZoomLevel())
		{
			mapView.getController().setZoom(zoomLevel);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void snapshot(Callback callback)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Itineraire supprimerItineraire(String identifiant) throws GeoException
	{
		Itineraire iReturn = super.supprimerItineraire(identifiant);
		
		if (iReturn!=null)
		{
			try
			{
				mapView.getOverlays().remove(iReturn);
				repeindreChamp();
			}
			catch(GeoException e)
			{
				throw e;
			}
		}
		
		return iReturn;
	}

	@Override
	public void supprimerTout()
	{
		// Suppression également des itinéraires
		if (itineraryOverlays!=null)
		{
			for (Overlay overlay : itineraryOverlays)
			{
				mapView.getOverlays().remove(overlay);
			}
		}
		super.supprimerTout();		
	}

	
}
