/*
 * Shows a game-over panel: a title, three rows of caption and value, and an OK button slide in
 * from x = scale(400) over a background image that rises from below. showResult() fills in the
 * values and starts the slide-in, and update() raises progress by 0.04 per frame up to 1. close()
 * snaps progress to 1 and counts it down, and the panel clears visible once progress reaches 0.
 * Each row pairs a caption label with a value label at the same y, placed at scaled x 30 and 200.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Button;
import com.jalrinia.engine.Game;
import com.jalrinia.engine.GameObject;
import com.jalrinia.engine.Label;
import com.jalrinia.engine.MathUtils;

public final class LayoutGameOver extends GameObject {
	private Label									titleLabel;
	private Label									firstLabel;
	private Label									firstValue;
	private Label									secondLabel;
	private Label									secondValue;
	private Label									thirdLabel;
	private Label									thirdValue;
	public Button									actionButton;
	/**
	 * Animation fraction: 0 means off-screen at x = scale(400), and 1 means the resting layout.
	 */
	private float									progress;
	/**
	 * True while sliding in or held in place; false while sliding out.
	 */
	private boolean									showing;
	
	public LayoutGameOver() {
		// Starts hidden so that the first showResult() call passes its visible check.
		visible = false;
		
		titleLabel = new Label();
		titleLabel.setX(LayoutUtils.scale(-400));
		titleLabel.setY(LayoutUtils.scale(50));
		titleLabel.setWidth(LayoutUtils.scale(100));
		titleLabel.setHeight(LayoutUtils.scale(48));
		titleLabel.setColor(0xFFF35D3F);
		titleLabel.getOutline().enable();
		titleLabel.getOutline().setColor(0xFF4A2506);
		titleLabel.setTextSize(LayoutUtils.scale(48));
		titleLabel.setTextResource(R.string.layout_gameover_title);
		
		firstLabel = new Label();
		firstLabel.setX(LayoutUtils.scale(-400));
		firstLabel.setY(LayoutUtils.scale(120));
		firstLabel.setWidth(LayoutUtils.scale(100));
		firstLabel.setHeight(LayoutUtils.scale(48));
		firstLabel.setColor(0xFFFFFFFF);
		firstLabel.setTextSize(LayoutUtils.scale(32));
		firstLabel.setTextResource(R.string.layout_gameover_time);
		firstLabel.setAlign((byte) 1);
		
		// The value labels get no text resource here; showResult() sets their text each time the
		// panel opens.
		firstValue = new Label();
		firstValue.setX(LayoutUtils.scale(-400));
		firstValue.setY(LayoutUtils.scale(120));
		firstValue.setWidth(LayoutUtils.scale(100));
		firstValue.setHeight(LayoutUtils.scale(48));
		firstValue.setColor(0xFFFFFFFF);
		firstValue.setTextSize(LayoutUtils.scale(32));
		firstValue.setAlign((byte) 2);
		
		secondLabel = new Label();
		secondLabel.setX(LayoutUtils.scale(-400));
		secondLabel.setY(LayoutUtils.scale(180));
		secondLabel.setWidth(LayoutUtils.scale(100));
		secondLabel.setHeight(LayoutUtils.scale(48));
		secondLabel.setColor(0xFFFFFFFF);
		secondLabel.setTextSize(LayoutUtils.scale(32));
		secondLabel.setTextResource(R.string.layout_gameover_score);
		secondLabel.setAlign((byte) 1);
		
		secondValue = new Label();
		secondValue.setX(LayoutUtils.scale(-400));
		secondValue.setY(LayoutUtils.scale(180));
		secondValue.setWidth(LayoutUtils.scale(100));
		secondValue.setHeight(LayoutUtils.scale(48));
		secondValue.setColor(0xFFFFFFFF);
		secondValue.setTextSize(LayoutUtils.scale(32));
		secondValue.setAlign((byte) 2);
		
		thirdLabel = new Label();
		thirdLabel.setX(LayoutUtils.scale(-400));
		thirdLabel.setY(LayoutUtils.scale(240));
		thirdLabel.setWidth(LayoutUtils.scale(100));
		thirdLabel.setHeight(LayoutUtils.scale(48));
		thirdLabel.setColor(0xFFFFFFFF);
		thirdLabel.setTextSize(LayoutUtils.scale(32));
		thirdLabel.setTextResource(R.string.layout_gameover_mode);
		thirdLabel.setAlign((byte) 1);
		
		thirdValue = new Label();
		thirdValue.setX(LayoutUtils.scale(-400));
		thirdValue.setY(LayoutUtils.scale(240));
		thirdValue.setWidth(LayoutUtils.scale(100));
		thirdValue.setHeight(LayoutUtils.scale(48));
		thirdValue.setColor(0xFFFFFFFF);
		thirdValue.setTextSize(LayoutUtils.scale(32));
		thirdValue.setAlign((byte) 2);
		
		// The y of scale(350) given here is replaced by scale(320) from the first update on, and
		// the x of every widget is likewise replaced by update().
		actionButton = new Button(LayoutUtils.scale(-400),
										LayoutUtils.scale(350),
										LayoutUtils.scale(300),
										LayoutUtils.scale(80),
										Game.getString(R.string.layout_ok),
										Game.getImage(29),
										Game.getImage(30));
		actionButton.setTextSize(LayoutUtils.scale(28));
		actionButton.scaleImages();
		actionButton.setClickSound(Game.getSound(217));
		
		progress = 0;
		showing = false;
	}
	
	public final void showResult(long completionTime, int totalScore) {
		// Calls made while the panel is visible do nothing and keep the earlier values. This
		// includes calls during a slide-out, until progress reaches 0.
		if (!visible) {
			progress = 0;
			visible = true;
			showing = true;
			
			// The time goes through Util.formatTime, while the score is written as a plain decimal
			// number.
			firstValue.setText(Util.formatTime(completionTime));
			secondValue.setText(String.valueOf(totalScore));
			// The third row shows the best time-attack level, App.bestTimeAttackLevel.
			thirdValue.setText(String.valueOf(App.bestTimeAttackLevel));
		}
	}
	
	@Override
	public final void update() {
		if (visible) {
			if (showing) {
				// From 0, 25 steps of 0.04 reach about 1. The next update clamps progress to
				// exactly 1, and it stays there while showing is true.
				if (progress < 1) {
					progress += 0.04f;
				} else {
					progress = 1;
				}
			} else {
				if (progress > 0) {
					progress -= 0.04f;
				} else {
					progress = 0;
					// Once hidden, update() stops moving the widgets and showResult() accepts a
					// new result.
					visible = false;
				}			
			}
			
			titleLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), Game.centerX - LayoutUtils.scale(50), progress), LayoutUtils.scale(50));
			firstLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(30), progress), LayoutUtils.scale(120));
			firstValue.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(200), progress), LayoutUtils.scale(120));
			secondLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(30), progress), LayoutUtils.scale(180));
			secondValue.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(200), progress), LayoutUtils.scale(180));
			thirdLabel.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(30), progress), LayoutUtils.scale(240));
			thirdValue.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(200), progress), LayoutUtils.scale(240));
			// Runs on every visible frame, including mid-slide. It is called before this frame's
			// setPosition, so the button is still at last frame's position when updated.
			actionButton.update();
			actionButton.setPosition((int) MathUtils.lerpEaseOut(LayoutUtils.scale(400), LayoutUtils.scale(10), progress), LayoutUtils.scale(320));
		}
	}
	
	@Override
	public final void draw() {
		// draw() does not check visible. The background's top eases from y = scale(310) to
		// scale(30) with the same progress as the widgets.
		Game.drawImage(Game.getImage(5),
				0,
				(int) MathUtils.lerpEaseOut(LayoutUtils.scale(310),
									LayoutUtils.scale(30),
										progress), 
										Game.screenWidth, 
										Game.screenHeight);
		titleLabel.draw();
		firstLabel.draw();
		firstValue.draw();
		secondLabel.draw();
		secondValue.draw();
		thirdLabel.draw();
		thirdValue.draw();
		actionButton.draw();
		
	}
	
	@Override
	public final void close() {
		// Jumping to 1 makes the slide-out always start from the resting layout, even if close()
		// arrives during the slide-in.
		progress = 1.0f;
		showing = false;
	}
}
