/*
 * Builds and runs the home menu: show() places a full-screen background, a play button, a share
 * button and two overlaid sound toggle images on the game's shared stage, and render() advances
 * and draws that stage each frame. Taps reach gesture listeners that play a tap sound through
 * AudioManager, then start the game screen, ask the game to share, or write the sound setting. The
 * toggles store 0 or 1 under "sounds" in the "sound" preferences, and enableSound() reads it back
 * to pick the visible toggle and start or stop music. show() must run before render(), since it
 * assigns the stage.
 */
package com.apps.dollgame.screen;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.HomeAssets;
import com.apps.sound.AppsButton;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HomeScreen implements Screen {
	private DollGame game;
	private Stage stage;
	private Image back_ground,play,share,soundoff,soundon;
	protected int count=0;
	private Table table;
	float soundOnOffButtonX=Gdx.graphics.getWidth()*3/5;
	float soundOnOffButtonY=(1.5f*Gdx.graphics.getHeight())/4;
	AppsButton soundOnOffButton;

	

	/**
	 * Only stores the game; no actors exist until show() runs.
	 */
	public HomeScreen(DollGame game)
	{
		this.game = game;
	}
	@Override
	public void render(float delta) 
	{
		// Caps the step at 1/30 s, so a long frame with delta 0.1 advances actions by only about
		// 0.033 s instead of jumping ahead.
		stage.act(Math.min(delta, 1 / 30f));
		stage.draw();
	}
	@Override
	public void resize(int width, int height) 
	{

	}
	@Override
	public void show() 
	{
		back_ground=new Image(HomeAssets.home_bg);
		back_ground.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// The stage comes from the game, so the actors added here join whatever it already holds;
		// routing input to it lets the listeners below receive touches and keys.
		stage=game.getStage();
		stage.addActor(back_ground);
		Gdx.input.setInputProcessor(stage);

		play=new Image(HomeAssets.playButtonTexture);
		play.setSize(Gdx.graphics.getWidth()*0.28f, Gdx.graphics.getHeight()*0.164f);
		// Centers horizontally: on a 1000-pixel-wide screen the button is 280 wide and sits at
		// x=360, 40% of the way up the screen.
		play.setPosition((Gdx.graphics.getWidth()-play.getWidth())/2, 0.4f*Gdx.graphics.getHeight());
		// A centered origin makes the tap scaling grow and shrink around the middle instead of the
		// lower-left corner.
		play.setOrigin(play.getWidth()/2, play.getHeight()/2);
		stage.addActor(play);
		
		play.addListener(new ActorGestureListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);			
				AudioManager.getInstance().playButtonTapSound();	
				// Pulses the button: 1.0, up to 1.3, back to 0.9, a short pause, then 1.0, about
				// 0.7 s in all; the screen switch on the next line is requested in the same call.
				play.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f),Actions.scaleTo(1.3f, 1.3f, 0.1f),Actions.scaleTo(0.9f, 0.9f, 0.4f),Actions.delay(0.1f),Actions.scaleTo(1.0f, 1.0f)));				
				game.setScreen(new GameScreen(game));			
			};
		});
		
		share=new Image(HomeAssets.shareButtonTexture);
		share.setSize(Gdx.graphics.getWidth()*0.2f, Gdx.graphics.getHeight()*0.113f);
		share.setPosition(Gdx.graphics.getWidth()*0.05f, Gdx.graphics.getHeight()*0.25f);
		stage.addActor(share);

		// Catching the back key stops the platform from acting on it, so the stage key listener
		// below handles it.
		Gdx.input.setCatchBackKey(true);

		// Registered after the background, play and share actors, so anything it adds to the stage
		// is drawn above them.
		game.popUp.addPopUp(stage);

			
		// Both toggle images share one rectangle at 75% of the width; enableSound() shows one and
		// hides the other when the stored value is 0 or 1.
		soundon=new Image(HomeAssets.musicOffTexture);
		soundon.setSize(Gdx.graphics.getWidth()*0.2f, Gdx.graphics.getHeight()*0.113f);
		soundon.setPosition(Gdx.graphics.getWidth()*0.75f, Gdx.graphics.getHeight()*0.25f);

		soundoff=new Image(HomeAssets.musicOnTexture);
		soundoff.setSize(Gdx.graphics.getWidth()*0.2f, Gdx.graphics.getHeight()*0.113f);
		soundoff.setPosition(Gdx.graphics.getWidth()*0.75f, Gdx.graphics.getHeight()*0.25f);

		table=new Table();

		stage.addListener(new ClickListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {

				// Back on devices and Backspace on desktop both open the exit confirmation; true
				// marks the key handled, false leaves it for other listeners.
				if(keycode == Keys.BACK || keycode == Keys.BACKSPACE){
					game.popUp.showGameExitPopup(game.getStage(), "", "Are you sure want to exit the game");
					return true;
				}else
					return false;
			}
		});

		share.addListener(new ActorGestureListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				AudioManager.getInstance().playButtonTapSound();					
				game.showShareApp();	
			}; 
		});

		// soundon is added last, so it is drawn above soundoff wherever both are visible.
		stage.addActor(soundoff);
		stage.addActor(soundon);
		soundon.addListener(new ActorGestureListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {

				super.touchUp(event, x, y, pointer, button);
				AudioManager.getInstance().playButtonTapSound();
				// Tapping soundon stores 0; flush writes it before enableSound() reads it back,
				// hides this image and stops the music.
				Preferences pref = Gdx.app.getPreferences("sound");
				pref.putInteger("sounds", 0);
				pref.flush();			
				enableSound();

			}
		});

		soundoff.addListener(new ActorGestureListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				AudioManager.getInstance().playButtonTapSound();
				Preferences pref = Gdx.app.getPreferences("sound");
				// Tapping soundoff stores 1, which enableSound() turns into soundon showing and
				// music playing.
				pref.putInteger("sounds", 1);
				pref.flush();
				enableSound();
			};
		});
		// Applies the stored setting once on show, so the matching toggle appears and music starts
		// or stops to fit it.
		enableSound();
	}

	@Override
	public void hide() 
	{

	}
	@Override
	public void pause() 
	{

	}
	@Override
	public void resume() 
	{

	}
	@Override
	public void dispose() 
	{

	}

	/**
	 * Defaults to 1 when nothing is saved, so a first launch shows soundon and starts music; any
	 * value other than 0 or 1 changes neither images nor music.
	 */
	private void enableSound(){
		Preferences pref = Gdx.app.getPreferences("sound");
		int soundEnable = pref.getInteger("sounds", 1);
		System.out.println("soundEnable:::::::::::::::::::");
		if(soundEnable==0){
			soundon.setVisible(false);
			soundoff.setVisible(true);
			AudioManager.getInstance().stopMusic();
			System.out.println("soundEnable::::::stop");	
		}
		else if(soundEnable==1){
			soundon.setVisible(true);
			soundoff.setVisible(false);
			AudioManager.getInstance().playMusic();
			System.out.println("soundEnable:::::::play");	
		}

	}
}
