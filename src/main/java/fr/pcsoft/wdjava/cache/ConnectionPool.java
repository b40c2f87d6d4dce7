/*
 * Keeps a process-wide registry that maps connection names to CacheEntry objects, and offers
 * static operations that look up an entry by name and pass the call to it. IOException is turned
 * into ConnectionException with a formatted message. openConnection and openSocket check the name
 * and port, create client or server entries and register them. exportEntry registers the entry
 * returned by acquire under a generated name, and close shuts an entry before removing it. The map
 * is created lazily and guarded by the class lock.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

public class ConnectionPool {

	public static boolean cacheEnabled = true;
	public static boolean poolActive = true;

	/**
	 * Raw map from name to CacheEntry; it is null until the first register, so every reader checks
	 * for null.
	 */
	private static HashMap entries = null;
	static {
		// Registered at class load, so any use of the pool also arranges for closeAll to run at
		// shutdown.
		AppContext.getInstance().addShutdownListener( new PoolShutdownListener() );
	}

	/**
	 * put replaces any entry already under the name without closing it; the open methods check
	 * contains first to prevent this.
	 */
	public static final synchronized void register( String name, CacheEntry entry ) {
		if ( entries == null ) {
			entries = new HashMap();
		}
		entries.put( name, entry );
	}

	public static final synchronized boolean contains( String name ) {
		if ( entries == null ) {
			return false;
		}
		return entries.containsKey( name );
	}

	/**
	 * Only drops the entry's stream references and does not close them; callers close the entry
	 * first.
	 */
	public static final synchronized void remove( String name ) {
		if ( entries != null ) {
			CacheEntry entry = (CacheEntry) entries.remove( name );
			if ( entry != null ) {
				entry.releaseStreams();
			}
		}
	}

	/**
	 * The entry is removed only if close succeeds, so a failed close leaves it registered under
	 * the same name.
	 */
	public static final void close( String name ) throws ConnectionException {
		CacheEntry entry = getEntry( name, true );
		try {
			entry.close();
			remove( name );
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[0], name ), e.getMessage() );
		}
	}

	/**
	 * Returns the named entry, or raises the not-found error when throwException is set.
	 */
	private static final synchronized CacheEntry getEntry( String name, boolean throwException ) {
		CacheEntry entry = null;
		if ( entries != null ) {
			entry = (CacheEntry) entries.get( name );
			if ( entry != null ) {
				return entry;
			}
		}

		if ( throwException ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[2], name ) );
		}

		return null;
	}

	public static final void configure( String name, int mode, String delimiter ) {
		CacheEntry entry = getEntry( name, true );
		// Only modes 0 to 3 are accepted, matching the values CacheEntry's read and write handle.
		if ( mode < 0 || mode > 3 ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[1] ) );
		}
		// Locking the entry makes mode and delimiter change together for code that also
		// synchronizes on the entry, such as getProperty.
		synchronized ( entry ) {
			entry.setMode( mode );
			entry.setDelimiter( delimiter );
		}
	}

	/**
	 * Index 1 gives the type name and index 2 gives the status code as text; any other index
	 * raises an error.
	 */
	public static final String getProperty( String name, int propertyIndex ) {
		CacheEntry entry = getEntry( name, true );
		synchronized ( entry ) {
			switch( propertyIndex ) {
				case 1:
					return entry.getTypeName(); // Type

				case 2:
					int code = entry.getStatus();
					// A negative status falls through to the empty-string result instead of being
					// shown.
					if ( code >= 0 ) {
						return String.valueOf( code );
					}
					break;
				default:
					WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[4] ) );
			}
		}
		return "";
	}

	/**
	 * Closes every registered entry but keeps the entries in the map. Each exception is ignored so
	 * that one failure does not stop the rest.
	 */
	static final synchronized void closeAll() {
		if ( entries == null ) {
			return;
		}
		CacheEntry entry;
		Iterator<CacheEntry> iter = entries.values().iterator();
		while ( iter.hasNext() ) {
			entry = iter.next();
			try {
				entry.close();
			} catch ( Exception e ) {
			}
		}
	}

	public static final void writeTagged( String name, byte data[], String tagName, int sizeMode ) throws ConnectionException {
		CacheEntry entry = getEntry( name, true );
		try {
			entry.writeTagged( data, tagName, sizeMode );
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[3], name ), e.getMessage() );
		}
	}

	public static final void write( String name, byte data[] ) throws ConnectionException {
		CacheEntry entry = getEntry( name, true );
		try {
			entry.write( data );
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[3], name ), e.getMessage() );
		}
	}

	/**
	 * An infinite timeout is passed on as 0. A finite one is made non-negative, so -500 becomes
	 * 500.
	 */
	public static final byte[] read( String name, boolean infiniteTimeout, int timeOut, int maxReadSize ) throws ConnectionException {
		if ( infiniteTimeout ) {
			timeOut = 0;
		} else {
			timeOut = Math.abs( timeOut );
		}

		CacheEntry entry = getEntry( name, true );
		byte result[] = null;
		try {
			result = entry.read( timeOut, maxReadSize );
		} catch ( SocketTimeoutException ste ) {
			// délai dépassé : aucune donnée
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[11] ), e.getMessage() );
		}

		return result;
	}

	public static final boolean advance( String name, int nbBytes ) throws ConnectionException {
		CacheEntry entry = getEntry( name, true );
		try {
			// Negative counts are clamped to 0 before they reach the entry.
			return entry.skipBytes( Math.max( 0, nbBytes ) );
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[0], name ), e.getMessage() );
		}
	}

	/**
	 * Registers the ServerEntry returned by acquire under a new name and returns that name so
	 * callers can use it like any other connection.
	 */
	public static final String exportEntry( String name ) throws ConnectionException {
		String newName = null;
		CacheEntry entry = getEntry( name, true );
		try {
			ServerEntry clientSide = entry.acquire();
			if ( clientSide == null ) {
				throw new ConnectionException( ResourceLoader.getMessageFormatted( s[5], name ) );
			}
			// A generated 16-character name; register would silently replace an entry that already
			// had this name.
			newName = StringUtils.generateName( 16 );
			register( newName, clientSide );
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[0], name ), e.getMessage() );
		}

		return newName;
	}

	/**
	 * Holding the class lock keeps the contains check and register together, since the lock is
	 * re-entrant for the synchronized helpers.
	 */
	public static final synchronized boolean openConnection( String name, String address, int port, boolean autoClose ) throws ConnectionException {
		if ( name == null || name.equals( "" ) ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[10] ) );
		}
		if ( port < 1 || port > 65535 ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[9], String.valueOf( port ) ) );
		}
		if ( contains( name ) ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[7], name ) );
		}

		CacheEntry cliSocket = null;
		try {
			// autoClose chooses AutoCloseClientEntry; otherwise a plain ClientEntry is created.
			if ( autoClose ) {
				cliSocket = new AutoCloseClientEntry( port, address );
			} else {
				cliSocket = new ClientEntry( port, address );
			}
			if ( cliSocket != null ) {
				register( name, cliSocket );
				return true;
			}
		} catch ( IOException e ) {
			String message = ResourceLoader.getMessageFormatted( s[13], name );

			// For an unknown host, a second line naming the port and address is added to the
			// message.
			if ( e instanceof UnknownHostException ) {
				message += "\n" + ResourceLoader.getMessageFormatted( s[12], String.valueOf( port ), address );
			}

			throw new ConnectionException( message, e.getMessage() );
		}
		return false;
	}

	/**
	 * Same checks as openConnection, but creates a ServerEntry listening on the given port with
	 * the given mode.
	 */
	public static final boolean openSocket( String name, int port, String address, int mode ) throws ConnectionException {
		if ( name == null || name.equals( "" ) ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[10] ) );
		}
		if ( port < 1 || port > 65535 ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[9], String.valueOf( port ) ) );
		}
		if ( contains( name ) ) {
			WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( s[7], name ) );
		}

		CacheEntry cliSocket = null;
		try {
			cliSocket = new ServerEntry( port, address, mode );
			if ( cliSocket != null ) {
				register( name, cliSocket );
				return true;
			}
		} catch ( IOException e ) {
			// The message is chosen by whether the failure was an UnknownHostException.
			String errMsg = ResourceLoader.getMessageFormatted( ( e instanceof UnknownHostException ? s[6] : s[8] ) );

			throw new ConnectionException( errMsg, e.getMessage() );
		}

		return false;
	}

	/**
	 * Returns the entry's isReady result and wraps any I/O failure in a ConnectionException.
	 */
	public static final boolean isAvailable( String name ) throws ConnectionException {
		CacheEntry entry = getEntry( name, true );
		try {
			return entry.isReady();
		} catch ( IOException e ) {
			throw new ConnectionException( ResourceLoader.getMessageFormatted( s[0], name ), e.getMessage() );
		}
	}

	/**
	 * Message keys used by the methods above, decoded once when the class loads.
	 */
	private static final String[] s = {
			decode( toCharBuffer("V=[6kQ-]/|@'J\"mJ?U(`L1Y)gJ<") ),
			decode( toCharBuffer("V=[6kQ-U2j@-Q3xD>Q9k") ),
			decode( toCharBuffer("V=[6kQ-Q3mJ<V(k") ),
			decode( toCharBuffer("V=[6kQ-]>|L&M/kZ;U-aV!Q?b@") ),
			decode( toCharBuffer("V=[6kQ-H/aU Q8z@-Q3xD>Q9k") ),
			decode( toCharBuffer("V=[6kQ-H<}Z!]/x@'J") ),
			decode( toCharBuffer("V=[6kQ-Y9|@!K8qL<[2`K']") ),
			decode( toCharBuffer("V=[6kQ-]%gV&]\"j@8Y") ),
			decode( toCharBuffer("V=[6kQ-[/kD&Q2`Z;U-aV!Q?b@") ),
			decode( toCharBuffer("V=[6kQ-H2|Q-Q3xD>Q9k") ),
			decode( toCharBuffer("V=[6kQ-V2cZ$Q9k") ),
			decode( toCharBuffer("V=[6kQ-T8mQ'J8qL?H2}V;Z1k") ),
			decode( toCharBuffer("V=[6kQ-P2z@-Q3mJ<V(") ),
			decode( toCharBuffer("V=[6kQ-[2`K7@4aK-Q0~J!K4lI7") ) };

	/**
	 * Same in-place XOR as in CacheEntry, using this class's own five keys chosen by index mod 5.
	 */
	private static String decode( char b99[] ) {
		char c;
		int x;
		int iLength = b99.length;
		for ( int i = 0; iLength > i; i++ ) {
			c = b99[i];
			switch( i % 5 ) {
				case 0:
					x = 5;
					break;
				case 1:
					x = 114;
					break;
				case 2:
					x = 24;
					break;
				case 3:
					x = 125;
					break;
				default:
					x = 46;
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
			b99[0] ^= '.';
		}
		return b99;
	}
}
