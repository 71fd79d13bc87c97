/*
 * Menu stage that chooses the arcade difficulty. Entering it sets arcade mode, and each of the
 * three buttons stores a difficulty, queues stage 2 and closes the layout.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameStage;

public final class StageDifficulty extends GameStage {
  public LayoutDifficulty layout = new LayoutDifficulty();

  @Override
  public final void onBackPressed() {
    StageMode.returnedFromMenu = true;
    // Queues stage 3 with returnedFromMenu set, which StageMode copies into its layout's slide
    // setting.
    App.pendingStage = 3;
    this.layout.close();
  }

  @Override
  public final void onEnter() {
    this.layout.build();
    this.layout.open();
    // Clears any stage left queued by the previous stage.
    App.pendingStage = -1;
    App.stagePending = false;
    StagePlay.gameMode = EnumGameMode.ARCADE;
  }

  @Override
  public final void onExit() {
    this.layout.hide();
  }

  @Override
  public final void update() {
    App.applyPendingStage();
    this.layout.update();
    if (this.layout.upperButton.clicked) {
      StagePlay.difficulty = EnumDifficulty.EASY;
      App.pendingStage = 2;
      this.layout.close();
    }

    if (this.layout.middleButton.clicked) {
      StagePlay.difficulty = EnumDifficulty.MEDIUM;
      App.pendingStage = 2;
      this.layout.close();
    }

    if (this.layout.lowerButton.clicked) {
      StagePlay.difficulty = EnumDifficulty.HARD;
      App.pendingStage = 2;
      this.layout.close();
    }

  }

  @Override
  public final void draw() {
    App.drawMenu();
    this.layout.draw();
  }
}
