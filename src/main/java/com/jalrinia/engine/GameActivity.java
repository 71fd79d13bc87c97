/*
 * Builds the game view and calls Game.init before setContentView, so the back buffer exists before
 * the view first draws. onResume registers sensors and starts the frame loop; onPause unregisters
 * them and stops it, so frames run only while the activity is in front. The nested view stretches
 * Game.screen over its whole area and passes touches to TouchScreen. onDestroy tears the stages
 * down and releases the SoundPool that the next init replaces.
 */
package com.jalrinia.engine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hosts the game: sets the engine up, shows the back buffer scaled to a full-screen view that
 * feeds TouchScreen, runs frames while resumed, and hands the back key to the current stage. A
 * game extends it, adds its stages and calls StageManager.finish at the end of its onCreate.
 */
public class GameActivity extends Activity {
    private static final class GameView extends View {
        private final Rect target = new Rect();
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // The whole view is the target, so the buffer is stretched to fill it without keeping
            // its 2:3 shape.
            this.target.set(0, 0, width, height);
            // View-to-game factors for touches: a 1080 by 1920 view gives scaleX 320/1080, about
            // 0.296, and scaleY 480/1920, 0.25.
            Game.scaleX = (float) Game.screenWidth / width;
            Game.scaleY = (float) Game.screenHeight / height;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A null source rectangle takes the whole buffer; the filtering paint smooths the
            // stretch.
            canvas.drawBitmap(Game.screen, null, this.target, this.paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return TouchScreen.handleEvent(event);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The volume keys then change the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        GameView view = new GameView(this);
        Game.init(this, view);
        SensorsManager.init();
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsManager.registerAll();
        Game.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SensorsManager.unregisterAll();
        Game.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StageManager.requestExit();
        StageManager.reset();
        // Released here; the next Game.init builds a new pool.
        Game.soundPool.release();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key closes nothing by itself; the
        // current stage decides.
        IGameStage stage = StageManager.getCurrentStage();
        if (stage != null) {
            stage.onBackPressed();
        }
    }
}
