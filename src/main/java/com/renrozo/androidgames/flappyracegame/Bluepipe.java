/*
 * A tall 1.5 by 12 object moving left at BLUEPIPE_VELOCITY, -5 units per second, with a
 * pulverizing state that restarts its timer.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Bluepipe extends DynamicGameObject {
	public static float BLUEPIPE_VELOCITY = -5;
	public static final float BLUEPIPE_WIDTH = 1.5f;
	public static final float BLUEPIPE_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	int state;
	public static final int BLUEPIPE_STATE_NORMAL = 0;
	public static final int BLUEPIPE_STATE_PULVERIZING = 1;
	public static final float BLUEPIPE_PULVERIZE_TIME = 0.29999998f;

	public Bluepipe(float x, float y) {
		super(x, y, BLUEPIPE_WIDTH, BLUEPIPE_HEIGHT);
		velocity.set(BLUEPIPE_VELOCITY, 0);
		state = BLUEPIPE_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Centres the bounds on position: at (10, 4) the lower-left corner is (9.25, -2), half of
		// 1.5 to the left and half of 12 below.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}

	/**
	 * Only the state and timer change; the pipe keeps its leftward speed.
	 */
	public void pulverize() {
		state = BLUEPIPE_STATE_PULVERIZING;
		stateTime = 0;
	}
}
