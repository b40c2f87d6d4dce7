package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Resolver d'entités qui ignore les entités pour éviter tout accès à des ressources externes.
 */
final class NoopEntityResolver implements EntityResolver
{
	@Override
	public InputSource resolveEntity(String iPublicId, String iSystemId) throws SAXException, IOException
	{
		return new InputSource(new StringReader(""));
	}
}
