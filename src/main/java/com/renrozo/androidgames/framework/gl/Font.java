/*
 * Cuts a texture into 96 equal glyph regions at construction and draws strings with them through a
 * SpriteBatcher, one sprite per character. glyphWidth and glyphHeight set both the drawn size and
 * the step between characters, so FontSize changes both.
 */
package com.renrozo.androidgames.framework.gl;

/**
 * A bitmap font: the glyphs of the characters from ' ' to '~' and one more, cut row by row from
 * a texture, glyphsPerRow to a row.
 */
public class Font {
	final TextureRegion[] glyphs = new TextureRegion[96];
	/**
	 * The size at which glyphs are drawn; it starts at their size in the texture.
	 */
	public float glyphWidth;
	public float glyphHeight;

	public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth,
			int glyphHeight) {
		this.glyphWidth = glyphWidth;
		this.glyphHeight = glyphHeight;
		int x = offsetX;
		int y = offsetY;
		// Regions go left to right and wrap to the next row after glyphsPerRow glyphs; with
		// offsetX 224, glyphsPerRow 16 and glyphWidth 16, the wrap comes when x reaches 480.
		for (int i = 0; i < glyphs.length; i++) {
			glyphs[i] = new TextureRegion(texture, x, y, glyphWidth, glyphHeight);
			x += glyphWidth;
			if (x == offsetX + glyphsPerRow * glyphWidth) {
				x = offsetX;
				y += glyphHeight;
			}
		}
	}

	/**
	 * Sets the size at which the following drawText calls draw each glyph.
	 */
	public void FontSize(float width, float height) {
		this.glyphWidth = width;
		this.glyphHeight = height;
	}

	/**
	 * Draws the text from left to right, the first glyph centred at (x, y); characters the font
	 * has no glyph for are skipped.
	 */
	public void drawText(SpriteBatcher batcher, String text, float x, float y) {
		int len = text.length();
		for (int i = 0; i < len; i++) {
			// Glyphs are indexed by distance from the space character: 'A' (65) gives 33, and
			// characters below the space or past the 96th glyph fall out of range.
			int c = text.charAt(i) - ' ';
			if (c < 0 || c > glyphs.length - 1)
				continue;
			batcher.drawSprite(x, y, glyphWidth, glyphHeight, glyphs[c]);
			// The next glyph's centre is one glyphWidth further right, so glyphs sit edge to edge.
			x += glyphWidth;
		}
	}
}
