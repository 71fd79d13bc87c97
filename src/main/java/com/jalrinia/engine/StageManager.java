/*
 * Keeps the ordered list of game stages and switches between them. Stages are added until finish
 * initializes them all once and turns on switching; before that, setCurrentIndex only records the
 * requested index. currentIndex is one-based into the list: 0 means the first stage and -1 means
 * exited, which also stops Game.running. reset cleans up all stages, and only when an exit was
 * requested does it clear everything so stages can be added again.
 */
package com.jalrinia.engine;

import java.util.ArrayList;

public final class StageManager {
    private static ArrayList stages = null;
    private static int currentIndex = 0;
    private static boolean initialized = false;
    private static boolean exitRequested = false;
    private static boolean active = false;
    public static IGameStage currentStage = null;

    public static void finish() {
        ensureList();
        if (!initialized) {
            initialized = true;
            int size = stages.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ((GameStage) stages.get(i)).initialize();
                }
            }
            active = true;
            currentStage = null;
            // Setting -1 first means any saved index other than -1 counts as a change and forces a
            // real switch. For example, a saved 0 enters stage 1, which is list entry 0.
            int index = currentIndex;
            currentIndex = -1;
            setCurrentIndex(index);
        }
    }

    public static int getStageCount() {
        return stages == null ? 0 : stages.size();
    }

    public static IGameStage getCurrentStage() {
        return currentStage;
    }

    public static void requestExit() {
        exitRequested = true;
    }

    public static GameStage addStage(GameStage gameStage) {
        // Stages added after finish are ignored but still returned.
        if (!initialized) {
            ensureList();
            // Stage indices are zero-based list positions, one less than the matching
            // currentIndex.
            gameStage.setIndex(stages.size());
            stages.add(gameStage);
        }
        return gameStage;
    }

    public static boolean isExited() {
        return currentIndex == -1;
    }

    public static void setCurrentIndex(int index) {
        if (active) {
            if (currentIndex != index) {
                if (currentStage != null) {
                    currentStage.onExit();
                    currentStage.setVisible(false);
                }
                currentIndex = index;
                if (currentIndex == -1) {
                    exitRequested = true;
                    currentStage = null;
                    Game.running = false;
                    return;
                }
                if (currentIndex > 0) {
                    // An index above the stage count throws from the list lookup.
                    currentStage = (IGameStage) stages.get(currentIndex - 1);
                } else if (stages == null || stages.size() <= 0) {
                    throw new RuntimeException("Invalid Stage Index");
                } else {
                    currentIndex = 1;
                    currentStage = (IGameStage) stages.get(currentIndex - 1);
                }
                currentStage.onEnter();
                currentStage.setVisible(true);
                return;
            }
            return;
        }
        currentIndex = index;
    }

    public static void goToFirst() {
        if (!initialized) {
            // Before initialization this only records index 1 for finish to enter.
            setCurrentIndex(1);
        } else {
            Game.restart();
        }
    }

    public static void reset() {
        if (currentStage != null) {
            currentStage.onExit();
        }
        if (stages != null) {
            int size = stages.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ((GameStage) stages.get(i)).cleanup();
                }
            }
        }
        // Without a pending exit the stages are cleaned up, but the list, index and active state
        // are kept.
        if (exitRequested) {
            initialized = false;
            exitRequested = false;
            active = false;
            currentStage = null;
            stages = null;
            currentIndex = 0;
        }
    }

    private static void ensureList() {
        if (stages == null) {
            active = false;
            currentStage = null;
            currentIndex = 0;
            stages = new ArrayList();
        }
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }
}
