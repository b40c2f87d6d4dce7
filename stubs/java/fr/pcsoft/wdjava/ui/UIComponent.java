/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a user-interface component of the runtime (JaugeProgress).
 */
package fr.pcsoft.wdjava.ui;

public interface UIComponent
{
}
