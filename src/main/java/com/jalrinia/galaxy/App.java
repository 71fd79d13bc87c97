/*
 * Sets up the game in onCreate. It points the engine at the image pack before super.onCreate runs
 * Game.init, loads settings and progress, counts the start and shows the rate prompt when due. It
 * then builds the paints, sounds, both music players and the stages. Music follows the activity:
 * onPause pauses whichever player is playing, onResume restarts it and onDestroy releases both.
 */
package com.jalrinia.galaxy;

import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;

import com.jalrinia.engine.AskForRateManager;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameActivity;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.Sound;
import com.jalrinia.engine.StageManager;

import net.obsatix.biz.BizUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The game activity. It holds what the stages share: the player's progress (saved by
 * ManagerProgress), the stage a layout asks for once it has slid out, the paints, sounds and
 * music.
 */
public final class App extends GameActivity {
   public static int packIndex;
   public static int selection;
   public static int bestTimeAttackLevel;
   public static int arcadeScore;
   public static HashMap scores;
   public static long lastSolutionTime;
   public static ArrayList doneLevels;
   /**
    * -1 means no stage asked for; applyPendingStage acts only when stagePending is also set.
    */
   public static int pendingStage = -1;
   public static boolean stagePending;
   /**
    * Vertical offset of the menu backdrop; drawMenu cuts it to whole pixels.
    */
   public static float scrollY;
   public static float scale = 1.0F;
   public static Paint textPaint;
   public static Paint leftPaint;
   public static Paint rightPaint;
   public static Paint titlePaint;
   public static Sound soundSelect;
   public static Sound soundFirstStar;
   public static Sound soundSecondStar;
   public static Sound soundThirdStar;
   public static Sound soundSolved;
   public static MediaPlayer menuMusic;
   public static MediaPlayer playMusic;
   private MediaPlayer pausedMusic;

   @Override
   public void onCreate(Bundle bundle) {
      // Set before super.onCreate, so Game.config is complete when the engine is set up and images
      // are read from the pack.
      Game.config.packFile = "gfx.dat";
      Game.config.packOffsets = KHD.OFFSETS;
      Game.config.packSizes = KHD.SIZES;
      super.onCreate(bundle);
      // Added at full size on top of the game view that GameActivity.onCreate set as content.
      this.addContentView(this.getLayoutInflater().inflate(R.layout.publicite_top_notifly, null),
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      Util.loadPreferences(this);
      ManagerProgress.load();
      // Counted before the check: with marketAskCount 0 the prompt first shows on start 5, then on
      // start 10 once the ask count is 1.
      ++Util.startCount;
      // The prompt comes back every fifth start until the player answers it for good.
      if(!Util.neverAskRate && Util.startCount >= 5 * (Util.marketAskCount + 1)) {
         // Raised when the prompt is shown, not when it is answered, so a dismissed prompt waits
         // another five starts.
         ++Util.marketAskCount;
         AskForRateManager.show(this).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               Util.neverAskRate = AskForRateManager.dontAskAgain;
            }
         });
      }
      // Runs after both counters have changed for this start.
      Util.savePreferences(this);
      // -1 as an ARGB int is 0xffffffff, opaque white.
      textPaint = createPaint(20.0F, -1, Paint.Align.CENTER);
      // Only the centred paint gets a shadow: a 3 px black blur, 1 px right and down.
      textPaint.setShadowLayer(3.0F, 1.0F, 1.0F, 0xff000000);
      leftPaint = createPaint(20.0F, -1, Paint.Align.LEFT);
      rightPaint = createPaint(20.0F, -1, Paint.Align.RIGHT);
      titlePaint = createPaint(36.0F, 0xfffce871, Paint.Align.CENTER);
      // Game.getSound loads these from raw resources sound_218 to sound_222 on first request.
      soundSelect = Game.getSound(218);
      soundFirstStar = Game.getSound(219);
      soundSecondStar = Game.getSound(220);
      soundThirdStar = Game.getSound(221);
      soundSolved = Game.getSound(222);
      menuMusic = this.createMusic(R.raw.music_menu);
      playMusic = this.createMusic(R.raw.music_play);
      // Add order fixes the stage numbers used by Game.changeStage: 0 menu, 1 play, 2 mode, 3
      // difficulty, 4 pack, 5 options, 6 tutorial.
      StageManager.addStage(new StageMenu());
      StageManager.addStage(new StagePlay());
      StageManager.addStage(new StageMode());
      StageManager.addStage(new StageDifficulty());
      StageManager.addStage(new StagePack());
      StageManager.addStage(new StageOptions());
      StageManager.addStage(new StageTutorial());
      StageManager.goToFirst();
      StageManager.finish();
   }

   private static Paint createPaint(float size, int color, Paint.Align align) {
      // Bold, in the engine's typeface, then aligned.
      Paint paint = Label.createPaint(size, color, true, false);
      paint.setTextAlign(align);
      return paint;
   }

   /**
    * A looping player that only starts while music is on; null where the media can't be read.
    */
   private MediaPlayer createMusic(int id) {
      MediaPlayer player = new MediaPlayer() {
         @Override
         public void start() {
            // Checked on every start call, so resuming a paused player while music is off stays
            // silent.
            if(Game.musicEnabled) {
               super.start();
            }
         }
      };
      AssetFileDescriptor file = this.getResources().openRawResourceFd(id);
      try {
         try {
            // Plays only this resource's slice of the package file, from its start offset for its
            // length.
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
         } finally {
            file.close();
         }
         player.setLooping(true);
         // prepare blocks until the player is ready, so both players are ready before onCreate
         // goes on.
         player.prepare();
         return player;
      } catch (Exception e) {
         // On any failure the player is freed and null is returned, which onPause and onDestroy
         // skip.
         player.release();
         return null;
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      BizUtil.refreshViews(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Only the player that onPause paused is restarted, and only once.
      if(this.pausedMusic != null) {
         this.pausedMusic.start();
         this.pausedMusic = null;
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Checks both players; if both were playing, playMusic, checked last, is the one remembered.
      for(MediaPlayer music : new MediaPlayer[] {menuMusic, playMusic}) {
         if(music != null && music.isPlaying()) {
            music.pause();
            this.pausedMusic = music;
         }
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      for(MediaPlayer music : new MediaPlayer[] {menuMusic, playMusic}) {
         if(music != null) {
            music.release();
         }
      }
      // Nulled so a later onPause or onDestroy never touches a released player.
      menuMusic = null;
      playMusic = null;
   }

   /**
    * Switches to the stage a layout asked for, once that layout has slid out.
    */
   public static void applyPendingStage() {
      if(stagePending && pendingStage != -1) {
         // Cleared before the switch, so a new request made while the stage changes is kept rather
         // than wiped.
         int stage = pendingStage;
         pendingStage = -1;
         stagePending = false;
         Game.changeStage(stage);
      }
   }

   /**
    * The menus' backdrop, which follows the camera's scrollY.
    */
   public static void drawMenu() {
      // The bottom edge stays at 680, 200 below the screen: scrollY 0 draws 680 tall from 0, and
      // scrollY -100 draws 780 tall from -100.
      Game.drawImage(Game.getImage(0), 0, (int)scrollY, Game.screenWidth, Game.screenHeight - (int)scrollY + 200);
   }

   /**
    * Leaves the game.
    */
   public static void goBack() {
      // Game's frame loop finishes the activity once an update leaves no current stage.
      Game.changeStage(-1);
   }
}
