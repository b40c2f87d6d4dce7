/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a super-control: a container of controls.
 */
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSuperChamp extends WDChamp
{
}
