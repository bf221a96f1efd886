/*
 * Builds a blush picker from six pairs of blush overlays and six swatch buttons. The overlays are
 * placed, hidden, on the shared game screen group. The buttons sit in facialGroup, which slides in
 * from the right edge. A click on a swatch goes through setEyeBlush, which hides every overlay,
 * saves a number under the "blush" preferences, calls the screen's drawAnim and then shows the
 * chosen left and right pair. The handlers find overlays by position in list, so list must be
 * filled in the order shown before any click.
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.BlushAssets;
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

public class MakeUpKitBlush extends Group {
	GameScreen gameScreen;
	public Group facialGroup;
	/**
	 * Holds the overlays in left/right pairs, so pair k (counting from 1) sits at indexes 2k-2 and
	 * 2k-1, and the click handlers rely on that layout.
	 */
	ArrayList<Image> list = new ArrayList<Image>();
	private Image blushBtn1, blushBtn2, blushBtn3, blushBtn4, blushBtn5,
			blushBtn6;
	private Image leftBlush1, leftBlush2, leftBlush3, leftBlush4, leftBlush5,
			leftBlush6;
	private Image rightBlush1, rightBlush2, rightBlush3, rightBlush4,
			rightBlush5, rightBlush6;
	DollGame game;
	Group gameScreenGroup;

	/**
	 * Everything is built at once through show(), so gameScreenGroup must already be usable. The
	 * sizes come from game.weidth and game.height as they stand at this moment.
	 */
	public MakeUpKitBlush(DollGame game, Group gameScreenGroup,
			GameScreen gameScreen) {
		this.gameScreenGroup = gameScreenGroup;
		this.game = game;
		this.gameScreen = gameScreen;
		show();
	}

	private void show() {
		facialGroup = new Group();

		// Overlays go into gameScreenGroup rather than this group, so they stay in place while the
		// picker slides, and they all start hidden. Left images sit at x = 0.57 of the width and
		// right ones at 0.276; on a 480-wide screen that is 273.6 and 132.48.
		leftBlush1 = new Image(BlushAssets.leftBlushTexture1);
		leftBlush1.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush1.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush1);
		leftBlush1.setVisible(false);

		rightBlush1 = new Image(BlushAssets.rightBlushTexture1);
		rightBlush1.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush1.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush1);
		rightBlush1.setVisible(false);

		leftBlush2 = new Image(BlushAssets.leftBlushTexture2);
		leftBlush2.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush2.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush2);
		leftBlush2.setVisible(false);

		rightBlush2 = new Image(BlushAssets.rightBlushTexture2);
		rightBlush2.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush2.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush2);
		rightBlush2.setVisible(false);

		leftBlush3 = new Image(BlushAssets.leftBlushTexture3);
		leftBlush3.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush3.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush3);
		leftBlush3.setVisible(false);

		rightBlush3 = new Image(BlushAssets.rightBlushTexture3);
		rightBlush3.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush3.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush3);
		rightBlush3.setVisible(false);

		leftBlush4 = new Image(BlushAssets.leftBlushTexture4);
		leftBlush4.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush4.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush4);
		leftBlush4.setVisible(false);

		rightBlush4 = new Image(BlushAssets.rightBlushTexture4);
		rightBlush4.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush4.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush4);
		rightBlush4.setVisible(false);

		leftBlush5 = new Image(BlushAssets.leftBlushTexture5);
		leftBlush5.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush5.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush5);
		leftBlush5.setVisible(false);

		rightBlush5 = new Image(BlushAssets.rightBlushTexture5);
		rightBlush5.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush5.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush5);
		rightBlush5.setVisible(false);

		leftBlush6 = new Image(BlushAssets.leftBlushTexture6);
		leftBlush6.setSize(game.weidth * 0.17f, game.height * 0.11f);
		leftBlush6.setPosition(game.weidth * 0.57f, game.height * 0.44f);
		gameScreenGroup.addActor(leftBlush6);
		leftBlush6.setVisible(false);

		rightBlush6 = new Image(BlushAssets.rightBlushTexture6);
		rightBlush6.setSize(game.weidth * 0.17f, game.height * 0.11f);
		rightBlush6.setPosition(game.weidth * 0.276f, game.height * 0.44f);
		gameScreenGroup.addActor(rightBlush6);
		rightBlush6.setVisible(false);

		// Swatches form two rows inside facialGroup. Buttons 1 to 3 sit at y = 0.17 of the height
		// with x at 0.1, 0.4 and 0.68 of the width. Buttons 4 to 6 sit at y = 0.1 with x at 0.25,
		// 0.55 and 0.8.
		blushBtn1 = new Image(BlushAssets.blushBtnTexture1);
		blushBtn1.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn1.setPosition(game.weidth * 0.1f, game.height * 0.17f);
		facialGroup.addActor(blushBtn1);

		blushBtn2 = new Image(BlushAssets.blushBtnTexture2);
		blushBtn2.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn2.setPosition(game.weidth * 0.4f, game.height * 0.17f);
		facialGroup.addActor(blushBtn2);

		blushBtn3 = new Image(BlushAssets.blushBtnTexture3);
		blushBtn3.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn3.setPosition(game.weidth * 0.68f, game.height * 0.17f);
		facialGroup.addActor(blushBtn3);

		blushBtn4 = new Image(BlushAssets.blushBtnTexture4);
		blushBtn4.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn4.setPosition(game.weidth * 0.25f, game.height * 0.1f);
		facialGroup.addActor(blushBtn4);

		blushBtn5 = new Image(BlushAssets.blushBtnTexture5);
		blushBtn5.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn5.setPosition(game.weidth * 0.55f, game.height * 0.1f);
		facialGroup.addActor(blushBtn5);

		blushBtn6 = new Image(BlushAssets.blushBtnTexture6);
		blushBtn6.setSize(game.weidth * 0.11f, game.height * 0.08f);
		blushBtn6.setPosition(game.weidth * 0.8f, game.height * 0.1f);
		facialGroup.addActor(blushBtn6);

		// The group starts one full screen width to the right and moves to (0, 0) over one second
		// with sineOut easing, so the buttons glide in. The move also sets y to 0.
		facialGroup.setX(game.weidth);
		facialGroup.addAction(Actions.moveTo(0f, 0f, 1f, Interpolation.sineOut));
		addActor(facialGroup);

		// Adding the overlays in this order fixes the index pairs the handlers pass; reordering
		// these lines changes which overlays a button shows.
		list.add(leftBlush1);
		list.add(rightBlush1);
		list.add(leftBlush2);
		list.add(rightBlush2);
		list.add(leftBlush3);
		list.add(rightBlush3);
		list.add(leftBlush4);
		list.add(rightBlush4);
		list.add(leftBlush5);
		list.add(rightBlush5);
		list.add(leftBlush6);
		list.add(rightBlush6);

		// Button n passes (2n-2, 2n-1). For example, button 3 passes 4 and 5, which are leftBlush3
		// and rightBlush3.
		blushBtn1.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(0, 1);
			}
		});

		blushBtn2.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(2, 3);
			}
		});

		blushBtn3.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(4, 5);
			}
		});

		blushBtn4.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(6, 7);
			}
		});

		blushBtn5.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(8, 9);
			}
		});

		blushBtn6.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setEyeBlush(10, 11);
			}
		});

	}

	/**
	 * Leaves exactly one blush pair visible. Both indexes must lie in 0..11, or list.get throws
	 * IndexOutOfBoundsException.
	 */
	private void setEyeBlush(int leftBlushNumber, int rightBlushNumber) {

		System.out.println("hhhhhhhhhh   " + list.size());

		// Hiding all twelve overlays first clears the earlier pick, so clicking a different swatch
		// or the same one twice never leaves two pairs showing.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}

		// Only the right-hand index is stored, so saved values are the odd numbers 1 to 11; button
		// 2 saves 3. flush writes the value to storage right away.
		Preferences preferences = Gdx.app.getPreferences("blush");
		preferences.putInteger("blushno", rightBlushNumber);
		preferences.flush();
		gameScreen.drawAnim();
		// The chosen pair becomes visible only after drawAnim has returned.
		list.get(leftBlushNumber).setVisible(true);
		list.get(rightBlushNumber).setVisible(true);
	}
}
