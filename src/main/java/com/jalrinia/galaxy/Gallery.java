/*
 * Keeps one page index and two horizontal shifts, a live one from the finger and an easing one
 * left after a release or turn, and draws the current page moved by their sum. update must run
 * once a frame before draw, because it reads TouchScreen, decides turns and taps, and decays the
 * easing shift. Subclasses supply only the geometry and the page drawing.
 */
package com.jalrinia.galaxy;

import android.graphics.Paint;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.TouchScreen;

/**
 * Horizontally paged pages, one current. A drag that stays within getVerticalOffset() of its
 * start moves the pages with the finger, and a release past a quarter page turns to the neighbour.
 * A tap hands the current page to onItemTouched. A marker of getIndicatorSize() on the bottom edge
 * shows where the current page lies among all of them.
 */
abstract class Gallery {
   /**
    * One fixed count for every subclass; setCurrent and moveTo clamp to 0..159.
    */
   static final int PAGE_COUNT = 160;
   private static final int TAP_SLOP = 10;
   private int current;
   /**
    * Easing shift in pixels; update multiplies it by 0.7 each frame and zeroes it once it is under
    * 1, so the page glides home.
    */
   private float offset;
   /**
    * Finger shift while pressed, zero once released.
    */
   private int dragOffset;
   private final Paint indicatorPaint = new Paint();

   Gallery() {
      this.indicatorPaint.setColor(0xfffce871);
   }

   protected abstract int getVerticalOffset();

   protected abstract void onItemTouched(int page);

   protected abstract void drawPage(int page, int offsetX);

   protected abstract int getPageWidth();

   protected abstract int getIndicatorSize();

   final int getCurrent() {
      return this.current;
   }

   /**
    * Turns to the page, sliding it in from the side it lies on.
    */
   final void setCurrent(int page) {
      // Clamping comes first, so a turn past either end adds nothing and the page only eases back.
      page = Math.max(0, Math.min(PAGE_COUNT - 1, page));
      // Keeps the picture still: going from page 3 to 4 with width 320 adds 320, so page 4 starts
      // one width to the right and slides in.
      this.offset += (page - this.current) * getPageWidth();
      this.current = page;
   }

   /**
    * Shows the page at once.
    */
   final void moveTo(int page) {
      this.current = Math.max(0, Math.min(PAGE_COUNT - 1, page));
      this.offset = 0.0F;
   }

   final void update() {
      int dx = TouchScreen.x - TouchScreen.downX;
      int dy = TouchScreen.y - TouchScreen.downY;
      // Judged from the whole movement since the press, so a drag that strays too far vertically
      // neither moves nor turns the pages.
      boolean horizontal = Math.abs(dy) < getVerticalOffset();
      if(TouchScreen.pressed) {
         this.dragOffset = horizontal ? dx : 0;
      } else if(TouchScreen.released) {
         this.dragOffset = 0;
         // Folding the drag into offset lets the page ease back from where the finger left it
         // instead of jumping.
         this.offset += horizontal ? dx : 0;
         // With width 320 the threshold is 80, so a release 81 px or more to the left turns
         // forward.
         if(horizontal && dx < -getPageWidth() / 4) {
            setCurrent(this.current + 1);
         } else if(horizontal && dx > getPageWidth() / 4) {
            setCurrent(this.current - 1);
         } else if(Math.abs(dx) < TAP_SLOP && Math.abs(dy) < TAP_SLOP) {
            onItemTouched(this.current);
         }
      }
      // The pages ease back into place once the finger is off.
      this.offset = Math.abs(this.offset) < 1.0F ? 0.0F : this.offset * 0.7F;
   }

   final void draw() {
      int base = (int)this.offset + this.dragOffset;
      drawPage(this.current, base);
      // Only the neighbour on the side being uncovered is drawn, and none beyond the first or last
      // page.
      if(this.current > 0 && base > 0) {
         drawPage(this.current - 1, base - getPageWidth());
      }
      if(this.current < PAGE_COUNT - 1 && base < 0) {
         drawPage(this.current + 1, base + getPageWidth());
      }
      int size = getIndicatorSize();
      // Spreads the marker from x 0 to getPageWidth()-size; width 320, size 16 and page 80 give
      // 80*304/159 = 152.
      int markerX = this.current * (getPageWidth() - size) / (PAGE_COUNT - 1);
      Game.canvas.drawRect(markerX, Game.screenHeight - size / 2, markerX + size, Game.screenHeight, this.indicatorPaint);
   }
}
