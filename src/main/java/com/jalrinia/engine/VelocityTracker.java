/*
 * Keeps ten-slot arrays of timestamps and x and y values, and instances come only from obtain
 * because the constructor is private. obtain checks the single pooled slot under a lock: it reuses
 * a pooled tracker after zeroing its first timestamp, or builds a new one when the slot is empty.
 */
package com.jalrinia.engine;

public final class VelocityTracker {
    static final VelocityTracker[] pool = new VelocityTracker[1];
    final long[] timestamps = new long[10];
    final float[] xs = new float[10];
    final float[] ys = new float[10];

    private VelocityTracker() {
    }

    public static VelocityTracker obtain() {
        VelocityTracker velocityTracker;
        synchronized (pool) {
            velocityTracker = pool[0];
            if (velocityTracker != null) {
                velocityTracker.timestamps[0] = 0;
            } else {
                velocityTracker = new VelocityTracker();
            }
        }
        return velocityTracker;
    }
}
