package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;

public final class LayoutUtils {
   // Applies the display scale factor when scaling is enabled.
   public static int scale(int value) {
      // The cast truncates toward zero: at App.scale 1.5, scale(25) = 37 and scale(-25) = -37.
      return Game.isScaled()?(int)(value * App.scale):value;
   }
}
