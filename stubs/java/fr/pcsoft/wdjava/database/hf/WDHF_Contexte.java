/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIHF, SqliteConnection,
 * ConnexionXmlHandler): the HF context: the analysis (read from src/main/assets/analyse.json), its files and queries,
 * the SQLite connection that holds them and the last HF error.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteConnection;

public class WDHF_Contexte
{
	public static final String ANALYSE = "analyse.json", BASE = "analyse.db";
	private static WDHF_Contexte instance;

	private final Map<String, RecordDefinition> fichiers = new LinkedHashMap<>();
	private final Map<String, String> classesRequetes = new LinkedHashMap<>();
	private final Map<String, QueryDefinition> requetes = new LinkedHashMap<>();
	private final List<WDHF_Connexion> connexions = new ArrayList<>();
	private SqliteConnection connexion;
	private String rootSource = "";
	private int codeErreur = 0;
	private String messageErreur = "";

	public static synchronized WDHF_Contexte getInstance()
	{
		if (instance == null)
		{
			instance = new WDHF_Contexte();
			instance.chargeAnalyse();
		}
		return instance;
	}

	/** Forgets the context (the database file stays): the next use reads the analysis again. */
	public static synchronized void reset()
	{
		if (instance != null && instance.connexion != null)
			instance.connexion.closeAll();
		instance = null;
	}

	private void chargeAnalyse()
	{
		try (InputStream in = AppContext.getInstance().getContext().getAssets().open(ANALYSE))
		{
			JSONObject analyse = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			JSONObject f = analyse.getJSONObject("fichiers");
			for (Iterator<String> it = f.keys(); it.hasNext();)
			{
				String nom = it.next();
				addTable(fichier(nom, f.getJSONObject(nom)));
			}
			JSONObject r = analyse.getJSONObject("requetes");
			for (Iterator<String> it = r.keys(); it.hasNext();)
			{
				String nom = it.next();
				classesRequetes.put(RecordDefinition.normalise(nom), r.getString(nom));
			}
		}
		catch (Exception e)
		{
			WDErreurManager.raiseError("Analyse " + ANALYSE + " illisible : " + e.getMessage());
		}
	}

	private static RecordDefinition fichier(String nom, JSONObject desc) throws Exception
	{
		RecordDefinition fichier = new RecordDefinition(nom);
		JSONObject rubriques = desc.getJSONObject("rubriques");
		for (Iterator<String> it = rubriques.keys(); it.hasNext();)
		{
			String rubrique = it.next();
			fichier.addColumn(new ColumnDefinition(rubrique, type(rubriques.getString(rubrique))));
		}
		JSONArray cles = desc.getJSONArray("cles");
		for (int i = 0; i < cles.length(); i++)
		{
			String[] cle = cles.getString(i).split("=");
			if (cle.length == 1)
			{
				fichier.findColumn(cle[0]).setKeyType(2);
				continue;
			}
			ColumnDefinition composee = new ColumnDefinition(cle[0], ColumnDefinition.TEXTE);
			composee.setVirtual(true);
			composee.setKeyType(2);
			for (String composante : cle[1].split("\\+"))
				composee.getComponents().put(composante, fichier.findColumn(composante));
			fichier.addColumn(composee);
		}
		ColumnDefinition numEnr = new ColumnDefinition(RecordDefinition.NUM_ENR, 25);
		numEnr.setVirtual(true);
		fichier.addColumn(numEnr);
		return fichier;
	}

	private static int type(String type)
	{
		switch (type)
		{
			case "id": return ColumnDefinition.ID_AUTO;
			case "entier": return ColumnDefinition.ENTIER;
			case "reel": return ColumnDefinition.REEL;
			case "booleen": return ColumnDefinition.BOOLEEN;
			case "date": return ColumnDefinition.DATE;
			case "heure": return ColumnDefinition.HEURE;
			case "memo": return ColumnDefinition.MEMO;
			default: return ColumnDefinition.TEXTE;
		}
	}

	public void addTable(RecordDefinition table)
	{
		fichiers.put(RecordDefinition.normalise(table.getName()), table);
	}

	public void addConnexion(WDHF_Connexion c)
	{
		connexions.add(c);
	}

	public List<WDHF_Connexion> getConnexions()
	{
		return connexions;
	}

	public void setRootSource(String rootSource)
	{
		this.rootSource = rootSource;
	}

	public String getRootSource()
	{
		return rootSource;
	}

	public String getCurrentDirectory()
	{
		return AppContext.getInstance().getDataDirectory().getPath();
	}

	public List<RecordDefinition> getFichiers()
	{
		return new ArrayList<>(fichiers.values());
	}

	/** A file of the analysis or a query of the project, by its name without case nor accents; null if none. */
	public RecordDefinition getSource(String nom)
	{
		RecordDefinition f = fichiers.get(RecordDefinition.normalise(nom));
		return f != null ? f : getRequete(nom);
	}

	public QueryDefinition getRequete(String nom)
	{
		String cle = RecordDefinition.normalise(nom);
		QueryDefinition q = requetes.get(cle);
		if (q == null && classesRequetes.containsKey(cle))
		{
			try
			{
				WDDescRequeteWDR desc = (WDDescRequeteWDR) Class.forName(classesRequetes.get(cle)).getDeclaredConstructor().newInstance();
				q = new QueryDefinition(desc, this);
				requetes.put(cle, q);
			}
			catch (ReflectiveOperationException e)
			{
				WDErreurManager.raiseError("Requête " + nom + " introuvable : " + e);
			}
		}
		return q;
	}

	/** The connection to the database of the HF files, opened on first use. */
	public SqliteConnection getConnexion()
	{
		if (connexion == null)
		{
			connexion = new SqliteConnection();
			connexion.open("", "", "", BASE, "");
		}
		return connexion;
	}

	/** Keeps the connection's last error as the HF error and raises it. */
	public void erreur()
	{
		erreur(connexion.getErrorCode(), connexion.getErrorMessage());
	}

	public void erreur(int code, String message)
	{
		noteErreur(code, message);
		throw new WDException(message, code);
	}

	/** Keeps an HF error that the function reports by its result. */
	public void noteErreur(int code, String message)
	{
		codeErreur = code;
		messageErreur = message;
	}

	/** An HF function went through: no HF error. */
	public void succes()
	{
		codeErreur = 0;
		messageErreur = "";
	}

	public int getCodeErreur()
	{
		return codeErreur;
	}

	public String getMessageErreur()
	{
		return messageErreur;
	}

	private final List<RecordDefinition> sourcesEnregistrees = new ArrayList<>();
	private final java.util.Set<RecordDefinition> sourcesDesListes = new java.util.HashSet<>();

	/** Gives a source its number (the same each time); a list that shows it marks it as used. */
	public int register(RecordDefinition source, boolean parUneListe)
	{
		if (!sourcesEnregistrees.contains(source))
			sourcesEnregistrees.add(source);
		if (parUneListe)
			sourcesDesListes.add(source);
		return sourcesEnregistrees.indexOf(source);
	}

	public RecordDefinition getSourceEnregistree(int id)
	{
		return sourcesEnregistrees.get(id);
	}

	public boolean isSourceDUneListe(RecordDefinition source)
	{
		return sourcesDesListes.contains(source);
	}
}
