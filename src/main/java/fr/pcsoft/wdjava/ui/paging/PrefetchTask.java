/*
 * Background step that extends a paged list's record count. Each run fetches 1.5 times the larger
 * of 1000 and the current position; for example, position 2000 asks for 3000. A short read cancels
 * the owner's task. The records read are added to position, the content height is recomputed, and
 * the view scrolls when the list now has more records than rows while the page is not yet filled.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class PrefetchTask
		extends BackgroundTask 
{
	final AbstractPagedList owner;
	
	public PrefetchTask( AbstractPagedList list, int sleepTime ) {
		super( sleepTime );
		owner = list;
	}

	@Override
	public void execute() {
		long fetchCount;
		long baseCount = Math.max( AbstractPagedList.PAGE_SIZE * 10, owner.position );
		fetchCount = (long)( baseCount* ( 1.5 ) );
		long readed;
		try {
			readed = owner.connection.getContext().fetchRecords( owner.connection.getSourceId(), owner.currentRecord.getItemId(),
					fetchCount, 0 );
			// Fewer records than requested means the source is exhausted, so the owner stops its
			// task.
			if ( readed < fetchCount )
				owner.cancelTask();
			owner.position += readed;
			owner.setPosition( owner.getContentHeight() );
			// Scrolls only when the count now passes the row count and the model holds fewer items
			// than a full page.
			if ( owner.position > owner.listControl.getRowCount()
					&& owner.listControl.getModelItemCount() < owner.getVisibleCount( false ) ) {
				owner.scrollTo( owner.getOffset() );
			}
		} catch ( WDJNIException e ) {
			WDHF_Manager.handleJNIException( e, owner.connection.getContext() );
		}
	}
}
