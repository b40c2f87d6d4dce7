/*
 * Stand-in for the Google Maps Android API v1 add-on (com.google.android.maps, not served by any registry), written from
 * this project's callers (WDMapActivite): the activity that hosts a map view.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity
{
	/** Whether a route is shown (the add-on's terms asked each map activity to tell). */
	protected abstract boolean isRouteDisplayed();
}
