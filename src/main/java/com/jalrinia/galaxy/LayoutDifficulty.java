/*
 * Animates a difficulty menu: a title label and three buttons slide in from the left and back out,
 * all driven by one progress value. build() must run first; it creates the widgets off-screen at x
 * = scale(-300) and sets active. open() starts a slide-in and close() starts a slide-out. On each
 * frame update() then raises progress by 0.06 and eases each widget's x between scale(-300) and
 * its resting place. After a slide-out finishes, update() sets App.stagePending on every frame
 * until hide() clears the flag and stops the menu.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutDifficulty extends GameObject {
	public Label titleLabel;
	public Button upperButton;
	public Button middleButton;
	public Button lowerButton;
	/**
	 * Gates both update() and draw(). Neither method checks the inherited visible flag, so the
	 * widgets keep animating and drawing after close() until hide() is called.
	 */
	private boolean active;
	/**
	 * True while sliding in after open(). False while sliding out after close(), and also right
	 * after build().
	 */
	private boolean slideFromLeft;
	/**
	 * Animation fraction from 0 to 1. Both directions restart it at 0 and count it up.
	 */
	private float progress;
	
	@Override
	public final void update() {
		if (active) {
			if (progress < 1.0f) {
				// From 0 it takes 17 steps to pass 1 (16 × 0.06 = 0.96, 17 × 0.06 ≈ 1.02). For one
				// frame the widgets are eased with a value just above 1, and the next update
				// clamps it.
				progress += 0.06f;
			} else {
				progress = 1.0f;
				// Only a finished slide-out signals the app; a finished slide-in just holds at 1.
				if (!slideFromLeft)
					App.stagePending = true;
			}
			if (slideFromLeft) {
				// Casting through int snaps each x to a whole pixel. The y values set here replace
				// the ones given in build() from the first update on.
				titleLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), Game.centerX - LayoutUtils.scale(20), progress), LayoutUtils.scale(40));
				upperButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), LayoutUtils.scale(10), progress), LayoutUtils.scale(100));
				middleButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), LayoutUtils.scale(10), progress), LayoutUtils.scale(210));
				lowerButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), LayoutUtils.scale(10), progress), LayoutUtils.scale(320));
			} else {
				// Mirrors the slide-in with the same start and end points swapped, so each widget
				// eases from its resting x back to scale(-300) on the same rows.
				titleLabel.setPosition((int) MathUtils.lerpEaseOut(Game.centerX - LayoutUtils.scale(20), LayoutUtils.scale(-300), progress), LayoutUtils.scale(40));
				upperButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(10), LayoutUtils.scale(-300), progress), LayoutUtils.scale(100));
				middleButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(10), LayoutUtils.scale(-300), progress), LayoutUtils.scale(210));
				lowerButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(10), LayoutUtils.scale(-300), progress), LayoutUtils.scale(320));
			}
			// Only the buttons get update(), and it is called after they have been moved for this
			// frame. The label is only positioned and drawn.
			upperButton.update();
			middleButton.update();
			lowerButton.update();
		}
	}

	@Override
	public final void open() {
		active = true;
		progress = 0;
		visible = true;
		// Resetting progress to 0 restarts the slide-in from off-screen, even if an earlier slide
		// had not finished.
		slideFromLeft = true;
	}

	@Override
	public final void draw() {
		if (active) {
			titleLabel.draw();
			upperButton.draw();
			middleButton.draw();
			lowerButton.draw();
		}
	}

	@Override
	public final void close() {
		progress = 0;
		// visible is cleared at once, but active stays true, so update() and draw() go on showing
		// the slide-out.
		slideFromLeft = false;
		visible = false;
	}

	public final void hide() {
		active = false;
		// Clearing stagePending here undoes the signal that update() sets at the end of a
		// slide-out.
		App.stagePending = false;
	}

	public final void build() {
		titleLabel = new Label();
		titleLabel.setX(LayoutUtils.scale(-300));
		titleLabel.setY(LayoutUtils.scale(100));
		titleLabel.setWidth(LayoutUtils.scale(48));
		titleLabel.setHeight(LayoutUtils.scale(48));
		titleLabel.setColor(0xFFFCE871);
		titleLabel.getOutline().enable();
		titleLabel.getOutline().setColor(0xFFF37C09);
		titleLabel.setTextSize(LayoutUtils.scale(64));
		titleLabel.setTextResource(R.string.layout_menu_difficulty);
		titleLabel.setAlign((byte) 0);
		
		upperButton = new Button();
		upperButton.setX(LayoutUtils.scale(-300));
		upperButton.setY(LayoutUtils.scale(150));
		upperButton.setWidth(LayoutUtils.scale(300));
		upperButton.setHeight(LayoutUtils.scale(80));
		upperButton.centerText();
		upperButton.setTextSize(LayoutUtils.scale(32));
		upperButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		upperButton.scaleImages();
		upperButton.setTextResource(R.string.layout_difficulty_normal);
		upperButton.setClickSound(Game.getSound(217));
		
		middleButton = new Button();
		middleButton.setX(LayoutUtils.scale(-300));
		middleButton.setY(LayoutUtils.scale(230));
		middleButton.setWidth(LayoutUtils.scale(300));
		middleButton.setHeight(LayoutUtils.scale(80));
		middleButton.centerText();
		middleButton.setTextSize(LayoutUtils.scale(28));
		middleButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		middleButton.scaleImages();
		middleButton.setTextResource(R.string.layout_difficulty_hell);
		middleButton.setClickSound(Game.getSound(217));
		
		lowerButton = new Button();
		lowerButton.setX(LayoutUtils.scale(-300));
		lowerButton.setY(LayoutUtils.scale(310));
		lowerButton.setWidth(LayoutUtils.scale(300));
		lowerButton.setHeight(LayoutUtils.scale(80));
		lowerButton.centerText();
		lowerButton.setTextSize(LayoutUtils.scale(28));
		lowerButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		lowerButton.scaleImages();
		lowerButton.setTextResource(R.string.layout_difficulty_insane);
		lowerButton.setClickSound(Game.getSound(217));
		
		progress = 0;
		// Leaves the menu active but in the slide-out state. Until open() is called, update()
		// eases the widgets from their resting x toward scale(-300).
		slideFromLeft = false;
		active = true;
	}

}
