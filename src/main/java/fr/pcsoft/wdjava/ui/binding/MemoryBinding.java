/*
 * Binds a list control to an in-memory WDCollection found by name, with one binding item per
 * collection element. setSource resolves the name to a collection. updateSize caches its size, and
 * addBindingItems appends that many items to the control; refreshBindings and reload run these
 * steps in that order. findItem walks a ParamList's navigator to this collection to resolve an
 * element from it. The range, insert, remove, value and selection checks all return false, and
 * most event callbacks are empty.
 */
package fr.pcsoft.wdjava.ui.binding;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.liaison.LiaisonType;
import fr.pcsoft.wdjava.core.liaison.Navigator;
import fr.pcsoft.wdjava.core.liaison.ParamList;
import fr.pcsoft.wdjava.core.liaison.VoidResult;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.binding.Binding;
import fr.pcsoft.wdjava.ui.PCodeControl;

public class MemoryBinding implements Binding<WDCollection> {
	/**
	 * Message keys passed to ResourceLoader.getMessageFormatted for error texts; index 4 is
	 * instead compared with incoming event names in onEvent.
	 */
	private static final String encodedStrings[] = {
		decodeStrings(toDecodableChars("\017\042$\042\017\034#8$\031\034'>;\003\027.$")),
		decodeStrings(toDecodableChars("\017\042$\042\017\034\04292\003\000.(>\005\0218(4\005\021%2%")),
		decodeStrings(toDecodableChars("\017\042$\042\017\034\04292\003\000.(?\004\025*;?\016\006")),
		decodeStrings(toDecodableChars("\017\042$\042\017\034=>2\017")),
		decodeStrings(toDecodableChars(".\004\023\037,*\010\026\002#,\005")),
		decodeStrings(toDecodableChars("\017\0426?\031\014%(&\013\020449\006\017.4\042\003\014%"))
	};

	private ListControl control = null;
	private String bindingName = null;
	private WDCollection collection = null;
	/**
	 * Number of binding items added by the last addBindingItems run, zeroed by resetItemCount and
	 * by a source change; findItem also uses it as the element position it reads.
	 */
	private int itemCount = 0;
	/**
	 * Cached collection size, refreshed only by updateSize, so it can lag behind getCount, which
	 * reads the live size.
	 */
	private long collectionSize = 0;
	/**
	 * Changed only through setEnabled; onEnabledChanged leaves it untouched.
	 */
	private boolean enabled = false;

	public MemoryBinding(ListControl control, String bindingName) {
		this.control = control;
		this.bindingName = bindingName;
	}

	// XOR-decodes the characters with a rolling 5-value key
	private static String decodeStrings(char[] chars) {
        for (int i = 0,len = chars.length;len>i;i++) {
        	int key;
            switch(i%5) {
                case 0: key= 0x43; break;
                case 1: key= 0x6b; break;
                case 2: key= 0x77; break;
                case 3: key= 0x76; break;
                default: key= 0x4a;
            }
            chars[i]^=key;
        }
    	return new String(chars).intern();
    }
    
    /**
     * A single-character input gets an extra XOR with 0x4A before decodeStrings applies its
     * rolling key; longer inputs pass through unchanged.
     */
    private static char[] toDecodableChars(String s) {
    	char[] chars = s.toCharArray();
    	if(chars.length<=1) chars[0]^=0x4A;
    	return chars;
    }
	
	// Walks the navigator up to this binding's collection, then resolves the current item from it
	@Override
	public WDObjet findItem(VoidResult voidResult) {
		if(!(voidResult instanceof ParamList)) return VoidResult.EMPTY;
		ParamList   paramList = (ParamList) voidResult;
		int         indice    = 0;
		Navigator   parents = paramList.getNavigator(0);
		if (parents != null) {
			WDObjet root = parents.getFirst();
			while (root != null) {
				// Matches by identity, and indice counts the navigator steps taken so far, so
				// resolve later receives the depth at which the collection was found.
				if(root == collection) break;
				root = parents.getNext(root,indice++);
			}
			if(root == collection) {
				root = collection.getElementAt(itemCount);
				if (root != null) 
					return parents.resolve(root,indice++);
			}
		}
		return VoidResult.EMPTY;
	}

	@Override
	public void refreshBindings(int start) {
		// The start argument is ignored; every binding item is cleared and rebuilt from the
		// current collection size.
		control.removeAllBindingItem();
		updateSize();
		addBindingItems();
	}

	@Override
	public void onRangeChanged(int fromModel, int toModel, boolean fromUser) {

	}

	@Override
	public void onSelectionChanged(int selectedIndex, boolean clear, boolean fromUser) {

	}

	@Override
	public void setSource(String value) {
		// Switching sources drops the old collection and zeroes itemCount before the new name is
		// examined, so a null or blank name leaves the binding with no collection.
		if (collection != null) {
			resetItemCount();
			collection = null;
		}
		if (StringUtils.isNullOrEmpty(value))
			return;
		// Surrounding spaces and one leading colon are removed, so " :items " is looked up as
		// "items".
		value = value.trim();
		if (value.startsWith(":"))
			value = value.substring(1);
		WDObjet obtainVariableValue = WDIndirection.get2(value, 5);
		if (obtainVariableValue != null) {
			collection = obtainVariableValue.checkType(WDCollection.class);
			// The name resolved to a value that is not a collection, so an error is signalled and
			// collection stays null; if the lookup itself returned null, no error is raised.
			if (collection == null) {
				WDErreurManager.signalError(ResourceLoader.getMessageFormatted(encodedStrings[5], value, control.getName()));
			}
		}
	}

	@Override
	public void onEnabledChanged(boolean enabled) {
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean canSelectRange(int lowerBound, int upperBound) {
		return false;
	}

	@Override
	public boolean canAcceptValue(WDObjet newValue) {
		return false;
	}

	@Override
	public Object getItem(int modelIndex) {
		int count = control.getModelItemCount();
		// With 3 model items, indices 0 to 2 are valid and 3 fails; an empty control gets an extra
		// error first, then the general out-of-range error, and the method returns null.
		if (modelIndex < 0 || modelIndex >= count) {
			if (control.getModelItemCount() == 0) {
				WDErreurManager.signalError(ResourceLoader.getMessageFormatted(encodedStrings[3]) + '\n'
						+ ResourceLoader.getMessageFormatted(encodedStrings[2],
						control.getName(), String.valueOf(NumberUtils.toDisplayIndex(modelIndex))));
			}
			WDErreurManager.signalError(ResourceLoader.getMessageFormatted(encodedStrings[0],
					control.getName()) + '\n' + ResourceLoader.getMessageFormatted(encodedStrings[1], NumberUtils.toDisplayIndex(modelIndex)
					+ "", control.getName(), "", String.valueOf(count)));
			return null;
		}
		return control.getItemAt(modelIndex);
	}

	@Override
	public void resetItemCount() {
		itemCount = 0;
	}

	@Override
	public void onItemChanged(int modelIndex, int modification) {
	}

	@Override
	public void onItemSelected(int selectedIndex, boolean isItemSelected) {
	}

	@Override
	public void onEvent(String eventName) {
		// The name match is case-insensitive; only a match triggers the control's PCode call, but
		// the bindings are refreshed for every event.
		if (eventName.equalsIgnoreCase(encodedStrings[4])) {
			((PCodeControl) control).appelPCode(14);
		}
		refreshBindings(0);
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void addBindingItems() {
		if (collection != null) {
			// New items are appended after the existing model items: with 2 items already present
			// and a cached size of 3, addBindingItem receives 2, 3 and 4, and itemCount ends at 3.
			// updateSize must run first, or the previous size is used.
			int cpt = control.getModelItemCount();
			itemCount = 0;
			for (long item = 0; item < collectionSize; item++) {
				control.addBindingItem(cpt);
				itemCount++;
				cpt++;
			}
		}
	}

	@Override
	public void reload() throws WDException {
		// The source is resolved again from the stored name, and the control's bindings are
		// rebuilt only if that lookup yields a collection.
		setSource(bindingName);
		if (collection != null) {
			control.initLiaisonsBinding();
			updateSize();
			addBindingItems();
		}
	}

	@Override
	public boolean canRemoveItem(int modelIndex) {
		return false;
	}

	@Override
	public boolean canInsertItem(int modelIndex) {
		return false;
	}

	@Override
	public boolean isBindable() {
		return true;
	}

	@Override
	public LiaisonType getType() {
		return LiaisonType.MEMORY;
	}

	@Override
	public String getBindingName() {
		return bindingName;
	}

	@Override
	public void onAttach() {
	}

	@Override
	public void dispose() {
		// Clearing control means any later call that reaches it throws a NullPointerException.
		collection = null;
		control = null;
		bindingName = null;
	}

	@Override
    public int getCount() {
        if (collection == null )
        {
            return 0 ;
        }
        // The long size is narrowed to int for the count.
        return (int) collection.getSize() ; 
    }

	@Override
	public boolean hasCollection() {
		return collection != null;
	}

	@Override
	public void updateSize() {
		if (collection != null) {
			collectionSize = collection.getSize();
		}
	}

	@Override
	public int getItemCount() {
		return getCount();
	}

	@Override
	public WDCollection getCollection() {
		return collection;
	}

	@Override
	public boolean isNullable() {
		return false;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public void onRefresh() {
	}
}
