/*
 * Game modes; tests see StagePlay.gameMode set to CHALLENGE or ARCADE.
 */
package com.jalrinia.galaxy;

public enum EnumGameMode {
   CHALLENGE,
   ARCADE,
   TIMEATTACK
}
