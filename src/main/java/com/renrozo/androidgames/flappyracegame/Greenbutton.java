/*
 * Holds a 12x6 area that GameScreen hit-tests against touches in world units. With
 * GREENBUTTON_VELOCITY at 0, update leaves position unchanged but still recenters bounds on it.
 * pulverize only switches state and restarts stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Greenbutton extends DynamicGameObject {
	public static final float GREENBUTTON_WIDTH = 12.0f;
	public static final float GREENBUTTON_HEIGHT = 6.0f;
	public static final float GREENBUTTON_PULVERIZE_TIME = 0.29999998f;
	public static final int GREENBUTTON_STATE_NORMAL = 0;
	public static final int GREENBUTTON_STATE_PULVERIZING = 1;

	public static float GREENBUTTON_VELOCITY = 0.0f;

	float stateTime = 0;
	int state;

	public Greenbutton(float x, float y) {
		super(x, y, GREENBUTTON_WIDTH, GREENBUTTON_HEIGHT);
		velocity.set(GREENBUTTON_VELOCITY, 0);
		state = GREENBUTTON_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;

	}

	public void pulverize() {
		state = GREENBUTTON_STATE_PULVERIZING;
		stateTime = 0;
	}
}
