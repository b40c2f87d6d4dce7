/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the views created by the runtime, kept weakly so that they can be released together.
 */
package fr.pcsoft.wdjava.view.registry;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewRegistry
{
	private static final ViewRegistry instance = new ViewRegistry();
	private final Map<View, Boolean> views = Collections.synchronizedMap(new WeakHashMap<>());

	private ViewRegistry()
	{
	}

	public static ViewRegistry getInstance()
	{
		return instance;
	}

	public void register(View view)
	{
		views.put(view, Boolean.TRUE);
	}

	public List<View> getViews()
	{
		synchronized (views)
		{
			return new ArrayList<>(views.keySet());
		}
	}
}
