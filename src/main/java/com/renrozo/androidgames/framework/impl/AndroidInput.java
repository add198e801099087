/*
 * Turns touch actions on the view into TouchEvent objects and keeps the latest accelerometer x
 * value. onTouch runs on the main thread and appends to touchEventsBuffer under the object's lock.
 * getTouchEvents, called by the game thread, moves the buffer into touchEvents and empties it, so
 * each event is handed out once.
 */
package com.renrozo.androidgames.framework.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import com.renrozo.androidgames.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-touch on a view and the accelerometer. Every pointer that goes down or up is reported
 * with its own x and y; the main thread adds events that the game thread takes once a frame.
 */
public class AndroidInput implements Input, View.OnTouchListener, SensorEventListener {
	/**
	 * This list is returned to the caller and is cleared and refilled on the next call, so callers
	 * must finish with it first.
	 */
	final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	float accelX;

	public AndroidInput(Context context, View view) {
		view.setOnTouchListener(this);
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int type;
		// getActionMasked strips the pointer index bits, so a second finger arrives as
		// ACTION_POINTER_DOWN.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			type = TouchEvent.TOUCH_UP;
			break;
		// Moves and other actions are consumed but produce no event.
		default:
			return true;
		}
		// getActionIndex names the pointer that changed, so each event carries that finger's place
		// rather than the first finger's.
		int pointerIndex = event.getActionIndex();
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		touchEvent.x = (int) event.getX(pointerIndex);
		touchEvent.y = (int) event.getY(pointerIndex);
		synchronized (this) {
			touchEventsBuffer.add(touchEvent);
		}
		return true;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		touchEvents.clear();
		touchEvents.addAll(touchEventsBuffer);
		touchEventsBuffer.clear();
		return touchEvents;
	}

	@Override
	public float getAccelX() {
		return accelX;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] is the acceleration along the device's x axis.
		accelX = event.values[0];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
