package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.xml.XmlElement;

public abstract class Node implements Identified {

	/**
	 * A null name becomes an empty local name. ns must not be null, because its URI is read here.
	 */
	Node(String name,Namespace ns) {
		name = (name == null) ? "" : name;
		path = new XmlElement(ns.getUri(),name);
		parent = ns;
	}
	/**
	 * Nom de l'intance de l'élément XML correspondant au noeud courant.
	 */
	protected XmlElement path = null;
	
	/**
	 * Namespace propriétaire de l'objet courant.
	 */
	protected Namespace parent = null;
	
	/**
	 * Indique si l'objet courant est identique à l'objet passé en paramètre.
	 * @param obj Objet à comparer
	 * @return <code>true</code> si les deux objets sont communs
	 */
	public boolean matches(Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj instanceof Node) {
			Node n = (Node)obj;
			if(!path.equals(n.getPath())) {
				// With different paths, a node that has exactly one child still matches when that
				// child matches. This recurses down single-child chains.
				return ((childCount() == 1) && getChild(0).matches(obj));
			}
		} else {
			return false;
		}
		// Same path: matches without comparing children.
		return true;
	}
	
	/**
	 * Renvoie un référence sur l'enffant à l'index spécifié.
	 * @param index Index de l'enfant
	 * @return Référence sur le n-ème enfant
	 */
	public abstract Reference getChild(int index);
	
	/**
	 * Ferme les ressources associées à l'objet courant.
	 */
	@Override
	public void close() {
		// After close, getName and matches throw NullPointerException, since path is null.
		path = null;
		parent = null;
	}

	public final String getName() {
		return path.getLocalName();
	}
	
	/**
	 * Renvoie le chemin XML propre à l'objet courant.
	 * @return Chemin XML
	 */
	public final XmlElement getPath() {
		return path;
	}
	
	/**
	 * Indique le nombre d'enfants de l'objet courant (noeud).
	 * @return Nombre d'enfants
	 */
	public abstract int childCount();
	
	/**
	 * Résoud l'objet donné à sa valeur finale afin de déterminer sil sagit d'un noeud ou d'une feuille.
	 * Renvoie l'objet résolu.
	 * @return	Objet éventuellement résolu
	 */
	public abstract Item resolve();
	
	/**
	 * Renvoie le namespace contenant l'objet courant.
	 * @return Namespace contenant l'objet courant
	 */
	public final Namespace getParent() {
		return parent;
	}
}
