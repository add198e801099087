/*
 * Runs the game loop on GLSurfaceView's render thread while the activity owns the lifecycle.
 * onCreate builds the view and the GLGraphics, input, file and audio services. Each new surface
 * hands its GL to GLGraphics before any screen uses it, then onDrawFrame feeds the elapsed seconds
 * to update and then present. The object's lock covers onDrawFrame, setScreen and the screen steps
 * of onSurfaceCreated and onPause, so the main thread never pauses or swaps a screen in the middle
 * of a frame.
 */
package com.renrozo.androidgames.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.renrozo.androidgames.framework.Audio;
import com.renrozo.androidgames.framework.FileIO;
import com.renrozo.androidgames.framework.Game;
import com.renrozo.androidgames.framework.Input;
import com.renrozo.androidgames.framework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An activity that runs a game on a full-screen GL view. The GL thread calls the renderer
 * methods: the first surface starts the start screen, a later one (after a pause) resumes the
 * current screen, and each frame updates and then presents the current screen.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	/**
	 * Made by the subclass on the main looper; screens send it their requests.
	 */
	public static Handler handler;

	GLSurfaceView glView;
	GLGraphics glGraphics;
	Input input;
	FileIO fileIO;
	Audio audio;
	Screen screen;
	long startTime = System.nanoTime();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);

		glGraphics = new GLGraphics(glView);
		input = new AndroidInput(this, glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This restarts the GL thread; the fresh surface then arrives through onSurfaceCreated.
		glView.onResume();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		synchronized (this) {
			// screen is null only on the first surface; later surfaces keep the screen that was
			// running.
			if (screen == null)
				screen = getStartScreen();
			screen.resume();
		}
		// The clock is reset here so the first frame after a pause does not take the whole paused
		// time as one step.
		startTime = System.nanoTime();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		// Nanoseconds become seconds, so 16,666,667 ns gives about 0.0167.
		float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
		startTime = System.nanoTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	/**
	 * The screen is paused here, on the main thread, under the same lock as onDrawFrame.
	 */
	@Override
	public void onPause() {
		synchronized (this) {
			if (screen != null)
				screen.pause();
		}
		// The screen is paused before the GL thread stops.
		glView.onPause();
		super.onPause();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public synchronized void setScreen(Screen screen) {
		// The old screen is paused and disposed before the new one resumes, and the field changes
		// last, all under the lock so no frame sees a half-done switch.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}
}
