package fr.pcsoft.wdjava.gallery;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Classe gérant le scan d'un média
 */
class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection scanner;
	private String                 path;

	public MediaScanner(final Context context) {
		this.scanner = new MediaScannerConnection(context, this);
	}

	/**
	 * Permet la réinitialisation de l'objet
	 */
	public final void reset() {
		this.scanner = null;
		this.path = null;
	}

	/**
	 * Indique dans quel chemin effectuer le scan
	 * 
	 * @param path
	 *            Le chemin
	 */
	public final void scanFile(final String path) {
		this.path = path;
		this.scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		this.scanner.scanFile(this.path, null);
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {
		this.scanner.disconnect();
		reset();
	}

}
