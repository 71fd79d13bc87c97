/*
 * Mutable point of two public float coordinates, read directly by ClassSegment.
 */
package com.jalrinia.galaxy;

public final class ClassVector {
   public float x;
   public float y;

   public ClassVector(float x, float y) {
      this.x = x;
      this.y = y;
   }
}
