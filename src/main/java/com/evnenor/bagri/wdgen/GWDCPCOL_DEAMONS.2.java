package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCPCOL_DEAMONS extends WDCollProcAndroid
{
	private static final GWDCPCOL_DEAMONS ms_instance=new GWDCPCOL_DEAMONS();

		// Builds the device and connected-user identification as JSON
		public static WDObjet fWD___NotifActive()
		{
			ms_instance.initExecProcGlobale("__NotifActive");
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);	try	{	WDObjet p_jsonidentification = new WDVariant();	try	{
		
	p_jsonidentification.get("appareil").get(1).get("imei").setValeur(GWDCPCOL_SIM.getImei());
	
	p_jsonidentification.get("appareil").get(1).get("refapp").setValeur(WDAPISys.sysIdentifiant());
	
	p_jsonidentification.get("appareil").get(1).get("operateur").setValeur(GWDCPCOL_SIM.getNomsimNetworkOperator());
	
	p_jsonidentification.get("appareil").get(1).get("imsi").setValeur(new WDChaineU(GWDCPCOL_SIM.getNumbersimSerial()).opEgal("") ? new WDChaineU("") : new WDChaineU(GWDCPCOL_SIM.getNumbersimSerial()));
	
	p_jsonidentification.get("appareil").get(1).get("codeapp").setValeur(GWDCPCOL_SIM.getNomPackage());
	
	p_jsonidentification.get("appareil").get(1).get("fabricant").setValeur(GWDCPCOL_SIM.getManufacturerDevice());
	
	p_jsonidentification.get("appareil").get(1).get("modele").setValeur(GWDCPCOL_SIM.getModelDevice());
	
	p_jsonidentification.get("appareil").get(1).get("actif").setValeur(true);
	
	p_jsonidentification.get("appareil").get(1).get("version_app").setValeur(WDAPIExe.exeInfo(WDContexte.compact("4117AC5077F41B266087480B286911F52091674B8415650A00B6942850130AF3")));	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("codebanque");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_gCIB);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("contact");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sContact);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("nom");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sVarNom);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("latitude");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur((GWDPBAGRINET.vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE)));}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("longitude");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur((GWDPBAGRINET.vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)));}
WDAPITrace.trace(WDAPIVariant.variantVersJSON(p_jsonidentification));
	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}	catch (WDErreurNonFatale e){	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}	catch (WDException e){	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}			}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static void fWD_notif(WDObjet p_varMessage, WDObjet p_varType)
			{
			ms_instance.initExecProcGlobale("Notif");	try	{	WDObjet pWD___RefGonglet=WDVarNonAllouee.ref;	WDObjet vsMessage=new WDChaineU();WDObjet vsGrandeIcone=new WDChaineU();WDObjet vTbMsg=new WDTableauSimple(1, new int[]{0}, 0, 16);	WDAPITableau.chaineVersTableau(WDAPIChaine.sansEspace(p_varMessage), vTbMsg, "|");		if (p_varType.opEgal(WDContexte.compact("20E6B653FC46AF6B2149B509FB1A417D501850ABFE82730E2FB7A03B6DC01051")) || p_varType.opEgal(WDContexte.compact("6CFF7F6CE08F4F378C149E7CDC815199BA1F5173DD4984296B08F9A0353FCAA1")))	{	vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("6D8AE3AE9E256FC82A6D513FDBF24F404DF9485CEA88A16E7AA1F23DEE5C711B"))).opPlus(vTbMsg.get(1)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("0F84BF0CA8B6D92882C52C4DB93D6401E9E6C7BD2A4503F755247E1F228DF353"))).opPlus(vTbMsg.get(8)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("41AFAB94A0BBBFA2AE059E1E7C242B0665B79CE67AAAB685939E72C73488F50E"))).opPlus(vTbMsg.get(12)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("DFAFBC4D716EB54840E96A3812F155DC181CDF30ED766F37184527EB69A838270E731ADDB52D9A3D3322231364F7A289"))).opPlus(vTbMsg.get(13)).opPlus(WDContexte.compact("72B1E46FAFA6AFE69F5BEC3FB516ACE465CDC6C4A6DABB0E9536715D2DD8FF34")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("7FC718FE6CEB7D843D6D844131ADD8BA812A5D7D1D191AD949DFB93619F2DF4E"))).opPlus(vTbMsg.get(9)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("BE8AE576DA09B5ADAC4F423BF98E183F5E6CD7B9DCF70416225DEBDBF1F19658"))).opPlus(vTbMsg.get(4)).opPlus(WDContexte.compact("4F730A405211E531EFF06BA3CB709C5D6727C3E69884588B6A5F2FDA3F1158C0")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("5254B983DA2B67AB8164F82E3322AEB6D727E010BB8D7E3766CC5581AF515D4F"))).opPlus(vTbMsg.get(5)).opPlus(WDContexte.compact("F0103D62758EF630D67168A454E943ACAF9508FA9470490980D8108C0CBFBCDF")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("FA761AEA615DBB7FFE11E2B1441CCFF7B87AEF3B3BDA7BF208404DDE4975862F0EDD85718F29DFB858920C2311915851"))).opPlus(vTbMsg.get(7)).opPlus(WDContexte.compact("59781FDD72D649AF54369F191CFD45ECFD127D7ACBCDC2B13CAF0DC65ED8C88E"))));	} else if (p_varType.opEgal(WDContexte.compact("7FA8BC263265AC888BE732DC03E45FA9D41207215A70D1FEA892D914F1864449")) || p_varType.opEgal(WDContexte.compact("6217BFBC068AD21A76091B807A6601889598AAEA33AE21D89A7E011AD01071DC")))	{	vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("10DFBA3E840D4FF1C86C64BB5748A279A777299E7275A2F48AEA72E82FF8E4DF"))).opPlus(vTbMsg.get(1)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(WDContexte.compact("D27E1BBD995A93C4CDA09B1E3A26A18FFB75CC653F7B71CC2BA6EC126BA0ACE2")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("250A63ECC80F3DDBA119DFFE9D6968CF905A4A54325C737099AEC8F2179B5C3FC258B3DF2CE6F822D3A4657D4455E1A4"))).opPlus(vTbMsg.get(12)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("BFA3F81FC5976D752AC16F212130F265BFAB29A6028E523DD79DF02A7FE85DEB0B4C2B7756FBEADDBBDCAF6ABA1933C2"))).opPlus(vTbMsg.get(13)).opPlus(WDContexte.compact("A4ECA721D9F7AA07E76FF7CD232E3F06D88B38811BF94AE7EE4733C34E635EE0")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("B0DD8BE54EE5A33392965F310C5DB9255B390B8236C0271EC0771B2BC4F70456"))).opPlus(vTbMsg.get(9)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("4657A18420347F563040F0F08B85608CA39F8EAF64012E9B7606FE6ABC5771D1"))).opPlus(vTbMsg.get(4)).opPlus(WDContexte.compact("4CB604883606284FCED5273EFAD57179B6BCE6625C6E2D4B44A0C692E4901BB4")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("2B96BE4EEF103292EE42C53F3A31E3AFE42DBE88CE6AA59CBFC0E6AF8B77E100"))).opPlus(vTbMsg.get(5)).opPlus(WDContexte.compact("F56558CE628DBCFA0BA97EAFC3DA8E8F0DFFE8401914DE9438673DFDC43319D5")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("D25DEAC468AA4C7980547110072E5CBF0F0196EF760A8DC06BDE962D4C05CFD2B8F78CFB920D18A06254031B6D88EA41"))).opPlus(vTbMsg.get(7)).opPlus(WDContexte.compact("81F3708383D85397285AA055267F8CD1C131D8BCB81B27CE1A652BAD6B45859F"))));	}	if(p_varType.opEgal(WDContexte.compact("A825281F7211AD6BA9F91FCEED0CB50096A18AA953F148B219944BEFC49862A5")))	vsGrandeIcone.setValeur(WDContexte.compact("CB96F10CBCF7DBA5AE5F55CF75DDFFFB7AEC003C0933134BD348DCEFA9DBE3EB"));else if(p_varType.opEgal(WDContexte.compact("63247A88C1418BCD72F16F9CDC1C728316C60A6C75BEC31D06BCA912BFEBFBA6")))	vsGrandeIcone.setValeur(WDContexte.compact("BA9A0779F0A9A0FBAE02D79E8FC57443EC9D0E26A68407E403CA01B747173316"));else if(p_varType.opEgal(WDContexte.compact("E9AC796C296096012DA3DD31D13F77F06DD0DCC1DD3229763732AEF53D843A38")))	vsGrandeIcone.setValeur(WDContexte.compact("8E2E92917EE87D1FF32E9EFAB166A0010C06CBCFDA410E929B962BB9CB20A68C"));else if(p_varType.opEgal(WDContexte.compact("9BF2054114B24358D6AAC528393206ED1EC84E60B50864564D900C7178F00F97")))	vsGrandeIcone.setValeur(WDContexte.compact("D224C388B4538C838162D68AE2B9F02A0089A2781B6AA4BC3146A2BE9CD64151"));else if(p_varType.opEgal(WDContexte.compact("E788EE59A63E605C0CF107087F64E05A9A94B5C54DE3BFF7BDEBE3C99385679F")))	vsGrandeIcone.setValeur(WDContexte.compact("8E7E08F897C5B238BA1939D0063A1F9B3559D1F8570F2177ABBA98316EE2F438"));	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_AFFICHAGELED, true);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_MESSAGE, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_CONTENU, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_TEXTEDEROULANT, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_COULEURLED, (WDAPIDessin.tsl(180, 100, 50)));}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_SON, (WDContexte.compact("30C691D0B0775265C3633E566B3ABFBB46018BEA63FB41739B0E8B5343E2F46277B3356567CA31895D38E8AD69581150")));}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sNameUser);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif.getProp(EWDPropriete.PROP_FORMAT);clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_TYPE, 3);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif.getProp(EWDPropriete.PROP_FORMAT);clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_CONTENU, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_GRANDEICONE, vsGrandeIcone);}	GWDPBAGRINET.getInstance();	WDAPINotification.notifAjoute((GWDPBAGRINET.vWD_g_MaNotif));	}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static WDObjet fWD_connexionPaiementFacture(WDObjet p_varMethode, WDObjet p_varController, WDObjet p_varParam)
			{
			ms_instance.initExecProcGlobale("ConnexionPaiementFacture");
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);	try	{	WDObjet vs_param_JSON=new WDChaineU();	try	{	GWDPBAGRINET.getInstance();	vs_param_JSON.setValeur((p_varMethode.opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(p_varController).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(p_varParam).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_gCIB)));		WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("87F17D174758812ADE3F73428CB1F80B7B282F6371C6D0D36626EFA7F4E34445C8DF8480811FDE788F7F011CB775D6EA9B046603B95AFFF6874D0506C61D0859"), WDContexte.compact("E9A8833A0C91A1FABAF6FB326B0390D6F4B85E89FD7FE1603C122487ADBAA36F52F8379D132527F8CCE6FFE8D78DBDEF")));	WDAPIDivers.sablier(new WDBooleen(true).getInt());	WDAPIThread.threadExecute(WDContexte.compact("B02F1B3B9E2E962A228A438F201EC2639238982076976D95F9A65D7C3B612D2A"), 0, (new WDChaineU("COL_EFACTURE.HTTP_REQ")), new WDObjet[] {(new WDEntier4(1)), (vs_param_JSON )});	while( WDAPIThread.threadEtat(WDContexte.compact("B2C6C5D8B4F62DA3290A1A2B53D35D57491C692FCD4E67DAEB9650FCA54034FB")).opDiff(-1) )	{	WDAPIVM.multitache(new WDEntier4(-10));}	WDAPIDivers.sablier(new WDBooleen(false).getInt());	GWDPBAGRINET.getInstance();	if ((WDAPIChaine.val(GWDPBAGRINET.vWD_JsonRes.get("_code"))).opEgal(1))	{return (new WDBooleen(true));}else	{return (new WDBooleen(false));}	}	catch (WDErreurNonFatale e){	return new WDVoid("fWD_connexionPaiementFacture");	}	catch (WDException e){	return new WDVoid("fWD_connexionPaiementFacture");	}			}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static void fWD_compteAffiche(WDObjet p_varListe)
			{
			ms_instance.initExecProcGlobale("CompteAffiche");	try	{	WDObjet vsVarCompte=new WDChaineU();WDObjet p_liste=p_varListe=(WDObjet) WDParametre.traiterParametre(p_varListe, 1, false, 16);	WDAPIListe.listeSupprimeTout(p_liste);	IWDParcours iParcTous1 = null;	try	{	iParcTous1 = WDParcoursFichier.pourTout((WDAPIHF.getFichierSansCasseNiAccent("_comptes")), null, true);	while( iParcTous1.testParcours())	{	if ((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias")).opEgal(""))	{vsVarCompte.setValeur((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib")));}else	{vsVarCompte.setValeur((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias")));}	WDAPIListe.listeAjoute(p_liste, vsVarCompte.opPlus((WDAPIDessin.gLien((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib")).getString()))).getString());	}	}	finally {	if (iParcTous1 != null) {	iParcTous1.finParcours();}}	WDAPIListe.listeSelectPlus(p_liste, 1);	}	finally {finExecProcGlobale();}}
}
