/*
 * Passes input between screens and World through plain fields with getters and setters. It holds
 * no logic, so clearing a one-shot flag is up to whoever reads it.
 */
package com.renrozo.androidgames.flappyracegame;

/**
 * The flags that GameScreen sets from touches and World reads each frame, each 0 or 1: one up
 * flag per bird, and the footballplayer's one-shot lane requests.
 */
public class Values {
	/**
	 * Java starts every flag at 0.
	 */
	int orangeup;
	int greenup;
	int redup;
	int blueup;
	int goUp;
	int goDown;

	public int getOrangeup() {
		return orangeup;
	}

	public void setOrangeup(int orangeup) {
		this.orangeup = orangeup;
	}

	public int getGreenup() {
		return greenup;
	}

	public void setGreenup(int greenup) {
		this.greenup = greenup;
	}

	public int getRedup() {
		return redup;
	}

	public void setRedup(int redup) {
		this.redup = redup;
	}

	public int getBlueup() {
		return blueup;
	}

	public void setBlueup(int blueup) {
		this.blueup = blueup;
	}

	public int getGoUp() {
		return goUp;
	}

	public void setGoUp(int goUp) {
		this.goUp = goUp;
	}

	public int getGoDown() {
		return goDown;
	}

	public void setGoDown(int goDown) {
		this.goDown = goDown;
	}
}
