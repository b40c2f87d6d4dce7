package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.api.model.Node;
import fr.pcsoft.wdjava.ws.api.model.Reference;
import fr.pcsoft.wdjava.ws.api.model.VoidType;
import fr.pcsoft.wdjava.ws.api.model.XsdType;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class WsElement implements Resettable {
	private Service parent = null;
	private Header header = null;
	private String name = "";
	private String action = null;
	private Kind mode = Kind.NONE;
	private Body body = null;
	private boolean required = false;
	private Object value = null;
	private LinkedList<WsdlHeaderEntry> extras = null;
	private NameValueList nameTable = null;

	public WsElement(String name) {
		this.name = (name == null) ? "" : name;
	}

	@Override
	public WsContext getContext() {
		if(parent != null) {
			return parent.getContext();
		}
		return null;
	}

	final void setMode(Kind value) {
		mode = value;
	}

	final void setParent(Service value) {
		parent = value;
	}

	final void setBody(Body body) {
		this.body = body;
	}

	final void setHeader(Header header) {
		this.header = header;
	}
	final void setAction(String value) {
		action = value;
	}

	final void setExtras(Collection<WsdlHeaderEntry> extras) {
		this.extras = new LinkedList<WsdlHeaderEntry>(extras);
	}


	final void setRequired(boolean value) {
		required = value;
	}

	@Override
	public void close() {
		parent = null;
		name = null;
		if(body != null) {
			body.close();
			body = null;
		}
		if(header != null) {
			header.close();
			header = null;
		}
		if(extras != null) {
			for(WsdlHeaderEntry e : extras) {
				e.close();
			}
			extras.clear();
			extras = null;
		}
	}

	final String buildName() {
		String ret = name;
		switch(mode) {
			case INPUT:
			case OUTPUT: {
				ret += suffixKey;
			} break;
			default: {
			}
		}
		return ret;
	}

	public final Header getHeader() {
		return header;
	}

	public final String getName() {
		return name;
	}

	public final Kind getMode() {
		return mode;
	}

	public final boolean isRequired() {
		return required;
	}
	public final Object getValue() {
		if(value != null) {
			return value;
		}
		Header tmpHead = getHeader();
		AttributeList attrList = null;
		Attribute a = null;
		Node node = null;
		if((tmpHead != null) && ((attrList = tmpHead.getAttributes()) != null) && ((a = attrList.get(0)) != null)) {
			XmlElement attrVal = a.getType();
			if(XsdType.isNameAlias(attrVal)) {
				this.value = XsdType.fromName(attrVal.getLocalName());
			} else {
				node = getContext().findNode(attrVal);
				DebugLog.check((node != null), warnKey);
				this.value = node;
			}
			return this.value;
		}
		this.value = VoidType.INSTANCE;
		return this.value;
	}


	public final Service getParent() {
		return parent;
	}
	private static final String warnKey = decrypt(toChars("\u0059\u004d\u005d\u001a\u005d\u0064\u005a\u0059\r\u0012\u0078\u0042\u004c\u001d\u0011\u0068"),new int[] { 0xD, 0x34, 0x2D, 0x7F, 0x7D } );
	private static final String suffixKey = decrypt(toChars("\u0040\u0051\u005e\u000c\u001c\u006a\u0051"),new int[] { 0xD, 0x34, 0x2D, 0x7F, 0x7D } );
	final String buildTaggedName() {
		String ret = name;
		switch(mode) {
			case INPUT: {
				ret += tagSuffixKey;
			} break;
			case OUTPUT: {
				ret += tagKey;
			} break;
			default: {
			}
		}
		return ret;
	}
	public final NameValueList getNameTable() {
		if(nameTable != null) {
			return nameTable;
		}
		Body bodyValue = getBody();
		AttributeList attrList = null;
		if((bodyValue != null) && ((attrList = bodyValue.getAttributes()) != null) && (attrList.size() > 0)) {
			nameTable = new NameValueList(attrList.size());
			int i = 0;
			Node node = null;
			XmlElement attrVal = null;
			for(Iterator<Attribute> cur = attrList.iterator(); cur.hasNext(); ) {
				Attribute a = cur.next();
				attrVal = a.getType();
				if(XsdType.isNameAlias(attrVal)) {
					nameTable.names[i] = a.getName();
					nameTable.items[i++] = XsdType.fromName(attrVal.getLocalName());
				} else {
					node = getContext().findNode(attrVal);
					DebugLog.check((node != null), warnKey);
					if(node != null) {
						nameTable.names[i] = (node instanceof Reference) ? node.getName() : a.getName();
						nameTable.items[i++] = node.resolve();
					}
				}
			}
			return nameTable;
		} else {
			nameTable = emptyList;
		}
		return nameTable;
	}

	public final Body getBody() {
		return body;
	}

	private final static NameValueList emptyList = new NameValueList(0);
	private static final String tagSuffixKey = decrypt(toChars("\u005f\u0051\\\n\u0018\u007e\u0040"),new int[] { 0xD, 0x34, 0x2D, 0x7F, 0x7D } );
	private static final String tagKey = decrypt(toChars("\u005f\u0051\u005e\u000f\u0012\u0063\u0047\u0048"),new int[] { 0xD, 0x34, 0x2D, 0x7F, 0x7D } );
	private static  String decrypt( char[] str, int[] keys )  {
		for (int i = 0, len = str.length; len > i; i++)  {
			char c = str[i];
			switch(i % 5) {
				case 0: 	{ c^=keys[0]; break; }
				case 1: 	{ c^=keys[1]; break; }
				case 2: 	{ c^=keys[2]; break; }
				case 3: 	{ c^=keys[3]; break; }
				default: 	{ c^=keys[4]; break; }
			}
			str[i] = c;
		}
		return new String( str ).intern();
	}
	private static char[] toChars( String str ) {
		char[] chars = str.toCharArray();
		if( chars.length < 2 )
			chars[0] = (char)(((int)chars[0]) ^ 0x7D);
		return chars;
	}
}
