/*
 * Builds and runs the dress-up screen. show() lays out a background, a doll stand, a row of item
 * buttons and a makeup layer on the doll's face, then attaches click handlers that open one
 * accessory panel at a time. Actors go into two groups: gameScreenGroup holds the doll and what is
 * drawn on it, and facialGroup holds the table and buttons. Both groups are added to the game's
 * stage at the end of show(), and render() only steps and draws that stage. The next button swaps
 * the button tray for a photo scene, and back swaps it in reverse. Which accessory panel is open
 * is tracked by static flags on the panel classes, so every tray handler reads that shared state
 * and the back key clears it.
 */
package com.apps.dollgame.screen;

import com.apps.dollgame.CustomFont;
import com.apps.dollgame.DollGame;
import com.apps.dollgame.ScreenshotFactory;
import com.apps.dollgame.TextAnim;
import com.apps.dollgame.accesories.DollBags;
import com.apps.dollgame.accesories.DollDress;
import com.apps.dollgame.accesories.DollHair;
import com.apps.dollgame.accesories.DollNacklace;
import com.apps.dollgame.accesories.DollSandel;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.DollScreenAssets;
import com.apps.dollgame.object.GameAssets;
import com.apps.dollgame.object.HomeAssets;
import com.apps.dollgame.object.LipStickAssets;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.util.ArrayList;

/**
 * Implements the libGDX Screen lifecycle, but only show() and render() do any work here.
 */
public class DollScreen implements Screen {
	/**
	 * Item lists handed to the matching panel each time it is created. The same list object is
	 * passed on every opening, so its contents carry over from one panel instance to the next.
	 */
	public ArrayList<Image> dressList=new ArrayList<Image>(); 
	public ArrayList<Image> sandelList=new ArrayList<Image>(); 
	public ArrayList<Image> nacklaceList=new ArrayList<Image>(); 
	public ArrayList<Image> bagslist=new ArrayList<Image>(); 
	public ArrayList<Image> hairlist=new ArrayList<Image>(); 
	DollGame game;
	DollScreen dollScreen;
	GameScreen gameScreen ;
	TextAnim anim;
	BitmapFont cameraFont;
	private Group facialGroup;
	private Image lips1,lips2,lips3,lips4,lips5,lips6;
	private Image photoGrapher;
	private Image blush1, blush2, blush3, blush4, blush5, blush6;
	private Image eyeLense1, eyeLense2, eyeLense3, eyeLense4, eyeLense5, eyeLense6;
	private Image eyeShadow1, eyeShadow2, eyeShadow3, eyeShadow4, eyeShadow5, eyeShadow6;
	private Image eyeBrow1, eyeBrow2, eyeBrow3, eyeBrow4, eyeBrow5;
	private Image eyeLash1, eyeLash2, eyeLash3;
	private Image bg;
	private Image bgGameScreen;
	private Image table;
	private Image dollStand;
	/**
	 * Towel drawn at the top of the doll's head; the hair panel receives this image when it is
	 * created.
	 */
	public Image towell;
	/**
	 * The five tray buttons that open the item panels; the hair button shows a comb texture.
	 */
	private Image dress,hair,sandel,nacklace,bags;
	private Image next;
	private Image share;
	private Image camera;
	private Image text;
	private Image back;
	/**
	 * Default sandal placed on the doll's feet when the screen is shown.
	 */
	public Image sandel1;
	public Image screenShot;
	/**
	 * Most recently created panel of each kind. Each is null until its button is first pressed and
	 * is replaced by a new instance on every later opening.
	 */
	DollDress dollDress;
	DollSandel dollSandel;
	DollNacklace dollNacklace;
	DollBags dollBags;
	DollHair dollHair;
	private static boolean cameraActive;
	private int dressNumber;
	/**
	 * Holds the doll, its makeup and the photo scene. The camera button scales it as one unit, and
	 * it is passed to every panel.
	 */
	private Group gameScreenGroup;
	/**
	 * Only stores references; every actor is built in show().
	 */
	public DollScreen(DollGame game, GameScreen gameScreen, Group gameScreenGroup) {
		this.game = game;
		this.gameScreen = gameScreen;
		this.gameScreenGroup = gameScreenGroup;
	}

	@Override
	public void show() {
		cameraFont=CustomFont.getCustomFont().getFont(game.weidth*0.1f, Color.YELLOW, Color.BROWN);
		facialGroup = new Group();
		// Added first so it draws beneath every later actor in gameScreenGroup. Its height is 1.2
		// times the screen, e.g. 960 for a height of 800; the photo scene later resizes it to
		// exactly the screen height.
		bg = new Image(GameAssets.backGroundTexture);
		bg.setSize(game.weidth, game.height * 1.2f);
		gameScreenGroup.addActor(bg);
		
		// The table goes in facialGroup, not gameScreenGroup, so it disappears together with the
		// button tray when next is pressed.
		table = new Image(GameAssets.tableTexture);
		table.setWidth(game.weidth);
		table.setHeight(game.height * 0.25f);
		facialGroup.addActor(table);

		dollStand = new Image(GameAssets.dollStandTexture);
		dollStand.setSize(game.weidth * 0.5f, game.height * .67f);
		dollStand.setPosition(game.weidth * 0.22f, game.height * 0.24f);
		gameScreenGroup.addActor(dollStand);

		sandel1 = new Image(DollScreenAssets.sandelTexture1);
		sandel1.setSize(game.weidth * 0.31f, game.height * .076f);
		sandel1.setPosition(game.weidth * 0.277f, game.height * 0.285f);
		gameScreenGroup.addActor(sandel1);

		// Sizes are fractions of the game size; with a width of 480 the next button is 72 wide and
		// sits at x 393.6.
		next = new Image(CommonAssets.nextButtonTexture);
		next.setSize(game.weidth * 0.15f, game.height * 0.07f);
		next.setPosition(game.weidth * 0.82f, game.height * 0.4f);
		facialGroup.addActor(next);

		// Built here but only added by the next handler, because it belongs to the photo scene.
		back = new Image(CommonAssets.backButtonTexture);
		back.setSize(game.weidth * 0.15f, game.height * 0.07f);
		back.setPosition(game.weidth * 0.05f, game.height * 0.9f);

		// Share, camera and text are sized from Gdx.graphics rather than game.weidth and
		// game.height, so they follow the window's pixel size. Like back, they wait for the next
		// handler.
		share = new Image(HomeAssets.shareButtonTexture);
		share.setSize(Gdx.graphics.getWidth()*0.2f, Gdx.graphics.getHeight()*0.113f);
		share.setPosition(Gdx.graphics.getWidth()*0.05f, Gdx.graphics.getHeight()*0.11f);

		camera = new Image(DollScreenAssets.cameraTexture);
		camera.setSize(Gdx.graphics.getWidth()*0.2f, Gdx.graphics.getHeight()*0.113f);
		camera.setPosition(Gdx.graphics.getWidth()*0.75f, Gdx.graphics.getHeight()*0.11f);

		text = new Image(DollScreenAssets.textTexture);
		text.setSize(Gdx.graphics.getWidth()*0.88f, Gdx.graphics.getHeight()*0.36f);
		text.setPosition(Gdx.graphics.getWidth()*0.06f, Gdx.graphics.getHeight()*0.17f);

		// Photographer image covering the bottom 40 percent of the screen, shown only in the photo
		// scene.
		photoGrapher = new Image(DollScreenAssets.photographerTexture);
		photoGrapher.setSize(game.weidth, game.height * 0.4f);
		photoGrapher.setPosition(0, 0);

		anim=new TextAnim(game);
//--------------------------- dressList, sandel, Nacklace , Bag ,hair btn------------------------------------
		dress = new Image(DollScreenAssets.dressTexture1);
		dress.setSize(game.weidth * 0.15f, game.height * .11f);
		dress.setPosition(game.weidth * 0.04f, game.height * 0.1f);
		facialGroup.addActor(dress);

		towell = new Image(GameAssets.towellTexture);
		towell.setSize(game.weidth * 0.135f, game.height * .06f);
		towell.setPosition(game.weidth * 0.421f, game.height * 0.8205f);
		gameScreenGroup.addActor(towell);

		hair = new Image(DollScreenAssets.combTexture);
		hair.setSize(game.weidth * 0.09f, game.height * .1f);
		hair.setPosition(game.weidth * 0.258f, game.height * 0.103f);
		facialGroup.addActor(hair);

		sandel = new Image(DollScreenAssets.sandelBtnTexture1);
		sandel.setSize(game.weidth * 0.15f, game.height * .11f);
		sandel.setPosition(game.weidth * 0.417f, game.height * 0.1f);
		facialGroup.addActor(sandel);

		nacklace = new Image(DollScreenAssets.nacklaceTexture1);
		nacklace.setSize(game.weidth * 0.15f, game.height * .11f);
		nacklace.setPosition(game.weidth * 0.61f, game.height * 0.1f);
		facialGroup.addActor(nacklace);

		bags = new Image(DollScreenAssets.bagTexture1);
		bags.setSize(game.weidth * 0.15f, game.height * .11f);
		bags.setPosition(game.weidth * 0.78f, game.height * 0.095f);
		facialGroup.addActor(bags);
//--------------------------- lips, blush, eyeLense, eyeshadow , eyeBrow ,lash------------------------------------
		
		int  numLips = Gdx.app.getPreferences("lips").getInteger("lipsno",0);		
		// numLips is read from the lips preferences with a default of 0, so a first run shows
		// lips1. Values 0 to 5 pick lips1 to lips6, and any other value adds no lips. All six
		// images are built even though at most one is added.
		lips1 = new Image(LipStickAssets.lipsTexture1);
		lips1.setSize(game.weidth*0.0385f, game.height* 0.00949f);
		lips1.setPosition(game.weidth*0.4724f, game.height*0.7858f);

		lips2 = new Image(LipStickAssets.lipsTexture2);
		lips2.setSize(game.weidth*0.0385f, game.height* 0.00949f);
		lips2.setPosition(game.weidth*0.4724f, game.height*0.7858f);

		lips3 = new Image(LipStickAssets.lipsTexture3);
		lips3.setSize(game.weidth*0.0385f, game.height* 0.00949f);
		lips3.setPosition(game.weidth*0.4724f, game.height*0.7858f);

		lips4 = new Image(LipStickAssets.lipsTexture4);
		// Lips 4 to 6 are slightly larger and shifted left, e.g. 0.0389 of the width instead of
		// 0.0385.
		lips4.setSize(game.weidth*0.0389f, game.height* 0.0097f);
		lips4.setPosition(game.weidth*0.4722f, game.height*0.7858f);

		lips5 = new Image(LipStickAssets.lipsTexture5);
		lips5.setSize(game.weidth*0.0389f, game.height* 0.0097f);
		lips5.setPosition(game.weidth*0.4722f, game.height*0.7858f);

		lips6 = new Image(LipStickAssets.lipsTexture6);
		lips6.setSize(game.weidth*0.0389f, game.height* 0.0097f);
		lips6.setPosition(game.weidth*0.4722f, game.height*0.7858f);
		
		if (numLips == 0) {
			gameScreenGroup.addActor(lips1);
		}
		else if (numLips == 1) {
			gameScreenGroup.addActor(lips2);
		}
		else if (numLips == 2) {
			gameScreenGroup.addActor(lips3);
		}
		else if (numLips == 3) {
			gameScreenGroup.addActor(lips4);
		}
		else if (numLips == 4) {
			gameScreenGroup.addActor(lips5);
		}
		else if (numLips == 5) {
			gameScreenGroup.addActor(lips6);
		}
		
		// Blush uses odd codes: 1, 3, 5, 7, 9 and 11 select blush1 to blush6. The default 0, or
		// any other value, draws no blush. The blush images differ slightly in size and offset.
		int  numBlush = Gdx.app.getPreferences("blush").getInteger("blushno",0);
		blush1= new Image(DollScreenAssets.blush1);
		blush1.setSize(game.weidth*0.086f, game.height*0.028f);
		blush1.setPosition(game.weidth*0.448f, game.height*0.782f);
		
		blush2= new Image(DollScreenAssets.blush2);
		blush2.setSize(game.weidth*0.096f, game.height*0.024f);
		blush2.setPosition(game.weidth*0.443f, game.height*0.789f);
		
		blush3= new Image(DollScreenAssets.blush3);
		blush3.setSize(game.weidth*0.092f, game.height*0.0242f);
		blush3.setPosition(game.weidth*0.446f, game.height*0.786f);
		
		blush4= new Image(DollScreenAssets.blush4);
		blush4.setSize(game.weidth*0.098f, game.height*0.024f);
		blush4.setPosition(game.weidth*0.443f, game.height*0.789f);
		
		blush5= new Image(DollScreenAssets.blush5);
		blush5.setSize(game.weidth*0.086f, game.height*0.028f);
		blush5.setPosition(game.weidth*0.448f, game.height*0.782f);
		
		blush6= new Image(DollScreenAssets.blush6);
		blush6.setSize(game.weidth*0.086f, game.height*0.028f);
		blush6.setPosition(game.weidth*0.448f, game.height*0.782f);
		if (numBlush == 1) {
			gameScreenGroup.addActor(blush1);
		}
		else if (numBlush==3){
			gameScreenGroup.addActor(blush2);	
		}
		else if (numBlush==5){
			gameScreenGroup.addActor(blush3);	
		}
		else if (numBlush==7){
			gameScreenGroup.addActor(blush4);	
		}
		else if (numBlush==9){
			gameScreenGroup.addActor(blush5);	
		}
		else if (numBlush==11){
			gameScreenGroup.addActor(blush6);	
		}
		
		// Same odd-code mapping as blush, read under key lenseno. All six lenses share one size
		// and position, so only the texture differs.
		int  numLense = Gdx.app.getPreferences("eyeLense").getInteger("lenseno",0);
		eyeLense1= new Image(DollScreenAssets.lense1);
		eyeLense1.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense1.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		eyeLense2= new Image(DollScreenAssets.lense2);
		eyeLense2.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense2.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		eyeLense3= new Image(DollScreenAssets.lense3);
		eyeLense3.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense3.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		eyeLense4= new Image(DollScreenAssets.lense4);
		eyeLense4.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense4.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		eyeLense5= new Image(DollScreenAssets.lense5);
		eyeLense5.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense5.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		eyeLense6= new Image(DollScreenAssets.lense6);
		eyeLense6.setSize(game.weidth*0.0765f, game.height*0.0074f);
		eyeLense6.setPosition(game.weidth*0.454f, game.height*0.816f);
		
		if (numLense == 1) {
			gameScreenGroup.addActor(eyeLense1);
		}
		else if (numLense==3){
			gameScreenGroup.addActor(eyeLense2);	
		}
		else if (numLense==5){
			gameScreenGroup.addActor(eyeLense3);	
		}
		else if (numLense==7){
			gameScreenGroup.addActor(eyeLense4);	
		}
		else if (numLense==9){
			gameScreenGroup.addActor(eyeLense5);	
		}
		else if (numLense==11){
			gameScreenGroup.addActor(eyeLense6);	
		}

		// Same odd-code mapping again for eye shadow, with one shared size and position for all
		// six images.
		int  numEyeShadow = Gdx.app.getPreferences("eyeShadow").getInteger("eyeshadowno",0);
		eyeShadow1= new Image(DollScreenAssets.eyeShadow1);
		eyeShadow1.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow1.setPosition(game.weidth*0.44f, game.height*0.815f);

		eyeShadow2= new Image(DollScreenAssets.eyeShadow2);
		eyeShadow2.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow2.setPosition(game.weidth*0.44f, game.height*0.815f);

		eyeShadow3= new Image(DollScreenAssets.eyeShadow3);
		eyeShadow3.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow3.setPosition(game.weidth*0.44f, game.height*0.815f);

		eyeShadow4= new Image(DollScreenAssets.eyeShadow4);
		eyeShadow4.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow4.setPosition(game.weidth*0.44f, game.height*0.815f);

		eyeShadow5= new Image(DollScreenAssets.eyeShadow5);
		eyeShadow5.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow5.setPosition(game.weidth*0.44f, game.height*0.815f);

		eyeShadow6= new Image(DollScreenAssets.eyeShadow6);
		eyeShadow6.setSize(game.weidth*0.104f, game.height*0.0124f);
		eyeShadow6.setPosition(game.weidth*0.44f, game.height*0.815f);
		if (numEyeShadow == 1) {
			gameScreenGroup.addActor(eyeShadow1);
		}
		else if (numEyeShadow==3){
			gameScreenGroup.addActor(eyeShadow2);	
		}
		else if (numEyeShadow==5){
			gameScreenGroup.addActor(eyeShadow3);	
		}
		else if (numEyeShadow==7){
			gameScreenGroup.addActor(eyeShadow4);	
		}
		else if (numEyeShadow==9){
			gameScreenGroup.addActor(eyeShadow5);	
		}
		else if (numEyeShadow==11){
			gameScreenGroup.addActor(eyeShadow6);	
		}
		// Eyebrow codes 1, 3, 5, 7 and 9 select eyeBrow1 to eyeBrow5, and eyeBrow4 also serves as
		// the default brow.
		int  numEyeBrow = Gdx.app.getPreferences("eyeBrow").getInteger("eyebrowno",0);
		eyeBrow1= new Image(DollScreenAssets.eyeBrow1);
		eyeBrow1.setSize(game.weidth*0.0965f, game.height*0.0115f);
		eyeBrow1.setPosition(game.weidth*0.443f, game.height*0.8235f);
		
		eyeBrow2= new Image(DollScreenAssets.eyeBrow2);
		eyeBrow2.setSize(game.weidth*0.096f, game.height*0.0109f);
		eyeBrow2.setPosition(game.weidth*0.443f, game.height*0.8235f);
		
		eyeBrow3= new Image(DollScreenAssets.eyeBrow3);
		eyeBrow3.setSize(game.weidth*0.0965f, game.height*0.0115f);
		eyeBrow3.setPosition(game.weidth*0.443f, game.height*0.8235f);
		
		eyeBrow4= new Image(DollScreenAssets.eyeBrow4);
		eyeBrow4.setSize(game.weidth*0.096f, game.height*0.0109f);
		eyeBrow4.setPosition(game.weidth*0.443f, game.height*0.8235f);
		// eyeBrow4 is added up front so the doll has brows when no code matches, e.g. the default
		// 0 or an even value.
		gameScreenGroup.addActor(eyeBrow4);
		
		eyeBrow5= new Image(DollScreenAssets.eyeBrow5);
		eyeBrow5.setSize(game.weidth*0.0965f, game.height*0.0115f);
		eyeBrow5.setPosition(game.weidth*0.443f, game.height*0.8235f);
		// For a matching code the default brow is taken out first so two brows never overlap. Code
		// 7 then adds eyeBrow4 back, leaving it as the only brow.
		if (numEyeBrow == 1 ||numEyeBrow ==3 || numEyeBrow == 5 || numEyeBrow == 7 || numEyeBrow == 9) {
			gameScreenGroup.removeActor(eyeBrow4);
		}
		if (numEyeBrow == 1) {
			gameScreenGroup.addActor(eyeBrow1);	
		}
		else if (numEyeBrow==3){
			gameScreenGroup.addActor(eyeBrow2);	
		}
		else if (numEyeBrow==5){
			gameScreenGroup.addActor(eyeBrow3);	
		}
		else if (numEyeBrow==7){
			gameScreenGroup.addActor(eyeBrow4);	
		}
		else if (numEyeBrow==9){
			gameScreenGroup.addActor(eyeBrow5);	
		}
		// Lash codes 1, 3 and 5 pick eyeLash1 to eyeLash3. Anything else, including the default 0,
		// draws no lashes.
		int  numLash = Gdx.app.getPreferences("eyeLash").getInteger("lashno",0);
		eyeLash1= new Image(DollScreenAssets.eyeLash1);
		eyeLash1.setSize(game.weidth*0.096f, game.height*0.0088f);
		eyeLash1.setPosition(game.weidth*0.444f, game.height*0.817f);
		
		eyeLash2= new Image(DollScreenAssets.eyeLash2);
		eyeLash2.setSize(game.weidth*0.096f, game.height*0.0088f);
		eyeLash2.setPosition(game.weidth*0.444f, game.height*0.817f);
		
		eyeLash3= new Image(DollScreenAssets.eyeLash3);
		eyeLash3.setSize(game.weidth*0.0985f, game.height*0.0089f);
		eyeLash3.setPosition(game.weidth*0.442f, game.height*0.816f);
		if (numLash == 1) {
			gameScreenGroup.addActor(eyeLash1);
		}
		else if(numLash == 3){
			gameScreenGroup.addActor(eyeLash2);
		}
		else if(numLash == 5){
			gameScreenGroup.addActor(eyeLash3);
		}
		
		// Each tray button first hides at most one open panel, testing the other four flags in a
		// fixed else-if order. It then opens its own panel only when its own flag is clear, so
		// pressing the button of an already open panel does nothing.
		dress.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				if (DollHair.isHair) {
					hideDollHairs();
				}
				else if (DollSandel.isSandel) {
					hideDollSandel();
				}
				else if (DollNacklace.isNacklace) {
					hideDollNacklace();
				}
				else if (DollBags.isBags) {
					hideDollBags();
				}
				
				if (!DollDress.isDress) {
					drawDollDress();	
				}
				
				
			}

		
		});
		// Same pattern as the dress button, with the dress flag tested first.
		sandel.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				if (DollDress.isDress) {
					hideDollDress();
				}
				else if (DollHair.isHair) {
					hideDollHairs();
				}
				else if (DollNacklace.isNacklace) {
					hideDollNacklace();
				}
				else if (DollBags.isBags) {
					hideDollBags();
				}
				if (!DollSandel.isSandel) {
					drawDollSandel();	
				}
				
				
			}

		});
		
		// Same pattern; the necklace panel opens only when its own flag is clear.
		nacklace.addListener(new ClickListener() {


			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				if (DollDress.isDress) {
					hideDollDress();
				}
				else if (DollSandel.isSandel) {
					hideDollSandel();
				}
				else if (DollHair.isHair) {
					hideDollHairs();
				}
				else if (DollBags.isBags) {
					hideDollBags();
				}
				if (!DollNacklace.isNacklace) {
					drawDollNacklace();	
				}
				
				
			}

		});
		// Same pattern for bags; the hair flag is checked last.
		bags.addListener(new ClickListener() {


			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				if (DollDress.isDress) {
					hideDollDress();
				}
				else if (DollSandel.isSandel) {
					hideDollSandel();
				}
				else if (DollNacklace.isNacklace) {
					hideDollNacklace();
				}
				else if (DollHair.isHair) {
					hideDollHairs();
				}
				if (!DollBags.isBags) {
					drawDollBags();	
				}
				
				
			}

		});
		
		// Same pattern for hair; the hair panel is created with the towel image.
		hair.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				if(DollDress.isDress){
					hideDollDress();
				}
				else if (DollSandel.isSandel) {
					hideDollSandel();
				}
				else if (DollNacklace.isNacklace) {
					hideDollNacklace();
				}
				else if (DollBags.isBags) {
					hideDollBags();
				}
				
				if (!DollHair.isHair) {
					drawDollHairs();	
				}
				
				
			}

		
		});
		
		// Switches to the photo scene. It detaches the whole tray group from the stage, then
		// stacks photographer, camera, text, share and back on top of the doll in that order, so
		// back ends up drawn last.
		next.addListener(new ClickListener() {															

			@Override
			public void clicked(InputEvent event, float x, float y) {
				AudioManager.getInstance().playButtonTapSound();
				AudioManager.getInstance().wannaGoSound();
				facialGroup.remove();
				gameScreenGroup.addActor(photoGrapher);
				// The final background is drawn at exactly the screen height, unlike the 1.2
				// factor used in the dress-up scene.
				bg.setDrawable(new SpriteDrawable(new Sprite(DollScreenAssets.finalBGTexture)));
				bg.setSize(game.weidth, game.height);
				gameScreenGroup.addActor(camera);
				gameScreenGroup.addActor(text);
				gameScreenGroup.addActor(share);
				anim.thirdScreenAnim();
				gameScreenGroup.addActor(back );
			}
		
		});
		// Undoes next. It removes each photo actor from its parent and restores the dress-up
		// background at 1.2 times the screen height. facialGroup is then re-added to the stage,
		// where it again draws above gameScreenGroup because it is added last.
		back.addListener(new ClickListener() {													

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				AudioManager.getInstance().playButtonTapSound();									
				photoGrapher.remove();
				text.remove();
				camera.remove();
				share.remove();
				back.remove();
				bg.setDrawable(new SpriteDrawable(new Sprite(GameAssets.backGroundTexture)));
				bg.setSize(game.weidth, game.height * 1.2f);
				game.getStage().addActor(facialGroup);
			}
		
		});
		 camera.addListener(new ClickListener() { 

		 @Override public void clicked(InputEvent event, float x, float y) { 
			 cameraActive = true;
				
			 AudioManager.getInstance().playButtonTapSound();  
			 // Setting the origin to the screen centre makes the scale shrink toward the middle
			 // instead of the bottom-left corner.
			 gameScreenGroup.setOrigin(game.weidth/2,game.height/2);
			 // The two 0.5 s steps take the group to 0.8 and back to 1 over one second. The action
			 // only advances as render() calls act, so the screenshot on the next line is
			 // requested before any scaling has happened.
			 gameScreenGroup.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f, Interpolation.swingOut),
					 Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swingOut))); 
			ScreenshotFactory.saveScreenshot(); 
			anim.cameraAnim(cameraFont); 
			AudioManager.getInstance().playCameraSound();
			 }
		 
		 });
		 
		// Share plays the tap sound and then hands off to the game's share routine.
		share.addListener(new ClickListener() {													

			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				AudioManager.getInstance().playButtonTapSound();									
				game.showShareApp();

			}
		
		});
		// The listener sits on the stage root, so key events reach it without any tray actor
		// having focus.
		game.getStage().addListener(new ClickListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Keys.BACK || keycode == Keys.BACKSPACE) {
					// An open panel slides out and all panel flags are cleared before the leave
					// popup appears, so no item button treats a panel as still open afterwards.
					// Returning true consumes the back key.
					if (DollDress.isDress) hideDollDress();
					if (DollSandel.isSandel) hideDollSandel();
					if (DollNacklace.isNacklace) hideDollNacklace();
					if (DollBags.isBags) hideDollBags();
					if (DollHair.isHair) hideDollHairs();
					DollDress.isDress = false;
					DollSandel.isSandel = false;
					DollNacklace.isNacklace = false;
					DollBags.isBags = false;
					DollHair.isHair = false;
					game.popUp.showLeavePopup(game.getStage(), " ", "Are you Leaving the Game");
					return true;
				} else {
					// Other keys fall through to ClickListener's default handling.
					return super.keyDown(event, keycode);
				}
			}

			// Defers to ClickListener, keeping its default press tracking.
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		// Adding gameScreenGroup before facialGroup keeps the tray and table drawn above the doll.
		game.getStage().addActor(gameScreenGroup);
		game.getStage().addActor(facialGroup);
	}
	/**
	 * Creates a fresh dress panel on each call and adds it to the stage. The panel receives the
	 * necklace and hair panels as they stand now, which are null if those panels were never
	 * opened.
	 */
	private void drawDollDress() {
		dollDress = new DollDress(game, gameScreenGroup, dressList,dollNacklace,gameScreen,dollHair);
		game.getStage().addActor(dollDress);
	}
	
	/**
	 * Hides the panel built by the last drawDollDress call. dollDress must already exist, or
	 * dereferencing it throws a NullPointerException.
	 */
	private void hideDollDress() {
		dollDress.hidePopUp(dollDress.dressGroup);
	}
	
	/**
	 * The sandal panel also gets this screen, plus the dress, necklace and hair panels current at
	 * this moment.
	 */
	private void drawDollSandel() {
		dollSandel = new DollSandel(game, gameScreenGroup, sandelList,dollDress,dollNacklace,dollHair,this, gameScreen);
		game.getStage().addActor(dollSandel);
	}
	
	/**
	 * Needs a prior drawDollSandel call so that dollSandel is non-null.
	 */
	private void hideDollSandel() {
		dollSandel.hidePopUp(dollSandel.sandelGroup);
	}
	
	/**
	 * The necklace panel receives the current hair panel, which may still be null.
	 */
	private void drawDollNacklace() {
		dollNacklace = new DollNacklace(game, gameScreenGroup, nacklaceList,dollHair,gameScreen);
		game.getStage().addActor(dollNacklace);
	}
	
	/**
	 * Needs a prior drawDollNacklace call so that dollNacklace is non-null.
	 */
	private void hideDollNacklace() {
		dollNacklace.hidePopUp(dollNacklace.nacklaceGroup);
	}
	/**
	 * The bag panel needs no other panel, only the shared group, its list and the game screen.
	 */
	private void drawDollBags() {
		dollBags = new DollBags(game, gameScreenGroup, bagslist, gameScreen);
		game.getStage().addActor(dollBags);
	}
	
	/**
	 * Needs a prior drawDollBags call so that dollBags is non-null.
	 */
	private void hideDollBags() {
		dollBags.hidePopUp(dollBags.bagsGroup);
}
	
	/**
	 * The hair panel receives the towel image so it can work with the towel on the doll's head.
	 */
	private void drawDollHairs() {
		dollHair = new DollHair(game, gameScreenGroup, hairlist,towell, gameScreen);
		game.getStage().addActor(dollHair);
	}
	
	/**
	 * Needs a prior drawDollHairs call so that dollHair is non-null.
	 */
	private void hideDollHairs() {
		dollHair.hidePopUp(dollHair.hairGroup);
	}

	/**
	 * Caps the step at 1/30 s, so a long frame, e.g. 0.1 s after a stall, advances actions by only
	 * about 0.033 s.
	 */
	@Override
	public void render(float delta) {
		game.getStage().act(Math.min(delta, 1 / 30f));
		game.getStage().draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
}
