/*
 * Holds the settings in statics that the whole game reads. load fills them from the file and save
 * writes them back, while addScore changes only memory, so a new highscore is lost unless save
 * runs after it.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.FileIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The sound flag and the highscore, kept in one plain file of the app's own: the flag on the
 * first line, the highscore on the second.
 */
public class Settings {
	public static boolean soundEnabled = true;
	public static int highscore = 0;
	static final String FILE = "settings.txt";

	/**
	 * A missing or unreadable file leaves the values as they are.
	 */
	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE)))) {
			// Both values are parsed into locals first, so a bad second line leaves both
			// unchanged. A missing first line gives false here, and a missing second line makes
			// the score parse throw NumberFormatException.
			boolean sound = Boolean.parseBoolean(in.readLine());
			int score = Integer.parseInt(in.readLine());
			soundEnabled = sound;
			highscore = score;
		} catch (IOException | NumberFormatException e) {
			// the defaults stand
		}
	}

	public static void save(FileIO files) {
		try (Writer out = new OutputStreamWriter(files.writeFile(FILE))) {
			// Writes, for example, "true\n42\n", the two lines that load reads back.
			out.write(soundEnabled + "\n" + highscore + "\n");
		} catch (IOException e) {
			// nothing is kept; the game goes on
		}
	}

	/**
	 * Keeps the higher of the stored highscore and score.
	 */
	public static void addScore(int score) {
		if (score > highscore)
			highscore = score;
	}
}
