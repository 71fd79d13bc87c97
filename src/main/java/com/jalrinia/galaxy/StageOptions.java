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
    // Tells the menu to slide its camera when it reappears.
    StageMenu.returnedFromOptions = true;
    App.pendingStage = 1;
    this.layout.close();
  }

  @Override
  public final void onEnter() {
    this.layout.build();
    this.layout.show();
    App.pendingStage = -1;
    App.stagePending = false;
  }

  @Override
  public final void onPause() {
    // Preferences are saved on leaving, so toggles made here persist. The lock row also saves
    // immediately.
    Util.savePreferences(Game.getActivity());
    this.layout.hide();
  }

  @Override
  public final void update() {
    App.applyPendingStage();
    this.layout.update();
    // In each row, the right button switches the setting off and shows images 49/46. The left
    // button switches it on and shows 48/47.
    if (this.layout.rightTopButton.pressed) {
      this.layout.rightTopButton.setImage(Game.getImage(49), null, null);
      this.layout.leftTopButton.setImage(Game.getImage(46), null, null);
      // Music is paused before the setting is disabled. When enabling, the setting is turned on
      // before playback starts.
      if (App.menuMusic != null && App.menuMusic.isPlaying()) {
        App.menuMusic.pause();
      }

      Game.setMusicEnabled(false);
    }

    if (this.layout.leftTopButton.pressed) {
      this.layout.rightTopButton.setImage(Game.getImage(48), null, null);
      this.layout.leftTopButton.setImage(Game.getImage(47), null, null);
      Game.setMusicEnabled(true);
      if (App.menuMusic != null && !App.menuMusic.isPlaying()) {
        App.menuMusic.start();
      }
    }

    if (this.layout.rightMiddleButton.pressed) {
      this.layout.rightMiddleButton.setImage(Game.getImage(49), null, null);
      this.layout.leftMiddleButton.setImage(Game.getImage(46), null, null);
      Game.setSoundEnabled(false);
    }

    if (this.layout.leftMiddleButton.pressed) {
      this.layout.rightMiddleButton.setImage(Game.getImage(48), null, null);
      this.layout.leftMiddleButton.setImage(Game.getImage(47), null, null);
      Game.setSoundEnabled(true);
    }

    if (this.layout.rightBottomButton.pressed) {
      this.layout.rightBottomButton.setImage(Game.getImage(49), null, null);
      this.layout.leftBottomButton.setImage(Game.getImage(46), null, null);
      Game.setVibrationEnabled(false);
    }

    if (this.layout.leftBottomButton.pressed) {
      this.layout.rightBottomButton.setImage(Game.getImage(48), null, null);
      this.layout.leftBottomButton.setImage(Game.getImage(47), null, null);
      Game.setVibrationEnabled(true);
    }

    if (this.layout.rightLowerButton.pressed) {
      this.layout.rightLowerButton.setImage(Game.getImage(49), null, null);
      this.layout.leftLowerButton.setImage(Game.getImage(46), null, null);
      // This row saves at once instead of waiting for onPause.
      Util.locked = false;
      Util.savePreferences(Game.getActivity());
    }

    if (this.layout.leftLowerButton.pressed) {
      this.layout.rightLowerButton.setImage(Game.getImage(48), null, null);
      this.layout.leftLowerButton.setImage(Game.getImage(47), null, null);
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
