/*
 * Moves a 0.4 by 0.8 box by its velocity each update, keeps its bounds on it and counts stateTime.
 * state starts at ZOMBIE_STATE_NORMAL, and nothing here changes it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A leftover of another game: a zombie drifting left; state 1 shows it fallen.
 */
public class Zombie extends DynamicGameObject {
	/**
	 * Not final; World resets it for each new game, and each object copies it at construction.
	 */
	public static float ZOMBIE_VELOCITY = 0;
	public static final float ZOMBIE_WIDTH = 0.4f;
	public static final float ZOMBIE_HEIGHT = 0.8f;
	float stateTime = 0;
	int state;
	public static final int ZOMBIE_STATE_NORMAL = 0;

	public Zombie(float x, float y) {
		super(x, y, ZOMBIE_WIDTH, ZOMBIE_HEIGHT);
		// Copied at construction, so only zombies made after World sets the speed drift.
		velocity.set(ZOMBIE_VELOCITY, 0);
		state = ZOMBIE_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// lowerLeft is position minus (0.2, 0.4).
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
	}
}
