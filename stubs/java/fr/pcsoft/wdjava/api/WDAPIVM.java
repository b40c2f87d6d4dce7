/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage engine functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPIVM
{
	private static long chrono;
	private static final Object attente = new Object();
	private static final java.util.Queue<Runnable> filePrincipale = new java.util.concurrent.ConcurrentLinkedQueue<>();

	/** ExécuteThreadPrincipal: the procedure (named in the value, found at the call) runs on the main thread: at once from there, else queued. */
	public static void executeThreadPrincipal(WDObjet procedure)
	{
		executeThreadPrincipal(procedure, new WDObjet[0]);
	}

	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		fr.pcsoft.wdjava.core.Procedure p = fr.pcsoft.wdjava.core.Procedure.trouver(procedure.getString()); // an unknown name fails in the calling thread
		Runnable appel = () -> fr.pcsoft.wdjava.core.WDCallback.create(p, parametres.length).execute(parametres);
		if (fr.pcsoft.wdjava.thread.UiThread.isUiThread())
			appel.run();
		else
		{
			filePrincipale.add(appel);
			fr.pcsoft.wdjava.thread.UiThread.post(WDAPIVM::videFilePrincipale);
			reveille();
		}
	}

	private static void videFilePrincipale()
	{
		Runnable appel;
		while ((appel = filePrincipale.poll()) != null)
			appel.run();
	}

	/** Ends a Multitâche wait early: a thread has ended or work is queued for the main thread. */
	public static void reveille()
	{
		synchronized (attente)
		{
			attente.notifyAll();
		}
	}

	/** Multitâche: waits up to the duration (in hundredths of a second, sign ignored); on the main thread, the work
	 * queued for it runs meanwhile. */
	public static void multitache(WDObjet duree)
	{
		boolean principal = fr.pcsoft.wdjava.thread.UiThread.isUiThread();
		if (principal)
			videFilePrincipale();
		synchronized (attente)
		{
			try
			{
				attente.wait(Math.max(1, Math.abs((long) duree.getDouble()) * 10));
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		if (principal)
			videFilePrincipale();
	}

	/** EnModeSimulateur: the app runs on Android, not in WinDev's simulator. */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	public static WDObjet enModeAndroid()
	{
		return new WDBooleen(true);
	}

	public static WDObjet enModeiOS()
	{
		return new WDBooleen(false);
	}

	/** EnModeTest: false, the app is not run from WinDev's editor. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	/** Nation: 5 while the app speaks French (its first language), else 3. */
	public static WDObjet nation()
	{
		return new WDEntier4(WDChaineMultilangue.langue == 0 ? 5 : 3);
	}

	public static WDObjet projetInfo(Object information)
	{
		return new WDChaineU(WDProjet.getInstance().getNomProjet());
	}

	/** ErreurDéclenche: raises the error with its code and message. */
	public static void erreurDeclenche(Object code, Object message)
	{
		throw new WDException(WDObjet.texte(message), (int) WDObjet.nombre(code));
	}

	/** ErreurInfo: the message of the last error (whatever the information asked). */
	public static WDObjet erreurInfo()
	{
		return erreurInfo(0);
	}

	public static WDObjet erreurInfo(Object information)
	{
		return new WDChaineU(WDException.derniere == null ? "" : WDException.derniere.getMessage());
	}

	public static WDObjet exceptionInfo()
	{
		return erreurInfo(0);
	}

	public static WDObjet exceptionInfo(Object information)
	{
		return erreurInfo(information);
	}

	/** FinProgramme: closes every window of the app (a message given is shown first). */
	public static void finProgramme()
	{
		for (fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre : new java.util.ArrayList<>(WDAPIFenetre.getFenetresOuvertes()))
			if (fenetre.isOuverte())
				WDAPIFenetre.ferme(fenetre);
		AppContext.getInstance().finProgramme();
	}

	public static void finProgramme(Object message)
	{
		WDAPIToast.toastAffiche(message instanceof WDObjet[] ? ((WDObjet[]) message)[0] : message);
		finProgramme();
	}

	/** VariableRAZ: back to the type's initial value (a variant or an array empties, a structure's members reset). */
	public static void variableRAZ(WDObjet variable)
	{
		if (variable instanceof WDVariant)
			variable.setValeur(null);
		else if (variable instanceof WDTableauSimple)
			((WDTableauSimple) variable).supprimeTout();
		else if (variable instanceof WDClasse)
		{
			WDClasse.Membre m;
			for (int i = 0; (m = ((WDClasse) variable).getMembre(i)) != null; i++)
				variableRAZ(m.m_refMembre);
		}
		else
			try
			{
				variable.setValeur(variable.getClass().getConstructor().newInstance().getValeur());
			}
			catch (ReflectiveOperationException e)
			{
				variable.setValeur(null);
			}
	}

	/** Dimension: the number of elements, or, with new dimensions, resizes (the first dimension). */
	public static WDObjet dimension(WDObjet tableau)
	{
		return new WDEntier4(tableau instanceof WDVariant ? ((WDVariant) tableau).getNbElements() : tableau.checkType(WDTableauSimple.class).getNbElements());
	}

	public static void dimension(WDObjet tableau, int[] dimensions)
	{
		tableau.checkType(WDTableauSimple.class).redimensionne(dimensions[0]);
	}

	public static void chronoDebut(Object numero)
	{
		chrono = System.currentTimeMillis();
	}

	/** ChronoValeur: hundredths of a second since ChronoDébut. */
	public static WDObjet chronoValeur(Object numero)
	{
		return new WDEntier8((System.currentTimeMillis() - chrono) / 10);
	}

	/** ExécuteTraitement: runs a control's event (17 modification, 18 click, 33 row selection). */
	public static void executeTraitement(WDObjet champ, int traitement)
	{
		fr.pcsoft.wdjava.ui.champs.WDChamp c = champ.checkType(fr.pcsoft.wdjava.ui.champs.WDChamp.class);
		switch (traitement)
		{
			case 17: c.modification(); break;
			case 18: c.clicSurBoutonGauche(); break;
			case 33: c.selectionLigne(); break;
			default: WDErreurManager.raiseError("Traitement " + traitement + " inconnu");
		}
	}
}
