/*
 * Forwards each received broadcast to GameApplication, but only once Game.application has been set
 * and the intent is non-null.
 */
package com.jalrinia.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GameAppReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Game.application != null && intent != null) {
            GameApplication.onBroadcastReceived();
        }
    }
}
