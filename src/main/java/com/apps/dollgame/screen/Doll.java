/*
 * Builds a doll face from scene2d Images sized and placed as fractions of the game's width and
 * height, and blinks its eyes on a timer. show() creates every Image and adds it to the shared
 * gameGroup; add order sets draw order, so later pieces draw over earlier ones. A java.util.Timer
 * fires every 200 ms on a background thread, and changePic hands each tick to the libGDX render
 * thread, which alone reads and writes isOpen, runCount and the closeEyes visibility.
 */
package com.apps.dollgame.screen;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.GameAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Timer;
import java.util.TimerTask;

public class Doll extends Group {

    /**
     * Public so other code can reach each face piece after show() has created it; all of these
     * stay null until show() runs.
     */
    public Image towell, closeEyes, eyeBrowLeft1, eyeBrowLeft2, eyeBrowLeft3, eyeBrowLeft4;
    public Image eyeBrowLeft5, eyeBrowLeft6, eyeBrowLeft7, leftEyeShadow, rightEyeShadow, rightClearEyeBrow, leftClearEyeBrow, eyeBrowRight1, eyeBrowRight2, eyeBrowRight3, eyeBrowRight4,
            eyeBrowRight5, eyeBrowRight6, eyeBrowRight7, pimple1, pimple2, pimple3, pimple4, pimple5;
    /**
     * Flipped on every blink tick, so it is true before ticks with an even runCount (0, 2, 4...)
     * and false before odd ones.
     */
    protected boolean isOpen = true;
    public boolean close;
    /**
     * Created by timerTaskEye during show(), so each show() call starts another repeating timer.
     */
    protected Timer timer;
    /**
     * Counts blink ticks; with isOpen it decides which tick shows closeEyes.
     */
    protected long runCount;
    DollGame game;
    private Group gameGroup;

    /**
     * Leaves game and gameGroup unset and builds no actors; show() reads both fields, so it
     * depends on the two-argument constructor.
     */
    public Doll() {

    }

    public Doll(DollGame game, Group gameGroup) {
        this.game = game;
        this.gameGroup = gameGroup;

        // Builds the face right away, so game and gameGroup must be set first, as they are above.
        show();
    }
    /**
     * Each Image's size and position are fractions of game.weidth and game.height, so the face
     * scales with the screen.
     */
    public void show() {    //doll game screen

        Image doll = new Image(GameAssets.dollTexture);
        doll.setSize(game.weidth * 0.72f, game.height * 0.5500f);
        // Centers the doll horizontally: with weidth 480 the width is 345.6 and x is (480 - 345.6)
        // / 2 = 67.2.
        doll.setX((game.weidth - doll.getWidth()) / 2);
        doll.setY(game.height * 0.2728f);
        gameGroup.addActor(doll);

        towell = new Image(GameAssets.towellTexture);
        towell.setSize(game.weidth * 0.63f, game.height * 0.2950f);
        // Dividing by 2.06 rather than 2 puts the towel a little left of center: with weidth 480
        // the width is 302.4, giving x of about 86.2 instead of 88.8.
        towell.setPosition((game.weidth - towell.getWidth()) / 2.06f, game.height * 0.598f);
        gameGroup.addActor(towell);

        closeEyes = new Image(GameAssets.closeEyesTexture);
        closeEyes.setWidth(game.weidth * 0.473f);
        closeEyes.setHeight(game.height * 0.0850f);
        closeEyes.setPosition((game.weidth - closeEyes.getWidth()) / 2, game.height * 0.560f);
        // Blinking starts before closeEyes joins the group; the first tick runs about 10 ms later
        // on the render thread, after show() has added it.
        timerTaskEye();
        gameGroup.addActor(closeEyes);


        // Added before the segment Images below, so the segments draw on top of it.
        leftClearEyeBrow = new Image(CommonAssets.leftClearEyeBrowTexture);
        leftClearEyeBrow.setSize(game.weidth * 0.2000f, game.height * 0.0400f);
        leftClearEyeBrow.setPosition(game.weidth * 0.531f, game.height * 0.6210f);
        gameGroup.addActor(leftClearEyeBrow);

        rightClearEyeBrow = new Image(CommonAssets.rightClearEyeBrowTexture);
        rightClearEyeBrow.setSize(game.weidth * 0.200f, game.height * 0.0400f);
        rightClearEyeBrow.setPosition(game.weidth * 0.277f, game.height * 0.6210f);
        gameGroup.addActor(rightClearEyeBrow);

        // The "Left" segments sit at x 0.531 to 0.695 of the width, the right half of the screen,
        // stepping right in order 1 to 7.
        eyeBrowLeft1 = new Image(GameAssets.segmentLeft1);
        eyeBrowLeft1.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft1.setPosition(game.weidth * 0.531f, game.height * 0.6230f);
        gameGroup.addActor(eyeBrowLeft1);

        eyeBrowLeft2 = new Image(GameAssets.segmentLeft2);
        eyeBrowLeft2.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft2.setPosition(game.weidth * 0.558f, game.height * 0.6330f);
        gameGroup.addActor(eyeBrowLeft2);

        eyeBrowLeft3 = new Image(GameAssets.segmentLeft3);
        eyeBrowLeft3.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft3.setPosition(game.weidth * 0.587f, game.height * 0.6380f);
        gameGroup.addActor(eyeBrowLeft3);

        eyeBrowLeft4 = new Image(GameAssets.segmentLeft4);
        eyeBrowLeft4.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft4.setPosition(game.weidth * 0.617f, game.height * 0.6410f);
        gameGroup.addActor(eyeBrowLeft4);

        eyeBrowLeft5 = new Image(GameAssets.segmentLeft5);
        eyeBrowLeft5.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft5.setPosition(game.weidth * 0.640f, game.height * 0.6410f);
        gameGroup.addActor(eyeBrowLeft5);

        eyeBrowLeft6 = new Image(GameAssets.segmentLeft6);
        eyeBrowLeft6.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowLeft6.setPosition(game.weidth * 0.675f, game.height * 0.6320f);
        gameGroup.addActor(eyeBrowLeft6);

        // The last segment on each side is shorter, 0.022 of the height instead of 0.027.
        eyeBrowLeft7 = new Image(GameAssets.segmentLeft7);
        eyeBrowLeft7.setSize(game.weidth * 0.038f, game.height * 0.0220f);
        eyeBrowLeft7.setPosition(game.weidth * 0.695f, game.height * 0.6255f);
        gameGroup.addActor(eyeBrowLeft7);

        // The "Right" segments mirror the left ones, stepping left from x 0.435 to 0.280 of the
        // width.
        eyeBrowRight1 = new Image(GameAssets.segmentRight1);
        eyeBrowRight1.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight1.setPosition(game.weidth * 0.435f, game.height * 0.6230f);
        gameGroup.addActor(eyeBrowRight1);

        eyeBrowRight2 = new Image(GameAssets.segmentRight2);
        eyeBrowRight2.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight2.setPosition(game.weidth * 0.406f, game.height * 0.6330f);
        gameGroup.addActor(eyeBrowRight2);

        eyeBrowRight3 = new Image(GameAssets.segmentRight3);
        eyeBrowRight3.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight3.setPosition(game.weidth * 0.380f, game.height * 0.6410f);
        gameGroup.addActor(eyeBrowRight3);

        eyeBrowRight4 = new Image(GameAssets.segmentRight4);
        eyeBrowRight4.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight4.setPosition(game.weidth * 0.350f, game.height * 0.6430f);
        gameGroup.addActor(eyeBrowRight4);

        eyeBrowRight5 = new Image(GameAssets.segmentRight5);
        eyeBrowRight5.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight5.setPosition(game.weidth * 0.318f, game.height * 0.6410f);
        gameGroup.addActor(eyeBrowRight5);

        eyeBrowRight6 = new Image(GameAssets.segmentRight6);
        eyeBrowRight6.setSize(game.weidth * 0.038f, game.height * 0.027f);
        eyeBrowRight6.setPosition(game.weidth * 0.290f, game.height * 0.6320f);
        gameGroup.addActor(eyeBrowRight6);

        eyeBrowRight7 = new Image(GameAssets.segmentRight7);
        eyeBrowRight7.setSize(game.weidth * 0.038f, game.height * 0.022f);
        eyeBrowRight7.setPosition(game.weidth * 0.280f, game.height * 0.6280f);
        gameGroup.addActor(eyeBrowRight7);


        leftEyeShadow = new Image(GameAssets.leftEyeShadowTexture);
        leftEyeShadow.setSize(game.weidth * 0.170f, game.height * 0.050f);
        leftEyeShadow.setPosition(game.weidth * 0.560f, game.height * 0.5550f);
        gameGroup.addActor(leftEyeShadow);

        rightEyeShadow = new Image(GameAssets.rightEyeShadowTexture);
        rightEyeShadow.setSize(game.weidth * 0.170f, game.height * 0.050f);
        rightEyeShadow.setPosition(game.weidth * 0.280f, game.height * 0.5550f);
        gameGroup.addActor(rightEyeShadow);

        // All five pimples share one texture and one size and differ only in position.
        pimple1 = new Image(GameAssets.pimpleTexture);
        pimple1.setSize(game.weidth * 0.040f, game.height * 0.030f);
        pimple1.setPosition(game.weidth * 0.320f, game.height * 0.500f);
        gameGroup.addActor(pimple1);

        pimple2 = new Image(GameAssets.pimpleTexture);
        pimple2.setSize(game.weidth * 0.040f, game.height * 0.030f);
        pimple2.setPosition(game.weidth * 0.390f, game.height * 0.650f);
        gameGroup.addActor(pimple2);

        pimple3 = new Image(GameAssets.pimpleTexture);
        pimple3.setSize(game.weidth * 0.040f, game.height * 0.030f);
        pimple3.setPosition(game.weidth * 0.550f, game.height * 0.690f);
        gameGroup.addActor(pimple3);

        pimple4 = new Image(GameAssets.pimpleTexture);
        pimple4.setSize(game.weidth * 0.040f, game.height * 0.030f);
        pimple4.setPosition(game.weidth * 0.630f, game.height * 0.470f);
        gameGroup.addActor(pimple4);

        pimple5 = new Image(GameAssets.pimpleTexture);
        pimple5.setSize(game.weidth * 0.040f, game.height * 0.030f);
        pimple5.setPosition(game.weidth * 0.580f, game.height * 0.530f);
        gameGroup.addActor(pimple5);
    }


    /**
     * Eyes Blinking
     */


    private void timerTaskEye() {
        // First run after 10 ms, then every 200 ms, on the timer's own thread rather than the
        // render thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                changePic();
            }
        }, 10, 200);
    }


    /**
     * Each tick hands the closeEyes update to the render thread, which also draws it.
     */
    private void changePic() {
        // Posting to the render thread keeps the visibility change and the shared counters on the
        // thread that draws, so no separate lock is used.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // closeEyes is shown only when isOpen is true and runCount is a multiple of 9;
                // isOpen is true only at even runCount, so that happens at runCount 0, 18, 36 and
                // so on.
                if (!isOpen) {
                    // Each show lasts one tick: the next tick finds isOpen false and hides it,
                    // giving 200 ms with eyes shut every 18 ticks, about 3.6 seconds.
                    closeEyes.setVisible(false);
                } else if (runCount % 9 == 0) {
                    closeEyes.setVisible(true);
                }
                runCount++;
                isOpen = !isOpen;

            }
        });

    }

}
