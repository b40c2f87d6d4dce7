/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT): not PC SOFT's code, written from this project's callers.
 * A WLanguage value: the operators and conversions that the generated code calls.
 */
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDObjet
{
	/** The Java value held: String, Integer, Long, Double, Boolean, byte[] or null. */
	public Object getValeur()
	{
		return null;
	}

	public void setValeur(Object valeur)
	{
		WDErreurManager.raiseError("Affectation impossible dans " + getClass().getSimpleName());
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		Object v = getValeur();
		return v instanceof Number && !(v instanceof Double) ? ((Number) v).longValue() : (long) nombre(v);
	}

	public double getDouble()
	{
		return nombre(getValeur());
	}

	public boolean getBoolean()
	{
		return booleen(getValeur());
	}

	public WDObjet get(int indice)
	{
		WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un tableau");
		return null;
	}

	public WDObjet get(String cle)
	{
		return getMembre(cle);
	}

	public WDObjet get(WDObjet cle)
	{
		Object v = cle.getValeur();
		return v instanceof Number ? get(((Number) v).intValue()) : get(cle.getString());
	}

	public WDObjet getMembre(String nom)
	{
		WDErreurManager.raiseError("Membre " + nom + " inconnu dans " + getClass().getSimpleName());
		return null;
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this))
			return (T) this;
		WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas du type " + classe.getSimpleName());
		return null;
	}

	public boolean opEgal(Object o)
	{
		return compare(getValeur(), valeurDe(o)) == 0;
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o);
	}

	public boolean opSup(Object o)
	{
		return compare(getValeur(), valeurDe(o)) > 0;
	}

	public boolean opInf(Object o)
	{
		return compare(getValeur(), valeurDe(o)) < 0;
	}

	public boolean opSupEgal(Object o)
	{
		return compare(getValeur(), valeurDe(o)) >= 0;
	}

	public boolean opInfEgal(Object o)
	{
		return compare(getValeur(), valeurDe(o)) <= 0;
	}

	public WDObjet opPlus(Object o)
	{
		Object a = getValeur(), b = valeurDe(o);
		if (o instanceof fr.pcsoft.wdjava.core.types.WDChaineOptionnelle && texte(a).endsWith(texte(b)))
			return new WDChaineU(texte(a));
		if (a instanceof String || b instanceof String)
			return new WDChaineU(texte(a) + texte(b));
		if (entier(a) && entier(b))
			return resultat(BigDecimal.valueOf(nombre(a)).add(BigDecimal.valueOf(nombre(b))));
		return new WDReel(nombre(a) + nombre(b));
	}

	public WDObjet opMoins(Object o)
	{
		Object b = valeurDe(o);
		if (entier(getValeur()) && entier(b))
			return resultat(BigDecimal.valueOf(getLong()).subtract(BigDecimal.valueOf(nombre(b))));
		return new WDReel(getDouble() - nombre(b));
	}

	public WDObjet opMult(Object o)
	{
		Object b = valeurDe(o);
		if (entier(getValeur()) && entier(b))
			return resultat(BigDecimal.valueOf(getLong()).multiply(BigDecimal.valueOf(nombre(b))));
		return new WDReel(getDouble() * nombre(b));
	}

	public WDObjet opDiv(Object o)
	{
		double d = nombre(valeurDe(o));
		if (d == 0)
			WDErreurManager.raiseError("Division par 0");
		return new WDReel(getDouble() / d);
	}

	/** Null, the WLanguage constant. */
	public static final WDObjet NULL = new WDObjet();

	/** The character at a position (from 1); empty past the end. */
	public WDObjet extraireChaine(int position)
	{
		String s = getString();
		return new WDChaineU(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
	}

	/** The part of the string from a position (from 1) over a length. */
	public WDObjet extraireSousChaine(int debut, int longueur)
	{
		String s = getString();
		int d = Math.min(Math.max(debut - 1, 0), s.length());
		return new WDChaineU(s.substring(d, Math.min(s.length(), d + Math.max(longueur, 0))));
	}

	/** The end of the string from a position (from 1). */
	public WDObjet extraireFinChaine(int debut)
	{
		String s = getString();
		return new WDChaineU(s.substring(Math.min(Math.max(debut - 1, 0), s.length())));
	}

	/** True if the value equals one of the given values. */
	public boolean opDans(WDObjet[] valeurs)
	{
		for (WDObjet v : valeurs)
			if (v == NULL ? getValeur() == null : opEgal(v))
				return true;
		return false;
	}

	/** Allocates the array a dynamic array variable refers to: only such variables have one. */
	public void allouerTableau(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		WDErreurManager.raiseError(getClass().getSimpleName() + " n'est pas un tableau dynamique");
	}

	public boolean opCommencePar(Object debut)
	{
		return getString().startsWith(texte(debut));
	}

	/** ~= : equal ignoring case, accents and spaces at both ends. */
	public boolean opEgalSouple(Object o)
	{
		return souple(getString()).equals(souple(texte(o)));
	}

	private static String souple(String s)
	{
		return java.text.Normalizer.normalize(s.trim(), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public void opAffecte(Object valeur)
	{
		setValeur(valeur);
	}

	public void opCopie(Object valeur)
	{
		setValeur(valeur);
	}

	/** A structure, an array or an object: assigned by reference into a variant. */
	public boolean estComposite()
	{
		return false;
	}

	/** A new value of a WLanguage type code (1 boolean, 8 integer, 12 real, 16 and 19 strings; others: variant). */
	public static WDObjet nouveau(int typeWL)
	{
		switch (typeWL)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			case 12: return new WDReel();
			case 16: return new WDChaineU();
			case 19: return new fr.pcsoft.wdjava.core.types.WDChaineA();
			default: return new fr.pcsoft.wdjava.core.types.WDVariant();
		}
	}

	@Override
	public String toString()
	{
		return getString();
	}

	/** The Java value of an operand: a WLanguage value is read, a character becomes a string. */
	public static Object valeurDe(Object o)
	{
		if (o instanceof WDObjet)
			return ((WDObjet) o).getValeur();
		if (o instanceof Character)
			return o.toString();
		return o;
	}

	public static String texte(Object v)
	{
		v = valeurDe(v);
		if (v == null)
			return "";
		if (v instanceof Boolean)
			return (Boolean) v ? "1" : "0";
		if (v instanceof Double || v instanceof Float)
		{
			double d = ((Number) v).doubleValue();
			if (d == Math.rint(d) && Math.abs(d) < 1e15)
				return Long.toString((long) d);
			return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		if (v instanceof byte[])
			return new String((byte[]) v);
		return v.toString();
	}

	/** A number from a value: a string is read up to its first character that is not part of a number. */
	public static double nombre(Object v)
	{
		v = valeurDe(v);
		if (v instanceof Number)
			return ((Number) v).doubleValue();
		if (v instanceof Boolean)
			return (Boolean) v ? 1 : 0;
		if (v == null)
			return 0;
		String s = texte(v).trim();
		int i = 0;
		if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+'))
			i++;
		while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'))
			i++;
		try
		{
			return Double.parseDouble(s.substring(0, i));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public static boolean booleen(Object v)
	{
		v = valeurDe(v);
		if (v instanceof Boolean)
			return (Boolean) v;
		if (v instanceof String && !estNumerique((String) v))
			return !((String) v).isEmpty();
		return nombre(v) != 0;
	}

	public static boolean estNumerique(String s)
	{
		return s.trim().matches("[-+]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)");
	}

	/** WLanguage comparison: numerically where one side is a number and the other reads as one, else as strings. */
	public static int compare(Object a, Object b)
	{
		a = valeurDe(a);
		b = valeurDe(b);
		boolean na = a instanceof Number || a instanceof Boolean, nb = b instanceof Number || b instanceof Boolean;
		if ((na || nb) && (na || a == null || estNumerique(texte(a)) || texte(a).isEmpty())
				&& (nb || b == null || estNumerique(texte(b)) || texte(b).isEmpty()))
			return Double.compare(nombre(a), nombre(b));
		return texte(a).compareTo(texte(b));
	}

	private static boolean entier(Object v)
	{
		return v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte || v instanceof Boolean
				|| v == null || (v instanceof String && texte(v).trim().matches("[-+]?[0-9]*"));
	}

	private static WDObjet resultat(BigDecimal n)
	{
		long l = n.longValue();
		return l == (int) l ? new WDEntier4((int) l) : new WDEntier8(l);
	}

	/** A WLanguage property (..Valeur, ..Visible...): controls, windows and the objects that have some override it. */
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDErreurManager.raiseError("Propriété " + propriete + " inconnue dans " + getClass().getSimpleName());
		return null;
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		WDErreurManager.raiseError("Propriété " + propriete + " inconnue dans " + getClass().getSimpleName());
	}

	/** The member of that name, or null when there is none. */
	public WDObjet getElement(String nom)
	{
		return null;
	}

	/** A binary memo (bytes) rather than a text. */
	public boolean isMemoBinaire()
	{
		return getValeur() instanceof byte[];
	}

	public boolean isUnicode()
	{
		return false;
	}

	public byte[] getDonneeBinaire()
	{
		Object v = getValeur();
		return v instanceof byte[] ? (byte[]) v : getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/** Allocated: anything but a declared variable not allocated yet. */
	public boolean isAllloue()
	{
		return !(this instanceof WDVarNonAllouee);
	}

	/** The value written into JSON: a boolean, a number or a string (null: JSON null). */
	public Object getJSONValue()
	{
		Object v = getValeur();
		if (v == null)
			return org.json.JSONObject.NULL;
		return v instanceof byte[] ? java.util.Base64.getEncoder().encodeToString((byte[]) v) : v;
	}

	/** Null (the WLanguage constant or no value): the test "x = Null" of a procedure's optional parameter. */
	public boolean isNull()
	{
		return this == NULL || getValeur() == null;
	}

	/** <> Null: a value, or members or elements (FEN_GENERATION's companies of a service). */
	public boolean isNotNull()
	{
		return estComposite() || getValeur() != null;
	}

	/**
	 * ErreurDetectee: true after a WLanguage function's non-fatal error. The stand-in's functions raise their errors as
	 * WDException (none is non-fatal), so it stays false.
	 */
	public static final WDObjet ErreurDetectee = new fr.pcsoft.wdjava.core.types.WDBooleen(false);
}
