package com.renrozo.androidgames.framework;

/**
 * A short sound held in memory.
 */
public interface Sound {
	/**
	 * @param volume from 0 to 1
	 */
	public void play(float volume);
}
