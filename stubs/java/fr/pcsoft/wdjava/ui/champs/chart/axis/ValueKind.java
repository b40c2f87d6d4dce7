/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the kind of the values of a time axis (TimeAxis).
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

public enum ValueKind
{
	DATE, TIME, DATETIME, DURATION
}
