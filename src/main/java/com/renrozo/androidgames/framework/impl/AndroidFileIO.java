/*
 * Maps the framework's file calls onto the Android Context: read-only assets packed with the app,
 * and files the app reads and writes in its own storage.
 */
package com.renrozo.androidgames.framework.impl;

import android.content.Context;

import com.renrozo.androidgames.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets through the AssetManager; the app's own files in its private files folder.
 */
public class AndroidFileIO implements FileIO {
	final Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return context.getAssets().open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces an existing file rather than appending, and keeps it to this app.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
