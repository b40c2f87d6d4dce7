/*
 * Maps each ChartType constant's ordinal to a fixed code from 1 to 7, filled once when the class
 * loads; any constant left unlisted keeps code 0.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;

/*default*/ class ChartTypeMap {
	/**
	 * Sized by the enum's constant count, so any ordinal indexes safely.
	 */
	static final int[] chartTypeIndexes = new int[ChartType.values().length];
	
	static {
		// Each entry has its own try, so a missing constant skips only that entry.
		try {
			chartTypeIndexes[ChartType.LINE.ordinal()] = 1;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.AREA.ordinal()] = 2;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.BAR.ordinal()] = 3;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.STACKED_BAR.ordinal()] = 4;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.PIE.ordinal()] = 5;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.DONUT.ordinal()] = 6;
		} catch( NoSuchFieldError ignored ) {
		}
		try {
			chartTypeIndexes[ChartType.RADAR.ordinal()] = 7;
		} catch( NoSuchFieldError ignored ) {
		}
	}

}
