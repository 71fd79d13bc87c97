/*
 * Checks the launch path: the splash must start App, and App must be on stage 1 with its menu
 * drawn after 2 s of looper time. Polling mixes looper idling with short real sleeps, and the
 * activity is destroyed at the end.
 */
package com.jalrinia.galaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.SplashActivity;
import com.jalrinia.engine.StageManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherReachesMenu() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // At most 200 rounds of 50 ms of looper time, 10 s in all. If nothing starts, next stays
        // null and the next line fails.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(App.class.getName(), next.getComponent().getClassName());
        ActivityController<App> app = Robolectric.buildActivity(App.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, StageManager.getCurrentIndex());
        // The menu's text button and its square button are drawn over the backdrop.
        int backdrop = Game.screen.getPixel(160, 20);
        assertNotEquals(backdrop, Game.screen.getPixel(160, 190));
        assertNotEquals(backdrop, Game.screen.getPixel(280, 440));
        // Destroyed here because this class has no @After method.
        app.pause().stop().destroy();
    }
}
