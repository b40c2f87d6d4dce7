/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils):
 * a stream that reads and skips the byte order mark of a text.
 */
package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class EncodingInputStream extends PushbackInputStream
{
	private EncodingHeader header;

	public EncodingInputStream(InputStream in)
	{
		super(in, 3);
	}

	public void readHeader() throws IOException
	{
		byte[] b = new byte[3];
		int n = 0, r;
		while (n < 3 && (r = read(b, n, 3 - n)) > 0)
			n += r;
		header = EncodingHeader.detect(b, n);
		int lu = header == null ? 0 : header.getLength();
		if (n > lu)
			unread(b, lu, n - lu);
	}

	public EncodingHeader getHeader()
	{
		return header;
	}
}
