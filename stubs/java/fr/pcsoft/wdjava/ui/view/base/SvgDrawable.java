/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a drawable of a vector (SVG) image.
 */
package fr.pcsoft.wdjava.ui.view.base;

import android.graphics.drawable.Drawable;

public abstract class SvgDrawable extends Drawable
{
}
