/*
 * Counts frames per second. tick counts frames, and once the clock passes the one-second mark the
 * count becomes fps and a new window starts. After reset, fps reads 0 until the first window
 * closes.
 */
package com.jalrinia.engine;

import android.os.SystemClock;

public final class RenderCounter {
    private static long nextTime;
    private static int frameCount;
    private static int fps;

    public static void reset() {
        nextTime = SystemClock.elapsedRealtime() + 1000;
        frameCount = 0;
        fps = 0;
    }

    public static void tick() {
        frameCount++;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime > nextTime) {
            // The next window starts from now rather than from the old mark, so a late tick
            // stretches the window past one second.
            nextTime = elapsedRealtime + 1000;
            fps = frameCount;
            frameCount = 0;
        }
    }
}
