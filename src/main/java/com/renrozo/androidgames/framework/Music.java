/*
 * Controls one piece of music: start, pause, looping and volume.
 */
package com.renrozo.androidgames.framework;

/**
 * A streamed piece of music.
 */
public interface Music {
	public void play();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
