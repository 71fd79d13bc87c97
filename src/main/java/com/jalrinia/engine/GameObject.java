/*
 * Keeps halfWidth and halfHeight in step through setWidth and setHeight, so code that writes width
 * or height directly leaves the halves unchanged. contains tests a point against the box from x, y
 * by width and height.
 */
package com.jalrinia.engine;

/**
 * Base of everything a stage updates and draws: a position (x, y is the top-left corner, or the
 * centre for objects that say so), a size, and the active and visible flags.
 */
public class GameObject {
    public float x;
    public float y;
    public int width;
    public int height;
    public int halfWidth;
    public int halfHeight;
    public boolean active;
    public boolean visible;
    public float elapsedTime;

    public void update() {
    }

    public void draw() {
    }

    public void open() {
        this.visible = true;
    }

    public void close() {
        this.visible = false;
    }

    /**
     * A disabled object stays where it is until its GameArrayDyn next updates, which drops it.
     */
    public final void disable() {
        this.active = false;
        this.visible = false;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public final void setPosition(float x, float y) {
        // Goes through setX and setY, so a subclass's override of either also applies here.
        setX(x);
        setY(y);
    }

    public void setWidth(int width) {
        this.width = width;
        // The shift rounds down: a width of 33 gives halfWidth 16.
        this.halfWidth = width >> 1;
    }

    public void setHeight(int height) {
        this.height = height;
        this.halfHeight = height >> 1;
    }

    public final boolean contains(int px, int py) {
        // Always measures from x, y as the top-left corner, with coordinates cut toward zero.
        return MathUtils.isPointInRect((int) this.x, (int) this.y, (int) this.x + this.width, (int) this.y + this.height, px, py);
    }
}
