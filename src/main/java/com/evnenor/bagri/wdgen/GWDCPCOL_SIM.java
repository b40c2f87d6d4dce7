/*
 * Exposes device and SIM details as static string getters for the COL_SIM procedure collection.
 * Each getter builds a fresh PhoneInfo from the application context and stores it in the shared
 * static mPhoneInfo, replacing the one from any earlier call. It then returns a single value from
 * that object. The manufacturer and model getters take their values from static PhoneInfo methods
 * instead.
 */
package com.evnenor.bagri.wdgen;

import com.evnenor.brm.PhoneInfo;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

class GWDCPCOL_SIM extends WDCollProcAndroid
{
   static public final GWDCPCOL_SIM getInstance()
   {
      return ms_instance;
   }

   public WDProjet getProjet()
   {
      return GWDPBAGRINET.getInstance();
   }

   public IWDEnsembleElement getEnsemble()
   {
      return GWDPBAGRINET.getInstance();
   }

   public static void init()
   {
      ms_instance.initDeclarationCollection();

      finDeclarationCollection();
   }

   public static void term()
   {
      ms_instance.initTerminaisonCollection();

      finTerminaisonCollection();
   }

   public static void Déclarations()
   {
   }

   /**
    * Every getter writes this field and it holds only the instance from the latest call, so no
    * getter depends on another having run first.
    */
   public static PhoneInfo mPhoneInfo;

   static public String getImei()
   {
      // Because a new PhoneInfo is built on each call, every value is read through the current
      // application context rather than cached between calls.
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String imei_number = mPhoneInfo.getImeiNumber();
		
        
		return imei_number; 
   }

   static public String getNomPackage()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String Package_Name = mPhoneInfo.getPackageName();
		
        
		return Package_Name;
   }

   static public String getNomsimNetworkOperator()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String Sim_NetworkOperatorName = mPhoneInfo.getsimNetworkOperatorName();
		
        
		return Sim_NetworkOperatorName;
     
   }

   static public String getNumbersimSerial()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String Sim_SerialNumber = mPhoneInfo.getsimSerialNumber();
		
        
		return Sim_SerialNumber;
   }

   static public String getIDDeviceUnique()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String Device_UniqueID = mPhoneInfo.getDeviceUniqueID();
		
        
		return Device_UniqueID;
   }

   static public String getManufacturerDevice()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		// This value is read through a static method, so it does not come from the mPhoneInfo
		// assigned just above.
		String Device_Manufacturer = PhoneInfo.getDeviceManufacturer();
		
        
		return Device_Manufacturer;
   }

   static public String getModelDevice()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		// Like the manufacturer, the model comes from a static PhoneInfo method.
		String Device_Model = PhoneInfo.getDeviceModel();
		
        
		return Device_Model;
   }

   static public String getNumberSimLine()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());

		String Sim_LineNumber = mPhoneInfo.getsimLineNumber();
		
        
		return Sim_LineNumber;
   }

   static public String getIsoSimCountry()
   {
      mPhoneInfo = new PhoneInfo(getApplicationContext());
String Sim_CountryIso = mPhoneInfo.getsimCountryIso();
		
        
		return Sim_CountryIso;
   }

   protected String getNomCollection()
   {
      // The collection name is returned to the WDCollProcAndroid base.
      return "COL_SIM";
   }

   private final static GWDCPCOL_SIM ms_instance=new GWDCPCOL_SIM();
}
