/*
 * Drives whole games through Player under Robolectric and checks the static state left on
 * StagePlay, App and ManagerProgress after taps, drags and stepped frames. Each test starts a
 * fresh Player, and close() destroys its activity after every test. The restart checks therefore
 * read back only what was saved. Challenge tests enter through Player.openLevel and solve with the
 * level's listed links. Arcade and time attack tests go through openGenerated, wait for the
 * background generator, then solve with solveGenerated in the order the connexions were laid.
 */
package com.jalrinia.galaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.StageManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
    private Player player;

    @After
    public void close() {
        // Null when a test failed before it started a Player.
        if (this.player != null) {
            this.player.close();
        }
    }

    /**
     * Opens arcade or time attack from mode select, with both unlocked, and waits for the puzzle.
     */
    private StagePlay openGenerated(int modeY, int difficultyY) throws InterruptedException {
        this.player = new Player();
        // App.selection is raised to 10 before the menu runs; this is the only step here that the
        // helper relies on for both modes to be unlocked.
        App.selection = 10;
        Player.frames(30);
        // The same first tap as Player.openLevel, which leads to stage 3.
        this.player.tap(160, 190);
        this.player.waitForStage(3);
        Player.frames(30);
        this.player.tap(160, modeY);
        // A difficultyY of 0 or less skips the stage 4 step; time attack is opened with 0.
        if (difficultyY > 0) {
            this.player.waitForStage(4);
            Player.frames(30);
            this.player.tap(160, difficultyY);
        }
        // Both paths end on stage 2, whose current stage is cast to StagePlay; the cast fails if
        // another stage is current.
        this.player.waitForStage(2);
        StagePlay play = (StagePlay) StageManager.getCurrentStage();
        waitForPuzzle(play);
        return play;
    }

    /**
     * Polls in real time, 5 ms at most 500 times (about 2.5 s), because the generator does not run
     * on the main looper. It then steps 40 frames of game time. If the poll runs out, the test
     * goes on without failing here.
     */
    private static void waitForPuzzle(StagePlay play) throws InterruptedException {
        // Until the generator's thread has started, loading is still false and the dots are none.
        for (int i = 0; i < 500 && (play.loading || StagePlay.dots.size() == 0); i++) {
            Thread.sleep(5);
        }
        Player.frames(40);
    }

    /**
     * Drags along the connexions in the order the generator laid them, which is a solution.
     */
    private void solveGenerated() {
        // The drag stops at the last required connexion, where the puzzle is won: going on through
        // optional ones could lift the finger on a button of the result panel.
        int last = 0;
        // Finds the index of the last connexion that is not OPTIONAL. With a non-optional
        // connexion followed by two optional ones, last is 0. If every connexion is optional, last
        // also stays 0.
        for (int i = 0; i < StagePlay.connexions.size(); i++) {
            if (connexion(i).type != EnumConnexionType.OPTIONAL) {
                last = i;
            }
        }
        // Holds the first connexion's start plus one end per connexion up to last, so last 3 gives
        // 5 points. This is one stroke only if each connexion starts where the previous one ends.
        int[][] points = new int[last + 2][];
        ObjectConnexion first = (ObjectConnexion) StagePlay.connexions.get(0);
        points[0] = new int[] {(int) first.start.x, (int) first.start.y};
        for (int i = 0; i <= last; i++) {
            ObjectConnexion connexion = (ObjectConnexion) StagePlay.connexions.get(i);
            points[i + 1] = new int[] {(int) connexion.end.x, (int) connexion.end.y};
        }
        this.player.drag(points);
    }

    /**
     * Wins the pack's last level, taps Next and then the end-of-pack panel's button.
     */
    private void winLastLevelAndGoOn(int pack) {
        // Index 19 is the pack's last level, so a pack here holds levels 0 to 19.
        this.player.solve(ManagerLevels.getLevel(pack, 19));
        assertTrue(StagePlay.won);
        // 60 frames pass before Next is tapped at y 280, and 70 more before the end-of-pack
        // panel's button at y 360.
        Player.frames(60);
        this.player.tap(160, 280);
        Player.frames(70);
        this.player.tap(160, 360);
    }

    private static ObjectConnexion connexion(int index) {
        return (ObjectConnexion) StagePlay.connexions.get(index);
    }

    @Test
    public void challengeLevelIsWonScoredAndLeadsToTheNext() {
        // Level 0 is opened through the tutorial tap in openLevel.
        this.player = Player.openLevel(0);
        // A drag behind the chosen dot, released, goes back to choosing a dot.
        this.player.drag(new int[] {81, 115}, new int[] {81, 60});
        assertEquals(null, StagePlay.selectedDot);
        assertFalse(connexion(0).dragging);
        this.player.solve(ManagerLevels.getLevel(0, 0));
        assertTrue(StagePlay.won);
        // Solving at once earns 3 stars, against the 1 star RulesTest gets after waiting 23 s.
        assertEquals(3, ManagerProgress.getScore(0, 0).getStars());
        Player.frames(60);
        this.player.tap(160, 280);
        // Next moves play to level 1, raises App.selection to 1 and clears the won flag.
        assertEquals(1, StagePlay.levelIndex);
        assertEquals(1, App.selection);
        assertFalse(StagePlay.won);
    }

    @Test
    public void lastLevelOfAPackLeadsThroughTheEndPanelToTheNextPack() {
        this.player = Player.openLevel(19);
        this.player.solve(ManagerLevels.getLevel(0, 19));
        Player.frames(60);
        // Retry replays the level won and unlocks the next pack only.
        this.player.tap(160, 360);
        // After Retry, pack 0 level 19 is still on, while App.packIndex is now 1 and App.selection
        // is back to 0. Earlier, openLevel had raised it to 19.
        assertEquals(0, StagePlay.packIndex);
        assertEquals(19, StagePlay.levelIndex);
        assertEquals(1, App.packIndex);
        assertEquals(0, App.selection);
        Player.frames(30);
        // Winning again and tapping the end panel's button loads pack 1 level 0, whose connexion
        // count must match that level's links.
        winLastLevelAndGoOn(0);
        assertEquals(1, StagePlay.packIndex);
        assertEquals(0, StagePlay.levelIndex);
        assertEquals(1, App.packIndex);
        assertEquals(StagePlay.connexions.size(), ManagerLevels.getLevel(1, 0).links.length);
        // The last pack's end panel has no button to go on.
        App.packIndex = 159;
        // Marked dirty and saved so the value is restored by the restart below, which reads
        // progress back.
        ManagerProgress.markDirty();
        ManagerProgress.save();
        this.player.close();
        this.player = Player.openLevel(19);
        winLastLevelAndGoOn(159);
        // Still pack 159 level 19: the tap at y 360 led nowhere on the last pack's panel.
        assertEquals(159, StagePlay.packIndex);
        assertEquals(19, StagePlay.levelIndex);
    }

    @Test
    public void undoTakesBackTheLastMoveThenTheDotChoice() {
        this.player = Player.openLevel(1);
        this.player.drag(new int[] {96, 138}, new int[] {254, 242}, new int[] {66, 242});
        // Two history entries. The first undo tap at 120,445 leaves connexion 1 undrawn with its
        // start dot still pressed. The second empties history and returns to choosing a dot.
        assertEquals(2, StagePlay.history.size());
        this.player.tap(120, 445);
        assertEquals(1, StagePlay.history.size());
        assertFalse(connexion(1).complete);
        assertTrue(connexion(1).start.pressed);
        this.player.tap(120, 445);
        assertEquals(0, StagePlay.history.size());
        assertTrue(StagePlay.ready);
        assertEquals(null, StagePlay.selectedDot);
    }

    @Test
    public void skipShowsTheSolutionOrSaysToWait() {
        this.player = Player.openLevel(1);
        // Skip at 230,445 asks first. Confirming marks level 1 done and plays the solution, which
        // has every connexion complete after 100 frames.
        this.player.tap(230, 445);
        Player.frames(1);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Player.frames(1);
        assertTrue(ManagerProgress.isLevelDone(0, 1));
        Player.frames(100);
        assertTrue(StagePlay.won);
        for (int i = 0; i < StagePlay.connexions.size(); i++) {
            assertTrue(connexion(i).complete);
        }
        // Leaving play keeps the 0 stars of a level won by the shown solution.
        this.player.back();
        assertEquals(0, ManagerProgress.getScore(0, 1).getStars());
        // In openLevel's grid, level 2 sits at (200, 100). Skipping there again shows the 24-hour
        // message with {0} as 1.
        this.player.tap(200, 100);
        Player.frames(30);
        this.player.tap(230, 445);
        Player.frames(1);
        assertEquals(Game.getString(R.string.ask_a_hint_24h).replace("{0}", "1"),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        // With level 2 already marked done, skip shows the solution without asking.
        ManagerProgress.markLevelDone(0, 2);
        this.player.tap(230, 445);
        assertTrue(StagePlay.solved);
    }

    @Test
    public void backPausesAndThePausePanelContinuesRestartsLeavesOrShowsMoreGames() {
        // Back pauses, a second back resumes, and a third opens the pause panel, given 40 frames
        // before its buttons are tapped. The taps are continue at y 140, restart at y 220, more
        // games at y 380 and leave at y 300.
        this.player = Player.openLevel(0);
        this.player.back();
        assertTrue(StagePlay.paused);
        this.player.back();
        assertFalse(StagePlay.paused);
        this.player.back();
        Player.frames(40);
        this.player.tap(160, 140);
        assertFalse(StagePlay.paused);
        this.player.drag(new int[] {81, 115}, new int[] {81, 288});
        this.player.back();
        Player.frames(40);
        this.player.tap(160, 220);
        // Restart after one drawn move leaves history empty.
        assertEquals(0, StagePlay.history.size());
        assertFalse(StagePlay.paused);
        this.player.back();
        Player.frames(40);
        this.player.tap(160, 380);
        // More games calls the ad client's show(), whose toast text starts with "Ad client". The
        // panel stays up, so the next tap reaches the leave button.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ad client"));
        this.player.tap(160, 300);
        assertEquals(1, StageManager.getCurrentIndex());
    }

    @Test
    public void backOnAResultPanelLeavesPlay() {
        this.player = Player.openLevel(0);
        this.player.solve(ManagerLevels.getLevel(0, 0));
        this.player.back();
        // Back on the result panel goes straight to stage 5, the stage openLevel waits for before
        // choosing a level, instead of pausing.
        assertEquals(5, StageManager.getCurrentIndex());
    }

    @Test
    public void arcadeScoresTheGeneratedPuzzleReplaysAndOffersHelp() throws InterruptedException {
        // The mode at y 250 and the difficulty at y 140 give arcade on EASY.
        StagePlay play = openGenerated(250, 140);
        assertEquals(EnumDifficulty.EASY, StagePlay.difficulty);
        int points = 0;
        for (int i = 0; i < StagePlay.connexions.size(); i++) {
            // Points per connexion are taken by type ordinal: 10, 30 or 20. The score is that sum
            // less whole elapsed seconds, but never below 5 per connexion. Four ordinal-0
            // connexions give 40; after 12.6 s that is 40 - 12 = 28, above the floor of 20.
            points += new int[] {10, 30, 20}[connexion(i).type.ordinal()];
            assertTrue(connexion(i).visible);
        }
        solveGenerated();
        assertTrue(StagePlay.won);
        int total = App.arcadeScore;
        assertEquals(Math.max(points - (int) (StagePlay.elapsedMs / 1000), 5 * StagePlay.connexions.size()), total);
        // Back on the result panel leaves play, and the points are there at the next start.
        this.player.back();
        this.player.close();
        play = openGenerated(250, 140);
        // The arcade total is kept across the restart.
        assertEquals(total, App.arcadeScore);
        // 121 s of looper time without a move brings the help dialog. Accepting it plays the
        // solution through within 200 frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        AlertDialog help = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Game.getString(R.string.res_want_help), shadowOf(help).getMessage().toString());
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Player.frames(200);
        assertTrue(StagePlay.won);
        Player.frames(60);
        // The result panel's tap at y 310 goes on at MEDIUM and generates a new puzzle, so the
        // test waits for it again.
        this.player.tap(160, 310);
        assertEquals(EnumDifficulty.MEDIUM, StagePlay.difficulty);
        waitForPuzzle(play);
        assertFalse(StagePlay.won);
    }

    @Test
    public void timeAttackAddsParPerLevelAndEndsWithTheSolutionAndGameOver() throws InterruptedException {
        // Time attack has no difficulty step, so 0 is passed.
        StagePlay play = openGenerated(360, 0);
        assertEquals(EnumGameMode.TIMEATTACK, StagePlay.gameMode);
        // Just after the puzzle appears, the clock must read between 55 and 60 s. That leaves up
        // to 5 s for generation and the waits.
        assertTrue(StagePlay.elapsedMs > 55000 && StagePlay.elapsedMs <= 60000);
        solveGenerated();
        assertTrue(StagePlay.won);
        // Winning adds 1000 ms per par move, so a par of 7 gives 7000.
        assertEquals(StagePlay.parMoves * 1000L, StagePlay.timeBonus);
        Player.frames(60);
        // The tap at y 360 starts the next level and records 1 as the best time attack level.
        this.player.tap(160, 360);
        assertEquals(1, App.bestTimeAttackLevel);
        waitForPuzzle(play);
        assertFalse(StagePlay.won);
        // 80 s with no move runs out the clock. The solution is then shown, the level counts as
        // won, the game over layout is visible, and the best level stays 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertTrue(StagePlay.solved);
        assertTrue(StagePlay.won);
        assertTrue(((LayoutGameOver) field(play, "gameOverLayout")).visible);
        assertEquals(1, App.bestTimeAttackLevel);
    }

    @Test
    public void progressComesBackAtTheNextStart() {
        // Values are set directly and saved; the second Player must read them all back.
        this.player = new Player();
        App.packIndex = 2;
        App.selection = 5;
        App.bestTimeAttackLevel = 3;
        App.arcadeScore = 120;
        ManagerProgress.recordScore(1, 4, 2);
        ManagerProgress.markLevelDone(1, 4);
        ManagerProgress.save();
        this.player.close();
        this.player = new Player();
        assertEquals(2, App.packIndex);
        assertEquals(5, App.selection);
        assertEquals(3, App.bestTimeAttackLevel);
        assertEquals(120, App.arcadeScore);
        assertEquals(2, ManagerProgress.getScore(1, 4).getStars());
        assertTrue(ManagerProgress.isLevelDone(1, 4));
        // Since pack 2 is open, pack 1 is reached up to level 19. In pack 2, level 6 lies beyond
        // App.selection 5 and is not reached.
        assertTrue(ManagerProgress.isReached(1, 19));
        assertFalse(ManagerProgress.isReached(2, 6));
    }

    /**
     * Looks the name up on StagePlay itself, not on owner's class, and reads it by reflection. A
     * missing or unreadable field becomes a test failure.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = StagePlay.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
