/*
 * Builds a slide-in picker of eight dress thumbnails and eight full-size dress images, and keeps a
 * saved necklace and hair drawn above whichever dress is chosen. Field initializers read the saved
 * necklace and hair indices. The constructor stores the shared group, image list and
 * collaborators, then runs show, which borrows the necklace and hair image lists, lays out both
 * image sets, appends the dresses to the list and wires each thumbnail to setDress with its index.
 * setDress swaps the dress, saves its index, re-layers necklace and hair and slides the panel out;
 * the static isDress flag tracks whether a panel is open.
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

public class DollDress extends Group {
	
	public Group dressGroup;
	Image dressBtn1,dressBtn2,dressBtn3,dressBtn4,dressBtn5,dressBtn6,dressBtn7,dressBtn8;
	Image dress1,dress2,dress3,dress4,dress5,dress6,dress7,dress8;
	Image dressBG;
	DollGame game;
	
	public Group gameScreenGroup;
	ArrayList <Image> list;
	GameScreen gameScreen;
	public static boolean isDress;
	/**
	 * Borrowed from the DollNacklace and DollHair lists; each is set only when show finds a saved
	 * index and a non-null owner, and while one is null setDress skips that item.
	 */
	ArrayList <Image> listNacklace,listHair;
	
	/**
	 * Field initializers run before the constructor body. The necklace and hair indices are read
	 * there and again in setDress; -1 means nothing saved.
	 */
	Preferences nacklacePrefs=Gdx.app.getPreferences("nacklace");
	int numNacklace=nacklacePrefs.getInteger("nacklaceno",-1);
	
	Preferences hair=Gdx.app.getPreferences("hair");
	int numHair=hair.getInteger("hairno",-1);
	
	DollHair dollHair;
	DollNacklace dollNacklace;
	
	public DollDress(final DollGame game,Group gameScreenGroup,ArrayList <Image> list,DollNacklace dollNacklace,GameScreen gameScreen,DollHair dollHair) {
	
		this.game=game;
		this.gameScreenGroup=gameScreenGroup;
		this.list=list;
		this.dollNacklace=dollNacklace;
		this.gameScreen=gameScreen;
		this.dollHair=dollHair;
		show();
	}
	
	public void show() {
		
		if (numNacklace>=0&&dollNacklace!=null)
			listNacklace=dollNacklace.list;
		
		if (numHair>=0&&dollHair!=null)
			listHair=dollHair.list;
	
		
		// Full-size dresses differ in size and offset: dress2 is 0.7 by 0.447 of the screen at x
		// 0.16, while dress1 is only 0.37 by 0.3 at x 0.29.
		dress1=new Image(DollScreenAssets.dressTexture1);
		dress1.setSize(game.weidth*0.37f, game.height*0.3f);
		dress1.setPosition(game.weidth*0.29f,game.height*0.475f);
		
		dress2=new Image(DollScreenAssets.dressTexture2);
		dress2.setSize(game.weidth*0.7f, game.height*0.447f);
		dress2.setPosition(game.weidth*0.16f,game.height*0.278f);
		
		dress3=new Image(DollScreenAssets.dressTexture3);
		dress3.setSize(game.weidth*0.37f, game.height*0.25f);
		dress3.setPosition(game.weidth*0.345f,game.height*0.475f);
		
		dress4=new Image(DollScreenAssets.dressTexture4);
		dress4.setSize(game.weidth*0.61f, game.height*0.447f);
		dress4.setPosition(game.weidth*0.205f,game.height*0.278f);
		
		dress5=new Image(DollScreenAssets.dressTexture5);
		dress5.setSize(game.weidth*0.783f, game.height*0.449f);
		dress5.setPosition(game.weidth*0.105f,game.height*0.279f);
		
		dress6=new Image(DollScreenAssets.dressTexture6);
		dress6.setSize(game.weidth*0.61f, game.height*0.447f);
		dress6.setPosition(game.weidth*0.183f,game.height*0.278f);
		
		dress7=new Image(DollScreenAssets.dressTexture7);
		dress7.setSize(game.weidth*0.6f, game.height*0.47f);
		dress7.setPosition(game.weidth*0.211f,game.height*0.278f);
		
		dress8=new Image(DollScreenAssets.dressTexture8);
		dress8.setSize(game.weidth*0.63f, game.height*0.468f);
		dress8.setPosition(game.weidth*0.228f,game.height*0.28f);
		
		dressGroup=new Group();
		// Starts just past the right edge; showDressGroup moves it to 0.7 of the width at the same
		// height, so with width 480 and height 800 it slides from (480, 240) to (336, 240).
		dressGroup.setPosition(game.weidth, game.height*0.3f);
		
		dressBG=new Image(AssetsLoader.whiteBgTexture);
		dressBG.setSize(game.weidth*0.3f, game.height*0.5f);
		// A new Group has zero size, so the background lands at the panel origin; it is 0.3 of the
		// width wide and half the height tall, covering the four thumbnail rows.
		dressBG.setPosition(dressGroup.getWidth()*0.3f, dressGroup.getHeight()*0.2f);
	
		// Two columns at x 0 and 0.16 of the width and four rows at 0.39, 0.25, 0.13 and 0.01 of
		// the height, each 0.1 tall, so the top row ends at 0.49, just under the 0.5 background.
		dressBtn1=new Image(DollScreenAssets.dressTexture1);
		dressBtn1.setSize(game.weidth*0.15f, game.height*0.1f);
		dressBtn1.setPosition(game.weidth*0,game.height*0.39f);
		
		dressBtn2=new Image(DollScreenAssets.dressTexture2);
		dressBtn2.setSize(game.weidth*0.13f, game.height*0.1f);
		dressBtn2.setPosition(game.weidth*0.16f,game.height*0.39f);
		
		dressBtn3=new Image(DollScreenAssets.dressTexture3);
		dressBtn3.setSize(game.weidth*0.15f, game.height*0.1f);
		dressBtn3.setPosition(game.weidth*0,game.height*0.25f);
		
		dressBtn4=new Image(DollScreenAssets.dressTexture4);
		dressBtn4.setSize(game.weidth*0.13f, game.height*0.1f);
		dressBtn4.setPosition(game.weidth*0.16f,game.height*0.25f);
		
		dressBtn5=new Image(DollScreenAssets.dressTexture5);
		dressBtn5.setSize(game.weidth*0.15f, game.height*0.1f);
		dressBtn5.setPosition(game.weidth*0,game.height*0.13f);
		
		dressBtn6=new Image(DollScreenAssets.dressTexture6);
		dressBtn6.setSize(game.weidth*0.13f, game.height*0.1f);
		dressBtn6.setPosition(game.weidth*0.16f,game.height*0.13f);
		
		dressBtn7=new Image(DollScreenAssets.dressTexture7);
		dressBtn7.setSize(game.weidth*0.15f, game.height*0.1f);
		dressBtn7.setPosition(game.weidth*0,game.height*0.01f);
		
		dressBtn8=new Image(DollScreenAssets.dressTexture8);
		dressBtn8.setSize(game.weidth*0.13f, game.height*0.1f);
		dressBtn8.setPosition(game.weidth*0.16f,game.height*0.01f);
		
		
		dressGroup.addActor(dressBG);
		dressGroup.addActor(dressBtn1);
		dressGroup.addActor(dressBtn2);
		dressGroup.addActor(dressBtn3);
		dressGroup.addActor(dressBtn4);
		dressGroup.addActor(dressBtn5);
		dressGroup.addActor(dressBtn6);
		dressGroup.addActor(dressBtn7);
		dressGroup.addActor(dressBtn8);
		addActor(dressGroup);
	
			// Because isDress is static, a panel already flagged open by any instance keeps this
			// one parked off-screen.
			if (!isDress) {
				showDressGroup(dressGroup);
			}
		
		// setDress indexes this list with 0 to 7, which reach dress1 to dress8 only if the list is
		// empty before these additions.
		list.add(dress1);
		list.add(dress2);
		list.add(dress3);
		list.add(dress4);
		list.add(dress5);
		list.add(dress6);
		list.add(dress7);
		list.add(dress8);
			
		dressBtn1.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(0);
			}
		});
		
		dressBtn2.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(1);
			}
		});
		
		dressBtn3.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(2);
			}
		});
		
		dressBtn4.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(3);
			}
		});
		
		dressBtn5.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(4);
			}
		});
		
		dressBtn6.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(5);
			}
		});
		
		dressBtn7.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(6);
			}
		});
		
		dressBtn8.addListener(new ClickListener() {
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				setDress(7);
			}
		});
		
	}
	
	/**
	 * isDress is set as soon as the move is queued; swingOut makes the panel overshoot 0.7 of the
	 * width before settling.
	 */
	protected void showDressGroup(Group dress) {
		
		dress.addAction(Actions.sequence(Actions.visible(true), 
			Actions.parallel(Actions.moveTo(game.weidth*0.7f, game.height*0.3f, 1, Interpolation.swingOut))));
		
	
	isDress=true;
	}
		
	/**
	 * Clearing actions first stops an unfinished slide-in so the slide-out starts from the current
	 * position; isDress is cleared at once, before the panel is off-screen.
	 */
	protected void hidePopUp(Group dress, float duration, Action action) {
		if (dress != null) {
			dress.clearActions();
			dress.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(game.weidth, game.height*0.3f, duration, Interpolation.swingIn))));
			isDress=false;
		}
	}
	
	public void hidePopUp(Group dressGroup) {
		
		hidePopUp(dressGroup, 0.7f, null);
	}
	
	/**
	 * Unlike setBags, this adds the chosen dress before calling gameScreen.drawAnim, then
	 * re-layers the accessories and hides the panel.
	 */
	public void setDress(int dressNumber) {
		
		// Clears every image in the list from the screen so at most one dress is shown; an image
		// that is not a child is simply not removed.
		for (int i=0;i<list.size();i++)
			gameScreenGroup.removeActor(list.get(i));
	
		// flush writes the index out so it is still there the next time these preferences are
		// read.
		Preferences dress=Gdx.app.getPreferences("dress");
		dress.putInteger("dressno",dressNumber);
		dress.flush();
		
		// The new dress becomes the group's last child and so covers anything added earlier,
		// including a necklace or hair already on screen.
		gameScreenGroup.addActor(list.get(dressNumber));
		gameScreen.drawAnim();
		
		// re-add the saved necklace and hair so they are drawn above the new dress
		numNacklace=nacklacePrefs.getInteger("nacklaceno",-1);
		numHair=hair.getInteger("hairno",-1);
		// Indices are re-read because the preferences may have changed since construction.
		// Removing and adding moves the item to the end of the child list: with necklace index 2
		// saved, listNacklace.get(2) ends up after the dress and is drawn over it.
		if (numNacklace>=0&&listNacklace!=null){
			gameScreenGroup.removeActor(listNacklace.get(numNacklace));
			gameScreenGroup.addActor(listNacklace.get(numNacklace));
		}
		
		if (numHair>=0&&listHair!=null){
			gameScreenGroup.removeActor(listHair.get(numHair));
			gameScreenGroup.addActor(listHair.get(numHair));
		}
		
		hidePopUp(dressGroup);
	}
	
}
