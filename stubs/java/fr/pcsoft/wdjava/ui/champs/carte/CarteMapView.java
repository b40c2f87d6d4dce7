/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): the map view of a
 * map control: the touches go to the control's gesture detector (double tap...) as well as to the map.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import android.app.Activity;
import android.view.MotionEvent;

import com.google.android.maps.MapView;

public class CarteMapView extends MapView
{
	private final WDChampCarte champ;

	public CarteMapView(WDChampCarte champ, Activity activite, String cleApi)
	{
		super(activite, cleApi);
		this.champ = champ;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (champ.gestureDetector != null)
			champ.gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
}
