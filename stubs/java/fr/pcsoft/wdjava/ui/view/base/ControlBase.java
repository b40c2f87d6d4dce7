/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: base class of the runtime's controls.
 */
package fr.pcsoft.wdjava.ui.view.base;

class ControlBase
{
}
