/*
 * Keeps the box of a screen button where it was placed; update only re-derives the box and
 * advances stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * The lower left orange corner button, a 4 by 2 box centred on position; GameScreen tests touches against
 * its bounds.
 */
public class Orangebutton extends DynamicGameObject {
	public static float ORANGEBUTTON_VELOCITY = 0;
	public static final float ORANGEBUTTON_WIDTH = 4f;
	public static final float ORANGEBUTTON_HEIGHT = 2f;
	float stateTime = 0;

	int state;
	public static final int ORANGEBUTTON_STATE_NORMAL = 0;

	public Orangebutton(float x, float y) {
		super(x, y, ORANGEBUTTON_WIDTH, ORANGEBUTTON_HEIGHT);
		// ORANGEBUTTON_VELOCITY stays 0 unless it is changed before construction, so update leaves
		// the button where it is.
		velocity.set(ORANGEBUTTON_VELOCITY, 0);
		state = ORANGEBUTTON_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Example: centred at (2, 1), the box runs from (0, 0) to (4, 2).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, (bounds.height / 2));
		stateTime += deltaTime;
	}
}
