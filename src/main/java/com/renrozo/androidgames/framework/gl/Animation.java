/*
 * Picks the region to draw for an object from its stateTime, either looping or playing once.
 */
package com.renrozo.androidgames.framework.gl;

/**
 * Key frames shown one after the other, each for frameDuration seconds.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * @param mode 0 loops through the frames; 1 plays them once and then holds the last one
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// Example: frameDuration 0.2, stateTime 0.9 and 3 frames give 4, which mode 1 clamps to 2
		// and any other mode wraps to 1.
		int frameNumber = (int) (stateTime / frameDuration);
		if (mode == 1)
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		else
			frameNumber = frameNumber % keyFrames.length;
		return keyFrames[frameNumber];
	}
}
