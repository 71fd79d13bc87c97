/*
 * DotPoolFactory gives its GameArrayDyn base a new ObjectDot each time create() is called, and
 * stores the owning StagePlay.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameObject;

final class DotPoolFactory extends GameArrayDyn {
   final StagePlay play;

   DotPoolFactory(StagePlay play) {
      this.play = play;
   }

   @Override
   public final GameObject create() {
      return new ObjectDot();
   }
}
