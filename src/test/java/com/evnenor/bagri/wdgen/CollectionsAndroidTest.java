package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class CollectionsAndroidTest
{
	private GWDPBAGRINET.WDLanceur activite;

	@Before
	public void lance()
	{
		// The COL_* functions act on this running activity.
		activite = Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get();
	}

	@Test
	public void colSimLitLaCarteSim()
	{
		TelephonyManager tm = (TelephonyManager) activite.getSystemService(Context.TELEPHONY_SERVICE);
		// Shadow values must be set before COL_SIM reads them.
		shadowOf(tm).setSimSerialNumber("8922501234");
		shadowOf(tm).setLine1Number("+22501020304");
		assertEquals("8922501234", GWDCPCOL_SIM.getNumbersimSerial());
		assertEquals("+22501020304", GWDCPCOL_SIM.getNumberSimLine());
		assertEquals("com.evnenor.bagri", GWDCPCOL_SIM.getNomPackage());
	}

	@Test
	public void colUiAgitSurLaFenetreEnCours()
	{
		shadowOf((PowerManager) activite.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
		assertTrue(GWDCPCOL_UI.fWD_enModeEconomieEnergie().getBoolean());

		LinearLayout bloc = new LinearLayout(activite);
		// Tags are the names COL_UI looks controls up by.
		bloc.setTag("INT_OPTIONS");
		Switch interrupteur = new Switch(activite);
		bloc.addView(interrupteur);
		ImageView image = new ImageView(activite);
		image.setTag("IMG_LOGO");
		bloc.addView(image);
		// Set as the content view so the lookups by tag can find these views.
		activite.setContentView(bloc);
		// 255 est le rouge en WLanguage (0xBBGGRR)
		GWDCPCOL_UI.fWD_interrupteurChangeCouleur(new WDChaineU("INT_OPTIONS"), new WDEntier4(255));
		ColorStateList pouce = interrupteur.getThumbTintList();
		assertEquals(0xFFFF0000, pouce.getColorForState(new int[] {android.R.attr.state_checked}, 0));
		// The position comes back as "x;y".
		assertEquals("0;0", GWDCPCOL_UI.fWD_imageRecuperePosition(new WDChaineU("IMG_LOGO")).getString());
	}
}
