/*
 * Moves a 0.5 by 0.5 ball by the velocity it was given when made, and keeps a state with its own
 * clock; pulverize switches the state and restarts the clock.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A leftover of another game: a ball drifting left that the footballplayer can pick up.
 */
public class Yellowball extends DynamicGameObject {
	/**
	 * Not final; World resets it for each new game, and each object copies it at construction.
	 */
	public static float YELLOWBALL_VELOCITY = 0;
	public static final float YELLOWBALL_WIDTH = 0.5f;
	public static final float YELLOWBALL_HEIGHT = 0.5f;
	float stateTime = 0;
	int state;
	public static final int YELLOWBALL_STATE_NORMAL = 0;
	public static final int YELLOWBALL_STATE_PULVERIZING = 1;

	public Yellowball(float x, float y) {
		super(x, y, YELLOWBALL_WIDTH, YELLOWBALL_HEIGHT);
		// Copied once, so a ball made while YELLOWBALL_VELOCITY is 0 stays in place.
		velocity.set(YELLOWBALL_VELOCITY, 0);
		state = YELLOWBALL_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		// Counts in both states, so after pulverize it gives the time since the change.
		stateTime += deltaTime;
	}

	public void pulverize() {
		state = YELLOWBALL_STATE_PULVERIZING;
		stateTime = 0;
	}
}
