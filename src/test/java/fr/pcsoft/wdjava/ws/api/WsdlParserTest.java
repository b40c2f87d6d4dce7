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
		// Only the first attribute of the input header is read. Its type names a node, and
		// resolve() follows it to the complex type whose children are the parameters.
		ComplexNode type = (ComplexNode) ctx.findNode(operation.getElement().getHeader().getAttributes().get(0).getType()).resolve();
		List<String> noms = new ArrayList<String>();
		for (int i = 0; i < type.childCount(); i++)
			noms.add(type.getChild(i).getName());
		return noms;
	}

	private static WsdlServiceEntry port(WsContext ctx, String service)
	{
		// The first entry (port) of the service.
		return ctx.findResolvable(service).getEntries().get(0);
	}

	@Test
	public void litChaqueWsdlLivre() throws Exception
	{
		// The path is relative to the working directory the tests run in.
		WsContext vitbank = new WsdlParser().parse("src/main/assets/WBS_vitbank.wsdl");
		Handle binding = port(vitbank, "WBS_vitbank").getHandle();
		// The address declared in the WSDL is checked as written.
		assertEquals("http://127.0.0.1:8085/WBS_vitbank", port(vitbank, "WBS_vitbank").getAddress());
		for (String op : new String[] {"Deamon", "serveur_ping", "avis_imprime", "appversion"})
			assertEquals("urn:WBS_vitbank/" + op, binding.getConfig(op).getSoapAction());
		// serveur_ping has no parameter: its input type has no children.
		assertEquals(Arrays.asList(), parametres(vitbank, binding.getConfig("serveur_ping")));
		assertEquals(Arrays.asList("sKind"), parametres(vitbank, binding.getConfig("appversion")));

		WsContext efacture = new WsdlParser().parse("src/main/assets/WBS_efactureV2.wsdl");
		assertEquals(Arrays.asList("sParam"), parametres(efacture, port(efacture, "WBS_efactureV2").getHandle().getConfig("Conteneur")));

		WsContext mcm = new WsdlParser().parse("src/main/assets/MCM.wsdl");
		Handle mcmBinding = port(mcm, "MCM").getHandle();
		// Parameters are compared in the WSDL's order.
		assertEquals(Arrays.asList("sCIB", "sIdentifiant"), parametres(mcm, mcmBinding.getConfig("ListeMessageUser")));
		assertEquals(Arrays.asList("sToken", "sAppareil", "bForce"), parametres(mcm, mcmBinding.getConfig("AjouteIdentifiantAndroid")));
		assertEquals(Arrays.asList("sToken", "bActive", "sAppareil", "bForce"), parametres(mcm, mcmBinding.getConfig("AjouteIdentifiantIOS")));
		assertEquals("http://127.0.0.1:8085/MCM", port(mcm, "MCM").getAddress());
	}

	@Test
	public void refuseUnWsdlMalForme() throws Exception
	{
		// deleteOnExit removes the temporary file when the JVM ends.
		File f = File.createTempFile("malforme", ".wsdl");
		f.deleteOnExit();
		// The document stops after <types>, so it is not well-formed XML.
		Files.write(f.toPath(), "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\"><types>".getBytes("UTF-8"));
		try
		{
			new WsdlParser().parse(f.getPath());
			fail();
		}
		catch (WSException e)
		{
			// A parse error carries its detail.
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
			// Well-formed XML that is not a WSDL is refused with no detail, which sets it apart
			// from a parse error.
			assertTrue(e.getDetail() == null);
		}
	}
}
