/*
 * Moves an unseen 0.4 by 0.8 marker at the speed it was given when made and keeps its box on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The unseen spawn marker: each time it passes x -2, World counts distance down and lays new
 * scenery.
 */
public class Invisible extends DynamicGameObject {
	/**
	 * Not final; World resets it for each new game, and each object copies it at construction.
	 */
	public static float INVISIBLE_VELOCITY = 0;
	public static final float INVISIBLE_WIDTH = 0.4f;
	public static final float INVISIBLE_HEIGHT = 0.8f;
	float stateTime = 0;

	public Invisible(float x, float y) {
		super(x, y, INVISIBLE_WIDTH, INVISIBLE_HEIGHT);
		// At the default of 0 it stays where it was placed.
		velocity.set(INVISIBLE_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		// Moved by velocity only; no gravity applies.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// lowerLeft comes out as position minus (0.2, 0.4).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
}
