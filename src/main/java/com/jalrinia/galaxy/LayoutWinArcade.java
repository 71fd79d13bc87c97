/*
 * Arcade result panel: a title, three rows that pair a caption label with a value label, and three
 * buttons, all sliding in over a background image that rises up the screen. show fills in the
 * values and starts the entry. update holds the panel still for 30 frames, then raises a shared
 * progress by 0.04 a frame to 1 and places each widget by interpolation. close sets progress to 1
 * and makes update lower it instead; when progress reaches 0 the panel hides itself by clearing
 * visible. The buttons are only updated while progress is exactly 1.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutWinArcade extends GameObject {
   /**
    * Counts updates since show; the entry slide starts on the 31st update.
    */
   private int frameCounter;
   private Label titleLabel;
   private Label timeTitleLabel;
   private Label timeLabel;
   private Label scoreTitleLabel;
   private Label scoreLabel;
   private Label bestTitleLabel;
   private Label bestLabel;
   public Button easyButton;
   public Button mediumButton;
   public Button hardButton;
   private float progress;
   /**
    * true from show until close; it picks between the entry and exit branches of update.
    */
   private boolean showing;

   public LayoutWinArcade() {
      // Hidden until show, and update does nothing while visible is false.
      this.visible = false;
      this.titleLabel = new Label();
      this.titleLabel.setX(LayoutUtils.scale(500));
      this.titleLabel.setY(LayoutUtils.scale(50));
      this.titleLabel.setWidth(LayoutUtils.scale(100));
      this.titleLabel.setHeight(LayoutUtils.scale(48));
      this.titleLabel.setColor(0xFF78FF6C);
      this.titleLabel.getOutline().enable();
      this.titleLabel.getOutline().setColor(0xFF054B10);
      this.titleLabel.setTextSize(LayoutUtils.scale(48));
      this.titleLabel.setTextResource(R.string.res_good_job);
      this.timeTitleLabel = new Label();
      this.timeTitleLabel.setX(LayoutUtils.scale(-400));
      this.timeTitleLabel.setY(LayoutUtils.scale(120));
      this.timeTitleLabel.setWidth(LayoutUtils.scale(100));
      this.timeTitleLabel.setHeight(LayoutUtils.scale(48));
      this.timeTitleLabel.setColor(0xFFFFFFFF);
      this.timeTitleLabel.setTextSize(LayoutUtils.scale(32));
      this.timeTitleLabel.setTextResource(R.string.res_time);
      this.timeTitleLabel.setAlign((byte)1);
      this.timeLabel = new Label();
      this.timeLabel.setX(LayoutUtils.scale(-400));
      this.timeLabel.setY(LayoutUtils.scale(120));
      this.timeLabel.setWidth(LayoutUtils.scale(100));
      this.timeLabel.setHeight(LayoutUtils.scale(48));
      this.timeLabel.setColor(0xFFFFFFFF);
      this.timeLabel.setTextSize(LayoutUtils.scale(32));
      this.timeLabel.setAlign((byte)2);
      this.scoreTitleLabel = new Label();
      this.scoreTitleLabel.setX(LayoutUtils.scale(-400));
      this.scoreTitleLabel.setY(LayoutUtils.scale(180));
      this.scoreTitleLabel.setWidth(LayoutUtils.scale(100));
      this.scoreTitleLabel.setHeight(LayoutUtils.scale(48));
      this.scoreTitleLabel.setColor(0xFFFFFFFF);
      this.scoreTitleLabel.setTextSize(LayoutUtils.scale(32));
      this.scoreTitleLabel.setTextResource(R.string.res_score);
      this.scoreTitleLabel.setAlign((byte)1);
      this.scoreLabel = new Label();
      this.scoreLabel.setX(LayoutUtils.scale(-400));
      this.scoreLabel.setY(LayoutUtils.scale(180));
      this.scoreLabel.setWidth(LayoutUtils.scale(100));
      this.scoreLabel.setHeight(LayoutUtils.scale(48));
      this.scoreLabel.setColor(0xFFFFFFFF);
      this.scoreLabel.setTextSize(LayoutUtils.scale(32));
      this.scoreLabel.setAlign((byte)2);
      this.bestTitleLabel = new Label();
      this.bestTitleLabel.setX(LayoutUtils.scale(-400));
      this.bestTitleLabel.setY(LayoutUtils.scale(240));
      this.bestTitleLabel.setWidth(LayoutUtils.scale(100));
      this.bestTitleLabel.setHeight(LayoutUtils.scale(48));
      this.bestTitleLabel.setColor(0xFFFFFFFF);
      this.bestTitleLabel.setTextSize(LayoutUtils.scale(32));
      this.bestTitleLabel.setTextResource(R.string.res_total_score);
      this.bestTitleLabel.setAlign((byte)1);
      this.bestLabel = new Label();
      this.bestLabel.setX(LayoutUtils.scale(-400));
      this.bestLabel.setY(LayoutUtils.scale(240));
      this.bestLabel.setWidth(LayoutUtils.scale(100));
      this.bestLabel.setHeight(LayoutUtils.scale(48));
      this.bestLabel.setColor(0xFFFFFFFF);
      this.bestLabel.setTextSize(LayoutUtils.scale(32));
      this.bestLabel.setAlign((byte)2);
      this.easyButton = new Button(-LayoutUtils.scale(300), 200, LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_easy), Game.getImage(29), Game.getImage(30));
      this.easyButton.setTextSize(LayoutUtils.scale(28));
      this.easyButton.scaleImages();
      this.easyButton.setClickSound(Game.getSound(217));
      this.mediumButton = new Button(-LayoutUtils.scale(300), 280, LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_medium), Game.getImage(29), Game.getImage(30));
      this.mediumButton.setTextSize(LayoutUtils.scale(28));
      this.mediumButton.scaleImages();
      this.mediumButton.setClickSound(Game.getSound(217));
      this.hardButton = new Button(-LayoutUtils.scale(300), 360, LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_hard), Game.getImage(29), Game.getImage(30));
      this.hardButton.setTextSize(LayoutUtils.scale(28));
      this.hardButton.scaleImages();
      this.hardButton.setClickSound(Game.getSound(217));
      this.progress = 0.0F;
      this.showing = false;
      this.elapsedTime = 0.0F;
   }

   @Override
   public final void update() {
      if(this.visible) {
         // Wait 30 frames before sliding in; slide out until hidden.
         if(this.showing) {
            ++this.frameCounter;
            if(this.frameCounter > 30) {
               // The last step can carry progress just past 1. The else branch clamps it to
               // exactly 1 on the next update, which lets the exact test before the button updates
               // pass.
               if(this.progress < 1.0F) {
                  this.progress += 0.04F;
               } else {
                  this.progress = 1.0F;
               }
            }
         } else if(this.progress > 0.0F) {
            // The last subtraction from a value in (0, 0.04] can leave progress slightly below 0
            // for one frame. The next update takes the else branch, sets it to 0 and hides the
            // panel.
            this.progress -= 0.04F;
         } else {
            this.progress = 0.0F;
            this.visible = false;
         }

         // Captions slide from x 400 to 30 and values from 600 to 200. Unscaled, at progress 0.5 a
         // caption sits at 215 and its value at 400. The title ends 50 units left of Game.centerX.
         this.titleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), Game.centerX - LayoutUtils.scale(50), this.progress), LayoutUtils.scale(0));
         this.timeTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(50));
         this.timeLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(600), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(50));
         this.scoreTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(100));
         this.scoreLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(600), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(100));
         this.bestTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(150));
         this.bestLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(600), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(150));
         this.easyButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(190));
         this.mediumButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(270));
         this.hardButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(350));
         // This relies on the clamp above to reach exactly 1. The buttons respond only when fully
         // in place, and they stop as soon as close starts the exit, because the first exit step
         // drops progress to 0.96.
         if(this.progress == 1.0F) {
            this.easyButton.update();
            this.mediumButton.update();
            this.hardButton.update();
         }
      }

   }

   /**
    * Progress and the delay counter are reset, so calling show during a slide-out restarts the
    * entry from the beginning. time goes through Util.formatTime. score and App.arcadeScore are
    * shown as plain numbers.
    */
   public final void show(long time, int score) {
      this.progress = 0.0F;
      this.visible = true;
      this.showing = true;
      this.frameCounter = 0;
      this.timeLabel.setText(Util.formatTime(time));
      this.scoreLabel.setText(String.valueOf(score));
      this.bestLabel.setText(String.valueOf(App.arcadeScore));
   }

   @Override
   public final void draw() {
      // The background y moves from 310 down to 30 with progress; unscaled, at 0.5 it is at 170.
      // draw does not test visible, so the panel is painted whenever draw is called, at the
      // positions from the last update.
      Game.drawImage(Game.getImage(5), 0, (int)MathUtils.lerp(LayoutUtils.scale(310), LayoutUtils.scale(30), this.progress), Game.screenWidth, Game.screenHeight);
      this.titleLabel.draw();
      this.timeTitleLabel.draw();
      this.timeLabel.draw();
      this.scoreTitleLabel.draw();
      this.scoreLabel.draw();
      this.bestTitleLabel.draw();
      this.bestLabel.draw();
      this.easyButton.draw();
      this.mediumButton.draw();
      this.hardButton.draw();
   }

   @Override
   public final void close() {
      // The exit always starts from 1. A close during the delay or the entry slide therefore jumps
      // the panel almost fully in, at progress 0.96 on the next update, before it slides out. For
      // example, a close at progress 0.4 first moves every widget near its resting x.
      this.progress = 1.0F;
      this.showing = false;
   }
}
