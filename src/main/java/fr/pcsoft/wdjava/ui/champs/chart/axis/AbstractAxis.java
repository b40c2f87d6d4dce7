package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;

public abstract class AbstractAxis implements PlotIndexer
{
	protected ChartOwner owner;
	
	public AbstractAxis(ChartOwner pOwner) {
		owner = pOwner;
	}
	
	protected abstract ChartType getLayout();

	///////////////////////////////////////////////////////////////////////////
	// Validation des axe
	///////////////////////////////////////////////////////////////////////////
	/**
	 * Méthode surchargée par les extension indiquant si les paramètres du modèle de l'axe concernent le type de ce dernier.
	 */
	public  abstract boolean accepts(AxisParams pParams);

	///////////////////////////////////////////////////////////////////////////
	// Affichage 
	///////////////////////////////////////////////////////////////////////////	
	protected abstract long computeTickMillis(double firstTickValue,double lastTickValue,int maxWidthInPixels,int minTickWidth,boolean horizontalAxis);

	protected abstract void drawTickLabels(Canvas Canvas, int leftPosition, AxisParams pParams);
	
}
