/*
 * StarPoolFactory gives its GameArrayDyn base a new ObjectStar each time create() is called, and
 * stores the owning StagePlay.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameObject;

final class StarPoolFactory extends GameArrayDyn {
   final StagePlay play;

   StarPoolFactory(StagePlay play) {
      this.play = play;
   }

   @Override
   public final GameObject create() {
      return new ObjectStar();
   }
}
