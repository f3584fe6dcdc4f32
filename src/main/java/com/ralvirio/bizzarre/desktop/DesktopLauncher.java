package com.ralvirio.bizzarre.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ci.singular.Dummy;
import com.ci.singular.GameCanvas;

/**
 * Desktop start: the game in a portrait window, with no ads.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new GameCanvas(new Dummy()), config);
	}
}
