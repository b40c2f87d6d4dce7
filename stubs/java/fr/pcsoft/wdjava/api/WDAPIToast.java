/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: ToastAffiche, on Android's Toast.
 */
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

public class WDAPIToast
{
	public static void toastAffiche(Object message)
	{
		toastAffiche(message, 0, 0, 0);
	}

	public static void toastAffiche(Object message, Object duree)
	{
		toastAffiche(message, duree, 0, 0);
	}

	/** Duration 1 is long, any other short; the alignments are not drawn. From a thread, the toast is shown by the main thread. */
	public static void toastAffiche(Object message, Object duree, Object alignementV, Object alignementH)
	{
		fr.pcsoft.wdjava.ui.utils.UiThreadUtils.runOnUiThread(() -> Toast.makeText(AppContext.getInstance().getContext(), WDObjet.texte(message),
				WDObjet.nombre(duree) == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
	}
}
