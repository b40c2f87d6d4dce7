/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: point marker shapes of a chart series (ChartRenderer names X, StyleIndexMap CROSS).
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public enum MarkerShape
{
	NONE, SQUARE, DIAMOND, TRIANGLE, X, CIRCLE, CROSS
}
