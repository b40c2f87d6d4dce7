/*
 * Singleton procedure collection named "COL_Android" whose project and element set both come from
 * GWDPBAGRINET. init and term run the declaration and termination phases on the single instance.
 * Static helpers adjust the current activity's window (action bar shadow, status bar icons, switch
 * colours), report power-save mode and read an image's drawing offset.
 */
package com.evnenor.bagri.wdgen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

class GWDCPCOL_Android extends WDCollProcAndroid {

	/**
	 * Created once at class load. init and term always act on this instance.
	 */
	private static final GWDCPCOL_Android ms_instance=new GWDCPCOL_Android();

	@Override
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}
	public final static GWDCPCOL_Android getInstance() {
		return ms_instance;
	}

	/**
	 * The instance-level start call must come before the static finish call.
	 */
	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_Android";
	}

	public static void JAVA_ActionBarSupprimeOmbre() {
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {			
			// The platform id is looked up by name at runtime. The lookup yields no view when the
			// window has no such container, hence the null check.
			View action_bar = getActiviteEnCours().getWindow().getDecorView().findViewById(
				getContexteApplication().getResources().getIdentifier("action_bar_container", "id", "android"));	
			if(action_bar != null) {
				action_bar.setElevation(0);
			}					
		}
	}

	public static void JAVA_StatusBarChangeCouleurIcone() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			// This replaces the whole visibility value with the single flag, so any flags set
			// earlier are cleared.
			getActiviteEnCours().getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	
	public static boolean JAVA_ChangeCouleurInterrupteur(String sBloc, String sCouleur) {
		// Tint lists for the thumb and track need API 23, so older devices get false and nothing
		// is changed.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
		try {
			// ColorStateList uses the first spec that matches, so a checked switch takes sCouleur
			// and an unchecked one takes grey (thumb) and black (track). An unparsable sCouleur
			// throws and is caught below, returning false.
			int[][] states = new int[][] {
				new int[] { android.R.attr.state_checked}, // actif
				new int[] {-android.R.attr.state_checked}, // inactif
			};

			int[] corpsCouleursActif = new int[] {
				Color.parseColor(sCouleur),
				Color.parseColor("#E8E8E8")
			};
			int[] interrupteurCouleursActif = new int[] {
				Color.parseColor(sCouleur),
				Color.parseColor("#000000")
			};
			
			ColorStateList corpsList = new ColorStateList(states, corpsCouleursActif);
			ColorStateList interrupteurList = new ColorStateList(states, interrupteurCouleursActif);
			
			// on pointe sur le bloc conteneur
			ViewGroup bloc = (ViewGroup)getView(sBloc);
			if(bloc == null) {
				return false;
			}
			// on parcout ses fils
			for(int i=0;i<bloc.getChildCount();i++) {
				View vue = bloc.getChildAt(i);
				try {
					Switch saiguillage = (Switch)vue;
					saiguillage.setThumbTintList(corpsList);
					saiguillage.setTrackTintList(interrupteurList);
				}
				catch (Exception ex) {
					Log.e("WM",ex.toString());
					return false;
				}
			}
		}
		catch (Exception ex) {
			Log.e("WM",ex.toString());
			return false;
		}
		return true;
	}
	
	public static boolean JAVA_EnModeEconomieEnergie() {
		PowerManager pm = (PowerManager)getActiviteEnCours().getSystemService(Context.POWER_SERVICE);
		// Below API 21 the result is always false.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if(pm.isPowerSaveMode()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public static String JAVA_ImageRecuperePosition(String nomImage) {
		ImageView image = (ImageView)getView(nomImage);
		// point (0,0) transformé par la matrice de l'image
		final float[] floatOfMatrix = new float[2];
		image.getImageMatrix().mapPoints(floatOfMatrix);
		return (int)floatOfMatrix[0]+";"+(int)floatOfMatrix[1];
	}
	
}
