package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.Map;

public class Reference extends Node {

	public final static int NO_INDEX = -1;
	private XmlElement targetPath = null;
	private Item target = null;
	private boolean resolved = false;

	private Map<XmlElement,XmlElement> remap = null;
	Reference(String name,Namespace parent) {
		super(name,parent);
	}

	private int maxOccurs = 1;
	public final int getMaxOccurs() {
		return maxOccurs;
	}
	@Override
	public Reference getChild(int index) {
		Item objRef = resolve();
		if(objRef instanceof Leaf) {
			return ((Leaf)objRef).getChild(index);
		}
		return null;
	}
	public final XmlElement resolvePath(String ns) {
		return lookupRemap(new XmlElement(ns));
	}	public final void setTarget(Item target) {
		this.target = target;
		this.targetPath = this.target.getPath();
	}

	public final void setTargetPath(XmlElement targetPath) {
		this.targetPath = targetPath;
	}

	public final void setRemap(Map<XmlElement,XmlElement> remap) {
		DebugLog.check(this.remap == null, messages[0]);
		this.remap = remap;
	}

	public final void setResolved(boolean resolved) {
		this.resolved = resolved;
	}
	private int occurs = 1;
	public final XmlElement lookupRemap(XmlElement source) {
		if(remap != null) {
			return remap.get(source);
		}
		return null;
	}
	@Override
	public void close() {
		super.close();
		targetPath = null;
		if(remap != null) {
			remap.clear();
			remap = null;
		}
	}

	public final void setMaxOccurs(int aMaxOccurs) {
		this.maxOccurs = aMaxOccurs;
	}
	public final void setOccurs(int occurs) {
		this.occurs = occurs;
	}
	public final XmlElement getTargetPath() {
		return targetPath;
	}

	public final int getOccurs() {
		return occurs;
	}

	public final boolean isResolved() {
		return resolved;
	}
	@Override
	public int childCount() {
		Item objChildRef = resolve();
		if(objChildRef instanceof Leaf) {
			return ((Leaf)objChildRef).childCount();
		}
		return 0;
	}	
	@Override
	public final Item resolve() {
		if((target == null) && (targetPath != null)) {
			target = getParent().getRoot().getContext().resolveItem(targetPath);
		}
		DebugLog.check((target != null), messages[1]);
		return target;
	}
	private static final String[] messages ={ decrypt(toChars("\u0032\u007f\u000b\u0025\u001f\u0002\u0060\u0016\u0039\u001e\u0010\u007e\u001a\u0032\u0009\u0051\u0074\u0090\u003d\u009a\u0051\u0071\u001f\u0031\u001f\u0012\u0064\u0090\u0032\u0009"),new int[] { 0x71, 0x10, 0x79, 0x57, 0x7A } ),
	decrypt(toChars("\u0023\u00f9\u001f\u00be\u0008\u0014\u007e\u001a\u0032\u005a\u001f\u007f\u0017\u0077\u0008\u0098\u0063\u0016\u003b\u000f\u0014"),new int[] { 0x71, 0x10, 0x79, 0x57, 0x7A } ) };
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
			chars[0] = (char)(((int)chars[0]) ^ 0x7A);
		return chars;
	}
}
