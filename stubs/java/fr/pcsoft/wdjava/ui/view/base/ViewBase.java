/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: base interface of the runtime's views.
 */
package fr.pcsoft.wdjava.ui.view.base;

interface ViewBase
{
}
