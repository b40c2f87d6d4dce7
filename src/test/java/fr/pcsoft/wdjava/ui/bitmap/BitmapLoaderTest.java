package fr.pcsoft.wdjava.ui.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evnenor.bagri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest
{
	@Test
	public void imageChargeeALaTailleDepuisUnFichierEtUneRessourceEtFichierAbsent() throws Exception
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		DecodeOptions options = BitmapLoader.obtainOptions();
		options.setTarget(100, 50, true);
		Bitmap image = ((BitmapDrawable) BitmapLoader.loadDrawableCached(fichier.getPath(), options)).getBitmap();
		assertEquals(100, image.getWidth());
		assertEquals(50, image.getHeight());
		// the same, from a stream
		File petite = new File(fichier.getParent(), "petite.png");
		try (FileOutputStream sortie = new FileOutputStream(petite))
		{
			Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		DecodeOptions flux = BitmapLoader.obtainOptions();
		flux.setTarget(20, 10, true);
		try (FileInputStream entree = new FileInputStream(petite))
		{
			assertEquals(20, BitmapLoader.decodeStream(entree, flux).getWidth());
		}

		ResourceHelper.registerResource("logo.png", R.drawable.i_c_o_n_e________1, "");
		Bitmap ressource = ((BitmapDrawable) BitmapLoader.loadDrawable("logo@dpi1x.png")).getBitmap();
		assertEquals(48, ressource.getWidth());

		assertNull(BitmapLoader.loadDrawable(new File(fichier.getParent(), "absente.png").getPath()));
	}
}
