package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.image.BaseImageView;

/**
 * Custom view that hosts a chart renderer.
 *
 * <p>The rendering pipeline is:
 * <ol>
 *   <li>{@link #onDraw(Canvas)} is called by the Android framework.</li>
 *   <li>If no cached {@link Picture} exists, the chart is rendered into a new
 *       Picture.</li>
 *   <li>If an animator is running, the chart is drawn directly instead of via
 *       the Picture.</li>
 *   <li>The tooltip layer is drawn on top (directly, not cached).</li>
 * </ol>
 *
 * <p>The cached Picture avoids re-running the full chart rendering on every
 * frame. It is dropped when the view size changes.
 *
 * @see ChartAnimator
 * @see ChartRenderer
 */
public class ChartView extends BaseImageView
{
    /**
     * Bit flag: the chart has been drawn at least once.
     */
    private static final int FLAG_DRAWN = 0x1;

    /**
     * Bit flag: the next picture rebuild should start the animation.
     */
    private static final int FLAG_REDRAW = 0x2;

    /**
     * Bit flag: a tooltip is currently visible.
     */
    private static final int FLAG_HIGHLIGHT = 0x4;

   /**
    * The chart renderer that performs all geometry calculations and drawing.
    */
   ChartRenderer renderer = null;

   /**
    * Cached image of the chart. Null when the cache needs to be rebuilt.
    */
   private Picture picture = null;

   /**
    * Debug message used when the chart type is not handled.
    */
   private static final String DEBUG_MESSAGE = xorDecode(toChars("\003]<cv3Ala$6T$cv9K\"&1\u00beV\u00a5"));

   /**
    * Deferred reload flag: when true, the data is refreshed before the next
    * picture rebuild.
    */
   private boolean pendingReload = false;

   /**
    * Animation controller. Null if animation is not configured on the chart.
    * Created in {@link #setModel} if {@link AxisParams#isAnimated()}
    * returns true.
    */
   private ChartAnimator animator = null;

   /**
    * Bit flags for tracking view state:
    * - {@link #FLAG_REDRAW}: the next rebuild should start the animation
    * - {@link #FLAG_DRAWN}: the chart has been drawn at least once
    * - {@link #FLAG_HIGHLIGHT}: a tooltip is currently visible
    */
   private int flags = 0;

   /**
    * X position of the tooltip anchor point (in view coordinates).
    */
   private int highlightX = 0;

   /**
    * Y position of the tooltip anchor point (in view coordinates).
    */
   private int highlightY = 0;

    /**
     * Set by {@link #markDirty()}, cleared on the next picture rebuild.
     */
    private boolean dirty = false;

    /**
     * Create a new chart view.
     *
     * @param context The Android context.
     */
    public ChartView(final Context context)
    {
        super(context);
        fr.pcsoft.wdjava.view.registry.ViewRegistry.getInstance().register(this);
    }

   private static String xorDecode(char[] key)
    {
       int xorMask = 0;

        for (int i = 0, len = key.length; len > i; i++)
        {
            switch (i % 5)
            {
                case 0:
                    xorMask = 87;
                    break;
                case 1:
                    xorMask = 36;
                    break;
                case 2:
                    xorMask = 76;
                    break;
                case 3:
                    xorMask = 6;
                    break;
                default:
                    xorMask = 86;
                    break;
            }
            key[i] = (char) (key[i] ^ xorMask);
        }

        return new String(key).intern();
    }

    private static char[] toChars(String s)
    {
        char[] key = s.toCharArray();
        if (key.length < 2)
        {
            key[0] ^= 86;
        }
        return key;
    }

    /**
     * Check if the chart has been drawn at least once.
     *
     * @return true if the chart has been drawn.
     */
    public final boolean isDrawn()
    {
        return (flags & FLAG_DRAWN) == FLAG_DRAWN;
    }

    /**
     * Get the current animation duration.
     *
     * @return The animation duration, or 300 if no animator is active.
     */
    public final int getAnimationDuration()
    {
        return (animator != null)?animator.getDuration():300;
    }


    /**
     * Check if a highlight tooltip is currently being displayed.
     * @return true if a highlight is active.
     */
    public final boolean hasHighlight()
    {
        return (this.flags & FLAG_HIGHLIGHT) > 0;
    }


    /**
     * Set the data model and create the concrete renderer matching the chart type.
     *
     * <p>If animation is configured on the chart, an animator is also created.
     *
     * @param data The ChartData model containing both the data and the parameters.
     */
    public final void setModel(final ChartData data)
    {
        // Deactivate the previous renderer
        if ( null != this.renderer )
        {
            this.renderer.release();
        }

        ChartRenderer newRenderer = null;

        // Create the appropriate renderer based on chart type
        AxisParams axisParams = data.getParams();
        switch (axisParams.getChartType())
        {
            default:
                DebugLog.fail(DEBUG_MESSAGE);
            case BAR:
            case BAR_HORIZONTAL:
            case STACKED_BAR:
            case STACKED_BAR_HORIZONTAL:
                newRenderer = new ChartOwner(data);
                break;
            case PIE:
                newRenderer = new PieRenderer(data);
                break;
            case SPIDER:
                newRenderer = new RadarRenderer(data);
                break;
            case POINT_TO_POINT:
                newRenderer = new ScatterRenderer(data);
                break;
        }

        // Activate the new renderer
        this.renderer = newRenderer;

        // Activate animator if needed.
        if (axisParams.isAnimated() && this.animator == null)
        {
            this.animator = new ChartAnimator(this);
        }
    }

    /**
     * Set the tooltip highlight position and trigger a redraw if it changed.
     *
     * @param x The X coordinate of the tooltip anchor point.
     * @param y The Y coordinate of the tooltip anchor point.
     */
    public final void setHighlight(final int x, final int y)
    {
        if (((this.flags & FLAG_HIGHLIGHT) <= 0) || this.highlightX != x || this.highlightY != y)
        {
            this.highlightX = x;
            this.highlightY = y;
            this.flags |= FLAG_HIGHLIGHT;

            invalidate();
        }
    }

    /**
     * Pass the animation progress to the animator, if any.
     *
     * @param percent The progress value.
     */
    public final void setProgress(final int percent)
    {
        if (this.animator != null)
        {
            this.animator.setProgress(percent);
        }
    }

    /**
     * Set the deferred reload flag.
     *
     * @param defer true to refresh the data before the next picture rebuild.
     */
    public final void setPendingReload(final boolean defer)
    {
        this.pendingReload = defer;
    }

    /**
     * Request a redraw of the chart.
     * If {@code force} is true, the next picture rebuild starts the animation.
     *
     * @param force true to flag the next rebuild.
     */
    public final void requestRedraw(final boolean force)
    {
        if (force)
        {
            this.flags |= FLAG_REDRAW;
        }

        this.invalidate();
    }

    /**
     * Draw the chart view onto the Android canvas.
     *
     * <p>Rendering pipeline:
     * <ol>
     *   <li>If no cached Picture exists, create a new Picture and render the
     *       chart into it.</li>
     *   <li>If the animator is running or must start, draw directly.</li>
     *   <li>Otherwise, replay the cached Picture.</li>
     *   <li>Draw the tooltip layer on top (always directly, not cached).</li>
     * </ol>
     *
     * @param canvas The Android canvas to draw on.
     */
    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        if (this.renderer != null)
        {
            boolean redraw = false;

            if (this.picture == null)
            {
                ChartData data = this.renderer.getData();

                if (!data.isLocked() && this.pendingReload)
                {
                    // Apply the pending reload
                    data.refresh();
                    this.pendingReload = false;
                }

                if (this.dirty)
                {
                    this.dirty = false;
                }

                this.picture = new Picture();

                //------------------------------------------------------------------------------------------
                // Draw current chart into the picture at 100% scale
                float oldScale = this.renderer.getScale();

                try
                {
                    this.renderer.setScale(1);
                    this.renderer.draw(picture.beginRecording(getWidth(), getHeight()), getWidth(), getHeight());
                }
                finally
                {
                    this.renderer.setScale(oldScale);
                }
                picture.endRecording();

                if ((animator != null && !animator.isRunning()) && (!isDrawn() || (flags & FLAG_REDRAW) == FLAG_REDRAW))
                {
                    this.flags &= ~FLAG_REDRAW;
                    redraw = true;
                }
            }

            //------------------------------------------------------------------------------------------
            // Draw the image into the canvas unless an animation is running or starting
            if (animator == null || !animator.isRunning())
            {
                if (!redraw)
                {
                    picture.draw(canvas);

                    // Draw tooltip highlight if active
                    if ((this.flags & FLAG_HIGHLIGHT) > 0)
                    {
                        this.renderer.drawTooltip(canvas, this.highlightX, this.highlightY, this.renderer.getData().getParams());
                    }
                }
                else
                {
                    this.animator.start(!isDrawn()?200:0);

                    // Draw with animation progress applied
                    this.renderer.draw(canvas, getWidth(), getHeight());
                }
            }
            else
            {
                // Animation in progress: draw directly with current progress
                this.renderer.draw(canvas, getWidth(), getHeight());
            }

            this.flags |= FLAG_DRAWN;
        }
    }

   @Override
   protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
   {
       super.onSizeChanged(w, h, oldw, oldh);

       if (this.picture != null)
       {
           if (w!= oldw || h != oldh)
           {
               this.picture = null;
           }
       }
   }

    /**
     * Release the renderer and stop the animator.
     */
    @Override
    public void release()
    {
        if (this.renderer != null)
        {
            this.renderer.release();
            this.renderer = null;
        }

        if (this.animator != null)
        {
            this.animator.stop();
        }
    }

    /**
     * Replace the cached picture by an empty one.
     */
    public final void newPicture()
    {
        this.picture = new Picture();
    }

    public final void invalidatePicture()
    {
        this.picture = null;
    }

    public final void markDirty()
    {
        this.dirty = true;
    }


    /**
     * Get the current renderer.
     * @return The current renderer.
     */
    public final ChartRenderer getRenderer()
    {
        return this.renderer;
    }

    /**
     * Clear the highlight tooltip. A repaint is triggered.
     */
    public final void clearHighlight()
    {
        if ((this.flags & FLAG_HIGHLIGHT) == 0)
        {
            return;
        }
        this.flags &= ~FLAG_HIGHLIGHT;
        this.invalidate();
    }

}
