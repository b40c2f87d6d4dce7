/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an image control: its value is the image's name; the image's file is not shipped, so an image that the value names
 * shows as one solid shape of the control's size (no value: nothing shown).
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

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
		if (dessin == null)
			((ImageView) vue).setImageDrawable(getString().isEmpty() ? null : forme());
	}

	/** The shape that stands for the named image: green with a dark edge, dark while pressed, grey when the control is disabled. */
	private android.graphics.drawable.Drawable forme()
	{
		android.graphics.drawable.StateListDrawable etats = new android.graphics.drawable.StateListDrawable();
		etats.addState(new int[] { android.R.attr.state_pressed }, forme(0xFF0F7011));
		etats.addState(new int[] { -android.R.attr.state_enabled }, forme(0xFFBDBDBD));
		etats.addState(new int[0], forme(0xFF81C784));
		return etats;
	}

	private android.graphics.drawable.Drawable forme(int couleur)
	{
		android.graphics.drawable.GradientDrawable forme = new android.graphics.drawable.GradientDrawable();
		forme.setColor(couleur);
		forme.setStroke(DisplayUtils.toPixels(1, 1), 0xFF0F7011);
		forme.setSize(DisplayUtils.toPixels((float) nombre(getReglage("TailleInitiale", 0)), 1),
				DisplayUtils.toPixels((float) nombre(getReglage("TailleInitiale", 1)), 1));
		return forme;
	}

	/** The drawing of the d* functions (dDebutDessin...): a bitmap of the control's size, white until drawn on, shown in its view. */
	private android.graphics.Bitmap dessin;

	public android.graphics.Bitmap getDessin()
	{
		if (dessin == null)
		{
			int largeur = vue != null && vue.getWidth() > 0 ? vue.getWidth() : (int) nombre(getReglage("TailleInitiale", 0));
			int hauteur = vue != null && vue.getHeight() > 0 ? vue.getHeight() : (int) nombre(getReglage("TailleInitiale", 1));
			dessin = android.graphics.Bitmap.createBitmap(Math.max(1, largeur), Math.max(1, hauteur), android.graphics.Bitmap.Config.ARGB_8888);
			dessin.eraseColor(android.graphics.Color.WHITE);
		}
		return dessin;
	}

	/** The drawing changed: the view shows it. */
	public void dessinModifie()
	{
		if (vue instanceof ImageView)
		{
			((ImageView) vue).setImageBitmap(getDessin());
			vue.invalidate();
		}
	}

	/**
	 * The view of a control that listens to moves (a drawing surface): shows its drawing at its place (no scaling) and runs
	 * appuiSurBoutonGauche, survolSouris and relacheBoutonGauche as the finger goes down, moves and goes up, the touch's position given to SourisPosX/Y.
	 */
	@Override
	public View getVue(Context contexte)
	{
		View image = super.getVue(contexte);
		if (getReglage("Ecouteur.Mouvement") != null)
		{
			((ImageView) image).setScaleType(ImageView.ScaleType.MATRIX);
			((ImageView) image).setImageBitmap(getDessin());
			image.setOnTouchListener((v, evenement) -> {
				fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosition = new int[] { Math.round(evenement.getX()), Math.round(evenement.getY()) };
				switch (evenement.getActionMasked())
				{
					case android.view.MotionEvent.ACTION_DOWN: executer(this::appuiSurBoutonGauche); break;
					case android.view.MotionEvent.ACTION_MOVE: executer(this::survolSouris); break;
					case android.view.MotionEvent.ACTION_UP: executer(this::relacheBoutonGauche); break;
					default: break;
				}
				return false;
			});
		}
		return image;
	}
}
