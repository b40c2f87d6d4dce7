/*
 * Keeps values behind soft references, so the garbage collector may reclaim cached values under
 * memory pressure while their keys stay mapped. Every map access runs under the instance lock, a
 * null key is answered with null, and put rejects a null key or value after logging an error.
 */
package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SoftReferenceCache<C, V> implements Cache<C, V> {
	private static final String errorMessage = decrypt(prepare("s!\037Ju\020z\\A|\u00d9`\023W0F!\020GeB`\022W|\\%"));

	/**
	 * A key can outlive its collected referent, and lookups then yield null just as for an absent
	 * key.
	 */
	private final HashMap<C, SoftReference<V>> entries = new HashMap<>();

	@Override
	public V remove(C key) {
		if (key == null) return null;
		synchronized (this) {
			V result = null;
			if (entries.containsKey(key)) {
				// The entry is removed either way, but its value comes back only if it has not
				// been collected yet.
				result = entries.remove(key).get();
			}
			return result;
		}
	}

	@Override
	public V put(C key, V value) {
		if (key == null || value == null) {
			DebugLog.logError(errorMessage);
			return null;
		}
		synchronized (this) {
			V previous = null;
			if (entries.containsKey(key)) {
				// The old value is read before the replacement, so the caller gets the previous
				// live value or null.
				previous = entries.get(key).get();
			}
			entries.put(key, new SoftReference<>(value));
			return previous;
		}
	}

	@Override
	public synchronized void clear() {
		if (entries != null)
			entries.clear();
	}

	@Override
	public V get(C key) {
		if (key == null) return null;
		synchronized (this) {
			if (entries.containsKey(key))
				return entries.get(key).get();
			else
				return null;
		}
	}

	// XOR with a 5-character repeating key
	private static String decrypt(char[] chars) {
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			int shift;
			switch (i % 5) {
				case 0:
					shift = 48;
					break;
				case 1:
					shift = 64;
					break;
				case 2:
					shift = 124;
					break;
				case 3:
					shift = 34;
					break;
				default:
					shift = 16;
					break;
			}
			chars[i] ^= shift;
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String value) {
		char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 16;
        }
		return chars;
	}
}
