/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/xml):
 * a navigator over a DOM document, its positions numbering the elements in document order.
 */
package fr.pcsoft.wdjava.xml.classic;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlDocumentNavigator implements XmlNavigator
{
	private final String name;
	private Document document;
	private final List<Node> noeuds = new ArrayList<Node>();
	private Node courant;
	private Attr trouve;

	public XmlDocumentNavigator(String name, Document document)
	{
		this.name = name;
		this.document = document;
	}

	/** Numbers the nodes and goes to the document element. */
	public void open()
	{
		noeuds.clear();
		numeroter(document.getDocumentElement());
		courant = document.getDocumentElement();
	}

	private void numeroter(Node n)
	{
		noeuds.add(n);
		for (Node e = n.getFirstChild(); e != null; e = e.getNextSibling())
			numeroter(e);
	}

	public String getDocumentName()
	{
		return name;
	}

	public String getName()
	{
		return courant.getNodeType() == Node.ELEMENT_NODE ? (courant.getLocalName() != null ? courant.getLocalName() : courant.getNodeName()) : courant.getNodeName();
	}

	public int getNodeType()
	{
		return courant.getNodeType();
	}

	public boolean moveToFirstChild()
	{
		if (courant.getFirstChild() == null)
			return false;
		courant = courant.getFirstChild();
		return true;
	}

	public boolean moveNext()
	{
		if (courant.getNextSibling() == null)
			return false;
		courant = courant.getNextSibling();
		return true;
	}

	public boolean moveToParent()
	{
		if (courant.getParentNode() == null || courant.getParentNode() == document)
			return false;
		courant = courant.getParentNode();
		return true;
	}

	@Override
	public int getPosition()
	{
		return noeuds.indexOf(courant);
	}

	@Override
	public void seek(int position, int origine)
	{
		courant = noeuds.get(origine == 0 ? position : getPosition() + position);
	}

	@Override
	public void search(String nom, boolean sansCasse, int typeNoeud, int options, boolean recursif, int profondeur)
	{
		trouve = null;
		if (typeNoeud == Node.ATTRIBUTE_NODE && courant instanceof Element)
			trouve = ((Element) courant).getAttributeNode(nom);
	}

	@Override
	public boolean isFound(String nom)
	{
		return trouve != null;
	}

	@Override
	public String getValue()
	{
		return trouve != null ? trouve.getValue() : courant.getTextContent();
	}

	@Override
	public void endSearch()
	{
		trouve = null;
	}

	public void close()
	{
		noeuds.clear();
		document = null;
		courant = null;
	}
}
