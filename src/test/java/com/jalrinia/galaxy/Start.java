/*
 * Passes from SplashActivity to App with the very intent the splash started, idling the main
 * looper in between. It then draws the decor view into an ARGB bitmap and writes it as PNG.
 */
package com.jalrinia.galaxy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalrinia.engine.SplashActivity;
import com.jalrinia.engine.StageManager;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game the way the launcher does, lets it run for a few seconds of its time, saves
 * what the screen shows to target/screen.png and prints the stage it is on. Run it with
 * mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // No bound on rounds: each idles 100 ms of looper time and sleeps 10 ms of real time, and
        // polling goes on as long as the splash has started no activity.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // App is built with the splash's own intent, as the launcher path would start it.
        App app = Robolectric.buildActivity(App.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View screen = app.getWindow().getDecorView();
        // The bitmap takes the decor view's size after the 3 s run; createBitmap throws if either
        // side is 0.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so a target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("stage " + StageManager.getCurrentIndex());
    }
}
