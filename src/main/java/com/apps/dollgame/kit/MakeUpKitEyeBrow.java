/*
 * Builds an eyebrow picker in the same way as the blush one, but its hide-all list also reaches
 * into the Doll. Five new left/right brow pairs are placed, hidden, on the shared game screen
 * group. The list also holds the doll's two clear brows and its seven left and seven right brows.
 * A click on one of five buttons in the sliding facialGroup calls setEyeBrow. It hides all 26
 * images, saves a number under "eyeBrow", calls the screen's drawAnim and shows the chosen new
 * pair, so any brow the Doll had showing is hidden as well.
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.EyeBrowAssets;
import com.apps.dollgame.screen.Doll;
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

public class MakeUpKitEyeBrow extends Group {
	GameScreen gameScreen;
	public Group facialGroup;
	/**
	 * Index layout: 0 to 9 are the new pairs (left, right), 10 and 11 are the clear brows, 12 to
	 * 18 are the doll's left brows and 19 to 25 are its right brows. The handlers only ever pass 0
	 * to 9.
	 */
	ArrayList<Image> list = new ArrayList<Image>();
	private Image eyeBrowBG, leftEyeBrow1, leftEyeBrow2, leftEyeBrow3,
	leftEyeBrow4, leftEyeBrow5,
			rightEyeBrow1, rightEyeBrow2, rightEyeBrow3, rightEyeBrow4,
			rightEyeBrow5;
	DollGame game;
	Group gameScreenGroup;
	Doll doll;
	Image leftClearEyeBrow, rightClearEyeBrow;
	Image eyeBrowBtn1, eyeBrowBtn2, eyeBrowBtn3, eyeBrowBtn4, eyeBrowBtn5;
	MakeUpKitThree makeUpKitThree;
	private Image eyeBrowLeft1, eyeBrowLeft2, eyeBrowLeft3, eyeBrowLeft4,
			eyeBrowLeft5, eyeBrowLeft6, eyeBrowLeft7;
	private Image eyeBrowRight1, eyeBrowRight2, eyeBrowRight3, eyeBrowRight4,
			eyeBrowRight5, eyeBrowRight6, eyeBrowRight7;

	/**
	 * The Doll's brow fields must already be set, because show() copies them straight away. A null
	 * among them would make the hide loop throw NullPointerException on the first click.
	 */
	public MakeUpKitEyeBrow(DollGame game, Doll doll,
			MakeUpKitThree makeUpKitThree, Group gameScreenGroup,
			GameScreen gameScreen) {
		this.gameScreenGroup = gameScreenGroup;
		this.game = game;
		this.doll = doll;
		this.makeUpKitThree = makeUpKitThree;
		this.gameScreen = gameScreen;
		show();

	}

	private void show() {
		facialGroup = new Group();

		// These are references to the doll's own Image objects, so changing their visibility here
		// changes it on the doll.
		leftClearEyeBrow = doll.leftClearEyeBrow;
		rightClearEyeBrow = doll.rightClearEyeBrow;

		eyeBrowLeft1 = doll.eyeBrowLeft1;
		eyeBrowLeft2 = doll.eyeBrowLeft2;
		eyeBrowLeft3 = doll.eyeBrowLeft3;
		eyeBrowLeft4 = doll.eyeBrowLeft4;
		eyeBrowLeft5 = doll.eyeBrowLeft5;
		eyeBrowLeft6 = doll.eyeBrowLeft6;
		eyeBrowLeft7 = doll.eyeBrowLeft7;

		eyeBrowRight1 = doll.eyeBrowRight1;
		eyeBrowRight2 = doll.eyeBrowRight2;
		eyeBrowRight3 = doll.eyeBrowRight3;
		eyeBrowRight4 = doll.eyeBrowRight4;
		eyeBrowRight5 = doll.eyeBrowRight5;
		eyeBrowRight6 = doll.eyeBrowRight6;
		eyeBrowRight7 = doll.eyeBrowRight7;

		// The strip spans the full width and 0.15 of the height, starting at y = 0.1. It is added
		// to facialGroup first, so it draws behind the buttons and slides with them.
		eyeBrowBG = new Image(EyeBrowAssets.eyeBtnBGTexture);
		eyeBrowBG.setSize(game.weidth, game.height * 0.15f);
		eyeBrowBG.setPosition(0, game.height * 0.1f);
		facialGroup.addActor(eyeBrowBG);

		// Left brows sit at x = 0.542 of the width and right ones at 0.280, both at y = 0.617 of
		// the height. On an 800-tall screen that is y = 493.6. All of them start hidden.
		leftEyeBrow1 = new Image(EyeBrowAssets.leftEyeBrowTexture1);
		leftEyeBrow1.setSize(game.weidth * 0.19f, game.height * 0.04f);
		leftEyeBrow1.setPosition(game.weidth * 0.542f, game.height * 0.617f);
		gameScreenGroup.addActor(leftEyeBrow1);
		leftEyeBrow1.setVisible(false);

		rightEyeBrow1 = new Image(EyeBrowAssets.rightEyeBrowTexture1);
		rightEyeBrow1.setSize(game.weidth * 0.19f, game.height * 0.04f);
		rightEyeBrow1.setPosition(game.weidth * 0.280f, game.height * 0.617f);
		gameScreenGroup.addActor(rightEyeBrow1);
		rightEyeBrow1.setVisible(false);

		leftEyeBrow2 = new Image(EyeBrowAssets.leftEyeBrowTexture2);
		leftEyeBrow2.setSize(game.weidth * 0.19f, game.height * 0.04f);
		leftEyeBrow2.setPosition(game.weidth * 0.542f, game.height * 0.617f);
		gameScreenGroup.addActor(leftEyeBrow2);
		leftEyeBrow2.setVisible(false);

		rightEyeBrow2 = new Image(EyeBrowAssets.rightEyeBrowTexture2);
		rightEyeBrow2.setSize(game.weidth * 0.19f, game.height * 0.04f);
		rightEyeBrow2.setPosition(game.weidth * 0.280f, game.height * 0.617f);
		gameScreenGroup.addActor(rightEyeBrow2);
		rightEyeBrow2.setVisible(false);

		leftEyeBrow3 = new Image(EyeBrowAssets.leftEyeBrowTexture3);
		leftEyeBrow3.setSize(game.weidth * 0.19f, game.height * 0.04f);
		leftEyeBrow3.setPosition(game.weidth * 0.542f, game.height * 0.617f);
		gameScreenGroup.addActor(leftEyeBrow3);
		leftEyeBrow3.setVisible(false);

		rightEyeBrow3 = new Image(EyeBrowAssets.rightEyeBrowTexture3);
		rightEyeBrow3.setSize(game.weidth * 0.19f, game.height * 0.04f);
		rightEyeBrow3.setPosition(game.weidth * 0.280f, game.height * 0.617f);
		gameScreenGroup.addActor(rightEyeBrow3);
		rightEyeBrow3.setVisible(false);

		leftEyeBrow4 = new Image(EyeBrowAssets.leftEyeBrowTexture4);
		leftEyeBrow4.setSize(game.weidth * 0.19f, game.height * 0.04f);
		leftEyeBrow4.setPosition(game.weidth * 0.542f, game.height * 0.617f);
		gameScreenGroup.addActor(leftEyeBrow4);
		leftEyeBrow4.setVisible(false);

		rightEyeBrow4 = new Image(EyeBrowAssets.rightEyeBrowTexture4);
		rightEyeBrow4.setSize(game.weidth * 0.19f, game.height * 0.04f);
		rightEyeBrow4.setPosition(game.weidth * 0.280f, game.height * 0.617f);
		gameScreenGroup.addActor(rightEyeBrow4);
		rightEyeBrow4.setVisible(false);

		leftEyeBrow5 = new Image(EyeBrowAssets.leftEyeBrowTexture5);
		leftEyeBrow5.setSize(game.weidth * 0.19f, game.height * 0.04f);
		leftEyeBrow5.setPosition(game.weidth * 0.542f, game.height * 0.617f);
		gameScreenGroup.addActor(leftEyeBrow5);
		leftEyeBrow5.setVisible(false);

		rightEyeBrow5 = new Image(EyeBrowAssets.rightEyeBrowTexture5);
		rightEyeBrow5.setSize(game.weidth * 0.19f, game.height * 0.04f);
		rightEyeBrow5.setPosition(game.weidth * 0.280f, game.height * 0.617f);
		gameScreenGroup.addActor(rightEyeBrow5);
		rightEyeBrow5.setVisible(false);

		// Buttons are 0.27 of the width wide. Buttons 1 to 3 form a row at y = 0.175 with x at
		// 0.1, 0.4 and 0.68, and buttons 4 and 5 sit below at y = 0.12 with x at 0.1 and 0.4.
		// Button 2 therefore spans 0.4 to 0.67, just short of button 3.
		eyeBrowBtn1 = new Image(EyeBrowAssets.eyeBrowBtnTexture1);
		eyeBrowBtn1.setSize(game.weidth * 0.27f, game.height * 0.028f);
		eyeBrowBtn1.setPosition(game.weidth * 0.1f, game.height * 0.175f);
		facialGroup.addActor(eyeBrowBtn1);

		eyeBrowBtn2 = new Image(EyeBrowAssets.eyeBrowBtnTexture2);
		eyeBrowBtn2.setSize(game.weidth * 0.27f, game.height * 0.028f);
		eyeBrowBtn2.setPosition(game.weidth * 0.4f, game.height * 0.175f);
		facialGroup.addActor(eyeBrowBtn2);

		eyeBrowBtn3 = new Image(EyeBrowAssets.eyeBrowBtnTexture3);
		eyeBrowBtn3.setSize(game.weidth * 0.27f, game.height * 0.028f);
		eyeBrowBtn3.setPosition(game.weidth * 0.68f, game.height * 0.175f);
		facialGroup.addActor(eyeBrowBtn3);

		eyeBrowBtn4 = new Image(EyeBrowAssets.eyeBrowBtnTexture4);
		eyeBrowBtn4.setSize(game.weidth * 0.27f, game.height * 0.028f);
		eyeBrowBtn4.setPosition(game.weidth * 0.1f, game.height * 0.12f);
		facialGroup.addActor(eyeBrowBtn4);

		eyeBrowBtn5 = new Image(EyeBrowAssets.eyeBrowBtnTexture5);
		eyeBrowBtn5.setSize(game.weidth * 0.27f, game.height * 0.028f);
		eyeBrowBtn5.setPosition(game.weidth * 0.4f, game.height * 0.12f);
		facialGroup.addActor(eyeBrowBtn5);

		// The group starts one screen width to the right and eases to (0, 0) over one second,
		// which also sets y to 0.
		facialGroup.setX(game.weidth);
		facialGroup.addAction(Actions.moveTo(0f, 0f, 1f, Interpolation.sineOut));
		addActor(facialGroup);

		// This order gives the index pairs the handlers use; moving these lines changes which
		// brows a button shows.
		list.add(leftEyeBrow1);
		list.add(rightEyeBrow1);
		list.add(leftEyeBrow2);
		list.add(rightEyeBrow2);
		list.add(leftEyeBrow3);
		list.add(rightEyeBrow3);
		list.add(leftEyeBrow4);
		list.add(rightEyeBrow4);
		list.add(leftEyeBrow5);
		list.add(rightEyeBrow5);

		// The doll's images come after the new pairs, so a click hides them but never shows them
		// again.
		list.add(leftClearEyeBrow);
		list.add(rightClearEyeBrow);

		list.add(eyeBrowLeft1);
		list.add(eyeBrowLeft2);
		list.add(eyeBrowLeft3);
		list.add(eyeBrowLeft4);
		list.add(eyeBrowLeft5);
		list.add(eyeBrowLeft6);
		list.add(eyeBrowLeft7);

		list.add(eyeBrowRight1);
		list.add(eyeBrowRight2);
		list.add(eyeBrowRight3);
		list.add(eyeBrowRight4);
		list.add(eyeBrowRight5);
		list.add(eyeBrowRight6);
		list.add(eyeBrowRight7);

		// Button n passes (2n-2, 2n-1). For example, button 4 passes 6 and 7, which are
		// leftEyeBrow4 and rightEyeBrow4.
		eyeBrowBtn1.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBrow(0, 1);
			}
		});

		eyeBrowBtn2.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBrow(2, 3);

			}
		});

		eyeBrowBtn3.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBrow(4, 5);
			}
		});

		eyeBrowBtn4.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBrow(6, 7);
			}
		});

		eyeBrowBtn5.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBrow(8, 9);
			}
		});

	}

	/**
	 * Leaves exactly one new brow pair visible. Both indexes must lie in 0..25, though only 0 to 9
	 * are passed.
	 */
	private void setEyeBrow(int leftEyeBrowNumber, int rightEyeBrowNumber) {

		System.out.println("hhhhhhhhhh   " + list.size());

		// All 26 entries are hidden, including the doll's clear and numbered brows, so only the
		// pair shown below stays visible.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}

		// Only the right-hand index is saved, giving odd values 1 to 9; button 5 saves 9. flush
		// writes it to storage right away.
		Preferences preferences = Gdx.app.getPreferences("eyeBrow");
		preferences.putInteger("eyebrowno", rightEyeBrowNumber);
		preferences.flush();
		gameScreen.drawAnim();
		list.get(leftEyeBrowNumber).setVisible(true);
		list.get(rightEyeBrowNumber).setVisible(true);

	}
}
