/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: receives the text and the styles that MarkupParser finds.
 */
package fr.pcsoft.wdjava.ui.richtext;

public interface SpanHandler
{
	void appendText(String texte);

	/** valeur: Boolean (on/off), Integer (colour), String (font, image), Double (size) or String[] (link). */
	void applyStyle(SpanStyle style, Object valeur);
}
