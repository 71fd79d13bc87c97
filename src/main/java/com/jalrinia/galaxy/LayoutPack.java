/*
 * Drives a page picker over pages 0 to 159. A LevelGallery holds the current page, a label shows
 * the app name with the 1-based page number, and two buttons step the gallery back and forward.
 * build() constructs the widgets, moves the gallery to the clamped App.packIndex and then
 * activates the panel. update() lets the gallery update first, refreshes the label and button
 * enablement when its page differs from displayedPage, and then applies button clicks.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;

public final class LayoutPack extends GameObject
{
    private Label pageLabel;
    public LevelGallery selector;
    private boolean active;
    public int savedPage;
    public int displayedPage;
    private boolean pageChanged;
    public Button prevButton;
    public Button nextButton;

    @Override
    public final void update() {
        if (this.active) {
            // The gallery is updated before the page check so that a page change it made this
            // frame shows up in the label and buttons in the same frame.
            this.selector.update();
            if (!this.pageChanged && this.selector.getCurrent() != this.displayedPage) {
                this.pageChanged = true;
                // The label shows getCurrent() + 1, so page 0 reads as 1 and page 159 as 160.
                this.pageLabel.setText(Game.getString(R.string.app_name) + " " + String.valueOf(this.selector.getCurrent() + 1));
            }
            // enable or disable the paging buttons at the first and last page
            if (this.pageChanged) {
                // Page 0 disables previous, page 159 disables next, and any other page enables
                // both. pageChanged is cleared right after, in the same frame it was raised.
                if (this.selector.getCurrent() > 0)
                    this.prevButton.setEnabled(true);
                else if (this.selector.getCurrent() == 0)
                    this.prevButton.setEnabled(false);
                if (this.selector.getCurrent() == 159)
                    this.nextButton.setEnabled(false);
                else
                    this.nextButton.setEnabled(true);
                this.pageChanged = false;
            }
            this.prevButton.update();
            // Each click is read straight after that button's update. Stepping back re-enables
            // next, and reaching page 0 disables previous.
            if (this.prevButton.clicked) {
                if (this.selector.getCurrent() > 0) {
                    this.selector.setCurrent(this.selector.getCurrent() - 1);
                    this.nextButton.setEnabled(true);
                }
                if (this.selector.getCurrent() == 0)
                    this.prevButton.setEnabled(false);
            }
            this.nextButton.update();
            // Stepping forward re-enables previous, and arriving at page 159 disables next.
            if (this.nextButton.clicked) {
                if (this.selector.getCurrent() < 160) {
                    this.selector.setCurrent(this.selector.getCurrent() + 1);
                    this.prevButton.setEnabled(true);
                }
                if (this.selector.getCurrent() == 159)
                    this.nextButton.setEnabled(false);
            }
        }
    }
    @Override
    public final void draw() {
        if (this.active) {
            // A header strip is drawn first, raised scale(10) above the top edge, so the label,
            // gallery and buttons paint over it.
            Game.drawImage(Game.getImage(50), 0, -LayoutUtils.scale(10), Game.screenWidth, LayoutUtils.scale(85));
            this.pageLabel.draw();
            this.selector.draw();
            this.prevButton.draw();
            this.nextButton.draw();
        }
    }
    /**
     * active stays false while the widgets are created and is set true only once the buttons and
     * label exist.
     */
    public final void build() {
        this.pageChanged = false;
        this.active = false;
        this.displayedPage = -1;
        this.savedPage = -1;
        this.selector = new LevelGallery(this);
        this.prevButton = new Button();
        this.prevButton.setX(LayoutUtils.scale(0));
        this.prevButton.setY(LayoutUtils.scale(0));
        this.prevButton.setWidth(LayoutUtils.scale(82));
        this.prevButton.setHeight(LayoutUtils.scale(82));
        this.prevButton.setImages(Game.getImage(23), null, Game.getImage(24));
        this.prevButton.scaleImages();
        this.prevButton.setText(null);
        this.nextButton = new Button();
        this.nextButton.setX(LayoutUtils.scale(260));
        this.nextButton.setY(LayoutUtils.scale(0));
        this.nextButton.setWidth(LayoutUtils.scale(82));
        this.nextButton.setHeight(LayoutUtils.scale(82));
        this.nextButton.setImages(Game.getImage(25), null, Game.getImage(26));
        this.nextButton.scaleImages();
        this.nextButton.setText(null);
        this.pageLabel = new Label();
        this.pageLabel.setX(Game.centerX - LayoutUtils.scale(50));
        this.pageLabel.setY(LayoutUtils.scale(10));
        this.pageLabel.setWidth(LayoutUtils.scale(100));
        this.pageLabel.setHeight(LayoutUtils.scale(48));
        this.pageLabel.setColor(0xfffce871);
        this.pageLabel.getOutline().enable();
        this.pageLabel.getOutline().setColor(0xfff37c09);
        this.pageLabel.setTextSize(LayoutUtils.scale(40));
        this.pageLabel.setAlign((byte) 0);
        this.active = true;
        // Clamps the starting page, so packIndex 170 opens page 159. The buttons are disabled here
        // only when packIndex is exactly 0 or 159.
        this.selector.moveTo(App.packIndex < 160 ? App.packIndex : 159);
        if (App.packIndex == 0)
            this.prevButton.setEnabled(false);
        if (App.packIndex == 159)
            this.nextButton.setEnabled(false);
        this.pageLabel.setText(Game.getString(R.string.app_name) + " " + String.valueOf(this.selector.getCurrent() + 1));
    }
}
