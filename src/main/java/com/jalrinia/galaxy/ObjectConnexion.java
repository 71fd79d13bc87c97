/*
 * A line between two dots that the player traces by dragging along it. While dragging, update
 * projects the touch onto the segment to move a cursor and slides the cursor back after release.
 * Once the end is reached, update records the connexion in StagePlay.history and hands off to
 * StagePlay for the flag refresh and win check. draw picks the line style from the type and
 * overlays the traced part. connect must run before update, draw or distanceToTouch, because it
 * creates the cursor they write to.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.TouchScreen;

public final class ObjectConnexion extends GameObject {
  public ObjectDot start;
  public ObjectDot end;
  public EnumConnexionType type;
  public boolean complete;
  public boolean reached;
  public ClassVector cursor;
  /**
   * Position along the segment as a fraction, 0 at start and 1 at end. It is not clamped, so
   * dragging past the end leaves it above 1.
   */
  public float progress;
  public boolean recorded;
  public boolean reversed;
  public boolean dragging;

  @Override
  public final void update() {
    if (this.dragging) {
      // Touches in the bottom band of the screen, scale(125) high, are ignored, and so is every
      // touch once the puzzle is solved.
      if (!StagePlay.solved && TouchScreen.y < Game.screenHeight - LayoutUtils.scale(125)) {
        float dx = this.end.x - this.start.x;
        float dy = this.end.y - this.start.y;
        if (TouchScreen.pressed) {
          // A zero-length segment would divide by zero below, so the cursor stays on the start dot
          // and progress is left as it was.
          if (dx == 0.0F && dy == 0.0F) {
            this.cursor.x = this.start.x;
            this.cursor.y = this.start.y;
          } else {
            float lengthSquared = dx * dx + dy * dy;
            // Project the touch point onto the segment from start to end.
            this.progress = ((TouchScreen.x - this.start.x) * dx + (TouchScreen.y - this.start.y) * dy) / lengthSquared;
            // Example: start (0,0), end (100,0) and touch (40,30) give progress 0.4 and cursor
            // (40,0). Touch (150,0) gives 1.5 with the cursor held at the end.
            if (this.progress < 0.0F) {
              this.cursor.x = this.start.x;
              this.cursor.y = this.start.y;
            } else if (this.progress > 1.0F) {
              this.cursor.x = this.end.x;
              this.cursor.y = this.end.y;
            } else {
              this.cursor.x = this.start.x + this.progress * dx;
              this.cursor.y = this.start.y + this.progress * dy;
            }
          }
        } else if (this.progress <= 1.0F && !StagePlay.paused) {
          // Released: slide the cursor back towards the start dot.
          this.progress -= 0.03F;
          // From progress 0.4 the cursor gets back to the start after 14 updates.
          this.cursor.x = this.start.x + this.progress * dx;
          this.cursor.y = this.start.y + this.progress * dy;
          // With history still empty, the whole selection is dropped once the cursor is back at
          // the start. Otherwise only the drag ends.
          if (StagePlay.history.size() == 0 && this.progress <= 0.0F) {
            this.dragging = false;
            StagePlay.ready = true;
            this.start.highlighted = false;
            this.start.pressed = false;
            StagePlay.selectedDot = null;
          } else if (this.progress <= 0.0F) {
            this.dragging = false;
          }
        }
      }

      // Runs on every update while dragging, even when the touch checks above are skipped, so the
      // completion state is applied again each frame until dragging stops.
      if (this.end.isTouched() || this.progress >= 1.0F) {
        if (!this.recorded) {
          this.recorded = true;
          App.soundSelect.play();
          StagePlay.history.add(this);
          StagePlay.history.trimToSize();
        }

        // Shared flags are cleared before this connexion's own are set, so the clear cannot undo
        // them.
        StagePlay.clearConnexionFlags();
        this.reached = true;
        this.complete = true;
        this.end.pressed = true;
        this.end.highlighted = true;
        StagePlay.refreshConnexions();
        this.start.resetPressed();
        this.start.highlighted = true;
        StagePlay.checkWin();
        StagePlay.ready = false;
      }
    }

  }

  public final void connect(ObjectDot start, ObjectDot end, EnumConnexionType type) {
    this.reached = false;
    this.reversed = false;
    this.start = start;
    this.end = end;
    this.type = type;
    this.visible = true;
    this.active = true;
    this.recorded = false;
    // A fresh cursor on the start dot, which update and distanceToTouch then move.
    this.cursor = new ClassVector(this.start.x, this.start.y);
  }

  @Override
  public final void draw() {
    if (this.visible) {
      if (!this.complete) {
        if (this.dragging) {
          if (this.type == EnumConnexionType.NORMAL) {
            Game.drawLine(Game.getImage(4), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
          } else if (this.type == EnumConnexionType.OPTIONAL) {
            Game.drawDashedLine(Game.getImage(3), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
          } else if (this.type == EnumConnexionType.ONEWAY) {
            Game.drawDashedLine(Game.getImage(2), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
          }

          // While dragging, the traced part from start to cursor is drawn over the base line, with
          // a 45-pixel sprite centred on the cursor.
          Game.drawLine(Game.getImage(1), (int)this.start.x, (int)this.start.y, (int)this.cursor.x, (int)this.cursor.y);
          Game.drawImage(Game.getImage(18), (int)(this.cursor.x - 22.5), (int)(this.cursor.y - 22.5), 45, 45, null);
        } else if (this.type == EnumConnexionType.NORMAL) {
          Game.drawLine(Game.getImage(4), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        } else if (this.type == EnumConnexionType.OPTIONAL) {
          Game.drawDashedLine(Game.getImage(3), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        } else if (this.type == EnumConnexionType.ONEWAY) {
          Game.drawDashedLine(Game.getImage(2), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        }
      } else {
        if (this.type == EnumConnexionType.NORMAL) {
          Game.drawLine(Game.getImage(4), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        } else if (this.type == EnumConnexionType.OPTIONAL) {
          Game.drawDashedLine(Game.getImage(3), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        } else if (this.type == EnumConnexionType.ONEWAY) {
          Game.drawDashedLine(Game.getImage(2), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
        }

        Game.drawLine(Game.getImage(1), (int)this.start.x, (int)this.start.y, (int)this.end.x, (int)this.end.y);
      }
    }

  }

  public final void beginDrag() {
    this.dragging = true;
  }

  @Override
  public final boolean equals(Object other) {
    ObjectConnexion connexion = (ObjectConnexion)other;
    // Direction does not matter: two connexions are equal when they join the same two dots either
    // way round.
    return connexion.end.equals(this.end) && connexion.start.equals(this.start) || connexion.end.equals(this.start) && connexion.start.equals(this.end);
  }

  public final void endDrag() {
    this.dragging = false;
  }

  // Distance from the touch point to the closest point of the segment.
  public final float distanceToTouch() {
    // For a non-degenerate segment this also moves the cursor to the closest point. Example: start
    // (0,0), end (100,0) and touch (50,30) give t 0.5 and distance 30. Touch (-30,40) falls before
    // the start and gives 50.
    float dx = this.end.x - this.start.x;
    float dy = this.end.y - this.start.y;
    float offsetX;
    float offsetY;
    if (dx == 0.0F && dy == 0.0F) {
      offsetX = TouchScreen.x - this.start.x;
      offsetY = TouchScreen.y - this.start.y;
    } else {
      float lengthSquared = dx * dx + dy * dy;
      float t = ((TouchScreen.x - this.start.x) * dx + (TouchScreen.y - this.start.y) * dy) / lengthSquared;
      if (t < 0.0F) {
        this.cursor.x = this.start.x;
        this.cursor.y = this.start.y;
        offsetX = TouchScreen.x - this.start.x;
        offsetY = TouchScreen.y - this.start.y;
      } else if (t > 1.0F) {
        this.cursor.x = this.end.x;
        this.cursor.y = this.end.y;
        offsetX = TouchScreen.x - this.end.x;
        offsetY = TouchScreen.y - this.end.y;
      } else {
        this.cursor.x = dx * t + this.start.x;
        this.cursor.y = dy * t + this.start.y;
        offsetX = TouchScreen.x - this.cursor.x;
        offsetY = TouchScreen.y - this.cursor.y;
      }
    }

    return (float)Math.sqrt(offsetY * offsetY + offsetX * offsetX);
  }

  public final void reverse() {
    ObjectDot previousStart = this.start;
    this.start = this.end;
    this.end = previousStart;
    // Calling reverse twice restores the original endpoints and flag.
    this.reversed = !this.reversed;
  }
}
