/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a cell: a container of controls.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp
{
}
