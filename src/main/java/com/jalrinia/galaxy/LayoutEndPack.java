/*
 * Shows an end-of-pack panel: a background image, a title and one button slide in from x =
 * scale(500) after a short wait, then slide back out. open() resets the state. update() waits 30
 * frames, then raises progress by 0.04 per frame up to 1. close() snaps progress to 1 and counts
 * it down, clearing visible when it reaches 0. The button is updated and drawn only while
 * StagePlay.packIndex is below 159.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutEndPack extends GameObject {
	
	public Label titleLabel;
	public Button actionButton;
	
	private float progress;
	private boolean showing;
	/**
	 * Frames counted since open(); the slide-in starts once this passes 30.
	 */
	private int delayFrames;
	
	public LayoutEndPack() {
		titleLabel = new Label();
		titleLabel.setX(LayoutUtils.scale(-400));
		titleLabel.setY(LayoutUtils.scale(50));
		titleLabel.setWidth(LayoutUtils.scale(100));
		titleLabel.setHeight(LayoutUtils.scale(48));
		titleLabel.setColor(0xFF78FF6C);
		titleLabel.getOutline().enable();
		titleLabel.getOutline().setColor(0xFF054B10);
		titleLabel.setTextSize(LayoutUtils.scale(48));
		titleLabel.setTextResource(R.string.layout_endpack_title);
		
		actionButton = new Button();
		actionButton.setX(LayoutUtils.scale(-300));
		actionButton.setY(LayoutUtils.scale(310));
		actionButton.setWidth(LayoutUtils.scale(300));
		actionButton.setHeight(LayoutUtils.scale(80));
		actionButton.centerText();
		actionButton.setTextSize(LayoutUtils.scale(28));
		actionButton.setImages(Game.getImage(29), Game.getImage(30), Game.getImage(30));
		actionButton.scaleImages();
		actionButton.setTextResource(R.string.layout_resume);
		actionButton.setClickSound(Game.getSound(217));
		
		progress = 0;
		showing = false;
	}
	
	@Override
	public final void open() {
		visible = true;
		showing = true;
		progress = 0.0f;
		delayFrames = 0;
	}
	
	@Override
	public final void update() {
		if (visible) {
			// The exact comparison only holds after the clamp below has set progress to exactly 1.
			// So the button takes input once the slide-in has settled, and also on the first frame
			// after close(), which sets progress to 1 too.
			if (progress == 1.0f && StagePlay.packIndex < 159)
				actionButton.update();

			if (showing) {
				delayFrames++;
				
				// wait 30 frames before sliding in
				if (delayFrames > 30) {
					if (progress < 1) {
						progress += 0.04f;
					} else {
						progress = 1;
					}
				}
			} else {
				if (progress > 0) {
					// About 25 steps of 0.04 bring progress back to 0. The next update clamps it
					// and clears visible, which stops further work in update().
					progress -= 0.04f;
				} else {
					progress = 0;
					visible = false;
				}
			}
			titleLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(500), Game.centerX - LayoutUtils.scale(50), progress), LayoutUtils.scale(40));

			actionButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(500), LayoutUtils.scale(10), progress), LayoutUtils.scale(320));
		}
	}
	
	@Override
	public final void draw() {
		// The background rises in step with the widgets: its top eases from y = scale(310) to
		// scale(30) by the same progress. draw() itself does not check visible.
		Game.drawImage(Game.getImage(5),
				0,
				(int) MathUtils.lerpEaseOut(LayoutUtils.scale(310),
										LayoutUtils.scale(30),
										progress), 
				Game.screenWidth, 
				Game.screenHeight);
		
		titleLabel.draw();
		
		if (StagePlay.packIndex < 159)
			actionButton.draw(); 
	}
	
	@Override
	public final void close() {
		// Starting from 1 makes the slide-out always begin at the resting positions, even if
		// close() arrives during the slide-in.
		progress = 1.0f;
		showing = false;
	}
}
