/*
 * LevelGallery draws each gallery page as a grid of 20 level icons, four columns by five rows, and
 * turns a touch back into a page and a slot index. The icon for each level comes from the current
 * selection and from ManagerProgress: whether the level is reached and how many stars it scored.
 * Sizes and positions go through LayoutUtils.scale, and the page width is the screen width.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.TouchScreen;

final class LevelGallery extends Gallery {
   final LayoutPack pack;

   LevelGallery(LayoutPack pack) {
      this.pack = pack;
   }

   @Override
   protected final int getVerticalOffset() {
      return LayoutUtils.scale(140);
   }

   @Override
   protected final void onItemTouched(int page) {
      // The screen width is split into four equal columns. For example, with a width of 480 each
      // column is 120 wide, so a touch at x = 250 gives column 2.
      int column = TouchScreen.x / (Game.screenWidth / 4);
      int row = (TouchScreen.y - LayoutUtils.scale(50)) / LayoutUtils.scale(65);
      // Only touches inside the scaled 50–375 band change the pack. That band is 325 units tall,
      // about five 65-unit rows. A touch outside it leaves displayedPage and savedPage as they
      // were.
      if(TouchScreen.y > LayoutUtils.scale(50) && TouchScreen.y < LayoutUtils.scale(375)) {
         this.pack.displayedPage = page;
         // Stores the grid slot column + row * 4, so row 2, column 1 gives slot 9.
         this.pack.savedPage = column + row * 4;
      }

   }

   @Override
   protected final void drawPage(int page, int offsetX) {
      // Levels go in reverse order. Icons are 100 units wide on an 80-unit pitch, so they overlap,
      // and lower levels end up painted over higher ones. Level 9 sits at column 9 % 4 = 1 and row
      // 9 / 4 = 2.
      for(int level = 19; level >= 0; --level) {
         int stars = 0;
         int icon;
         if(level == App.selection && page == App.packIndex) {
            icon = 38;
         } else if(ManagerProgress.isReached(page, level)) {
            // If the score lookup fails, the stack trace is printed and the level is drawn as zero
            // stars.
            try {
               stars = ManagerProgress.getScore(page, level).getStars();
            } catch (Exception e) {
               e.printStackTrace();
               stars = 0;
            }

            // Star counts 0 to 3 map to icons 40 to 43. Any other count falls back to icon 39, the
            // same icon used for an unreached level.
            if(stars == 0) {
               icon = 40;
            } else if(stars == 1) {
               icon = 41;
            } else if(stars == 2) {
               icon = 42;
            } else if(stars == 3) {
               icon = 43;
            } else {
               icon = 39;
            }
         } else {
            icon = 39;
         }

         Game.drawImage(Game.getImage(icon), LayoutUtils.scale(offsetX - 10 + level % 4 * 80), LayoutUtils.scale(level / 4 * 65 + 50), LayoutUtils.scale(100), LayoutUtils.scale(100));
         // The label shows the 1-based level number. It is drawn 50 units right of the icon's x
         // and 55 units below its top.
         Game.drawText(String.valueOf(level + 1), LayoutUtils.scale(offsetX + 40 + level % 4 * 80), LayoutUtils.scale(level / 4 * 65 + 105), App.textPaint);
      }

   }

   @Override
   protected final int getPageWidth() {
      return Game.screenWidth;
   }

   @Override
   protected final int getIndicatorSize() {
      return LayoutUtils.scale(24);
   }
}
