/*
 * Lays out and paints the shared parts of a chart onto an Android Canvas, leaving the series
 * bodies to subclasses through drawContent. draw resets the shared paint and sets plotArea to the
 * view minus margins. drawTitle and drawLegend then each paint their element and shrink plotArea,
 * so drawContent receives only what remains. Because paint and plotArea are single mutable
 * instances, each helper sets the style, color and font it needs before drawing. Tooltips go from
 * findIndexFlagged through buildTooltipText and formatSeriesText, whose placeholders come from the
 * labels table built at class load, and are then sized, kept inside plotArea and painted by
 * drawTooltip.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.CoreConstants;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartElement;
import fr.pcsoft.wdjava.ui.champs.chart.ChartText;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.TooltipMode;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.MarkerShape;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.text.ValueFormat;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.PlotRect;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

/**
 * Classe abstraite de base des renderers de graphique. Contient la logique commune :
 * dessin du titre, rendu de la legende (positionnee autour de la zone trace), dessin des
 * marqueurs de points, remplissages et strokes, tooltip, et reduction de la zone trace.
 * Les sous-classes implementent le rendu des series.
 *
 * @see ChartElement
 */
public abstract class ChartRenderer implements ChartElement,
															 PlotIndexer {
	/**
	 * Source of series, categories and AxisParams for every drawing and tooltip step; release
	 * clears it.
	 */
	protected ChartData chartData;

	/**
	 * One paint is reused by every step and exposed through getPaint, so its style, color, alpha,
	 * shader and font carry over between calls until draw resets it.
	 */
	protected TextPaint paint = new TextPaint();
	/**
	 * Remaining drawing area: each draw sets it to the view minus chartMargin, title and legend
	 * cut their space from it, drawContent draws inside it, and tooltips are kept within it.
	 */
	protected PlotRect plotArea = new PlotRect();

	protected float scale = 1.0f;

	public ChartRenderer(ChartData data) {
		chartData = data;
	}

	protected abstract int getSeriesCount();

	/**
	 * Overridable so a subclass can report a mode other than the one in params; buildTooltipText
	 * and drawTooltip both read the mode through this method.
	 */
	protected TooltipMode getTooltipMode(AxisParams params) {
		return params.getTooltipMode();
	}

	protected abstract ColorValue getSeriesColor(int index);

	/**
	 * Measures every label, chooses a row or a column, anchors the legend to a side of plotArea (1
	 * left, 2 right, 4 top, 8 bottom) or to the params rect (16), and takes side legends' space
	 * off plotArea. It then paints the frame and one box plus label per series; position 0 draws
	 * nothing.
	 */
	private void drawLegend(Canvas canvas, AxisParams params) {
		int legendPos = params.getLegendPosition();
		if (legendPos == 0) {
			return;
		}

		int nbSeries = getSeriesCount();
		if (nbSeries > 0) {
			paint.setStrokeWidth(1);
			paint.setStyle(Paint.Style.FILL);
			params.getLegendFont().applyTo(paint);
			int textHeight = ChartText.getTextHeight(paint);
			// calcul de la taille de la legende, elements en ligne ou en colonne
			int autoLegendHeight = legendMargin * 2 + legendSpacing * 2;
			int colLegendWidth = legendMargin * 2 + legendSpacing * 2;
			int rowLegendHeight = legendMargin * 2 + legendSpacing * 2;
			int autoLegendWidth = legendMargin * 2 + legendSpacing * 2;
			int maxWidth = 0;
			String[] legendList = new String[nbSeries];
			int[] widthList = new int[nbSeries];
			for (int i = 0; i < nbSeries; i++) {
				String stc = getSeriesLabel(i);
				if (StringUtils.isNullOrEmpty(stc)) {
					// A series without a label gets a default one formatted with its 1-based
					// number.
					stc = ResourceLoader.getAlternateFormatted(labels[6], String.valueOf(i + 1));
				}
				int w = (int) Math.ceil(paint.measureText(stc));
				if (w > maxWidth) {
					maxWidth = w;
				}
				widthList[i] = w;
				// Row width: each item adds box, spacing and text, plus one extra spacing before
				// every item after the first; labels 40 and 60 px wide add box+spacing+40, then
				// box+2*spacing+60.
				autoLegendWidth += legendBoxSize + legendSpacing * (i > 0 ? 2 : 1) + w;
				// Column height: one text line per series with one spacing between lines.
				autoLegendHeight += legendSpacing * (i > 0 ? 1 : 0) + textHeight;
				legendList[i] = stc;
			}
			// A column is as wide as the widest label plus its box; a row is one text line high.
			colLegendWidth += legendBoxSize + legendSpacing + maxWidth;
			rowLegendHeight += textHeight;
			// True lays items out side by side in one row. Top and bottom use a row only if it
			// fits the plot width; left and right switch to a row only when the column is taller
			// than the plot; the free rect follows params.
			boolean multiColumn;
			switch (legendPos) {
				case 4:
				case 8:
					multiColumn = autoLegendWidth <= plotArea.getWidth();
					break;
				case 16:
					multiColumn = params.isLegendMultiColumn();
					break;
				default:
					multiColumn = autoLegendHeight > plotArea.getHeight();
			}
			int legendx = 0, legendy = 0;
			int sizeLegendW = autoLegendWidth, sizeLegendH = rowLegendHeight;
			PlotRect rectLegend;
			if (legendPos == 16) {
				rectLegend = params.getLegendRect();
				legendx = rectLegend.getLeft();
				legendy = rectLegend.getTop();
				// With auto size the free legend takes the computed size; otherwise the rect's own
				// width and height are used.
				if (params.isLegendAutoSize()) {
					if (!multiColumn) {
						sizeLegendW = colLegendWidth;
						sizeLegendH = autoLegendHeight;
					}
				} else {
					sizeLegendW = rectLegend.getWidth();
					sizeLegendH = rectLegend.getHeight();
				}
			} else {
				if (!multiColumn) {
					sizeLegendW = colLegendWidth;
					sizeLegendH = autoLegendHeight;
				}
				// Side positions center the legend along their edge, with Math.max pinning it to
				// the start when it is too long. They then cut its size off plotArea so the chart
				// body does not overlap it.
				switch (legendPos) {
					case 8: // en bas
						legendx = plotArea.getLeft() + Math.max(0, (plotArea.getWidth() - sizeLegendW) / 2);
						legendy = plotArea.getBottom() - sizeLegendH;
						plotArea.setSize(plotArea.getWidth(), plotArea.getHeight() - sizeLegendH);
						break;
					case 4: // en haut
						legendx = plotArea.getLeft() + Math.max(0, (plotArea.getWidth() - sizeLegendW) / 2);
						legendy = plotArea.getTop();
						plotArea.moveTo(plotArea.getLeft(), legendy + sizeLegendH, false);
						break;
					case 1: // a gauche
						legendx = plotArea.getLeft();
						legendy = plotArea.getTop() + Math.max(0, (plotArea.getHeight() - sizeLegendH) / 2);
						plotArea.moveTo(legendx + sizeLegendW, plotArea.getTop(), false);
						break;
					case 2: // a droite
						legendx = plotArea.getRight() - sizeLegendW;
						legendy = plotArea.getTop() + Math.max(0, (plotArea.getHeight() - sizeLegendH) / 2);
						plotArea.setSize(plotArea.getWidth() - sizeLegendW, plotArea.getHeight());
						break;
				}
			}
			// Dessin du cadre de la legende
			legendx += legendMargin;
			// With the previous line this insets the frame by legendMargin on every side, so width
			// and height each lose the margin twice.
			legendy += legendMargin;
			sizeLegendW -= legendMargin * 2;
			sizeLegendH -= legendMargin * 2;
			ColorValue borderColor = params.getLegendBorderColor();
			ColorValue backColor = params.getLegendBackColor();
			// Background and border are each skipped when their color is fully transparent.
			if (ColorUtils.getAlpha(backColor.getArgb()) > 0) {
				paint.setColor(backColor.getArgb());
				paint.setStyle(Paint.Style.FILL);
				if (params.isLegendRounded()) {
					int roundSize = DisplayUtils.cornerRadius;
					RectF rectF = new RectF(legendx, legendy, legendx + sizeLegendW, legendy + sizeLegendH);
					canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
				} else {
					canvas.drawRect(legendx, legendy, legendx + sizeLegendW, legendy + sizeLegendH, paint);
				}
			}
			if (ColorUtils.getAlpha(borderColor.getArgb()) > 0) {
				paint.setColor(borderColor.getArgb());
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(1);
				if (params.isLegendRounded()) {
					int roundSize = DisplayUtils.cornerRadius;
					RectF rectF = new RectF(legendx, legendy, legendx + sizeLegendW, legendy + sizeLegendH);
					canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
				} else {
					canvas.drawRect(legendx, legendy, legendx + sizeLegendW, legendy + sizeLegendH, paint);
				}
			}
			// Dessiner les elements
			int itemx = legendSpacing + legendx;
			int itemy = legendy + legendSpacing;
			// Items start one spacing inside the frame. In a row x moves past each label; in a
			// column x returns to the start and y moves down one line plus spacing.
			for (int i = 0; i < nbSeries; i++) {
				ColorValue seriesColor = getSeriesColor(i);
				ColorValue seriesColor2 = ColorUtils.shade(seriesColor.getArgb());
				int boxSize = legendBoxSize;
				// Cadre de la serie
				int kindLegend = params.getLegendShape();
				// Shape 0 fills with the series color, and 1048576 and 2097152 fill with a
				// gradient from the color to its shade at angle 90 or 0. Other values leave the
				// box unfilled, but every box gets a border in the shade.
				if (kindLegend == 0) {
					paint.setColor(seriesColor.getArgb());
					paint.setStyle(Paint.Style.FILL);
					canvas.drawRect(itemx, itemy, itemx + boxSize, itemy + textHeight, paint);
				} else if (kindLegend == 1048576
						|| kindLegend == 2097152) {
					IWDDegrade degradeSerieColor = WDDegradeFactory.create(new int[]{
																					   seriesColor.getArgb(),
																					   seriesColor2.getArgb()
																			   }, kindLegend
																					   == 1048576
							 ? 90
							 : 0, null);
					paint.setShader(degradeSerieColor.createShader(itemx, itemy, boxSize, textHeight));
					paint.setStyle(Paint.Style.FILL);
					canvas.drawRect(itemx, itemy, itemx + boxSize, itemy + textHeight, paint);
					// The shader is cleared so later fills on the shared paint use plain colors.
					paint.setShader(null);
				}
				paint.setColor(seriesColor2.getArgb());
				paint.setStyle(Paint.Style.STROKE);
				canvas.drawRect(itemx, itemy, itemx + boxSize, itemy + textHeight, paint);
				// Texte de la legende
				int textx = itemx + (boxSize + legendSpacing);
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(params.getLegendTextColor().getArgb());
				TextDrawer.drawText(canvas, legendList[i], textx, itemy, Paint.Align.LEFT, paint);
				if (multiColumn) {
					itemx = textx + (widthList[i] + legendSpacing);
				} else {
					itemx = legendSpacing + legendx;
					itemy += legendSpacing + textHeight;
				}
			}
		}
	}

	/**
	 * Positions: 0 none, 1024 centered in the params title rect without touching plotArea, 256
	 * top, any other value bottom. Top and bottom remove text height plus titleGap from plotArea,
	 * which is why draw calls this before drawLegend. An empty title draws nothing.
	 */
	private void drawTitle(Canvas canvas, AxisParams params) {
		int titlePos = params.getTitlePosition();
		if (titlePos == 0) {
			return;
		}
		// calcul de la position du titre
		int sizeTitle = 0;
		String title = params.getTitle();
		if (StringUtils.isNullOrEmpty(title)) {
			return;
		}
		paint.setColor(params.getTitleColor().getArgb());
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.FILL);
		params.getTitleFont().applyTo(paint);
		if (titlePos == 1024) {
			PlotRect r = params.getTitleRect();
			if (r != null) {
				TextDrawer.drawText(canvas, title, r.getCenterX(), r.getTop(), Paint.Align.CENTER, paint);
			}
		} else {
			sizeTitle = ChartText.getTextHeight(paint);
			if (titlePos == 256) {
				TextDrawer.drawText(canvas, title, plotArea.getCenterX(), plotArea.getTop(), Paint.Align.CENTER, paint);
				plotArea.moveTo(plotArea.getLeft(), plotArea.getTop() + sizeTitle + titleGap, false);
			} else {
				TextDrawer.drawText(canvas, title, plotArea.getCenterX(), plotArea.getBottom() - sizeTitle, Paint.Align.CENTER, paint);
				plotArea.setSize(plotArea.getWidth(), plotArea.getHeight() - sizeTitle - titleGap);
			}
		}
	}

	/**
	 * Joins the parts with labels[7]: a header from the tooltip format with no series, then the
	 * hit series alone, or, in multiple-crosshair mode when not every series is a bar, one part
	 * per series from index 0 upward. Each such part is prefixed with its index between two
	 * SERIES_TAG markers, which drawTooltip reads for the color dot. Three series give up to four
	 * parts.
	 */
	protected String buildTooltipText(int idxData, int idxSerie, AxisParams params) {
		StringBuilder tooltipText = new StringBuilder();
		String formatStr = params.getTooltipFormat();
		if (StringUtils.isNullOrEmpty(formatStr)) {
			// Empty formats fall back to labels[0] for the header and labels[1] for series parts.
			formatStr = labels[0];
		}
		String formatSerieStr = params.getTooltipSeriesFormat();
		if (StringUtils.isNullOrEmpty(formatSerieStr)) {
			formatSerieStr = labels[1];
		}
		boolean isMultiple = getTooltipMode(params) == TooltipMode.MULTIPLE_CROSSHAIRS && chartData.countSeries(ChartType.BAR)
				!= chartData.getSeriesCount();
		int serieCharted = isMultiple ? 0 : idxSerie;
		boolean firstTime = true;
		do {
			String stc = formatSeriesText(firstTime ? formatStr : formatSerieStr, idxData, firstTime ? -1 : serieCharted);
			if (!StringUtils.isNullOrEmpty(stc)) {
				if (tooltipText.length() > 0) {
					tooltipText.append(labels[7]);
				}
				if (isMultiple && !firstTime) {
					stc = CoreConstants.SERIES_TAG + serieCharted + CoreConstants.SERIES_TAG + StringUtils.replace(stc,
																							 labels[7],
																							 " ");
				}
				tooltipText.append(stc);
			}
			if (firstTime) {
				firstTime = false;
			} else if (isMultiple) {
				// The loop stops after the last series index.
				if (++serieCharted >= chartData.getSeriesCount()) {
					break;
				}
			} else {
				break;
			}
		} while (true);
		return tooltipText.toString();
	}

	/**
	 * Fills placeholders for data point i. With iSerie -1 or no series found, only category
	 * placeholders labels[0] and labels[3] are filled. With a series, its name fills labels[4] and
	 * labels[2] and its value fills labels[5]. A series with fewer values than i+1 returns "" and
	 * drops out of the tooltip. Each indexOf replaces a single occurrence.
	 */
	protected String formatSeriesText(String format, final int i, final int iSerie) {
		// Formatage du texte du tooltip pour une valeur
		String value;
		WDChartSeries serie = (iSerie >= 0 ? chartData.getSeries(iSerie, false) : null);
		String serieName = null;
		if (serie != null) {
			if (i >= serie.getNbValues()) {
				return "";
			}
			serieName = serie.getLabel();
			// An unnamed series using the default series format switches to labels[5], so no blank
			// name is shown.
			if (serieName == null && format.equals(labels[1])) {
				format = labels[5];
			}
		}
		// Per-point tooltip text from the series replaces the format entirely, though its
		// placeholders are still filled below.
		value = (serie != null ? serie.getPointTooltipText(i) : null);
		if (value == null) {
			value = format;
		}

		StringBuilder sb = new StringBuilder(value);
		int nret = sb.indexOf(labels[0]);
		if (nret >= 0) {
			sb.replace(nret, nret + labels[0].length(), chartData.getCategoryLabel(i));
		}
		nret = sb.indexOf(labels[3]);
		if (nret >= 0) {
			sb.replace(nret, nret + labels[3].length(), chartData.getCategoryLabel(i));
		}
		if (serie != null) {
			nret = sb.indexOf(labels[4]);
			if (nret >= 0) {
				sb.replace(nret, nret + labels[4].length(), serieName != null ? serieName : "");
			}
			nret = sb.indexOf(labels[2]);
			if (nret >= 0) {
				sb.replace(nret,
						   nret + labels[2].length(),
						   serieName != null ? serieName : "");
			}
			nret = sb.indexOf(labels[5]);
			if (nret >= 0) {
				String val = NumberUtils.formatDouble(serie.getValueAt(i), 6);
				sb.replace(nret, nret + labels[5].length(), val);
			}
			nret = sb.indexOf(labels[5]);
			if (nret >= 0) {
				String val = NumberUtils.formatDouble(serie.getValueAt(i), 6);
				sb.replace(nret, nret + labels[5].length(), val);
			}
		}
		return sb.toString();
	}

	public final void setScale(float scale) {
		this.scale = scale;
	}

	public final float getScale() {
		return scale;
	}

	/**
	 * Order matters: title and legend both shrink plotArea before drawContent uses it. Paint is
	 * reset first because state lingers from the previous pass, and anti-aliasing is reapplied
	 * from params. Content is skipped when there are no series.
	 */
	@Override
	public void draw(Canvas canvas, int width, int height)
	{
		paint.reset();
		AxisParams axisParams = chartData.getParams();
		// Inset by chartMargin on each side: a 400x300 view with chartMargin 10 gives a 380x280
		// area at (10,10).
		this.plotArea.setBounds(chartMargin,
						chartMargin,
						width - chartMargin * 2,
						height - chartMargin * 2);
		paint.setAntiAlias(axisParams.isAntiAliased());
		drawTitle(canvas, axisParams);
		drawLegend(canvas, axisParams);
		if (chartData.getSeriesCount() > 0) {
			drawContent(canvas, axisParams);
		}
	}

	/**
	 * Hook called by drawTooltip with the hit series and data index just before the box is
	 * painted; the base does nothing.
	 */
	protected void drawOverlay(Canvas canvas, final int serie, final int pos, AxisParams axisParams) {
		// sous classe pour ajouter
	}

	protected abstract void drawContent(Canvas canvas, AxisParams axisParams);

	/**
	 * Dessine les valeurs et les marqueurs des points d'une serie. Les coordonnees sont rangees
	 * par paires (x, y) ; un x a Integer.MIN_VALUE marque un point absent.
	 */
	protected final void drawPointMarkers(Canvas canvas,
										  WDChartSeries serie,
										  IntList dataIndexes,
										  IntList coords,
										  AxisParams params,
										  Path path) {
		// Coordinates are read two per point while dataIndexes gives each pair's data index, so
		// coords must hold two entries per point. Value labels use the value font set once here.
		boolean showValues = params.isValueLabelVisible();
		ValueFormat valueFormat = params.getValueFormat();
		int serieColor = serie.getColor().getArgb();
		int serieColor2 = ColorUtils.shade(serieColor).getArgb();
		if (showValues) {
			params.getValueFont().applyTo(paint);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(params.getValueColor().getArgb());
			paint.setStrokeWidth(1);
		}
		// Markers on area charts are opaque; other types use the series alpha.
		int opacity = serie.getChartType() == ChartType.AREA ? 255 : serie.getAlpha();
		int nbCoords = coords.size();
		int iCoord = 0;
		boolean hasSharedShapes = false;
		Path pointPath = null;
		int iPoint = 0;
		while (iCoord < nbCoords) {
			int nextPoint = iPoint + 1;
			int idxData = dataIndexes.get(iPoint);
			int x = coords.get(iCoord);
			iCoord++;
			// iCoord now points at this pair's y; a missing point skips both entries through the
			// increment at the end of the loop.
			if (x != Integer.MIN_VALUE) {
				int pointSize = serie.getPointSize(idxData, params.getDefaultPointSize());
				int y = coords.get(iCoord);
				if (showValues) {
					String valueText = ChartText.formatValue(serie.getValueAt(idxData), valueFormat, true);
					int textx;
					int texty;
					Paint.Align align;
					// dernier point : texte a gauche du point
					if (iCoord >= nbCoords - 1) {
						textx = x - pointSize - 1;
						texty = y + pointSize + 1;
						align = Paint.Align.RIGHT;
					} else {
						textx = x + pointSize + 1;
						texty = y + pointSize + 1;
						align = Paint.Align.LEFT;
					}
					TextDrawer.drawText(canvas, valueText, textx, texty, align, paint);
				}
				MarkerShape pointStyle = serie.getPointStyle(idxData);
				if (pointStyle != MarkerShape.NONE) {
					ColorValue pointFillColor = serie.getPointFillColor(idxData);
					// Points with their own fill are drawn at once, with their own border or one
					// derived from the fill. Style, color and stroke width are saved and restored
					// so the value-label settings hold for later points.
					if (pointFillColor != null) {
						// couleurs propres au point : dessin immediat en preservant le pinceau
						Paint.Style style = paint.getStyle();
						int color = paint.getColor();
						float strokeWidth = paint.getStrokeWidth();
						ColorValue pointBorderColor = serie.getPointBorderColor(idxData);
						if (pointBorderColor == null) {
							pointBorderColor = ColorUtils.borderColorOf(pointFillColor.getArgb());
						}
						// A single scratch path is created lazily and rewound for each such point.
						if (pointPath == null) {
							pointPath = new Path();
						} else {
							pointPath.rewind();
						}
						addPointShape(pointPath, pointStyle, pointSize, x, y);
						fillAndStrokePath(canvas, pointPath, pointBorderColor.getArgb(), pointFillColor.getArgb(),
								serie.getLineThickness(), opacity);
						paint.setStyle(style);
						paint.setColor(color);
						paint.setStrokeWidth(strokeWidth);
					} else {
						// Other markers collect in the caller's path and are drawn together after
						// the loop, filled with the series shade and outlined in the series color.
						addPointShape(path, pointStyle, pointSize, x, y);
						hasSharedShapes = true;
					}
				}
			}
			iCoord++;
			iPoint = nextPoint;
		}
		if (hasSharedShapes) {
			fillAndStrokePath(canvas, path, serieColor, serieColor2, serie.getLineThickness(), opacity);
		}
	}

	/**
	 * Dash lengths scale with the current stroke width, so set the width first; at width 2 DASHED
	 * is 6 on 2 off, DOTTED 2/2, DASHED_DOTTED 6,2,2,2. CONTINUOUS and other styles leave the path
	 * effect unchanged.
	 */
	protected final void applyLineStyle(WDChartSeries serie) {
		float w = paint.getStrokeWidth();
		switch (serie.getLineStyle()) {
			case DASHED:
				paint.setPathEffect(new DashPathEffect(new float[]{
						w * 3, w
				}, 0));
				break;
			case DOTTED:
				paint.setPathEffect(new DashPathEffect(new float[]{
						w, w
				}, 0));
				break;
			case DASHED_DOTTED:
				paint.setPathEffect(new DashPathEffect(new float[]{
						w * 3, w, w, w
				}, 0));
				break;
			case CONTINUOUS:
			default:
				break;
		}
	}

	/**
	 * Fills, then strokes the same path. setColor also sets alpha, so nBackOpa is the fill color's
	 * own alpha. When it differs from fillOpacity, both passes use fillOpacity; a series alpha of
	 * 128 gives a half-transparent marker and outline. Alpha goes back to nBackOpa at the end, but
	 * the stroke width stays at borderWidth.
	 */
	protected void fillAndStrokePath(Canvas canvas,
										   Path path,
										   int borderColor,
										   int fillColor,
										   int borderWidth,
										   int fillOpacity) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);
		int nBackOpa = paint.getAlpha();
		if (nBackOpa != fillOpacity) {
			paint.setAlpha(fillOpacity);
		}
		canvas.drawPath(path, paint);

		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(borderColor);
		if (nBackOpa != fillOpacity) {
			paint.setAlpha(fillOpacity);
		}
		canvas.drawPath(path, paint);
		if (nBackOpa != fillOpacity) {
			paint.setAlpha(nBackOpa);
		}
	}

	/**
	 * Adds a marker centered on (x,y) within a box of half-size ptSize; the square spans x-ptSize
	 * to x+ptSize. X is two open segments enclosing no area, so only the stroke shows. NONE adds
	 * nothing; CIRCLE and unknown styles add a circle of radius ptSize.
	 */
	protected void addPointShape(Path path, MarkerShape style, int ptSize, int x, int y) {
		float ptsizef = ptSize;
		switch (style) {
			case NONE:
				break;
			case SQUARE:
				path.addRect(x - ptSize, y - ptSize, x - ptSize + 2 * ptSize, y - ptSize + 2 * ptSize, Path.Direction.CW);
				break;
			case DIAMOND:
				path.moveTo(x, y - ptsizef);
				path.lineTo(x + ptsizef, y);
				path.lineTo(x, y + ptsizef);
				path.lineTo(x - ptsizef, y);
				path.close();
				break;
			case TRIANGLE:
				path.moveTo(x, y - ptsizef);
				path.lineTo(x + ptsizef, y + ptsizef);
				path.lineTo(x - ptsizef, y + ptsizef);
				path.close();
				break;
			case X:
				path.moveTo(x - ptsizef, y - ptsizef);
				path.lineTo(x + ptsizef, y + ptsizef);
				path.moveTo(x - ptsizef, y + ptsizef);
				path.lineTo(x + ptsizef, y - ptsizef);
				break;
			case CIRCLE:
			default:
				path.addCircle(x, y, ptSize, Path.Direction.CW);
				break;
		}
	}

	protected abstract String getSeriesLabel(int i);

	@Override
	public void drawTooltip(Canvas canvas, int posx, int posy, AxisParams axisParams) {
		if(!axisParams.isTooltipEnabled()) {
			return;
		}
		// The result packs the series index in the low 32 bits and the data index in the high 32;
		// a negative value in either means no hit. SIMPLE mode passes true.
		long idxserieidxdata = findIndexFlagged(posx,
											posy,
											getTooltipMode(axisParams)==TooltipMode.SIMPLE);
		int serie = (int)idxserieidxdata, data = (int)(idxserieidxdata>>32);
		if(serie>=0&&data>=0) {

			String tooltipTxt = buildTooltipText(data, serie, axisParams);
			if(StringUtils.isNullOrEmpty(tooltipTxt)) {
				return;
			}

			// The rect is allocated on the first tooltip and reused afterwards.
			if(tooltipRect==null) {
				tooltipRect = new PlotRect();
			}
			tooltipRect.setX(posx);
			tooltipRect.setY(posy);
			paint.setStrokeWidth(1);
			paint.setStyle(Paint.Style.FILL);
			axisParams.getTooltipFont().applyTo(paint);
			String[] stcTab = StringUtils.splitLines(tooltipTxt);
			// Only non-empty lines are measured and counted, matching the drawing loop below.
			int nMaxW = 0, nNbLig=0, nW;
			for(String stc:stcTab) {
				if(stc.length()>0) {
					nW = (int)paint.measureText(stc);
					if(nW>nMaxW){
						nMaxW = nW;
					}
					++nNbLig;
				}
			}
			int tooltipWidth = nMaxW + tooltipPadding*2;
			int lineHeight = ChartText.getTextHeight(paint);
			int tooltipHeight = lineHeight * nNbLig;
			// Lines times line height, plus padding above and below and one padding between lines:
			// three 14 px lines with padding 4 give 42+8+8 = 58.
			tooltipHeight += tooltipPadding * 2 + (nNbLig-1)*tooltipPadding;
			tooltipRect.setSize(tooltipWidth, tooltipHeight);

			// A false hitTest result draws nothing.
			if(!hitTest(tooltipRect, data, serie, axisParams)) {
				return;
			}

			int xOrig = tooltipRect.getLeft(), yOrig = tooltipRect.getTop();
			// The box is moved back inside plotArea, first vertically, then horizontally.
			if(tooltipRect.getTop()<plotArea.getTop()) {
				yOrig = plotArea.getTop();
			} else if(tooltipRect.getBottom()>plotArea.getBottom()) {
				yOrig = plotArea.getBottom()-tooltipRect.getHeight();
			}
			if(tooltipRect.getLeft()<plotArea.getLeft()) {
				xOrig = plotArea.getLeft();
			} else if(tooltipRect.getRight()>plotArea.getRight()) {
				xOrig = plotArea.getRight()-tooltipRect.getWidth();
			}
			tooltipRect.moveTo(xOrig,
							  yOrig,
							  true);

			// The overlay is painted first so the box stays on top of it.
			drawOverlay(canvas, serie, data, axisParams);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.WHITE);
			// White background at 191 of 255 alpha lets the chart show through.
			paint.setAlpha(191);
			canvas.drawRect(tooltipRect.getLeft(),
							tooltipRect.getTop(),
							tooltipRect.getRight(),
							tooltipRect.getBottom(),
							paint);
			// Pie and donut charts pick the border color by data index, other types by series
			// index.
			ColorValue borderColor = getSeriesColor(((axisParams.getChartType()==ChartType.PIE)||(axisParams.getChartType()==ChartType.DONUT)) ? data : serie);
			paint.setStrokeWidth(DisplayUtils.borderWidth);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(borderColor.getArgb());
			paint.setAlpha(255);
			canvas.drawRect(tooltipRect.getLeft(),
							tooltipRect.getTop(),
							tooltipRect.getRight(),
							tooltipRect.getBottom(),
							paint);
			int x = tooltipRect.getLeft()+tooltipPadding, y = tooltipRect.getTop()+tooltipPadding, textx, tagEnd;
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			for(String stc: stcTab) {
				if(stc.length()>0) {
					// ligne prefixee par le numero de serie : pastille de couleur de la serie
					if(stc.startsWith(CoreConstants.SERIES_TAG)
							&& (tagEnd = stc.indexOf(CoreConstants.SERIES_TAG, 1))>0) {
						int ns = NumberUtils.parseInt(stc.substring(1,tagEnd));
						int color = getSeriesColor(ns).getArgb();
						WDChartSeries serieS = chartData.getSeries(ns, false);
						ColorValue pointColor = serieS.getPointFillColor(data);
						if(pointColor!=null) {
							color = pointColor.getArgb();
						}
						paint.setColor(color);
						int radius = DisplayUtils.markerRadius;
						canvas.drawCircle(x+radius, y+lineHeight/2, radius, paint);
						textx = radius*2+tooltipPadding+x;
						stc = stc.substring(tagEnd+1);
					} else {
						textx = x;
					}
					paint.setColor(Color.BLACK);
					TextDrawer.drawText(canvas, stc, textx, y, Paint.Align.LEFT, paint);
					// This step matches the height computed for the box.
					y += lineHeight+tooltipPadding;
				}
			}
		}
	}

	/**
	 * Uses the same packed lookup as drawTooltip with the flag true. It returns 0.0 when nothing
	 * is hit, so a miss and a real zero value look alike.
	 */
	public double getValueAtPosition(final int x, final int y) {
		long idxserieidxdata = findIndexFlagged(x,
											y,
											true);
		int serie = (int)idxserieidxdata, data = (int)(idxserieidxdata>>32);
		if(serie>=0&&data>=0) {
			return chartData.getSeries(serie, false).getValueAt(data);
		}
		return 0.0;
	}

	/**
	 * Created on the first tooltip and reused afterwards.
	 */
	private PlotRect tooltipRect = null;

	/**
	 * Drawing paint shared across all renderer sub-classes.
	 */
	public final Paint getPaint() {
		return paint;
	}

	final ChartData getData() {
		return chartData;
	}

	/**
	 * Drops data, paint and plotArea; draw and the tooltip methods dereference them, so they must
	 * not run afterwards.
	 */
	public void release() {
		chartData = null;
		paint = null;
		plotArea = null;
	}

	public final PlotRect getPlotArea() {
		return plotArea;
	}

	//----- Labels du tooltip
	private static char[] toXorChars(String st) {
		// Copies the string into a mutable array; for a one-character string that character is
		// also XORed with 0x72 before decodeXor runs.
		char[] stc = st.toCharArray();
		if(stc.length<2) {
			stc[0] ^= 0x72;
		}
		return stc;
	}

	/**
	 * XORs each character in place with a five-character key indexed by position modulo 5, then
	 * returns the interned string.
	 */
	private static String decodeXor(char[] stc) {
		for(int n=0,nMaxLen=stc.length; nMaxLen>n; ++n) {
			stc[n] ^= (n%5)==0?'I':((n%5)==1?'\u0018':((n%5)==2?' ':((n%5)==3?'o':'r')));
		}
		return new String(stc).intern();
	}

	static {
		// Built once at class load. The tooltip code refers to entries 0 to 7 by index, so their
		// order must be kept.
		final String[] tmp = {
				"\022=c.&\014_o=;\014=}",
				"\022=s* \000]\0052Rs8{J$\010Te: lE",
				"\022=s* \000]\0052",
				"\022=c.&\014_o=+lE",
				"\022=s* \000]sJ/",
				"\022=v.>\014MrJ/",
				"\032]r&7\026V",
				"1"
		};
		for(int n=0,nSize=tmp.length; nSize>n; ++n) {
			tmp[n] = decodeXor(toXorChars(tmp[n]));
		}
		labels = tmp;
	}
	private static final String[] labels;
}
