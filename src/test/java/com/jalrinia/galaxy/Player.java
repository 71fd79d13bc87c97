/*
 * Wraps one App activity built by Robolectric and feeds it input as MotionEvents sent straight to
 * the content view's first child, each followed by one frame. Time moves only when frames() idles
 * the main looper, so every input and wait advances the game clock by 16 ms a frame. The helpers
 * build on one another: solve turns links into dots, drag(level, dots) turns dots into points,
 * drag(points) turns points into small moves, and touch sends each move.
 */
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
        // setup() takes the activity through create, start and resume; two frames then let the
        // game run.
        this.controller = Robolectric.buildActivity(App.class).setup();
        this.app = this.controller.get();
        frames(2);
    }

    static void frames(int count) {
        // 16 ms per frame, so frames(30) moves the looper clock 480 ms.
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
        // Game-unit coordinates are divided by Game.scaleX and Game.scaleY to give view
        // coordinates.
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
            // Each segment is cut into moves of at most 6 units. From (0,0) to (30,40) is 50
            // units, so ceil(8.33) = 9 moves. A zero-length segment sends no move.
            int steps = (int) Math.ceil(Math.hypot(dx, dy) / 6.0);
            for (int step = 1; step <= steps; step++) {
                touch(MotionEvent.ACTION_MOVE, points[i - 1][0] + dx * step / steps, points[i - 1][1] + dy * step / steps);
            }
        }
        int[] last = points[points.length - 1];
        touch(MotionEvent.ACTION_UP, last[0], last[1]);
    }

    /**
     * Starts the game and opens a reached challenge level from pack select, the first one through
     * the tutorial.
     */
    static Player openLevel(int level) {
        Player player = new Player();
        // Raised before the menu runs so that the requested level is reached.
        App.selection = Math.max(App.selection, level);
        frames(30);
        player.tap(160, 190);
        player.waitForStage(3);
        frames(30);
        player.tap(160, 140);
        player.waitForStage(5);
        // Level buttons lie 4 to a row, 80 units apart from x 40 and 65 apart from y 100, so level
        // 5 is at (120, 165).
        player.tap(level % 4 * 80 + 40, level / 4 * 65 + 100);
        if (level == 0) {
            player.tap(160, 390);
        }
        frames(30);
        return player;
    }

    /**
     * Drags through the level's dots in the given order.
     */
    void drag(ClassLevel level, int... dots) {
        int[][] points = new int[dots.length][];
        for (int i = 0; i < dots.length; i++) {
            points[i] = level.nodes[dots[i]];
        }
        drag(points);
    }

    /**
     * Drags along the level's links in their listed order, which is a solution.
     */
    void solve(ClassLevel level) {
        // Relies on each link starting at the previous link's end: links {0,2},{2,4} give dots 0,
        // 2, 4.
        int[] dots = new int[level.links.length + 1];
        dots[0] = level.links[0][0];
        for (int i = 0; i < level.links.length; i++) {
            dots[i + 1] = level.links[i][1];
        }
        drag(level, dots);
    }

    void back() {
        this.app.onBackPressed();
        frames(1);
    }

    void close() {
        // Skips an already destroyed activity, so a test may close a Player and the @After method
        // close it again.
        if (!this.app.isDestroyed()) {
            this.controller.pause().stop().destroy();
        }
    }
}
