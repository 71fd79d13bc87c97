package com.jalrinia.engine;

/**
 * Declares no methods; implementors need add nothing.
 */
public interface ScoreManager$ScoreFormater {
}
