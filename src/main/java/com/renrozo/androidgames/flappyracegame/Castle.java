/*
 * A fixed 1.7-unit square with no update method of its own; its static sizes are read once by the
 * constructor.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.GameObject;

public class Castle extends GameObject {
	public static float CASTLE_WIDTH = 1.7f;
	public static float CASTLE_HEIGHT = 1.7f;

	public Castle(float x, float y) {
		super(x, y, CASTLE_WIDTH, CASTLE_HEIGHT);
	}
}
