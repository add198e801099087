/*
 * Sets up the activity: a main-thread handler for ad requests, MainMenuScreen as the first screen,
 * loading tied to the GL surface, and music paused along with the activity.
 */
package com.renrozo.androidgames.flappyracegame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renrozo.androidgames.framework.Screen;
import com.renrozo.androidgames.framework.impl.GLGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import stubs.ads.InterstitialAd;

/**
 * The launcher activity. The first GL surface loads the settings and the assets; a later one
 * (the GL context was made anew after a pause) reloads the textures.
 */
public class FlappyRaceGame extends GLGame {
	/**
	 * Belongs to the activity, so it outlives each GL surface; it turns false once the first load
	 * is done.
	 */
	boolean firstTimeCreate = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Message 1 asks the ad network for an interstitial ad.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1)
					InterstitialAd.request();
			}
		};
	}

	@Override
	public Screen getStartScreen() {
		return new MainMenuScreen(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		if (firstTimeCreate) {
			Settings.load(getFileIO());
			Assets.load(this);
			firstTimeCreate = false;
		} else {
			Assets.reload();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The check covers a pause that comes before Assets has set any music.
		if (Assets.music != null)
			Assets.music.pause();
	}
}
