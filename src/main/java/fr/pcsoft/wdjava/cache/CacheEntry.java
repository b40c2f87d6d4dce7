/*
 * Frames byte messages over a stream pair supplied by subclasses, in one of four modes held in
 * mode: 0 and 2 end each message with the delimiter string, 1 sends a length header line before
 * the data, and 3 passes raw bytes. write and read share mode and delimiter, so both ends must be
 * set up alike. read sends each mode to readDelimited, readLengthPrefixed or readBytes, and each
 * of these gets its stream from openInputStream. Subclasses supply the streams, timeout, status
 * and readiness. close shuts the cached streams, while releaseStreams only drops the references.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class CacheEntry {

	/**
	 * Framing mode: 0 is delimited with an integrity check, 1 is length-prefixed, 2 is delimited
	 * without the check, and 3 is raw; write and read reject any other value with a
	 * SocketException.
	 */
	protected int mode = 1;
	/**
	 * Starts from the static string table, which is ready by then because static fields are
	 * initialised before any instance exists.
	 */
	protected String delimiter = s[2];

	/**
	 * readDelimited may replace this with its BufferedInputStream wrapper; close and
	 * releaseStreams set it back to null.
	 */
	protected InputStream inputStream = null;
	protected OutputStream outputStream = null;

	public abstract String getTypeName();

	public abstract boolean isReady() throws IOException;

	public abstract int getStatus();

	/**
	 * The data is sent only after hasInput and openOutputStream both succeed, and the stream is
	 * flushed once the framing is written.
	 */
	public void write( byte buffer[] ) throws IOException {

		if ( !hasInput() ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}
		OutputStream streamDst = openOutputStream();

		if ( streamDst == null ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}

		switch( mode ) {
			case 1:
				// The length is turned into decimal text and joined with a fixed suffix from the
				// table, and readLengthPrefixed reads it back with readLine.
				byte[] head = NumberUtils.stringToBytes( buffer.length + s[4] );
				streamDst.write( head );
				break;
			case 3:
				break;
			case 2:
			case 0:
				streamDst.write( buffer );
				// The data is written here, and buffer then holds the delimiter bytes, so the
				// shared write after the switch sends the terminator.
				buffer = NumberUtils.stringToBytes( delimiter );
				break;
			default:
				throw new SocketException( s[3] );
		}

		streamDst.write( buffer );
		streamDst.flush();
	}

	public void writeTagged( byte buffer[], String tagName, int sizeMode ) throws IOException {
	}

	/**
	 * Returns at most maxReadSize bytes from one read call; for example, a limit of 100 with 40
	 * bytes available gives a 40-byte array. It returns null for a non-positive limit or at end of
	 * stream.
	 */
	private byte[] readBytes( int maxReadSize ) throws IOException {
		if ( maxReadSize <= 0 ) {
			return null;
		}
		InputStream srcStream = openInputStream();
		if ( srcStream == null ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}

		// on tente de lire un maximum d'octets
		byte[] res = new byte[maxReadSize];
		int nb = srcStream.read( res, 0, maxReadSize );

		if ( nb >= 0 ) {
			if ( nb < maxReadSize ) {
				byte[] resTmp = new byte[nb];
				System.arraycopy( res, 0, resTmp, 0, nb );
				res = resTmp;
			}

			return res;
		}

		return null;
	}

	private static final int BUFFER_SIZE = 4096;

	/**
	 * Reads 4096-byte chunks, copying bytes until the whole delimiter has matched, and returns the
	 * message without the delimiter. Bytes read past the delimiter are pushed back with mark and
	 * reset.
	 */
	private byte[] readDelimited( boolean checkIntegrity ) throws IOException {
		BufferedInputStream srcStream;

		InputStream src = openInputStream();
		if ( src == null ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}

		// In integrity mode a new wrapper is made on every call. Otherwise the wrapper is stored
		// in inputStream, so bytes it has buffered are not lost between calls.
		if ( checkIntegrity ) {
			srcStream = new BufferedInputStream( src );
		} else {
			// existe deja
			if ( src instanceof BufferedInputStream ) {
				srcStream = (BufferedInputStream) src;
			} else {
				srcStream = new BufferedInputStream( src );
				inputStream = srcStream;
			}
		}

		ByteArrayOutputStream dstStream = new ByteArrayOutputStream();
		try {
			byte b[] = new byte[BUFFER_SIZE];

			byte[] delimiterBytes = NumberUtils.stringToBytes( delimiter );
			int iDlmLen = delimiterBytes.length;

			byte expectedByte = delimiterBytes[0];
			boolean bEnd = false;

			// Counts how many leading delimiter bytes have matched so far, and this count carries
			// over from one chunk to the next.
			int biBegin = 0;
			// Holds a delimiter prefix that matched at the end of the previous chunk; it is
			// written to the output if the next chunk does not complete the delimiter.
			byte biEnd[] = null;

			// The mark sits at the start of each chunk, so reset can go back there and skip can
			// land just after the delimiter.
			srcStream.mark( BUFFER_SIZE );  // Assez d'octets pour intégrité

			int nbRead = 0;
			int i = 0;
			while ( true ) {
				nbRead = srcStream.read( b, 0, BUFFER_SIZE );
				if ( nbRead < 0 ) {
					break;
				}

				for ( i = 0; i < nbRead; i++ ) {
					if ( b[i] == expectedByte ) {
						biBegin++;

						if ( biBegin >= iDlmLen ) {
							// If the delimiter ends exactly at the end of the chunk, nothing extra
							// was consumed, so no repositioning is needed.
							if ( i < nbRead - 1 ) {
								// In integrity mode, any data after the delimiter in the same
								// chunk raises an error that includes the whole chunk.
								if ( checkIntegrity ) {
									byte buffer[] = new byte[nbRead];
									System.arraycopy( b, 0, buffer, 0, nbRead );
									WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[1], NumberUtils.bytesToString( buffer ) ) );
								}

								// se repositionne juste après le delimiteur
								srcStream.reset();
								srcStream.skip( i + 1 );
							}
							bEnd = true;
							break;
						}

						// On traite les délimiteurs suivants
						expectedByte = delimiterBytes[biBegin];
						continue;
					} else if ( biBegin > 0 ) {
						// Ecrit l'eventuel paquet
						if ( biEnd != null ) {
							dstStream.write( biEnd );
							biEnd = null;
						}
						// Remet le curseur en position pour le premier car du delimiteur
						expectedByte = delimiterBytes[0];
						biBegin = 0;
					}

				}

				srcStream.mark( BUFFER_SIZE );  // Assez d'octets pour intégrité

				if ( bEnd ) {
					// Ecrit ce qui précède le delimiteur
					dstStream.write( b, 0, Math.max( 0, i - biBegin + 1 ) );
					break;
				}

				// Ecrit l'eventuel paquet
				if ( biBegin > 0 ) {
					// Garde en mémoire le (ou les) caractères du delimiteur
					// au cas où il ne se répète pas au prochain paquet
					biEnd = new byte[biBegin];
					// Removes the matched prefix from this chunk's output and keeps it in biEnd.
					// In the hiA example, 2 bytes are written now and A is kept.
					System.arraycopy( delimiterBytes, 0, biEnd, 0, biBegin );
				}

				dstStream.write( b, 0, Math.max( 0, i - biBegin ) );
			}

			return dstStream.toByteArray();
		} finally {
			if ( dstStream != null ) {
				try {
					dstStream.close();
				} catch ( IOException e ) {
				}
			}
		}
	}

	/**
	 * Reads one header line and parses it as the body length. A missing line gives length 0 and an
	 * empty array, and a negative length throws an IOException carrying the header text.
	 */
	private byte[] readLengthPrefixed() throws IOException {

		InputStream srcStream = openInputStream();
		if ( srcStream == null ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}
		DataInputStream dis = new DataInputStream( srcStream );

		// Longueur entête
		String readed = dis.readLine();
		int nBytesLen = ( readed != null ? NumberUtils.parseInt( readed ) : 0 );

		// The timeout set by read covers only the wait for the header; the body is read after
		// setTimeout(0).
		setTimeout( 0 );

		if ( nBytesLen < 0 ) {
			throw new IOException( readed );
		}

		// lecture par blocs : la mémoire suit les octets réellement reçus
		ByteArrayOutputStream dstStream = new ByteArrayOutputStream( Math.min( nBytesLen, BUFFER_SIZE ) );
		byte chunk[] = new byte[BUFFER_SIZE];
		int remaining = nBytesLen;
		// readFully fills each block completely, so a declared 10000 bytes is read as 4096, 4096
		// and 1808. It throws if the stream ends early.
		while ( remaining > 0 ) {
			int n = Math.min( remaining, BUFFER_SIZE );
			dis.readFully( chunk, 0, n );
			dstStream.write( chunk, 0, n );
			remaining -= n;
		}
		return dstStream.toByteArray();
	}


	/**
	 * The timeout is applied before any mode check, and maxReadSize matters only in mode 3.
	 */
	public byte[] read( int timeOut, int maxReadSize ) throws IOException {
		setTimeout( timeOut );

		boolean bCheckIntegrity;

		if ( !hasInput() ) {
			throw new SocketException( ResourceLoader.getMessageFormatted( s[0] ) );
		}

		switch( mode ) {
			case 0:
				bCheckIntegrity = true;
				return readDelimited( bCheckIntegrity );

			case 1:
				return readLengthPrefixed();

			case 2:
				bCheckIntegrity = false;
				return readDelimited( bCheckIntegrity );

			case 3:
				return readBytes( maxReadSize );

			default:
				throw new SocketException( s[3] );
		}
	};

	public abstract void setTimeout( int timeOut ) throws SocketException;

	public abstract boolean hasInput() throws IOException;

	public abstract boolean skipBytes( int maxReadSize ) throws IOException;

	public abstract InputStream openInputStream() throws IOException;

	public abstract OutputStream openOutputStream() throws IOException;

	public abstract ServerEntry acquire() throws IOException;

	public void setMode( int m ) {
		mode = m;
	}

	public void setDelimiter( String s ) {
		delimiter = s;
	}

	/**
	 * Each close failure is ignored so the second stream still gets closed, and both fields end up
	 * null.
	 */
	public synchronized void close() throws IOException {
		if ( inputStream != null ) {
			try {
				inputStream.close();
			} catch ( IOException e ) {
			}
			inputStream = null;
		}

		if ( outputStream != null ) {
			try {
				outputStream.close();
			} catch ( IOException e ) {
			}
			outputStream = null;
		}
	}

	/**
	 * Drops the references without closing anything; ConnectionPool.remove calls this after an
	 * entry has been closed.
	 */
	public void releaseStreams() {
		delimiter = null;
		inputStream = null;
		outputStream = null;
	}

	/**
	 * Built once when the class loads, by passing each literal through toCharBuffer and then
	 * decode.
	 */
	private static final String[] s = {
			decode( toCharBuffer("\007\014\015kG\000\034\000oL\013\000\001nL\021\000\032eG") ),
			decode( toCharBuffer("\007\014\015kG\000\034\012oL\032\006\013s]\025\023\034eQ\013\016\017rS\001\006\033r") ),
			decode( toCharBuffer("YI") ),
			decode( toCharBuffer("\031,*E\"0&nTp5-=Mk'0'Olt* Vc8**E") ),
			decode( toCharBuffer("YI") ) };

	/**
	 * XORs each char in place with a key chosen by its index mod 5, then interns the resulting
	 * string.
	 */
	private static String decode( char b99[] ) {
		char c;
		int x;
		int iLength = b99.length;
		for ( int i = 0; iLength > i; i++ ) {
			c = b99[i];
			switch( i % 5 ) {
				case 0:
					x = 84;
					break;
				case 1:
					x = 67;
					break;
				case 2:
					x = 78;
					break;
				case 3:
					x = 32;
					break;
				default:
					x = 2;
			}
			b99[i] = (char) ( c ^ x );
		}
		return new String( b99 ).intern();
	}

	/**
	 * Applies an extra XOR to the only char of a one-char literal before decode runs.
	 */
	private static char[] toCharBuffer( String s ) {
		char b99[] = s.toCharArray();
		if ( b99.length < 2 )
		{
			b99[0] ^= 2;
		}
		return b99;
	}
}
