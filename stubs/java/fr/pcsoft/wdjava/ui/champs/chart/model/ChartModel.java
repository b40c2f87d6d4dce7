/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the model of one axis of a chart: its type, orientation, bounds and origin, computed from the chart's data.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.axis.ValueKind;

public class ChartModel
{
	private final ChartData chartData;
	private final AxisType axisType;
	private final AxisOrientation orientation;
	private double origin = 0D;

	public ChartModel(ChartData chartData, AxisType axisType, AxisOrientation orientation)
	{
		this.chartData = chartData;
		this.axisType = axisType;
		this.orientation = orientation;
	}

	public ChartData getChartData() { return chartData; }
	public AxisType getAxisType() { return axisType; }
	public AxisOrientation getOrientation() { return orientation; }
	public double getOrigin() { return origin; }
	public void setOrigin(double origin) { this.origin = origin; }
	/** Kind of the times of a time-scaled category axis; null for numbers. */
	public ValueKind getValueKind() { return isCategory() ? chartData.getValueKind() : null; }
	public ChartModel getAxisModel() { return this; }
	public AxisRange getRange() { return chartData.getAxisRange(); }
	public long getFirstIndex() { return 0; }
	public long getScrollIndex() { return 0; }

	/** The category axis (X, X2) holds the categories, the other one the values. */
	public boolean isCategory() { return axisType == AxisType.X || axisType == AxisType.X2; }
	public boolean isValueAxis() { return !isCategory(); }
	public boolean isLabelBased() { return isCategory(); }
	public boolean isOpposite() { return axisType == AxisType.X2 || axisType == AxisType.Y2; }

	/** Values may have decimals unless the axis counts categories or every value is whole. */
	public boolean allowsFraction(AxisParams params)
	{
		if (isCategory()) return false;
		for (int i = 0; i < chartData.getSeriesCount(); i++)
		{
			WDChartSeries s = chartData.getSeries(i, false);
			for (int j = 0; j < s.getNbValues(); j++)
			{
				if (s.getValueAt(j) != Math.rint(s.getValueAt(j))) return true;
			}
		}
		return false;
	}

	/** Lowest bound: the first category, or the lowest value (0 when all are positive). */
	public double getMin()
	{
		if (isCategory()) return 0D;
		double min = 0D;
		for (int i = 0; i < chartData.getSeriesCount(); i++)
		{
			WDChartSeries s = chartData.getSeries(i, false);
			for (int j = 0; j < s.getNbValues(); j++) min = Math.min(min, s.getValueAt(j));
		}
		return min;
	}

	/** Highest bound: the last category index, or the highest value (0 when all are negative). */
	public double getMax()
	{
		if (isCategory()) return Math.max(0, chartData.getCategoryCount() - 1);
		double max = 0D;
		for (int i = 0; i < chartData.getSeriesCount(); i++)
		{
			WDChartSeries s = chartData.getSeries(i, false);
			for (int j = 0; j < s.getNbValues(); j++) max = Math.max(max, s.getValueAt(j));
		}
		return max;
	}
}
