/*
 * Compares two strings for equality, treating two nulls as equal.
 */
package com.jalrinia.engine;

public final class TextUtils {
    public static final boolean nullSafeEquals(String str, String str2) {
        return str == null ? str2 == null : str.equals(str2);
    }
}
