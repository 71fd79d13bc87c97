/*
 * Draws one line of text with two paints that setTextSize and setAlign keep in step: a fill paint
 * and the outline's three-pixel black stroke. Both take the engine's text size, and the fill takes
 * the text colour, from Game.config when the label is built. Each draw places the horizontal
 * anchor by align and the text's top on y. It strokes the outline before filling, so the fill
 * covers the inner half of the stroke.
 */
package com.jalrinia.engine;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One line of text in a box. x and y are the box's top-left corner; align 0 centres the text in
 * the box, 1 puts it at the left edge and 2 at the right edge. The outline, once enabled, is drawn
 * under the text.
 */
public class Label extends GameObject {
    private String text;
    private byte align;
    private final Paint paint;
    private final Outline outline = new Outline();

    public static final class Outline {
        private boolean enabled;
        /**
         * Not bold, and black until setColor is called.
         */
        private final Paint paint = createPaint(Game.config.textSize, 0xff000000, false, false);

        private Outline() {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(3.0f);
        }

        public final void enable() {
            this.enabled = true;
        }

        public final void setColor(int color) {
            this.paint.setColor(color);
        }
    }

    public Label() {
        this.paint = createPaint(Game.config.textSize, Game.config.textColor, false, false);
        setAlign((byte) 0);
        this.active = true;
        this.visible = true;
    }

    public static Paint createPaint(float size, int color, boolean bold, boolean italic) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setColor(color);
        // Bold and italic together give BOLD | ITALIC; Game.typeface is read now, so a later
        // change doesn't reach paints already made.
        paint.setTypeface(Typeface.create(Game.typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
        return paint;
    }

    public final Outline getOutline() {
        return this.outline;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextResource(int id) {
        this.text = Game.getString(id);
    }

    public final void setTextSize(float size) {
        this.paint.setTextSize(size);
        // Both paints get the size, so the outline keeps the shape of the text.
        this.outline.paint.setTextSize(size);
    }

    /**
     * Only the fill; the outline keeps its own colour.
     */
    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    public final void setAlign(byte align) {
        this.align = align;
        // Any value other than 1 or 2 centres, the same as 0.
        Paint.Align paintAlign = align == 1 ? Paint.Align.LEFT : (align == 2 ? Paint.Align.RIGHT : Paint.Align.CENTER);
        this.paint.setTextAlign(paintAlign);
        this.outline.paint.setTextAlign(paintAlign);
    }

    @Override
    public void draw() {
        if (this.visible && this.text != null) {
            // For a box at x 10 with width 100, align 0 anchors at 60, 1 at 10 and 2 at 110.
            float textX = this.align == 1 ? this.x : (this.align == 2 ? this.x + this.width : this.x + this.halfWidth);
            // The text's top sits on y.
            float baseline = this.y - this.paint.ascent();
            if (this.outline.enabled) {
                Game.drawText(this.text, (int) textX, (int) baseline, this.outline.paint);
            }
            Game.drawText(this.text, (int) textX, (int) baseline, this.paint);
        }
    }
}
