/*
 * Stand-in for com.marcoscg:fingerauth (not served): the device's fingerprint support, from Android's
 * FingerprintManager, and the listener of an authentication's result.
 */
package com.marcoscg.fingerauth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public class FingerAuth
{
	public interface OnFingerAuthListener
	{
		void onSuccess();

		void onFailure();

		void onError();
	}

	@SuppressWarnings("deprecation")
	public static boolean hasFingerprintSupport(Context context)
	{
		FingerprintManager empreintes = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
		return empreintes != null && empreintes.isHardwareDetected() && empreintes.hasEnrolledFingerprints();
	}
}
