/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a series of a chart: its values, label, type, colour and line and point styles.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.color.ColorValue;

public class WDChartSeries
{
	private final List<Double> values = new ArrayList<>();
	public String label = null;
	public ChartType chartType = null;
	public ColorValue color = null;
	public int alpha = 255;
	public LineStyle lineStyle = LineStyle.CONTINUOUS;
	public int lineThickness = 1;
	public MarkerShape pointStyle = MarkerShape.NONE;
	public int pointSize = -1;

	public WDChartSeries(String label, double... values)
	{
		this.label = label;
		for (double v : values)
		{
			this.values.add(v);
		}
	}

	public void addValue(double value)
	{
		values.add(value);
	}

	public int getNbValues() { return values.size(); }
	public double getValueAt(int index) { return (index >= 0 && index < values.size()) ? values.get(index) : 0D; }
	public String getLabel() { return label; }
	public ChartType getChartType() { return chartType; }
	public ColorValue getColor() { return color; }
	public int getAlpha() { return alpha; }
	public LineStyle getLineStyle() { return lineStyle; }
	public int getLineThickness() { return lineThickness; }
	public MarkerShape getPointStyle(int index) { return pointStyle; }
	public int getPointSize(int index, int defaultSize) { return pointSize < 0 ? defaultSize : pointSize; }
	public ColorValue getPointFillColor(int index) { return null; }
	public ColorValue getPointBorderColor(int index) { return null; }
	public String getPointTooltipText(int index) { return null; }
}
