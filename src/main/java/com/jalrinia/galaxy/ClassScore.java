/*
 * Keeps the best star count for a level, starting at zero, so a submission never lowers it.
 */
package com.jalrinia.galaxy;

import java.io.Serializable;

/**
 * The best star count reached on one level; ManagerProgress saves these with the progress.
 */
public final class ClassScore implements Serializable {
   private static final long serialVersionUID = 1L;
   private int stars;

   public final void submitScore(int stars) {
      // Only a strictly greater count is kept: submitting 2, then 1 or 2 again, leaves 2.
      if(stars > this.stars) {
         this.stars = stars;
      }
   }

   public final int getStars() {
      return this.stars;
   }
}
