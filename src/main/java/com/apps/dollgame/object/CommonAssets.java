/*
 * Loads two atlases, one for tools and one for face effects, and publishes the tool, button and
 * effect images as static fields for the makeup screens. Mirrored variants are made as flipped
 * Sprite copies of a single region instead of separate atlas images. Both atlases stay owned by
 * this class and are freed together in dispose.
 */
package com.apps.dollgame.object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class CommonAssets {
	private static TextureAtlas atlas;
	private static TextureAtlas faceEffectAtlas;
	private static CommonAssets assetsGame;

	public static Sprite nextButtonTexture;
	
	public static Sprite backButtonTexture;
	
	
	public static AtlasRegion scruberTexture;
	public static AtlasRegion showerTexture;
	public static AtlasRegion facewashTexture;
	public static AtlasRegion creamTexture;
	public static AtlasRegion facepackBowlTexture;
	public static AtlasRegion facepackBrushTexture;

	public static AtlasRegion cucumberTexture;
	public static AtlasRegion cucumberEyeTexture;
	public static AtlasRegion cucumberBowlTexture;
	public static AtlasRegion eyeRollerTexture;

	public static AtlasRegion pimpleCleanerTexture;

	public static AtlasRegion creamPackerTexture;
	public static AtlasRegion waterTexture;
	public static Sprite rightClearEyeBrowTexture;
	public static Sprite leftClearEyeBrowTexture;
	public static AtlasRegion facePackerTexture;
	public static AtlasRegion facewashPackerTexture;
	public static AtlasRegion clipOpenTexture;
	public static AtlasRegion clipCloseTexture;

	public static void load() {
		atlas = new TextureAtlas("common/makeupkit.atlas");
		faceEffectAtlas = new TextureAtlas("common/faceEffect.atlas");

		// The back button reuses the next_button region, flipped horizontally, so both buttons
		// share one image facing opposite ways.
		nextButtonTexture = new Sprite(atlas.findRegion("next_button"));

		backButtonTexture = new Sprite(atlas.findRegion("next_button"));
		backButtonTexture.flip(true, false);

		facewashTexture = atlas.findRegion("facewash");
		creamTexture = atlas.findRegion("cream");

		scruberTexture = atlas.findRegion("scruber");
		showerTexture = atlas.findRegion("shower");

		facepackBowlTexture = atlas.findRegion("facepack");
		facepackBrushTexture = atlas.findRegion("brush");

		// cucumberEyeTexture reads region cucumber, while cucumberTexture reads cucumber2.
		cucumberEyeTexture = atlas.findRegion("cucumber");
		cucumberTexture = atlas.findRegion("cucumber2");
		cucumberBowlTexture = atlas.findRegion("bowl");
		eyeRollerTexture = atlas.findRegion("eyeroller");

		clipOpenTexture = atlas.findRegion("clip");
		clipCloseTexture = atlas.findRegion("clip_close");

		pimpleCleanerTexture = atlas.findRegion("pimpleclear");
		// From here on fields come from faceEffectAtlas, not atlas; a field added later must use
		// the atlas that holds its region, or findRegion returns null.
		creamPackerTexture = faceEffectAtlas.findRegion("cream_packer");
		facewashPackerTexture = faceEffectAtlas.findRegion("face_wash");

		waterTexture = faceEffectAtlas.findRegion("drop");

		// Both eyebrow sprites come from left_eyeBrow; the right one is the flipped copy.
		leftClearEyeBrowTexture = new Sprite(
				faceEffectAtlas.findRegion("left_eyeBrow"));
		rightClearEyeBrowTexture = new Sprite(
				faceEffectAtlas.findRegion("left_eyeBrow"));
		rightClearEyeBrowTexture.flip(true, false);

		facePackerTexture = faceEffectAtlas.findRegion("face_packer");

		assetsGame = new CommonAssets();
	}

	/**
	 * Frees both atlases, so every field set in load becomes unusable; load must have run first,
	 * or this throws on a null atlas.
	 */
	public static void dispose() {
		atlas.dispose();
		faceEffectAtlas.dispose();
	}
}
