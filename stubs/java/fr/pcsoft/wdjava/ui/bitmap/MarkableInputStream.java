/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a stream that can go back to a mark.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

class MarkableInputStream extends BufferedInputStream
{
	MarkableInputStream(InputStream flux)
	{
		super(flux);
	}
}
