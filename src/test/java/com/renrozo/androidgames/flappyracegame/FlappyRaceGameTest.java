/*
 * Drives the whole game through Device: it starts the launcher activity, injects touches by
 * pointer id and runs frames, then reads screens, World fields and the static Assets and Settings
 * to check the outcome. Each test starts with sound on and a highscore of 0, because those statics
 * outlive a single test. race enters a running race, tap taps and renders one frame, and record
 * wraps an asset sound so that the names of played sounds collect in played. Private fields such
 * as AndroidMusic's mediaPlayer are read through Device.field.
 */
package com.renrozo.androidgames.flappyracegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.renrozo.androidgames.framework.Sound;
import com.renrozo.androidgames.framework.gl.SpriteBatcher;
import com.renrozo.androidgames.framework.gl.TextureRegion;
import com.renrozo.androidgames.framework.impl.GLGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.ads.InterstitialAd;
import stubs.device.Device;

/**
 * What the game does, a test each, through the launcher activity on the stand-in device.
 * Touches are in view pixels: the corners of the four buttons, the pause button, the quit area
 * of the pause menu and the score table.
 */
@RunWith(RobolectricTestRunner.class)
public class FlappyRaceGameTest {
	/**
	 * The corner buttons sit 128 px in from the left or right edge of the 1280 px view and 64 px
	 * from the top or bottom of the 800 px view. ORANGE is lower left with y 736 (800 - 64), GREEN
	 * is upper left, RED is lower right and BLUE is upper right.
	 */
	static final int[] ORANGE = { 128, 736 }, GREEN = { 128, 64 }, RED = { 1152, 736 }, BLUE = { 1152, 64 };
	static final int[] PAUSE = { 648, 752 }, QUIT = { 160, 578 }, TABLE = { 640, 300 };

	Device device;
	/**
	 * Names of the sounds played through record wrappers, in order.
	 */
	final List<String> played = new ArrayList<String>();

	@Before
	public void startGame() {
		// The statics are reset before a fresh Device so no earlier test can leak a muted game or
		// a high score.
		Settings.soundEnabled = true;
		Settings.highscore = 0;
		device = new Device().start();
	}

	GameScreen race() {
		// The first tap leaves the main menu for a GameScreen in the ready state, and the second
		// starts the race; each tap needs a frame before it is seen.
		device.tap(640, 400);
		device.frame();
		device.tap(640, 400);
		device.frame();
		return (GameScreen) device.screen();
	}

	void tap(int[] spot) {
		device.tap(spot[0], spot[1]);
		device.frame();
	}

	MediaPlayer player() {
		// AndroidMusic's player is private, so it is read by reflection.
		return (MediaPlayer) Device.field(Assets.music, Assets.music.getClass(), "mediaPlayer");
	}

	Sound record(String name, Sound sound) {
		// Sound has a single method, so a lambda can log the name and then pass the call on to the
		// real sound.
		return volume -> {
			played.add(name);
			sound.play(volume);
		};
	}

	@Test
	public void startLoadsSettingsAndAssetsThenShowsTheMainMenu() {
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertNotNull(Assets.franceatlas);
		assertNotNull(Assets.jolieSound);
		// The music starts looping at half volume; AndroidMusic sets both channels alike, so the
		// left one shows it.
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
		assertEquals(0.5f, shadowOf(player()).getLeftVolume(), 0);
		assertNotNull(GLGame.handler);
		// A frame on its own must not leave the menu.
		device.frame();
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	@Test
	public void mainMenuStartsARaceOnATouch() {
		// A touch going down alone keeps the menu; the race starts on the up.
		device.touch(true, 640, 400, 0);
		device.frame();
		assertTrue(device.screen() instanceof MainMenuScreen);
		device.touch(false, 640, 400, 0);
		device.frame();
		assertTrue(device.screen() instanceof GameScreen);
	}

	@Test
	public void raceWaitsUntilATouch() {
		device.tap(640, 400);
		device.frame();
		GameScreen screen = (GameScreen) device.screen();
		// A step in the ready state, before any touch, leaves the orange bird at y 10.
		screen.update(0.1f);
		assertEquals(GameScreen.GAME_READY, screen.state);
		assertEquals(10, screen.world.orange.position.y, 0);
		// A spot away from the corner buttons is enough to start the race.
		tap(new int[] { 900, 200 });
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
	}

	@Test
	public void eachCornerButtonSteersItsOwnBird() {
		GameScreen screen = race();
		World world = screen.world;
		// Pointer ids 0 to 3 keep four fingers down at once, and all four events are handled in
		// one frame.
		device.touch(true, ORANGE[0], ORANGE[1], 0);
		device.touch(true, GREEN[0], GREEN[1], 1);
		device.touch(true, RED[0], RED[1], 2);
		device.touch(true, BLUE[0], BLUE[1], 3);
		device.frame();
		// The bitwise AND of the four flags is 1 only if each flag is 1.
		assertEquals(1, World.values.getOrangeup() & World.values.getGreenup() & World.values.getRedup()
				& World.values.getBlueup());
		assertTrue(world.orange.velocity.y > 0 && world.green.velocity.y > 0 && world.red.velocity.y > 0
				&& world.blue.velocity.y > 0);
		// Lifting only pointer 2 releases red, while blue, still held, keeps climbing.
		device.touch(false, RED[0], RED[1], 2);
		device.frame();
		assertEquals(0, World.values.getRedup());
		assertEquals(1, World.values.getBlueup());
		assertTrue(world.red.velocity.y < 0);
		assertTrue(world.blue.velocity.y > 0);
	}

	@Test
	public void pipeColumnsScrollLeftAndComeBackAtThirty() {
		World world = race().world;
		// One 0.1 s step moves a column 0.5 units left, which is 5 units a second.
		float x = world.bluepipes2.get(1).position.x;
		((GameScreen) device.screen()).update(0.1f);
		assertEquals(x - 0.5f, world.bluepipes2.get(1).position.x, 0.0001f);
		// Just past -10 the column wraps to 30, then moves 0.05 in the 0.01 s step. The bluepipes2
		// pipe of the same column lands 1.5 further right, at 31.5 - 0.05.
		world.orangepipes.get(2).position.x = -10.01f;
		((GameScreen) device.screen()).update(0.01f);
		assertEquals(30 - 0.05f, world.orangepipes.get(2).position.x, 0.0001f);
		assertEquals(31.5f - 0.05f, world.bluepipes2.get(2).position.x, 0.0001f);
	}

	@Test
	public void grassLinesAreDrawnAtTheirOwnSize() {
		GameScreen screen = race();
		List<String> sizes = new ArrayList<String>();
		// The renderer is replaced by one whose batcher logs the size of each grassline sprite
		// before drawing it as usual.
		screen.renderer = new WorldRenderer(device.game.getGLGraphics(), new SpriteBatcher(device.game.getGLGraphics(), 1000) {
			@Override
			public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
				if (region == Assets.grassline)
					sizes.add(width + " x " + height);
				super.drawSprite(x, y, width, height, region);
			}
		}, screen.world);
		device.frame();
		assertEquals(screen.world.grasslines.size(), sizes.size());
		// Float concatenation gives "0.8 x 0.8", so every grass line must be drawn 0.8 by 0.8
		// units.
		assertEquals(Set.of("0.8 x 0.8"), new HashSet<String>(sizes));
	}

	@Test
	public void aColumnPassingScoresForTheRaceAndEachBirdAlive() {
		GameScreen screen = race();
		World world = screen.world;
		// Coins are cleared so they add no points, and green is killed to show that dead birds do
		// not score.
		world.coins.clear();
		world.greenalive = 0;
		// The next 0.01 s step carries column 0 from 3.6 to 3.55, and it counts as passed.
		world.orangepipes.get(0).position.x = 3.6f;
		screen.update(0.01f);
		assertEquals(1, World.score);
		assertEquals(1, world.orangescore);
		assertEquals(1, world.orangemedal);
		assertEquals(0, world.greenscore);
		assertEquals(0, world.greenmedal);
		// scoreString carries a prefix, while currentscoreString is the bare number.
		assertEquals("score 1", screen.scoreString);
		assertEquals("1", screen.currentscoreString);
	}

	@Test
	public void aBirdThatTouchesItsOwnPipeDiesWithTheHitSound() {
		GameScreen screen = race();
		Assets.hitSound = record("hit", Assets.hitSound);
		World world = screen.world;
		// The first redpipes2 pipe is placed on the red bird itself, so a single step collides.
		world.redpipes2.get(0).position.set(world.red.position.x, world.red.position.y);
		screen.update(0.01f);
		assertEquals(0, world.redalive);
		assertEquals(Red.RED_STATE_HIT, world.red.state);
		assertEquals(1, world.orangealive & world.greenalive & world.bluealive);
		assertTrue(played.contains("hit"));
	}

	@Test
	public void gameOverSavesTheHighscoreAndTheTableLeadsBackToTheMenu() throws Exception {
		GameScreen screen = race();
		World world = screen.world;
		world.coins.clear();
		// With three birds dead and blue at 18.5, above 18, the first step kills blue and the
		// second finds no bird alive and ends the game.
		world.orangealive = world.greenalive = world.redalive = 0;
		world.blue.position.y = 18.5f;
		// 7 beats the highscore of 0 set before each test, so it counts as new and is saved.
		World.score = 7;
		screen.update(0.01f);
		screen.update(0.01f);
		assertEquals(GameScreen.GAME_OVER, screen.state);
		assertEquals(1, screen.printnewhighscore);
		assertEquals(7, Settings.highscore);
		// The settings file holds the sound flag, then the highscore, one per line.
		assertEquals("true\n7\n", new String(Files.readAllBytes(new File(device.game.getFilesDir(), Settings.FILE).toPath())));
		// A tap away from the table leaves the game-over screen showing.
		tap(new int[] { 100, 700 });
		assertTrue(device.screen() instanceof GameScreen);
		tap(TABLE);
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	@Test
	public void pauseButtonPausesResumesAndQuitsAndSoDoesAndroid() {
		GameScreen screen = race();
		tap(PAUSE);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(PAUSE);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);

		// Textures get a new GL name on each load, so a changed id shows that items2 was uploaded
		// again after the resume.
		int texture = (Integer) Device.field(Assets.items2, Assets.items2.getClass(), "textureId");
		// An Android pause puts the race into its paused state and pauses the music.
		device.pause();
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		assertFalse(player().isPlaying());
		device.resume();
		assertTrue(player().isPlaying());
		assertNotEquals(texture, Device.field(Assets.items2, Assets.items2.getClass(), "textureId"));
		// The race is still paused after the resume, so the quit area of the pause menu responds.
		tap(QUIT);
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	@Test
	public void soundsPlayOnlyWhileSoundIsEnabled() {
		GameScreen screen = race();
		Assets.clickSound = record("click", Assets.clickSound);
		Assets.hitSound = record("hit", Assets.hitSound);
		// Pausing plays one click while sound is on.
		tap(PAUSE);
		assertEquals(List.of("click"), played);
		Settings.soundEnabled = false;
		// With sound off, neither the resume tap nor orange's death at y -3.5, below -3, plays
		// anything, so played keeps the single click.
		tap(PAUSE);
		screen.world.orange.position.y = -3.5f;
		screen.update(0.01f);
		assertEquals(0, screen.world.orangealive);
		assertEquals(List.of("click"), played);
	}

	@Test
	public void settingsComeBackOnTheNextStart() {
		assertEquals(0, Settings.highscore);
		Settings.soundEnabled = false;
		Settings.highscore = 42;
		// The values are saved through the game's FileIO, then the statics are overwritten so that
		// only loading can bring them back; the second Device start reads the file.
		Settings.save(device.game.getFileIO());
		Settings.soundEnabled = true;
		Settings.highscore = 0;
		new Device().start();
		assertFalse(Settings.soundEnabled);
		assertEquals(42, Settings.highscore);
	}

	@Test
	public void messageOneAsksForAnInterstitialAd() {
		int requests = InterstitialAd.requests;
		// Message 2 asks for no ad, and message 1 asks for one, as counted by
		// InterstitialAd.requests.
		GLGame.handler.sendEmptyMessage(2);
		device.frame();
		assertEquals(requests, InterstitialAd.requests);
		GLGame.handler.sendEmptyMessage(1);
		device.frame();
		assertEquals(requests + 1, InterstitialAd.requests);

		race();
		// The loop runs up to 40 pause and resume pairs and stops once a further ad is asked for;
		// the race itself must ask at some point.
		for (int i = 0; i < 40 && InterstitialAd.requests == requests + 1; i++) {
			tap(PAUSE);
			tap(PAUSE);
		}
		assertTrue(InterstitialAd.requests > requests + 1);
	}
}
