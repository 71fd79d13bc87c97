/*
 * Runs off the UI thread and reaches the splash only through its handler, sending message 0 and
 * then message 1. It shares startTime, stopped and displayTime with SplashActivity.
 */
package com.jalrinia.engine;

import android.os.SystemClock;

/**
 * Starts the logo animation, then waits out the display time, or less once the splash has
 * stopped, and asks for the next activity.
 */
final class SplashTimerThread extends Thread {
    final SplashActivity activity;

    SplashTimerThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Set here before message 0, so the wait is measured from when the animation is asked for.
        this.activity.startTime = SystemClock.elapsedRealtime();
        this.activity.handler.sendEmptyMessage(0);
        while (!this.activity.stopped && SystemClock.elapsedRealtime() - this.activity.startTime < this.activity.displayTime) {
            try {
                // Polls every 20 ms, so stopped is seen within about 20 ms; a displayTime of 2000
                // takes about 100 passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Once interrupted, the thread ends without sending message 1, so no next activity
                // opens.
                return;
            }
        }
        this.activity.handler.sendEmptyMessage(1);
    }
}
