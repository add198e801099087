/*
 * A 0.8-unit square that moves right at 5 units per second from creation; update advances position
 * by velocity times the frame time and re-centres its bounds there.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Ball extends DynamicGameObject {
	public static final float BALL_VELOCITY = 5;
	public static final float BALL_WIDTH = 0.8f;
	public static final float BALL_HEIGHT = 0.8f;
	float stateTime = 0;

	public Ball(float x, float y) {
		super(x, y, BALL_WIDTH, BALL_HEIGHT);
		velocity.set(BALL_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
}
