/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDMapActivite): an activity that
 * shows a window and hands each lifecycle event to ActivityHelper, which calls back its handleX (the platform's own onX).
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface ActivityHost
{
	void requestFinish();
	boolean isFinishRequested();
	Activity getActivity();
	WDFenetre getOrCreateFenetre();
	void release();
	boolean isOverlayVisible();
	void setOverlayVisible(boolean overlayVisible);

	void handleActivityResult(int requestCode, int resultCode, Intent data);
	void handleConfigurationChanged(Configuration newConfig);
	void handleCreate(Bundle savedInstanceState);
	boolean handleCreateOptionsMenu(Menu menu);
	void handleDestroy();
	boolean handleKeyDown(int keyCode, KeyEvent event);
	void handleLowMemory();
	void handleNewIntent(Intent intent);
	boolean handleOptionsItemSelected(MenuItem item);
	void handlePause();
	boolean handlePrepareOptionsMenu(Menu menu);
	void handleRestart();
	void handleResume();
	void handleSaveInstanceState(Bundle outState);
	void handleStart();
	void handleStop();
}
