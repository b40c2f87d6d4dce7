/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a multi-line edit field.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieMultiLigne extends WDChampSaisie
{
}
