/*
 * Adds little-endian int and long reads to a random-access file, filling a reused 8-byte buffer
 * and assembling the value lowest byte first.
 */
package fr.pcsoft.wdjava.core.resources.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

final class LittleEndianFile extends RandomAccessFile {
	private byte[] buffer = new byte[8];

	public LittleEndianFile(File file, String mode) throws FileNotFoundException {
		super(file, mode);
	}

	public final long readLongLittle() throws IOException {
		readFully(buffer, 0, 8);
		// Each lower byte is masked with 0xff so sign extension cannot reach higher bits; bytes 01
		// 02 00 00 00 00 00 00 give 0x0201 = 513.
		return ((long) buffer[7] << 56) |
				((long) (buffer[6] & 0xff) << 48) |
				((long) (buffer[5] & 0xff) << 40) |
				((long) (buffer[4] & 0xff) << 32) |
				((long) (buffer[3] & 0xff) << 24) |
				((buffer[2] & 0xff) << 16) |
				((buffer[1] & 0xff) << 8) |
				(buffer[0] & 0xff);
	}

	public final int readIntLittle() throws IOException {
		super.readFully(buffer, 0, 4);
		return (buffer[3] << 24) | ((buffer[2] & 255) << 16) | ((buffer[1] & 255) << 8) | (buffer[0] & 255);
	}
}
