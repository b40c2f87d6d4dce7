/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDMapActivite): the lifecycle of an
 * activity that hosts a window. Each event runs the platform's own (handleX); the creation opens the window's model if it
 * is not open (it is then one of the open windows) and shows its controls; pause and resume reach its map controls; the
 * destruction releases the host.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.carte.ChampCarteBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class ActivityHelper
{
	private ActivityHelper()
	{
	}

	public static void onCreate(ActivityHost hote, Bundle etat)
	{
		AppContext.getInstance().init(hote.getActivity().getApplication());
		hote.handleCreate(etat);
		WDFenetre fenetre = hote.getOrCreateFenetre();
		if (!fenetre.isOuverte())
		{
			fenetre.ouvrir(WDAPIFenetre.getFenetreEnCours(), null);
			WDAPIFenetre.getFenetresOuvertes().add(fenetre);
		}
		hote.getActivity().setTitle(WDChamp.sansEchappement(fenetre.getLibelle()));
		hote.getActivity().setContentView(fenetre.creerVueFenetre(hote.getActivity()));
	}

	public static void onStart(ActivityHost hote)
	{
		hote.handleStart();
	}

	public static void onRestart(ActivityHost hote)
	{
		hote.handleRestart();
	}

	public static void onResume(ActivityHost hote)
	{
		hote.handleResume();
		for (ChampCarteBase carte : cartes(hote.getOrCreateFenetre()))
			carte.onResume(hote.getActivity());
	}

	public static void onPause(ActivityHost hote)
	{
		for (ChampCarteBase carte : cartes(hote.getOrCreateFenetre()))
			carte.onPause(hote.getActivity());
		hote.handlePause();
	}

	public static void onStop(ActivityHost hote)
	{
		hote.handleStop();
	}

	public static void onDestroy(ActivityHost hote)
	{
		hote.release();
		hote.handleDestroy();
	}

	/** The result of an activity that the window's code started goes to the runtime. */
	public static void onActivityResult(ActivityHost hote, int requestCode, int resultCode, Intent data)
	{
		hote.handleActivityResult(requestCode, resultCode, data);
		AppContext.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onConfigurationChanged(ActivityHost hote, Configuration configuration)
	{
		hote.handleConfigurationChanged(configuration);
	}

	public static boolean onCreateOptionsMenu(ActivityHost hote, Menu menu)
	{
		return hote.handleCreateOptionsMenu(menu);
	}

	public static boolean onPrepareOptionsMenu(ActivityHost hote, Menu menu)
	{
		return hote.handlePrepareOptionsMenu(menu);
	}

	public static boolean onOptionsItemSelected(ActivityHost hote, MenuItem item)
	{
		return hote.handleOptionsItemSelected(item);
	}

	public static boolean onKeyDown(ActivityHost hote, int keyCode, KeyEvent event)
	{
		return hote.handleKeyDown(keyCode, event);
	}

	public static void onLowMemory(ActivityHost hote)
	{
		hote.handleLowMemory();
	}

	public static void onNewIntent(ActivityHost hote, Intent intent)
	{
		hote.handleNewIntent(intent);
	}

	public static void onSaveInstanceState(ActivityHost hote, Bundle etat)
	{
		hote.handleSaveInstanceState(etat);
	}

	/** The window's map controls. */
	private static java.util.List<ChampCarteBase> cartes(WDChamp conteneur)
	{
		java.util.List<ChampCarteBase> cartes = new java.util.ArrayList<ChampCarteBase>();
		if (conteneur != null)
			for (WDChamp champ : conteneur.getChamps())
			{
				if (champ instanceof ChampCarteBase)
					cartes.add((ChampCarteBase) champ);
				cartes.addAll(cartes(champ));
			}
		return cartes;
	}
}
