/*
 * Builds the lipstick picker: six swatch buttons that slide in from the right, and six hidden lip
 * images placed on the game screen's group. A press calls setLips with the button's list index.
 * setLips hides every lip image, saves that index in the "lips" preferences, shows the chosen
 * image and asks the game screen to animate.
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.LipStickAssets;
import com.apps.dollgame.screen.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class MakeUpKitLips extends Group {
	DollGame game;
	Group gameScreenGroup;
	GameScreen gameScreen;
	public Group facialGroup;

	/**
	 * All six lip images share one size and position, so only visibility decides which colour
	 * shows.
	 */
	Image lips1, lips2, lips3, lips4, lips5, lips6;
	
	Image lipsBtn1, lipsBtn2, lipsBtn3, lipsBtn4, lipsBtn5, lipsBtn6;

	/**
	 * Index equals button number minus one. setLips finds images only through this order.
	 */
	ArrayList<Image> list = new ArrayList<Image>();

	public MakeUpKitLips(DollGame game, Group group,GameScreen gameScreen) {
		gameScreenGroup = group;
		this.game = game;
		this.gameScreen = gameScreen;
		// show runs only here. Calling it again would append six more images and leave the buttons
		// pointing at the first six.
		show();

	}

	private void show() {
		facialGroup = new Group();

		lips1 = new Image(LipStickAssets.lipsTexture1);
		// With weidth 480 and height 800, each lip image is 83.04 by 33.28 at (201.6, 360).
		lips1.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips1.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips1);
		lips1.setVisible(false);

		lips2 = new Image(LipStickAssets.lipsTexture2);
		lips2.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips2.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips2);
		lips2.setVisible(false);

		lips3 = new Image(LipStickAssets.lipsTexture3);
		lips3.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips3.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips3);
		lips3.setVisible(false);

		lips4 = new Image(LipStickAssets.lipsTexture4);
		lips4.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips4.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips4);
		lips4.setVisible(false);

		lips5 = new Image(LipStickAssets.lipsTexture5);
		lips5.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips5.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips5);
		lips5.setVisible(false);

		lips6 = new Image(LipStickAssets.lipsTexture6);
		lips6.setSize(game.weidth * 0.173f, game.height * 0.0416f);
		lips6.setPosition(game.weidth * 0.42f, game.height * 0.45f);
		gameScreenGroup.addActor(lips6);
		lips6.setVisible(false);

		lipsBtn1 = new Image(LipStickAssets.lipsBtnTexture1);
		// The buttons form one row at 0.12 of the height, each 0.12 by 0.1 of the screen. Their x
		// runs from 0.03 to 0.84, so the last one ends at 0.96 of the width, within facialGroup's
		// coordinates.
		lipsBtn1.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn1.setPosition(game.weidth * 0.03f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn1);

		lipsBtn2 = new Image(LipStickAssets.lipsBtnTexture2);
		lipsBtn2.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn2.setPosition(game.weidth * 0.19f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn2);

		lipsBtn3 = new Image(LipStickAssets.lipsBtnTexture3);
		lipsBtn3.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn3.setPosition(game.weidth * 0.35f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn3);

		lipsBtn4 = new Image(LipStickAssets.lipsBtnTexture4);
		lipsBtn4.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn4.setPosition(game.weidth * 0.525f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn4);

		lipsBtn5 = new Image(LipStickAssets.lipsBtnTexture5);
		lipsBtn5.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn5.setPosition(game.weidth * 0.68f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn5);

		lipsBtn6 = new Image(LipStickAssets.lipsBtnTexture6);
		lipsBtn6.setSize(game.weidth * 0.12f, game.height * 0.1f);
		lipsBtn6.setPosition(game.weidth * 0.84f, game.height * 0.12f);
		facialGroup.addActor(lipsBtn6);

		// start off-screen on the right and slide the buttons in
		facialGroup.setX(game.weidth);
		// The group eases from x = game.weidth to 0 over one second. Its y is already 0.
		facialGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
		addActor(facialGroup);

		list.add(lips1);
		list.add(lips2);
		list.add(lips3);
		list.add(lips4);
		list.add(lips5);
		list.add(lips6);

		// Button n calls setLips(n - 1). For example, lipsBtn4 shows lips4 at index 3.
		lipsBtn1.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(0);
			}
		});

		lipsBtn2.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(1);
			}
		});

		lipsBtn3.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(2);
			}
		});
		lipsBtn4.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(3);
			}
		});
		lipsBtn5.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(4);
			}
		});
		lipsBtn6.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setLips(5);
			}
		});

	}

	/**
	 * An index outside 0 to 5 throws from list.get after the preference is already saved.
	 */
	private void setLips(int lipsNum) {
		// Clearing every lip first leaves exactly one visible after a valid call, even when the
		// same button is pressed twice.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}
		Preferences preferences = Gdx.app.getPreferences("lips");
		// Stores the list index directly (0 to 5) in its own preferences file, separate from the
		// eye-shadow one.
		preferences.putInteger("lipsno", lipsNum);
		preferences.flush();
		list.get(lipsNum).setVisible(true);
		// Here the animation starts after the new image is shown, whereas the eye-shadow kit
		// starts it before showing its pair.
		gameScreen.drawAnim();
	}
}
