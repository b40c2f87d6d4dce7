/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the renderer of radar (spider) charts (ChartView): one spoke per category, one polygon per series, its dash from StyleIndexMap.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public class RadarRenderer extends ChartRenderer
{
	private int centerX = 0;
	private int centerY = 0;
	private int radius = 0;

	public RadarRenderer(ChartData data)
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

	private float x(int i, int n, double r) { return (float) (centerX + r * Math.cos(2 * Math.PI * i / n - Math.PI / 2)); }
	private float y(int i, int n, double r) { return (float) (centerY + r * Math.sin(2 * Math.PI * i / n - Math.PI / 2)); }

	@Override
	protected void drawContent(Canvas canvas, AxisParams params)
	{
		int n = chartData.getCategoryCount();
		centerX = plotArea.getCenterX();
		centerY = plotArea.getTop() + plotArea.getHeight() / 2;
		radius = Math.min(plotArea.getWidth(), plotArea.getHeight()) / 2;
		if (n < 3) return;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(params.getAxisColor().getArgb());
		for (int i = 0; i < n; i++)
		{
			canvas.drawLine(centerX, centerY, x(i, n, radius), y(i, n, radius), paint);
		}
		double max = max();
		for (int s = 0; s < getSeriesCount(); s++)
		{
			WDChartSeries serie = chartData.getSeries(s, false);
			Path path = new Path();
			for (int i = 0; i < serie.getNbValues() && i < n; i++)
			{
				double r = max > 0 ? radius * Math.max(0, serie.getValueAt(i)) / max : 0;
				if (i == 0) path.moveTo(x(i, n, r), y(i, n, r)); else path.lineTo(x(i, n, r), y(i, n, r));
			}
			path.close();
			paint.setStrokeWidth(serie.getLineThickness());
			float w = paint.getStrokeWidth();
			switch (StyleIndexMap.lineStyleIndexes[serie.getLineStyle().ordinal()])
			{
				case 1:
					paint.setPathEffect(new DashPathEffect(new float[]{w * 3, w}, 0));
					break;
				case 2:
					paint.setPathEffect(new DashPathEffect(new float[]{w, w}, 0));
					break;
				case 3:
					paint.setPathEffect(new DashPathEffect(new float[]{w * 3, w, w, w}, 0));
					break;
				default:
					applyLineStyle(serie);
					break;
			}
			paint.setColor(serie.getColor().getArgb());
			canvas.drawPath(path, paint);
			paint.setPathEffect(null);
		}
	}

	/** Spoke nearest to (x, y), series 0; -1 outside the radar. */
	@Override
	public long findIndexFlagged(int x, int y, boolean otherFlag)
	{
		int i = findIndex(x, y);
		return i < 0 ? -1L : ((long) i << 32);
	}

	@Override
	public int findIndex(int x, int y)
	{
		int n = chartData.getCategoryCount();
		double dx = x - centerX, dy = y - centerY;
		if (n < 3 || dx * dx + dy * dy > (double) radius * radius) return -1;
		double angle = (Math.atan2(dy, dx) + Math.PI / 2 + 2 * Math.PI) % (2 * Math.PI);
		return (int) Math.round(angle * n / (2 * Math.PI)) % n;
	}

	@Override
	public boolean hitTest(PlotRect bounds, int x, int y, AxisParams params)
	{
		return x >= 0 && x < chartData.getCategoryCount();
	}

	@Override
	public int findOffset(int x, int y)
	{
		return x - centerX;
	}
}
