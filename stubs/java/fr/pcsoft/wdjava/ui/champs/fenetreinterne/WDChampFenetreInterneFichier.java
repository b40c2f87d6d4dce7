/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control that browses the records of a data file or query (setSourceRemplissage).
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public class WDChampFenetreInterneFichier extends WDChampFenetreInterne
{
}
