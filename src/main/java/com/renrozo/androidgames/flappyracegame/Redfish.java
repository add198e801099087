/*
 * Moves one red fish by its velocity each update and keeps its box centred on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A 4 by 2 fish drifting left at 2 units per second; World sways it around startposition.
 */
public class Redfish extends DynamicGameObject {
	/**
	 * Copied by the constructor, so later changes reach only fish made afterwards.
	 */
	public static float REDFISH_VELOCITY = -2;
	public static final float REDFISH_WIDTH = 4f;
	public static final float REDFISH_HEIGHT = 2f;
	float startposition = 0;

	float stateTime = 0;

	public Redfish(float x, float y) {
		super(x, y, REDFISH_WIDTH, REDFISH_HEIGHT);
		velocity.set(REDFISH_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		// Example: -2 with a deltaTime of 0.25 moves it 0.5 left.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
