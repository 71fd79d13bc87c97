/*
 * Draws text with an optional shadow pass, an optional outline pass and a fill pass, keeping three
 * Paint objects in step. Setters compare against cached fields first, so an unchanged value costs
 * no Paint call. Text size is pushed to all three paints, while each colour setter touches only
 * one paint. Default colour, size and typeface are read from Game when the object is created, so
 * Game must be configured before any Painter exists.
 */
package com.jalrinia.engine;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

public class Painter {
    private Rect bounds = new Rect();
    private boolean gradient = false;
    private int gradientStart = 0;
    private int gradientEnd = 0;
    private float strokeWidth = 0.0f;
    private int strokeColor = 0;
    private float shadowRadius = 0.0f;
    private int shadowColor = 0;
    private float shadowDx = 0.0f;
    private float shadowDy = 0.0f;
    /**
     * These initializers run before the constructor body, which copies them into the paints.
     */
    private int textColor = Game.config.textColor;
    private float textSize = Game.config.textSize;
    private Typeface typeface = Game.typeface;
    private boolean fakeBold = false;
    private Paint paint;
    private Paint strokePaint;
    private Paint shadowPaint;

    public Painter() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        this.paint.setFilterBitmap(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setFakeBoldText(this.fakeBold);
        this.paint.setTypeface(this.typeface);
        // With radius 0 this adds no visible shadow to the fill.
        this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setTextSize(this.textSize);
        this.strokePaint.setFilterBitmap(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setFakeBoldText(this.fakeBold);
        this.strokePaint.setTypeface(this.typeface);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.shadowPaint = new Paint();
        this.shadowPaint.setAntiAlias(true);
        // The shadow paint is transparent, and it is drawn only when shadowColor is non-zero.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setTextSize(this.textSize);
        this.shadowPaint.setFilterBitmap(true);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setFakeBoldText(this.fakeBold);
        this.shadowPaint.setTypeface(this.typeface);
    }

    /**
     * Returns the width of the tight ink bounds of the whole string, which can differ from the
     * advance width used to place text that follows.
     */
    public final int getTextWidth(String str) {
        this.paint.getTextBounds(str, 0, str.length(), this.bounds);
        return this.bounds.right - this.bounds.left;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    /**
     * Reads the size from the fill paint rather than from the cached field.
     */
    public final float getPaintTextSize() {
        return this.paint.getTextSize();
    }

    public final void setTextSize(float size) {
        if (this.textSize != size) {
            this.paint.setTextSize(size);
            this.strokePaint.setTextSize(size);
            this.shadowPaint.setTextSize(size);
            this.textSize = size;
        }
    }

    public final void setColor(int color) {
        if (this.textColor != color) {
            this.textColor = color;
            this.paint.setColor(this.textColor);
        }
    }

    /**
     * Measures only the first length characters, so length must not exceed the string's length.
     */
    public final void getTextBounds(String str, int length, Rect rect) {
        this.paint.getTextBounds(str, 0, length, rect);
    }

    /**
     * Passes are layered back to front, shadow then outline then fill, so the fill sits on top of
     * the stroke.
     */
    public final void drawText(String str, float x, float y) {
        if (this.shadowColor != 0) {
            Game.canvas.drawText(str, x, y, this.shadowPaint);
        }
        if (this.strokeWidth > 0.0f) {
            Game.canvas.drawText(str, x, y, this.strokePaint);
        }
        if (this.gradient) {
            // A new gradient is built on each call. It runs vertically from the text top (baseline
            // minus text size) to the baseline and is clamped outside that span. Once set, the
            // shader stays on the fill paint for later calls.
            this.paint.setShader(new LinearGradient(0.0f, y - this.paint.getTextSize(), 0.0f, y, this.gradientStart, this.gradientEnd, Shader.TileMode.CLAMP));
        }
        Game.canvas.drawText(str, x, y, this.paint);
    }

    public final void setStrokeColor(int color) {
        if (this.strokeColor != color) {
            this.strokeColor = color;
            this.strokePaint.setColor(this.strokeColor);
        }
    }

    public final void enableStroke() {
        // Stroke width is fixed at 3, and the stroke pass only runs while the width is above zero.
        if (this.strokeWidth != 3.0f) {
            this.strokeWidth = 3.0f;
            this.strokePaint.setStrokeWidth(this.strokeWidth);
        }
    }
}
