/*
 * Holds a message description as four typed values: subject, type, parent and position. Members
 * can be reached by lowercase name through getMembreByName, which returns the field object itself.
 * They can also be reached by position 0 to 3 through getMembreByIndex. Unmatched names and
 * positions go to the WDStructure base, with positions shifted by 4. These members have no leading
 * underscore, so their lookup keys are plain lowercase words.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * <p>Classe métier <code>CST_Message</code>.</p>
 */
@SuppressWarnings("all")
class GWDCST_Message extends fr.pcsoft.wdjava.core.poo.WDStructure
{
  /**
   * Constructeur. 
   */
  public GWDCST_Message()
  {
    super();
  }

  
  /**
   * @return Le projet.
   */
  public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
  {
    // Same object as getEnsemble returns.
    return GWDPBAGRINET.getInstance();
  }
  /**
   * @return L'ensemble.
   */
  public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
  {
    return GWDPBAGRINET.getInstance();
  }

  /**
   * Declaration order gives the getMembreByIndex positions: sujet 0, nTypeMessage 1, nParent 2,
   * nPosition 3.
   */
  public WDObjet mWD_sujet = new WDChaineU();
  public WDObjet mWD_nTypeMessage = new WDEntier4();
  /**
   * Unlike nTypeMessage and nPosition, nParent holds a string, not an integer.
   */
  public WDObjet mWD_nParent = new WDChaineU();
  public WDObjet mWD_nPosition = new WDEntier4();
  /**
   * Keys are compared exactly, so only "ntypemessage" finds mWD_nTypeMessage. A null nom throws on
   * the first equals call.
   */
  protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
  {
    if(nom.equals("sujet"))
      return mWD_sujet;
    if(nom.equals("ntypemessage"))
      return mWD_nTypeMessage;
    if(nom.equals("nparent"))
      return mWD_nParent;
    if(nom.equals("nposition"))
      return mWD_nPosition;
    return super.getMembreByName(nom);
  }
  protected boolean getMembreByIndex(int index, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    switch(index)
    {
      case 0 :
      {
        membre.m_refMembre = mWD_sujet;
        membre.m_strNomMembre = "mWD_sujet";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sujet";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 1 :
      {
        membre.m_refMembre = mWD_nTypeMessage;
        membre.m_strNomMembre = "mWD_nTypeMessage";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nTypeMessage";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 2 :
      {
        membre.m_refMembre = mWD_nParent;
        membre.m_strNomMembre = "mWD_nParent";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nParent";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 3 :
      {
        membre.m_refMembre = mWD_nPosition;
        membre.m_strNomMembre = "mWD_nPosition";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nPosition";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      default :
        // Positions from 4 upward are rebased, e.g. index 6 asks the base for its member 2.
        bTrouve = super.getMembreByIndex(index-4, membre);
    }
    return bTrouve;
  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom)
  {
    return super.getProprieteByName(nom) ;

  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
  {
    // An offset of zero, because this structure declares no properties.
    return super.getProprieteByIndex(index - 0);
  }

  @Override
  public int getModeContexteHF() {
    // Returns 1 for every instance.
    return 1;
  }

}
