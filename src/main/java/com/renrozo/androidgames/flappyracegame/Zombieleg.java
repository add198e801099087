/*
 * Moves a 0.4 by 0.8 box by its velocity each update and keeps its bounds on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A leftover of another game: a zombie leg drifting left.
 */
public class Zombieleg extends DynamicGameObject {
	/**
	 * Not final; World resets it for each new game, and each object copies it at construction.
	 */
	public static float ZOMBIELEG_VELOCITY = 0;
	public static final float ZOMBIELEG_WIDTH = 0.4f;
	public static final float ZOMBIELEG_HEIGHT = 0.8f;
	float stateTime = 0;

	public Zombieleg(float x, float y) {
		super(x, y, ZOMBIELEG_WIDTH, ZOMBIELEG_HEIGHT);
		// The static is read once, so later changes miss legs that already exist.
		velocity.set(ZOMBIELEG_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		// stateTime grows from 0 by each deltaTime.
		stateTime += deltaTime;
	}
}
