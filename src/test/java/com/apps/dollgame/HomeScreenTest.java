package com.apps.dollgame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.apps.dollgame.screen.HomeScreen;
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
		assertTrue(musics.get("bgMusic.mp3").isPlaying());
	}

	@Test
	public void everyRegionTheHoldersNameIsInItsAtlas() throws Exception {
		for (Class<?> holder : new Class<?>[] { AssetsLoader.class, CommonAssets.class, GameAssets.class, HomeAssets.class,
				DollScreenAssets.class, LipStickAssets.class, BlushAssets.class, EyeBrowAssets.class, EyeShadowAssests.class,
				EyeLashAssets.class, RatinaAssets.class }) {
			for (Field field : holder.getDeclaredFields()) {
				// home_title is declared but never looked up
				if (TextureRegion.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())
						&& !field.getName().equals("home_title"))
					assertNotNull(holder.getSimpleName() + "." + field.getName(), field.get(null));
			}
		}
	}
}
