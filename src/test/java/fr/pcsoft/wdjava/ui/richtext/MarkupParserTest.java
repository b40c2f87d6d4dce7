package fr.pcsoft.wdjava.ui.richtext;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarkupParserTest
{
	private static final String E = "\u001b";

	@Test(timeout = 20000)
	public void texteBaliseEnTexteStyleEtEnTexteSimple()
	{
		String texte = "a" + E + "PG+gras" + E + "PG- " + E + "PI+it" + E + "PI-" + E + "TRrouge" + E + "Hlien,http://x.fr,," + E + " " + E + "PZz";
		String simple = "agras itrougelien " + E + "PZz";
		TextView vue = new TextView(RuntimeEnvironment.getApplication());
		SpannedTextHelper.setText(vue, texte);
		Spanned s = (Spanned) vue.getText();
		assertEquals(simple, s.toString());
		StyleSpan[] styles = s.getSpans(0, s.length(), StyleSpan.class);
		assertEquals(2, styles.length);
		for (StyleSpan st : styles)
			assertEquals(st.getStyle() == Typeface.BOLD ? "gras" : "it", s.subSequence(s.getSpanStart(st), s.getSpanEnd(st)).toString());
		ForegroundColorSpan rouge = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
		assertEquals(0xFFFF0000, rouge.getForegroundColor());
		assertEquals(simple.indexOf("rouge"), s.getSpanStart(rouge));
		URLSpan lien = s.getSpans(0, s.length(), URLSpan.class)[0];
		assertEquals("http://x.fr", lien.getURL());
		assertEquals("lien", s.subSequence(s.getSpanStart(lien), s.getSpanEnd(lien)).toString());
		assertEquals(simple, MarkupParser.stripMarkup(texte));
		// a font tag without its closing parenthesis stays as text
		assertEquals("a" + E + "PCArial,12b", MarkupParser.stripMarkup("a" + E + "PCArial,12b"));
	}
}
