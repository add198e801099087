/*
 * A 0.4 by 0.8 player whose velocity, within this class, is changed only by the three hit methods;
 * update applies no gravity, so the player moves in a straight line at the last velocity set.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Footballplayer extends DynamicGameObject {
	public static final float FOOTBALLPLAYER_MOVE_VELOCITY = 20;
	public static final float FOOTBALLPLAYER_JUMP_VELOCITY = 11f;
	public static final float FOOTBALLPLAYER_WIDTH = 0.4f;
	public static final float FOOTBALLPLAYER_HEIGHT = 0.8f;

	public static final int FOOTBALLPLAYER_STATE_WITHBALL = 0;
	public static final int FOOTBALLPLAYER_STATE_FALL = 1;
	public static final int FOOTBALLPLAYER_STATE_HIT = 2;
	public static final int FOOTBALLPLAYER_STATE_WITHOUTBALL = 3;

	int state;
	float stateTime;

	/**
	 * Velocity is not set here, so the player does not move until a hit method or other code sets
	 * it.
	 */
	public Footballplayer(float x, float y) {
		super(x, y, FOOTBALLPLAYER_WIDTH, FOOTBALLPLAYER_HEIGHT);
		state = FOOTBALLPLAYER_STATE_WITHBALL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}


	/**
	 * Puts the player into the fall state, drifting right at 1 and down at 3 units per second, and
	 * restarts the state timer.
	 */
	public void hitCone() {
		velocity.x = 1;
		velocity.y = -3;
		state = FOOTBALLPLAYER_STATE_FALL;
		stateTime = 0;
	}

	/**
	 * Sets an upward speed of 11 units per second while keeping the horizontal speed, and returns
	 * the state to with-ball.
	 */
	public void hitPlatform() {
		velocity.y = FOOTBALLPLAYER_JUMP_VELOCITY;
		state = FOOTBALLPLAYER_STATE_WITHBALL;
		stateTime = 0;
	}

	/**
	 * A stronger bounce: 11 × 1.5 gives 16.5 units per second upward; horizontal speed is kept.
	 */
	public void hitSpring() {
		velocity.y = FOOTBALLPLAYER_JUMP_VELOCITY * 1.5f;
		state = FOOTBALLPLAYER_STATE_WITHBALL;
		stateTime = 0;
	}
}
