/*
 * Hosts a window object inside a Google Maps MapActivity and routes its lifecycle, menu, key,
 * activity-result and configuration callbacks to ActivityHelper, passing itself as the host. The
 * on overrides never call super themselves; each handle method calls the matching MapActivity
 * superclass version directly, so the superclass behavior runs only through those methods. The
 * window is created lazily by the subclass's getFenetre and cached until release() drops it,
 * together with the MapView reference. Two flags record the overlay state and whether
 * requestFinish was called.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDMapActivite
   extends MapActivity
   implements ActivityHost
{
   private WDFenetre fenetre = null;
   private boolean overlayVisible = false;
   private boolean finishRequested = false;
   private MapView mapView = null;

   @Override
   public final void requestFinish()
   {
      // The flag is set before finish() is called, so isFinishRequested() already reads true for
      // anything that checks it from this point on.
      finishRequested = true;
      finish();
   }

   @Override
   public final boolean isFinishRequested()
   {
      return finishRequested;
   }

   @Override
   public final Activity getActivity()
   {
      return this;
   }

   @Override
   public WDFenetre getOrCreateFenetre()
   {
      // getFenetre is called only while nothing is cached, so a subclass returning null makes the
      // next call try again.
      if(fenetre == null)
      {
         fenetre = getFenetre();
      }
      return fenetre;
   }

   @Override
   public void release()
   {
      if(fenetre != null)
      {
         // An open window is left running and only a closed one is released. The reference is
         // cleared in both cases, so the next getOrCreateFenetre asks the subclass for a window
         // again.
         if(!fenetre.estOuverte())
         {
            fenetre.release();
         }
         fenetre = null;
      }

      // On libère la référence sur la MapView
      mapView = null;
   }

   /**
    * Supplies the window for this activity; getOrCreateFenetre calls it only when no window is
    * cached.
    */
   protected abstract WDFenetre getFenetre();

   /**
    * Indique si un tracé d'itinéraire est affiché.
    * 
    * @return <code>true</code> si un itinéraire est affiché, <code>false</code> sinon.
    */
   protected boolean isRouteDisplayed()
   {
      // MapActivity requires this answer; the base always reports no route, and subclasses
      // override it when they draw one.
      return false;
   }

   @Override
   public boolean isOverlayVisible()
   {
      return overlayVisible;
   }

   /**
    * The stored reference is cleared by release(), so getMapView returns null afterwards until
    * this is called again.
    */
   public void setMapView(MapView mapView)
   {
      this.mapView = mapView;
   }
   
   @Override
   public void setOverlayVisible(boolean overlayVisible) {
      this.overlayVisible = overlayVisible;
   }

   public MapView getMapView()
   {
      return mapView;
   }
   
   @Override
   protected void onStart()
   {
      // Each lifecycle override hands the event to ActivityHelper with this host and does not call
      // super; the superclass step is reachable only through the matching handle method below.
      ActivityHelper.onStart(this);
   }

   @Override
   protected void onRestart()
   {
      ActivityHelper.onRestart(this);
   }

   @Override
   protected void onResume()
   {
      ActivityHelper.onResume(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      ActivityHelper.onCreate(this,savedInstanceState);
   }

   @Override
   public void setTitle(CharSequence title)
   {
      super.setTitle(title);
   }

   @Override
   protected void onDestroy()
   {
      ActivityHelper.onDestroy(this);
   }

   @Override
   public void setTitleColor(int textColor)
   {
      super.setTitleColor(textColor);
   }

   @Override
   protected void onActivityResult(int requestCode,int resultCode,Intent data)
   {
      ActivityHelper.onActivityResult(this,requestCode,resultCode,data);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig)
   {
      ActivityHelper.onConfigurationChanged(this,newConfig);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      return ActivityHelper.onCreateOptionsMenu(this,menu);
   }

   @Override
   public boolean onKeyDown(int keyCode,KeyEvent event)
   {
      return ActivityHelper.onKeyDown(this,keyCode,event);
   }

   @Override
   public void onLowMemory()
   {
      ActivityHelper.onLowMemory(this);
   }

   @Override
   public void onNewIntent(Intent intent)
   {
      ActivityHelper.onNewIntent(this,intent);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      return ActivityHelper.onOptionsItemSelected(this,item);
   }

   @Override
   protected void onPause()
   {
      ActivityHelper.onPause(this);
   }

   @Override
   public boolean onPrepareOptionsMenu(Menu menu)
   {
      return ActivityHelper.onPrepareOptionsMenu(this,menu);
   }

   @Override
   protected void onSaveInstanceState(Bundle outState)
   {
      ActivityHelper.onSaveInstanceState(this,outState);
   }

   @Override
   protected void onStop()
   {
      ActivityHelper.onStop(this);
   }

   /*-----------------------*
    * Helpers               *
    *------------------------*/

   @Override
   public void handleActivityResult(int requestCode,int resultCode,Intent data)
   {
      // Calls the superclass directly. Calling this.onActivityResult instead would go back through
      // the override above and into ActivityHelper again rather than reaching MapActivity's
      // default handling.
      super.onActivityResult(requestCode,resultCode,data);
   }

   @Override
   public void handleConfigurationChanged(Configuration newConfig)
   {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public void handleCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
   }

   @Override
   public boolean handleCreateOptionsMenu(Menu menu)
   {
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public void handleDestroy()
   {
      super.onDestroy();
   }

   @Override
   public boolean handleKeyDown(int keyCode,KeyEvent event)
   {
      return super.onKeyDown(keyCode,event);
   }

   @Override
   public void handleLowMemory()
   {
      super.onLowMemory();
   }

   @Override
   public void handleNewIntent(Intent intent)
   {
      super.onNewIntent(intent);
   }

   @Override
   public boolean handleOptionsItemSelected(MenuItem item)
   {
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void handlePause()
   {
      super.onPause();
   }

   @Override
   public boolean handlePrepareOptionsMenu(Menu menu)
   {
      return super.onPrepareOptionsMenu(menu);
   }

   @Override
   public void handleRestart()
   {
      super.onRestart();
   }

   @Override
   public void handleResume()
   {
      super.onResume();
   }

   @Override
   public void handleSaveInstanceState(Bundle outState)
   {
      super.onSaveInstanceState(outState);
   }

   @Override
   public void handleStart()
   {
      super.onStart();
   }

   @Override
   public void handleStop()
   {
      super.onStop();
   }
}
