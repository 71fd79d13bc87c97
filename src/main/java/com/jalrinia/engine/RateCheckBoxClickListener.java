/*
 * Closes the rating dialog and stores whether the checkbox is ticked as the persisted
 * don't-ask-again choice.
 */
package com.jalrinia.engine;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

final class RateCheckBoxClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final CheckBox checkBox;

    RateCheckBoxClickListener(AlertDialog alertDialog, CheckBox checkBox) {
        this.dialog = alertDialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the choice is recorded, so it closes even if saving
        // throws.
        this.dialog.dismiss();
        AskForRateManager.dontAskAgain = this.checkBox.isChecked();
        AskForRateManager.save();
    }
}
