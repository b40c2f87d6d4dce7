/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/WDSerializable): what a value reads itself from as JSON: the members of one object.
 */
package fr.pcsoft.wdjava.core.serialization.json;

public interface JsonInput
{
	boolean hasMember(String key);

	/** The member's value: a string, number, boolean, null, or a JsonInput for an object. */
	Object readMember(String key);
}
