/*
 * Moves one upper orange pipe by its velocity and re-centres its box on each update.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The upper orange pipe of a column: a 1.5 by 12 box centred on position, moving left at 5.
 */
public class Orangepipe extends DynamicGameObject {
	/**
	 * Copied at construction, so changing it later affects only pipes made afterwards.
	 */
	public static float ORANGEPIPE_VELOCITY = -5;
	public static final float ORANGEPIPE_WIDTH = 1.5f;
	public static final float ORANGEPIPE_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	public Orangepipe(float x, float y) {
		super(x, y, ORANGEPIPE_WIDTH, ORANGEPIPE_HEIGHT);
		velocity.set(ORANGEPIPE_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// lowerLeft lands at position minus (0.75, 6); for a pipe at x 10, y 8 that is (9.25, 2).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
