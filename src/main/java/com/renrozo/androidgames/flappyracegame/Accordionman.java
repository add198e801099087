/*
 * A 0.4 by 0.8 moving object that starts at the shared ACCORDIONMAN_VELOCITY, advances on each
 * update call, and can be switched by pulverize into a pulverizing state in which it heads right.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Accordionman extends DynamicGameObject {
	/**
	 * Static and not final, and the constructor copies it into velocity, so a change affects only
	 * objects created afterwards.
	 */
	public static float ACCORDIONMAN_VELOCITY = 0;
	public static final float ACCORDIONMAN_WIDTH = 0.4f;
	public static final float ACCORDIONMAN_HEIGHT = 0.8f;
	float stateTime = 0;
	int state;
	public static final int ACCORDIONMAN_STATE_NORMAL = 0;
	public static final int ACCORDIONMAN_STATE_PULVERIZING = 1;
	public static final float ACCORDIONMAN_PULVERIZE_TIME = 0.25f;
	public static final float ACCORDIONMAN_SCORE = 1;
	

	public Accordionman(float x, float y) {
		super(x, y, ACCORDIONMAN_WIDTH, ACCORDIONMAN_HEIGHT);
		velocity.set(ACCORDIONMAN_VELOCITY, 0);
		state = ACCORDIONMAN_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Keeps the bounds centred on position: with width 0.4 and height 0.8, the lower-left
		// corner sits 0.2 to the left of position and 0.4 below it.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
	
	public void pulverize ()
	{
		state = ACCORDIONMAN_STATE_PULVERIZING;
		// Sets a rightward speed of 4 units per second, overriding the velocity of 0 it started
		// with.
		velocity.x = 4f;
		stateTime = 0;
	}
}
