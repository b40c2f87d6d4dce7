package fr.pcsoft.wdjava.ws.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.api.model.ComplexNode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WsdlParserTest
{
	/** The input parameters of an operation: the children of its input element's type. */
	private static List<String> parametres(WsContext ctx, SoapConfig operation)
	{
		ComplexNode type = (ComplexNode) ctx.findNode(operation.getElement().getHeader().getAttributes().get(0).getType()).resolve();
		List<String> noms = new ArrayList<String>();
		for (int i = 0; i < type.childCount(); i++)
			noms.add(type.getChild(i).getName());
		return noms;
	}

	private static WsdlServiceEntry port(WsContext ctx, String service)
	{
		return ctx.findResolvable(service).getEntries().get(0);
	}

	@Test
	public void litChaqueWsdlLivre() throws Exception
	{
		WsContext vitbank = new WsdlParser().parse("src/main/assets/WBS_vitbank.wsdl");
		Handle binding = port(vitbank, "WBS_vitbank").getHandle();
		assertEquals("http://127.0.0.1:8085/WBS_vitbank", port(vitbank, "WBS_vitbank").getAddress());
		for (String op : new String[] {"Deamon", "serveur_ping", "avis_imprime", "appversion"})
			assertEquals("urn:WBS_vitbank/" + op, binding.getConfig(op).getSoapAction());
		assertEquals(Arrays.asList(), parametres(vitbank, binding.getConfig("serveur_ping")));
		assertEquals(Arrays.asList("sKind"), parametres(vitbank, binding.getConfig("appversion")));

		WsContext efacture = new WsdlParser().parse("src/main/assets/WBS_efactureV2.wsdl");
		assertEquals(Arrays.asList("sParam"), parametres(efacture, port(efacture, "WBS_efactureV2").getHandle().getConfig("Conteneur")));

		WsContext mcm = new WsdlParser().parse("src/main/assets/MCM.wsdl");
		Handle mcmBinding = port(mcm, "MCM").getHandle();
		assertEquals(Arrays.asList("sCIB", "sIdentifiant"), parametres(mcm, mcmBinding.getConfig("ListeMessageUser")));
		assertEquals(Arrays.asList("sToken", "sAppareil", "bForce"), parametres(mcm, mcmBinding.getConfig("AjouteIdentifiantAndroid")));
		assertEquals(Arrays.asList("sToken", "bActive", "sAppareil", "bForce"), parametres(mcm, mcmBinding.getConfig("AjouteIdentifiantIOS")));
		assertEquals("http://127.0.0.1:8085/MCM", port(mcm, "MCM").getAddress());
	}

	@Test
	public void importsRelatifsEtMutuels() throws Exception
	{
		// main.wsdl, without a schema, imports b.wsdl, which imports it back; b's schema includes a.xsd, and a.xsd and c.xsd include each other
		File dossier = Files.createTempDirectory("wsdl").toFile();
		String wsdl = "<definitions targetNamespace=\"urn:E\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:tns=\"urn:E\">";
		String xsd = "<xsd:schema targetNamespace=\"urn:E\" elementFormDefault=\"qualified\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">";
		Files.write(new File(dossier, "main.wsdl").toPath(), (wsdl + "<import namespace=\"urn:E\" location=\"b.wsdl\"/></definitions>").getBytes("UTF-8"));
		Files.write(new File(dossier, "b.wsdl").toPath(), (wsdl + "<import namespace=\"urn:E\" location=\"main.wsdl\"/><types>" + xsd
				+ "<xsd:include schemaLocation=\"a.xsd\"/></xsd:schema></types><message name=\"OpIn\"><part name=\"parameters\" element=\"tns:Op\"/></message>"
				+ "<portType name=\"P\"><operation name=\"Op\"><input message=\"tns:OpIn\"/></operation></portType>"
				+ "<binding name=\"B\" type=\"tns:P\"><soap:binding transport=\"http://schemas.xmlsoap.org/soap/http\"/><operation name=\"Op\">"
				+ "<soap:operation soapAction=\"urn:E/Op\"/><input><soap:body use=\"literal\"/></input></operation></binding>"
				+ "<service name=\"E\"><port name=\"B\" binding=\"tns:B\"><soap:address location=\"http://localhost/E\"/></port></service></definitions>").getBytes("UTF-8"));
		Files.write(new File(dossier, "a.xsd").toPath(), (xsd + "<xsd:include schemaLocation=\"c.xsd\"/><xsd:element name=\"Op\"><xsd:complexType><xsd:sequence>"
				+ "<xsd:element name=\"sCode\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:element></xsd:schema>").getBytes("UTF-8"));
		Files.write(new File(dossier, "c.xsd").toPath(), (xsd + "<xsd:include schemaLocation=\"a.xsd\"/></xsd:schema>").getBytes("UTF-8"));
		WsContext ctx = new WsdlParser().parse(new File(dossier, "main.wsdl").getPath());
		assertEquals(Arrays.asList("sCode"), parametres(ctx, port(ctx, "E").getHandle().getConfig("Op")));
	}

	@Test
	public void refuseUnWsdlMalForme() throws Exception
	{
		File f = File.createTempFile("malforme", ".wsdl");
		f.deleteOnExit();
		Files.write(f.toPath(), "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\"><types>".getBytes("UTF-8"));
		try
		{
			new WsdlParser().parse(f.getPath());
			fail();
		}
		catch (WSException e)
		{
			assertNotNull(e.getDetail());
		}
		// well formed, but not a WSDL document
		Files.write(f.toPath(), "<html/>".getBytes("UTF-8"));
		try
		{
			new WsdlParser().parse(f.getPath());
			fail();
		}
		catch (WSException e)
		{
			assertTrue(e.getDetail() == null);
		}
	}
}
