package com.evnenor.bagri.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Locale;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.evnenor.bagri.serveur.ServeurBanque;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Test helper: the server replacement on a free port, the app started from WDLanceur, the activities it starts
 * followed, and a customer logged in as the login window does.
 */
class Banque
{
	final ServeurBanque serveur;
	Activity activite;
	/** The activities built, the one in front first. */
	private final Deque<ActivityController<? extends Activity>> pile = new ArrayDeque<>();

	Banque() throws Exception
	{
		serveur = ServeurBanque.start(0);
		// Set before the launcher is built, so the app's calls reach this server.
		System.setProperty("bagri.ws.port", String.valueOf(serveur.getPort()));
		pile.push(Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup());
		activite = pile.peek().get();
	}

	/** The user starts the app again (after it ended). */
	void relance()
	{
		// Pushed on top; controllers already on the stack are kept.
		pile.push(Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup());
		activite = pile.peek().get();
	}

	/** Builds the activity that the one in front started last, if any; returns the activity in front. */
	Activity suit()
	{
		Activity enCours = AppContext.getInstance().getActiviteEnCours();
		// Nothing is built when no activity is in front or it started nothing.
		Intent suivante = enCours == null ? null : shadowOf(enCours).getNextStartedActivity();
		// Intents without a component target another app and are not built.
		if (suivante != null && suivante.getComponent() != null)
			construit(suivante);
		return activite;
	}

	/** Builds the activity that the intent starts, in front of the others. */
	private void construit(Intent intent)
	{
		try
		{
			// The front activity is paused before the new one is set up, in Android's order.
			pile.peek().pause();
			pile.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
			activite = pile.peek().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** As Android does: the activities that finished go, the one under them comes back in front, the app's activities
	 * started are built in their order (another app's, started by an action, are not). */
	Activity suitTout()
	{
		Activity avant;
		do
		{
			// Runs the main thread's pending work first, so the finishes and starts it causes are
			// seen in this pass.
			shadowOf(Looper.getMainLooper()).idle();
			avant = activite;
			ActivityController<? extends Activity> dessus = pile.peek();
			// Removes finished activities. The front one is paused before stop, because the others
			// were already paused when covered. destroy() returns its controller, so the test is
			// always true; it only lets the chain run inside the predicate.
			pile.removeIf(c -> c.get().isFinishing() && (c == dessus ? c.pause() : c).stop().destroy() != null);
			// When the front activity was removed, the one now on top is resumed and becomes
			// activite.
			if (!pile.isEmpty() && pile.peek() != dessus)
				activite = pile.peek().resume().get();
			Activity enCours = AppContext.getInstance().getActiviteEnCours();
			java.util.List<Intent> demarrees = new java.util.ArrayList<>();
			// Intents come newest first. Inserting each at index 0 rebuilds them in the order they
			// were started.
			for (Intent i; enCours != null && (i = shadowOf(enCours).getNextStartedActivity()) != null; )
				if (i.getComponent() != null)
					demarrees.add(0, i);
			demarrees.forEach(this::construit);
		}
		while (activite != avant);
		return activite;
	}

	/** The view tagged with the control's name in the activity in front (null if it shows none). */
	View vue(String nom)
	{
		// Tags are in upper case. Locale.ROOT keeps the conversion the same on every device
		// locale. Throws NullPointerException when no activity is in front.
		return AppContext.getInstance().getActiviteEnCours().getWindow().getDecorView().findViewWithTag(nom.toUpperCase(Locale.ROOT));
	}

	/** A user's tap on the view tagged with the control's name, which must be shown; the windows it opens are followed. */
	Activity tape(String nom)
	{
		return tape(vue(nom));
	}

	Activity tape(View vue)
	{
		if (vue == null || !vue.isShown())
			throw new AssertionError("no view shown: " + (vue == null ? null : vue.getTag()));
		// performClick runs the click listener directly; suitTout then follows what it opened or
		// closed.
		vue.performClick();
		return suitTout();
	}

	/** A user's long press on a view that is shown. */
	Activity appuieLongtemps(View vue)
	{
		if (!vue.isShown())
			throw new AssertionError("no view shown: " + vue.getTag());
		vue.performLongClick();
		return suitTout();
	}

	/** From FEN_MENU: the left menu opened by the action bar's button, then that option tapped. */
	Activity menu(String option)
	{
		// The action bar button opens FI_MAIN; option is one of its control names, such as
		// "OPT_MES_CARTES".
		tape("ACTB_ActionBar");
		return tape(option);
	}

	/** Taps the option of that caption in the popup menu that has just opened. */
	Activity choisit(String libelle)
	{
		ArrayList<View> options = new ArrayList<>();
		// Taps the parent of the first view holding the caption, the menu row. Throws
		// IndexOutOfBoundsException when no view matches.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(options, libelle, View.FIND_VIEWS_WITH_TEXT);
		return tape((View) options.get(0).getParent());
	}

	/** The device's back key, as Android delivers it to the activity in front. */
	Activity retour()
	{
		Activity enCours = AppContext.getInstance().getActiviteEnCours();
		// A full press: down then up, as Android delivers it.
		enCours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		enCours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return suitTout();
	}

	/** As Android does while the app waits: the next activity started for a result gives this result back. */
	void repondra(int code, Intent donnees)
	{
		// Posted rather than run now: it runs at the next idle, after the app has started its
		// activity for a result. It consumes that intent.
		new Handler(Looper.getMainLooper()).post(() -> {
			ShadowActivity enCours = shadowOf(AppContext.getInstance().getActiviteEnCours());
			enCours.receiveResult(enCours.getNextStartedActivityForResult().intent, code, donnees);
		});
	}

	/** A user types into the edit field tagged with the control's name. */
	void saisit(String nom, String texte)
	{
		((TextView) vue(nom)).setText(texte);
		// Runs the work the text change posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** From the start, by taps: the presentation, then the login window's views; returns the window in front after. */
	Activity entre(String login, String motDePasse)
	{
		suitTout();
		tape("BTN_COMMENCER");
		saisit("SAI_LOGIN", login);
		saisit("SAI_MOT_DE_PASSE", motDePasse);
		return tape("BTN_CONNEXION");
	}

	/** The login of the login window: the server's answer, the user's information, the device's enrolment. */
	void connecte(String login, String motDePasse)
	{
		// Same order as the login window. http_execute fills vResultat, the user's details come
		// from its _description, the country from persisted parameter "C", then the device is
		// enrolled.
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("connexion"), new WDChaineU(login + ";;" + motDePasse));
		GWDCPCOL_DEAMONS.fWD_majIinfoUser(GWDPBAGRINET.vWD_vResultat.get("_description"), new WDChaineU(login), new WDChaineU(motDePasse));
		GWDCPCOL_DEAMONS.fWD_choixPays(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("C", ""));
		GWDCPCOL_TOKEN.fWD_getInitDevice(new WDChaineU(login), new WDChaineU(motDePasse));
	}

	/** A push from the notification service arrives; the procedure it runs fetches the notifications on its thread. */
	static void push() throws InterruptedException
	{
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("WX_PROP_TITRE", "BAGRINET").putExtra("WX_PROP_MESSAGE", "Nouveau message").putExtra("WX_PROP_CONTENU", "");
		com.evnenor.brm.GCMIntentService service = Robolectric.buildService(com.evnenor.brm.GCMIntentService.class, push).create().startCommand(0, 1).get();
		// Waits up to 10 s for the service to stop itself.
		if (!attend(() -> shadowOf(service).isStoppedBySelf()))
			throw new AssertionError("the push service did not stop");
		shadowOf(Looper.getMainLooper()).idle();
		// The fetch runs on the thread named AppListeNotification; each such thread gets up to 10
		// s to end.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("AppListeNotification"))
				t.join(10000);
	}

	/** The message of the latest dialog shown. */
	static String message()
	{
		return shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Runs the main thread's work until the condition holds (10 s at most). */
	static boolean attend(BooleanSupplier condition) throws InterruptedException
	{
		// 1000 rounds of 10 ms, about 10 s. The condition is read once more afterwards, so a late
		// success still counts.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return condition.getAsBoolean();
	}

	/** Stops the server; the user's side answers dialogs with their first button again. */
	void arrete()
	{
		serveur.stop();
		// reponseUtilisateur is static; reset so a value set by one test doesn't reach the next.
		WDAPIDialogue.reponseUtilisateur = 1;
	}

	/** A user's touch on a view that is shown, as Android delivers it (the finger goes down and up). */
	Activity touche(View vue)
	{
		return balaie(vue, 0, 0);
	}

	/** A user's fling on a view that is shown: the finger goes down at its middle, moves by (dx, dy) in 30 ms and goes up. */
	Activity balaie(View vue, int dx, int dy)
	{
		if (!vue.isShown())
			throw new AssertionError("no view shown: " + vue.getTag());
		long debut = SystemClock.uptimeMillis();
		// Four events at 0, 10, 20 and 30 ms: down at the middle, two moves, up at the full
		// offset. dx = 300 gives x offsets 0, 100, 200, 300. touche passes 0, 0, so every event
		// stays at the middle.
		for (int i = 0; i <= 3; i++)
		{
			MotionEvent evenement = MotionEvent.obtain(debut, debut + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP
					: MotionEvent.ACTION_MOVE, vue.getWidth() / 2f + dx * i / 3f, vue.getHeight() / 2f + dy * i / 3f, 0);
			vue.dispatchTouchEvent(evenement);
			// Each event is recycled once dispatched.
			evenement.recycle();
		}
		return suitTout();
	}
}
