/*
 * Builds two scene2d Group popups, an exit confirmation and a leave-to-home confirmation, and
 * slides them on and off screen with move actions. Each group has a full-screen backdrop, a framed
 * panel and two image buttons. The constructor builds both and queues them to move off screen,
 * hidden. The show methods attach a group to a stage and slide it down to (0.1 × weidth, 0.25 ×
 * height). The hide methods slide it up above the top edge. The show and hide methods and every
 * button listener update the shared showingPopup, and that field decides whether a show call opens
 * a popup or closes one.
 */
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
 * Builds the exit and leave popups once and slides them in from above the screen. showingPopup
 * records which one is open.
 */
public class PopUp {

	private Group gameExitPopup;
	private Group gameLeavePopup;
	private Image continued;
	private Image exit;
	private Image back;
	
	private Label loseLabel;
	private Label winLabel;
	private Label exitLabel;
	private Label startupLabel;
	private Label leaveLabel;
	
	private Label loseHeaderLabel;
	private Label winHeaderLabel;
	private Label exitHeaderLabel;
	private Label startupHeaderLabel;
	private Label leaveHeaderLabel;
	
	private DollGame game;
	/**
	 * NONE means no popup is open, EXIT marks the exit popup and LEVESCREEN marks the leave popup.
	 */
	public Popup showingPopup = Popup.NONE;
	private Label.LabelStyle labelStyle;
	private Label.LabelStyle headerLabelStyle;
    
	public PopUp(DollGame game) {

		this.game = game;
		
		setupPopups();
	}

	/**
	 * The exit popup is built before the leave popup. Both are then queued to move off screen at
	 * once and marked invisible.
	 */
	private void setupPopups() {
		
		setupGameExitPopup();
		setupGameLeavePopup();
		hideAllPopUps();
	}
	
	/** Handle popups add actor to stage */
	public void addPopUp(Stage stage) {
		// scene2d actors have a single parent, so adding a group that is already on another stage
		// moves it onto this one.
		stage.addActor(gameExitPopup);
		stage.addActor(gameLeavePopup);
	}

	/**
	 * The zero-duration hides only take effect once a stage acts on the groups, so
	 * setVisible(false) is also set directly, which keeps the groups hidden even before they are
	 * on any stage.
	 */
	private void hideAllPopUps() {
		hidePopUp(gameExitPopup, 0f, null);
		hidePopUp(gameLeavePopup, 0f, null);
		gameExitPopup.setVisible(false);
		gameLeavePopup.setVisible(false);
		showingPopup = Popup.NONE;
	}
	
	/**
	 * Both groups are animated out over 0.5 s, whichever one is open. The state becomes NONE
	 * immediately, not when the slide finishes.
	 */
	public void hidePopUps() {
		hidePopUp(gameExitPopup);
		hidePopUp(gameLeavePopup);
		showingPopup = Popup.NONE;
	}
	
    /**
     * This works as a toggle. With nothing open, the leave popup is shown and the state becomes
     * LEVESCREEN. If the leave popup is already open, it is hidden and the method returns. If the
     * exit popup is open, both are hidden and the leave popup is not shown, so a second call is
     * needed to open it.
     */
    public void showLeavePopup(Stage stage, String headerMsg, String msg) {
    	if (showingPopup == Popup.NONE) {
    		stage.addActor(gameLeavePopup);
    		showPopUp(gameLeavePopup);
    		showingPopup = Popup.LEVESCREEN;
    	} else {
    		// The EXIT case falls through to hidePopUps(). Its repeat hide on the exit group
    		// clears the first hide's actions and queues an identical one.
    		switch(showingPopup) {
    			case EXIT: hideGameExitPopUp(); break;
    			case LEVESCREEN: hideLeavePopUp(); return; 
				default:
					break;
    		}
    		hidePopUps();
    	}
    }
    
    /**
     * Same toggle rule as showLeavePopup.
     */
    public void showGameExitPopup(Stage stage, String headerMsg, String msg) {
    	if (showingPopup == Popup.NONE) {
    		// The group is attached first because an earlier hide ended with removeActor, and
    		// actions only run while the group is on a stage.
    		stage.addActor(gameExitPopup);
    		showPopUp(gameExitPopup);
    		showingPopup = Popup.EXIT;
    	} else {
    		switch(showingPopup) {
    			case EXIT: hideGameExitPopUp(); break;
    			case LEVESCREEN: hideLeavePopUp(); return; 
				default:
					break;
    		}
    		hidePopUps();
    	}
    }
    
    /**
     * The group is sized to 92% × 44% of the screen and placed at (-5% width, 4% height). The
     * panel image is placed at the group's own x and y in group-local coordinates, so it is offset
     * by that amount again. For a 480 × 800 screen the group is 441.6 × 352 at (-24, 32), and the
     * image sits at local (-24, 32). Buttons are sized from the group, so this call must come
     * before their bounds are set. setTransform(true) draws the children through the group's
     * transform.
     */
    private void addPopUpBackGround(Group group, AtlasRegion popup_bg) {
    	group.setSize(game.weidth * 0.92f, game.height * 0.44f);
		group.setPosition(-game.weidth * 0.050f, game.height * 0.04f);
		group.setTransform(true);
		
    	Image image = new Image(popup_bg);
		image.setSize(group.getWidth(), group.getHeight());
		image.setPosition(group.getX(), group.getY());
		group.addActor(image);
	}
    
    /**
     * The backdrop is w × 1.25h at local (-0.1w, -0.25h). Once the group is shown at (0.1w,
     * 0.25h), it lands at stage (0, 0) and covers the whole screen. It is added before the panel,
     * so it draws underneath it.
     */
    private void addPopUpFullBackGround(Group group, AtlasRegion popup_bg) {
    	Image image = new Image(popup_bg);
		image.setSize(game.weidth, game.height + game.height * 0.25f);
		image.setPosition(-game.weidth * 0.100f, -game.height * 0.25f);
		group.addActor(image);
    }
    
    private void setupGameLeavePopup() {
    	
    	gameLeavePopup = new Group();
    	addPopUpFullBackGround(gameLeavePopup, AssetsLoader.popup_bg);
    	addPopUpBackGround(gameLeavePopup, AssetsLoader.popBG);
    	
    	// Button bounds are fractions of the group size: x at 7% or 52% of the width, y at 25% of
    	// the height, and each is 30% × 20%. With a width of 441.6 the two buttons start at about
    	// 30.9 and 229.6 and are 132.5 wide.
    	continued = new Image(AssetsLoader.continueBtnTexture);
    	continued.setBounds(gameLeavePopup.getWidth() * 0.07f, gameLeavePopup.getHeight() * 0.25f, gameLeavePopup.getWidth() * 0.3f, gameLeavePopup.getHeight() * 0.2f);
    	gameLeavePopup.addActor(continued);
		continued.addListener(new InputListener() {
			
    		// Only the first pointer is handled, and returning true claims the touch. Other
    		// pointers fall through to the default listener.
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			if (pointer == 0) {
    				hidePopUp(gameLeavePopup);
    				AudioManager.getInstance().playButtonTapSound();
    				showingPopup = Popup.NONE;
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    			
    	back = new Image(AssetsLoader.backbtnTexture);
    	back.setBounds(gameLeavePopup.getWidth() * 0.52f, gameLeavePopup.getHeight() * 0.25f, gameLeavePopup.getWidth() * 0.3f, gameLeavePopup.getHeight() * 0.2f);
    	gameLeavePopup.addActor(back);
    	back.addListener(new InputListener() {
    		public boolean	touchDown (InputEvent event, float x, float y, int pointer, int button) {
    			if (pointer == 0) {
    				// The passed action takes the place of removeActor, so after this slide the
    				// group stays on the stage but hidden. act returns true, so the screen change
    				// and the five preference resets to -1 run only once, after the slide ends.
    				hidePopUp(gameLeavePopup, new Action() {
						
						@Override
						public boolean act(float delta) {
							showingPopup = Popup.NONE;
       				    	
       				    	AudioManager.getInstance().playButtonTapSound();
       				    	
       				    	game.setScreen(new HomeScreen(game));
       				    	
       				    	Preferences hair = Gdx.app.getPreferences("hair");
       			        	hair.putInteger("hairno", -1);
       			        	hair.flush();
       			        	
       			        	Preferences dress = Gdx.app.getPreferences("dress");
       			        	dress.putInteger("dressno", -1);
       			        	dress.flush();
       			        	
       			        	Preferences nacklace = Gdx.app.getPreferences("nacklace");
       			        	nacklace.putInteger("nacklaceno", -1);
       			        	nacklace.flush();
       			        	
       			        	Preferences sandel = Gdx.app.getPreferences("sandel");
       			        	sandel.putInteger("sandelno", -1);
       			        	sandel.flush();
       			        	
       			        	Preferences bag = Gdx.app.getPreferences("bag");
       			        	bag.putInteger("bagno", -1);
       			        	bag.flush();
       				    	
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
    				// The state is cleared before the slide-out starts, so a show call made during
    				// the animation reopens the popup.
    				showingPopup = Popup.NONE;
    		    	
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
    				showingPopup = Popup.NONE;
    		    	
    		    	AudioManager.getInstance().playButtonTapSound();
    				
    		    	// Music is stopped through the shared instance before that reference is set to
    		    	// null. Gdx.app.exit() then asks the application to shut down.
    		    	AudioManager.getInstance().stopMusic();
    		    	AudioManager.instance = null;
    				Gdx.app.exit();
    				
    				return true;
    			}
    			return super.touchDown(event, x, y, pointer, button);
    		}
    	});
    			
	}
	
	/**
	 * clearActions cancels a hide still in progress, so its removeActor cannot fire after this
	 * show. visible(true) runs before the 0.6 s swingOut move, so the slide itself is seen. A null
	 * group is ignored.
	 */
	private void showPopUp(Group popup) {
		System.out.println(showingPopup);
        
        if (popup != null) {
        	popup.clearActions();
			popup.addAction(Actions.sequence(
					Actions.visible(true),
					Actions.parallel(
					Actions.moveTo(game.weidth * 0.1f, game.height * 0.25f, 0.6f, Interpolation.swingOut))
			));
		}
	}

	/**
	 * The target y is height × 1.25, above the top edge; for a height of 800 that is 1000. With no
	 * action the group is hidden and then removed from its stage. With an action, that action runs
	 * instead of removal. A duration of 0 finishes on the first act call.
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

	/**
	 * Uses the default 0.5 s slide and removes the group when done.
	 */
	private void hidePopUp(Group group) {
		hidePopUp(group, 0.5f, null);
	}
	
	/**
	 * Uses the default 0.5 s slide and runs the given action instead of removing the group.
	 */
	private void hidePopUp(Group group, Action action) {
		hidePopUp(group, 0.5f, action);
	}
	
	/**
	 * The state becomes NONE immediately, while the leave popup is still animating out.
	 */
	public void hideLeavePopUp() {
		hidePopUp(gameLeavePopup);
		showingPopup = Popup.NONE;
	}

	public void hideGameExitPopUp() {
		hidePopUp(gameExitPopup);
		showingPopup = Popup.NONE;
	}

	public enum Popup {
		NONE, EXIT, WIN, LOSE, STARTUP, LEVESCREEN
	}
}
