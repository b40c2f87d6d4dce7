/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the chart types (ChartRenderer, ChartTypeMap, ChartView and BarAxis name two sets of constants).
 */
package fr.pcsoft.wdjava.ui.champs.chart;

public enum ChartType
{
	LINE, AREA, BAR, STACKED_BAR, PIE, DONUT, RADAR, BAR_HORIZONTAL, STACKED_BAR_HORIZONTAL, SPIDER, POINT_TO_POINT
}
