package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * FEN_VIRTUEL_UPDATE: the virtual keyboard that FEN_MODIF_MDP opens for the new password (FEN_VIRTUEL for the others);
 * its caller shows no difference from FEN_VIRTUEL: the same keys under its own name.
 */
public class GWDFFEN_VIRTUEL_UPDATE extends GWDFFEN_VIRTUEL
{
	public void initialiserObjet()
	{
		super.initialiserObjet() ;
		setNom( "FEN_VIRTUEL_UPDATE" ) ;
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_VIRTUEL_UPDATE;
		}
	}
}
