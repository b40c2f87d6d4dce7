/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding.findItem): the parameters of a binding request, with the navigators that walk from a variable
 * to the bound item.
 */
package fr.pcsoft.wdjava.core.liaison;

import java.util.List;

public class ParamList extends VoidResult
{
	private final List<Navigator> navigateurs;

	public ParamList(List<Navigator> navigateurs)
	{
		this.navigateurs = navigateurs;
	}

	public Navigator getNavigator(int indice)
	{
		return indice < navigateurs.size() ? navigateurs.get(indice) : null;
	}
}
