/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: converts the text typed in an edit field.
 */
package fr.pcsoft.wdjava.ui.text;

import fr.pcsoft.wdjava.ui.champs.InputField;

public interface TextFilter
{
	String convert(String texte, int typeFiltre, InputField source);
}
