/*
 * Opens byte streams on bundled assets and on the app's own files; Settings reads and writes its
 * file through readFile and writeFile under a single name.
 */
package com.renrozo.androidgames.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	/**
	 * Opens a file that ships in the app's assets.
	 */
	public InputStream readAsset(String fileName) throws IOException;

	/**
	 * Opens a file of the app's own, written earlier by writeFile.
	 */
	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;
}
