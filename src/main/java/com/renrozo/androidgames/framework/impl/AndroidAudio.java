/*
 * Opens an asset file descriptor and hands it to an AndroidMusic, which prepares its own
 * MediaPlayer, or to the shared SoundPool, whose load id AndroidSound keeps for playback. Any
 * IOException becomes an unchecked exception naming the file.
 */
package com.renrozo.androidgames.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.renrozo.androidgames.framework.Audio;
import com.renrozo.androidgames.framework.Music;
import com.renrozo.androidgames.framework.Sound;

import java.io.IOException;

/**
 * Music through MediaPlayer and sounds through one SoundPool, all read from the assets.
 */
public class AndroidAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// The volume keys then adjust the music stream, the stream the SoundPool plays on.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 sounds play at once; the last argument is the sample-rate quality.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	@Override
	public Music newMusic(String fileName) {
		// The descriptor is closed when the method returns, after the player has been given it.
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			// The pool loads the sample at priority 1 and returns the id that AndroidSound plays
			// by.
			return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
