/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the renderer of pie charts (ChartView): one slice per value of the first series, each with its SliceLabel (category, share).
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.chart.ChartText;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public class PieRenderer extends PieChart
{
	/** Start angle of the first slice (top of the pie), clockwise as Canvas.drawArc. */
	private static final float START_ANGLE = 270F;

	/** Start and sweep angle of each slice. */
	final List<float[]> slices = new ArrayList<>();
	final List<SliceLabel> sliceLabels = new ArrayList<>();

	public PieRenderer(ChartData data)
	{
		super(data);
	}

	private WDChartSeries values()
	{
		return chartData.getSeries(0, false);
	}

	/** One legend entry per slice. */
	@Override
	protected int getSeriesCount()
	{
		return chartData.getSeriesCount() > 0 ? values().getNbValues() : 0;
	}

	@Override
	protected ColorValue getSeriesColor(int index)
	{
		return chartData.getPaletteColor(index);
	}

	@Override
	protected String getSeriesLabel(int i)
	{
		return chartData.getCategoryLabel(i);
	}

	@Override
	protected void drawContent(Canvas canvas, AxisParams params)
	{
		slices.clear();
		sliceLabels.clear();
		WDChartSeries serie = values();
		double total = 0;
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			total += Math.max(0, serie.getValueAt(i));
		}
		labelPaint.set(paint);
		params.getLabelFont().applyTo(labelPaint);
		labelPaint.setColor(params.getLabelColor().getArgb());
		int lineHeight = ChartText.getTextHeight(labelPaint);
		centerX = plotArea.getCenterX();
		centerY = plotArea.getTop() + plotArea.getHeight() / 2;
		radius = Math.max(0, Math.min(plotArea.getWidth() / 4, plotArea.getHeight() / 2 - 2 * lineHeight - labelOffset));
		if (total <= 0)
		{
			return;
		}
		RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		PlotRect rect = new PlotRect();
		float start = START_ANGLE;
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			double value = Math.max(0, serie.getValueAt(i));
			float sweep = (float) (360D * value / total);
			slices.add(new float[]{start, sweep});
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(getSeriesColor(i).getArgb());
			canvas.drawArc(oval, start, sweep, true, paint);
			SliceLabel label = new SliceLabel(this, start, sweep);
			label.setFirstLine(chartData.getCategoryLabel(i));
			label.setSecondLine(Math.round(100D * value / total) + " %");
			label.placeText(lineHeight, 0, rect);
			label.draw(canvas, rect.getLeft(), rect.getTop(), lineHeight);
			sliceLabels.add(label);
			start += sweep;
		}
	}

	/** Slice under (x, y): its index in the high 32 bits, series 0; -1 if none. */
	@Override
	public long findIndexFlagged(int x, int y, boolean otherFlag)
	{
		int i = findIndex(x, y);
		return i < 0 ? -1L : ((long) i << 32);
	}

	@Override
	public int findIndex(int x, int y)
	{
		double dx = x - centerX, dy = y - centerY;
		if (dx * dx + dy * dy > (double) radius * radius) return -1;
		double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360D) % 360D;
		for (int i = 0; i < slices.size(); i++)
		{
			double from = (angle - slices.get(i)[0] + 360D) % 360D;
			if (from < slices.get(i)[1]) return i;
		}
		return -1;
	}

	/** The tooltip of slice x goes beside the pie's centre. */
	@Override
	public boolean hitTest(PlotRect bounds, int x, int y, AxisParams params)
	{
		if (x < 0 || x >= slices.size()) return false;
		bounds.moveTo(centerX, centerY - bounds.getHeight(), true);
		return true;
	}

	@Override
	public int findOffset(int x, int y)
	{
		return x - centerX;
	}
}
