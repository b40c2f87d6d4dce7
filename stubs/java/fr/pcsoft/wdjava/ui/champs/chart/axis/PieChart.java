/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a pie chart's geometry (centre, radius) and label paint, read by its slice labels (SliceLabel).
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;

public abstract class PieChart extends ChartRenderer
{
	int centerX = 0;
	int centerY = 0;
	int radius = 0;
	final TextPaint labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

	protected PieChart(ChartData data)
	{
		super(data);
	}
}
