/*
 * Shows the game-mode chooser. A pulsing title sits above three mode buttons that slide in from
 * the left. Each mode button gets its listener only after it arrives; a tap sets that mode's
 * static flag and opens the matching level screen. Back or escape clears all the flags and returns
 * to MenuPage.
 */
package com.ci.singular;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class OptionPage extends InputAdapter implements Screen {

	Stage stage;

	Image bg, modebtn, classic, chain, solitude;

	/**
	 * Static, so the chosen mode outlives this screen; back clears them before leaving.
	 */
	static boolean isClassic, isChain, isSolitude;

	@Override
	public void show()
	{
		stage = new Stage();

		// Both ad banners stay visible on this screen.
		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);
		InputMultiplexer multi = new InputMultiplexer(stage, this);

		Gdx.input.setInputProcessor(multi);
		// Sends the Android back key to keyDown instead of letting the system close the app.
		Gdx.input.setCatchBackKey(true);

		Texture bgt = new Texture(Gdx.files.internal("images/optionbg.jpg"));
		bgt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg = new Image(bgt);
		bg.setPosition(0, 0);
		bg.setSize(GameCanvas.width, GameCanvas.height);
		// The background can never be a hit target.
		bg.setTouchable(Touchable.disabled);
		stage.addActor(bg);

		Texture mode = new Texture(Gdx.files.internal("images/modebtn.png"));
		mode.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		modebtn = new Image(mode);
		modebtn.setPosition(GameCanvas.width * 0.175f, GameCanvas.height * 0.78f);

		modebtn.setSize(GameCanvas.width * 0.65f, GameCanvas.height * 0.12f);
		// The title is only decoration: it takes no touches and pulses forever by 3% around its
		// centre, 0.8 s each way.
		modebtn.setTouchable(Touchable.disabled);

		modebtn.setOrigin(GameCanvas.width * 0.325f, GameCanvas.height * 0.06f);
		modebtn.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(0.03f, 0.03f, 0.8f),
				Actions.scaleBy(-0.03f, -0.03f, 0.8f))));

		stage.addActor(modebtn);

		Texture clt = new Texture(Gdx.files.internal("images/classic.png"));
		clt.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		classic = new Image(clt);

		Texture cht = new Texture(Gdx.files.internal("images/chain.png"));
		cht.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		chain = new Image(cht);

		Texture st = new Texture(Gdx.files.internal("images/solitude.png"));
		st.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		solitude = new Image(st);

		classic.setSize(GameCanvas.width * 0.4f, GameCanvas.height * 0.08f);
		// Each button starts 0.3w further left than the one above it, yet all take 1.0 s to
		// arrive, so the lower ones move faster and all three land together.
		classic.setPosition(-GameCanvas.width * 0.6f, GameCanvas.height * 0.65f);
		classic.setOrigin(GameCanvas.width * 0.2f, GameCanvas.height * 0.04f);

		chain.setSize(GameCanvas.width * 0.4f, GameCanvas.height * 0.08f);
		chain.setPosition(-GameCanvas.width * 0.9f, GameCanvas.height * 0.47f);
		chain.setOrigin(GameCanvas.width * 0.2f, GameCanvas.height * 0.04f);

		solitude.setSize(GameCanvas.width * 0.4f, GameCanvas.height * 0.08f);
		solitude.setPosition(-GameCanvas.width * 1.2f, GameCanvas.height * 0.29f);
		solitude.setOrigin(GameCanvas.width * 0.2f, GameCanvas.height * 0.04f);
		
		// A resting x of 0.3w plus half the 0.4w width puts each button's centre at 0.5w.
		classic.addAction(Actions.sequence(Actions.moveTo(GameCanvas.width * 0.3f, GameCanvas.height * 0.65f, 1.0f),
				Actions.run(new Runnable()
				{
					@Override
					public void run() {

						// Taps during the slide-in do nothing, because the listener is attached
						// only after the move.
						classic.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

								// Two pulses of 0.2 s each (0.4 s) play before the flag is set and
								// LevelClassic opens at full canvas size.
								classic.addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.1f),
										Actions.scaleBy(-0.1f, -0.1f, 0.1f))), Actions.run(new Runnable() {

									@Override
									public void run()
									{
										Game game = (Game) Gdx.app.getApplicationListener();
										OptionPage.isClassic = true;
										game.setScreen(new LevelClassic(GameCanvas.width, GameCanvas.height));

									}
								})));

								return true;
							}
						});

					}
				})));

		chain.addAction(Actions.sequence(Actions.moveTo(GameCanvas.width * 0.3f, GameCanvas.height * 0.47f, 1.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {

						chain.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

								// The flag is set at the moment of touch and again just before the
								// switch, after the pulse.
								isChain = true;

								chain.addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.1f),
										Actions.scaleBy(-0.1f, -0.1f, 0.1f))), Actions.run(new Runnable() {

									@Override
									public void run() {
										Game game = (Game) Gdx.app.getApplicationListener();
										OptionPage.isChain = true;
										game.setScreen(new LevelChain(GameCanvas.width, GameCanvas.height));
									}
								})));

								return true;
							}
						});

					}
				})));
		
		solitude.addAction(Actions.sequence(Actions.moveTo(GameCanvas.width * 0.3f, GameCanvas.height * 0.29f, 1.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {

						solitude.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								// Solitude switches at once with no press animation.
								isSolitude = true;
								 Game game = (Game) Gdx.app.getApplicationListener();
								game.setScreen(new LevelSolitude(GameCanvas.width, GameCanvas.height));

								return true;
							}
						});

					}
				})));

		
		// Added after the background and title, so the buttons draw above them.
		stage.addActor(classic);
		stage.addActor(chain);
		stage.addActor(solitude);

	}

	@Override
	public boolean keyDown(int keycode) {

		// Clearing all three flags means no mode stays selected once the user is back on the menu.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
		{
			isClassic = false;
			isChain = false;
			isSolitude = false;
			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new MenuPage());

		}
		return true;
	}

	@Override
	public void render(float delta) {

		// A near-black blue fills any area the background does not cover.
		Gdx.gl.glClearColor(0.0f, 0.007f, 0.028f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();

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
		// The stage is released through the shared helper in GameCanvas.
		GameCanvas.disposeStage(stage);
	}

}
