/*
 * Handles the rate button by closing the dialog and opening the app's market page. It then records
 * and saves that the user should not be asked again.
 */
package com.jalrinia.engine;

import android.app.AlertDialog;
import android.view.View;

final class RateDialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final GameActivity activity;

    RateDialogClickListener(AlertDialog alertDialog, GameActivity gameActivity) {
        this.dialog = alertDialog;
        this.activity = gameActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Game.getResString("res_no_market");
        Utils.openMarketPage(this.activity);
        // Set unconditionally after the market call, whatever that call did.
        AskForRateManager.dontAskAgain = true;
        AskForRateManager.save();
    }
}
