package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.EyeLashAssets;
import com.apps.dollgame.screen.Doll;
import com.apps.dollgame.screen.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * Eyelash picker, built like the eye-shadow and blush kits: three buttons in facialGroup slide
 * in, and the three left/right lash pairs wait hidden in the shared gameScreenGroup.
 */
public class MakeUpKitEyeLash extends Group {

	DollGame game;
	Doll doll;
	public Group facialGroup;
	Group gameScreenGroup;
	GameScreen gameScreen;

	// left/right pairs: index 2n is the left lash, 2n + 1 the right one
	ArrayList<Image> list = new ArrayList<Image>();

	public MakeUpKitEyeLash(DollGame game, Doll doll, Group gameScreenGroup, GameScreen gameScreen) {
		this.game = game;
		this.doll = doll;
		this.gameScreenGroup = gameScreenGroup;
		this.gameScreen = gameScreen;
		show();
	}

	private void show() {
		facialGroup = new Group();

		addLash(EyeLashAssets.leftEyeLashTexture1, 0.555f);
		addLash(EyeLashAssets.rightEyeLashTexture1, 0.255f);
		addLash(EyeLashAssets.leftEyeLashTexture2, 0.555f);
		addLash(EyeLashAssets.rightEyeLashTexture2, 0.255f);
		addLash(EyeLashAssets.leftEyeLashTexture3, 0.555f);
		addLash(EyeLashAssets.rightEyeLashTexture3, 0.255f);

		addButton(new Image(EyeLashAssets.eyeLashBtnTexture1), 0.1f, 0);
		addButton(new Image(EyeLashAssets.eyeLashBtnTexture2), 0.4f, 2);
		addButton(new Image(EyeLashAssets.eyeLashBtnTexture3), 0.68f, 4);

		// start off-screen on the right and slide the buttons in
		facialGroup.setX(game.weidth);
		facialGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
		addActor(facialGroup);
	}

	private void addLash(Sprite sprite, float x) {
		Image lash = new Image(sprite);
		lash.setSize(game.weidth * 0.2f, game.height * 0.05f);
		lash.setPosition(game.weidth * x, game.height * 0.585f);
		gameScreenGroup.addActor(lash);
		lash.setVisible(false);
		list.add(lash);
	}

	private void addButton(Image button, float x, final int leftEyeLashNumber) {
		button.setSize(game.weidth * 0.11f, game.height * 0.08f);
		button.setPosition(game.weidth * x, game.height * 0.14f);
		facialGroup.addActor(button);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setEyeLash(leftEyeLashNumber, leftEyeLashNumber + 1);
			}
		});
	}

	/**
	 * Shows one pair and saves its right index (1, 3 or 5), the value DollScreen reads back.
	 */
	private void setEyeLash(int leftEyeLashNumber, int rightEyeLashNumber) {
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisible(false);
		}
		Preferences preferences = Gdx.app.getPreferences("eyeLash");
		preferences.putInteger("lashno", rightEyeLashNumber);
		preferences.flush();
		gameScreen.drawAnim();
		list.get(leftEyeLashNumber).setVisible(true);
		list.get(rightEyeLashNumber).setVisible(true);
	}
}
