/*
 * Puts the application object in Game.application when the process starts, before any activity
 * runs, and pauses the game's sounds when GameAppReceiver forwards a broadcast.
 */
package com.jalrinia.engine;

import android.app.Application;

/**
 * The game's application: makes itself known to the engine, and takes the broadcasts that
 * GameAppReceiver forwards (audio about to come out of the speaker: the game's sounds stop).
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Game.application = this;
    }

    static void onBroadcastReceived() {
        // soundPool stays null until an activity has run Game.init.
        if (Game.soundPool != null) {
            // autoPause pauses every stream the pool is playing.
            Game.soundPool.autoPause();
        }
    }
}
