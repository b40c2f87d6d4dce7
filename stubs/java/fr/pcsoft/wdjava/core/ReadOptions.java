/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (SqliteConnection): options of a file reading.
 */
package fr.pcsoft.wdjava.core;

public class ReadOptions
{
}
