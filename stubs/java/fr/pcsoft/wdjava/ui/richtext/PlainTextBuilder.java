/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the text of a marked-up text without its styles (MarkupParser.stripMarkup).
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.widget.TextView;

public class PlainTextBuilder implements SpanHandler
{
	private final StringBuilder texte = new StringBuilder();

	public PlainTextBuilder(TextView vue)
	{
	}

	@Override
	public void appendText(String s)
	{
		texte.append(s);
	}

	/** A link's parameters are (text, address, target, tooltip): its text stays. */
	@Override
	public void applyStyle(SpanStyle style, Object valeur)
	{
		if (style == SpanStyle.LINK)
			texte.append(((String[]) valeur)[0]);
	}

	@Override
	public String toString()
	{
		return texte.toString();
	}
}
