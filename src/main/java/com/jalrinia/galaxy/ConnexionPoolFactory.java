/*
 * ConnexionPoolFactory gives its GameArrayDyn base a new ObjectConnexion each time create() is
 * called, and stores the owning StagePlay.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameObject;

final class ConnexionPoolFactory extends GameArrayDyn {
   final StagePlay play;

   ConnexionPoolFactory(StagePlay play) {
      this.play = play;
   }

   @Override
   public final GameObject create() {
      return new ObjectConnexion();
   }
}
