/*
 * Builds the eye-shadow picker: six swatch buttons in a group that slides in from the right edge,
 * and twelve hidden eye-shadow images placed on the game screen's group that was passed in. Each
 * button press goes through setEyeShadow. It hides every shadow image, asks the game screen to
 * animate, saves the pair's right-hand list index in the "eyeShadow" preferences, and then shows
 * that button's left and right images. The order of the list is the only link between a button and
 * its pair of images.
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.EyeShadowAssests;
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

/**
 * A scene2d group whose only child is the sliding button group. The shadow images are children of
 * gameScreenGroup instead.
 */
public class MakeUpKitEyeShadow extends Group {

	/**
	 * Supplies weidth and height. Every size and position in this kit is a fraction of those two
	 * values.
	 */
	DollGame game;
	/**
	 * Holds the six buttons. Its x is animated from game.weidth to 0, so the buttons' coordinates
	 * are relative to this moving group.
	 */
	public Group facialGroup;
	/**
	 * Receives all twelve shadow images, so they are drawn with the game screen's content rather
	 * than with this kit.
	 */
	Group gameScreenGroup;
	GameScreen gameScreen;
	
	private Image eyeShadowBtn1, eyeShadowBtn2, eyeShadowBtn3, eyeShadowBtn4,
			eyeShadowBtn5, eyeShadowBtn6;
	
	/**
	 * Every "left" image sits at 0.55 of the width and every "right" image at 0.25, all at 0.565
	 * of the height and all the same size. Images on one side overlap exactly, and visibility
	 * alone decides which colour appears.
	 */
	private Image leftEyeShadow1,rightEyeShadow1, leftEyeShadow2,rightEyeShadow2, leftEyeShadow3,rightEyeShadow3, leftEyeShadow4,rightEyeShadow4, leftEyeShadow5,rightEyeShadow5 , leftEyeShadow6,rightEyeShadow6;
	
	/**
	 * Filled once in show with indices 0 to 11. setEyeShadow reaches the images only through these
	 * indices.
	 */
	ArrayList<Image> list = new ArrayList<Image>();

	public MakeUpKitEyeShadow(DollGame game, Group group,GameScreen gameScreen) {
		gameScreenGroup = group;
		this.game = game;
		this.gameScreen = gameScreen;
		// show runs only here. A second call would add twelve more images to the screen group and
		// grow the list to 24, while the buttons still address the first twelve.
		show();
	}

	private void show() {
		facialGroup = new Group();
		
		// With weidth 480 and height 800, each shadow is 103.2 by 64. This one sits at (264, 452)
		// and its right partner at (120, 452).
		leftEyeShadow1 = new Image(EyeShadowAssests.leftEyeShadowTexture1);
		leftEyeShadow1.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow1.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow1);
		// Hidden until a button selects its pair.
		leftEyeShadow1.setVisible(false);

		rightEyeShadow1 = new Image(EyeShadowAssests.rightEyeShadowTexture1);
		rightEyeShadow1.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow1.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow1);
		rightEyeShadow1.setVisible(false);


		leftEyeShadow2 = new Image(EyeShadowAssests.leftEyeShadowTexture2);
		leftEyeShadow2.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow2.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow2);
		leftEyeShadow2.setVisible(false);

		rightEyeShadow2 = new Image(EyeShadowAssests.rightEyeShadowTexture2);
		rightEyeShadow2.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow2.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow2);
		rightEyeShadow2.setVisible(false);

		
		
		leftEyeShadow3 = new Image(EyeShadowAssests.leftEyeShadowTexture3);
		leftEyeShadow3.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow3.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow3);
		leftEyeShadow3.setVisible(false);

		rightEyeShadow3 = new Image(EyeShadowAssests.rightEyeShadowTexture3);
		rightEyeShadow3.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow3.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow3);
		rightEyeShadow3.setVisible(false);

		
		
		leftEyeShadow4 = new Image(EyeShadowAssests.leftEyeShadowTexture4);
		leftEyeShadow4.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow4.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow4);
		leftEyeShadow4.setVisible(false);

		rightEyeShadow4 = new Image(EyeShadowAssests.rightEyeShadowTexture4);
		rightEyeShadow4.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow4.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow4);
		rightEyeShadow4.setVisible(false);

		
		
		leftEyeShadow5 = new Image(EyeShadowAssests.leftEyeShadowTexture5);
		leftEyeShadow5.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow5.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow5);
		leftEyeShadow5.setVisible(false);

		rightEyeShadow5 = new Image(EyeShadowAssests.rightEyeShadowTexture5);
		rightEyeShadow5.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow5.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow5);
		rightEyeShadow5.setVisible(false);

		
		
		leftEyeShadow6 = new Image(EyeShadowAssests.leftEyeShadowTexture6);
		leftEyeShadow6.setSize(game.weidth * 0.215f, game.height * 0.08f);
		leftEyeShadow6.setPosition(game.weidth * 0.55f, game.height * 0.565f);
		gameScreenGroup.addActor(leftEyeShadow6);
		leftEyeShadow6.setVisible(false);

		rightEyeShadow6 = new Image(EyeShadowAssests.rightEyeShadowTexture6);
		rightEyeShadow6.setSize(game.weidth * 0.215f, game.height * 0.08f);
		rightEyeShadow6.setPosition(game.weidth * 0.25f, game.height * 0.565f);
		gameScreenGroup.addActor(rightEyeShadow6);
		rightEyeShadow6.setVisible(false);

		
		

		// The buttons form two rows, each button 0.11 by 0.08 of the screen. Buttons 1 to 3 sit at
		// 0.17 of the height (x 0.1, 0.4, 0.68) and buttons 4 to 6 at 0.1 (x 0.25, 0.55, 0.8).
		eyeShadowBtn1 = new Image(EyeShadowAssests.eyeShadowBtnTexture1);
		eyeShadowBtn1.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn1.setPosition(game.weidth * 0.1f, game.height * 0.17f);
		facialGroup.addActor(eyeShadowBtn1);

		eyeShadowBtn2 = new Image(EyeShadowAssests.eyeShadowBtnTexture2);
		eyeShadowBtn2.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn2.setPosition(game.weidth * 0.4f, game.height * 0.17f);
		facialGroup.addActor(eyeShadowBtn2);
		
		eyeShadowBtn3 = new Image(EyeShadowAssests.eyeShadowBtnTexture3);
		eyeShadowBtn3.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn3.setPosition(game.weidth * 0.68f, game.height * 0.17f);
		facialGroup.addActor(eyeShadowBtn3);
		
		eyeShadowBtn4 = new Image(EyeShadowAssests.eyeShadowBtnTexture4);
		eyeShadowBtn4.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn4.setPosition(game.weidth * 0.25f, game.height * 0.1f);
		facialGroup.addActor(eyeShadowBtn4);
		
		eyeShadowBtn5 = new Image(EyeShadowAssests.eyeShadowBtnTexture5);
		eyeShadowBtn5.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn5.setPosition(game.weidth * 0.55f, game.height * 0.1f);
		facialGroup.addActor(eyeShadowBtn5);
		
		eyeShadowBtn6 = new Image(EyeShadowAssests.eyeShadowBtnTexture6);
		eyeShadowBtn6.setSize(game.weidth * 0.11f, game.height * 0.08f);
		eyeShadowBtn6.setPosition(game.weidth * 0.8f, game.height * 0.1f);
		facialGroup.addActor(eyeShadowBtn6);
	
		// start off-screen on the right and slide the buttons in
		facialGroup.setX(game.weidth);
		// The group's y stays at 0, so only x changes. It eases from game.weidth to 0 over one
		// second.
		facialGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
		addActor(facialGroup);

		// left/right pairs: index 2n is the left shadow, 2n + 1 the right one
		list.add(leftEyeShadow1);
		list.add(rightEyeShadow1);
		
		list.add(leftEyeShadow2);
		list.add(rightEyeShadow2);
		
		list.add(leftEyeShadow3);
		list.add(rightEyeShadow3);
		
		list.add(leftEyeShadow4);
		list.add(rightEyeShadow4);
		
		list.add(leftEyeShadow5);
		list.add(rightEyeShadow5);
		
		list.add(leftEyeShadow6);
		list.add(rightEyeShadow6);
		
		
		// Button n calls setEyeShadow(2n - 2, 2n - 1). For example, button 4 passes (6, 7), which
		// are leftEyeShadow4 and rightEyeShadow4.
		eyeShadowBtn1.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeShadow(0, 1);

			}
		});
		
		
		eyeShadowBtn2.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeShadow(2, 3);
			}

		});
		
		eyeShadowBtn3.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeShadow(4, 5);
			}

		});
		
		eyeShadowBtn4.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
			setEyeShadow(6, 7);
			}

		});
		
		eyeShadowBtn5.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeShadow(8, 9);
			}

		});
		
		eyeShadowBtn6.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeShadow(10, 11);

			}

		});

	}

	/**
	 * Hides all shadows, triggers the screen animation, stores the choice, and then shows one
	 * pair. An index outside 0 to 11 makes list.get throw IndexOutOfBoundsException after the
	 * preference has already been written.
	 */
	private void setEyeShadow(int leftEyeShadowNumber, int rightEyeShadowNumber) {
		System.out.println("hhhhhhhhhh   " + list.size());
		// Clearing every image first keeps at most one pair visible. Pressing the same button
		// again hides the pair and shows it again.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}
		gameScreen.drawAnim();
		Preferences preferences = Gdx.app.getPreferences("eyeShadow");
		// Only the right index is stored, which is always odd (1 to 11); button 3 stores 5. Code
		// reading it back finds the pair at stored - 1 and stored.
		preferences.putInteger("eyeshadowno", rightEyeShadowNumber);
		// flush writes the value to storage now instead of leaving it pending.
		preferences.flush();
		list.get(leftEyeShadowNumber).setVisible(true);
		list.get(rightEyeShadowNumber).setVisible(true);
	}

}
