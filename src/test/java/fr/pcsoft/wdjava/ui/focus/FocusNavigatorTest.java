package fr.pcsoft.wdjava.ui.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.animation.CollapsibleItemAnimator;
import fr.pcsoft.wdjava.ui.champs.ChampNavigable;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableFenetre;
import fr.pcsoft.wdjava.ui.text.TextFilterManager;

@RunWith(RobolectricTestRunner.class)
public class FocusNavigatorTest
{
	/** A window over an activity: the next control is the view Android gives the focus to next. */
	static class Fenetre implements UiElement, NavigableFenetre
	{
		final Activity activite;

		Fenetre(Activity activite)
		{
			this.activite = activite;
		}

		public boolean isFenetre()
		{
			return true;
		}

		public UiElement getFenetreMere()
		{
			return null;
		}

		public ChampNavigable getChampNavigableSuivant()
		{
			// findFocus() gives null when nothing in the window has focus, and this line then
			// throws; the test gives nom the focus before calling focusNext.
			return champ(activite.getWindow().getDecorView().findFocus().focusSearch(View.FOCUS_FORWARD));
		}

		public ChampNavigable getChampNavigablePrecedent()
		{
			return champ(activite.getWindow().getDecorView().findFocus().focusSearch(View.FOCUS_BACKWARD));
		}

		private static ChampNavigable champ(final View vue)
		{
			// When no view can take the focus next, the result is a null control rather than a
			// wrapper around null.
			return vue == null ? null : new ChampNavigable()
			{
				public String getName()
				{
					// Views built in code without an id all give View.NO_ID, -1, as their name.
					return String.valueOf(vue.getId());
				}

				public void prendreFocus()
				{
					vue.requestFocus();
				}

				// The test runs no event code.
				public void appelPCode(int evenement)
				{
				}
			};
		}
	}

	@Test
	public void focusSuivantRepliAnimeEtSaisieEnMinuscules()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout racine = new LinearLayout(activite);
		racine.setOrientation(LinearLayout.VERTICAL);
		EditText nom = new EditText(activite);
		EditText code = new EditText(activite);
		ListView liste = new ListView(activite);
		racine.addView(nom);
		racine.addView(code);
		// The list is 600 px tall, which leaves room to lay out its three 50 px rows.
		racine.addView(liste, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
		activite.setContentView(racine);
		// Resource 0 is never inflated, because getView is overridden to build each row in code.
		liste.setAdapter(new ArrayAdapter<String>(activite, 0, new String[] {"a", "b", "c"})
		{
			@Override
			public View getView(int position, View recycle, ViewGroup parent)
			{
				TextView ligne = new TextView(activite);
				// Every row starts at 50 px, and the collapse check below measures against this
				// height.
				ligne.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
				return ligne;
			}
		});
		// Running the pending main-thread work lays out the list, so getChildAt(0) returns a row.
		ShadowLooper.idleMainLooper();

		// focusNext starts from the focused view, so a view must hold the focus first.
		nom.requestFocus();
		FocusNavigator navigateur = FocusNavigator.getInstance();
		navigateur.setWindow(new Fenetre(activite));
		// nom, code and the list are stacked in that order, so the next focus after nom is code.
		assertTrue(navigateur.focusNext());
		assertTrue(code.hasFocus());

		View ligne = liste.getChildAt(0);
		CollapsibleItemAnimator repli = new CollapsibleItemAnimator(liste, 0);
		// An array, so the lambda can update the minimum. It starts at the full 50 px row height.
		final int[] plusBasse = {50};
		repli.addUpdateListener(a -> plusBasse[0] = Math.min(plusBasse[0], ligne.getLayoutParams().height));
		repli.start();
		// The test expects the collapse to finish within 400 ms of looper time: the row reaches 0
		// px and is back at 50 afterwards.
		ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(0, plusBasse[0]);
		assertEquals(50, ligne.getLayoutParams().height);

		// MINUSCULE lower-cases the text as it is set, accented capitals included (É gives é).
		code.setFilters(new InputFilter[] {new TextFilterManager(null, TextFilterManager.MINUSCULE)});
		code.setText("Code ÉTÉ");
		assertEquals("code été", code.getText().toString());
	}
}
