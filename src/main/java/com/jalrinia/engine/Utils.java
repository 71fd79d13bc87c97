/*
 * A helper that sends the player to the market app's page for this package.
 */
package com.jalrinia.engine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class Utils {
    /**
     * Opens the game's page in the market app; without one, a toast says so.
     */
    public static void openMarketPage(GameActivity activity) {
        try {
            // The id comes from the running package, so every game built on the engine opens its
            // own page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Looked up by name, so each app supplies its own res_no_market string.
            Toast.makeText(activity, Game.getResString("res_no_market"), Toast.LENGTH_SHORT).show();
        }
    }
}
