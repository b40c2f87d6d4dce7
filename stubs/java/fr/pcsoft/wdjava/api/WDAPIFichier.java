/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage file functions.
 * A file named without a folder that isn't on disk is read from the app's assets (the files shipped with the app).
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIFichier
{
	public static WDObjet fChargeTexte(Object fichier)
	{
		String nom = WDObjet.texte(fichier);
		try (InputStream in = new File(nom).isFile() ? Files.newInputStream(new File(nom).toPath()) : AppContext.getInstance().getContext().getAssets().open(nom))
		{
			return new WDChaineU(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			WDErreurManager.raiseError("Fichier " + nom + " illisible : " + e.getMessage());
			return null;
		}
	}

	public static WDObjet fSep()
	{
		return new WDChaineU(File.separator);
	}

	public static WDObjet fFichierExiste(Object fichier)
	{
		return new WDBooleen(new File(WDObjet.texte(fichier)).isFile());
	}

	public static WDObjet fRepertoireExiste(Object repertoire)
	{
		return new WDBooleen(new File(WDObjet.texte(repertoire)).isDirectory());
	}

	public static void fRepCree(Object repertoire)
	{
		new File(WDObjet.texte(repertoire)).mkdirs();
	}

	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(AppContext.getInstance().getContext().getFilesDir().getPath());
	}

	/** fTaille: the size in bytes, -1 if the file is not there. */
	public static WDObjet fTaille(Object fichier)
	{
		File f = new File(WDObjet.texte(fichier));
		return new WDEntier8(f.isFile() ? f.length() : -1);
	}

	public static WDObjet fCopieFichier(Object source, Object destination)
	{
		try
		{
			Files.copy(new File(WDObjet.texte(source)).toPath(), new File(WDObjet.texte(destination)).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	/** fExtraitChemin: the parts of a path that the flags ask for (1 drive, 2 folder, 4 name, 8 extension). */
	public static WDObjet fExtraitChemin(Object chemin, Object parties)
	{
		String c = WDObjet.texte(chemin);
		int p = (int) WDObjet.nombre(parties), barre = c.lastIndexOf('/') + 1, point = c.lastIndexOf('.');
		if (point < barre)
			point = c.length();
		StringBuilder s = new StringBuilder();
		if ((p & 2) != 0)
			s.append(c, 0, barre);
		if ((p & 4) != 0)
			s.append(c, barre, point);
		if ((p & 8) != 0)
			s.append(c.substring(point));
		return new WDChaineU(s.toString());
	}
}
