package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.file.EncodingHeader;
import fr.pcsoft.wdjava.file.EncodingInputStream;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.FileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDomUtils
{

	public static int countChildren(Node iParent, boolean bSkipComments) {
		int count = 0;
		Node child = iParent.getFirstChild();
		while (child != null) {
			if (bSkipComments && (child.getNodeType() == Node.COMMENT_NODE))
				;
			else
				count++;
			child = child.getNextSibling();
		}
		return count;
	}

	static final DocumentBuilder createDocumentBuilder()
	{
		javax.xml.parsers.DocumentBuilderFactory f = null;
		DocumentBuilder db = null;
		try
		{
			f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			f.setExpandEntityReferences(false);
			f.setIgnoringComments(false);
			f.setNamespaceAware(true);
			f.setValidating(false);
			db = f.newDocumentBuilder();
			db.setEntityResolver(new NoopEntityResolver());
		}
		catch (javax.xml.parsers.ParserConfigurationException pce)
		{
			WDErreurManager.reportError(pce.getMessage(), new String[]{ResourceLoader.getMessage(strings[4])});
		}
		return db;
	}

	public static final String toXmlName(String iS)
			{
			char c;
			StringBuffer s = new StringBuffer(SystemUtils.getPlatform() == Platform.ANDROID?StringHelper.normalize(iS):iS);
			for (int i = 0, l = s.length(); i < l; i++)
			{
				c = s.charAt(i);
				if (!isNameChar(c, i == 0))
				{
					s.setCharAt(i, '_');
				}
			}
			return s.toString();
		}

	public static final XmlElement resolveQName(Element iNode, String iAttr, String iDefaultNs, String iNsNs) {
		String v = getAttributeValue(iAttr, iNsNs, iNode);
		if (v == null) {
			return null;
		}
		String ns = null;
		int i = v.indexOf(':');
		if (i != -1)
			ns = v.substring(0, i);
		String name = v.substring(i + 1);
		if ((ns != null) || (iDefaultNs == null)) {
			iDefaultNs = findInheritedAttribute(iNode, ns);
		}
		if (iDefaultNs != null) {
			return new XmlElement(iDefaultNs, name);
		}
		return null;
	}

	public static final XmlElement getQName(Node iNode) {
		return new XmlElement(iNode.getNamespaceURI(), iNode.getLocalName());
	}

	public static final String getNodeName(Node iNode, boolean bFull)
	{
		switch (iNode.getNodeType())
		{
			case Node.COMMENT_NODE:
				return commentNodeName;
			case Node.ATTRIBUTE_NODE:
			case Node.DOCUMENT_NODE:
			case Node.ELEMENT_NODE:
			case Node.ENTITY_REFERENCE_NODE:
			case Node.ENTITY_NODE:
			case Node.NOTATION_NODE:
				if (bFull || iNode.getLocalName() == null)
					return iNode.getNodeName();
				else
					return iNode.getLocalName();
			default:
				return "";
		}
	}

	public static final void removeTextChildren(Node iNode)
	{
		NodeList nl = iNode.getChildNodes();
		Node n;
		short t;
		// parcours à rebours : la liste des enfants est mise à jour à chaque suppression
		for (int i = nl.getLength() - 1; i >= 0; i--)
		{
			n = nl.item(i);
			t = n.getNodeType();
			if (t == Node.TEXT_NODE || t == Node.CDATA_SECTION_NODE)
				iNode.removeChild(n);
		}
	}

	public static String findInheritedAttribute(Node iElem, String iAttr)
	{
		String s = null;
		Node n = null;
		switch (iElem.getNodeType())
		{
			case Node.ELEMENT_NODE:
				n = iElem;
				break;
			case Node.ATTRIBUTE_NODE:
				n = ((Attr) iElem).getOwnerElement();
				break;
			default:
				n = iElem.getParentNode();
				break;
		}
		while (n != null && n.getNodeType() == Node.ELEMENT_NODE)
		{
			if (iAttr == null)
				s = getAttributeValue(strings[0], null, (Element) n);
			else
				s = getAttributeValue(iAttr, strings[1], (Element) n);
			if (s == null)
				n = n.getParentNode();
			else
				break;
		}
		return s;
	}

	public static Document newDocument()
	{
		DocumentBuilder db = createDocumentBuilder();
		Document dom = db.newDocument();
		return dom;
	}

	public static final Node getChildAt(Node iNode, int iIndex, boolean bSkipComments)
	{
		int i = 0;
		Node n = iNode.getFirstChild();
		while (n != null)
		{
			if (bSkipComments && (n.getNodeType() == Node.COMMENT_NODE))
				;
			else
			{
				if (i == iIndex)
					return n;
				i++;
			}
			n = n.getNextSibling();
		}
		return null;
	}

	public static final <T extends Node> T getChildOfType(Node iNode, Class<T> iType)
	{
		Node child = iNode.getFirstChild();
		while (child != null)
		{
			if (iType.isInstance(child))
				return iType.cast(child);
			child = child.getNextSibling();
		}
		return null;
	}

	public static final <T extends Node> T getNextSiblingOfType(Node iNode, Class<T> iType)
	{
		Node child = iNode;
		do
		{
			child = child.getNextSibling();
			if (child == null)
				return null;
		}
		while (!iType.isInstance(child));
		return iType.cast(child);
	}

	/**
	 * Extrait le texte d'un noeud, ce qui peut nous fournir sa valeur supposée, mais surtout tout son texte dans l'hypothèse où il contiendrait autre chose que du texte.
	 */
	public static final String getNodeText(Node iNode, boolean bIncludeCData) {
		String s = "";
		switch (iNode.getNodeType()) {
			case Node.ATTRIBUTE_NODE:
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				s = iNode.getNodeValue();
				break;
			case Node.ELEMENT_NODE:
				s = getTextContent(iNode, bIncludeCData);
				break;
			case Node.COMMENT_NODE:
				s = "";
				break;
		}
		return s == null ? "" : s;
	}

	public static final boolean isTextNode(Node iNode)
	{
		short t = iNode.getNodeType();
		return t == Node.TEXT_NODE || t == Node.CDATA_SECTION_NODE;
	}

	/**
	 * Concatène le premier bloc contigu de noeuds texte (et CDATA si demandé) et de références de caractères.
	 */
	private static final String getTextContent(Node iN, boolean bIncludeCData)
	{
		Node n;
		short t;
		String s;
		boolean b = false;
		NodeList nl = iN.getChildNodes();
		if (nl == null || nl.getLength() == 0)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < nl.getLength(); i++)
		{
			n = nl.item(i);
			t = n.getNodeType();
			if (t == Node.TEXT_NODE || (bIncludeCData && t == Node.CDATA_SECTION_NODE))
			{
				b = true;
				sb.append(n.getNodeValue());
			}
			else if (n.getNodeType() == Node.ENTITY_REFERENCE_NODE && ((s = n.getNodeName()) != null && s.matches(strings[6])))
			{
				b = true;
				sb.append((char) NumericUtils.parseNumber(s.substring(1)));
			}
			else if (b)
				break;
		}
		return sb.toString();
	}

	private static final boolean isNameChar(char pC, boolean bIsFirst)
	{
		if ((pC == '_') || ((pC >= 'A') && (pC <= 'Z')) || ((pC >= 'a') && (pC <= 'z')))
			return true;
		// caractère alphanum spécial (russe, japonais...)
		if ((pC > 191) && (pC != 215) && (pC != 247))
		{
			return true;
		}
		if (bIsFirst)
			return false;
		if ((pC == '-') || (pC == '.'))
			return true;
		if ((pC >= '0') && (pC <= '9'))
			return true;
		return false;
	}

	public static final String getAttributeValue(String pA, String pNS, Element pTop)
	{
		Attr a = null;
		if (pNS != null)
			a = pTop.getAttributeNodeNS(pNS, pA);
		else
			a = pTop.getAttributeNode(pA);
		if (a != null)
			return a.getValue();
		return null;
	}

	/**
	 * Parse un document à partir d'une chaîne ou d'un mémo binaire.
	 */
	public static Document parseDocumentFromObject(DocumentBuilder iDocumentBuilder, WDObjet iObject, String iDefaultEncoding) throws XmlException
	{
		Document doc = null;
		try
		{
			if (iObject.isMemoBinaire())
			{
				byte[] blob = iObject.getDonneeBinaire();
				EncodingHeader entete = FileUtils.detectHeader(blob);
				String encoding = iDefaultEncoding;
				if (entete != null)
				{
					encoding = entete.getEncoding();
				}
				else if (iObject.isUnicode())
					encoding = strings[8];
				if (encoding != null && Charset.isSupported(encoding) == false)
					encoding = System.getProperty(strings[7]);
				if (blob != null && blob.length > 0)
				{
					ByteArrayInputStream baInputStream = null;
					try
					{
						baInputStream = new ByteArrayInputStream(blob);
						if (entete != null)
							baInputStream.read(new byte[entete.getLength()]);
						InputSource is = new InputSource(baInputStream);
						if (encoding != null)
							is.setEncoding(encoding);
						doc = iDocumentBuilder.parse(is);
					}
					catch (Exception e)
					{
						throw e;
					}
					finally
					{
						if (baInputStream != null)
						{
							try
							{
								baInputStream.close();
								baInputStream = null;
							}
							catch (Exception e)
							{
							}
						}
					}
				}
				else
					doc = iDocumentBuilder.newDocument();
			}
			else
			{
				String value = iObject.getString();
				if (value == null)
					value = "";
				else
					value = value.trim();
				if (value.equals("") == false)
				{
					StringReader sReader = null;
					try
					{
						sReader = new StringReader(value);
						doc = iDocumentBuilder.parse(new InputSource(sReader));
					}
					catch (Exception e)
					{
						throw e;
					}
					finally
					{
						if (sReader != null)
						{
							try
							{
								sReader.close();
								sReader = null;
							}
							catch (Exception e)
							{
							}
						}
					}
				}
				else
					doc = iDocumentBuilder.newDocument();
			}
		}
		catch (Exception e)
		{
			throw new XmlException(ResourceLoader.getMessage(strings[2]), e.getMessage());
		}
		return doc;
	}

	/**
	 * Parse un document à partir d'un fichier.
	 */
	public static Document parseDocumentFromFile(DocumentBuilder iDocumentBuilder, String iFileName) throws XmlException, FileException
	{
		Document doc = null;
		EncodingInputStream rFis = null;
		try
		{
			File fichier = FileUtils.getFile(iFileName);
			if (!fichier.exists())
				throw new FileException(ResourceLoader.getMessageFormatted(strings[3], iFileName));
			rFis = new EncodingInputStream(new FileInputStream(fichier));
			rFis.readHeader();
			InputSource is = new InputSource(rFis);
			if (rFis.getHeader() != null)
				is.setEncoding(rFis.getHeader().getEncoding());
			doc = iDocumentBuilder.parse(is);
		}
		catch (Exception e)
		{
			throw new XmlException(ResourceLoader.getMessage(strings[2]), e.getMessage());
		}
		finally
		{
			try
			{
				if (rFis != null)
				{
					rFis.close();
					rFis = null;
				}
			}
			catch (IOException e)
			{
			}
		}
		return doc;
	}

	private static ThreadLocal<DocumentBuilder> documentBuilderHolder;
	private static final String commentNodeName = decrypt(toCharsForDecrypt("\u0044\u0067\u0053\u006c\u0011\u0002\u006a\u0048")).intern();
	private static final String[] strings = //
	{ decrypt(toCharsForDecrypt("\u001f\u0069\u0050\u006f\u000f")).intern(), //
			decrypt(toCharsForDecrypt("\u000f\u0070\u0048\u0071\u0046\u0048\u002b\u004b\u0076\u000b\u0049\u0073\u000f\u002f\u0013\u0015\u0063\u0013\u0033\u004c\u0057\u0034\u0013\u0079\u0011\u000b\u006a\u004f\u002e")).intern(), //
			decrypt(toCharsForDecrypt("\"\u0056\u006e\u005e\u0024\u002a\u0048\u0063\u0048\u0032\u0031\u0045\u0070\u0048\u0038\"")).intern(), //
			decrypt(toCharsForDecrypt("\"\u0056\u006e\u005e\u003a\u002e\u0047\u0074\u0048\u0039\u0035\u005b\u0064\u004c\u0030\u0038\u0045\u007e\u0052\u0039\u0029\u0050")).intern(), //
			decrypt(toCharsForDecrypt("\"\u0056\u006e\u005e\u0024\u002a\u0048\u0063\u0051\u003d\u0035\u0057\u0079\u0054\u002e")).intern(), //
			decrypt(toCharsForDecrypt("\u0026\u0060\u004e\u0064\u000f\u0014\u0061\u001c\u0068\u0012\u0011\u0065\u0050\u0068\u0018\u0002")).intern(), //
			decrypt(toCharsForDecrypt("\u0044\u007c\u0003\u005a\u004c\u004a\u003d\u005d\u002c\u001a\u0026\u0029\u007a\\\u0057")).intern(), //
			decrypt(toCharsForDecrypt("\u0001\u006d\u0050\u0064\u0052\u0002\u006a\u005f\u006e\u0018\u000e\u006a\u005b")).intern(), //
			decrypt(toCharsForDecrypt("\u0032\u0050\u007a\u002c\u004d\u0051")).intern() //
	};

	/**
	 * Parse un document à partir d'une ressource ou, à défaut, d'une URL.
	 * 
	 * @return Renvoie le document qui a été parsé. Utilise l'encoding de la source si il existe.
	 */
	public static Document parseDocumentFromSource(DocumentBuilder iDocumentBuilder, String iSource) throws XmlException
	{
		Document doc = null;
		InputStream is = ResourceHelper.openRawResourceByName(iSource);
		if (is == null)
		{
			try
			{
				URL adresse = FileUtils.getURL(iSource, null);
				if (adresse != null)
					is = adresse.openStream();
				else
					throw new XmlException(strings[5]);
			}
			catch (IOException e)
			{
				throw new XmlException(e.getMessage());
			}
		}
		EncodingInputStream rFis = null;
		try
		{
			rFis = new EncodingInputStream(is);
			rFis.readHeader();
			InputSource source = new InputSource(rFis);
			source.setSystemId(iSource);
			if (rFis.getHeader() != null)
				source.setEncoding(rFis.getHeader().getEncoding());
			doc = iDocumentBuilder.parse(source);
		}
		catch (SAXException e)
		{
			throw new XmlException(ResourceLoader.getMessage(strings[2]), e.getMessage());
		}
		catch (IOException e)
		{
			throw new XmlException(e.getMessage());
		}
		finally
		{
			try
			{
				if (rFis != null)
				{
					rFis.close();
					rFis = null;
				}
				else if (is != null)
					is.close();
			}
			catch (IOException e)
			{
			}
		}
		return doc;
	}

	public static final DocumentBuilder getDocumentBuilder()
	{
		DocumentBuilder db = null;
		if (documentBuilderHolder != null)
			db = documentBuilderHolder.get();
		if (db == null)
		{
			documentBuilderHolder = new ThreadLocal<DocumentBuilder>()
			{
				/**
				 * {@inheritDoc}
				 */
				@Override
				protected DocumentBuilder initialValue()
				{
					return XmlDomUtils.createDocumentBuilder();
				}
			};
			db = documentBuilderHolder.get();
		}
		return db;
	}

	private static String decrypt(char[] toDecrypt)
	{
		char ciKey;
		for (int i = 0, max = toDecrypt.length; i < max; i++)
		{
			switch (i % 5)
			{
				case 0:
					ciKey = 103;
					break;
				case 1:
					ciKey = 4;
					break;
				case 2:
					ciKey = 60;
					break;
				case 3:
					ciKey = 1;
					break;
				default:
					ciKey = 124;
					break;
			}
			toDecrypt[i] = (char) (toDecrypt[i] ^ ciKey);
		}
		return String.copyValueOf(toDecrypt).intern();
	}

	private static char[] toCharsForDecrypt(String toEncrypt)
	{
		char[] encrypted = toEncrypt.toCharArray();
		if (encrypted.length < 2)
		{
			encrypted[0] ^= 124;
		}
		return encrypted;
	}

}
