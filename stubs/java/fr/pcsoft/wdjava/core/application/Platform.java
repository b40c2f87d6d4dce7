/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments:
 * the platform the runtime runs on.
 */
package fr.pcsoft.wdjava.core.application;

public enum Platform
{
	ANDROID
}
