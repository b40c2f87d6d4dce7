package fr.pcsoft.wdjava.core.version;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest
{
	@Test
	public void laVersionDuPaquetEtUnMessageAvecSesParametres() throws Exception
	{
		Application application = RuntimeEnvironment.getApplication();
		AppContext.getInstance().init(application);
		// The package info is changed through the shadow so that exeInfo reads these values.
		PackageInfo paquet = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
		paquet.versionName = "2.3.1";
		paquet.versionCode = 45;
		assertEquals("2.3.1.45", WDAPIExe.exeInfo("version").getString());
		// The port is passed first yet the host is printed first, so arguments are placed by
		// position in the pattern.
		assertEquals("Hôte « banque.local » inconnu (port 8080).", ResourceLoader.getMessageFormatted("#SOCKET_HOTE_INCONNU", "8080", "banque.local"));
		// An unknown key gives an empty string, not an exception.
		assertEquals("", ResourceLoader.getMessageFormatted("CLE_ABSENTE"));
	}
}
