/*
 * A 4 by 2 object that drifts left at BLUEFISH_VELOCITY, -2 units per second, carries a score
 * value of 50 and can be switched into a pulverizing state.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Bluefish extends DynamicGameObject {
	/**
	 * Static and not final; since the constructor copies it into velocity, a new value affects
	 * only fish created later.
	 */
	public static float BLUEFISH_VELOCITY = -2;
	public static final float BLUEFISH_WIDTH = 4f;
	public static final float BLUEFISH_HEIGHT = 2f;
	float startposition = 0;

	float stateTime = 0;

	int state;
	public static final int BLUEFISH_STATE_NORMAL = 0;
	public static final int BLUEFISH_STATE_PULVERIZING = 1;
	public static final float BLUEFISH_PULVERIZE_TIME = 0.29999998f;
	public static final float BLUEFISH_SCORE = 50;

	public Bluefish(float x, float y) {
		super(x, y, BLUEFISH_WIDTH, BLUEFISH_HEIGHT);
		velocity.set(BLUEFISH_VELOCITY, 0);
		state = BLUEFISH_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}

	/**
	 * Restarts stateTime so it measures time spent pulverizing; velocity is kept, so the fish goes
	 * on drifting left.
	 */
	public void pulverize() {
		state = BLUEFISH_STATE_PULVERIZING;
		stateTime = 0;
	}
}
