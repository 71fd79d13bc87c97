/*
 * Holds the engine's static state and runs the frame loop as a Runnable reposted on a main-looper
 * Handler. init must run first, once per activity creation. It binds the activity and view, makes
 * the 320 by 480 ARGB_8888 back buffer (614,400 bytes) and a fresh SoundPool, clears the caches
 * and reads the music, sound and vibration settings. start and stop begin and end the chain of
 * frames; each frame updates the current stage, draws it into canvas and asks the view to redraw.
 * Images and sounds load on first request and stay cached by index or id until the next init.
 */
package com.jalrinia.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The engine's shared state. The game draws a virtual screen of screenWidth by screenHeight units
 * 1:1 into canvas, a back buffer that the game view shows scaled; scaleX and scaleY map the view's
 * touches back to it. Frames run on the UI thread: the current stage is updated, then drawn.
 */
public final class Game {
    public static final int screenWidth = 320;
    public static final int screenHeight = 480;
    public static final int centerX = screenWidth / 2;
    public static final int centerY = screenHeight / 2;
    /**
     * Waited after one frame's work ends, so a frame whose work takes 4 ms repeats every 20 ms,
     * not every 16.
     */
    private static final long FRAME_TIME = 16;

    public static GameApplication application;
    public static Context context;
    public static GameConfig config = new GameConfig();
    public static Typeface typeface = Typeface.DEFAULT;
    public static Bitmap screen;
    public static Canvas canvas;
    public static float scaleX = 1.0f;
    public static float scaleY = 1.0f;
    /**
     * 1 while frames run, 0 otherwise.
     */
    public static int state;
    /**
     * Uptime in milliseconds, set at the start of each frame and by onTouchEvent from the event's
     * time, which uses the same clock base.
     */
    public static long time;
    /**
     * start sets it; a frame finishes the activity when it is false after the stage's update.
     */
    public static boolean running;
    public static SoundPool soundPool;
    public static float soundVolume = 1.0f;
    public static boolean soundEnabled = true;
    public static boolean musicEnabled = true;
    public static boolean vibrationEnabled = true;

    private static GameActivity activity;
    private static View view;
    private static Handler handler;
    /**
     * Keyed by pack index and by sound id; both are cleared in init because sample ids from an old
     * SoundPool mean nothing to the new one.
     */
    private static final SparseArray<Bitmap> images = new SparseArray<Bitmap>();
    private static final SparseArray<Sound> sounds = new SparseArray<Sound>();
    /**
     * Bitmap filtering for stretched, turned and faded drawing; drawImage without a size passes no
     * paint at all.
     */
    private static final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private static final Paint alphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * One scratch rectangle reused by every sized draw, all of which run on the UI thread.
     */
    private static final RectF rect = new RectF();

    private static final Runnable frame = new Runnable() {
        @Override
        public void run() {
            time = SystemClock.uptimeMillis();
            IGameStage stage = StageManager.getCurrentStage();
            if (stage != null) {
                stage.update();
            }
            // Update may switch the current stage, so it is read again before drawing.
            stage = StageManager.getCurrentStage();
            if (!running || stage == null) {
                // Returning without a repost ends the loop, which is how the game leaves once no
                // stage is current or running is false.
                activity.finish();
                return;
            }
            canvas.drawColor(Color.BLACK);
            stage.draw();
            view.invalidate();
            // Cleared only after update and draw, so flags set by touches since the last frame are
            // seen by this frame's update.
            TouchScreen.resetFlags();
            RenderCounter.tick();
            // Reposting from inside run keeps a single frame queued; the delay counts from now,
            // after the work.
            handler.postDelayed(this, FRAME_TIME);
        }
    };

    static void init(GameActivity gameActivity, View gameView) {
        activity = gameActivity;
        context = gameActivity;
        view = gameView;
        // Main looper, so frames and posted runnables run on the UI thread alongside the views and
        // dialogs.
        handler = new Handler(Looper.getMainLooper());
        screen = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(screen);
        images.clear();
        sounds.clear();
        // Up to eight sounds play at once.
        soundPool = new SoundPool.Builder().setMaxStreams(8)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing keys default to on, so a first run has music, sound and vibration enabled.
        musicEnabled = preferences.getBoolean("music", true);
        soundEnabled = preferences.getBoolean("sound", true);
        vibrationEnabled = preferences.getBoolean("vibration", true);
        TouchScreen.resetState();
    }

    static void start() {
        state = 1;
        running = true;
        RenderCounter.reset();
        // Removing first means a second start without a stop still leaves one chain of frames, not
        // two.
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    static void stop() {
        state = 0;
        // Only queued frames are dropped; running stays true, so a later start resumes the loop.
        handler.removeCallbacks(frame);
    }

    static void post(Runnable runnable) {
        // Queued behind the work already waiting on the UI thread, so the runnable never runs in
        // the middle of a frame.
        handler.post(runnable);
    }

    public static void restart() {
        activity.recreate();
    }

    static void onTouchEvent(MotionEvent event) {
        time = event.getEventTime();
    }

    public static GameActivity getActivity() {
        return activity;
    }

    public static IGameStage getCurrentStage() {
        return StageManager.getCurrentStage();
    }

    public static void changeStage(int index) {
        StageManager.setCurrentIndex(index);
    }

    /**
     * The back buffer is the virtual screen's own size, so game coordinates are never scaled.
     */
    public static boolean isScaled() {
        return false;
    }

    public static boolean isLargeScreen() {
        // Keeps only the size bits; LARGE and XLARGE both count.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static String getResString(String name) {
        // getIdentifier gives 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * Decodes entry index of the packed image file once and keeps it.
     */
    public static Bitmap getImage(int index) {
        Bitmap image = images.get(index);
        if (image == null) {
            // Entry index takes packSizes[index] bytes starting packOffsets[index] bytes into
            // packFile; offset 1200 and size 300 read bytes 1200 to 1499.
            byte[] data = new byte[config.packSizes[index]];
            try {
                // The asset is opened afresh for each uncached entry and read forward from its
                // start.
                DataInputStream in = new DataInputStream(context.getAssets().open(config.packFile));
                try {
                    in.skipBytes(config.packOffsets[index]);
                    in.readFully(data);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // A short or unreadable pack, including an EOFException from readFully, surfaces
                // as an unchecked exception.
                throw new RuntimeException(e);
            }
            image = BitmapFactory.decodeByteArray(data, 0, data.length);
            images.put(index, image);
        }
        return image;
    }

    public static void loadTexture(int index) {
        getImage(index);
    }

    /**
     * Sound id is the raw resource sound_id, loaded into soundPool once.
     */
    public static Sound getSound(int id) {
        Sound sound = sounds.get(id);
        if (sound == null) {
            // For id 218 this looks up raw resource sound_218.
            int resource = context.getResources().getIdentifier("sound_" + id, "raw", context.getPackageName());
            sound = new Sound(soundPool.load(context, resource, 1));
            sounds.put(id, sound);
        }
        return sound;
    }

    public static void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
        // Same key that init reads, so the choice survives a restart.
        saveSetting("music", enabled);
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        saveSetting("sound", enabled);
    }

    public static void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
        saveSetting("vibration", enabled);
    }

    private static void saveSetting(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void vibrate(long millis) {
        if (vibrationEnabled) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
        }
    }

    public static void drawImage(Bitmap image, int x, int y) {
        // No paint, so the image is drawn at its own size without bitmap filtering.
        canvas.drawBitmap(image, x, y, null);
    }

    public static void drawBitmap(Bitmap image, int x, int y, Paint paint) {
        canvas.drawBitmap(image, x, y, paint);
    }

    public static void drawImage(Bitmap image, int x, int y, int width, int height) {
        drawImage(image, x, y, width, height, imagePaint);
    }

    public static void drawImage(Bitmap image, int x, int y, int width, int height, Paint paint) {
        // Stretches the whole image to width by height with its top-left corner at x, y.
        rect.set(x, y, x + width, y + height);
        canvas.drawBitmap(image, null, rect, paint);
    }

    public static void drawImageAlpha(Bitmap image, int x, int y, int alpha) {
        // alphaPaint keeps this alpha until the next call; 255 is opaque and 0 invisible.
        alphaPaint.setAlpha(alpha);
        canvas.drawBitmap(image, x, y, alphaPaint);
    }

    /**
     * Draws the image centred on x, y, turned by rotation degrees and scaled.
     */
    public static void drawImageRotated(Bitmap image, int x, int y, int rotation, float scale, Paint paint) {
        // Translate, then rotate, then scale, so the image turns and grows about x, y; a 32 by 16
        // image at rotation 90 and scale 2 covers 32 wide and 64 high.
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        canvas.drawBitmap(image, -image.getWidth() / 2, -image.getHeight() / 2, paint);
        canvas.restore();
    }

    /**
     * Stretches the image along the line, as thick as the image is high.
     */
    public static void drawLine(Bitmap image, int x1, int y1, int x2, int y2) {
        // beginLine leaves the canvas saved and turned so the line runs along the positive x axis
        // from the origin; the restore below pairs with its save.
        float length = beginLine(x1, y1, x2, y2);
        // Centred on the axis, so the line from x1, y1 to x2, y2 runs along the middle of the
        // image's height.
        rect.set(0, -image.getHeight() / 2.0f, length, image.getHeight() / 2.0f);
        canvas.drawBitmap(image, null, rect, imagePaint);
        canvas.restore();
    }

    /**
     * Repeats the image along the line, one image then a gap of the same length.
     */
    public static void drawDashedLine(Bitmap image, int x1, int y1, int x2, int y2) {
        float length = beginLine(x1, y1, x2, y2);
        int size = image.getHeight();
        // Steps by twice the image height: for length 50 and height 8 the dashes cover 0-8, 16-24,
        // 32-40 and 48-50, the last cut short by Math.min.
        for (int offset = 0; offset < length; offset += 2 * size) {
            rect.set(offset, -size / 2.0f, Math.min(offset + size, length), size / 2.0f);
            canvas.drawBitmap(image, null, rect, imagePaint);
        }
        canvas.restore();
    }

    private static float beginLine(int x1, int y1, int x2, int y2) {
        canvas.save();
        canvas.translate(x1, y1);
        // From 0,0 to 30,40 atan2 gives about 53.13 degrees and hypot a length of 50.
        canvas.rotate((float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)));
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static void drawText(String text, int x, int y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }
}
