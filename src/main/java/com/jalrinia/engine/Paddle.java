/*
 * Draws an optional image at an offset from its position. While a touch lies inside its bounds, it
 * turns the touch position relative to its centre into one of four directions, and pressed is
 * recomputed on every update.
 */
package com.jalrinia.engine;

import android.graphics.Bitmap;

public class Paddle extends GameObject {
    private int direction;
    private int directionX;
    private int directionY;
    private boolean pressed;
    private Bitmap image;
    private int offsetX;
    private int offsetY;

    public Paddle() {
        active = true;
        visible = true;
    }

    @Override
    public final void draw() {
        if (active && visible && image != null) {
            Game.drawImage(image, ((int) x) + offsetX, ((int) y) + offsetY);
        }
    }

    @Override
    public final void update() {
        this.pressed = false;
        if (TouchScreen.touching && contains(TouchScreen.x, TouchScreen.y)) {
            this.pressed = true;
            int dx = TouchScreen.x - (((int) x) + halfWidth);
            int dy = TouchScreen.y - (((int) y) + halfHeight);
            // The larger axis wins and a tie goes vertical. Screen y grows downward, so a touch
            // above the centre gives directionY -1.
            if (Math.abs(dx) > Math.abs(dy)) {
                this.directionX = MathUtils.sign(dx);
                this.directionY = 0;
            } else {
                this.directionX = 0;
                this.directionY = MathUtils.sign(dy);
            }
            // Direction codes run clockwise: 0 up, 1 right, 2 down, 3 left. When both components
            // are zero no branch matches and the previous direction is kept.
            if (this.directionY == -1) {
                this.direction = 0;
            } else if (this.directionX == 1) {
                this.direction = 1;
            } else if (this.directionY == 1) {
                this.direction = 2;
            } else if (this.directionX == -1) {
                this.direction = 3;
            }
        }
    }
}
