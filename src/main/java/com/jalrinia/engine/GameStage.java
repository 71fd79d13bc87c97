/*
 * Gives every IGameStage callback an empty body, so a stage overrides only what it needs.
 * setIndex, initialize and cleanup are package-private, for the engine's stage handling, and the
 * index and visibility are only stored here. sendMessage goes through Game.post to the UI-thread
 * handler, so a stage can ask for work from update and get it handled after the frame.
 */
package com.jalrinia.engine;

/**
 * Base of the game's stages. StageManager numbers them in the order they are added and enters one
 * at a time; the game loop updates and draws the current one on the UI thread.
 */
public class GameStage implements IGameStage {
    private int index;
    private boolean visible;

    final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Runs once, before the first stage is entered.
     */
    void initialize() {
        this.visible = false;
    }

    /**
     * Runs on every StageManager.reset: the stage is left and no longer shown.
     */
    void cleanup() {
        this.visible = false;
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isModal() {
        return true;
    }

    public boolean hasTransition() {
        return true;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void update() {
    }

    @Override
    public void draw() {
    }

    @Override
    public void onTouch() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onMessage(int message) {
    }

    /**
     * Hands the message to onMessage on the UI thread after the current frame, where dialogs and
     * toasts may be shown.
     */
    public final void sendMessage(final int message) {
        // Each call queues its own runnable with the message captured, and the handler runs them
        // in the order sent.
        Game.post(new Runnable() {
            @Override
            public void run() {
                onMessage(message);
            }
        });
    }
}
