package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class WDLanceurTest
{
	@Test
	public void leLanceurMontreLeSplashEtInitialiseLeProjet()
	{
		GWDPBAGRINET.WDLanceur lanceur = Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get();
		// The splash is the first child of the content view; its message is the splash's last
		// child.
		ViewGroup splash = (ViewGroup) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		TextView message = (TextView) splash.getChildAt(splash.getChildCount() - 1);
		assertEquals("Chargement en cours...", message.getText().toString());
		// the logo, whose file is not shipped, shows as a shape of its size
		assertEquals(DisplayUtils.toPixels(139, 1), ((ImageView) splash.getChildAt(0)).getDrawable().getIntrinsicWidth());
		// Starting the launcher also initialises the project's globals: the weekday codes and an
		// allocated standing-order list.
		assertEquals("MO", GWDCPCOL_VIR_PERMANENT.vWD_gtaBWeekly.get(1).getString());
		// This is a reference comparison: the list is no longer the shared unallocated marker.
		assertTrue(GWDCPCOL_VIR_PERMANENT.vWD_Virpermanent_liste != fr.pcsoft.wdjava.core.WDVarNonAllouee.ref);
	}
}
