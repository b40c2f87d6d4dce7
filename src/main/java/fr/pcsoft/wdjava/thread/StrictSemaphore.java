/*
 * Rejects any release while no token is held, otherwise defers to the base class for counting,
 * waking waiters and dropping itself from the calling managed thread's held list; instances get
 * capacity one and count zero.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

/**
 * Description d'un semaphore vérifiant que lorsque l'on prend un jeton que celui-ci été taker au préalable.<br>
 */
public class StrictSemaphore
	extends Semaphore {

	private static final String errorMessage = decodeString(prepareChars("\024tJ\032i\017~U\036f\011~I\004i\025xT"));

	private static String decodeString(char[] _chars){
		char c;
		int length = _chars.length;
		int l=0;
		for (int i=0;length>i;i++){
			c = _chars[i];

			switch(i%5){
				case 0:l=71;break;
				case 1:l=49;break;
				case 2:l=7;break;
				case 3:l=91;break;
				case 4:l=57;break;
			}
			_chars[i] = (char)(c^l); 
		}
		return new String(_chars).intern();
	}
	
	private static char[] prepareChars(String _p){
		char[] _chars = _p.toCharArray();
		if (_chars.length<2){
			_chars[0] ^= 57;
		} 
		return _chars;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.thread.Semaphore#release(int)
	 */
	@Override
	public synchronized int release(int nb) {
		// Tested before the base class's own bounds check, so even release(0) fails when nothing
		// is held, raising IllegalStateException rather than IllegalArgumentException.
		if (compteur == 0){
			throw new IllegalStateException(ResourceLoader.getMessageFormatted(errorMessage));
		}
		return super.release(nb);
	} 
	
	
}
