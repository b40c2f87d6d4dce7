/*
 * Stand-in for the Google Maps Android API v1 add-on (com.google.android.maps, not served by any registry), written from
 * this project's callers (WDChampCarte, WDMapActivite): a map view that keeps its centre, zoom level, modes and overlays
 * (no tiles are drawn); its projection is the Web Mercator one of 256-pixel tiles; a tap is offered to the overlays.
 */
package com.google.android.maps;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout
{
	GeoPoint centre = new GeoPoint(0, 0);
	int zoom = 1;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private boolean satellite, streetView, traffic, builtInZoomControls;

	public MapView(Context context, String apiKey)
	{
		super(context);
		setClickable(true);
	}

	public MapController getController()
	{
		return controller;
	}

	public GeoPoint getMapCenter()
	{
		return centre;
	}

	public int getZoomLevel()
	{
		return zoom;
	}

	public List<Overlay> getOverlays()
	{
		return overlays;
	}

	public boolean isStreetView()
	{
		return streetView;
	}

	public void setStreetView(boolean on)
	{
		streetView = on;
	}

	public void setSatellite(boolean on)
	{
		satellite = on;
	}

	public void setTraffic(boolean on)
	{
		traffic = on;
	}

	public void setBuiltInZoomControls(boolean on)
	{
		builtInZoomControls = on;
	}

	/** Pixels of the whole world at the current zoom level. */
	private double monde()
	{
		return 256.0 * (1 << zoom);
	}

	private double x(double longitude)
	{
		return (longitude + 180) / 360 * monde();
	}

	private double y(double latitude)
	{
		double sin = Math.sin(Math.toRadians(latitude));
		return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * monde();
	}

	public Projection getProjection()
	{
		return new Projection()
		{
			@Override
			public Point toPixels(GeoPoint in, Point out)
			{
				Point p = out != null ? out : new Point();
				p.x = (int) Math.round(x(in.getLongitudeE6() / 1E6) - x(centre.getLongitudeE6() / 1E6) + getWidth() / 2.0);
				p.y = (int) Math.round(y(in.getLatitudeE6() / 1E6) - y(centre.getLatitudeE6() / 1E6) + getHeight() / 2.0);
				return p;
			}

			@Override
			public GeoPoint fromPixels(int px, int py)
			{
				double mx = x(centre.getLongitudeE6() / 1E6) + px - getWidth() / 2.0;
				double my = y(centre.getLatitudeE6() / 1E6) + py - getHeight() / 2.0;
				double longitude = mx / monde() * 360 - 180;
				double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my / monde()))));
				return new GeoPoint((int) Math.round(latitude * 1E6), (int) Math.round(longitude * 1E6));
			}
		};
	}

	/** A tap (touch released) goes to the overlays, the top one first, while the map is clickable. */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!isClickable() || event.getAction() != MotionEvent.ACTION_UP)
			return isClickable();
		GeoPoint point = getProjection().fromPixels((int) event.getX(), (int) event.getY());
		for (int i = overlays.size() - 1; i >= 0; i--)
			if (overlays.get(i).onTap(point, this))
				return true;
		return true;
	}
}
