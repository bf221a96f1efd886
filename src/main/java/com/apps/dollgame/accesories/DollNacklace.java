/*
 * Builds a slide-in picker panel of seven necklace buttons and seven matching necklace images
 * placed at the doll's neck, and puts the chosen necklace on the game screen. show lays out the
 * panel, appends the necklaces to the shared list and wires each button to setNacklace.
 * setNacklace clears the listed necklaces, saves the index under "nacklaceno", adds the chosen one
 * and slides the panel out. It also reads the saved hair index, so that the hair image from
 * DollHair's list is moved back above the newly added necklace.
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

public class DollNacklace extends Group {
	Image nacklace1, nacklace2, nacklace3, nacklace4, nacklace5, nacklace6,
			nacklace7;
	Image nacklaceBtn1, nacklaceBtn2, nacklaceBtn3, nacklaceBtn4,
			nacklaceBtn5, nacklaceBtn6, nacklaceBtn7;
	public Group nacklaceGroup;
	Image nacklaceBG;
	/**
	 * Static, so it is shared by every instance: it is set when the panel slides in and cleared
	 * when it slides out, and show skips the slide-in while it is set.
	 */
	public static boolean isNacklace;

	DollGame game;
	public Group gameScreenGroup;
	GameScreen gameScreen;
	/**
	 * list holds this picker's necklaces in button order. listHair is DollHair's own list, and it
	 * is only ever assigned in show.
	 */
	ArrayList<Image> list,listHair;
	DollHair dollHair;
	/**
	 * Field initializers run before the constructor body, so the saved hair index is first read at
	 * construction. setNacklace reads it again, so a later hair change is seen.
	 */
	Preferences hair = Gdx.app.getPreferences("hair");
	int numHair=hair.getInteger("hairno",-1);
	public DollNacklace(DollGame game,Group gameScreenGroup,ArrayList<Image> list,DollHair dollHair,GameScreen gameScreen) {
		this.game = game;
		this.gameScreenGroup = gameScreenGroup;
		this.gameScreen=gameScreen;
		this.list=list;
		this.dollHair=dollHair;
		show();
	}

	public void show() {
		// The hair list is captured only if a hair was already saved at construction and a
		// DollHair was supplied. Otherwise listHair stays null, and setNacklace never re-layers
		// the hair for this instance.
		if(numHair>=0&&dollHair!=null){
			listHair=dollHair.list;
			
		}
		nacklace1 = new Image(DollScreenAssets.nacklaceTexture1);
		nacklace1.setSize(game.weidth * .15f, game.height * .07f);
		nacklace1.setPosition(game.weidth * .42f, game.height * .706f);

		nacklace2 = new Image(DollScreenAssets.nacklaceTexture2);
		nacklace2.setSize(game.weidth * .121f, game.height * .0565f);
		nacklace2.setPosition(game.weidth * .435f, game.height * .7135f);

		nacklace3 = new Image(DollScreenAssets.nacklaceTexture3);
		nacklace3.setSize(game.weidth * .100f, game.height * .0458f);
		nacklace3.setPosition(game.weidth * .44f, game.height * .718f);

		nacklace4 = new Image(DollScreenAssets.nacklaceTexture4);
		nacklace4.setSize(game.weidth * .114f, game.height * .056f);
		nacklace4.setPosition(game.weidth * .435f, game.height * .7135f);

		nacklace5 = new Image(DollScreenAssets.nacklaceTexture5);
		nacklace5.setSize(game.weidth * .087f, game.height * .055f);
		nacklace5.setPosition(game.weidth * .45f, game.height * .716f);

		nacklace6 = new Image(DollScreenAssets.nacklaceTexture6);
		nacklace6.setSize(game.weidth * .121f, game.height * .0565f);
		nacklace6.setPosition(game.weidth * .435f, game.height * .7135f);

		nacklace7 = new Image(DollScreenAssets.nacklaceTexture7);
		nacklace7.setSize(game.weidth * .150f, game.height * .050f);
		nacklace7.setPosition(game.weidth * .42f, game.height * .7135f);

		nacklaceGroup=new Group();
		// Starts at x equal to the screen width, off the right edge, until showNacklaceGroup
		// slides it in.
		nacklaceGroup.setPosition(game.weidth, game.height*0.3f);
		
		nacklaceBG=new Image(AssetsLoader.whiteBgTexture);
		nacklaceBG.setSize(game.weidth*0.3f,game.height*0.5f);
		nacklaceBG.setPosition(nacklaceGroup.getWidth()*0.3f,nacklaceGroup.getHeight()*0.2f);
		
		nacklaceBtn1=new Image(DollScreenAssets.nacklaceTexture1);
		nacklaceBtn1.setSize(game.weidth*0.15f,game.height*0.1f);
		nacklaceBtn1.setPosition(game.weidth*0.0f,game.height*0.39f);
		
		nacklaceBtn2=new Image(DollScreenAssets.nacklaceTexture2);
		nacklaceBtn2.setSize(game.weidth*0.13f,game.height*0.1f);
		nacklaceBtn2.setPosition(game.weidth*0.16f,game.height*0.39f);

		nacklaceBtn3=new Image(DollScreenAssets.nacklaceTexture3);
		nacklaceBtn3.setSize(game.weidth*0.15f,game.height*0.1f);
		nacklaceBtn3.setPosition(game.weidth*0.0f,game.height*0.25f);
		
		nacklaceBtn4=new Image(DollScreenAssets.nacklaceTexture4);
		nacklaceBtn4.setSize(game.weidth*0.13f,game.height*0.1f);
		nacklaceBtn4.setPosition(game.weidth*0.16f,game.height*0.25f);

		nacklaceBtn5=new Image(DollScreenAssets.nacklaceTexture5);
		nacklaceBtn5.setSize(game.weidth*0.15f,game.height*0.1f);
		nacklaceBtn5.setPosition(game.weidth*0.0f,game.height*0.13f);
		
		nacklaceBtn6=new Image(DollScreenAssets.nacklaceTexture6);
		nacklaceBtn6.setSize(game.weidth*0.13f,game.height*0.1f);
		nacklaceBtn6.setPosition(game.weidth*0.16f,game.height*0.13f);


		// The seventh button sits alone in the bottom row, at x 0.07 of the width, between the two
		// columns above it.
		nacklaceBtn7=new Image(DollScreenAssets.nacklaceTexture7);
		nacklaceBtn7.setSize(game.weidth*0.15f,game.height*0.1f);
		nacklaceBtn7.setPosition(game.weidth*0.07f,game.height*0.01f);
		
		nacklaceGroup.addActor(nacklaceBG);
		nacklaceGroup.addActor(nacklaceBtn1);		
		nacklaceGroup.addActor(nacklaceBtn2);
		nacklaceGroup.addActor(nacklaceBtn3);
		nacklaceGroup.addActor(nacklaceBtn4);
		nacklaceGroup.addActor(nacklaceBtn5);
		nacklaceGroup.addActor(nacklaceBtn6);
		nacklaceGroup.addActor(nacklaceBtn7);
		addActor(nacklaceGroup);
		
		if(!isNacklace){
			showNacklaceGroup(nacklaceGroup);
		}

		
		// setNacklace indexes this list from 0, so each button shows its own necklace only when
		// the list arrives empty.
		list.add(nacklace1);
		list.add(nacklace2);
		list.add(nacklace3);
		list.add(nacklace4);
		list.add(nacklace5);
		list.add(nacklace6);
		list.add(nacklace7);
		
		// Each button passes its own number minus one, matching the order in which the necklaces
		// were appended.
		nacklaceBtn1.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setNacklace(0);				
			}
		});

		nacklaceBtn2.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setNacklace(1);	
			
			}
		});

		nacklaceBtn3.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setNacklace(2);	
			}
		});
		nacklaceBtn4.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setNacklace(3);	
			}
		});
		nacklaceBtn5.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setNacklace(4);	
			}
		});
		nacklaceBtn6.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setNacklace(5);	
			}
		});
		nacklaceBtn7.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setNacklace(6);	
			}
		});
	}
	
	/**
	 * Slides the panel from x = width to x = 0.7 of the width over one second. On a
	 * 1000-pixel-wide screen, that is from 1000 to 700.
	 */
	protected void showNacklaceGroup(Group nacklaceGroup) {
		nacklaceGroup.addAction(sequence(visible(true), parallel(moveTo(
				game.weidth*0.7f, game.height*0.3f, 1f, swingOut))));
		isNacklace = true;
		
	}
	
	protected void hidePopUp(Group nacklaceGroup, float time, Action action) {
		if (nacklaceGroup != null) {

			// Clearing first cancels a slide-in that is still running, so only the slide-out moves
			// the panel.
			nacklaceGroup.clearActions();
			nacklaceGroup.addAction(Actions.sequence(parallel(moveTo(
					game.weidth, game.height*0.3f, time,
					Interpolation.swingIn))));
					isNacklace = false;
		}
	}

	public void hidePopUp(Group nacklaceGroup) {
		hidePopUp(nacklaceGroup,0.7f,null);
	}
	
	/**
	 * Works through the game-screen group's child order. Removing all necklaces and then adding
	 * the chosen one puts it last, and scene2d draws later children on top, so the necklace now
	 * covers the hair.
	 */
	public void setNacklace(int nacklaceNumber) {		
		for(int i=0;i<list.size();i++){
			gameScreenGroup.removeActor(list.get(i));
		}		
		gameScreen.drawAnim();
		

		Preferences nacklace = Gdx.app.getPreferences("nacklace");
		nacklace.putInteger("nacklaceno", nacklaceNumber);
		nacklace.flush();
		gameScreenGroup.addActor(list.get(nacklaceNumber));
		
		// redraw the saved hair on top of the new necklace
		numHair=hair.getInteger("hairno",-1);
		// Removing and re-adding the hair moves it to the end of the child list, so it draws over
		// the necklace. For example, a saved hairno of 3 re-adds listHair.get(3). The default of
		// -1 means no hair was ever chosen, so nothing moves.
		if(numHair>=0&&listHair!=null){
			gameScreenGroup.removeActor(listHair.get(numHair));
			gameScreenGroup.addActor(listHair.get(numHair));
		}
		// Slides the panel out over 0.7 seconds once the swap is done.
		hidePopUp(nacklaceGroup);
		
	}
}
