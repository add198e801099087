/*
 * Moves a 0.8x0.8 grass segment left at 3.5 units per second and recenters its bounds on position
 * at each update; with a deltaTime of 0.1 it moves 0.35 units.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Grassline extends DynamicGameObject {
	public static final float GRASSLINE_WIDTH = 0.8f;
	public static final float GRASSLINE_HEIGHT = 0.8f;
	
	
	
	public static float GRASSLINE_VELOCITY = -3.5f;
	float stateTime = 0;

	public Grassline(float x, float y) {
		super(x, y, GRASSLINE_WIDTH, GRASSLINE_HEIGHT);
		velocity.set(GRASSLINE_VELOCITY, 0);
	}
	
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
		
	}

}
