/*
 * Holds one record of twelve typed values as a structure whose members can be reached by lowercase
 * name or by position, so that generic library code can read, write and serialise them without
 * knowing the field list. Name lookup and index lookup both hand back the same field objects, so a
 * change made through either path is seen by the other and by direct field access. Lookups that
 * miss fall through to the parent structure, with indices shifted past the twelve local members.
 * Project and element-set queries both resolve to the object returned by
 * GWDPBAGRINET.getInstance().
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCST_chequier extends WDStructure
{
	/**
	 * Seven fields hold WDEntier4 values and five hold WDChaineU values; each is created once here
	 * and the lookup methods return these same objects, so reassigning a field would leave
	 * references already handed out pointing at the old object.
	 */
	public WDObjet mWD__IDDemande = new WDEntier4();
	public WDObjet mWD__TypeCHequier = new WDEntier4();
	public WDObjet mWD__Rib = new WDChaineU();
	public WDObjet mWD__Qte = new WDEntier4();
	public WDObjet mWD__Nb_Feuil = new WDEntier4();
	/**
	 * Dates are kept as WDChaineU strings rather than a date type, so their format is whatever
	 * callers write into them.
	 */
	public WDObjet mWD__DateDemande = new WDChaineU();
	public WDObjet mWD__statut = new WDEntier4();
	public WDObjet mWD__Choix_retrait = new WDEntier4();
	public WDObjet mWD__Adress_Livraison = new WDChaineU();
	public WDObjet mWD__QteALivre = new WDEntier4();
	public WDObjet mWD__DateDepot = new WDChaineU();
	public WDObjet mWD__DateRetrait = new WDChaineU();

	public GWDCST_chequier()
	{
	}

	/**
	 * Returns the same instance as getEnsemble, so project and element set are one object.
	 */
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	protected WDObjet getMembreByName( String strNomMembre )
	{
		// Matching is exact and case-sensitive against lowercase keys: "_typechequier" finds
		// mWD__TypeCHequier, but "_TypeCHequier" misses every check and goes to the parent; a null
		// name throws NullPointerException at this first equals call.
		if( strNomMembre.equals( "_iddemande" ) == true ) return this.mWD__IDDemande;
		if( strNomMembre.equals( "_typechequier" ) == true ) return this.mWD__TypeCHequier;
		if( strNomMembre.equals( "_rib" ) == true ) return this.mWD__Rib;
		if( strNomMembre.equals( "_qte" ) == true ) return this.mWD__Qte;
		if( strNomMembre.equals( "_nb_feuil" ) == true ) return this.mWD__Nb_Feuil;
		if( strNomMembre.equals( "_datedemande" ) == true ) return this.mWD__DateDemande;
		if( strNomMembre.equals( "_statut" ) == true ) return this.mWD__statut;
		if( strNomMembre.equals( "_choix_retrait" ) == true ) return this.mWD__Choix_retrait;
		if( strNomMembre.equals( "_adress_livraison" ) == true ) return this.mWD__Adress_Livraison;
		if( strNomMembre.equals( "_qtealivre" ) == true ) return this.mWD__QteALivre;
		if( strNomMembre.equals( "_datedepot" ) == true ) return this.mWD__DateDepot;
		if( strNomMembre.equals( "_dateretrait" ) == true ) return this.mWD__DateRetrait;
		// Any name not among the twelve keys is resolved by the parent structure.
		return super.getMembreByName( strNomMembre );
	}

	protected boolean getMembreByIndex( int nIndiceMembre, WDClasse.Membre oSaverMembre )
	{
		boolean bOk = true;
		// Cases 0 to 11 follow the field declaration order; each fills the caller-supplied
		// oSaverMembre in place and leaves bOk true.
		switch( nIndiceMembre )
		{
			case 0 :
				oSaverMembre.m_bStatique = false;
				// Stores a reference to the live field, so the caller can read or write this
				// structure's value through oSaverMembre.
				oSaverMembre.m_refMembre = this.mWD__IDDemande;
				oSaverMembre.m_strNomMembre = "mWD__IDDemande";
				// The mixed-case name kept here differs from the lowercase keys getMembreByName
				// compares against.
				oSaverMembre.m_strNomMembreWL = "_IDDemande";
				// All twelve members are marked serialisable with a null serialisation name and a
				// null mapping.
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 1 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__TypeCHequier;
				oSaverMembre.m_strNomMembre = "mWD__TypeCHequier";
				oSaverMembre.m_strNomMembreWL = "_TypeCHequier";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 2 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__Rib;
				oSaverMembre.m_strNomMembre = "mWD__Rib";
				oSaverMembre.m_strNomMembreWL = "_Rib";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 3 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__Qte;
				oSaverMembre.m_strNomMembre = "mWD__Qte";
				oSaverMembre.m_strNomMembreWL = "_Qte";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 4 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__Nb_Feuil;
				oSaverMembre.m_strNomMembre = "mWD__Nb_Feuil";
				oSaverMembre.m_strNomMembreWL = "_Nb_Feuil";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 5 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__DateDemande;
				oSaverMembre.m_strNomMembre = "mWD__DateDemande";
				oSaverMembre.m_strNomMembreWL = "_DateDemande";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 6 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__statut;
				oSaverMembre.m_strNomMembre = "mWD__statut";
				oSaverMembre.m_strNomMembreWL = "_statut";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 7 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__Choix_retrait;
				oSaverMembre.m_strNomMembre = "mWD__Choix_retrait";
				oSaverMembre.m_strNomMembreWL = "_Choix_retrait";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 8 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__Adress_Livraison;
				oSaverMembre.m_strNomMembre = "mWD__Adress_Livraison";
				oSaverMembre.m_strNomMembreWL = "_Adress_Livraison";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 9 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__QteALivre;
				oSaverMembre.m_strNomMembre = "mWD__QteALivre";
				oSaverMembre.m_strNomMembreWL = "_QteALivre";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 10 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__DateDepot;
				oSaverMembre.m_strNomMembre = "mWD__DateDepot";
				oSaverMembre.m_strNomMembreWL = "_DateDepot";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			case 11 :
				oSaverMembre.m_bStatique = false;
				oSaverMembre.m_refMembre = this.mWD__DateRetrait;
				oSaverMembre.m_strNomMembre = "mWD__DateRetrait";
				oSaverMembre.m_strNomMembreWL = "_DateRetrait";
				oSaverMembre.m_bSerialisable = true;
				oSaverMembre.m_strNomSerialisation = null;
				oSaverMembre.m_strMapping = null;
				break;
			// The local count is subtracted first: index 12 becomes parent index 0 and index 15
			// becomes 3, and bOk then carries the parent's result.
			default :
				// Members beyond this structure's own are looked up in the parent
				bOk = super.getMembreByIndex( nIndiceMembre - 12, oSaverMembre );
		}
		return bOk;
	}

	protected WDPropriete getProprieteByName( String strNomPropriete )
	{
		return super.getProprieteByName( strNomPropriete );
	}

	protected WDPropriete getProprieteByIndex( int nIndicePropriete )
	{
		// The offset is zero because this structure declares no properties of its own, so index 2
		// reaches the parent as 2.
		return super.getProprieteByIndex( nIndicePropriete + 0 );
	}

	public int getModeContexteHF()
	{
		// The same constant 1 is returned for every instance, whatever the field values.
		return 1;
	}

}
