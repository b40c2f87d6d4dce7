/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPICamera): launches the
 * device's camera application and hands the photo or video it gives back, through MediaPicker's result path
 * (resolveResultPath), to a callback or to the waiting caller. A photo is kept in the album: the camera writes it
 * into a new MediaStore entry.
 */
package fr.pcsoft.wdjava.gallery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.ResultCallback;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.media.WDMediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

public final class CameraCapture extends BroadcastReceiver
{
	private final int nType;
	private final Uri sortie;
	private final WDCallback callback;
	private final BackgroundTask tache;

	private CameraCapture(int nType, Uri sortie, WDCallback callback, BackgroundTask tache)
	{
		this.nType = nType;
		this.sortie = sortie;
		this.callback = callback;
		this.tache = tache;
	}

	/** Takes a photo (MediaPicker.TYPE_IMAGE) or a video; the callback gets the file's path. */
	public static void captureWithCallback(int nType, ResultCallback procedure)
	{
		lancer(nType, 1, WDCallback.create(procedure, -1, true), null);
	}

	/** Takes a photo or a video (qualite 2: high) and gives the file's path, "" when cancelled. */
	public static String capture(final int nType, final int qualite) throws Exception
	{
		BackgroundTask tache = new BackgroundTask()
		{
			@Override
			protected void process()
			{
				lancer(nType, qualite, null, this);
			}
		};
		tache.execute(0, "", 0);
		return (String) tache.getResult();
	}

	private static void lancer(int nType, int qualite, WDCallback callback, BackgroundTask tache)
	{
		Activity activite = ActivityProvider.getCurrentActivity();
		Intent intent;
		Uri sortie = null;
		if ((nType & MediaPicker.TYPE_VIDEO) != 0)
		{
			intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, qualite >= 2 ? 1 : 0);
		}
		else
		{
			ContentValues valeurs = new ContentValues();
			valeurs.put(MediaStore.MediaColumns.DISPLAY_NAME, MediaPicker.tempFileNameFor("jpg"));
			valeurs.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
			sortie = AppContext.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valeurs);
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, sortie);
		}
		CameraCapture receiver = new CameraCapture(nType, sortie, callback, tache);
		activite.registerReceiver(receiver, new IntentFilter(AppContext.ACTION_RESULTAT_ACTIVITE + 4104), Context.RECEIVER_NOT_EXPORTED);
		activite.startActivityForResult(intent, 4104);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		context.unregisterReceiver(this);
		String chemin = "";
		try
		{
			if (intent.getParcelableExtra(AppContext.EXTRA_URI) == null)
				intent.putExtra(AppContext.EXTRA_URI, sortie);
			chemin = MediaPicker.resolveResultPath(intent, nType);
		}
		catch (Exception e)
		{
			DebugLog.log("CameraCapture", e);
			if (tache != null)
				BackgroundTask.deliverError(tache, new WDMediaException(e.getMessage()));
		}
		if (tache != null)
		{
			BackgroundTask.deliverResult(tache, chemin);
			tache.finish();
		}
		else if (!chemin.isEmpty())
			callback.execute(new WDChaine(chemin));
	}
}
