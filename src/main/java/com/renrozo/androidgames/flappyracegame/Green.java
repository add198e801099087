/*
 * Represents a green body that falls under World's shared static gravity. update adds gravity to
 * velocity before moving, then recenters bounds on position. hitPipe replaces velocity with (-10,
 * 0) and enters the hit state, but gravity acts again from the next update because update does not
 * check state.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Green extends DynamicGameObject {
	public static final float GREEN_WIDTH = 0.8f;
	public static final float GREEN_HEIGHT = 0.8f;
	public static final float GREEN_UP_VELOCITY = 2;
	public static final float GREEN_DOWN_VELOCITY = -2;
	public static final int GREEN_STATE_NORMAL = 0;
	public static final int GREEN_STATE_FALL = 1;
	public static final int GREEN_STATE_HIT = 2;
	public static final int GREEN_STATE_UP = 3;
	
	
	
	
	
	
	int state = GREEN_STATE_NORMAL;
	float stateTime = 0;

	public Green(float x, float y) {
		super(x, y, GREEN_WIDTH, GREEN_HEIGHT);
	}
	
	public void update(float deltaTime) {
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
		
	}
	
public void hitPipe() {
		
		velocity.x = -10;
		velocity.y = 0;
		state = GREEN_STATE_HIT;
		stateTime = 0;


	}

}
