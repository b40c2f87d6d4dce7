package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.application.AppContext;

@RunWith(RobolectricTestRunner.class)
public class WDAPIMenuTest
{
	@Test
	@Config(qualifiers = "xhdpi")
	public void menuContextuelSOuvreLanceSonOptionEtSeFermeAuToucherDehors()
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		Button champ = new Button(activite);
		activite.setContentView(champ);
		ShadowLooper.idleMainLooper();
		final ArrayList<String> lances = new ArrayList<String>();
		WDAPIMenu.setMenuContextuel(champ, new String[] {"Copier", "Supprimer"},
			new Runnable[] {() -> lances.add("Copier"), () -> lances.add("Supprimer")});
		WDAPIMenu.setChampEnCours(champ);

		WDAPIMenu.ouvreMenuContextuel();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		assertNotNull(menu.getContentView().findViewById(100).getBackground());
		ArrayList<View> options = new ArrayList<View>();
		menu.getContentView().findViewsWithText(options, "Supprimer", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, options.size());
		assertEquals(32, ((TextView) options.get(0)).getTextSize(), 0.5);
		((View) options.get(0).getParent()).performClick();
		assertEquals("[Supprimer]", lances.toString());
		assertFalse(menu.isShowing());

		WDAPIMenu.ouvreMenuContextuel();
		menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
		assertFalse(menu.isShowing());
		assertEquals("[Supprimer]", lances.toString());
	}
}
