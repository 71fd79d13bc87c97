/*
 * Slides the main menu's two buttons in and out, with progress rising from 0 by 0.06 per frame in
 * each direction. build() must run first. open() starts a slide-in and close() starts a slide-out,
 * which update() then animates. When slideCamera is set, App.scrollY eases alongside the buttons,
 * from scale(-200) to 0 on the way in and from 0 to -200 on the way out. Once a slide-out ends,
 * App.stagePending is set on every update until hide() stops the menu.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.MathUtils;

/**
 * Main menu: a play button and a square options button slide in from the left and back out,
 * optionally dragging the camera with them.
 */
public final class LayoutMenu extends GameObject {
	public Button optionsButton;
	public Button playButton;
	public boolean slideCamera;
	/**
	 * Gates update() and draw(). close() leaves it set, so the slide-out keeps animating and
	 * drawing until hide().
	 */
	private boolean active;
	private boolean slideFromLeft;
	private float progress;
	
	@Override
	public final void update() {
		if (active) {
			if (progress < 1.0f) {
				progress += 0.06f;
			} else {
				progress = 1.0f;
				// Only the end of a slide-out raises the signal, and it is set again on every
				// later update while active stays true.
				if (!slideFromLeft)
					App.stagePending = true;
			}
			
			if (slideFromLeft) {
				if (slideCamera)
					App.scrollY = MathUtils.lerpEaseOut(LayoutUtils.scale(-200), LayoutUtils.scale(0), progress);
				
				playButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), LayoutUtils.scale(10), progress), LayoutUtils.scale(150));
				// The options button rests right of centre at centerX plus 75 scaled.
				optionsButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), Game.centerX + LayoutUtils.scale(75), progress), LayoutUtils.scale(380));
			} else {
				if (slideCamera)
					App.scrollY = MathUtils.lerpEaseOut(LayoutUtils.scale(0), -200.0f, progress);
				
				playButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(10), LayoutUtils.scale(-300), progress), LayoutUtils.scale(150));
				optionsButton.setPosition((int) MathUtils.lerpEaseOut(Game.centerX + LayoutUtils.scale(75), LayoutUtils.scale(-300), progress), LayoutUtils.scale(380));
			}
			
			// Both buttons get update() only after being moved for this frame.
			optionsButton.update();
			playButton.update();
		}
	}

	@Override
	public final void open() {
		active = true;
		progress = 0;
		visible = true;
		slideFromLeft = true;
	}

	@Override
	public final void draw() {
		if (active) {
			playButton.draw();
			optionsButton.draw();
		}
	}

	@Override
	public final void close() {
		// visible is cleared at once, but active stays true, so update() and draw() keep running
		// the slide-out.
		progress = 0;
		slideFromLeft = false;
		visible = false;
	}

	public final void hide() {
		// Only stops updating and drawing; App.stagePending keeps whatever value the slide-out
		// gave it.
		active = false;
	}

	public final void build() {
		playButton = new Button();
		playButton.setX(LayoutUtils.scale(-300));
		playButton.setY(LayoutUtils.scale(250));
		playButton.setWidth(LayoutUtils.scale(300));
		playButton.setHeight(LayoutUtils.scale(80));
		playButton.centerText();
		playButton.setTextSize(LayoutUtils.scale(28));
		playButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		playButton.scaleImages();
		playButton.setTextResource(R.string.layout_menu_options);
		playButton.setClickSound(Game.getSound(217));
		
		optionsButton = new Button();
		optionsButton.setX(LayoutUtils.scale(-300));
		optionsButton.setY(LayoutUtils.scale(370));
		// The options button is a 150 by 150 square. Its build-time y of scale(370) is replaced by
		// scale(380) on the first update.
		optionsButton.setWidth(LayoutUtils.scale(150));
		optionsButton.setHeight(LayoutUtils.scale(150));
		optionsButton.setImages(Game.getImage(34), Game.getImage(35), Game.getImage(35));
		optionsButton.scaleImages();
		// The options button shows only its images and no text.
		optionsButton.setText(null);
		optionsButton.setClickSound(Game.getSound(217));
		progress = 0;
		slideFromLeft = false;
		active = true;
	}
}
