package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.context.ExecutionContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.service.ServiceManager;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.StringMap;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFContext;

import java.util.Collection;
import java.util.Map;

/**
 * Description du gestionnaire de thread.<br>
 */
public class ThreadManager{
	/**
	 * Flag de lancement de thread : Ne pas démarrer automatiquement le nouveau thread.<br>
	 */
	public static final int FLAG_DEFER_START						= 4;

	/**
	 * Flag de création de thread : Attacher le contexte HF principal.
	 */
	public static final int FLAG_MAIN_CONTEXT						= 8;

	/**
	 * Flag de lancement de thread : Ne pas confier le thread à son propriétaire.
	 */
	public static final int FLAG_CALLBACK_LOOP					= 2;

	/**
	 * Flag de création de thread : Attacher le contexte HF en cours.
	 */
	public static final int FLAG_ATTACH							= 1;

	/**
	 * Verrou générique des threads.
	 */
	public final static Object lock	= new Object();

	/**
	 * Chaine vide.
	 */
	public static final String EMPTY_NAME				= "";

	public static final String defaultName				= decodeString(prepareChars("v\014\030d<D)("));

	/**
	 * Contexte
	 */
	private static StringMap<fr.pcsoft.wdjava.thread.ThreadSettings>		contexts	= null;
	
	/**
	 * Sémaphores.
	 */
	private static StringMap<Semaphore> semaphores = null;
	
	/**
	 * Threads.
	 */
	private static StringMap<CallbackThread> threads = null;

	/**
	 * Sémaphores.
	 */
	private static StringMap<StrictSemaphore> strictSemaphores = null;

	private static final String reservedName = decodeString(prepareChars("q\032\005B\015h\030\015@"));

	private static final String reservedPrefix = decodeString(prepareChars("~\037\010"));

	private static final String[] messages = {
		decodeString(prepareChars("q:%c<H<\u00a5,*Dh8d<D)(,'O>-`'E-")),
		decodeString(prepareChars("u\000\036I\017e\027\002C\003~\032\011_\013s\036\011")),
		decodeString(prepareChars("u\000\036I\017e\027\011T\007r\034\011S\012d\002\015")),
		decodeString(prepareChars("r\015\001M\036i\007\036I\021d\020\005_\032d\027\010I\004`")),
		decodeString(prepareChars("b\007\002X\013y\034\011S\032i\032\011M\012~\015\024E\035u\015\023H\013k\011")),
		};
	
	private static String decodeString(char[] _chars){
		char c;
		int length = _chars.length;
		int l=0;
		for (int i=0;length>i;i++){
			c = _chars[i];

			switch(i%5){
				case 0:l=33;break;
				case 1:l=72;break;
				case 2:l=76;break;
				case 3:l=12;break;
				case 4:l=78;break;
			}
			_chars[i] = (char)(c^l); 
		}
		return new String(_chars).intern();
	}
	
	private static char[] prepareChars(String _p){
		char[] _chars = _p.toCharArray();
		if (_chars.length<2){
			_chars[0] ^= 78;
		} 
		return _chars;
	}

	static {
		AppContext.getInstance().addListener(new ThreadListener());
	}

	/**
	 * @param channelName String
	 * @param capacity int
	 * @param cptInitial int
	 * @return Semaphore
	 * @throws IllegalArgumentException si le sémaphore existe déjà.
	 */
	public static Semaphore createSemaphore(String channelName, int capacity, int cptInitial) throws IllegalArgumentException {
		Map<String,Semaphore> map = getSemaphoreMap();
		
		synchronized(map) {
			if (map.containsKey(channelName)){
				throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[3],channelName));
			}
			Semaphore sema = new Semaphore(capacity,cptInitial);
			map.put(channelName,sema);
			return sema;
		}
	}

	/**
	 * @param channelName String
	 * @return StrictSemaphore
	 */
	public static StrictSemaphore createStrictSemaphore(String channelName) {
		Map<String,StrictSemaphore> map = getStrictSemaphoreMap();
		
		synchronized(map) {
			if (map.containsKey(channelName)){
				return map.get(channelName);
			}
			StrictSemaphore sema = new StrictSemaphore();
			map.put(channelName,sema);
			return sema;
		}
	}
	
	/**
	 * @param channelName String
	 * @param force boolean
	 * @return StrictSemaphore
	 */
	public static StrictSemaphore getStrictSemaphore(String channelName, boolean force) {
		Map<String,StrictSemaphore> map = getStrictSemaphoreMap();
		
		synchronized(map) {
			StrictSemaphore sema = map.get(channelName);
			if (sema == null && force){
				sema = createStrictSemaphore(channelName);
			}
			return sema;
		}
	}	

	/**
	 * @param contextName String
	 * @param force boolean
	 * @param inherit boolean
	 * @return ThreadSettings
	 */
	public static ThreadSettings getThreadContext(final String contextName, boolean force, boolean inherit) {
		Map<String,ThreadSettings> map = getContextMap();
		synchronized(map) {
			ThreadSettings context = map.get(contextName);
			if (context == null && force){
				context = createThreadContext(contextName,true,inherit);
			}
			return context;
		}
	}


	/**
	 * @param channelName String
	 * @param force boolean
	 * @return Semaphore
	 */
	public static Semaphore getSemaphore(String channelName, boolean force) {
		Map<String, Semaphore> map = getSemaphoreMap();
		
		synchronized(map) {
			Semaphore sema = map.get(channelName);
			if (sema == null && force){
				sema = createSemaphore(channelName,1,0);
			}
			return sema;
		}
	}

	/**
	 * Methode qui permet de lancer un thread basé sur la classe CallbackThread
	 * @param name String le nom du thread
	 * @param callback Callback la procédure à lancer
	 * @param args WDObjet[] les paramètres à transmttre à la callback.
	 * @param flag int combinaison des flags FLAG_*<br>
	 * @param priority int la priorité du nouveau thread.<br>
	 * @param timeout long
	 * @return le thread créé<br>
	 * @throws IllegalArgumentException  si le thread existe déjà ou si le nom n'est pas valide.
	 */
	public static synchronized CallbackThread startThread(String name, WDCallback callback, WDObjet[] args, int flag, int priority, long timeout)
					throws IllegalArgumentException {
		if (!isValidName(name)){
			throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[1],name));
		}
		if (threads == null){
			threads = new StringMap<CallbackThread>(20);
		}else{
			if (threads.containsKey(name)){
				throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[2],name));
			}
		}

		DebugLog.check(priority>=1,messages[0]);
		
		CallbackThread cb = new CallbackThread(name,callback,args,priority,timeout);
		threads.put(name,cb);		

		HFContext context = null;

		if (((flag & FLAG_ATTACH)>0) || ((flag & FLAG_MAIN_CONTEXT)>0)){
			context = ExecutionContext.find(HFContext.class,(flag & FLAG_MAIN_CONTEXT)>0);
			if (context != null){
				cb.getContext().attach(context);
			}
		}
		
		Object owner = callback.getOwner();

		if ((flag & FLAG_CALLBACK_LOOP)>0 || owner ==null || !(owner instanceof ThreadOwner)){
			if (FileUtils.getPlatform() == Platform.ANDROID){
				ServiceManager service = AppContext.getInstance().getService(true);
				if (service != null){
					service.runThread(cb);
				}else{
					cb.finish();
				}				
			}else if ((flag & FLAG_DEFER_START)==0){
				cb.finish();
			}
		}else {
			((ThreadOwner)owner).enregistrerThread(cb);
			cb.setOwner((ThreadOwner)owner);
			if ((flag & FLAG_DEFER_START)==0){
				cb.finish();
			}
		}
		
		return cb;
	}

	/**
	 * @param threadName String
	 * @param wdCallback Procedure
	 * @param args WDObjet[]
	 * @param flag int
	 * @param iPriority int
	 * @param timeOut long
	 * @return CallbackThread
	 * @throws IllegalArgumentException
	 */
	public static CallbackThread startThreadFor(String threadName, Procedure wdCallback, WDObjet[] args,
			int flag, int iPriority, long timeOut) throws IllegalArgumentException {
		int nbArgs = args!=null?args.length:0;
		WDCallback callback = WDCallback.create(wdCallback, nbArgs);
		return ThreadManager.startThread(threadName,callback,args, flag, iPriority, timeOut);
	}

	/**
	 * @return Map<String,Semaphore>
	 */
	private synchronized static Map<String,Semaphore> getSemaphoreMap() {
		if (semaphores == null){
			semaphores = new StringMap<Semaphore>(20); 
		}
		return semaphores;
	}

	/**
	 * Methode qui retire un thread du gestionnaire et de son propriétaire.
	 */
	public synchronized static void removeThread(CallbackThread thread) {
		if (thread.getOwner() != null){
			thread.getOwner().supprimerThread(thread);
		}
		if (threads!=null){
			threads.remove(thread.getThreadName());
		}
	}

	/**
	 * Methode qui attend une certaine temps.
	 * @param wait l'attente en milli-secondes
	 * @return false si le temps d'attente est écoulé, sinon true.<br>
	 * @throws InterruptedException si le thread est interrompu pendant l'attente.<br>
	 */
	public static boolean awaitCurrent(int wait) throws InterruptedException {
		Thread thread = Thread.currentThread();
		return ThreadManager.waitOn(thread instanceof CallbackThread?((CallbackThread)thread).getWaitLock():lock,wait);
	}
	
	/**
	 * Methode qui permet d'attendre une autre thread.<br>
	 * Si ce timeout est atteint alors la méthode rend la main au thread appelant.<br>
	 * @param thread CallbackThread
	 * @param timeout int le timeout en millisecondes à atteindre.
	 * @return booleen false si le timeout est atteint sinon true.
	 * @throws InterruptedException si le thread est interrompu pendant l'attente.<br>
	 */
	public static boolean joinThread(CallbackThread thread, int timeout) throws InterruptedException {
		if (timeout<0){
			thread.join();
		}else{
			long startTime = System.currentTimeMillis();
			thread.join(timeout);
			if (timeout>0 && (System.currentTimeMillis()-startTime)>=timeout){
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Attend comme <i>wait(nbMSEc)</i> mais en sortant de l'attente si le temps <i>nbMSEc</i> est écoulé.<br>
	 * Dans ce cas, ou si le temps est nul, cette méthode rend false.<br>
	 * Si l'attente a été interrompue avant le temps imparti alors la méthode rend true.<br>
	 * @param monitor Object
	 * @param timeout int
	 * @return boolean
	 * @throws InterruptedException
	 */
	public static boolean waitOn(Object monitor, int timeout) throws InterruptedException {
		synchronized (monitor) {
			if (timeout<0){
				monitor.wait();
			}else if (timeout == 0){
				return false;
			}else{
				long startTime = System.currentTimeMillis();
				monitor.wait(timeout);
				if (timeout>0 && (System.currentTimeMillis()-startTime)>=timeout){
					return false;
				}
			}
			return true;
		}
	}	

	/**
	 * Methode qui retourne un thread donné par son nom.<br>
	 * Si ce thread n'existe pas alors la méthode retourne null.<br>
	 * <br>
	 * @param name nom du thread à rechercher.
	 * @return le thread.
	 */
	public static CallbackThread findThread(String name) {
		if (StringUtils.isEmpty(name)){
			Thread thread = Thread.currentThread();
			if (thread!=null && (thread instanceof CallbackThread)){
				return (CallbackThread)thread;
			}
		}
		if (threads!=null){
			synchronized (threads) {
				return threads.get(name);				
			}
		}
		return null;
		
	}
	
	/**
	 * Methode qui supprime un contexte et ses données.<br>
	 * <br>
	 * @param threadName String le nom à supprimer.
	 */
	public static void removeContext(String threadName) {
		Map<String,ThreadSettings> map = getContextMap();
		ThreadSettings context;
		synchronized(map) {
			context = map.remove(threadName);
		}
		if (context!=null){
			context.release();
		}
	}	
	
	/**
	 * Methode qui ferme un sémaphore donnée par son nom.<br>
	 * <br>
	 * @param channelName String le nom du sémaphore à supprimer.
	 */
	public static void releaseSemaphore(String channelName) {
		Map<String,Semaphore> map = getSemaphoreMap();
		Semaphore sem;
		synchronized (map) {
			sem = map.remove(channelName);			
		}
		if (sem!=null){
			sem.close();
		}
	}

	/**
	 * @param threadName String
	 * @param recyclable boolean
	 * @param inherit boolean
	 * @return ThreadSettings
	 * @throws IllegalArgumentException
	 */
	public static ThreadSettings createThreadContext(String threadName, boolean recyclable, boolean inherit)
	 																							throws IllegalArgumentException {
		Map<String,ThreadSettings> map = getContextMap();
		synchronized (map) {
			if (map.containsKey(threadName)){
				throw new IllegalArgumentException(ResourceLoader.getMessageFormatted(messages[4],threadName));
			}
			ThreadSettings context = new ThreadSettings(recyclable,inherit);
			map.put(threadName,context);
			return context;
		}
	}
	
	/**
	 * @return Map<String,ThreadSettings>
	 */
	private synchronized static Map<String,ThreadSettings> getContextMap()
	{
		if (contexts == null){
			contexts = new StringMap<ThreadSettings>(20); 
		}
		return contexts;
	}	
	
	/**
	 * Methode qui appelle isAvailable sur tous les threads.<br>
	 * @param nbMaxMSec int
	 */
	public synchronized static void interruptAll(final int nbMaxMSec) {
		if (threads != null){
			Object[] threadList = threads.values().toArray();
			CallbackThread thread;
			for (int i = 0; i < threadList.length; i++) {
				thread = (CallbackThread) threadList[i];
				if (thread != null){
					thread.isAvailable(nbMaxMSec);
				}
			}
		}
	}
	
	/**
	 * @return TRUE si un des threads soit considéré comme occupé.
	 */
	public synchronized static boolean hasRunningThreads()
	{
		if (threads == null){
			return false;
		}
		Collection<CallbackThread> threadList = threads.values();
		for(CallbackThread thread:threadList){
			if (thread.isBusy()){
				return true;				
			}
		}
		return false;
	}
	
	/**
	 * Methode qui retourne le nom du thread courant.<br>
	 * @return le nom du thread, chaîne vide sinon.<br>
	 */
	public static final String getCurrentName() {
		Thread thread = Thread.currentThread();
		return (thread instanceof AbstractManagedThread)?thread.getName():"";
	}
	
	/**
	 * @param threadName
	 * @return true si le nom n'est pas réservé.
	 */
	private static boolean isValidName(String threadName) {
		threadName = StringUtils.normalize(threadName,20,0);
		return !(threadName.equals(reservedName) || threadName.startsWith(reservedPrefix));
	}

	/**
	 * @return Map<String,StrictSemaphore>
	 */
	private synchronized static Map<String,StrictSemaphore> getStrictSemaphoreMap() {
		if (strictSemaphores == null){
			strictSemaphores = new StringMap<StrictSemaphore>(20); 
		}
		return strictSemaphores;
	}

	/**
	 * @param threadName
	 * @return true si le nom est vide ou désigne le thread courant.
	 */
	public static boolean isCurrentThreadName(String threadName) {
		return threadName.equals(EMPTY_NAME) || (StringUtils.compare(threadName,Thread.currentThread().getName(),20)==0);
	}
	
	
}
