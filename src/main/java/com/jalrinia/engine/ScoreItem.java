/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalrinia.engine;

public final class ScoreItem {
}
