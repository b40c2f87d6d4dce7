package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.xml.XmlElement;

public interface Item {
	/**
	 * Indique si l'objet courant correspond à l'objet donné.
	 * @param  other Objet à comparer
	 * @return <code>true</code> si les deux objets correspondent
	 */
	boolean isSameType( Item other );

	/**
	 * Renvoie le nom de l'objet.
	 * @return Nom de l'item
	 */
	String getName();
	/**
	 * Crée un objet valeur (variable soap) associé à l'objet courant.
	 * @return Objet valeur (variable soap) associée
	 */
	SoapValue createValue();

	/**
	 * Renvoie le chemin XML propre à l'objet courant.
	 * @return Chemin complet
	 */
	XmlElement getPath();
	/**
	 * Indique si l'éléement est une feuille.
	 * @return <code>true</code> si l'objet est une feuille
	 */
	boolean isLeaf();

	boolean isEmpty();

}
