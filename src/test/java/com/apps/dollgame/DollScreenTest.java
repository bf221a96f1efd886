/*
 * Drives the dress-up screen through GameHarness, where each test plays up to the ninth makeup kit
 * with taps and frame steps. It then checks the stand's images, the saved preferences, the sounds
 * and the platform calls. Makeup picked in the kits reaches the stand only through the preferences
 * the pickers write, so one test writes those keys directly before the screen is built. Item
 * choices are checked by the preference each one saves, by which Image sits in the doll's group,
 * and by that group's child order, which is the draw order. Panels sliding in and out are checked
 * by actor centres against the 480-pixel screen width.
 */
package com.apps.dollgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.apps.dollgame.object.AssetsLoader;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.DollScreenAssets;
import com.apps.dollgame.object.EyeLashAssets;
import com.apps.dollgame.object.EyeShadowAssests;
import com.apps.dollgame.object.GameAssets;
import com.apps.dollgame.object.HomeAssets;
import com.apps.dollgame.object.LipStickAssets;
import com.apps.dollgame.object.PopUp;
import com.apps.dollgame.screen.DollScreen;
import com.apps.dollgame.screen.GameScreen;
import com.apps.dollgame.screen.HomeScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class DollScreenTest extends GameHarness {

	/**
	 * Only valid from kit nine; the 1.2 s of frames let the transition finish before the screen
	 * type is checked.
	 */
	private void nextToDollScreen() {
		tap(image(CommonAssets.nextButtonTexture));
		step(1.2f);
		assertTrue(game.getScreen() instanceof DollScreen);
	}

	/** The last actor drawing this region, the one the dress-up screen added. */
	private Image last(TextureRegion region) {
		List<Image> found = images(region);
		// Returns null when nothing draws the region, which the tests use to prove an item was
		// never added.
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** Taps the item button, then the panel's button drawing this region. */
	private void choose(TextureRegion itemButton, TextureRegion choice) {
		tap(images(itemButton).get(0));
		step(1.2f);
		tap(last(choice));
		step(1);
	}

	@Test
	public void nextAfterKitNineDressesTheStandInTheChosenMakeup() {
		// Kit four is the eye-shadow picker and kit five the eyelash picker. The loop then taps
		// next four times (five to six, six to seven, seven to eight, eight to nine) before
		// nextToDollScreen leaves kit nine.
		playToKit(4);
		tap(image(EyeShadowAssests.eyeShadowBtnTexture2));
		tap(image(CommonAssets.nextButtonTexture));
		step(1.2f);
		tap(image(EyeLashAssets.eyeLashBtnTexture3));
		for (int kit = 6; kit <= 9; kit++) {
			tap(image(CommonAssets.nextButtonTexture));
			step(1.2f);
		}
		nextToDollScreen();
		for (TextureRegion part : new TextureRegion[] { GameAssets.dollStandTexture, DollScreenAssets.sandelTexture1,
				GameAssets.towellTexture, GameAssets.tableTexture, CommonAssets.nextButtonTexture, DollScreenAssets.dressTexture1,
				DollScreenAssets.combTexture, DollScreenAssets.sandelBtnTexture1, DollScreenAssets.nacklaceTexture1,
				DollScreenAssets.bagTexture1, DollScreenAssets.eyeShadow2, DollScreenAssets.eyeLash3 })
			assertTrue(shown(last(part)));
		// Kits that were skipped add nothing to the stand, and the lipstick kit's own lipsTexture1
		// stays the only image of it.
		assertNull(last(DollScreenAssets.eyeShadow1));
		assertNull(last(DollScreenAssets.blush1));
		assertNull(last(DollScreenAssets.lense1));
		assertEquals(1, images(LipStickAssets.lipsTexture1).size());
	}

	@Test
	public void eachSavedMakeupValueIsReadBackOntoTheStand() {
		playToKit(9);
		// Written at kit nine, before the stand is built, so the dress-up screen reads these
		// values. Paired parts map value 2n - 1 to the nth texture, as in the eyelash kit: lashno
		// 3 gives eyeLash2, blushno 5 gives blush3, lenseno 11 gives lense6, eyebrowno 9 gives
		// eyeBrow5 and eyeshadowno 1 gives eyeShadow1.
		Gdx.app.getPreferences("lips").putInteger("lipsno", 2).flush();
		Gdx.app.getPreferences("blush").putInteger("blushno", 5).flush();
		Gdx.app.getPreferences("eyeLense").putInteger("lenseno", 11).flush();
		Gdx.app.getPreferences("eyeShadow").putInteger("eyeshadowno", 1).flush();
		Gdx.app.getPreferences("eyeBrow").putInteger("eyebrowno", 9).flush();
		Gdx.app.getPreferences("eyeLash").putInteger("lashno", 3).flush();
		nextToDollScreen();
		// Lips count from zero: lipsno 2 adds a second image of lipsTexture3 besides the kit's
		// own.
		assertEquals(2, images(LipStickAssets.lipsTexture3).size());
		for (TextureRegion part : new TextureRegion[] { DollScreenAssets.blush3, DollScreenAssets.lense6, DollScreenAssets.eyeShadow1,
				DollScreenAssets.eyeBrow5, DollScreenAssets.eyeLash2 })
			assertTrue(shown(last(part)));
		assertNull(last(DollScreenAssets.eyeBrow4));
		assertNull(last(DollScreenAssets.blush1));
	}

	@Test
	public void itemPanelsPutOneItemOfEachKindOnTheDoll() {
		playToKit(9);
		nextToDollScreen();
		// The stand's parent is the doll group that every chosen item must join.
		Group doll = last(GameAssets.dollStandTexture).getParent();

		choose(DollScreenAssets.combTexture, DollScreenAssets.hairTexture2);
		// Saved values count from zero along each panel: hairTexture2 saves 1, nacklaceTexture4 3,
		// dressTexture5 4, sandelBtnTexture4 3 and bagTexture6 5.
		assertEquals(1, saved("hair", "hairno"));
		assertEquals(doll, images(DollScreenAssets.hairTexture2).get(0).getParent());
		assertEquals(1, images(GameAssets.towellTexture).size());

		choose(DollScreenAssets.nacklaceTexture1, DollScreenAssets.nacklaceTexture4);
		assertEquals(3, saved("nacklace", "nacklaceno"));
		// With two dresses in a row, only the second stays in the doll group and its number
		// replaces the first.
		choose(DollScreenAssets.dressTexture1, DollScreenAssets.dressTexture3);
		choose(DollScreenAssets.dressTexture1, DollScreenAssets.dressTexture5);
		assertEquals(4, saved("dress", "dressno"));
		Image dress = images(DollScreenAssets.dressTexture5).get(0);
		assertEquals(doll, dress.getParent());
		for (Image other : images(DollScreenAssets.dressTexture3)) assertNotEquals(doll, other.getParent());
		Image necklace = images(DollScreenAssets.nacklaceTexture4).get(0);
		Image hair = images(DollScreenAssets.hairTexture2).get(0);
		// Child order is draw order, so the necklace is drawn over the dress and the hair over the
		// necklace.
		assertTrue(doll.getChildren().indexOf(necklace, true) > doll.getChildren().indexOf(dress, true));
		assertTrue(doll.getChildren().indexOf(hair, true) > doll.getChildren().indexOf(necklace, true));

		choose(DollScreenAssets.sandelBtnTexture1, DollScreenAssets.sandelBtnTexture4);
		assertEquals(3, saved("sandel", "sandelno"));
		assertTrue(shown(last(DollScreenAssets.sandelTexture4)));
		assertNull(last(DollScreenAssets.sandelTexture1));
		// The sandal on the stand swaps sandelTexture1 for sandelTexture4 and stays under the
		// dress.
		assertTrue(doll.getChildren().indexOf(dress, true) > doll.getChildren().indexOf(last(DollScreenAssets.sandelTexture4), true));

		choose(DollScreenAssets.bagTexture1, DollScreenAssets.bagTexture6);
		assertEquals(5, saved("bag", "bagno"));
		assertEquals(doll, images(DollScreenAssets.bagTexture6).get(0).getParent());
		// Six choose calls give six star sounds, one per choice, the repeated dress included.
		verify(sounds.get("starsound.mp3"), times(6)).play();
	}

	@Test
	public void openingOnePanelSlidesTheOtherOut() {
		playToKit(9);
		nextToDollScreen();
		// A centre below 480, the screen width, means the panel is on screen; above it, the panel
		// has slid out to the right.
		tap(images(DollScreenAssets.dressTexture1).get(0));
		step(1.2f);
		Image dressChoice = last(DollScreenAssets.dressTexture8);
		assertTrue(center(dressChoice).x < 480);
		tap(image(DollScreenAssets.combTexture));
		step(1.2f);
		assertTrue(center(dressChoice).x > 480);
		assertTrue(center(last(DollScreenAssets.hairTexture8)).x < 480);

		// Backspace opens the leave popup, and after continue the open hair panel is found slid
		// out as well.
		stage().keyDown(Keys.BACKSPACE);
		step(1);
		tap(image(AssetsLoader.continueBtnTexture));
		step(1);
		assertTrue(center(last(DollScreenAssets.hairTexture8)).x > 480);
	}

	/** Opens the item's panel, then picks a new hair and at once a choice of the panel sliding out. */
	private void hairThenChoice(TextureRegion itemButton, TextureRegion hair, TextureRegion choice) {
		tap(images(itemButton).get(0));
		step(1.2f);
		tap(image(DollScreenAssets.combTexture));
		// Only a tenth of a second passes, so both panels are still moving when the hair and the
		// other choice are tapped back to back.
		step(0.1f);
		tap(last(hair));
		tap(last(choice));
		step(1);
	}

	/**
	 * The new hair must replace the old one on the doll and end as its last child, drawn on top,
	 * even with an item choice right after it. Here hairTexture5 saves 4 and nacklaceTexture3
	 * saves 2.
	 */
	@Test
	public void aChoiceRightAfterANewHairRedrawsThatHair() {
		playToKit(9);
		nextToDollScreen();
		Group doll = last(GameAssets.dollStandTexture).getParent();
		choose(DollScreenAssets.combTexture, DollScreenAssets.hairTexture2);
		hairThenChoice(DollScreenAssets.nacklaceTexture1, DollScreenAssets.hairTexture5, DollScreenAssets.nacklaceTexture3);
		assertEquals(4, saved("hair", "hairno"));
		assertEquals(2, saved("nacklace", "nacklaceno"));
		for (Image other : images(DollScreenAssets.hairTexture2)) assertNotEquals(doll, other.getParent());
		assertEquals(doll.getChildren().size - 1, doll.getChildren().indexOf(images(DollScreenAssets.hairTexture5).get(0), true));

		hairThenChoice(DollScreenAssets.dressTexture1, DollScreenAssets.hairTexture7, DollScreenAssets.dressTexture3);
		assertEquals(2, saved("dress", "dressno"));
		for (Image other : images(DollScreenAssets.hairTexture5)) assertNotEquals(doll, other.getParent());
		hairThenChoice(DollScreenAssets.sandelBtnTexture1, DollScreenAssets.hairTexture1, DollScreenAssets.sandelBtnTexture3);
		assertEquals(2, saved("sandel", "sandelno"));
		for (Image other : images(DollScreenAssets.hairTexture7)) assertNotEquals(doll, other.getParent());
	}

	@Test
	public void finalSceneShowsThePhotographerAndBackReturnsToDressing() {
		playToKit(9);
		nextToDollScreen();
		Image table = last(GameAssets.tableTexture);
		Image next = last(CommonAssets.nextButtonTexture);
		// The second backGroundTexture image in draw order is the one whose sprite the final scene
		// swaps for finalBGTexture.
		Image background = images(GameAssets.backGroundTexture).get(1);
		tap(next);
		step(0.5f);
		assertFalse(shown(table));
		assertFalse(shown(next));
		assertEquals(DollScreenAssets.finalBGTexture.getTexture(),
				((SpriteDrawable) background.getDrawable()).getSprite().getTexture());
		for (TextureRegion part : new TextureRegion[] { DollScreenAssets.photographerTexture, DollScreenAssets.cameraTexture,
				DollScreenAssets.textTexture, HomeAssets.shareButtonTexture, CommonAssets.backButtonTexture })
			assertTrue(shown(image(part)));
		verify(sounds.get("wnnagoshopping.mp3")).play();
		// At least one text Label is on the stage once the final scene opens.
		assertFalse(actors(Label.class).isEmpty());

		tap(image(HomeAssets.shareButtonTexture));
		verify(services).showShareApp();

		tap(image(CommonAssets.backButtonTexture));
		step(0.5f);
		assertTrue(shown(table));
		assertTrue(shown(next));
		// Back removes the photographer images rather than only hiding them.
		assertTrue(images(DollScreenAssets.photographerTexture).isEmpty());
	}

	/**
	 * Each camera press zooms the scene group, adds one text label and plays the shutter sound.
	 * The folder DollGame under user.home holds exactly the two new pictures only because
	 * startGame empties a home folder named test-home. ScreenshotFactory skips names already
	 * taken, so leftover files would raise the count.
	 */
	@Test
	public void cameraSavesANewPictureEachPress() {
		playToKit(9);
		nextToDollScreen();
		tap(last(CommonAssets.nextButtonTexture));
		step(3);
		Image camera = image(DollScreenAssets.cameraTexture);
		Group scene = camera.getParent();
		tap(camera);
		step(0.5f);
		assertNotEquals(1f, scene.getScaleX(), 0.01f);
		assertEquals(1, actors(Label.class).size());
		verify(sounds.get("camerashutter.mp3")).play();
		step(2);
		tap(camera);
		File[] pictures = new File(System.getProperty("user.home"), "DollGame").listFiles();
		assertEquals(2, pictures.length);
		for (File picture : pictures) assertTrue(picture.getName().endsWith(".png") && picture.length() > 0);
	}

	@Test
	public void leavePopupOnTheMakeupScreenContinues() {
		playToKit(2);
		stage().keyDown(Keys.BACKSPACE);
		step(1);
		Image resume = image(AssetsLoader.continueBtnTexture);
		assertTrue(shown(resume));
		tap(resume);
		step(1);
		assertFalse(shown(resume));
		assertEquals(PopUp.Popup.NONE, game.popUp.showingPopup);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void leavePopupBackGoesHomeAndResetsTheOutfit() throws InterruptedException {
		// These are the threads alive before play, so the lookup below finds the Timer thread
		// started while playing to kit nine; get() fails the test if none was started.
		Set<Thread> others = Thread.getAllStackTraces().keySet();
		playToKit(9);
		Thread blink = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().startsWith("Timer-") && !others.contains(t)).findFirst().get();
		nextToDollScreen();
		choose(DollScreenAssets.dressTexture1, DollScreenAssets.dressTexture2);
		choose(DollScreenAssets.combTexture, DollScreenAssets.hairTexture1);
		stage().keyDown(Keys.BACKSPACE);
		step(1);
		tap(image(AssetsLoader.backbtnTexture));
		step(1);
		assertTrue(game.getScreen() instanceof HomeScreen);
		// Going home must end that timer thread; join waits up to one second for it.
		blink.join(1000);
		assertFalse(blink.isAlive());
		for (String[] item : new String[][] { { "hair", "hairno" }, { "dress", "dressno" }, { "nacklace", "nacklaceno" },
				{ "sandel", "sandelno" }, { "bag", "bagno" } })
			assertEquals(-1, saved(item[0], item[1]));

		// A new play starts over at kit one with the face wash out.
		tap(image(HomeAssets.playButtonTexture));
		step(1.2f);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(1, saved("firstMakeup", "kitnumber"));
		assertTrue(shown(image(CommonAssets.facewashTexture)));
	}
}
