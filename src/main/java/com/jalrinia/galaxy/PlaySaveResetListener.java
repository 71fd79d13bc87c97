package com.jalrinia.galaxy;

import android.content.DialogInterface;

import java.util.Date;

/**
 * Button handler that records the current level as done, then resets it.
 */
final class PlaySaveResetListener implements DialogInterface.OnClickListener {
   final StagePlay play;

   PlaySaveResetListener(StagePlay play) {
      this.play = play;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The solution time is stamped first, then progress is saved before the puzzle resets.
      App.lastSolutionTime = new Date().getTime();
      ManagerProgress.markLevelDone(StagePlay.packIndex, StagePlay.levelIndex);
      ManagerProgress.markDirty();
      ManagerProgress.save();
      StagePlay.resetPuzzle();
   }
}
