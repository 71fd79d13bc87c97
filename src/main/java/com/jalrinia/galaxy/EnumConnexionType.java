/*
 * Link kinds, declared in an order whose ordinals carry meaning.
 */
package com.jalrinia.galaxy;

/**
 * Arcade scoring reads the ordinals 0, 1 and 2 as 10, 30 and 20 points, so the order stays.
 */
public enum EnumConnexionType {
   NORMAL,
   ONEWAY,
   OPTIONAL
}
