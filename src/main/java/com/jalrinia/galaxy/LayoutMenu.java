package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.MathUtils;

/**
 * Main menu: an options button and a square start button slide in from the left and back out,
 * optionally dragging the camera with them.
 */
public final class LayoutMenu extends GameObject {
	public Button startButton;
	public Button optionsButton;
	public boolean slideCamera;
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
				// While the slide-out has finished, the stage request is raised again every frame.
				// hide() here does not clear it.
				if (!slideFromLeft)
					App.stagePending = true;
			}
			
			if (slideFromLeft) {
				if (slideCamera)
					App.scrollY = MathUtils.lerpEaseOut(LayoutUtils.scale(-200), LayoutUtils.scale(0), progress);
				
				optionsButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), LayoutUtils.scale(10), progress), LayoutUtils.scale(150));
				// The start button rests right of centre at centerX plus 75 scaled.
				startButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(-300), Game.centerX + LayoutUtils.scale(75), progress), LayoutUtils.scale(380));
			} else {
				if (slideCamera)
					App.scrollY = MathUtils.lerpEaseOut(LayoutUtils.scale(0), -200.0f, progress);
				
				optionsButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(10), LayoutUtils.scale(-300), progress), LayoutUtils.scale(150));
				startButton.setPosition((int) MathUtils.lerpEaseOut(Game.centerX + LayoutUtils.scale(75), LayoutUtils.scale(-300), progress), LayoutUtils.scale(380));
			}
			
			startButton.update();
			optionsButton.update();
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
			optionsButton.draw();
			startButton.draw();
		}
	}

	@Override
	public final void close() {
		progress = 0;
		slideFromLeft = false;
		// visible drops at once, but draw() keeps drawing because active is still true.
		visible = false;
	}

	public final void hide() {
		active = false;
	}

	public final void build() {
		optionsButton = new Button();
		optionsButton.setX(LayoutUtils.scale(-300));
		optionsButton.setY(LayoutUtils.scale(250));
		optionsButton.setWidth(LayoutUtils.scale(300));
		optionsButton.setHeight(LayoutUtils.scale(80));
		optionsButton.centerText();
		optionsButton.setTextSize(LayoutUtils.scale(28));
		optionsButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		optionsButton.scaleImages();
		optionsButton.setTextResource(R.string.layout_menu_options);
		optionsButton.setClickSound(Game.getSound(217));
		
		startButton = new Button();
		startButton.setX(LayoutUtils.scale(-300));
		startButton.setY(LayoutUtils.scale(370));
		startButton.setWidth(LayoutUtils.scale(150));
		startButton.setHeight(LayoutUtils.scale(150));
		startButton.setImages(Game.getImage(34), Game.getImage(35), Game.getImage(35));
		startButton.scaleImages();
		// The start button shows only its images and no text.
		startButton.setText(null);
		startButton.setClickSound(Game.getSound(217));
		progress = 0;
		// active is true with slideFromLeft false. Until open() is called, update() plays the
		// slide-out and then raises App.stagePending.
		slideFromLeft = false;
		active = true;
	}
}
