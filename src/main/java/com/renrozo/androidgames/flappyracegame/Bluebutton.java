/*
 * A 4 by 2 object that stays still at the default velocity of 0 and can be marked as pulverizing;
 * update moves it, re-centres its bounds and accumulates stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Bluebutton extends DynamicGameObject {
	/**
	 * Static and not final; the constructor reads it, so a change affects only buttons built
	 * afterwards.
	 */
	public static float BLUEBUTTON_VELOCITY = 0;
	public static final float BLUEBUTTON_WIDTH = 4f;
	public static final float BLUEBUTTON_HEIGHT = 2f;
	float stateTime = 0;

	int state;
	public static final int BLUEBUTTON_STATE_NORMAL = 0;
	public static final int BLUEBUTTON_STATE_PULVERIZING = 1;
	public static final float BLUEBUTTON_PULVERIZE_TIME = 0.29999998f;

	public Bluebutton(float x, float y) {
		super(x, y, BLUEBUTTON_WIDTH, BLUEBUTTON_HEIGHT);
		velocity.set(BLUEBUTTON_VELOCITY, 0);
		state = BLUEBUTTON_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}

	/**
	 * Changes only the state and resets the timer, so stateTime then counts the seconds spent
	 * pulverizing; velocity is left as it is.
	 */
	public void pulverize() {
		state = BLUEBUTTON_STATE_PULVERIZING;
		stateTime = 0;
	}
}
