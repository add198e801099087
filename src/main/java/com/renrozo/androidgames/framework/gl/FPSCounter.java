/*
 * Counts logFrame calls and writes their number to the debug log about once a second.
 */
package com.renrozo.androidgames.framework.gl;

import android.util.Log;

/**
 * Logs the frames drawn in each second.
 */
public class FPSCounter {
	long startTime = System.nanoTime();
	int frames = 0;

	public void logFrame() {
		frames++;
		// 1000000000 ns is one second, and the count includes the frame that crosses it.
		if (System.nanoTime() - startTime >= 1000000000) {
			Log.d("FPSCounter", "fps: " + frames);
			frames = 0;
			startTime = System.nanoTime();
		}
	}
}
