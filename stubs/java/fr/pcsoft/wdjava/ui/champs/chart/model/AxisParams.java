/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the settings of a chart control (type, title, legend, axes, labels, tooltip), as ChartAxis, BarAxis, TimeAxis, ChartRenderer and ChartView read them.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.TooltipMode;
import fr.pcsoft.wdjava.ui.champs.chart.axis.TimeUnit;
import fr.pcsoft.wdjava.ui.color.ColorStyle;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.text.ValueFormat;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

public class AxisParams
{
	public ChartType chartType = ChartType.BAR;
	public String title = null;
	/** 0 none, 256 top, 512 bottom, 1024 in titleRect. */
	public int titlePosition = 256;
	public PlotRect titleRect = null;
	/** 0 none, 1 left, 2 right, 4 top, 8 bottom, 16 in legendRect. */
	public int legendPosition = 0;
	public PlotRect legendRect = null;
	public int legendShape = 0;
	public boolean legendAutoSize = true;
	public boolean legendMultiColumn = false;
	public boolean legendRounded = false;
	public boolean antiAliased = true;
	public boolean animated = false;
	public boolean valueLabelVisible = false;
	public boolean tooltipEnabled = true;
	public TooltipMode tooltipMode = TooltipMode.SIMPLE;
	public String tooltipFormat = null;
	public String tooltipSeriesFormat = null;
	public int defaultPointSize = 3;
	public ValueFormat valueFormat = null;
	/** Step of the value axis, -2.0E9 for an automatic step. */
	public double valueStep = -2.0E9D;
	public boolean timeScale = false;
	public long timePeriod = 0;
	public long leftmostTime = 0;
	public int levelCount = 0;
	public TimeUnit largestUnit = TimeUnit.YEAR;
	public final Map<TimeUnit, String> formatMasks = new EnumMap<>(TimeUnit.class);
	public String xTitle = null;
	public String yTitle = null;
	public int labelOrientation = 0;
	public boolean alternateLabels = false;
	public boolean labelsVisible = true;
	public FontStyle font = new FontStyle(12, false);
	public FontStyle titleFont = new FontStyle(14, true);
	public ColorValue textColor = new ColorValue(0xFF000000);
	public ColorValue axisColor = new ColorValue(0xFF808080);
	public ColorValue legendBackColor = new ColorValue(0);
	public ColorValue legendBorderColor = new ColorValue(0xFF808080);

	public AxisParams()
	{
		formatMasks.put(TimeUnit.MILLISECOND, "CCC");
		formatMasks.put(TimeUnit.SECOND, "SS");
		formatMasks.put(TimeUnit.MINUTE, "HH:mm");
		formatMasks.put(TimeUnit.HOUR, "HH:mm");
		formatMasks.put(TimeUnit.DAY_OF_MONTH, "JJ");
		formatMasks.put(TimeUnit.MONTH, "MMM");
		formatMasks.put(TimeUnit.YEAR, "AAAA");
	}

	public ChartType getChartType() { return chartType; }
	public boolean isAnimated() { return animated; }
	public String getTitle() { return title; }
	public int getTitlePosition() { return titlePosition; }
	public PlotRect getTitleRect() { return titleRect; }
	public FontStyle getTitleFont() { return titleFont; }
	public ColorValue getTitleColor() { return textColor; }
	public int getLegendPosition() { return legendPosition; }
	public PlotRect getLegendRect() { return legendRect; }
	public int getLegendShape() { return legendShape; }
	public boolean isLegendAutoSize() { return legendAutoSize; }
	public boolean isLegendMultiColumn() { return legendMultiColumn; }
	public boolean isLegendRounded() { return legendRounded; }
	public FontStyle getLegendFont() { return font; }
	public ColorValue getLegendTextColor() { return textColor; }
	public ColorValue getLegendBackColor() { return legendBackColor; }
	public ColorValue getLegendBorderColor() { return legendBorderColor; }
	public boolean isAntiAliased() { return antiAliased; }
	public boolean isValueLabelVisible() { return valueLabelVisible; }
	public boolean showsValues() { return valueLabelVisible; }
	public FontStyle getValueFont() { return font; }
	public ColorValue getValueColor() { return textColor; }
	public ValueFormat getValueFormat() { return valueFormat; }
	public int getDefaultPointSize() { return defaultPointSize; }
	public boolean isTooltipEnabled() { return tooltipEnabled; }
	public TooltipMode getTooltipMode() { return tooltipMode; }
	public String getTooltipFormat() { return tooltipFormat; }
	public String getTooltipSeriesFormat() { return tooltipSeriesFormat; }
	public FontStyle getTooltipFont() { return font; }
	public FontStyle getLabelFont() { return font; }
	public ColorValue getLabelColor() { return textColor; }
	public ColorValue getAxisColor() { return axisColor; }
	public ColorStyle getAxisStyle() { return new ColorStyle(axisColor.getArgb()); }
	public ColorStyle getLabelStyle() { return new ColorStyle(textColor.getArgb()); }
	public boolean isAlternateLabels() { return alternateLabels; }
	public boolean useTimeScale() { return timeScale; }
	public long getTimePeriod() { return timePeriod; }
	public long getLeftmostTime() { return leftmostTime; }
	public int getLevelCount() { return levelCount; }
	public TimeUnit getLargestUnit() { return largestUnit; }
	public String getFormatMask(TimeUnit unit) { return formatMasks.get(unit); }

	public String getAxisTitle(ChartModel axis)
	{
		return axis.isCategory() ? xTitle : yTitle;
	}

	/** 0 automatic, 4096 rotated, 8192 horizontal, 16384 rotated (category axis only). */
	public int getLabelOrientation(ChartModel axis)
	{
		return axis.isCategory() ? labelOrientation : 0;
	}

	public double getStep(ChartModel axis)
	{
		return axis.isValueAxis() ? valueStep : -2.0E9D;
	}

	public boolean showsLabels(ChartModel axis)
	{
		return labelsVisible;
	}
}
