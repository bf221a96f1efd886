package com.apps.dollgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Saves the current frame as a PNG in the folder DollGame of the user's home directory.
 */
public class ScreenshotFactory {

	private static int counter = 1;

	/** Writes a new file screenshot_N.png each call, N being the next number not yet taken. */
	public static void saveScreenshot() {
		FileHandle file;
		do {
			file = Gdx.files.external("DollGame/screenshot_" + counter++ + ".png");
		} while (file.exists());

		int width = Gdx.graphics.getBackBufferWidth();
		int height = Gdx.graphics.getBackBufferHeight();
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		PixmapIO.writePNG(file, pixmap);
		pixmap.dispose();
	}
}
