/*
 * Shows the app icon and spells out a loading word over time, then fades the icon and opens
 * MenuPage. Render notes the start time on its first frame and picks the text from the
 * milliseconds passed since then. The tween manager is advanced only after 2800 ms, so the 1.2 s
 * fade starts after the text has finished. When the fade completes, its callback switches screens,
 * about 4 s after the first frame.
 */
package com.ci.singular;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SplashScreen implements Screen {

	Sprite sprite;
	SpriteBatch batch;
	/**
	 * Starts empty, so nothing shows until the second frame.
	 */
	String text = "";
	private TweenManager tweenManager;
	/**
	 * isTime marks that the start time has been recorded; time holds that start in milliseconds.
	 */
	boolean isTime;
	long time;

	@Override
	public void show() {
		batch = new SpriteBatch();
		// No banners during the splash.
		GameCanvas.adsObj.isTopAds(false);
		GameCanvas.adsObj.isBottomAds(false);
		Texture texture = new Texture(Gdx.files.internal("images/ic.png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		sprite = new Sprite(texture);
		sprite.setPosition(GameCanvas.width * 0.3f, GameCanvas.height * 0.6f);
		// Both sides use the width, so the icon is square; x 0.3w plus half of 0.4w centres it.
		sprite.setSize(GameCanvas.width * 0.4f, GameCanvas.width * 0.4f);
		tweenManager = new TweenManager();
		// Lets the tween engine read and write a Sprite's alpha through TweenAccessFadOut.
		Tween.registerAccessor(Sprite.class, new TweenAccessFadOut());
		// Fixes the starting alpha at 1 before the fade.
		Tween.set(sprite, TweenAccessFadOut.alpha).target(1).start(tweenManager);
		// Fades alpha to 0 over 1.2 s; the callback fires on completion and opens the menu.
		Tween.to(sprite, TweenAccessFadOut.alpha, 1.2f).target(0).setCallback(new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				Game game = (Game) Gdx.app.getApplicationListener();
				game.setScreen(new MenuPage());
			}
		}).start(tweenManager);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();

		// spell out "Loading..." step by step, then start the fade-out tween
		if (!isTime) {
			// The first frame only records the start time and draws the empty text.
			isTime = true;
			time = System.currentTimeMillis();
		} else if (isTime) {
			// Each branch covers a time window; for example, 1000 ms after the start falls in the
			// 900 to 1200 window and shows "Loa".
			if (System.currentTimeMillis() <= time + 500) {
				text = "L";
			} else if (System.currentTimeMillis() > time + 500 && System.currentTimeMillis() <= time + 900) {
				text = "Lo";
			} else if (System.currentTimeMillis() > time + 900 && System.currentTimeMillis() <= time + 1200) {
				text = "Loa";
			} else if (System.currentTimeMillis() > time + 1200 && System.currentTimeMillis() <= time + 1500) {
				text = "Load";
			} else if (System.currentTimeMillis() > time + 1500 && System.currentTimeMillis() <= time + 1800) {
				text = "Loadi";
			} else if (System.currentTimeMillis() > time + 1800 && System.currentTimeMillis() <= time + 2000) {
				text = "Loadin";
			} else if (System.currentTimeMillis() > time + 2000 && System.currentTimeMillis() <= time + 2200) {
				text = "Loading";
			} else if (System.currentTimeMillis() > time + 2200 && System.currentTimeMillis() <= time + 2400) {
				text = "Loading.";
			} else if (System.currentTimeMillis() > time + 2400 && System.currentTimeMillis() <= time + 2600) {
				text = "Loading..";
			} else if (System.currentTimeMillis() > time + 2600 && System.currentTimeMillis() <= time + 2800) {
				text = "Loading...";
			} else {
				text = "";
				// Past 2800 ms the text is cleared and the fade advances by the frame's delta.
				tweenManager.update(delta);
			}
		}

		sprite.draw(batch);
		// A target width of 0 with centre alignment centres the text on 0.5w.
		GameCanvas.font.draw(batch, text, GameCanvas.width * 0.5f, GameCanvas.height * 0.15f, 0,
				Align.center, false);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Frees the batch and the icon texture; no other resources are held.
		batch.dispose();
		sprite.getTexture().dispose();
	}

}
