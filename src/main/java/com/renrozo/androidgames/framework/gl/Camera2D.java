/*
 * Maps a fixed-size world rectangle onto the whole GL view and back: setViewportAndMatrices loads
 * the projection for drawing, and touchToWorld turns screen touches into the same units. Moving
 * position pans both at once, and the rectangle keeps its size whatever the pixel size of the
 * view.
 */
package com.renrozo.androidgames.framework.gl;

import com.renrozo.androidgames.framework.impl.GLGraphics;
import com.renrozo.androidgames.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * An orthographic camera that shows frustumWidth by frustumHeight units around its position,
 * y up, over the whole view.
 */
public class Camera2D {
	public final Vector2 position;
	final float frustumWidth;
	final float frustumHeight;
	final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		// Starts centred, so the view spans 0 to frustumWidth and 0 to frustumHeight.
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		// Both matrices are reset to identity, so transforms left by earlier drawing do not carry
		// over.
		gl.glLoadIdentity();
		gl.glOrthof(position.x - frustumWidth / 2, position.x + frustumWidth / 2,
				position.y - frustumHeight / 2, position.y + frustumHeight / 2, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * Turns a touch in view pixels, y down from the top, into camera units, y up.
	 */
	public void touchToWorld(Vector2 touch) {
		// Example: a 1280 by 800 camera at its start position, on an 800 by 480 pixel view, turns
		// touch (400, 120) into (640, 600).
		touch.x = (touch.x / glGraphics.getWidth()) * frustumWidth;
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
		touch.add(position.x - frustumWidth / 2, position.y - frustumHeight / 2);
	}
}
