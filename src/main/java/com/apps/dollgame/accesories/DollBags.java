/*
 * Builds a slide-in picker of six bag thumbnails and six full-size bag images for the game screen.
 * The constructor stores the shared screen group, image list and GameScreen, then runs show. show
 * lays out both image sets relative to the game's width and height, appends the full-size images
 * to the list and wires each thumbnail to setBags with its index. setBags puts the chosen image on
 * the screen, saves its index under the "bag" preferences and slides the panel back out; the
 * static isBags flag records whether a panel is open.
 */
package com.apps.dollgame.accesories;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.AssetsLoader;
import com.apps.dollgame.object.DollScreenAssets;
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

/**
 * The picker panel is this group's only child, while the chosen bag goes into gameScreenGroup, so
 * the bag stays on screen after the panel leaves.
 */
public class DollBags extends Group{
	
	public Group bagsGroup;
	Image bagsBtn1,bagsBtn2,bagsBtn3,bagsBtn4,bagsBtn5,bagsBtn6;
	Image bag1,bag2,bag3,bag4,bag5,bag6;
	Image bagsBG;
	DollGame game;
	
	public Group gameScreenGroup;
	ArrayList <Image> list;
	GameScreen gameScreen;
	/**
	 * Static, so it is shared by every instance; it is set when the slide-in starts and cleared
	 * when the slide-out starts, not when either animation ends.
	 */
	public static boolean isBags;
	
	public DollBags(final DollGame game,Group gameScreenGroup,ArrayList <Image> list,GameScreen gameScreen) {
	
		this.game=game;
		this.gameScreenGroup=gameScreenGroup;
		this.list=list;
		this.gameScreen=gameScreen;
	
		show();
	}
	
	public void show() {
		
		
		// Full-size bags are 0.15 of the width wide and sit near 0.6 of the height, with small
		// per-bag offsets in x and y.
		bag1=new Image(DollScreenAssets.bagTexture1);
		bag1.setSize(game.weidth*0.15f, game.height*0.144f);
		bag1.setPosition(game.weidth*0.61f,game.height*0.6f);
		
		bag2=new Image(DollScreenAssets.bagTexture2);
		bag2.setSize(game.weidth*0.15f, game.height*0.144f);
		bag2.setPosition(game.weidth*0.604f,game.height*0.6f);
		
		bag3=new Image(DollScreenAssets.bagTexture3);
		bag3.setSize(game.weidth*0.15f, game.height*0.125f);
		bag3.setPosition(game.weidth*0.59f,game.height*0.618f);
		
		bag4=new Image(DollScreenAssets.bagTexture4);
		bag4.setSize(game.weidth*0.15f, game.height*0.144f);
		bag4.setPosition(game.weidth*0.61f,game.height*0.6f);
		
		bag5=new Image(DollScreenAssets.bagTexture5);
		bag5.setSize(game.weidth*0.15f, game.height*0.144f);
		bag5.setPosition(game.weidth*0.601f,game.height*0.6f);
		
		bag6=new Image(DollScreenAssets.bagTexture6);
		bag6.setSize(game.weidth*0.15f, game.height*0.144f);
		bag6.setPosition(game.weidth*0.61f,game.height*0.6f);
		
		bagsGroup=new Group();
		// Starts just past the right edge. showBagsGroup moves it to 0.7 * weidth, leaving 30% of
		// the width visible; with weidth 480 it goes from x 480 to 336.
		bagsGroup.setPosition(game.weidth, game.height*0.252f);
		
		bagsBG=new Image(AssetsLoader.whiteBgTexture);
		bagsBG.setSize(game.weidth*0.3f, game.height*0.353f);
		// A new Group has zero width and height, so both products are 0 and the background sits at
		// the panel's origin; its 0.3 width matches the strip left visible after the slide-in.
		bagsBG.setPosition(bagsGroup.getWidth()*0.3f, bagsGroup.getHeight()*0.135f);
	
		// Thumbnails form a two-column, three-row grid: columns at x 0 and 0.16 of the width, rows
		// at 0.236, 0.13 and 0.025 of the height, each 0.1 tall, so the top row ends at 0.336,
		// inside the 0.353 background.
		bagsBtn1=new Image(DollScreenAssets.bagTexture1);
		bagsBtn1.setSize(game.weidth*0.15f, game.height*0.1f);
		bagsBtn1.setPosition(game.weidth*0,game.height*0.236f);
		
		bagsBtn2=new Image(DollScreenAssets.bagTexture2);
		bagsBtn2.setSize(game.weidth*0.13f, game.height*0.1f);
		bagsBtn2.setPosition(game.weidth*0.16f,game.height*0.236f);
		
		bagsBtn3=new Image(DollScreenAssets.bagTexture3);
		bagsBtn3.setSize(game.weidth*0.15f, game.height*0.1f);
		bagsBtn3.setPosition(game.weidth*0,game.height*0.13f);
		
		bagsBtn4=new Image(DollScreenAssets.bagTexture4);
		bagsBtn4.setSize(game.weidth*0.13f, game.height*0.1f);
		bagsBtn4.setPosition(game.weidth*0.16f,game.height*0.13f);
		
		bagsBtn5=new Image(DollScreenAssets.bagTexture5);
		bagsBtn5.setSize(game.weidth*0.15f, game.height*0.1f);
		bagsBtn5.setPosition(game.weidth*0,game.height*0.025f);
		
		bagsBtn6=new Image(DollScreenAssets.bagTexture6);
		bagsBtn6.setSize(game.weidth*0.13f, game.height*0.1f);
		bagsBtn6.setPosition(game.weidth*0.16f,game.height*0.025f);
	
		    bagsGroup.addActor(bagsBG);
			bagsGroup.addActor(bagsBtn1);
			bagsGroup.addActor(bagsBtn2);
			bagsGroup.addActor(bagsBtn3);
			bagsGroup.addActor(bagsBtn4);
			bagsGroup.addActor(bagsBtn5);
			bagsGroup.addActor(bagsBtn6);
			addActor(bagsGroup);
	
			// Slides in only when no panel is flagged open; otherwise the panel stays parked
			// off-screen at the right.
			if (!isBags) {
				showBagsGroup(bagsGroup);
			}
		
		// setBags uses indices 0 to 5 directly on this list, so they reach bag1 to bag6 only when
		// the list is empty before these calls.
		list.add(bag1);
		list.add(bag2);
		list.add(bag3);
		list.add(bag4);
		list.add(bag5);
		list.add(bag6);
			
		bagsBtn1.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(0);
			}
		});
		
		bagsBtn2.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(1);
			}
		});
		
		bagsBtn3.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(2);
			}
		});
		
		bagsBtn4.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(3);
			}
		});
		
		bagsBtn5.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(4);
			}
		});
		
		bagsBtn6.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setBags(5);
			}
		});
		
	}
	
	/**
	 * Interpolation.swingOut overshoots and settles back, so the panel briefly passes 0.7 of the
	 * width before resting there.
	 */
	protected void showBagsGroup(Group bags) {
		
		
	
	
		bags.addAction(Actions.sequence(Actions.visible(true), 
			Actions.parallel(Actions.moveTo(game.weidth*0.7f, game.height*0.252f, 1, Interpolation.swingOut))));
		
	isBags=true;
	}
		
	/**
	 * clearActions drops an unfinished slide-in, so a pick made mid-animation turns the panel
	 * around from where it is instead of running two moves at once.
	 */
	protected void hidePopUp(Group bags, float duration, Action action) {
		if (bags != null) {
			bags.clearActions();
			bags.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(game.weidth, game.height*0.252f, duration, Interpolation.swingIn))));
			isBags=false;
		}
	}
	
	public void hidePopUp(Group bags) {
		
		hidePopUp(bags, 0.7f, null);
	}
	
	public void setBags(int bagNumber) {
		
		// Clearing every list image first leaves at most one bag on screen; an image that is not a
		// child is simply not removed.
		for (int i=0;i<list.size();i++)
			gameScreenGroup.removeActor(list.get(i));
	
		gameScreen.drawAnim();
		
		// flush writes the index out so it is still there the next time these preferences are
		// read.
		Preferences bag=Gdx.app.getPreferences("bag");
		bag.putInteger("bagno",bagNumber);
		bag.flush();
		
		// Added last, the chosen bag is the group's final child and is drawn above those added
		// before it.
		gameScreenGroup.addActor(list.get(bagNumber));
		hidePopUp(bagsGroup);
	}
	
}
