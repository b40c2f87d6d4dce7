package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GaugeTest
{
	private static Bitmap dessine(View vue, int largeur, int hauteur)
	{
		vue.layout(0, 0, largeur, hauteur);
		Bitmap bitmap = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Pixel at this distance from the dial's centre, at this angle (degrees clockwise from 3 o'clock). */
	private static int pixelAiguille(Bitmap b, double angle)
	{
		double a = Math.toRadians(angle);
		return b.getPixel(100 + (int) Math.round(40 * Math.cos(a)), 100 + (int) Math.round(40 * Math.sin(a)));
	}

	@Test
	public void lesJaugesMontrentAnimentEtBornentLaValeur() throws Exception
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout hote = new LinearLayout(activite);
		activite.setContentView(hote);

		// Bar gauge: the filled part follows the value, moves to a new one, stays within the bounds
		WDJauge barre = new WDJauge(activite, false);
		hote.addView(barre.getView());
		barre.barView.setFillColor(0xFF0000FF);
		barre.setProgressValue(50, 0, 100);
		Bitmap b = dessine(barre.getView(), 200, 20);
		assertEquals(0xFF0000FF, b.getPixel(95, 10));
		assertEquals(0, b.getPixel(105, 10));
		barre.setAnimationDuration(400);
		barre.setProgressValue(150);
		assertEquals(100, barre.getProgressValue());
		assertTrue(barre.animation.isRunning());
		assertEquals(0xFF0000FF, dessine(barre.getView(), 200, 20).getPixel(95, 10));
		assertEquals(0, dessine(barre.getView(), 200, 20).getPixel(105, 10));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(0xFF0000FF, dessine(barre.getView(), 200, 20).getPixel(195, 10));
		barre.setProgressValue(-20);
		assertEquals(0, barre.getProgressValue());

		// Circular gauge: the needle points at the value, turns to a new one, stops at the bound
		WDJaugeCirculaire cadran = new WDJaugeCirculaire(activite);
		hote.addView(cadran.getView());
		cadran.setValeur(50);
		assertEquals(0xFFFF0000, pixelAiguille(dessine(cadran.getView(), 200, 200), 270));
		cadran.setAnimationDuration(400);
		cadran.setValeur(250);
		assertEquals(100D, cadran.getValeur(), 0D);
		assertEquals(50D, cadran.value, 0D);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Bitmap fin = dessine(cadran.getView(), 200, 200);
		assertEquals(0xFFFF0000, pixelAiguille(fin, 45));
		assertNotEquals(0xFFFF0000, pixelAiguille(fin, 270));

		// a full dial whose centre is off to the right: the room on the right bounds its radius
		cadran.startAngle = -180;
		cadran.endAngle = 180;
		cadran.centerXRatio = 0.75;
		dessine(cadran.getView(), 240, 200);
		Field rayon = CircularGaugeView.class.getDeclaredField("radius");
		rayon.setAccessible(true);
		assertEquals(60, rayon.getInt(cadran.view));
	}
}
