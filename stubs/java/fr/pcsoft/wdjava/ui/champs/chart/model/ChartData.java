/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the data of a chart control: its settings, series, category labels and time range.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.axis.ValueKind;
import fr.pcsoft.wdjava.ui.color.ColorValue;

public class ChartData
{
	private static final int[] PALETTE = {0xFF1F77B4, 0xFFFF7F0E, 0xFF2CA02C, 0xFFD62728, 0xFF9467BD, 0xFF8C564B};

	private final AxisParams params;
	private final List<WDChartSeries> series = new ArrayList<>();
	private final List<String> categories = new ArrayList<>();
	private AxisRange axisRange = new AxisRange();
	private boolean locked = false;
	private ValueKind valueKind = null;

	public ChartData(AxisParams params)
	{
		this.params = params;
	}

	public AxisParams getParams() { return params; }
	public boolean isLocked() { return locked; }
	public void setLocked(boolean locked) { this.locked = locked; }
	public AxisRange getAxisRange() { return axisRange; }
	public ValueKind getValueKind() { return valueKind; }

	/** The categories are times (ms) of this kind, shown on a time axis. */
	public void setTimes(ValueKind kind, long... times)
	{
		valueKind = kind;
		axisRange = new AxisRange(times);
	}
	public int getSeriesCount() { return series.size(); }

	/** Colour of the palette for this index (series, or pie slice). */
	public ColorValue getPaletteColor(int index)
	{
		return new ColorValue(PALETTE[index % PALETTE.length]);
	}

	public void addCategory(String label)
	{
		categories.add(label);
	}

	/** Adds a series; one without a colour takes the next one of the palette. */
	public WDChartSeries addSeries(WDChartSeries s)
	{
		if (s.color == null)
		{
			s.color = getPaletteColor(series.size());
		}
		series.add(s);
		return s;
	}

	/** The series at this index; a new empty one when {@code create} and there is none yet. */
	public WDChartSeries getSeries(int index, boolean create)
	{
		while (create && index >= series.size())
		{
			addSeries(new WDChartSeries(null));
		}
		return (index >= 0 && index < series.size()) ? series.get(index) : null;
	}

	/** Number of series drawn with this type (the chart's type for a series without its own). */
	public int countSeries(ChartType type)
	{
		int n = 0;
		for (WDChartSeries s : series)
		{
			if ((s.getChartType() != null ? s.getChartType() : params.getChartType()) == type) n++;
		}
		return n;
	}

	/** Number of categories: the labels given, else the longest series. */
	public int getCategoryCount()
	{
		int n = categories.size();
		for (WDChartSeries s : series)
		{
			n = Math.max(n, s.getNbValues());
		}
		return n;
	}

	public String getCategoryLabel(int index)
	{
		if (index < 0 || index >= getCategoryCount()) return "";
		return index < categories.size() ? categories.get(index) : String.valueOf(index + 1);
	}

	/** What fills the series again (set by the control's host); run by refresh(). */
	public Runnable loader = null;

	/** Empties the series and has the loader fill them again. */
	public void refresh()
	{
		if (loader != null)
		{
			series.clear();
			loader.run();
		}
	}
}
