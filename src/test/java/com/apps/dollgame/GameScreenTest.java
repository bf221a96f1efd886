/*
 * Plays the nine makeup kits of GameScreen through GameHarness and checks each step by what is
 * shown, what is saved, which sound or music plays and which platform services are called. Tools
 * are moved with grab, moveTo and release to stage points over the doll's face, and the results
 * show up as visible images and star bursts. The pickers are checked through one helper that taps
 * two buttons and expects the second choice to replace the first, both on screen and in
 * preferences. Kits are reached by playToKit, so every test begins from the home screen.
 */
package com.apps.dollgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.apps.dollgame.kit.ParticleEffectActor;
import com.apps.dollgame.object.BlushAssets;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.EyeBrowAssets;
import com.apps.dollgame.object.EyeLashAssets;
import com.apps.dollgame.object.EyeShadowAssests;
import com.apps.dollgame.object.GameAssets;
import com.apps.dollgame.object.LipStickAssets;
import com.apps.dollgame.object.RatinaAssets;
import com.apps.dollgame.screen.GameScreen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.List;

import org.junit.Test;

public class GameScreenTest extends GameHarness {

	/**
	 * The reward after a finished step is the star sound at least once and a particle image on the
	 * stage.
	 */
	private void assertStarBurst() {
		verify(sounds.get("starsound.mp3"), atLeastOnce()).play();
		assertFalse(images(GameAssets.particleTexture5).isEmpty());
	}

	@Test
	public void playOpensTheMakeupScreenAndNextWalksTheNineKits() {
		playToKit(1);
		assertTrue(game.getScreen() instanceof GameScreen);
		// Opening the makeup screen calls each of these three services exactly once.
		verify(services).showBannerAds();
		verify(services).addPromotion();
		verify(services).interestitialAdsChartBoost();
		for (TextureRegion part : new TextureRegion[] { GameAssets.backGroundTexture, GameAssets.dollTexture, GameAssets.towellTexture,
				GameAssets.tableTexture, CommonAssets.nextButtonTexture, GameAssets.segmentLeft1, GameAssets.leftEyeShadowTexture,
				CommonAssets.facewashTexture })
			assertTrue(shown(images(part).get(0)));
		// Five pimple images are placed, for kit three to clear.
		assertEquals(5, images(GameAssets.pimpleTexture).size());
		assertEquals(1, saved("firstMakeup", "kitnumber"));

		// Index kit - 2 gives the first tool of kits two to nine. Each must be the only image of
		// its region and lie left of x 480, on screen.
		TextureRegion[] firstTools = { CommonAssets.facepackBrushTexture, CommonAssets.eyeRollerTexture,
				EyeShadowAssests.eyeShadowBtnTexture1, EyeLashAssets.eyeLashBtnTexture1, EyeBrowAssets.eyeBrowBtnTexture1,
				LipStickAssets.lipsBtnTexture1, BlushAssets.blushBtnTexture1, RatinaAssets.lenseBtnTexture1 };
		for (int kit = 2; kit <= 9; kit++) {
			tap(image(CommonAssets.nextButtonTexture));
			step(1.2f);
			assertEquals(kit, saved("firstMakeup", "kitnumber"));
			Image tool = image(firstTools[kit - 2]);
			assertTrue(shown(tool));
			assertTrue(tool.localToStageCoordinates(new Vector2()).x < 480);
			// Kit four brings the first okwell sound and interstitial and kit eight the second, so
			// the counts of two at kit eight prove kits five to seven add none.
			if (kit == 4) {
				verify(sounds.get("okwell.mp3")).play();
				verify(services).showInterstitialAds();
			}
			if (kit == 5) verify(sounds.get("wow.mp3")).play();
			if (kit == 8) {
				verify(sounds.get("okwell.mp3"), times(2)).play();
				verify(services, times(2)).showInterstitialAds();
			}
		}
	}

	@Test
	public void kitOneWashesTheFace() {
		playToKit(1);
		Image facewashPack = image(CommonAssets.facewashPackerTexture);
		// The face wash alone shows its pack and gives no star; the shower and the scrub must
		// follow.
		drag(image(CommonAssets.facewashTexture), 240, 360);
		step(1);
		assertTrue(shown(facewashPack));
		verify(sounds.get("starsound.mp3"), never()).play();

		Image shower = image(CommonAssets.showerTexture);
		// The first particle actor is the shower spray, shown only while the shower is held over
		// the face.
		ParticleEffectActor spray = actors(ParticleEffectActor.class).get(0);
		grab(shower);
		moveTo(236, 400);
		assertTrue(shown(spray));
		assertTrue(musics.get("showerSound.mp3").isPlaying());
		release();
		step(1);
		assertFalse(shown(spray));
		assertFalse(musics.get("showerSound.mp3").isPlaying());
		assertFalse(shown(facewashPack));
		List<Image> drops = images(CommonAssets.waterTexture);
		// Rinsing swaps the pack for water drops, which the scrubber must pass over one by one.
		for (Image drop : drops) assertTrue(shown(drop));

		grab(image(CommonAssets.scruberTexture));
		// One grab covers every drop: the finger moves in twenty steps to each drop's mid-height,
		// 24 right of its x.
		for (Image drop : drops) moveTo(drop.getX() + 24, drop.getY() + drop.getHeight() / 2);
		release();
		for (Image drop : drops) assertFalse(shown(drop));
		assertStarBurst();
	}

	@Test
	public void aToolLetGoOutsideTheFaceChangesNothing() {
		playToKit(1);
		// Both drops land off the face, so neither the cream pack nor any water drop appears.
		drag(image(CommonAssets.creamTexture), 60, 300);
		step(1);
		assertFalse(shown(image(CommonAssets.creamPackerTexture)));
		drag(image(CommonAssets.showerTexture), 430, 300);
		for (Image drop : images(CommonAssets.waterTexture)) assertFalse(shown(drop));
	}

	@Test
	public void kitTwoPutsTwoSlicesAtMostAndTheShowerWashesThemOff() {
		playToKit(2);
		Image mask = image(CommonAssets.facePackerTexture);
		// Dropping the brush on the face lays the mask.
		drag(image(CommonAssets.facepackBrushTexture), 260, 368);
		step(1);
		assertTrue(shown(mask));

		List<Image> slices = images(CommonAssets.cucumberTexture);
		List<Image> eyes = images(CommonAssets.cucumberEyeTexture);
		// Slice 0 goes to the left eye point and slice 3 to the right one. Slice 1, dropped on the
		// taken left eye, is not placed and stays shown.
		drag(slices.get(0), 166.8f, 446.8f);
		drag(slices.get(3), 296.8f, 446.8f);
		drag(slices.get(1), 166.8f, 446.8f);
		step(0.1f);
		assertTrue(shown(eyes.get(0)));
		assertTrue(shown(eyes.get(1)));
		assertFalse(shown(slices.get(0)));
		assertFalse(shown(slices.get(3)));
		assertTrue(shown(slices.get(1)));

		// The second shower image in draw order washes off the mask and the cucumber eyes and
		// shows all slices again.
		drag(images(CommonAssets.showerTexture).get(1), 240.8f, 400);
		step(1);
		assertFalse(shown(mask));
		assertFalse(shown(eyes.get(0)));
		assertFalse(shown(eyes.get(1)));
		for (Image slice : slices) assertTrue(shown(slice));
		assertStarBurst();
	}

	@Test
	public void kitThreeRollsCirclesPlucksBrowsAndClearsPimples() {
		playToKit(3);
		Image circle = image(GameAssets.leftEyeShadowTexture);
		drag(image(CommonAssets.eyeRollerTexture), 352.4f, 397);
		// Rolling over the circle under the eye hides it at once.
		assertFalse(shown(circle));

		Image brow = image(GameAssets.segmentLeft1);
		grab(image(CommonAssets.clipOpenTexture));
		moveTo(324.4f, 427);
		// The clip's music plays only while the clip is held over the brow.
		assertTrue(musics.get("cutterclip2.mp3").isPlaying());
		release();
		assertFalse(musics.get("cutterclip2.mp3").isPlaying());
		// The brow segment hides only after 1.5 s of frames.
		step(1.5f);
		assertFalse(shown(brow));

		Image pimple = images(GameAssets.pimpleTexture).get(0);
		drag(image(CommonAssets.pimpleCleanerTexture), 222.4f, 338.8f);
		step(1);
		// One drop cleans one pimple: the first hides while the second stays.
		assertFalse(shown(pimple));
		assertTrue(shown(images(GameAssets.pimpleTexture).get(1)));
		assertStarBurst();
	}

	/** Taps two buttons of a picker; only the second choice shows and is saved. */
	private void pick(TextureRegion first, TextureRegion second, TextureRegion[] firstShows, TextureRegion[] secondShows,
			String name, String key, int value) {
		// image() requires exactly one actor per region, so each button and part must be unique on
		// the stage.
		tap(image(first));
		for (TextureRegion part : firstShows) assertTrue(shown(image(part)));
		tap(image(second));
		for (TextureRegion part : firstShows) assertFalse(shown(image(part)));
		for (TextureRegion part : secondShows) assertTrue(shown(image(part)));
		assertEquals(value, saved(name, key));
		assertStarBurst();
	}

	@Test
	public void eyeShadowPicker() {
		playToKit(4);
		// Paired pickers save 2n - 1 for button n: eye shadow 5 saves 9, eyelash 3 saves 5 (left
		// index 4 plus one), eyebrow 4 saves 7, blush 3 saves 5 and lens 1 saves 1.
		pick(EyeShadowAssests.eyeShadowBtnTexture1, EyeShadowAssests.eyeShadowBtnTexture5,
				new TextureRegion[] { EyeShadowAssests.leftEyeShadowTexture1, EyeShadowAssests.rightEyeShadowTexture1 },
				new TextureRegion[] { EyeShadowAssests.leftEyeShadowTexture5, EyeShadowAssests.rightEyeShadowTexture5 },
				"eyeShadow", "eyeshadowno", 9);
	}

	@Test
	public void eyeLashPicker() {
		playToKit(5);
		pick(EyeLashAssets.eyeLashBtnTexture1, EyeLashAssets.eyeLashBtnTexture3,
				new TextureRegion[] { EyeLashAssets.leftEyeLashTexture1, EyeLashAssets.rightEyeLashTexture1 },
				new TextureRegion[] { EyeLashAssets.leftEyeLashTexture3, EyeLashAssets.rightEyeLashTexture3 },
				"eyeLash", "lashno", 5);
	}

	@Test
	public void eyeBrowPickerHidesTheDollsOwnBrows() {
		playToKit(6);
		pick(EyeBrowAssets.eyeBrowBtnTexture2, EyeBrowAssets.eyeBrowBtnTexture4,
				new TextureRegion[] { EyeBrowAssets.leftEyeBrowTexture2, EyeBrowAssets.rightEyeBrowTexture2 },
				new TextureRegion[] { EyeBrowAssets.leftEyeBrowTexture4, EyeBrowAssets.rightEyeBrowTexture4 },
				"eyeBrow", "eyebrowno", 7);
		// Choosing a brow also hides the doll's own brow segments and its cleared-brow images.
		for (TextureRegion own : new TextureRegion[] { GameAssets.segmentLeft1, GameAssets.segmentRight7,
				CommonAssets.leftClearEyeBrowTexture, CommonAssets.rightClearEyeBrowTexture })
			assertFalse(shown(image(own)));
	}

	@Test
	public void lipstickPicker() {
		playToKit(7);
		// Lips have one texture per choice and save n - 1, so button 6 saves 5.
		pick(LipStickAssets.lipsBtnTexture1, LipStickAssets.lipsBtnTexture6, new TextureRegion[] { LipStickAssets.lipsTexture1 },
				new TextureRegion[] { LipStickAssets.lipsTexture6 }, "lips", "lipsno", 5);
	}

	@Test
	public void blushPicker() {
		playToKit(8);
		pick(BlushAssets.blushBtnTexture2, BlushAssets.blushBtnTexture3,
				new TextureRegion[] { BlushAssets.leftBlushTexture2, BlushAssets.rightBlushTexture2 },
				new TextureRegion[] { BlushAssets.leftBlushTexture3, BlushAssets.rightBlushTexture3 }, "blush", "blushno", 5);
	}

	@Test
	public void lensPicker() {
		playToKit(9);
		pick(RatinaAssets.lenseBtnTexture6, RatinaAssets.lenseBtnTexture1,
				new TextureRegion[] { RatinaAssets.leftLenseTexture6, RatinaAssets.rightLenseTexture6 },
				new TextureRegion[] { RatinaAssets.leftLenseTexture1, RatinaAssets.rightLenseTexture1 }, "eyeLense", "lenseno", 1);
	}
}
