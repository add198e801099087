package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

/**
 * A 0.8-unit square that moves left at BOARD_VELOCITY, -3.5 units per second.
 */
public class Board extends DynamicGameObject {
	public static float BOARD_VELOCITY = -3.5f;
	public static float BOARD_ALTERNATIVE = 1;
	public static final float BOARD_WIDTH = 0.8f;
	public static final float BOARD_HEIGHT = 0.8f;
	
	float stateTime = 0;

	public Board(float x, float y) {
		super(x, y, BOARD_WIDTH, BOARD_HEIGHT);
		velocity.set(BOARD_VELOCITY, 0);
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Subtracts the whole width, not half, on x: at position (5, 3) the lower-left corner is
		// (4.2, 2.6), so the box spans x 4.2 to 5.0 and ends at position.
		bounds.lowerLeft.set(position).sub(bounds.width / 1, (bounds.height / 2));
		stateTime += deltaTime;
	}	
}
