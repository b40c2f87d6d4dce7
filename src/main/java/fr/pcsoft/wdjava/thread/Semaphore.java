package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

/**
 * Description du semaphore.
 */
public class Semaphore {
	/**
	 * Capacité du sémaphore.
	 */
	private int capacite					= 1;

	/**
	 * Compteur du sémaphore.
	 */
	protected int compteur 					= 0;
	
	private static final String[] messages = {
		decodeString(prepareChars("%_P\027y>UO\023v&[O\027d3NO\023z)SS\000h:SY\023z")),
		decodeString(prepareChars("%_P\027y>UO\023v:S_\023{7NT\031g)SS\000h:SY\023")),
		};


	/**
	 * Constructeur par défaut.
	 */
	public Semaphore(){
		super();
		capacite = 1;
		compteur = 0;
	}
		
	/**
	 * Constructeur avec paramètre.<br>
	 * <br>
	 * @param capacity taille du sémaphore.
	 * @param nbDebut nb de jeton disponible au départ.
	 * @throws IllegalArgumentException si la taille du sémaphore est inférieur ou égal à zéro ou
	 * que le compte est négtif ou si le compte est supérieur à la taille.
	 */
	public Semaphore(int capacity, int nbDebut) throws IllegalArgumentException {
		super();
		if (capacity<1 || nbDebut<0 || nbDebut>capacity){
			throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[0]));
		}
		capacite = capacity;
		compteur = nbDebut;
	}
	
	/**
	 * @return a {@link String} object.
	 */
	private static String decodeString(char[] _chars){
		char c;
		int length = _chars.length;
		int l=0;
		for (int i=0;length>i;i++){
			c = _chars[i];

			switch(i%5){
				case 0:l=118;break;
				case 1:l=26;break;
				case 2:l=29;break;
				case 3:l=86;break;
				case 4:l=41;break;
			}
			_chars[i] = (char)(c^l); 
		}
		return new String(_chars).intern();
	}
	
	/**
	 * @return a char[] object.
	 */
	private static char[] prepareChars(String _p){
		char[] _chars = _p.toCharArray();
		if (_chars.length<2){
			_chars[0] ^= 41;
		} 
		return _chars;
	}	
	
	
	/**
	 * Methode qui réduit le compteur du semaphore de <i>nb</i>.<br>
	 * <br>
	 * @param nb à enlever.
	 * @return int le nombre restant dans le sémaphore.
	 */
	public synchronized int release(int nb){
		if (nb>compteur){
			throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[1]));
		}
		if (compteur==capacite){
			for (int i=0;i<=nb;i++){
				notify();
			}
		}

		compteur -= nb;
		Thread t = Thread.currentThread();
		if (t instanceof AbstractManagedThread){
			((AbstractManagedThread)t).removeSemaphore(this);
		}
		return compteur;
	}
	
	/**
	 * Methode qui ferme ce sémaphore.<br>
	 * Cela a comme effet de libéré tous les threads en attente sur ce sémaphore.<br>
	 */
	public synchronized void close(){
		notifyAll();
		compteur = -1;
	}

	/**
	 * Essaye d'acquérir ce sémaphore. Si aucune place n'est libre, ce thread est mis en attente sur ce sémaphore une durée de <i>timeOut</i> avant d'échoué pour repasser la main au thread appelant.<br>
	 * Toutefois si la valeur <i>timeOut</i> est négative alors la demande sera bloquante tant que celle-ci n'aboutit pas.<br>
	 * <br>
	 * @param timeOut int
	 * @return boolean TRUE si le sémaphore a été acquis dans le délai.
	 * @throws InterruptedException si le thread appelant a été interrompu pendant l'attente.
	 */
	public synchronized boolean tryAcquire(int timeOut) throws InterruptedException{
		long startTime = System.currentTimeMillis();

		Thread t = Thread.currentThread();
		
		while (compteur>0 && compteur==capacite){
			if (!ThreadManager.waitOn(this, timeOut)){
				return false;
			}
			if (timeOut>0){
				timeOut = (int) Math.max(1, timeOut - (System.currentTimeMillis()-startTime));
			}
			startTime = System.currentTimeMillis();
		}

		// Sémaphore fermé
		if (compteur<0){
			return true;
		}
		
		
		compteur++;
		if (t instanceof AbstractManagedThread){
			((AbstractManagedThread)t).addSemaphore(this);
		}
		
		return true;
	}
	
}
