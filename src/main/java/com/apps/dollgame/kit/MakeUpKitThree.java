/*
 * Slides a tray of three drag tools onto the screen and lets the player use them on images
 * borrowed from the Doll, hiding or animating those images when a tool overlaps them. The
 * constructor stores its collaborators and builds everything in show(), which copies the doll's
 * image references, lays out the tools and attaches one DragListener per tool. Each listener moves
 * its tool under the pointer, runs a rectangle test against its targets and snaps the tool back to
 * its tray slot on release. The tools are chained by shared flags: releasing the roller can start
 * a pulsing hint on the clip, releasing the clip can start one on the pimple cleaner, and
 * releasing the cleaner calls gameScreen.drawAnim().
 */
package com.apps.dollgame.kit;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.screen.Doll;
import com.apps.dollgame.screen.GameScreen;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class MakeUpKitThree extends Group {
	DollGame game;
	Doll doll;
	GameScreen gameScreen;
	/**
	 * Holds the three tools; it is the only child added to this group and is what slides in from
	 * the right.
	 */
	public Group facialGroup;
	private Group gameScreenGroup;
	/**
	 * The pimple images are the doll's own instances, so fading them here changes what the doll
	 * shows.
	 */
	private Image eyeRoller,clipOpen,clipClose,pimpleCleaner,pimple1,pimple2,pimple3,pimple4,pimple5;
	private Image eyeBrowLeft1,eyeBrowLeft2,eyeBrowLeft3,eyeBrowLeft4,eyeBrowLeft5,eyeBrowLeft6,eyeBrowLeft7;
	private Image eyeBrowRight1,eyeBrowRight2,eyeBrowRight3,eyeBrowRight4,eyeBrowRight5,eyeBrowRight6,eyeBrowRight7;
	private Image leftEyeShadow,rightEyeShadow;
	/**
	 * The Active flags record that a pulse hint is on a tool, and the Enable flags record that the
	 * tool has already hit at least one target; together they decide whether the next hint may
	 * start.
	 */
	private boolean clipEnable,eyeRollerEnable,pimpleCleanerEnable,clipActive,eyeRollerActive,pimpleCleanerActive;
	/**
	 * Kept so that removeAction can take off exactly the pulse that was added.
	 */
	private Action clipAnim,eyeRollerAnim,pimpleCleanerAnim;
	
	/**
	 * show() runs from here, so the doll's pimple, eye shadow and eyebrow images must already
	 * exist when this is built; they are read once and not refreshed.
	 */
	public MakeUpKitThree(DollGame game,Doll doll,Group gameScreenGroup,GameScreen gameScreen){
		this.game = game;
		this.doll = doll;
		this.gameScreenGroup = gameScreenGroup;
		this.gameScreen = gameScreen;
		
		show();
	}

	private void show() {
		pimple1 = doll.pimple1;
		pimple2 = doll.pimple2;
		pimple3 = doll.pimple3;
		pimple4 = doll.pimple4;
		pimple5 = doll.pimple5;
		leftEyeShadow = doll.leftEyeShadow;
		rightEyeShadow = doll.rightEyeShadow;
		eyeBrowLeft1 = doll.eyeBrowLeft1;
		eyeBrowLeft2 = doll.eyeBrowLeft2;
		eyeBrowLeft3 = doll.eyeBrowLeft3;
		eyeBrowLeft4= doll.eyeBrowLeft4;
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
		
		facialGroup = new Group();
		
		// Tools are sized and placed as fractions of the game size, e.g. on 480x800 each is
		// 124.8x96 and the roller sits at (43.2, 80).
		eyeRoller = new Image(CommonAssets.eyeRollerTexture);
		eyeRoller.setSize(game.weidth*0.26f, game.height*0.12f);
		eyeRoller.setPosition(game.weidth*0.09f, game.height*0.1f);
		facialGroup.addActor(eyeRoller);
		
		// The open and closed clip share one slot; the closed image stays hidden until a drag
		// swaps the look.
		clipOpen = new Image(CommonAssets.clipOpenTexture);
		clipOpen.setSize(game.weidth*0.26f, game.height*0.12f);
		clipOpen.setPosition(game.weidth*0.4f, game.height*0.1f);
		facialGroup.addActor(clipOpen);
		
		clipClose = new Image(CommonAssets.clipCloseTexture);
		clipClose.setSize(game.weidth*0.26f, game.height*0.12f);
		clipClose.setPosition(game.weidth*0.4f, game.height*0.1f);
		facialGroup.addActor(clipClose);
		clipClose.setVisible(false);
		
		pimpleCleaner = new Image(CommonAssets.pimpleCleanerTexture);
		pimpleCleaner.setSize(game.weidth*0.26f, game.height*0.12f);
		pimpleCleaner.setPosition(game.weidth*0.7f, game.height*0.1f);
		facialGroup.addActor(pimpleCleaner);
		
		// Starting at x = weidth puts the tray just off the right edge, and the move brings it to
		// 0 over one second.
		facialGroup.setX(game.weidth);
		facialGroup.addAction(Actions.moveTo(0f, 0f, 1.0f,Interpolation.sineOut));
		addActor(facialGroup);
		
		// eyeRollerActive is false on a new instance, so the roller always gets the first hint;
		// the pulse scales 1 to 1.05 to 0.95 to 1.03 to 1 in 0.4 s steps, a 1.6 s cycle repeated
		// forever.
		if(!eyeRollerActive){
			eyeRollerAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1.00f, 1.00f),
	    			Actions.scaleTo(1.05f, 1.05f,0.4F),
	    			Actions.scaleTo(0.95f, 0.95f,0.4F),
	    			Actions.scaleTo(1.03f, 1.03f,0.4F),
	    			Actions.scaleTo(1.00f, 1.00f,0.4F)));
			
			eyeRoller.addAction(eyeRollerAnim);
				eyeRollerActive = true;
		}
		
		eyeRoller.addListener(new DragListener(){
			public void dragStart(InputEvent event, float x, float y,int pointer) {
				eyeRoller.setPosition(eyeRoller.getX(), eyeRoller.getY());
				// The pulse is taken off before moving so the tool does not keep changing scale
				// while held.
				eyeRoller.removeAction(eyeRollerAnim);
			}
			public void drag(InputEvent event, float x, float y,int pointer) {
				// DragListener gives x and y in the tool's local space, so adding x minus half the
				// width centres the tool horizontally under the pointer; e.g. width 100 and
				// pointer at local x 80 moves it 30 right, while y is added whole.
				eyeRoller.setPosition(eyeRoller.getX() + x - eyeRoller.getWidth()/2, eyeRoller.getY() + y);
				// A hit needs the roller's left edge strictly inside the shadow horizontally and a
				// point 70% up the roller strictly inside it vertically; the left shadow is tested
				// first, so at most one shadow is hidden per drag event, and hiding is never
				// undone here.
				if(eyeRoller.getX() < leftEyeShadow.getX() + leftEyeShadow.getWidth()&&
						eyeRoller.getY() + eyeRoller.getHeight()*0.7f < leftEyeShadow.getY() + leftEyeShadow.getHeight()&&
						eyeRoller.getX() > leftEyeShadow.getX()&&
						eyeRoller.getY() + eyeRoller.getHeight()*0.7f > leftEyeShadow.getY()){
					leftEyeShadow.setVisible(false);
				}else if(eyeRoller.getX() < rightEyeShadow.getX() + rightEyeShadow.getWidth() && 
						eyeRoller.getY() + eyeRoller.getHeight()*0.7f < rightEyeShadow.getY() + rightEyeShadow.getHeight() && 
						eyeRoller.getX() > rightEyeShadow.getX()&&
						eyeRoller.getY() + eyeRoller.getHeight()*0.7f > rightEyeShadow.getY()){
					rightEyeShadow.setVisible(false);
				}
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Every release returns the roller to its tray slot, whether or not a shadow was
				// reached.
				eyeRoller.setPosition(game.weidth*0.09f, game.height*0.1f);
				// clipActive is never cleared, so this hint starts at most once, and not at all if
				// the clip has already plucked an eyebrow.
				if(!clipActive && !clipEnable){
					clipAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1.00f, 1.00f),
		        			Actions.scaleTo(1.05f, 1.05f,0.4F),
		        			Actions.scaleTo(0.95f, 0.95f,0.4F),
		        			Actions.scaleTo(1.03f, 1.03f,0.4F),
		        			Actions.scaleTo(1.00f, 1.00f,0.4F)));
					
					clipOpen.addAction(clipAnim);
						clipActive = true;
				}
			}
		});
		
		clipOpen.addListener(new DragListener(){
			public void dragStart(InputEvent event, float x, float y,int pointer) {
				clipOpen.setPosition(clipOpen.getX(), clipOpen.getY());
				// The sound started on grab is stopped in dragStop.
				AudioManager.getInstance().playClipSound();
				clipOpen.removeAction(clipAnim);
			}
			public void drag(InputEvent event, float x, float y,int pointer) {
				// Both clip images get the same offset so the closed one stays exactly over the
				// open one.
				clipOpen.setPosition(clipOpen.getX() + x - clipOpen.getWidth()/2, clipOpen.getY() + y);
				clipClose.setPosition(clipClose.getX() + x - clipClose.getWidth()/2, clipClose.getY() + y);
				// Each drag event hides the open image at once and queues its return to full alpha
				// after two seconds.
				clipOpen.addAction(Actions.sequence(Actions.alpha(0.0f,0.0f),Actions.delay(2.0f),Actions.alpha(1.0f,0.0f)));
				clipClose.setVisible(true);
				// The closed image is made opaque now and cleared two seconds later; dragStop also
				// hides it directly.
				clipClose.addAction(Actions.sequence(Actions.alpha(1.0f,0.0f),Actions.delay(2.0f),Actions.alpha(0.0f)));
				// Eyebrows are tested left 1 to 7, then right 1 to 7, using a point 85% up the
				// clip; only the first match per event is handled.
				if(clipClose.getX() < eyeBrowLeft1.getX() + eyeBrowLeft1.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft1.getY() + eyeBrowLeft1.getHeight()&&
						clipClose.getX() > eyeBrowLeft1.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft1.getY()){
					// The matched eyebrow moves straight to 30% of the screen height over one
					// second, keeping its x, then drops to alpha 0; while the clip stays over it,
					// each drag event queues another such sequence.
					eyeBrowLeft1.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft1.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					// Once set, this stops a later roller release from starting the clip hint.
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft2.getX() + eyeBrowLeft2.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft2.getY() + eyeBrowLeft2.getHeight()&&
						clipClose.getX() > eyeBrowLeft2.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft2.getY()){
					eyeBrowLeft2.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft2.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft3.getX() + eyeBrowLeft3.getWidth() &&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft3.getY() + eyeBrowLeft3.getHeight() &&
						clipClose.getX() > eyeBrowLeft3.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft3.getY()){
					eyeBrowLeft3.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft3.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft4.getX() + eyeBrowLeft4.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft4.getY() + eyeBrowLeft4.getHeight()&&
						clipClose.getX() > eyeBrowLeft4.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft4.getY()){
					eyeBrowLeft4.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft4.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft5.getX() + eyeBrowLeft5.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft5.getY() + eyeBrowLeft5.getHeight()&&
						clipClose.getX() > eyeBrowLeft5.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft5.getY()){
					eyeBrowLeft5.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft5.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft6.getX() + eyeBrowLeft6.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft6.getY() + eyeBrowLeft6.getHeight()&&
						clipClose.getX() > eyeBrowLeft6.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft6.getY()){
					eyeBrowLeft6.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft6.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowLeft7.getX() + eyeBrowLeft7.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowLeft7.getY() + eyeBrowLeft7.getHeight()&&
						clipClose.getX() > eyeBrowLeft7.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowLeft7.getY()){
					eyeBrowLeft7.addAction(Actions.sequence(Actions.moveTo(eyeBrowLeft7.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight1.getX() + eyeBrowRight1.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight1.getY() + eyeBrowRight1.getHeight()&&
						clipClose.getX() > eyeBrowRight1.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight1.getY()){
					eyeBrowRight1.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight1.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight2.getX() + eyeBrowRight2.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight2.getY() + eyeBrowRight2.getHeight()&&
						clipClose.getX() > eyeBrowRight2.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight2.getY()){
					eyeBrowRight2.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight2.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight3.getX() + eyeBrowRight3.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight3.getY() + eyeBrowRight3.getHeight()&&
						clipClose.getX() > eyeBrowRight3.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight3.getY()){
					eyeBrowRight3.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight3.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight4.getX() + eyeBrowRight4.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight4.getY() + eyeBrowRight4.getHeight()&&
						clipClose.getX() > eyeBrowRight4.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight4.getY()){
					eyeBrowRight4.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight4.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight5.getX() + eyeBrowRight5.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight5.getY() + eyeBrowRight5.getHeight()&&
						clipClose.getX() > eyeBrowRight5.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight5.getY()){
					eyeBrowRight5.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight5.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight6.getX() + eyeBrowRight6.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight6.getY() + eyeBrowRight6.getHeight()&&
						clipClose.getX() > eyeBrowRight6.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight6.getY()){
					eyeBrowRight6.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight6.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}else if(clipClose.getX() < eyeBrowRight7.getX() + eyeBrowRight7.getWidth()&&
						clipClose.getY() + clipClose.getHeight()*0.85f < eyeBrowRight7.getY() + eyeBrowRight7.getHeight()&&
						clipClose.getX() > eyeBrowRight7.getX()&&
						clipClose.getY() + clipClose.getHeight()*0.85f > eyeBrowRight7.getY()){
					eyeBrowRight7.addAction(Actions.sequence(Actions.moveTo(eyeBrowRight7.getX() , game.height*0.3f,1f,Interpolation.sineOut),Actions.alpha(0.0f)));
					clipEnable = true;
				}
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Release restores the tray look: sound off, closed image hidden, both alphas back
				// to 1 and both images back to the shared slot.
				AudioManager.getInstance().stopClip();
				clipClose.setVisible(false);
				clipOpen.addAction(Actions.alpha(1.0f, 0.0f));
				clipClose.addAction(Actions.alpha(1.0f, 0.0f));
				clipOpen.setPosition(game.weidth*0.4f, game.height*0.1f);
				clipClose.setPosition(game.weidth*0.4f, game.height*0.1f);
				// pimpleCleanerActive is cleared whenever the cleaner is grabbed, so each clip
				// release can restart the cleaner hint until the cleaner has faded a pimple.
				if(!pimpleCleanerActive && !pimpleCleanerEnable){
					pimpleCleanerAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1.00f, 1.00f),
			    			Actions.scaleTo(1.05f, 1.05f,0.4F),
			    			Actions.scaleTo(0.95f, 0.95f,0.4F),
			    			Actions.scaleTo(1.03f, 1.03f,0.4F),
			    			Actions.scaleTo(1.00f, 1.00f,0.4F)));
			    	
			    	pimpleCleaner.addAction(pimpleCleanerAnim);
			   	 pimpleCleanerActive = true;
				}
				// eyeRollerActive is set in show() and never cleared, so this always takes the
				// roller's pulse off.
				if(eyeRollerActive){
					eyeRoller.removeAction(eyeRollerAnim);
				}
			}
		});
		
		pimpleCleaner.addListener(new DragListener(){
			public void dragStart(InputEvent event, float x, float y,int pointer) {
				pimpleCleaner.setPosition(pimpleCleaner.getX(), pimpleCleaner.getY());
				pimpleCleaner.removeAction(pimpleCleanerAnim);
				// Clearing this lets the next clip release add the hint again if no pimple has
				// been hit yet.
				pimpleCleanerActive = false;
			}
			public void drag(InputEvent event, float x, float y,int pointer) {
				pimpleCleaner.setPosition(pimpleCleaner.getX() + x - pimpleCleaner.getWidth()/2, pimpleCleaner.getY() + y);
				// The pimple's box is widened by half its size to the left and below, e.g. a
				// pimple at x 100 with width 20 accepts a cleaner left edge between 90 and 120;
				// pimples are tested 1 to 5 and only the first match per event fades.
				if(pimpleCleaner.getX() < pimple1.getX() + pimple1.getWidth()&&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f < pimple1.getY() + pimple1.getHeight()&&
						pimpleCleaner.getX() > pimple1.getX() - pimple1.getWidth()/2 &&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f > pimple1.getY() - pimple1.getHeight()/2){
					// Actions.addAction with no target adds the fade to the pimple itself, taking
					// it to alpha 0 over 0.4 s; the pimple stays in place, so later overlaps just
					// add more fades.
					pimple1.addAction(Actions.addAction(Actions.alpha(0.0f,0.4f,Interpolation.fade)));
					pimpleCleanerEnable = true;
				}else if(pimpleCleaner.getX() < pimple2.getX() + pimple2.getWidth()&&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f < pimple2.getY() + pimple2.getHeight()&&
						pimpleCleaner.getX() > pimple2.getX() - pimple2.getWidth()/2 &&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f > pimple2.getY() - pimple2.getHeight()/2){
					pimple2.addAction(Actions.addAction(Actions.alpha(0.0f,0.4f,Interpolation.fade)));
					pimpleCleanerEnable = true;
				}else if(pimpleCleaner.getX() < pimple3.getX() + pimple3.getWidth()&&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f < pimple3.getY() + pimple3.getHeight()&&
						pimpleCleaner.getX() > pimple3.getX() - pimple3.getWidth()/2 &&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f > pimple3.getY() - pimple3.getHeight()/2){
					pimple3.addAction(Actions.addAction(Actions.alpha(0.0f,0.4f,Interpolation.fade)));
					pimpleCleanerEnable = true;
				}else if(pimpleCleaner.getX() < pimple4.getX() + pimple4.getWidth()&&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f < pimple4.getY() + pimple4.getHeight()&&
						pimpleCleaner.getX() > pimple4.getX() - pimple4.getWidth()/2 &&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f > pimple4.getY() - pimple4.getHeight()/2){
					pimple4.addAction(Actions.addAction(Actions.alpha(0.0f,0.4f,Interpolation.fade)));
					pimpleCleanerEnable = true;
				}else if(pimpleCleaner.getX() < pimple5.getX() + pimple5.getWidth()&&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f < pimple5.getY() + pimple5.getHeight()&&
						pimpleCleaner.getX() > pimple5.getX() - pimple5.getWidth()/2 &&
						pimpleCleaner.getY() + pimpleCleaner.getHeight()*0.7f > pimple5.getY() - pimple5.getHeight()/2){
					pimple5.addAction(Actions.addAction(Actions.alpha(0.0f,0.4f,Interpolation.fade)));
					pimpleCleanerEnable = true;
				}
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Release snaps the cleaner back and calls drawAnim() every time, whether or not a
				// pimple was hit.
				pimpleCleaner.setPosition(game.weidth*0.7f, game.height*0.1f);
				gameScreen.drawAnim();
			}
		});
	}
}
