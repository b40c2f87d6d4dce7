/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractHFSource):
 * an item of an HF source as a list's settings name it (browsed item, end item, label item).
 */
package fr.pcsoft.wdjava.database.hf;

public interface ColumnReference
{
	String getName();
}
