/*
 * StageTutorial shows three dots joined by a NORMAL, a ONEWAY and an OPTIONAL connexion, and
 * animates a cursor tracing them. onEnter builds the static pools, button, matrix and cursor
 * paths, so it must run before update or draw. Each update advances one segment. A forward pass
 * traces connexions 0 and 1, and a backward pass traces 2, 0 and 1. After each pass
 * StagePlay.solved is set while the cursor fades, then everything resets and the direction flips.
 * The start button sets StagePlay to challenge mode at pack 0, level 0, and changes to stage 2.
 */
package com.jalrinia.galaxy;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameArrayDyn;
import com.jalrinia.engine.GameStage;

public final class StageTutorial extends GameStage {
   private Button startButton;
   /**
    * Both pools are static and are recreated on every onEnter.
    */
   private static GameArrayDyn connexions;
   private static GameArrayDyn dots;
   /**
    * true while the forward pass (connexions 0, 1) is shown; false during the backward pass (2, 0,
    * 1).
    */
   private boolean forward;
   /**
    * Fraction of the current segment, and after the last segment the fade amount. Runs from 0 to
    * just over 1.
    */
   private float animProgress;
   private Paint paint;
   /**
    * Cursor waypoints, in order, sitting a few units off the left, right and top dot positions.
    * Step i moves from point i to point (i + 1) % 3.
    */
   private int[][] forwardPath;
   private int[][] backwardPath;
   private int cursorX;
   private int cursorY;
   /**
    * Index of the segment being traced. The end phase starts when it reaches 2 going forward or 3
    * going backward.
    */
   private int step;
   private boolean running;
   private Matrix rotationMatrix;

   /**
    * Clears the drag, highlight and progress state on every connexion and restores its original
    * direction. Then sets running, which starts the animation in update.
    */
   private void resetConnexions() {
      for(int index = 0; index < connexions.size(); ++index) {
         ObjectConnexion connexion = (ObjectConnexion)connexions.get(index);
         connexion.dragging = false;
         connexion.complete = false;
         connexion.start.highlighted = false;
         connexion.end.highlighted = false;
         connexion.progress = 0.0F;
         // Reversed connexions are swapped back so that start and end again match connect()
         // order, which update() relies on by index.
         if(connexion.reversed) {
            connexion.reverse();
         }
      }

      this.running = true;
   }

   @Override
   public final void onBackPressed() {
      // Back leaves the tutorial for stage 5.
      Game.changeStage(5);
   }

   @Override
   public final void onEnter() {
      // Creates fresh pools, replacing the static ones left from any earlier visit.
      dots = new TutorialDotPoolFactory(this);
      connexions = new TutorialConnexionPoolFactory(this);
      this.rotationMatrix = new Matrix();
      this.startButton = new Button(LayoutUtils.scale(10), LayoutUtils.scale(350), LayoutUtils.scale(300), LayoutUtils.scale(80), Game.getString(R.string.res_play), Game.getImage(29), Game.getImage(30));
      this.startButton.enable();
      this.startButton.setTextSize(LayoutUtils.scale(28));
      ObjectDot topDot = (ObjectDot)dots.obtain();
      topDot.place(Game.centerX, LayoutUtils.scale(70));
      ObjectDot leftDot = (ObjectDot)dots.obtain();
      leftDot.place(LayoutUtils.scale(50), LayoutUtils.scale(260));
      ObjectDot rightDot = (ObjectDot)dots.obtain();
      rightDot.place(Game.screenWidth - LayoutUtils.scale(50), LayoutUtils.scale(260));
      ((ObjectConnexion)connexions.obtain()).connect(leftDot, rightDot, EnumConnexionType.NORMAL);
      ((ObjectConnexion)connexions.obtain()).connect(rightDot, topDot, EnumConnexionType.ONEWAY);
      ((ObjectConnexion)connexions.obtain()).connect(topDot, leftDot, EnumConnexionType.OPTIONAL);
      this.paint = new Paint();
      this.paint.setColor(0xFF000000);
      this.cursorX = LayoutUtils.scale(50);
      this.cursorY = LayoutUtils.scale(300);
      // The forward path runs left, right, top. The backward path is the same three points rotated
      // to start at the top.
      this.forwardPath = new int[][]{{LayoutUtils.scale(37), LayoutUtils.scale(255)}, {LayoutUtils.scale(250), LayoutUtils.scale(255)}, {Game.centerX - LayoutUtils.scale(18), LayoutUtils.scale(65)}};
      this.backwardPath = new int[][]{{Game.centerX - LayoutUtils.scale(18), LayoutUtils.scale(65)}, {LayoutUtils.scale(37), LayoutUtils.scale(255)}, {LayoutUtils.scale(250), LayoutUtils.scale(255)}};
      // resetConnexions at the end of onEnter sets this back to true.
      this.running = false;
      this.step = 0;
      this.animProgress = 0.0F;
      this.forward = true;
      this.resetConnexions();
   }

   @Override
   public final void update() {
      if(this.running) {
         // A step of 0.02 finishes a segment in about 50 updates.
         this.animProgress += 0.02F;

         // Animate the connexion that is currently being traced
         for(int index = 0; index < (this.forward?2:3); ++index) {
            // Going forward, connexion index = step. Going backward, index = (step + 2) % 3, which
            // gives 2, 0, 1 for steps 0, 1, 2. For example, backward step 1 animates connexion 0,
            // from left to right.
            if(index == (this.forward?this.step:(this.step + 2) % 3) && this.step < 3) {
               ObjectConnexion connexion = (ObjectConnexion)connexions.get(index);
               connexion.start.pressed = true;
               float deltaX = connexion.end.x - connexion.start.x;
               float deltaY = connexion.end.y - connexion.start.y;
               connexion.dragging = true;
               connexion.progress = this.animProgress;
               // The drag cursor is placed at the linear point between the connexion's start and
               // end dots.
               connexion.cursor.x = deltaX * connexion.progress + connexion.start.x;
               connexion.cursor.y = connexion.progress * deltaY + connexion.start.y;
            }
         }

         if(this.forward && this.step < 2) {
            // Interpolates between path points step and step + 1. Once forward reaches step 2, the
            // cursor stays at the top point during the fade.
            this.cursorX = (int)(this.forwardPath[this.step][0] + (this.forwardPath[(this.step + 1) % 3][0] - this.forwardPath[this.step][0]) * this.animProgress);
            this.cursorY = (int)(this.forwardPath[this.step][1] + (this.forwardPath[(this.step + 1) % 3][1] - this.forwardPath[this.step][1]) * this.animProgress);
         } else if(!this.forward && this.step < 3) {
            this.cursorX = (int)(this.backwardPath[this.step][0] + (this.backwardPath[(this.step + 1) % 3][0] - this.backwardPath[this.step][0]) * this.animProgress);
            this.cursorY = (int)(this.backwardPath[this.step][1] + (this.backwardPath[(this.step + 1) % 3][1] - this.backwardPath[this.step][1]) * this.animProgress);
         }

         // Once a segment passes 1.0, it is marked complete and its start dot is highlighted before
         // the next step begins.
         if(this.forward && this.animProgress > 1.0F && this.step < 2) {
            ++this.step;
            ((ObjectConnexion)connexions.get(this.step - 1)).complete = true;
            ((ObjectConnexion)connexions.get(this.step - 1)).start.pressed = false;
            ((ObjectConnexion)connexions.get(this.step - 1)).start.highlighted = true;
            this.animProgress = 0.0F;
            App.soundSelect.play();
         }

         if(!this.forward && this.animProgress > 1.0F && this.step < 3) {
            ++this.step;
            ((ObjectConnexion)connexions.get((this.step + 1) % 3)).complete = true;
            ((ObjectConnexion)connexions.get((this.step + 1) % 3)).start.pressed = false;
            ((ObjectConnexion)connexions.get((this.step + 1) % 3)).start.highlighted = true;
            this.animProgress = 0.0F;
            App.soundSelect.play();
         }

         if(this.forward && this.step == 2 || !this.forward && this.step == 3) {
            if(this.forward) {
               ((ObjectConnexion)connexions.get(this.step)).start.pressed = false;
               ((ObjectConnexion)connexions.get(this.step)).start.highlighted = true;
            }

            // Set on every end-phase update, and cleared again when the fade finishes.
            StagePlay.solved = true;
            // The cursor alpha falls from 255 to 0 as animProgress goes from 0 to 1. At 0.5 the
            // alpha is 127.
            this.paint.setARGB((int)(255.0F - 255.0F * this.animProgress), 255, 255, 255);
            if(this.animProgress >= 1.0F) {
               // Clears every connexion's state and puts each drag cursor back on its start dot
               // before the direction flips.
               for(int index = 0; index < connexions.size(); ++index) {
                  ObjectConnexion connexion = (ObjectConnexion)connexions.get(index);
                  connexion.start.pressed = false;
                  connexion.start.highlighted = false;
                  connexion.complete = false;
                  connexion.dragging = false;
                  connexion.progress = 0.0F;
                  connexion.cursor.x = connexion.start.x;
                  connexion.cursor.y = connexion.start.y;
               }

               this.animProgress = 0.0F;
               this.step = 0;
               this.paint.setARGB(255, 255, 255, 255);
               StagePlay.solved = false;
               this.forward = !this.forward;
            }
         }
      }

      // The button is checked even while the animation is not running.
      this.startButton.update();
      if(this.startButton.clicked) {
         StagePlay.solved = false;
         // These statics are set before the stage change so that stage 2 starts at pack 0, level 0
         // in challenge mode.
         StagePlay.levelIndex = 0;
         StagePlay.packIndex = 0;
         StagePlay.gameMode = EnumGameMode.CHALLENGE;
         Game.changeStage(2);
      }

   }

   @Override
   public final void draw() {
      int rightTextX = Game.centerX + LayoutUtils.scale(70);
      int textY = Game.centerY - LayoutUtils.scale(70);
      int leftTextX = Game.centerX - LayoutUtils.scale(70);
      Game.drawImage(Game.getImage(0), 0, 0, Game.screenWidth, Game.screenHeight);
      Game.drawText(Game.getString(R.string.res_tutorial), Game.centerX, LayoutUtils.scale(50), App.titlePaint);
      // Connexions are drawn before dots so the dots appear on top of the lines.
      connexions.draw();
      dots.draw();
      // Each postRotate relies on the matrix being identity at that point. The resets after each
      // label and at the end of draw keep the rotations from piling up across labels and frames.
      this.rotationMatrix.postRotate(60.0F, rightTextX, textY);
      Game.canvas.setMatrix(this.rotationMatrix);
      Game.drawText(Game.getString(R.string.res_oneway), rightTextX, textY, App.textPaint);
      this.rotationMatrix.reset();
      this.rotationMatrix.postRotate(-60.0F, leftTextX, textY);
      Game.canvas.setMatrix(this.rotationMatrix);
      Game.drawText(Game.getString(R.string.res_optional), leftTextX, textY, App.textPaint);
      this.rotationMatrix.reset();
      // The identity matrix is set on the canvas, so the remaining labels, the button and the
      // cursor are drawn unrotated.
      Game.canvas.setMatrix(this.rotationMatrix);
      Game.drawText(Game.getString(R.string.res_required), Game.centerX, LayoutUtils.scale(290), App.textPaint);
      this.startButton.draw();
      // The cursor is drawn last, on top of everything, with the fading paint.
      Game.drawBitmap(Game.getImage(31), this.cursorX, this.cursorY, this.paint);
   }
}
