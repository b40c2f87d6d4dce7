package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ExecutionContext;

/**
 * Description d'un thread géré.<br>
 */
public interface ThreadLike {

	/**
	 * Statut non défini.
	 */
	public static final int STATE_UNSET = -1;

	/**
	 * Statut défini : libéré.
	 */
	public static final int STATE_FREE = 0;

	/**
	 * Statut défini : aquis.
	 */
	public static final int STATE_ACQUIRED = 1;

	/**
	 * Methode qui retourne le thread parent s'il existe.<br>
	 * @return cette information.<br>
	 */
	public abstract ThreadLike parent();

	/**
	 * Methode qui ajoute un nouveau handler de nettoyage pour ce thread.<br>
	 * <br>
	 * @param handler handler a ajouter.
	 */
	public abstract void addCleanupHandler(CleanupHandler handler);

	/**
	 * @param timeOut int
	 * @return TRUE si le thread est disponible en l'état.
	 */
	public abstract boolean isAvailable(final int timeOut);

	/**
	 * @return le propiétaire de ce thread.<br>
	 */
	public abstract ThreadOwner getOwner();

	/**
	 * @return la valeur de retour de ce thread.<br>
	 */
	public abstract WDObjet getResult();

	/**
	 * Methode qui termine cette opération.
	 */
	public abstract void finish();

	/**
	 * @return le contexte de ce thread.
	 */
	public abstract ExecutionContext getContext();
}
