/*
 * Loads seven texture atlases from the dollScreen asset folder and copies named regions out of
 * them into static fields, so drawing code can read a region directly without looking it up in an
 * atlas. The fields are shared global state. They stay null until load runs, and dispose frees
 * every atlas at once. Each field keeps its value after dispose, but its texture is no longer
 * valid.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DollScreenAssets {

	/**
	 * Regions from the final atlas. Like every region field here, each one is null until load
	 * runs, and also stays null if the atlas has no region with the requested name.
	 */
	public static TextureAtlas.AtlasRegion finalBGTexture,photographerTexture,cameraTexture,textTexture;
	/**
	 * Filled from regions named "1" through "8", so dressTexture3 is region "3" of the dress
	 * atlas.
	 */
	public static TextureAtlas.AtlasRegion dressTexture1,dressTexture2,dressTexture3,dressTexture4,dressTexture5,dressTexture6,dressTexture7,dressTexture8;
	
	public static TextureAtlas.AtlasRegion bagTexture1,bagTexture2,bagTexture3,bagTexture4,bagTexture5,bagTexture6;
	/**
	 * Two parallel sets from the same atlas: sandelTextureN reads region "shoessN" and
	 * sandelBtnTextureN reads "shoeN", so both sets use the same index N.
	 */
	public static TextureAtlas.AtlasRegion sandelTexture1,sandelTexture2,sandelTexture3,sandelTexture4,sandelTexture5,sandelTexture6;
	public static TextureAtlas.AtlasRegion sandelBtnTexture1,sandelBtnTexture2,sandelBtnTexture3,sandelBtnTexture4,sandelBtnTexture5,sandelBtnTexture6;
	/**
	 * Hair regions reuse the names "1" to "8" that the dress atlas also uses; they do not clash
	 * because each lookup is made on its own atlas.
	 */
	public static TextureAtlas.AtlasRegion hairTexture1,hairTexture2,hairTexture3,hairTexture4,hairTexture5,hairTexture6,hairTexture7,hairTexture8;
	public static TextureAtlas.AtlasRegion combTexture;
	
	public static TextureAtlas.AtlasRegion nacklaceTexture1,nacklaceTexture2,nacklaceTexture3,nacklaceTexture4,nacklaceTexture5,nacklaceTexture6,nacklaceTexture7;
	
	/**
	 * All makeup regions below come from the one litMakeUp atlas. Their region names differ from
	 * the field names: for example, eyeShadow2 reads "shade2" and eyeLash1 reads "eyelash1".
	 */
	public static TextureAtlas.AtlasRegion eyeBrow1,eyeBrow2,eyeBrow3,eyeBrow4,eyeBrow5;
	public static TextureAtlas.AtlasRegion eyeShadow1,eyeShadow2,eyeShadow3,eyeShadow4,eyeShadow5,eyeShadow6;
	public static TextureAtlas.AtlasRegion eyeLash1,eyeLash2,eyeLash3;
	public static TextureAtlas.AtlasRegion blush1,blush2,blush3,blush4,blush5,blush6;
	public static TextureAtlas.AtlasRegion lense1,lense2,lense3,lense4,lense5,lense6;
	
	/**
	 * The atlases own the textures behind every region field and stay referenced here only so
	 * dispose can free them.
	 */
	private static TextureAtlas litMakeUpAtlas,dressAtlas,nacklaceAtlas,finalAtlas,bagsAtlas;
	private static TextureAtlas sandelAtlas;
	/**
	 * Unlike the other atlases, this one is public, so other code can look up hair regions beyond
	 * those copied into fields.
	 */
	public static TextureAtlas hairAtlas;
	
	
	private static DollScreenAssets assetsGame;
	
	/**
	 * Must run before any field is read. Building a TextureAtlas reads its file and loads its page
	 * textures right away, so a missing asset file fails here rather than at draw time.
	 */
	public static void load(){
		
		dressAtlas = new TextureAtlas("dollScreen/dress.atlas");	
		litMakeUpAtlas = new TextureAtlas("dollScreen/litMakeUp.atlas");
		hairAtlas = new TextureAtlas("dollScreen/hair.atlas");
		sandelAtlas = new TextureAtlas("dollScreen/sandel.atlas");
		nacklaceAtlas = new TextureAtlas("dollScreen/nacklace.atlas");
		bagsAtlas = new TextureAtlas("dollScreen/bags.atlas");
		finalAtlas = new TextureAtlas("dollScreen/final.atlas");
		
		// Lookups run only after every atlas above exists. findRegion matches names exactly and
		// returns null on a miss, so a renamed region turns up later as a null field rather than
		// as an error here.
		finalBGTexture = finalAtlas.findRegion("bg");
		photographerTexture = finalAtlas.findRegion("pic");
		cameraTexture = finalAtlas.findRegion("camera");
		textTexture = finalAtlas.findRegion("text");
		
		dressTexture1 = dressAtlas.findRegion("1");
		dressTexture2 = dressAtlas.findRegion("2");
		dressTexture3 = dressAtlas.findRegion("3");
		dressTexture4 = dressAtlas.findRegion("4");
		dressTexture5 = dressAtlas.findRegion("5");
		dressTexture6 = dressAtlas.findRegion("6");
		dressTexture7 = dressAtlas.findRegion("7");
		dressTexture8 = dressAtlas.findRegion("8");
		
		combTexture = hairAtlas.findRegion("comb");
		
		hairTexture1 = hairAtlas.findRegion("1");
		hairTexture2 = hairAtlas.findRegion("2");
		hairTexture3 = hairAtlas.findRegion("3");
		hairTexture4 = hairAtlas.findRegion("4");
		hairTexture5 = hairAtlas.findRegion("5");
		hairTexture6 = hairAtlas.findRegion("6");
		hairTexture7 = hairAtlas.findRegion("7");
		hairTexture8 = hairAtlas.findRegion("8");
		
		sandelTexture1 = sandelAtlas.findRegion("shoess1");
		sandelTexture2 = sandelAtlas.findRegion("shoess2");
		sandelTexture3 = sandelAtlas.findRegion("shoess3");
		sandelTexture4 = sandelAtlas.findRegion("shoess4");
		sandelTexture5 = sandelAtlas.findRegion("shoess5");
		sandelTexture6 = sandelAtlas.findRegion("shoess6");
		
		sandelBtnTexture1 = sandelAtlas.findRegion("shoe1");
		sandelBtnTexture2 = sandelAtlas.findRegion("shoe2");
		sandelBtnTexture3 = sandelAtlas.findRegion("shoe3");
		sandelBtnTexture4 = sandelAtlas.findRegion("shoe4");
		sandelBtnTexture5 = sandelAtlas.findRegion("shoe5");
		sandelBtnTexture6 = sandelAtlas.findRegion("shoe6");
		
		nacklaceTexture1 = nacklaceAtlas.findRegion("nacklace1");
		nacklaceTexture2 = nacklaceAtlas.findRegion("nacklace2");
		nacklaceTexture3 = nacklaceAtlas.findRegion("nacklace3");
		nacklaceTexture4 = nacklaceAtlas.findRegion("nacklace4");
		nacklaceTexture5 = nacklaceAtlas.findRegion("nacklace5");
		nacklaceTexture6 = nacklaceAtlas.findRegion("nacklace6");
		nacklaceTexture7 = nacklaceAtlas.findRegion("nacklace7");
		
		bagTexture1 = bagsAtlas.findRegion("bags1");
		bagTexture2 = bagsAtlas.findRegion("bags2");
		bagTexture3 = bagsAtlas.findRegion("bags3");
		bagTexture4 = bagsAtlas.findRegion("bags4");
		bagTexture5 = bagsAtlas.findRegion("bags5");
		bagTexture6 = bagsAtlas.findRegion("bags6");
		
		eyeBrow1 = litMakeUpAtlas.findRegion("eyeBrow1");
		eyeBrow2 = litMakeUpAtlas.findRegion("eyeBrow2");
		eyeBrow3 = litMakeUpAtlas.findRegion("eyeBrow3");
		eyeBrow4 = litMakeUpAtlas.findRegion("eyeBrow4");
		eyeBrow5 = litMakeUpAtlas.findRegion("eyeBrow5");
		
		eyeShadow1 = litMakeUpAtlas.findRegion("shade1");
		eyeShadow2 = litMakeUpAtlas.findRegion("shade2");
		eyeShadow3 = litMakeUpAtlas.findRegion("shade3");
		eyeShadow4 = litMakeUpAtlas.findRegion("shade4");
		eyeShadow5 = litMakeUpAtlas.findRegion("shade5");
		eyeShadow6 = litMakeUpAtlas.findRegion("shade6");
		
		blush1 = litMakeUpAtlas.findRegion("blush1");
		blush2 = litMakeUpAtlas.findRegion("blush2");
		blush3 = litMakeUpAtlas.findRegion("blush3");
		blush4 = litMakeUpAtlas.findRegion("blush4");
		blush5 = litMakeUpAtlas.findRegion("blush5");
		blush6 = litMakeUpAtlas.findRegion("blush6");
		
		eyeLash1 = litMakeUpAtlas.findRegion("eyelash1");
		eyeLash2 = litMakeUpAtlas.findRegion("eyelash2");
		eyeLash3 = litMakeUpAtlas.findRegion("eyelash3");
		
		lense1 = litMakeUpAtlas.findRegion("lense1");
		lense2 = litMakeUpAtlas.findRegion("lense2");
		lense3 = litMakeUpAtlas.findRegion("lense3");
		lense4 = litMakeUpAtlas.findRegion("lense4");
		lense5 = litMakeUpAtlas.findRegion("lense5");
		lense6 = litMakeUpAtlas.findRegion("lense6");
		
		assetsGame = new DollScreenAssets();
	}
	
	/**
	 * Frees all seven atlases together without clearing the region fields. Calling this before
	 * load throws a NullPointerException, because the atlas fields are still null.
	 */
	public static void dispose(){
		dressAtlas.dispose();
		litMakeUpAtlas.dispose();
		hairAtlas.dispose();
		sandelAtlas.dispose();
		nacklaceAtlas.dispose();
		bagsAtlas.dispose();
		finalAtlas.dispose();
	}
	
}
