/*
 * Holds a 20 by 10 box and the clock for its animation.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

/**
 * The water that fills the lower part of the view. It stays in place; only its stateTime, which WorldRenderer animates, advances.
 */
public class Water extends GameObject {
	public static final float WATER_WIDTH = 20f;
	public static final float WATER_HEIGHT = 10f;
	float stateTime = 0;

	public Water(float x, float y) {
		// Example: centred at (10, 5), the box spans x 0 to 20 and y 0 to 10.
		super(x, y, WATER_WIDTH, WATER_HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
}
