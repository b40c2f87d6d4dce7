/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments:
 * a category of the application's properties.
 */
package fr.pcsoft.wdjava.core.application;

public enum PropertyCategory
{
	/** The build of the application: its version, read from the installed package. */
	BUILD
}
