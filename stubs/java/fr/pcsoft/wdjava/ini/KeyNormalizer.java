/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (ini/IniFile): the form under which an INI key is stored and looked up (keys are case-insensitive).
 */
package fr.pcsoft.wdjava.ini;

import java.util.Locale;

final class KeyNormalizer
{
	private KeyNormalizer()
	{
	}

	static String normalize(String cle)
	{
		return cle.trim().toUpperCase(Locale.ROOT);
	}
}
