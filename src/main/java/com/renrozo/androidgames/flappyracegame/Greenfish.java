/*
 * Moves a 4x2 fish left at 2 units per second. update sets bounds.lowerLeft to position minus half
 * the size, so position is the center. pulverize switches state and restarts stateTime, and
 * nothing in this class changes the motion by state.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Greenfish extends DynamicGameObject {
	public static final float GREENFISH_WIDTH = 4.0f;
	public static final float GREENFISH_HEIGHT = 2.0f;
	public static final float GREENFISH_PULVERIZE_TIME = 0.29999998f;
	public static final float GREENFISH_SCORE = 50;
	public static final int GREENFISH_STATE_NORMAL = 0;
	public static final int GREENFISH_STATE_PULVERIZING = 1;

	public static float GREENFISH_VELOCITY = -2.0f;
	float startposition = 0;
	float stateTime = 0;
	int state;

	public Greenfish(float x, float y) {
		super(x, y, GREENFISH_WIDTH, GREENFISH_HEIGHT);
		velocity.set(GREENFISH_VELOCITY, 0);
		state = GREENFISH_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;

	}

	public void pulverize() {
		state = GREENFISH_STATE_PULVERIZING;
		stateTime = 0;
	}
}
