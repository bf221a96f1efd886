/*
 * Loads the eyelash atlas and exposes three button regions. For each of the styles "1" to "3", it
 * also builds a left Sprite and a horizontally flipped right Sprite from the same region. Call
 * load before use; dispose frees the atlas.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class EyeLashAssets {
	public static TextureAtlas.AtlasRegion eyeLashBtnTexture1,eyeLashBtnTexture2,eyeLashBtnTexture3;
	public static Sprite leftEyeLashTexture1,leftEyeLashTexture2,leftEyeLashTexture3;
	public static Sprite rightEyeLashTexture1,rightEyeLashTexture2,rightEyeLashTexture3;
	private static TextureAtlas atlas;
	
	private static EyeLashAssets assetsGame;
	
	public static void load(){
		atlas = new TextureAtlas("common/eyeLash.atlas");	
			
		// Button names are spelled "eyeleshes1" to "eyeleshes3" and must match the atlas exactly,
		// or the field is null.
		eyeLashBtnTexture1 = atlas.findRegion("eyeleshes1");
		eyeLashBtnTexture2 = atlas.findRegion("eyeleshes2");
		eyeLashBtnTexture3 = atlas.findRegion("eyeleshes3");
		
		leftEyeLashTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeLashTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeLashTexture1.flip(true, false);
		
		leftEyeLashTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeLashTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeLashTexture2.flip(true, false);
		
		leftEyeLashTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeLashTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeLashTexture3.flip(true, false);
		
		assetsGame = new EyeLashAssets();
	}
	
	public static void dispose(){
		atlas.dispose();
	}
	
}
