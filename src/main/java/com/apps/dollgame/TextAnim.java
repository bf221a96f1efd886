package com.apps.dollgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Short text messages that rise and fade in on the game's stage, stay a moment, fade out and
 * remove themselves.
 */
public class TextAnim {

	private final DollGame game;
	private BitmapFont font;

	public TextAnim(DollGame game) {
		this.game = game;
	}

	/** On the makeup screen's start. */
	public void firstScreenAnim() {
		show("Let's get her ready!", font());
	}

	/** When the makeup kits begin. */
	public void secondScreenAnim() {
		show("Now the makeup!", font());
	}

	/** On the dress-up screen's final scene. */
	public void thirdScreenAnim() {
		show("Ready for the photo!", font());
	}

	/** After a photo, in the font given. */
	public void cameraAnim(BitmapFont font) {
		show("Nice photo!", font);
	}

	private BitmapFont font() {
		if (font == null) {
			font = CustomFont.getCustomFont().getFont(game.weidth * 0.08f, Color.WHITE, Color.PINK);
		}
		return font;
	}

	private void show(String message, BitmapFont font) {
		Label label = new Label(message, new Label.LabelStyle(font, Color.WHITE));
		label.setPosition((game.weidth - label.getPrefWidth()) / 2, game.height * 0.5f);
		label.getColor().a = 0;
		label.addAction(Actions.sequence(
				Actions.parallel(Actions.fadeIn(0.5f), Actions.moveBy(0, game.height * 0.05f, 0.5f)),
				Actions.delay(1.5f),
				Actions.fadeOut(0.5f),
				Actions.removeActor()));
		game.getStage().addActor(label);
	}
}
