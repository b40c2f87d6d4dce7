/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (see WDWSManager):
 * one web service client. Its WSDL is read by the first commit's ws/api/WsdlParser (through WsContext), each call
 * is made by ws/soap/SoapRequest and sent by the org.ksoap2 replacement; the answer is read back through the
 * operation's output type (ws/soap/ComplexElement).
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.IoUtils;
import fr.pcsoft.wdjava.ws.api.AttributeList;
import fr.pcsoft.wdjava.ws.api.Handle;
import fr.pcsoft.wdjava.ws.api.Resolvable;
import fr.pcsoft.wdjava.ws.api.SoapConfig;
import fr.pcsoft.wdjava.ws.api.WsContext;
import fr.pcsoft.wdjava.ws.api.WsElement;
import fr.pcsoft.wdjava.ws.api.WsdlServiceEntry;
import fr.pcsoft.wdjava.ws.api.WsdlHeaderEntry;
import fr.pcsoft.wdjava.ws.api.model.Item;
import fr.pcsoft.wdjava.ws.api.model.Node;
import fr.pcsoft.wdjava.ws.soap.ComplexElement;
import fr.pcsoft.wdjava.ws.soap.SoapRequest;
import fr.pcsoft.wdjava.ws.soap.SoapValue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WDWSClient
{
	private static final int DELAI = 60000;

	private final String nom;
	private final String nomWsdl;
	private WsContext contexte;

	WDWSClient(String nom, String nomWsdl)
	{
		this.nom = nom;
		this.nomWsdl = nomWsdl;
	}

	/** Calls the operation with its parameters in the order of its input; returns its answer. */
	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		SoapConfig config = getOperation(methode);
		config.setLocation(WDWSManager.getAdresse(nom));
		SoapRequest requete = new SoapRequest(config, null, null);
		WsElement operation = config.getElement();
		SoapValue entree = valeurDe(operation.getHeader());
		if (entree instanceof ComplexElement)
		{
			ComplexElement e = (ComplexElement) entree;
			for (int i = 0; parametres != null && i < parametres.length && i < e.getPropertyCount(); i++)
				e.getChild(i).setValue(parametres[i]);
			for (int i = 0; i < e.getPropertyCount(); i++)
				requete.getBody().addProperty(e.getChild(i).getElementName(), e.getChild(i).isModified() ? e.getProperty(i) : null);
		}
		try
		{
			new HttpTransportSE(config.getLocation().getUrl(), DELAI).call(requete.getEndpoint(), requete.getEnvelope(), requete.getHeaders());
		}
		catch (IOException | XmlPullParserException e)
		{
			WDErreurManager.raiseError("Erreur lors de l'appel de la méthode " + methode + " du webservice " + nom + " : " + e.getMessage());
		}
		Object reponse = requete.getEnvelope().bodyIn;
		SoapValue sortie = valeurDe(operation.getBody());
		if (sortie == null)
			return new fr.pcsoft.wdjava.core.types.WDChaineU(reponse instanceof SoapObject ? "" : String.valueOf(reponse));
		sortie.setSoapValue(reponse);
		return sortie.getValue();
	}

	/** The SOAP settings of an operation of the service's first port. */
	private SoapConfig getOperation(String methode)
	{
		Resolvable service = getContexte().findResolvable(nom);
		SoapConfig config = null;
		if (service != null && !service.getEntries().isEmpty())
		{
			Handle binding = service.getEntries().get(0).getHandle();
			config = binding == null ? null : binding.getConfig(methode);
		}
		if (config == null)
			WDErreurManager.raiseError("Méthode " + methode + " inconnue du webservice " + nom);
		return config;
	}

	/** The value of the element of the message's first part (document style), made from its schema type. */
	private SoapValue valeurDe(WsdlHeaderEntry message)
	{
		AttributeList parties = message == null ? null : message.getAttributes();
		if (parties == null || parties.size() == 0)
			return null;
		Node element = getContexte().findNode(parties.get(0).getType());
		Item type = element == null ? null : element.resolve();
		return type == null ? null : type.createValue();
	}

	/** The description, read once from the WSDL in the assets. */
	public synchronized WsContext getContexte()
	{
		if (contexte == null)
		{
			File wsdl = new File(WDWSManager.getContexte().getCacheDir(), "ws/" + nomWsdl + ".wsdl");
			wsdl.getParentFile().mkdirs();
			try (InputStream in = WDWSManager.getContexte().getAssets().open(nomWsdl + ".wsdl"))
			{
				IoUtils.copyToFile(in, wsdl);
			}
			catch (IOException e)
			{
				WDErreurManager.raiseError("WSDL du webservice " + nom + " introuvable : " + e.getMessage());
			}
			contexte = WsContext.parse(wsdl.getPath());
		}
		return contexte;
	}
}
