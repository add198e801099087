/*
 * Drives the app from the JUnit thread: main passes the touch file path, play parses its lines and
 * launches the activity, then each 60 Hz frame applies the lines due, draws unless paused, and
 * prints whatever changed, ending 30 frames after the last line. Unlike a phone, where
 * GLSurfaceView draws on its own GL thread, onDrawFrame runs here on the test thread, and the main
 * looper is idled after each frame.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renrozo.androidgames.flappyracegame.FlappyRaceGame;
import com.renrozo.androidgames.flappyracegame.GameScreen;
import com.renrozo.androidgames.framework.Screen;
import com.renrozo.androidgames.framework.impl.GLGame;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import stubs.ads.InterstitialAd;

/**
 * STAND-IN for the phone, run under Robolectric, the Android host. It launches the real
 * launcher activity, plays the GL thread's part with the GL driver stand-in (surface created
 * and changed, then a frame 60 times a second in real time) and sends the touches of a
 * touch file to the GL view as MotionEvents. A line of the file is "seconds down|up x y pointer"
 * (view pixels from the top left) or "seconds pause|resume"; '#' starts a comment.
 *
 * It prints what a player would see change: the screen, GameScreen's state and score label,
 * each ad request, and at the end the content of the app's files (the settings).
 *
 * The screen, 1280 by 800 pixels in landscape, and the SDK are set in robolectric.properties.
 * Tests use it the same way to play the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	public static final int WIDTH = 1280;
	public static final int HEIGHT = 800;

	public ActivityController<FlappyRaceGame> controller;
	public FlappyRaceGame game;
	public View glView;
	public final GL10 gl = StandInGL.create();
	final Map<Integer, float[]> pointers = new LinkedHashMap<Integer, float[]>();
	long downTime;

	public static void main(String[] args) {
		System.setProperty("device.touches", args[0]);
		Result result = new JUnitCore().run(Request.method(Device.class, "play"));
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Launches the launcher activity and creates its first GL surface.
	 */
	public Device start() {
		// Every sound source is given a 1000 ms duration and no preparation delay, whatever the
		// real file holds.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(FlappyRaceGame.class).setup();
		game = controller.get();
		glView = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		idle();
		surface();
		return this;
	}

	/**
	 * What the GL thread does when the surface is made, at start and after each resume.
	 */
	public void surface() {
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	public void frame() {
		game.onDrawFrame(gl);
		idle();
	}

	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
		surface();
	}

	/**
	 * Puts pointer id down or lifts it at (x, y), in view pixels from the top left.
	 */
	public void touch(boolean down, float x, float y, int id) {
		long now = SystemClock.uptimeMillis();
		if (pointers.isEmpty())
			downTime = now;
		pointers.put(id, new float[] { x, y });
		List<Integer> ids = new ArrayList<Integer>(pointers.keySet());
		int count = ids.size();
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids.get(i);
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = pointers.get(ids.get(i))[0];
			coords[i].y = pointers.get(ids.get(i))[1];
		}
		int action = count == 1 ? (down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP)
				: (down ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
						| ids.indexOf(id) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0,
				1, 1, 0, 0, 0, 0);
		glView.dispatchTouchEvent(event);
		event.recycle();
		if (!down)
			pointers.remove(id);
	}

	/**
	 * A touch down and up at one spot.
	 */
	public void tap(float x, float y) {
		touch(true, x, y, 0);
		touch(false, x, y, 0);
	}

	public Screen screen() {
		return (Screen) field(game, GLGame.class, "screen");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Object field(Object object, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void play() throws Exception {
		List<String[]> lines = new ArrayList<String[]>();
		for (String line : Files.readAllLines(new File(System.getProperty("device.touches")).toPath())) {
			line = line.replaceAll("#.*", "").trim();
			if (!line.isEmpty())
				lines.add(line.split("\\s+"));
		}
		start();
		String seen = "";
		boolean paused = false;
		int ads = InterstitialAd.requests;
		long startTime = System.nanoTime();
		// Frames come at a steady 60 a second, as the display's refresh paces them; the lines due
		// by a frame's time are played just before it.
		for (int frame = 0, next = 0, after = 0; after < 30; frame++, after += next == lines.size() ? 1 : 0) {
			long wait = startTime + frame * 1000000000L / 60 - System.nanoTime();
			if (wait > 0)
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
			double now = frame / 60.0;
			for (; next < lines.size() && Double.parseDouble(lines.get(next)[0]) <= now; next++) {
				String[] line = lines.get(next);
				if (line[1].equals("pause") || line[1].equals("resume")) {
					paused = line[1].equals("pause");
					System.out.printf("%7.2f  activity %sd%n", now, line[1]);
					if (paused)
						pause();
					else
						resume();
				} else {
					touch(line[1].equals("down"), Float.parseFloat(line[2]), Float.parseFloat(line[3]),
							Integer.parseInt(line[4]));
				}
			}
			if (!paused)
				frame();
			String shown = describe();
			if (!shown.equals(seen))
				System.out.printf("%7.2f  %s%n", now, shown);
			seen = shown;
			for (; ads < InterstitialAd.requests; ads++)
				System.out.printf("%7.2f  ad request (interstitial)%n", now);
		}
		File[] files = game.getFilesDir().listFiles();
		for (File file : files == null ? new File[0] : files)
			System.out.printf("file %s:%n%s", file.getName(), new String(Files.readAllBytes(file.toPath())));
	}

	String describe() throws IllegalAccessException {
		Screen screen = screen();
		if (!(screen instanceof GameScreen))
			return "screen " + screen.getClass().getSimpleName();
		int state = (Integer) field(screen, GameScreen.class, "state");
		String stateName = "";
		for (Field constant : GameScreen.class.getDeclaredFields()) {
			if (constant.getName().startsWith("GAME_")) {
				constant.setAccessible(true);
				if (constant.getInt(null) == state)
					stateName = constant.getName();
			}
		}
		return "screen GameScreen, state " + stateName + ", score label \""
				+ field(screen, GameScreen.class, "scoreString") + "\"";
	}
}
