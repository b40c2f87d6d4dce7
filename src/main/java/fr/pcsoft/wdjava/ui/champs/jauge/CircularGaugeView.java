/*
 * Draws a circular dial gauge for a WDJaugeCirculaire onto an Android canvas. onSizeChanged sets
 * the centre from the gauge's ratios and the radius from the room left in the quadrants the dial
 * covers. It also frees cached images so they reload at the new size. onDraw measures a text line,
 * then paints the face and frame, optional colour zones, the scale with ticks and labels, and
 * finally the needle and hub unless zone mode is on. The drawing helpers map values to angles
 * through valueToAngle and angles to pixels through polarX and polarY. They share one Paint, one
 * scratch Rect and one Path, so each sets the paint style, colour and width it needs before
 * drawing.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.bitmap.BitmapLoader;
import fr.pcsoft.wdjava.ui.bitmap.DecodeOptions;
import fr.pcsoft.wdjava.ui.bitmap.base.RecyclableDrawable;
import fr.pcsoft.wdjava.ui.color.ColorStyle;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

final class CircularGaugeView extends View
{
  private static final String[] strings = {
    xorDecode(toCharArrayPadded("f*\031\003:G-K\010uN*\031\016:E=]\002;D\u00a6\\\036uN*\031\001rK&^\030<F#\\M1E&MM\u00bf^=\\M%K&K")),
    xorDecode(toCharArrayPadded("\032~\013^a\037y\016Ul"))
  };

  /**
   * Dial radius in pixels, set in onSizeChanged; track, label, hub and needle distances are
   * fractions of it.
   */
  private int radius = 0;
  private int centerX = 0;
  private int centerY = 0;
  private Rect bounds = new Rect();
  private RectF arcBounds = new RectF();
  final WDJaugeCirculaire gauge;
  private Paint paint = new Paint();
  /**
   * Circle clip for the face image, created on first use and reset before each later use.
   */
  private Path clipPath = null;
  /**
   * Height of a measured sample text line, refreshed at the start of each onDraw; label spacing
   * and the ring reserved for labels depend on it.
   */
  private int textHeight = 0;
  /**
   * Shared scratch path: it holds the needle outline in drawNeedle and each zone segment in
   * drawColorZones.
   */
  private Path needlePath = new Path();
  /**
   * Needle outline cache filled by getNeedleShape on first use and not rebuilt afterwards, so a
   * later change to gauge.needleShape does not reach this view.
   */
  private double[] shapePoints = null;

  CircularGaugeView(WDJaugeCirculaire gaugeArg, Context context) {
    super(context);
    gauge = gaugeArg;
    paint.setAntiAlias(true);
    paint.setStrokeWidth(WDJaugeCirculaire.BORDER_WIDTH);
  }

  /**
   * Maps a value linearly onto the dial from startAngle, in degrees growing clockwise as Canvas
   * uses them, and clamps values outside min..max to the ends. The sweep is the absolute
   * difference of the angles, so it always runs clockwise from startAngle. Example: min 0, max
   * 100, start 135, end 405 and value 25 give ratio 0.25 and 135 + 0.25 × 270 = 202.5. A zero
   * value range or a zero sweep returns startAngle.
   */
  private double valueToAngle(double value)
  {
    double min = gauge.minValue;
    double max = gauge.maxValue;
    double range = max - min;
    if (range == 0.0F) {
      return gauge.startAngle;
    }
    double startAngle = gauge.startAngle;
    double angleRange = Math.abs(gauge.endAngle - gauge.startAngle);
    if (angleRange == 0.0F) {
      return startAngle;
    }
    double ratio = (value - min) / range;
    if (ratio < 0.0F) {
      ratio = 0.0F;
    }
    if (ratio > 1.0F) {
      ratio = 1.0F;
    }
    return startAngle + ratio * angleRange;
  }
  
  /**
   * Rounds to the nearest pixel; with polarY, and y growing downward, increasing angles move
   * clockwise around the centre.
   */
  private int polarX(double rotation, int distance) {
    double radians = Math.toRadians(rotation);
    return centerX + (int)Math.floor(0.5D + Math.cos(radians) * distance);
  }
  
  /**
   * Requests a decode at the current size of bounds, so callers must set bounds first; the loader
   * may hand back a cached drawable.
   */
  private final Drawable loadDrawable(String src) {
    DecodeOptions options = BitmapLoader.obtainOptions();
    options.setRequestedSize(bounds.width(), bounds.height());
    return BitmapLoader.loadDrawableCached(src, options);
  }

  /**
   * Fits the hub image into a square of side radius × hubSize around the centre, loading it once
   * into gauge.hubDrawable; without an image it fills a circle in hubColor. onDraw calls this
   * after the needle so the hub covers the needle's pivot.
   */
  private void drawHub(Canvas canvas) {
    int size = (int)Math.floor(0.5D + radius * gauge.hubSize);
    if (!StringUtils.isEmpty(gauge.hubImage)) {
      int halfSize = size / 2;
      bounds.set(centerX - halfSize,
              centerY - halfSize,
              centerX + halfSize,
              centerY + halfSize);
      if (gauge.hubDrawable == null)
      {
        gauge.hubDrawable = loadDrawable(gauge.hubImage);
      }
    }
    if (gauge.hubDrawable != null)
    {
      TextDrawer.drawInBounds(gauge.hubDrawable, canvas, this.bounds, true);
    }
    else
    {
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(gauge.hubColor);
      canvas.drawCircle(this.centerX, this.centerY, size, this.paint);
    }
  }

  /**
   * Places the integer part of the value at the label radius, so 2.5 shows as 2; by default the
   * text is centred horizontally on that point and half a text height below it.
   */
  private void drawLabel(Canvas canvas, double labelValue) {
    double angle = valueToAngle(labelValue);
    String label = String.valueOf((int)labelValue);
    int textWidth = (int) paint.measureText(label);
    double labelRadius = getLabelRadius();
    int x = polarX(angle, (int)(radius * labelRadius));
    int y = polarY(angle, (int)(radius * labelRadius));
    // Flag 262144 turns each label by angle + 90 so its baseline lies along the tangent of the
    // dial.
    if ((gauge.flags & 262144) > 0)
    {
      // Label rotated so that it follows the dial
      double rotation = angle + 90.0D;
      double radians = Math.toRadians(rotation);
      double cos = Math.cos(radians);
      // The start point is moved back half the text width along the tangent, so the rotated text
      // ends up centred on the label point.
      int textY = y - (int)(Math.sin(radians) * textWidth / 2.0D);
      canvas.save();
      float translateX = x - (int)(cos * textWidth / 2.0D);
      float translateY = textY;
      canvas.rotate((int)rotation, translateX, translateY);
      canvas.drawText(label, translateX, translateY, paint);
      canvas.restore();
    }
    else
    {
      canvas.drawText(label, x - textWidth / 2, y + textHeight / 2, paint);
    }
  }

  /**
   * Draws a radial line that starts on the track circle and runs inward by length pixels.
   */
  private void drawTick(Canvas canvas, double angle, int strokeWidth, int length, int color) {
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    int r = (int)(radius * getTrackRadius());
    int x1 = polarX(angle, r);
    int x2 = polarX(angle, r - length);
    canvas.drawLine(x1, polarY(angle, r),
            x2, polarY(angle, r - length), paint);
  }

  /**
   * Strokes two concentric arcs in minorTickColor over angle1..angle2, one on the track circle and
   * one a track width inside it; a zero sweep draws nothing.
   */
  private void drawArcTrack(Canvas canvas, int strokeWidth, int angle1, int angle2) {
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(gauge.minorTickColor);
    int sweep = angle2 - angle1;
    if (sweep==0) return;

    double holeScale = getTrackRadius();
    int r = (int)(radius * holeScale);
    arcBounds.set(centerX - r, centerY - r, centerX + r, centerY + r);
    canvas.drawArc(arcBounds, angle1, sweep, false, paint);

    int r2 = (int)(radius * holeScale) - getTrackWidth();
    arcBounds.set(centerX - r2, centerY - r2, centerX + r2, centerY + r2);

    canvas.drawArc(arcBounds, angle1, sweep, false, paint);
  }
  
  // Builds the needle outline from shape points, given as (length ratio, width ratio) pairs
  private void buildNeedlePath(Path path, double[] points, double rotation, double tail, double length, int shapeSize)
  {
    int count = points.length;
    // The points must come in pairs, checked before the path is rebuilt.
    DebugLog.assertTrue(count % 2 == 0, strings[0]);
    path.reset();
    double radians = Math.toRadians(rotation);
    
    for (int i = 0; i < count; i += 2) {
      // Along-axis ratio 0 lands at -tail, behind the centre, and 1 at length, so with length 80
      // and tail 16 they map to -16 and 80. The across ratio is scaled by shapeSize, then each
      // point is rotated by the needle angle and moved to the centre.
      double x = points[i] * (tail + length) - tail;
      double y = points[i + 1] * shapeSize;
      double rotatedX = x * Math.cos(radians) - y * Math.sin(radians);
      double rotatedY = x * Math.sin(radians) + y * Math.cos(radians);
      rotatedX += centerX;
      rotatedY += centerY;
      if (i == 0)
        path.moveTo((int)rotatedX, (int)rotatedY);
      else
        path.lineTo((int)rotatedX,(int)rotatedY);
    }
    path.close();
  }

  // Tells whether the diagonal of the given quadrant lies within the dial's angle range
  private boolean isAngleInRange(int quadrant) {
    // Quadrants 0 to 3 give -135, -45, 45 and 135 degrees, the top-left, top-right, bottom-right
    // and bottom-left diagonals with y growing downward. A diagonal counts only when it lies
    // between startAngle and endAngle inclusive.
    double angle = -135.0f + 90.0f * quadrant;
    if (angle < gauge.startAngle) return false;
    return angle <= gauge.endAngle;
  }
  
  /**
   * Points are (along, across) pairs for buildNeedlePath. Shape 1 is a triangle, and shapes 2 and
   * 3 are bars whose tip narrows from 95% or 85% of the length. Shape 4 is a triangle with an
   * extra point a quarter further back, and any other value gives a plain rectangle.
   */
  private double[] getNeedleShape() {
    if (shapePoints == null)
    {
        switch(gauge.needleShape)
        {
            case 1:
                shapePoints = new double[] {
                        0.0D, -0.5D, 1.0D, 0.0D, 0.0D, 0.5D
                };
                break;
            case 2:
                shapePoints = new double[] {
                        0.0D, -0.5D, 0.95D, -0.5D, 1.0D, 0.0D, 0.95F, 0.5D, 0.0D, 0.5D
                };
                break;
            case 3:
                shapePoints = new double[] {
                        0.0D, -0.5D, 0.85D, -0.5D, 1.0D, 0.0D, 0.85D, 0.5D, 0.0D, 0.5D
                };
                break;
            case 4:
                shapePoints = new double[] {
                        0.0D, -0.5D, 1.0D, 0.0D, 0.0D, 0.5D, -0.25D, 0.0D
                };
                break;
            default:
                shapePoints = new double[] {
                        0.0D, -0.5D, 1.0D, -0.5D, 1.0D, 0.5D, 0.0D, 0.5D
                };
                break;
        }
    }
    return shapePoints;
  }
  
  /**
   * One text line plus 30% spacing, as a fraction of the radius; textHeight 20 and radius 200 give
   * 0.13.
   */
  private double getTextRatio() {
    return (1.3D * textHeight) / radius;
  }

  /**
   * Minor ticks split each major step into five.
   */
  private double getFineStep(double step) {
    return step / 5.0D;
  }

  private int polarY(double rotation, int distance) {
    double angle = Math.toRadians(rotation);
    return (centerY + (int)Math.floor(0.5D + Math.sin(angle) * distance));
  }

  /**
   * Draws end ticks at min and max, major ticks every major step from min, and minor ticks five to
   * a step, then the value labels. Flag 1 turns on major ticks and 2 minor ticks. Flag 4 gives
   * major ticks the end-tick width, 32 makes every tick thin, and 65536 turns on labels.
   */
  private void drawScale(Canvas canvas) {
      paint.setStyle(Paint.Style.STROKE);
      double minAngle = valueToAngle(gauge.minValue);
      double maxAngle = valueToAngle(gauge.maxValue);
      double majorStep = getMajorStep();
      double fineStep = getFineStep(majorStep);
      int tickLength = getTickLength();
      int trackWidth = getTrackWidth();
      int endTickWidth = DisplayUtils.THICK_LINE;
      int majorTickWidth = DisplayUtils.MEDIUM_LINE;
      int minorTickWidth = DisplayUtils.THIN_LINE;
      if ((gauge.flags & 4)>0) {
          majorTickWidth = endTickWidth;
      }

      if ((gauge.flags & 32)>0) {
          endTickWidth = minorTickWidth;
          majorTickWidth = minorTickWidth;
      }

      boolean drawMajorTicks = (gauge.flags & 1)>0;
      boolean drawMinorTicks = (gauge.flags & 2)>0 && fineStep > 0.0;

      if (drawMajorTicks) {
          this.drawTick(canvas, minAngle, endTickWidth, tickLength, gauge.tickColor);
          this.drawTick(canvas, maxAngle, endTickWidth, tickLength, gauge.tickColor);
      }

      // maxValue is left out of the loop because it already has its end tick.
      for(double tickValue = gauge.minValue; tickValue < gauge.maxValue; tickValue += majorStep) {
          if (drawMajorTicks) {
              this.drawTick(canvas, this.valueToAngle(tickValue), majorTickWidth, tickLength, gauge.tickColor);
          }

          if (drawMinorTicks) {
              double nextVal = tickValue;

              while(nextVal < tickValue + majorStep) {
                  // When major ticks are drawn, minor ticks skip positions exactly equal to a
                  // major tick.
                  if ((!drawMajorTicks || !(nextVal == tickValue)) && (!drawMajorTicks || !(nextVal == tickValue + majorStep))) {
                      this.drawTick(canvas, this.valueToAngle(nextVal), minorTickWidth, trackWidth, gauge.minorTickColor);
                  }

                  nextVal += fineStep;
              }
          }
      }

      if ((gauge.flags & 65536)>0) {
          paint.setColor(((ColorStyle)gauge.styles.get(2)).getColor());
          paint.setStyle(Paint.Style.FILL_AND_STROKE);
          // Fewer labels when the dial is small compared to the text
          double labelStep = majorStep;
          // Example: textHeight 20 and radius 50 give one label per five major steps, and radius
          // 80 gives one per two.
          if (radius < (double)textHeight * 3.0) {
              labelStep = 5.0 * majorStep;
          } else if (radius < (double)textHeight * 5.0) {
              labelStep = 2.0 * majorStep;
          }

          double lastLabelValue = 0.0;
          double previousLabel = -1.0;

          for(double labelValue = gauge.minValue; labelValue <= gauge.maxValue; labelValue += labelStep) {
              // Snaps a value lying within a tiny fraction of the step of maxValue onto it, so
              // floating-point drift does not drop the last label.
              if (Math.abs(labelValue - gauge.maxValue) < labelStep / 1.0E10) {
                  labelValue = gauge.maxValue;
              }

              // Labels show only the integer part, so a value whose int matches the previous label
              // is skipped; the -1.0 test lets the first label through.
              if (previousLabel != (double)((int)labelValue) || previousLabel == -1.0) {
                  this.drawLabel(canvas, labelValue);
              }

              lastLabelValue = labelValue;
              previousLabel = (double)((int)labelValue);
          }

          // Example: min 0 and max 27 give major step 5, so labels 0 to 25 are drawn; 27 − 25
          // exceeds 0.2 × 5, so 27 is added. A gap of one fifth of a step or less stays
          // unlabelled.
          if (lastLabelValue != gauge.maxValue) {
              if (gauge.maxValue - lastLabelValue > 0.2 * majorStep) {
                  this.drawLabel(canvas, gauge.maxValue);
              }
          }
      }

  }

  /**
   * A tick is one track width long, doubled by flag 8.
   */
  private int getTickLength() {
    int tickLen = getTrackWidth();
    if ((gauge.flags & 8) > 0) {
      tickLen *= 2;
    }
    return tickLen;
  }

  /**
   * The needle length is a fraction of the radius and the tail a fraction of that length. A black
   * copy at alpha 51 of 255, offset by a medium line width, is drawn first as a shadow, then the
   * needle in needleColor at full opacity. setAlpha follows setColor because setColor also sets
   * the alpha.
   */
  private void drawNeedle(Canvas canvas) {
    double angle = valueToAngle(gauge.value);
    double length = radius * gauge.needleLength;
    double tail = length * gauge.needleTail;
    if (length < 0) return;

    paint.setStyle(Paint.Style.FILL);
    double[] shape=getNeedleShape();
    buildNeedlePath(needlePath, shape, angle, tail, length, gauge.needleWidth);
    // Shadow
    canvas.save();
    canvas.translate(DisplayUtils.MEDIUM_LINE, DisplayUtils.MEDIUM_LINE);
    paint.setColor(Color.BLACK);
    paint.setAlpha(51);
    canvas.drawPath(needlePath, paint);
    canvas.restore();
    paint.setColor(gauge.needleColor);
    paint.setAlpha(255);
    canvas.drawPath(needlePath, paint);
  }

  /**
   * Zone segment size: the minor-tick step, halved once for each of the 64, 128 and 256 thresholds
   * the view width exceeds after DisplayUtils.toPixels. Example: major step 10 gives 2, and a view
   * wider than all three thresholds gives 0.25.
   */
  private double getLabelStep() {
    double step = getFineStep(getMajorStep());
    int width = getWidth();
    if (width > DisplayUtils.toPixels(64.0F, 2)) {
      step /= 2.0D;
    }

    if (width > DisplayUtils.toPixels(128.0F, 2)) {
      step /= 2.0D;
    }

    if (width > DisplayUtils.toPixels(256.0F, 2)) {
      step /= 2.0D;
    }

    return step;
  }

  /**
   * The face image is clipped to a circle two border widths inside the radius. A frame image is
   * fitted to the whole view. Without one, a circle is stroked in borderColor, unless that colour
   * is 0.
   */
  private void drawFace(Canvas canvas) {
    int faceRadius = radius - WDJaugeCirculaire.BORDER_WIDTH * 2;
    bounds.set(centerX - faceRadius, centerY - faceRadius, centerX + faceRadius, centerY + faceRadius);
    if (!StringUtils.isEmpty(gauge.faceImage)) {
      if (gauge.faceDrawable == null) {
        gauge.faceDrawable = loadDrawable(gauge.faceImage);
      }
      if (gauge.faceDrawable != null) {
        canvas.save();
        if (clipPath == null)
          clipPath = new Path();
        else
          clipPath.reset();
        clipPath.addCircle(centerX, centerY, (float)faceRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        TextDrawer.drawInBounds(gauge.faceDrawable, canvas, bounds, false);
        canvas.restore();
      }
    }

    if (!StringUtils.isEmpty(gauge.frameImage)) {
      bounds.set(0, 0, getWidth(), getHeight());
      if (gauge.frameDrawable == null) {
        gauge.frameDrawable = loadDrawable(gauge.frameImage);
      }
    }

    if (gauge.frameDrawable != null) {
      TextDrawer.drawInBounds(gauge.frameDrawable, canvas, bounds, true);
    } else if (gauge.borderColor != 0) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(WDJaugeCirculaire.BORDER_WIDTH);
      paint.setColor(gauge.borderColor);
      canvas.drawCircle(centerX, centerY, (float)faceRadius, paint);
    }
  }

  // Picks a round step so that the scale shows a readable number of major ticks
  private double getMajorStep() {
    double range = gauge.maxValue - gauge.minValue;
    // An empty or inverted range falls back to a step of 1.
    if (range <= 0.0D) {
      return 1.0D;
    } else {
      // Starts from the power of ten at or above the range, divided by ten, then divides by 5 or 2
      // when that yields fewer than 3 or 5 steps. Examples: range 100 gives 10, range 25 gives 10
      // then 5, and range 12 gives 10 then 2. Range 5 gives 1, which is never divided.
      double magnitude = Math.log10(range);
      int exponent = (int)Math.ceil(magnitude);
      double step = Math.pow(10.0D, exponent) / 10.0D;
      int stepCount = (int)Math.ceil(range / step);
      if (step != 1.0D) {
        if (stepCount < 3) {
          step /= 5.0D;
        } else if (stepCount < 5) {
          step /= 2.0D;
        }
      }

      return step;
    }
  }

  /**
   * Zone mode fills the track from min up to the current value with small quadrilaterals. Each is
   * one getLabelStep wide and spans from the track circle to thickness pixels inside it.
   */
  private void drawColorZones(Canvas canvas) {
    double min = gauge.minValue;
    double max = gauge.maxValue;
    double value = gauge.value;
    double range = max - min;
    if (range <= 0.0D) return;

    paint.setStyle(Paint.Style.FILL);
    int outerRadius = (int)(radius * getTrackRadius());
    int thickness = getTrackWidth();
    // A positive zoneThickness replaces the track width with that fraction of the track radius.
    if (gauge.zoneThickness > 0.0D) {
        thickness = (int)(outerRadius * gauge.zoneThickness);
    }
    double step = getLabelStep();

    for(double segmentStart = min; segmentStart < value; segmentStart += step) {
        double startAngle = valueToAngle(segmentStart);
        // The last segment may pass the value; valueToAngle clamps its end at maxValue.
        double endAngle = valueToAngle(segmentStart + step);
        int color = gauge.zoneColor;
        if (gauge.zoneColors != null) {
            // With a colour scale, each segment takes the colour for its start as a whole
            // percentage of the range; a segment starting at 30 on 0..200 asks for 15.
            int percent = (int)((segmentStart - min) / (max - min) * 100.0D);
            color = gauge.zoneColors.getColor(percent);
        }

        needlePath.reset();
        needlePath.moveTo(polarX(startAngle, (outerRadius - thickness)), polarY(startAngle, (outerRadius - thickness)));
        needlePath.lineTo(polarX(startAngle, outerRadius), polarY(startAngle, outerRadius));
        needlePath.lineTo(polarX(endAngle, outerRadius), polarY(endAngle, outerRadius));
        needlePath.lineTo(polarX(endAngle, (outerRadius - thickness)), polarY(endAngle, (outerRadius - thickness)));
        needlePath.close();
        paint.setColor(color);
        canvas.drawPath(needlePath, paint);
    }

  }
  
  /**
   * Flag 64 gives a fixed medium line; otherwise 7% of the radius, so radius 100 gives 7 pixels.
   */
  private int getTrackWidth()
  {
    if ((gauge.flags & 64) > 0)
    {
      return DisplayUtils.MEDIUM_LINE;
    }
    return (int)Math.floor(radius * 0.07D);
  }
  
  /**
   * Returns the label distance as a fraction of the radius. With flag 131072, labels sit in the
   * ring getTrackRadius keeps outside the track: half a text line inside scaleRadius, plus 0.02.
   * With rotated labels (flag 262144) that distance is also capped at centerY − textHeight pixels.
   * Otherwise labels sit inside the ticks, one tick length and one text line inside scaleRadius.
   */
  private double getLabelRadius()
  {
    double r;
    if ((gauge.flags & 131072) > 0)
    {
      r = gauge.scaleRadius - getTextRatio() / 2.0D + 0.02D;

      if ((gauge.flags & 262144) > 0)
      {
        int limit = centerY - textHeight;
        double labelY = radius * r;
        if ((labelY > limit) && (radius != 0.0D)) {
          r = (double) limit / radius;
        }
      }
    } 
    else 
    {
      r = gauge.scaleRadius - (double) getTickLength() / radius - getTextRatio();
    }
    return r;
  }
  
  private double getTrackRadius()
  {
    // The track circle sits at scaleRadius, pulled in by one text line when flag 0x20000 places
    // labels outside it.
    double r = gauge.scaleRadius;
    if ((gauge.flags & 0x20000) > 0) {
      r -= getTextRatio();
    }
    return r;
  }
  
  /**
   * XORs each char in place with a key that cycles through five values by position, then returns
   * the interned string.
   */
  private static String xorDecode(char[] arr) {
    int length = arr.length;
    for (int i = 0; length > i; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 42;
          break;
        case 1:
          key = 79;
          break;
        case 2:
          key = 57;
          break;
        case 3:
          key = 109;
          break;
        default:
          key = 85;
      }
      arr[i] = (char) (arr[i] ^ key);
    }
    return new String(arr).intern();
  }

  private static char[] toCharArrayPadded(String text) {
    char[] result = text.toCharArray();
    if (result.length < 2) {
      result[0] ^= 85;
    }
    return result;
  }

  /**
   * Drops the view's drawing objects so they can be garbage-collected.
   */
  public final void clearCaches() {
    bounds = null;
    arcBounds = null;
    paint = null;
    clipPath = null;
    needlePath = null;
  }

  /**
   * The draw order sets the layering: border, face, zones, scale, then needle and hub on top.
   * textHeight is measured into the scratch bounds before any helper runs, because label placement
   * and the track radius depend on it.
   */
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (radius == 5) return;
    if (gauge.border != null) {
      gauge.border.drawBorder(canvas, this, null);
    }
    ((FontStyle)gauge.styles.get(4)).applyTo(paint);
    paint.getTextBounds(strings[1], 0, strings[1].length(), bounds);
    textHeight = bounds.height();
    drawFace(canvas);
    if (gauge.zoneMode) {
      drawColorZones(canvas);
    }
    drawScale(canvas);
    if (!gauge.zoneMode) {
      drawNeedle(canvas);
      drawHub(canvas);
    }
  }

  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The centre is the gauge's ratios applied to the new view size.
    centerX = (int)Math.round(width * gauge.centerXRatio);
    centerY = (int)Math.round(height * gauge.centerYRatio);

    bounds.set(0, 0, width, height);
    // The radius is limited by the room available around the center in the covered quadrants
    double available = Math.min(bounds.width(), bounds.height());
    // Each corner value is the smaller distance from the centre to the two edges of that quadrant,
    // and a corner limits the radius only if the dial reaches its diagonal. Example: a 200×100
    // view with centre ratios 0.5 and 1.0 has its centre at (100,100). With angles −180..0,
    // top-left and top-right both give 100, so the radius is 100.
    double topLeft = Math.min(centerX - bounds.left, centerY - bounds.top);
    double topRight = Math.min(bounds.right - centerX, centerY - bounds.top);
    double bottomRight = Math.min(bounds.right - centerX, bounds.bottom - centerY);
    double bottomLeft = Math.min(centerX - bounds.left, bounds.bottom - centerY);
    if (isAngleInRange(0) && topLeft < available) {
      available = topLeft;
    }
    if (isAngleInRange(1) && topRight < available) {
      available = topRight;
    }
    if (isAngleInRange(2) && bottomRight < available) {
      available = bottomRight;
    }
    if (isAngleInRange(3) && bottomLeft < available) {
      available = bottomLeft;
    }
    radius = (int)Math.floor(available);
    // Cached images were decoded for the old size, so recyclable ones are freed and cleared, and
    // the next draw reloads them.
    if (gauge.frameDrawable instanceof RecyclableDrawable) {
      ((RecyclableDrawable)gauge.frameDrawable).recycle();
      gauge.frameDrawable = null;
    }

    if (gauge.faceDrawable instanceof RecyclableDrawable) {
      ((RecyclableDrawable)gauge.faceDrawable).recycle();
      gauge.faceDrawable = null;
    }

    if (gauge.hubDrawable instanceof RecyclableDrawable) {
      ((RecyclableDrawable)gauge.hubDrawable).recycle();
      gauge.hubDrawable = null;
    }

  }
}
