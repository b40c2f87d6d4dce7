/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (the SQL dialects, ConnexionXmlHandler):
 * an object of the HF layer that can be emptied for reuse.
 */
package fr.pcsoft.wdjava.database.hf;

public interface Resettable
{
}
