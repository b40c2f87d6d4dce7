/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the filters of an edit field, applied to its text as it is typed (an Android InputFilter).
 */
package fr.pcsoft.wdjava.ui.text;

import android.text.InputFilter;
import android.text.Spanned;

import fr.pcsoft.wdjava.ui.champs.InputField;

public class TextFilterManager implements InputFilter
{
	/** Filter types. */
	public static final int MINUSCULE = 1;

	private final InputField champ;
	private final int typeFiltre;
	private final TextFilter filtre;

	public TextFilterManager(InputField champ, int typeFiltre)
	{
		this.champ = champ;
		this.typeFiltre = typeFiltre;
		this.filtre = typeFiltre == MINUSCULE ? new LowerCaseFilter(this) : null;
	}

	@Override
	public CharSequence filter(CharSequence source, int debut, int fin, Spanned dest, int dDebut, int dFin)
	{
		if (filtre == null)
			return null;
		String texte = source.subSequence(debut, fin).toString();
		String converti = filtre.convert(texte, typeFiltre, champ);
		return converti.equals(texte) ? null : converti;
	}
}
