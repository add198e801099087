/*
 * A 0.8-unit square body under gravity: update adds World.gravity, scaled by the frame time, to
 * velocity, then moves by the new velocity and re-centres its bounds.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Blue extends DynamicGameObject {
	public static final float BLUE_WIDTH = 0.8f;
	public static final float BLUE_HEIGHT = 0.8f;
	public static final float BLUE_UP_VELOCITY = 2f;
	public static final float BLUE_DOWN_VELOCITY = -2.0f;

	public static final int BLUE_STATE_NORMAL = 0;
	public static final int BLUE_STATE_FALL = 1;
	public static final int BLUE_STATE_HIT = 2;
	public static final int BLUE_STATE_UP = 3;

	int state;
	float stateTime;

	public Blue(float x, float y) {
		super(x, y, BLUE_WIDTH, BLUE_HEIGHT);
		state = BLUE_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// Velocity is updated before position, so each frame's gravity already affects that same
		// frame's movement.
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);

		stateTime += deltaTime;
	}


	/**
	 * Sends the object left at 10 units per second, clears vertical speed and restarts stateTime;
	 * gravity pulls it down again from the next update.
	 */
	public void hitPipe() {
		velocity.x = -10;
		velocity.y = 0;
		state = BLUE_STATE_HIT;
		stateTime = 0;
	}
}
