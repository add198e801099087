/*
 * Gives screens the touch events and the accelerometer's x reading.
 */
package com.renrozo.androidgames.framework;

import java.util.List;

public interface Input {
	/**
	 * A finger put down or lifted, at view pixels from the top left.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		/**
		 * MainMenuScreen acts only on TOUCH_UP, so a press alone starts nothing.
		 */
		public static final int TOUCH_UP = 1;

		public int type;
		public int x, y;
	}

	/**
	 * The touch events since the last call, oldest first; each call hands them out once.
	 */
	public List<TouchEvent> getTouchEvents();

	public float getAccelX();
}
