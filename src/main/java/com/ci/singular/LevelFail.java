/*
 * Shows a level-failed screen with a background, three decorative images and two buttons, Home and
 * Retry, drawn each frame by render. Taps land in touchDown, which tests them against the two
 * button areas and picks the game mode from the OptionPage flags. It then updates that mode's open
 * counter in GameCanvas, calls the mode's static clean and swaps the screen. show must run before
 * render because show creates the batch; the textures are released only in dispose.
 */
package com.ci.singular;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LevelFail extends InputAdapter implements Screen {
	SpriteBatch batch;

	/**
	 * Field initialisers create these textures as soon as the screen is constructed, so it must be
	 * constructed on the libGDX render thread, which owns the GL context.
	 */
	Texture home = new Texture(Gdx.files.internal("images/home.png"));
	Texture retry = new Texture(Gdx.files.internal("images/retry.png"));
	Texture bg = new Texture(Gdx.files.internal("images/fail.jpg"));
	Texture empty = new Texture(Gdx.files.internal("images/empty.png"));

	float width, height;

	public LevelFail(float width, float height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);

		home.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		retry.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		empty.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.254f, 0.5f, 0.12f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		batch.draw(bg, 0, 0, width, height);

		GameCanvas.scorefont.setColor(Color.WHITE);
		GameCanvas.scorefont.getData().setScale(1.01f);

		// Both sizes are taken from the width, so these three images keep the same shape whatever
		// the screen height.
		batch.draw(empty, width * 0.1f, height * 0.45f, width * 0.22f, width * 0.19f);
		batch.draw(empty, width * 0.4f, height * 0.55f, width * 0.22f, width * 0.19f);
		batch.draw(empty, width * 0.7f, height * 0.45f, width * 0.22f, width * 0.19f);

		// Both buttons span 0.25 to 0.35 of the height, measured from the bottom; touchDown tests
		// the same bands in top-down touch coordinates, as 0.65 to 0.75.
		batch.draw(home, width * 0.08f, height * 0.25f, width * 0.35f, height * 0.1f);
		batch.draw(retry, width * 0.57f, height * 0.25f, width * 0.35f, height * 0.1f);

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
		batch.dispose();
		home.dispose();
		retry.dispose();
		bg.dispose();
		empty.dispose();
	}

	@Override
	public boolean touchDown(int tx, int ty, int pointer, int btn) {

		// Touch y grows downward, so on an 800-pixel-high screen the Home button drawn at y 200 to
		// 280 matches ty 520 to 600 here.
		if (tx >= width * 0.08f && tx <= width * 0.43f && ty >= height * 0.65f && ty <= height * 0.75f) {

			if (OptionPage.isClassic == true) {

				// The open counter rises by one only when the failed level index is above it, so
				// one failure moves it at most one step.
				if (GameCanvas.currentLevel > GameCanvas.classicOpen) {
					GameCanvas.classicOpen++;
				}

				GamePlayClassic.clean();
			} else if (OptionPage.isChain == true) {
				if (GameCanvas.currentLevel > GameCanvas.chainOpen) {
					GameCanvas.chainOpen++;
				}

				GamePlayChain.clean();
			} else if (OptionPage.isSolitude == true) {
				if (GameCanvas.currentLevel > GameCanvas.solitudeOpen) {
					GameCanvas.solitudeOpen++;
				}

				GamePlaySolitude.clean();
			}
			// Home clears all three mode flags; the Retry branch below leaves them set, so the
			// replayed screen is still picked by the same flag.
			OptionPage.isClassic = false;
			OptionPage.isChain = false;
			OptionPage.isSolitude = false;

			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new MenuPage());

		} else if (tx >= width * 0.57f && tx <= width * 0.92f && ty >= height * 0.65f && ty <= height * 0.75f) {

			Game game = (Game) Gdx.app.getApplicationListener();

			if (OptionPage.isClassic == true) {

				if (GameCanvas.currentLevel > GameCanvas.classicOpen) {
					GameCanvas.classicOpen++;
				}

				GamePlayClassic.clean();

				// Level data is indexed per mode by offset: classic uses currentLevel as is, chain
				// adds 30 and solitude adds 60, the same offset LevelSolitude uses when it starts
				// a level.
				LevelMatrix.getLevel(GameCanvas.currentLevel);

				game.setScreen(new GamePlayClassic(width, height));

			} else if (OptionPage.isChain) {
				if (GameCanvas.currentLevel > GameCanvas.chainOpen) {
					GameCanvas.chainOpen++;
				}

				GamePlayChain.clean();

				LevelMatrix.getLevel(GameCanvas.currentLevel + 30);

				game.setScreen(new GamePlayChain(width, height));

			} else if (OptionPage.isSolitude) {
				if (GameCanvas.currentLevel > GameCanvas.solitudeOpen) {
					GameCanvas.solitudeOpen++;
				}

				GamePlaySolitude.clean();

				LevelMatrix.getLevel(GameCanvas.currentLevel + 60);

				game.setScreen(new GamePlaySolitude(width, height));
			}
		}
		// Every touch is reported as handled, including touches outside both buttons.
		return true;
	}
}
