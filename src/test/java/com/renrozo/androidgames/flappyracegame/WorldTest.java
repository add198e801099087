/*
 * Exercises World directly, without a device. The listener is a dynamic proxy that records each
 * called method's name in events, so hits can be counted. Each test builds a fresh world with its
 * coins cleared, places pipes and birds by hand, then calls update(delta, 0) with small steps.
 * columnAt sets only the x of a column's orange pipe, which the tests use as that column's place.
 */
package com.renrozo.androidgames.flappyracegame;

import static org.junit.Assert.assertEquals;

import com.renrozo.androidgames.framework.DynamicGameObject;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the race that World keeps: scoring, collisions, the y band and the gap.
 */
public class WorldTest {
	final List<String> events = new ArrayList<String>();
	World world;

	@Before
	public void newWorld() {
		// The handler returns null for every method, so it only works while the listener methods
		// return void.
		world = new World((World.WorldListener) Proxy.newProxyInstance(World.class.getClassLoader(),
				new Class<?>[] { World.WorldListener.class }, (proxy, method, args) -> {
					events.add(method.getName());
					return null;
				}));
		// Bob, a leftover of another game, may start on a coin worth 10 points.
		world.coins.clear();
	}

	void columnAt(int column, float x) {
		world.orangepipes.get(column).position.x = x;
	}

	@Test
	public void eachColumnScoresOnceAndTheLatchRearmsBetweenTwoAndThree() {
		columnAt(0, 4.05f);
		// Thirty 0.02 s steps sweep column 0 well past the point where it scores, yet it adds one
		// point, not one per step.
		for (int i = 0; i < 30; i++)
			world.update(0.02f, 0);
		assertEquals(1, World.score);
		columnAt(1, 3.5f);
		world.update(0.01f, 0);
		assertEquals(2, World.score);

		// With column 1 moved out to 1.5, no column sits between 2 and 3, so the latch is not
		// rearmed and column 2 at 3.5 adds nothing.
		columnAt(1, 1.5f);
		columnAt(2, 3.5f);
		world.update(0.01f, 0);
		assertEquals(2, World.score);

		columnAt(2, 2.5f);
		columnAt(3, 4.05f);
		// One long step carries column 2 out of the band from 2 to 3 before it can rearm the latch
		// there, so column 3 passing adds nothing.
		world.update(0.25f, 0);
		world.update(0.01f, 0);
		assertEquals(2, World.score);
	}

	DynamicGameObject bird(int colour) {
		// The order orange, green, red, blue matches the pipe lists, which come two per colour in
		// the same order.
		return new DynamicGameObject[] { world.orange, world.green, world.red, world.blue }[colour];
	}

	int alive(int colour) {
		return new int[] { world.orangealive, world.greenalive, world.redalive, world.bluealive }[colour];
	}

	@Test
	public void aBirdDiesOnlyOnPipesOfItsOwnColour() {
		for (int bird = 0; bird < 4; bird++) {
			for (int pipes = 0; pipes < 8; pipes++) {
				// Each pair gets a fresh world, but events keeps growing across them.
				newWorld();
				// Because the lists come in pairs by colour, pipes / 2 is the list's colour; for
				// example, 5 is redpipes2, colour 2.
				DynamicGameObject pipe = List.<List<? extends DynamicGameObject>>of(world.orangepipes,
						world.orangepipes2, world.greenpipes, world.greenpipes2, world.redpipes,
						world.redpipes2, world.bluepipes, world.bluepipes2).get(pipes).get(0);
				bird(bird).position.x = 15;
				// The pipe is placed exactly on the bird so their boxes overlap.
				pipe.position.set(bird(bird).position);
				world.update(0.001f, 0);
				for (int colour = 0; colour < 4; colour++)
					assertEquals("bird " + colour + ", pipes " + pipes, colour == bird && bird == pipes / 2 ? 0 : 1,
							alive(colour));
			}
		}
		// Each bird dies on its own two lists, giving 4 × 2 = 8 hit events and none from other
		// colours.
		assertEquals(8, events.stream().filter("hit"::equals).count());
	}

	@Test
	public void leavingTheBandFromMinusThreeToEighteenKills() {
		// The positions lie just outside and just inside each end of the band from -3 to 18:
		// orange and blue leave it, while green and red stay.
		world.orange.position.y = 18.05f;
		world.green.position.y = -2.95f;
		world.red.position.y = 17.95f;
		world.blue.position.y = -3.05f;
		world.update(0.001f, 0);
		assertEquals(0, world.orangealive);
		// A bird that dies at the band's edge is moved to y 16 at the top or y -1 at the bottom.
		assertEquals(16, world.orange.position.y, 0);
		assertEquals(1, world.greenalive);
		assertEquals(1, world.redalive);
		assertEquals(0, world.bluealive);
		assertEquals(-1, world.blue.position.y, 0);
		assertEquals(List.of("hit", "hit"), events);

		// The state becomes game over only on the next update after no bird is alive, not when the
		// flags change.
		world.greenalive = world.redalive = 0;
		assertEquals(World.WORLD_STATE_RUNNING, world.state);
		world.update(0.001f, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
	}

	@Test
	public void theGapNarrowsAsTheScoreGrows() {
		// The scores come in pairs on each side of a step: 5 to 6 and 9 to 10 each narrow the gap
		// by 0.1, and 49 to 50 narrows it from 15.6 to 15.5.
		int[] scores = { 5, 6, 9, 10, 49, 50 };
		float[] heights = { 16.5f, 16.4f, 16.4f, 16.3f, 15.6f, 15.5f };
		for (int i = 0; i < scores.length; i++) {
			World.score = scores[i];
			// The gap is set only when a column wraps, so column 1 is pushed past -10 to be
			// rebuilt at 30 with the current score.
			columnAt(1, -10.01f);
			world.update(0.001f, 0);
			assertEquals(30, world.orangepipes.get(1).position.x, 0.01f);
			// The gap is the startposition of the redpipes pipe minus that of the redpipes2 pipe
			// in the same column.
			assertEquals(heights[i], world.redpipes.get(1).startposition - world.redpipes2.get(1).startposition, 0.0001f);
		}
	}
}
