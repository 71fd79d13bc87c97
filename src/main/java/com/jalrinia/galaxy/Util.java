/*
 * Util keeps app-wide counters and flags in static fields, reading them from and writing them to
 * the default SharedPreferences. It also formats milliseconds as minutes and zero-padded seconds.
 */
package com.jalrinia.galaxy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Util {
   public static boolean locked = false;
   public static boolean neverAskRate = false;
   public static int marketAskCount = 0;
   public static int gameCount = 0;
   public static String lastVersion = "";
   public static int startCount = 0;
   private static boolean saving;

   public static String formatTime(long millis) {
      // For example, 125000 ms is 2 minutes and 5 seconds, giving "2:05". Minutes do not wrap, so
      // 3600000 gives "60:00".
      return String.valueOf(millis / 1000L / 60L) + ":" + (millis / 1000L % 60L < 10L?"0":"") + String.valueOf(millis / 1000L % 60L);
   }

   public static void loadPreferences(Context context) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      // LastVersion is read here, but savePreferences does not write it.
      lastVersion = preferences.getString("LastVersion", "0");
      startCount = preferences.getInt("prefStartCount", 0);
      gameCount = preferences.getInt("prefGameCount", 0);
      marketAskCount = preferences.getInt("prefAskedMarketCount", 0);
      neverAskRate = preferences.getBoolean("prefAsk4RateNeverAskAgain", false);
      locked = preferences.getBoolean("lock", false);
   }

   public static void savePreferences(Context context) {
      // The saving flag makes a call that arrives while a save is in progress do nothing.
      if(!saving) {
         saving = true;
         SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
         editor.putInt("prefStartCount", startCount);
         editor.putInt("prefGameCount", gameCount);
         editor.putInt("prefAskedMarketCount", marketAskCount);
         editor.putBoolean("prefAsk4RateNeverAskAgain", neverAskRate);
         editor.putBoolean("lock", locked);
         // commit() writes synchronously, and its success result is ignored.
         editor.commit();
         saving = false;
      }
   }
}
