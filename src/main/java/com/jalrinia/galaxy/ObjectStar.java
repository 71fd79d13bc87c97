/*
 * A background star placed at random on screen that dims and brightens on a countdown timer.
 */
package com.jalrinia.galaxy;

import android.graphics.Paint;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;

public final class ObjectStar extends GameObject {
  private int timer;
  private boolean bright;
  private int size;
  private boolean altSprite;
  private Paint paint = new Paint();

  public ObjectStar() {
    this.paint.setAlpha(200);
    // The timer starts between 20 and 219 and the size between 20 and 39.
    this.timer = (int)(Math.random() * 200.0D) + 20;
    this.x = (int)(Math.random() * Game.screenWidth);
    this.y = (int)(Math.random() * Game.screenHeight);
    this.active = true;
    this.visible = true;
    this.size = (int)(Math.random() * 20.0D) + 20;
    this.altSprite = (int)(Math.random() * 2.0D) == 1;
  }

  @Override
  public final void update() {
    --this.timer;
    // Twinkle during the last frames of the cycle.
    if (this.timer < 30) {
      // From 29 down to 0, bright is true only at 20, 10 and 0. The value set at 0 lasts through
      // the whole next cycle until the timer falls to 29.
      if (this.timer % 10 == 0) {
        this.bright = true;
      } else {
        this.bright = false;
      }
    }

    if (this.timer <= 0) {
      this.timer = (int)(Math.random() * 200.0D) + 20;
    }

  }

  @Override
  public final void draw() {
    Game.drawImage(Game.getImage(this.altSprite ? (this.bright ? 16 : 17) : (this.bright ? 9 : 10)), (int)this.x, (int)this.y, LayoutUtils.scale(this.size), LayoutUtils.scale(this.size), this.paint);
  }
}
