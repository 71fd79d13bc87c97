/*
 * Opens challenge levels through Player and drags dot paths on them. After each drag it checks
 * connexion states, stars, saved scores, vibration and undo history.
 */
package com.jalrinia.galaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules that challenge play rests on: stars by time, one-way connexions, backtracking and the
 * lock, and optional connexions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
    private Player player;

    @After
    public void close() {
        if (this.player != null) {
            this.player.close();
        }
        // Util.locked is static and outlives the activity, so it is reset here or the lock would
        // carry into the next test.
        Util.locked = false;
    }

    private static ObjectConnexion connexion(int index) {
        return (ObjectConnexion) StagePlay.connexions.get(index);
    }

    @Test
    public void oneStarBetweenTwiceAndThreeTimesParGoesToTheLevelWon() {
        this.player = Player.openLevel(0);
        // Waits 23 s of game time before solving level 0, which the test name places between twice
        // and three times par. The single star is saved on the win and kept after back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        this.player.solve(ManagerLevels.getLevel(0, 0));
        assertEquals(1, ManagerProgress.getScore(0, 0).getStars());
        this.player.back();
        assertEquals(1, ManagerProgress.getScore(0, 0).getStars());
        // Level 1 has no score yet, but App.selection is 1, so the win made it reached.
        assertNull(ManagerProgress.getScore(0, 1));
        assertEquals(1, App.selection);
    }

    @Test
    public void oneWayConnexionIsDrawnOnlyFromItsStart() {
        this.player = Player.openLevel(3);
        ClassLevel level = ManagerLevels.getLevel(0, 3);
        // Dragging from dot 1 to dot 3 goes against connexion 3's direction: it stays undrawn and
        // the vibrator runs 200 ms.
        this.player.drag(level, 1, 3);
        assertFalse(connexion(3).complete);
        Vibrator vibrator = (Vibrator) this.player.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        // Tapping the chosen dot again drops it; then the connexion is drawn from its start.
        this.player.drag(level, 1);
        this.player.drag(level, 3, 1);
        assertTrue(connexion(3).complete);
    }

    @Test
    public void drawnConnexionIsTakenBackUnlessLocked() {
        this.player = Player.openLevel(1);
        ClassLevel level = ManagerLevels.getLevel(0, 1);
        // Going from 1 to 2 and back to 1 takes connexion 0 back. With the lock on, the return is
        // refused, the connexion stays drawn and history holds one entry.
        this.player.drag(level, 1, 2, 1);
        assertFalse(connexion(0).complete);
        Util.locked = true;
        this.player.drag(level, 1, 2, 1);
        assertTrue(connexion(0).complete);
        assertEquals(1, StagePlay.history.size());
    }

    @Test
    public void optionalConnexionMayBeLeft() {
        this.player = Player.openLevel(11);
        ClassLevel level = ManagerLevels.getLevel(0, 11);
        // The last link's third value must be 2. The path 0-5-4-2-5-1-3-4 then wins while leaving
        // that link undrawn.
        assertEquals(2, level.links[level.links.length - 1][2]);
        this.player.drag(level, 0, 5, 4, 2, 5, 1, 3, 4);
        assertTrue(StagePlay.won);
        assertFalse(connexion(level.links.length - 1).complete);
    }
}
