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

public class RecordDefinition extends WDObjet implements HFBindingData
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

	// What the lists filled from an HF file or query use (AbstractHFSource, AbstractPagedList and its loader): a reading
	// of the records that pass the filter, in the order of the browsed item; records numbered from 1 in that reading.

	private ColumnDefinition rubriqueFiltre, rubriqueLue;
	private Object valeurFiltre;
	private boolean croissant = true, lu = false;
	private HFRecord parcours;

	/** All the records, in the order they were written (a query: its result). */
	protected List<Object[]> toutLire()
	{
		List<String> noms = new ArrayList<>();
		for (ColumnDefinition c : columns.values())
			noms.add(c.isCompositeKey() ? "NULL" : c.getName());
		fr.pcsoft.wdjava.database.hf.sqlite.SqliteConnection cnx = WDHF_Contexte.getInstance().getConnexion();
		RowBuffer lignes = new RowBuffer();
		if (!cnx.executeSql(cnx.buildQuery(name, String.join(", ", noms), null, NUM_ENR, 0), true) || cnx.fetchRows(this, lignes) < 0)
			WDHF_Contexte.getInstance().erreur();
		return lignes.getRows();
	}

	private List<Object[]> filtre()
	{
		List<Object[]> lignes = new ArrayList<>();
		for (Object[] l : toutLire())
			if (rubriqueFiltre == null || compare(l[rubriqueFiltre.getIndex()], rubriqueFiltre.convertit(valeurFiltre)) == 0)
				lignes.add(l);
		return lignes;
	}

	/** Reads the records that pass the filter in the order of that item, ascending or not, and goes to the first one. */
	public boolean readFirst(ColumnDefinition rubrique, boolean croissant, boolean verrou, long options)
	{
		List<Object[]> lignes = filtre();
		if (rubrique != null && !rubrique.isCompositeKey())
		{
			int i = rubrique.getIndex();
			java.util.Comparator<Object[]> ordre = (a, b) -> compare(a[i], b[i]);
			lignes.sort(croissant ? ordre : ordre.reversed());
		}
		rubriqueLue = rubrique;
		this.croissant = croissant;
		lu = true;
		setEnregistrements(lignes);
		return isTrouve();
	}

	public boolean seekRecord(ColumnDefinition rubrique, boolean croissant, boolean verrou, long options)
	{
		return readFirst(rubrique, croissant, verrou, options);
	}

	/** Reads again in the last reading's order. */
	public void prepare(ColumnDefinition rubrique, int options)
	{
		readFirst(rubrique, croissant, true, options);
	}

	/** Reads again; gives the number of records read. */
	public long readRecord(int mode, String condition, Object parametres, boolean verrou)
	{
		readFirst(rubriqueLue, croissant, verrou, 0);
		return getEnregistrements().size();
	}

	/** The records read, null before the first reading (or after the filter changed). */
	public Object getBuffer()
	{
		return lu ? getEnregistrements() : null;
	}

	/** The records are read at once, not as the list shows them. */
	public boolean isDeferred()
	{
		return false;
	}

	public boolean isOutOfBounds()
	{
		return isEnDehors();
	}

	public boolean isEndOfFile()
	{
		return isEnDehors();
	}

	/** Moves that many records on (in the reading's order when the direction is the reading's, else back). */
	public boolean moveRecords(ColumnDefinition rubrique, boolean croissant, boolean verrou, long nombre, long options)
	{
		if (!lu)
			readFirst(rubrique, croissant, verrou, options);
		return deplace(getPosition() + (int) (croissant == this.croissant ? nombre : -nombre));
	}

	public void skip(ColumnDefinition rubrique, boolean croissant, boolean verrou, long nombre, long options)
	{
		moveRecords(rubrique, croissant, verrou, nombre, options);
	}

	/** The current record's number in the reading (from 1), -1 out of it. */
	public int getRecordNumber(ColumnDefinition rubrique, int options)
	{
		return isEnDehors() ? -1 : getPosition() + 1;
	}

	public int savePosition(ColumnDefinition rubrique, int options)
	{
		return getRecordNumber(rubrique, options);
	}

	public boolean goToRecord(int numero, int options)
	{
		return lu && deplace(numero - 1);
	}

	public void restorePosition(int numero, int options)
	{
		goToRecord(numero, options);
	}

	public void moveTo(int numero, boolean differe, boolean verrou)
	{
		goToRecord(numero, 0);
	}

	/** The current record's place in the reading, in thousandths; -1 out of it. */
	public int getRelativePosition(ColumnDefinition rubrique, int options)
	{
		int n = getEnregistrements().size();
		return n == 0 || isEnDehors() ? -1 : (int) ((getPosition() + 1) * 1000L / n);
	}

	/** The number of records that pass the filter. */
	public long count(int options, String condition, Object parametres, boolean filtre)
	{
		return (filtre ? filtre() : toutLire()).size();
	}

	/** Keeps the records whose item equals the value (read again at the next reading). */
	public void applyFilter(ColumnDefinition rubrique, int mode, WDObjet valeur)
	{
		rubriqueFiltre = rubrique;
		valeurFiltre = valeur.getValeur();
		lu = false;
	}

	public void clearFilter()
	{
		rubriqueFiltre = null;
		lu = false;
	}

	/** A list may read the file: it is created when the database has it not yet, as HF does on the first access. */
	public boolean checkAccess(String motDePasse, int mode)
	{
		return isRequete() || fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant(this).getBoolean();
	}

	/** The item a list browses by default: the first key, else the first item. */
	public ColumnDefinition getDefaultColumn()
	{
		for (ColumnDefinition c : columns.values())
			if (c.isKey() && !c.isVirtual())
				return c;
		return columns.isEmpty() ? null : columns.values().iterator().next();
	}

	public ColumnDefinition getColumn(String nom)
	{
		return findColumn(nom);
	}

	public Object lookup(String nom)
	{
		return nom == null || nom.isEmpty() ? null : findColumn(nom);
	}

	public HFContext getContext()
	{
		return new HFContext();
	}

	/** The number the context gives this source once a list uses it. */
	public int getSourceId()
	{
		return WDHF_Contexte.getInstance().register(this, false);
	}

	/** Local SQLite files are read by this process, not through an HF server. */
	public boolean isManaged()
	{
		return false;
	}

	public boolean isWritable()
	{
		return !isRequete();
	}

	public void delete(long options, long reserve)
	{
		fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(this);
	}

	public HFRecord getCurrentRecord()
	{
		return parcours;
	}

	public void setCurrentRecord(HFRecord parcours)
	{
		this.parcours = parcours;
	}
}
