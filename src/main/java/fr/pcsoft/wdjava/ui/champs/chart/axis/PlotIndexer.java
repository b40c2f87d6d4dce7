/*
 * Declares lookups from a pixel (x, y) to an index, a flagged long or an offset, plus a hit test
 * within a plot rectangle.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public abstract interface PlotIndexer {
	abstract int findIndex( int x, int y );

	abstract long findIndexFlagged( int x, int y, boolean otherFlag );

	abstract boolean hitTest( PlotRect bounds, int x, int y, AxisParams params );

	abstract int findOffset( int x, int y );
}
