/*
 * Wraps one MediaPlayer that reads a slice of an asset file. The player is prepared synchronously
 * in the constructor, so play can start at once.
 */
package com.renrozo.androidgames.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.renrozo.androidgames.framework.Music;

import java.io.IOException;

public class AndroidMusic implements Music {
	final MediaPlayer mediaPlayer;

	AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		// The offset and length pick this asset's bytes out of the packed file the descriptor
		// points into.
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		mediaPlayer.prepare();
	}

	@Override
	public void play() {
		// The isPlaying checks make repeated play or pause calls do nothing.
		if (!mediaPlayer.isPlaying())
			mediaPlayer.start();
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
