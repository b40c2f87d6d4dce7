/*
 * Holds an image's raw width and height, which BitmapLoader.readDimensions clears with reset and
 * then fills with setSize, and also gives both sizes passed through DisplayUtils.convertSize.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Classe utilisée pour récupérer la taille d'une image.
 */
public final class ImageSize
{
	private int width = 0;
	private int height = 0;

	public void reset() {
		width = 0;
		height = 0;
	}
	public void setSize(int width,int height) {
		this.width = width;
		this.height = height;
	}

	public final int getScaledWidth() {
		return DisplayUtils.convertSize(width, 2);
	}

	public final int getHeight() {
		return height;
	}

	public final int getWidth() {
		return width;
	}

	public final int getScaledHeight() {
		return DisplayUtils.convertSize(height, 2);
	}

	/**
	 * This is false after reset, or when the decoded bounds left either side at zero.
	 */
	public final boolean hasSize() {
		return (height > 0) && (width > 0);
	}

}
