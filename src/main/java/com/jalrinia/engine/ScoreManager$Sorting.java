package com.jalrinia.engine;

/**
 * Ordinal 0 is ascending and 1 is descending, so reordering the constants changes the ordinals.
 */
public enum ScoreManager$Sorting {
    ascending,
    descending;

    private ScoreManager$Sorting() {
    }
}
