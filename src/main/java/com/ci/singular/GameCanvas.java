/*
 * Runs the game application: at start it records the screen size, loads the three mode flags from
 * preferences, builds two fonts and a particle effect into static fields, and shows the splash
 * screen. Screens reach this shared state through the static fields. Pausing writes the mode flags
 * to the "game" preferences and resuming reads them back, and each screen change disposes the
 * screen that was left.
 */
package com.ci.singular;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Random;

public class GameCanvas extends Game {

	static int moves;
	static float width, height;
	static int row, col;
	static int [] [] matrix;
	static int currentLevel;
	static BitmapFont font,scorefont;
	static ParticleEffect firsteffect,secondeffect,thirdeffect,effect;
	static FPSLogger logger = new FPSLogger();
	static Random random = new Random();
	static MyAds adsObj;
	static int classicOpen, chainOpen, solitudeOpen;
	
	public GameCanvas(MyAds adsObj) {
		GameCanvas.adsObj = adsObj;
	}
	
	@Override
	public void create() {

		//获取屏幕宽度和高度
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();

		getData();
		
		FreeTypeFontGenerator generate = new FreeTypeFontGenerator ( Gdx.files.internal("type.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter param = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Font size follows screen width: a screen 1080 pixels wide gives 1080 * 0.12 = 129.6,
		// cast down to 129.
		param.size = (int)(Gdx.graphics.getWidth()*0.12f);
		font = generate.generateFont(param);
		// The generator is only needed to build the font, so it is freed straight away.
		generate.dispose();
		
		// scorefont is assigned only after this call, so it is still null while the splash screen
		// is built and shown.
		setScreen(new SplashScreen());

		FreeTypeFontGenerator gen = new FreeTypeFontGenerator ( Gdx.files.internal("single.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter prm = new FreeTypeFontGenerator.FreeTypeFontParameter();
		prm.size = (int)(Gdx.graphics.getWidth()*0.12f);
		scorefont = gen.generateFont(prm);
		gen.dispose();
		
		Gdx.input.setCatchBackKey(true);
		
		//第一个动画
		firsteffect = new ParticleEffect();
		firsteffect.load(Gdx.files.internal("stt"),Gdx. files.internal("images"));
		firsteffect.getEmitters().first().setPosition(width/2,height/2);
		// The scale also follows width; for example, 1080 * 0.003 = 3.24.
		firsteffect.scaleEffect(width*0.003f);
		
	}
	
	@Override
	public void render() {
		super.render();
		
	}
	
	/**
	 * Every screen is created anew for each visit, so the one left is disposed. That waits until
	 * its frame ends, since screens switch from inside their own render.
	 */
	@Override
	public void setScreen(Screen screen) {
		// This is read before the switch, and it is null on the first call, made from create.
		Screen left = getScreen();
		super.setScreen(screen);
		if (left != null) {
			Gdx.app.postRunnable(left::dispose);
		}
	}

	/**
	 * Disposes a stage together with the texture of each image on it.
	 */
	static void disposeStage(Stage stage) {
		for (Actor actor : stage.getActors()) {
			// Each image's drawable is cast to TextureRegionDrawable, so an image with any other
			// drawable throws ClassCastException here.
			if (actor instanceof Image) {
				((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().dispose();
			}
		}
		stage.dispose();
	}

	@Override
	public void pause() {
		super.pause();
		// saveData flushes the preferences, so the flags are stored even if the app is never
		// resumed.
		saveData();
	}
	
	@Override
	public void resume() {
		super.resume();
		getData();
	}
	
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}
	
	//保存数据
		public static void saveData() { 
			Preferences prefer = Gdx.app.getPreferences("game");
			prefer.putInteger("classic",classicOpen);
			prefer.putInteger("chain",chainOpen);
			prefer.putInteger("solitude",solitudeOpen);
			prefer.flush();
		}

		//取出数据
		public static void getData(){
			Preferences prefer = Gdx.app.getPreferences("game");
			// A key that was never saved reads as 0.
			classicOpen = prefer.getInteger("classic", 0);
			chainOpen = prefer.getInteger("chain", 0);
			solitudeOpen = prefer.getInteger("solitude", 0);
		}
	
	
	
}
