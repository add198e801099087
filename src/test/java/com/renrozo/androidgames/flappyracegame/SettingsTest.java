package com.renrozo.androidgames.flappyracegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrozo.androidgames.framework.FileIO;
import com.renrozo.androidgames.framework.impl.AndroidFileIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	FileIO files;

	@Before
	public void defaults() {
		Settings.soundEnabled = true;
		Settings.highscore = 0;
		files = new AndroidFileIO(RuntimeEnvironment.getApplication());
	}

	void write(String content) throws IOException {
		try (OutputStream out = files.writeFile(Settings.FILE)) {
			out.write(content.getBytes("UTF-8"));
		}
	}

	@Test
	public void noFileOrAGarbledOneLeavesTheDefaults() throws IOException {
		Settings.load(files);
		assertTrue(Settings.soundEnabled);
		assertEquals(0, Settings.highscore);
		for (String garbled : new String[] { "", "false\n", "false\nmany\n", "\u0000\u00ff\u0001" }) {
			write(garbled);
			Settings.load(files);
			assertTrue(garbled, Settings.soundEnabled);
			assertEquals(garbled, 0, Settings.highscore);
		}
		write("false\n12\n");
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertEquals(12, Settings.highscore);
	}

	@Test
	public void addScoreKeepsTheHighest() {
		Settings.addScore(5);
		Settings.addScore(3);
		assertEquals(5, Settings.highscore);
	}
}
