/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an instance of a control template: a container of controls.
 */
package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDModeleChamp extends WDChamp
{
}
