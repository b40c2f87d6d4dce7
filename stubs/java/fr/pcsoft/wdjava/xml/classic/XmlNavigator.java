/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/xml):
 * a position in an XML document, moved from node to node; searches the attributes of the current element.
 */
package fr.pcsoft.wdjava.xml.classic;

public interface XmlNavigator
{
	int getPosition();

	/** Goes to a position (origin 0: from the start). */
	void seek(int position, int origine);

	/** Looks for a child node of the type given (2: attribute) and name, at the depth given, from the current node. */
	void search(String name, boolean sansCasse, int typeNoeud, int options, boolean recursif, int profondeur);

	boolean isFound(String name);

	/** The value of the node found, else the text of the current node. */
	String getValue();

	void endSearch();
}
