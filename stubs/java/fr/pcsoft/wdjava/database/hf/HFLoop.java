/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedListLoader): a loop (pour tout) running on an item of an HF source.
 */
package fr.pcsoft.wdjava.database.hf;

public interface HFLoop
{
}
