/*
 * Holds a 20 by 1.5 box and the clock for its animation.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

/**
 * The strip of waves on the water's surface, as wide as the view. It stays in place; only its stateTime, which WorldRenderer animates, advances.
 */
public class Waves extends GameObject {
	public static final float WAVES_WIDTH = 20f;
	public static final float WAVES_HEIGHT = 1.5f;
	float stateTime = 0;

	public Waves(float x, float y) {
		// Example: centred at (10, 10.75), the box spans x 0 to 20 and y 10 to 11.5.
		super(x, y, WAVES_WIDTH, WAVES_HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
}
