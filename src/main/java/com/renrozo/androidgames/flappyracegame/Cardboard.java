/*
 * A 0.4 by 0.8 object that starts at CARDBOARD_VELOCITY of 0, advances on each update, and on
 * pulverize switches state and begins moving right.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Cardboard extends DynamicGameObject {
	public static float CARDBOARD_VELOCITY = 0;
	public static final float CARDBOARD_WIDTH = 0.4f;
	public static final float CARDBOARD_HEIGHT = 0.8f;
	float stateTime = 0;
	int state;
	public static final int CARDBOARD_STATE_NORMAL = 0;
	public static final int CARDBOARD_STATE_PULVERIZING = 1;
	public static final float CARDBOARD_PULVERIZE_TIME = 0.25f;
	public static final float CARDBOARD_SCORE = 1;

	public Cardboard(float x, float y) {
		super(x, y, CARDBOARD_WIDTH, CARDBOARD_HEIGHT);
		velocity.set(CARDBOARD_VELOCITY, 0);
		state = CARDBOARD_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Centres the bounds: the corner sits 0.2 left of and 0.4 below position.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
	
	/**
	 * Sets state and a rightward speed of 4 units per second, and restarts stateTime so the
	 * pulverizing time is measured from zero.
	 */
	public void pulverize ()
	{
		state = CARDBOARD_STATE_PULVERIZING;
		velocity.x = 4f;
		stateTime = 0;
	}
}
