/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the styled text (Android spans) of a marked-up text.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.EnumMap;

public class SpannableBuilder extends SpannableStringBuilder implements SpanHandler
{
	private final TextView vue;
	/** The span of each style that is on: it grows with the text appended until the style changes. */
	private final EnumMap<SpanStyle, Object> ouverts = new EnumMap<SpanStyle, Object>(SpanStyle.class);

	public SpannableBuilder(TextView vue)
	{
		this.vue = vue;
	}

	@Override
	public void appendText(String texte)
	{
		append(texte);
	}

	@Override
	public void applyStyle(SpanStyle style, Object valeur)
	{
		fermer(style);
		switch (style)
		{
			case BOLD:
				ouvrir(style, Boolean.TRUE.equals(valeur) ? new StyleSpan(Typeface.BOLD) : null);
				break;
			case ITALIC:
				ouvrir(style, Boolean.TRUE.equals(valeur) ? new StyleSpan(Typeface.ITALIC) : null);
				break;
			case UNDERLINE:
				ouvrir(style, Boolean.TRUE.equals(valeur) ? new UnderlineSpan() : null);
				break;
			case STRIKETHROUGH:
				ouvrir(style, Boolean.TRUE.equals(valeur) ? new StrikethroughSpan() : null);
				break;
			case FONT_NAME:
				ouvrir(style, new TypefaceSpan((String) valeur));
				break;
			case FONT_SIZE:
				ouvrir(style, new AbsoluteSizeSpan((int) Math.round((Double) valeur), true));
				break;
			case FOREGROUND:
				ouvrir(style, new ForegroundColorSpan((Integer) valeur));
				break;
			case BACKGROUND:
				ouvrir(style, new BackgroundColorSpan((Integer) valeur));
				break;
			case LINK:
				// (text, address, target, tooltip): the text, linked to the address
				String[] lien = (String[]) valeur;
				int debut = length();
				append(lien[0]);
				setSpan(new URLSpan(lien[1]), debut, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				if (vue != null)
					vue.setMovementMethod(LinkMovementMethod.getInstance());
				break;
			default:
				// IMAGE: images in text are not drawn by this stand-in
				break;
		}
	}

	private void ouvrir(SpanStyle style, Object span)
	{
		if (span != null)
		{
			setSpan(span, length(), length(), Spanned.SPAN_MARK_POINT);
			ouverts.put(style, span);
		}
	}

	private void fermer(SpanStyle style)
	{
		Object span = ouverts.remove(style);
		if (span != null)
		{
			int debut = getSpanStart(span);
			removeSpan(span);
			if (debut < length())
				setSpan(span, debut, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}
}
