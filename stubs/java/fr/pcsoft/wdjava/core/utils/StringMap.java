/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): a map whose keys are names, compared without case as WLanguage names are.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.TreeMap;

public class StringMap<V> extends TreeMap<String, V>
{
	public StringMap(int capacite)
	{
		super(String.CASE_INSENSITIVE_ORDER);
	}
}
