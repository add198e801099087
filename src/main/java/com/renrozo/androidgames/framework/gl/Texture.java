/*
 * Makes a GL texture name, decodes an asset image into a bitmap, uploads it with nearest-pixel
 * filtering, and records its pixel size for TextureRegion to divide by. The constructor loads at
 * once, so it must run on the thread that owns the current GL. reload repeats the whole load after
 * a new context. bind makes the texture current for drawing.
 */
package com.renrozo.androidgames.framework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.renrozo.androidgames.framework.impl.GLGame;
import com.renrozo.androidgames.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * An image from the app's assets, uploaded to GL. Its width and height are the image's pixels.
 */
public class Texture {
	final GLGame glGame;
	final GLGraphics glGraphics;
	final String fileName;
	int textureId;
	int width;
	int height;

	public Texture(GLGame glGame, String fileName) {
		this.glGame = glGame;
		this.glGraphics = glGame.getGLGraphics();
		this.fileName = fileName;
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// A new name is made on every load, so textureId changes with each reload.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];

		try (InputStream in = glGame.getFileIO().readAsset(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			// The texture is bound only for the upload and the filter settings, then unbound so
			// later GL calls leave it alone.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			// After texImage2D the pixels live in GL, so the bitmap is freed at once.
			bitmap.recycle();
		} catch (IOException e) {
			// An unreadable asset becomes an unchecked exception, so the constructor and reload
			// need no throws clause.
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	/**
	 * Uploads the image again; needed whenever the GL context was made anew, as after a pause.
	 */
	public void reload() {
		load();
	}

	void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
