/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a gradient background (not drawn).
 */
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
	/** Shader painting this gradient over the rectangle. */
	android.graphics.Shader createShader(int x, int y, int width, int height);
}
