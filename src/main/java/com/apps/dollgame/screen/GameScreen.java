/*
 * Runs the make-up part of the doll game as a libGDX screen. show() builds the background, doll,
 * table and next button into gameScreenGroup, stores -1 as the selection for six make-up kinds,
 * and opens the first kit. Each kit's draw method writes its step number (1 to 9) to the
 * "firstMakeup" preferences, and the next button reads that number back to hide the current kit
 * and draw the next one. After step 9 it hands the doll and group to DollScreen. drawAnim is a
 * public helper that fires a burst of spinning, fading particle images from near the doll's face.
 */
package com.apps.dollgame.screen;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.TextAnim;
import com.apps.dollgame.kit.MakeUpKit;
import com.apps.dollgame.kit.MakeUpKitBlush;
import com.apps.dollgame.kit.MakeUpKitEyeBrow;
import com.apps.dollgame.kit.MakeUpKitEyeLash;
import com.apps.dollgame.kit.MakeUpKitEyeShadow;
import com.apps.dollgame.kit.MakeUpKitLips;
import com.apps.dollgame.kit.MakeUpKitRatina;
import com.apps.dollgame.kit.MakeUpKitThree;
import com.apps.dollgame.kit.MakeUpKitTwo;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.GameAssets;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Timer;

public class GameScreen implements Screen {

    private Stage stage;
    private DollGame game;
    public Image nextButton;
    public Image backButton;
    Texture newTexture;
    protected Image bg;
    protected Group gameScreenGroup;
    protected Group mainGroup;
    protected Group particle;
    static public boolean hair;
    Group group;
    Label text;
    Label label;
    private int count;
    Timer timer;
    public GameScreen(final DollGame myGame) {
        this.game = myGame;
    }

    protected Image table, table2;

    String string;
    TextAnim anim;

    protected GameScreen screen;
    Doll doll;
    MakeUpKit makeUpKit;

    private boolean makeupfirst;
    private boolean makeupSecond;
    private boolean makeupThird;
    MakeUpKitTwo makeUpKitTwo;
    MakeUpKitThree makeUpKitThree;
    MakeUpKitEyeShadow makeUpKitEyeShadow;
    MakeUpKitEyeLash makeUpKitEyeLash;
    MakeUpKitEyeBrow makeUpKitEyeBrow;
    MakeUpKitLips makeUpKitLips;
    MakeUpKitBlush makeUpKitBlush;
    MakeUpKitRatina makeUpKitLense;
    Image anim1;
    Image anim2;
    Image anim3;
    Image anim4;
    Image anim5;
    Image anim6;
    Image anim7;
    Image anim8;
    Image anim9;
    Image anim10;
    Image anim11;
    Image anim12;
    Image anim13;
    Image anim14;
    Image anim15;

    private void drawDoll() {
        doll = new Doll(game, gameScreenGroup);
        // The doll sits at x 0 and is lifted to 57% of the screen height; with game.height 800
        // that puts its origin at y 456.
        doll.setPosition(0, game.height * 0.57f);
        gameScreenGroup.addActor(doll);
    }

    BitmapFont font;

    @Override
    public void show() {

        gameScreenGroup = new Group();

        bg = new Image(GameAssets.backGroundTexture);
        // The background is 20% taller than the screen (800 becomes 960), so it still fills the
        // view if the group is shifted vertically.
        bg.setSize(game.weidth, game.height * 1.2f);
        gameScreenGroup.addActor(bg);

        nextButton = new Image(CommonAssets.nextButtonTexture);
        nextButton.setSize(game.weidth * 0.15f, game.height * 0.07f);
        // The button spans 0.82 to 0.97 of the width, so it stays inside the right edge; with
        // game.weidth 480 it sits at x 393.6 and is 72 wide.
        nextButton.setPosition(game.weidth * 0.82f, game.height * 0.4f);
        gameScreenGroup.addActor(nextButton);

        game.showBannerAds();

        game.addPromotion();
        game.interestitialAdsChartBoost();

        // The group goes onto the game's shared stage, which render() acts on and draws each
        // frame; every later actor added to the stage is drawn above this group.
        game.getStage().addActor(gameScreenGroup);

        anim = new TextAnim(game);

        table = new Image(GameAssets.tableTexture);
        table.setWidth(game.weidth);
        table.setHeight(game.height * 0.3f);

        drawDoll();
        // The table is added after the doll, and a Group draws its children in the order they were
        // added, so the table covers the lower part of the doll.
        gameScreenGroup.addActor(table);
        // Each time show() runs, these calls store -1 as the selection for lips, lens, lash,
        // blush, eye shadow and eyebrow. They run before any kit is built, so values from an
        // earlier session are replaced first.
        lipsDataSave();
        eyeLenseDataSave();
        eyeLashDataSave();
        blushDataSave();
        eyeShadowDataSave();
        eyeBrowDataSave();

        // Builds kit one and stores kitnumber 1. The next-button handler depends on that value to
        // know where the sequence starts.
        drawMakeUpKit();
        anim.firstScreenAnim();

        // The listener sits on the whole stage. BACK (Android back key) or BACKSPACE opens the
        // leave popup, and returning true marks the key as handled. Other keys fall through to
        // ClickListener's default handling.
        game.getStage().addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.BACKSPACE) {
                    game.popUp.showLeavePopup(game.getStage()," ","Are you Leaving the Game");
                    return true;
                }
                return super.keyDown(event, keycode);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Touches are passed straight to ClickListener's default handling.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        System.out.println("save value:::::::  " + makeupfirst + "  " + makeupSecond + "  " + makeupThird);
        nextButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                AudioManager.getInstance().playButtonTapSound();
                // the saved kit number tells which kit is showing; swap it for the next one
                Preferences preferences = Gdx.app.getPreferences("firstMakeup");
                // Reads 0 when the key was never written. With 0, or any value above 9, no branch
                // below matches, so the click only plays the tap sound.
                int kitNumber = preferences.getInteger("kitnumber", 0);

                // Each branch hides the kit for the stored step and draws the next one, and the
                // draw method stores the new step. For example, a click at step 4 hides eye shadow
                // and draws eye lash, which writes 5. The following click then takes the kitNumber
                // == 5 branch.
                if (kitNumber == 1) {
                    hideMakeUpKit();
                    drawMakeUpKitTwo();
                } else if (kitNumber == 2) {
                    hideMakeUpKitTwo();
                    drawMakeUpKitThree();
                } else if (kitNumber == 3) {
                    hideMakeUpKitThree();
                    AudioManager.getInstance().playOKWellSound();
                    drawMakeUpKitEyeShadow();
                    anim.secondScreenAnim();
                    game.showInterstitialAds();

                } else if (kitNumber == 4) {
                    hideMakeUpKitEyeShadow();
                    drawMakeUpKitEyeLash();
                } else if (kitNumber == 5) {
                    hideMakeUpKitEyeLash();
                    drawMakeUpKitEyeBrow();
                } else if (kitNumber == 6) {
                    hideMakeUpKitEyeBrow();
                    drawMakeUpKitLips();
                } else if (kitNumber == 7) {
                    hideMakeUpKitLips();
                    game.showInterstitialAds();
                    AudioManager.getInstance().playOKWellSound();
                    drawMakeUpKitBlush();
                } else if (kitNumber == 8) {
                    hideMakeUpKitBlush();
                    drawMakeUpKitLense();
                } else if (kitNumber == 9) {
                    hideMakeUpKitLense();
                    AudioManager.getInstance().playOKWellSound();
                    // The last step passes this screen and its group to DollScreen, so the doll
                    // built here is carried forward instead of being rebuilt.
                    game.setScreen(new DollScreen(game, GameScreen.this, gameScreenGroup));
                    game.showInterstitialAds();

                }
            }
        });
    }

    /**
     * Like every kit draw method, this adds the kit straight to the stage, not to gameScreenGroup,
     * so the kit is drawn over the doll and table. The stored step is flushed at once, so the next
     * click reads the new value.
     */
    private void drawMakeUpKit() {
        makeUpKit = new MakeUpKit(game, this);
        game.getStage().addActor(makeUpKit);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 1);
        preferences.flush();
    }

    private void hideMakeUpKit() {
        // Slides the kit's facialGroup to x = -game.weidth, one screen width to the left, over 1
        // second with sine easing. faceGroup is removed at once rather than after the slide.
        makeUpKit.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
        System.out.println("remove makeUpKit");
        makeUpKit.faceGroup.remove();
    }

    private void drawMakeUpKitTwo() {
        makeUpKitTwo = new MakeUpKitTwo(game, this);
        game.getStage().addActor(makeUpKitTwo);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 2);
        preferences.flush();
    }

    private void hideMakeUpKitTwo() {
        // Same slide-out as kit one: facialGroup leaves to the left over 1 second while faceGroup
        // is removed immediately.
        makeUpKitTwo.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
        makeUpKitTwo.faceGroup.remove();
        System.out.println("remove makeUpKitTwo");
    }

    private void drawMakeUpKitThree() {
        // Kit three is also given the doll and gameScreenGroup, and its instance is kept because
        // the eyebrow kit is built with it later.
        makeUpKitThree = new MakeUpKitThree(game, doll, gameScreenGroup, this);

        game.getStage().addActor(makeUpKitThree);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 3);
        preferences.flush();
    }

    private void hideMakeUpKitThree() {
        // Only facialGroup is slid off here; no group of kit three is removed.
        makeUpKitThree.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
        System.out.println("remove makeUpKitTwo");
    }

    private void drawMakeUpKitEyeShadow() {
        // Step 4, reached from step 3 together with secondScreenAnim and an interstitial ad.
        makeUpKitEyeShadow = new MakeUpKitEyeShadow(game, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitEyeShadow);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 4);
        preferences.flush();
    }

    private void hideMakeUpKitEyeShadow() {
        // Slides the eye-shadow kit off to the left; the kit itself stays on the stage.
        makeUpKitEyeShadow.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
    }

    private void drawMakeUpKitEyeLash() {
        // Plays the wow sound before the eye-lash kit is built and stored as step 5.
        AudioManager.getInstance().wowSound();
        makeUpKitEyeLash = new MakeUpKitEyeLash(game, doll, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitEyeLash);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 5);
        preferences.flush();
    }

    private void hideMakeUpKitEyeLash() {
        makeUpKitEyeLash.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
    }

    private void drawMakeUpKitEyeBrow() {
        // Takes makeUpKitThree, so the kit-three instance must already exist. The click chain
        // guarantees this because step 3 always runs before step 6.
        makeUpKitEyeBrow = new MakeUpKitEyeBrow(game, doll, makeUpKitThree, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitEyeBrow);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 6);
        preferences.flush();
    }

    private void hideMakeUpKitEyeBrow() {
        makeUpKitEyeBrow.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
    }

    private void drawMakeUpKitLips() {
        // Step 7 kit, given the shared group and this screen.
        makeUpKitLips = new MakeUpKitLips(game, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitLips);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 7);
        preferences.flush();
    }

    /**
     * Plays the star sound and places 15 particle images around x = 0.48 of the width and y = 0.55
     * to 0.65 of the height. It then sends them outward while they spin and fade. Because each
     * call creates new images, overlapping calls produce separate bursts.
     */
    public void drawAnim() {
        AudioManager.getInstance().playStarSound();

        anim1 = new Image(GameAssets.particleTexture1);
        // anim1, anim5, anim6 and anim10 are sized from the width in both directions, so they stay
        // square. The others use the width for one side and the height for the other, so their
        // shape follows the screen's aspect ratio.
        anim1.setSize(game.weidth * 0.025f, game.weidth * 0.025f);
        anim1.setPosition(game.weidth * 0.48f, game.height * 0.61f);
        gameScreenGroup.addActor(anim1);
        anim2 = new Image(GameAssets.particleTexture2);
        anim2.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim2.setPosition(game.weidth * 0.48f, game.height * 0.61f);
        gameScreenGroup.addActor(anim2);
        anim3 = new Image(GameAssets.particleTexture3);
        anim3.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim3.setPosition(game.weidth * 0.48f, game.height * 0.63f);
        gameScreenGroup.addActor(anim3);
        anim4 = new Image(GameAssets.particleTexture4);
        anim4.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim4.setPosition(game.weidth * 0.48f, game.height * 0.6f);
        gameScreenGroup.addActor(anim4);
        anim5 = new Image(GameAssets.particleTexture5);
        anim5.setSize(game.weidth * 0.03f, game.weidth * 0.03f);
        anim5.setPosition(game.weidth * 0.48f, game.height * 0.65f);
        gameScreenGroup.addActor(anim5);


        anim6 = new Image(GameAssets.particleTexture1);
        anim6.setSize(game.weidth * 0.025f, game.weidth * 0.025f);
        anim6.setPosition(game.weidth * 0.48f, game.height * 0.62f);
        gameScreenGroup.addActor(anim6);
        anim7 = new Image(GameAssets.particleTexture2);
        anim7.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim7.setPosition(game.weidth * 0.48f, game.height * 0.55f);
        gameScreenGroup.addActor(anim7);
        anim8 = new Image(GameAssets.particleTexture3);
        anim8.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim8.setPosition(game.weidth * 0.48f, game.height * 0.55f);
        gameScreenGroup.addActor(anim8);
        anim9 = new Image(GameAssets.particleTexture4);
        anim9.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim9.setPosition(game.weidth * 0.48f, game.height * 0.603f);
        gameScreenGroup.addActor(anim9);

        anim10 = new Image(GameAssets.particleTexture1);
        anim10.setSize(game.weidth * 0.025f, game.weidth * 0.025f);
        anim10.setPosition(game.weidth * 0.48f, game.height * 0.62f);
        gameScreenGroup.addActor(anim10);
        anim11 = new Image(GameAssets.particleTexture2);
        anim11.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim11.setPosition(game.weidth * 0.48f, game.height * 0.55f);
        gameScreenGroup.addActor(anim11);
        anim12 = new Image(GameAssets.particleTexture3);
        anim12.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim12.setPosition(game.weidth * 0.48f, game.height * 0.55f);
        gameScreenGroup.addActor(anim12);
        anim13 = new Image(GameAssets.particleTexture4);
        anim13.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim13.setPosition(game.weidth * 0.48f, game.height * 0.603f);
        gameScreenGroup.addActor(anim13);

        anim14 = new Image(GameAssets.particleTexture3);
        anim14.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim14.setPosition(game.weidth * 0.48f, game.height * 0.55f);
        gameScreenGroup.addActor(anim14);
        anim15 = new Image(GameAssets.particleTexture4);
        anim15.setSize(game.weidth * 0.05f, game.height * 0.037f);
        anim15.setPosition(game.weidth * 0.48f, game.height * 0.603f);
        gameScreenGroup.addActor(anim15);

        // An instant alpha action makes every particle fully visible before the timed actions
        // start.
        anim1.addAction(Actions.alpha(1));
        anim2.addAction(Actions.alpha(1));
        anim3.addAction(Actions.alpha(1));
        anim4.addAction(Actions.alpha(1));
        anim5.addAction(Actions.alpha(1));
        anim6.addAction(Actions.alpha(1));
        anim7.addAction(Actions.alpha(1));
        anim8.addAction(Actions.alpha(1));
        anim9.addAction(Actions.alpha(1));
        anim10.addAction(Actions.alpha(1));
        anim11.addAction(Actions.alpha(1));
        anim12.addAction(Actions.alpha(1));
        anim13.addAction(Actions.alpha(1));
        anim14.addAction(Actions.alpha(1));
        anim15.addAction(Actions.alpha(1));

        // rotateTo animates from the current rotation, 0 for a new Image, to the target, so each
        // particle turns one full circle in 3 seconds. The sign of the target picks the direction.
        Action rotateBy1 = Actions.rotateTo(-360, 3);
        Action rotateBy2 = Actions.rotateTo(-360, 3);
        Action rotateBy3 = Actions.rotateTo(-360, 3);
        Action rotateBy4 = Actions.rotateTo(-360, 3);
        Action rotateBy5 = Actions.rotateTo(-360, 3);
        Action rotateBy6 = Actions.rotateTo(360, 3);
        Action rotateBy7 = Actions.rotateTo(360, 3);
        Action rotateBy8 = Actions.rotateTo(360, 3);
        Action rotateBy9 = Actions.rotateTo(360, 3);
        Action rotateBy10 = Actions.rotateTo(-360, 3);
        Action rotateBy11 = Actions.rotateTo(-360, 3);
        Action rotateBy12 = Actions.rotateTo(-360, 3);
        Action rotateBy13 = Actions.rotateTo(360, 3);
        Action rotateBy14 = Actions.rotateTo(-360, 3);
        Action rotateBy15 = Actions.rotateTo(360, 3);

        // Each particle moves in a straight line to its own edge or corner target over 3 seconds
        // while rotating. With game.weidth 480 and game.height 800, anim2 starts at (230.4, 488)
        // and heads for (320, 0).
        anim1.addAction(Actions.parallel(rotateBy1, Actions.moveTo(0, 0, 3)));
        anim2.addAction(Actions.parallel(rotateBy2, Actions.moveTo(game.weidth / 1.5f, 0, 3)));
        anim3.addAction(Actions.parallel(rotateBy3, Actions.moveTo(game.weidth, 0, 3)));
        anim4.addAction(Actions.parallel(rotateBy4, Actions.moveTo(game.weidth, game.height / 3.0f, 3)));
        anim5.addAction(Actions.parallel(rotateBy5, Actions.moveTo(game.weidth, game.height, 3)));
        anim6.addAction(Actions.parallel(rotateBy6, Actions.moveTo(game.weidth / 1.3f, game.height, 3)));
        anim7.addAction(Actions.parallel(rotateBy7, Actions.moveTo(0, game.height / 1.1f, 3)));
        anim8.addAction(Actions.parallel(rotateBy8, Actions.moveTo(0, game.height / 2.3f, 3)));
        // Unlike the other targets, this one is in fixed coordinates (100, 1000), so where it
        // lands does not scale with screen size.
        anim9.addAction(Actions.parallel(rotateBy9, Actions.moveTo(100, 1000, 3)));
        anim10.addAction(Actions.parallel(rotateBy10, Actions.moveTo(game.weidth / 1.3f, game.height, 3)));
        anim11.addAction(Actions.parallel(rotateBy11, Actions.moveTo(0, game.height / 1.1f, 3)));
        anim12.addAction(Actions.parallel(rotateBy12, Actions.moveTo(0, game.height / 2.3f, 3)));
        anim13.addAction(Actions.parallel(rotateBy13, Actions.moveTo(game.weidth, game.height / 2.0f, 3)));
        anim14.addAction(Actions.parallel(rotateBy14, Actions.moveTo(game.weidth, game.height / 2.3f, 3)));
        anim15.addAction(Actions.parallel(rotateBy15, Actions.moveTo(game.weidth, game.height / 2.0f, 3)));
        // Actions added separately to one actor run at the same time. Each fade to alpha 0
        // therefore ends at 2.25 seconds, before the 3-second move and spin finish, so particles
        // vanish before reaching their targets.
        anim1.addAction(Actions.alpha(0, 2.25f));
        anim2.addAction(Actions.alpha(0, 2.25f));
        anim3.addAction(Actions.alpha(0, 2.25f));
        anim4.addAction(Actions.alpha(0, 2.25f));
        anim5.addAction(Actions.alpha(0, 2.25f));
        anim6.addAction(Actions.alpha(0, 2.25f));
        anim7.addAction(Actions.alpha(0, 2.25f));
        anim8.addAction(Actions.alpha(0, 2.25f));
        anim9.addAction(Actions.alpha(0, 2.25f));
        anim10.addAction(Actions.alpha(0, 2.25f));
        anim11.addAction(Actions.alpha(0, 2.25f));
        anim12.addAction(Actions.alpha(0, 2.25f));
        anim13.addAction(Actions.alpha(0, 2.25f));
        anim14.addAction(Actions.alpha(0, 2.25f));
        anim15.addAction(Actions.alpha(0, 2.25f));

    }

    private void hideMakeUpKitLips() {
        // Slides the lips kit off to the left before the interstitial ad and the blush kit.
        makeUpKitLips.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
    }

    /**
     * Stores -1 under lipsno in the "lips" preferences and flushes. The five methods below follow
     * the same pattern, each with its own preferences name and key.
     */
    private void lipsDataSave() {
        Preferences preferences = Gdx.app.getPreferences("lips");
        preferences.putInteger("lipsno", -1);
        preferences.flush();
    }

    private void eyeLenseDataSave() {
        // Stores -1 for the lens choice in "eyeLense".
        Preferences preferences = Gdx.app.getPreferences("eyeLense");
        preferences.putInteger("lenseno", -1);
        preferences.flush();
    }

    private void eyeLashDataSave() {
        // Stores -1 for the lash choice in "eyeLash".
        Preferences preferences = Gdx.app.getPreferences("eyeLash");
        preferences.putInteger("lashno", -1);
        preferences.flush();
    }

    private void blushDataSave() {
        // Stores -1 for the blush choice in "blush".
        Preferences preferences = Gdx.app.getPreferences("blush");
        preferences.putInteger("blushno", -1);
        preferences.flush();
    }

    private void eyeShadowDataSave() {
        // Stores -1 for the eye-shadow choice in "eyeShadow".
        Preferences preferences = Gdx.app.getPreferences("eyeShadow");
        preferences.putInteger("eyeshadowno", -1);
        preferences.flush();
    }

    private void eyeBrowDataSave() {
        // Stores -1 for the eyebrow choice in "eyeBrow".
        Preferences preferences = Gdx.app.getPreferences("eyeBrow");
        preferences.putInteger("eyebrowno", -1);
        preferences.flush();
    }

    private void drawMakeUpKitBlush() {
        // Step 8, drawn after the lips kit has started its slide-out.
        makeUpKitBlush = new MakeUpKitBlush(game, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitBlush);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 8);
        preferences.flush();
    }

    private void hideMakeUpKitBlush() {
        // Slides the blush kit off to the left before the lens kit appears.
        makeUpKitBlush.facialGroup.addAction(Actions.moveTo(-game.weidth, 0, 1, Interpolation.sineOut));
    }

    private void drawMakeUpKitLense() {
        // Step 9. The next click after this leaves for DollScreen.
        makeUpKitLense = new MakeUpKitRatina(game, gameScreenGroup, this);
        game.getStage().addActor(makeUpKitLense);
        Preferences preferences = Gdx.app.getPreferences("firstMakeup");
        preferences.putInteger("kitnumber", 9);
        preferences.flush();
    }

    private void hideMakeUpKitLense() {
        // Unlike the other kits, this removes the whole kit actor from the stage at once, with no
        // slide.
        makeUpKitLense.remove();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
        // This screen is not shown again, so the doll's blink timer stops with it.
        doll.timer.cancel();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void render(float delta) {
        // Clamps the frame time to at most 1/30 second. A 0.2-second stall therefore advances
        // actions by only about 0.033 seconds, so slides and particle bursts slow down rather than
        // jump.
        game.getStage().act(Math.min(delta, 1 / 30f));
        game.getStage().draw();
    }

    @Override
    public void dispose() {

    }
}
