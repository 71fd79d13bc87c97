/*
 * Starts the App activity before each test and lets two frames pass, then calls engine pieces
 * directly: Painter text drawing, StrokeTextPainter defaults, touch mapping, small helpers and
 * stage switching. Drawing checks draw on Game.canvas and read the pixels back from Game.screen.
 * close tears the activity down unless a test left it already destroyed.
 */
package com.jalrinia.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalrinia.galaxy.App;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Engine calls the game itself does not make, made once the game has started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineCallsTest {
    private ActivityController<App> controller;

    @Before
    public void start() {
        this.controller = Robolectric.buildActivity(App.class).setup();
        frames(2);
    }

    @After
    public void close() {
        if (!this.controller.get().isDestroyed()) {
            this.controller.pause().stop().destroy();
        }
    }

    private static void frames(int count) {
        // A frame counts as 16 ms of main-looper time, so frames(2) runs whatever is due within 32
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    /**
     * The box around the pixels of Game.screen whose colour is mostly the given channel.
     */
    private static Rect ink(int channel) {
        Rect box = new Rect();
        for (int y = 0; y < Game.screenHeight; y++) {
            for (int x = 0; x < Game.screenWidth; x++) {
                int pixel = Game.screen.getPixel(x, y);
                // channel is a bit shift into the packed colour: 16 for red, 8 for green, 0 for
                // blue.
                int value = (pixel >> channel) & 0xff;
                int others = ((pixel >> 16) & 0xff) + ((pixel >> 8) & 0xff) + (pixel & 0xff) - value;
                // A pixel counts only if it is mostly this channel: pure red 255,0,0 counts for
                // 16, while grey 200,200,200 doesn't, because the other two sum to 400.
                if (value > 100 && others < value / 2) {
                    // Grows the box one pixel at a time; it stays empty when no pixel qualifies.
                    box.union(x, y, x + 1, y + 1);
                }
            }
        }
        return box;
    }

    @Test
    public void painterDrawsFillAndOutlineAtItsSize() {
        Painter painter = new Painter();
        painter.setTextSize(80);
        painter.setColor(Color.RED);
        painter.setStrokeColor(Color.GREEN);
        Rect bounds = new Rect();
        painter.getTextBounds("H", 1, bounds);
        // The width from getTextWidth must equal the measured bounds of the same glyph exactly.
        assertEquals(bounds.width(), painter.getTextWidth("H"));
        // Two letters must come out wider than one and a half, so the width grows with the text.
        assertTrue(painter.getTextWidth("HH") > painter.getTextWidth("H") + bounds.width() / 2);

        Game.canvas.drawColor(Color.BLACK);
        painter.drawText("H", 100, 200);
        Rect fill = ink(16);
        // A point 4 px in from the left edge of the fill must carry the exact fill colour.
        assertEquals(Color.RED, Game.screen.getPixel(fill.left + 4, fill.centerY()));
        // The fill box must match the measured bounds to within 2 px each way.
        assertEquals(bounds.width(), fill.width(), 2);
        assertEquals(bounds.height(), fill.height(), 2);
        // Before enableStroke, no green outline appears.
        assertTrue(ink(8).isEmpty());

        Game.canvas.drawColor(Color.BLACK);
        painter.enableStroke();
        painter.drawText("H", 100, 200);
        Rect outline = ink(8);
        // The 3 px outline sticks out 1.5 px around the fill.
        assertEquals(fill.width() + 3, outline.width(), 1);
        assertEquals(fill.height() + 3, outline.height(), 1);
        // The outline is centred on the fill, to within a pixel.
        assertEquals(fill.centerX(), outline.centerX(), 1);
        // The fill keeps its colour at the same point, so the outline doesn't cover it.
        assertEquals(Color.RED, Game.screen.getPixel(fill.left + 4, fill.centerY()));
    }

    @Test
    public void helpersMeasureCompareAndCollect() {
        StrokeTextPainter text = new StrokeTextPainter();
        // A new StrokeTextPainter fills in black and strokes in white, both at text size 20.
        assertEquals(Paint.Style.FILL, text.fillPaint.getStyle());
        assertEquals(Color.BLACK, text.fillPaint.getColor());
        assertEquals(20f, text.fillPaint.getTextSize(), 0f);
        assertEquals(Paint.Style.STROKE, text.strokePaint.getStyle());
        assertEquals(Color.WHITE, text.strokePaint.getColor());
        assertEquals(20f, text.strokePaint.getTextSize(), 0f);

        View view = ((ViewGroup) this.controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // Dividing by the engine scale gives raw coordinates that TouchScreen should map back to
        // about 100,200.
        float rawX = 100 / Game.scaleX;
        float rawY = 200 / Game.scaleY;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rawX, rawY, 0);
        view.dispatchTouchEvent(down);
        // The event is recycled once dispatched and is not read again.
        down.recycle();
        assertEquals(TouchScreen.toScreenX(rawX), TouchScreen.x);
        assertEquals(TouchScreen.toScreenY(rawY), TouchScreen.y);
        assertEquals(100, TouchScreen.x, 1);
        assertEquals(200, TouchScreen.y, 1);
        // With the touch at about 100,200, only the first area contains it.
        assertTrue(TouchScreen.isInArea(150, 320, 100));
        assertFalse(TouchScreen.isInArea(250, 320, 100));
        assertFalse(TouchScreen.isInArea(100, 320, 50));
        assertFalse(TouchScreen.isInArea(150, 50, 100));

        assertTrue(TextUtils.nullSafeEquals(null, null));
        // new String makes a distinct object, so equality is by content and not by identity.
        assertTrue(TextUtils.nullSafeEquals("a", new String("a")));
        assertFalse(TextUtils.nullSafeEquals(null, "a"));
        assertFalse(TextUtils.nullSafeEquals("a", null));
        assertFalse(TextUtils.nullSafeEquals("a", "b"));

        ScoreList scores = new ScoreList();
        ScoreItem first = new ScoreItem();
        ScoreItem second = new ScoreItem();
        scores.add(first);
        scores.add(second);
        Object[] items = scores.toArray();
        // toArray yields a ScoreItem[] in the order items were added, not a plain Object[].
        assertTrue(items instanceof ScoreItem[]);
        assertArrayEquals(new Object[] {first, second}, items);
    }

    @Test
    public void goToFirstRestartsTheGameAndMinusOneExits() {
        App first = this.controller.get();
        // Moving to stage 6 first shows that goToFirst leaves a stage other than the first.
        Game.changeStage(6);
        assertEquals(6, StageManager.getCurrentIndex());
        // goToFirst recreates the activity: the old App is destroyed, the new one becomes
        // Game.getActivity(), and stage 1, a StageMenu, is current.
        StageManager.goToFirst();
        frames(2);
        assertNotSame(first, this.controller.get());
        assertTrue(first.isDestroyed());
        assertEquals(1, StageManager.getCurrentIndex());
        assertSame(this.controller.get(), Game.getActivity());
        assertEquals("StageMenu", StageManager.getCurrentStage().getClass().getSimpleName());

        App app = this.controller.get();
        // Index -1 reports the game as exited at once, but the activity starts finishing only
        // after the next frame.
        StageManager.setCurrentIndex(-1);
        assertTrue(StageManager.isExited());
        assertFalse(app.isFinishing());
        frames(1);
        assertTrue(app.isFinishing());
    }
}
