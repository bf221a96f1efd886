/*
 * Loads the eye-lens atlas and exposes six button regions plus six left and right sprite pairs.
 * Each pair is built from one region named "1" to "6", with the right copy mirrored horizontally.
 * load() must run before any field is read, because they are null until then. dispose() frees the
 * atlas texture, so the regions and sprites must not be drawn afterwards.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class RatinaAssets {
	
    private static RatinaAssets assetsGame;
	private static TextureAtlas atlas;
	public static AtlasRegion lenseBtnTexture1;
	public static AtlasRegion lenseBtnTexture2;
	public static AtlasRegion lenseBtnTexture3;
	public static AtlasRegion lenseBtnTexture4;
	public static AtlasRegion lenseBtnTexture5;
	public static AtlasRegion lenseBtnTexture6;
	public static Sprite leftLenseTexture1;
	public static Sprite rightLenseTexture1;
	public static Sprite leftLenseTexture2;
	public static Sprite rightLenseTexture2;
	public static Sprite leftLenseTexture3;
	public static Sprite rightLenseTexture3;
	public static Sprite leftLenseTexture4;
	public static Sprite rightLenseTexture4;
	public static Sprite leftLenseTexture5;
	public static Sprite rightLenseTexture5;
	public static Sprite leftLenseTexture6;
	public static Sprite rightLenseTexture6;
	
	public static void load() {
		atlas = new TextureAtlas("common/eyeLense.atlas");
		
		// The button images come from the regions eyelens1 to eyelens6. findRegion returns null
		// for a name the atlas lacks.
		lenseBtnTexture1 = atlas.findRegion("eyelens1");
		lenseBtnTexture2 = atlas.findRegion("eyelens2");
		lenseBtnTexture3 = atlas.findRegion("eyelens3");
		lenseBtnTexture4 = atlas.findRegion("eyelens4");
		lenseBtnTexture5 = atlas.findRegion("eyelens5");
		lenseBtnTexture6 = atlas.findRegion("eyelens6");
		
		// Each side wraps the region in its own Sprite, so flipping the right one on the x axis
		// leaves the left one unchanged.
		leftLenseTexture1 = new Sprite(atlas.findRegion("1"));
		rightLenseTexture1 = new Sprite(atlas.findRegion("1"));
		rightLenseTexture1.flip(true, false);
		
		leftLenseTexture2 = new Sprite(atlas.findRegion("2"));
		rightLenseTexture2 = new Sprite(atlas.findRegion("2"));
		rightLenseTexture2.flip(true, false);
		
		leftLenseTexture3 = new Sprite(atlas.findRegion("3"));
		rightLenseTexture3 = new Sprite(atlas.findRegion("3"));
		rightLenseTexture3.flip(true, false);
		
		leftLenseTexture4 = new Sprite(atlas.findRegion("4"));
		rightLenseTexture4 = new Sprite(atlas.findRegion("4"));
		rightLenseTexture4.flip(true, false);
		
		leftLenseTexture5 = new Sprite(atlas.findRegion("5"));
		rightLenseTexture5 = new Sprite(atlas.findRegion("5"));
		rightLenseTexture5.flip(true, false);
		
		leftLenseTexture6 = new Sprite(atlas.findRegion("6"));
		rightLenseTexture6 = new Sprite(atlas.findRegion("6"));
		rightLenseTexture6.flip(true, false);
		assetsGame = new RatinaAssets();
	} 

	/**
	 * There is no null check, so calling this before load() throws a NullPointerException. The
	 * static fields keep their references after the texture is freed.
	 */
	public static void dispose() {
		atlas.dispose();
	}
}
