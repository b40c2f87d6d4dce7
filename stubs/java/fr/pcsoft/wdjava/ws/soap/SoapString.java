/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * a value of an XML Schema simple type, held as its text and read back as the WLanguage type it matches.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ws.api.model.TypeKind;

public class SoapString extends BaseValue
{
	private final TypeKind type;
	private String texte;
	private boolean modified;

	public SoapString(TypeKind type)
	{
		this.type = type;
	}

	@Override
	public WDObjet getValue()
	{
		String t = texte == null ? "" : texte.trim();
		switch (type)
		{
			case INTEGER: return new WDEntier4((int) WDObjet.nombre(t));
			case LONG: return new WDEntier8((long) WDObjet.nombre(t));
			case DOUBLE: case FLOAT: return new WDReel(WDObjet.nombre(t));
			case BOOLEAN: return new WDBooleen(t.equals("true") || t.equals("1"));
			default: return new WDChaineU(texte == null ? "" : texte);
		}
	}

	@Override
	public void setValue(WDObjet value)
	{
		texte = type == TypeKind.BOOLEAN ? (value.getBoolean() ? "true" : "false") : value.getString();
		modified = true;
	}

	@Override
	public boolean setSoapValue(Object value)
	{
		texte = value == null ? null : value.toString();
		modified = true;
		return true;
	}

	@Override
	public Object getSoapValue()
	{
		return this;
	}

	@Override
	public Class getSoapType()
	{
		return SoapString.class;
	}

	@Override
	public boolean isSimple()
	{
		return true;
	}

	@Override
	public boolean isNil()
	{
		return texte == null;
	}

	@Override
	public boolean isModified()
	{
		return modified;
	}

	@Override
	public void resetToDefault()
	{
		texte = null;
		modified = false;
	}

	@Override
	public String toString()
	{
		return texte == null ? "" : texte;
	}
}
