/*
 * The callbacks a stage answers: entering and leaving, one update and one draw per frame, touch
 * and back key input, posted messages and a visibility switch.
 */
package com.jalrinia.engine;

/**
 * What StageManager and the game loop ask of a stage.
 */
public interface IGameStage {
    void onEnter();

    void onExit();

    void update();

    void draw();

    void onTouch();

    void onBackPressed();

    void onMessage(int message);

    void setVisible(boolean visible);
}
