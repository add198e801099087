/*
 * Factory for Music and Sound objects, reached through Game.getAudio.
 */
package com.renrozo.androidgames.framework;

/**
 * Loads music and sounds from the app's assets.
 */
public interface Audio {
	public Music newMusic(String fileName);

	public Sound newSound(String fileName);
}
