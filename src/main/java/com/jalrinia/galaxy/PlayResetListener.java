package com.jalrinia.galaxy;

import android.content.DialogInterface;

import java.util.Date;

/**
 * Stamps the time of the shown solution and starts it without recording progress.
 */
final class PlayResetListener implements DialogInterface.OnClickListener {
   final StagePlay play;

   PlayResetListener(StagePlay play) {
      this.play = play;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      App.lastSolutionTime = new Date().getTime();
      StagePlay.resetPuzzle();
   }
}
