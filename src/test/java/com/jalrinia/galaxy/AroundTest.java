/*
 * Starts the game through Player in each test and checks what surrounds play: splash timing, the
 * rate prompt and its saved choice, ad view visibility, the click sound, the noisy-audio pause,
 * vibration, sensor registration and music across pause and resume. The static switches the tests
 * flip are copied when JUnit builds the test instance and restored in close, so no setting leaks
 * into the next test. A SoundPool shadow, registered through Config, counts autoPause calls.
 */
package com.jalrinia.galaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.jalrinia.engine.AskForRateManager;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.SplashActivity;
import com.jalrinia.engine.StageManager;

import net.obsatix.biz.BizUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/**
 * What runs around the game: the splash, the rate prompt, the ad views, sounds, vibration,
 * sensors, the noisy-audio receiver and the music across pause and resume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AroundTest.AutoPauseSoundPool.class)
public class AroundTest {
    /**
     * Counts SoundPool.autoPause calls.
     */
    @Implements(SoundPool.class)
    public static class AutoPauseSoundPool extends ShadowSoundPool {
        /**
         * Static so the count is shared across shadow instances; the noisy-audio check zeroes it
         * first.
         */
        static int autoPauses;

        @Implementation
        protected void autoPause() {
            autoPauses++;
        }
    }

    /**
     * Field initialisers run for each new test instance before the test itself, so these fields
     * hold the values to put back.
     */
    private final boolean alwaysShow = BizUtil.alwaysShow;
    private final boolean sensorsEnabled = Game.config.sensorsEnabled;
    private final boolean dontAskAgain = AskForRateManager.dontAskAgain;
    private final boolean soundEnabled = Game.soundEnabled;
    private final boolean vibrationEnabled = Game.vibrationEnabled;
    private Player player;

    @After
    public void close() {
        if (this.player != null) {
            this.player.close();
        }
        BizUtil.alwaysShow = this.alwaysShow;
        Game.config.sensorsEnabled = this.sensorsEnabled;
        AskForRateManager.dontAskAgain = this.dontAskAgain;
        Game.soundEnabled = this.soundEnabled;
        Game.vibrationEnabled = this.vibrationEnabled;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times, 5 ms apart, which is about 2 s of real time, running due
        // main-looper tasks on each pass; it never fails by itself, so callers assert afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // The real sleep gives other threads time to post their work to the main looper.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashAnimatesTheLogoThenOpensTheGameAndFinishes() throws Exception {
        // Robolectric runs a view animation to its end as soon as the activity shows, so the logo
        // is looked at before then.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        SplashActivity splash = controller.get();
        View logo = ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Runs one task at a time, up to 200 tries, and stops as soon as the logo holds an
        // animation.
        for (int i = 0; i < 200 && logo.getAnimation() == null; i++) {
            Thread.sleep(5);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertNotNull(logo.getAnimation());
        long shown = SystemClock.elapsedRealtime();
        controller.resume().visible();
        // Short of the manifest's 2000 ms the splash stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 1900 - SystemClock.elapsedRealtime()));
        // A real pause gives other threads a chance to act before the check that nothing has
        // started.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Past it, the splash opens the game without more of its time going by.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(App.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    private static SharedPreferences preferences(int startCount, boolean neverAsk) {
        // commit writes synchronously, so the next Player reads these counters; the asked-market
        // count is reset every time.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putInt("prefStartCount", startCount).putInt("prefAskedMarketCount", 0)
                .putBoolean("prefAsk4RateNeverAskAgain", neverAsk).commit();
        return preferences;
    }

    @Test
    public void ratePromptOnTheFifthStartOpensTheMarketOrSavesTheCheckBox() {
        // With never-ask set, even the fifth start shows no dialog.
        preferences(4, true);
        this.player = new Player();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        this.player.close();

        // A start count of 3 makes this start the fourth, one too early; the next Player, with
        // nothing reset, is the fifth.
        SharedPreferences preferences = preferences(3, false);
        this.player = new Player();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        this.player.close();

        this.player = new Player();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Yes opens a market VIEW intent, closes the dialog and also saves never-ask, both in
        // preferences and in Util.neverAskRate.
        dialog.findViewById(R.id.rate_yes).performClick();
        Player.frames(1);
        Intent market = shadowOf(this.player.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());
        assertFalse(dialog.isShowing());
        assertTrue(preferences.getBoolean("prefAsk4RateNeverAskAgain", false));
        assertTrue(Util.neverAskRate);
        this.player.close();

        preferences(4, false);
        this.player = new Player();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No, with the never box ticked, starts nothing but still saves never-ask.
        dialog.findViewById(R.id.rate_never).performClick();
        dialog.findViewById(R.id.rate_no).performClick();
        Player.frames(1);
        assertNull(shadowOf(this.player.app).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertTrue(preferences.getBoolean("prefAsk4RateNeverAskAgain", false));
        assertTrue(Util.neverAskRate);
    }

    @Test
    public void adViewShowsAndOpensTheClientOnlyWhenAllowed() throws Exception {
        // Lets the view show on this start, so the click on it can be checked.
        BizUtil.alwaysShow = true;
        this.player = new Player();
        // Does the same lookup as BizUtil.getIdentifier, for the first ad view name.
        int id = this.player.app.getResources().getIdentifier(BizUtil.viewIdNames[0], "id", this.player.app.getPackageName());
        View ad = this.player.app.findViewById(id);
        // Visibility changes only after the task runs, so it is polled.
        waitUntil(() -> ad.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
        // One click on the shown view produces exactly one toast.
        ad.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // The stand-in client is never ready: the next start hides the view.
        BizUtil.alwaysShow = false;
        // A full pause, stop, restart and resume gives the refresh another run, now with the
        // switch off.
        this.player.controller.pause().stop().restart().resume();
        waitUntil(() -> ad.getVisibility() == View.GONE);
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void clickSoundNoisyAudioAndVibrationFollowTheSettings() {
        this.player = new Player();
        // The shadow records which resources the pool has played.
        ShadowSoundPool pool = shadowOf(Game.soundPool);
        Player.frames(30);
        Game.soundEnabled = false;
        // Tapping 280,440 on the menu opens stage 6; with sound off, the click sound must not have
        // played.
        this.player.tap(280, 440);
        this.player.waitForStage(6);
        assertEquals(6, StageManager.getCurrentIndex());
        assertFalse(pool.wasResourcePlayed(R.raw.sound_217));
        this.player.back();
        this.player.waitForStage(1);
        Player.frames(30);
        // Back on the menu with sound on, the same tap plays it.
        Game.soundEnabled = true;
        this.player.tap(280, 440);
        assertTrue(pool.wasResourcePlayed(R.raw.sound_217));

        AutoPauseSoundPool.autoPauses = 0;
        // The becoming-noisy broadcast must auto-pause the pool exactly once.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AutoPauseSoundPool.autoPauses);

        Vibrator vibrator = (Vibrator) this.player.app.getSystemService(Context.VIBRATOR_SERVICE);
        Game.vibrationEnabled = false;
        // With vibration off the request is dropped; with it on, the vibrator runs for the 200 ms
        // asked.
        Game.vibrate(200L);
        assertFalse(shadowOf(vibrator).isVibrating());
        Game.vibrationEnabled = true;
        Game.vibrate(200L);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void pausingUnregistersTheSensorAndPausesTheMusic() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Set before the Player starts, so the single listener is expected from the start.
        Game.config.sensorsEnabled = true;
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Gives the shadow manager an accelerometer to hand out.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        this.player = new Player();
        assertEquals(1, shadowOf(sensors).getListeners().size());
        assertTrue(App.menuMusic.isPlaying());
        // Pausing drops the listener and pauses the music; resuming brings both back.
        this.player.controller.pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertFalse(App.menuMusic.isPlaying());
        this.player.controller.resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
        assertTrue(App.menuMusic.isPlaying());
    }
}
