/*
 * Base of every world object, holding a centre point and an axis-aligned box around the same
 * centre.
 */
package com.renrozo.androidgames.framework;

import com.renrozo.androidgames.framework.math.Rectangle;
import com.renrozo.androidgames.framework.math.Vector2;

/**
 * An object at a position, with a bounds box of the given size centred on it.
 */
public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// Example: (10, 5) with a size of 1.5 by 12 puts lowerLeft at (9.25, -1). Moving position
		// later does not move the box.
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
