/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the values (times in milliseconds) of the category axis of a chart.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public class AxisRange
{
	private final long[] values;

	public AxisRange(long... values)
	{
		this.values = values;
	}

	public int getNbValues()
	{
		return values.length;
	}

	/** The value at this index, the nearest one out of range. */
	public long getValue(int index)
	{
		if (values.length == 0)
		{
			return 0;
		}
		return values[Math.max(0, Math.min(values.length - 1, index))];
	}
}
