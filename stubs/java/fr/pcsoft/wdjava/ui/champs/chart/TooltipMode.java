/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: how a chart shows its tooltip.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

public enum TooltipMode
{
	SIMPLE, MULTIPLE_CROSSHAIRS
}
