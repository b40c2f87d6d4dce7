/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the launcher activity: shows the splash, runs the project initialisation, then the project opens its first window.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public abstract class WDAbstractLanceur extends Activity
{
	protected abstract IWDSplashScreen getSplash();

	protected abstract WDProjet getProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		AppContext.getInstance().init(getApplication());
		IWDSplashScreen splash = getSplash();
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(WDCouleurWL.versAndroid(splash.getCouleurFond()));
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			vue.addView(logo);
		}
		TextView message = new TextView(this);
		message.setText(splash.getIdMessageChargement());
		message.setTextColor(WDCouleurWL.versAndroid(splash.getCouleurLibelle()));
		vue.addView(message);
		setContentView(vue);
		getProjet().initProjet();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		AppContext.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
