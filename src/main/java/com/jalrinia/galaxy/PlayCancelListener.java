/*
 * PlayCancelListener is a dialog click handler that cancels its dialog; the StagePlay it stores is
 * not read in onClick.
 */
package com.jalrinia.galaxy;

import android.content.DialogInterface;

final class PlayCancelListener implements DialogInterface.OnClickListener {
   final StagePlay play;

   PlayCancelListener(StagePlay play) {
      this.play = play;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
