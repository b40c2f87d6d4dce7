/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: what a project element belongs to.
 */
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
