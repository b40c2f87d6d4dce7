package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that passes the path of the picked media, or the exception raised, to its {@link MediaTask},
 * then unregisters itself and finishes the task.
 */
class PickResultReceiver extends BroadcastReceiver {

	final MediaTask task;

	PickResultReceiver(final MediaTask task) {
		this.task = task;
	}

	@Override
	public void onReceive(final Context context, final Intent data) {
		try {
			final String strPath = MediaPicker.resolveResultPath(data, task.nType); // peut lancer une exception
			MediaTask.deliverResult(task, strPath);
		}
		catch (final Exception e) {
			MediaTask.deliverError(task, e);
		}
		finally {
			context.unregisterReceiver(this);
			task.finish();
		}
	}

}
