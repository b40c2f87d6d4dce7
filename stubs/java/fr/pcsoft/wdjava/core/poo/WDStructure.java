/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage structure.
 */
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
