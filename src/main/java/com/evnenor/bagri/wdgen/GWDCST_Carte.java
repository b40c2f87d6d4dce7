/*
 * Holds one card request record as a structure of 23 typed value objects. Each value can be
 * reached by member name or by position. getMembreByName maps a lowercase key to the live field
 * object, so writes through the returned reference change this instance. getMembreByIndex
 * describes the field at positions 0 to 22 in a Membre descriptor. Names and positions not matched
 * here are handed to the WDStructure base with the position shifted down by 23. The class declares
 * no properties of its own, so both property lookups go straight to the base.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * <p>Classe m&eacute;tier <code>CST_Carte</code>.</p>
 */
@SuppressWarnings("all")
class GWDCST_Carte extends fr.pcsoft.wdjava.core.poo.WDStructure
{
  /**
   * Constructeur. 
   */
  public GWDCST_Carte()
  {
    super();
  }

  
  /**
   * @return Le projet.
   */
  public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
  {
    // Returns the same object that getEnsemble returns, so this structure's project and its
    // ensemble are one instance.
    return GWDPBAGRINET.getInstance();
  }
  /**
   * @return L'ensemble.
   */
  public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
  {
    // Shares the GWDPBAGRINET.getInstance() result with getProjet.
    return GWDPBAGRINET.getInstance();
  }

  /**
   * The declaration order of these fields is the numbering used by getMembreByIndex: _IDDemande is
   * 0 and _type_dest is 22. Adding, removing or reordering a field means updating that switch and
   * its default offset of 23 together. Each instance creates its own value objects, so two records
   * never share a field.
   */
  public WDObjet mWD__IDDemande = new WDEntier4();
  /**
   * The request date is kept as a string object, not a date type. The same holds for the birth,
   * issue and expiry dates below.
   */
  public WDObjet mWD__dateDemande = new WDChaineU();
  public WDObjet mWD__IDTypeCarte = new WDEntier4();
  public WDObjet mWD__NumCpte = new WDChaineU();
  public WDObjet mWD__sysrib = new WDChaineU();
  /**
   * Civility is held as an integer, like the identifiers, the status and the destination type.
   * Every other field is a string.
   */
  public WDObjet mWD__civilite = new WDEntier4();
  public WDObjet mWD__Nom = new WDChaineU();
  public WDObjet mWD__prenom = new WDChaineU();
  public WDObjet mWD__datenaiss = new WDChaineU();
  public WDObjet mWD__lieunaiss = new WDChaineU();
  public WDObjet mWD__nationalite = new WDChaineU();
  public WDObjet mWD__profession = new WDChaineU();
  public WDObjet mWD__adresse = new WDChaineU();
  public WDObjet mWD__telephone = new WDChaineU();
  public WDObjet mWD__mail = new WDChaineU();
  public WDObjet mWD__typepiece = new WDChaineU();
  public WDObjet mWD__numpiece = new WDChaineU();
  public WDObjet mWD__datedelivrance = new WDChaineU();
  public WDObjet mWD__dateexpiration = new WDChaineU();
  public WDObjet mWD__Ste_delivrance = new WDChaineU();
  /**
   * Status is stored as an integer code whose values are not defined in this class.
   */
  public WDObjet mWD__statut = new WDEntier4();
  public WDObjet mWD__Numcarte = new WDChaineU();
  public WDObjet mWD__type_dest = new WDEntier4();
  /**
   * Finds a member by comparing nom, case-sensitively, against each lowercase key in turn. It
   * returns the field object itself, not a copy. For example, "_nom" yields mWD__Nom, but "_Nom"
   * matches no key here and falls through to the base class.
   */
  protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
  {
    // nom.equals is called on the argument, so a null nom throws NullPointerException at this
    // first test and never reaches the base class.
    if(nom.equals("_iddemande"))
      return mWD__IDDemande;
    if(nom.equals("_datedemande"))
      return mWD__dateDemande;
    if(nom.equals("_idtypecarte"))
      return mWD__IDTypeCarte;
    if(nom.equals("_numcpte"))
      return mWD__NumCpte;
    if(nom.equals("_sysrib"))
      return mWD__sysrib;
    if(nom.equals("_civilite"))
      return mWD__civilite;
    if(nom.equals("_nom"))
      return mWD__Nom;
    if(nom.equals("_prenom"))
      return mWD__prenom;
    if(nom.equals("_datenaiss"))
      return mWD__datenaiss;
    if(nom.equals("_lieunaiss"))
      return mWD__lieunaiss;
    if(nom.equals("_nationalite"))
      return mWD__nationalite;
    if(nom.equals("_profession"))
      return mWD__profession;
    if(nom.equals("_adresse"))
      return mWD__adresse;
    if(nom.equals("_telephone"))
      return mWD__telephone;
    if(nom.equals("_mail"))
      return mWD__mail;
    if(nom.equals("_typepiece"))
      return mWD__typepiece;
    if(nom.equals("_numpiece"))
      return mWD__numpiece;
    if(nom.equals("_datedelivrance"))
      return mWD__datedelivrance;
    if(nom.equals("_dateexpiration"))
      return mWD__dateexpiration;
    if(nom.equals("_ste_delivrance"))
      return mWD__Ste_delivrance;
    if(nom.equals("_statut"))
      return mWD__statut;
    if(nom.equals("_numcarte"))
      return mWD__Numcarte;
    if(nom.equals("_type_dest"))
      return mWD__type_dest;
    // Only names that match none of the 23 keys above get here.
    return super.getMembreByName(nom);
  }
  /**
   * Fills the caller-supplied membre with the description of the field at position index and
   * reports whether one was found. Every case writes all seven descriptor slots, so a Membre
   * reused across calls keeps nothing from an earlier lookup.
   */
  protected boolean getMembreByIndex(int index, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
  {
    // Starts as true because each explicit case is a hit. Only the default branch can replace it,
    // with the base class's answer.
    boolean bTrouve = true;
    switch(index)
    {
      case 0 :
      {
        membre.m_refMembre = mWD__IDDemande;
        // m_strNomMembre is the Java field name, while m_strNomMembreWL below is the member name
        // with its original casing. Lowercasing the latter gives the key used in getMembreByName,
        // e.g. "_IDDemande" becomes "_iddemande".
        membre.m_strNomMembre = "mWD__IDDemande";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_IDDemande";
        // Every member of this structure is marked non-static and serialisable, with no custom
        // serialisation name and no mapping.
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 1 :
      {
        membre.m_refMembre = mWD__dateDemande;
        membre.m_strNomMembre = "mWD__dateDemande";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_dateDemande";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 2 :
      {
        membre.m_refMembre = mWD__IDTypeCarte;
        membre.m_strNomMembre = "mWD__IDTypeCarte";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_IDTypeCarte";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 3 :
      {
        membre.m_refMembre = mWD__NumCpte;
        membre.m_strNomMembre = "mWD__NumCpte";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_NumCpte";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 4 :
      {
        membre.m_refMembre = mWD__sysrib;
        membre.m_strNomMembre = "mWD__sysrib";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_sysrib";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 5 :
      {
        membre.m_refMembre = mWD__civilite;
        membre.m_strNomMembre = "mWD__civilite";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_civilite";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 6 :
      {
        membre.m_refMembre = mWD__Nom;
        membre.m_strNomMembre = "mWD__Nom";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_Nom";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 7 :
      {
        membre.m_refMembre = mWD__prenom;
        membre.m_strNomMembre = "mWD__prenom";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_prenom";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 8 :
      {
        membre.m_refMembre = mWD__datenaiss;
        membre.m_strNomMembre = "mWD__datenaiss";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_datenaiss";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 9 :
      {
        membre.m_refMembre = mWD__lieunaiss;
        membre.m_strNomMembre = "mWD__lieunaiss";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_lieunaiss";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 10 :
      {
        membre.m_refMembre = mWD__nationalite;
        membre.m_strNomMembre = "mWD__nationalite";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_nationalite";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 11 :
      {
        membre.m_refMembre = mWD__profession;
        membre.m_strNomMembre = "mWD__profession";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_profession";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 12 :
      {
        membre.m_refMembre = mWD__adresse;
        membre.m_strNomMembre = "mWD__adresse";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_adresse";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 13 :
      {
        membre.m_refMembre = mWD__telephone;
        membre.m_strNomMembre = "mWD__telephone";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_telephone";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 14 :
      {
        membre.m_refMembre = mWD__mail;
        membre.m_strNomMembre = "mWD__mail";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_mail";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 15 :
      {
        membre.m_refMembre = mWD__typepiece;
        membre.m_strNomMembre = "mWD__typepiece";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_typepiece";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 16 :
      {
        membre.m_refMembre = mWD__numpiece;
        membre.m_strNomMembre = "mWD__numpiece";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_numpiece";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 17 :
      {
        membre.m_refMembre = mWD__datedelivrance;
        membre.m_strNomMembre = "mWD__datedelivrance";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_datedelivrance";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 18 :
      {
        membre.m_refMembre = mWD__dateexpiration;
        membre.m_strNomMembre = "mWD__dateexpiration";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_dateexpiration";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 19 :
      {
        membre.m_refMembre = mWD__Ste_delivrance;
        membre.m_strNomMembre = "mWD__Ste_delivrance";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_Ste_delivrance";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 20 :
      {
        membre.m_refMembre = mWD__statut;
        membre.m_strNomMembre = "mWD__statut";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_statut";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      case 21 :
      {
        membre.m_refMembre = mWD__Numcarte;
        membre.m_strNomMembre = "mWD__Numcarte";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_Numcarte";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      // Position 22 is the last field of this class. Any higher position belongs to the base.
      case 22 :
      {
        membre.m_refMembre = mWD__type_dest;
        membre.m_strNomMembre = "mWD__type_dest";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "_type_dest";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        break;
      }
      default :
        // Rebases the position so the base class counts from its own zero, e.g. index 25 asks the
        // base for its member 2. A negative index also lands here and is passed on as a more
        // negative value.
        bTrouve = super.getMembreByIndex(index-23, membre);
    }
    return bTrouve;
  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom)
  {
    // No property is declared in this class, so every name lookup is answered by the base.
    return super.getProprieteByName(nom) ;

  }

  protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
  {
    // The offset is 0 because this class adds no properties ahead of the base's, unlike the member
    // offset of 23.
    return super.getProprieteByIndex(index - 0);
  }

  @Override
  public int getModeContexteHF() {
    // The same constant 1 is returned for every instance, whatever the field values.
    return 1;
  }

}
