/*
 * Moves one lower red pipe by its velocity each update and keeps its 1.5 by 12 box on it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The lower red pipe of a column, drawn turned upside down; it moves like the upper one.
 */
public class Redpipe2 extends DynamicGameObject {
	/**
	 * Not final; it is read only when a pipe is made.
	 */
	public static float REDPIPE2_VELOCITY = -5;
	public static final float REDPIPE2_WIDTH = 1.5f;
	public static final float REDPIPE2_HEIGHT = 12f;
	float startposition = 0;

	float stateTime = 0;

	public Redpipe2(float x, float y) {
		super(x, y, REDPIPE2_WIDTH, REDPIPE2_HEIGHT);
		velocity.set(REDPIPE2_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// The half height of 6 puts the box from y minus 6 to y plus 6.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
