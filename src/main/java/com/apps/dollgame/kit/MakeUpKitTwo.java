/*
 * Builds a facial-treatment play area as a scene2d Group. It has three layers: a face layer
 * holding a hidden face pack and two eye slices, a tool tray that slides in from the right, and a
 * shower particle layer. Drag listeners on the tools run the flow and share boolean flags and
 * sliceCount. Brushing over the face pack fades it in, dropping cucumber pieces on the eye spots
 * fills up to two slots, and dragging the shower over the face pack fades everything out and
 * resets the counters. Each dragStop snaps its tool back to its tray spot and may start a pulsing
 * hint on the next tool.
 */
package com.apps.dollgame.kit;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.screen.GameScreen;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Builds its whole actor tree once, when constructed; the positions and flags below all live on
 * this one instance.
 */
public class MakeUpKitTwo extends Group{
	
	protected Image shower;
    protected Image facePacker, facePackBowl, cucumberBowl, facePackBrush, leftEyeCucumber, rightEyeCucumber;
    protected Image cucumber1, cucumber2, cucumber3, cucumber4;
    protected Group particle;
    DollGame game;
    GameScreen gameScreen;
    public Group faceGroup, facialGroup;
    /**
     * Set true when the brush corner enters the face pack bounds and cleared when a shower drag
     * starts; it gates both the cucumber bowl hint and the shower hint.
     */
    private boolean facePackEnable;
    /**
     * Each flag records whether a forever hint action is currently attached to its actor, so a
     * second copy is not stacked on the same actor.
     */
    private boolean cucumberBowlActive, facePackActive, showerActive;
    /**
     * Kept so the matching dragStart can remove the exact action instance; each is reassigned
     * whenever its hint starts again.
     */
    private Action cucumberBowlAnim, facePackAnim,showerAnim;
    /**
     * Whether each eye slot has been filled since the last rinse, so a second piece cannot land on
     * the same slot.
     */
    private boolean isLeftFill, isRightFill;
    /**
     * Number of filled eye slots, from 0 to 2; every drop checks sliceCount < 2 before
     * incrementing, and the shower resets it to 0.
     */
    int sliceCount = 0;
    
	public MakeUpKitTwo(final DollGame game, GameScreen gameScreen){
		this.game = game;
		this.gameScreen = gameScreen;
		
		// Calling show() here means the actor tree is complete by the time the constructor
		// returns.
		show();
	}

	public void show(){
		facialGroup = new Group();
		faceGroup = new Group();
		
		facePacker = new Image(CommonAssets.facePackerTexture);
		// Sizes and positions are fractions of game.weidth and game.height so the layout scales
		// with the screen; with a width of 1000 the face pack is 463 wide at x 270.
		facePacker.setSize(game.weidth * 0.463f, game.height * 0.372f);
		facePacker.setPosition(game.weidth * 0.27f, game.height * 0.397f);
		// Actions.addAction with no target queues alpha 0 on this same actor, so the later fade-in
		// starts from transparent.
		facePacker.addAction(Actions.addAction(alpha(0f)));
		
		faceGroup.addActor(facePacker);
		// Stays hidden until the brush drag first reaches its bounds.
		facePacker.setVisible(false);
		
		// Both eye slices start hidden; their own bounds also serve as the drop targets for the
		// cucumber pieces.
		leftEyeCucumber = new Image(CommonAssets.cucumberEyeTexture);
		leftEyeCucumber.setSize(game.weidth * 0.18f, game.height * 0.1f);
		leftEyeCucumber.setPosition(game.weidth * 0.283f, game.height * 0.55f);
		faceGroup.addActor(leftEyeCucumber);
		leftEyeCucumber.setVisible(false);
		
		rightEyeCucumber = new Image(CommonAssets.cucumberEyeTexture);
		rightEyeCucumber.setSize(game.weidth * 0.18f, game.height * 0.1f);
		rightEyeCucumber.setPosition(game.weidth * 0.547f, game.height * 0.55f);
		faceGroup.addActor(rightEyeCucumber);
		rightEyeCucumber.setVisible(false);
		
		// Tray tools go into facialGroup, which slides in as one unit at the end of show().
		facePackBowl = new Image(CommonAssets.facepackBowlTexture);
		facePackBowl.setSize(game.weidth * 0.25f, game.height * 0.07f);
		facePackBowl.setPosition(game.weidth * 0.08f, game.height * 0.14f);
		facialGroup.addActor(facePackBowl);
		
		facePackBrush = new Image(CommonAssets.facepackBrushTexture);
		facePackBrush.setSize(game.weidth * 0.25f, game.height * 0.08f);
		facePackBrush.setPosition(game.weidth * 0.12f, game.height * 0.17f);
		facialGroup.addActor(facePackBrush);
		
		cucumberBowl = new Image(CommonAssets.cucumberBowlTexture);
		cucumberBowl.setSize(game.weidth * 0.28f, game.height * 0.11f);
		cucumberBowl.setPosition(game.weidth * 0.45f, game.height * 0.14f);
		facialGroup.addActor(cucumberBowl);
		
		// Four loose pieces, each with its own home position that its dragStop restores.
		cucumber1 = new Image(CommonAssets.cucumberTexture);
		cucumber1.setSize(game.weidth * 0.07f, game.height * 0.033f);
		cucumber1.setPosition(game.weidth * 0.51f, game.height * 0.195f);
		facialGroup.addActor(cucumber1);
		
		cucumber2 = new Image(CommonAssets.cucumberTexture);
		cucumber2.setSize(game.weidth * 0.07f, game.height * 0.033f);
		cucumber2.setPosition(game.weidth * 0.55f, game.height * 0.2f);
		facialGroup.addActor(cucumber2);
		
		cucumber3 = new Image(CommonAssets.cucumberTexture);
		cucumber3.setSize(game.weidth * 0.07f, game.height * 0.033f);
		cucumber3.setPosition(game.weidth * 0.6f, game.height * 0.19f);
		facialGroup.addActor(cucumber3);
		
		cucumber4 = new Image(CommonAssets.cucumberTexture);
		cucumber4.setSize(game.weidth * 0.07f, game.height * 0.033f);
		cucumber4.setPosition(game.weidth * 0.63f, game.height * 0.2f);
		facialGroup.addActor(cucumber4);
		
		shower = new Image(CommonAssets.showerTexture);
		shower.setSize(game.weidth * 0.17f, game.height * 0.25f);
		shower.setPosition(game.weidth * 0.75f, game.height * 0.15f);
		facialGroup.addActor(shower);
		
		
		particle = new Group();

		// Particle
		ParticleEffect effect = new ParticleEffect();
		// Loads the effect definition and its image directory from internal assets.
		effect.load(Gdx.files.internal("winParticle/partical_shower"), Gdx.files.internal("winParticle"));
		final ParticleEffectActor pfa = new ParticleEffectActor(effect, 100, 100, 10000); 
		pfa.setPosition(game.weidth * 0.1f, game.height * 0.1f);
		pfa.setSize(game.weidth * 0.1f, game.height * 0.1f);
		particle.addActor(pfa);
		
		particle.setPosition(game.weidth * 0.1f, game.height * 0.1f);
		// Scale grows with screen width: a width of 1000 gives a scale of 0.9.
		particle.setScale(game.weidth * 0.0009f);
		particle.setVisible(false);
		
		if (!facePackActive) {
			// Pulses the brush as the first hint: four 0.4-second steps through 1.05, 0.95, 1.03
			// and 1, a 1.6-second loop.
			facePackAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
			facePackBrush.addAction(facePackAnim);
		}
		
		facePackBrush.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				facePackBrush.setPosition(facePackBrush.getX(), facePackBrush.getY());
				// Stops the hint once the brush is picked up; the scale stays wherever the pulse
				// was at that moment.
				facePackBrush.removeAction(facePackAnim);
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// x and y are local to the brush. Subtracting half the width centres it on the
				// pointer horizontally, and adding half the height lifts it above the finger.
				// Example: a brush at (120,170), 250 by 80, touched at (100,40) moves to (95,250).
				facePackBrush.setPosition(facePackBrush.getX()+x-facePackBrush.getWidth()/2, facePackBrush.getY()+y+facePackBrush.getHeight()/2);
				// Only the brush's lower-left corner is tested, and it must lie strictly inside
				// the face pack rectangle.
				if(facePackBrush.getX() < facePacker.getX() + facePacker.getWidth() && facePackBrush.getY() < facePacker.getY() + facePacker.getHeight() && facePackBrush.getX() > facePacker.getX() && facePackBrush.getY() > facePacker.getY()){
					facePacker.addAction(Actions.addAction(alpha(1f,0.5f, fade)));
					facePacker.setVisible(true);
					facePackEnable = true;
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Always snaps back to the tray position used in show(), whether or not the pack
				// was applied.
				facePackBrush.setPosition(game.weidth * 0.12f, game.height * 0.17f);
				// Once the pack is on and fewer than two slices are placed, the cucumber bowl
				// starts pulsing as the next hint.
				if(facePackEnable && !cucumberBowlActive && sliceCount < 2){
					cucumberBowlAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.02f,1.02f,.4f), scaleTo(0.98f,0.98f,.4f), scaleTo(1.01f,1.01f,.4f), scaleTo(1f,1f,.4f)));
					cucumberBowl.addAction(cucumberBowlAnim);
					cucumberBowlActive = true;
				}
				// Slices can be placed before any brushing, so brushing with both slots already
				// filled skips straight to the shower hint.
				if(facePackEnable && sliceCount == 2 && !showerActive){
					showerAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
					shower.addAction(showerAnim);
					showerActive = true;
				}
			}
		});
		
		cucumber1.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				cucumber1.setPosition(cucumber1.getX(), cucumber1.getY());
				// Picking up any piece stops the bowl hint and clears its flag, so a later brush
				// release can start it again.
				cucumberBowl.removeAction(cucumberBowlAnim);
				cucumberBowlActive = false;
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				cucumber1.setPosition(cucumber1.getX()+x-cucumber1.getWidth()/2, cucumber1.getY()+y+cucumber1.getHeight()/2);
				
				// Drop test: the piece's lower-left corner must be inside the left slot, measured
				// with facePacker's height as the vertical extent. The slot must also be unfilled,
				// with fewer than two slices placed.
				if(cucumber1.getX() < leftEyeCucumber.getX() + leftEyeCucumber.getWidth() && cucumber1.getY() < leftEyeCucumber.getY() + facePacker.getHeight() && cucumber1.getX() > leftEyeCucumber.getX() && cucumber1.getY() > leftEyeCucumber.getY() && !isLeftFill && sliceCount < 2){
					// A zero duration makes the slice opaque immediately, overriding any alpha
					// left over from an earlier rinse.
					leftEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					leftEyeCucumber.setVisible(true);
					isLeftFill = true;
					sliceCount++;
					// The piece hides as if moved onto the face; it comes back only when the
					// shower rinses.
					cucumber1.setVisible(false);
				}
				else if(cucumber1.getX() < rightEyeCucumber.getX() + rightEyeCucumber.getWidth() && cucumber1.getY() < rightEyeCucumber.getY() + facePacker.getHeight() && cucumber1.getX() > rightEyeCucumber.getX() && cucumber1.getY() > rightEyeCucumber.getY() && !isRightFill && sliceCount < 2){
					rightEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					rightEyeCucumber.setVisible(true);
					isRightFill = true;
					sliceCount++;
					cucumber1.setVisible(false);
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Home position matches show(), so the tray layout stays the same after each drag.
				cucumber1.setPosition(game.weidth * 0.51f, game.height * 0.195f);
				// Hints the shower as soon as the second slice is dropped, provided the pack is
				// on.
				if(sliceCount == 2 && facePackEnable && !showerActive){
					showerAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
					shower.addAction(showerAnim);
					showerActive = true;
				}
			}
		});
		
		cucumber2.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				cucumber2.setPosition(cucumber2.getX(), cucumber2.getY());
				cucumberBowl.removeAction(cucumberBowlAnim);
				cucumberBowlActive = false;
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				cucumber2.setPosition(cucumber2.getX()+x-cucumber2.getWidth()/2, cucumber2.getY()+y+cucumber2.getHeight()/2);
				if(cucumber2.getX() < leftEyeCucumber.getX() + leftEyeCucumber.getWidth() && cucumber2.getY() < leftEyeCucumber.getY() + facePacker.getHeight() && cucumber2.getX() > leftEyeCucumber.getX() && cucumber2.getY() > leftEyeCucumber.getY() && !isLeftFill && sliceCount < 2){
					leftEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					leftEyeCucumber.setVisible(true);
					isLeftFill = true;
					sliceCount++;
					cucumber2.setVisible(false);
				}
				else if(cucumber2.getX() < rightEyeCucumber.getX() + rightEyeCucumber.getWidth() && cucumber2.getY() < rightEyeCucumber.getY() + facePacker.getHeight() && cucumber2.getX() > rightEyeCucumber.getX() && cucumber2.getY() > rightEyeCucumber.getY() && !isRightFill && sliceCount < 2){
					rightEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					rightEyeCucumber.setVisible(true);
					isRightFill = true;
					sliceCount++;
					cucumber2.setVisible(false);
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				cucumber2.setPosition(game.weidth * 0.55f, game.height * 0.2f);
				if(sliceCount == 2 && facePackEnable && !showerActive){
					showerAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
					shower.addAction(showerAnim);
					showerActive = true;
				}
			}
		});
		
		cucumber3.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				cucumber3.setPosition(cucumber3.getX(), cucumber3.getY());
				cucumberBowl.removeAction(cucumberBowlAnim);
				cucumberBowlActive = false;
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				cucumber3.setPosition(cucumber3.getX()+x-cucumber3.getWidth()/2, cucumber3.getY()+y+cucumber3.getHeight()/2);
				// Pieces 3 and 4 try the right slot first, the reverse of pieces 1 and 2.
				if(cucumber3.getX() < rightEyeCucumber.getX() + rightEyeCucumber.getWidth() && cucumber3.getY() < rightEyeCucumber.getY() + facePacker.getHeight() && cucumber3.getX() > rightEyeCucumber.getX() && cucumber3.getY() > rightEyeCucumber.getY() && !isRightFill && sliceCount < 2){
					rightEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					rightEyeCucumber.setVisible(true);
					isRightFill = true;
					sliceCount++;
					cucumber3.setVisible(false);
				}
				else if(cucumber3.getX() < leftEyeCucumber.getX() + leftEyeCucumber.getWidth() && cucumber3.getY() < leftEyeCucumber.getY() + facePacker.getHeight() && cucumber3.getX() > leftEyeCucumber.getX() && cucumber3.getY() > leftEyeCucumber.getY() && !isLeftFill && sliceCount < 2){
					
					leftEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					leftEyeCucumber.setVisible(true);
					isLeftFill = true;
					sliceCount++;
					cucumber3.setVisible(false);
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Returns the piece to its tray spot; if it was dropped on an eye it stays hidden
				// there.
				cucumber3.setPosition(game.weidth * 0.6f, game.height * 0.19f);
				if(sliceCount == 2 && facePackEnable && !showerActive){
					showerAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
					shower.addAction(showerAnim);
					showerActive = true;
				}
			}
		});
		
		cucumber4.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				cucumber4.setPosition(cucumber4.getX(), cucumber4.getY());
				cucumberBowl.removeAction(cucumberBowlAnim);
				cucumberBowlActive = false;
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				cucumber4.setPosition(cucumber4.getX()+x-cucumber4.getWidth()/2, cucumber4.getY()+y+cucumber4.getHeight()/2);
				if(cucumber4.getX() < rightEyeCucumber.getX() + rightEyeCucumber.getWidth() && cucumber4.getY() < rightEyeCucumber.getY() + facePacker.getHeight() && cucumber4.getX() > rightEyeCucumber.getX() && cucumber4.getY() > rightEyeCucumber.getY() && !isRightFill && sliceCount < 2){
					rightEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					rightEyeCucumber.setVisible(true);
					isRightFill = true;
					sliceCount++;
					cucumber4.setVisible(false);
				}
				else if(cucumber4.getX() < leftEyeCucumber.getX() + leftEyeCucumber.getWidth() && cucumber4.getY() < leftEyeCucumber.getY() + facePacker.getHeight() && cucumber4.getX() > leftEyeCucumber.getX() && cucumber4.getY() > leftEyeCucumber.getY() && !isLeftFill && sliceCount < 2){
					
					leftEyeCucumber.addAction(Actions.addAction(alpha(1f, 0f, fade)));
					leftEyeCucumber.setVisible(true);
					isLeftFill = true;
					sliceCount++;
					cucumber4.setVisible(false);
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Same release logic as the other pieces, with this piece's own home position.
				cucumber4.setPosition(game.weidth * 0.63f, game.height * 0.2f);
				if(sliceCount == 2 && facePackEnable && !showerActive){
					showerAnim = forever(sequence(scaleTo(1f,1f) , scaleTo(1.05f,1.05f,.4f), scaleTo(0.95f,0.95f,.4f), scaleTo(1.03f,1.03f,.4f), scaleTo(1f,1f,.4f)));
					shower.addAction(showerAnim);
					showerActive = true;
				}
			}
		});
		
		shower.addListener(new DragListener(){
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				shower.setPosition(shower.getX(), shower.getY());
				// The sound starts with the drag and is stopped in dragStop.
				AudioManager.getInstance().playShowerSound();
				shower.removeAction(showerAnim);
				// Clearing facePackEnable here means both hints need a fresh brush pass before
				// they can start again.
				facePackEnable = false;
				showerActive = false;
				
			}
			
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// The shower follows the pointer, centred horizontally, with no vertical lift
				// unlike the brush.
				shower.setPosition(shower.getX()+x-shower.getWidth()/2, shower.getY()+y);
				particle.setVisible(true);
				// Puts the spray one and a half shower widths left of the pointer and nearly half
				// a height above the shower's base.
				particle.setPosition(shower.getX()+x-shower.getWidth()*1.5f, shower.getY()+y + shower.getHeight()*.45f);
				// Same corner-inside test as the brush, against the face pack rectangle.
				if(shower.getX() < facePacker.getX() + facePacker.getWidth() && shower.getY() < facePacker.getY() + facePacker.getHeight() && shower.getX() > facePacker.getX() && shower.getY() > facePacker.getY()){
					// Fades the pack and both slices out over 0.6 seconds. They stay visible
					// actors at alpha 0, so a later brush or drop brings them back by alpha alone.
					facePacker.addAction(Actions.addAction(alpha(0f,0.6f, fade)));
					cucumber1.setVisible(true);
					leftEyeCucumber.addAction(Actions.addAction(alpha(0f,0.6f, fade)));
					rightEyeCucumber.addAction(Actions.addAction(alpha(0f,0.6f, fade)));
					cucumber2.setVisible(true);
					cucumber3.setVisible(true);
					cucumber4.setVisible(true);
					// Resetting the slot flags and counter lets all four pieces be used again from
					// the start.
					isLeftFill = false;
					isRightFill = false;
					sliceCount = 0;
				}
				
			}
			
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				shower.setPosition(game.weidth * 0.75f, game.height * 0.15f);
				// Stops the looping sound and hides the spray on every release, even if the face
				// was never reached.
				AudioManager.getInstance().stopShower();
				particle.setVisible(false);
				// The screen is notified on every shower release, whether or not a rinse happened.
				gameScreen.drawAnim();
			}
		});
		
		// The tray starts just past the right edge and slides to x 0 over one second with sineOut
		// easing.
		facialGroup.setX(game.weidth);
		facialGroup.addAction(moveTo(0, 0, 1, Interpolation.sineOut));
		// The order of adding sets draw order: face layer first, tray above it, spray on top.
		addActor(faceGroup);
		addActor(facialGroup);
		addActor(particle);
		
	}
}
