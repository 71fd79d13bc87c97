/*
 * Runs the puzzle board for three modes: challenge levels loaded by pack and level index, and
 * arcade and time-attack boards built by a generator thread. onEnter() resets the shared static
 * state, creates the pools and result layouts for the current mode, and then loads or generates a
 * board. Each frame, update() handles the pause layout, the automatic solution animation, the
 * result layouts, the clock and touch input that drags connexions out of a pressed dot. draw()
 * plays a fly-in intro before rendering the board, overlays and timer. Most state is static and
 * read by checkWin(), resetPuzzle() and the listeners, so onEnter() must run before update() or
 * draw() touches the pools and layouts.
 */
package com.jalrinia.galaxy;

import android.app.AlertDialog;
import android.os.SystemClock;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameStage;
import com.jalrinia.engine.MathUtils;
import com.jalrinia.engine.TouchScreen;

import net.obsatix.publicite.manager.ClientManager;

import java.util.ArrayList;
import java.util.Date;

public final class StagePlay extends GameStage {
    /**
     * Pool of dots for the current board. buildLevel() fills it in node order, so a link's
     * endpoint indices address positions in this pool, and it must be empty before a board is
     * built.
     */
    static GameArrayDyn dots;
    /**
     * Dot the player tapped to start from while in selection mode, or null when no dot is chosen.
     */
    public static ObjectDot selectedDot;
    /**
     * Pool of connexions for the current board; checkWin() needs every non-optional entry to be
     * complete.
     */
    static GameArrayDyn connexions;
    public static EnumGameMode gameMode;
    public static EnumDifficulty difficulty;
    public static boolean ready;
    public static int levelIndex;
    public static int packIndex;
    /**
     * Par value taken from the level's targetScore. In challenge it is compared against solving
     * seconds, and in time attack it is granted as bonus seconds (parMoves * 1000 ms) per solved
     * board.
     */
    static int parMoves;
    public static boolean won;
    public static boolean paused;
    /**
     * Count of invalid move attempts since onEnter(), used only to space out vibrations.
     */
    private static int vibrateCounter;
    /**
     * Clock base from elapsedRealtime(). In challenge and arcade play starts here; in time attack
     * it is the instant the base 60 s runs out. Pauses and result screens push it forward.
     */
    public static long startTime;
    /**
     * Shown on the timer. It holds elapsed play time in challenge and arcade, and the remaining
     * time in time attack, clamped at 0.
     */
    public static long elapsedMs;
    private static LayoutWinArcade winArcadeLayout;
    private static LayoutWinChallenge winChallengeLayout;
    private static LayoutWinTimeAttack winTimeAttackLayout;
    /**
     * Milliseconds earned in the current time-attack run, added to the countdown and to the
     * game-over total.
     */
    public static long timeBonus;
    public static long extraTime;
    /**
     * Base for attackElapsed; it is reset to now when each time-attack board starts and shifted
     * forward on resume.
     */
    public static long lastTimeStamp;
    /**
     * Milliseconds spent on the current time-attack board, passed to the win layout.
     */
    public static long attackElapsed;
    private static GameArrayDyn overlays;
    /**
     * Moves in the order they were made, as ObjectConnexion entries. The last entry is the latest
     * move, which undo and take-back remove first.
     */
    public static ArrayList history;
    private static LayoutPlayPause pauseLayout;
    private static LayoutGameOver gameOverLayout;
    /**
     * elapsedRealtime() when a pause or a time-attack win began; resuming adds the time since then
     * to the clock bases.
     */
    public static long pauseStart;
    /**
     * Time-attack value set from the remaining time plus the bonus after each win; the win layout
     * receives deadline minus elapsedMs when the board is completed by the solution animation.
     */
    public static long deadline;
    /**
     * Set once the arcade help prompt has been sent, so it appears at most once per onEnter().
     */
    private static boolean warned;
    /**
     * True once resetPuzzle() has started the solution animation. It blocks all board input, makes
     * checkWin() return false and sets challenge stars to 0.
     */
    public static boolean solved;
    private Button undoButton;
    /**
     * Intro animation progress, raised by 0.04 per drawn frame; the intro ends once it passes 1.0,
     * after about 26 frames.
     */
    private float fillProgress;
    private static LayoutEndPack endPackLayout;
    /**
     * Index of the last level in a pack of 20; finishing it opens the end-of-pack layout instead
     * of moving on directly.
     */
    public static int maxLevelIndex = 19;
    private Button skipButton;
    /**
     * Progress of the connexion currently being drawn by the solution animation, from 0 to just
     * over 1.
     */
    private float animProgress;
    /**
     * Index of the connexion being drawn by the solution animation; it equals the pool size when
     * the animation is done.
     */
    private int animIndex;
    private ClassLevel level;
    /**
     * Number of time-attack boards cleared in this run. The board size is timeAttackLevel / 4 + 3
     * points.
     */
    private int timeAttackLevel;
    /**
     * While true, update() skips all board logic and the clock, and draw() shows the waiting text
     * instead of the intro.
     */
    boolean loading;
    /**
     * Set by draw() when the intro animation finishes; the clock in update() only runs after that.
     */
    private boolean built;
    /**
     * Frame counter that animates the dots of the waiting text.
     */
    private int loadingTick;
    private final int timeAttackDuration;

    public StagePlay() {
        timeAttackDuration = 60000;
    }

    /**
     * Moves the challenge indices one level forward, wrapping after 20 levels into the next pack,
     * and restarts the clock. App.packIndex and App.selection hold the furthest unlocked pack and
     * level. For example, pack 0 level 19 becomes pack 1 level 0, and if App.packIndex was 0 it
     * becomes 1 with selection 0.
     */
    private static void advanceLevel() {
        StagePlay.startTime = SystemClock.elapsedRealtime();
        ++levelIndex;
        if (levelIndex >= 20) {
            packIndex++;
            levelIndex = 0;
            if (packIndex > App.packIndex) {
                App.packIndex = packIndex;
                App.selection = levelIndex;
            }
        }
        // The selection only rises while playing the furthest unlocked pack, so replaying an older
        // pack leaves it untouched.
        if (packIndex == App.packIndex && levelIndex > App.selection) {
            App.selection = levelIndex;
        }
        // Flags progress as changed; saving happens elsewhere, as in onExit().
        ManagerProgress.markDirty();
    }

    /**
     * Loads the current challenge level and creates one dot per node and one connexion per link,
     * where each link row is start index, end index and type code. The dot pool must be empty
     * first, because link indices are looked up by pool position.
     */
    private void buildLevel() {
        StagePlay.history = new ArrayList();
        this.level = ManagerLevels.getLevel(StagePlay.packIndex, StagePlay.levelIndex);
        // If reading the par throws, the par falls back to 10.
        try {
            StagePlay.parMoves = this.level.targetScore;
        } catch (Exception e) {
            StagePlay.parMoves = 10;
        }
        for (int i = 0; i < this.level.nodes.length; i++) {
            ObjectDot dot = (ObjectDot) StagePlay.dots.obtain();
            ClassVector vector = new ClassVector(this.level.nodes[i][0], this.level.nodes[i][1]);
            dot.place((int) vector.x, (int) vector.y);
        }
        for (int i = 0; i < this.level.links.length; i++) {
            ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.obtain();
            // Type code 0 is NORMAL, 1 is ONEWAY and 2 is OPTIONAL; any other code stays NORMAL.
            EnumConnexionType type = EnumConnexionType.NORMAL;
            if (this.level.links[i][2] == 0) {
                type = EnumConnexionType.NORMAL;
            } else if (this.level.links[i][2] == 1) {
                type = EnumConnexionType.ONEWAY;
            } else if (this.level.links[i][2] == 2) {
                type = EnumConnexionType.OPTIONAL;
            }
            l.connect((ObjectDot) StagePlay.dots.get(this.level.links[i][0]),
                    (ObjectDot) StagePlay.dots.get(this.level.links[i][1]), type);
        }
    }

    /**
     * Returns true only when a board the player solved is first found complete. It scores it for
     * the mode, shows the matching result layout, plays the sound and sets won. While the solution
     * animation runs (solved), it returns false, because update() handles that path with zero
     * reward.
     */
    public static boolean checkWin() {
        if (StagePlay.solved) {
            return false;
        }

        // Every connexion must be complete except OPTIONAL ones, which may stay undrawn; the first
        // incomplete required connexion ends the check.
        for (int i = 0; i < StagePlay.connexions.size(); ++i) {
            if (((ObjectConnexion) StagePlay.connexions.get(i)).complete
                    || ((ObjectConnexion) StagePlay.connexions.get(i)).type == EnumConnexionType.OPTIONAL) {
                continue;
            }
            return false;
        }
        if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            // Star rating from the solving time compared to the level's par
            int stars = 0;
            // With a par of 20, solving in 15 s gives 3 stars, 30 s gives 2, 50 s gives 1 and 60 s
            // or more gives 0.
            if (StagePlay.elapsedMs / 1000 < StagePlay.parMoves) {
                stars = 3;
            } else if (StagePlay.elapsedMs / 1000 < 2 * StagePlay.parMoves) {
                stars = 2;
            } else if (StagePlay.elapsedMs / 1000 < 3 * StagePlay.parMoves) {
                stars = 1;
            }
            winChallengeLayout.show(stars);
            ManagerProgress.recordScore(StagePlay.packIndex, StagePlay.levelIndex, stars);
        } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
            // Freezing pauseStart here lets the next-board button shift startTime by the time
            // spent on the win layout, so that time is not counted.
            StagePlay.pauseStart = SystemClock.elapsedRealtime();
            StagePlay.timeBonus = StagePlay.timeBonus + (StagePlay.parMoves * 1000);
            StagePlay.winTimeAttackLayout.show(StagePlay.attackElapsed,
                    StagePlay.parMoves * 1000, StagePlay.elapsedMs + StagePlay.parMoves * 1000);
            // For example, with 40000 ms left and a par of 8, timeBonus grows by 8000 and deadline
            // becomes 40000 plus the new total bonus.
            StagePlay.deadline = StagePlay.elapsedMs + StagePlay.timeBonus;
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
            // Arcade points come from each connexion's type ordinal (0 gives 10, 1 gives 30, 2
            // gives 20), so reordering the enum constants changes scores.
            int score = 0;
            for (int i = 0; i < StagePlay.connexions.size(); ++i) {
                switch (((ObjectConnexion) StagePlay.connexions.get(i)).type.ordinal()) {
                    case 0:
                        score += 10;
                        break;

                    case 1:
                        score += 30;
                        break;

                    case 2:
                        score += 20;
                        break;

                    default:
                        break;
                }
            }
            // Each second of play costs one point, and the result never drops below 5 per
            // connexion. For example, four connexions worth 70 solved in 45 s score 25; solved in
            // 65 s they score 5, which is raised to the floor of 20.
            score = (int) (score - StagePlay.elapsedMs / 1000);
            score = score > StagePlay.connexions.size() * 5 ? score : StagePlay.connexions.size() * 5;

            App.arcadeScore += score;
            ManagerProgress.markDirty();
            StagePlay.winArcadeLayout.show(StagePlay.elapsedMs, score);
        }
        App.soundSolved.play();
        StagePlay.won = true;
        return true;
    }

    /**
     * Ends any drag on every connexion, so at most one connexion is dragged after the beginDrag()
     * call that follows it.
     */
    public static void refreshConnexions() {
        for (int i = 0; i < StagePlay.connexions.size(); ++i) {
            ((ObjectConnexion) StagePlay.connexions.get(i)).endDrag();
        }
    }

    /**
     * Clears the reached flag on every connexion.
     */
    public static void clearConnexionFlags() {
        for (int i = 0; i < StagePlay.connexions.size(); ++i) {
            ((ObjectConnexion) StagePlay.connexions.get(i)).reached = false;
        }
    }

    /**
     * Resets the move history, then runs the generator for a board of numPoints points on a new
     * thread, so this method returns before the generator has finished.
     */
    public final void generateLevel(int numPoints) {
        StagePlay.history = new ArrayList();
        final LevelGenerator generator = new LevelGenerator(this, numPoints);
        new Thread(generator).start();
    }

    @Override
    public final boolean isModal() {
        return false;
    }

    @Override
    public final void onMessage(int i) {
        if (i == 0) {
            // A level that is already done goes straight to the solution animation without asking.
            if (ManagerProgress.isLevelDone(StagePlay.packIndex, StagePlay.levelIndex)) {
                resetPuzzle();
            } else {
                // App.lastSolutionTime of -1 means it is unset. Otherwise this branch applies within one
                // hour (3600000 ms) of that time.
                if (App.lastSolutionTime != -1L && new Date().getTime() - App.lastSolutionTime <= 3600000L) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Game.getActivity());
                    // The {0} placeholder is filled with 1.
                    alertDialogBuilder.setMessage(Game.getString(R.string.ask_a_hint_24h).replace("{0}", "1")).setCancelable(true)
                            .setPositiveButton(Game.getString(R.string.res_ok), new PlayDismissListener(this));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Game.getActivity());
                    // Here "(s)" is also removed, giving a singular wording for the count of 1.
                    alertDialogBuilder.setMessage(Game.getString(R.string.ask_a_hint_warning).replace("{0}", "1").replace("(s)", "")).setCancelable(true)
                            .setPositiveButton(Game.getString(R.string.res_yes), new PlaySaveResetListener(this))
                            .setNegativeButton(Game.getString(R.string.res_no), new PlayCancelListener(this));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        } else if (i == 1) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Game.getActivity());
            alertDialogBuilder.setMessage(Game.getString(R.string.res_want_help)).setCancelable(true)
                    .setPositiveButton(Game.getString(R.string.res_yes), new PlayResetListener(this))
                    .setNegativeButton(Game.getString(R.string.res_no), new PlayHintDismissListener(this));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public final void onBackPressed() {
        if (StagePlay.gameMode == EnumGameMode.TIMEATTACK && (StagePlay.gameOverLayout.visible || StagePlay.winTimeAttackLayout.visible)) {
            if (App.playMusic != null && App.playMusic.isPlaying()) {
                App.playMusic.pause();
                if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
                    App.menuMusic.start();
                }
            }
            Game.changeStage(1);
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE && StagePlay.winArcadeLayout.visible) {
            if (App.playMusic != null && App.playMusic.isPlaying()) {
                App.playMusic.pause();
                if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
                    App.menuMusic.start();
                }
            }
            Game.changeStage(1);
        } else if (StagePlay.gameMode == EnumGameMode.CHALLENGE && (StagePlay.winChallengeLayout.visible || StagePlay.endPackLayout.visible)) {
            if (App.playMusic != null && App.playMusic.isPlaying()) {
                App.playMusic.pause();
                if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
                    App.menuMusic.start();
                }
            }
            Game.changeStage(5);
        } else {
            if (!StagePlay.paused && !StagePlay.won) {
                // pauseStart is recorded so that resuming can move the clocks past the paused
                // span.
                StagePlay.pauseStart = SystemClock.elapsedRealtime();
                StagePlay.pauseLayout.open();
                StagePlay.paused = true;
            } else if (!StagePlay.won) {
                // Resuming pushes both clocks forward by the paused duration so the pause is not
                // counted as play time.
                StagePlay.startTime += SystemClock.elapsedRealtime() - StagePlay.pauseStart;
                StagePlay.lastTimeStamp += SystemClock.elapsedRealtime() - StagePlay.pauseStart;

                StagePlay.pauseLayout.close();
                StagePlay.paused = false;
            }
        }
    }

    // Vibrates on every 20th invalid move attempt
    private static void vibrateOnInvalidMove() {
        // The counter is zeroed in onEnter(), so the first invalid move vibrates, then the 21st, the
        // 41st and so on.
        if (StagePlay.vibrateCounter % 20 == 0) {
            // Vibrates for 200 ms.
            Game.vibrate(200L);
        }
        ++StagePlay.vibrateCounter;
    }

    @Override
    public final void onEnter() {
        // Game music only replaces menu music when the menu music is playing.
        if (App.menuMusic != null && App.menuMusic.isPlaying()) {
            App.menuMusic.pause();
            if (App.playMusic != null && !App.playMusic.isPlaying()) {
                App.playMusic.start();
            }
        }
        Game.loadTexture(51);
        Game.loadTexture(52);
        Game.loadTexture(53);
        Game.loadTexture(45);
        Game.loadTexture(44);
        Game.loadTexture(31);
        Game.loadTexture(50);
        Game.loadTexture(38);
        Game.loadTexture(39);
        Game.loadTexture(40);
        Game.loadTexture(41);
        Game.loadTexture(42);
        Game.loadTexture(43);
        // Loads the textures this stage draws by id, then asks for garbage collection.
        System.gc();
        this.loading = false;
        StagePlay.solved = false;
        this.animIndex = 0;
        this.animProgress = 0.0F;
        this.built = false;
        this.fillProgress = 0.0F;
        StagePlay.warned = false;
        this.loadingTick = 0;
        StagePlay.vibrateCounter = 0;
        this.skipButton = null;
        // Challenge places the undo and skip buttons side by side; the other modes have only undo,
        // with skipButton left null so every skip check is bypassed.
        if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            this.undoButton =
                    new Button(Game.centerX - LayoutUtils.scale(70), Game.screenHeight - LayoutUtils.scale(70), LayoutUtils.scale(100), LayoutUtils.scale(100),
                            null, Game.getImage(21), Game.getImage(22));

            this.undoButton.enable();

            this.skipButton =
                    new Button(Game.centerX + LayoutUtils.scale(0), Game.screenHeight - LayoutUtils.scale(70), LayoutUtils.scale(100), LayoutUtils.scale(100),
                            null, Game.getImage(19), Game.getImage(20));

            this.skipButton.enable();
        } else {
            this.undoButton =
                    new Button(Game.centerX - LayoutUtils.scale(30), Game.screenHeight - LayoutUtils.scale(70), LayoutUtils.scale(100), LayoutUtils.scale(100),
                            null, Game.getImage(21), Game.getImage(22));

            this.undoButton.enable();
        }
        // New pools on each entry mean a restart begins from empty dot and connexion lists.
        StagePlay.dots = new DotPoolFactory(this);
        StagePlay.connexions = new ConnexionPoolFactory(this);
        StagePlay.overlays = new StarPoolFactory(this);
        // Fills the overlay pool with five entries, which draw() and update() then process each
        // frame.
        for (int i = 0; i < 5; i++) {
            StagePlay.overlays.obtain();
        }
        StagePlay.history = new ArrayList();
        // ready true puts input in start-dot selection mode; the non-ready branch of update()
        // extends or takes back existing moves.
        StagePlay.ready = true;
        StagePlay.won = false;
        StagePlay.paused = false;
        StagePlay.pauseLayout = new LayoutPlayPause();
        if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
            // The countdown base lies 60 s ahead, so startTime minus now gives the remaining
            // milliseconds.
            StagePlay.startTime = 60000L + SystemClock.elapsedRealtime();
            StagePlay.lastTimeStamp = SystemClock.elapsedRealtime();
            StagePlay.timeBonus = 0;
            StagePlay.deadline = 60000;
            StagePlay.extraTime = 0;
            StagePlay.winTimeAttackLayout = new LayoutWinTimeAttack();
            StagePlay.gameOverLayout = new LayoutGameOver();
        } else if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            StagePlay.startTime = SystemClock.elapsedRealtime();
            StagePlay.winChallengeLayout = new LayoutWinChallenge();
            StagePlay.endPackLayout = new LayoutEndPack();
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
            StagePlay.startTime = SystemClock.elapsedRealtime();
            StagePlay.winArcadeLayout = new LayoutWinArcade();
        }
        StagePlay.pauseStart = 0;
        StagePlay.elapsedMs = 0;
        StagePlay.attackElapsed = 0;
        // Time attack restarts from board 0, whose size is 0 / 4 + 3 = 3 points.
        this.timeAttackLevel = 0;
        if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            this.buildLevel();
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
            // Arcade board sizes are 3 points for EASY, 4 for MEDIUM, and 5 for HARD on large
            // screens but 4 otherwise.
            if (StagePlay.difficulty == EnumDifficulty.EASY) {
                this.generateLevel(3);
            } else if (StagePlay.difficulty == EnumDifficulty.MEDIUM) {
                this.generateLevel(4);
            } else if (StagePlay.difficulty == EnumDifficulty.HARD) {
                if (Game.isLargeScreen()) {
                    this.generateLevel(5);
                } else {
                    this.generateLevel(4);
                }
            }
        } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
            this.generateLevel(this.timeAttackLevel / 4 + 3);
        }
        StagePlay.selectedDot = null;
    }

    // Clears all progress and starts the automatic solution animation
    public static void resetPuzzle() {
        // Each connexion loses its drag, completion and progress, and its endpoints lose their
        // highlight. A reversed connexion is turned back, so the animation draws it in its
        // original direction.
        for (int i = 0; i < StagePlay.connexions.size(); ++i) {
            ((ObjectConnexion) StagePlay.connexions.get(i)).dragging = false;
            ((ObjectConnexion) StagePlay.connexions.get(i)).complete = false;
            ((ObjectConnexion) StagePlay.connexions.get(i)).start.highlighted = false;
            ((ObjectConnexion) StagePlay.connexions.get(i)).end.highlighted = false;
            ((ObjectConnexion) StagePlay.connexions.get(i)).progress = 0.0F;
            if (((ObjectConnexion) StagePlay.connexions.get(i)).reversed) {
                ((ObjectConnexion) StagePlay.connexions.get(i)).reverse();
            }
        }
        clearDotSelection();
        // solved makes update() run the animation and block input. Time attack also reaches this
        // method when the countdown hits zero.
        StagePlay.solved = true;
    }

    /**
     * Clears the pressed flag on every dot.
     */
    private static void clearDotSelection() {
        for (int i = 0; i < StagePlay.dots.size(); ++i) {
            ((ObjectDot) StagePlay.dots.get(i)).pressed = false;
        }
    }

    @Override
    public final void onExit() {
        // The default of 3 stars stays when the level was solved in under par seconds.
        int stars = 3;
        super.onExit();
        if (StagePlay.won && StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            // The stars go to the level that was won, before advanceLevel() moves the indices on. A
            // level won by the shown solution keeps its 0 stars.
            if (StagePlay.solved) {
                stars = 0;
            } else if (StagePlay.elapsedMs / 1000 >= StagePlay.parMoves) {
                if (StagePlay.elapsedMs / 1000 < 2 * StagePlay.parMoves) {
                    stars = 2;
                } else {
                    stars = StagePlay.elapsedMs / 1000 < 3 * StagePlay.parMoves ? 1 : 0;
                }
            }
            ManagerProgress.recordScore(StagePlay.packIndex, StagePlay.levelIndex, stars);
            advanceLevel();
        }
        // Progress is saved on every exit, whatever the mode or outcome.
        ManagerProgress.save();
    }

    @Override
    public final void update() {
        // The pause layout is updated first so its button clicks count in this same frame.
        StagePlay.pauseLayout.update();
        if (StagePlay.pauseLayout.visible) {
            if (StagePlay.pauseLayout.continueButton.clicked) {
                // Continue shifts both clock bases past the pause, like resuming with Back.
                StagePlay.startTime += SystemClock.elapsedRealtime() - StagePlay.pauseStart;
                StagePlay.lastTimeStamp += SystemClock.elapsedRealtime() - StagePlay.pauseStart;

                StagePlay.pauseLayout.close();
                StagePlay.paused = false;
            } else if (StagePlay.pauseLayout.restartButton.clicked) {
                // Restart runs the full onEnter() reset.
                onEnter();
            } else if (StagePlay.pauseLayout.moreGamesButton.clicked) {
                ClientManager.getInstance(Game.getActivity()).show();
            } else if (StagePlay.pauseLayout.menuButton.clicked) {
                StageMenu.returnedFromOptions = true;

                if (App.playMusic != null && App.playMusic.isPlaying()) {
                    App.playMusic.pause();
                    if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
                        App.menuMusic.start();
                    }
                }

                Game.changeStage(1);
            }
        }
        // While the generator is loading, nothing below runs, so the clock and input stay frozen.
        if (!this.loading) {
            // Solution animation: connexions are drawn one after another
            if (StagePlay.solved && !StagePlay.paused) {
                // Each frame adds 0.05, so one connexion takes about 20 frames to draw.
                this.animProgress = 0.05F + this.animProgress;
                // Only the connexion at animIndex moves; its cursor goes along the straight line
                // from start to end by progress.
                for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                    if (i == this.animIndex) {
                        ObjectConnexion k = (ObjectConnexion) StagePlay.connexions.get(i);
                        k.start.pressed = true;
                        float dx = k.end.x - k.start.x;
                        float dy = k.end.y - k.start.y;

                        k.dragging = true;
                        k.progress = this.animProgress;
                        k.cursor.x = k.start.x + dx * k.progress;
                        k.cursor.y = k.start.y + dy * k.progress;
                    }
                }
                // Past 1.0 the current connexion is marked complete and the animation moves on;
                // the size guard stops animIndex at the pool size.
                if (this.animProgress > 1.0F && this.animIndex < StagePlay.connexions.size()) {
                    this.animIndex++;
                    ((ObjectConnexion) StagePlay.connexions.get(this.animIndex - 1)).complete = true;
                    this.animProgress = 0.0F;
                }
                // In time attack, the solution animation only follows the countdown reaching zero,
                // so reaching its end shows the game over with the full 60 s plus bonus and the
                // number of boards cleared.
                if (StagePlay.gameMode == EnumGameMode.TIMEATTACK && this.animIndex == StagePlay.connexions.size()) {
                    StagePlay.gameOverLayout.showResult(60000L + StagePlay.timeBonus, this.timeAttackLevel);
                    StagePlay.elapsedMs = 0;
                }
                // The won guard makes this reward happen once: challenge records 0 stars, time
                // attack credits the par bonus as if solved, and arcade shows a fixed score of
                // 100.
                if (this.animIndex == StagePlay.connexions.size() && !StagePlay.won) {
                    StagePlay.won = true;
                    if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
                        StagePlay.winChallengeLayout.show(0);
                        ManagerProgress.recordScore(StagePlay.packIndex, StagePlay.levelIndex, 0);
                    } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
                        StagePlay.pauseStart = SystemClock.elapsedRealtime();
                        StagePlay.timeBonus = StagePlay.timeBonus + (StagePlay.parMoves * 1000);
                        StagePlay.winTimeAttackLayout.show(StagePlay.deadline - StagePlay.elapsedMs, StagePlay.parMoves * 1000,
                                StagePlay.elapsedMs + StagePlay.parMoves * 1000);
                        StagePlay.deadline = StagePlay.elapsedMs + StagePlay.timeBonus;
                    } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
                        StagePlay.winArcadeLayout.show(StagePlay.elapsedMs, 100);
                    }
                }
            }

            App.applyPendingStage();
            // While the time-attack game over is visible, it replaces all board updates; its
            // action button starts a new run through onEnter().
            if (StagePlay.gameMode == EnumGameMode.TIMEATTACK && StagePlay.gameOverLayout.visible) {
                StagePlay.gameOverLayout.update();
                if (StagePlay.gameOverLayout.actionButton.clicked) {
                    onEnter();
                }
            } else {
                // An exception from any pool update is ignored and the frame goes on.
                try {
                    StagePlay.dots.update();
                    StagePlay.connexions.update();
                    StagePlay.overlays.update();
                } catch (Exception ex) {
                }

                if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
                    StagePlay.winChallengeLayout.update();
                    StagePlay.endPackLayout.update();
                } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
                    StagePlay.winTimeAttackLayout.update();
                } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
                    StagePlay.winArcadeLayout.update();
                }
                if (StagePlay.won) {
                    if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
                        // The challenge menu button continues play. After the last level of a
                        // pack, it opens the end-of-pack layout instead.
                        if (StagePlay.winChallengeLayout.menuButton.clicked) {
                            if (StagePlay.levelIndex == StagePlay.maxLevelIndex) {
                                StagePlay.winChallengeLayout.close();

                                ManagerProgress.save();
                                StagePlay.endPackLayout.open();
                            } else {
                                // The next level is built in place without onEnter(): pools are
                                // cleared before buildLevel(), and advanceLevel() has already
                                // reset the clock.
                                advanceLevel();

                                StagePlay.winChallengeLayout.close();

                                StagePlay.ready = true;

                                StagePlay.connexions.clear();
                                StagePlay.dots.clear();

                                StagePlay.won = false;

                                StagePlay.solved = false;
                                this.animProgress = 0;
                                this.animIndex = 0;
                                StagePlay.selectedDot = null;

                                this.buildLevel();
                            }
                        } else if (StagePlay.winChallengeLayout.nextButton.clicked) {
                            // This button unlocks the next level the same way advanceLevel() does
                            // but leaves packIndex and levelIndex unchanged, so onEnter() rebuilds
                            // the same level.
                            if (StagePlay.levelIndex + 1 >= 20) {
                                if (StagePlay.packIndex + 1 > App.packIndex) {
                                    App.packIndex = StagePlay.packIndex + 1;
                                    App.selection = 0;
                                }
                            }
                            if (StagePlay.packIndex == App.packIndex && (StagePlay.levelIndex + 1 > App.selection)) {
                                App.selection = StagePlay.levelIndex + 1;
                            }

                            ManagerProgress.markDirty();
                            ManagerProgress.save();

                            onEnter();
                        } else if (StagePlay.endPackLayout.actionButton.clicked) {
                            StagePlay.endPackLayout.close();

                            StagePlay.ready = true;
                            StagePlay.connexions.clear();
                            StagePlay.dots.clear();
                            StagePlay.won = false;

                            StagePlay.solved = false;
                            this.animProgress = 0;
                            this.animIndex = 0;
                            StagePlay.selectedDot = null;

                            advanceLevel();
                            this.buildLevel();
                        }
                    } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
                        // This menu button is updated here directly before its click is read.
                        StagePlay.winTimeAttackLayout.menuButton.update();
                        if (StagePlay.winTimeAttackLayout.menuButton.clicked) {
                            // Time spent on the win layout is added to startTime so it does not
                            // use up the countdown, and the per-board clock restarts.
                            StagePlay.startTime += SystemClock.elapsedRealtime() - StagePlay.pauseStart;
                            StagePlay.lastTimeStamp = SystemClock.elapsedRealtime();
                            StagePlay.attackElapsed = 0;
                            this.timeAttackLevel++;
                            // App.bestTimeAttackLevel keeps the highest time-attack level ever reached.
                            if (this.timeAttackLevel > App.bestTimeAttackLevel) {
                                App.bestTimeAttackLevel = this.timeAttackLevel;
                            }

                            ManagerProgress.markDirty();

                            StagePlay.winTimeAttackLayout.close();

                            StagePlay.ready = true;
                            StagePlay.connexions.clear();
                            StagePlay.dots.clear();
                            StagePlay.won = false;

                            StagePlay.solved = false;
                            this.animProgress = 0;
                            this.animIndex = 0;
                            StagePlay.selectedDot = null;

                            // The board grows one point every four cleared levels: levels 0 to 3
                            // give 3 points and levels 4 to 7 give 4.
                            this.generateLevel(this.timeAttackLevel / 4 + 3);
                        }
                    } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
                        if (StagePlay.winArcadeLayout.easyButton.clicked) {
                            // Each arcade result button chooses its difficulty and reloads the
                            // stage.
                            StagePlay.difficulty = EnumDifficulty.EASY;
                            ManagerProgress.markDirty();
                            onEnter();
                        } else if (StagePlay.winArcadeLayout.mediumButton.clicked) {
                            StagePlay.difficulty = EnumDifficulty.MEDIUM;
                            ManagerProgress.markDirty();
                            onEnter();
                        } else if (StagePlay.winArcadeLayout.hardButton.clicked) {
                            StagePlay.difficulty = EnumDifficulty.HARD;
                            ManagerProgress.markDirty();
                            onEnter();
                        }
                    }
                } else if (!StagePlay.paused) {
                    // With no moves made and the finger lifted, input returns to start-dot
                    // selection, and any pressed dot and drag are cleared.
                    if (!StagePlay.ready && StagePlay.history.size() == 0 && !TouchScreen.pressed) {
                        StagePlay.ready = true;
                        clearDotSelection();
                        refreshConnexions();
                    }
                    // built is set by draw() when the intro animation ends, so the clock only
                    // runs once the board has landed.
                    if (this.built) {
                        if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
                            // Time-attack countdown. onEnter() set startTime 60 s in the future, so
                            // this gives the remaining milliseconds plus every bonus earned. For
                            // example, 15 s after load with a 5000 ms bonus: 60000 - 15000 + 5000
                            // = 50000, shown as 0:50.
                            StagePlay.elapsedMs = StagePlay.startTime - SystemClock.elapsedRealtime() + StagePlay.timeBonus;
                            StagePlay.attackElapsed = SystemClock.elapsedRealtime() - StagePlay.lastTimeStamp;

                            // The countdown is clamped at zero. The first frame at zero starts the
                            // solution animation, which then leads to the game over.
                            if (StagePlay.elapsedMs <= 0) {
                                StagePlay.elapsedMs = 0;
                            }
                            if (StagePlay.elapsedMs <= 0 && !StagePlay.solved) {
                                resetPuzzle();
                            }
                        } else {
                            StagePlay.elapsedMs = SystemClock.elapsedRealtime() - StagePlay.startTime;

                            // Arcade prompts for help once, after 120 s of play.
                            if (!StagePlay.warned && StagePlay.gameMode == EnumGameMode.ARCADE && StagePlay.elapsedMs > 120000) {
                                sendMessage(1);
                                StagePlay.warned = true;
                            }
                        }
                    }

                    // The buttons only take input while a board is being played.
                    if (!StagePlay.won && !StagePlay.paused) {
                        if (StagePlay.gameMode != EnumGameMode.TIMEATTACK || !StagePlay.gameOverLayout.visible) {
                            this.undoButton.update();
                        }

                        if (this.skipButton != null) {
                            this.skipButton.update();
                        }
                    }

                    // Skip asks through message 0 before the solution is shown.
                    if (!StagePlay.solved && this.skipButton != null && this.skipButton.clicked) {
                        sendMessage(0);
                    }

                    // Undo removes the latest move: that connexion is set back to incomplete and
                    // unrecorded, and its start dot stays pressed so play continues from there.
                    // All drag cursors are reset to their starts.
                    if (!StagePlay.solved && StagePlay.history.size() > 0 && this.undoButton.clicked) {
                        ObjectConnexion lastMove = (ObjectConnexion) StagePlay.history.get(StagePlay.history.size() - 1);
                        lastMove.start.pressed = true;
                        lastMove.end.pressed = false;
                        lastMove.end.highlighted = false;
                        lastMove.complete = false;
                        lastMove.recorded = false;

                        for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                            ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(i);
                            l.cursor.x = l.start.x;
                            l.cursor.y = l.start.y;
                            l.progress = 0.0F;
                        }

                        StagePlay.history.remove(StagePlay.history.size() - 1);
                        // When the last move is undone, the start dot is released and input
                        // returns to selection mode.
                        if (StagePlay.history.size() == 0) {
                            lastMove.start.highlighted = false;
                            lastMove.start.pressed = false;

                            StagePlay.ready = true;
                            StagePlay.selectedDot = null;
                        }
                    } else if (!StagePlay.solved && this.undoButton.clicked) {
                        for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                            ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(i);
                            l.cursor.x = l.start.x;
                            l.cursor.y = l.start.y;
                            l.progress = 0.0F;

                            l.start.highlighted = false;
                            l.start.pressed = false;
                            l.end.pressed = false;
                        }

                        StagePlay.ready = true;
                        StagePlay.selectedDot = null;
                    }

                    // Touches in the bottom strip, 100 scaled pixels tall, are left to the buttons
                    // and never reach the board.
                    if (!StagePlay.solved && TouchScreen.y < Game.screenHeight - LayoutUtils.scale(100)) {
                        // Selection mode: on a touch, the first touched dot is selected when none
                        // is selected, and touching the selected dot again deselects it.
                        if (!this.undoButton.clicked && StagePlay.ready && TouchScreen.pressed) {
                            if (TouchScreen.touching) {
                                for (int i = 0, b = StagePlay.dots.size(); i < b; ++i) {
                                    ObjectDot dot = (ObjectDot) StagePlay.dots.get(i);
                                    if (dot.isTouched() && StagePlay.selectedDot == null) {
                                        clearDotSelection();

                                        ((ObjectDot) StagePlay.dots.get(i)).pressed = true;
                                        StagePlay.selectedDot = (ObjectDot) StagePlay.dots.get(i);

                                        break;
                                    } else if (dot.isTouched() && StagePlay.selectedDot != null && StagePlay.selectedDot.equals(StagePlay.dots.get(i))) {
                                        ((ObjectDot) StagePlay.dots.get(i)).pressed = false;
                                        StagePlay.selectedDot = null;

                                        break;
                                    }
                                }
                            }

                            // Nearest connexion to the touch that ends at the selected dot
                            float min = 1000;
                            int minIndex = 0;
                            for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                                ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(i);
                                float dist = l.distanceToTouch();
                                // Only connexions touching the selected dot count. If none
                                // qualifies, minIndex stays 0 and connexion 0 is tested below.
                                if (StagePlay.selectedDot != null && dist < min
                                        && (l.end.equals(StagePlay.selectedDot) || l.start.equals(StagePlay.selectedDot))) {
                                    min = dist;
                                    minIndex = i;
                                }
                            }

                            ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(minIndex);
                            // A ONEWAY connexion can only be dragged from its start dot; touching
                            // it from the other side counts as an invalid move.
                            if (l.type == EnumConnexionType.ONEWAY) {
                                try {
                                    if (l.start.pressed) {
                                        refreshConnexions();
                                        l.beginDrag();
                                    } else {
                                        vibrateOnInvalidMove();
                                    }
                                } catch (Exception ex) {
                                }
                            } else if (l.start.pressed || l.end.pressed) {
                                // A pressed end is made the start by reversing, so the drag always
                                // leads away from the pressed dot.
                                if (l.end.pressed) {
                                    l.reverse();
                                }

                                refreshConnexions();
                                l.beginDrag();
                            }
                        } else if (!this.undoButton.clicked && !StagePlay.ready && TouchScreen.pressed) {
                            float min = 1000;
                            int minIndex = 0;

                            for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                                ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(i);
                                float dist = l.distanceToTouch();

                                // Only connexions not yet finished, or the one marked reached as
                                // the latest move, can be picked.
                                if (dist < min && (!l.recorded || l.reached)) {
                                    min = dist;
                                    minIndex = i;
                                }
                            }
                            ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(minIndex);
                            l.reached = false;

                            // The latest move is flagged reached. With no moves, the get(-1)
                            // call throws and the flag is skipped.
                            try {
                                ((ObjectConnexion) StagePlay.history.get(StagePlay.history.size() - 1)).reached = true;
                            } catch (Exception ex) {
                            }

                            // A two-way connexion either starts a drag from whichever endpoint is
                            // pressed, or, when complete with its end pressed and Util.locked
                            // false, is taken back and dragged again from its start.
                            if (l.type != EnumConnexionType.ONEWAY) {
                                if (!l.complete && (l.start.pressed || l.end.pressed)) {
                                    if (l.end.pressed) {
                                        l.reverse();
                                    }
                                    refreshConnexions();
                                    l.beginDrag();
                                } else if (!Util.locked && l.complete && l.end.pressed) {
                                    // A recorded connexion is removed from the history, and its
                                    // start becomes the pressed dot again, or selection mode
                                    // returns if no moves remain.
                                    if (l.recorded) {
                                        l.recorded = false;
                                        try {
                                            StagePlay.history.remove(StagePlay.history.size() - 1);
                                        } catch (Exception ex) {
                                        }
                                    }
                                    if (StagePlay.history.size() > 0) {
                                        l.start.pressed = true;
                                        l.end.pressed = false;
                                        l.end.highlighted = false;
                                    } else {
                                        l.start.pressed = false;
                                        l.end.pressed = false;
                                        l.end.highlighted = false;

                                        StagePlay.selectedDot = null;
                                        StagePlay.ready = true;
                                    }
                                    refreshConnexions();

                                    // complete is cleared after refreshConnexions() so the connexion
                                    // can be drawn again from its start.
                                    l.complete = false;
                                    l.beginDrag();
                                }
                            } else if (!l.complete && l.start.pressed) {
                                refreshConnexions();

                                l.beginDrag();
                            } else if (!l.complete) {
                                vibrateOnInvalidMove();
                            } else if (!Util.locked && l.complete && l.end.pressed) {
                                if (l.recorded) {
                                    l.recorded = false;
                                    try {
                                        StagePlay.history.remove(StagePlay.history.size() - 1);
                                    } catch (Exception ex) {
                                    }
                                }

                                if (StagePlay.history.size() > 0) {
                                    l.start.pressed = true;
                                    l.end.pressed = false;
                                    l.end.highlighted = false;
                                } else {
                                    l.start.pressed = false;
                                    l.end.pressed = false;
                                    l.end.highlighted = false;

                                    StagePlay.selectedDot = null;
                                    StagePlay.ready = true;
                                }
                                refreshConnexions();

                                l.complete = false;
                                l.beginDrag();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void draw() {
        Game.drawImage(Game.getImage(0), 0, 0, Game.screenWidth, Game.screenHeight);

        StagePlay.overlays.draw();
        // The waiting text cycles through 1, 2 and 3 dots, each shown for 10 frames of a 30-frame
        // loop.
        if (this.loading) {
            this.loadingTick++;
            Game.drawText(Game.getString(R.string.res_pleasewait) + (this.loadingTick % 30 < 10 ? "."
                    : this.loadingTick % 30 < 20 ? ".." : this.loadingTick % 30 < 30 ? "..." : ""),
                    LayoutUtils.scale(90), Game.centerY, App.leftPaint);
        }
        // Intro animation: dots and connexions fly in from the screen center
        if (!this.built && !this.loading) {
            this.fillProgress = 0.04F + this.fillProgress;
            for (int i = 0, b = StagePlay.dots.size(); i < b; ++i) {
                ObjectDot dot = (ObjectDot) StagePlay.dots.get(i);
                // Each point eases from the screen center to its target. The dot image is 45
                // scaled pixels, so the 23 offset roughly centers it on the dot.
                Game.drawImage(Game.getImage(18), (int) MathUtils.easeOutCubic(Game.centerX, dot.x - LayoutUtils.scale(23), this.fillProgress),
                        (int) MathUtils.easeOutCubic(Game.centerY, dot.y - LayoutUtils.scale(23), this.fillProgress), LayoutUtils.scale(45), LayoutUtils.scale(45));
            }
            for (int i = 0, b = StagePlay.connexions.size(); i < b; ++i) {
                ObjectConnexion l = (ObjectConnexion) StagePlay.connexions.get(i);
                if (l.type == EnumConnexionType.NORMAL) {
                    Game.drawLine(Game.getImage(4), (int) MathUtils.easeOutCubic(Game.centerX, l.start.x, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerY, l.start.y, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerX, l.end.x, this.fillProgress), (int) MathUtils.easeOutCubic(Game.centerY, l.end.y, this.fillProgress));
                } else if (l.type == EnumConnexionType.OPTIONAL) {
                    Game.drawDashedLine(Game.getImage(3), (int) MathUtils.easeOutCubic(Game.centerX, l.start.x, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerY, l.start.y, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerX, l.end.x, this.fillProgress), (int) MathUtils.easeOutCubic(Game.centerY, l.end.y, this.fillProgress));
                } else if (l.type == EnumConnexionType.ONEWAY) {
                    Game.drawDashedLine(Game.getImage(2), (int) MathUtils.easeOutCubic(Game.centerX, l.start.x, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerY, l.start.y, this.fillProgress),
                            (int) MathUtils.easeOutCubic(Game.centerX, l.end.x, this.fillProgress), (int) MathUtils.easeOutCubic(Game.centerY, l.end.y, this.fillProgress));
                }
            }

            // Ending the intro sets built, which starts the clock in update().
            if (this.fillProgress > 1.0F) {
                this.built = true;
            }
        } else {
            // After the intro, connexions are drawn before dots so dots sit on top; any exception
            // while drawing is ignored.
            try {
                StagePlay.connexions.draw();
                StagePlay.dots.draw();
            } catch (Exception ex) {
            }
        }
        if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            StagePlay.winChallengeLayout.draw();
            // The end-of-pack layout is only drawn while the challenge win layout is hidden.
            if (!StagePlay.winChallengeLayout.visible) {
                StagePlay.endPackLayout.draw();
            }
        } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
            StagePlay.gameOverLayout.draw();
            // The time-attack game over is drawn in preference to the win layout.
            if (!StagePlay.gameOverLayout.visible) {
                StagePlay.winTimeAttackLayout.draw();
            }
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
            StagePlay.winArcadeLayout.draw();
        }
        if (!StagePlay.won && !StagePlay.paused) {
            if (StagePlay.gameMode != EnumGameMode.TIMEATTACK || !StagePlay.gameOverLayout.visible) {
                this.undoButton.draw();
            }
            if (this.skipButton != null) {
                this.skipButton.draw();
            }
        }

        if (StagePlay.gameMode == EnumGameMode.CHALLENGE) {
            // Shows the pack and level 1-based, for example "2 - 5" for pack index 1 and level
            // index 4.
            Game.drawText((StagePlay.packIndex + 1) + " - " + (StagePlay.levelIndex + 1), LayoutUtils.scale(10), Game.screenHeight - LayoutUtils.scale(10),
                    App.leftPaint);
        } else if (StagePlay.gameMode == EnumGameMode.ARCADE) {
            Game.drawText(Game.getString(StagePlay.difficulty == EnumDifficulty.EASY ? R.string.res_easy
                    : StagePlay.difficulty == EnumDifficulty.MEDIUM ? R.string.res_medium : R.string.res_hard),
                    LayoutUtils.scale(5), Game.screenHeight - LayoutUtils.scale(10), App.leftPaint);
        } else if (StagePlay.gameMode == EnumGameMode.TIMEATTACK) {
            Game.drawText(String.valueOf(this.timeAttackLevel), LayoutUtils.scale(15), Game.screenHeight - LayoutUtils.scale(10),
                    App.leftPaint);
        }
        // Formats elapsedMs as minutes and zero-padded seconds: 75000 ms shows as 1:15 and 65000
        // ms as 1:05.
        Game.drawText(StagePlay.elapsedMs / 1000 / 60 + ":" + (StagePlay.elapsedMs / 1000 % 60 < 10 ? "0" : "") + (StagePlay.elapsedMs / 1000 % 60), Game.screenWidth
                - LayoutUtils.scale(10), Game.screenHeight - LayoutUtils.scale(10), App.rightPaint);

        StagePlay.pauseLayout.draw();
    }
}
