/*
 * Connects the app to an external reader that is started through an Android intent action.
 * LanceNFCActivity starts Nfc_Activity with that action; Nfc_Activity launches a matching
 * activity, or opens a market page when the launch throws. On a successful result it stores the
 * returned photo in the static mBitmap and calls the getNFCResultat procedure, which opens the
 * FEN_CNI child window with the result string. setPhoto later shows mBitmap in a named view and
 * saves it as temp.png. getPays and getSexe convert read values into country names and
 * single-letter codes.
 */
package com.evnenor.bagri.wdgen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.FileOutputStream;

class GWDCPCOL_NFC extends WDCollProcAndroid
{
	/**
	 * Shared between Nfc_Activity and setPhoto: it is null until a read succeeds, so setPhoto
	 * depends on onActivityResult having run first.
	 */
	public static Bitmap mBitmap;
	
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	private final static GWDCPCOL_NFC ms_instance = new GWDCPCOL_NFC();

	public static final GWDCPCOL_NFC getInstance()
	{
		return ms_instance;
	}
	public GWDCPCOL_NFC()
	{
		super();
	}

	/**
	 * Declares the two globals under their names; the finally block closes the declaration phase
	 * even if a declaration throws.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			// Déclarations globales
			vWD_p_donne_nfc = new WDChaineA();
			ms_instance.declarerVariableGlobale("p_donne_nfc", vWD_p_donne_nfc);
	
			vWD_gsFen = new WDChaineU();
			ms_instance.declarerVariableGlobale("gsFen", vWD_gsFen);
		}
		finally
		{
			finDeclarationCollection();
		}
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}


	/**
	 * Opens the wireless settings screen from the current activity so the user can switch NFC on.
	 */
	public static void ActiveNFC() 
	{	
		Intent myIntent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS );		
		getActiviteEnCours().startActivity(myIntent);
	};
		
	
	/**
	 * val is the action string to launch, passed as the "Activity" extra. FLAG_ACTIVITY_NEW_TASK
	 * is required because the start comes from the application Context rather than from an
	 * Activity.
	 */
	public static void LanceNFCActivity(String val) 
	{		
		Context ctx = GWDCPCOL_NFC.getContexteApplication();
		
		Intent intent = new Intent(ctx,Nfc_Activity.class);
			
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		intent.putExtra("Activity", val);
	
		ctx.startActivity(intent);

	};	
	
	/**
	 * Shows mBitmap in the view named by _param0, then writes it as PNG under the app's folder on
	 * external storage. If the folder cannot be created, the image is still shown but nothing is
	 * saved. Any existing temp.png is deleted first, and write errors are only printed.
	 */
	public static void setPhoto(String _param0) 
	{
	ImageView iv =(ImageView) getView(_param0);
		iv.setImageBitmap(mBitmap);				
		
		File myDir = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/Files");
	    if (!myDir.exists()){

	            if (!myDir.mkdirs()){
	                    return;
	            }
	    }

	    File myFile = new File(myDir, "temp.png");
	    
	    if(myFile.exists())
	        myFile.delete();
	    
	    try
	    {
	    FileOutputStream fos = new FileOutputStream(myFile);
	
	    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);  //100==the quality of the image

	    fos.flush();
	    fos.close(); 
	    }
	    catch(Exception e)
	    {
	      e.printStackTrace();
	    }
	       
	}
	
	
	/**
	 * Reached through appelProcedureWL from Nfc_Activity with the reader's string. The string is
	 * copied into an ANSI string and passed as the only parameter of the FEN_CNI child window;
	 * errors are swallowed.
	 */
	public static void fWD_getNFCResultat(WDObjet param0)
	{
		ms_instance.initExecProcGlobale("getNFCResultat");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_vResultat = new WDChaineA();
			param0 = WDParametre.traiterParametre(param0, 1, false, 16);

			try
			{	
				vWD_vResultat.setValeur(param0);
				
				WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_CNI, new WDObjet[] { vWD_vResultat });
				
			}
			catch (final WDErreurNonFatale e)
			{

			}
			catch (final WDException e)
			{

			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Walks the country list line by line, split on CRLF, and compares param0 with each line's
	 * second field. On a match it returns the first field, so a line whose second field equals
	 * param0 yields that line's first field. With no match it returns an empty string, and on an
	 * error it returns a fixed message.
	 */
	public static  WDObjet fWD_getPays(WDObjet param0)
	{
		ms_instance.initExecProcGlobale("getPays");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_vResultat = new WDChaineU();
			IWDParcours vWD_p_pays = null;

			try
			{	
				try
				{
					vWD_p_pays = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, WDAPIDiversSTD.donneListePays(5), "\r\n", 2);
					
					// Boucle 'POUR TOUT'
					while ( vWD_p_pays.testParcours() ) 
					{
						if ( param0.opEgal( WDAPIChaine.extraitChaine(vWD_p_pays.getVariableParcours(), 2) ) )
						{
							vWD_vResultat.setValeur(WDAPIChaine.extraitChaine(vWD_p_pays.getVariableParcours(), 1));
							break;
						}
					}
		
					// Fin de 'POUR TOUT'
				}
				finally
				{
					// Ends the traversal in every case, including after the break on a match.
					if (vWD_p_pays != null)
					{
						vWD_p_pays.finParcours();
					}
				}
			}
			catch (final WDErreurNonFatale e)
			{
				return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C9895DCB9E8F9F1FFA8D4D086384094108D7FE9358E3E8B1043E44AC2D5D66C9"), WDContexte.compact("4EFA059098A30C5ABBFD5FAA124C754BB1C2B41248DA63245D5F03BC20ABCA67")));
			}
			catch (final WDException e)
			{
				return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("3A62372785662D572837E96E4F7CCED3DAD120ADE2F736C19D8F02BDD8C673B7"), WDContexte.compact("4056890EC5A777DAA85538069FA881C7126628B4895EAF8F305668B6103FFD5A")));
			}

			return vWD_vResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Two fixed codes map to "M" and "F"; any other value is returned as the same object. Unlike
	 * the other procedures, this one does not enable automatic error handling.
	 */
	public static WDObjet fWD_getSexe( WDObjet param0 )
	{
		ms_instance.initExecProcGlobale("getSexe");
		try
		{
			if ( param0.opEgal(WDContexte.compact("40177850CC461D0E5425B4CB1194BCF6DCBEBB4255C2EE9BB234C24E98BC45D0")) )
			{
				return new WDChaineU("M");
			}
			else if ( param0.opEgal(WDContexte.compact("B715FE89A545A44F61520C1F09FF51776E43B793E510586D4C7FBEE9F19AEC20")) )
			{
				return new WDChaineU("F");
			}
			return param0;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Holds an unallocated reference until init assigns real strings.
	 */
	public static WDObjet vWD_p_donne_nfc = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFen = WDVarNonAllouee.ref;

	protected String getNomCollection()
	{
		return "COL_NFC";
	}
	
	
	// Activité lançant la lecture NFC et récupérant son résultat
	public static class  Nfc_Activity extends Activity 
	{

		public static final String KEY_ACTIVITY = "Activity";
		public  String result ;
		private static Bitmap mBitmapFP;
		private String act = "";
		private Context ctx;
		

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);			
			
			// Reads the action given by LanceNFCActivity; the activity launches it straight away.
			act = getIntent().getStringExtra(KEY_ACTIVITY);
			
			ctx = getApplicationContext();
			
			Launch_activity();
		}

	    /**
	     * Uses request code 0, which is the only code onActivityResult processes. If
	     * startActivityForResult throws, for example because no app handles the action, the market
	     * page is opened instead.
	     */
	    protected void Launch_activity()
		{
			Intent intent =new Intent() ;
			intent.setAction(act);
			
			try
			{
						
			startActivityForResult(intent, 0);
			}
			catch(Exception e)
	          {
				  goToMarket();
			  }
			
		}

	    /**
	     * Asks the installer to install Deamon.apk from the root of external storage, using
	     * request code 5000.
	     */
	    protected void apk() {

	    	Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
	    	intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Deamon.apk")),"application/vnd.android.package-archive");
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
	    	startActivityForResult(intent, 5000);

	    	}

	    
	    /**
	     * Builds a market details URI for a fixed package. The flags open it in a separate task
	     * that is not kept in history, and a launch failure is ignored.
	     */
	    protected void goToMarket()
	    {   String packageName=getPackageName();
	    	packageName = "com.evnenor.passportreader";
	        String url = new StringBuilder("market://details?id=").append(packageName).toString();
	        Intent goToMarket = new Intent("android.intent.action.VIEW", Uri.parse(url));
	        goToMarket.addFlags(
	                Intent.FLAG_ACTIVITY_NO_HISTORY |
	                Intent.FLAG_ACTIVITY_NEW_TASK |
	                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
	                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	        try {
	            startActivity(goToMarket);
	        } catch(Exception ex) { }
	    }
	    
	      
	

		/**
		 * Only request 0 with resultCode -1 (RESULT_OK) is handled. The photo is copied into the
		 * shared mBitmap before getNFCResultat runs, so the window that opens can display it
		 * through setPhoto. The activity finishes in every case, including a cancel.
		 */
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			
			if(requestCode == 0 && resultCode == -1 )
	        	{
	                        result = data.getStringExtra("Resultat");    
	                 		GWDCPCOL_NFC.getContexteApplication();
					        
	              	       mBitmapFP = (Bitmap)data.getParcelableExtra("Photo");
	              	       
	              	       mBitmap = mBitmapFP;
	              	       
	              	       GWDCPCOL_NFC.appelProcedureWL("getNFCResultat",result);
	              			
	        	}
		         finish();
			
		}

		
		@Override
		protected void onStart() 
		{
			super.onStart();		
		}
		
			
		
		@Override
		protected void onResume() {				
			
			super.onResume();			
					
		}


		@Override
		protected void onPause() {			
			
			super.onPause();				
			
		}


		
		@Override
		protected void onStop() {
			
			super.onStop();
			
		}


		
		@Override
		public void onDestroy() {
			super.onDestroy();
			finish();
		}
		
	}
}
