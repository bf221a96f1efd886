/*
 * Builds a slide-in picker panel of eight hair buttons and eight matching hair images placed over
 * the doll, and swaps the hair shown on the game screen when a button is tapped. The constructor
 * stores the shared game-screen group and image list, then calls show. show lays out the panel,
 * appends the hair images and the towel to that list, and wires each button to setHairs. setHairs
 * clears every listed image from the game-screen group, saves the chosen index in preferences,
 * adds the chosen hair and slides the panel back out. The static isHair flag records whether a
 * panel is currently slid in.
 */
package com.apps.dollgame.accesories;

import static com.badlogic.gdx.math.Interpolation.swingOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.AssetsLoader;
import com.apps.dollgame.object.DollScreenAssets;
import com.apps.dollgame.screen.DollScreen;
import com.apps.dollgame.screen.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class DollHair extends Group{
	/**
	 * Hair images drawn on the doll, with sizes and positions given as fractions of the screen
	 * size so they keep their place over the doll at any resolution.
	 */
	Image hair1,hair2,hair3,hair4,hair5,hair6,hair7,hair8,towell;
	/**
	 * Thumbnails inside the panel, each using the same texture as the hair image with the same
	 * number.
	 */
	Image hairBtn1,hairBtn2,hairBtn3,hairBtn4,hairBtn5,hairBtn6,hairBtn7,hairBtn8;
	public Group hairGroup;
	/**
	 * Static, so it is shared by every instance: showHairGroup sets it, hidePopUp clears it, and
	 * show skips the slide-in while it is set.
	 */
	public static boolean isHair;
	DollGame game;
	public Group gameScreenGroup;
	/**
	 * Shared with the caller: show appends hair1 to hair8 and then the towel, and setHairs looks
	 * hairs up by their index here.
	 */
	ArrayList<Image> list;
	DollScreen dollScreen;
	Image hairBG;
	GameScreen gameScreen;
	
	public DollHair(DollGame game,Group gameScreenGroup,ArrayList<Image> list, Image towell, GameScreen gameScreen){
		this.game = game;
		this.gameScreenGroup = gameScreenGroup;
		this.list=list;
		this.towell = towell;	
		this.gameScreen = gameScreen;
		show();
	}
	
	public void show(){
		hair1=new Image(DollScreenAssets.hairTexture1);
		hair1.setSize(game.weidth*0.185f,game.height*0.164f);
		hair1.setPosition(game.weidth*0.413f,game.height*0.717f);
		
		hair2=new Image(DollScreenAssets.hairTexture2);
		hair2.setSize(game.weidth*0.140f,game.height*0.157f);
		hair2.setPosition(game.weidth*0.432f,game.height*0.730f);
		
		hair3=new Image(DollScreenAssets.hairTexture3);
		hair3.setSize(game.weidth*0.162f,game.height*0.110f);
		hair3.setPosition(game.weidth*0.410f,game.height*0.77f);
		
		hair4=new Image(DollScreenAssets.hairTexture4);
		hair4.setSize(game.weidth*0.140f,game.height*0.174f);
		hair4.setPosition(game.weidth*0.432f,game.height*0.716f);
		
		hair5=new Image(DollScreenAssets.hairTexture5);
		hair5.setSize(game.weidth*0.165f,game.height*0.127f);
		hair5.setPosition(game.weidth*0.417f,game.height*0.755f);
		
		hair6=new Image(DollScreenAssets.hairTexture6);
		hair6.setSize(game.weidth*0.149f,game.height*0.112f);
		hair6.setPosition(game.weidth*0.417f,game.height*0.77f);
		
		hair7=new Image(DollScreenAssets.hairTexture7);
		hair7.setSize(game.weidth*0.158f,game.height*0.158f);
		hair7.setPosition(game.weidth*0.408f,game.height*0.732f);
		
		hair8=new Image(DollScreenAssets.hairTexture8);
		hair8.setSize(game.weidth*0.140f,game.height*0.130f);
		hair8.setPosition(game.weidth*0.425f,game.height*0.77f);
		
		hairGroup=new Group();
		// Starts at x equal to the screen width, just past the right edge, so the panel stays out
		// of view until showHairGroup moves it.
		hairGroup.setPosition(game.weidth, game.height*0.3f);
		
		hairBG=new Image(AssetsLoader.whiteBgTexture);
		hairBG.setSize(game.weidth*0.3f,game.height*0.5f);
		hairBG.setPosition(hairGroup.getWidth()*0.3f,hairGroup.getHeight()*0.2f);
			
		// Buttons form two columns at x 0 and 0.16 of the width, and four rows from y 0.39 down to
		// 0.01 of the height, relative to the panel.
		hairBtn1=new Image(DollScreenAssets.hairTexture1);
		hairBtn1.setSize(game.weidth*0.15f,game.height*0.1f);
		hairBtn1.setPosition(game.weidth*0.0f,game.height*0.39f);
		
		hairBtn2=new Image(DollScreenAssets.hairTexture2);
		hairBtn2.setSize(game.weidth*0.13f,game.height*0.1f);
		hairBtn2.setPosition(game.weidth*0.16f,game.height*0.39f);

		hairBtn3=new Image(DollScreenAssets.hairTexture3);
		hairBtn3.setSize(game.weidth*0.15f,game.height*0.1f);
		hairBtn3.setPosition(game.weidth*0.0f,game.height*0.25f);
		
		hairBtn4=new Image(DollScreenAssets.hairTexture4);
		hairBtn4.setSize(game.weidth*0.13f,game.height*0.1f);
		hairBtn4.setPosition(game.weidth*0.16f,game.height*0.25f);

		hairBtn5=new Image(DollScreenAssets.hairTexture5);
		hairBtn5.setSize(game.weidth*0.15f,game.height*0.1f);
		hairBtn5.setPosition(game.weidth*0.0f,game.height*0.13f);
		
		hairBtn6=new Image(DollScreenAssets.hairTexture6);
		hairBtn6.setSize(game.weidth*0.13f,game.height*0.1f);
		hairBtn6.setPosition(game.weidth*0.16f,game.height*0.13f);


		hairBtn7=new Image(DollScreenAssets.hairTexture7);
		hairBtn7.setSize(game.weidth*0.15f,game.height*0.1f);
		hairBtn7.setPosition(game.weidth*0.0f,game.height*0.01f);
		
		hairBtn8=new Image(DollScreenAssets.hairTexture8);
		hairBtn8.setSize(game.weidth*0.13f,game.height*0.1f);
		hairBtn8.setPosition(game.weidth*0.16f,game.height*0.01f);
		
		
		hairGroup.addActor(hairBG);
		hairGroup.addActor(hairBtn1);
		hairGroup.addActor(hairBtn2);
		hairGroup.addActor(hairBtn3);
		hairGroup.addActor(hairBtn4);
		hairGroup.addActor(hairBtn5);
		hairGroup.addActor(hairBtn6);
		hairGroup.addActor(hairBtn7);
		hairGroup.addActor(hairBtn8);
				
		
		addActor(hairGroup);
		if (!isHair) {
			showHairGroup(hairGroup);
		}
		
		// setHairs calls list.get(hairsNumber), so these hairs sit at indices 0 to 7 only when the
		// list arrives empty. The towel then lands at index 8, where setHairs removes it but no
		// button selects it.
		list.add(hair1);
		list.add(hair2);
		list.add(hair3);
		list.add(hair4);
		list.add(hair5);
		list.add(hair6);
		list.add(hair7);
		list.add(hair8);
		list.add(towell);
		
		
		// Each button passes its own number minus one, matching the order in which the hair images
		// were appended.
		hairBtn1.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(0);
			}
		});
		hairBtn2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(1);
			}
		});
		hairBtn3.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(2);
			}
		});
		hairBtn4.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(3);
			}
		});
		hairBtn5.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(4);
			}
		});
		hairBtn6.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(5);
			}
		});
		hairBtn7.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(6);
			}
		});
		hairBtn8.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent evt,float x,float y){
				setHairs(7);
			}
		});
		}
		
	/**
	 * Moves the panel from its off-screen start to x = 0.7 of the width over one second with a
	 * swingOut ease. On an 800-pixel-wide screen that is from 800 to 560.
	 */
	protected void showHairGroup(Group hairGroup) {
		hairGroup.addAction(sequence(visible(true), parallel(moveTo(
				game.weidth*0.7f, game.height*0.3f, 1f, swingOut))));
		isHair = true;
	}
	
	protected void hidePopUp(Group hairGroup, float time, Action action) {
		if (hairGroup != null) {
			// Clearing first cancels a slide-in that is still running, so the two moves never
			// fight over the position.
			hairGroup.clearActions();
			hairGroup.addAction(Actions.sequence(parallel(moveTo(
					game.weidth, game.height*0.3f, time,
					Interpolation.swingIn))));
				isHair = false;
		}
	}

	public void hidePopUp(Group hairGroup) {
		hidePopUp(hairGroup,0.7f,null);
	}
	
	/**
	 * Removing every listed image first leaves exactly one hair and no towel on the doll. The
	 * chosen hair is added last, so it draws above the group's earlier children.
	 */
	public void setHairs(int hairsNumber) {
		for(int i=0;i<list.size();i++){
			gameScreenGroup.removeActor(list.get(i));
		}		
		gameScreen.drawAnim();

		// The index saved under "hairno" is what DollNacklace reads to put the hair back above a
		// newly chosen necklace.
		Preferences hair = Gdx.app.getPreferences("hair");
		hair.putInteger("hairno", hairsNumber);
		hair.flush();
		
		gameScreenGroup.addActor(list.get(hairsNumber));
		hidePopUp(hairGroup);
	
	}
}
