package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Changing the password (FEN_MODIF_MDP from FI_MAIN): the virtual keyboards, the server's check, the code by SMS (FEN_OTP), the change. */
@RunWith(RobolectricTestRunner.class)
public class ModifMotDePasseTest
{
	private Banque banque;
	/**
	 * GWDPBAGRINET.getInstance() gives the project whose window fields the tests read and click.
	 */
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	/** From the start: the presentation, the login window, the login. */
	private void connexion(String login, String motDePasse)
	{
		// Each banque.suit() moves to the activity the previous click started; the login window
		// exists only after the presentation's button.
		banque.suit();
		projet.mWD_FEN_Presentation.mWD_BTN_COMMENCER.clicSurBoutonGauche();
		banque.suit();
		projet.mWD_FEN_CONNEXION.mWD_SAI_LOGIN.setValeur(login);
		projet.mWD_FEN_CONNEXION.mWD_SAI_MOT_DE_PASSE.setValeur(motDePasse);
		projet.mWD_FEN_CONNEXION.mWD_BTN_CONNEXION.clicSurBoutonGauche();
	}

	/** Logged in, FI_MAIN's option: FEN_MODIF_MDP in front. */
	private GWDFFEN_MODIF_MDP modifMotDePasse()
	{
		connexion("akouassi", "Bagri2024");
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.suit().getClass());
		((WDChamp) projet.mWD_FEN_MENU.getFenetreCoulissante(0).getChamp("OPT_MODIF_MDP")).clicSurBoutonGauche();
		assertEquals(GWDFFEN_MODIF_MDP.WDActiviteFenetre.class, banque.suit().getClass());
		return projet.mWD_FEN_MODIF_MDP;
	}

	/** A touch on the password field opens its keyboard: its keys tapped, then OK. */
	private void tape(String champ, String texte)
	{
		banque.touche(banque.vue(champ));
		for (char c : texte.toCharArray())
			banque.tape("BTN_TOUCHE" + (GWDFFEN_VIRTUEL.TOUCHES.indexOf(c) + 1));
		banque.tape("BTN_OK");
	}

	@Test
	public void changementParLesClaviersEtLeCodeRecuParSms() throws Exception
	{
		GWDFFEN_MODIF_MDP fenetre = modifMotDePasse();
		android.app.Activity activite = banque.activite;
		tape("SAI_PASS", "Bagri2024X");
		assertEquals("Bagri2024X", fenetre.mWD_SAI_PASS.getString());
		// Reopening the keyboard, BTN_EFFACER then OK drops the last character, so the field goes
		// back to the old password checked below.
		banque.touche(banque.vue("SAI_PASS"));
		banque.tape("BTN_EFFACER");
		banque.tape("BTN_OK");
		tape("SAI_NEW_PASS", "8451-CGQ@52"); // through FEN_VIRTUEL_UPDATE
		// The new password's keyboard is FEN_VIRTUEL_UPDATE, not FEN_VIRTUEL, and after OK it must
		// report state 8.
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_VIRTUEL_UPDATE).getInt());
		tape("SAI_NEW_RPASS", "8451-CGQ@52");
		assertEquals("Bagri2024 8451-CGQ@52 8451-CGQ@52", fenetre.mWD_SAI_PASS.getString() + " " + fenetre.mWD_SAI_NEW_PASS.getString() + " " + fenetre.mWD_SAI_NEW_RPASS.getString());
		// the server checks the old password and sends the code by SMS: FEN_OTP
		fenetre.mWD_BTN_Confirmation.clicSurBoutonGauche();
		// The server's check answers asynchronously, so Banque.attend polls until FEN_OTP reports
		// state 0 instead of asserting at once.
		assertTrue(Banque.attend(() -> WDAPIFenetre.fenEtat(projet.mWD_FEN_OTP).getInt() == 0));
		banque.suit();
		String code = banque.serveur.getSmsOtp("akouassi");
		// The SMS body is the fixed prefix as it stands, then " : ", then the code the server
		// sent.
		String texte = "EAE3B44A2E96981BE18B2A39AB846CAA0F3339ACD61847076AE8CF1CA1D09025ACAF130348413368A2DB4E2E02E3DD6C : " + code;
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { GWDFFEN_SMSTest.pduRecu("2250700000999", texte) }));
		// The SMS receiver runs on the main looper; without idle() FEN_OTP would be validated
		// before the code arrives.
		shadowOf(Looper.getMainLooper()).idle();
		projet.mWD_FEN_OTP.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_OTP).getInt());
		assertEquals("8451-CGQ@52", GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp.getString());
		// Validation ends the program, so the activity captured before the change must be
		// finishing.
		assertTrue(activite.isFinishing());
		// the program ended; started again, the old password is refused and the new one opens the home
		WDAPIFenetre.reinitialise();
		banque.activite = Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get();
		connexion("akouassi", "Bagri2024");
		// The same login now fails because the server keeps only the new password.
		assertEquals("Identifiant ou mot de passe incorrect.", Banque.message());
		projet.mWD_FEN_CONNEXION.mWD_SAI_MOT_DE_PASSE.setValeur("8451-CGQ@52");
		projet.mWD_FEN_CONNEXION.mWD_BTN_CONNEXION.clicSurBoutonGauche();
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.suit().getClass());
	}

	@Test
	public void ancienMotDePasseFauxNouveauCourtEtConfirmationDifferenteRefuses()
	{
		GWDFFEN_MODIF_MDP fenetre = modifMotDePasse();
		fenetre.mWD_SAI_PASS.setValeur("Bagri2025");
		fenetre.mWD_SAI_NEW_PASS.setValeur("8451-CGQ@52");
		fenetre.mWD_SAI_NEW_RPASS.setValeur("8451-CGQ@52");
		fenetre.mWD_BTN_Confirmation.clicSurBoutonGauche();
		// the code's message (an encrypted literal: WDContexte.compact keeps it as it is)
		assertEquals("C96A6FFA3D4F26B938B3DCF0EDA9A49341A5CC8BAC25FCF9748A5321B77FDD6C5672595E15C375785F60B9FA37C7164C", Banque.message());
		fenetre.mWD_SAI_PASS.setValeur("Bagri2024");
		fenetre.mWD_SAI_NEW_PASS.setValeur("8451-CG");
		fenetre.mWD_BTN_Confirmation.clicSurBoutonGauche();
		// "8451-CG" has 7 characters, one short of the minimum of 8.
		assertEquals("Le mot de passe doit être sur 8 caractères au minimum", Banque.message());
		fenetre.mWD_SAI_NEW_PASS.setValeur("8451-CGQ@53");
		fenetre.mWD_BTN_Confirmation.clicSurBoutonGauche();
		// A confirmation unlike the new password is refused before any SMS: FEN_OTP stays in state
		// 8 and the server holds no code.
		assertEquals("A7E9CFE986A794CD7C10A2990873DD16E23B532012D7D2C8D68ED7C27F990A9278180EA594E41D9852A730D84E838A189D619CA87CC533AEFB78943C8D1BC2E6", Banque.message());
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_OTP).getInt());
		assertEquals("", banque.serveur.getSmsOtp("akouassi"));
	}
}
