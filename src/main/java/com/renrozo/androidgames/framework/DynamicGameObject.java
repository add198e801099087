/*
 * Holds the velocity that game objects add to their position on each update; the reference is
 * final, but the vector is changed in place.
 */
package com.renrozo.androidgames.framework;

import com.renrozo.androidgames.framework.math.Vector2;

/**
 * A GameObject with a velocity; the subclasses move it in their update.
 */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}
}
