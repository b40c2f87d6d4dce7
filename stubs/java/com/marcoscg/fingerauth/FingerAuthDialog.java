/*
 * Stand-in for com.marcoscg:fingerauth (not served): the dialog that asks for a fingerprint. It hands Android's
 * FingerprintManager result to the listener: success, failure (up to the maximum count, then error) or error.
 */
package com.marcoscg.fingerauth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

@SuppressWarnings("deprecation")
public class FingerAuthDialog
{
	private final Activity activite;
	private String titre = "";
	private boolean annulable = true;
	private int echecsMax = 3;
	private FingerAuth.OnFingerAuthListener ecouteur;

	public FingerAuthDialog(Activity activite)
	{
		this.activite = activite;
	}

	public FingerAuthDialog setTitle(String titre)
	{
		this.titre = titre;
		return this;
	}

	public FingerAuthDialog setCancelable(boolean annulable)
	{
		this.annulable = annulable;
		return this;
	}

	public FingerAuthDialog setSuccessDelay(int millisecondes)
	{
		return this;
	}

	public FingerAuthDialog setMaxFailedCount(int nombre)
	{
		echecsMax = nombre;
		return this;
	}

	public FingerAuthDialog setOnFingerAuthListener(FingerAuth.OnFingerAuthListener ecouteur)
	{
		this.ecouteur = ecouteur;
		return this;
	}

	public void show()
	{
		AlertDialog dialogue = new AlertDialog.Builder(activite).setTitle(titre).setCancelable(annulable).show();
		CancellationSignal annulation = new CancellationSignal();
		((FingerprintManager) activite.getSystemService(Context.FINGERPRINT_SERVICE)).authenticate(null, annulation, 0,
				new FingerprintManager.AuthenticationCallback()
				{
					private int echecs;

					@Override
					public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult resultat)
					{
						dialogue.dismiss();
						ecouteur.onSuccess();
					}

					@Override
					public void onAuthenticationFailed()
					{
						ecouteur.onFailure();
						if (++echecs >= echecsMax)
						{
							annulation.cancel();
							dialogue.dismiss();
							ecouteur.onError();
						}
					}

					@Override
					public void onAuthenticationError(int code, CharSequence message)
					{
						dialogue.dismiss();
						ecouteur.onError();
					}
				}, null);
	}
}
