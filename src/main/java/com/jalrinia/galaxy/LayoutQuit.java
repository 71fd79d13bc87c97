/*
 * Quit confirmation panel: a message label plus a confirm button and a cancel button that slide in
 * from the right and leave the same way. open and close only set the animation state. update
 * advances a shared progress by 0.04 a frame, interpolates each widget's x between its entry and
 * resting positions, then updates the widgets, and draw paints them.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

/**
 * Quit confirmation panel. Its widgets exist only after build, so build must run
 * before open: once started is true, update and draw use every widget.
 */
public final class LayoutQuit extends GameObject {
   /**
    * Set by open and never cleared, so update and draw keep running after the panel closes.
    */
   private boolean started;
   public Label messageLabel;
   public Button confirmButton;
   public Button cancelButton;
   private float progress;
   private boolean entering;

   @Override
   public final void update() {
      if(this.started) {
         if(this.progress < 1.0F) {
            this.progress += 0.04F;
         } else {
            this.progress = 1.0F;
         }

         // Slide the widgets in while opening, back out while closing.
         if(this.entering) {
            // The cancel button enters 140 units right of confirm (540 against 400), one button
            // width, and rests 155 units right of it (165 against 10). That leaves a 15-unit gap
            // between the two 140-wide buttons.
            this.messageLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), Game.centerX - LayoutUtils.scale(155), this.progress), LayoutUtils.scale(20));
            this.confirmButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(320));
            this.cancelButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(540), LayoutUtils.scale(165), this.progress), LayoutUtils.scale(320));
         } else {
            // The exit slide runs the entry backwards: each widget goes from its resting x back to
            // its entry x, so the panel leaves to the right.
            this.messageLabel.setPosition((int) MathUtils.lerp(Game.centerX - LayoutUtils.scale(155), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(20));
            this.confirmButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(320));
            this.cancelButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(165), LayoutUtils.scale(540), this.progress), LayoutUtils.scale(320));
         }

         this.messageLabel.update();
         this.confirmButton.update();
         this.cancelButton.update();
      }

   }

   @Override
   public final void open() {
      // open is not guarded by visible. Calling it again restarts the entry slide from progress 0
      // and jumps the widgets back to their entry x.
      this.started = true;
      this.progress = 0.0F;
      this.visible = true;
      this.entering = true;
   }

   @Override
   public final void draw() {
      if(this.started) {
         this.messageLabel.draw();
         this.confirmButton.draw();
         this.cancelButton.draw();
      }

   }

   public final void build() {
      this.messageLabel = new Label();
      // These positions only last until the first update, which sets every widget's x and y each
      // frame.
      this.messageLabel.setX(LayoutUtils.scale(-300));
      this.messageLabel.setY(LayoutUtils.scale(110));
      this.messageLabel.setWidth(LayoutUtils.scale(310));
      this.messageLabel.setHeight(LayoutUtils.scale(48));
      this.messageLabel.setColor(0xFFFCE871);
      this.messageLabel.getOutline().enable();
      this.messageLabel.getOutline().setColor(0xFFF37C09);
      this.messageLabel.setTextSize(LayoutUtils.scale(48));
      this.messageLabel.setTextResource(R.string.res_ask_quit);
      this.confirmButton = new Button();
      this.confirmButton.setX(LayoutUtils.scale(-300));
      this.confirmButton.setY(LayoutUtils.scale(179));
      this.confirmButton.setWidth(LayoutUtils.scale(140));
      this.confirmButton.setHeight(LayoutUtils.scale(80));
      this.confirmButton.centerText();
      this.confirmButton.setTextSize(LayoutUtils.scale(28));
      this.confirmButton.setImages(Game.getImage(27), Game.getImage(28), Game.getImage(28));
      this.confirmButton.scaleImages();
      this.confirmButton.setTextResource(R.string.res_yes);
      this.confirmButton.setClickSound(Game.getSound(217));
      this.cancelButton = new Button();
      this.cancelButton.setX(LayoutUtils.scale(-300));
      this.cancelButton.setY(LayoutUtils.scale(244));
      this.cancelButton.setWidth(LayoutUtils.scale(140));
      this.cancelButton.setHeight(LayoutUtils.scale(80));
      this.cancelButton.centerText();
      this.cancelButton.setTextSize(LayoutUtils.scale(28));
      this.cancelButton.setImages(Game.getImage(27), Game.getImage(28), Game.getImage(28));
      this.cancelButton.scaleImages();
      this.cancelButton.setTextResource(R.string.res_no);
      this.cancelButton.setClickSound(Game.getSound(217));
      this.progress = 0.0F;
      this.entering = false;
   }

   @Override
   public final void close() {
      // Also unguarded. With progress reset to 0 the exit starts from the resting positions, even
      // if the entry slide had not finished.
      this.progress = 0.0F;
      this.entering = false;
      this.visible = false;
   }
}
