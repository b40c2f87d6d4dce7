/*
 * Server replacement (the bank's servers cannot be had): one small SOAP server on 127.0.0.1 (the JDK's HttpServer)
 * answering the web service methods that the app calls (WBS_vitbank.Deamon's blocks in Deamon.java), computed from the bank's
 * data file beside it (banque.json, read at start with org.json, which android-all provides: put its jar on the class path to
 * run it outside Robolectric).
 * Start: ServeurBanque.start(port) (0: a free port), or the main with the port as argument (8085 by default).
 */
package com.evnenor.bagri.serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServeurBanque
{
	/** The bank's data file, from the project's folder. */
	public static final String FICHIER_DONNEES = "stubs/java/com/evnenor/bagri/serveur/banque.json";
	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final HttpServer serveur;
	private final JSONObject donnees;
	/** The methods answered, by "service.method": each computes its answer from the request's parameters (by name). */
	private final Map<String, Function<Map<String, String>, String>> methodes = new HashMap<String, Function<Map<String, String>, String>>();

	private ServeurBanque(int port, JSONObject donnees) throws IOException
	{
		this.donnees = donnees;
		methodes.put("WBS_vitbank.serveur_ping", p -> "1");
		methodes.put("WBS_vitbank.appversion", p -> this.donnees.optString("version"));
		Deamon deamon = new Deamon(donnees);
		methodes.put("WBS_vitbank.Deamon", p -> appelle(() -> deamon.appeler(p.get("sParam") == null ? "" : p.get("sParam"))));
		Mcm mcm = new Mcm(donnees);
		methodes.put("MCM.ListeMessageUser", p -> appelle(() -> mcm.listeMessageUser(p)));
		methodes.put("MCM.AjouteIdentifiantAndroid", p -> appelle(() -> mcm.ajouteIdentifiantAndroid(p)));
		methodes.put("MCM.AjouteIdentifiantIOS", p -> appelle(() -> mcm.ajouteIdentifiantIOS(p)));
		Efacture efacture = new Efacture(donnees, deamon);
		methodes.put("WBS_efactureV2.Conteneur", p -> appelle(() -> efacture.appeler(p.get("sParam") == null ? "" : p.get("sParam"))));
		methodes.put("WBS_vitbank.avis_imprime", p -> appelle(() -> deamon.avisImprime(p.get("sData"))));
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/", this::traiter);
		serveur.createContext("/ebox", echange -> ebox(deamon, echange));
		serveur.createContext("/pdf/", e -> pdf(deamon.documents, e));
		deamon.documents.adresse = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + serveur.getAddress().getPort();
		serveur.start();
		deamon.adresse = "http://127.0.0.1:" + getPort();
	}

	/** Starts the server on 127.0.0.1 at the port given (0: a free one) with the bank's data file. */
	public static ServeurBanque start(int port) throws IOException
	{
		try
		{
			return new ServeurBanque(port, new JSONObject(new String(Files.readAllBytes(new File(FICHIER_DONNEES).toPath()), StandardCharsets.UTF_8)));
		}
		catch (JSONException e)
		{
			throw new IOException(FICHIER_DONNEES + " : " + e.getMessage(), e);
		}
	}

	public int getPort()
	{
		return serveur.getAddress().getPort();
	}

	public void stop()
	{
		serveur.stop(0);
	}

	public static void main(String[] args) throws IOException
	{
		ServeurBanque s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
		System.out.println("Serveur de la banque sur http://127.0.0.1:" + s.getPort() + "/");
	}

	/** One SOAP call: the service is the path, the method the body's element, the parameters its child elements. */
	private void traiter(HttpExchange echange) throws IOException
	{
		String service = echange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
		int code = HttpURLConnection.HTTP_OK;
		String reponse;
		try (InputStream in = echange.getRequestBody())
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element corps = premierEnfant((Element) f.newDocumentBuilder().parse(new ByteArrayInputStream(in.readAllBytes())).getDocumentElement()
					.getElementsByTagNameNS(SOAP_ENV, "Body").item(0));
			Map<String, String> parametres = new LinkedHashMap<String, String>();
			for (Element p = premierEnfant(corps); p != null; p = suivant(p))
				parametres.put(p.getLocalName(), p.getTextContent());
			Function<Map<String, String>, String> methode = methodes.get(service + "." + corps.getLocalName());
			if (methode == null)
				throw new IllegalArgumentException("Méthode inconnue : " + service + "." + corps.getLocalName());
			String ns = corps.getNamespaceURI() == null ? "" : corps.getNamespaceURI();
			reponse = enveloppe("<" + corps.getLocalName() + "Response xmlns=\"" + xml(ns) + "\"><" + corps.getLocalName() + "Result>"
					+ xml(methode.apply(parametres)) + "</" + corps.getLocalName() + "Result></" + corps.getLocalName() + "Response>");
		}
		catch (Exception e)
		{
			code = HttpURLConnection.HTTP_INTERNAL_ERROR;
			reponse = enveloppe("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + xml(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>");
		}
		byte[] octets = reponse.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(code, octets.length);
		try (OutputStream out = echange.getResponseBody())
		{
			out.write(octets);
		}
	}

	private static String enveloppe(String corps)
	{
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV + "\"><soap:Body>" + corps + "</soap:Body></soap:Envelope>";
	}

	private static Element premierEnfant(Element e)
	{
		Node n = e.getFirstChild();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	private static Element suivant(Element e)
	{
		Node n = e.getNextSibling();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	private static String xml(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** The last position ("latitude;;longitude") that the customer's device sent with a Deamon call, "" before any. */
	public String getPosition(String login)
	{
		org.json.JSONArray clients = donnees.optJSONArray("clients");
		for (int i = 0; clients != null && i < clients.length(); i++)
			if (clients.optJSONObject(i).optString("login").equals(login))
				return clients.optJSONObject(i).optString("position");
		return "";
	}

	/** An e-box page (GET /ebox?hash=...): the customer's documents, 404 for a hash without an e-box. */
	private static void ebox(Deamon deamon, HttpExchange echange) throws IOException
	{
		String requete = echange.getRequestURI().getQuery();
		String hash = requete != null && requete.startsWith("hash=") ? requete.substring(5) : "";
		String page;
		try
		{
			page = deamon.pageEbox(hash);
		}
		catch (JSONException e)
		{
			throw new IllegalStateException(FICHIER_DONNEES + " : " + e.getMessage(), e);
		}
		int code = page == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK;
		byte[] octets = (page == null ? "<html><body><h1>e-Box</h1><p>Espace e-Box introuvable.</p></body></html>" : page).getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		echange.sendResponseHeaders(code, octets.length);
		try (OutputStream out = echange.getResponseBody())
		{
			out.write(octets);
		}
	}

	/** An answer computed from the data (a JSON error is the data file's). */
	private interface Reponse
	{
		String calculer() throws JSONException;
	}

	private static String appelle(Reponse reponse)
	{
		try
		{
			return reponse.calculer();
		}
		catch (JSONException e)
		{
			throw new IllegalStateException(FICHIER_DONNEES + " : " + e.getMessage(), e);
		}
	}

	/** A document to download (/pdf/<id>/<file>): its PDF, or 404. */
	private static void pdf(Documents documents, HttpExchange echange) throws IOException
	{
		byte[] pdf = documents.pdf(echange.getRequestURI().getPath());
		echange.getResponseHeaders().set("Content-Type", "application/pdf");
		echange.sendResponseHeaders(pdf == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, pdf == null ? -1 : pdf.length);
		try (OutputStream out = echange.getResponseBody())
		{
			if (pdf != null)
				out.write(pdf);
		}
	}

	/** The text of the last SMS that the bank sent the customer (a validation code), "" before any. */
	public String getDernierSms(String login)
	{
		org.json.JSONArray clients = donnees.optJSONArray("clients");
		for (int i = 0; clients != null && i < clients.length(); i++)
			if (clients.optJSONObject(i).optString("login").equals(login) && clients.optJSONObject(i).has("sms"))
			{
				org.json.JSONArray sms = clients.optJSONObject(i).optJSONArray("sms");
				return sms.optJSONObject(sms.length() - 1).optString("texte");
			}
		return "";
	}

	/** A pending operation of the customer as the server holds it now (JSON), "" for none of that number. */
	public String getOperation(String login, String numero)
	{
		org.json.JSONArray operations = donnees.optJSONObject("transactions_attente").optJSONArray(login);
		for (int i = 0; operations != null && i < operations.length(); i++)
			if (operations.optJSONObject(i).optString("_numero").equals(numero))
				return operations.optJSONObject(i).toString();
		return "";
	}

	/** What the customer's HID token shows for a challenge (the token's part, with its key in banque.json "hid"). */
	public String getReponseHid(String login, String challenge)
	{
		return Deamon.reponseHid(donnees.optJSONObject("hid").optString(login), challenge);
	}

	/** The customer feedback forms that the customer sent (FEN_FICHE_ECOUTE_CLIENT), each with its reference. */
	public org.json.JSONArray getFichesEcoute(String login)
	{
		org.json.JSONObject fiches = donnees.optJSONObject("fiches_ecoute");
		return fiches != null && fiches.has(login) ? fiches.optJSONArray(login) : new org.json.JSONArray();
	}

	/** The last validation code that the bank sent by SMS to the customer (a password change), "" if none is pending. */
	public String getSmsOtp(String login)
	{
		org.json.JSONArray clients = donnees.optJSONArray("clients");
		for (int i = 0; clients != null && i < clients.length(); i++)
			if (clients.optJSONObject(i).optString("login").equals(login))
				return clients.optJSONObject(i).optString("otp");
		return "";
	}
}
