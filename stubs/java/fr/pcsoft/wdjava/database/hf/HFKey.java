/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedListLoader.locate): a key item searched in a list.
 */
package fr.pcsoft.wdjava.database.hf;

public interface HFKey
{
}
