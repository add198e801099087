/*
 * Moves one lower green pipe left at a fixed speed and keeps its 1.5 by 12 box centred on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The lower green pipe of a column, drawn turned upside down; it moves like the upper one.
 */
public class Greenpipe2 extends DynamicGameObject {
	/**
	 * Not final, and the constructor copies it, so a change reaches only pipes made afterwards.
	 */
	public static float GREENPIPE2_VELOCITY = -5;
	public static final float GREENPIPE2_WIDTH = 1.5f;
	public static final float GREENPIPE2_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	public Greenpipe2(float x, float y) {
		super(x, y, GREENPIPE2_WIDTH, GREENPIPE2_HEIGHT);
		velocity.set(GREENPIPE2_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		// Example: at -5 with a deltaTime of 0.02, the pipe moves 0.1 left in that frame.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
