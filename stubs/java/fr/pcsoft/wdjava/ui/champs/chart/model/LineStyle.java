/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: line styles of a chart series (ChartRenderer and StyleIndexMap name two sets of constants).
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public enum LineStyle
{
	CONTINUOUS, DASHED, DOTTED, DASHED_DOTTED, DASH, DOT, MIXED
}
