/*
 * Runs the in-game screen as a five-state machine (ready, running, paused, level end and game
 * over). update limits the frame time and passes control to one handler per state, and present
 * draws the world through WorldRenderer and then the matching overlay with the GUI camera. While
 * the game is running, taps are mapped from the 1280x800 GUI space into world units and toggle the
 * static up flags in World.values for the four colored buttons, and then World advances one step.
 * The handlers copy World's static total and the per-color scores into display strings for the
 * present methods, and game over records the score through Settings before a later touch returns
 * to MainMenuScreen.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.Game;
import com.renrozo.androidgames.framework.Input;
import com.renrozo.androidgames.framework.gl.Camera2D;
import com.renrozo.androidgames.framework.gl.FPSCounter;
import com.renrozo.androidgames.framework.gl.SpriteBatcher;
import com.renrozo.androidgames.framework.impl.GLGame;
import com.renrozo.androidgames.framework.impl.GLScreen;
import com.renrozo.androidgames.framework.math.OverlapTester;
import com.renrozo.androidgames.framework.math.Rectangle;
import com.renrozo.androidgames.framework.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
	/**
	 * State codes stored in state; update and present both switch on them, so a new state needs a
	 * case in each switch.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	/**
	 * Set to 1 once the running score beats Settings.highscore and never reset in this class, so
	 * the game-over overlay shows the new-highscore line for the rest of this screen's life.
	 */
	int printnewhighscore = 0;
	FPSCounter fpscounter = new FPSCounter();

	int state = GAME_READY;
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	World world;
	World.WorldListener worldListener;
	WorldRenderer renderer;
	/**
	 * pauseBounds and resumeBounds hold identical values, so the same spot pauses the game and
	 * resumes it.
	 */
	Rectangle pauseBounds;
	Rectangle moveupBounds;
	Rectangle movedownBounds;
	Rectangle kickballBounds;
	Rectangle resumeBounds;
	Rectangle quitBounds;
	Rectangle gameoverBounds;
	int score;
	int lastScore;
	int lastDistance;
	String scoreString;
	String currentscoreString;
	String orangescoreString;
	String greenscoreString;
	String redscoreString;
	String bluescoreString;
	String newhighscoreString;
	String distanceString;
	String gameoverString;
	String youwonString;
	String bonusString;
	String thanksString;
	String l2String;
	String readyString;
	String instructionmoveString;
	String instructionshootString;
	String instructionpickupString;
	

	public GameScreen(Game game) {
		super(game);
		// GUI camera spanning 1280x800 units; every touch is converted with it before any hit
		// test.
		guiCam = new Camera2D(glGraphics, 1280, 800);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1000);
		// Listener handed to World; each callback only plays a sound, and goal reuses the coin
		// sound.
		worldListener = new World.WorldListener() {
			@Override
			public void jump() {
				Assets.playSound(Assets.jumpSound);
			}
			@Override
			public void highJump() {
				Assets.playSound(Assets.highJumpSound);
			}
			@Override
			public void hit() {
				Assets.playSound(Assets.hitSound);
			}
			@Override
			public void coin() {
				Assets.playSound(Assets.coinSound);
			}
			@Override
			public void goal() {
				Assets.playSound(Assets.coinSound);
			}
			@Override
			public void daccord() {
				Assets.playSound(Assets.daccordSound);
			}
			@Override
			public void non() {
				Assets.playSound(Assets.nonSound);
			}
			@Override
			public void kick() {
				Assets.playSound(Assets.kickSound);
			}
			public void accordion() {
				Assets.playSound(Assets.accordionSound);
			}
			@Override
			public void paris() {
				Assets.playSound(Assets.parisSound);
			}
			@Override
			public void allez() {
				Assets.playSound(Assets.allezSound);
			}
			@Override
			public void carton() {
				Assets.playSound(Assets.cartonSound);
			}
			@Override
			public void highscore() {
				Assets.playSound(Assets.highscoreSound);
			}
			@Override
			public void zombie() {
				Assets.playSound(Assets.zombieSound);
			}
			@Override
			public void but() {
				Assets.playSound(Assets.butSound);
			}
			@Override
			public void bienjoue() {
				Assets.playSound(Assets.bienjoueSound);
			}
			@Override
			public void jolie() {
				Assets.playSound(Assets.jolieSound);
			}
			
		};
		// The renderer draws the World it was given, so updateLevelEnd replaces both together.
		world = new World(worldListener);
		renderer = new WorldRenderer(glGraphics, batcher, world);
		
		pauseBounds = new Rectangle(616, 16, 64, 64);
		moveupBounds = new Rectangle(-28, 92, 128, 128);
		movedownBounds = new Rectangle(-28, -8, 128, 128);
		kickballBounds = new Rectangle(1280-128, 64-28-64, 128, 128);
		resumeBounds = new Rectangle(616, 16, 64, 64);
		quitBounds = new Rectangle(64, 204, 192, 36);
		gameoverBounds = new Rectangle(300, 200, 600, 600);

		// Score strings start at 0 so the HUD can be drawn before the first running update.
		score = 0;
		lastScore = 0;
		scoreString = "0";
		currentscoreString = "0";
		orangescoreString = "0";
		greenscoreString = "0";
		redscoreString = "0";
		bluescoreString = "0";
		newhighscoreString = "new highscore";
		lastDistance = 100;
				
		distanceString = "distance";
		gameoverString = "game over";
		youwonString = "congratulations you did it";
		bonusString = "you got 200 bonus points";
		thanksString = "thank you for playing";
		l2String = "renrozo";
		readyString = "tap screen to start";
		instructionmoveString = "each player taps a corner";
		instructionshootString = "avoid the pipes with your color";
		instructionpickupString = "stay alive longer than your opponents";
		
		
		
	}

	@Override
	public void update(float deltaTime) {
		// A long frame gap, such as 0.5 s after a stall, is cut to 0.1 s, so objects never move
		// more than one 0.1 s step per frame.
		if(deltaTime > 0.1f)
			deltaTime = 0.1f;
		
		switch(state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}		
	}
	
	/**
	 * Any touch event, down or up and at any position, starts play.
	 */
	private void updateReady() {
		if(game.getInput().getTouchEvents().size() > 0)
			state = GAME_RUNNING;
	}
	
	private void updateRunning(float deltaTime) {
		// Font size is set to 32x40 on every running frame; the 16-unit shift per extra digit in
		// presentRunning is half of this width.
		Assets.font.FontSize(32, 40);
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		// The first pass handles only TOUCH_DOWN events: the pause check first, then presses on
		// the color buttons.
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i); 
			if(event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				// Pausing returns at once, so later events in the batch and this frame's world
				// update are skipped. (int)(Math.random()*2+1) is 1 or 2, so message 1 goes to
				// GLGame.handler on about half of the pauses.
				if(OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
					int slumppub = (int) (Math.random() * 2 + 1);
					if(slumppub == 1) {
						GLGame.handler.sendEmptyMessage(1);
					}
					Assets.playSound(Assets.clickSound);
					state = GAME_PAUSED;
					return;
				}
				
				// convert the gui touch point into world coordinates
				float touchx = renderer.cam.position.x + (touchPoint.x - guiCam.position.x) / 64;
				// Each world unit is 64 GUI units, measured from both camera centers: a touch 128
				// GUI units right of guiCam's position lands 2 world units right of renderer.cam's
				// position.
				float touchy = renderer.cam.position.y + (touchPoint.y - guiCam.position.y) / 64;
				
				Orangebutton ob = world.orangebutton;
				Greenbutton gb = world.greenbutton;
				Redbutton rb = world.redbutton;
				Bluebutton bb = world.bluebutton;
				
				// A flag is raised only while it is 0 and cleared in the second pass only while it
				// is 1; a touch inside several button bounds raises each of their flags.
				if(OverlapTester.pointInRectangle(ob.bounds, touchx, touchy) && World.values.getOrangeup()==0) {
					World.values.setOrangeup(1);
				}
				if(OverlapTester.pointInRectangle(gb.bounds, touchx, touchy) && World.values.getGreenup()==0) {
					World.values.setGreenup(1);
				}
				if(OverlapTester.pointInRectangle(rb.bounds, touchx, touchy) && World.values.getRedup()==0) {
					World.values.setRedup(1);
				}
				if(OverlapTester.pointInRectangle(bb.bounds, touchx, touchy) && World.values.getBlueup()==0) {
					World.values.setBlueup(1);
				}		
				
				
				
			}
		}
		
		// The second pass handles TOUCH_UP only after all downs. If the press and release of one
		// button arrive in the same frame, its flag is set and cleared before world.update sees
		// it.
		int len2 = touchEvents.size();
		for(int i = 0; i < len2; i++) {
			Input.TouchEvent event = touchEvents.get(i); 
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				float touchx = renderer.cam.position.x + (touchPoint.x - guiCam.position.x) / 64;
				float touchy = renderer.cam.position.y + (touchPoint.y - guiCam.position.y) / 64;	
				
				Orangebutton ob = world.orangebutton;
				Greenbutton gb = world.greenbutton;
				Redbutton rb = world.redbutton;
				Bluebutton bb = world.bluebutton;
				
				
				if(OverlapTester.pointInRectangle(ob.bounds, touchx, touchy) && World.values.getOrangeup()==1) {
					World.values.setOrangeup(0);
				}
				if(OverlapTester.pointInRectangle(gb.bounds, touchx, touchy) && World.values.getGreenup()==1) {
					World.values.setGreenup(0);
				}
				if(OverlapTester.pointInRectangle(rb.bounds, touchx, touchy) && World.values.getRedup()==1) {
					World.values.setRedup(0);
				}
				if(OverlapTester.pointInRectangle(bb.bounds, touchx, touchy) && World.values.getBlueup()==1) {
					World.values.setBlueup(0);
				}
								
				
			}
		}
		
		// World advances once per frame, after all input has been applied, and receives the
		// accelerometer X value.
		world.update(deltaTime, game.getInput().getAccelX());
		

		//distance
		lastDistance = world.distance;
		distanceString = "distance " + lastDistance;
		
		// Display strings are rebuilt on every running frame from World's static total and the
		// per-color scores, for the present methods to draw.
		currentscoreString = "" + World.score;
		orangescoreString = "" + world.orangescore;
		greenscoreString = "" + world.greenscore;
		redscoreString = "" + world.redscore;
		bluescoreString = "" + world.bluescore;
		score = World.score;
		if(World.score > Settings.highscore )
			printnewhighscore = 1;
		
		
		// scoreString is rebuilt only when the total has changed since the last frame.
		if(World.score != lastScore) {
			lastScore = World.score;
			scoreString = "score " + lastScore;
		}
		//level end
		if(world.state == World.WORLD_STATE_NEXT_LEVEL) {
			state = GAME_LEVEL_END;
		}
		//game over
		if(world.state == World.WORLD_STATE_GAME_OVER) {
			state = GAME_OVER;
			// The highscore comparison runs before Settings.addScore records lastScore, and
			// Settings.save then writes the settings through the game's file IO.
			if(lastScore > Settings.highscore) 
				scoreString = "new highscore" + lastScore;
				else
					scoreString = "score " + lastScore;
			Settings.addScore(lastScore);
			Settings.save(game.getFileIO());
					if(lastScore > Settings.highscore) 
						Assets.playSound(Assets.highscoreSound);
		}
		
	
	}
	
	/**
	 * Only TOUCH_DOWN events count here. Resume switches back to running and quit switches to a
	 * new MainMenuScreen; both return, so no further events are read.
	 */
	private void updatePaused() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i); 
			if(event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
					state = GAME_RUNNING;
					return;
				}
				
				if(OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
					
					Assets.playSound(Assets.clickSound);
					game.setScreen(new MainMenuScreen(game));
					
					return;
				}			
			}
		}
	}
	
	/**
	 * Any TOUCH_UP builds a new World and WorldRenderer, copies lastScore back into the static
	 * World.score so the total carries into the next level, and waits in GAME_READY for a tap.
	 */
	private void updateLevelEnd() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i); 
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				world = new World(worldListener);
				renderer = new WorldRenderer(glGraphics, batcher, world);
				World.score = lastScore;
				state = GAME_READY;
				
			}
		}
	}
	
	/**
	 * Only a TOUCH_UP inside gameoverBounds leaves this state. (int)(Math.random()*3+1) is 1, 2 or
	 * 3, so message 1 goes to GLGame.handler on about one exit in three, before MainMenuScreen
	 * replaces this screen.
	 */
	private void updateGameOver() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i); 
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if(OverlapTester.pointInRectangle(gameoverBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
				int	slumppub = (int) (Math.random() * 3 + 1);
				if(slumppub == 1) {
					GLGame.handler.sendEmptyMessage(1);
				}
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}
	}
	
	
	
	@Override
	public void present(float deltaTime) {
		// Draw order matters: the world is rendered first with its own camera, then guiCam's
		// viewport and matrices are set so the overlay is drawn on top in 1280x800 GUI units.
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		
		
		renderer.render();

		
		guiCam.setViewportAndMatrices();
		// Alpha blending is on only for the overlay batch and is turned off again after endBatch.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// Every overlay sprite and glyph goes into one batch on the Assets.items2 texture, and
		// endBatch flushes it.
		batcher.beginBatch(Assets.items2);
		
		switch(state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}			
		batcher.endBatch();
        gl.glDisable(GL10.GL_BLEND);

        
        
        
		// Logs one frame to the FPS counter for each present call.
		fpscounter.logFrame();
		
	}
	//ready
	private void presentReady() {
		// The font size is set here because this state can be drawn before any updateRunning call
		// has set it.
		Assets.font.FontSize(32, 40);
		Assets.font.drawText(batcher, readyString, 350, 410);

		
		
	}
	//running
	private void presentRunning() {
		// The score's x shifts 16 units left per extra digit: 7 is drawn at 640, 42 at 624, and
		// any score of 100 or more at 608.
		batcher.drawSprite(640, 400-360, 64, 64, Assets.pause);
		if(World.score < 10) Assets.font.drawText(batcher, currentscoreString, 640, 800-40);
		if(World.score > 9 && World.score < 100) Assets.font.drawText(batcher, currentscoreString, 640-16, 800-40);
		if(World.score > 99) Assets.font.drawText(batcher, currentscoreString, 640-32, 800-40);
	
	}
	
	//paused
	private void presentPaused() {
		// Same score layout as the running state, with the playagain sprite in place of the pause
		// sprite.
		batcher.drawSprite(640+8, 400-352, 64, 64, Assets.playagain);
		if(World.score < 10) Assets.font.drawText(batcher, currentscoreString, 640, 800-40);
		if(World.score > 9 && World.score < 100) Assets.font.drawText(batcher, currentscoreString, 640-16, 800-40);
		if(World.score > 99) Assets.font.drawText(batcher, currentscoreString, 640-32, 800-40);

	}
	
	
	//levelEnd
	private void presentLevelEnd() {
		String topText = "the princess is ...";
		String bottomText = "in another castle!";
		// Each line is centered on x 640 using glyphWidth times its length. "the princess is ..."
		// has 19 characters, so with a glyphWidth of 32 it spans 608 units and starts at x 336.
		float topWidth = Assets.font.glyphWidth * topText.length();
		float bottomWidth = Assets.font.glyphWidth * bottomText.length();
		Assets.font.drawText(batcher, topText, 640 - topWidth / 2, 480-40);
		Assets.font.drawText(batcher, bottomText, 640 - bottomWidth / 2, 40);		
	}
	
	//gameOver
	private void presentGameOver() {
		// The score table is drawn 800x300 at (640, 200). The four color columns sit 175 units
		// apart, at x 375, 550, 725 and 900, and each shifts 16 left for two digits and 32 left
		// for three or more.
		batcher.drawSprite(320*2, 240-40, 400*2, 150*2, Assets.scoretable);
			
		if(world.orangescore < 10) Assets.font.drawText(batcher, orangescoreString, 320+55, 240-15);
		if(world.greenscore < 10) Assets.font.drawText(batcher, greenscoreString, 320+230, 240-15);
		if(world.redscore < 10) Assets.font.drawText(batcher, redscoreString, 320+405, 240-15);
		if(world.bluescore < 10) Assets.font.drawText(batcher, bluescoreString, 320+580, 240-15);
		
		if(world.orangescore > 9 && world.orangescore < 100) Assets.font.drawText(batcher, orangescoreString, 320+39, 240-15);
		if(world.greenscore > 9 && world.greenscore < 100) Assets.font.drawText(batcher, greenscoreString, 320+214, 240-15);
		if(world.redscore > 9 && world.redscore < 100) Assets.font.drawText(batcher, redscoreString, 320+389, 240-15);
		if(world.bluescore > 9 && world.bluescore < 100) Assets.font.drawText(batcher, bluescoreString, 320+564, 240-15);
		
		if(world.orangescore > 99) Assets.font.drawText(batcher, orangescoreString, 320+23, 240-15);
		if(world.greenscore > 99) Assets.font.drawText(batcher, greenscoreString, 320+198, 240-15);
		if(world.redscore > 99) Assets.font.drawText(batcher, redscoreString, 320+373, 240-15);
		if(world.bluescore > 99) Assets.font.drawText(batcher, bluescoreString, 320+548, 240-15);
		
		// A medal is drawn only for a color whose medal flag is exactly 1.
		if(world.orangemedal==1) batcher.drawSprite(320+55, 240-140, 128, 192, Assets.orangemedal);
		if(world.greenmedal==1) batcher.drawSprite(320+230, 240-140, 128, 192, Assets.greenmedal);
		if(world.redmedal==1) batcher.drawSprite(320+405, 240-140, 128, 192, Assets.redmedal);
		if(world.bluemedal==1) batcher.drawSprite(320+580, 240-140, 128, 192, Assets.bluemedal);

		// Font size is set again before the game-over and highscore lines are drawn.
		Assets.font.FontSize(32, 40);
		Assets.font.drawText(batcher, gameoverString, 520, 480-40);		
		if(printnewhighscore == 1) Assets.font.drawText(batcher, newhighscoreString, 460, 800-200);		
		
		
		
	}

	@Override
	public void pause() {
		// Only a running game is paused, so returning to the app shows the pause overlay; other
		// states are left as they were.
		if(state == GAME_RUNNING)
			state = GAME_PAUSED;
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
