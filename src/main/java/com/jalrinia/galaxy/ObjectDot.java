/*
 * A dot at a fixed position whose sprite pulses while it is highlighted or pressed, with a
 * rotation that grows by 2 on every draw after a win. The pulse is a frame counter bouncing
 * between -1 and 16 that picks one of three sprites.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.TouchScreen;

public final class ObjectDot extends GameObject {
  private final int size;
  private int frame;
  /**
   * Starts false, so the first animated draw takes frame to -1 and flips it. The counter then
   * climbs to 16 and falls back again.
   */
  private boolean growing;
  public boolean highlighted;
  public boolean pressed;
  private int rotation;

  public ObjectDot() {
    this.size = 45;
    this.frame = 0;
    this.highlighted = false;
    this.pressed = false;
    this.rotation = 0;
  }

  @Override
  public final void update() {
  }

  @Override
  public final void draw() {
    if (this.visible) {
      if (StagePlay.won) {
        this.rotation += 2;
      }

      // Highlighted but not pressed, or any pressed dot after a win, uses the first sprite set,
      // and any other pressed dot uses the second. Frames up to 4, 5 to 9, and 10 and above pick
      // the three sprites of each set.
      if (this.highlighted && !this.pressed || StagePlay.won && this.pressed) {
        if (this.growing) {
          ++this.frame;
        } else {
          --this.frame;
        }

        Game.drawImageRotated(Game.getImage(this.frame < 5 ? 11 : (this.frame < 10 ? 12 : 13)), (int)this.x, (int)this.y, this.rotation, 1.0F, null);
        if (this.frame > 15) {
          this.growing = false;
        } else if (this.frame < 0) {
          this.growing = true;
        }
      } else if (this.pressed) {
        if (this.growing) {
          ++this.frame;
        } else {
          --this.frame;
        }

        Game.drawImageRotated(Game.getImage(this.frame < 5 ? 6 : (this.frame < 10 ? 7 : 8)), (int)this.x, (int)this.y, this.rotation, 1.0F, null);
        if (this.frame > 15) {
          this.growing = false;
        } else if (this.frame < 0) {
          this.growing = true;
        }
      } else {
        Game.drawImage(Game.getImage(this.pressed ? 11 : 18), (int)this.x - LayoutUtils.scale(22), (int)this.y - LayoutUtils.scale(22), LayoutUtils.scale(this.size), LayoutUtils.scale(this.size));
      }
    }

  }

  public final void place(int posX, int posY) {
    this.visible = true;
    this.active = true;
    this.x = posX;
    this.y = posY;
    this.pressed = false;
  }

  public final void resetPressed() {
    this.pressed = false;
  }

  @Override
  public final boolean equals(Object other) {
    ObjectDot dot = (ObjectDot)other;
    // Equal when both coordinates match exactly.
    return dot.x == this.x && dot.y == this.y;
  }

  public final boolean isTouched() {
    // Open square reaching scale(30) either side of the centre. If scale(30) is 30, a touch 29
    // pixels off on both axes counts and one 30 pixels off does not.
    return TouchScreen.x > this.x - LayoutUtils.scale(30) && TouchScreen.x < this.x + LayoutUtils.scale(30) && TouchScreen.y > this.y - LayoutUtils.scale(30) && TouchScreen.y < this.y + LayoutUtils.scale(30);
  }
}
