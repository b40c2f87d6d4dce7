package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartElement;
import fr.pcsoft.wdjava.ui.champs.chart.ChartText;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisRange;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.text.ValueFormat;
import fr.pcsoft.wdjava.ui.utils.PlotRect;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

/**
 * Abstract base for chart axes.
 *
 * <p>{@link #layout} computes the step, the ticks, the label texts and the
 * space the labels need; {@link #draw} then renders the axis line, the tick
 * marks and the labels.
 *
 * <p>The automatic step ({@link #niceStep}) is a power of 10, or twice or
 * five times such a power.
 */
public abstract class ChartAxis implements ChartElement
{
	private static final String[] ASSERT_MESSAGES = {xorDecode(toChars("Sm5-;#e1j(bm1?,p!:\u00a39bu=<;")), xorDecode(toChars("Mn9(,f!0/~oh6/2o\u00e8'j:jg2\u00a3,fo j:v!:%3as1j:f!38?gt5>7lo'"))};

	/**
	 * The model of this axis.
	 */
	protected ChartModel axisModel;

	/**
	 * Pre-computed label strings for each tick position.
	 */
	private String[] labels = null;

	/**
	 * Time stagger axis for multi-level rendering (null when not used).
	 */
	protected TimeAxis stagger;

	/**
	 * The computed step between ticks (in axis units).
	 */
	protected double step = 0.0D;

	/**
	 * Extra space needed at the start of the axis for labels.
	 */
	protected double leadingSpace = 0.0D;

	/**
	 * Extra space needed at the end of the axis for labels.
	 */
	protected double trailingSpace = 0.0D;

	/**
	 * Extra space needed on the side opposite to {@link #labelSpace}.
	 */
	protected double labelOffset = 0.0D;

	/**
	 * Extra space needed beside the axis for label text (including the gap between ticks and labels).
	 */
	protected double labelSpace = 0.0D;

	/**
	 * Number of ticks from the origin (or the minimum) up to the maximum.
	 */
	protected int tickCount = 0;

	/**
	 * Number of ticks below the origin (for negative values).
	 */
	protected int leadingTicks = 0;

	/**
	 * True if labels should be rotated 90 degrees.
	 */
	private boolean labelsRotated = false;

	ChartAxis()
	{
	}

	/**
	 * Compute a step that leaves more than {@code minPixels} pixels between
	 * two ticks. The step is a power of 10, or twice or five times that power.
	 *
	 * @param pixelsPerUnit Pixels per axis unit.
	 * @param minPixels Pixel distance that two ticks must exceed.
	 * @param integerOnly If true, the step is rounded up to an integer.
	 * @return The nice step size.
	 */
	static final double niceStep(final double pixelsPerUnit, final double minPixels, final boolean integerOnly)
	{
		// A zero scale falls back to a step of 1
		if (pixelsPerUnit == 0) return 1;

		final double maxTicks = 5D * pixelsPerUnit;

		double step = Math.pow(10, Math.ceil(Math.log10(minPixels / maxTicks)));

		if (step* pixelsPerUnit <= minPixels)
		{
			if ((2*step)* pixelsPerUnit > minPixels)
			{
				step = 2*step;
			}
			else if ((5*step)* pixelsPerUnit > minPixels)
			{
				step = 5*step;
			}
			else
			{
				step = 10*step;
			}
		}

		return (integerOnly)?Math.ceil(step):step;
	}

	/**
	 * @return The extra space needed beside the axis for the labels.
	 */
	public final double getLabelSpace()
	{
		return labelSpace;
	}

	/**
	 * Compute the pixel distance between adjacent ticks on an axis of {@code lengthPx} pixels.
	 */
	final int ticksFor(final double lengthPx)
	{
		return stepPixels(lengthPx, getTotalTicks());
	}

	/**
	 * Compute the pixel distance between adjacent ticks.
	 *
	 * @param lengthPx Total pixel length of the axis.
	 * @param nbTicks Number of ticks along the axis.
	 * @return The floor of the pixel distance between consecutive ticks.
	 */
	final int stepPixels(final double lengthPx, final int nbTicks)
	{
		return (int)Math.floor((nbTicks > 1)?(lengthPx / (nbTicks - 1)):lengthPx);
	}

	/**
	 * Compute the pixel length of this axis, given the chart area.
	 * For horizontal axes the width is used; for vertical axes the height.
	 */
	final int axisLength(final PlotRect rcArea)
	{
		return (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)?rcArea.getWidth():rcArea.getHeight();
	}

	/**
	 * Draw the axis. Does nothing if not laid out.
	 *
	 * @param graphics The Android canvas.
	 * @param axisParams The chart parameters.
	 * @param rcBounds Full chart rectangle.
	 * @param rcArea The chart area.
	 * @param left Position of a vertical axis.
	 * @param top Position of a horizontal axis.
	 * @param fp The paint for labels.
	 * @param scaleFactor The device-pixel scaling factor.
	 */
	void draw(final Canvas graphics, final AxisParams axisParams, final PlotRect rcBounds, final PlotRect rcArea, final int left, final int top, final TextPaint fp, final float scaleFactor)
	{
		if (axisModel == null)
		{
			return;
		}
		Paint.Align alignment = Align.LEFT;

		fp.setStyle(Style.FILL);
		fp.setStrokeWidth((float)1);

		// Axis title at one end of the axis
		final String name = axisParams.getAxisTitle(axisModel);

		if (!StringUtils.isEmpty(name))
		{
			// Draw the title centered along the axis
			fp.setColor(axisParams.getTitleColor().toArgb());

			axisParams.getTitleFont().applyTo(fp);

			final int nFontHeight = ChartText.getTextHeight(fp);

			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				alignment = Align.CENTER;
				final int centerX = rcArea.getLeft() + (int)(rcArea.getWidth() / 2d);
				final int y = (!(axisModel.isOpposite()))?(rcBounds.getBottom() - nFontHeight):(rcBounds.getTop());
				TextDrawer.drawText(graphics, name, centerX, y, alignment, fp);
			}
			else
			{
				final int y = rcArea.getTop() + (int)(rcArea.getHeight() / 2d);
				final int x = (!(axisModel.isOpposite()))?(rcBounds.getLeft()):(rcBounds.getRight() - nFontHeight);
				TextDrawer.drawRotatedText(graphics, name, x, y, Align.CENTER, fp);
			}
		}

		// Draw the axis line, ticks and labels using the chart area dimensions
		final boolean barAligned = isBarAligned();

		fp.setColor(axisParams.getAxisColor().toArgb());

		final int nbTicks = getTotalTicks();
		final int axisLength = axisLength(rcArea);

		final String[] labels = this.labels;
		DebugLog.check(nbTicks == labels.length, ASSERT_MESSAGES[1]);

		if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
		{
			// Draw the horizontal axis line and tick marks
			int x = rcArea.getLeft();
			int step = ticksFor(axisLength);
			int y = (axisModel.isOpposite())?rcArea.getTop():top;

			graphics.drawLine(x, y, x + axisLength, y, fp);

			for (int i = 0; i < nbTicks; i++)
			{
				graphics.drawLine(x, y, x, y - TICK_LENGTH, fp);
				if (stagger != null && i == 0 && !(stagger.isSingleLevel()))
				{
					x += stagger.getStartOffset();
				}
				else
				{
					x += step;
				}
			}

			// Draw labels below (or above) the axis
			x = rcArea.getLeft();

			fp.setColor(axisParams.getLabelColor().toArgb());

			axisParams.getLabelFont().applyTo(fp);

			final int nFontHeight = ChartText.getTextHeight(fp);

			for (int i = 0; i < labels.length; i++)
			{
				// Draw the label centered below (or above) the tick
				final String label = labels[i];

				if (!(StringUtils.isEmpty(label)))
				{
					int labelCenterX = x;
					if (barAligned)
					{
						// Align text on bar.
						labelCenterX += (int)(step / 2d);
					}

					if (labelCenterX > rcArea.getRight()) break;

					if (i == 0 && stagger != null && !(stagger.isSingleLevel()))
					{
						final int startOffset = stagger.getStartOffset();
						x += startOffset;

						if (i < (labels.length - 1))
						{
							float wTextFirst = fp.measureText(labels[0]);
							float wTextsecond = fp.measureText(labels[1]);
							if (!barAligned)
							{
								wTextFirst /= 2F;
								wTextsecond /= 2F;
							}

							if ((wTextFirst + wTextsecond) >= startOffset)
							{
								continue;
							}
						}
					}
					else
					{
						x += step;
					}

					if (labelsRotated)
					{
						// Rotated 90 degrees: anchor at right end of text
						TextDrawer.drawRotatedText(graphics, label, labelCenterX - (int)(nFontHeight / 2d), y + LABEL_GAP, Align.RIGHT, fp);
					}
					else
					{
						TextDrawer.drawText(graphics, label, labelCenterX, y + LABEL_GAP, Align.CENTER, fp);
					}
				}
				else
				{
					x += step;
				}
			}

			if (stagger != null && stagger.getLevelCount() > 1)
			{
				stagger.drawTicks(graphics, rcArea.getLeft(), y, getTotalTicks(), step, fp, axisParams, scaleFactor);
			}
		}
		else
		{
			// Draw the vertical axis line and tick marks
			int y = rcArea.getBottom();
			int step = ticksFor(axisLength);
			int x = (axisModel.isOpposite())?rcArea.getRight():left;

			graphics.drawLine(x, y, x, y - axisLength, fp);

			for (int i = 0; i < nbTicks; i++)
			{
				graphics.drawLine(x, y, x + TICK_LENGTH, y, fp);
				y -= step;
			}

			// Draw labels left (or right) of the axis
			y = rcArea.getBottom();

			fp.setColor(axisParams.getLabelColor().toArgb());

			axisParams.getLabelFont().applyTo(fp);
			final int nFontHeight = ChartText.getTextHeight(fp);

			for (int i = 0; i < labels.length; i++)
			{
				// Draw the label centered to the left (or right) of the tick
				final String label = labels[i];

				if (!(StringUtils.isEmpty(label)))
				{
					int labelY = y;
					if (barAligned)
					{
						// Align text on bar.
						labelY -= (int)(step / 2d);
					}

					if (labelsRotated)
					{
						TextDrawer.drawRotatedText(graphics, label, (axisModel.isOpposite())?(x + LABEL_GAP):(x - nFontHeight - LABEL_GAP), labelY, Align.CENTER, fp);
					}
					else
					{
						Align align;
						int labelX;
						if (axisModel.isOpposite())
						{
							labelX = x + LABEL_GAP;
							align = Align.LEFT;
						}
						else
						{
							labelX = x - LABEL_GAP;
							align = Align.RIGHT;
						}
						TextDrawer.drawText(graphics, label, labelX, labelY - (int)(nFontHeight / 2d), align, fp);
					}
				}
				y -= step;
			}
		}
	}


	/**
	 * Full layout computation for this axis. Must be called before draw().
	 * Recomputes all geometry (step, ticks, labels, spaces).
	 *
	 * @param data The axis model defining min, max, format, etc.
	 * @param axisParams The chart parameters.
	 * @param rcArea The chart area in pixels, used to compute available space.
	 * @param fp The font paint for measuring label widths.
	 * @param scaleFactor The device-pixel scaling factor.
	 */
	void layout(final ChartModel data, final AxisParams axisParams, final PlotRect rcArea, final TextPaint fp, final float scaleFactor)
	{
		this.axisModel = data;

		axisParams.getLabelFont().applyTo(fp);

		boolean useStagger = (data.getAxisType() == AxisType.X && axisParams.useTimeScale());
		long timePeriod = 0;

		if (useStagger)
		{
			if (stagger == null)
			{
				stagger = new TimeAxis();
			}
			timePeriod = axisParams.getTimePeriod();
		}
		else if (stagger != null)
		{
			stagger.clear();
			stagger = null;
		}

		final int axisLength = axisLength(rcArea);
		double maxValue;
		double minValue;

		if (useStagger)
		{
			final AxisRange axisRange = data.getChartData().getAxisRange();

			if (axisRange.getNbValues() > 0)
			{
				if (timePeriod > 0)
				{
					double firstVal = axisRange.getValue((int)axisModel.getMax() - 1);
					maxValue = ChartText.computeEnd(firstVal, axisRange.getValue((int)axisModel.getMax()), scaleFactor);
					minValue = maxValue - timePeriod;
				}
				else
				{
					maxValue = axisRange.getValue((int)axisModel.getMax());
					minValue = axisRange.getValue((int)axisModel.getMin());
				}
			}
			else
			{
				minValue = maxValue = 0D;
			}
		}
		else
		{
			minValue = data.getMin();
			maxValue = data.getMax();
		}

		final double range = maxValue - minValue;
		DebugLog.check(range >= 0, ASSERT_MESSAGES[0]);

		// Compute the scale (pixels per axis unit)
		final double scale = (range > 0)?(axisLength / range):0D;

		// Pixel distance the automatic step must leave between two ticks
		final double minGap = (axisModel.isLabelBased())?((axisParams.getLabelOrientation(axisModel) == 4096)?MIN_GAP_ROTATED:MIN_GAP):MIN_GAP_DEFAULT;

		boolean fractionPartFree = axisModel.allowsFraction(axisParams);
		this.step = axisParams.getStep(axisModel);

		// Auto-compute nice step if no explicit step is given, or always recompute for time stagger
		if (this.step == -2.0E9D || stagger != null)
		{
			this.step = niceStep(scale, minGap, !fractionPartFree);
		}

		// Override step for stagger mode with the stagger-aware step value
		if (stagger != null)
		{
			stagger.configure(axisModel, minValue, maxValue, scale, this.step, fp, axisParams);
			this.step = stagger.getStepMillis();
			fractionPartFree = false;
		}

		final boolean barAligned = isBarAligned();
		final boolean isCategory = axisModel.isCategory();

		// Compute the actual min/max axis values (rounded to step boundaries)
		double realMin = 0;
		double realMax = 0;

		if (this.step != 0)
		{
			if (isCategory)
			{
				realMin = minValue;
				realMax = maxValue;
			}
			else
			{
				realMin = Math.floor(minValue / this.step)* this.step;
				realMax = Math.ceil(maxValue / this.step)* this.step;
			}

			if (realMin < 0)
			{
				leadingTicks = (int)(Math.abs(realMin) / this.step);
				tickCount = (realMax >= 0)?((int)Math.ceil(realMax / this.step) + 1):1;

				axisModel.setOrigin(0D);
			}
			else
			{
				leadingTicks = 0;
				tickCount = (int)Math.ceil((realMax - realMin) / this.step) + 1;

				axisModel.setOrigin(realMin);
			}

			// Labels placed between ticks need one more tick
			if (barAligned)
			{
				tickCount++;
			}
		}
		else
		{
			leadingTicks = 0;
			tickCount = 0;

			realMin = realMax = 0;
			axisModel.setOrigin(0D);
		}

		// Precompute all tick labels
		final int totalTicks = getTotalTicks();

		labels = new String[totalTicks];

		if (isCategory)
		{
			final ChartData chartData = axisModel.getChartData();

			if (stagger != null)
			{
				long lStartDate = 0;

				if (timePeriod > 0)
				{
					lStartDate = (long)(maxValue - timePeriod);
				}
				else
				{
					lStartDate = (long)minValue;
				}

				if (axisParams.isAlternateLabels())
				{
					for (int i = 0; i < totalTicks  ; i++)
					{
						labels[i] =  stagger.getTickLabel(i  , lStartDate, axisParams);
					}
				}
				else
				{
					for (int i = 0; i < totalTicks  ; i++)
					{
						labels[i] =  stagger.getTickLabel(i  , lStartDate, axisParams);
					}
				}
			}
			else
			{
				// Category labels start at the axis origin
				int nOffsetLabel = (int)Math.floor(axisModel.getOrigin());

				for (int i = 0; i < totalTicks; i++)
				{
					labels[i] = chartData.getCategoryLabel((int)((i * this.step) + nOffsetLabel));
				}
			}
		}
		else
		{
			// Format numeric labels with the configured value format
			final ValueFormat valueFormat = (axisModel.isValueAxis())?axisParams.getValueFormat():null;

			double nextValue = realMin;

			for (int i = 0; i < totalTicks; i++)
			{
				labels[i] = ChartText.formatValue(nextValue, valueFormat, fractionPartFree);
				nextValue += this.step;
			}
		}

		if (totalTicks <= 0)
		{
			leadingSpace = trailingSpace = labelOffset = labelSpace = 0;
			return;
		}

		// Measure all label widths and find the longest
		final double[] labelWidths = new double[totalTicks];

		final double textHeight = ChartText.getTextHeight(fp);

		double maxWidth = 0;
		double totalWidth = 0;

		for (int i = 0; i< totalTicks; i++)
		{
			final String label = labels[i];

			double wText = 0;

			if (!(StringUtils.isEmpty(label)))
			{
				wText = fp.measureText(label);
			}

			if (wText > maxWidth)
			{
				maxWidth = wText;
			}

			labelWidths[i] = wText;
			if (i > 0)
			{
				// Add space between labels
				totalWidth += LABEL_SPACING;
			}
			totalWidth += wText;
		}

		int rotation = axisParams.getLabelOrientation(axisModel);

		if (stagger != null && !(stagger.isSingleLevel()))
		{
			rotation = 8192;
		}

		// Determine if labels should be rotated
		if (rotation == 0)
		{
			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				// Check if labels would overlap, and if so, rotate them.
				labelsRotated = (((maxWidth + ((10D * maxWidth) / 100D)) > ticksFor(axisLength)) || totalWidth > axisLength);
			}
			else
			{
				labelsRotated = false;
			}
		}
		else
		{
			labelsRotated = (rotation == 4096 || rotation == 16384);
		}

		if (axisParams.showsLabels(axisModel))
		{
			// Compute extra space needed for labels around the axis.
			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				this.leadingSpace = (labelsRotated)?textHeight / 2d:labelWidths[0] / 2d;
				this.trailingSpace = (labelsRotated)?textHeight / 2d:labelWidths[Math.max(0, totalTicks - ((barAligned)?2:1))] / 2d;

				this.labelSpace = (labelsRotated)?maxWidth:textHeight;
				labelSpace += LABEL_GAP;
				this.labelOffset = 0D;

				if (axisModel.isOpposite())
				{
					double t = labelSpace;
					labelSpace = labelOffset;
					labelOffset = t;
				}
			}
			else if (axisModel.getOrientation() == AxisOrientation.VERTICAL)
			{
				labelOffset = (labelsRotated)?labelWidths[Math.max(0, totalTicks - ((barAligned)?2:1))] / 2D:textHeight / 2D;
				labelSpace = (labelsRotated)?labelWidths[0] / 2D:textHeight / 2D;

				this.leadingSpace = (labelsRotated)?textHeight:maxWidth;
				labelSpace += LABEL_GAP;
				this.trailingSpace = 0;

				if (axisModel.isOpposite())
				{
					double t = leadingSpace;
					leadingSpace = trailingSpace;
					trailingSpace = t;
				}
			}
		}
		else
		{
			labelSpace = labelOffset = leadingSpace = trailingSpace = 0;
		}

		if (stagger != null)
		{
			int levelHeight;
			int offset = stagger.getLevelCount() - 1;

			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				levelHeight = (int)labelSpace;
				this.labelSpace += offset * levelHeight;
			}
			else
			{
				levelHeight = (int)leadingSpace;
				this.leadingSpace += offset * levelHeight;
			}
			stagger.setRowHeight(levelHeight);
		}
	}

	/**
	 * @return The model of this axis, or null if not laid out.
	 */
	public final ChartModel getAxisModel()
	{
		return axisModel;
	}

	/**
	 * Shrink the area so that the axis length is an exact multiple of the
	 * pixel distance between ticks.
	 */
	final void alignTicks(final PlotRect rcBounds)
	{
		final int totalTicks = getTotalTicks();
		final int axisLength = axisLength(rcBounds);

		if (totalTicks > 1)
		{
			final int nbTicks = totalTicks - 1;
			final int offset = axisLength - (((int)Math.floor(axisLength / (double)nbTicks))* nbTicks);

			if (offset != 0)
			{
				if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
				{
					rcBounds.setRight(rcBounds.getRight() - offset);
				}
				else
				{
					// Chart (0;0) == top-left.
					rcBounds.setTop(rcBounds.getTop() + offset);
				}
			}
		}
	}

	/**
	 * Compute the pixel-per-axis-unit scale factor for this axis given a bounding rectangle.
	 *
	 * @param rcBounds The full chart rectangle.
	 * @return The scale in pixels per axis unit.
	 */
	public final double scaleFor(final PlotRect rcBounds)
	{
		if (step == 0)
		{
			return 0D;
		}

		final int axisLength = axisLength(rcBounds);
		final int tickGap = ticksFor(axisLength);

		return tickGap / step;
	}

	/**
	 * Whether the labels are placed between ticks (on bars).
	 */
	public abstract boolean isBarAligned();

	/**
	 * Release resources. After calling this, the axis must be re-laid-out before reuse.
	 */
	public void reset()
	{
		axisModel = null;
		labels = null;
		if (stagger != null)
		{
			stagger.clear();
			stagger = null;
		}
	}

	/**
	 * @return The extra space needed at the end of the axis for labels.
	 */
	public final double getTrailingSpace()
	{
		return trailingSpace;
	}

	/**
	 * @return The number of ticks below the origin (for negative values).
	 */
	public final int getLeadingTicks()
	{
		return leadingTicks;
	}

	/**
	 * @return The number of ticks from the origin up to the maximum.
	 */
	public final int getTickCount()
	{
		return tickCount;
	}

	/**
	 * @return The total number of ticks including leading ticks, minimum 0.
	 */
	public final int getTotalTicks()
	{
		return Math.max(0, getTickCount() + getLeadingTicks());
	}

	/**
	 * @return The extra space needed at the start of the axis for labels.
	 */
	public final double getLeadingSpace()
	{
		return leadingSpace;
	}

	/**
	 * @return The extra space needed on the side opposite to the label space.
	 */
	public final double getLabelOffset()
	{
		return labelOffset;
	}

	/**
	 * @return The computed step between ticks.
	 */
	public final double getStep()
	{
		return step;
	}

	/**
	 * @return The time stagger axis, or null if not used.
	 */
	public final TimeAxis getStagger()
	{
		return stagger;
	}

	private static String xorDecode(char[] key)
	{
		int xorMask = 0;

		for (int i = 0, len = key.length; len > i; i++)
		{
			switch (i % 5)
			{
				case 0:
					xorMask = 3;
					break;
				case 1:
					xorMask = 1;
					break;
				case 2:
					xorMask = 84;
					break;
				case 3:
					xorMask = 74;
					break;
				default:
					xorMask = 94;
					break;
			}
			key[i] = (char)(key[i] ^ xorMask);
		}

		return new String(key).intern();
	}

	private static char[] toChars(String s)
	{
		char[] key = s.toCharArray();
		if (key.length < 2)
		{
			key[0] ^= 94;
		}
		return key;
	}

}
