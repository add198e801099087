/*
 * A 0.4 by 0.8 object moving left at DEFENDER_VELOCITY, -3.5 units per second.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Defender extends DynamicGameObject {
	public static float DEFENDER_VELOCITY = -3.5f;
	public static final float DEFENDER_WIDTH = 0.4f;
	public static final float DEFENDER_HEIGHT = 0.8f;
	float stateTime = 0;

	public Defender(float x, float y) {
		super(x, y, DEFENDER_WIDTH, DEFENDER_HEIGHT);
		velocity.set(DEFENDER_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// The x offset is 0.6 rather than half the width, so at x = 3 the bounds run from 2.4 to
		// 2.8.
		bounds.lowerLeft.set(position).sub(0.6f, (bounds.height / 2));
		stateTime += deltaTime;
	}

}
