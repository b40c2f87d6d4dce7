/*
 * Lays out and draws a multi-level time axis for a chart: configure picks the tick unit, step,
 * first aligned tick and the number of label rows from the value range, zoom and label widths.
 * getTickLabel then formats individual ticks, and drawTicks draws the upper rows, grouping
 * consecutive ticks that share a larger calendar unit. All of these methods share one
 * GregorianCalendar and one cached value object, so configure must run first, and the class is not
 * meant for concurrent use. clear releases that state, after which the instance can no longer
 * format or draw.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.ValueFormatter;
import fr.pcsoft.wdjava.math.MathUtil;
import fr.pcsoft.wdjava.ui.champs.chart.ChartElement;
import fr.pcsoft.wdjava.ui.champs.chart.ChartText;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisRange;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Classe permettant d'afficher un axe temporel.
 */
public class TimeAxis
{
	/**
	 * Built once at class load by passing the character table through toChars and unscramble; it
	 * is logged by getFormatMask when single-level mode meets a kind other than DATE or TIME.
	 */
	private static final String debugMessage = unscramble(toChars("YE05PiY`&\021aY5\"PcS.p\027\u00e4N\u00a9p\000bI2p\005c\034!(\025-H%=\000bN%<"));

	/**
	 * Le modèle du champ.
	 */
	private ChartModel chartModel;

	/**
	 * Le nombre de niveau de ticks à afficher (càd: le nombre de lignes à afficher dans l'axe).
	 */
	private int levelCount = 3;
	
	/**
	 * Le calendrier permettant de réaliser les calculs sur les ticks.
	 */
	private Calendar calendar = new GregorianCalendar();
	/**
	 * True only when the value kind is DATE or TIME and at most one level was requested; it
	 * switches masks to the project defaults and the step to the caller's value.
	 */
	private boolean singleLevel = false;
	/**
	 * Reusable value object for formatTick, created for the first value kind seen and cast to that
	 * type afterwards, so the model's kind must not change while it is held; clear resets it.
	 */
	private WDObjet cachedValue = null;
	/**
	 * Smallest unit shown on the base row, chosen in configure.
	 */
	private TimeUnit tickUnit = TimeUnit.HOUR;
	
	/**
	 * Distance between two consecutive base ticks, always a whole number of tickUnit lengths once
	 * configure has run.
	 */
	private double stepMillis = 0;
	
	/**
	 * Pixel height of one label row, used by drawTicks both to offset rows and to size label
	 * boxes.
	 */
	private int rowHeight = 0;

	/**
	 * Multiplies the unit length by pValue; configure passes the zoom ratio here, so the result is
	 * the pixel width of one unit.
	 */
	private double unitsToMillis(TimeUnit pUnit,double pValue) {
		return pUnit.getMillisPerUnit() * pValue; 
	}
	
	/**
	 * Turns a millisecond value into text with the value kind's WinDev type: durations take the
	 * raw millis, the other kinds go through the shared calendar first. A null kind just prints
	 * the number.
	 */
	private String formatTick(long pMillis,String formatMask) {
		ValueKind valueKind = chartModel.getValueKind();
		if (valueKind == null) {
			return String.valueOf(pMillis);
		} else {
			switch(valueKind) {
			case TIME:{		
				WDHeure tickTime = null;
				if (cachedValue==null) {
					tickTime = new WDHeure();
					cachedValue =  tickTime;
				} else {
					tickTime = (WDHeure)cachedValue; 
				}
				calendar.setTimeInMillis(pMillis);
				tickTime.setFromCalendar(calendar);
				return ValueFormatter.format(tickTime,formatMask,false);
			}
			case DURATION:{
				WDDuree wdDuration = null;
				if (cachedValue==null) {
					wdDuration = new WDDuree();
					cachedValue =  wdDuration;
				} else {
					wdDuration = (WDDuree)cachedValue; 
				}
				wdDuration.setValeur(pMillis);
				return ValueFormatter.format(wdDuration,formatMask);
			}
			case DATE:{				
				WDDate tickDate = null;
				if (cachedValue==null) {
					tickDate = new WDDate();
					cachedValue =  tickDate;
				} else {
					tickDate = (WDDate)cachedValue; 
				}
				calendar.setTimeInMillis(pMillis);
				tickDate.setFromCalendar(calendar);
				return ValueFormatter.format(tickDate,formatMask);
			}			
			default:{
				WDDateHeure tickDateTime = null;
				if (cachedValue==null) {
					tickDateTime = new WDDateHeure();
					cachedValue =  tickDateTime;
				} else {
					tickDateTime = (WDDateHeure)cachedValue; 
				}
				calendar.setTimeInMillis(pMillis);
				tickDateTime.setFromCalendar(calendar);
				return ValueFormatter.format(tickDateTime,formatMask);
			}
			}
		}
	}
	
	/**
	 * Upper bound for the axis rows; configure raises it to tickUnit when the parameters ask for
	 * something smaller.
	 */
	private TimeUnit largestUnit = TimeUnit.YEAR;
		
	/**
	 * In single-level mode the project's date or time mask is used whatever pUnit is; otherwise
	 * each unit has its own mask from the axis parameters.
	 */
	private final String getFormatMask(TimeUnit pUnit,AxisParams pParams) {
		String formatMask = null;
		if (isSingleLevel()) {
			ValueKind valueKind = chartModel.getValueKind();
			if (valueKind == ValueKind.DATE)
				formatMask = WDProjet.getInstance().getFormatMasqueDate();
			else if (valueKind == ValueKind.TIME) {
				formatMask = WDProjet.getInstance().getFormatMasqueHeure();
			} else {
				formatMask="";
				DebugLog.log(debugMessage);
			}
		} else {
			formatMask = pParams.getFormatMask(pUnit);
		}
		return formatMask;
	}

	public final double getStepMillis() {
		return stepMillis;
	}

	/**
	 * Width, in pixels, that one label needs, including a margin on each side; a vertical axis
	 * only needs the text height because labels are stacked.
	 */
	public final double measureLabelWidth (TimeUnit unit,TextPaint pPaint,AxisParams pParams) {
		String largestLabel = null;
		final double labelWidth;
		if (chartModel.getOrientation()==AxisOrientation.VERTICAL) {
			labelWidth = ChartText.getTextHeight(pPaint);
		} else {
			// Durations and units below DAY_OF_MONTH are measured on value 0, since their length
			// does not depend on month or weekday names.
			if (chartModel.getValueKind()==ValueKind.DURATION || unit.ordinal()<TimeUnit.DAY_OF_MONTH.ordinal()) {
				largestLabel = formatTick(0,getFormatMask(unit, pParams));						
			} else {
				// Le plus long label dépend du mois et du jour affichés.
				// Au vu de la complexité de retrouver ces points en fonction du format de date retenu, on va les balayer tous et prendre
				// le plus long.		
				
				final Calendar tmpCalendar = calendar;
				// Reuses the shared calendar, so its previous time is lost; a fixed year is
				// scanned across 12 months times 7 weekdays, giving 84 candidate labels.
				tmpCalendar.clear();
				tmpCalendar.set(Calendar.YEAR,2017);
				for(int iMonth=0;iMonth<12;iMonth++) {
					tmpCalendar.set(Calendar.MONTH,iMonth);
					for(int iDay=1;iDay<=7;iDay++) {
						tmpCalendar.set(Calendar.DAY_OF_WEEK,iDay);
						final String labelValue = formatTick(tmpCalendar.getTimeInMillis(),getFormatMask(unit, pParams));
						if (largestLabel==null || labelValue.length()>largestLabel.length()) {
							largestLabel = labelValue;
						}
					}
				}								
			}
			labelWidth = pPaint.measureText(largestLabel);
		}
		return labelWidth + (2 * ChartElement.MARGIN);
	}
	
	/**
	 * Truncates pTickTime to the start of pUnit and adds one unit, giving the first boundary
	 * strictly after it; for example 10:20:35 with HOUR gives 11:00:00. MILLISECOND just adds 1
	 * ms. The shared calendar is left on the result.
	 */
	public long nextBoundary(long pTickTime,TimeUnit pUnit) {
		calendar.setTimeInMillis(pTickTime);
		final Calendar cal = calendar;
		switch(pUnit) {
		case YEAR:{
			cal.set(Calendar.MILLISECOND,0);
			cal.set(Calendar.SECOND,0);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.HOUR_OF_DAY,0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.MONTH, 0);
			cal.add(Calendar.YEAR,1);
			break;
		}
		case MONTH:{
			cal.set(Calendar.MILLISECOND,0);
			cal.set(Calendar.SECOND,0);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.HOUR_OF_DAY,0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.MONTH,1);
			break;
		}
		case DAY_OF_MONTH:{
			cal.set(Calendar.MILLISECOND,0);
			cal.set(Calendar.SECOND,0);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.HOUR_OF_DAY,0);
			cal.add(Calendar.DAY_OF_YEAR,1);
			break;
		}
		case HOUR:{
			cal.set(Calendar.MILLISECOND,0);
			cal.set(Calendar.SECOND,0);
			cal.set(Calendar.MINUTE,0);
			cal.add(Calendar.HOUR,1);
			break;
		}		
		case MINUTE:{
			cal.set(Calendar.MILLISECOND,0);
			cal.set(Calendar.SECOND,0);
			cal.add(Calendar.MINUTE,1);
			break;
		}
		case SECOND:{
			cal.set(Calendar.MILLISECOND,0);
			cal.add(Calendar.SECOND,1);
			break;
		}
		case MILLISECOND:{
			cal.add(Calendar.MILLISECOND,1);
			break;
		}
		}
		return cal.getTimeInMillis();
	}	
	
	/**
	 * Tick 0 is the caller's initial value, tick 1 is startMillis and tick n is startMillis +
	 * (n-1) * stepMillis; with startMillis 10:30 and a 15 minute step, tick 3 is 11:00.
	 */
	public final String getTickLabel(int pTick, long pInitialTickMillis, AxisParams pParams) {
		long computedTimeMillis;
		if (pTick==0) {
			computedTimeMillis = pInitialTickMillis;
		} else {
			if (pTick==1) {
				computedTimeMillis = startMillis;
			} else {
				computedTimeMillis = (long)(startMillis + (pTick-1) * stepMillis);
			}
		}
		return formatTick(computedTimeMillis, getFormatMask(tickUnit, pParams));
	}
	
	private long startMillis = 0;
	private int startOffset = 0;
	
	public final void setRowHeight(int pHeight) {
		rowHeight = pHeight;
	}
	
	/**
	 * Kept as a field so drawTicks can reuse one Rect for every label.
	 */
	private Rect labelBounds = new Rect(); // pool
	/**
	 * Draws levelCount-1 rows below the base row, each with the next larger unit than the row
	 * above it. Along each row, ticks are walked one step at a time and counted until the calendar
	 * field of that row's unit changes; the group then gets a line, a left separator (except the
	 * first) and one label.
	 */
	public final void drawTicks(Canvas pCanvas, int pLeftPosition,int pTop,int pTickCount,int pTickWidth, TextPaint pPaint, AxisParams pParams,float pZoomRatio) {
		int axisColor=pParams.getAxisStyle().getColor();
		int labelColor=pParams.getLabelStyle().getColor();
		
		final AxisRange range = chartModel.getAxisModel().getRange();
		final long indexmostLeftPixelTime = pParams.getLeftmostTime();
		long firstTick;
		// A positive leftmost time means the view is scrolled, so the first tick is derived from
		// the values around the scroll index instead of the first index.
		if (indexmostLeftPixelTime>0) {	
			// Les colonnes précédent la colonne réalisant le décallage vers l'index le plus à gauche
			final double firstTickMillisPrecedentWindow = ChartText.interpolate(range.getValue((int)chartModel.getScrollIndex()-1), range.getValue((int)chartModel.getScrollIndex()), pZoomRatio);
			firstTick = (long)(firstTickMillisPrecedentWindow - indexmostLeftPixelTime);
		} else {
			firstTick = range.getValue((int)chartModel.getFirstIndex());
		}
		
		int currentTicketPixelPosition = pTop + rowHeight;
		final int maxPixelPosition = pLeftPosition + (pTickCount - 1) *pTickWidth;
		
		TimeUnit previousUnit = tickUnit;
		// Row 0 is the base row holding the tickUnit labels, so this loop starts at 1.
		for(int iTick=1;iTick<levelCount;iTick++) {
			final TimeUnit currentUnit = previousUnit.next();
			final String formatMask = getFormatMask(currentUnit, pParams);

			// Position sur laquelle est affiché la première valeur de la plage de valeur concernée.
			int tickStartPixelPosition = pLeftPosition;
			// On va regarder sur quelle valeur de la plage on est et pour ce faire, on va utiliser la méthode get du calendrier en fonction
			// de l'unité en cours
			final int calendarProperty = currentUnit.getCalendarField();
			long currentTickPosition = firstTick;
			int nbTicksInUnit = 1;
			for(int iRow=1;iRow<=pTickCount;iRow++) {
				calendar.setTimeInMillis(currentTickPosition);
				int valueStartProperty = calendar.get(calendarProperty);
				final long stepMillisForCurrentTick;
				if (iRow==1) {
					// The first step reaches startMillis from the first tick, so later ticks fall
					// on the aligned grid built by configure.
					stepMillisForCurrentTick = startMillis-firstTick;
				} else {
					stepMillisForCurrentTick = (long)stepMillis;
				}
				
				// On avance le calendrier du pas, par tranches d'au plus Integer.MAX_VALUE millisecondes.
				long stillBackTick = stepMillisForCurrentTick;
				// Calendar.add only takes an int, so steps above Integer.MAX_VALUE milliseconds,
				// such as year steps, are added in chunks.
				while (stillBackTick>Integer.MAX_VALUE) {
					calendar.add(Calendar.MILLISECOND,Integer.MAX_VALUE);
					stillBackTick = stillBackTick - Integer.MAX_VALUE;
				}
				calendar.add(Calendar.MILLISECOND,(int)stillBackTick);
				int valueEndProperty = calendar.get(calendarProperty);
				
				// A group closes when the unit value changed across the step or on the last tick,
				// so the final partial group is still drawn.
				if (valueStartProperty!=valueEndProperty
					||	iRow==pTickCount) {
					final boolean isFirstRow = tickStartPixelPosition == pLeftPosition;
					int rowWidth =	pTickWidth * nbTicksInUnit;
					if (isFirstRow) {
						// The first group starts mid-tick: only startOffset pixels of its first
						// tick are visible.
						rowWidth -= (pTickWidth - startOffset);
					}
					// Groups are clipped to the last tick position; a width of zero or less means
					// the group starts beyond the axis and nothing more is drawn for this row.
					if (tickStartPixelPosition+rowWidth>maxPixelPosition) {
						rowWidth = maxPixelPosition - tickStartPixelPosition; 
						if (rowWidth<=0 ) {
							// cas où on se retrouve après la limite globale du scrolling et ce n'est pas possible
							break;
						}
					}
					pPaint.setColor(axisColor);
					pCanvas.drawLine(tickStartPixelPosition, currentTicketPixelPosition, tickStartPixelPosition+rowWidth, currentTicketPixelPosition, pPaint);
					if (!isFirstRow) {
						pCanvas.drawLine(tickStartPixelPosition,currentTicketPixelPosition,tickStartPixelPosition,currentTicketPixelPosition+rowHeight,pPaint);
					}

					labelBounds.set(tickStartPixelPosition, currentTicketPixelPosition, tickStartPixelPosition+rowWidth, currentTicketPixelPosition+rowHeight);
					pPaint.setColor(labelColor);
					final String textValue = formatTick(currentTickPosition, formatMask);
					TextDrawer.drawText(pCanvas,textValue,labelBounds,0,1,1,pPaint, false);
					// On démarre la nouvelle plage
					nbTicksInUnit = 1;
					tickStartPixelPosition = tickStartPixelPosition + rowWidth;

				} else {
					nbTicksInUnit++;
				}
				currentTickPosition += stepMillisForCurrentTick;
			}
			// Curseur suivant
			currentTicketPixelPosition += rowHeight;
			previousUnit =currentUnit;
		}		
	}
	
	/**
	 * Must run before getTickLabel and drawTicks, since it sets the model and every value they
	 * read.
	 */
	public void configure(ChartModel pChartModel,double firstTickValue,double lastTickValue,double zoomRatio,double stepParam,TextPaint pPaint,AxisParams pParams){
		this.chartModel = pChartModel;
		ValueKind kind = chartModel.getValueKind();
		levelCount = pParams.getLevelCount();
		// DATE and TIME with one level or fewer switch to single-level mode; other kinds fall back
		// to 3 levels when the count is zero or negative.
		if (kind==ValueKind.DATE || kind==ValueKind.TIME) {
			if (levelCount<=1) {
				singleLevel = true;
				levelCount = 1;
			} else {
				singleLevel = false;
			}
		} else {
			singleLevel = false;
			if (levelCount<=0)
				levelCount = 3;
		}
		
		long range = (long)(lastTickValue - firstTickValue);
		largestUnit = pParams.getLargestUnit();        

		// The unit comes from the span between first and last values; for example a span of 500000
		// ms is at least 300000 and below 21600000, so MINUTE is chosen.
		tickUnit = range < 1000 ? TimeUnit.MILLISECOND :
							  range < 300000 ? TimeUnit.SECOND :
							  range < 21600000 ? TimeUnit.MINUTE :
							  range < 1296000000 ? TimeUnit.HOUR :
							  range < 28512000000L ? TimeUnit.DAY_OF_MONTH :
							  range < 29328480000000L ? TimeUnit.MONTH :
							  		TimeUnit.YEAR;
		if (isSingleLevel()) {
			if (kind == ValueKind.DATE && tickUnit.ordinal()<TimeUnit.DAY_OF_MONTH.ordinal()) {
				tickUnit = TimeUnit.DAY_OF_MONTH;
			} 
			if (kind == ValueKind.TIME && tickUnit.ordinal()<TimeUnit.SECOND.ordinal()) {
				tickUnit = TimeUnit.SECOND;
			}	
		}

		// tickRequiredWidth / unitWidth is the number of units one label covers; while even the
		// largest allowed step is too small for that, the next unit is tried, stopping at YEAR.
		while (tickUnit.ordinal()<TimeUnit.YEAR.ordinal()) {
        	final double unitWidth;
        	final double tickRequiredWidth;
        	unitWidth = unitsToMillis(tickUnit, zoomRatio);
        	tickRequiredWidth = measureLabelWidth(tickUnit, pPaint, pParams);
        	final int[] steps = tickUnit.getPossibleSteps();
        	if (Math.abs(tickRequiredWidth / unitWidth) > steps[steps.length-1]) {
        		tickUnit = tickUnit.next();
        	} else {
        		break;
        	}
        }
	    
		// The row count cannot exceed the number of units from tickUnit up to largestUnit; with
		// largestUnit two ordinals above tickUnit, at most 3 levels remain.
		if (largestUnit.ordinal()<tickUnit.ordinal()) {
			largestUnit = tickUnit;
			levelCount = 1;	        			
		} else {
			levelCount = Math.min(levelCount, largestUnit.ordinal() - tickUnit.ordinal() + 1);
		}

	    if (!isSingleLevel()) {
			// Mode automatique dans tous les cas.
	    	final double tickRequiredWidth = measureLabelWidth(tickUnit,pPaint,pParams);
	    	final double unitWidth = unitsToMillis(tickUnit, zoomRatio);	    	
	    	final int[] steps = tickUnit.getPossibleSteps();
	    	// Par défaut, on prend la valeur maximum
	    	int step = steps[steps.length-1];
	    	// The last entry is already the default, so only earlier steps are tested; with
	    	// possible steps 1, 5 and 15, a 20 px unit and a 70 px label, 20 fails and 5 * 20 =
	    	// 100 is chosen.
	    	for(int i=0,nbSteps=steps.length-1;i<nbSteps;i++) {
	    		if (Math.abs(steps[i] * unitWidth)>tickRequiredWidth) {
	    			step = steps[i];
	    			break;
	    		}
	    	}
	        stepMillis = tickUnit.getMillisPerUnit() * step;
	    } else {
	    	stepMillis = stepParam;
			// on arrondi à la valeur souhaité selon le mode.
			stepMillis = MathUtil.roundToMultiple(stepMillis, tickUnit.getMillisPerUnit());
			if (stepMillis==0) {
				stepMillis = tickUnit.getMillisPerUnit();
			}
		}
		
		

	    final long leftTickTime = (long)firstTickValue;
	    // These cases just put the first tick one step after the left edge; the others align the
	    // grid on a calendar boundary.
	    if (isSingleLevel() || chartModel.getValueKind()==ValueKind.DURATION || tickUnit == TimeUnit.YEAR ) {	    
		    startMillis = (long)(leftTickTime + stepMillis);
	    } else { 
	    	final TimeUnit alignedUnit;
	    	final TimeUnit nextUnit = tickUnit.next();
	    	if (nextUnit.ordinal()>largestUnit.ordinal()) {
		    	alignedUnit = tickUnit;
	    	} else {
	    		alignedUnit = nextUnit;
	    	}
	    	// Steps back from the boundary of the next larger unit, capped by largestUnit, to the
	    	// earliest grid point not before the left edge: left 10:20 with 15 minute steps and an
	    	// hour boundary gives 11:00, 10:45, 10:30, then stops, so startMillis is 10:30.
	    	long tickTime = nextBoundary(leftTickTime,alignedUnit);
	    	startMillis = tickTime;
	    	while (tickTime - leftTickTime >= 0) {
	    		startMillis = tickTime;
	    		tickTime -= stepMillis;
	    	}
	    }
	    // Pixels between the left edge and the first aligned tick, rounded up.
	    startOffset = (int)Math.ceil((startMillis-leftTickTime) * zoomRatio);	    
	}
	
	public final boolean isSingleLevel() {
		return singleLevel;
	}

	public final int getStartOffset() {
		return startOffset;
	}

	/**
	 * The calendar and labelBounds are not recreated by configure, so the instance cannot format
	 * or draw again afterwards.
	 */
	public final void clear() {
		chartModel = null;
		calendar = null;
		cachedValue = null;
		tickUnit = null;
		labelBounds = null;
	}
	
	public final ChartModel getChartModel() {
		return chartModel;
	}
	
	public final TimeUnit getTickUnit() {
		return tickUnit;
	}
	public final int getLevelCount() {
		return levelCount;
	}

	// Déchiffrement des chaînes de la classe.
	private static String unscramble(char[] pTab) {
		// Each character is XORed with one of five fixed keys chosen by its index modulo 5, and
		// the decoded string is interned.
		for (int i = 0; pTab.length > i; i++) {
			switch (i % 5) {
			default:
				pTab[i] = (char) (pTab[i] ^ 'p');
				break;
			case 0:
				pTab[i] = (char) (pTab[i] ^ 13);
				break;
			case 1:
				pTab[i] = (char) (pTab[i] ^ '<');
				break;
			case 2:
				pTab[i] = (char) (pTab[i] ^ '@');
				break;
			case 3:
				pTab[i] = (char) (pTab[i] ^ 'P');
				break;
			}
		}
		return new String(pTab) .intern();
	}

	private static char[] toChars(String pValue) {
		char[] chars = pValue.toCharArray();
		// Values shorter than two characters get an extra XOR with 0x70 on their first character
		// before unscramble is applied.
		if (chars.length < 2) {
			chars[0] ^= 0x70;
		}
		return chars;
	}
}
