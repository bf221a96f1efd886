package com.apps.dollgame.desktop;

import com.apps.dollgame.DollGame;
import com.apps.dollgame.stub.DesktopPlatformServices;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens a 480x800 window running DollGame, with the desktop stand-in for the platform services.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("DollGame");
		config.setWindowedMode(480, 800);
		config.setResizable(false);
		new Lwjgl3Application(new DollGame(new DesktopPlatformServices()), config);
	}
}
