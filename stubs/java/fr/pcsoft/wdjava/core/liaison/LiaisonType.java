/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding, AbstractPagedListLoader): what a list is bound to.
 */
package fr.pcsoft.wdjava.core.liaison;

public enum LiaisonType
{
	MEMORY,
	HF
}
