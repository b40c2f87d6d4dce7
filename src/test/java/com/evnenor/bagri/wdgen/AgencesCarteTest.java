package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.WDMapActivite;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarte;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

@RunWith(RobolectricTestRunner.class)
public class AgencesCarteTest
{
	/**
	 * The procedures take the full "window.control" name; FenetreCarte uses the same names.
	 */
	private static final WDChaineU CARTE = new WDChaineU("FEN_CARTE.CARTE");
	private Banque banque;
	private FenetreCarte fenetre;

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
		// Set before the activity is built, because WDActiviteFenetre.getFenetre returns this
		// static instance.
		fenetre = FenetreCarte.instance = new FenetreCarte();
		Robolectric.buildActivity(FenetreCarte.WDActiviteFenetre.class).setup();
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	private static fr.pcsoft.wdjava.database.hf.RecordDefinition agences()
	{
		return WDAPIHF.getFichierSansCasseNiAccent("_agences");
	}

	/** The _agences record of that code and type: its idagences. */
	private static WDObjet id(String code, int type)
	{
		// Looks up the composite key codeagencetype on (code, type) and fails the test if no
		// record exists. The found record stays current, so idagences is read from it.
		assertTrue(WDAPIHF.hLitRecherchePremier(agences(), WDAPIHF.getRubriqueSansCasseNiAccent("codeagencetype"), new WDSerie(new WDObjet[] { new WDChaineU(code), new WDEntier4(type) })).getBoolean());
		return new WDChaineU(agences().getRubriqueSansCasseNiAccent("idagences").getString());
	}

	private Intent lanceeDepuisLaCarte()
	{
		// Takes, and so consumes, the latest intent started by the activity in front; null if
		// none.
		return shadowOf(AppContext.getInstance().getActiviteEnCours()).getNextStartedActivity();
	}

	@Test
	public void agencesDabEtCommunesDuServeurListeesEtSurLaCarte()
	{
		// the towns' call, then the agencies'
		GWDCPCOL_AGENCE.fWD_getCommune();
		assertEquals(3, WDAPIHF.hNbEnr(agences()).getInt());
		GWDCPCOL_AGENCE.fWD_getDAB(new WDChaineU(""));
		GWDCPCOL_AGENCE.fWD_getAgence(new WDChaineU(""));
		// the agencies again: updated on (code, type), not added
		assertEquals(5, WDAPIHF.hNbEnr(agences()).getInt());
		// the towns: the block that http_execute reads into vitbank_commune, then the "all" line
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("7D8FCD533D49FFD939717705BF378246F24C00E931C26F337F2D5CAF0F36E2F8"), new WDChaineU(""));
		GWDCPCOL_AGENCE.fWD_ajouteCommune();
		GWDCPCOL_AGENCE.fWD_afficheCommune(new WDChaineU("FEN_CARTE.LISTE_VILLE"));
		// Four entries: the server's towns plus the "all" line. Cocody sits at index 2 and stores
		// "2", the value ajouteMarqueur takes below.
		assertEquals(4, fenetre.villes.getNbElements());
		assertEquals("Cocody", fenetre.villes.getElement(2));
		assertEquals("2", String.valueOf(fenetre.villes.getMemorise(2)));

		// Type 1 is the type id() uses for agency codes; the looper gets 3 rows.
		GWDCPCOL_AGENCE.fWD_listeAgence(new WDChaineU("FEN_CARTE.ZR_AGENCE"), new WDEntier4(1));
		assertEquals(3, fenetre.agences.getNbLignes());
		fenetre.agences.setValeur(1);
		assertEquals("Cocody", fenetre.agences.getAttribut("ATT_3").getString());
		assertEquals("Agence Cocody Danga", fenetre.agences.getAttribut("ATT_4").getString());

		// Town "2" gives 2 markers, zoom 5 and a centre at longitude -3.97. A second call for town
		// "1" leaves 3 markers.
		GWDCPCOL_AGENCE.fWD_ajouteMarqueur(CARTE, new WDChaineU("2"));
		List<WDMarqueur> marqueurs = fenetre.carte.getMarqueurs();
		assertEquals(2, marqueurs.size());
		assertEquals("DAB Cocody Riviera", marqueurs.get(1).getProp(EWDPropriete.PROP_NOM).getString());
		assertEquals("4081D4AAA4CBF2F6BAEE869DAA278C615C7596474339DE0AE1AC0D4F0396DEC4", marqueurs.get(1).getProp(EWDPropriete.PROP_IMAGE).getString());
		assertEquals(5, fenetre.carte.getZoom().getInt());
		assertEquals(-3.97, fenetre.carte.getPositionCentrale().getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-6);
		GWDCPCOL_AGENCE.fWD_ajouteMarqueur(CARTE, new WDChaineU("1"));
		assertEquals(3, fenetre.carte.getMarqueurs().size());
		assertEquals("6BA02C0F38B34B376586241522485290E52F389722883B588CD1E9D75796B62C", fenetre.carte.getMarqueurs().get(0).getProp(EWDPropriete.PROP_IMAGE).getString());
	}

	@Test
	public void detailAgenceEtDabAppelEtItineraire()
	{
		GWDCPCOL_AGENCE.fWD_getAgence(new WDChaineU(""));
		GWDCPCOL_AGENCE.fWD_getDAB(new WDChaineU(""));
		// Preset answer for the next dialog. Here 3 leads to a dial intent, 1 in the ATM detail to
		// navigation, and 3 on a marker tap to a call.
		WDAPIDialogue.reponseUtilisateur = 3;
		GWDCPCOL_AGENCE.fWD_detailAgence(id("A001", 1));
		String detail = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(detail, detail.contains("+225 27 20 31 45 00") && detail.contains("08h00 - 16h30") && detail.contains("09h00 - 12h00"));
		Intent appel = lanceeDepuisLaCarte();
		assertEquals(Intent.ACTION_DIAL, appel.getAction());
		// The spaces of the shown number are removed: "+225 27 20 31 45 00" becomes
		// "+2252720314500".
		assertEquals("+2252720314500", appel.getData().getSchemeSpecificPart());

		WDAPIDialogue.reponseUtilisateur = 1;
		GWDCPCOL_AGENCE.fWD_detailDab(id("D002", 2));
		Intent itineraire = lanceeDepuisLaCarte();
		assertEquals(Intent.ACTION_VIEW, itineraire.getAction());
		// The navigation target is D002's latitude,longitude.
		assertEquals("google.navigation:q=5.356,-3.97", itineraire.getData().toString());
	}

	@Test
	public void maPositionUnMarqueurEtSonClic()
	{
		GWDCPCOL_AGENCE.fWD_getAgence(new WDChaineU(""));
		// The position is set before maPosAffiche reads it: one marker, centred at latitude 5.31.
		GWDPBAGRINET.vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, 5.31);
		GWDPBAGRINET.vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE, -4.02);
		GWDCPCOL_AGENCE.fWD_maPosAffiche(CARTE);
		assertEquals(1, fenetre.carte.getMarqueurs().size());
		assertEquals(5.31, fenetre.carte.getPositionCentrale().getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-6);

		// Replaces the position marker: one marker only, centred at the agency's longitude -3.996.
		GWDCPCOL_AGENCE.fWD_afficheMarqueur(CARTE, id("A002", 1));
		List<WDMarqueur> marqueurs = fenetre.carte.getMarqueurs();
		assertEquals(1, marqueurs.size());
		assertEquals("Agence Cocody Danga", marqueurs.get(0).getProp(EWDPropriete.PROP_NOM).getString());
		assertEquals(-3.996, fenetre.carte.getPositionCentrale().getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-6);

		// a tap on the marker runs its click procedure: the agency's details, then the call
		WDAPIDialogue.reponseUtilisateur = 3;
		// getInfoPosition gives the marker's screen point as "x\ty". A down then an up at that
		// point makes a tap.
		String[] xy = fenetre.carte.getInfoPosition(marqueurs.get(0).getPosition()).split("\t");
		View vue = fenetre.carte.getCompPrincipal();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			vue.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
		Intent appel = lanceeDepuisLaCarte();
		assertEquals(Intent.ACTION_CALL, appel.getAction());
		assertEquals("+2252722441010", appel.getData().getSchemeSpecificPart());
	}

	/** A window with the map, the towns list and the agencies' looper that COL_AGENCE fills, named as its callers name them (no window of the sources hosts them). */
	static class FenetreCarte extends WDFenetre
	{
		static FenetreCarte instance;
		WDChampCarte carte;
		final WDCombo villes = new WDCombo();
		final CartesChequiersTest.Liste agences = new CartesChequiersTest.Liste("ZR_AGENCE", 14);

		@Override
		public void initialiserObjet()
		{
			setNom("FEN_CARTE");
			carte = new WDChampCarte();
			carte.setNom("CARTE");
			villes.setNom("LISTE_VILLE");
			agences.initialiserObjet();
			ajouter("CARTE", carte);
			ajouter("LISTE_VILLE", villes);
			ajouter("ZR_AGENCE", agences);
			terminerInitialisation();
		}

		@Override
		public WDProjet getProjet()
		{
			return GWDPBAGRINET.getInstance();
		}

		public static class WDActiviteFenetre extends WDMapActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return instance;
			}
		}
	}
}
