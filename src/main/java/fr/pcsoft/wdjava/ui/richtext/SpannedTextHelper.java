package fr.pcsoft.wdjava.ui.richtext;

import android.text.Spanned;
import android.widget.TextView;

/**
 * <p>
 * Classe permettant d'afficher une chaine au format interne sous forme de texte stylé (Spanned)
 * </p>
 */
public class SpannedTextHelper {
	public final static Spanned toSpanned(String text) {
		SpannableBuilder builder=new SpannableBuilder(null);
        MarkupParser.parse(text,builder);
        return builder;
	}

    public final static void setText(TextView textView, String text) {
    	if(MarkupParser.containsEscape(text)) {
	        SpannableBuilder builder=new SpannableBuilder(textView);
	        MarkupParser.parse(text,builder);
	        textView.setText(builder,TextView.BufferType.SPANNABLE);
    	}
    	else {
    		textView.setText(text,TextView.BufferType.NORMAL);
    	}
    }
}
