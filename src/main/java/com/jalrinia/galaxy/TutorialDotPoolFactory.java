/*
 * TutorialDotPoolFactory gives its GameArrayDyn base a new ObjectDot each time create() is called,
 * and stores the owning StageTutorial.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameObject;

final class TutorialDotPoolFactory extends GameArrayDyn {
   final StageTutorial tutorial;

   TutorialDotPoolFactory(StageTutorial tutorial) {
      this.tutorial = tutorial;
   }

   @Override
   public final GameObject create() {
      return new ObjectDot();
   }
}
