package com.apps.dollgame;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.apps.dollgame.accesories.DollBags;
import com.apps.dollgame.accesories.DollDress;
import com.apps.dollgame.accesories.DollHair;
import com.apps.dollgame.accesories.DollNacklace;
import com.apps.dollgame.accesories.DollSandel;
import com.apps.dollgame.object.CommonAssets;
import com.apps.dollgame.object.HomeAssets;
import com.apps.sound.AudioManager;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;

/**
 * Runs DollGame on libGDX's headless backend as the launcher joins it, with the GPU stood in for
 * (GL calls, a 480x800 screen) and audio recorded per file. Input goes through the stage.
 */
public abstract class GameHarness {

	protected DollGame game;
	protected PlatformServices services;
	protected final Map<String, Music> musics = new HashMap<>();
	protected final Map<String, Sound> sounds = new HashMap<>();

	@Before
	public void startGame() {
		File home = new File(System.getProperty("user.home"));
		if (home.getName().equals("test-home")) deleteAll(home);
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		Gdx.app = spy(new HeadlessApplication(new ApplicationAdapter() {
		}, config));
		Gdx.gl = Gdx.gl20 = gpu();
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return 480; }
			@Override public int getHeight() { return 800; }
			@Override public int getBackBufferWidth() { return 480; }
			@Override public int getBackBufferHeight() { return 800; }
			@Override public float getDeltaTime() { return 1 / 30f; }
		};
		Gdx.audio = audio();
		AudioManager.instance = null;
		DollDress.isDress = DollHair.isHair = DollSandel.isSandel = DollNacklace.isNacklace = DollBags.isBags = false;

		services = mock(PlatformServices.class);
		game = new DollGame(services);
		game.create();
	}

	/** Starts the game again, as a new process would, keeping the saved preferences. */
	protected void restart() {
		AudioManager.instance = null;
		game = new DollGame(services);
		game.create();
	}

	private static GL20 gpu() {
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 0)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_ACTIVE_UNIFORMS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 0)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_ACTIVE_ATTRIBUTES), any());
		return gl;
	}

	/** Each file's Music keeps whether it plays; each Sound is a mock to verify. */
	private Audio audio() {
		Audio audio = mock(Audio.class);
		when(audio.newMusic(any())).thenAnswer(i -> {
			Music music = mock(Music.class);
			boolean[] playing = {false};
			doAnswer(j -> playing[0] = true).when(music).play();
			doAnswer(j -> playing[0] = false).when(music).stop();
			when(music.isPlaying()).thenAnswer(j -> playing[0]);
			musics.put(((FileHandle) i.getArgument(0)).name(), music);
			return music;
		});
		when(audio.newSound(any())).thenAnswer(i -> {
			Sound sound = mock(Sound.class);
			sounds.put(((FileHandle) i.getArgument(0)).name(), sound);
			return sound;
		});
		return audio;
	}

	private static void deleteAll(File file) {
		File[] children = file.listFiles();
		if (children != null) for (File child : children) deleteAll(child);
		file.delete();
	}

	protected Stage stage() {
		return game.getStage();
	}

	/** Renders the game for the given seconds at 30 frames a second. */
	protected void step(float seconds) {
		for (int i = 0; i < seconds * 30; i++) game.render();
	}

	/** Every actor on the stage drawing this region, in draw order. */
	protected List<Image> images(TextureRegion region) {
		List<Image> found = new ArrayList<>();
		for (Image image : actors(Image.class))
			if (image.getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) image.getDrawable()).getRegion() == region) found.add(image);
		return found;
	}

	/** Every actor of this type on the stage. */
	protected <T extends Actor> List<T> actors(Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(stage().getRoot(), type, found);
		return found;
	}

	private static <T extends Actor> void collect(Group group, Class<T> type, List<T> found) {
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) found.add(type.cast(actor));
			if (actor instanceof Group) collect((Group) actor, type, found);
		}
	}

	/** The one actor drawing this region. */
	protected Image image(TextureRegion region) {
		List<Image> found = images(region);
		if (found.size() != 1) throw new AssertionError(found.size() + " images of " + region);
		return found.get(0);
	}

	/** Whether the actor and all its parents are visible on the stage. */
	protected static boolean shown(Actor actor) {
		for (Actor a = actor; a != null; a = a.getParent()) {
			if (!a.isVisible() || a.getColor().a == 0) return false;
			if (a.getParent() == null && a.getStage() == null) return false;
		}
		return actor.getStage() != null;
	}

	protected static Vector2 center(Actor actor) {
		return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
	}

	/** A finger tap in the middle of the actor. */
	protected void tap(Actor actor) {
		Vector2 at = stage().stageToScreenCoordinates(center(actor));
		stage().touchDown((int) at.x, (int) at.y, 0, 0);
		stage().touchUp((int) at.x, (int) at.y, 0, 0);
	}

	private final Vector2 finger = new Vector2();

	/** A finger that takes the actor by its middle and moves it to the stage point, then lets go. */
	protected void drag(Actor actor, float toX, float toY) {
		grab(actor);
		moveTo(toX, toY);
		release();
	}

	protected void grab(Actor actor) {
		finger.set(center(actor));
		Vector2 at = stage().stageToScreenCoordinates(finger.cpy());
		stage().touchDown((int) at.x, (int) at.y, 0, 0);
	}

	/** Moves the finger to the stage point in twenty steps. */
	protected void moveTo(float toX, float toY) {
		Vector2 from = finger.cpy();
		for (int i = 1; i <= 20; i++) {
			finger.set(from.x + (toX - from.x) * i / 20, from.y + (toY - from.y) * i / 20);
			Vector2 at = stage().stageToScreenCoordinates(finger.cpy());
			stage().touchDragged((int) at.x, (int) at.y, 0);
		}
	}

	protected void release() {
		Vector2 at = stage().stageToScreenCoordinates(finger.cpy());
		stage().touchUp((int) at.x, (int) at.y, 0, 0);
	}

	/** Home's play button, then the next button until kit n shows. */
	protected void playToKit(int n) {
		step(0.5f);
		tap(image(HomeAssets.playButtonTexture));
		step(1.2f);
		for (int i = 1; i < n; i++) {
			tap(image(CommonAssets.nextButtonTexture));
			step(1.2f);
		}
	}

	protected static int saved(String name, String key) {
		return Gdx.app.getPreferences(name).getInteger(key, Integer.MIN_VALUE);
	}
}
