/*
 * Models a 1.5x12 pipe moving left at 5 units per second. update moves it and recenters its
 * bounds, so a pipe at (10, 6) has its lower-left corner at (9.25, 0). pulverize only changes
 * state and restarts stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Greenpipe extends DynamicGameObject {
	public static final float GREENPIPE_WIDTH = 1.5f;
	public static final float GREENPIPE_HEIGHT = 12.0f;
	public static final float GREENPIPE_PULVERIZE_TIME = 0.29999998f;
	public static final int GREENPIPE_STATE_NORMAL = 0;
	public static final int GREENPIPE_STATE_PULVERIZING = 1;

	/**
	 * Read only in the constructor, so later changes affect only pipes built afterwards.
	 */
	public static float GREENPIPE_VELOCITY = -5.0f;
	float startposition = 0;
	float stateTime = 0;
	int state;

	public Greenpipe(float x, float y) {
		super(x, y, GREENPIPE_WIDTH, GREENPIPE_HEIGHT);
		velocity.set(GREENPIPE_VELOCITY, 0);
		state = GREENPIPE_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;

	}

	public void pulverize() {
		state = GREENPIPE_STATE_PULVERIZING;
		stateTime = 0;
	}
}
