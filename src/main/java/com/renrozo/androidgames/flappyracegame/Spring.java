/*
 * Holds a fixed 0.3 by 0.3 box with no update; nothing here moves it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

/**
 * A leftover of another game: a spring that World puts on some platforms.
 */
public class Spring extends GameObject {
	public static final float SPRING_WIDTH = 0.3f;
	public static final float SPRING_HEIGHT = 0.3f;

	public Spring(float x, float y) {
		super(x, y, SPRING_WIDTH, SPRING_HEIGHT);
	}
}
