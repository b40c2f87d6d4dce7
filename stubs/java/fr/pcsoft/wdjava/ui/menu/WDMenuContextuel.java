/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a context menu of a window or control.
 */
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends WDMenu
{
}
