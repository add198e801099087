/*
 * Loads every texture, sprite region, animation, font, music track and sound effect into public
 * static fields, so any screen can draw or play them without holding its own references. load must
 * run before any field is read, because each field stays null until it is assigned there. Within
 * load, each Texture is created before any TextureRegion or Animation is cut from it by a pixel
 * rectangle given as x, y, width, height. reload calls reload on the seven Texture fields and
 * restarts the music, but never rebuilds regions or animations. Music start-up and playSound are
 * both gated on Settings.soundEnabled.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.Music;
import com.renrozo.androidgames.framework.Sound;
import com.renrozo.androidgames.framework.gl.Animation;
import com.renrozo.androidgames.framework.gl.Font;
import com.renrozo.androidgames.framework.gl.Texture;
import com.renrozo.androidgames.framework.gl.TextureRegion;
import com.renrozo.androidgames.framework.impl.GLGame;

public class Assets {
	/**
	 * Every one of these seven textures is assigned in load and reloaded in reload, so a new
	 * texture has to be added to both methods or it will not be reloaded.
	 */
	public static Texture background, background_menu, items, items2, playeratlas_super, billboards, franceatlas;
	/**
	 * Several regions share the same rectangle: cone and tombstone both use (768, 256, 128, 128)
	 * of playeratlas_super, and castle and playagain both use (128, 64, 64, 64) of items.
	 */
	public static TextureRegion backgroundRegion, backgroundRegion_night, backgroundRegion_dawn, backgroundRegion_menu, mainMenu, playagain,
			pauseMenu, ready, gameOver, highScoresRegion, logo, soundOff, soundOn, pause, spring, arrow, castle, scoretable,
			orangemedal, greenmedal, redmedal, bluemedal, water, orange, green, red, blue, zombieleg,
			zombiefallen, accordionmanfallen, grassline, goal, defenderKeeper, cardboardfallen, tombstone, grave, cone, ballKeeper, pause_kickBall, pause_moveDown,
			pause_moveUp, bobHit, bluepipe, redpipe, greenpipe, orangepipe, redbutton, greenbutton,
			orangebutton, bluebutton, greenfish, redfish, orangefish, bluefish, redplayer, blueplayer, orangeplayer,
			greenplayer, board_paris, board_paris2, franceatlas_paris, platform;

	/**
	 * Each animation is built from one float followed by its frames in play order. runWithoutball
	 * and runWithball are given identical 24-frame lists, and a few animations, such as
	 * footballplayerFall and cardboard, hold a single frame.
	 */
	public static Animation runWithoutball, runWithball, runStop, footballplayerFall, turningball, bubbles, splash,
			redanimation, greenanimation, orangeanimation, blueanimation, wateranimation, moulin, 
			scoreGoal, yellowHit, defender, zombie, cardboard, accordionman, ballMoving, bobJump, bobFall,
			brakingPlatform, coinAnim, squirrelFly, yellowBall, waves;

	public static Font font;
	
	
	/**
	 * One music instance is shared by load and reload; looping and volume are set only once, in
	 * load.
	 */
	public static Music music;
	/**
	 * clickSound and kickSound are created from the same file, kick.ogg, as two separate Sound
	 * objects.
	 */
	public static Sound jumpSound, highJumpSound, hitSound, coinSound, clickSound, daccordSound, nonSound, kickSound,
			accordionSound, parisSound, allezSound,cartonSound, highscoreSound, zombieSound,
			butSound, bienjoueSound, jolieSound;

	
	/**
	 * Loads all assets like sounds, music, images and textures of the game
	 * @param game
	 * 		 The game in which the assets should be loaded
	 */
	public static void load(GLGame game) {
		// The textures come first because every region below takes a Texture as its source, and a
		// region built from a still-null field would carry null.
		background = new Texture(game, "background_test.png");
		background_menu = new Texture(game, "background_menu.png");
		billboards = new Texture(game, "boards.png");
		franceatlas = new Texture(game, "franceatlas.png");
		// The three backgrounds are 640 rows tall and start 256 rows apart, so their rows overlap:
		// day covers 0 to 640, night covers 256 to 896, and dawn covers 512 to 1152.
		backgroundRegion = new TextureRegion(background, 0, 0, 1024, 640);
		backgroundRegion_night = new TextureRegion(background, 0, 256, 1024, 640);
		backgroundRegion_dawn = new TextureRegion(background, 0, 512, 1024, 640);
		backgroundRegion_menu = new TextureRegion(background_menu, 0, 0, 1024, 640);

		// These three textures are created after the background regions but before the first
		// region cut from each of them, which is the only ordering these steps require.
		items = new Texture(game, "items.png");
		items2 = new Texture(game, "items2.png");
		playeratlas_super = new Texture(game, "playeratlas_super.png");
		
		
		 franceatlas_paris = new TextureRegion(franceatlas, 0, 0, 128, 128);


		mainMenu = new TextureRegion(items, 0, 224, 300, 110);
		pauseMenu = new TextureRegion(items, 224, 128, 192, 96);
		ready = new TextureRegion(items, 320, 224, 192, 32);
		gameOver = new TextureRegion(items, 352, 256, 160, 96);
		highScoresRegion = new TextureRegion(items, 0, 257, 300, 36);
		logo = new TextureRegion(items, 0, 352, 274, 142);
		// The four 64 by 64 icons form a 2 by 2 grid at the top-left of items: soundOff and
		// soundOn in the first row, arrow and pause in the second.
		soundOff = new TextureRegion(items, 0, 0, 64, 64);
		soundOn = new TextureRegion(items, 64, 0, 64, 64);
		arrow = new TextureRegion(items, 0, 64, 64, 64);
		pause = new TextureRegion(items, 64, 64, 64, 64);
		
		// Four 256-wide squares fill the 1024-wide row at y 768 of background_menu, in the order
		// orange, green, red, blue.
		orange = new TextureRegion(background_menu, 0, 768, 256, 256);
		green = new TextureRegion(background_menu, 256, 768, 256, 256);
		red = new TextureRegion(background_menu, 512, 768, 256, 256);
		blue = new TextureRegion(background_menu, 768, 768, 256, 256);
		water = new TextureRegion(playeratlas_super, 0, 768, 128, 128);
		
		// The still player images sit 100 pixels apart in row 0, at x 0, 100, 200 and 300. The
		// matching color animations further down reuse the same x column in rows 100, 200 and 300.
		// For example, red is column 0 for both redplayer and redanimation.
		redplayer = new TextureRegion(playeratlas_super, 0, 0, 100, 100);
		blueplayer = new TextureRegion(playeratlas_super, 100, 0, 100, 100);
		orangeplayer = new TextureRegion(playeratlas_super, 200, 0, 100, 100);
		greenplayer = new TextureRegion(playeratlas_super, 300, 0, 100, 100);	
		// The fish icons step 64 pixels to the right along y 448, in the order red, blue, orange,
		// green, which differs from the button order below.
		redfish = new TextureRegion(playeratlas_super, 0, 448, 64, 64);
		bluefish = new TextureRegion(playeratlas_super, 64, 448, 64, 64);
		orangefish = new TextureRegion(playeratlas_super, 128, 448, 64, 64);
		greenfish = new TextureRegion(playeratlas_super, 192, 448, 64, 64);	
		// The buttons form a 2 by 2 grid of 256 by 128 cells, with orange and green at y 512 and
		// red and blue at y 640.
		orangebutton = new TextureRegion(playeratlas_super, 0, 512, 256, 128);
		greenbutton = new TextureRegion(playeratlas_super, 256, 512, 256, 128);
		redbutton = new TextureRegion(playeratlas_super, 0, 640, 256, 128);
		bluebutton = new TextureRegion(playeratlas_super, 256, 640, 256, 128);
		// Each pipe is a 100 by 700 strip. They start at x 600, 700, 800 and 900, so the last one
		// ends at x 1000.
		orangepipe = new TextureRegion(playeratlas_super, 600, 0, 100, 700);
		greenpipe = new TextureRegion(playeratlas_super, 700, 0, 100, 700);
		redpipe = new TextureRegion(playeratlas_super, 800, 0, 100, 700);
		bluepipe = new TextureRegion(playeratlas_super, 900, 0, 100, 700);
		
		pause_moveUp = new TextureRegion(items2, 768, 768, 128, 128);
		pause_moveDown = new TextureRegion(items2, 768, 896, 128, 128);
		pause_kickBall = new TextureRegion(items2, 896, 896, 128, 128);
		ballKeeper = new TextureRegion(items2, 768, 128,128 ,128);
		// Unlike the surrounding pause and keeper regions, which come from items2, defenderKeeper
		// is cut from billboards.
		defenderKeeper = new TextureRegion(billboards, 896, 128,128 ,128);
		cone = new TextureRegion(playeratlas_super, 768, 256, 128, 128);
		grave = new TextureRegion(playeratlas_super, 896, 384, 128, 128);
		tombstone = new TextureRegion(playeratlas_super, 768, 256, 128, 128);
		cardboardfallen = new TextureRegion(playeratlas_super, 128, 896, 128, 128);
		board_paris = new TextureRegion(billboards, 0, 0, 1024, 128);
		board_paris2 = new TextureRegion(billboards, 0, 128, 1024, 128);
		grassline = new TextureRegion(billboards, 512, 256, 256, 512);
		goal = new TextureRegion(playeratlas_super, 896, 256, 128, 128);
		zombiefallen = new TextureRegion(playeratlas_super, 512, 896, 128, 128);
		accordionmanfallen = new TextureRegion(playeratlas_super, 0, 640, 128, 128);
		zombieleg = new TextureRegion(playeratlas_super, 640, 896, 128, 128);
		spring = new TextureRegion(items, 128, 0, 32, 32);
		castle = new TextureRegion(items, 128, 64, 64, 64);
	    playagain = new TextureRegion(items, 128, 64, 64, 64);
		// scoretable spans the full 1024 width of items2, from row 256 to row 656.
		scoretable = new TextureRegion(items2, 0, 256, 1024, 400);
		// The four medals step 128 pixels to the right at y 832. Each is 192 tall, so they end at
		// row 1024.
		orangemedal = new TextureRegion(items2, 0, 832, 128, 192);
		greenmedal = new TextureRegion(items2, 128, 832, 128, 192);
		redmedal = new TextureRegion(items2, 256, 832, 128, 192);
		bluemedal = new TextureRegion(items2, 384, 832, 128, 192);
		// footballplayerFall wraps a single frame in an Animation, so code that expects an
		// Animation can use it.
		footballplayerFall = new Animation(0.1F, new TextureRegion(playeratlas_super, 0, 512, 128, 128));
		// The four turningball frames cover a 2 by 2 block of 64 by 64 cells starting at (768,
		// 384), read left to right and then top to bottom.
		turningball = new Animation(0.04F, new TextureRegion(playeratlas_super, 768, 384, 64, 64), 
				new TextureRegion(playeratlas_super, 832, 384, 64, 64),
				new TextureRegion(playeratlas_super, 768, 448, 64, 64),
				new TextureRegion(playeratlas_super, 832, 448, 64, 64));
		// bubbles has 18 frames. Sixteen fill the row at y 896 from x 0 to 960, then the sequence
		// wraps to x 0 and 64 of the row at y 960.
		bubbles = new Animation(0.06F, new TextureRegion(playeratlas_super, 0, 896, 64, 64), 
				new TextureRegion(playeratlas_super, 64, 896, 64, 64),
				new TextureRegion(playeratlas_super, 128, 896, 64, 64),
				new TextureRegion(playeratlas_super, 192, 896, 64, 64),
				new TextureRegion(playeratlas_super, 256, 896, 64, 64),
				new TextureRegion(playeratlas_super, 320, 896, 64, 64),
				new TextureRegion(playeratlas_super, 384, 896, 64, 64),
				new TextureRegion(playeratlas_super, 448, 896, 64, 64),
				new TextureRegion(playeratlas_super, 512, 896, 64, 64),
				new TextureRegion(playeratlas_super, 576, 896, 64, 64),
				new TextureRegion(playeratlas_super, 640, 896, 64, 64),
				new TextureRegion(playeratlas_super, 704, 896, 64, 64),
				new TextureRegion(playeratlas_super, 768, 896, 64, 64),
				new TextureRegion(playeratlas_super, 832, 896, 64, 64),
				new TextureRegion(playeratlas_super, 896, 896, 64, 64),
				new TextureRegion(playeratlas_super, 960, 896, 64, 64),
				new TextureRegion(playeratlas_super, 0, 960, 64, 64),
				new TextureRegion(playeratlas_super, 64, 960, 64, 64));
		// splash continues on the row at y 960 right after the last bubbles frame, running from x
		// 128 to 576 for eight frames.
		splash = new Animation(0.06F, new TextureRegion(playeratlas_super,  128, 960, 64, 64), 
				new TextureRegion(playeratlas_super, 192, 960, 64, 64),
				new TextureRegion(playeratlas_super, 256, 960, 64, 64),
				new TextureRegion(playeratlas_super, 320, 960, 64, 64),
				new TextureRegion(playeratlas_super, 384, 960, 64, 64),
				new TextureRegion(playeratlas_super, 448, 960, 64, 64),
				new TextureRegion(playeratlas_super, 512, 960, 64, 64),
				new TextureRegion(playeratlas_super, 576, 960, 64, 64));
		// Each color animation uses three frames stacked under that color's still image in the
		// same 100-wide column, at rows 100, 200 and 300.
		redanimation = new Animation(0.1F, new TextureRegion(playeratlas_super, 0, 100, 100, 100), 
				new TextureRegion(playeratlas_super, 0, 200, 100, 100), 
				new TextureRegion(playeratlas_super, 0, 300, 100, 100));
		blueanimation = new Animation(0.1F, new TextureRegion(playeratlas_super, 100, 100, 100, 100), 
				new TextureRegion(playeratlas_super, 100, 200, 100, 100), 
				new TextureRegion(playeratlas_super, 100, 300, 100, 100));
		orangeanimation = new Animation(0.1F, new TextureRegion(playeratlas_super, 200, 100, 100, 100), 
				new TextureRegion(playeratlas_super, 200, 200, 100, 100), 
				new TextureRegion(playeratlas_super, 200, 300, 100, 100));
		greenanimation = new Animation(0.1F, new TextureRegion(playeratlas_super, 300, 100, 100, 100), 
				new TextureRegion(playeratlas_super, 300, 200, 100, 100), 
				new TextureRegion(playeratlas_super, 300, 300, 100, 100));
		// The first wateranimation frame has the same rectangle as the still water region, so the
		// still image matches the animation's opening frame.
		wateranimation = new Animation(0.3F, new TextureRegion(playeratlas_super, 0, 768, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 768, 128, 128), 		
				new TextureRegion(playeratlas_super, 256, 768, 128, 128),
				new TextureRegion(playeratlas_super, 384, 768, 128, 128));
		// moulin takes its first two frames from the row at y 640 (x 768 and 896). The other seven
		// run along the row at y 512, from x 128 to 896.
		moulin = new Animation(0.08F, new TextureRegion(playeratlas_super, 768, 640, 128, 128), 
				new TextureRegion(playeratlas_super, 896, 640, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 512, 128, 128),
				new TextureRegion(playeratlas_super, 256, 512,  128, 128),
				new TextureRegion(playeratlas_super, 384, 512, 128, 128),
				new TextureRegion(playeratlas_super, 512, 512, 128, 128),
				new TextureRegion(playeratlas_super, 640, 512, 128, 128),
				new TextureRegion(playeratlas_super, 768, 512, 128, 128),
				new TextureRegion(playeratlas_super, 896, 512, 128,128));
		 // The five scoreGoal frames run along y 640 from x 128 to 640, stopping just before the x
		 // 768 cell used by moulin's first frame.
		 scoreGoal = new Animation(0.06F, new TextureRegion(playeratlas_super, 128, 640, 128, 128), 
				new TextureRegion(playeratlas_super, 256, 640, 128, 128),
				new TextureRegion(playeratlas_super, 384, 640, 128, 128),
		  		new TextureRegion(playeratlas_super, 512, 640, 128, 128),
		 		new TextureRegion(playeratlas_super, 640, 640, 128, 128));
		  // The yellowHit frames are the same rectangles as frames two to four of wateranimation
		  // and frames two to six of yellowBall.
		  yellowHit = new  Animation(0.1F, new TextureRegion(playeratlas_super, 128, 768, 128, 128), 
				new TextureRegion(playeratlas_super, 256, 768, 128, 128),
				new TextureRegion(playeratlas_super, 384, 768, 128, 128),
				new TextureRegion(playeratlas_super, 512, 768, 128, 128),
				new TextureRegion(playeratlas_super, 640, 768, 128, 128));
		// defender has 13 frames. Eight fill the row at y 768 of billboards, and the remaining
		// five start the row at y 896.
		defender = new Animation(0.07F, new TextureRegion(billboards, 0, 768, 128, 128),
				new TextureRegion(billboards, 128, 768, 128, 128),
				new TextureRegion(billboards, 256, 768, 128, 128),
				new TextureRegion(billboards, 384, 768, 128, 128),
				new TextureRegion(billboards, 512, 768, 128, 128),
				new TextureRegion(billboards, 640, 768, 128, 128),
				new TextureRegion(billboards, 768, 768, 128, 128),
				new TextureRegion(billboards, 896, 768, 128, 128),
				new TextureRegion(billboards, 0, 896, 128, 128),
				new TextureRegion(billboards, 128, 896, 128, 128),
				new TextureRegion(billboards, 256, 896, 128, 128),
				new TextureRegion(billboards, 384, 896, 128, 128),
				new TextureRegion(billboards, 512, 896, 128, 128));
		// The 16 waves frames tile billboards as a 4 by 4 grid of 256 by 256 cells, read row by
		// row. This grid covers the same pixels as board_paris, board_paris2 and grassline.
		waves = new Animation(0.1F, new TextureRegion(billboards, 0, 0, 256, 256),
				new TextureRegion(billboards, 256, 0, 256, 256),
				new TextureRegion(billboards, 512, 0, 256, 256),
				new TextureRegion(billboards, 768, 0, 256, 256),
				new TextureRegion(billboards, 0, 256, 256, 256),
				new TextureRegion(billboards, 256, 256, 256, 256),
				new TextureRegion(billboards, 512, 256, 256, 256),
				new TextureRegion(billboards, 768, 256, 256, 256),
				new TextureRegion(billboards, 0, 512, 256, 256),
				new TextureRegion(billboards, 256, 512, 256, 256),
				new TextureRegion(billboards, 512, 512, 256, 256),
				new TextureRegion(billboards, 768, 512, 256, 256),
				new TextureRegion(billboards, 0, 768, 256, 256),
				new TextureRegion(billboards, 256, 768, 256, 256),
				new TextureRegion(billboards, 512, 768, 256, 256),
				new TextureRegion(billboards, 768, 768, 256, 256));
		// zombie alternates between two adjacent 128 by 128 cells at y 896, while cardboard below
		// holds a single frame.
		zombie = new Animation(0.15F, new TextureRegion(playeratlas_super, 256, 896,128 ,128), 
				new TextureRegion(playeratlas_super, 384, 896, 128, 128));
		cardboard = new Animation(0.15F, new TextureRegion(playeratlas_super, 0, 896, 128, 128));
		accordionman = new Animation(0.15F, new TextureRegion(playeratlas_super, 768, 896, 128, 128),
				new TextureRegion(playeratlas_super, 896, 896, 128, 128));
		ballMoving = new Animation(0.1F, new TextureRegion(playeratlas_super, 768, 0, 128, 128),
				new TextureRegion(playeratlas_super, 896, 0, 128, 128));
		// The 24 run frames form a grid of 6 columns (x 0 to 640) by 4 rows (y 0 to 384) of 128 by
		// 128 cells, read row by row. The first cell has the same origin as redplayer but a larger
		// size.
		runWithoutball = new Animation(0.037F, new TextureRegion(playeratlas_super, 0, 0, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 0, 128, 128),
				new TextureRegion(playeratlas_super, 256, 0, 128, 128),
				new TextureRegion(playeratlas_super, 384, 0, 128, 128),
				new TextureRegion(playeratlas_super, 512, 0, 128, 128),
				new TextureRegion(playeratlas_super, 640, 0, 128, 128),
				new TextureRegion(playeratlas_super, 0, 128, 128, 128),
				new TextureRegion(playeratlas_super, 128, 128, 128, 128),
				new TextureRegion(playeratlas_super, 256, 128, 128, 128),
				new TextureRegion(playeratlas_super, 384, 128, 128, 128),
				new TextureRegion(playeratlas_super, 512, 128, 128, 128),
				new TextureRegion(playeratlas_super, 640, 128, 128, 128),
				new TextureRegion(playeratlas_super, 0, 256, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 256, 128, 128),
				new TextureRegion(playeratlas_super, 256, 256, 128, 128),
				new TextureRegion(playeratlas_super, 384, 256, 128, 128),
				new TextureRegion(playeratlas_super, 512, 256, 128, 128),
				new TextureRegion(playeratlas_super, 640, 256, 128, 128),
				new TextureRegion(playeratlas_super, 0, 384, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 384, 128, 128),
				new TextureRegion(playeratlas_super, 256, 384, 128, 128),
				new TextureRegion(playeratlas_super, 384, 384, 128, 128),
				new TextureRegion(playeratlas_super, 512, 384, 128, 128),
				new TextureRegion(playeratlas_super, 640, 384, 128, 128));
		// runWithball lists exactly the same 24 rectangles as runWithoutball, with the same float,
		// so the two look identical as built here.
		runWithball = new Animation(0.037F, new TextureRegion(playeratlas_super, 0, 0, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 0, 128, 128),
				new TextureRegion(playeratlas_super, 256, 0, 128, 128),
				new TextureRegion(playeratlas_super, 384, 0, 128, 128),
				new TextureRegion(playeratlas_super, 512, 0, 128, 128),
				new TextureRegion(playeratlas_super, 640, 0, 128, 128),
				new TextureRegion(playeratlas_super, 0, 128, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 128, 128, 128),
				new TextureRegion(playeratlas_super, 256, 128, 128, 128),
				new TextureRegion(playeratlas_super, 384, 128, 128, 128),
				new TextureRegion(playeratlas_super, 512, 128, 128, 128),
				new TextureRegion(playeratlas_super, 640, 128, 128, 128),
				new TextureRegion(playeratlas_super, 0, 256, 128, 128), 
				new TextureRegion(playeratlas_super, 128, 256, 128, 128),
				new TextureRegion(playeratlas_super, 256, 256, 128, 128),
				new TextureRegion(playeratlas_super, 384, 256, 128, 128),
				new TextureRegion(playeratlas_super, 512, 256, 128, 128),
				new TextureRegion(playeratlas_super, 640, 256, 128, 128),
				new TextureRegion(playeratlas_super, 0, 384, 128, 128),
				new TextureRegion(playeratlas_super, 128, 384, 128, 128),
				new TextureRegion(playeratlas_super, 256, 384, 128, 128),
				new TextureRegion(playeratlas_super, 384, 384, 128, 128),
				new TextureRegion(playeratlas_super, 512, 384, 128, 128),
				new TextureRegion(playeratlas_super, 640, 384, 128, 128));
		// coinAnim repeats its middle frame at the end, so looping it gives x 128, 160, 192, 160
		// and back to 128, a back-and-forth cycle over three images.
		coinAnim = new Animation(0.2F, new TextureRegion(items, 128, 32, 32, 32), 
				new TextureRegion(items, 160, 32, 32, 32),
				new TextureRegion(items, 192, 32, 32, 32),
				new TextureRegion(items, 160, 32, 32, 32));
		yellowBall = new Animation(0.1F, new TextureRegion(playeratlas_super, 0, 768, 128, 128) , 
				new TextureRegion(playeratlas_super, 128, 768, 128, 128),
				new TextureRegion(playeratlas_super, 256, 768, 128, 128),
				new TextureRegion(playeratlas_super, 384, 768, 128, 128),
				new TextureRegion(playeratlas_super, 512, 768, 128, 128),
				new TextureRegion(playeratlas_super, 640, 768, 128, 128),
				new TextureRegion(playeratlas_super, 768, 768, 128, 128),
				new TextureRegion(playeratlas_super, 896, 768, 128, 128));
		// The bob and squirrel frames are 32 by 32 cells on items, placed two per animation side
		// by side in rows 128 and 160.
		bobJump = new Animation(0.2F, new TextureRegion(items, 0, 128, 32, 32),
				new TextureRegion(items, 32, 128, 32, 32));
		bobFall = new Animation(0.2F, new TextureRegion(items, 64, 128, 32, 32),
				new TextureRegion(items, 96, 128, 32, 32));
		bobHit = new TextureRegion(items, 128, 128, 32, 32);
		squirrelFly = new Animation(0.2F, new TextureRegion(items, 0, 160, 32, 32),
				new TextureRegion(items, 32, 160, 32, 32));
		// platform uses the same rectangle as the first brakingPlatform frame. Each later frame
		// moves 16 rows down (160, 176, 192, 208) at the same x.
		platform = new TextureRegion(items, 64, 160, 64, 16);
		brakingPlatform = new Animation(0.2F, new TextureRegion(items, 64, 160, 64, 16),
				new TextureRegion(items, 64, 176, 64, 16),
				new TextureRegion(items, 64, 192, 64, 16),
				new TextureRegion(items, 64, 208, 64, 16));

		// The font reads its glyphs from items2, so it must be built after items2 exists, which
		// happens earlier in load.
		font = new Font(items2, 448, 0, 16, 32, 40);

		// The track is created through the game's audio object. Looping and volume are applied
		// before play is called.
		music = game.getAudio().newMusic("music.mp3");
		music.setLooping(true);
		music.setVolume(0.5f);
		// If sound is disabled at load time the music is prepared but never started here. reload
		// applies the same check each time it runs.
		if (Settings.soundEnabled)
			music.play();

		// Each effect is loaded once through the game's audio object and then shared by every
		// caller of playSound.
		jumpSound = game.getAudio().newSound("jump.ogg");
		highJumpSound = game.getAudio().newSound("highjump.ogg");
		hitSound = game.getAudio().newSound("hit.ogg");
		coinSound = game.getAudio().newSound("coin.ogg");
		// clickSound loads kick.ogg, the same file as kickSound below, not a separate click file.
		clickSound = game.getAudio().newSound("kick.ogg");
		daccordSound = game.getAudio().newSound("daccord.ogg");
		nonSound = game.getAudio().newSound("non.ogg");
		kickSound = game.getAudio().newSound("kick.ogg");
		accordionSound = game.getAudio().newSound("accordion.ogg");
		parisSound = game.getAudio().newSound("paris.ogg");
		allezSound = game.getAudio().newSound("allez.ogg");
		cartonSound = game.getAudio().newSound("carton.ogg");
		highscoreSound = game.getAudio().newSound("highscore.ogg");
		zombieSound = game.getAudio().newSound("zombie.ogg");
		butSound = game.getAudio().newSound("but.ogg");
		bienjoueSound = game.getAudio().newSound("bienjoue.ogg");
		jolieSound = game.getAudio().newSound("jolie.ogg");
		
	}

	/**
	 * Reloads all textures and restarts the music if sounds are enabled in the settings.
	 */
	public static void reload() {
		// reload reads fields that only load assigns, so calling it before load throws a
		// NullPointerException on the first line. It reloads the textures alone and leaves every
		// region, animation and the font as load built them.
		background.reload();
		background_menu.reload();
		items.reload();
		items2.reload();
		playeratlas_super.reload();
		billboards.reload();
		franceatlas.reload();
		
		// The music is started again only when sound is enabled, just as in load.
		if (Settings.soundEnabled)
			music.play();
	}

	/**
	 * Starts playing the given {@code sound} if sounds are enabled in the settings
	 * @param sound
	 * {@link Sound} to play
	 */
	public static void playSound(Sound sound) {
		// When sound is disabled the call returns without touching sound. When sound is enabled,
		// sound is played with the argument 1 each time.
		if (Settings.soundEnabled)
			sound.play(1);
	}


}
