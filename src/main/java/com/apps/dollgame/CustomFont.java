package com.apps.dollgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

/**
 * Makes bitmap fonts from the TrueType font shipped with the assets.
 */
public class CustomFont {

	private static CustomFont customFont;
	private final FreeTypeFontGenerator generator;

	private CustomFont() {
		generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/DejaVuSans.ttf"));
	}

	public static CustomFont getCustomFont() {
		if (customFont == null) {
			customFont = new CustomFont();
		}
		return customFont;
	}

	/**
	 * A font of the given pixel size and colour, outlined in borderColor.
	 */
	public BitmapFont getFont(float size, Color color, Color borderColor) {
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = Math.round(size);
		parameter.color = color;
		parameter.borderColor = borderColor;
		parameter.borderWidth = Math.max(1, size / 20);
		return generator.generateFont(parameter);
	}
}
