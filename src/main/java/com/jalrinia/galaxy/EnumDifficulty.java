/*
 * Three difficulty settings, declared from easiest to hardest.
 */
package com.jalrinia.galaxy;

public enum EnumDifficulty {
   EASY,
   MEDIUM,
   HARD
}
