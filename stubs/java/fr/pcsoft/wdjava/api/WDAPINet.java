/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: InternetConnecté, on Android's
 * ConnectivityManager; with a procedure, the procedure is called on the main thread each time the state changes,
 * with 1 (connected) or 3 (no network).
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPINet
{
	private static ConnectivityManager connectivite()
	{
		return (ConnectivityManager) AppContext.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@SuppressWarnings("deprecation")
	public static WDObjet internetConnecte()
	{
		NetworkInfo reseau = connectivite().getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}

	public static WDObjet internetConnecte(WDObjet procedure)
	{
		connectivite().registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback()
		{
			@Override
			public void onAvailable(Network reseau)
			{
				WDAPIVM.executeThreadPrincipal(procedure, new WDObjet[] {new WDEntier4(1)});
			}

			@Override
			public void onLost(Network reseau)
			{
				WDAPIVM.executeThreadPrincipal(procedure, new WDObjet[] {new WDEntier4(3)});
			}
		});
		return internetConnecte();
	}
}
