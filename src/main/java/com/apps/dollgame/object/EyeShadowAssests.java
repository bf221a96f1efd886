/*
 * Loads the eye shadow atlas and exposes six button regions plus six left and right Sprite pairs,
 * with the right Sprite of each pair mirrored horizontally. The Sprites are static and mutable, so
 * setting a position, color or scale on one changes it for every caller that draws it. Call load
 * first; after dispose the Sprites still point at the freed texture.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class EyeShadowAssests {
	public static TextureAtlas.AtlasRegion eyeShadowBtnTexture1,eyeShadowBtnTexture2,eyeShadowBtnTexture3,eyeShadowBtnTexture4,eyeShadowBtnTexture5,eyeShadowBtnTexture6;
	public static Sprite leftEyeShadowTexture1,leftEyeShadowTexture2,leftEyeShadowTexture3,leftEyeShadowTexture4,leftEyeShadowTexture5,leftEyeShadowTexture6;
	public static Sprite rightEyeShadowTexture1,rightEyeShadowTexture2,rightEyeShadowTexture3,rightEyeShadowTexture4,rightEyeShadowTexture5,rightEyeShadowTexture6;
	private static TextureAtlas atlas;
	
	private static EyeShadowAssests assetsGame;
	
	public static void load(){
		atlas = new TextureAtlas("common/eyeshadow.atlas");	
			
		// Button regions "eyeshadow1" to "eyeshadow6" and sprite regions "1" to "6" use the same
		// index N.
		eyeShadowBtnTexture1 = atlas.findRegion("eyeshadow1");
		eyeShadowBtnTexture2 = atlas.findRegion("eyeshadow2");
		eyeShadowBtnTexture3 = atlas.findRegion("eyeshadow3");
		eyeShadowBtnTexture4 = atlas.findRegion("eyeshadow4");
		eyeShadowBtnTexture5 = atlas.findRegion("eyeshadow5");
		eyeShadowBtnTexture6 = atlas.findRegion("eyeshadow6");
		
		
		// flip(true, false) mirrors on the x axis only. Calling it a second time on the same
		// sprite would undo the mirror; each load creates fresh sprites, so each one is flipped
		// exactly once.
		leftEyeShadowTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeShadowTexture1 = new Sprite(atlas.findRegion("1"));
		rightEyeShadowTexture1.flip(true, false);
		
		leftEyeShadowTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeShadowTexture2 = new Sprite(atlas.findRegion("2"));
		rightEyeShadowTexture2.flip(true, false);
		
		leftEyeShadowTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeShadowTexture3 = new Sprite(atlas.findRegion("3"));
		rightEyeShadowTexture3.flip(true, false);
		
		leftEyeShadowTexture4 = new Sprite(atlas.findRegion("4"));
		rightEyeShadowTexture4 = new Sprite(atlas.findRegion("4"));
		rightEyeShadowTexture4.flip(true, false);
		
		leftEyeShadowTexture5 = new Sprite(atlas.findRegion("5"));
		rightEyeShadowTexture5 = new Sprite(atlas.findRegion("5"));
		rightEyeShadowTexture5.flip(true, false);
		
		leftEyeShadowTexture6 = new Sprite(atlas.findRegion("6"));
		rightEyeShadowTexture6 = new Sprite(atlas.findRegion("6"));
		rightEyeShadowTexture6.flip(true, false);
		
		
		assetsGame = new EyeShadowAssests();
	}
	
	public static void dispose(){
		atlas.dispose();
	}
	
}
