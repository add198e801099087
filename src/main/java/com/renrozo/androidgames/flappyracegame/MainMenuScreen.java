/*
 * Shows one full-screen picture and waits for a touch. update reads input and switches to
 * GameScreen; present draws through a 1280 by 800 camera, so the picture fills a view of any pixel
 * size. pause, resume and dispose hold nothing to release.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.Game;
import com.renrozo.androidgames.framework.Input.TouchEvent;
import com.renrozo.androidgames.framework.gl.Camera2D;
import com.renrozo.androidgames.framework.gl.SpriteBatcher;
import com.renrozo.androidgames.framework.impl.GLScreen;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The start screen: the menu background over the 1280 by 800 GUI camera; a touch, once
 * released, starts a race.
 */
public class MainMenuScreen extends GLScreen {
	Camera2D guiCam;
	SpriteBatcher batcher;

	public MainMenuScreen(Game game) {
		super(game);
		guiCam = new Camera2D(glGraphics, 1280, 800);
		// Room for one sprite, the single background drawn each frame.
		batcher = new SpriteBatcher(glGraphics, 1);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			// Only a lift starts the game, so a finger put down does nothing until it leaves the
			// screen.
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new GameScreen(game));
				// Stops at once, so the screen just replaced handles no further event.
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The projection is set again each frame, before any drawing.
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.background_menu);
		// A centre of (640, 400) and a size of 1280 by 800 cover the camera exactly.
		batcher.drawSprite(640, 400, 1280, 800, Assets.backgroundRegion_menu);
		batcher.endBatch();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
