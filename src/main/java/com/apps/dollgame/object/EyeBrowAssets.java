/*
 * Loads one eyebrow atlas and exposes five button regions plus a left and a right Sprite for each
 * of five styles. The right Sprite is a horizontally mirrored copy of the same region. Call load
 * before using any field; dispose frees the atlas texture that all of them share.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class EyeBrowAssets {
	public static TextureAtlas.AtlasRegion eyeBrowBtnTexture1,eyeBrowBtnTexture2,eyeBrowBtnTexture3,eyeBrowBtnTexture4,eyeBrowBtnTexture5;
	public static Sprite leftEyeBrowTexture1,leftEyeBrowTexture2,leftEyeBrowTexture3,leftEyeBrowTexture4,leftEyeBrowTexture5;
	public static Sprite rightEyeBrowTexture1,rightEyeBrowTexture2,rightEyeBrowTexture3,rightEyeBrowTexture4,rightEyeBrowTexture5;
	/**
	 * Read from the region named "blushBG" inside the eyebrow atlas.
	 */
	public static TextureAtlas.AtlasRegion eyeBtnBGTexture;
	private static TextureAtlas atlas;
	
	private static EyeBrowAssets assetsGame;
	
	public static void load(){
		atlas = new TextureAtlas("common/eyeBrow.atlas");	
			
		eyeBtnBGTexture = atlas.findRegion("blushBG");
		
		eyeBrowBtnTexture1 = atlas.findRegion("eyeBrow1");
		eyeBrowBtnTexture2 = atlas.findRegion("eyeBrow2");
		eyeBrowBtnTexture3 = atlas.findRegion("eyeBrow3");
		eyeBrowBtnTexture4 = atlas.findRegion("eyeBrow4");
		eyeBrowBtnTexture5 = atlas.findRegion("eyeBrow5");
		
		
		// Left and right need separate Sprite objects because flip changes only that sprite's
		// texture coordinates; flipping one shared sprite would mirror both sides. The source
		// region is left unchanged.
		leftEyeBrowTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeBrowTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeBrowTexture1.flip(true, false);
		
		leftEyeBrowTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeBrowTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeBrowTexture2.flip(true, false);
		
		leftEyeBrowTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeBrowTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeBrowTexture3.flip(true, false);
		
		leftEyeBrowTexture4 = new Sprite(atlas.findRegion("4"));
		rightEyeBrowTexture4 = new Sprite(atlas.findRegion("4"));
		rightEyeBrowTexture4.flip(true, false);
		
		leftEyeBrowTexture5 = new Sprite(atlas.findRegion("5"));
		rightEyeBrowTexture5 = new Sprite(atlas.findRegion("5"));
		rightEyeBrowTexture5.flip(true, false);
		
		
		assetsGame = new EyeBrowAssets();
	}
	
	public static void dispose(){
		atlas.dispose();
	}
	
}
