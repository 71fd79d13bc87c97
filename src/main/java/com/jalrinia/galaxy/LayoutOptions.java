/*
 * Builds and animates an options panel: a header plus four rows, each a text label beside a pair
 * of image buttons whose images follow one boolean flag (musicEnabled, soundEnabled and
 * vibrationEnabled from Game, plus Util.locked). It uses the same slide scheme as LayoutMode.
 * build() creates the widgets, and open() and close() reset the progress value and choose the
 * direction. update() advances progress by 0.06 per frame and repositions every widget by lerp,
 * and draw() paints a full-screen backdrop that slides vertically with them. When the outward
 * slide finishes, App.stagePending is raised each frame until hide() deactivates the panel.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutOptions extends GameObject
{
    /**
     * Shared 0-to-1 slide parameter for all widgets and the backdrop; it is reset by build, open
     * and close.
     */
    private float progress;

    /**
     * Panel title, and the only widget whose resting x depends on Game.centerX rather than a fixed
     * scaled value.
     */
    public Label headerLabel;
    public Label leftTopLabel;
    public Label leftMiddleLabel;
    /**
     * This is the vibration label, positioned at row y 220 beside leftBottomButton and
     * rightBottomButton. leftBottomLabel is the lock label at y 300 beside leftLowerButton and
     * rightLowerButton.
     */
    public Label leftLowerLabel;
    public Label leftBottomLabel;
    /**
     * In each left/right pair both buttons read the same flag: the left shows image 0x2f when the
     * flag is true and 0x2e otherwise, and the right shows 0x30 when true and 0x31 otherwise.
     */
    public Button leftTopButton;
    public Button rightTopButton;
    public Button leftMiddleButton;
    public Button rightMiddleButton;
    public Button leftBottomButton;
    public Button rightBottomButton;
    public Button leftLowerButton;
    public Button rightLowerButton;
    /**
     * Gates update and draw. It is set by build and open and cleared only by hide, so the outward
     * slide keeps running after close.
     */
    private boolean active;
    /**
     * True while sliding in after open, and false after build or close, when sliding out; only the
     * outward slide raises App.stagePending at its end.
     */
    private boolean expanding;

    /**
     * Creates the header, four labels and eight buttons, and leaves the panel active with
     * expanding false. All x and y set here are overwritten by setPosition on the first active
     * update. Text sizes, colours and button images persist, and the images reflect the flags only
     * as they stand when build runs, since nothing in this class replaces them later.
     */
    public final void build()
    {
        this.headerLabel = new Label();
        this.headerLabel.setX(LayoutUtils.scale(-300));
        this.headerLabel.setY(LayoutUtils.scale(50));
        this.headerLabel.setWidth(LayoutUtils.scale(48));
        this.headerLabel.setHeight(LayoutUtils.scale(48));
        this.headerLabel.setColor(0xfffce871);
        this.headerLabel.getOutline().enable();
        this.headerLabel.getOutline().setColor(0xfff37c09);
        this.headerLabel.setTextSize(LayoutUtils.scale(48));
        this.headerLabel.setTextResource(R.string.res_options);
        this.headerLabel.setAlign((byte) 0);

        this.leftTopLabel = new Label();
        this.leftTopLabel.setX(LayoutUtils.scale(-300));
        this.leftTopLabel.setY(LayoutUtils.scale(130));
        this.leftTopLabel.setWidth(LayoutUtils.scale(48));
        this.leftTopLabel.setHeight(LayoutUtils.scale(48));
        this.leftTopLabel.setColor(0xffffffff);
        this.leftTopLabel.setTextSize(LayoutUtils.scale(24));
        this.leftTopLabel.setText(Game.getString(R.string.res_music));
        this.leftTopLabel.setAlign((byte) 1);
        this.leftTopButton = new Button();
        this.leftTopButton.setX(LayoutUtils.scale(140));
        this.leftTopButton.setY(LayoutUtils.scale(100));
        this.leftTopButton.setWidth(LayoutUtils.scale(82));
        this.leftTopButton.setHeight(LayoutUtils.scale(82));
        // The right button below inverts the same musicEnabled test, so both images switch
        // together when the flag differs at the next build.
        this.leftTopButton.setImages(Game.getImage(Game.musicEnabled ? 0x2f : 0x2e), null, null);
        this.leftTopButton.scaleImages();
        this.leftTopButton.setText(null);
        this.rightTopButton = new Button();
        this.rightTopButton.setX(LayoutUtils.scale(210));
        this.rightTopButton.setY(LayoutUtils.scale(100));
        this.rightTopButton.setWidth(LayoutUtils.scale(82));
        this.rightTopButton.setHeight(LayoutUtils.scale(82));
        this.rightTopButton.setImages(Game.getImage(!Game.musicEnabled ? 0x31 : 0x30), null, null);
        this.rightTopButton.scaleImages();
        this.rightTopButton.setText(null);

        this.leftMiddleLabel = new Label();
        this.leftMiddleLabel.setX(LayoutUtils.scale(-300));
        this.leftMiddleLabel.setY(LayoutUtils.scale(130));
        this.leftMiddleLabel.setWidth(LayoutUtils.scale(48));
        this.leftMiddleLabel.setHeight(LayoutUtils.scale(48));
        this.leftMiddleLabel.setColor(0xffffffff);
        this.leftMiddleLabel.setTextSize(LayoutUtils.scale(24));
        this.leftMiddleLabel.setText(Game.getString(R.string.res_sound));
        this.leftMiddleLabel.setAlign((byte) 1);
        this.leftMiddleButton = new Button();
        this.leftMiddleButton.setX(LayoutUtils.scale(140));
        this.leftMiddleButton.setY(LayoutUtils.scale(100));
        this.leftMiddleButton.setWidth(LayoutUtils.scale(82));
        this.leftMiddleButton.setHeight(LayoutUtils.scale(82));
        this.leftMiddleButton.setImages(Game.getImage(Game.soundEnabled ? 0x2f : 0x2e), null, null);
        this.leftMiddleButton.scaleImages();
        this.leftMiddleButton.setText(null);
        this.rightMiddleButton = new Button();
        this.rightMiddleButton.setX(LayoutUtils.scale(210));
        this.rightMiddleButton.setY(LayoutUtils.scale(100));
        this.rightMiddleButton.setWidth(LayoutUtils.scale(82));
        this.rightMiddleButton.setHeight(LayoutUtils.scale(82));
        this.rightMiddleButton.setImages(Game.getImage(!Game.soundEnabled ? 0x31 : 0x30), null, null);
        this.rightMiddleButton.scaleImages();
        this.rightMiddleButton.setText(null);

        this.leftLowerLabel = new Label();
        this.leftLowerLabel.setX(LayoutUtils.scale(-300));
        this.leftLowerLabel.setY(LayoutUtils.scale(250));
        this.leftLowerLabel.setWidth(LayoutUtils.scale(48));
        this.leftLowerLabel.setHeight(LayoutUtils.scale(48));
        this.leftLowerLabel.setColor(0xffffffff);
        this.leftLowerLabel.setTextSize(LayoutUtils.scale(20));
        this.leftLowerLabel.setTextResource(R.string.res_vibration);
        this.leftLowerLabel.setAlign((byte) 1);
        this.leftBottomButton = new Button();
        this.leftBottomButton.setX(LayoutUtils.scale(140));
        this.leftBottomButton.setY(LayoutUtils.scale(220));
        this.leftBottomButton.setWidth(LayoutUtils.scale(82));
        this.leftBottomButton.setHeight(LayoutUtils.scale(82));
        this.leftBottomButton.setImages(Game.getImage(Game.vibrationEnabled ? 0x2f : 0x2e), null, null);
        this.leftBottomButton.scaleImages();
        this.leftBottomButton.setText(null);
        this.rightBottomButton = new Button();
        this.rightBottomButton.setX(LayoutUtils.scale(210));
        this.rightBottomButton.setY(LayoutUtils.scale(220));
        this.rightBottomButton.setWidth(LayoutUtils.scale(82));
        this.rightBottomButton.setHeight(LayoutUtils.scale(82));
        this.rightBottomButton.setImages(Game.getImage(!Game.vibrationEnabled ? 0x31 : 0x30), null, null);
        this.rightBottomButton.scaleImages();
        this.rightBottomButton.setText(null);

        this.leftBottomLabel = new Label();
        this.leftBottomLabel.setX(LayoutUtils.scale(-300));
        this.leftBottomLabel.setY(LayoutUtils.scale(250));
        this.leftBottomLabel.setWidth(LayoutUtils.scale(48));
        this.leftBottomLabel.setHeight(LayoutUtils.scale(48));
        this.leftBottomLabel.setColor(0xffffffff);
        this.leftBottomLabel.setTextSize(LayoutUtils.scale(24));
        this.leftBottomLabel.setTextResource(R.string.res_lock);
        this.leftBottomLabel.setAlign((byte) 1);
        this.leftLowerButton = new Button();
        this.leftLowerButton.setX(LayoutUtils.scale(140));
        this.leftLowerButton.setY(LayoutUtils.scale(220));
        this.leftLowerButton.setWidth(LayoutUtils.scale(82));
        this.leftLowerButton.setHeight(LayoutUtils.scale(82));
        // This pair follows Util.locked rather than one of the Game settings.
        this.leftLowerButton.setImages(Game.getImage(Util.locked ? 0x2f : 0x2e), null, null);
        this.leftLowerButton.scaleImages();
        this.leftLowerButton.setText(null);
        this.rightLowerButton = new Button();
        this.rightLowerButton.setX(LayoutUtils.scale(210));
        this.rightLowerButton.setY(LayoutUtils.scale(220));
        this.rightLowerButton.setWidth(LayoutUtils.scale(82));
        this.rightLowerButton.setHeight(LayoutUtils.scale(82));
        this.rightLowerButton.setImages(Game.getImage(!Util.locked ? 0x31 : 0x30), null, null);
        this.rightLowerButton.scaleImages();
        this.rightLowerButton.setText(null);

        // As in LayoutMode, expanding false means any update before open() runs the outward slide
        // and, when it ends, raises App.stagePending.
        this.active = true;
        this.progress = 0f;
        this.expanding = false;
    }
    @Override
    public final void update() {
        if (this.active) {
            // advance the slide animation by a fixed step per frame
            if (this.progress < 1.0f) {
                // The check comes before the step, so the 17th frame sees 1.02 and the 18th clamps
                // it to 1; from then on, while sliding out, App.stagePending is set every frame.
                this.progress += 0.06f;
            } else {
                this.progress = 1f;
                // Completion is signalled only for the outward slide; a finished inward slide
                // simply holds progress at 1.
                if (!this.expanding)
                    App.stagePending = true;
            }
            // Inward slide: everything starts at x scale(300). Labels end at scale(30), left
            // buttons at scale(140), right buttons at scale(210) and the header at centerX minus
            // scale(20). Rows are 80 apart: labels at y 60, 140, 220 and 300, with buttons 40
            // higher at 20, 100, 180 and 260.
            if (this.expanding) {
                this.headerLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), Game.centerX - LayoutUtils.scale(20), this.progress), LayoutUtils.scale(5));
                this.leftTopLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(60));
                this.leftMiddleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(140));
                this.leftLowerLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(220));
                this.leftBottomLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(300));
                this.leftTopButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(140), this.progress), LayoutUtils.scale(20));
                this.rightTopButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(210), this.progress), LayoutUtils.scale(20));
                this.leftMiddleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(140), this.progress), LayoutUtils.scale(100));
                this.rightMiddleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(210), this.progress), LayoutUtils.scale(100));
                this.leftBottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(140), this.progress), LayoutUtils.scale(180));
                this.rightBottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(210), this.progress), LayoutUtils.scale(180));
                this.leftLowerButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(140), this.progress), LayoutUtils.scale(260));
                this.rightLowerButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(210), this.progress), LayoutUtils.scale(260));
            } else {
                // The outward slide mirrors the inward one: each widget starts at its resting x
                // and ends at scale(400) with the same y, so both branches must be edited together
                // to keep widgets from jumping when the direction flips.
                this.headerLabel.setPosition((int) MathUtils.lerp(Game.centerX - LayoutUtils.scale(20), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(5));
                this.leftMiddleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(140));
                this.leftLowerLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(220));
                this.leftBottomLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(300));
                this.leftTopLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(60));
                this.leftTopButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(140), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(20));
                this.rightTopButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(210), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(20));
                this.leftMiddleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(140), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(100));
                this.rightMiddleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(210), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(100));
                this.leftBottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(140), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(180));
                this.rightBottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(210), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(180));
                this.leftLowerButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(140), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(260));
                this.rightLowerButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(210), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(260));
            }
            // All eight buttons are updated after repositioning; the header and labels are only
            // positioned and drawn.
            this.rightTopButton.update();
            this.leftTopButton.update();
            this.rightMiddleButton.update();
            this.leftMiddleButton.update();
            this.rightBottomButton.update();
            this.leftBottomButton.update();
            this.rightLowerButton.update();
            this.leftLowerButton.update();
        }
    }
    /**
     * The backdrop image is drawn first at screen size and offset vertically. While expanding, its
     * top moves from scale(400) to scale(10), and while closing, from scale(10) to scale(400). At
     * progress 0.5 it sits midway, and the widgets drawn after it appear on top. Drawing depends
     * on active, not visible.
     */
    @Override
    public final void draw() {
        if (this.active) {
            Game.drawImage(Game.getImage(5), 0, (int) MathUtils.lerp(this.expanding ? LayoutUtils.scale(400) : LayoutUtils.scale(10), this.expanding ? LayoutUtils.scale(10) : LayoutUtils.scale(400), this.progress), Game.screenWidth, Game.screenHeight);
            this.headerLabel.draw();
            this.leftTopLabel.draw();
            this.leftTopButton.draw();
            this.rightTopButton.draw();
            this.leftMiddleLabel.draw();
            this.leftMiddleButton.draw();
            this.rightMiddleButton.draw();
            this.leftLowerLabel.draw();
            this.leftBottomButton.draw();
            this.rightBottomButton.draw();
            this.leftBottomLabel.draw();
            this.rightLowerButton.draw();
            this.leftLowerButton.draw();
        }
    }
    /**
     * Starts the inward slide from progress 0 and reactivates a panel that hide() switched off.
     */
    @Override
    public final void open() {
        this.active = true;
        this.progress = 0f;
        this.visible = true;
        this.expanding = true;
    }
    /**
     * Starts the outward slide from progress 0 but keeps active set, so update and draw continue
     * until hide() is called.
     */
    @Override
    public final void close() {
        this.progress = 0f;
        this.expanding = false;
        this.visible = false;
    }

    /**
     * Stops update and draw and clears App.stagePending, ending the per-frame re-raise after an
     * outward slide.
     */
    public final void hide()
    {
        this.active = false;
        App.stagePending = false;
    }
}
