/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a property of a WLanguage class.
 */
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
