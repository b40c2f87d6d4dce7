/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (sensor/AxisReader):
 * device models that the runtime treats apart.
 */
package fr.pcsoft.wdjava.core.utils;

public enum DeviceModel
{
	NEXUS_5("Nexus 5");

	final String modele;

	DeviceModel(String modele)
	{
		this.modele = modele;
	}
}
