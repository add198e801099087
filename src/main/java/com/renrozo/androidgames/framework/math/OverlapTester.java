/*
 * Tests axis-aligned Rectangles by comparing lower-left corners with far edges.
 */
package com.renrozo.androidgames.framework.math;

public class OverlapTester {
	/**
	 * Boxes that only touch at an edge do not overlap.
	 */
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		// The comparisons are strict: boxes (0,0,2,2) and (2,0,1,1) share only x = 2, so 2 < 2
		// fails and they do not overlap.
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width
				&& r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height
				&& r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return pointInRectangle(r, p.x, p.y);
	}

	/**
	 * A point on the edge counts as inside.
	 */
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		// The comparisons are inclusive, so the corner (2, 2) of box (0,0,2,2) is inside.
		return r.lowerLeft.x <= x && r.lowerLeft.x + r.width >= x
				&& r.lowerLeft.y <= y && r.lowerLeft.y + r.height >= y;
	}
}
