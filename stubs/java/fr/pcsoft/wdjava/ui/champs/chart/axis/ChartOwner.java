/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the renderer of the charts with axes (ChartView, for bars; BarAxis reads its chart types and plot area): lays out an X and a Y BarAxis, draws them and the series (bars, stacked bars, lines, areas).
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisRange;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public class ChartOwner extends ChartRenderer
{
	/** Number of series drawn with each chart type. */
	final Map<ChartType, Integer> chartTypes = new EnumMap<>(ChartType.class);
	/** The area inside the axes. */
	final PlotRect plotRect = new PlotRect();
	final BarAxis xAxis;
	final BarAxis yAxis;
	/** Rectangle of each bar drawn, by series then category (null where none). */
	final List<Rect[]> bars = new ArrayList<>();

	public ChartOwner(ChartData data)
	{
		super(data);
		xAxis = new BarAxis(this);
		yAxis = new BarAxis(this);
	}

	private ChartType typeOf(WDChartSeries serie)
	{
		return serie.getChartType() != null ? serie.getChartType() : chartData.getParams().getChartType();
	}

	@Override
	protected int getSeriesCount()
	{
		return chartData.getSeriesCount();
	}

	@Override
	protected ColorValue getSeriesColor(int index)
	{
		return chartData.getSeries(index, false).getColor();
	}

	@Override
	protected String getSeriesLabel(int i)
	{
		return chartData.getSeries(i, false).getLabel();
	}

	/** Lays out both axes in the plot area, draws them, then the series. */
	@Override
	protected void drawContent(Canvas canvas, AxisParams params)
	{
		chartTypes.clear();
		for (int i = 0; i < getSeriesCount(); i++)
		{
			chartTypes.merge(typeOf(chartData.getSeries(i, false)), 1, Integer::sum);
		}
		ChartModel xModel = new ChartModel(chartData, AxisType.X, AxisOrientation.HORIZONTAL);
		ChartModel yModel = new ChartModel(chartData, AxisType.Y, AxisOrientation.VERTICAL);

		plotRect.setBounds(plotArea.getLeft(), plotArea.getTop(), plotArea.getWidth(), plotArea.getHeight());
		yAxis.layout(yModel, params, plotRect, paint, scale);
		plotRect.moveTo(plotRect.getLeft() + (int) Math.ceil(yAxis.getLeadingSpace() + LABEL_GAP), plotRect.getTop() + (int) Math.ceil(yAxis.getLabelOffset()), false);
		xAxis.layout(xModel, params, plotRect, paint, scale);
		plotRect.setSize(plotRect.getWidth() - (int) Math.ceil(xAxis.getTrailingSpace()), plotRect.getHeight() - (int) Math.ceil(xAxis.getLabelSpace()));
		yAxis.layout(yModel, params, plotRect, paint, scale);
		xAxis.layout(xModel, params, plotRect, paint, scale);
		yAxis.alignTicks(plotRect);
		xAxis.alignTicks(plotRect);

		final double yScale = yAxis.scaleFor(plotRect);
		final int zeroY = plotRect.getBottom() - yAxis.getLeadingTicks() * yAxis.ticksFor(plotRect.getHeight());
		xAxis.draw(canvas, params, plotArea, plotRect, plotRect.getLeft(), zeroY, paint, scale);
		yAxis.draw(canvas, params, plotArea, plotRect, plotRect.getLeft(), plotRect.getTop(), paint, scale);

		bars.clear();
		final int nbBarSeries = chartTypes.getOrDefault(ChartType.BAR, 0);
		final int nbCategories = chartData.getCategoryCount();
		final double[] stackPos = new double[nbCategories];
		final double[] stackNeg = new double[nbCategories];
		int barIndex = 0;
		for (int s = 0; s < getSeriesCount(); s++)
		{
			WDChartSeries serie = chartData.getSeries(s, false);
			Rect[] rects = new Rect[serie.getNbValues()];
			bars.add(rects);
			switch (ChartTypeMap.chartTypeIndexes[typeOf(serie).ordinal()])
			{
				case 3:
					drawBars(canvas, serie, rects, zeroY, yScale, barIndex++, Math.max(1, nbBarSeries), null, null);
					break;
				case 4:
					drawBars(canvas, serie, rects, zeroY, yScale, 0, 1, stackPos, stackNeg);
					break;
				default:
					drawLine(canvas, serie, params, zeroY, yScale, typeOf(serie) == ChartType.AREA);
					break;
			}
		}
	}

	/** X of the middle of category i (time axes: of the time of the category). */
	private int categoryX(int i)
	{
		AxisParams params = chartData.getParams();
		if (params.useTimeScale())
		{
			AxisRange range = chartData.getAxisRange();
			double span = range.getValue(range.getNbValues() - 1) - range.getValue(0);
			return plotRect.getLeft() + (int) Math.round(span > 0 ? (range.getValue(i) - range.getValue(0)) * plotRect.getWidth() / span : 0);
		}
		int slot = xAxis.ticksFor(plotRect.getWidth());
		return plotRect.getLeft() + (int) Math.round(xAxis.isBarAligned() ? (i + 0.5) * slot : i * slot);
	}

	private void drawBars(Canvas canvas, WDChartSeries serie, Rect[] rects, int zeroY, double yScale, int index, int count, double[] stackPos, double[] stackNeg)
	{
		int slot = chartData.getParams().useTimeScale() ? Math.max(2, plotRect.getWidth() / Math.max(1, chartData.getCategoryCount())) : xAxis.ticksFor(plotRect.getWidth());
		int width = Math.max(1, (int) (slot * 0.8 / count));
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(serie.getColor().getArgb());
		paint.setAlpha(serie.getAlpha());
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			double value = serie.getValueAt(i);
			double base = 0;
			if (stackPos != null)
			{
				base = value >= 0 ? stackPos[i] : stackNeg[i];
				if (value >= 0) stackPos[i] += value; else stackNeg[i] += value;
			}
			int left = categoryX(i) - (int) (slot * 0.4) + index * width;
			int y1 = zeroY - (int) Math.round(base * yScale);
			int y2 = zeroY - (int) Math.round((base + value) * yScale);
			Rect r = new Rect(left, Math.min(y1, y2), left + width, Math.max(y1, y2));
			rects[i] = r;
			canvas.drawRect(r, paint);
		}
		paint.setAlpha(255);
	}

	private void drawLine(Canvas canvas, WDChartSeries serie, AxisParams params, int zeroY, double yScale, boolean area)
	{
		if (serie.getNbValues() == 0) return;
		Path path = new Path();
		IntList indexes = new IntList();
		IntList coords = new IntList();
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			int x = categoryX(i);
			int y = zeroY - (int) Math.round(serie.getValueAt(i) * yScale);
			if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
			indexes.add(i);
			coords.add(x);
			coords.add(y);
		}
		int color = serie.getColor().getArgb();
		if (area)
		{
			Path fill = new Path(path);
			fill.lineTo(categoryX(serie.getNbValues() - 1), zeroY);
			fill.lineTo(categoryX(0), zeroY);
			fill.close();
			fillAndStrokePath(canvas, fill, ColorUtils.shade(color).getArgb(), color, serie.getLineThickness(), serie.getAlpha());
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(serie.getLineThickness());
		paint.setColor(color);
		applyLineStyle(serie);
		canvas.drawPath(path, paint);
		paint.setPathEffect(null);
		drawPointMarkers(canvas, serie, indexes, coords, params, new Path());
	}

	/** Bar under (x, y): series in the low 32 bits, category in the high ones; -1 if none. */
	@Override
	public long findIndexFlagged(int x, int y, boolean otherFlag)
	{
		for (int s = 0; s < bars.size(); s++)
		{
			Rect[] rects = bars.get(s);
			for (int i = 0; i < rects.length; i++)
			{
				if (rects[i] != null && rects[i].contains(x, y))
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

	/** Places the tooltip above the bar of category x of series y; false when there is none. */
	@Override
	public boolean hitTest(PlotRect bounds, int x, int y, AxisParams params)
	{
		if (y < 0 || y >= bars.size() || x < 0 || x >= bars.get(y).length || bars.get(y)[x] == null)
		{
			return false;
		}
		Rect bar = bars.get(y)[x];
		bounds.moveTo(bar.centerX() - bounds.getWidth() / 2, bar.top - bounds.getHeight(), true);
		return true;
	}

	@Override
	public int findOffset(int x, int y)
	{
		return x - plotRect.getLeft();
	}
}
