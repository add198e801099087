/*
 * Moves a 0.8 by 0.8 body under World.gravity and turns each collision that World reports into a
 * new vertical speed and state. update does the motion each frame, while the hit methods only set
 * velocity, state and stateTime, so their effect first shows in the next update.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A leftover of another game that World still creates and checks against its platforms,
 * springs, squirrels and coins.
 */
public class Bob extends DynamicGameObject {
	public static final float BOB_JUMP_VELOCITY = 11f;
	public static final float BOB_WIDTH = 0.8f;
	public static final float BOB_HEIGHT = 0.8f;

	public static final int BOB_STATE_JUMP = 0;
	public static final int BOB_STATE_HIT = 2;

	int state;
	float stateTime;

	public Bob(float x, float y) {
		super(x, y, BOB_WIDTH, BOB_HEIGHT);
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// Velocity is changed before position, so this frame's gravity already moves the body in
		// this frame.
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// bounds does not follow position by itself, so it is re-centred here after every move.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}

	public void hitPlatform() {
		// Sets rather than adds, so every platform hit gives the same 11 upward, however fast the
		// fall was.
		velocity.y = BOB_JUMP_VELOCITY;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}

	/**
	 * One and a half times the jump speed.
	 */
	public void hitSpring() {
		// 11 times 1.5 gives 16.5 upward.
		velocity.y = BOB_JUMP_VELOCITY * 1.5f;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}

	public void hitSquirrel() {
		velocity.set(0, 0);
		state = BOB_STATE_HIT;
		stateTime = 0;
	}
}
