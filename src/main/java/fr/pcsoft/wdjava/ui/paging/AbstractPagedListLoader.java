/*
 * Fills a list control by walking the connection forward one record at a time and appending an
 * indexed item per record. applyPaging loads in batches whose size loadLimit grows while batches
 * stay fast, and when end of file is reached it calls refresh and onRowsFilled. fillRows resumes
 * just after the last item whose record can still be reached. scrollTo refreshes, trims the items
 * past a row and rebuilds through refreshAll (prepareRows then onFinish). A failed selectRecord or
 * openDatabase empties the list.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.liaison.LiaisonType;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.database.hf.HFKey;
import fr.pcsoft.wdjava.database.hf.HFLoop;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ScrollableList;

public abstract class AbstractPagedListLoader 
						extends ListControlBase 
{

	/**
	 * Fixed at false, so a full load always ends in refresh and onRowsFilled.
	 */
	protected static final boolean ASYNC_FETCH = false;

	/**
	 * Milliseconds: a batch that finishes in under half of this (25 ms) makes the next batch
	 * larger.
	 */
	protected int timeout = 50;
	/**
	 * 0 loads a single record on the first batch (n<=0); -1 removes the limit.
	 */
	protected int loadLimit = 0;	
	
	public AbstractPagedListLoader(ListControl list) {
		super(list);
	}

	@Override
	protected void onClear() {
	}

	protected abstract void prepareRows();

	public abstract void refresh();

	protected void fillRows() {
		if ( !hasEndRecord() ) {
			return;
		}
		// When the current record has a loop, the seek back to the start is left until it is known
		// that no item can be resumed from.
		HFLoop loops = currentRecord.getLoop();
		boolean tflush = ( loops != null );
		if ( !tflush ) {
			connection.seekRecord( currentRecord, ascending, true, 16384L );
		}
		// The connection position is saved so it can be restored once the new rows are added.
		int save = getConnection().savePosition( currentRecord, 0 );
		int lastsel = listControl.getModelItemCount() - 1;
		// Scans backwards for the last item whose record goInto can still reach, so loading picks
		// up right after it.
		for (; lastsel >= 0; lastsel--) {
			int selectedItem = getItemSourceIndex( lastsel );
			if ( selectedItem >= 0 && getConnection().goToRecord( selectedItem, 2 ) ) {
				break;
			}
		}
		if (lastsel < 0) {
			if (tflush) {
				connection.seekRecord( currentRecord, ascending, true, 16384L );
			}
		} else {
			// Steps one record past the last shown item so that item is not appended twice.
			connection.moveRecords( currentRecord, ascending, true, 1, 0 );
		}
		applyPaging( true, true );
		if ( save >= 0 ) {
			getConnection().goToRecord( save, 0 );
		}
	}
	
	protected void onRowsFilled(){
	}

	protected abstract void onFinish();

	@Override
	public int locate( HFKey label, String value, int startIndex, int endIndex ) {
		return 0;
	}		

	@Override
	public void scrollTo(int row) {
		if ( connection == null || currentRecord == null ) {
			return;
		}
		this.listControl.invalidateDrawCache();		
		this.refresh();
		this.resolveRecords();
		if ( row >= 0 ) {
			// Drops every item from row onward: with 10 items and row 4, 6 are removed and items 0
			// to 3 stay.
			removeItems( listControl.getModelItemCount() - row, false );
			refreshAll();
			if ( row >= 0 && row < listControl.getItemCount() ) {
				((ScrollableList)listControl).getPosition(row + 1 );
			}
		}
	}
	
	@Override
	public void onPageChanged(int type, boolean first, boolean last) {
	}

	 
	@Override
	protected void applyPaging(boolean isRefresh, boolean direction) {
		boolean fullLoad = connection.isEndOfFile();
		if (!fullLoad) {
			final long start = System.currentTimeMillis();
			int n = 0;
			// loadLimit 0 loads 1 record. If that took under 25 ms the limit becomes 1 (2
			// records), then 3 (4 records), then 7 (8 records), so the batch doubles after each
			// fast one.
			for (; n <= loadLimit || loadLimit==-1; n++) {
				if (connection.isEndOfFile()) {
					fullLoad = true;
					break;
				}
				int index = getRecordIndex();
				// Appended at the end with the index of the record the connection is on.
				setItemValue( listControl.getModelItemCount(), index );
				connection.moveRecords( currentRecord, ascending, true, 1L, 0L );
			}
			final long delta = System.currentTimeMillis() - start;
			if (delta < this.timeout / 2) {
				loadLimit = loadLimit * 2 + 1;
			} 
		}
		if (!ASYNC_FETCH && fullLoad ) {
			// Initialisation des lignes à l'aide de l'opération
			// d'initialisation interne
			refresh();
			onRowsFilled();
		}
	}

	@Override
	public boolean acceptObject( WDObjet object ) {
		return false;
	}	
	
	@Override
	public int fetchPage(boolean refresh, boolean force) {
		listControl.invalidateDrawCache();
		// A negative progress redisplays the list from its first row; otherwise the view scrolls
		// to the returned row.
		int result = moveToProgress( refresh );
		if (result < 0) {
			((ScrollableList) listControl).listeAffiche( 1 );
		} else {
			this.scrollTo(result);
		}
		return result;
	}
	
	@Override
	public Object getItemAtIndex(int row) {
		// An out-of-range row signals an error, and a second one first if the list is empty, then
		// returns null; toUserIndex gives the row as the user sees it.
		int size = listControl.getModelItemCount();
		if ((row >= 0) && (row < size)) {
			return listControl.getItemAt( row );
		}
		if (listControl.getModelItemCount() == 0) {
			WDErreurManager.signalError( ResourceLoader.getMessageFormatted(ERROR_MESSAGES[0]) + "\n" + ResourceLoader.getMessageFormatted(ERROR_MESSAGES[1], listControl.getName(), String.valueOf(NumberUtils.toUserIndex(row))));
		}
		WDErreurManager.signalError( ResourceLoader.getMessageFormatted(ERROR_MESSAGES[2], listControl.getName()) + "\n"
				+ ResourceLoader.getMessageFormatted(ERROR_MESSAGES[3], "" + NumberUtils.toUserIndex(row), listControl.getName(), "", String.valueOf(size)));
		return null;
	}
	
	/**
	 * Message keys are built once when the class loads and resolved through ResourceLoader.
	 */
	private static final String[] ERROR_MESSAGES = new String[]{
		 decodeChars( toCharBuffer( "~\u007fisam`sca" ) ),
		 decodeChars( toCharBuffer( "~\u007fisam\u007ftcmqsenjdwvn`w" ) ),
		 decodeChars( toCharBuffer( "~\u007fisam~uuwmzsjmfsi" ) ),
		 decodeChars( toCharBuffer( "~\u007fisam\u007ftcmqseok`eeek`x\u007ft" ) )
		 
	};
	
	private static String decodeChars( char[] truc )	{
		int l = truc.length;
		for( int i=0; l>i; i++ ) {
			truc[i] ^= ( i % 5 ) == 0	? '2' : ( ( i % 5 ) == 1 ) ? '6' : ( ( i % 5 ) == 2 ) ? ':' : ( ( i % 5 ) == 3 ) ? '\'' : '$';
		}
		String temp = new String( truc );
		return temp.intern();
	}
	
	private static char[] toCharBuffer( String truc ) {
		char[]	result = truc.toCharArray();
		if ( result.length < 2 ) {
			result[0] ^= '$';
		}
		return result;
	}	
	
	@Override
	public void reset() {
		refresh();
		// The refresh runs first, and then the position goes back to the start.
		position = 0;
	}

	@Override
	public void onDetach() {
	}

	@Override
	public void onRangeChanged(int offset, int range) {
	}	
	
	@Override
	public void dispatchCommand( String trigger ) {
		if ( trigger.equalsIgnoreCase( "" ) ) {
			this.scrollTo( getOffset() );
			return;
		}
	 	if ( trigger.equalsIgnoreCase( "" ) ) {
			fetchPage( true, true );
			return;
		}							
		super.dispatchCommand( trigger );
	}

	@Override
	public void refreshAll() {
		prepareRows();
		onFinish();
	}
	
	@Override
	public boolean selectRecord( String itemName ) {
		if ( !super.selectRecord( itemName ) ) {
			// A failed selection leaves the list empty instead of showing stale rows.
			removeItems( listControl.getModelItemCount(), true );
			return false;
		}
		return true;
	}	

	@Override
	public boolean openDatabase( String databaseName ) throws WDException {
		if ( !super.openDatabase( databaseName ) ) {
			removeItems( listControl.getModelItemCount(), true );
			return false;
		} 
		return true;
	}	
	
	@Override
	public LiaisonType getStorageType() {
		return LiaisonType.MEMORY;
	}

	@Override
	public boolean isSupported() {
		return true;
	}		


}
