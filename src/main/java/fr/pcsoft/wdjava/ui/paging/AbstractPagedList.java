/*
 * Shows HF database records in a list control page by page, and counts them partly in the
 * background. Each list item is an IndexedItem that stores the index of the source record it came
 * from, and most methods read it back through getItemSourceIndex to move the connection to that
 * record. countRecords returns a first estimate and may start one background task (CountPollTask,
 * QueryLoadTask or PrefetchTask), held in fetchTask, that keeps counting into position.
 * computeOffset(true) waits for that task, and cancelTask stops it. Subclasses supply the paging,
 * view and position logic, and after clear the list control reference is null.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.database.hf.HFBindingData;
import fr.pcsoft.wdjava.database.hf.HFRecord;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.binding.Binding;
import fr.pcsoft.wdjava.ui.hfsource.AbstractHFSource;
import fr.pcsoft.wdjava.ui.champs.IndexedItem;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.utils.EventLoop;

public abstract class AbstractPagedList 
		extends AbstractHFSource 
		implements Binding<HFBindingData> 		
{

	/**
	 * PrefetchTask fetches at least ten pages per run, which is 1000 records.
	 */
	protected static final int PAGE_SIZE = 100;
	protected ListControl listControl;
	/**
	 * Worked out once when the class loads: 1 on Android, 0 on any other platform.
	 */
	protected static final int IS_ANDROID = (FileUtils.getPlatform() == Platform.ANDROID) ? 1 : 0;
	protected boolean modified = false;
	/**
	 * Holds at most one task at a time; countRecords cancels the old one before it creates a new
	 * one.
	 */
	private BackgroundTask fetchTask = null;

	public AbstractPagedList(ListControl list ) {
		listControl = list;
	}
	
	/**
	 * Does nothing when no task is held; PrefetchTask also calls it from inside itself after a
	 * short fetch, which clears this field.
	 */
	final void cancelTask() {
		if ( fetchTask != null ) {
			if ( fetchTask.isRunning() ) {
				fetchTask.cancel();
			}
			fetchTask = null;
		}
	}	
	
	@Override
	protected long countRecords() {
		if ( connection == null ) 
			return 0;
		// Any earlier counting task is stopped and position reset to 0 before the new count
		// begins.
		if ( connection.isManaged() ) {
			cancelTask();
			position = 0;
			try {
				if ( connection.isRequete() ) {
					// For a query that has already run, a positive count is re-read with
					// readRecord and stored in position. A count of zero returns 0 and schedules
					// CountPollTask to recheck every 300 ms.
					if ( connection.getContext().isQueryDone( connection.getSourceId() ) ) {
						long readed = connection.getContext().getRecordCount( connection.getSourceId() );
						if ( readed > 0 ) {
							readed = connection.readRecord( 1, "", null, true );
							position = (int)readed;
						} else {
							fetchTask = new CountPollTask( this, 300 );
							fetchTask.schedule( 300 );
						}
						return Math.abs( readed );
					}
					// The query has not run yet, so loading starts at once and the provisional
					// count is the reset position, 0.
					fetchTask = new QueryLoadTask( this, 100 );
					fetchTask.start();
					return position;
				} 
				// A file that cannot be prefetched is counted in one readRecord call.
				if ( !connection.getContext().canPrefetch( connection.getSourceId(), currentRecord.getItemId() ) ) { 
					return connection.readRecord( 0, "", null, true );
				} 
			} catch (WDJNIException e) {
				WDHF_Manager.handleJNIException( e, connection.getContext() );
				return 0;
			}
			try {
				// Asks for up to 1000 records. x=250 means the source is exhausted and 251 is
				// returned. x=0 seeks to the first record and returns 1 unless it is at end of
				// file. x=1000 returns 1001 as a provisional count while PrefetchTask keeps
				// fetching after 300 ms.
				final long x = this.connection.getContext().fetchRecords( connection.getSourceId(), currentRecord.getItemId(), 1000, 2 );
				if ( x < 1000 ) {
					if ( x == 0 ) {
						connection.seekRecord( currentRecord, true, true, 16384L );
						return connection.isEndOfFile() ? 0:1;
					}
					return( Math.max( 0, x+1 ) );
				} 
				fetchTask = new PrefetchTask( this, 300 );
				fetchTask.schedule( 300 );
				return x+1;
			} catch ( WDJNIException e ) {
				WDHF_Manager.handleJNIException( e, connection.getContext() );
			}
			return 0;
		}
		// An unmanaged connection is counted by the base class.
		return super.countRecords();
	}

	protected int getLastIndex() {
		// Gives -1 when the last model item carries no source index.
		return getItemSourceIndex( listControl.getModelItemCount() - 1 );
	}

	protected int getContentHeight() {
		// Number of rows times row height. With getIndex() 25 and 4 items per row: ceil(6.25)=7
		// rows, and with a height of 50 that gives 350.
		return( (int)Math.ceil( getIndex() / (double)listControl.getMaxItemCountPerRow() ) ) * listControl.getElementHeight();
	}

	protected abstract boolean hasMore();

	protected abstract void reload2();

	protected abstract void updateView();

	public abstract int getPageIndex();

	protected abstract void onClear();

	protected int getFirstIndex() {
		return getItemSourceIndex( 0 );
	}

	protected int getLastRowCount() {
		final int maxcolumn = listControl.getMaxItemCountPerRow();
		// Items in the last row: 25 % 4 = 1, but 24 % 4 = 0 means the row is full and gives 4 (so
		// does a count of 0).
		int x = getIndex() % maxcolumn;
		if ( x == 0 )
			return maxcolumn;
		return x;
	}

	public abstract int getOffset();

	protected abstract void initItems();

	@Override
	public void onSelect(int row, int button, boolean fromKeyboard) {
		if ( listControl.isChangeSourcePositionOnSelection() ) {
			// Rows without an IndexedItem give -1 and leave the connection where it is.
			int index = getItemSourceIndex(row);
			if ( index >= 0 ) {
				if ( connection != null ) {
					connection.goToRecord( index, 2 );
				}
			}
		}
	}
	
	@Override
	public void setModified(boolean bModified) {
		modified = bModified;
	}

	protected abstract void applyPaging(boolean isRefresh, boolean direction);	
	
	@Override
	public boolean deleteRow( int samplePosition, int count ) {
		// Only a source index above zero goes on. The record is unlocked, currentRecord is moved
		// |count| records (forward when count is positive), and then it is deleted if the
		// connection is writable.
		int x = getItemSourceIndex( samplePosition );
		if ( x > 0 ) {
			setLock( x, false ); 
			if ( count != 0 ) {
				connection.moveRecords( currentRecord, count > 0, true, Math.abs( count ), 0L );
			}
			if ( connection.isWritable() ) {
				// The connection's current record is swapped for currentRecord during the delete
				// so the caller's record survives it.
				final HFRecord oldLabel = connection.getCurrentRecord();
				connection.setCurrentRecord( currentRecord );
				connection.delete( 0L, 0L );
				connection.setCurrentRecord( oldLabel );
				position--;
				return true;
			} 
		}
		return false;
	}	

	
	@Override
	public int computeOffset( boolean force ) {
		if ( force && fetchTask != null ) {
			// fetchTask is checked again on every pass because the task itself may clear it
			// through cancelTask while events are being processed.
			while( fetchTask != null && fetchTask.isRunning() ) {
				EventLoop.processEvents( -1 );
			}
		}
		return getPosition();
	}
	
	abstract public int fetchPage( boolean refetch, boolean force );
	
	/**
	 * Cette fonction est utilisée pour retirer x éléments (depuis la fin ou le début) du contenu de la liste.
	 * 
	 * @return le nombre d'éléments supprimé.
	 */
	public int removeItems( int count, boolean fromStart ) {
		int result = 0;
		// Removals are flagged as programmatic, and the finally block restores the old flag even
		// if a removal throws.
		boolean saveStatus = listControl.isSelectionParProgrammation();
		listControl.setSelectionParProgrammation( true );
		try {
			// Stops early on an empty list, so asking for 5 items with 3 present removes and
			// returns 3.
			while( result < count && listControl.getModelItemCount() > 0 ) {
				int pos = ( fromStart ) ? 0 :  listControl.getModelItemCount()-1;
				Integer index = new Integer( getItemSourceIndex( pos ) );
				if ( index >= 0 ) { 
					// The connection is positioned on each item's record before that item leaves
					// the list.
					seekPosition( index );
				} 
				listControl.removeBindingItemAt( pos );
				result++;
			} 
		} finally {
			listControl.setSelectionParProgrammation( saveStatus );
		}
		return result;
	}

	protected void setItemValue( int row, int value ) {
		// A null item means nothing was added, so no index is stored.
		ListItem item = listControl.addBindingItem( row );
		if ( item != null ) {
			((IndexedItem)item).setSourceIndex( value );
		}
	}
	
	@Override
	public boolean selectRecord(String rowKey) {
		if ( super.selectRecord(rowKey) ) {
			// On success, init code runs through dispatchCommand only when the control asks for
			// it.
			if ( listControl.isExecPCodeInit() )
				dispatchCommand( "" );
			return true;
		}				
		return false;
	}	

	/**
	 * Cette méthode permet de connaitre le nombre réel d'élément dont dispose le champ
	 * uniquement pour la page en cours.
	 */
	public int getVisibleCount( boolean diff ) {
		final int maxcolumn = listControl.getMaxItemCountPerRow();
		// With page 3, 4 per row and a last row of 1: diff gives 2*4+1=9 and no diff gives 12,
		// each capped at getIndex().
		return Math.min( diff ? ( getPageIndex() - 1 ) * maxcolumn
				+ getLastRowCount() : getPageIndex() * maxcolumn, getIndex());
	}
	
	/**
	 * Force le rechargement de la source de données pour base HF.
	 * 
	 * @throws WDException
	 */
	@Override
	public void reload() throws WDException {
		super.reload();
		if ( connection != null ) {
			// Bindings and items are rebuilt only when a connection exists.
			listControl.initLiaisonsBinding();
			initItems();
		}
	}

	@Override
	public boolean deleteRow( int row ) {
		return deleteRow( row, 0 );
	}
	
	@Override
	public boolean selectEndRecord(String rowKey) {
		if ( super.selectEndRecord(rowKey) ) {
			if ( listControl.isExecPCodeInit() )
				dispatchCommand( "" );
			return true;
		}			
		return false;
	}
	
	@Override
	public boolean isInCurrentPage(int row) {
		int offset = getOffset();
		// The page window starts at getOffset(); its length counts a partial last row while
		// hasMore() is true.
		return row >= offset && row < offset + getVisibleCount( hasMore() );
	}	
	
	@Override
	public boolean openDatabase(String fileOrProject)
			throws WDException {
		boolean result = super.openDatabase( fileOrProject );
		if ( result ) {
			listControl.initLiaisonsBinding();
			if ( listControl.isExecPCodeInit() )			
				dispatchCommand( "" );
		}	
		return result;
	}		

	public abstract void setPosition( int position );		
	
	@Override
	public boolean selectFieldRecord(String rowKey) {
		boolean result = super.selectFieldRecord( rowKey );
		// The view is updated whether or not the selection succeeded.
		updateView();
		return result;
	}
	
	protected int getItemSourceIndex( int row ) {
		ListItem item = listControl.getItemAt(row);
		if ( item instanceof IndexedItem ) {
			return ((IndexedItem)item).getSourceIndex();
		} 
		return -1;
	}

	@Override
	public boolean selectLabelRecord(String rowKey) {
		boolean result = super.selectLabelRecord( rowKey );
		if ( result && listControl.isExecPCodeInit() && labelRecord != null ) {
			// The connection moves to each item's record so the label value can be copied into
			// that row. It is left on the record of the last indexed item.
			for( int index = 0; index < listControl.getModelItemCount(); index++ ) {
				int tresult = getItemSourceIndex(index);
				if ( tresult != -1 ) {
					connection.goToRecord( tresult, 2 );
					listControl.setItemStoredValue(index, labelRecord.getValeur() );
				}
			}
		}
		return result;
	}	

	@Override
	public void clear() {
		super.clear();
		cancelTask();
		// Any call that uses listControl after this would find it null.
		listControl = null;
	}

	@Override
	public void resolveRecords() {
		super.resolveRecords();
		updateView();
	}

	@Override
	public boolean isModified() {
		return modified;
	}	
	
}
