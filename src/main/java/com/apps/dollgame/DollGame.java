package com.apps.dollgame;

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
import com.apps.dollgame.object.PopUp;
import com.apps.dollgame.object.RatinaAssets;
import com.apps.dollgame.screen.HomeScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The game: loads every asset holder, owns the one stage all screens draw on, and hands the
 * platform calls to the services its launcher gives it.
 */
public class DollGame extends Game {

	/** The screen size in pixels, the same numbers as Gdx.graphics. */
	public int weidth, height;
	public PopUp popUp;
	private Stage stage;
	private final PlatformServices services;

	public DollGame(PlatformServices services) {
		this.services = services;
	}

	@Override
	public void create() {
		weidth = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();

		AssetsLoader.load();
		CommonAssets.load();
		GameAssets.load();
		HomeAssets.load();
		DollScreenAssets.load();
		LipStickAssets.load();
		BlushAssets.load();
		EyeBrowAssets.load();
		EyeShadowAssests.load();
		EyeLashAssets.load();
		RatinaAssets.load();

		stage = new Stage();
		popUp = new PopUp(this);
		setScreen(new HomeScreen(this));
	}

	/**
	 * Every screen builds its actors and key listeners on the shared stage, so the previous
	 * screen's are cleared first.
	 */
	@Override
	public void setScreen(Screen screen) {
		stage.clear();
		super.setScreen(screen);
	}

	public Stage getStage() {
		return stage;
	}

	public void showBannerAds() {
		services.showBannerAds();
	}

	public void addPromotion() {
		services.addPromotion();
	}

	public void interestitialAdsChartBoost() {
		services.interestitialAdsChartBoost();
	}

	public void showInterstitialAds() {
		services.showInterstitialAds();
	}

	public void showShareApp() {
		services.showShareApp();
	}

	@Override
	public void dispose() {
		super.dispose();
		stage.dispose();
		AssetsLoader.dispose();
		CommonAssets.dispose();
		GameAssets.dispose();
		HomeAssets.dispose();
		DollScreenAssets.dispose();
		LipStickAssets.dispose();
		BlushAssets.dispose();
		EyeBrowAssets.dispose();
		EyeShadowAssests.dispose();
		EyeLashAssets.dispose();
		RatinaAssets.dispose();
	}
}
