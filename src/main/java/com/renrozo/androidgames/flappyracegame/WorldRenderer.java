/*
 * Draws one frame of the game world with OpenGL ES, using a shared SpriteBatcher and a Camera2D
 * whose view is FRUSTUM_WIDTH by FRUSTUM_HEIGHT world units. render() first moves the camera, then
 * draws the background in its own batch, then draws everything else with alpha blending in two
 * more batches. The first of those batches uses the billboard texture for grass lines and waves.
 * The second uses the player atlas for the four coloured players, their pipes and fish, the water,
 * bubbles, splashes and buttons. Each call reads the shared World state fresh, so positions,
 * states, alive flags and stateTime values drive every sprite and its animation frame.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.gl.Camera2D;
import com.renrozo.androidgames.framework.gl.SpriteBatcher;
import com.renrozo.androidgames.framework.gl.TextureRegion;
import com.renrozo.androidgames.framework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

public class WorldRenderer {
	/**
	 * Width of the camera view in world units; the background and the water are both drawn this
	 * wide so they span the view horizontally.
	 */
	static final float FRUSTUM_WIDTH = 20;
	/**
	 * Height of the camera view in world units; the background is drawn this tall so it fills the
	 * view vertically.
	 */
	static final float FRUSTUM_HEIGHT = 12.5f;
	/**
	 * Game state read on every frame; this class only reads positions, states and flags from it.
	 */
	World world;
	Camera2D cam;
	/**
	 * Passed in rather than created here, so the caller owns the batcher and may share it with
	 * other renderers.
	 */
	SpriteBatcher batcher;
	GLGraphics glGraphics;

	/**
	 * Keeps the supplied graphics, batcher and world, and builds the only object this class
	 * creates, a camera sized by the frustum constants.
	 */
	public WorldRenderer(GLGraphics glGraphics, SpriteBatcher batcher,
			World world) {
		this.glGraphics = glGraphics;
		this.world = world;
		this.cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;
	}

	/**
	 * Called once per frame; the camera update must come before setViewportAndMatrices, and the
	 * background must be drawn before the objects so it lies beneath them.
	 */
	public void render() {
		// The camera only moves right to follow the football player. For example, with the camera
		// at x 10 and the player at 12, the camera moves to 12; if the player then drops back to
		// 11, the camera stays at 12.
		if (world.footballplayer.position.x > cam.position.x) {
			cam.position.x = world.footballplayer.position.x;
		}

		// Applies the camera position and size to the GL viewport and matrices, so every sprite
		// drawn below is placed relative to the updated camera.
		cam.setViewportAndMatrices();
		renderBackground();
		renderObjects();
	}

	/**
	 * The background is drawn centred on the camera at exactly the frustum size, so it moves with
	 * the camera and always fills the view. It gets its own batch because it comes from its own
	 * texture.
	 */
	public void renderBackground() {
		batcher.beginBatch(Assets.background);
		batcher.drawSprite(cam.position.x, cam.position.y, FRUSTUM_WIDTH,
				FRUSTUM_HEIGHT, Assets.backgroundRegion);
		batcher.endBatch();
	}

	/**
	 * The order of calls is the draw order: grass and waves first, then each colour's player,
	 * pipes and fish, then water, bubbles, splashes and buttons. A new object placed in the wrong
	 * group or batch changes what appears over what.
	 */
	public void renderObjects() {

		GL10 gl = glGraphics.getGL();
		// Standard source-alpha blending, so transparent parts of the sprites show whatever was
		// drawn before them. The background batch above runs before blending is switched on.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// Grass lines and waves come from the billboard texture, so they share one batch that must
		// be ended before the atlas batch begins.
		batcher.beginBatch(Assets.billboards);
		renderGrassline();
		renderWaves();
		batcher.endBatch();

		// All remaining sprites come from the player atlas and share this one batch, up to the
		// endBatch below.
		batcher.beginBatch(Assets.playeratlas_super);

		renderBlue();
		renderBluepipes();
		renderBluepipes2();
		// Fish for a colour appear only while that colour's alive flag is exactly 1. The player
		// sprite and pipes are called regardless, and the pipe methods check the flag themselves.
		if (world.bluealive == 1) {
			renderBluefish();
		}

		renderRed();
		renderRedpipes();
		renderRedpipes2();
		if (world.redalive == 1) {
			renderRedfish();
		}

		renderGreen();
		renderGreenpipes();
		renderGreenpipes2();
		if (world.greenalive == 1) {
			renderGreenfish();
		}

		renderOrange();
		renderOrangepipes();
		renderOrangepipes2();
		if (world.orangealive == 1) {
			renderOrangefish();
		}

		renderWater();
		renderBubbles();
		renderSplash();

		// Buttons are drawn last in the atlas batch, after the water, bubbles and splashes.
		renderButtons();
		batcher.endBatch();
		// Blending is switched off again so that GL drawing done outside renderObjects, such as
		// the next frame's background, starts without it.
		gl.glDisable(GL10.GL_BLEND);

	}

	private void renderFootballplayer() {
		TextureRegion keyFrame;
		switch (world.footballplayer.state) {

		case Footballplayer.FOOTBALLPLAYER_STATE_WITHBALL:
			keyFrame = Assets.runWithball.getKeyFrame(
					world.footballplayer.stateTime, 0);
			break;

		case Footballplayer.FOOTBALLPLAYER_STATE_FALL:
			keyFrame = Assets.footballplayerFall.getKeyFrame(
					world.footballplayer.stateTime, 0);
			break;

		case Footballplayer.FOOTBALLPLAYER_STATE_WITHOUTBALL:
			keyFrame = Assets.runWithoutball.getKeyFrame(
					world.footballplayer.stateTime, 0);
			break;

		default:
			keyFrame = Assets.runWithball.getKeyFrame(
					world.footballplayer.stateTime, 0);

		}

		float side = world.footballplayer.velocity.x < 0 ? -1 : 1;
		batcher.drawSprite(world.footballplayer.position.x,
				world.footballplayer.position.y, side * 1, 1, keyFrame);
	}

	private void renderTurningball() {
		if (world.footballplayer.state == Footballplayer.FOOTBALLPLAYER_STATE_WITHBALL) {
			TextureRegion keyFrame = Assets.turningball.getKeyFrame(
					world.footballplayer.stateTime, 0);
			batcher.drawSprite(world.footballplayer.position.x,
					world.footballplayer.position.y - 0.2f, 1, 1,
					Assets.ballKeeper);
			batcher.drawSprite(world.footballplayer.position.x + 0.4f,
					world.footballplayer.position.y - 0.3f, 0.5f,
					0.5f, keyFrame);

		}

	}

	private void renderBalls() {

		int len = world.balls.size();
		for (int i = 0; i < len; i++) {
			Ball ball = world.balls.get(i);
			TextureRegion keyFrame = Assets.ballMoving.getKeyFrame(
					ball.stateTime, 0);
			float side = ball.velocity.x < 0 ? -1 : 1;
			batcher.drawSprite(ball.position.x, ball.position.y, side * 1, 1,
					keyFrame);

		}

	}

	/**
	 * Each of the four buttons is drawn as a 4 by 2 sprite only while its own state is NORMAL and
	 * its colour's alive flag is 1. Once either condition fails, that button disappears.
	 */
	private void renderButtons() {
		Orangebutton orangebutton = world.orangebutton;
		if (orangebutton.state == Orangebutton.ORANGEBUTTON_STATE_NORMAL && world.orangealive == 1) {
			batcher.drawSprite(orangebutton.position.x,
					orangebutton.position.y, 4, 2, Assets.orangebutton);
		}

		Greenbutton greenbutton = world.greenbutton;
		if (greenbutton.state == Greenbutton.GREENBUTTON_STATE_NORMAL && world.greenalive == 1) {
			batcher.drawSprite(greenbutton.position.x, greenbutton.position.y,
					4, 2, Assets.greenbutton);
		}

		Redbutton redbutton = world.redbutton;
		if (redbutton.state == Redbutton.REDBUTTON_STATE_NORMAL && world.redalive == 1) {
			batcher.drawSprite(redbutton.position.x, redbutton.position.y,
					4, 2, Assets.redbutton);
		}

		Bluebutton bluebutton = world.bluebutton;
		if (bluebutton.state == Bluebutton.BLUEBUTTON_STATE_NORMAL && world.bluealive == 1) {
			batcher.drawSprite(bluebutton.position.x, bluebutton.position.y,
					4, 2, Assets.bluebutton);
		}

	}

	/**
	 * A player in NORMAL state is tilted by its vertical velocity: -10 while falling and 20 while
	 * rising. At a vertical velocity of exactly 0 nothing is drawn for that frame. In HIT state
	 * the hit animation is drawn instead, at 2 by 2 rather than 1.5 by 1.5.
	 */
	private void renderOrange() {

		Orange orange = world.orange;

		// Any state other than NORMAL or HIT draws nothing.
		if (orange.state == Orange.ORANGE_STATE_NORMAL) {
			if (orange.velocity.y < 0) {
				batcher.drawSprite(orange.position.x, orange.position.y,
						1.5f, 1.5f, -10, Assets.orangeplayer);
			} else if (orange.velocity.y > 0) {
				batcher.drawSprite(orange.position.x, orange.position.y,
						1.5f, 1.5f, 20, Assets.orangeplayer);
			}

		}

		else if (orange.state == Orange.ORANGE_STATE_HIT) {
			// The animation frame comes from the player's own stateTime, so it advances only as
			// the World updates that value.
			TextureRegion keyFrame = Assets.orangeanimation.getKeyFrame(
					orange.stateTime, 1);
			batcher.drawSprite(orange.position.x, orange.position.y, 2, 2,
					keyFrame);
		}
	}

	/**
	 * Same drawing rules as renderOrange: a tilted green sprite by vertical velocity in NORMAL
	 * state, nothing at zero velocity, and the green hit animation in HIT state.
	 */
	private void renderGreen() {

		Green green = world.green;

		if (green.state == Green.GREEN_STATE_NORMAL) {
			if (green.velocity.y < 0) {
				batcher.drawSprite(green.position.x, green.position.y,
						1.5f, 1.5f, -10, Assets.greenplayer);
			} else if (green.velocity.y > 0) {
				batcher.drawSprite(green.position.x, green.position.y,
						1.5f, 1.5f, 20, Assets.greenplayer);
			}

		}

		else if (green.state == Green.GREEN_STATE_HIT) {
			TextureRegion keyFrame = Assets.greenanimation.getKeyFrame(
					green.stateTime, 1);
			batcher.drawSprite(green.position.x, green.position.y, 2, 2,
					keyFrame);
		}
	}

	/**
	 * Same drawing rules as renderOrange, using the red sprite and red hit animation.
	 */
	private void renderRed() {

		Red red = world.red;

		if (red.state == Red.RED_STATE_NORMAL) {
			if (red.velocity.y < 0) {
				batcher.drawSprite(red.position.x, red.position.y,
						1.5f, 1.5f, -10, Assets.redplayer);
			} else if (red.velocity.y > 0) {
				batcher.drawSprite(red.position.x, red.position.y,
						1.5f, 1.5f, 20, Assets.redplayer);
			}

		}

		else if (red.state == Red.RED_STATE_HIT) {
			TextureRegion keyFrame = Assets.redanimation.getKeyFrame(
					red.stateTime, 1);
			batcher.drawSprite(red.position.x, red.position.y, 2, 2, keyFrame);
		}
	}

	/**
	 * Same drawing rules as renderOrange, using the blue sprite and blue hit animation.
	 */
	private void renderBlue() {

		Blue blue = world.blue;

		if (blue.state == Blue.BLUE_STATE_NORMAL) {
			if (blue.velocity.y < 0) {
				batcher.drawSprite(blue.position.x, blue.position.y,
						1.5f, 1.5f, -10, Assets.blueplayer);
			} else if (blue.velocity.y > 0) {
				batcher.drawSprite(blue.position.x, blue.position.y,
						1.5f, 1.5f, 20, Assets.blueplayer);
			}

		}

		else if (blue.state == Blue.BLUE_STATE_HIT) {
			TextureRegion keyFrame = Assets.blueanimation.getKeyFrame(
					blue.stateTime, 1);
			batcher.drawSprite(blue.position.x, blue.position.y, 2, 2, keyFrame);
		}
	}

	/**
	 * Draws a bubble animation up and to the left of each player whose y is below 5.9. It is
	 * offset by -0.5 in x and +0.7 in y and sized 1.5 by 1.5. Unlike the splashes and buttons,
	 * this does not check the alive flags.
	 */
	private void renderBubbles() {
		Orange orange = world.orange;

		// Strictly below 5.9: a player at exactly 5.9 gets no bubbles.
		if (orange.position.y < 5.9f) {
			TextureRegion keyFrame = Assets.bubbles.getKeyFrame(
					orange.stateTime, 0);
			batcher.drawSprite(orange.position.x - 0.5f,
					orange.position.y + 0.7f, 1.5f, 1.5f, keyFrame);
		}

		Green green = world.green;

		if (green.position.y < 5.9f) {
			TextureRegion keyFrame = Assets.bubbles.getKeyFrame(green.stateTime,
					0);
			batcher.drawSprite(green.position.x - 0.5f,
					green.position.y + 0.7f, 1.5f, 1.5f, keyFrame);
		}

		Red red = world.red;

		if (red.position.y < 5.9f) {
			TextureRegion keyFrame = Assets.bubbles.getKeyFrame(red.stateTime,
					0);
			batcher.drawSprite(red.position.x - 0.5f,
					red.position.y + 0.7f, 1.5f, 1.5f, keyFrame);
		}

		Blue blue = world.blue;

		if (blue.position.y < 5.9f) {
			TextureRegion keyFrame = Assets.bubbles.getKeyFrame(blue.stateTime,
					0);
			batcher.drawSprite(blue.position.x - 0.5f,
					blue.position.y + 0.7f, 1.5f, 1.5f, keyFrame);
		}

	}

	/**
	 * Each living player whose y lies in its own band gets a 3 by 1 splash at a fixed world
	 * position. Orange is placed at x 5, green at 5.5, red at 6 and blue at 6.5, all at y 5.8. The
	 * positions do not follow the player's x.
	 */
	private void renderSplash() {
		Orange orange = world.orange;

		// The lower bound differs by colour: 5.5 for orange, 6 for green, 6.5 for red and 7 for
		// blue; the upper bound is 8.3 for all four. For example, with every player at y 6.8,
		// orange, green and red show a splash but blue does not.
		if ((orange.position.y > 5.5f)
				&& (orange.position.y < 8.3f)
				&& world.orangealive == 1) {
			TextureRegion keyFrame = Assets.splash.getKeyFrame(orange.stateTime,
					0);
			batcher.drawSprite(5, 5.8f, 3, 1, keyFrame);

		}

		Green green = world.green;

		if ((green.position.y > 6f)
				&& (green.position.y < 8.3f)
				&& world.greenalive == 1) {
			TextureRegion keyFrame = Assets.splash.getKeyFrame(green.stateTime,
					0);
			batcher.drawSprite(5.5f, 5.8f, 3, 1, keyFrame);

		}

		Red red = world.red;

		if ((red.position.y > 6.5f)
				&& (red.position.y < 8.3f)
				&& world.redalive == 1) {
			TextureRegion keyFrame = Assets.splash.getKeyFrame(red.stateTime,
					0);
			batcher.drawSprite(6, 5.8f, 3, 1, keyFrame);

		}

		Blue blue = world.blue;

		if ((blue.position.y > 7f)
				&& (blue.position.y < 8.3f)
				&& world.bluealive == 1) {
			TextureRegion keyFrame = Assets.splash.getKeyFrame(blue.stateTime,
					0);
			batcher.drawSprite(6.5f, 5.8f, 3, 1, keyFrame);

		}
	}

	/**
	 * The water is 20 by 10, as wide as the camera view, and centred 1.7 below the water object's
	 * position. It is drawn after the players, pipes and fish in the same batch.
	 */
	private void renderWater() {
		Water water = world.water;
		TextureRegion keyFrame = Assets.wateranimation.getKeyFrame(
				water.stateTime, 0);

		batcher.drawSprite(water.position.x, water.position.y - 1.7f, 20, 10,
				keyFrame);

	}

	private void renderWaves() {
		Waves waves = world.waves;
		TextureRegion keyFrame = Assets.waves.getKeyFrame(waves.stateTime, 0);

		// Centred 2.5 below the waves object's position (1.7 plus 0.8) in a strip 20 wide and 1.5
		// tall. It is drawn in the billboard batch, so it comes before everything in the atlas
		// batch.
		batcher.drawSprite(waves.position.x, waves.position.y - 1.7f - 0.8f,
				20, 1.5f, keyFrame);

	}

	private void renderDefenders() {

		int len = world.defenders.size();
		for (int i = 0; i < len; i++) {
			Defender defender = world.defenders.get(i);
			TextureRegion keyFrame = Assets.defender.getKeyFrame(
					defender.stateTime, 0);

			batcher.drawSprite(defender.position.x, defender.position.y,
					1.1f, 1.1f, keyFrame);

		}

	}

	private void renderZombies() {

		int len = world.zombies.size();
		for (int i = 0; i < len; i++) {
			Zombie zombie = world.zombies.get(i);
			TextureRegion keyFrame = Assets.zombie.getKeyFrame(
					zombie.stateTime, 0);
			if (zombie.state == 1) {

				keyFrame = Assets.zombiefallen;
				batcher.drawSprite(zombie.position.x, zombie.position.y, 1, 1,
						keyFrame);

			}

			batcher.drawSprite(zombie.position.x, zombie.position.y, 1, 1,
					keyFrame);

		}

	}

	private void renderCardboards() {

		int len = world.cardboards.size();
		for (int i = 0; i < len; i++) {
			Cardboard cardboard = world.cardboards.get(i);
			TextureRegion keyFrame = Assets.cardboard.getKeyFrame(
					cardboard.stateTime, 0);
			if (cardboard.state == Cardboard.CARDBOARD_STATE_PULVERIZING) {

				keyFrame = Assets.cardboardfallen;
				batcher.drawSprite(cardboard.position.x,
						cardboard.position.y, 1, 1, keyFrame);

			}

			batcher.drawSprite(cardboard.position.x, cardboard.position.y,
					1, 1, keyFrame);

		}

	}

	private void renderZombielegs() {
		int len = world.zombielegs.size();
		for (int i = 0; i < len; i++) {
			Zombieleg zombieleg = world.zombielegs.get(i);
			batcher.drawSprite(zombieleg.position.x, zombieleg.position.y, 1,
					1, Assets.zombieleg);

		}

	}

	/**
	 * Fish tilt the opposite way to the players: -5 while rising and 5 while falling. A fish with
	 * zero vertical velocity is not drawn.
	 */
	private void renderOrangefish() {
		int len = world.orangefish.size();
		for (int i = 0; i < len; i++) {
			Orangefish orangefish = world.orangefish.get(i);

			if (orangefish.velocity.y > 0) {
				batcher.drawSprite(orangefish.position.x,
						orangefish.position.y, 1, 1, -5, Assets.orangefish);
			} else if (orangefish.velocity.y < 0) {
				batcher.drawSprite(orangefish.position.x,
						orangefish.position.y, 1, 1, 5, Assets.orangefish);
			}
		}

	}

	/**
	 * Same as renderOrangefish, using the green fish list and sprite.
	 */
	private void renderGreenfish() {
		int len = world.greenfish.size();
		for (int i = 0; i < len; i++) {
			Greenfish greenfish = world.greenfish.get(i);

			if (greenfish.velocity.y > 0) {
				batcher.drawSprite(greenfish.position.x,
						greenfish.position.y, 1, 1, -5, Assets.greenfish);
			} else if (greenfish.velocity.y < 0) {
				batcher.drawSprite(greenfish.position.x,
						greenfish.position.y, 1, 1, 5, Assets.greenfish);
			}
		}

	}

	/**
	 * Same as renderOrangefish, using the red fish list and sprite.
	 */
	private void renderRedfish() {
		int len = world.redfish.size();
		for (int i = 0; i < len; i++) {
			Redfish redfish = world.redfish.get(i);

			if (redfish.velocity.y > 0) {
				batcher.drawSprite(redfish.position.x, redfish.position.y, 1,
						1, -5, Assets.redfish);
			} else if (redfish.velocity.y < 0) {
				batcher.drawSprite(redfish.position.x, redfish.position.y, 1,
						1, 5, Assets.redfish);
			}
		}

	}

	/**
	 * Same as renderOrangefish, using the blue fish list and sprite.
	 */
	private void renderBluefish() {
		int len = world.bluefish.size();
		for (int i = 0; i < len; i++) {
			Bluefish bluefish = world.bluefish.get(i);

			if (bluefish.velocity.y > 0) {
				batcher.drawSprite(bluefish.position.x, bluefish.position.y,
						1, 1, -5, Assets.bluefish);
			} else if (bluefish.velocity.y < 0) {
				batcher.drawSprite(bluefish.position.x, bluefish.position.y,
						1, 1, 5, Assets.bluefish);
			}
		}

	}

	/**
	 * Draws every lower orange pipe as a 1.5 by 12 sprite at its own position, but only while the
	 * orange alive flag is 1. With any other value, the loop still runs and draws nothing.
	 */
	private void renderOrangepipes() {
		int len = world.orangepipes.size();
		for (int i = 0; i < len; i++) {
			Orangepipe orangepipe = world.orangepipes.get(i);
			if (world.orangealive == 1) {
				batcher.drawSprite(orangepipe.position.x,
						orangepipe.position.y, 1.5f, 12, Assets.orangepipe);
			}
		}

	}

	/**
	 * Upper orange pipes use the same alive check and size as renderOrangepipes, drawn turned
	 * over.
	 */
	private void renderOrangepipes2() {
		int len = world.orangepipes2.size();
		for (int i = 0; i < len; i++) {
			Orangepipe2 orangepipe2 = world.orangepipes2.get(i);
			// upper pipe: the same sprite turned upside down
			if (world.orangealive == 1) {
				batcher.drawSprite(orangepipe2.position.x,
						orangepipe2.position.y, 1.5f, 12, 1 * 180,
						Assets.orangepipe);
			}
		}

	}

	/**
	 * Lower green pipes, drawn 1.5 by 12 only while the green alive flag is 1.
	 */
	private void renderGreenpipes() {
		int len = world.greenpipes.size();
		for (int i = 0; i < len; i++) {
			Greenpipe greenpipe = world.greenpipes.get(i);
			if (world.greenalive == 1) {
				batcher.drawSprite(greenpipe.position.x,
						greenpipe.position.y, 1.5f, 12, Assets.greenpipe);
			}
		}

	}

	/**
	 * Upper green pipes: the green pipe sprite turned 180, under the same alive check.
	 */
	private void renderGreenpipes2() {
		int len = world.greenpipes2.size();
		for (int i = 0; i < len; i++) {
			Greenpipe2 greenpipe2 = world.greenpipes2.get(i);
			if (world.greenalive == 1) {
				batcher.drawSprite(greenpipe2.position.x,
						greenpipe2.position.y, 1.5f, 12, 1 * 180,
						Assets.greenpipe);
			}
		}

	}

	/**
	 * Lower red pipes, drawn 1.5 by 12 only while the red alive flag is 1.
	 */
	private void renderRedpipes() {
		int len = world.redpipes.size();
		for (int i = 0; i < len; i++) {
			Redpipe redpipe = world.redpipes.get(i);
			if (world.redalive == 1) {
				batcher.drawSprite(redpipe.position.x,
						redpipe.position.y, 1.5f, 12, Assets.redpipe);
			}
		}

	}

	/**
	 * Upper red pipes: the red pipe sprite turned 180, under the same alive check.
	 */
	private void renderRedpipes2() {
		int len = world.redpipes2.size();
		for (int i = 0; i < len; i++) {
			Redpipe2 redpipe2 = world.redpipes2.get(i);
			if (world.redalive == 1) {
				batcher.drawSprite(redpipe2.position.x,
						redpipe2.position.y, 1.5f, 12, 1 * 180, Assets.redpipe);
			}
		}

	}

	/**
	 * Lower blue pipes, drawn 1.5 by 12 only while the blue alive flag is 1.
	 */
	private void renderBluepipes() {
		int len = world.bluepipes.size();
		for (int i = 0; i < len; i++) {
			Bluepipe bluepipe = world.bluepipes.get(i);
			if (world.bluealive == 1) {
				batcher.drawSprite(bluepipe.position.x,
						bluepipe.position.y, 1.5f, 12, Assets.bluepipe);
			}
		}

	}

	/**
	 * Upper blue pipes: the blue pipe sprite turned 180, under the same alive check.
	 */
	private void renderBluepipes2() {
		int len = world.bluepipes2.size();
		for (int i = 0; i < len; i++) {
			Bluepipe2 bluepipe2 = world.bluepipes2.get(i);
			if (world.bluealive == 1) {
				batcher.drawSprite(bluepipe2.position.x,
						bluepipe2.position.y, 1.5f, 12, 1 * 180,
						Assets.bluepipe);
			}
		}

	}

	private void renderPlatforms() {
		int len = world.platforms.size();
		for (int i = 0; i < len; i++) {
			Platform platform = world.platforms.get(i);
			TextureRegion keyFrame = Assets.platform;
			if (platform.state == Platform.PLATFORM_STATE_PULVERIZING) {
				keyFrame = Assets.brakingPlatform.getKeyFrame(
						platform.stateTime, 1);

			}

			batcher.drawSprite(platform.position.x, platform.position.y,
					2, 0.5f, keyFrame);

		}

	}

	private void renderItems() {

		int len = world.springs.size();
		for (int i = 0; i < len; i++) {
			Spring spring = world.springs.get(i);
			batcher.drawSprite(spring.position.x, spring.position.y, 1, 1,
					Assets.spring);

		}
		len = world.coins.size();
		for (int i = 0; i < len; i++) {
			Coin coin = world.coins.get(i);
			TextureRegion keyFrame = Assets.coinAnim.getKeyFrame(coin.stateTime,
					0);

			batcher.drawSprite(coin.position.x, coin.position.y, 1, 1,
					keyFrame);

		}

	}

	private void renderSquirrels() {

		int len = world.squirrels.size();
		for (int i = 0; i < len; i++) {
			Squirrel squirrel = world.squirrels.get(i);
			TextureRegion keyFrame = Assets.squirrelFly.getKeyFrame(
					squirrel.stateTime, 0);

			float side = squirrel.velocity.x < 0 ? -1 : 1;
			batcher.drawSprite(squirrel.position.x, squirrel.position.y,
					side * 1, 1, keyFrame);

		}

	}

	private void renderCones() {

		// the obstacle sprite (cone, grave or mill) depends on the distance band
		int len = world.cones.size();
		for (int i = 0; i < len; i++) {
			Cone cone = world.cones.get(i);
			if ((world.distance < 161 && world.distance > 150)
					|| (world.distance < 131 && world.distance > 120)
					|| (world.distance < 101 && world.distance > 90)
					|| (world.distance < 71 && world.distance > 60)
					|| (world.distance < 41 && world.distance > 30)
					|| (world.distance < 11 && world.distance > 0)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.cone);
			}
			if ((world.distance < 151 && world.distance > 140)
					|| (world.distance < 121 && world.distance > 110)
					|| (world.distance < 91 && world.distance > 80)
					|| (world.distance < 61 && world.distance > 50)
					|| (world.distance < 31 && world.distance > 20)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.grave);
			}
			if ((world.distance < 141 && world.distance > 130)
					|| (world.distance < 111 && world.distance > 100)
					|| (world.distance < 81 && world.distance > 70)
					|| (world.distance < 51 && world.distance > 40)
					|| (world.distance < 21 && world.distance > 10)) {
				TextureRegion keyFrame = Assets.moulin.getKeyFrame(cone.stateTime,
						0);
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						keyFrame);
			}

		}

		int len2 = world.cones2.size();
		for (int i = 0; i < len2; i++) {
			Cone cone = world.cones2.get(i);
			if ((world.distance < 161 && world.distance > 150)
					|| (world.distance < 131 && world.distance > 120)
					|| (world.distance < 101 && world.distance > 90)
					|| (world.distance < 71 && world.distance > 60)
					|| (world.distance < 41 && world.distance > 30)
					|| (world.distance < 11 && world.distance > 0)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.cone);
			}
			if ((world.distance < 151 && world.distance > 140)
					|| (world.distance < 121 && world.distance > 110)
					|| (world.distance < 91 && world.distance > 80)
					|| (world.distance < 61 && world.distance > 50)
					|| (world.distance < 31 && world.distance > 20)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.grave);
			}
			if ((world.distance < 141 && world.distance > 130)
					|| (world.distance < 111 && world.distance > 100)
					|| (world.distance < 81 && world.distance > 70)
					|| (world.distance < 51 && world.distance > 40)
					|| (world.distance < 21 && world.distance > 10)) {
				TextureRegion keyFrame = Assets.moulin.getKeyFrame(cone.stateTime,
						0);
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						keyFrame);
			}

		}

		int len3 = world.cones3.size();
		for (int i = 0; i < len3; i++) {
			Cone cone = world.cones3.get(i);
			if ((world.distance < 161 && world.distance > 150)
					|| (world.distance < 131 && world.distance > 120)
					|| (world.distance < 101 && world.distance > 90)
					|| (world.distance < 71 && world.distance > 60)
					|| (world.distance < 41 && world.distance > 30)
					|| (world.distance < 11 && world.distance > 0)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.cone);
			}
			if ((world.distance < 151 && world.distance > 140)
					|| (world.distance < 121 && world.distance > 110)
					|| (world.distance < 91 && world.distance > 80)
					|| (world.distance < 61 && world.distance > 50)
					|| (world.distance < 31 && world.distance > 20)) {
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						Assets.grave);
			}
			if ((world.distance < 141 && world.distance > 130)
					|| (world.distance < 111 && world.distance > 100)
					|| (world.distance < 81 && world.distance > 70)
					|| (world.distance < 51 && world.distance > 40)
					|| (world.distance < 21 && world.distance > 10)) {
				TextureRegion keyFrame = Assets.moulin.getKeyFrame(cone.stateTime,
						0);
				batcher.drawSprite(cone.position.x, cone.position.y, 1, 1,
						keyFrame);
			}

		}

	}

	private void renderGoals() {

		int len = world.goals.size();
		for (int i = 0; i < len; i++) {
			Goal goal = world.goals.get(i);
			TextureRegion keyFrame = Assets.goal;
			if (goal.state == Goal.GOAL_STATE_PULVERIZING) {
				keyFrame = Assets.scoreGoal.getKeyFrame(goal.stateTime, 1);

			}
			if (goal.state == Goal.GOAL_STATE_PULVERIZING) {
				batcher.drawSprite(goal.position.x - 0.2f,
						goal.position.y + 0.2f, 2, 2, keyFrame);

			}
			if (goal.state == Goal.GOAL_STATE_NORMAL) {

				batcher.drawSprite(goal.position.x, goal.position.y, 1, 1,
						keyFrame);

			}

		}
	}

	private void renderYellowballs() {

		int len = world.yellowballs.size();
		for (int i = 0; i < len; i++) {
			Yellowball yellowball = world.yellowballs.get(i);
			if (yellowball.state == Yellowball.YELLOWBALL_STATE_PULVERIZING) {
				TextureRegion keyFrame = Assets.yellowBall.getKeyFrame(
						yellowball.stateTime, 0);
				batcher.drawSprite(yellowball.position.x, yellowball.position.y,
						0.5f, 0.5f, keyFrame);

			}
			if (yellowball.state == Yellowball.YELLOWBALL_STATE_NORMAL) {
				TextureRegion keyFrame = Assets.yellowBall.getKeyFrame(
						yellowball.stateTime, 0);

				batcher.drawSprite(yellowball.position.x, yellowball.position.y,
						0.5f, 0.5f, keyFrame);

			}

		}
	}

	/**
	 * Each grass line is drawn at the size given by Grassline's constants, shifted 1 left and 0.7
	 * down from its position. It is the first thing drawn in the billboard batch, so the waves
	 * come after it.
	 */
	private void renderGrassline() {
		int len = world.grasslines.size();
		for (int i = 0; i < len; i++) {
			Grassline grassline = world.grasslines.get(i);

			batcher.drawSprite(grassline.position.x - 1,
					grassline.position.y - 0.7f, Grassline.GRASSLINE_WIDTH,
					Grassline.GRASSLINE_HEIGHT, Assets.grassline);

		}
	}

	private void renderBoards() {

		int len = world.boards.size();
		for (int i = 0; i < len; i++) {
			Board board = world.boards.get(i);
			if (Board.BOARD_ALTERNATIVE == 1f) {
				batcher.drawSprite(board.position.x, board.position.y + 0.1f,
						5.5f, 0.7f, Assets.board_paris);
			}
			if (Board.BOARD_ALTERNATIVE == 2f) {
				batcher.drawSprite(board.position.x, board.position.y + 0.1f,
						5.5f, 0.7f, Assets.board_paris2);
			}

		}

	}

}
