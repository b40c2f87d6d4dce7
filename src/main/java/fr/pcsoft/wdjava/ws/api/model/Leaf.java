package fr.pcsoft.wdjava.ws.api.model;

public abstract class Leaf extends Node implements Item {
	/**
	 * Construtceur.
	 * @param name Nom de l'objet
	 * @param ns Namespace parent
	 */
	Leaf(String name,Namespace ns) {
		super(name,ns);
	}
	@Override
	public boolean isSameType(Item other) {
		return path.equals(other.getPath());
	}
	@Override
	public boolean isEmpty() {
		return false;
	}
	@Override
	public Item resolve() {
		return this;
	}

}
