/*
 * Turns drawSprite calls into interleaved x, y, u, v floats in a Java array. At endBatch it copies
 * them into a direct buffer and draws them as indexed triangles with the one texture bound at
 * beginBatch. The index data is built once in the constructor and reused by every batch. Calls run
 * beginBatch, then at most maxSprites drawSprite calls, then endBatch.
 */
package com.renrozo.androidgames.framework.gl;

import com.renrozo.androidgames.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects the sprites of one texture between beginBatch and endBatch and draws them in one
 * call. Each sprite is four vertices of x, y, u, v and two triangles.
 */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		// Four vertices per sprite and four floats per vertex, so 100 sprites take 1600 floats.
		// One sprite more than maxSprites in a batch runs past this array.
		this.verticesBuffer = new float[maxSprites * 4 * 4];
		// Direct and in native byte order so that GL can read it, at four bytes per float.
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		short[] indicesBuffer = new short[maxSprites * 6];
		// Sprite k uses vertices 4k to 4k+3 and the triangles (4k, 4k+1, 4k+2) and (4k+2, 4k+3,
		// 4k), which share a diagonal; for k = 1 that is 4, 5, 6, 6, 7, 4. The short casts wrap
		// above 32767, but GL reads them as unsigned, so the indices hold for up to 16384 sprites.
		for (int i = 0, j = 0; i < indicesBuffer.length; i += 6, j += 4) {
			indicesBuffer[i] = (short) j;
			indicesBuffer[i + 1] = (short) (j + 1);
			indicesBuffer[i + 2] = (short) (j + 2);
			indicesBuffer[i + 3] = (short) (j + 2);
			indicesBuffer[i + 4] = (short) (j + 3);
			indicesBuffer[i + 5] = (short) j;
		}
		this.indices = ByteBuffer.allocateDirect(indicesBuffer.length * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		// flip leaves position 0 and the limit at the end of the data, ready for glDrawElements.
		indices.put(indicesBuffer).flip();
	}

	public void beginBatch(Texture texture) {
		// Binding now means every sprite until endBatch uses this texture; resetting both counters
		// discards anything left from the last batch.
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		// clear only resets position and limit; put then copies just this batch's bufferIndex
		// floats.
		vertices.clear();
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		// A stride of 16 bytes steps over one whole x, y, u, v vertex; positions are read from
		// float 0 and texture coordinates from float 2.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		indices.position(0);
		// Six indices per sprite are drawn, and the rest of the prebuilt index list is ignored.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		// Client states are switched off again so that later GL calls do not see these arrays.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * Draws the region centred at (x, y); a negative width mirrors it left to right.
	 */
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		// Example: x 640, y 400, width 1280 and height 800 give corners from (0, 0) to (1280,
		// 800).
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		float x1 = x - halfWidth;
		float y1 = y - halfHeight;
		float x2 = x + halfWidth;
		float y2 = y + halfHeight;
		addSprite(x1, y1, x2, y1, x2, y2, x1, y2, region);
	}

	/**
	 * Draws the region centred at (x, y), turned counter-clockwise by angle degrees.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle,
			TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		// Each corner offset is rotated about the centre by x cos minus y sin and x sin plus y
		// cos, then moved by (x, y); at 90 degrees the lower left offset (-halfWidth, -halfHeight)
		// becomes (halfHeight, -halfWidth).
		float rad = (float) Math.toRadians(angle);
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);

		float x1 = -halfWidth * cos - (-halfHeight) * sin;
		float y1 = -halfWidth * sin + (-halfHeight) * cos;
		float x2 = halfWidth * cos - (-halfHeight) * sin;
		float y2 = halfWidth * sin + (-halfHeight) * cos;
		float x3 = halfWidth * cos - halfHeight * sin;
		float y3 = halfWidth * sin + halfHeight * cos;
		float x4 = -halfWidth * cos - halfHeight * sin;
		float y4 = -halfWidth * sin + halfHeight * cos;
		// Corners go in the same lower left, lower right, upper right, upper left order as in the
		// unturned drawSprite, so the texture stays on the same corners.
		addSprite(x1 + x, y1 + y, x2 + x, y2 + y, x3 + x, y3 + y, x4 + x, y4 + y, region);
	}

	private void addSprite(float x1, float y1, float x2, float y2, float x3, float y3, float x4,
			float y4, TextureRegion region) {
		// The region's top edge (v1) goes to the sprite's top corners, as textures run y down.
		put(x1, y1, region.u1, region.v2);
		put(x2, y2, region.u2, region.v2);
		put(x3, y3, region.u2, region.v1);
		put(x4, y4, region.u1, region.v1);
		// This count alone decides how many triangles endBatch draws.
		numSprites++;
	}

	private void put(float x, float y, float u, float v) {
		// The x, y, u, v order matches the stride and offsets set in endBatch.
		verticesBuffer[bufferIndex++] = x;
		verticesBuffer[bufferIndex++] = y;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
