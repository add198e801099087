/*
 * Advances a 1 by 0.6 box by its velocity each update and counts its stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A leftover of another game: a squirrel that flies right at a constant speed.
 */
public class Squirrel extends DynamicGameObject {
	public static final float SQUIRREL_VELOCITY = 3f;
	public static final float SQUIRREL_WIDTH = 1f;
	public static final float SQUIRREL_HEIGHT = 0.6f;
	float stateTime = 0;

	public Squirrel(float x, float y) {
		super(x, y, SQUIRREL_WIDTH, SQUIRREL_HEIGHT);
		// SQUIRREL_VELOCITY is final, so every squirrel starts at 3.
		velocity.set(SQUIRREL_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		// Example: a deltaTime of 0.1 moves it 0.3 right.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
}
