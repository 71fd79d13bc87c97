package com.jalrinia.engine;

/**
 * Holds the score formatter types and the sort order; the class itself declares no other members.
 */
public final class ScoreManager {
    /**
     * Declares no methods; implementors need add nothing.
     */
    public interface ScoreFormater {
    }

    /**
     * Its interface declares no methods, so nothing is overridden here.
     */
    public static class BaseFormater implements ScoreFormater {
    }

    /**
     * Ordinal 0 is ascending and 1 is descending, so reordering the constants changes the ordinals.
     */
    public enum Sorting {
        ascending,
        descending
    }
}
