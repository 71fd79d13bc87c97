/*
 * Options stage with four on/off button pairs for music, sound, vibration and Util.locked. In each
 * pair the right button turns the setting off and the left one turns it on, and both buttons get
 * new images to show the choice. Preferences are saved on leaving the stage, and the Util.locked
 * pair also saves as soon as it is clicked.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameStage;

public final class StageOptions extends GameStage {
  public LayoutOptions layout = new LayoutOptions();

  @Override
  public final void onMessage(int message) {
  }

  @Override
  public final void onBackPressed() {
    // Sets returnedFromOptions so StageMenu opens with the camera slide, then queues stage 1.
    StageMenu.returnedFromOptions = true;
    App.pendingStage = 1;
    this.layout.close();
  }

  @Override
  public final void onEnter() {
    this.layout.build();
    this.layout.open();
    App.pendingStage = -1;
    App.stagePending = false;
  }

  @Override
  public final void onExit() {
    // Saves on every exit, which is how the music, sound and vibration pairs get stored, since
    // they do not save when clicked.
    Util.savePreferences(Game.getActivity());
    this.layout.hide();
  }

  @Override
  public final void update() {
    App.applyPendingStage();
    this.layout.update();
    if (this.layout.rightTopButton.clicked) {
      this.layout.rightTopButton.setImages(Game.getImage(49), null, null);
      this.layout.leftTopButton.setImages(Game.getImage(46), null, null);
      // Music is paused before it is disabled. The null and isPlaying checks skip the pause when
      // there is no player or it is already stopped.
      if (App.menuMusic != null && App.menuMusic.isPlaying()) {
        App.menuMusic.pause();
      }

      Game.setMusicEnabled(false);
    }

    if (this.layout.leftTopButton.clicked) {
      this.layout.rightTopButton.setImages(Game.getImage(48), null, null);
      this.layout.leftTopButton.setImages(Game.getImage(47), null, null);
      // Music is enabled before the menu music starts, and start is skipped if it is already
      // playing.
      Game.setMusicEnabled(true);
      if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
        App.menuMusic.start();
      }
    }

    if (this.layout.rightMiddleButton.clicked) {
      this.layout.rightMiddleButton.setImages(Game.getImage(49), null, null);
      this.layout.leftMiddleButton.setImages(Game.getImage(46), null, null);
      Game.setSoundEnabled(false);
    }

    if (this.layout.leftMiddleButton.clicked) {
      this.layout.rightMiddleButton.setImages(Game.getImage(48), null, null);
      this.layout.leftMiddleButton.setImages(Game.getImage(47), null, null);
      Game.setSoundEnabled(true);
    }

    if (this.layout.rightBottomButton.clicked) {
      this.layout.rightBottomButton.setImages(Game.getImage(49), null, null);
      this.layout.leftBottomButton.setImages(Game.getImage(46), null, null);
      Game.setVibrationEnabled(false);
    }

    if (this.layout.leftBottomButton.clicked) {
      this.layout.rightBottomButton.setImages(Game.getImage(48), null, null);
      this.layout.leftBottomButton.setImages(Game.getImage(47), null, null);
      Game.setVibrationEnabled(true);
    }

    if (this.layout.rightLowerButton.clicked) {
      this.layout.rightLowerButton.setImages(Game.getImage(49), null, null);
      this.layout.leftLowerButton.setImages(Game.getImage(46), null, null);
      // Unlike the other pairs, this change is written at once as well as on exit.
      Util.locked = false;
      Util.savePreferences(Game.getActivity());
    }

    if (this.layout.leftLowerButton.clicked) {
      this.layout.rightLowerButton.setImages(Game.getImage(48), null, null);
      this.layout.leftLowerButton.setImages(Game.getImage(47), null, null);
      Util.locked = true;
      Util.savePreferences(Game.getActivity());
    }

  }

  @Override
  public final void draw() {
    App.drawMenu();
    this.layout.draw();
  }
}
