/*
 * Challenge win panel: a title, two buttons and a row of three star slots. show records how many
 * stars were earned and starts the entry. update waits 30 frames, raises a shared progress by 0.04
 * a frame to 1 and slides the widgets in. Once progress is 1 it fades in the earned stars one at a
 * time and plays a sound for each. close reverses the slide, and the panel hides itself when
 * progress returns to 0.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutWinChallenge extends GameObject {
   private int frameCounter;
   /**
    * Per-star alpha: 55 until that star fades in, 255 once it is done. show resets all three.
    */
   private int starAlpha1;
   private int starAlpha2;
   private int starAlpha3;
   public Label titleLabel;
   public Button menuButton;
   public Button nextButton;
   private float progress;
   private boolean showing;
   /**
    * Stars earned, set by show. With 0, no star fades in and the overlays stay at alpha 55; any
    * value above 3 acts as 3.
    */
   private int starCount;

   public LayoutWinChallenge() {
      this.visible = false;
      this.starAlpha1 = 55;
      this.starAlpha2 = 55;
      this.starAlpha3 = 55;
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
      this.menuButton = new Button(LayoutUtils.scale(-400), LayoutUtils.scale(280), LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_next), Game.getImage(29), Game.getImage(30));
      this.menuButton.scaleImages();
      this.menuButton.setTextSize(LayoutUtils.scale(28));
      this.nextButton = new Button(LayoutUtils.scale(-400), LayoutUtils.scale(360), LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_retry), Game.getImage(29), Game.getImage(30));
      this.nextButton.scaleImages();
      this.nextButton.setTextSize(LayoutUtils.scale(28));
      this.progress = 0.0F;
      this.showing = false;
      this.elapsedTime = 0.0F;
      this.starCount = 0;
   }

   @Override
   public final void update() {
      if(this.visible) {
         // The buttons are checked before progress moves this frame, so they start responding on
         // the update after progress reaches 1.
         if(this.progress == 1.0F) {
            this.menuButton.update();
            this.nextButton.update();
         }

         if(this.showing) {
            ++this.frameCounter;
            if(this.frameCounter > 30) {
               // The inherited elapsedTime counts updates since the delay ended; this class does
               // not read it.
               ++this.elapsedTime;
               if(this.progress < 1.0F) {
                  this.progress += 0.04F;
               } else {
                  this.progress = 1.0F;
               }
            }

            // Once in place, fade in the earned stars one after another.
            if(this.progress == 1.0F && this.starCount > 0) {
               // Alpha climbs 55, 65, up to 245 and then 255, in 20 updates. The sound fires on
               // the 245 step, which is hit exactly once. The update after 255 is reached takes
               // the else branch and begins the next star in the same call.
               if(this.starAlpha1 < 255) {
                  this.starAlpha1 += 10;
                  if(this.starAlpha1 == 245) {
                     App.soundFirstStar.play();
                  }
               } else {
                  this.starAlpha1 = 255;
                  if(this.starCount > 1) {
                     if(this.starAlpha2 < 255) {
                        this.starAlpha2 += 10;
                        if(this.starAlpha2 == 245) {
                           App.soundSecondStar.play();
                        }
                     } else {
                        this.starAlpha2 = 255;
                        if(this.starCount > 2) {
                           if(this.starAlpha3 < 255) {
                              this.starAlpha3 += 10;
                              if(this.starAlpha3 == 245) {
                                 App.soundThirdStar.play();
                              }
                           } else {
                              this.starAlpha3 = 255;
                           }
                        }
                     }
                  }
               }
            }
         } else if(this.progress > 0.0F) {
            this.progress -= 0.04F;
         } else {
            this.progress = 0.0F;
            this.visible = false;
         }

         this.titleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), Game.centerX - LayoutUtils.scale(50), this.progress), LayoutUtils.scale(50));
         this.menuButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(240));
         this.nextButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(400), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(320));
      }

   }

   public final void show(int stars) {
      this.visible = true;
      this.showing = true;
      this.starCount = stars;
      this.progress = 0.0F;
      this.frameCounter = 0;
      this.starAlpha1 = 55;
      this.starAlpha2 = 55;
      this.starAlpha3 = 55;
   }

   @Override
   public final void draw() {
      Game.drawImage(Game.getImage(5), 0, (int)MathUtils.lerp(LayoutUtils.scale(310), LayoutUtils.scale(30), this.progress), Game.screenWidth, Game.screenHeight);
      this.titleLabel.draw();
      // Stars appear only while showing with progress exactly 1, so they vanish as soon as close
      // runs. Each slot first gets one image, then a second image drawn over it at that star's
      // alpha. The slots sit 80 units apart around Game.centerX, each shifted 26 units left.
      if(this.showing && this.progress == 1.0F) {
         Game.drawImage(Game.getImage(14), Game.centerX - LayoutUtils.scale(80) - LayoutUtils.scale(26), LayoutUtils.scale(170));
         Game.drawImage(Game.getImage(14), Game.centerX - LayoutUtils.scale(26), LayoutUtils.scale(170));
         Game.drawImage(Game.getImage(14), Game.centerX + LayoutUtils.scale(80) - LayoutUtils.scale(26), LayoutUtils.scale(170));
         Game.drawImageAlpha(Game.getImage(15), Game.centerX - LayoutUtils.scale(80) - LayoutUtils.scale(26), LayoutUtils.scale(170), this.starAlpha1);
         Game.drawImageAlpha(Game.getImage(15), Game.centerX - LayoutUtils.scale(26), LayoutUtils.scale(170), this.starAlpha2);
         Game.drawImageAlpha(Game.getImage(15), Game.centerX + LayoutUtils.scale(80) - LayoutUtils.scale(26), LayoutUtils.scale(170), this.starAlpha3);
      }

      this.menuButton.draw();
      this.nextButton.draw();
   }

   @Override
   public final void close() {
      // The exit always starts from 1, so a close during the delay or the entry slide jumps the
      // widgets almost to their resting place before they slide out.
      this.progress = 1.0F;
      this.showing = false;
   }
}
