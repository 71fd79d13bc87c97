/*
 * Level picker stage. When the layout reports a page and a level, it checks them against saved
 * progress and either starts the level or shows a locked toast. Pack 0, level 0 goes to stage 7
 * instead of play.
 */
package com.jalrinia.galaxy;

import android.widget.Toast;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameStage;

public final class StagePack extends GameStage {
  public LayoutPack layout = new LayoutPack();

  @Override
  public final boolean hasTransition() {
    return false;
  }

  @Override
  public final void onMessage(int message) {
    if (message == 0) {
      Toast.makeText(Game.getActivity(), R.string.res_level_locked, Toast.LENGTH_SHORT).show();
    }

  }

  @Override
  public final void onBackPressed() {
    StageMode.returnedFromMenu = true;
    // Changes stage directly instead of queueing it, with returnedFromMenu set for StageMode.
    Game.changeStage(3);
  }

  @Override
  public final void onEnter() {
    this.layout.build();
  }

  @Override
  public final void update() {
    this.layout.update();
    // A value of -1 in either field means no pending choice, and both are reset to -1 afterwards
    // so each choice is handled once. Example: with packIndex 0 and selection 3, choosing page 0
    // level 5 fails isReached and shows the toast.
    if (this.layout.displayedPage != -1 && this.layout.savedPage != -1) {
      if (ManagerProgress.isReached(this.layout.displayedPage, this.layout.savedPage)) {
        if (this.layout.displayedPage == 0 && this.layout.savedPage == 0) {
          Game.changeStage(7);
        } else {
          StagePlay.levelIndex = this.layout.savedPage;
          StagePlay.packIndex = this.layout.displayedPage;
          StagePlay.gameMode = EnumGameMode.CHALLENGE;
          Game.changeStage(2);
        }
      } else {
        this.sendMessage(0);
      }

      this.layout.displayedPage = -1;
      this.layout.savedPage = -1;
    }

  }

  @Override
  public final void draw() {
    Game.drawImage(Game.getImage(0), 0, 0, Game.screenWidth, Game.screenHeight);
    this.layout.draw();
  }
}
