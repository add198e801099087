/*
 * A 0.4 by 0.8 object moving left at 3.5 units per second.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Cone extends DynamicGameObject {
	public static float CONE_VELOCITY = -3.5f;
	public static final float CONE_WIDTH = 0.4f;
	public static final float CONE_HEIGHT = 0.8f;
	float stateTime = 0;

	public Cone(float x, float y) {
		super(x, y, CONE_WIDTH, CONE_HEIGHT);
		velocity.set(CONE_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Uses a fixed x offset of 0.6 instead of half the 0.4 width: at x = 2 the box spans 1.4
		// to 1.8, left of position.
		bounds.lowerLeft.set(position).sub(0.6f, (bounds.height / 2));
		stateTime += deltaTime;
	}	
}
