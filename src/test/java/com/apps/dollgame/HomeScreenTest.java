/*
 * Drives the running game through the harness by advancing time, tapping images and sending keys,
 * then checks the home screen's images, the saved sound choice, the mocked music and sound
 * playback, the platform share call and the exit popup. One test instead reads the asset holder
 * classes by reflection. The sound-toggle test depends on order: it taps, checks the saved
 * preference, restarts, and expects the stored choice to come back.
 */
package com.apps.dollgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.apps.dollgame.object.AssetsLoader;
import com.apps.dollgame.object.BlushAssets;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.DollScreenAssets;
import com.apps.dollgame.object.EyeBrowAssets;
import com.apps.dollgame.object.EyeLashAssets;
import com.apps.dollgame.object.EyeShadowAssests;
import com.apps.dollgame.object.GameAssets;
import com.apps.dollgame.object.HomeAssets;
import com.apps.dollgame.object.LipStickAssets;
import com.apps.dollgame.object.RatinaAssets;
import com.apps.dollgame.object.PopUp;
import com.apps.dollgame.screen.HomeScreen;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class HomeScreenTest extends GameHarness {

	@Test
	public void startsOnHomeWithItsButtonsAndMusic() {
		step(0.5f);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertTrue(shown(image(HomeAssets.home_bg)));
		assertTrue(shown(image(HomeAssets.playButtonTexture)));
		assertTrue(shown(image(HomeAssets.shareButtonTexture)));
		assertTrue(shown(image(HomeAssets.musicOffTexture)));
		// While sound is on the button shows musicOffTexture, the image for turning it off, and
		// the background music is playing.
		assertTrue(musics.get("bgMusic.mp3").isPlaying());
	}

	@Test
	public void everyRegionTheHoldersNameIsInItsAtlas() throws Exception {
		for (Class<?> holder : new Class<?>[] { AssetsLoader.class, CommonAssets.class, GameAssets.class, HomeAssets.class,
				DollScreenAssets.class, LipStickAssets.class, BlushAssets.class, EyeBrowAssets.class, EyeShadowAssests.class,
				EyeLashAssets.class, RatinaAssets.class }) {
			// Only public fields whose type is TextureRegion or a subclass are checked; get(null)
			// reads them as statics, and the assert message names the holder and field left null.
			for (Field field : holder.getDeclaredFields()) {
				// home_title is declared but never looked up
				if (TextureRegion.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())
						&& !field.getName().equals("home_title"))
					assertNotNull(holder.getSimpleName() + "." + field.getName(), field.get(null));
			}
		}
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndTheChoiceHolds() {
		step(0.5f);
		tap(image(HomeAssets.musicOffTexture));
		// The "sounds" key of the "sound" preferences holds 0 for off and 1 for on; tapping while
		// on stores 0 and swaps the icon to musicOnTexture.
		assertEquals(0, saved("sound", "sounds"));
		assertFalse(musics.get("bgMusic.mp3").isPlaying());
		assertTrue(shown(image(HomeAssets.musicOnTexture)));
		assertFalse(shown(image(HomeAssets.musicOffTexture)));

		// After a restart the off choice must come back from preferences, so the music stays
		// silent and the on icon is shown.
		restart();
		step(0.5f);
		assertTrue(shown(image(HomeAssets.musicOnTexture)));
		assertFalse(musics.get("bgMusic.mp3").isPlaying());

		tap(image(HomeAssets.musicOnTexture));
		assertEquals(1, saved("sound", "sounds"));
		assertTrue(musics.get("bgMusic.mp3").isPlaying());
		assertTrue(shown(image(HomeAssets.musicOffTexture)));
	}

	@Test
	public void everySoundEffectIsSilentWhileSoundIsOff() {
		AudioManager audio = AudioManager.getInstance();
		audio.stopMusic();
		// Writes the off value straight into preferences and flushes it, the same state the sound
		// button saves.
		Gdx.app.getPreferences("sound").putInteger("sounds", 0).flush();
		// Resets recorded music calls so plays from before this point do not break the never()
		// checks below.
		clearInvocations(musics.values().toArray());
		audio.playButtonTapSound();
		audio.playStarSound();
		audio.playCameraSound();
		audio.playOKWellSound();
		audio.wannaGoSound();
		audio.wowSound();
		audio.playShowerSound();
		audio.playClipSound();
		audio.playMusic();
		// Zero play() calls are allowed on any mocked Sound or Music, including from playMusic.
		for (Sound sound : sounds.values()) verify(sound, never()).play();
		for (Music music : musics.values()) verify(music, never()).play();
	}

	@Test
	public void shareAsksThePlatformToShareTheApp() {
		step(0.5f);
		tap(image(HomeAssets.shareButtonTexture));
		verify(services).showShareApp();
		verify(sounds.get("btn_tap.mp3")).play();
	}

	@Test
	public void backKeyTogglesTheExitPopupAndItsBackButtonClosesIt() {
		step(0.5f);
		// No exit button exists before the back key is pressed.
		assertTrue(images(AssetsLoader.exitBtnTexture).isEmpty());

		// Both BACKSPACE and BACK open the popup; a second of game time is stepped after each key
		// before checking.
		stage().keyDown(Keys.BACKSPACE);
		step(1);
		Image exit = image(AssetsLoader.exitBtnTexture);
		assertEquals(PopUp.Popup.EXIT, game.popUp.showingPopup);
		assertTrue(shown(exit));

		// A second back press while the exit popup shows hides it again.
		stage().keyDown(Keys.BACK);
		step(1);
		assertFalse(shown(exit));

		stage().keyDown(Keys.BACK);
		step(1);
		tap(image(AssetsLoader.backbtnTexture));
		step(1);
		assertFalse(shown(exit));
		assertEquals(PopUp.Popup.NONE, game.popUp.showingPopup);
		// Closing through the popup's back button must leave the application running.
		verify(Gdx.app, never()).exit();
	}

	@Test
	public void exitButtonStopsTheMusicAndEndsTheGame() {
		step(0.5f);
		stage().keyDown(Keys.BACKSPACE);
		step(1);
		tap(image(AssetsLoader.exitBtnTexture));
		assertFalse(musics.get("bgMusic.mp3").isPlaying());
		// Tapping exit stops the background music and calls exit exactly once.
		verify(Gdx.app, times(1)).exit();
	}
}
