/*
 * Checks framework pieces against numbers worked out by hand on a running Device: camera touch
 * mapping, rectangle tests, animation frames, texture coordinates, the bitmap font and touch
 * buffering. Several tests use the game's loaded Assets as ready-made textures and regions.
 */
package com.renrozo.androidgames.framework.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrozo.androidgames.flappyracegame.Assets;
import com.renrozo.androidgames.framework.Input.TouchEvent;
import com.renrozo.androidgames.framework.math.OverlapTester;
import com.renrozo.androidgames.framework.math.Rectangle;
import com.renrozo.androidgames.framework.math.Vector2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.device.Device;

/**
 * The framework's rules, on the launcher activity's GL view of 1280 by 800 pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	Device device;

	@Before
	public void startGame() {
		device = new Device().start();
	}

	@Test
	public void touchToWorldTurnsViewPixelsIntoCameraUnits() {
		// A view of 20 by 12.5 units on 1280 by 800 pixels gives 64 pixels per unit both ways.
		Camera2D cam = new Camera2D(device.game.getGLGraphics(), 20, 12.5f);
		Vector2 touch = new Vector2(0, 0);
		// The top-left pixel becomes x 0 and y 12.5, because view y grows downwards while world y
		// grows upwards.
		cam.touchToWorld(touch);
		assertEquals(0, touch.x, 0.0001f);
		assertEquals(12.5f, touch.y, 0.0001f);
		cam.position.set(30, 6.25f);
		// With the centre at (30, 6.25) the left edge is at 20, so x 1280 maps to 20 + 20 = 40. y
		// 200, a quarter of the way down, maps to 12.5 - 3.125 = 9.375.
		cam.touchToWorld(touch.set(1280, 200));
		assertEquals(40, touch.x, 0.0001f);
		assertEquals(9.375f, touch.y, 0.0001f);
	}

	@Test
	public void rectanglesOverlapOnlyWhenTheyShareArea() {
		Rectangle box = new Rectangle(0, 0, 2, 2);
		assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(1, 1, 2, 2)));
		// (2,0,1,1) only touches at x = 2 and (0.5,2.5,1,1) lies above, so neither overlaps, while
		// the corner (2, 2) counts as inside.
		assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(2, 0, 1, 1)));
		assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(0.5f, 2.5f, 1, 1)));
		assertTrue(OverlapTester.pointInRectangle(box, new Vector2(2, 2)));
		assertFalse(OverlapTester.pointInRectangle(box, 2.01f, 1));
		assertFalse(OverlapTester.pointInRectangle(box, 1, -0.01f));
	}

	@Test
	public void animationLoopsInModeZeroAndHoldsTheLastFrameInModeOne() {
		// There are three frames of 0.1 s each. In mode 0, 0.25 s is frame 2 and 0.35 s wraps to
		// frame 0; in mode 1, 0.15 s is frame 1 and 5 s stays on the last frame.
		Animation animation = new Animation(0.1f, Assets.pause, Assets.arrow, Assets.spring);
		assertSame(Assets.pause, animation.getKeyFrame(0.05f, 0));
		assertSame(Assets.spring, animation.getKeyFrame(0.25f, 0));
		assertSame(Assets.pause, animation.getKeyFrame(0.35f, 0));
		assertSame(Assets.arrow, animation.getKeyFrame(0.15f, 1));
		assertSame(Assets.spring, animation.getKeyFrame(5f, 1));
	}

	@Test
	public void textureRegionsTakeTheirCoordinatesFromTheTexturesPixels() {
		TextureRegion night = Assets.backgroundRegion_night;
		assertEquals(0, night.u1, 0);
		// The night background spans the full width and runs from 0.125 to 0.4375 of the height.
		assertEquals(0.125f, night.v1, 0.00001f);
		assertEquals(1, night.u2, 0);
		assertEquals(0.4375f, night.v2, 0.00001f);
		assertEquals(0.125f, Assets.greenmedal.u1, 0.00001f);
		assertEquals(1, Assets.greenmedal.v2, 0.00001f);
	}

	@Test
	public void fontDrawsTheGlyphOfEachCharacterAndSkipsOthers() {
		// Glyphs are 32 by 40 pixels in rows of 16, starting at pixel (448, 0) of the 1024-pixel
		// texture. 'A' is glyph 33, in column 1 of row 2, so u1 = (448 + 32) / 1024 and v1 = 2 ×
		// 40 / 1024 = 80 / 1024.
		Font font = new Font(Assets.items2, 448, 0, 16, 32, 40);
		assertEquals((448 + 32) / 1024f, font.glyphs['A' - ' '].u1, 0.00001f);
		assertEquals(80 / 1024f, font.glyphs['A' - ' '].v1, 0.00001f);
		SpriteBatcher batcher = new SpriteBatcher(device.game.getGLGraphics(), 10);
		batcher.beginBatch(Assets.items2);
		font.FontSize(20, 30);
		// é and the line break have no glyph and add no sprite, which leaves 2 sprites.
		font.drawText(batcher, "A\u00e9\nB", 100, 50);
		assertEquals(2, batcher.numSprites);
		// Each sprite takes 16 floats (x, y, u, v for each corner), so index 16 starts B's sprite:
		// x is 110 and u is 0.5 = (448 + 2 × 32) / 1024, B being glyph 34 in column 2.
		assertEquals(110, batcher.verticesBuffer[16], 0);
		assertEquals(0.5f, batcher.verticesBuffer[18], 0.00001f);
	}

	@Test
	public void inputReportsEachPointersDownAndUpWithItsOwnPlace() {
		// Pointer 1 goes down and up while pointer 0 stays down, and each event keeps its own
		// pointer's place.
		device.touch(true, 100, 700, 0);
		device.touch(true, 1200, 50, 1);
		device.touch(false, 1190, 60, 1);
		List<TouchEvent> events = device.game.getInput().getTouchEvents();
		assertEquals(3, events.size());
		int[][] expected = { { TouchEvent.TOUCH_DOWN, 100, 700 }, { TouchEvent.TOUCH_DOWN, 1200, 50 },
				{ TouchEvent.TOUCH_UP, 1190, 60 } };
		for (int i = 0; i < 3; i++) {
			assertEquals(expected[i][0], events.get(i).type);
			assertEquals(expected[i][1], events.get(i).x);
			assertEquals(expected[i][2], events.get(i).y);
		}
		device.touch(false, 100, 700, 0);
		// The read after one more up returns just that event, and a second read finds the buffer
		// empty.
		assertEquals(1, device.game.getInput().getTouchEvents().size());
		assertEquals(0, device.game.getInput().getTouchEvents().size());
	}
}
