/*
 * Bound to the main looper, so messages sent from the timer thread are handled on the UI thread,
 * where activities can be started and views animated.
 */
package com.jalrinia.engine;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the splash's steps on the UI thread: message 0 starts the logo animation, message 1 opens
 * the next activity and closes the splash.
 */
final class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Any what other than 0 takes the closing path.
        if (message.what == 0) {
            SplashActivity.startLogoAnimation(this.activity);
        } else if (!this.activity.isFinishing()) {
            this.activity.startActivity(new Intent(this.activity, this.activity.nextActivity));
            this.activity.finish();
        }
    }
}
