/*
 * Loads five texture atlases from the gamescreen folder and publishes regions and sprites from
 * them as public static fields, which the rest of the game reads directly when drawing. load()
 * must run before any of those fields is read, because they stay null until it does. dispose()
 * releases the atlases, after which every published region and sprite still refers to textures
 * that have been freed. Eyebrow segments and eye shadow come as left and right pairs built from
 * one region, with the right copy mirrored.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class GameAssets {
	
    private static GameAssets assetsGame;
    
	private static TextureAtlas atlas;
	private static TextureAtlas dollAtlas;
	private static TextureAtlas dollStandAtlas;
	private static TextureAtlas animAtlas;
	private static TextureAtlas eyeBrowSegmentAtlas;
	public static AtlasRegion backGroundTexture;
	public static AtlasRegion tableTexture;
	public static AtlasRegion dollTexture;
	public static AtlasRegion towellTexture;
	public static AtlasRegion closeEyesTexture;
	public static Sprite segmentLeft1;
	public static Sprite segmentLeft2;
	public static Sprite segmentLeft3;
	public static Sprite segmentLeft4;
	public static Sprite segmentLeft5;
	public static Sprite segmentLeft6;
	public static Sprite segmentLeft7;
	public static Sprite segmentRight1;
	public static Sprite segmentRight2;
	public static Sprite segmentRight3;
	public static Sprite segmentRight4;
	public static Sprite segmentRight5;
	public static Sprite segmentRight6;
	public static Sprite segmentRight7;
	public static Sprite leftEyeShadowTexture;
	public static Sprite rightEyeShadowTexture;
	public static AtlasRegion pimpleTexture;
	public static AtlasRegion dollStandTexture;
	public static AtlasRegion particleTexture1;
	public static AtlasRegion particleTexture2;
	public static AtlasRegion particleTexture3;
	public static AtlasRegion particleTexture4;
	public static AtlasRegion particleTexture5;
	
	/**
	 * Each findRegion call returns null for a name the atlas does not contain, so a missing name
	 * leaves the matching region field null rather than failing here. The five atlases are opened
	 * first because every lookup below reads from one of them.
	 */
	public static void load() {
		atlas = new TextureAtlas("gamescreen/bg.atlas");
		dollAtlas = new TextureAtlas("gamescreen/doll.atlas");
		dollStandAtlas = new TextureAtlas("gamescreen/doll_stand.atlas");
		animAtlas = new TextureAtlas("gamescreen/anim.atlas");
		eyeBrowSegmentAtlas = new TextureAtlas("gamescreen/eyeBrowSegment.atlas");
		
		backGroundTexture = atlas.findRegion("background");
		tableTexture = atlas.findRegion("table");
		dollTexture = dollAtlas.findRegion("girl");
		towellTexture = dollAtlas.findRegion("towel");
		closeEyesTexture = dollAtlas.findRegion("close_eyes");
		
		// Left and right each get their own Sprite over the same region, so flipping the right one
		// does not mirror the left. flip(true, false) mirrors on the x axis only.
		segmentLeft1 = new Sprite(eyeBrowSegmentAtlas.findRegion("1"));
		segmentRight1 = new Sprite(eyeBrowSegmentAtlas.findRegion("1"));
    	segmentRight1.flip(true, false);
		
		segmentLeft2 = new Sprite(eyeBrowSegmentAtlas.findRegion("2"));
		segmentRight2 = new Sprite(eyeBrowSegmentAtlas.findRegion("2"));
    	segmentRight2.flip(true, false);
		
		segmentLeft3 = new Sprite(eyeBrowSegmentAtlas.findRegion("3"));
		segmentRight3 = new Sprite(eyeBrowSegmentAtlas.findRegion("3"));
    	segmentRight3.flip(true, false);
		
		segmentLeft4 = new Sprite(eyeBrowSegmentAtlas.findRegion("4"));
		segmentRight4 = new Sprite(eyeBrowSegmentAtlas.findRegion("4"));
    	segmentRight4.flip(true, false);
		
		segmentLeft5 = new Sprite(eyeBrowSegmentAtlas.findRegion("5"));
		segmentRight5 = new Sprite(eyeBrowSegmentAtlas.findRegion("5"));
    	segmentRight5.flip(true, false);
		
		segmentLeft6 = new Sprite(eyeBrowSegmentAtlas.findRegion("6"));
		segmentRight6 = new Sprite(eyeBrowSegmentAtlas.findRegion("6"));
    	segmentRight6.flip(true, false);
		
		segmentLeft7 = new Sprite(eyeBrowSegmentAtlas.findRegion("7"));
		segmentRight7 = new Sprite(eyeBrowSegmentAtlas.findRegion("7"));
    	segmentRight7.flip(true, false);
    	
    	// Both eye shadow sprites are built from the "left_eyeshadow" region, and the right one is
    	// its mirrored copy.
    	leftEyeShadowTexture = new Sprite(dollAtlas.findRegion("left_eyeshadow"));
    	rightEyeShadowTexture = new Sprite(dollAtlas.findRegion("left_eyeshadow"));
    	rightEyeShadowTexture.flip(true, false);
    	
    	pimpleTexture = dollAtlas.findRegion("pimple");
    	
    	dollStandTexture = dollStandAtlas.findRegion("doll_stand");
    	
    	// These names match the eyebrow segment names "1" to "7", but they are looked up in
    	// animAtlas, so the two sets do not collide.
    	particleTexture1 = animAtlas.findRegion("1");
    	particleTexture2 = animAtlas.findRegion("2");
    	particleTexture3 = animAtlas.findRegion("3");
    	particleTexture4 = animAtlas.findRegion("4");
    	particleTexture5 = animAtlas.findRegion("5");
		
		assetsGame = new GameAssets();
	} 

	/**
	 * There is no null check, so calling this before load() throws a NullPointerException. The
	 * static fields are not cleared, so nothing may draw them after this runs.
	 */
	public static void dispose() {
		atlas.dispose();
		dollAtlas.dispose();
		dollStandAtlas.dispose();
		animAtlas.dispose();
		eyeBrowSegmentAtlas.dispose();
	} 
}
