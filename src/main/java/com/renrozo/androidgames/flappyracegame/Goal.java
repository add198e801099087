/*
 * Models a goal object that drifts left at a fixed speed and carries a pulverize state and timer.
 * update moves it by velocity times deltaTime and recenters its bounds on position; pulverize only
 * switches state and restarts stateTime.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.DynamicGameObject;

public class Goal extends DynamicGameObject {
	public static final float GOAL_WIDTH = 0.8f;
	public static final float GOAL_HEIGHT = 0.8f;
	public static final float GOAL_PULVERIZE_TIME = 0.29999998f;
	public static final float GOAL_SCORE = 50;
	public static final int GOAL_STATE_NORMAL = 0;
	public static final int GOAL_STATE_PULVERIZING = 1;
	
	
	/**
	 * Static and read only in the constructor, so changing it affects only Goals built afterwards.
	 */
	public static float GOAL_VELOCITY = -3.5f;
	float stateTime = 0;
	int state;

	public Goal(float x, float y) {
		super(x, y, GOAL_WIDTH, GOAL_HEIGHT);
		velocity.set(GOAL_VELOCITY, 0);
		state = GOAL_STATE_NORMAL;
		stateTime = 0;
	}
	
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
		stateTime += deltaTime;
		
	}
	
	public void pulverize() {
		state = GOAL_STATE_PULVERIZING;
		stateTime = 0;
	}
}
