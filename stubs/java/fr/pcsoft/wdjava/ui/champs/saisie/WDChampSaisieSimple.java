/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a single-line edit field.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple extends WDChampSaisie
{
}
