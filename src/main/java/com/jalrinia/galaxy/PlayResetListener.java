package com.jalrinia.galaxy;

import android.content.DialogInterface;

import java.util.Date;

/**
 * Restarts the level timer and resets the puzzle without recording progress.
 */
final class PlayResetListener implements DialogInterface.OnClickListener {
   final StagePlay play;

   PlayResetListener(StagePlay play) {
      this.play = play;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      App.startTime = (new Date()).getTime();
      StagePlay.resetPuzzle();
   }
}
