package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * Static holder for the popup atlas regions.
 */
public class AssetsLoader {
	private static TextureAtlas newAtlas;
	private static AssetsLoader assetsLoader;
	
	public static AtlasRegion popBG;
	public static AtlasRegion backbtnTexture;
	public static AtlasRegion continueBtnTexture;
	public static AtlasRegion exitBtnTexture;
	public static AtlasRegion popup_bg;
	public static AtlasRegion whiteBgTexture;
	

	public static BitmapFont blockFont;
	public static BitmapFont popupHeaderFont;
	public static BitmapFont popupFont;
	public static BitmapFont popup_buttonfont;

	
	/**
	 * Must run before any region is read. findRegion returns null for a name missing from the
	 * atlas.
	 */
	public static void load() {
		newAtlas =new TextureAtlas("popup/popup.atlas");
		
		popBG =newAtlas.findRegion("popup");
		backbtnTexture=newAtlas.findRegion("back");
		continueBtnTexture=newAtlas.findRegion("continue");
		exitBtnTexture=newAtlas.findRegion("exit");
		popup_bg=newAtlas.findRegion("black_bg");
		whiteBgTexture=newAtlas.findRegion("hair-popup");
	}
	/**
	 * Frees the atlas texture, after which every region above is unusable. Calling this before
	 * load throws NullPointerException.
	 */
	public static void dispose (){
		newAtlas.dispose();
	}
	
}
