/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a growable list of ints (ChartRenderer's point indexes and coordinates).
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

public class IntList
{
	private int[] values = new int[16];
	private int size = 0;

	public void add(int value)
	{
		if (size == values.length)
		{
			values = Arrays.copyOf(values, size * 2);
		}
		values[size++] = value;
	}

	public int get(int index)
	{
		if (index < 0 || index >= size) throw new IndexOutOfBoundsException(String.valueOf(index));
		return values[index];
	}

	public int size()
	{
		return size;
	}
}
