package com.jalrinia.engine;

import android.graphics.Color;
import android.graphics.Paint;

public class StrokeTextPainter {
    /**
     * Fill defaults to opaque black and stroke to opaque white. The paints differ only in style and
     * colour.
     */
    protected int fillColor = Color.BLACK;
    protected Paint fillPaint;
    protected String text = null;
    protected float textSize = 20.0f;
    protected boolean bold = false;
    protected Paint.Align align = Paint.Align.LEFT;
    protected Paint strokePaint;
    protected int strokeColor = Color.WHITE;

    public StrokeTextPainter() {
        this.fillPaint = Label.createPaint(this.textSize, this.fillColor, this.bold, false);
        this.strokePaint = Label.createPaint(this.textSize, this.strokeColor, this.bold, false);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }
}
