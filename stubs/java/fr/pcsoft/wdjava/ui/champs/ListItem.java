/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding, AbstractPagedList): a row of a list control.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface ListItem
{
}
