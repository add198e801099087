/*
 * Moves one upper red pipe by its velocity and re-centres its box on each update.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The upper red pipe of a column: a 1.5 by 12 box centred on position, moving left at 5.
 */
public class Redpipe extends DynamicGameObject {
	/**
	 * Copied at construction, so a change reaches only later pipes.
	 */
	public static float REDPIPE_VELOCITY = -5;
	public static final float REDPIPE_WIDTH = 1.5f;
	public static final float REDPIPE_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	public Redpipe(float x, float y) {
		super(x, y, REDPIPE_WIDTH, REDPIPE_HEIGHT);
		velocity.set(REDPIPE_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// lowerLeft is position minus (0.75, 6).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
