/*
 * Gathers the providers built while parsing a WSDL document and answers lookups across them.
 * parse() runs WsdlParser and reports a WSException through WDErreurManager. The lookups walk the
 * providers in creation order and return the first non-null result, or null; names not given as an
 * XmlElement are qualified with each provider's namespace. close() closes every provider and drops
 * the list.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.api.model.Item;
import fr.pcsoft.wdjava.ws.api.model.Node;
import fr.pcsoft.wdjava.ws.api.model.XsdType;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.LinkedList;

public class WsContext {


	/**
	 * Liste des fournisseurs de schémas WSDL.
	 */
	private LinkedList<Provider> handlers = new LinkedList<Provider>();
	/**
	 * Nom du contexte.
	 */
	private String name = "";
	private final void addHandler(Provider p) {
		handlers.add(p);
	}
	public final static WsContext parse(String wsdlUrl) {

		WsContext ctx = null;
		try {
			WsdlParser parser = new WsdlParser();
			ctx = parser.parse(wsdlUrl);
		} catch (WSException wsEx) {
			// The error gets two parameters: a message formatted from logKey with the WSDL URL,
			// then the parser's own message; ctx stays null.
			WDErreurManager.raise(wsEx.getErrorCode(), new String[] {ResourceLoader.getMessageFormatted(logKey,wsdlUrl),
					wsEx.getMessage()});
		}

		return ctx;
	}

	final AttributeList findAttribute(XmlElement attrName) {
		for(Provider p : handlers) {
			AttributeList attrList = p.findAttribute(attrName);
			if(attrList != null) {
				return attrList;
			}
		}
		return null;
	}

	final AttributeList findAttributeByName(String attrName) {
		for(Provider p : handlers) {
			// Unlike findAttribute, the bare name is qualified with each provider's namespace in
			// turn, so it can match in any provider.
			AttributeList attrList = p.findAttribute(new XmlElement(p.getNamespace(),attrName));
			if(attrList != null) {
				return attrList;
			}
		}
		return null;
	}

	final Service findService(Object serviceName) {
		for(Provider p : handlers) {
			Service service = p.findService((serviceName instanceof XmlElement) ? (XmlElement)serviceName : new XmlElement(p.getNamespace(),serviceName.toString()));
			if(service != null) {
				return service;
			}
		}
		return null;
	}

	public final String getName() {
		return name;
	}

	public final Item resolveItem(XmlElement itemName) {
		// Built-in XSD type names resolve straight to an XsdType without consulting any provider.
		if(XsdType.isNameAlias(itemName)) {
			return XsdType.fromName(itemName.getLocalName());
		}
		for(Provider p : handlers) {
			Item item = p.getRoot().findItem(itemName);
			if(item != null) {
				return item;
			}
		}
		return null;
	}

	final Handle findHandle(Object handleName) {
		for(Provider p : handlers) {
			Handle h = p.findHandle((handleName instanceof XmlElement) ? (XmlElement)handleName : new XmlElement(p.getNamespace(),handleName.toString()));
			if(h != null) {
				return h;
			}
		}
		return null;
	}

	public void close() {
		// The name is nulled, so getName() and toString() return null after close.
		name = null;
		if(handlers != null) {
			for(Provider p : handlers) {
				p.close();
			}
			handlers.clear();
			handlers = null;
		}
	}
	public final void setName(String value) {
		name = value;
	}
	public final Node findNode(Object nodeName) {
		for(Provider p : handlers) {
			Node node = p.getRoot().findNode(nodeName);
			if(node != null) {
				return node;
			}
		}
		return null;
	}
	public final Resolvable findResolvable(String resolvableName) {
		for(Provider p : handlers) {
			Resolvable resolvable = p.findResolvable(new XmlElement(p.getNamespace(),resolvableName));
			if(resolvable != null) {
				return resolvable;
			}
		}
		return null;
	}
	final Provider createHandler() {
		Provider p = new Provider();
		// The provider is linked back to this context and appended, so later lookups search it
		// after every earlier provider.
		p.setContext(this);
		addHandler(p);
		return p;
	}
	WsContext() {
	}

	@Override
	public String toString() {
		return name;
	}
	/**
	 * Message key used by parse(), computed once when the class loads.
	 */
	private static final String logKey = decrypt(toChars("\u0046\u0044\u0042\u003c\u007c\u0050\u0052\\\u003c\u0062\u004e\u0046\u005f\u0031\u007f"),new int[] { 0x3, 0x16, 0x10, 0x63, 0x2B } );
	private static  String decrypt( char[] str, int[] keys ) {
		// Each character is XORed in place with keys[i % 5], so the five keys repeat cyclically;
		// the result is interned.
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
		// A string of fewer than two characters gets one extra XOR on its first character.
		if( chars.length < 2 )
			chars[0] = (char)(((int)chars[0]) ^ 0x2B);
		return chars;
	}
}
