/*
 * Builds a sandal picker popup that slides in from the right edge of the screen. When one of its
 * six buttons is tapped, the doll's current sandal image on the shared game-screen group is
 * replaced, and the choice is saved to preferences. The saved dress, necklace and hair images are
 * then re-added so they stay layered above the sandal. The static isSandel flag records whether
 * the popup is out and decides whether show slides it in.
 */
package com.apps.dollgame.accesories;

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

public class DollSandel extends Group {

	Preferences dress;
	int numDress;

	Preferences nacklace;
	int numNacklace;

	Preferences hair;
	int numHair;

    DollGame game;
    ArrayList<Image> list, listDress, listNacklace, listHair;
    GameScreen gameScreen;
    DollScreen dollScreen;

    public Group sandelGroup, gameScreenGroup;
    Image  sandel1,  sandel2,  sandel3,  sandel4,  sandel5,  sandel6;
    Image sandelBG;
    Image defaultSandel;
    /**
     * Static, so it is shared by every instance. It is set true by showSandelGroup and false by
     * hidePopUp, and show only slides the popup in while it is false.
     */
    public static boolean isSandel;

    DollDress dollDress;
    DollNacklace dollNacklace;
    DollHair dollHair;


	Image sandelBtn1, sandelBtn2, sandelBtn3, sandelBtn4, sandelBtn5, sandelBtn6;
    /**
     * Reads the saved dress, necklace and hair choices, where -1 means nothing is saved. setSandel
     * reads them again, so a choice saved later is seen.
     */
    public DollSandel(DollGame game, Group gameScreenGroup, ArrayList<Image> list, DollDress dollDress, DollNacklace dollNacklace, DollHair dollHair, DollScreen dollScreen, GameScreen gameScreen) {
		dress = Gdx.app.getPreferences("dress");
		numDress = dress.getInteger("dressno", -1);

		nacklace = Gdx.app.getPreferences("nacklace");
		numNacklace = nacklace.getInteger("nacklaceno", -1);

		hair = Gdx.app.getPreferences("hair");
		numHair = hair.getInteger("hairno", -1);

        this.game = game;
        this.gameScreenGroup = gameScreenGroup;
        this.gameScreen = gameScreen;
        this.list = list;
        this.dollDress = dollDress;
        this.dollNacklace = dollNacklace;
        this.dollHair = dollHair;
        this.dollScreen = dollScreen;
        show();
		System.out.println("nack" + numNacklace);
    }


    public void show() {
		// Each item list is taken only when a saved index exists and its owner is non-null.
		// Otherwise the field stays null and setSandel skips re-layering that item.
		if (numDress >= 0 && dollDress != null) listDress = dollDress.list;
		if (numNacklace >= 0 && dollNacklace != null) listNacklace = dollNacklace.list;
		if (numHair >= 0 && dollHair != null) listHair = dollHair.list;

        // The screen's own sandal image is appended last to the list, at index 6, which no button
        // passes to setSandel.
        defaultSandel = dollScreen.sandel1;

        sandel1 = new Image(DollScreenAssets.sandelTexture1);
        sandel1.setSize(0.31f * game.weidth, 0.076f * game.height);
        sandel1.setPosition(0.277f * game.weidth, 0.285f * game.height);

		sandel2 = new Image(DollScreenAssets.sandelTexture2);
		sandel2.setSize(0.3048f * game.weidth, 0.067f * game.height);
		sandel2.setPosition(0.2748f * game.weidth, 0.284f * game.height);

		sandel3 = new Image(DollScreenAssets.sandelTexture3);
		sandel3.setSize(0.284f * game.weidth, 0.062f * game.height);
		sandel3.setPosition(0.29f * game.weidth, 0.285f * game.height);

		sandel4 = new Image(DollScreenAssets.sandelTexture4);
		sandel4.setSize(0.29f * game.weidth, 0.069f * game.height);
		sandel4.setPosition(0.285f * game.weidth, 0.287f * game.height);

		sandel5 = new Image(DollScreenAssets.sandelTexture5);
		sandel5.setSize(0.29f * game.weidth, 0.069f * game.height);
		sandel5.setPosition(0.285f * game.weidth, 0.287f * game.height);

		sandel6 = new Image(DollScreenAssets.sandelTexture6);
		sandel6.setSize(0.31f * game.weidth, 0.0654f * game.height);
		sandel6.setPosition(0.271f * game.weidth, 0.285f * game.height);

        sandelGroup = new Group();
        // The group starts at x = game.weidth, just past the right edge, so it is off screen until
        // showSandelGroup moves it to 0.7 of the width.
        sandelGroup.setPosition(game.weidth, game.height * 0.3f);

		sandelBG = new Image(AssetsLoader.whiteBgTexture);
		sandelBG.setSize(game.weidth * 0.3f, game.height * 0.353f);
        // The group has not been sized at this point, so both products are zero and the background
        // sits at the group origin.
        sandelBG.setPosition(sandelGroup.getWidth() * 0.3f, sandelGroup.getHeight() * 0.2f);

		sandelBtn1 = new Image(DollScreenAssets.sandelBtnTexture1);
		sandelBtn1.setSize(game.weidth * 0.15f, game.height * 0.1f);
		sandelBtn1.setPosition(game.weidth * 0, game.height * 0.25f);

		sandelBtn2 = new Image(DollScreenAssets.sandelBtnTexture2);
		sandelBtn2.setSize(game.weidth * 0.13f, game.height * 0.1f);
		sandelBtn2.setPosition(game.weidth * 0.154f, game.height * 0.25f);

		sandelBtn3 = new Image(DollScreenAssets.sandelBtnTexture3);
		sandelBtn3.setSize(game.weidth * 0.15f, game.height * 0.1f);
		sandelBtn3.setPosition(game.weidth * 0, game.height * 0.13f);

		sandelBtn4 = new Image(DollScreenAssets.sandelBtnTexture4);
		sandelBtn4.setSize(game.weidth * 0.13f, game.height * 0.1f);
		sandelBtn4.setPosition(game.weidth * 0.160f, game.height * 0.13f);

		sandelBtn5 = new Image(DollScreenAssets.sandelBtnTexture5);
		sandelBtn5.setSize(game.weidth * 0.15f, game.height * 0.1f);
		sandelBtn5.setPosition(game.weidth * 0, game.height * 0.010f);

		sandelBtn6 = new Image(DollScreenAssets.sandelBtnTexture6);
		sandelBtn6.setSize(game.weidth * 0.137f, game.height * 0.105f);
		sandelBtn6.setPosition(game.weidth * 0.160f, game.height * 0.010f);

        // The background is added before the buttons so it draws beneath them.
        sandelGroup.addActor(sandelBG);

		sandelGroup.addActor(sandelBtn1);
		sandelGroup.addActor(sandelBtn2);
		sandelGroup.addActor(sandelBtn3);
		sandelGroup.addActor(sandelBtn4);
		sandelGroup.addActor(sandelBtn5);
		sandelGroup.addActor(sandelBtn6);

        addActor(sandelGroup);

        if (!isSandel) showSandelGroup(sandelGroup);

		// setSandel indexes this list by position, so button n (passing n - 1) must line up with
		// the order these images are added.
		list.add(sandel1);
		list.add(sandel2);
		list.add(sandel3);
		list.add(sandel4);
		list.add(sandel5);
		list.add(sandel6);
		list.add(defaultSandel);

        sandelBtn1.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                setSandel(0);
            }
        });

		sandelBtn2.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setSandel(1);
			}
		});

		sandelBtn3.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setSandel(2);
			}
		});

		sandelBtn4.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setSandel(3);
			}
		});

		sandelBtn5.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setSandel(4);
			}
		});

		sandelBtn6.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setSandel(5);
			}
		});
    }

    protected void showSandelGroup(Group sandelGroup) {
        // Makes the group visible, then moves it over one second with a swing-out ease to 0.7 of
        // the width.
        sandelGroup.addAction(Actions.sequence(Actions.visible(true), Actions.parallel(Actions.moveTo(game.weidth * 0.7f, game.height * 0.3f, 1, Interpolation.swingOut))));
        isSandel = true;
    }

    protected void hidePopUp(Group group, float time, Action action) {
        if (group != null) {
            // Clears any slide-in that is still running, so the two moves do not compete for the
            // position.
            group.clearActions();
            // Moves the group back to x = game.weidth, the same off-screen spot where show placed
            // it.
            group.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(game.weidth, game.height * 0.3f, time, Interpolation.swingIn))));
            isSandel = false;
        }
    }

    /**
     * Uses a default slide-out time of 0.7 seconds.
     */
    public void hidePopUp(Group group) {
        hidePopUp(group, 0.7f, null);
    }

    public void setSandel(int sandelNumber) {
        // Removes every image in the list from the group, including the default one, so only the
        // chosen sandal is left after the add below.
        for (int i = 0; i < list.size(); i++) {
            gameScreenGroup.removeActor(list.get(i));
        }
        gameScreen.drawAnim();
        Preferences sandel = Gdx.app.getPreferences("sandel");
        sandel.putInteger("sandelno", sandelNumber);
        // Flushes so the choice is written out rather than only held in memory.
        sandel.flush();
        // For example, tapping sandelBtn3 passes 2, which adds sandel3.
        gameScreenGroup.addActor(list.get(sandelNumber));
		// Reads the saved indices again because the other pickers may have saved a new choice
		// since construction.
		numDress = dress.getInteger("dressno", -1);
		numNacklace = nacklace.getInteger("nacklaceno", -1);
		numHair = hair.getInteger("hairno", -1);
		if (numDress >= 0 && listDress != null) {
			// Removing and re-adding moves the actor to the end of the group's children, so it
			// draws after, and so above, the sandal just added. If it was not in the group, the
			// remove does nothing and the add still places it.
			gameScreenGroup.removeActor(listDress.get(numDress));
			gameScreenGroup.addActor(listDress.get(numDress));
		}
		if (numNacklace >= 0 && listNacklace != null) {
			gameScreenGroup.removeActor(listNacklace.get(numNacklace));
			gameScreenGroup.addActor(listNacklace.get(numNacklace));
		}
		if (numHair >= 0 && listHair != null) {
			gameScreenGroup.removeActor(listHair.get(numHair));
			gameScreenGroup.addActor(listHair.get(numHair));
		}
        // Slides the popup back off screen once a sandal has been chosen.
        hidePopUp(sandelGroup);
    }
}
