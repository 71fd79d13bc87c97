/*
 * Builds and animates a three-row panel in which each row is a button with a title label and a
 * value label drawn over its lower part, all sliding sideways together. build() creates the
 * widgets; update() advances one shared progress value from 0 toward 1 each frame and recomputes
 * every widget's x by lerping between its start and end positions, with the direction chosen by
 * the expanding flag. open() starts the slide in and close() starts the slide out. Once an outward
 * slide completes, App.stagePending is set on every frame until hide() switches the panel off and
 * clears it. When slideEnabled is set, the slide also drives the shared App.scrollY.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutMode extends GameObject
{
    /**
     * Animation parameter shared by every widget: reset to 0 by build, open and close, raised by
     * 0.06 on each active frame, and clamped to 1 once it reaches or passes 1.
     */
    private float progress;

    public Label topTitleLabel;
    public Label topValueLabel;
    public Label middleTitleLabel;
    public Label middleValueLabel;
    public Label bottomTitleLabel;
    public Label bottomValueLabel;
    public Button topButton;
    public Button middleButton;
    public Button bottomButton;
    /**
     * Gates both update and draw. It is set by build and open and cleared only by hide, so a
     * closed panel keeps animating and drawing its slide-out until hide is called.
     */
    private boolean active;
    /**
     * Direction of the slide: true after open, when widgets move in to their resting x, and false
     * after build or close, when they move out to scale(400). It also decides whether finishing
     * the slide raises App.stagePending.
     */
    private boolean expanding;
    /**
     * When true, update also writes App.scrollY alongside the widget positions; this class never
     * assigns it, so it stays false unless set from outside.
     */
    public boolean slideEnabled;

    /**
     * Creates all nine widgets and leaves the panel active but not expanding, so any update before
     * open() runs the outward slide. The x and y given here are replaced by setPosition on the
     * first active update, while size, text, images and colours persist.
     */
    public final void build()
    {
        this.topButton = new Button();
        this.topButton.setX(LayoutUtils.scale(-300));
        this.topButton.setY(LayoutUtils.scale(80));
        this.topButton.setWidth(LayoutUtils.scale(300));
        this.topButton.setHeight(LayoutUtils.scale(80));
        this.topButton.centerText();
        this.topButton.setTextSize(LayoutUtils.scale(28));
        this.topButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
        this.topButton.scaleImages();
        this.topButton.setTextResource(R.string.res_challenge);
        this.topButton.setClickSound(Game.getSound(0xd9));
        this.middleButton = new Button();
        this.middleButton.setX(LayoutUtils.scale(-300));
        this.middleButton.setY(LayoutUtils.scale(200));
        this.middleButton.setWidth(LayoutUtils.scale(300));
        this.middleButton.setHeight(LayoutUtils.scale(80));
        this.middleButton.centerText();
        this.middleButton.setTextSize(LayoutUtils.scale(28));
        this.middleButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
        this.middleButton.scaleImages();
        this.middleButton.setTextResource(R.string.res_arcade);
        this.middleButton.setClickSound(Game.getSound(0xd9));
        this.bottomButton = new Button();
        this.bottomButton.setX(LayoutUtils.scale(-300));
        this.bottomButton.setY(LayoutUtils.scale(320));
        this.bottomButton.setWidth(LayoutUtils.scale(300));
        this.bottomButton.setHeight(LayoutUtils.scale(80));
        this.bottomButton.centerText();
        this.bottomButton.setTextSize(LayoutUtils.scale(28));
        this.bottomButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
        this.bottomButton.scaleImages();
        this.bottomButton.setTextResource(R.string.res_timeattack);
        this.bottomButton.setClickSound(Game.getSound(0xd9));

        this.topTitleLabel = new Label();
        this.topTitleLabel.setX(LayoutUtils.scale(-300));
        this.topTitleLabel.setY(LayoutUtils.scale(130));
        this.topTitleLabel.setWidth(LayoutUtils.scale(48));
        this.topTitleLabel.setHeight(LayoutUtils.scale(48));
        this.topTitleLabel.setColor(0xff6311dd);
        this.topTitleLabel.getOutline().enable();
        this.topTitleLabel.getOutline().setColor(0xffffffff);
        this.topTitleLabel.setTextSize(LayoutUtils.scale(20));
        // Shows the app name and a pack number clamped to 160: packIndex 4 gives 5, while a
        // packIndex of 159 or more gives 160.
        this.topTitleLabel.setText(Game.getString(R.string.app_name) + " " + String.valueOf(App.packIndex < 160 ? App.packIndex + 1 : 160));
        this.topTitleLabel.setAlign((byte) 1);
        this.topValueLabel = new Label();
        this.topValueLabel.setX(LayoutUtils.scale(-300));
        this.topValueLabel.setY(LayoutUtils.scale(130));
        this.topValueLabel.setWidth(LayoutUtils.scale(48));
        this.topValueLabel.setHeight(LayoutUtils.scale(48));
        this.topValueLabel.setColor(0xff6311dd);
        this.topValueLabel.getOutline().enable();
        this.topValueLabel.getOutline().setColor(0xffffffff);
        this.topValueLabel.setTextSize(LayoutUtils.scale(20));
        // Fills the "%1s" token of res_level with selection + 1 while packIndex is below 160
        // (selection 2 shows 3), and with 20 otherwise.
        this.topValueLabel.setText(Game.getString(R.string.res_level).replace("%1s", String.valueOf(App.packIndex < 160 ? (App.selection + 1) : 20)));
        this.topValueLabel.setAlign((byte) 2);

        this.middleTitleLabel = new Label();
        this.middleTitleLabel.setX(LayoutUtils.scale(-300));
        this.middleTitleLabel.setY(LayoutUtils.scale(250));
        this.middleTitleLabel.setWidth(LayoutUtils.scale(48));
        this.middleTitleLabel.setHeight(LayoutUtils.scale(48));
        this.middleTitleLabel.setColor(0xff6311dd);
        this.middleTitleLabel.getOutline().enable();
        this.middleTitleLabel.getOutline().setColor(0xffffffff);
        this.middleTitleLabel.setTextSize(LayoutUtils.scale(20));
        this.middleTitleLabel.setTextResource(R.string.res_score);
        this.middleTitleLabel.setAlign((byte) 1);
        this.middleValueLabel = new Label();
        this.middleValueLabel.setX(LayoutUtils.scale(-300));
        this.middleValueLabel.setY(LayoutUtils.scale(250));
        this.middleValueLabel.setWidth(LayoutUtils.scale(48));
        this.middleValueLabel.setHeight(LayoutUtils.scale(48));
        this.middleValueLabel.getOutline().enable();
        this.middleValueLabel.getOutline().setColor(0xffffffff);
        this.middleValueLabel.setColor(0xff6311dd);
        this.middleValueLabel.setTextSize(LayoutUtils.scale(20));
        this.middleValueLabel.setText(String.valueOf(App.arcadeScore));
        this.middleValueLabel.setAlign((byte) 2);

        this.bottomTitleLabel = new Label();
        this.bottomTitleLabel.setX(LayoutUtils.scale(-300));
        this.bottomTitleLabel.setY(LayoutUtils.scale(370));
        this.bottomTitleLabel.setWidth(LayoutUtils.scale(48));
        this.bottomTitleLabel.setHeight(LayoutUtils.scale(48));
        this.bottomTitleLabel.setColor(0xff6311dd);
        this.bottomTitleLabel.getOutline().enable();
        this.bottomTitleLabel.getOutline().setColor(0xffffffff);
        this.bottomTitleLabel.setTextSize(LayoutUtils.scale(20));
        this.bottomTitleLabel.setTextResource(R.string.res_best_level);
        this.bottomTitleLabel.setAlign((byte) 1);
        this.bottomValueLabel = new Label();
        this.bottomValueLabel.setX(LayoutUtils.scale(-300));
        this.bottomValueLabel.setY(LayoutUtils.scale(370));
        this.bottomValueLabel.setWidth(LayoutUtils.scale(48));
        this.bottomValueLabel.setHeight(LayoutUtils.scale(48));
        this.bottomValueLabel.setColor(0xff6311dd);
        this.bottomValueLabel.getOutline().enable();
        this.bottomValueLabel.getOutline().setColor(0xffffffff);
        this.bottomValueLabel.setTextSize(LayoutUtils.scale(20));
        this.bottomValueLabel.setText(String.valueOf(App.bestTimeAttackLevel));
        this.bottomValueLabel.setAlign((byte) 2);

        // Because expanding is false here, the first updates slide the widgets outward and, after
        // about 18 frames, raise App.stagePending, unless open() is called first.
        this.active = true;
        this.progress = 0f;
        this.expanding = false;
    }
    @Override
    public final void update() {
        if (this.active) {
            // advance the slide animation by a fixed step per frame
            if (this.progress < 1.0f) {
                // The check comes before the step, so progress goes 0.06, 0.12 … 0.96 and then
                // 1.02 on the 17th frame; the 18th frame clamps it to 1. For that one frame the
                // lerps receive a value just above 1.
                this.progress += 0.06f;
            } else {
                this.progress = 1f;
                // Only the outward slide signals completion, and it re-raises App.stagePending on
                // every frame after finishing until hide() clears active.
                if (!this.expanding)
                    App.stagePending = true;
            }
            // Inward slide: buttons travel from scale(300) to scale(10), title labels from
            // scale(300) to scale(30), and value labels from scale(500) to scale(240). The y
            // values are the rows' fixed positions and must match the outward branch, or widgets
            // would jump vertically when the direction flips.
            if (this.expanding) {
                // Scrolls App.scrollY from scale(-200) to scale(0) in step with the widgets.
                if (this.slideEnabled)
                    App.scrollY = MathUtils.lerp(LayoutUtils.scale(-200), LayoutUtils.scale(0), this.progress);
                this.topButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(100));
                this.topTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(160));
                this.topValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), LayoutUtils.scale(240), this.progress), LayoutUtils.scale(160));
                this.middleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(210));
                this.middleTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(270));
                this.middleValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), LayoutUtils.scale(240), this.progress), LayoutUtils.scale(270));
                this.bottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(10), this.progress), LayoutUtils.scale(320));
                this.bottomTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(300), LayoutUtils.scale(30), this.progress), LayoutUtils.scale(380));
                this.bottomValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(500), LayoutUtils.scale(240), this.progress), LayoutUtils.scale(380));
            } else {
                // Outward slide: every widget starts from its resting x and ends at scale(400), so
                // the panel leaves as one. Labels stay 60 below their button's y (button 100,
                // labels 160), and App.scrollY goes from scale(0) toward -200.
                if (this.slideEnabled)
                    App.scrollY = MathUtils.lerp(LayoutUtils.scale(0), -200, this.progress);
                this.topButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(100));
                this.topTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(160));
                this.topValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(240), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(160));
                this.middleButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(210));
                this.middleTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(270));
                this.middleValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(240), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(270));
                this.bottomButton.setPosition((int) MathUtils.lerp(LayoutUtils.scale(10), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(320));
                this.bottomTitleLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(30), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(380));
                this.bottomValueLabel.setPosition((int) MathUtils.lerp(LayoutUtils.scale(240), LayoutUtils.scale(400), this.progress), LayoutUtils.scale(380));
            }
            // Buttons are updated after every position for this frame is set. Labels have no
            // update call; they are only repositioned and drawn.
            this.topButton.update();
            this.middleButton.update();
            this.bottomButton.update();
        }
    }
    /**
     * Buttons are drawn first so the labels, which sit inside the lower part of each button
     * (button at y 100 with height 80, labels at 160), paint over them. Drawing depends on active,
     * not visible, so the slide-out stays on screen after close().
     */
    @Override
    public final void draw() {
        if (this.active) {
            this.topButton.draw();
            this.middleButton.draw();
            this.bottomButton.draw();
            this.topTitleLabel.draw();
            this.topValueLabel.draw();
            this.middleTitleLabel.draw();
            this.middleValueLabel.draw();
            this.bottomValueLabel.draw();
            this.bottomTitleLabel.draw();
        }
    }
    /**
     * Restarts the slide from progress 0 in the inward direction and reactivates a panel that
     * hide() switched off. Calling it mid-slide makes the widgets jump to their outer start x.
     */
    @Override
    public final void open() {
        this.active = true;
        this.progress = 0f;
        this.visible = true;
        this.expanding = true;
    }
    /**
     * Starts the outward slide from progress 0 but leaves active true, so update and draw keep
     * running until hide() is called. visible is cleared, but draw here doesn't check it.
     */
    @Override
    public final void close() {
        this.progress = 0f;
        this.expanding = false;
        this.visible = false;
    }

    /**
     * Final step after close: stops update and draw and clears App.stagePending, so the flag
     * raised by the finished outward slide is no longer reasserted.
     */
    public final void hide()
    {
        this.active = false;
        App.stagePending = false;
    }
}
