/*
 * Drives the menus the way a user would, with Player taps, drags and back presses at fixed screen
 * coordinates, then checks the stage index, statics, toasts and pixels of Game.screen. The indices
 * seen here are 1 for the menu, 3 for mode select, 5 for pack select, 6 for options and 7 for the
 * tutorial, while 2 and 4 come with StagePlay.gameMode set. close shuts the player down after
 * every test.
 */
package com.jalrinia.galaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.StageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    private Player player;

    @After
    public void close() {
        if (this.player != null) {
            this.player.close();
        }
    }

    @Test
    public void menuPlaysMusicAndBackOpensTheQuitPanel() {
        // Every media source gets 1000 ms and no preparation delay, so the menu music can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        this.player = new Player();
        assertTrue(App.menuMusic.isPlaying());
        StageMenu menu = (StageMenu) StageManager.getCurrentStage();
        // Back on the menu opens the quit panel instead of leaving.
        this.player.back();
        assertTrue(menu.quitLayout.visible);
        Player.frames(40);
        // In the quit panel, 235,360 returns to the menu; later, 80,360 quits and the activity
        // finishes.
        this.player.tap(235, 360);
        assertTrue(menu.menuLayout.visible);
        assertFalse(menu.quitLayout.visible);
        this.player.back();
        Player.frames(40);
        this.player.tap(80, 360);
        Player.frames(2);
        assertTrue(this.player.app.isFinishing());
    }

    @Test
    public void optionsAreSavedAndComeBackAtTheNextStart() {
        this.player = new Player();
        Player.frames(30);
        this.player.tap(280, 440);
        this.player.waitForStage(6);
        Player.frames(30);
        // These four taps in options switch off music, sound and vibration and set Util.locked.
        this.player.tap(260, 61);
        this.player.tap(260, 141);
        this.player.tap(260, 221);
        this.player.tap(175, 301);
        assertFalse(Game.musicEnabled);
        assertFalse(Game.soundEnabled);
        assertFalse(Game.vibrationEnabled);
        assertTrue(Util.locked);
        this.player.back();
        this.player.waitForStage(1);
        assertEquals(1, StageManager.getCurrentIndex());
        // The statics are changed by hand before the restart, so the values asserted afterwards
        // must come from what the options saved.
        this.player.close();
        Game.musicEnabled = true;
        Util.locked = false;
        this.player = new Player();
        assertFalse(Game.musicEnabled);
        assertFalse(Game.soundEnabled);
        assertTrue(Util.locked);
    }

    @Test
    public void modeSelectShowsProgressAndLocksArcadeAndTimeAttack() {
        this.player = new Player();
        Player.frames(30);
        this.player.tap(160, 190);
        this.player.waitForStage(3);
        StageMode mode = (StageMode) StageManager.getCurrentStage();
        Player.frames(30);
        // Without progress, arcade at 160,250 and time attack at 160,360 only show a toast, and
        // the game stays on stage 3.
        this.player.tap(160, 250);
        Player.frames(1);
        assertEquals(Game.getString(R.string.res_locked_arcade), ShadowToast.getTextOfLatestToast());
        this.player.tap(160, 360);
        Player.frames(1);
        assertEquals(Game.getString(R.string.res_locked_timeattack), ShadowToast.getTextOfLatestToast());
        assertEquals(3, StageManager.getCurrentIndex());
        this.player.back();
        this.player.waitForStage(1);
        // These statics stand in for progress: selection 10 shows as "Level 11", and arcade then
        // opens.
        App.selection = 10;
        App.arcadeScore = 345;
        App.bestTimeAttackLevel = 7;
        Player.frames(30);
        this.player.tap(160, 190);
        this.player.waitForStage(3);
        // mode was taken on the first visit and still shows the new values.
        assertEquals("345", text(mode.layout.middleValueLabel));
        assertEquals("7", text(mode.layout.bottomValueLabel));
        assertEquals("Level 11", text(mode.layout.topValueLabel));
        Player.frames(30);
        this.player.tap(160, 250);
        this.player.waitForStage(4);
        assertEquals(EnumGameMode.ARCADE, StagePlay.gameMode);
    }

    private void openPackSelect() {
        // 160,190 on the menu opens mode select, then 160,140 opens pack select.
        Player.frames(30);
        this.player.tap(160, 190);
        this.player.waitForStage(3);
        Player.frames(30);
        this.player.tap(160, 140);
        this.player.waitForStage(5);
        Player.frames(2);
    }

    @Test
    public void packSelectPagesShowsStarsAndOpensLevels() {
        this.player = new Player();
        // The star icon checked below and which levels open both follow from these two lines.
        App.selection = 2;
        ManagerProgress.recordScore(0, 1, 2);
        openPackSelect();
        StagePack pack = (StagePack) StageManager.getCurrentStage();
        // Level 2 is drawn with the two-star icon.
        assertEquals(Game.getImage(42).getPixel(30, 30), Game.screen.getPixel(100, 80));
        // The NEXT button shows itself only above the level grid, which takes taps from y 50.
        assertEquals(Game.getImage(25).getPixel(30, 25), Game.screen.getPixel(290, 25));
        // Just below y 50 the button is no longer drawn.
        assertNotEquals(Game.getImage(25).getPixel(30, 25), Game.screen.getPixel(290, 62));
        // A tap at 280,100 lands on a locked level and only shows a toast.
        this.player.tap(280, 100);
        Player.frames(1);
        assertEquals(Game.getString(R.string.res_level_locked), ShadowToast.getTextOfLatestToast());
        // The button at 290,40 turns to page 1, and the one at 40,40 turns back to 0.
        this.player.tap(290, 40);
        assertEquals(1, pack.layout.selector.getCurrent());
        this.player.tap(40, 40);
        assertEquals(0, pack.layout.selector.getCurrent());
        // A 150 px drag to the left turns forward by Gallery's release rule; the reverse drag
        // turns back.
        this.player.drag(new int[] {250, 300}, new int[] {100, 300});
        assertEquals(1, pack.layout.selector.getCurrent());
        this.player.drag(new int[] {100, 300}, new int[] {250, 300});
        assertEquals(0, pack.layout.selector.getCurrent());
        Player.frames(20);
        // 120,100 opens level index 1 in challenge mode at stage 2.
        this.player.tap(120, 100);
        assertEquals(2, StageManager.getCurrentIndex());
        assertEquals(EnumGameMode.CHALLENGE, StagePlay.gameMode);
        assertEquals(1, StagePlay.levelIndex);
        this.player.close();
        // After a fresh start, back from pack select returns to mode select.
        this.player = new Player();
        openPackSelect();
        this.player.back();
        assertEquals(3, StageManager.getCurrentIndex());
    }

    @Test
    public void tutorialPlaysItsDemoAndStartsTheFirstLevel() {
        this.player = new Player();
        openPackSelect();
        // The first level cell, at 40,100, opens the tutorial at stage 7.
        this.player.tap(40, 100);
        assertEquals(7, StageManager.getCurrentIndex());
        // The colour of image 1 at 5,5 is what the drawn link leaves at 110,260; it is absent
        // before the demo runs.
        int drawn = Game.getImage(1).getPixel(5, 5);
        assertNotEquals(drawn, Game.screen.getPixel(110, 260));
        Player.frames(30);
        // The cursor has drawn part of the first connexion.
        assertEquals(drawn, Game.screen.getPixel(110, 260));
        // Back leaves the tutorial for pack select.
        this.player.back();
        assertEquals(5, StageManager.getCurrentIndex());
        this.player.tap(40, 100);
        // 160,390 starts pack 0, level 0 at stage 2.
        this.player.tap(160, 390);
        assertEquals(2, StageManager.getCurrentIndex());
        assertEquals(0, StagePlay.packIndex);
        assertEquals(0, StagePlay.levelIndex);
    }

    private static String text(Object label) {
        try {
            // Label's text field isn't accessible from here, so it is read by reflection; any
            // failure becomes an AssertionError.
            java.lang.reflect.Field field = com.jalrinia.engine.Label.class.getDeclaredField("text");
            field.setAccessible(true);
            return (String) field.get(label);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
