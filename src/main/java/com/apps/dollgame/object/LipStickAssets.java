/*
 * Loads the lipstick atlas and exposes twelve regions as static fields: six button images and six
 * lip images, numbered 1 to 6 in both sets. load() must run before the fields are read, because
 * they are null until then. dispose() frees the atlas texture that every one of these regions
 * draws from.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class LipStickAssets {

	private static LipStickAssets assetsGame;
	private static TextureAtlas atlas;
	public static AtlasRegion lipsBtnTexture1;
	public static AtlasRegion lipsBtnTexture2;
	public static AtlasRegion lipsBtnTexture3;
	public static AtlasRegion lipsBtnTexture4;
	public static AtlasRegion lipsBtnTexture5;
	public static AtlasRegion lipsBtnTexture6;
	public static AtlasRegion lipsTexture1;
	public static AtlasRegion lipsTexture2;
	public static AtlasRegion lipsTexture3;
	public static AtlasRegion lipsTexture4;
	public static AtlasRegion lipsTexture5;
	public static AtlasRegion lipsTexture6;
	
	public static void load() {
		atlas = new TextureAtlas("common/lipstick.atlas");
		
		// The button regions are named lipstick1 to lipstick6 and the lip regions lips1 to lips6.
		// findRegion returns null for an absent name, which leaves that field null.
		lipsBtnTexture1 = atlas.findRegion("lipstick1");
		lipsBtnTexture2 = atlas.findRegion("lipstick2");
		lipsBtnTexture3 = atlas.findRegion("lipstick3");
		lipsBtnTexture4 = atlas.findRegion("lipstick4");
		lipsBtnTexture5 = atlas.findRegion("lipstick5");
		lipsBtnTexture6 = atlas.findRegion("lipstick6");
		
		lipsTexture1 = atlas.findRegion("lips1");
		lipsTexture2 = atlas.findRegion("lips2");
		lipsTexture3 = atlas.findRegion("lips3");
		lipsTexture4 = atlas.findRegion("lips4");
		lipsTexture5 = atlas.findRegion("lips5");
		lipsTexture6 = atlas.findRegion("lips6");
		assetsGame = new LipStickAssets();
	} 

	public static void dispose() {
		atlas.dispose();
	} 
}
