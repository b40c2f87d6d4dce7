/*
 * Keeps the namespaces of one schema and searches them in insertion order for a named item or
 * node, returning the first match or null. A name given as an XmlElement is passed as is; any
 * other object becomes a qualified name in each namespace's own URI through its toString().
 * close() closes every namespace and drops the list.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.ws.api.model.Item;
import fr.pcsoft.wdjava.ws.api.model.Namespace;
import fr.pcsoft.wdjava.ws.api.model.Node;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.LinkedList;

public class RootGroup extends Base {
	public RootGroup() {
		super(new XmlElement(""));
	}

	private LinkedList<Namespace> children = new LinkedList<Namespace>();

	public final Item findItem(Object itemName) {
		for(Namespace childNs : children) {
			Item item = childNs.findType((itemName instanceof XmlElement) ? (XmlElement)itemName : new XmlElement(childNs.getUri(),itemName.toString()));
			if(item != null) {
				return item;
			}
		}
		return null;
	}

	public Namespace addChild(String ns) {
		Namespace ret = new Namespace(ns);
		ret.setRoot(this);
		// close() sets children to null, so the list is rebuilt here if a namespace is added
		// afterwards.
		if(children == null) {
			children = new LinkedList<Namespace>();
		}
		children.add(ret);
		return ret;
	}

	public final Node findNode(Object nodeName) {
		for(Namespace childNs : children) {
			Node node = childNs.findNode((nodeName instanceof XmlElement) ? (XmlElement)nodeName : new XmlElement(childNs.getUri(),nodeName.toString()));
			if(node != null) {
				return node;
			}
		}
		return null;
	}
	@Override
	public void close() {
		super.close();
		if(children != null) {
			for(Namespace childNs : children) {
				childNs.close();
			}
			children.clear();
			children = null;
		}
	}
}
