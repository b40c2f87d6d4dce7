package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCSTIndice
 extends WDStructure
{
	public WDObjet mWD_nMode = new WDEntier4();
	public WDObjet mWD_sIndice = new WDChaineU();
	public WDObjet mWD_sCodeFacturier = new WDChaineU();
	public WDObjet mWD_nStatut = new WDEntier4();
	public WDObjet mWD_sFenetre = new WDChaineU();
	
	
	public GWDCSTIndice()
	{
	}
	/**
	 * Retourn le projet auquel appartient cet élément du projet
	 * @return Référence sur le projet référent
	 */
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}
	
	/**
	 * Retourn l'ensemble auquel appartient cet élément du projet
	 * @return Référence sur l'ensemble référent
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Retourne l'élément WLanguage portant le nom spécifié.
	 * @param p_sNom Nom de l'élément
	 * @return Membre de classe portant le nom spécifié,
	 * <code>null</code> si aucun membre ne porte le nom spécifié dans cette classe.
	 */
	protected WDObjet getMembreByName(String p_sNom)
	{
		if( p_sNom.equals("nmode") )
		   return mWD_nMode;
		else if( p_sNom.equals("sindice") )
		   return mWD_sIndice;
		else if( p_sNom.equals("scodefacturier") )
		   return mWD_sCodeFacturier;
		else if( p_sNom.equals("nstatut") )
		   return mWD_nStatut;
		else if( p_sNom.equals("sfenetre") )
		   return mWD_sFenetre;
		else
		   return super.getMembreByName(p_sNom);
	}
	
	/**
	 * Retournes les données sur le membre de classe WLanguage indiqué par son indice.
	 * @param p_nIndice Indice de l'élément
	 * @param p_membre Information sur le membre de classe WLanguage récupéré.
	 * Cet élément sera modifié avec les infos du membre de classe si elles sont trouvées.
	 * @return <code>true</code> si le membre de classe WLanguage indiqué par son indice a été trouvé, <code>false</code> sinon.
	 */
	protected boolean getMembreByIndex(int p_nIndice, WDClasse.Membre p_membre)
	{
		switch(p_nIndice)
		{
			case 0 :
				p_membre.m_refMembre = mWD_nMode;
				p_membre.m_strNomMembre = "mWD_nMode"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "nMode"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 1 :
				p_membre.m_refMembre = mWD_sIndice;
				p_membre.m_strNomMembre = "mWD_sIndice"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "sIndice"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 2 :
				p_membre.m_refMembre = mWD_sCodeFacturier;
				p_membre.m_strNomMembre = "mWD_sCodeFacturier"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "sCodeFacturier"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 3 :
				p_membre.m_refMembre = mWD_nStatut;
				p_membre.m_strNomMembre = "mWD_nStatut"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "nStatut"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 4 :
				p_membre.m_refMembre = mWD_sFenetre;
				p_membre.m_strNomMembre = "mWD_sFenetre"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "sFenetre"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
		default:
		   return super.getMembreByIndex(p_nIndice - 5, p_membre);
		}
	}

	/**
	 * Retourne l'élément WLanguage portant le nom spécifié.
	 * @param p_sNom Nom de l'élément
	 * @return Propriété de la classe portant le nom spécifié,
	 * <code>null</code> si aucune propriété ne porte le nom spécifié dans cette classe.
	 */
	protected WDPropriete getProprieteByName(String p_sNom)
	{
		return super.getProprieteByName(p_sNom);
	}
	
	/**
	 * Retourne l'élément WLanguage portant l'indice spécifié.
	 * @param p_nIndice Indice de la propriété de classe WLanguage à retourner.
	 * @return Propriété de la classe portant l'indice spécifié,
	 * <code>null</code> si aucune propriété ne porte l'indice spécifié dans cette classe.
	 */
	protected WDPropriete getProprieteByIndex(int p_nIndice)
	{
		return super.getProprieteByIndex(p_nIndice + 0);
	}
	
	/**
	 * Retourne le mode de contexte de la structure ou la classe.
	 * @return Mode de contexte de la structure ou la classe.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
}
