/*
 * Builds a drag-and-drop face-cleaning game as a scene2d group. Four draggable tools (face wash,
 * cream, shower, scrubber) sit in facialGroup, while faceGroup holds two pack overlays and three
 * water drops drawn over the face. Each tool's DragListener moves the tool with the pointer and
 * tests it against a target's bounds to show or fade overlays. On release it snaps the tool back
 * to its home spot. Shared boolean flags pass the turn along by starting a looping pulse on the
 * next tool: a pack leads to the shower, water leads to the scrubber, and a scrub leads to the
 * cream.
 */
package com.apps.dollgame.kit;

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

public class MakeUpKit extends Group {
    protected Image cream, scruber, shower, facewash, water1, water2, water3, creamPacker, facewashPacker;
    protected Group particle;
    /**
     * The Active flags track whether a pulse action is attached, so a second forever action is not
     * stacked. The Enable flags record that a step's result is on screen and is waiting for the
     * next tool.
     */
    private boolean creamActive, faceWashActive, creamPackEnable, facewashPackEnable, scruberActive, showerActive, waterEnable;
    DollGame game;
    private static ParticleEffect effect;
    private static ParticleEffect gameScreenEffect;

    GameScreen gameScreen;
    /**
     * The pulse actions are kept in fields because removeAction needs the same Action instance
     * that was added.
     */
    private Action creamAnim, scruberAnim, showerAnim, facewashAnim;
    public Group facialGroup, faceGroup;

    /**
     * The UI is built at once, so every image and listener exists before any input reaches this
     * group.
     */
    public MakeUpKit(DollGame game, GameScreen gameScreen) {
        this.game = game;
        this.gameScreen = gameScreen;
        show();
    }

    public void show() {
        facialGroup = new Group();
        faceGroup = new Group();
        creamPacker = new Image(CommonAssets.creamPackerTexture);
        // Sizes and positions are fractions of the screen, so the layout scales: with weidth 1000
        // and height 2000 this pack is 522 by 734 at (246, 804).
        creamPacker.setSize(game.weidth * 0.522f, game.height * 0.367f);
        creamPacker.setPosition(game.weidth * 0.246f, game.height * 0.402f);
        // The pack starts fully transparent as well as hidden, so the later alpha(1, 0.5f) fade-in
        // starts from zero instead of popping in.
        creamPacker.addAction(Actions.addAction(Actions.alpha(0)));
        creamPacker.setVisible(false);
        facewashPacker = new Image(CommonAssets.facewashPackerTexture);
        facewashPacker.setSize(game.weidth * 0.430f, game.height * 0.355f);
        facewashPacker.setPosition(game.weidth * 0.292f, game.height * 0.400f);
        facewashPacker.addAction(Actions.addAction(Actions.alpha(0)));
        facewashPacker.setVisible(false);
        facewash = new Image(CommonAssets.facewashTexture);
        facewash.setSize(game.weidth * 0.1f, game.height * 0.2f);
        facewash.setPosition(game.weidth * 0.08f, game.height * 0.14f);
        facialGroup.addActor(facewash);
        cream = new Image(CommonAssets.creamTexture);
        cream.setSize(game.weidth * 0.25f, game.height * 0.13f);
        cream.setPosition(game.weidth * 0.265f, game.height * 0.14f);
        facialGroup.addActor(cream);
        scruber = new Image(CommonAssets.scruberTexture);
        scruber.setSize(game.weidth * 0.2f, game.height * 0.08f);
        scruber.setPosition(game.weidth * 0.76f, game.height * 0.14f);
        facialGroup.addActor(scruber);
        shower = new Image(CommonAssets.showerTexture);
        shower.setSize(game.weidth * 0.15f, game.height * 0.25f);
        shower.setPosition(game.weidth * 0.51f, game.height * 0.14f);
        facialGroup.addActor(shower);
        water1 = new Image(CommonAssets.waterTexture);
        water1.setSize(game.weidth * 0.035f, game.height * 0.02f);
        water1.setPosition(game.weidth * 0.35f, game.height * 0.48f);
        faceGroup.addActor(water1);
        water1.setVisible(false);
        water2 = new Image(CommonAssets.waterTexture);
        water2.setSize(game.weidth * 0.035f, game.height * 0.02f);
        water2.setPosition(game.weidth * 0.56f, game.height * 0.52f);
        faceGroup.addActor(water2);
        water2.setVisible(false);
        water3 = new Image(CommonAssets.waterTexture);
        water3.setSize(game.weidth * 0.035f, game.height * 0.02f);
        water3.setPosition(game.weidth * 0.5f, game.height * 0.65f);
        faceGroup.addActor(water3);
        water3.setVisible(false);
        faceGroup.addActor(creamPacker);
        faceGroup.addActor(facewashPacker);
        // faceWashActive is still false on the first show, so face wash is the first tool to
        // pulse. Each pulse loop scales 1 to 1.05 to 0.95 to 1.03 to 1, at 0.4 s per step, which
        // is 1.6 s per cycle.
        if (!faceWashActive) {
            facewashAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1), Actions.scaleTo(1.05f, 1.05f, 0.4f), Actions.scaleTo(.95f, .95f, 0.4f), Actions.scaleTo(1.03f, 1.03f, 0.4f), Actions.scaleTo(1, 1, 0.4f)));
            facewash.addAction(facewashAnim);
            faceWashActive = true;
        }

        particle = new Group();
        // Loads the shower spray effect from internal files: the effect definition and the
        // directory that holds its images.
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal("winParticle/partical_shower"), Gdx.files.internal("winParticle"));
        ParticleEffectActor pfa = new ParticleEffectActor(effect, 100, 100, 10000);
        pfa.setPosition(game.weidth * 0.1f, game.height * 0.1f);
        pfa.setSize(game.weidth * 0.1f, game.height * 0.1f);
        particle.addActor(pfa);
        particle.setPosition(game.weidth * 0.1f, game.height * 0.1f);
        // Scales the spray with screen width; for example, weidth 1000 gives a scale of 0.9. It
        // stays hidden until the shower is dragged.
        particle.setScale(game.weidth * 0.0009f);
        particle.setVisible(false);

        facewash.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                facewash.setPosition(facewash.getX(), facewash.getY());

            }
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y arrive in the image's local coordinates, so adding them to getX and getY
                // follows the pointer. For example, with the image at x 100, width 80 and the
                // pointer at local x 50, the new x is 100 + 50 - 40 = 110, which centres the image
                // on the pointer horizontally.
                facewash.setPosition(facewash.getX() + x - facewash.getWidth() / 2, facewash.getY() + y + facewash.getHeight() / 2);
                // Only the tool's bottom-left corner is tested, and it must lie strictly inside
                // the pack rectangle. The test works while the pack is still invisible, because
                // bounds do not depend on alpha.
                if ((facewash.getX() < facewashPacker.getX() + facewashPacker.getWidth())
                        && (facewash.getY() < facewashPacker.getY() + facewashPacker.getHeight()) && (facewash.getX() > facewashPacker.getX()) && (facewash.getY() > facewashPacker.getY())) {
                    facewashPacker.addAction(Actions.addAction(Actions.alpha(1, 0.5f, Interpolation.fade)));
                    facewashPacker.setVisible(true);
                    facewashPackEnable = true;
                    faceWashActive = true;
                    // Reaching the face ends the face wash pulse, since this step is done.
                    facewash.removeAction(facewashAnim);
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Snaps back to the same home position set in show().
                facewash.setPosition(game.weidth * 0.08f, game.height * 0.14f);
                // The shower starts pulsing only once a pack has been applied and no shower pulse
                // is already running.
                if (facewashPackEnable && !showerActive) {
                    showerAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1), Actions.scaleTo(1.05f, 1.05f, 0.4f), Actions.scaleTo(.95f, .95f, 0.4f), Actions.scaleTo(1.03f, 1.03f, 0.4f), Actions.scaleTo(1, 1, 0.4f)));
                    shower.addAction(showerAnim);
                    showerActive = true;
                }
                if (scruberActive) {
                    scruber.removeAction(scruberAnim);
                }
            }
        });
        cream.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                cream.setPosition(cream.getX(), cream.getY());
                // The cream's own pulse stops as soon as the player picks it up.
                cream.removeAction(creamAnim);
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                cream.setPosition(cream.getX() + x - cream.getWidth() / 2, cream.getY() + y + cream.getHeight() / 2);
                // Uses the same corner-in-rectangle test as face wash, against creamPacker.
                // Setting creamActive here keeps the scrubber's release from restarting the cream
                // pulse.
                if ((cream.getX() < creamPacker.getX() + creamPacker.getWidth())
                        && (cream.getY() < creamPacker.getY() + creamPacker.getHeight()) && (cream.getX() > creamPacker.getX()) && (cream.getY() > creamPacker.getY())) {
                    creamPacker.addAction(Actions.addAction(Actions.alpha(1, 0.5f, Interpolation.fade)));
                    creamPacker.setVisible(true);
                    creamPackEnable = true;
                    creamActive = true;
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                cream.setPosition(game.weidth * 0.265f, game.height * 0.14f);
                if (creamPackEnable && !showerActive) {
                    showerAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1), Actions.scaleTo(1.05f, 1.05f, 0.4f), Actions.scaleTo(.95f, .95f, 0.4f), Actions.scaleTo(1.03f, 1.03f, 0.4f), Actions.scaleTo(1, 1, 0.4f)));
                    shower.addAction(showerAnim);
                    showerActive = true;
                }
                if (scruberActive) {
                    scruber.removeAction(scruberAnim);
                }
                if (faceWashActive) {
                    facewash.removeAction(facewashAnim);
                }
            }
        });

        shower.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                // The shower sound runs only while the shower is held; dragStop stops it.
                AudioManager.getInstance().playShowerSound();
                System.out.println("dragStarrt..........");
                shower.setPosition(shower.getX(), shower.getY());
                shower.removeAction(showerAnim);
                // Grabbing the shower uses up any applied pack and clears showerActive. A later
                // cream or face wash release restarts the shower pulse only if it enters a pack
                // rectangle again.
                creamPackEnable = false;
                facewashPackEnable = false;
                showerActive = false;
            }
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only x is centred; y is offset by the pointer alone, so the shower's bottom edge
                // tracks the pointer.
                shower.setPosition(shower.getX() + x - shower.getWidth() / 2, shower.getY() + y);
                System.out.println("drag..........");
                particle.setVisible(true);
                // The spray is placed from the shower's already-updated x and y: 1.5 widths to the
                // left and 0.45 of its height up.
                particle.setPosition(shower.getX() + x - shower.getWidth() * 1.5f, shower.getY() + y + shower.getHeight() * 0.45f);
                // Only creamPacker's rectangle is tested. It spans 0.246 to 0.768 of the width,
                // which also covers the face wash pack area.
                if ((shower.getX() < creamPacker.getX() + creamPacker.getWidth())
                        && (shower.getY() < creamPacker.getY() + creamPacker.getHeight()) && (shower.getX() > creamPacker.getX()) && (shower.getY() > creamPacker.getY())) {
                    // Both packs fade to alpha 0 over 0.6 s but stay setVisible(true). From then
                    // on they are see-through rather than hidden.
                    creamPacker.addAction(Actions.addAction(Actions.alpha(0, 0.6f, Interpolation.fade)));
                    facewashPacker.addAction(Actions.addAction(Actions.alpha(0, 0.6f, Interpolation.fade)));
                    water1.setVisible(true);
                    water2.setVisible(true);
                    water3.setVisible(true);
                    // waterEnable lets the shower's release start the scrubber pulse.
                    waterEnable = true;
                }
            }
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                shower.setPosition(game.weidth * 0.51f, game.height * 0.14f);
                particle.setVisible(false);
                AudioManager.getInstance().stopShower();
                System.out.println("dragStooop..........");
                // The scrubber pulses only after water is on the face and only if it is not
                // already pulsing.
                if (waterEnable && !scruberActive) {
                    scruberAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1), Actions.scaleTo(1.05f, 1.05f, 0.4f), Actions.scaleTo(.95f, .95f, 0.4f), Actions.scaleTo(1.03f, 1.03f, 0.4f), Actions.scaleTo(1, 1, 0.4f)));
                    scruber.addAction(scruberAnim);
                    scruberActive = true;
                }
                if (faceWashActive) {
                    facewash.removeAction(facewashAnim);
                }
            }
        });

        scruber.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                scruber.setPosition(scruber.getX(), scruber.getY());
                if (scruberActive) {
                    scruber.removeAction(scruberAnim);
                }
                // Cleared after removal, so the shower's next release can attach a fresh scrubber
                // pulse.
                scruberActive = false;
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                scruber.setPosition(scruber.getX() + x - scruber.getWidth() / 2, scruber.getY() + y);
                // The scrubber's corner is tested against a drop rectangle stretched left and down
                // by half the scrubber's size. For example, with weidth 1000 and height 2000,
                // water1 is 35 by 40 at (350, 960) and the scrubber is 200 by 160. The hit area is
                // then x in (250, 385) and y in (880, 1000).
                if ((scruber.getX() < water1.getX() + water1.getWidth())
                        && (scruber.getY() < water1.getY() + water1.getHeight()) && (scruber.getX() > water1.getX() - scruber.getWidth() / 2) && (scruber.getY() > water1.getY() - scruber.getHeight() / 2)) {
                    water1.setVisible(false);
                    // Wiping any single drop clears waterEnable. The shower's release then starts
                    // no scrubber pulse until the shower reaches the pack area again.
                    waterEnable = false;
                }
                if ((scruber.getX() < water2.getX() + water2.getWidth())
                        && (scruber.getY() < water2.getY() + water2.getHeight()) && (scruber.getX() > water2.getX() - scruber.getWidth() / 2) && (scruber.getY() > water2.getY() - scruber.getHeight() / 2)) {
                    water2.setVisible(false);
                    waterEnable = false;
                }
                if ((scruber.getX() < water3.getX() + water3.getWidth())
                        && (scruber.getY() < water3.getY() + water3.getHeight()) && (scruber.getX() > water3.getX() - scruber.getWidth() / 2) && (scruber.getY() > water3.getY() - scruber.getHeight() / 2)) {
                    water3.setVisible(false);
                    waterEnable = false;
                }

            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                scruber.setPosition(game.weidth * 0.76f, game.height * 0.14f);
                // drawAnim on the game screen is called on every scrubber release, whether or not
                // any drop was wiped.
                gameScreen.drawAnim();
                // Hides the spray group here as well, even though the shower's own release already
                // hid it.
                particle.setVisible(false);
                // Cream pulses as the next step only if it has not yet been applied.
                if (!creamActive && faceWashActive) {
                    creamAnim = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1), Actions.scaleTo(1.05f, 1.05f, 0.4f), Actions.scaleTo(.95f, .95f, 0.4f), Actions.scaleTo(1.03f, 1.03f, 0.4f), Actions.scaleTo(1, 1, 0.4f)));
                    cream.addAction(creamAnim);
                    creamActive = true;
                }
            }
        });

        // The tool tray starts just past the right edge and slides to x 0 over one second with a
        // sine ease-out.
        facialGroup.setX(game.weidth);
        facialGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
        // The order in which actors are added sets draw order: face overlays at the bottom, tools
        // above them, and the spray on top.
        addActor(faceGroup);
        addActor(facialGroup);
        addActor(particle);

    }
}
