package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.PCodeControl;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * Gestionnaire des agencements d'un composant.
 *
 */
public final class AgencementManager
		extends
			ArrayList<Agencement>
{
	private static final String	errorKey	= decodeString(toCharArray("\u0016\u004c\u0006\u002c\u001f\u0012\u0046\u0006\u002c\u0008\u0008\u0042\r\u0034\u001d\u001b\u0042\u0007\u0027"));

	/**
	 * Instance du composant propriétaire du gestionnaire
	 */
	AgencementHost				owner		= null;
	/**
	 * Index de l'agencement sélectionné
	 */
	private int					selectedIndex = -1;

	private int			pendingIndex = -1;

	
	/**
	 * Constructeur de la classe.
	 * @param component l'instance du composant propriétaire du gestionnaire d'agencements
	 */
	public AgencementManager(AgencementHost component)
	{
		super();
		owner = component;
	}
	
	/**
	 * Méthode interne destinée à retrouver l'agencement qui respecte
	 * au mieux les paramčtres passés en entrée :
	 * <ul>
	 * <li>La largeur dont on veut disposer</li>
	 * <li>La hauteur dont on veut disposer</li>
	 * <li>Suivant les flags de comparaison</li>
	 * </ul>
	 * @return l'index de l'agencement respectant au mieux les paramčtres entrés.
	 */
    private final int findBestIndex()
    {
    	int iReturn = -1;
    	int size = size();
    	if (size==0)
    	{
    		iReturn = -1;
    	}
    	else
    	{
    		Point pt = new Point();
    		Agencement agencementTemp = null;
    		int mode = owner.getAgencementComparisonFlags();
    		if ((mode & 2)==2)
    		{
    			pt = fr.pcsoft.wdjava.display.window.WindowTracker.getInstance().getSize(true);
    		}
    		else
    		{
    			// Récupération des tailles de l'écran
    			owner.getDisplaySize(pt);
    		}
    		
    		// Recherche du meilleur agencement
    		agencementTemp = get(0);
    		
    		for(int i = 1;i<size;++i)
    		{
    			agencementTemp = agencementTemp.getBestMatch(get(i), pt.x, pt.y, mode);
    		}
    		iReturn = indexOf(agencementTemp);
    	}
    	return iReturn;
    }
	
    /**
     * Permet de récupérer le gestionnaire d'agencement associé au composant passé.
     * @param component le composant dont on veut le gestionnaire d'agencement associé
     * @return le gestionnaire d'agencement associé au composant
     */
    public final static AgencementManager fromComponent(PCodeControl component)
	{
		AgencementManager iReturn = null;
		AgencementHost agencementHost = null;
		while(component!=null && (agencementHost=component.getObjOrParentOfType(AgencementHost.class))!=null)
		{
			iReturn = agencementHost.getAgencementManager();
			if (iReturn!=null)
			{
				break;
			}
			
			if (component == agencementHost)
			{
				component = (PCodeControl) component.getPere();
			}
			else
			{
				component = (PCodeControl) agencementHost;
			}
		}
		return iReturn;
	}

    
    private static String decodeString(char[] tcTxt) 
    {   
		int iLength = tcTxt.length;
		char c = '\0';
		for(int i=0;iLength>i;i++)
		{
			int iMod = i % 5;
			switch(iMod)
			{
				case 0:
				{
					c = 87;
					break;
				}
				case 1:
				{
					c = 11;
					break;
				}
				case 2:
				{
					c = 67;
					break;
				}
				case 3:
				{
					c = 98;
					break;
				}
				default:
				{
					c = 92;
					break;
				}
			}
			tcTxt[i] = (char) (tcTxt[i] ^ c);
		}
		return new String(tcTxt).intern();
	} 

	private static char[] toCharArray(String s) 
	{   
		char tcRet[] = s.toCharArray();
		if (tcRet.length<2) // Sécurité pour interdire les chaînes stockées en dur dans le code
		{
			tcRet[0] ^= '\\';
		}
		return tcRet;
	}
	
	/**
	 * Permet de positionner l'index de l'agencement qui sera sélectionné dès que cela sera
	 * possible.
	 * @param index l'index de l'agencement.
	 */
	public final void setPendingIndex(int index)
	{
		pendingIndex = index;
	}

	/**
	 * Permet d'ajouter un agencement à la liste des agencements gérés par le composant.
	 * @param referenceId l'identifiant de référence de l'agencement
	 * @param x l'abscisse de l'agencement
	 * @param y l'ordonnée de l'agencement
	 * @param width la largeur de l'agencement
	 * @param height la hauteur de l'agencement
	 * @param referenceWidth la largeur de l'écran sur lequel l'agencement doit s'appliquer
	 * @param flags les flags de l'agencement
	 */
	public final void addAgencement(int referenceId,int x,int y,int width,int height,int referenceWidth,int flags)
	{
		int newX = DisplayUtils.toPixels(x, owner.getDisplayUnit());
		int newY = DisplayUtils.toPixels(y, owner.getDisplayUnit());
		int largeurEcran = DisplayUtils.getScreenWidth();
		if (height>0)
		{
			height = (int)Math.floor(height * ((double) largeurEcran / referenceWidth));
		}
		if (width>0)
		{
			width = (int)Math.floor(width * ((double) largeurEcran / referenceWidth));
		}
		add(new Agencement(referenceId,newX,newY,width,height,flags));
	}
	
	/**
	 * Permet de récupérer l'agencement en attente de sélection.
	 * @return l'agencement en attente ou <code>null</code> si aucun agencement n'est en attente
	 * de sélection.
	 */
	public final Agencement getPendingItem()
	{
		return (pendingIndex >= 0)?get(pendingIndex):null;
	}
	
	/**
	 * Permet de changer l'agencement sélectionné.
	 * @param index index de l'agencement
	 * @return <code>true</code> si l'agencement sélectionné change, <code>false</code> sinon.
	 */
	public final boolean setSelectedIndex(int index)
	{
		boolean bReturn = false;
		
		if (index<0 || index>=size())
		{
			WDErreurManager.raiseError(ResourceLoader.getMessageFormatted(errorKey, String.valueOf(NumberUtils.toDisplayIndex(selectedIndex)),owner.getName()));
		}
		
		if (selectedIndex != index)
		{ 
			Agencement beforeItem = (selectedIndex >= 0)?get(selectedIndex):null;
			selectedIndex = index;
			owner.onAgencementChanged(beforeItem, get(selectedIndex), selectedIndex);
			bReturn = true;
		}
		return bReturn;
	}
	
	/**
	 * Permet de supprimer la liste des agencements.
	 */
	public final void clearAgencements()
	{
		for (Agencement agencement : this)
		{
			agencement.release();
		}
		clear();
		selectedIndex = -1;
	}
	

	/**
	 * Permet de connaître l'index de l'agencement actuellement sélectionné.
	 * @return l'index de l'agencement ou -1 si aucun agencement n'a été sélectionné.
	 */
	public final int getSelectedIndex()
	{
		return (selectedIndex==-1)?pendingIndex:selectedIndex;
	}
	
	public final void updateSelection()
	{
		boolean selectionChanged = false;
		
		int newIndex = findBestIndex();

		if (selectedIndex < 0)
		{
			selectionChanged = true;
			// La première sélection n'a pas été encore effectuée. On va la réaliser manuellement des que possible
			if (newIndex == pendingIndex)
			{
				selectedIndex = newIndex;
			}
			else
			{
				setSelectedIndex(newIndex);
			}
		}
		else
		{
			selectionChanged = setSelectedIndex(newIndex); 
		}

		if (selectionChanged)
		{
			UiThread.post(new AgencementTask(this));
		}
	}
	
}
