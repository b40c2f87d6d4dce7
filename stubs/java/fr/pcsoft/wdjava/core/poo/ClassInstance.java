/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/xml):
 * an instance of a WLanguage class (not a structure).
 */
package fr.pcsoft.wdjava.core.poo;

public interface ClassInstance
{
}
