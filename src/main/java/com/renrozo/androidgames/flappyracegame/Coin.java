/*
 * A stationary 0.5 by 0.8 object worth COIN_SCORE of 10; update only advances stateTime and never
 * moves it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

public class Coin extends GameObject {
	public static final float COIN_WIDTH = 0.5f;
	public static final float COIN_HEIGHT = 0.8f;
	float stateTime = 0;
	public static final int COIN_SCORE = 10;

	public Coin(float x, float y) {
		super(x, y, COIN_WIDTH, COIN_HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
}
