/*
 * Plain holder for one challenge level, filled field by field by ManagerLevels from one text line.
 */
package com.jalrinia.galaxy;

/**
 * One challenge level: nodes are {x, y}, links are {from, to, type} in solution order, and
 * targetScore is the par time in seconds.
 */
public final class ClassLevel {
   public int[][] nodes;
   public int[][] links;
   public int targetScore;
}
