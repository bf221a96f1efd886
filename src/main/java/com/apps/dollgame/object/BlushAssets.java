/*
 * Loads the blush atlas and exposes, as static fields, six button regions and six left/right blush
 * sprite pairs. Each pair is built from one atlas region, with the right sprite mirrored
 * horizontally, so one image per shade serves both cheeks. load must run before the fields are
 * read, and dispose frees the atlas texture behind all of them.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class BlushAssets {
	private static TextureAtlas atlas;
	private static BlushAssets assetsGame;
	
	public static Sprite leftBlushTexture1;
	public static Sprite rightBlushTexture1;
	public static Sprite leftBlushTexture2;
	public static Sprite rightBlushTexture2;
	public static Sprite leftBlushTexture3;
	public static Sprite rightBlushTexture3;
	public static Sprite leftBlushTexture4;
	public static Sprite rightBlushTexture4;
	public static Sprite leftBlushTexture5;
	public static Sprite rightBlushTexture5;
	public static Sprite leftBlushTexture6;
	public static Sprite rightBlushTexture6;
	
	
	
	
	public static AtlasRegion blushBtnTexture1;
	public static AtlasRegion blushBtnTexture2;
	public static AtlasRegion blushBtnTexture3;
	public static AtlasRegion blushBtnTexture4;
	public static AtlasRegion blushBtnTexture5;
	public static AtlasRegion blushBtnTexture6;
	
	public static void load() {
		atlas = new TextureAtlas("common/blush.atlas");
	
		blushBtnTexture1=atlas.findRegion("blush1");
		blushBtnTexture2=atlas.findRegion("blush2");
		blushBtnTexture3=atlas.findRegion("blush3");
		blushBtnTexture4=atlas.findRegion("blush4");
		blushBtnTexture5=atlas.findRegion("blush5");
		blushBtnTexture6=atlas.findRegion("blush6");
		
		
		// Two separate Sprite objects are made from the same region so that flipping the right one
		// leaves the left as drawn in the atlas; region names 1 to 6 pair with button names blush1
		// to blush6 by number.
		leftBlushTexture1=new Sprite(atlas.findRegion("1"));
		rightBlushTexture1=new Sprite(atlas.findRegion("1"));
		rightBlushTexture1.flip(true, false);
		
		leftBlushTexture2=new Sprite(atlas.findRegion("2"));
		rightBlushTexture2=new Sprite(atlas.findRegion("2"));
		rightBlushTexture2.flip(true, false);
		
		
		leftBlushTexture3=new Sprite(atlas.findRegion("3"));
		rightBlushTexture3=new Sprite(atlas.findRegion("3"));
		rightBlushTexture3.flip(true, false);
		
		leftBlushTexture4=new Sprite(atlas.findRegion("4"));
		rightBlushTexture4=new Sprite(atlas.findRegion("4"));
		rightBlushTexture4.flip(true, false);
		
		leftBlushTexture5=new Sprite(atlas.findRegion("5"));
		rightBlushTexture5=new Sprite(atlas.findRegion("5"));
		rightBlushTexture5.flip(true, false);
		
		leftBlushTexture6=new Sprite(atlas.findRegion("6"));
		rightBlushTexture6=new Sprite(atlas.findRegion("6"));
		rightBlushTexture6.flip(true, false);
		
		
		assetsGame = new BlushAssets();
	}

	/**
	 * Calling this before load throws a NullPointerException because atlas is still null.
	 */
	public static void dispose() {
		atlas.dispose();
	}
}
