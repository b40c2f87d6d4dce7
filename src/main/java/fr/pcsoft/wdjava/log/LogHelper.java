/*
 * Internal trace back end: print forwards to FileUtils.trace, isActive always returns false, and
 * init, flush and release do nothing.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.utils.FileUtils;

public class LogHelper
{
	static void init()
	{
	}

	static void print(String msg)
	{
		FileUtils.trace(msg);
	}

	static void flush()
	{
	}

	static boolean isActive()
	{
		return false;
	}

	static void release()
	{
	}

}
