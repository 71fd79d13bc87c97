package com.jalrinia.engine;

/**
 * Final class with no members beyond the implicit constructor.
 */
public final class ScoreManager {
}
