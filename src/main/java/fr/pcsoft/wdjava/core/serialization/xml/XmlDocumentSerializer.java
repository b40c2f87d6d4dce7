package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.ReflectionUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.WDSerializable;
import fr.pcsoft.wdjava.xml.XmlDomUtils;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.XmlDocumentNavigator;
import fr.pcsoft.wdjava.xml.classic.XmlNavigator;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;

public class XmlDocumentSerializer implements XmlInput {

	private final static String[] encodedStrings = {
			decode(toChars("\u001a\u0003\u000b\u003e\u005e\u001a\u0002\u001c\u0033\u0053\u001e\u001d\u0010\u0032\u005b\u000b\u0018\u0016\u002f\u0045\u0007\u001c\u0015")),
			decode(toChars("\u0037\u0023\u003c\u0007")),
			decode(toChars("\u001b\u001e\u001a\u0034\u0057\u001a\u001f\r")),
			decode(toChars("\u0018\u0006\u001d\"")),
			decode(toChars("\u0036\u0035")),
			decode(toChars("\u002c\u0034\u002b\u0008\u007b\u0033\u0038\u002a\u0000\u006e\u0036\u003e\u0037"))
	};

	public LinkedHashMap objetsByName = new LinkedHashMap();
	public HashMap positionsByName = new HashMap();

	private XmlDocumentNavigator reader = null;

	private DocumentBuilder documentBuilder = null;

	public XmlDocumentSerializer() {
		documentBuilder = XmlDomUtils.getDocumentBuilder();
	}

	@Override
	public XmlNavigator getRootElement() {
		return reader;
	}

	@Override
	public Object readElement(XmlNavigator element) throws SerializationException, XmlException {
		int offset = element.getPosition();
		element.search(encodedStrings[1],false,2,16,false,1);
		Object obj;
		if(element.isFound(null)) {
			obj = objetsByName.get(element.getValue());
			if(obj == null) throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
		} else {
			obj = element.getValue();
		}
		element.endSearch();
		element.seek(offset,0);
		return obj;
	}

	@Override
	public WDObjet getObjet(String id){
		return (WDObjet) objetsByName.get(id);
	}

	@Override
	public void writeObjet(WDObjet member, WDSerializable element) throws SerializationException {
	    try {
			reader = new XmlDocumentNavigator(encodedStrings[5],
					XmlDomUtils.parseDocumentFromObject(documentBuilder, member, null));
			reader.open();

			boolean isExpectedRoot = reader.getName().equals(encodedStrings[2]);
			// 1 : noeud de type élément
			if (isExpectedRoot && reader.getNodeType() == 1) {
				if (reader.moveToFirstChild()) {
					while (reader.getNodeType() != 1) {
						if (!reader.moveNext())
							throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
					}
					reader.getName();
					int offset = reader.getPosition();
					String id = "";
					int cpt = 0;
					if (((WDObjet) element).checkType(ClassInstance.class) != null) {
						id = encodedStrings[4] + "";
						cpt = 1;
					}

					objetsByName.put(id, element);
					positionsByName.put(id, new Integer(offset));

					// Recense chaque instance de classe décrite dans le document
					while (reader.moveNext()) {
						if (reader.getNodeType() != 1)
							continue;
						Class<?> klass = null;
						try {
							klass = ReflectionUtils.loadClass(encodedStrings[3] + reader.getName());
						} catch (ClassNotFoundException e) {
						}
						if (klass != null && ClassInstance.class.isAssignableFrom(klass)) {
							Constructor<?> constructor = null;
							try {
								constructor = ReflectionUtils.getDefaultConstructor(ReflectionUtils.resolveClass(klass));
							} catch (NoSuchMethodException nsme) {
								throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
							}
							try {
								Object obj = constructor.newInstance(new Object[] {});
								offset = reader.getPosition();
								String key = encodedStrings[4] + cpt;
								objetsByName.put(key, obj);
								positionsByName.put(key, new Integer(offset));
								cpt++;
							} catch (Exception e) {
								WDErreurManager.handleException(e);
							}
						}
					}
					// Désérialise chaque objet depuis sa position dans le document
					for (Iterator<Object> it = objetsByName.keySet().iterator(); it.hasNext();) {
						id = it.next().toString();
						Integer entry = (Integer) positionsByName.get(id);
						if (entry != null) {
							reader.seek(entry.intValue(), 0);
							WDSerializable serializable = (WDSerializable) objetsByName.get(id);
							serializable.deserialize(this);
						}
					}

				} else
					throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
			} else
				throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
		} catch (SerializationException e) {
			throw e;
		} catch (XmlException e) {
			throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]));
		}
	}

	public void release(){
		if(objetsByName != null){
			objetsByName.clear();
			objetsByName = null;
		}
		if(positionsByName != null){
			positionsByName.clear();
			positionsByName = null;
		}
		if(reader != null){
			reader.close();
			reader = null;
		}
		documentBuilder = null;
	}

	// Déchiffre une chaîne masquée par un XOR sur une clé de 5 caractères
	private static String decode(char[] chaine) {
		int nModulo ;
		for(int i = 0, length = chaine.length; length>i;i++) {
			nModulo = i%5;
			if( nModulo==0) {
				nModulo = 95;
			} else if( nModulo ==1) {
				nModulo = 81;
			} else if( nModulo ==2) {
				nModulo = 89;
			} else if( nModulo==3) {
				nModulo = 97;
			} else{
				nModulo = 26;
			}
			chaine[i] = (char)(chaine[i]^nModulo);
		}
		return new String(chaine).intern();
	}

	private static char[] toChars(String chaine) {
		char[] elArray = chaine.toCharArray();
		if( elArray.length<2) {
			elArray[0] ^= 26;
		}
		return elArray;
	}

}
