/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (GWDCPCOL_PAYFOR, GWDFFEN_GENERATION:
 * deserialise(variable, buffer, 1024)): Serialise and Deserialise, through the first commit's core/serialization
 * (SerializerFactory; 0x200 XML, 0x400 JSON). A structure is given to it as a WDSerializable that writes and reads its
 * serialisable members by name.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.Serializer;
import fr.pcsoft.wdjava.core.serialization.SerializerFactory;
import fr.pcsoft.wdjava.core.serialization.WDSerializable;
import fr.pcsoft.wdjava.core.serialization.json.JsonInput;
import fr.pcsoft.wdjava.core.serialization.json.JsonOutput;
import fr.pcsoft.wdjava.core.serialization.xml.XmlOutput;
import fr.pcsoft.wdjava.core.serialization.xml.XmlInput;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.XmlDocumentNavigator;

import java.io.IOException;

public final class WDAPISerialise
{
	private WDAPISerialise()
	{
	}

	/** Writes the value into the buffer in the format given. */
	public static void serialise(WDObjet valeur, WDObjet tampon, int format)
	{
		try
		{
			Serializer s = SerializerFactory.createSerializer(format);
			s.serializeInto(serialisable(valeur), tampon);
			s.release();
		}
		catch (SerializationException e)
		{
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** Reads the buffer, written in the format given, into the value. */
	public static void deserialise(WDObjet valeur, WDObjet tampon, int format)
	{
		try
		{
			Deserializer d = SerializerFactory.createDeserializer(format);
			d.writeObjet(tampon, serialisable(valeur));
		}
		catch (SerializationException e)
		{
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	private static WDSerializable serialisable(WDObjet valeur)
	{
		if (valeur instanceof WDSerializable)
			return (WDSerializable) valeur;
		if (!(valeur instanceof WDClasse))
			WDErreurManager.raiseError("Seules les structures et les classes se sérialisent");
		return new Structure((WDClasse) valeur);
	}

	/** Serialisation name of a member: its own, else its WLanguage name. */
	private static String nom(WDClasse.Membre m)
	{
		return m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
	}

	/**
	 * A structure as the serialisers see it. Like a simple value (Valeur), it answers checkType with null for a type
	 * it isn't, as the serialisers expect.
	 */
	private static final class Structure extends WDObjet implements WDSerializable
	{
		private final WDClasse structure;

		Structure(WDClasse structure)
		{
			this.structure = structure;
		}

		@Override
		public <T> T checkType(Class<T> classe)
		{
			return classe.isInstance(this) ? classe.cast(this) : null;
		}

		@Override
		public void serialize(JsonOutput sortie) throws SerializationException
		{
			sortie.beginObject();
			WDClasse.Membre m;
			for (int i = 0; (m = structure.getMembre(i)) != null; i++)
			{
				if (m.m_bSerialisable)
					sortie.writeMember(nom(m), m.m_refMembre instanceof WDClasse ? new Structure((WDClasse) m.m_refMembre) : new Valeur(m.m_refMembre));
			}
			sortie.endObject();
		}

		@Override
		public void deserialize(JsonInput entree) throws SerializationException
		{
			WDClasse.Membre m;
			for (int i = 0; (m = structure.getMembre(i)) != null; i++)
			{
				if (!m.m_bSerialisable || !entree.hasMember(nom(m)))
					continue;
				Object v = entree.readMember(nom(m));
				if (v instanceof JsonInput && m.m_refMembre instanceof WDClasse)
					new Structure((WDClasse) m.m_refMembre).deserialize((JsonInput) v);
				else
					m.m_refMembre.setValeur(v);
			}
		}

		@Override
		public void serialize(XmlOutput sortie) throws IOException
		{
			ecrire(sortie, structure.getClass().getSimpleName().replaceFirst("^GWDCST", ""));
		}

		private void ecrire(XmlOutput sortie, String element) throws IOException
		{
			sortie.beginElement(element);
			WDClasse.Membre m;
			for (int i = 0; (m = structure.getMembre(i)) != null; i++)
			{
				if (!m.m_bSerialisable)
					continue;
				if (m.m_refMembre instanceof WDClasse)
					new Structure((WDClasse) m.m_refMembre).ecrire(sortie, nom(m));
				else
					sortie.writeElement(nom(m), m.m_refMembre.getString());
			}
			sortie.endElement();
		}

		/** Reads the members from the children of the element the document's navigator is on. */
		@Override
		public void deserialize(XmlInput entree) throws SerializationException
		{
			XmlDocumentNavigator nav = (XmlDocumentNavigator) entree.getRootElement();
			int position = nav.getPosition();
			try
			{
				if (nav.moveToFirstChild())
				{
					do
					{
						WDClasse.Membre m = nav.getNodeType() == 1 ? membre(nav.getName()) : null;
						if (m == null)
							continue;
						if (m.m_refMembre instanceof WDClasse)
							new Structure((WDClasse) m.m_refMembre).deserialize(entree);
						else
							m.m_refMembre.setValeur(entree.readElement(nav));
					}
					while (nav.moveNext());
				}
			}
			catch (XmlException e)
			{
				throw new SerializationException(e.getMessage(), e.getDetail());
			}
			nav.seek(position, 0);
		}

		private WDClasse.Membre membre(String nom)
		{
			WDClasse.Membre m;
			for (int i = 0; (m = structure.getMembre(i)) != null; i++)
			{
				if (m.m_bSerialisable && nom(m).equals(nom))
					return m;
			}
			return null;
		}
	}

	/** A simple member as the serialisers see it. */
	private static final class Valeur extends WDObjet
	{
		private final WDObjet valeur;

		Valeur(WDObjet valeur)
		{
			this.valeur = valeur;
		}

		@Override
		public Object getValeur()
		{
			return valeur.getValeur();
		}

		@Override
		public Object getJSONValue()
		{
			return valeur.getJSONValue();
		}

		@Override
		public boolean isAllloue()
		{
			return valeur.isAllloue();
		}

		@Override
		public <T> T checkType(Class<T> classe)
		{
			return classe.isInstance(this) ? classe.cast(this) : null;
		}
	}
}
