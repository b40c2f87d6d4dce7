/*
 * Stand-in for the Google Maps Android API v1 add-on (com.google.android.maps, not served by any registry), written from
 * this project's callers (WDChampCarte): moves and zooms a map view. Moves are not animated: an animation's end task
 * runs once the map is at the point.
 */
package com.google.android.maps;

public class MapController
{
	private final MapView mapView;

	MapController(MapView mapView)
	{
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point)
	{
		mapView.centre = point;
		mapView.invalidate();
	}

	/** The zoom level (1 to 21); returns the level set. */
	public int setZoom(int zoomLevel)
	{
		mapView.zoom = Math.max(1, Math.min(21, zoomLevel));
		mapView.invalidate();
		return mapView.zoom;
	}

	public void animateTo(GeoPoint point, Runnable fin)
	{
		setCenter(point);
		if (fin != null)
			fin.run();
	}

	/** Zooms in one level, the point under the pixel (x, y) staying there. */
	public boolean zoomInFixing(int x, int y)
	{
		if (mapView.zoom >= 21)
			return false;
		GeoPoint fixe = mapView.getProjection().fromPixels(x, y);
		mapView.zoom++;
		android.graphics.Point p = mapView.getProjection().toPixels(fixe, null);
		mapView.centre = mapView.getProjection().fromPixels(mapView.getWidth() / 2 + p.x - x, mapView.getHeight() / 2 + p.y - y);
		mapView.invalidate();
		return true;
	}
}
