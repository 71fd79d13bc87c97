/*
 * Mode selection stage. The top button queues stage 5 and the middle one stage 4, while the bottom
 * one picks time attack and queues stage 2. The middle and bottom buttons stay locked until saved
 * progress passes a threshold, and until then they post a message that shows a short toast.
 */
package com.jalrinia.galaxy;

import android.widget.Toast;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameStage;

public final class StageMode extends GameStage {
  public LayoutMode layout = new LayoutMode();
  public static boolean returnedFromMenu;

  @Override
  public final void onMessage(int message) {
    if (message == 0) {
      // Message 0 is the arcade lock notice and message 1 the time attack one. Other values do
      // nothing.
      Toast.makeText(Game.getActivity(), R.string.res_locked_arcade, Toast.LENGTH_SHORT).show();
    } else if (message == 1) {
      Toast.makeText(Game.getActivity(), R.string.res_locked_timeattack, Toast.LENGTH_SHORT).show();
    }

  }

  @Override
  public final void onBackPressed() {
    StageMenu.returnedFromOptions = false;
    App.pendingStage = 1;
    this.layout.slideEnabled = false;
    this.layout.close();
  }

  @Override
  public final void onEnter() {
    this.layout.build();
    // slideEnabled follows returnedFromMenu, which StageMenu clears on play and which
    // StageDifficulty and StagePack set on back.
    this.layout.slideEnabled = returnedFromMenu;
    this.layout.open();
    App.pendingStage = -1;
    App.stagePending = false;
  }

  @Override
  public final void onExit() {
    this.layout.hide();
  }

  @Override
  public final void update() {
    App.applyPendingStage();
    this.layout.update();
    if (this.layout.topButton.clicked) {
      App.pendingStage = 5;
      this.layout.slideEnabled = true;
      this.layout.close();
    }

    // The other modes unlock after the first ten levels of the first pack.
    if (this.layout.middleButton.clicked) {
      // Example: packIndex 0 with selection 9 stays locked, selection 10 unlocks, and any
      // packIndex other than 0 unlocks whatever the selection.
      if (App.selection >= 10 || App.packIndex != 0) {
        App.pendingStage = 4;
        this.layout.slideEnabled = true;
        this.layout.close();
      } else {
        this.sendMessage(0);
      }
    }

    if (this.layout.bottomButton.clicked) {
      if (App.selection >= 10 || App.packIndex != 0) {
        StagePlay.gameMode = EnumGameMode.TIMEATTACK;
        App.pendingStage = 2;
        this.layout.slideEnabled = true;
        this.layout.close();
      } else {
        this.sendMessage(1);
      }
    }

  }

  @Override
  public final void draw() {
    App.drawMenu();
    this.layout.draw();
  }
}
