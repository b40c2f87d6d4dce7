/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils):
 * the byte order mark found at the start of a text.
 */
package fr.pcsoft.wdjava.file;

public class EncodingHeader
{
	private final String encoding;
	private final int length;

	public EncodingHeader(String encoding, int length)
	{
		this.encoding = encoding;
		this.length = length;
	}

	public String getEncoding()
	{
		return encoding;
	}

	public int getLength()
	{
		return length;
	}

	/** The mark at the start of the bytes (UTF-8, UTF-16 LE or BE), or null. */
	public static EncodingHeader detect(byte[] b, int n)
	{
		if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
			return new EncodingHeader("UTF-8", 3);
		if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
			return new EncodingHeader("UTF-16LE", 2);
		if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
			return new EncodingHeader("UTF-16BE", 2);
		return null;
	}
}
