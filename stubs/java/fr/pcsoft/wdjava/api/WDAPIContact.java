/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (GWDFFEN_GENERATION.BTN_SELECT):
 * ContactSélectionne. As the stand-in's dialogs answer WDAPIDialogue.reponseUtilisateur, the contact the user picks is
 * contactChoisi (a ContactsContract.Contacts Uri; null: the user cancels); its phone numbers are read from Android's
 * contacts provider.
 */
package fr.pcsoft.wdjava.api;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIContact
{
	/** The contact that the user picks in the device's contact list (null: none). */
	public static Uri contactChoisi = null;

	/** ContactSélectionne: fills the contact with the one the user picks; false when he picks none. */
	public static WDObjet contactSelectionne(WDObjet contact)
	{
		WDContact c = contact.checkType(WDContact.class);
		if (contactChoisi == null || c == null)
			return new WDBooleen(false);
		List<String> numeros = new ArrayList<String>();
		try (Cursor curseur = AppContext.getInstance().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER }, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
				new String[] { contactChoisi.getLastPathSegment() }, null))
		{
			while (curseur != null && curseur.moveToNext())
				numeros.add(curseur.getString(0));
		}
		c.setTelephones(numeros);
		return new WDBooleen(true);
	}
}
