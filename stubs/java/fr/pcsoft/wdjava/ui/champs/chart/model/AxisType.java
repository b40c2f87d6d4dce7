/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the axes of a chart.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public enum AxisType
{
	X, X2, Y, Y2
}
