/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage engine functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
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
}
