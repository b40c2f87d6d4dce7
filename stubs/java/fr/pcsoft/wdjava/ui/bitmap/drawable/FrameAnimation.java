/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an animated image made of frames.
 */
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public class FrameAnimation extends AnimationDrawable
{
	/** Frames shown this many milliseconds each (100 if not given). */
	public FrameAnimation(Drawable[] images, int duree, boolean unique, boolean inverse, boolean auDemarrage)
	{
		int d = duree > 0 ? duree : 100;
		for (int i = 0; i < images.length; i++)
			addFrame(images[inverse ? images.length - 1 - i : i], d);
		setOneShot(unique);
	}

	public static FrameAnimation fromAnimationDrawable(AnimationDrawable source, int duree, boolean unique, boolean inverse, boolean auDemarrage)
	{
		Drawable[] images = new Drawable[source.getNumberOfFrames()];
		for (int i = 0; i < images.length; i++)
			images[i] = source.getFrame(i);
		return new FrameAnimation(images, duree, unique, inverse, auDemarrage);
	}
}
