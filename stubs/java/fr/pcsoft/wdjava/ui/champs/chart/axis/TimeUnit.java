/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the units of a time axis (TimeAxis), from the smallest to the largest.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import java.util.Calendar;

public enum TimeUnit
{
	MILLISECOND(Calendar.MILLISECOND, 1L, new int[]{1, 2, 5, 10, 20, 50, 100, 200, 500}),
	SECOND(Calendar.SECOND, 1000L, new int[]{1, 2, 5, 10, 15, 30}),
	MINUTE(Calendar.MINUTE, 60000L, new int[]{1, 2, 5, 10, 15, 30}),
	HOUR(Calendar.HOUR_OF_DAY, 3600000L, new int[]{1, 2, 3, 6, 12}),
	DAY_OF_MONTH(Calendar.DAY_OF_MONTH, 86400000L, new int[]{1, 2, 7, 14}),
	MONTH(Calendar.MONTH, 2592000000L, new int[]{1, 2, 3, 6}),
	YEAR(Calendar.YEAR, 31536000000L, new int[]{1, 2, 5, 10, 20, 50, 100});

	private final int calendarField;
	private final long millisPerUnit;
	private final int[] possibleSteps;

	TimeUnit(int calendarField, long millisPerUnit, int[] possibleSteps)
	{
		this.calendarField = calendarField;
		this.millisPerUnit = millisPerUnit;
		this.possibleSteps = possibleSteps;
	}

	public int getCalendarField() { return calendarField; }
	public long getMillisPerUnit() { return millisPerUnit; }
	public int[] getPossibleSteps() { return possibleSteps; }

	/** The next larger unit (YEAR stays YEAR). */
	public TimeUnit next()
	{
		return values()[Math.min(ordinal() + 1, values().length - 1)];
	}
}
