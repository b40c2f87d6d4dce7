package fr.pcsoft.wdjava.ini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class IniFileTest
{
	/**
	 * Every line this loop reads must be a "[name]" header; an empty line makes substring(1, -1)
	 * throw.
	 */
	private static Map<String, IniFile> lire(File fichier) throws Exception
	{
		Map<String, IniFile> sections = new LinkedHashMap<>();
		try (BufferedReader lecteur = new BufferedReader(new FileReader(fichier)))
		{
			for (String ligne; (ligne = lecteur.readLine()) != null; )
			{
				IniFile section = new IniFile(ligne.trim().substring(1, ligne.trim().length() - 1));
				section.load(lecteur);
				// A LinkedHashMap keeps file order for the rewrite; a repeated section name
				// replaces the earlier one.
				sections.put(section.getName(), section);
			}
		}
		return sections;
	}

	@Test
	public void lesClesEtLesSectionsSontLuesEcritesEtSupprimees() throws Exception
	{
		File fichier = File.createTempFile("bagri", ".ini");
		// The file holds spaces around "=" and a ';' comment line.
		Files.write(fichier.toPath(), "[Compte]\nNom = Kouassi\n; solde en FCFA\nSolde=1500\n[Cache]\nJeton=abc\n".getBytes());
		Map<String, IniFile> sections = lire(fichier);
		IniFile compte = sections.get("Compte");
		// "nom" finds "Nom": keys match without regard to case, and spaces around "=" are dropped.
		assertEquals("Kouassi", compte.getValue("nom"));
		compte.putEntry("Solde", "2000");
		compte.putEntry("Agence", "Plateau");
		compte.remove("NOM");
		sections.remove("Cache");
		try (PrintWriter ecrivain = new PrintWriter(fichier))
		{
			for (IniFile section : sections.values())
			{
				// store writes only the entries, so the header is printed here.
				ecrivain.println(IniFile.SECTION_START + section.getName() + IniFile.SECTION_END);
				section.store(ecrivain);
			}
		}
		sections = lire(fichier);
		// Cache was taken out of the map, so it was never written.
		assertEquals(1, sections.size());
		assertEquals("2000", sections.get("Compte").getValue("Solde"));
		assertEquals("Plateau", sections.get("Compte").getValue("Agence"));
		assertNull(sections.get("Compte").getValue("Nom"));
		fichier.delete();
	}
}
