/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage Time value, set from a Calendar (TimeAxis), holding a java.util.Date as WDDate does.
 */
package fr.pcsoft.wdjava.core.types;

public class WDHeure extends WDDate
{
}
