/*
 * Lays out and draws one pie slice's label, up to three text lines, outside the pie. The
 * constructor picks alignment from the slice's middle angle, and the setters record lines and
 * widen maxWidth. placeText fills a box around an anchor beyond the owner's radius, and draw
 * paints the lines in it, so the setters must run before both.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartElement;
import fr.pcsoft.wdjava.ui.utils.PlotRect;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;

final class SliceLabel {
	final PieChart owner;
	private String secondLine;
	private String firstLine;
	private String thirdLine;
	/**
	 * 0 puts the box's left edge on the anchor, 1 centres it and 2 puts its right edge there;
	 * verticalAlign uses the same codes for top, middle and bottom.
	 */
	private int horizontalAlign;
	private int verticalAlign;
	private double angleRadians;
	private double maxWidth;

	public SliceLabel( PieChart owner, double startAngle, double sweepAngle) {
		this.owner = owner;
		this.secondLine = null;
		this.firstLine = null;
		this.thirdLine = null;
		this.horizontalAlign = 0;
		this.verticalAlign = 0;
		this.angleRadians = 0.0D;
		this.maxWidth = 0.0D;
		double midAngle = startAngle + sweepAngle / 2.0;
		// alignment depends on the eighth of the circle holding the slice's middle angle
		int quadrant = (int) Math.round(Math.toRadians(midAngle % 360.0) / 0.7853981633974483);
		// The divisor is π/4, so a 100° middle angle gives 1.745 / 0.785 ≈ 2.2, which is case 2:
		// centred, with the top on the anchor. Cases 0 and 8 both cover angles near 0°/360°.
		switch( quadrant ) {
		case 0:
		case 8:
			this.horizontalAlign = 0;
			this.verticalAlign = 1;
			break;
		case 1:
			this.horizontalAlign = 0;
			this.verticalAlign = 0;
			break;
		case 2:
			this.horizontalAlign = 1;
			this.verticalAlign = 0;
			break;
		case 3:
		case 4:
			this.horizontalAlign = 2;
			this.verticalAlign = 0;
			break;
		case 5:
			this.horizontalAlign = 2;
			this.verticalAlign = 2;
			break;
		case 6:
			this.horizontalAlign = 1;
			this.verticalAlign = 2;
			break;
		case 7:
			this.horizontalAlign = 0;
			this.verticalAlign = 2;
		}
		// Stored as 90° minus the middle angle so that placeText takes x from sin and y from cos;
		// a middle angle of 0° puts the anchor straight right of the centre.
		this.angleRadians = Math.toRadians(90.0D - midAngle);
	}

	private final int lineCount() {
		int cnt = 0;
		if( this.secondLine != null ) {
			cnt++;
		}
		if( this.firstLine != null ) {
			cnt++;
		}
		if( this.thirdLine != null ) {
			cnt++;
		}
		return cnt;
	}

	/**
	 * The width only grows, so replacing a line with shorter text keeps the earlier width.
	 */
	private final void updateMaxWidth( String text ) {
		double width = this.owner.labelPaint.measureText(text);
		if( width > this.maxWidth ) {
			this.maxWidth = width;
		}
	}

	public final void placeText( int lineHeight, int radiusOffset, PlotRect rect ) {
		int intMaxWidth = (int) Math.ceil(this.maxWidth);
		int posX = (int) Math.round(this.owner.centerX
				+ (this.owner.radius + ChartElement.labelOffset + radiusOffset) * Math.sin(this.angleRadians));
		int posXRight;
		switch( this.horizontalAlign ) {
		case 1:
			// The width is halved so the box spans half of it on each side; integer division turns
			// 45 into 22, giving a 44-pixel box.
			intMaxWidth /= 2;
			rect.setLeft(posX - intMaxWidth);
			posXRight = posX + intMaxWidth;
			break;
		case 2:
			rect.setLeft(posX - intMaxWidth);
			posXRight = posX;
			break;
		default:
			rect.setLeft(posX);
			posXRight = posX + intMaxWidth;
		}
		rect.setRight(posXRight);
		int posY = (int) Math.round(this.owner.centerY
				+ (this.owner.radius + ChartElement.labelOffset + radiusOffset) * Math.cos(this.angleRadians));
		// This holds the total label height in pixels, lineHeight times the non-null lines, e.g. 3
		// × 12 = 36.
		int lineCount = lineHeight * lineCount();
		int posYBottom;
		switch( this.verticalAlign ) {
		case 1:
			lineCount /= 2;
			rect.setTop(posY - lineCount);
			posYBottom = posY + lineCount;
			break;
		case 2:
			rect.setTop(posY - lineCount);
			posYBottom = posY;
			break;
		default:
			rect.setTop(posY);
			posYBottom = posY + lineCount;
		}
		rect.setBottom(posYBottom);
	}

	/*default*/ final void draw( Canvas canvas, int posX, int posY, int lineHeight ) {
		// posX is treated as the box's left edge and moved by half or all of maxWidth so that the
		// Paint.Align anchor lands in the same box. Lines are then drawn top-down, skipping nulls.
		Paint.Align paintAlign = Paint.Align.LEFT;
		if( this.horizontalAlign == 1 ) {
			paintAlign = Paint.Align.CENTER;
			posX = (int) (posX + this.maxWidth / 2.0);
		} else if( this.horizontalAlign == 2 ) {
			paintAlign = Paint.Align.RIGHT;
			posX = (int) (posX + this.maxWidth);
		}
		if( this.firstLine != null ) {
			TextDrawer.drawText(canvas, this.firstLine, posX, posY, paintAlign, this.owner.labelPaint);
			posY += lineHeight;
		}
		if( this.secondLine != null ) {
			TextDrawer.drawText(canvas, this.secondLine, posX, posY, paintAlign, this.owner.labelPaint);
			posY += lineHeight;
		}
		if( this.thirdLine != null ) {
			TextDrawer.drawText(canvas, this.thirdLine, posX, posY, paintAlign, this.owner.labelPaint);
		}
	}

	/*default*/ final void setFirstLine( String text ) {
		// Null or empty text is ignored and leaves any earlier line in place; the other two
		// setters keep the same rule.
		if( StringUtils.isNullOrEmpty(text) ) {
			return ;
		}
		this.firstLine = text;
		updateMaxWidth(text);
	}

	/*default*/ final void setThirdLine( String text ) {
		if( StringUtils.isNullOrEmpty(text) ) {
			return;
		}
		this.thirdLine = text;
		updateMaxWidth(text);
	}

	/*default*/ final void setSecondLine( String text ) {
		if( StringUtils.isNullOrEmpty(text) ) {
			return ;
		}
		this.secondLine = text;
		updateMaxWidth(text);
	}
}
