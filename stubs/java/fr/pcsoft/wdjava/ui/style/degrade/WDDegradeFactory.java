/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: builds gradients from colours and an angle (ChartRenderer's legend boxes).
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class WDDegradeFactory
{
	private WDDegradeFactory()
	{
	}

	/** A linear gradient through the colours, at this angle (0 left to right, 90 top to bottom). */
	public static IWDDegrade create(final int[] colors, final int angle, final float[] positions)
	{
		return new IWDDegrade()
		{
			@Override
			public Shader createShader(int x, int y, int width, int height)
			{
				double rad = Math.toRadians(angle);
				float dx = (float) (Math.cos(rad) * width), dy = (float) (Math.sin(rad) * height);
				return new LinearGradient(x, y, x + dx, y + dy, colors, positions, Shader.TileMode.CLAMP);
			}
		};
	}
	public static Object creerDegrade_GEN(Object... description)
	{
		return description;
	}
}
