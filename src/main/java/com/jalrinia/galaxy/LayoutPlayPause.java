/*
 * Pause panel made of a title label and four buttons that slide across the screen together. open
 * starts an entry slide from the right and close starts an exit slide to the left. Both slides
 * share one progress value, which update raises from 0 to 1 by 0.04 a frame and uses to
 * interpolate each widget's x. draw paints the widgets in the same order. Nothing resets started,
 * so once the panel has been opened, update and draw keep running, and closed widgets stay at
 * their exit x.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutPlayPause extends GameObject {
   /**
    * Set by the first open and never cleared. It gates both update and draw, so before any open
    * the panel does nothing at all.
    */
   private boolean started;
   public Label titleLabel;
   public Button continueButton;
   public Button restartButton;
   public Button menuButton;
   public Button moreGamesButton;
   private float progress;
   /**
    * true for the entry slide and false for the exit slide; it picks which pair of end points
    * update interpolates between.
    */
   private boolean entering;

   public LayoutPlayPause() {
      // These x and y values only hold until the first update after open, which sets every
      // widget's position each frame. The -300 matches the end point of the exit slide.
      this.titleLabel = new Label();
      this.titleLabel.setX(LayoutUtils.scale(-300));
      this.titleLabel.setY(LayoutUtils.scale(100));
      this.titleLabel.setWidth(LayoutUtils.scale(48));
      this.titleLabel.setHeight(LayoutUtils.scale(48));
      this.titleLabel.setColor(0xFFFCE871);
      this.titleLabel.getOutline().enable();
      this.titleLabel.getOutline().setColor(0xFFF37C09);
      this.titleLabel.setTextSize(LayoutUtils.scale(48));
      this.titleLabel.setTextResource(R.string.res_pause);
      this.titleLabel.setAlign((byte)0);
      this.continueButton = new Button();
      this.continueButton.setX(LayoutUtils.scale(-300));
      this.continueButton.setY(LayoutUtils.scale(190));
      this.continueButton.setWidth(LayoutUtils.scale(300));
      this.continueButton.setHeight(LayoutUtils.scale(80));
      this.continueButton.centerText();
      this.continueButton.setTextSize(LayoutUtils.scale(28));
      this.continueButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
      this.continueButton.scaleImages();
      this.continueButton.setTextResource(R.string.res_continue);
      this.restartButton = new Button();
      this.restartButton.setX(LayoutUtils.scale(-300));
      this.restartButton.setY(LayoutUtils.scale(250));
      this.restartButton.setWidth(LayoutUtils.scale(300));
      this.restartButton.setHeight(LayoutUtils.scale(80));
      this.restartButton.centerText();
      this.restartButton.setTextSize(LayoutUtils.scale(28));
      this.restartButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
      this.restartButton.scaleImages();
      // The restart text is picked once, from the game mode at construction time; a later change
      // of StagePlay.gameMode does not relabel an existing panel.
      this.restartButton.setTextResource(StagePlay.gameMode == EnumGameMode.CHALLENGE?R.string.res_reset:R.string.res_newgame);
      this.menuButton = new Button();
      this.menuButton.setX(LayoutUtils.scale(-300));
      this.menuButton.setY(LayoutUtils.scale(310));
      this.menuButton.setWidth(LayoutUtils.scale(300));
      this.menuButton.setHeight(LayoutUtils.scale(80));
      this.menuButton.centerText();
      this.menuButton.setTextSize(LayoutUtils.scale(28));
      this.menuButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
      this.menuButton.scaleImages();
      this.menuButton.setTextResource(R.string.res_exit_level);
      this.moreGamesButton = new Button();
      this.moreGamesButton.setX(LayoutUtils.scale(-300));
      this.moreGamesButton.setY(LayoutUtils.scale(370));
      this.moreGamesButton.setWidth(LayoutUtils.scale(300));
      this.moreGamesButton.setHeight(LayoutUtils.scale(80));
      this.moreGamesButton.centerText();
      this.moreGamesButton.setTextSize(LayoutUtils.scale(28));
      this.moreGamesButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
      this.moreGamesButton.scaleImages();
      this.moreGamesButton.setTextResource(R.string.res_more_games);
      this.progress = 0.0F;
      this.entering = false;
   }

   @Override
   public final void update() {
      if(this.started) {
         // It takes about 25 steps of 0.04 to reach 1. The last step can leave progress up to one
         // step above 1, so for that frame the interpolation gets a value past 1 before the else
         // branch clamps it to exactly 1.
         if(this.progress < 1.0F) {
            this.progress += 0.04F;
         } else {
            this.progress = 1.0F;
         }

         // Slide the widgets in while opening, back out while closing.
         if(this.entering) {
            // Positions are cut to whole pixels. Unscaled example: at progress 0.5 the continue
            // button sits halfway from 400 to 10, at 205.
            this.titleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), Game.centerX - LayoutUtils.scale(20), this.progress), LayoutUtils.scale(30));
            this.continueButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(100));
            this.restartButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(180));
            this.menuButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(260));
            this.moreGamesButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(340));
         } else {
            // close reset progress to 0, so each widget leaves from its resting x and ends at
            // -300, the same x the constructor gives it.
            this.titleLabel.setPosition((int) MathUtils.lerp(Game.centerX - LayoutUtils.scale(20), LayoutUtils.scale(-300), this.progress), LayoutUtils.scale(30));
            this.continueButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(-300), this.progress), LayoutUtils.scale(100));
            this.restartButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(-300), this.progress), LayoutUtils.scale(180));
            this.menuButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(-300), this.progress), LayoutUtils.scale(260));
            this.moreGamesButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(-300), this.progress), LayoutUtils.scale(340));
         }

         // Children are updated after being moved, so their own update sees this frame's position.
         this.titleLabel.update();
         this.continueButton.update();
         this.restartButton.update();
         this.menuButton.update();
         this.moreGamesButton.update();
      }

   }

   @Override
   public final void open() {
      // Guarded by visible, so opening an open panel does not restart the slide. During an exit
      // slide visible is already false, so opening then restarts the entry from progress 0.
      if(!this.visible) {
         this.started = true;
         this.progress = 0.0F;
         this.visible = true;
         this.entering = true;
      }

   }

   @Override
   public final void draw() {
      // Only started is checked, not visible, so the widgets are still drawn during and after the
      // exit slide.
      if(this.started) {
         this.titleLabel.draw();
         this.continueButton.draw();
         this.restartButton.draw();
         this.menuButton.draw();
         this.moreGamesButton.draw();
      }

   }

   @Override
   public final void close() {
      // Ignored when the panel is already closed. With progress back at 0, a close in the middle
      // of the entry slide first jumps the widgets to their resting x, then slides them out.
      if(this.visible) {
         this.progress = 0.0F;
         this.entering = false;
         this.visible = false;
      }

   }
}
