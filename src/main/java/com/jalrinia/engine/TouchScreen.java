/*
 * Keeps the latest touch state in static fields that game objects poll. handleEvent maps view
 * coordinates into game coordinates with Game.scaleX and scaleY, updates the flags, and notifies
 * the current stage only while Game.state is 1. resetFlags clears the per-frame flags, and
 * resetState clears everything.
 */
package com.jalrinia.engine;

import android.view.MotionEvent;

public final class TouchScreen {
    public static int downX = 0;
    public static int downY = 0;
    public static boolean dragging = false;
    public static boolean pressed = false;
    public static long pressTime = 0;
    public static boolean released = false;
    public static boolean touching = false;
    public static int x = 0;
    public static int y = 0;

    public static int toScreenX(float f) {
        return (int) (Game.scaleX * f);
    }

    public static int toScreenY(float f) {
        return (int) (Game.scaleY * f);
    }

    /**
     * Any action other than down, up, move, cancel and outside, such as a secondary pointer,
     * changes nothing.
     */
    protected static boolean handleEvent(MotionEvent motionEvent) {
        // Game receives the raw event before any of the fields change.
        Game.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) (motionEvent.getX() * Game.scaleX);
                y = (int) (motionEvent.getY() * Game.scaleY);
                downX = x;
                downY = y;
                pressTime = Game.time;
                pressed = true;
                touching = true;
                if (Game.state == 1) {
                    Game.getCurrentStage().onTouch();
                }
                break;
            // Lifting keeps the last position, so x and y still give where the touch ended.
            // released stays set until resetFlags runs.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                pressed = false;
                touching = false;
                dragging = false;
                released = true;
                if (Game.state == 1) {
                    Game.getCurrentStage().onTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                x = (int) (motionEvent.getX() * Game.scaleX);
                y = (int) (motionEvent.getY() * Game.scaleY);
                pressed = true;
                dragging = true;
                if (Game.state == 1) {
                    Game.getCurrentStage().onTouch();
                    break;
                }
                break;
        }
        try {
            // Blocks the event thread for about 16 ms per event. An interrupt is swallowed and the
            // method still returns true.
            Thread.sleep(16);
        } catch (InterruptedException e) {
        }
        return true;
    }

    /**
     * pressed, position and press time are left untouched.
     */
    protected static void resetFlags() {
        dragging = false;
        touching = false;
        released = false;
    }

    protected static void resetState() {
        downY = 0;
        downX = 0;
        y = 0;
        x = 0;
        pressTime = 0;
        pressed = false;
        dragging = false;
        touching = false;
        released = false;
    }

    /**
     * Tests a band from column 0 to width and from row top to top plus height. For example, top
     * 100 and height 50 cover rows 100 to 150.
     */
    public static boolean isInArea(int top, int width, int height) {
        return MathUtils.isPointInRect(0, top, width, top + height, x, y);
    }
}
