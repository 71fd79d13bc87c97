/*
 * Time attack result panel: a title, three rows that pair a caption label with a time label, and
 * one button, all sliding in over a background image. show formats three times into the value
 * labels and starts the entry. update waits 30 frames and raises a shared progress by 0.04 a frame
 * to 1, placing each widget by interpolation. After close, update lowers progress back to 0, where
 * the panel hides itself.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutWinTimeAttack extends GameObject {
   /**
    * Counts updates since show; progress starts rising on the 31st.
    */
   private int frameCounter;
   public Label titleLabel;
   public Label progressLabel;
   public Label bestTimeLabel;
   public Label lastTitleLabel;
   public Label lastTimeLabel;
   public Label totalTitleLabel;
   public Label totalTimeLabel;
   public Button menuButton;
   private float progress;
   private boolean showing;

   public LayoutWinTimeAttack() {
      this.visible = false;
      this.titleLabel = new Label();
      // Constructor positions only hold until the first update, which sets every widget's position
      // each frame.
      this.titleLabel.setX(LayoutUtils.scale(-500));
      this.titleLabel.setY(LayoutUtils.scale(50));
      this.titleLabel.setWidth(LayoutUtils.scale(100));
      this.titleLabel.setHeight(LayoutUtils.scale(48));
      this.titleLabel.setColor(0xFF78FF6C);
      this.titleLabel.setTextSize(LayoutUtils.scale(48));
      this.titleLabel.getOutline().enable();
      this.titleLabel.getOutline().setColor(0xFF054B10);
      this.titleLabel.setTextResource(R.string.res_good_job);
      this.progressLabel = new Label();
      this.progressLabel.setX(LayoutUtils.scale(-400));
      this.progressLabel.setY(LayoutUtils.scale(120));
      this.progressLabel.setWidth(LayoutUtils.scale(100));
      this.progressLabel.setHeight(LayoutUtils.scale(48));
      this.progressLabel.setColor(0xFFFFFFFF);
      this.progressLabel.setTextSize(LayoutUtils.scale(32));
      this.progressLabel.setTextResource(R.string.res_time_used);
      this.progressLabel.setAlign((byte)1);
      this.bestTimeLabel = new Label();
      this.bestTimeLabel.setX(LayoutUtils.scale(-400));
      this.bestTimeLabel.setY(LayoutUtils.scale(120));
      this.bestTimeLabel.setWidth(LayoutUtils.scale(100));
      this.bestTimeLabel.setHeight(LayoutUtils.scale(48));
      this.bestTimeLabel.setColor(0xFFFFFFFF);
      this.bestTimeLabel.setTextSize(LayoutUtils.scale(32));
      this.bestTimeLabel.setAlign((byte)2);
      this.lastTitleLabel = new Label();
      this.lastTitleLabel.setX(LayoutUtils.scale(-400));
      this.lastTitleLabel.setY(LayoutUtils.scale(180));
      this.lastTitleLabel.setWidth(LayoutUtils.scale(100));
      this.lastTitleLabel.setHeight(LayoutUtils.scale(48));
      this.lastTitleLabel.setColor(0xFFFFFFFF);
      this.lastTitleLabel.setTextSize(LayoutUtils.scale(32));
      this.lastTitleLabel.setTextResource(R.string.res_time_bonus);
      this.lastTitleLabel.setAlign((byte)1);
      this.lastTimeLabel = new Label();
      this.lastTimeLabel.setX(LayoutUtils.scale(-400));
      this.lastTimeLabel.setY(LayoutUtils.scale(180));
      this.lastTimeLabel.setWidth(LayoutUtils.scale(100));
      this.lastTimeLabel.setHeight(LayoutUtils.scale(48));
      this.lastTimeLabel.setColor(0xFFFFFFFF);
      this.lastTimeLabel.setTextSize(LayoutUtils.scale(32));
      this.lastTimeLabel.setAlign((byte)2);
      this.totalTitleLabel = new Label();
      this.totalTitleLabel.setX(LayoutUtils.scale(-400));
      this.totalTitleLabel.setY(LayoutUtils.scale(240));
      this.totalTitleLabel.setWidth(LayoutUtils.scale(100));
      this.totalTitleLabel.setHeight(LayoutUtils.scale(48));
      this.totalTitleLabel.setColor(0xFFF7E648);
      this.totalTitleLabel.setTextSize(LayoutUtils.scale(32));
      this.totalTitleLabel.setTextResource(R.string.res_new_time);
      this.totalTitleLabel.setAlign((byte)1);
      this.totalTimeLabel = new Label();
      this.totalTimeLabel.setX(LayoutUtils.scale(-400));
      this.totalTimeLabel.setY(LayoutUtils.scale(240));
      this.totalTimeLabel.setWidth(LayoutUtils.scale(100));
      this.totalTimeLabel.setHeight(LayoutUtils.scale(48));
      this.totalTimeLabel.setColor(0xFFF7E648);
      this.totalTimeLabel.setTextSize(LayoutUtils.scale(32));
      this.totalTimeLabel.setAlign((byte)2);
      this.menuButton = new Button(LayoutUtils.scale(-400), LayoutUtils.scale(350), LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_next), Game.getImage(29), Game.getImage(30));
      this.menuButton.setTextSize(LayoutUtils.scale(28));
      this.menuButton.scaleImages();
      this.progress = 0.0F;
      this.showing = false;
   }

   @Override
   public final void update() {
      if(this.visible) {
         // Wait 30 frames before sliding in; slide out until hidden.
         if(this.showing) {
            ++this.frameCounter;
            if(this.frameCounter > 30) {
               // The inherited elapsedTime counts updates since the delay ended; it is not read in
               // this class.
               ++this.elapsedTime;
               // The last step can overshoot 1 by less than 0.04; the else branch then clamps it
               // to exactly 1.
               if(this.progress < 1.0F) {
                  this.progress += 0.04F;
               } else {
                  this.progress = 1.0F;
               }
            }
         } else if(this.progress > 0.0F) {
            // The last step can leave progress just below 0 for one frame, before the next update
            // sets it to 0 and clears visible.
            this.progress -= 0.04F;
         } else {
            this.progress = 0.0F;
            this.visible = false;
         }

         // Captions move from x 400 to 30 and times from 570 to 200, and each row keeps its y.
         // Unscaled, at progress 0.25 a caption is at 307 and its time at 477.
         this.titleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), Game.centerX - LayoutUtils.scale(50), this.progress), LayoutUtils.scale(50));
         this.progressLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(120));
         this.bestTimeLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(570), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(120));
         this.lastTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(180));
         this.lastTimeLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(570), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(180));
         this.totalTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(240));
         this.totalTimeLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(570), LayoutUtils.scale(200), this.progress), LayoutUtils.scale(240));
         this.menuButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(320));
      }

   }

   public final void show(long bestTime, long lastTime, long totalTime) {
      // Progress and the delay counter are both reset, so calling show during an exit restarts the
      // entry from the beginning.
      this.progress = 0.0F;
      this.visible = true;
      this.showing = true;
      // By row: bestTime sits beside the caption at y 120, lastTime beside the one at 180, and
      // totalTime beside the one at 240.
      this.bestTimeLabel.setText(Util.formatTime(bestTime));
      this.lastTimeLabel.setText(Util.formatTime(lastTime));
      this.totalTimeLabel.setText(Util.formatTime(totalTime));
      this.frameCounter = 0;
   }

   @Override
   public final void draw() {
      // The background y follows progress from 310 down to 30. draw does not check visible, so
      // whether the panel is painted is up to the caller.
      Game.drawImage(Game.getImage(5), 0, (int)MathUtils.lerp(LayoutUtils.scale(310), LayoutUtils.scale(30), this.progress), Game.screenWidth, Game.screenHeight);
      this.titleLabel.draw();
      this.progressLabel.draw();
      this.bestTimeLabel.draw();
      this.lastTitleLabel.draw();
      this.lastTimeLabel.draw();
      this.totalTitleLabel.draw();
      this.totalTimeLabel.draw();
      this.menuButton.draw();
   }

   @Override
   public final void close() {
      // The exit always starts from 1, so a close during the delay or the entry slide jumps the
      // panel almost fully in before it slides out.
      this.progress = 1.0F;
      this.showing = false;
   }
}
