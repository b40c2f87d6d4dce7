/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an edit field.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface InputField
{
}
