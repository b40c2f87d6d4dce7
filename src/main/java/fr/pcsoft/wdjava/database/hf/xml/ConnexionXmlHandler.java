/*
 * Builds connection, table and column definitions from an XML document as SAX events arrive, and
 * passes each finished one to the context given at construction. startElement sets nesting flags,
 * records the current tag and creates objects from attributes; characters fills in their fields
 * from text content chosen by the flags and current tag; endElement clears flags and hands
 * finished objects on. Nothing is handled until the root element opens, and the version read from
 * its attribute decides how secret text read later is turned into a value. Tag and attribute names
 * are fixed strings decoded once when the class loads.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.Resettable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ConnexionXmlHandler
extends DefaultHandler
implements Resettable 
{
	/**
	 * Nesting flags: set when an element starts and cleared when it ends, they choose which branch
	 * of startElement and characters handles each element.
	 */
	private boolean inRoot = false;
	private boolean inTable = false;
	private boolean inColumnGroup = false;
	private boolean inConnection = false;
	private boolean inItem = false;
	private boolean inEntry = false;
	/**
	 * Name of the last element started inside a connection or column group; characters picks the
	 * setter by it.
	 */
	private String currentTag = "";	
	/**
	 * Collects the text of the current element across characters calls; emptied at each
	 * startElement.
	 */
	private final StringBuilder text = new StringBuilder();

	/**
	 * Objects under construction: each is created on its start element and passed on, then set to
	 * null, on its end element.
	 */
	private WDHF_Connexion connection = null;
	private RecordDefinition table = null;
	private ColumnDefinition column = null;

	/**
	 * Format version from the root element's attribute; it stays 1 when the attribute is absent,
	 * and 2 or more changes how secret text is read.
	 */
	private int version = 1;
	/**
	 * Name of the entry being read, taken from its attribute and set back to "" when the entry
	 * ends.
	 */
	private String entryName = "";

	private WDHF_Contexte context = null;
	
	private static final String rootSourceAttr;
	static {
		// Each name constant is built the same way: xorChars, then decrypt, both run once at class
		// load.
		rootSourceAttr = decrypt(xorChars("1P]\005&'"));
	}
	private static final String rootTag;
	static {
		rootTag = decrypt(xorChars("#QI\033<1Z"));
	}
	private static final String tableTag;
	static {
		tableTag = decrypt(xorChars("$VK\037,'M"));
	}
	private static final String itemTag;
	static {
		itemTag = decrypt(xorChars("!SM"));
	}
	private static final String entryTag;
	static {
		entryTag = decrypt(xorChars("!PE\007*1^F\003 "));
	}
	private static final String tableTitleAttr;
	static {
		tableTitleAttr = decrypt(xorChars("6V\134\005 "));
	}
	private static final String connectionEndTag;
	static {
		connectionEndTag = decrypt(xorChars("!PF\031 :VG\031"));
	}
	private static final String connectionNameTag;
	static {
		connectionNameTag = decrypt(xorChars(",PE(&-QF\022=+PF"));
	}
	private static final String connectionPathTag;
	static {
		connectionPathTag = decrypt(xorChars("!WM\032,,"));
	}
	private static final String contextTag;
	static {
		contextTag = decrypt(xorChars("!PF\003 :KM"));
	}
	private static final String portAttr;
	static {
		portAttr = decrypt(xorChars("2PZ\003"));
	}
	private static final String lengthTag;
	static {
		lengthTag = decrypt(xorChars(".PF\0200'JZ"));
	}
	private static final String sizeTag;
	static {
		sizeTag = decrypt(xorChars("6^A\033)'"));
	}
	private static final String indexTag;
	static {
		indexTag = decrypt(xorChars("+QL\036&'"));
	}
	private static final String kindOneTag;
	static {
		kindOneTag = decrypt(xorChars("!SM(0,VY\002 "));
	}
	private static final String kindTwoTag;
	static {
		kindTwoTag = decrypt(xorChars("!SM(!-JJ\033*,L"));
	}
	private static final String flagTag;
	static {
		flagTag = decrypt(xorChars("-O\134\036*,"));
	}
	private static final String requiredAttr;
	static {
		requiredAttr = decrypt(xorChars("-]D\036\042#KG\0367'"));
	}
	private static final String requiredFlagAttr;
	static {
		requiredFlagAttr = decrypt(xorChars(",PF(+7S"));
	}
	private static final String commentAttr;
	static {
		commentAttr = decrypt(xorChars("!PE\032 ,KI\0367'")); 
	}
	private static final String passwordTag;
	static {
		passwordTag = decrypt(xorChars("/P\134(!'`X\02661Z")); 
	}
	private static final String secretTag;
	static {
		secretTag = decrypt(xorChars("1ZK\005 6")); 
	}
	private static final String nameAttr;
	static {
		nameAttr = decrypt(xorChars(",PE")); 
	}
	private static final String flagAttr;
	static {
		flagAttr = decrypt(xorChars("-O\134\036*,")); 
	}
	private static final String dataAttr;
	static {
		dataAttr = decrypt(xorChars("&PF\031 '")); 
	}
	private static final String ownerAttr;
	static {
		ownerAttr = decrypt(xorChars("2MG\0077+Z\134\026,0Z")); 
	}
	private static final String columnGroupTag;
	static {
		columnGroupTag = decrypt(xorChars("0JJ\005,3JM")); 
	}
	private static final String columnTag;
	static {
		columnTag = decrypt(xorChars("&Z[\0247+O\134\036*,")); 
	}
	private static final String versionAttr;
	static {
		versionAttr = decrypt(xorChars("4ZZ\004,-Q"));
	}

	/**
	 * Key passed to decryptWithKey when reading secret text in format version 2 or later.
	 */
	private static final String encryptionKey;
	static {
		encryptionKey = decrypt(xorChars("\000~o%\014\014z|"));
	}
		
	public ConnexionXmlHandler(final WDHF_Contexte context)
	{
		super();
		this.context = context;
	}
		
	/**
	 * Only a one-character string has its single char XORed with 0x45; longer strings come back as
	 * plain char arrays.
	 */
	private static char[] xorChars(final String s) 
	{
		final char c[] = s.toCharArray(); 
		if (c.length < 2)
		{
			c[0] = (char) (c[0]^0x45);
		}
		return c;
	}
	
	// Strings are stored scrambled with a repeating 5-character XOR pattern
	private static String decrypt(final char input[]) 
	{
		// XORs each char in place with a value picked by its position modulo 5; for example
		// position 7 gives 7 % 5 = 2, so it uses 0x28.
		int scrambler;
		int lng = input.length;
		for (int i=0; lng>i; ++i) {
			switch(i%5) {
				case 0: { scrambler = 0x42; break; }
				case 1: { scrambler = 0x3F; break; }
				case 2: { scrambler = 0x28; break; }
				case 3: { scrambler = 0x77; break; }
				default:{ scrambler = 0x45; break; }
			}
			input[i] = (char) (input[i]^scrambler);
		}
		// Interning returns the pooled instance, so constants with the same text are the same
		// object.
		return new String(input).intern();
	}
	
	/**
	 * Drops the objects under construction and the context; the nesting flags and version keep
	 * their values.
	 */
	public void reset()
	{
		currentTag = null;
		connection = null;
		table = null;
		column = null;
		entryName = null;
		context = null;
	}

	@Override
	public void endElement(final String namespaceURI, String localName, final String qName) 
	throws SAXException
	{
		// Outside Android the tag name is taken from the qualified name
		if (FileUtils.getPlatform() != Platform.ANDROID) {
			// Off Android the qualified name replaces localName for every comparison below.
			localName = qName;
		}
		if(localName.equals(rootTag)) {
			inRoot = false;
		}
		else if(localName.equals(connectionEndTag)) {
			inConnection = false;
			// Setting connection to null lets the next connection element create a new one.
			if (connection!= null) {
				context.addConnexion(connection);
				connection = null;
			}
		}
		else if(localName.equals(tableTag)) {
			inTable = false;
			if (table!= null) {
				context.addTable(table);
				table = null;
			}
		}
		else if(localName.equals(columnGroupTag)) {
			inColumnGroup = false;
			// The column is added only while a table is open, but it is cleared in every case so
			// the next column group starts a new one.
			if (table != null) { 
				table.addColumn(column);
			}
			column = null;
		}
		else if(localName.equals(itemTag)) { 
			inItem = false;
		}
		else if(localName.equals(entryTag)) 
		{
			inEntry = false;
			// Clearing the name lets the next entry element take its own name attribute.
			entryName = ""; 
		}	
	}

	@Override
	public void startElement(final String namespaceURI, String localName, final String qName, final Attributes atts) 
	throws SAXException 
	{
		// Emptying the buffer means characters sees only text that follows this start tag.
		text.setLength(0);
		// Outside Android the tag name is taken from the qualified name
		if (FileUtils.getPlatform() != Platform.ANDROID) {
			localName = qName;
		}
		// Elements before the root opens are ignored.
		if (inRoot)
		{
			// Children of a connection only record the current tag here; their values are read in
			// characters.
			if (inConnection || inColumnGroup)
			{
				currentTag = localName;
				if (inColumnGroup) 
				{
					if(localName.equals(columnTag)) 
					{
						// A non-empty requiredFlagAttr only sets the required flag; otherwise data
						// is stored and required is true when requiredAttr is empty.
						if (!atts.getValue(requiredFlagAttr).equals("")) {
							 column.setRequiredFlag(true); 
						}
						else
						{
							column.setData(atts.getValue(dataAttr)); 
							column.setRequired(atts.getValue(requiredAttr).equals("")); 
						}
					}
					else if(localName.equals(itemTag)) 
					{
						inItem = true;
					}
					else if(localName.equals(entryTag)) 
					{
						inEntry = true;
						// Only the first entry start since the last entry end sets the name.
						if(entryName.equals("")) {
							entryName = atts.getValue(nameAttr); 
						}
					}
					else if(currentTag.equals(kindOneTag)) 
					{
						column.setKind(1);
					}
					else if(currentTag.equals(kindTwoTag)) 
					{
						column.setKind(2);
					}	
				}
			}
			else if(localName.equals(connectionEndTag))
			{
				// A connection is created only when none is pending; the port attribute is parsed
				// as an int.
				if (connection == null) { 
					connection = new WDHF_Connexion(atts.getValue(nameAttr),
							Integer.parseInt(atts.getValue(portAttr))); 
				}
				inConnection = true;
			}
			else if(localName.equals(tableTag)) 
			{ 
				inTable = true;
				// A table is created once until its end tag; a missing title becomes "", and the
				// flag is true only when its attribute is present and empty.
				if(table == null) 
				{
					table = new RecordDefinition(atts.getValue(nameAttr)); 
					if (atts.getValue(tableTitleAttr)==null) {
						table.setTitle("");
					} else {
						table.setTitle(atts.getValue(tableTitleAttr));
					}
					table.setOwner(atts.getValue(ownerAttr)); 
					if(atts.getValue(flagAttr)!= null) { 
						table.setFlag(atts.getValue(flagAttr).equals("")); 
					}
					if(atts.getValue(commentAttr)!= null) { 
						table.setComment(atts.getValue(commentAttr)); 
					}
				}
			}
			else if(localName.equals(columnGroupTag)) 
			{
				inColumnGroup = true;
				if(column == null) 
				{
					column = new ColumnDefinition(atts.getValue(nameAttr)); 
				}
			}
		}
		else if(localName.equals(rootTag)) 
		{
			inRoot = true; 
			// A version attribute overrides the default, and a rootSource attribute is handed to
			// the context.
			final String version = atts.getValue(versionAttr);
			if (version != null) {
				this.version = NumberUtils.toInt(version);
			}
			
			final String rootSource = atts.getValue(rootSourceAttr); 
			if (rootSource != null) {
				context.setRootSource(rootSource);
			}
		}
	}
	
	@Override
	public void characters(final char ch[], final int start, final int lng) 
	throws SAXException
	{
		// A text may come in several calls: each one takes it whole so far
		final String charValue = text.append(ch, start, lng).toString().trim();

		// Whitespace-only text is skipped, since the buffer is trimmed.
		if(charValue.equals("")) {
			return;
		}
		if (inRoot)
		{
			// The connection branch is tested before the table branch, so text inside a connection
			// never reaches column setters.
			if (inConnection)
			{
				if (connection != null)
				{
					if(currentTag.equals(connectionNameTag)) {
						connection.setConnectionName(charValue);
					}
					else if(currentTag.equals(connectionPathTag)) {
						connection.setPath(charValue); 
					}
					else if(currentTag.equals(secretTag))
					{
						String pass = charValue;
						// From format version 2 on, this value is stored encrypted
						if (version>=2) {
							pass = NumberUtils.asString(StringUtils.decode(NumberUtils.decryptWithKey(charValue, encryptionKey)));
						}
						connection.setSecret(pass);
					}
					else if(currentTag.equals(passwordTag)) {
						connection.setPassword(charValue); 
					}
				}
			}
			else if(inTable) 
			{ 
				if(inColumnGroup) 
				{
					// Inside both an item and an entry only the flag tag is handled; size, index
					// and length there are ignored.
					if(inItem && inEntry)
					{
						// Tag names are interned, so identity comparison is used here
						if(currentTag == flagTag) {
							// parseBoolean is true only for "true" in any case, so "true" stores
							// false and any other text stores true; clearing currentTag stops
							// later text pieces of the same element from setting it again.
							column.setEntryFlag(entryName,!Boolean.parseBoolean(charValue)); 
							currentTag = "";
						}
					}
					else if(currentTag.equals(sizeTag)) { 
						// Since the buffer grows across calls, a number split over several calls
						// is parsed at each one and the last full value wins.
						column.setSize(Integer.parseInt(charValue)); 
					}
					else if(currentTag.equals(indexTag)) {
						column.setIndex(Integer.parseInt(charValue)); 
					}
					else if(currentTag.equals(flagTag)) { 
						// As for entries, the flag is stored negated: "TRUE" gives false, "yes"
						// gives true.
						column.setFlag(!Boolean.parseBoolean(charValue)); 
					}
					else if(currentTag.equals(lengthTag)) {
						column.setLength(Integer.parseInt(charValue));
					}
				}
			}	
		}
	}
}
