/*
 * Holds a fixed platform with a type, a state and a clock: update only advances the clock, and
 * pulverize switches the state.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

/**
 * A leftover of another game: a 2 by 0.5 platform that World lays out and may pulverize.
 */
public class Platform extends GameObject {
	public static final float PLATFORM_WIDTH = 2f;
	public static final float PLATFORM_HEIGHT = 0.5f;
	public static final int PLATFORM_STATE_NORMAL = 0;
	public static final int PLATFORM_STATE_PULVERIZING = 1;

	/**
	 * Set once by the constructor; no method here changes it.
	 */
	final int type;
	int state;
	float stateTime;

	public Platform(int type, float x, float y) {
		super(x, y, PLATFORM_WIDTH, PLATFORM_HEIGHT);
		this.type = type;
		state = PLATFORM_STATE_NORMAL;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// Counts in either state, so stateTime keeps growing after pulverize.
		stateTime += deltaTime;
	}

	/**
	 * Restarts stateTime, so it counts from the start of pulverizing.
	 */
	public void pulverize() {
		state = PLATFORM_STATE_PULVERIZING;
		stateTime = 0;
	}
}
