/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a check box option (of a switch).
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocherNatif extends WDChamp
{
}
