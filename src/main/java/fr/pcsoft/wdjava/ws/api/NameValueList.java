/*
 * Pairs names with items at matching indexes of two parallel arrays, which same-package code fills
 * directly.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.ws.api.model.Item;

public class NameValueList {
	public NameValueList(int size) {
		// A size of zero or less leaves both arrays null, so size() returns 0 and both getters
		// return null.
		if(size > 0) {
			names = new String[size];
			items = new Item[size];
		}
	}

	public int size() {
		if (names != null) {
			return names.length;
		}
		return 0;
	}

	public final Item getItem(int index) {
		if(items != null) {
			return items[index];
		}
		return null;
	}

	public final String getName(int index) {
		if(names != null) {
			return names[index];
		}
		return null;
	}

	String[] names;
	Item[] items;
}
