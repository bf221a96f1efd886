package com.apps.dollgame.kit;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Runs a particle effect at the actor's position and draws it with the stage.
 */
public class ParticleEffectActor extends Actor {

	private final ParticleEffect effect;

	/**
	 * Starts the effect at (x, y); duration is in milliseconds.
	 */
	public ParticleEffectActor(ParticleEffect effect, float x, float y, int duration) {
		this.effect = effect;
		setPosition(x, y);
		effect.setDuration(duration);
		effect.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		effect.setPosition(getX(), getY());
		effect.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}
}
