package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTAction
 extends WDStructure
{
	public WDObjet mWD_id = new WDEntier4();
	public WDObjet mWD_reference = new WDChaineU();
	public WDObjet mWD_dueDate = new WDReel();
	public WDObjet mWD_dateStr = new WDChaineU();
	public WDObjet mWD_dateReportStr = new WDChaineU();
	public WDObjet mWD_status = new WDEntier4();
	
	
	public GWDCSTAction()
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
		if( p_sNom.equals("id") )
		   return mWD_id;
		else if( p_sNom.equals("reference") )
		   return mWD_reference;
		else if( p_sNom.equals("duedate") )
		   return mWD_dueDate;
		else if( p_sNom.equals("datestr") )
		   return mWD_dateStr;
		else if( p_sNom.equals("datereportstr") )
		   return mWD_dateReportStr;
		else if( p_sNom.equals("status") )
		   return mWD_status;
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
				p_membre.m_refMembre = mWD_id;
				p_membre.m_strNomMembre = "mWD_id"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "id"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 1 :
				p_membre.m_refMembre = mWD_reference;
				p_membre.m_strNomMembre = "mWD_reference"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "reference"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 2 :
				p_membre.m_refMembre = mWD_dueDate;
				p_membre.m_strNomMembre = "mWD_dueDate"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "dueDate"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 3 :
				p_membre.m_refMembre = mWD_dateStr;
				p_membre.m_strNomMembre = "mWD_dateStr"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "dateStr"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 4 :
				p_membre.m_refMembre = mWD_dateReportStr;
				p_membre.m_strNomMembre = "mWD_dateReportStr"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "dateReportStr"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
			case 5 :
				p_membre.m_refMembre = mWD_status;
				p_membre.m_strNomMembre = "mWD_status"; //$NON-NLS-1$
				p_membre.m_bStatique = false;
				p_membre.m_strNomMembreWL = "status"; //$NON-NLS-1$
				p_membre.m_bSerialisable = true;
				p_membre.m_strNomSerialisation = null;
				p_membre.m_strMapping = null;
				return true;
		default:
		   return super.getMembreByIndex(p_nIndice - 6, p_membre);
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
