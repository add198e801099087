/*
 * Moves one lower orange pipe by its velocity each update and keeps its 1.5 by 12 box on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The lower orange pipe of a column, drawn turned upside down; it moves like the upper one.
 */
public class Orangepipe2 extends DynamicGameObject {
	/**
	 * Read only when a pipe is made, so a later change misses pipes that already exist.
	 */
	public static float ORANGEPIPE2_VELOCITY = -5;
	public static final float ORANGEPIPE2_WIDTH = 1.5f;
	public static final float ORANGEPIPE2_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	public Orangepipe2(float x, float y) {
		super(x, y, ORANGEPIPE2_WIDTH, ORANGEPIPE2_HEIGHT);
		velocity.set(ORANGEPIPE2_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		// Example: at -5 with a deltaTime of 0.016, it moves 0.08 left.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
