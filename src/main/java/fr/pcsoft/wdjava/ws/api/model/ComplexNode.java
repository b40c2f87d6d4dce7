package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.api.ChildHolder;
import fr.pcsoft.wdjava.ws.api.WsdlParser;
import fr.pcsoft.wdjava.ws.soap.BaseValue;
import fr.pcsoft.wdjava.ws.soap.ComplexElement;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.Iterator;
import java.util.LinkedList;

public class ComplexNode extends Leaf implements WsdlBindingOperations, ChildHolder {

	private LinkedList<Reference> children = null;

	ComplexNode(String name,Namespace parent) {
		super(name,parent);
	}

	private WsdlMessagePart content = null;

	private boolean hasFallback = false;

	Item fallback = null;

	private int depth = 0;
	private ComplexElement cachedValue = null;

	public final int indexOfName(String name) {
		if((children != null) && (children.size() > 0)) {
			int index = 0;
			for (Reference r : children) {
				if(r.getName().equals(name)) {
					return index;
				}
				index++;
			}
		}
		return Reference.NO_INDEX;
	}

	/**
	 * Renvoie l'enfant à la position indiquée.
	 * @param index Index de l'enfant
	 * @return Référence vers l'enfant
	 */
	@Override
	public Reference getChild(int index) {
		if((children != null) && (index >= 0) && (index < children.size())) {
			return children.get(index);
		}
		return null;
	}

	@Override
	public void load() {
		// NOTE : On commence par résoudre l'élément complexe pour savoir s'il s'agit d'un élément contenant les données de manière
		// brutes.
		resolveFallback();
		if(content == null) {
			return;
		}

		Iterator<WsdlBindingMessages> iter = null;
		WsdlBindingMessages msg = null;
		XmlElement bindingElem = null;

		Iterator<Reference> msgIter = null;
		Reference ref = null;
		Item childRef = null;

		// NOTE : Résolution de tous les enfants de l'élément et de tous ses descendants.
		for(iter = content.getMessages(); iter != null && iter.hasNext(); ) {
			msg = iter.next();
			// Résolution des références directes
			for(msgIter = msg.getReferences(); msgIter != null && msgIter.hasNext(); ) {
				ref = msgIter.next();
				addChild(ref);
			}
			// Résolution du type de référence
			bindingElem = msg.getBaseType();
			if(bindingElem == null) {
				continue;
			}
			childRef = getParent().getRoot().getContext().resolveItem(bindingElem);
			if((childRef == null) && hasFallback && WsdlParser.httpBindingQName.equals(bindingElem)) {
				childRef = fallback;
			}
			if(childRef instanceof ComplexNode) {
				ComplexNode typeParent = (ComplexNode)childRef;
				if(typeParent.children != null) {
					for (Iterator<Reference> iter2 = typeParent.children.iterator(); iter2 != null && iter2.hasNext(); ) {
						ref = iter2.next();
						addChild(ref);
					}
				}
			}
		}
	}

	@Override
	public void addChild(Reference newChild) {
		if(children == null) {
			children = new LinkedList<Reference>();
		}
		children.add(newChild);
	}

	/**
	 * Recherche l'enfant de nom spécifié et le renvoie.
	 * @param name Nom de l'enfant
	 * @return Référence vers l'enfant avec le nom donné
	 */
	public final Reference findChild(String name) {
		int index = indexOfName(name);
		return (index >= 0) ? children.get(index) : null;
	}

	private final void resolveFallback() {
		if(content == null) {
			return;
		}
		Iterator<WsdlBindingMessages> msgList = null;
		WsdlBindingMessages msg = null;
		Iterator<XmlNode> msgIter = null;
		XmlNode node = null;
		XmlElement testElem = null;
		String ns = null;
		String path = null;
		XmlElement urlElem = null;
		int index = 0;
		Iterator<Reference> refIter =null;
		for(msgList = content.getMessages();(msgList != null) && msgList.hasNext();){
			msg = msgList.next();
			testElem = msg.getBaseType();
			// On va identifier un type de port particulier
			if(WsdlParser.httpBindingQName.equals(testElem)) {
				// Si on a une liste d'éléments de contenu
				if((msgIter = msg.getNodes()) != null) {
					for(;msgIter.hasNext();) {
						node = msgIter.next();
						testElem = node.getAttribute(messages[0]);
						// Seul le premier élément du type recherché est pris en compte
						if(WsdlParser.httpUrlEncodedQName.equals(testElem)) {
							// Si on identifie la référence de souce de l'élément
							if((testElem = node.getQualifiedAttribute(WsdlParser.soapBindingQName)) != null) {
								path = testElem.getLocalName();
								// On calcul la référence de fallback avec ses éventuels éléments parents.
								ns = testElem.getNamespace();
								while((index = path.lastIndexOf(messages[2])) != -1) {
									path = path.substring(0,index);
									depth++;
								}
								fallback = getParent().getRoot().getContext().resolveItem(new XmlElement(ns,path));
							}
							break;
						}
					}


				} else {
					// Sinon, on passe par les références du message
					if(((refIter = msg.getReferences())!=null) && refIter.hasNext()) {
						urlElem = refIter.next().resolvePath(messages[1]);
						if(urlElem != null) {
							// On calcul la référence de fallback
							fallback = getParent().getRoot().getContext().resolveItem(new XmlElement(urlElem.getNamespace(),urlElem.getLocalName()));
						}
					}
				}
			}
			if(fallback != null) {
				break;
			}
		}
		hasFallback = (fallback != null);
	}
	@Override
	public void close() {
		super.close();
		if(content != null) {
			content.close();
			content = null;
		}
		if(children != null) {
			children.clear();
			children = null;
		}
	}
	@Override
	public synchronized SoapValue createValue() {
		// Création récursive en cours : on renvoie une copie de la valeur en construction
		if(cachedValue != null) {
			return cachedValue.duplicate();
		}
		SoapValue ret = null;
		Namespace ns = getParent();
		if(!hasFallback) {
			ComplexElement elem = new ComplexElement(childCount());
			elem.setMapper(this);
			this.cachedValue = elem;
			try {
				if(ns.isQualified()) {
					elem.setNamespace(ns.getUri());
				}
				if((children != null) && (children.size() > 0)) {
					Reference childRef = null;
					Item childItem = null;
					SoapValue childValue = null;
					for (Iterator<Reference> iter = children.iterator(); iter != null && iter.hasNext();) {
						childRef = iter.next();
						childItem = childRef.resolve();
						if((childItem != null) && !childItem.isLeaf()) {
							childValue = childItem.createValue();
							childValue.setName(childRef.getName());
							if(childValue instanceof ComplexElement) {
								((ComplexElement)childValue).setModified(true);
							}
							elem.addChild(childValue);
						}
					}
				}
				ret = elem;
			} finally {
				this.cachedValue = null;
			}
		} else {
			BaseValue val = new ComplexValue(this);
			if(ns.isQualified()) {
				val.setNamespace(ns.getUri());
			}
			ret = val;
		}

		return ret;
	}

	@Override
	public boolean isLeaf() {
		return (childCount() == 0) && !isFallbackResolved();
	}

	/**
	 * Renvoie le nombre d'enfants de l'objet courant.
	 * @return Nombre d'enfants
	 */
	@Override
	public int childCount() {
		return (children != null) ? children.size() : 0;
	}
	public final Item getFallback() {
		return fallback;
	}
	public final WsdlMessagePart createContent() {
		content = new WsdlMessagePart();
		return content;
	}
	public final boolean isFallbackResolved() {
		return hasFallback;
	}

	public final WsdlMessagePart getContent() {
		return content;
	}

	private static final String[] messages ={ decrypt(toChars("\u005b\u002d\u005d"),new int[] { 0x29, 0x48, 0x3B, 0x27, 0x1C } ),
	decrypt(toChars("\u0052\u0020\u004f\u0053\u006c\u0013\u0067\u0014\u0054\u007f\u0041\u002d\u0056\u0046\u006f\u0007\u0030\u0056\u004b\u006f\u0046\u0029\u004b\u0009\u0073\u005b\u002f\u0014\u0050\u006f\u004d\u0024\u0014\u005a\u007d\u005b\u003a\u005a\u005e\u0048\u0050\u0038\u005e"),new int[] { 0x29, 0x48, 0x3B, 0x27, 0x1C } ),
	decrypt(toChars("\u0072\u0015"),new int[] { 0x29, 0x48, 0x3B, 0x27, 0x1C } ) };
	private static  String decrypt( char[] str, int[] keys ) 	 {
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
			chars[0] = (char)(((int)chars[0]) ^ 0x1C);
		return chars;
	}
}
