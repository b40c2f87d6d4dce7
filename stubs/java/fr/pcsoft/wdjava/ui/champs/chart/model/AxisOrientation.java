/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: orientation of a chart axis.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

public enum AxisOrientation
{
	HORIZONTAL, VERTICAL
}
