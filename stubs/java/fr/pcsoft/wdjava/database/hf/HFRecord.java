/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList):
 * the item through which an HF source's records are browsed (its current browse item).
 */
package fr.pcsoft.wdjava.database.hf;

public interface HFRecord
{
}
