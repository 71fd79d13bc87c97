/*
 * Inflates the rate dialog from resources looked up by name, attaches a listener to each of its
 * two buttons, shows it and returns it so the caller can add a dismiss listener. save writes the
 * static dontAskAgain flag to the default shared preferences, and it needs Game.context, which
 * Game.init sets.
 */
package com.jalrinia.engine;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

/**
 * The rate prompt: a dialog with a don't-ask-again box, a button that opens the market page and
 * one that only closes it. Both buttons save the choice under prefAsk4RateNeverAskAgain.
 */
public final class AskForRateManager {
    public static boolean dontAskAgain;

    public static AlertDialog show(GameActivity activity) {
        // Ids are resolved by name at run time, so the layout and views only have to exist in the
        // app's own package.
        View view = activity.getLayoutInflater().inflate(id(activity, "layout", "rate_dialog"), null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        CheckBox checkBox = (CheckBox) view.findViewById(id(activity, "id", "rate_never"));
        view.findViewById(id(activity, "id", "rate_yes")).setOnClickListener(new RateDialogClickListener(dialog, activity));
        // Only the closing button's listener gets the checkbox; the market button's listener gets
        // the activity instead.
        view.findViewById(id(activity, "id", "rate_no")).setOnClickListener(new RateCheckBoxClickListener(dialog, checkBox));
        dialog.show();
        return dialog;
    }

    private static int id(GameActivity activity, String type, String name) {
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    static void save() {
        // commit writes synchronously on the calling thread, unlike apply.
        PreferenceManager.getDefaultSharedPreferences(Game.context).edit().putBoolean("prefAsk4RateNeverAskAgain", dontAskAgain).commit();
    }
}
