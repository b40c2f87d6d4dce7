/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an element of a chart (axis, renderer): its spacing constants and drawing entry points.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;

public interface ChartElement
{
	int TICK_LENGTH = 4;
	int LABEL_GAP = 4;
	int LABEL_SPACING = 8;
	int MIN_GAP = 24;
	int MIN_GAP_ROTATED = 16;
	int MIN_GAP_DEFAULT = 40;
	int MARGIN = 4;
	int chartMargin = 4;
	int legendBoxSize = 12;
	int legendMargin = 4;
	int legendSpacing = 4;
	int titleGap = 6;
	int tooltipPadding = 4;
	int labelOffset = 6;

	default void draw(Canvas canvas, int width, int height)
	{
	}

	default void drawTooltip(Canvas canvas, int x, int y, AxisParams params)
	{
	}
}
