/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the renderer of point charts (ChartView): one marker per value, its shape chosen through StyleIndexMap.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.MarkerShape;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public class ScatterRenderer extends ChartRenderer
{
	private static final MarkerShape[] SHAPES = {MarkerShape.CIRCLE, MarkerShape.NONE, MarkerShape.CIRCLE, MarkerShape.X, MarkerShape.DIAMOND, MarkerShape.SQUARE, MarkerShape.TRIANGLE};

	public ScatterRenderer(ChartData data)
	{
		super(data);
	}

	@Override
	protected int getSeriesCount() { return chartData.getSeriesCount(); }

	@Override
	protected ColorValue getSeriesColor(int index) { return chartData.getSeries(index, false).getColor(); }

	@Override
	protected String getSeriesLabel(int i) { return chartData.getSeries(i, false).getLabel(); }

	private double max()
	{
		double max = 0;
		for (int s = 0; s < getSeriesCount(); s++)
		{
			WDChartSeries serie = chartData.getSeries(s, false);
			for (int i = 0; i < serie.getNbValues(); i++) max = Math.max(max, serie.getValueAt(i));
		}
		return max;
	}

	private int px(int i)
	{
		int n = Math.max(1, chartData.getCategoryCount());
		return plotArea.getLeft() + (int) ((i + 0.5) * plotArea.getWidth() / n);
	}

	private int py(double v, double max)
	{
		return plotArea.getBottom() - (int) (max > 0 ? v * plotArea.getHeight() / max : 0);
	}

	@Override
	protected void drawContent(Canvas canvas, AxisParams params)
	{
		double max = max();
		for (int s = 0; s < getSeriesCount(); s++)
		{
			WDChartSeries serie = chartData.getSeries(s, false);
			Path path = new Path();
			for (int i = 0; i < serie.getNbValues(); i++)
			{
				MarkerShape shape = SHAPES[StyleIndexMap.markerShapeIndexes[serie.getPointStyle(i).ordinal()]];
				addPointShape(path, shape, serie.getPointSize(i, params.getDefaultPointSize()), px(i), py(serie.getValueAt(i), max));
			}
			int color = serie.getColor().getArgb();
			fillAndStrokePath(canvas, path, ColorUtils.shade(color).getArgb(), color, serie.getLineThickness(), serie.getAlpha());
		}
	}

	/** Point near (x, y): category in the high 32 bits, series in the low ones; -1 if none. */
	@Override
	public long findIndexFlagged(int x, int y, boolean otherFlag)
	{
		double max = max();
		for (int s = 0; s < getSeriesCount(); s++)
		{
			WDChartSeries serie = chartData.getSeries(s, false);
			for (int i = 0; i < serie.getNbValues(); i++)
			{
				int size = serie.getPointSize(i, chartData.getParams().getDefaultPointSize());
				if (Math.abs(px(i) - x) <= size && Math.abs(py(serie.getValueAt(i), max) - y) <= size)
				{
					return ((long) i << 32) | s;
				}
			}
		}
		return -1L;
	}

	@Override
	public int findIndex(int x, int y)
	{
		long found = findIndexFlagged(x, y, false);
		return found < 0 ? -1 : (int) (found >> 32);
	}

	@Override
	public boolean hitTest(PlotRect bounds, int x, int y, AxisParams params)
	{
		return y >= 0 && y < getSeriesCount() && x >= 0 && x < chartData.getSeries(y, false).getNbValues();
	}

	@Override
	public int findOffset(int x, int y)
	{
		return x - plotArea.getLeft();
	}
}
