package fr.pcsoft.wdjava.ui.champs.agencement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.ChampNavigable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-hdpi")
public class AgencementManagerTest
{
	/** A control over an Android view: a layout's change places the view. */
	static class Champ implements AgencementHost, ChampNavigable
	{
		final View vue;
		final AgencementManager agencements = new AgencementManager(this);
		final ArrayList<Integer> evenements = new ArrayList<Integer>();

		Champ(View vue)
		{
			this.vue = vue;
		}

		public String getName()
		{
			return "IMG_LOGO";
		}

		public int getDisplayUnit()
		{
			return 1;
		}

		public AgencementManager getAgencementManager()
		{
			return agencements;
		}

		public int getAgencementComparisonFlags()
		{
			return 0;
		}

		public void getDisplaySize(Point point)
		{
			DisplayMetrics ecran = vue.getResources().getDisplayMetrics();
			point.set(ecran.widthPixels, ecran.heightPixels);
		}

		public void onAgencementChanged(Agencement ancien, Agencement nouveau, int index)
		{
			FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(nouveau.getLargeur(), nouveau.getHauteur());
			position.leftMargin = nouveau.getX();
			position.topMargin = nouveau.getY();
			vue.setLayoutParams(position);
		}

		public int getIndexAgencement()
		{
			return agencements.getSelectedIndex();
		}

		public void prendreFocus()
		{
		}

		public void appelPCode(int evenement)
		{
			evenements.add(evenement);
		}
	}

	@Test
	public void agencementParOrientationPlaceLeChampEtBascule()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout fenetre = new FrameLayout(activite);
		View logo = new View(activite);
		fenetre.addView(logo);
		activite.setContentView(fenetre);
		Champ champ = new Champ(logo);
		champ.agencements.addAgencement(1, 10, 20, 360, 100, 360, 0);
		champ.agencements.addAgencement(2, 100, 20, 320, 50, 640, Agencement.PAYSAGE);

		champ.agencements.updateSelection();
		ShadowLooper.idleMainLooper();
		FrameLayout.LayoutParams position = (FrameLayout.LayoutParams) logo.getLayoutParams();
		assertEquals(0, champ.getIndexAgencement());
		assertEquals(15, position.leftMargin);
		assertEquals(30, position.topMargin);
		assertEquals(540, position.width);
		assertEquals(150, position.height);

		RuntimeEnvironment.setQualifiers("+land");
		champ.agencements.updateSelection();
		ShadowLooper.idleMainLooper();
		position = (FrameLayout.LayoutParams) logo.getLayoutParams();
		assertEquals(1, champ.getIndexAgencement());
		assertEquals(150, position.leftMargin);
		assertEquals(270, position.width);
		assertEquals("[264, 264]", champ.evenements.toString());

		WDException erreur = assertThrows(WDException.class, () -> champ.agencements.setSelectedIndex(2));
		assertEquals("Agencement inexistant pour le champ « IMG_LOGO » (agencement en cours : 2).", erreur.getMessage());

		// emptied, then given one layout again: the control takes it
		champ.agencements.clearAgencements();
		champ.agencements.addAgencement(1, 10, 20, 360, 100, 360, 0);
		champ.agencements.updateSelection();
		assertEquals(0, champ.getIndexAgencement());
	}
}
