/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (SqliteConnection.fetchRows):
 * the rows read from a cursor, in their order.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public class RowBuffer
{
	/** Memory (MB) that a buffer may fill: gives its capacity from the mean size of a row. */
	public static float memoryLimitMb = 1.0F;

	private final List<Object[]> rows = new ArrayList<>();
	private int capacity = 10;

	public void addRow(Object[] row, int position)
	{
		rows.add(position, row);
	}

	public void setCapacity(int capacity)
	{
		this.capacity = capacity;
	}

	public int getCapacity()
	{
		return capacity;
	}

	public List<Object[]> getRows()
	{
		return rows;
	}
}
