/*
 * Builds two lookups from enum ordinals to fixed small numbers: LineStyle DASH, DOT and MIXED map
 * to 1–3, and MarkerShape NONE through TRIANGLE map to 1–6; unlisted constants keep 0.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.model.LineStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.MarkerShape;

/*default*/ class StyleIndexMap {
	static final int[] lineStyleIndexes = new int[LineStyle.values().length];
	static final int[] markerShapeIndexes;
	
	static {
		try {
			lineStyleIndexes[LineStyle.DASH.ordinal()] = 1;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			lineStyleIndexes[LineStyle.DOT.ordinal()] = 2;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			lineStyleIndexes[LineStyle.MIXED.ordinal()] = 3;
		} catch( NoSuchFieldError ignored ) {
		}

		// The array is allocated here, after the line-style table is filled, so the final field is
		// assigned once. A NoSuchFieldError for a missing constant is caught per entry, leaving
		// only that slot at 0.
		markerShapeIndexes = new int[MarkerShape.values().length];
		try {
			markerShapeIndexes[MarkerShape.NONE.ordinal()] = 1;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			markerShapeIndexes[MarkerShape.CIRCLE.ordinal()] = 2;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			markerShapeIndexes[MarkerShape.CROSS.ordinal()] = 3;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			markerShapeIndexes[MarkerShape.DIAMOND.ordinal()] = 4;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			markerShapeIndexes[MarkerShape.SQUARE.ordinal()] = 5;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			markerShapeIndexes[MarkerShape.TRIANGLE.ordinal()] = 6;
		} catch( NoSuchFieldError ignored ) {
		}
	}

}
