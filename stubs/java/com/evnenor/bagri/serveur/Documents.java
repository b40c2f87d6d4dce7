/*
 * Server replacement: the documents that the bank's server makes for download (RIB, account statement), each a small
 * one-page PDF written from its lines, served over HTTP by ServeurBanque under /pdf/<id>/<file name>.
 */
package com.evnenor.bagri.serveur;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Documents
{
	/** The documents made, by id: their title and lines. */
	private final Map<String, List<String>> documents = new ConcurrentHashMap<String, List<String>>();
	/** The server's address (http://127.0.0.1:port), set once it listens. */
	volatile String adresse = "";

	/** Keeps a document; its address for download. */
	String ajoute(String fichier, List<String> lignes)
	{
		String id = UUID.randomUUID().toString().replace("-", "");
		documents.put(id, new ArrayList<String>(lignes));
		return adresse + "/pdf/" + id + "/" + fichier;
	}

	/** The PDF of the document of that path (/pdf/<id>/<file>), or null. */
	byte[] pdf(String chemin)
	{
		String[] parties = chemin.split("/");
		List<String> lignes = parties.length > 2 ? documents.get(parties[2]) : null;
		return lignes == null ? null : pdf(lignes);
	}

	/** One A4 page, Helvetica, one line of text under the other (the first one larger: the title). */
	static byte[] pdf(List<String> lignes)
	{
		StringBuilder texte = new StringBuilder("BT /F1 16 Tf 50 790 Td 18 TL");
		for (int i = 0; i < lignes.size(); i++)
		{
			texte.append(" (").append(lignes.get(i).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
			if (i == 0)
				texte.append("/F1 11 Tf 15 TL ");
		}
		texte.append("ET");
		byte[] flux = texte.toString().getBytes(StandardCharsets.ISO_8859_1);
		String[] objets = {
			"<< /Type /Catalog /Pages 2 0 R >>",
			"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
			"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
			"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
			"<< /Length " + flux.length + " >>\nstream\n" + new String(flux, StandardCharsets.ISO_8859_1) + "\nendstream" };
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		ecris(sortie, "%PDF-1.4\n");
		int[] positions = new int[objets.length];
		for (int i = 0; i < objets.length; i++)
		{
			positions[i] = sortie.size();
			ecris(sortie, (i + 1) + " 0 obj\n" + objets[i] + "\nendobj\n");
		}
		int xref = sortie.size();
		ecris(sortie, "xref\n0 " + (objets.length + 1) + "\n0000000000 65535 f \n");
		for (int p : positions)
			ecris(sortie, String.format("%010d 00000 n \n", p));
		ecris(sortie, "trailer\n<< /Size " + (objets.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
		return sortie.toByteArray();
	}

	private static void ecris(ByteArrayOutputStream sortie, String s)
	{
		byte[] octets = s.getBytes(StandardCharsets.ISO_8859_1);
		sortie.write(octets, 0, octets.length);
	}
}
