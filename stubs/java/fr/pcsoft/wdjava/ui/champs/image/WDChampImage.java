/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an image control: its value is the image's name; the image itself is not drawn (an empty Android image view).
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		image.setOnClickListener(v -> executer(this::clicSurBoutonGauche));
		return image;
	}

	@Override
	protected void afficher(View vue)
	{
		vue.setContentDescription(getString());
	}
}
