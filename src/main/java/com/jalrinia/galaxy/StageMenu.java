/*
 * Main menu stage with a quit confirmation overlay. Back switches between the menu and the quit
 * layout, confirm calls App.goBack, and the play and options buttons queue stages 3 and 6.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameStage;

public final class StageMenu extends GameStage {
  public LayoutMenu menuLayout = new LayoutMenu();
  public static boolean returnedFromOptions;
  public LayoutQuit quitLayout = new LayoutQuit();

  @Override
  public final void onBackPressed() {
    // While the menu shows, back swaps it for the quit layout. Otherwise back does what the quit
    // layout's cancel button does.
    if (this.menuLayout.visible) {
      this.menuLayout.slideCamera = true;
      this.menuLayout.close();
      this.quitLayout.open();
      this.sendMessage(0);
    } else {
      if (this.menuLayout != null) {
        this.menuLayout.open();
      }

      if (this.quitLayout != null) {
        this.quitLayout.close();
      }

      App.stagePending = false;
    }

  }

  @Override
  public final void onExit() {
    this.menuLayout.hide();
  }

  @Override
  public final void onEnter() {
    App.pendingStage = -1;
    App.stagePending = false;
    this.menuLayout.build();
    // When StageOptions sets returnedFromOptions on its way back, the menu opens with slideCamera
    // on.
    this.menuLayout.slideCamera = returnedFromOptions;
    this.menuLayout.open();
    // Starts menu music only if it exists and is not already playing, so entering the stage again
    // does not restart it.
    if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
      App.menuMusic.start();
    }

    this.quitLayout.build();
  }

  @Override
  public final void update() {
    App.applyPendingStage();
    this.quitLayout.update();
    if (this.quitLayout.confirmButton.clicked) {
      App.goBack();
    }

    if (this.quitLayout.cancelButton.clicked) {
      this.menuLayout.open();
      this.quitLayout.close();
      App.stagePending = false;
    }

    this.menuLayout.update();
    if (this.menuLayout.playButton.clicked) {
      // Clearing returnedFromMenu makes StageMode open its layout without the slide.
      StageMode.returnedFromMenu = false;
      this.menuLayout.slideCamera = false;
      App.pendingStage = 3;
      this.menuLayout.close();
    }

    if (this.menuLayout.optionsButton.clicked) {
      this.menuLayout.slideCamera = true;
      App.pendingStage = 6;
      this.menuLayout.close();
    }

  }

  @Override
  public final void draw() {
    App.drawMenu();
    this.menuLayout.draw();
    this.quitLayout.draw();
  }
}
