/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIHF.getFichierSansCasseNiAccent
 * in the generated code, SqliteConnection, the SQL dialects, ConnexionXmlHandler): an HF file of the analysis (or a query's
 * result), its items, and the records read by the last reading function or loop, with the current one.
 */
package fr.pcsoft.wdjava.database.hf;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.dialect.BaseDialect;

public class RecordDefinition extends WDObjet
{
	/** The hidden column that numbers each record (HF's record number). */
	public static final String NUM_ENR = "rowid";

	private final String name;
	private final Map<String, ColumnDefinition> columns = new LinkedHashMap<>();
	private final Map<String, ColumnDefinition> parNom = new LinkedHashMap<>();
	private String title, comment, owner;
	private int flag;
	private List<Object[]> enregistrements = new ArrayList<>();
	private int position = -1;
	private boolean trouve = false;

	public RecordDefinition(String name)
	{
		this.name = name;
	}

	/** A name without case nor accents, as WDAPIHF's functions compare them. */
	public static String normalise(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public String getName()
	{
		return name;
	}

	public String getName(boolean quote, Object owner)
	{
		return quote && owner instanceof BaseDialect ? ((BaseDialect) owner).escapeName(name) : name;
	}

	public String getTableName(boolean quote, Object owner)
	{
		return getName(quote, owner);
	}

	public String getSqlName(boolean quote, Object owner)
	{
		return getName(quote, owner);
	}

	public Map<String, ColumnDefinition> getColumns()
	{
		return columns;
	}

	public void addColumn(ColumnDefinition column)
	{
		column.setIndex(columns.size());
		column.setRecord(this);
		columns.put(column.getName(), column);
		parNom.put(normalise(column.getName()), column);
	}

	public boolean hasPrimaryKey()
	{
		for (ColumnDefinition c : columns.values())
			if (c.isPrimaryKey() && !c.isVirtual())
				return true;
		return false;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public void setOwner(String owner)
	{
		this.owner = owner;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

	public boolean isRequete()
	{
		return false;
	}

	/** The item of this name, without case nor accents; null if the file has none. */
	public ColumnDefinition findColumn(String nom)
	{
		return parNom.get(normalise(nom));
	}

	public ColumnDefinition getRubriqueSansCasseNiAccent(String nom)
	{
		ColumnDefinition c = findColumn(nom);
		if (c == null)
			WDErreurManager.raiseError("La rubrique <" + nom + "> n'existe pas dans le fichier <" + name + ">.");
		return c;
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		return getRubriqueSansCasseNiAccent(nom);
	}

	@Override
	public Object getValeur()
	{
		return name;
	}

	/** Takes the records read and goes to the first one (or out of the file when there is none). */
	public void setEnregistrements(List<Object[]> enregistrements)
	{
		this.enregistrements = enregistrements;
		position = -1;
		trouve = deplace(0);
	}

	public List<Object[]> getEnregistrements()
	{
		return enregistrements;
	}

	/** Moves to the record at this position of the last reading and loads its items; false out of it. */
	public boolean deplace(int nouvellePosition)
	{
		position = nouvellePosition;
		trouve = position >= 0 && position < enregistrements.size();
		if (trouve)
		{
			Object[] ligne = enregistrements.get(position);
			for (ColumnDefinition c : columns.values())
				c.setValeur(ligne[c.getIndex()]);
		}
		return trouve;
	}

	public int getPosition()
	{
		return position;
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	public boolean isEnDehors()
	{
		return position < 0 || position >= enregistrements.size();
	}

	/** The record number of the current record, 0 when there is none. */
	public long getNumEnr()
	{
		ColumnDefinition c = columns.get(NUM_ENR);
		return c == null ? 0 : c.getLong();
	}

	public void raz()
	{
		for (ColumnDefinition c : columns.values())
			c.raz();
	}

	/** ConnexionXmlHandler gives the file's option as a flag. */
	public void setFlag(boolean flag)
	{
		setFlag(flag ? 1 : 0);
	}
}
