/*
 * A second tall pipe with the same 1.5 by 12 size and -5 leftward speed as Bluepipe, moved by
 * update and able to enter a pulverizing state.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Bluepipe2 extends DynamicGameObject {
	/**
	 * Static and not final, read once per object by the constructor, so changing it does not alter
	 * pipes already moving.
	 */
	public static float BLUEPIPE2_VELOCITY = -5;
	public static final float BLUEPIPE2_WIDTH = 1.5f;
	public static final float BLUEPIPE2_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	int state;
	public static final int BLUEPIPE2_STATE_NORMAL = 0;
	public static final int BLUEPIPE2_STATE_PULVERIZING = 1;
	public static final float BLUEPIPE2_PULVERIZE_TIME = 0.29999998f;

	public Bluepipe2(float x, float y) {
		super(x, y, BLUEPIPE2_WIDTH, BLUEPIPE2_HEIGHT);
		velocity.set(BLUEPIPE2_VELOCITY, 0);
		state = BLUEPIPE2_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}

	/**
	 * Resets stateTime to zero so it times the pulverizing state; velocity is not touched.
	 */
	public void pulverize() {
		state = BLUEPIPE2_STATE_PULVERIZING;
		stateTime = 0;
	}
}
