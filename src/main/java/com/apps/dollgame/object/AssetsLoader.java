/*
 * Loads the popup atlas and exposes six of its regions as static fields; load must run before any
 * field is read or dispose is called.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class AssetsLoader {
	private static TextureAtlas popupAtlas;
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
	 * findRegion returns null for a name not in the atlas, so a renamed region surfaces later as a
	 * null field.
	 */
	public static void load() {
		popupAtlas =new TextureAtlas("popup/popup.atlas");
		
		popBG =popupAtlas.findRegion("popup");
		backbtnTexture=popupAtlas.findRegion("back");
		continueBtnTexture=popupAtlas.findRegion("continue");
		exitBtnTexture=popupAtlas.findRegion("exit");
		popup_bg=popupAtlas.findRegion("black_bg");
		whiteBgTexture=popupAtlas.findRegion("hair-popup");
	}
	/**
	 * Disposing the atlas frees its textures, so every region from load is unusable until load
	 * runs again.
	 */
	public static void dispose (){
		popupAtlas.dispose();
	}
	
}
