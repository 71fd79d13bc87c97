package com.jalrinia.engine;

import android.graphics.Paint;

public class StrokeTextPainter {
    /**
     * Fill defaults to opaque black (0xFF000000) and stroke to opaque white (-1). The paints
     * differ only in style and colour.
     */
    protected int fillColor = -16777216;
    protected Paint fillPaint;
    protected String text = null;
    protected float textSize = 20.0f;
    protected boolean bold = false;
    protected Paint.Align align = Paint.Align.LEFT;
    protected Paint strokePaint;
    protected int strokeColor = -1;

    public StrokeTextPainter() {
        this.fillPaint = Label.createPaint(this.textSize, this.fillColor, this.bold, false);
        this.strokePaint = Label.createPaint(this.textSize, this.strokeColor, this.bold, false);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }
}
