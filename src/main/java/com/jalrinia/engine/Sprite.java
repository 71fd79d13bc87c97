/*
 * Draws a bitmap centred on its position, scaled and rotated when needed. When dirty is true,
 * update or draw recomputes width, height and the halves from the bitmap and scale, so a bitmap
 * must be set by then.
 */
package com.jalrinia.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;

public class Sprite extends GameObject {
    private Paint paint = new Paint();
    private boolean usePaint = false;
    private boolean dirty = false;
    private Bitmap bitmap = null;
    private int alpha = 255;
    private int rotation = 0;
    private float scale = 1.0f;

    private Paint currentPaint() {
        // Returning null lets opaque draws skip the paint; the paint is used once alpha drops
        // below 255 or usePaint is set.
        return (this.usePaint || this.alpha != 255) ? this.paint : null;
    }

    private void updateSize() {
        // Alpha is pushed to the paint only here, during the size refresh.
        this.paint.setAlpha(this.alpha);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        // Sizes are truncated after scaling. For example, a 101 px bitmap at scale 0.5 gives width
        // 50 and halfWidth 25.
        this.width = (int) (this.width * this.scale);
        this.height = (int) (this.height * this.scale);
        this.halfWidth = this.width >> 1;
        this.halfHeight = this.height >> 1;
        this.dirty = false;
    }

    @Override
    public final void draw() {
        if (active && visible) {
            if (this.dirty) {
                updateSize();
            }
            // x and y are the centre. The plain draw offsets by the half size, while the
            // transformed draw takes the centre directly.
            if (this.rotation == 0 && this.scale == 1.0f) {
                Game.drawBitmap(this.bitmap, ((int) this.x) - this.halfWidth, ((int) this.y) - this.halfHeight, currentPaint());
            } else {
                Game.drawImageRotated(this.bitmap, (int) this.x, (int) this.y, this.rotation, this.scale, currentPaint());
            }
        }
    }

    @Override
    public final void setX(float x) {
        this.x = x;
    }

    @Override
    public final void setY(float y) {
        this.y = y;
    }

    @Override
    public final void update() {
        if (this.dirty) {
            updateSize();
        }
    }
}
