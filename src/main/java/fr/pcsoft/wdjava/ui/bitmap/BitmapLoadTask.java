/*
 * Runs a ProgressContext's work and then loads its drawable on an AsyncTask, optionally showing an
 * overlay progress bar while it runs. start creates the bar when asked and submits the task.
 * onPreExecute attaches the bar through the subclass hooks, and doInBackground runs the source,
 * then loads the drawable. onPostExecute or onCancelled drops the source and removes the bar.
 * hideProgress resets the bar field and clearSource resets the source field.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.compat.api.ApiCompat;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.concurrent.RejectedExecutionException;

/***
 * A background task loading a drawable, optionally showing a progress bar.
 */
public abstract class BitmapLoadTask extends AsyncTask<Object,Void,Drawable> {
	private static final String TAG = decode(toChars("\u0029\u0011\u0041\u001d\u007c\u001b\u0034\u005a\u0011\u0079\u003f\u0019\u0046\u001b"));

	/**
	 * Kept until the task ends; once clearSource runs, getSourceName returns null and
	 * doInBackground does nothing.
	 */
	private ProgressContext source = null;
	public BitmapLoadTask(ProgressContext source) {
		this.source = source;
	}

	/**
	 * Created only by start(true) and reused on later starts; null means no bar is shown.
	 */
	private ProgressBar progressBar = null;

	protected abstract void attachProgressBar(ProgressBar pb);


	public final void hideProgress() {
		if (progressBar != null) {
			// The bar may never have been attached, so it is detached only when it has a parent.
			if (progressBar.getParent() != null) {
				ViewGroup parent = (ViewGroup) progressBar.getParent();
				parent.removeView(progressBar);
			}
			progressBar = null;
		}
	}

	public final String getSourceName() {
		return source != null ? source.getName() : null;
	}

	public final void cancelLoad() {
		hideProgress();
		// Hiding first removes the bar at once; onCancelled later clears the source.
		cancel(true);
	}

	protected void clearSource() {
		source = null;  // release strong reference
		hideProgress();
	}

	protected abstract void updateProgressBar(ProgressBar pb);

	public final void refreshProgressBar() {
		if (progressBar != null) {
			updateProgressBar(progressBar);
		}
	}

	private void showProgress() {
		if (progressBar != null) {
			// Attaching only when the bar has no parent keeps a repeated call from adding it
			// twice.
			if (progressBar.getParent() == null) {
				attachProgressBar(progressBar);
			}
			updateProgressBar(progressBar);
		}
	}


	/***
	 * Runs the source and returns its drawable, or null if there is no source or loading fails.
	 * @param params
	 * @return
	 */
	@Override
	protected Drawable doInBackground(Object... params) {
		if (source == null) return null;

        // run() sits outside the try, so its exceptions are not caught here; only loadDrawable
        // failures are logged and turned into null.
        source.run();

        try {
			return source.loadDrawable();
		} catch (Exception oome) {
			DebugLog.logException(TAG, oome);
		}
        return null;
	}

	@Override
	protected void onPostExecute(Drawable result) {
		clearSource();
	}

	@Override
	protected void onCancelled() {
		clearSource();
	}

	@Override
	protected void onPreExecute() {
		showProgress();
	}

	public final void start(boolean displayProgress) {
		if (displayProgress) {
			if (progressBar == null){
				progressBar = new OverlayProgressBar(this, ActivityTracker.getCurrentActivity(), null, android.R.attr.progressBarStyle);
				final int padding = DisplayUtils.margin;
				progressBar.setPadding(padding, padding, padding, padding);
			}
		}
		try {
			ApiCompat.getInstance().executeTask(this, new Object[0]);
		} catch (RejectedExecutionException e) {
			// The executor refused the task: run the source synchronously
			source.run();
		}
	}

	// Unmasks an XOR-encoded string
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			// The key cycles with the index modulo 5, so characters 0, 5, 10... share one key; XOR
			// with the same key undoes itself.
			switch (i % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 120;
					break;
				case 2:
					key = 53;
					break;
				case 3:
					key = 112;
					break;
				default:
					key = 29;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 29;
		}
		return chars;
	}
}
