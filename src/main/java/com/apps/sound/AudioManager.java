/*
 * Plays and stops the game's sound effects and looping tracks, all held in static fields shared by
 * every caller. getInstance() creates the single instance lazily and loads every file from the
 * sounds folder on that first call. Each play method checks its field for null and re-reads
 * "sounds" from the "sound" preferences, treating a missing value as 1 and playing only when it
 * equals 1; the stop methods ignore the setting.
 */
package com.apps.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager implements SoundName {
	private static Music bg_Music,showerSound,clipSound;

	private static Sound btnTapSound,okWellSound,wannaGoSound,starSound,wowSound,cameraSound;
	

	public static AudioManager instance;

	/**
	 * The first call creates the instance and loads all assets; later calls return that same
	 * object without reloading.
	 */
	public static AudioManager getInstance() {
		if (instance == null) {
			instance = new AudioManager();
			loadSoundsAssets();
		}
		return instance;
	}

	public  static void loadSoundsAssets() {
		bg_Music = Gdx.audio.newMusic(Gdx.files.internal("sounds/bgMusic.mp3"));
		// Halves whatever volume the new track reports, so the background music plays quieter than
		// its starting level.
		bg_Music.setVolume(bg_Music.getVolume()/2);
		btnTapSound = Gdx.audio.newSound(Gdx.files.internal("sounds/btn_tap.mp3"));
		starSound  = Gdx.audio.newSound(Gdx.files.internal("sounds/starsound.mp3"));
		wannaGoSound  = Gdx.audio.newSound(Gdx.files.internal("sounds/wnnagoshopping.mp3"));
		wowSound  = Gdx.audio.newSound(Gdx.files.internal("sounds/wow.mp3"));
		showerSound  = Gdx.audio.newMusic(Gdx.files.internal("sounds/showerSound.mp3"));
		clipSound  = Gdx.audio.newMusic(Gdx.files.internal("sounds/cutterclip2.mp3"));
		okWellSound = Gdx.audio.newSound(Gdx.files.internal("sounds/okwell.mp3"));
		cameraSound = Gdx.audio.newSound(Gdx.files.internal("sounds/camerashutter.mp3"));
		



	}
	public void playSelectedSound() {

	}

	public void playButtonTapSound() {
		// The setting is read on every call, so a value just written by the home screen applies to
		// the very next sound.
		if(btnTapSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			btnTapSound.play();
	}
	public void playStarSound() {
		if(starSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			starSound.play();
	}
	
	public void playCameraSound() {
		if(cameraSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			cameraSound.play();
	}
	public void playOKWellSound(){
		if(okWellSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			okWellSound.play();
	}
	public void wannaGoSound(){
		if(wannaGoSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			wannaGoSound.play();
	}
	public void wowSound(){
		if(wowSound!=null&&Gdx.app.getPreferences("sound").getInteger("sounds", 1)==1)
			wowSound.play();
	}

	/**
	 * Only code 0, background music, is handled; other codes do nothing. The isPlaying check stops
	 * repeated calls, such as each enableSound() with the setting at 1, from restarting the track.
	 */
	public void play(int music) {
		int sound=Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if (music == 0) {
			if (sound == 1 && bg_Music != null && !bg_Music.isPlaying()) {
				System.out.println("Playing bg_music");
				bg_Music.setLooping(true);
				bg_Music.play();
			} else {
				System.out.println("bg_music : " + bg_Music);
			}
		}
	}
	public void playShowerSound(){
		int sound=Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(showerSound!=null&&sound==1&&!showerSound.isPlaying()){
			System.out.println("playShowerSound");
			showerSound.setLooping(true);
			showerSound.play();
		}
	}
	public void playClipSound(){
		int sound=Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(clipSound!=null&&sound==1&&!clipSound.isPlaying()){
			clipSound.setLooping(true);
			clipSound.play();
		}
	}	
	public void stopMusic() {
		// Stops only a loaded, playing track; a null or already stopped one is left untouched.
		if (bg_Music != null) {
			bg_Music.setLooping(true);	
			if (bg_Music.isPlaying()) {
				bg_Music.stop();
			}
		}
	}
	public void stopShower() {
		if (showerSound != null) {
			showerSound.setLooping(true);
			if (showerSound.isPlaying()) {
				showerSound.stop();
			}
		}
	}
	public void stopClip() {
		if (clipSound != null) {
			clipSound.setLooping(true);
			if (clipSound.isPlaying()) {
				clipSound.stop();
			}
		}
	}
	/**
	 * Same as play(0), the background-music code.
	 */
	public void playMusic(){
		play(0);
	}
		

	
	

}
