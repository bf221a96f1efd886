/*
 * Loads the home screen atlas and publishes its background, play, share and sound on/off regions
 * as static fields. load() must come before any of them is read, and dispose() frees the texture
 * they draw from.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class HomeAssets {

	private static HomeAssets assetsHome;
	private static TextureAtlas atlas;
	public static AtlasRegion home_bg;
	public static AtlasRegion home_title;
	public static AtlasRegion playButtonTexture;
	public static AtlasRegion musicOnTexture;
	public static AtlasRegion musicOffTexture;
	public static AtlasRegion shareButtonTexture;
	
	public static void load() {
		atlas = new TextureAtlas("home/home.atlas");
		
		home_bg = atlas.findRegion("background");
		playButtonTexture = atlas.findRegion("play");
		shareButtonTexture = atlas.findRegion("share");
		// The music toggle images come from the regions named "sound" and "sound_off".
		musicOnTexture = atlas.findRegion("sound");
		musicOffTexture = atlas.findRegion("sound_off");
		
		assetsHome = new HomeAssets();
	}
	
	public static void dispose() {
		atlas.dispose();
	}
}
