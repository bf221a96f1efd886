package com.apps.dollgame.object;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.screen.HomeScreen;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Builds the exit and leave popups once and slides them in from above the screen. swowingpopup
 * records which one is open.
 */
public class PopUp {

	private Group gameExitPopup;
	private Group gameLevePopup;
	private Image continued;
	private Image exit;
	private Image back;
	
	private Label loseLabel;
	private Label winLabel;
	private Label exitLabel;
	private Label startupLabel;
	private Label leveLabel;
	
	private Label loseHeaderLabel;
	private Label winHeaderLabel;
	private Label exitHeaderLabel;
	private Label startupHeaderLabel;
	private Label leveHeaderLabel;
	
	private DollGame game;
	public Popup swowingpopup = Popup.NONE;
	private Label.LabelStyle skin;
	private Label.LabelStyle headerLabelStyle;
    
	public PopUp(DollGame game) {

		this.game = game;
		
		setupPopups();
	}

	private void setupPopups() {
		
		setupGameExitPopup();
		setupGameLevePopup();
		hideAllPopUps();
	}
	
	/** Handle popups add actor to stage */
	public void addPopUp(Stage stage) {
		stage.addActor(gameExitPopup);
		stage.addActor(gameLevePopup);
	}

	/**
	 * The zero-length hide, ending in removeActor, only runs once a group is on a stage and acts.
	 * setVisible(false) keeps the groups hidden until then.
	 */
	private void hideAllPopUps() {
		hidePopUp(gameExitPopup, 0f, null);
		hidePopUp(gameLevePopup, 0f, null);
		gameExitPopup.setVisible(false);
		gameLevePopup.setVisible(false);
		swowingpopup = Popup.NONE;
	}
	
	public void hidePopUps() {
		hidePopUp(gameExitPopup);
		hidePopUp(gameLevePopup);
		swowingpopup = Popup.NONE;
	}
	
    /**
     * Works as a toggle: with nothing open it shows the leave popup, otherwise it only hides what
     * is open. The group is re-added because each plain hide removes it from the stage.
     */
    public void showLevePopup(Stage stage, String headerMsg, String msg) {
    	if (swowingpopup == Popup.NONE) {
    		stage.addActor(gameLevePopup);
    		showPopUp(gameLevePopup);
    		swowingpopup = Popup.LEVESCREEN;
    	} else {
    		switch(swowingpopup) {
    			case EXIT: hideGameExitPopUp(); break;
    			case LEVESCREEN: hideLeavePopUp(); return; 
				default:
					break;
    		}
    		hidePopUps();
    	}
    }
    
    /**
     * Same toggle rule as showLevePopup.
     */
    public void showGameExitPopup(Stage stage, String headerMsg, String msg) {
    	if (swowingpopup == Popup.NONE) {
    		stage.addActor(gameExitPopup);
    		showPopUp(gameExitPopup);
    		swowingpopup = Popup.EXIT;
    	} else {
    		switch(swowingpopup) {
    			case EXIT: hideGameExitPopUp(); break;
    			case LEVESCREEN: hideLeavePopUp(); return; 
				default:
					break;
    		}
    		hidePopUps();
    	}
    }
    
    private void addPopUpBackGround(Group group, AtlasRegion popup_bg) {
    	// Sets the group size that every button's bounds are fractions of, so it must run before
    	// the buttons are placed.
    	group.setSize(game.weidth * 0.92f, game.height * 0.44f);
		group.setPosition(-game.weidth * 0.050f, game.height * 0.04f);
		group.setTransform(true);
		
    	Image image = new Image(popup_bg);
		image.setSize(group.getWidth(), group.getHeight());
		image.setPosition(group.getX(), group.getY());
		group.addActor(image);
	}
    
    /**
     * Added first so it draws beneath the panel. At the shown position (0.1w, 0.25h) it lands at
     * stage (0, 0) and spans w by 1.25h.
     */
    private void addPopUpFullBackGround(Group group, AtlasRegion popup_bg) {
    	Image image = new Image(popup_bg);
		image.setSize(game.weidth, game.height + game.height * 0.25f);
		image.setPosition(-game.weidth * 0.100f, -game.height * 0.25f);
		group.addActor(image);
    }
    
    private void setupGameLevePopup() {
    	
    	gameLevePopup = new Group();
    	addPopUpFullBackGround(gameLevePopup, AssetsLoader.popup_bg);
    	addPopUpBackGround(gameLevePopup, AssetsLoader.popBG);
    	
    	continued = new Image(AssetsLoader.continueBtnTexture);
    	// With w = 480 the group is 441.6 wide, so this button starts near x = 30.9 and is about
    	// 132.5 wide.
    	continued.setBounds(gameLevePopup.getWidth() * 0.07f, gameLevePopup.getHeight() * 0.25f, gameLevePopup.getWidth() * 0.3f, gameLevePopup.getHeight() * 0.2f);
    	gameLevePopup.addActor(continued);
		continued.addListener(new InputListener() {
			
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			// Only the first finger triggers it; returning true claims the touch.
    			if (pointer == 0) {
    				hidePopUp(gameLevePopup);
    				AudioManager.getInstance().playButtonTapSound();
    				swowingpopup = Popup.NONE;
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    			
    	back = new Image(AssetsLoader.backbtnTexture);
    	back.setBounds(gameLevePopup.getWidth() * 0.52f, gameLevePopup.getHeight() * 0.25f, gameLevePopup.getWidth() * 0.3f, gameLevePopup.getHeight() * 0.2f);
    	gameLevePopup.addActor(back);
    	back.addListener(new InputListener() {
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			if (pointer == 0) {
    				// This action runs after the slide out instead of removeActor, so the group
    				// stays on the stage. HomeScreen is built before the preferences are reset to
    				// -1.
    				hidePopUp(gameLevePopup, new Action() {
						
						@Override
						public boolean act(float delta) {
							swowingpopup = Popup.NONE;
       				    	
       				    	AudioManager.getInstance().playButtonTapSound();
       				    	
       				    	game.setScreen(new HomeScreen(game));
       				    	
       				    	Preferences p1 = Gdx.app.getPreferences("hair");
       			        	p1.putInteger("hairno", -1);
       			        	p1.flush();
       			        	
       			        	Preferences p2 = Gdx.app.getPreferences("dress");
       			        	p2.putInteger("dressno", -1);
       			        	p2.flush();
       			        	
       			        	Preferences n1 = Gdx.app.getPreferences("nacklace");
       			        	n1.putInteger("nacklaceno", -1);
       			        	n1.flush();
       			        	
       			        	Preferences n2 = Gdx.app.getPreferences("sandel");
       			        	n2.putInteger("sandelno", -1);
       			        	n2.flush();
       			        	
       			        	Preferences n3 = Gdx.app.getPreferences("bag");
       			        	n3.putInteger("bagno", -1);
       			        	n3.flush();
       				    	
							return true;
						}
					});
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    }

	private void setupGameExitPopup() {
		
		gameExitPopup = new Group();
		addPopUpFullBackGround(gameExitPopup, AssetsLoader.popup_bg);
    	addPopUpBackGround(gameExitPopup, AssetsLoader.popBG);
    	
    	back = new Image(AssetsLoader.backbtnTexture);
    	back.setBounds(gameExitPopup.getWidth() * 0.07f, gameExitPopup.getHeight() * 0.25f, gameExitPopup.getWidth() * 0.3f, gameExitPopup.getHeight() * 0.2f);
    	gameExitPopup.addActor(back);
    	back.addListener(new InputListener() {
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			if (pointer == 0) {
    				// The state returns to NONE before the slide out, unlike the leave popup's
    				// back button.
    				swowingpopup = Popup.NONE;
    		    	
    		    	AudioManager.getInstance().playButtonTapSound();
    				
    		    	hidePopUp(gameExitPopup);
    		    	
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    			
    	exit = new Image(AssetsLoader.exitBtnTexture);
    	exit.setBounds(gameExitPopup.getWidth() * 0.52f, gameExitPopup.getHeight() * 0.25f, gameExitPopup.getWidth() * 0.3f, gameExitPopup.getHeight() * 0.2f);
    	gameExitPopup.addActor(exit);
    	exit.addListener(new InputListener() {
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			if (pointer == 0) {
    				swowingpopup = Popup.NONE;
    		    	
    		    	AudioManager.getInstance().playButtonTapSound();
    				
    		    	AudioManager.getInstance().stopMusic();
    		    	// Gdx.app.exit only schedules shutdown, so this handler still returns.
    		    	AudioManager.instance = null;
    				Gdx.app.exit();
    				
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    			
	}
	
	private void showPopUp(Group popup) {
		System.out.println(swowingpopup);
        
        if (popup != null) {
        	// clearActions cancels a pending hide and its removeActor before sliding in over 0.6
        	// s.
        	popup.clearActions();
			popup.addAction(Actions.sequence(
					Actions.visible(true),
					Actions.parallel(
					Actions.moveTo(game.weidth * 0.1f, game.height * 0.25f, 0.6f, Interpolation.swingOut))
			));
		}
	}

	/**
	 * Parks the group at y = 1.25h, above the screen (1000 for h = 800). Without an action the
	 * group is also removed from its stage.
	 */
	private void hidePopUp(Group group, float duration, Action action) {
		if (group != null) {
			group.clearActions();
			if (action == null) {
				group.addAction(Actions.sequence(
						Actions.parallel(
						Actions.moveTo(game.weidth * 0.1f, game.height + (game.height * 0.25f), duration, Interpolation.swingIn)),
						Actions.hide(), Actions.removeActor()
				));
			} else {
				group.addAction(Actions.sequence(
						Actions.parallel(
						Actions.moveTo(game.weidth * 0.1f, game.height + (game.height * 0.25f), duration, Interpolation.swingIn)),
						Actions.hide(), action
				));
			}
		}
	}

	private void hidePopUp(Group group) {
		hidePopUp(group, 0.5f, null);
	}
	
	private void hidePopUp(Group group, Action action) {
		hidePopUp(group, 0.5f, action);
	}
	
	public void hideLeavePopUp() {
		hidePopUp(gameLevePopup);
		swowingpopup = Popup.NONE;
	}

	public void hideGameExitPopUp() {
		hidePopUp(gameExitPopup);
		swowingpopup = Popup.NONE;
	}

	public enum Popup {
		NONE, EXIT, WIN, LOSE, STARTUP, LEVESCREEN
	}
}
