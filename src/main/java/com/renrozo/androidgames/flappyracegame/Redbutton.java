/*
 * Keeps a still button's box in place and advances its clock on each update.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The lower right red corner button, a 4 by 2 box centred on position; GameScreen tests touches against
 * its bounds.
 */
public class Redbutton extends DynamicGameObject {
	/**
	 * Stays 0 unless it is changed before construction, since the constructor copies it.
	 */
	public static float REDBUTTON_VELOCITY = 0;
	public static final float REDBUTTON_WIDTH = 4f;
	public static final float REDBUTTON_HEIGHT = 2f;
	float stateTime = 0;

	int state;
	public static final int REDBUTTON_STATE_NORMAL = 0;

	public Redbutton(float x, float y) {
		super(x, y, REDBUTTON_WIDTH, REDBUTTON_HEIGHT);
		velocity.set(REDBUTTON_VELOCITY, 0);
		state = REDBUTTON_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Example: centred at (18, 1), the box runs from (16, 0) to (20, 2).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
