/*
 * Moves one 0.8 by 0.8 bird under World.gravity and, on a pipe hit, sends it off to the left in a
 * hit state. update does the motion each frame; hitPipe only changes velocity, state and
 * stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Orange extends DynamicGameObject {
	public static final float ORANGE_WIDTH = 0.8f;
	public static final float ORANGE_HEIGHT = 0.8f;

	public static final int ORANGE_STATE_NORMAL = 0;
	public static final int ORANGE_STATE_HIT = 2;

	int state;
	float stateTime;

	public Orange(float x, float y) {
		super(x, y, ORANGE_WIDTH, ORANGE_HEIGHT);
		state = ORANGE_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// Velocity is changed before position, so gravity acts in the same frame.
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);

		stateTime += deltaTime;
	}

	/**
	 * Knocks it left at 10 units per second and stops its vertical motion.
	 */
	public void hitPipe() {
		velocity.x = -10;
		velocity.y = 0;
		state = ORANGE_STATE_HIT;
		// stateTime restarts, so from here on it measures time since the hit.
		stateTime = 0;
	}
}
