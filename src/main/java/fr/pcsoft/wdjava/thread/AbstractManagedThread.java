package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.ExecutionContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Thread géré.
 * </p>
 */
public abstract class AbstractManagedThread
	extends Thread
	implements ThreadLike {
	/**
	 * Contexte de la thread.
	 */
	protected ExecutionContext context;

	/**
	 * propiétaire de ce thread.
	 */
	protected ThreadOwner owner = null;

	/**
	 * Parent de ce thread.
	 */
	private AbstractManagedThread parentThread = null;

	/**
	 * Liste des sémaphores tenus par ce thread.
	 */
	protected LinkedList semaphores = null;

	/**
	 * Les handlers de nettoyage à lancer.
	 */
	protected List<CleanupHandler> cleanupHandlers = null;

	/**
	 * Constructeur par défaut.<br>
	 * <br>
	 * @param threadName String nom du thread.
	 * @param body Runnable corps du thread.<br>
	 */
	public AbstractManagedThread(String threadName, Runnable body) {
		super(body);
		setName(threadName);
		Thread thread = Thread.currentThread();
		if (thread instanceof AbstractManagedThread) {
			this.parentThread = (AbstractManagedThread)thread;
		}
		setPriorityLevel(1);
		AppContext.getInstance().onThreadCreated();
	}

	/**
	 * Retourne le thread parent.
	 */
	@Override
	public final ThreadLike parent() {
		return this.parentThread;
	}

	/**
	 * Ajoute le handler de nettoyage à la liste.<br>
	 * <br>
	 * @param handler cleanup handler à ajouter.
	 */
	@Override
	public final void addCleanupHandler(CleanupHandler handler) {
		if (cleanupHandlers == null) {
			cleanupHandlers = new LinkedList<CleanupHandler>();
		}
		cleanupHandlers.add(handler);
	}

	/**
	 * Methode qui modifie le propiétaire de ce thread.<br>
	 * <br>
	 * @param owner propriétaire de ce thread
	 */
	public void setOwner(ThreadOwner owner) {
		this.owner = owner;
	}

	/**
	 * Methode qui retourne true si ce thread détient le sémaphore passé en paramètre.<br>
	 * <br>
	 * @param semaphore sémaphore a testé.
	 * @return boolean true si ce thread détient ce sémaphore.
	 */
	public boolean holdsSemaphore(Semaphore semaphore) {
		return semaphores != null && semaphores.contains(semaphore);
	}

	/**
	 * @see fr.pcsoft.wdjava.thread.ThreadLike#getOwner()
	 */
	@Override
	public final ThreadOwner getOwner() {
		return owner;
	}

	/**
	 * Methode qui ajoute un sémaphore à la liste des sémaphores tenus.<br>
	 * <br>
	 * @param semaphore sémaphore à ajouter.
	 */
	public void addSemaphore(Semaphore semaphore) {
		if (this.semaphores == null) {
			this.semaphores = new LinkedList();
		}
		this.semaphores.add(semaphore);
	}

	/**
	 * Methode qui modifie le niveau de priorité de ce thread.<br>
	 * <br>
	 * @param level int new level.
	 */
	public void setPriorityLevel(int level) {
		int priority;
		switch (level) {
			case 0: {
				priority = Thread.MIN_PRIORITY;
			}
			break;
			case 1: {
				priority = Thread.NORM_PRIORITY;
			}
			break;
			case 2: {
				priority = Thread.MAX_PRIORITY;
			}
			break;
			default: {
				priority = Math.max(java.lang.Math.min(MAX_PRIORITY, level), MIN_PRIORITY);
			}
		}
		setPriority(priority);
	}

	/**
	 * Methode qui supprime un sémaphore de la liste des sémaphores tenus.<br>
	 * <br>
	 * @param semaphore sémaphore à enlever.
	 */
	public void removeSemaphore(Semaphore semaphore) {
		if (semaphores != null) {
			semaphores.remove(semaphore);
		}
	}

	/**
	 * Methode qui retourne le conteste de ce thread.<br>
	 * @return ExecutionContext ce contexte.
	 */
	@Override
	public final ExecutionContext getContext() {
		if (context == null) {
			context = new ExecutionContext();
		}
		return this.context;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AbstractManagedThread) {
			return ((AbstractManagedThread)obj).getName().equals(getName());
		}
		return false;
	}

	/**
	 * Methode qui permet l'éxécution de la fonction <i>run()</i> de la classe Thread au nivau inférieur.<br>
	 */
	protected final void runBody() {
		super.run();
	}

	/**
	 * Methode qui retourne le nom de ce thread.<br>
	 * <br>
	 * @return le nom du thread.
	 */
	public String getThreadName() {
		return getName();
	}

	/**
	 * Methode qui permet d'abandonner tous les sémaphores détenus par le thread puis de lancer les handlers de nettoyage.<br>
	 */
	protected void releaseSemaphores() {
		if (semaphores != null) {
			while (semaphores.size() > 0) {
				((Semaphore)semaphores.getLast()).release(1);
			}
		}
		if (this.cleanupHandlers != null) {
			for (CleanupHandler handler : this.cleanupHandlers) {
				handler.cleanup();
			}
		}
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return getName().hashCode();
	}

	/**
	 * Methode qui permet d'executer la partie significative de ce thread.<br>
	 * <br>
	 * @throws InvocationTargetException si une erreur s'est passé pendant l'éxécution de la méthode définie par cette thread.
	 */
	protected abstract void execute() throws InvocationTargetException;

	/**
	 * Methode qui permet d'éxécuter du code en plus dès que le thread a terminé son execution.<br>
	 * Par defaut on ne fait rien avant le nettoyage.<br>
	 */
	protected void onFinish() {

	}

	/**
	 * Methode qui permet de réinitialiser ce thread.<br>
	 */
	public synchronized void reset() {
		if (owner != null) {
			owner = null;
		}
		if (parentThread != null) {
			parentThread = null;
		}
		if (context != null) {
			context.release();
			context = null;
		}
		if (semaphores != null) {
			semaphores.clear();
			semaphores = null;
		}
		if (cleanupHandlers != null) {
			cleanupHandlers.clear();
			cleanupHandlers = null;
		}
	}

	/**
	 * Methode qui retourne un niveau affecté à ce thread.<br>
	 * <br>
	 * @return int le niveau, ou la priorité si elle ne correspond à aucun niveau.
	 */
	public int getLevel() {
		int priority = getPriority();
		switch (priority) {
			case Thread.MIN_PRIORITY: {
				return 0;
			}
			case Thread.NORM_PRIORITY: {
				return 1;
			}
			case Thread.MAX_PRIORITY: {
				return 2;
			}
			default: {
				return priority;
			}
		}
	}

	/**
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		try {
			try {
				execute();
			} catch (Throwable err) {
				if (!(err instanceof ThreadDeath)) {
					WDErreurManager.handleError(err);
				}
			}
		} finally {
			try {
				releaseSemaphores();
			} finally {
				onFinish();
				parentThread = null;
				reset();
			}
		}
	}

}
