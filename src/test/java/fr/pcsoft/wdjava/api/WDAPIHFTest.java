package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest
{
	@Before
	public void contexte()
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		WDHF_Contexte.reset();
	}

	private static void ajouteMessage(int id, int sens, String sujet)
	{
		RecordDefinition parent = WDAPIHF.getFichierSansCasseNiAccent("_Parent");
		WDAPIHF.hRaz(parent);
		parent.getRubriqueSansCasseNiAccent("_i_message").setValeur(id);
		parent.getRubriqueSansCasseNiAccent("_sens").setValeur(sens);
		parent.getRubriqueSansCasseNiAccent("_sujet").setValeur(sujet);
		WDAPIHF.hAjoute(parent);
	}

	private static int compteFiltre(int sens)
	{
		int n = 0;
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_parent"), WDAPIHF.getRubriqueSansCasseNiAccent("_sens"), new WDEntier4(sens), 1, true);
		while (p.testParcours())
			n++;
		p.finParcours();
		return n;
	}

	@Test
	public void fichierCreeAjouteModifieRecherchePourToutSupprime()
	{
		WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
		ajouteMessage(1, 1, "A");
		ajouteMessage(2, 2, "B");
		ajouteMessage(3, 1, "C");
		RecordDefinition parent = WDAPIHF.getFichierSansCasseNiAccent("_parent");
		assertEquals(3, WDAPIHF.hNbEnr(parent).getInt());

		assertTrue(WDAPIHF.hLitRecherchePremier(parent, WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), new WDEntier4(2)).getBoolean());
		assertEquals("B", parent.getRubriqueSansCasseNiAccent("_sujet").getString());
		parent.getRubriqueSansCasseNiAccent("_sujet").setValeur("B2");
		WDAPIHF.hModifie(parent);
		assertEquals(2, compteFiltre(1));

		WDAPIHF.hLitRecherchePremier(parent, WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), new WDEntier4(2));
		assertEquals("B2", parent.getRubriqueSansCasseNiAccent("_sujet").getString());
		WDAPIHF.hSupprime(parent);
		assertEquals(2, WDAPIHF.hNbEnr(parent).getInt());
		assertFalse(WDAPIHF.hLitRecherchePremier(parent, WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), new WDEntier4(2)).getBoolean());
		assertFalse(WDAPIHF.hTrouve(parent).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(parent).getBoolean());
	}

	@Test
	public void erreursHF()
	{
		WDHF_Contexte.getInstance().getConnexion().executeSql("DROP TABLE IF EXISTS _releve", false);
		try
		{
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("_releve"));
			fail();
		}
		catch (WDException e)
		{
			assertEquals(70018, e.getCode());
		}
		// as init_bd: a file whose structure differs from the analysis gives 70016, hModifieStructure mends it
		WDHF_Contexte.getInstance().getConnexion().executeSql("DROP TABLE IF EXISTS _contact", false);
		WDHF_Contexte.getInstance().getConnexion().executeSql("CREATE TABLE _contact (_codebanque TEXT)", false);
		assertTrue(WDAPIHF.hListeFichier().getString().contains("_contact\r\n"));
		try
		{
			WDAPIHF.hCreationSiInexistant(new WDChaineU("_contact"));
			fail();
		}
		catch (WDException e)
		{
			assertTrue(WDAPIHF.hErreur(2000).opEgal(70016));
		}
		assertTrue(WDAPIHF.hModifieStructure(new WDChaineU("_contact")).getBoolean());
		WDAPIHF.hCreationSiInexistant(new WDChaineU("_contact"));
		assertEquals(0, WDAPIHF.hErreur(2000).getInt());
	}

	@Test
	public void requetesAvecLeursParametres()
	{
		RecordDefinition message = WDAPIHF.getFichierSansCasseNiAccent("_message");
		WDAPIHF.hCreation(message);
		for (int i = 1; i <= 3; i++)
		{
			WDAPIHF.hRaz(message);
			message.getRubriqueSansCasseNiAccent("_titre").setValeur("T" + i);
			message.getRubriqueSansCasseNiAccent("_dates").setValeur("2024010" + i);
			message.getRubriqueSansCasseNiAccent("_lu").setValeur(i != 2);
			WDAPIHF.hAjoute(message);
		}
		// COL_BADGE.nbMessageRecu
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message"), new WDEntier4(0), new WDObjet[] {new WDBooleen(true)}).getBoolean());
		assertTrue(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message")).getBoolean());
		assertEquals(2, WDAPIHF.getFichierSansCasseNiAccent("req_nb_message").getRubriqueSansCasseNiAccent("comptage").getInt());
		// FEN_Message: REQ_MSG, no parameter, newest first, read until out of it
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"), new WDEntier4(0)).getBoolean());
		StringBuilder titres = new StringBuilder();
		while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_msg")).getBoolean())
		{
			titres.append(WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_titre").getString());
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"));
		}
		assertEquals("T3T2T1", titres.toString());
		// a query whose parameter is not given
		assertFalse(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message"), new WDEntier4(0)).getBoolean());
		assertTrue(WDAPIHF.hErreurInfo(1070).getString().contains("Param_lu"));
	}

	private static void ajoute(String fichier, Object... nomsValeurs)
	{
		RecordDefinition f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hRaz(f);
		for (int i = 0; i < nomsValeurs.length; i += 2)
			f.getRubriqueSansCasseNiAccent((String) nomsValeurs[i]).setValeur(nomsValeurs[i + 1]);
		WDAPIHF.hAjoute(f);
	}

	/** Runs the query with its one parameter and gives the item read on each row, joined by '|'. */
	private static String lignes(String requete, Object parametre, String rubrique)
	{
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete), new WDEntier4(0), new WDObjet[] {new WDChaineU(parametre.toString())}).getBoolean());
		StringBuilder s = new StringBuilder();
		for (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(requete)); !WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getBoolean(); WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent(requete)))
			s.append(WDAPIHF.getFichierSansCasseNiAccent(requete).getRubriqueSansCasseNiAccent(rubrique).getString()).append('|');
		return s.toString();
	}

	@Test
	public void requetesFilsAgencesConseilsServices()
	{
		for (String f : new String[] {"_fils", "_agences", "_commune", "_conseils", "_service"})
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent(f));
		ajoute("_fils", "_parent", "7", "_date", "20240102", "_message", "M2");
		ajoute("_fils", "_parent", "8", "_date", "20240101", "_message", "X");
		ajoute("_fils", "_parent", "7", "_date", "20240101", "_message", "M1");
		assertEquals("M1|M2|", lignes("req_fils", 7, "_message"));
		assertEquals("2|", lignes("req_nb_fils", 7, "Expr1"));
		ajoute("_commune", "_libelle", "Niamey");
		ajoute("_commune", "_libelle", "Dosso");
		ajoute("_agences", "_libelle", "Plateau", "type", 1, "_idcommune", 1);
		ajoute("_agences", "_libelle", "Centre", "type", 1, "_idcommune", 2);
		ajoute("_agences", "_libelle", "GAB Nord", "type", 2, "_idcommune", 1);
		assertEquals("Dosso|Niamey|", lignes("req_liste_agences", 1, "_libelle__c"));
		ajoute("_conseils", "titre", "Code", "lang", "fr");
		ajoute("_conseils", "titre", "PIN", "lang", "en");
		assertEquals("PIN|", lignes("req_liste_conseil", "en", "titre"));
		ajoute("_service", "_code", "SOLDE", "_lang", 1);
		ajoute("_service", "_code", "BALANCE", "_lang", 2);
		ajoute("_service", "_code", "RIB", "_lang", 1);
		assertEquals("SOLDE|RIB|", lignes("req_service", 1, "_code"));
	}
}
