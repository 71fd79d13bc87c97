package com.jalrinia.galaxy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.StageManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a player does: taps and drags on the game view in the game's 320 x 480
 * units, the back key, and frames stepped on the main looper.
 */
final class Player {
    final ActivityController<App> controller;
    final App app;

    Player() {
        this.controller = Robolectric.buildActivity(App.class).setup();
        this.app = this.controller.get();
        frames(2);
    }

    static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    /**
     * Steps frames until the stage is current, at most five seconds of game time.
     */
    void waitForStage(int stage) {
        for (int i = 0; i < 300 && StageManager.getCurrentIndex() != stage; i++) {
            frames(1);
        }
    }

    private void touch(int action, float x, float y) {
        View view = ((ViewGroup) this.app.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x / Game.scaleX, y / Game.scaleY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Puts the finger down on the first point, moves it in small steps through the others and
     * lifts it on the last.
     */
    void drag(int[]... points) {
        touch(MotionEvent.ACTION_DOWN, points[0][0], points[0][1]);
        for (int i = 1; i < points.length; i++) {
            float dx = points[i][0] - points[i - 1][0];
            float dy = points[i][1] - points[i - 1][1];
            int steps = (int) Math.ceil(Math.hypot(dx, dy) / 6.0);
            for (int step = 1; step <= steps; step++) {
                touch(MotionEvent.ACTION_MOVE, points[i - 1][0] + dx * step / steps, points[i - 1][1] + dy * step / steps);
            }
        }
        int[] last = points[points.length - 1];
        touch(MotionEvent.ACTION_UP, last[0], last[1]);
    }

    void back() {
        this.app.onBackPressed();
        frames(1);
    }

    void close() {
        if (!this.app.isDestroyed()) {
            this.controller.pause().stop().destroy();
        }
    }
}
