/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the type under its runtime's short name that the code gives to MoiMême (every control is one).
 */
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class l extends WDObjet
{
}
