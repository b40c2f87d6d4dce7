/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIHF.getRubriqueSansCasseNiAccent
 * in the generated code, SqliteConnection, the SQL dialects, ConnexionXmlHandler): an item of an HF file or query,
 * which holds the item's value in the current record.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.dialect.BaseDialect;

public class ColumnDefinition extends WDObjet implements ColumnReference, HFRecord
{
	/** HF types, as SqliteConnection reads them. */
	public static final int BOOLEEN = 1, TEXTE = 2, ENTIER = 5, REEL = 7, DATE = 11, HEURE = 14, ID_AUTO = 24, MEMO = 29;

	private String name;
	private RecordDefinition record;
	private int type = TEXTE, size = 0, index = 0, keyType = 0, kind = 0, flag = 0, length = 0;
	private boolean required, requiredFlag, virtual, ignored, primaryKey;
	private String data;
	private Object defaultValue;
	private Object valeur = "";
	private final Map<String, ColumnDefinition> components = new LinkedHashMap<>();

	public ColumnDefinition(String name)
	{
		this.name = name;
	}

	public ColumnDefinition(String name, int type)
	{
		this.name = name;
		this.type = type;
		raz();
	}

	public String getName()
	{
		return name;
	}

	/** The item's name in SQL, quoted by the dialect that asks when it quotes. */
	public String getName(boolean quote, Object owner)
	{
		return quote && owner instanceof BaseDialect ? ((BaseDialect) owner).escapeName(name) : name;
	}

	public String getColumnName(boolean quote, Object owner)
	{
		return getName(quote, owner);
	}

	public String getSqlName(boolean quote, Object owner)
	{
		return getName(quote, owner);
	}

	public RecordDefinition getRecord()
	{
		return record;
	}

	void setRecord(RecordDefinition record)
	{
		this.record = record;
	}

	public int getType()
	{
		return type;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(int size)
	{
		this.size = size;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public boolean isIgnored()
	{
		return ignored;
	}

	public boolean isVirtual()
	{
		return virtual;
	}

	public void setVirtual(boolean virtual)
	{
		this.virtual = virtual;
	}

	/** 0: not a key, 1: unique key, 2: key with duplicates. */
	public int getKeyType()
	{
		return keyType;
	}

	public void setKeyType(int keyType)
	{
		this.keyType = keyType;
	}

	public boolean isKey()
	{
		return keyType != 0;
	}

	public boolean isPrimaryKey()
	{
		return primaryKey || type == ID_AUTO;
	}

	public boolean isAutoId()
	{
		return type == ID_AUTO;
	}

	public boolean isCompositeKey()
	{
		return !components.isEmpty();
	}

	public Map<String, ColumnDefinition> getComponents()
	{
		return components;
	}

	public Object getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public boolean ignoresDefaultValue()
	{
		return false;
	}

	public boolean isNullable()
	{
		return !required;
	}

	public boolean hasNullDefault()
	{
		return defaultValue == null;
	}

	public boolean isRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public void setRequiredFlag(boolean requiredFlag)
	{
		this.requiredFlag = requiredFlag;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public String getData()
	{
		return data;
	}

	public void setEntryFlag(String entry, boolean value)
	{
		if (entry != null && value)
			components.put(entry, new ColumnDefinition(entry));
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

	public void setKind(int kind)
	{
		this.kind = kind;
	}

	public int getKind()
	{
		return kind;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public void setType(int type)
	{
		this.type = type;
		raz();
	}

	/** Back to the empty value of its type (hRAZ). */
	public void raz()
	{
		valeur = convertit(null);
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		valeur = convertit(valeurDe(v));
	}

	/** A value read from the database or assigned: kept in the Java form of the item's type. */
	public Object convertit(Object v)
	{
		switch (type)
		{
			case BOOLEEN:
				return booleen(v);
			case ENTIER: case 3: case 4: case 9: case 26: case 36: case 37: case 38:
				return (int) nombre(v);
			case ID_AUTO: case 25: case 27:
				return (long) nombre(v);
			case REEL: case 6: case 17: case 41:
				return nombre(v);
			case 28: case 30:
				return v;
			default:
				return texte(v);
		}
	}

	/** ConnexionXmlHandler gives the item's option as a flag. */
	public void setFlag(boolean flag)
	{
		setFlag(flag ? 1 : 0);
	}

	/** Where a list stands on this item: the number of the record it shows. */
	public static class Curseur
	{
		private int indice;

		public void setIndex(int indice)
		{
			this.indice = indice;
		}

		public int getIndex()
		{
			return indice;
		}
	}

	private final Curseur curseur = new Curseur();

	public Curseur getCursor()
	{
		return curseur;
	}

	/** An item no longer in a file (the file was described again). */
	public boolean isReleased()
	{
		return record == null || record.findColumn(name) != this;
	}

	public int getItemId()
	{
		return getIndex();
	}

	/** The loop (pour tout) running on this item: none, a list reads on its own. */
	public HFLoop getLoop()
	{
		return null;
	}
}
