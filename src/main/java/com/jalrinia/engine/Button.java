/*
 * Turns the shared TouchScreen position and flags into per-frame state in update: down while a
 * touch is held inside, clicked on the release frame. draw picks the disabled image first, then
 * the pressed one, then the normal one. It then places the text centred, or indented by half the
 * text size, and vertically centred in the box. Images draw at their own size unless scaleImages
 * has fitted them to width and height.
 */
package com.jalrinia.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * An image button with an optional line of text. clicked is true on the frame a touch is released
 * inside the enabled button; the pressed image shows while a touch is held inside it.
 */
public class Button extends GameObject {
    /**
     * Reset at the start of every update, so it stays true for one frame only.
     */
    public boolean clicked;
    private boolean down;
    private boolean enabled = true;
    private boolean centered;
    private String text;
    private Bitmap normalImage;
    private Bitmap pressedImage;
    private Bitmap disabledImage;
    private Sound clickSound;
    /**
     * Bold and white, at the engine's text size as read when the button is built.
     */
    private final Paint paint = Label.createPaint(Game.config.textSize, 0xffffffff, true, false);

    public Button() {
        this.active = true;
        this.visible = true;
    }

    public Button(int x, int y, int width, int height, String text, Bitmap normalImage, Bitmap pressedImage) {
        // this() sets active and visible; setWidth and setHeight also fill halfWidth and
        // halfHeight, which draw uses to place the text.
        this();
        setPosition(x, y);
        setWidth(width);
        setHeight(height);
        this.text = text;
        // No disabled image, so a button built here keeps showing its normal image while disabled.
        setImages(normalImage, pressedImage, null);
        centerText();
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextResource(int id) {
        this.text = Game.getString(id);
    }

    public final void setTextSize(float size) {
        this.paint.setTextSize(size);
    }

    public final void centerText() {
        this.centered = true;
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setImages(Bitmap normalImage, Bitmap pressedImage, Bitmap disabledImage) {
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
        this.disabledImage = disabledImage;
    }

    /**
     * Replaces each image with a copy stretched to the button's size.
     */
    public final void scaleImages() {
        // Uses the current width and height, so set the size first; a null image stays null.
        this.normalImage = scaled(this.normalImage);
        this.pressedImage = scaled(this.pressedImage);
        this.disabledImage = scaled(this.disabledImage);
    }

    private Bitmap scaled(Bitmap image) {
        return image == null ? null : Bitmap.createScaledBitmap(image, this.width, this.height, true);
    }

    public final void setClickSound(Sound sound) {
        this.clickSound = sound;
    }

    public final void setEnabled(boolean enabled) {
        // Unlike enable, leaves active and visible as they are.
        this.enabled = enabled;
    }

    /**
     * Makes the button take input and show again.
     */
    public final void enable() {
        this.enabled = true;
        this.active = true;
        this.visible = true;
    }

    @Override
    public void update() {
        // Tested where the touch is now, so a press begun outside and released inside still counts
        // as a click.
        boolean inside = contains(TouchScreen.x, TouchScreen.y);
        this.clicked = false;
        // Recomputed each frame, so the pressed image shows only while the touch stays inside.
        this.down = this.active && this.enabled && TouchScreen.pressed && inside;
        if (this.active && this.enabled && TouchScreen.released && inside) {
            this.clicked = true;
            if (this.clickSound != null) {
                this.clickSound.play();
            }
        }
    }

    @Override
    public void draw() {
        if (!this.visible) {
            return;
        }
        Bitmap image = this.normalImage;
        // Disabled wins over pressed.
        if (!this.enabled && this.disabledImage != null) {
            image = this.disabledImage;
        } else if (this.down && this.pressedImage != null) {
            image = this.pressedImage;
        }
        if (image != null) {
            Game.drawImage(image, (int) this.x, (int) this.y);
        }
        if (this.text != null) {
            // Centred text anchors at the middle; otherwise it starts half the text size in, 12 px
            // for size 24.
            int textX = (int) this.x + (this.centered ? this.halfWidth : (int) this.paint.getTextSize() / 2);
            // Centres the span from ascent to descent on the box's middle: y 100, halfHeight 20,
            // ascent -18 and descent 5 give a baseline of 126.5, drawn at 126.
            int baseline = (int) (this.y + this.halfHeight - (this.paint.ascent() + this.paint.descent()) / 2);
            Game.drawText(this.text, textX, baseline, this.paint);
        }
    }
}
