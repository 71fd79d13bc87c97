package com.jalrinia.engine;

/**
 * Its interface declares no methods, so nothing is overridden here.
 */
public class ScoreManager$BaseFormater implements ScoreManager$ScoreFormater {
}
