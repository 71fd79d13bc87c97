/*
 * Static helpers for interpolation, sign and hit tests; in the lerps, t runs from 0 at from to 1
 * at to.
 */
package com.jalrinia.engine;

public final class MathUtils {
    public static float lerp(float from, float to, float t) {
        // t is not clamped, so lerp(0, 10, 2) gives 20.
        return from + (to - from) * t;
    }

    /**
     * Like lerp, but fast at the start and slowing into the end.
     */
    public static float lerpEaseOut(float from, float to, float t) {
        // t of 0.5 becomes 0.75, so half the time covers three quarters of the way.
        return lerp(from, to, 1.0f - (1.0f - t) * (1.0f - t));
    }

    /**
     * The cubic ease-out, clamped so that t past 1 stays at the end.
     */
    public static float easeOutCubic(float from, float to, float t) {
        // Only t above 1 is clamped; t of 0.5 gives rest 0.5 and covers 0.875 of the way.
        float rest = 1.0f - Math.min(t, 1.0f);
        return lerp(from, to, 1.0f - rest * rest * rest);
    }

    public static int sign(int value) {
        return value > 0 ? 1 : (value < 0 ? -1 : 0);
    }

    /**
     * Left and top edges are inside, right and bottom edges outside.
     */
    public static boolean isPointInRect(int left, int top, int right, int bottom, int x, int y) {
        // With left 0 and right 10, x 0 is inside and x 10 is not, so boxes sharing an edge never
        // both contain a point.
        return x >= left && x < right && y >= top && y < bottom;
    }
}
