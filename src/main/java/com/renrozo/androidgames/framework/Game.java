/*
 * Lets a screen reach input, files and audio, and swap itself for another screen.
 */
package com.renrozo.androidgames.framework;

/**
 * What a screen can reach of the running game.
 */
public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public Audio getAudio();

	/**
	 * Pauses and disposes the current screen, then resumes the new one.
	 */
	public void setScreen(Screen screen);

	/**
	 * The screen shown once the game has started.
	 */
	public Screen getStartScreen();
}
