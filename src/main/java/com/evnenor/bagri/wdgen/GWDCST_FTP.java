/*
 * Groups the five settings used to reach an FTP server (host, port, user, password and remote
 * directory) as one structure. getMembreByName returns the live field object for a lowercase key.
 * getMembreByIndex numbers the fields 0 to 4 in declaration order. Anything not matched is passed
 * to the WDStructure base, with positions shifted down by 5.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * <p>Classe m&eacute;tier <code>CST_FTP</code>.</p>
 */
@SuppressWarnings("all")
class GWDCST_FTP extends fr.pcsoft.wdjava.core.poo.WDStructure
{
  /**
   * Constructeur. 
   */
  public GWDCST_FTP()
  {
    super();
  }

  
  /**
   * @return Le projet.
   */
  public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
  {
    // Returns the same GWDPBAGRINET.getInstance() result that getEnsemble returns.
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
   * Field order sets the positions in getMembreByIndex: _ServeurFTP is 0 and _RepFTP is 4. Only
   * the port is an integer; the other four are strings.
   */
  public WDObjet mWD__ServeurFTP = new WDChaineU();
  public WDObjet mWD__PortFTP = new WDEntier4();
  public WDObjet mWD__UserFTP = new WDChaineU();
  public WDObjet mWD__PassFTP = new WDChaineU();
  public WDObjet mWD__RepFTP = new WDChaineU();
  /**
   * Matching is exact against lowercase keys, so "_portftp" finds mWD__PortFTP but "_PortFTP" goes
   * to the base. A null nom throws at the first equals call.
   */
  protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
  {
    if(nom.equals("_serveurftp"))
      return mWD__ServeurFTP;
    if(nom.equals("_portftp"))
      return mWD__PortFTP;
    if(nom.equals("_userftp"))
      return mWD__UserFTP;
    if(nom.equals("_passftp"))
      return mWD__PassFTP;
    if(nom.equals("_repftp"))
      return mWD__RepFTP;
    return super.getMembreByName(nom);
  }
  protected boolean getMembreByIndex(int index, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    switch(index)
    {
      case 0 :
      {
        membre.m_refMembre = mWD__ServeurFTP;
        membre.m_strNomMembre = "mWD__ServeurFTP";
        membre.m_bStatique = false;
        // The member name keeps its mixed case here, while the name lookup above uses its
        // lowercase form.
        membre.m_strNomMembreWL = "_ServeurFTP";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 1 :
      {
        membre.m_refMembre = mWD__PortFTP;
        membre.m_strNomMembre = "mWD__PortFTP";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_PortFTP";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 2 :
      {
        membre.m_refMembre = mWD__UserFTP;
        membre.m_strNomMembre = "mWD__UserFTP";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_UserFTP";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 3 :
      {
        membre.m_refMembre = mWD__PassFTP;
        membre.m_strNomMembre = "mWD__PassFTP";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_PassFTP";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 4 :
      {
        membre.m_refMembre = mWD__RepFTP;
        membre.m_strNomMembre = "mWD__RepFTP";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_RepFTP";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      default :
        // Positions past the five local fields are rebased for the base class, e.g. index 7 asks
        // the base for its member 2.
        bTrouve = super.getMembreByIndex(index-5, membre);
    }
    return bTrouve;
  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom)
  {
    return super.getProprieteByName(nom) ;

  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
  {
    // No local properties exist, so the index is passed through unchanged.
    return super.getProprieteByIndex(index - 0);
  }

  @Override
  public int getModeContexteHF() {
    // A constant 1, independent of the instance's contents.
    return 1;
  }

}
