/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the pane of the action bar (its main menu shown as a side pane).
 */
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletActionBar extends WDChamp
{
}
