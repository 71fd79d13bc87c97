/*
 * TutorialConnexionPoolFactory gives its GameArrayDyn base a new ObjectConnexion each time
 * create() is called, and stores the owning StageTutorial.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameObject;

final class TutorialConnexionPoolFactory extends GameArrayDyn {
   final StageTutorial tutorial;

   TutorialConnexionPoolFactory(StageTutorial tutorial) {
      this.tutorial = tutorial;
   }

   @Override
   public final GameObject create() {
      return new ObjectConnexion();
   }
}
