/*
 * Measures how far a point lies from a segment by projecting the point onto the segment and
 * clamping the projection to its ends.
 */
package com.jalrinia.galaxy;

/**
 * The straight piece between two points.
 */
final class ClassSegment {
   private final ClassVector start;
   private final ClassVector end;

   ClassSegment(ClassVector start, ClassVector end) {
      this.start = start;
      this.end = end;
   }

   /**
    * Distance from the point to the nearest point of the segment; 0 for either end point.
    */
   final float distanceTo(ClassVector point) {
      float dx = this.end.x - this.start.x;
      float dy = this.end.y - this.start.y;
      float t = 0.0F;
      // A zero-length segment keeps t at 0, which skips a division by zero and measures to start.
      if(dx != 0.0F || dy != 0.0F) {
         // Example: start (0,0), end (10,0) and point (15,3) project to 1.5, which clamps to 1,
         // giving hypot(-5,-3), about 5.83.
         t = Math.max(0.0F, Math.min(1.0F, ((point.x - this.start.x) * dx + (point.y - this.start.y) * dy) / (dx * dx + dy * dy)));
      }
      return (float)Math.hypot(this.start.x + t * dx - point.x, this.start.y + t * dy - point.y);
   }
}
