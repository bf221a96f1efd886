/*
 * Builds a lens picker for the doll screen. Six pairs of eye-lens images are placed, hidden, on
 * the shared game screen group, and six buttons slide in from the right inside this group.
 * Clicking a button hides every lens image, asks the game screen to play its animation, saves the
 * choice in preferences and shows the matching left and right pair. Lens images and buttons live
 * in different groups, so moving or removing this kit does not move or remove lenses already shown
 * on the face.
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.RatinaAssets;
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

public class MakeUpKitRatina extends Group {
	/**
	 * Holds only the six buttons and is the group animated in from off screen, kept apart from the
	 * lens images.
	 */
	Group facialGroup;

	private Image lenseBtn1;
	private Image lenseBtn2;
	private Image lenseBtn3;
	private Image lenseBtn4;

	private Image lenseBtn5;
	private Image lenseBtn6;

	/**
	 * Lens images in pair order: index 2k is leftLense(k+1) and 2k+1 is rightLense(k+1), so pair 3
	 * sits at indices 4 and 5. The click handlers hard-code these indices, so the add order in
	 * show must stay as it is.
	 */
	ArrayList<Image> list = new ArrayList<Image>();

	private Image leftLense1;
	private Image leftLense2;
	private Image leftLense3;
	private Image leftLense4;
	private Image leftLense5;
	private Image leftLense6;

	private Image rightLense1;
	private Image rightLense2;
	private Image rightLense3;
	private Image rightLense4;
	private Image rightLense5;
	private Image rightLense6;

	/**
	 * Shared screen group supplied by the caller; the lens images are added here rather than to
	 * this kit.
	 */
	Group gameScreenGroup;
	DollGame game;
	GameScreen gameScreen;

	public MakeUpKitRatina(DollGame game, Group gameScreenGroup,
			GameScreen gameScreen) {
		this.gameScreenGroup = gameScreenGroup;
		this.game = game;
		this.gameScreen = gameScreen;
		// Called last because show reads game and gameScreenGroup, which must already be set.
		show();
	}

	private void show() {
		facialGroup = new Group();

		// Each lens image is 0.08 of game.weidth wide and 0.036 of game.height tall (the 400f /
		// 400f factor is 1), and it starts hidden until a button picks it.
		leftLense1 = new Image(RatinaAssets.leftLenseTexture1);
		leftLense1.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		// Every left image shares x 0.604 and every right image x 0.324 at the same y, so the
		// pairs overlay one another and only visibility decides which one shows.
		leftLense1.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense1);
		leftLense1.setVisible(false);

		rightLense1 = new Image(RatinaAssets.rightLenseTexture1);
		rightLense1.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense1.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense1);
		rightLense1.setVisible(false);

		leftLense2 = new Image(RatinaAssets.leftLenseTexture2);
		leftLense2.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		leftLense2.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense2);
		leftLense2.setVisible(false);

		rightLense2 = new Image(RatinaAssets.rightLenseTexture2);
		rightLense2.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense2.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense2);
		rightLense2.setVisible(false);

		leftLense3 = new Image(RatinaAssets.leftLenseTexture3);
		leftLense3.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		leftLense3.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense3);
		leftLense3.setVisible(false);

		rightLense3 = new Image(RatinaAssets.rightLenseTexture3);
		rightLense3.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense3.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense3);
		rightLense3.setVisible(false);

		leftLense4 = new Image(RatinaAssets.leftLenseTexture4);
		leftLense4.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		leftLense4.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense4);
		leftLense4.setVisible(false);

		rightLense4 = new Image(RatinaAssets.rightLenseTexture4);
		rightLense4.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense4.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense4);
		rightLense4.setVisible(false);

		leftLense5 = new Image(RatinaAssets.leftLenseTexture5);
		leftLense5.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		leftLense5.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense5);
		leftLense5.setVisible(false);

		rightLense5 = new Image(RatinaAssets.rightLenseTexture5);
		rightLense5.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense5.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense5);
		rightLense5.setVisible(false);

		leftLense6 = new Image(RatinaAssets.leftLenseTexture6);
		leftLense6.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		leftLense6.setPosition(game.weidth * 0.604f, game.height * 0.578f);
		gameScreenGroup.addActor(leftLense6);
		leftLense6.setVisible(false);

		rightLense6 = new Image(RatinaAssets.rightLenseTexture6);
		rightLense6.setSize(game.weidth * 0.08f, game.height
				* .036f * (400f / 400f));
		rightLense6.setPosition(game.weidth * 0.324f, game.height * 0.578f);
		gameScreenGroup.addActor(rightLense6);
		rightLense6.setVisible(false);

		// Buttons are 0.11 by 0.08 of the game dimensions in two rows: 1 to 3 at y 0.17 (x 0.10,
		// 0.40, 0.68) and 4 to 6 at y 0.10 (x 0.23, 0.52, 0.80).
		lenseBtn1 = new Image(RatinaAssets.lenseBtnTexture1);
		lenseBtn1.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn1.setPosition(game.weidth * 0.10f, game.height * 0.17f);
		facialGroup.addActor(lenseBtn1);

		lenseBtn2 = new Image(RatinaAssets.lenseBtnTexture2);
		lenseBtn2.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn2.setPosition(game.weidth * 0.40f, game.height * 0.17f);
		facialGroup.addActor(lenseBtn2);

		lenseBtn3 = new Image(RatinaAssets.lenseBtnTexture3);
		lenseBtn3.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn3.setPosition(game.weidth * 0.68f, game.height * 0.17f);
		facialGroup.addActor(lenseBtn3);

		lenseBtn4 = new Image(RatinaAssets.lenseBtnTexture4);
		lenseBtn4.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn4.setPosition(game.weidth * 0.23f, game.height * 0.10f);
		facialGroup.addActor(lenseBtn4);

		lenseBtn5 = new Image(RatinaAssets.lenseBtnTexture5);
		lenseBtn5.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn5.setPosition(game.weidth * 0.52f, game.height * 0.10f);
		facialGroup.addActor(lenseBtn5);

		lenseBtn6 = new Image(RatinaAssets.lenseBtnTexture6);
		lenseBtn6.setSize(game.weidth * 0.11f, game.height * 0.08f);
		lenseBtn6.setPosition(game.weidth * 0.80f, game.height * 0.10f);
		facialGroup.addActor(lenseBtn6);

		// The button group starts one full game.weidth to the right and moves to x 0 over one
		// second with sine-out easing, so it slides in from the right edge.
		facialGroup.setX(game.weidth);
		facialGroup.addAction(Actions.moveTo(0, 0, 1f, Interpolation.sineOut));
		addActor(facialGroup);

		list.add(leftLense1);
		list.add(rightLense1);

		list.add(leftLense2);
		list.add(rightLense2);

		list.add(leftLense3);
		list.add(rightLense3);

		list.add(leftLense4);
		list.add(rightLense4);

		list.add(leftLense5);
		list.add(rightLense5);

		list.add(leftLense6);
		list.add(rightLense6);

		// Button n passes the list indices 2(n-1) and 2(n-1)+1 of its pair.
		lenseBtn1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(0, 1);
			}
		});
		lenseBtn2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(2, 3);
			}
		});
		lenseBtn3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(4, 5);
			}
		});
		lenseBtn4.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(6, 7);
			}
		});
		lenseBtn5.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(8, 9);
			}
		});
		lenseBtn6.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLense(10, 11);
			}
		});
	}

	/**
	 * Shows exactly one lens pair by hiding all twelve images first, so a previous choice never
	 * stays on screen, then showing the two at the given indices, which must be valid positions in
	 * list. The value saved under lenseno in the eyeLense preferences is the right index, so
	 * button 4 stores 7; code reading it back gets that odd index, not the button number.
	 */
	private void setEyeLense(int leftLenseNumber, int rightLenseNumber) {
		System.out.println("hhhhhhhhhh   " + list.size());
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}
		// The screen animation is triggered before the new pair becomes visible.
		gameScreen.drawAnim();
		Preferences preferences = Gdx.app.getPreferences("eyeLense");
		preferences.putInteger("lenseno", rightLenseNumber);
		// flush writes the preference out at once, so the choice persists even if the app exits
		// straight after.
		preferences.flush();
		list.get(leftLenseNumber).setVisible(true);
		list.get(rightLenseNumber).setVisible(true);
	}
}
