/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/loader/ResourceLoader):
 * the platform the runtime runs on.
 */
package fr.pcsoft.wdjava.core.application;

public enum Platform
{
	ANDROID
}
