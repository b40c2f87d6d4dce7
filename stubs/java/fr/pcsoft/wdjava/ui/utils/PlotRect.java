/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an integer rectangle (left, top, width, height) of chart layout.
 */
package fr.pcsoft.wdjava.ui.utils;

public class PlotRect
{
	private int left = 0;
	private int top = 0;
	private int right = 0;
	private int bottom = 0;

	public PlotRect()
	{
	}

	public int getLeft() { return left; }
	public int getTop() { return top; }
	public int getRight() { return right; }
	public int getBottom() { return bottom; }
	public int getWidth() { return right - left; }
	public int getHeight() { return bottom - top; }
	public int getCenterX() { return left + getWidth() / 2; }
	public void setLeft(int left) { this.left = left; }
	public void setTop(int top) { this.top = top; }
	public void setRight(int right) { this.right = right; }
	public void setBottom(int bottom) { this.bottom = bottom; }

	public void setBounds(int x, int y, int width, int height)
	{
		left = x;
		top = y;
		right = x + width;
		bottom = y + height;
	}

	public void setSize(int width, int height)
	{
		right = left + width;
		bottom = top + height;
	}

	/** Moves the top-left corner; keeps the size, else keeps the bottom-right corner. */
	public void moveTo(int x, int y, boolean keepSize)
	{
		if (keepSize)
		{
			right += x - left;
			bottom += y - top;
		}
		left = x;
		top = y;
	}

	public void setX(int x) { moveTo(x, top, true); }
	public void setY(int y) { moveTo(left, y, true); }
}
