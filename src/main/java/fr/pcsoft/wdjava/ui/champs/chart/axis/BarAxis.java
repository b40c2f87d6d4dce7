package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartText;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.utils.PlotRect;

/**
 * Axis of a chart that may contain bars.
 *
 * <p>When the chart contains bars, the value axis reserves extra space so the
 * labels of the highest and lowest values fit, and category labels may be
 * placed between ticks (see {@link #isBarAligned()}).
 *
 * @see ChartAxis
 */
class BarAxis extends ChartAxis
{
   /**
    * Reference to the parent chart.
    */
   final ChartOwner owner;

   /**
    * Create a bar chart axis.
    * @param owner Reference to the parent chart.
    */
   BarAxis(final ChartOwner owner)
   {
       super();
      this.owner = owner;
   }

   /**
    * Perform the layout calculations, then reserve room for the value labels
    * of the bars at both ends of the axis.
    */
   @Override
   void layout(final ChartModel data, final AxisParams axisParams, final PlotRect rcArea, final TextPaint fp, final float scaleFactor)
   {
      super.layout(data, axisParams, rcArea, fp, scaleFactor);

      if ( (owner.chartTypes.containsKey(ChartType.BAR) || owner.chartTypes.containsKey(ChartType.STACKED_BAR)) && data.isValueAxis() && axisParams.showsValues())
      {
         axisParams.getLabelFont().applyTo(fp);

         final int nFontHeight = ChartText.getTextHeight(fp);

         final double minValue = data.getMin();
         final double maxValue = data.getMax();

         final int axisLength = axisLength(owner.plotRect);
         final int step = ticksFor(axisLength);

         // Room for the label of the highest value
         if (maxValue > 0)
         {
            int coordMaxLabel = (int)Math.ceil(maxValue * scaleFor(owner.plotRect)) + nFontHeight;
            int axisOnlySize = (this.tickCount - 1) * step;
            if (coordMaxLabel > axisOnlySize)
            {
               labelOffset += coordMaxLabel - axisOnlySize;
            }
         }

         // Room for the label of the lowest negative value
         if (minValue < 0)
         {
            int coordMinLabel = (int)Math.ceil(Math.abs(minValue) * scaleFor(owner.plotRect)) + nFontHeight;
            int axisOnlySize = this.leadingTicks * step;
            if (coordMinLabel > axisOnlySize)
            {
               labelSpace += coordMinLabel - axisOnlySize;
            }
         }
      }
   }

   /**
    * For bar charts, labels are aligned on bars when an X axis has a step
    * of 1 or a single-level time stagger.
    */
   @Override
   public boolean isBarAligned()
   {
       if (!owner.chartTypes.containsKey(ChartType.BAR) && !owner.chartTypes.containsKey(ChartType.STACKED_BAR))
       {
           return false;
       }

       boolean bAligned = false;

      AxisType type = axisModel.getAxisType();
      if (type == AxisType.X || type == AxisType.X2)
      {
         bAligned = (step == 1) || ((stagger != null) && stagger.isSingleLevel());
      }
      return bAligned;
   }
}
