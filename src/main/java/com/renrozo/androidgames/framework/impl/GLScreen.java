/*
 * Gives each screen the GLGraphics of its game; the cast means the game passed in must be a
 * GLGame.
 */
package com.renrozo.androidgames.framework.impl;

import com.renrozo.androidgames.framework.Game;
import com.renrozo.androidgames.framework.Screen;

/**
 * A screen of a GLGame, drawing through its GLGraphics.
 */
public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;

	public GLScreen(Game game) {
		super(game);
		glGraphics = ((GLGame) game).getGLGraphics();
	}
}
