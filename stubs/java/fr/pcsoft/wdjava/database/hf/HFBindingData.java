/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList, a Binding<HFBindingData>):
 * the data a list is bound to when it is filled from an HF file or query.
 */
package fr.pcsoft.wdjava.database.hf;

public interface HFBindingData
{
}
