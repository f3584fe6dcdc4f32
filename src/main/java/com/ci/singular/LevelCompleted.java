/*
 * Shows the result after a level: a background, three empty star slots and a Home button, with the
 * shared GameCanvas.firsteffect particle effect played once per earned star, one after another.
 * show decides between two and three stars, and render advances starcounter as each burst nears
 * its end and fills that many slots. touchDown acts only once the last burst is complete. It then
 * raises GameCanvas.currentLevel, may open one more level in the active mode, and either returns
 * to MenuPage or loads the next level's play screen.
 */
package com.ci.singular;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Level-complete screen. It plays a particle burst per earned star, then offers Home and, before
 * the last of the 30 levels, Next.
 */
public class LevelCompleted extends InputAdapter implements Screen {

	SpriteBatch batch;

	/**
	 * Textures are loaded when the screen is constructed, before show, and are freed in dispose.
	 */
	Texture home = new Texture(Gdx.files.internal("images/home.png"));
	Texture next = new Texture(Gdx.files.internal("images/next.png"));
	Texture star = new Texture(Gdx.files.internal("images/starshine.png"));
	Texture empty = new Texture(Gdx.files.internal("images/empty.png"));
	Texture bg = new Texture(Gdx.files.internal("images/complete.jpg"));
	float width, height;
	/**
	 * True while a started burst has not yet advanced starcounter.
	 */
	boolean iscount;
	static int copy = 1;
	/**
	 * starcounter counts finished bursts and ends at 2 for two stars and at 4 for three; totalstar
	 * is the number of stars earned.
	 */
	int starcounter = 0 , totalstar;

	public LevelCompleted(float width, float height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		Gdx.input.setInputProcessor(this);
		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);

		// A ratio of at least one half earns three stars and anything lower earns two, so no
		// result shows fewer than two.
		if (GameCanvas.moves / LevelMatrix.movescopy >= 0.5f) {
			totalstar = 3;
		} else {	
			totalstar = 2;
		}

		home.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		next.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		star.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		empty.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		batch.draw(bg, 0, 0, width, height);
		// The effect is updated and drawn every frame, including after it completes.
		GameCanvas.firsteffect.update(delta);
		GameCanvas.firsteffect.draw(batch);
		
		batch.draw(empty, width * 0.10f, height * 0.45f, width * 0.22f, width * 0.19f);
		batch.draw(empty, width * 0.40f, height * 0.55f, width * 0.22f, width * 0.19f);
		batch.draw(empty, width * 0.70f, height * 0.45f, width * 0.22f, width * 0.19f);

		batch.draw(home, width * 0.08f, height * 0.25f, width * 0.35f, height * 0.1f);

		// Each branch starts the effect at the horizontal centre of the next empty slot, and only
		// once the previous burst is complete. The starcounter == 3 branch jumps straight to 4,
		// which ends the sequence after three stars.
		if (starcounter == 0 && (GameCanvas.firsteffect.isComplete()) && starcounter < totalstar) {
			GameCanvas.firsteffect.start();
			GameCanvas.firsteffect.setPosition(width * 0.21f, height * 0.50f);
			iscount = true;
		} else if (starcounter == 1 && (GameCanvas.firsteffect.isComplete()) && starcounter < totalstar) {
			GameCanvas.firsteffect.start();
			GameCanvas.firsteffect.setPosition(width * 0.51f, height * 0.60f);
			iscount = true;
		} else if (starcounter == 2 && (GameCanvas.firsteffect.isComplete()) && starcounter < totalstar) {

			GameCanvas.firsteffect.start();
			GameCanvas.firsteffect.setPosition(width * 0.81f, height * 0.50f);
			iscount = true;

		} else if (starcounter == 3 && (GameCanvas.firsteffect.isComplete()) && starcounter <= totalstar) {
			starcounter = 4;
			iscount = true;
		}

		// The counter advances when the first emitter reaches 84% of its run, so each star appears
		// just before its burst ends; the next burst still waits for isComplete.
		if (iscount && starcounter < totalstar ) {
			if (GameCanvas.firsteffect.getEmitters().get(0)
							.getPercentComplete() >= 0.84f) {
				starcounter++;
				iscount = false;
			}
		}

		// Slots fill left, middle, then right as starcounter reaches 1, 2, and 3 or more.
		if(starcounter == 1 && starcounter <= totalstar){
			batch.draw(star, width * 0.10f, height * 0.45f, width * 0.22f, width * 0.19f);
		}else if(starcounter == 2){
			batch.draw(star, width * 0.10f, height * 0.45f, width * 0.22f, width * 0.19f);
			batch.draw(star, width * 0.40f, height * 0.55f, width * 0.22f, width * 0.19f);
		}else if(starcounter > 2){
			batch.draw(star, width * 0.10f, height * 0.45f, width * 0.22f, width * 0.19f);
			batch.draw(star, width * 0.40f, height * 0.55f, width * 0.22f, width * 0.19f);
			batch.draw(star, width * 0.70f, height * 0.45f, width * 0.22f, width * 0.19f);
		}

		// Next is drawn only while currentLevel is below 29, the last level's index, whatever the mode.
		if ((OptionPage.isClassic && (GameCanvas.currentLevel) < 29)) {
			batch.draw(next, width * 0.57f, height * 0.25f, width * 0.35f, height * 0.1f);
		} else if(OptionPage.isChain && (GameCanvas.currentLevel) < 29){
			batch.draw(next, width * 0.57f, height * 0.25f, width * 0.35f, height * 0.1f);
		}else if(OptionPage.isSolitude && (GameCanvas.currentLevel) < 29){
			batch.draw(next, width * 0.57f, height * 0.25f, width * 0.35f, height * 0.1f);
		}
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
		next.dispose();
		star.dispose();
		empty.dispose();
		bg.dispose();
	}

	@Override

	public boolean touchDown(int x, int y, int pointer, int btn) {
		// Touch y counts from the top, so 0.65 to 0.75 of the height matches the Home image drawn
		// from 0.25 to 0.35 measured from the bottom; at height 800 both cover 520 to 600 from the
		// top.
		if ((x >= (width * 0.08f)) && (x <= (width * 0.43f)) && (y >= (height * 0.65f)) && (y <= (height * 0.75f))
				&& (GameCanvas.firsteffect.isComplete() )&& (starcounter >= totalstar)) {
			Game game = ((Game) Gdx.app.getApplicationListener());
			game.setScreen(new MenuPage());
			System.out.println("home btn is touched");
			
			// currentLevel advances even when going home. The mode's open count grows by one only
			// if currentLevel now exceeds it and it is still below 29, the last index; for
			// example, classicOpen 3 with currentLevel 3 becomes 4.
			GameCanvas.currentLevel++;
					
			if(OptionPage.isClassic){
				if(GameCanvas.currentLevel > GameCanvas.classicOpen && GameCanvas.classicOpen < 29){
                    GameCanvas.classicOpen++;
				}
				GamePlayClassic.clean();
				
			}else if(OptionPage.isChain){
				if(GameCanvas.currentLevel > GameCanvas.chainOpen && GameCanvas.chainOpen < 29){
                    GameCanvas.chainOpen++;
				}
				GamePlayChain.clean();
			}else if(OptionPage.isSolitude){
				if(GameCanvas.currentLevel > GameCanvas.solitudeOpen && GameCanvas.solitudeOpen < 29){
                    GameCanvas.solitudeOpen++;
				}
				GamePlaySolitude.clean();
			}
			// All mode flags are cleared, so no mode stays selected after returning to the menu.
			OptionPage.isClassic = false;
			OptionPage.isChain = false;
			OptionPage.isSolitude = false;

			starcounter = 0;
			totalstar = 0;
			iscount = false;

		} else if((x >= (width * 0.57f)) && (x <= (width * 0.92f)) && (y >= (height * 0.65f)) && (y <= (height * 0.75f))
				&& (GameCanvas.firsteffect.isComplete() )&& (starcounter >= totalstar) && GameCanvas.currentLevel < 29) {
			
			// Next works only while currentLevel is below 29, matching when it is drawn. After the
			// increment, the LevelMatrix index adds 0 for classic, 30 for chain and 60 for
			// solitude, so chain level 4 loads index 34.
			GameCanvas.currentLevel++;
			Game game = ((Game) Gdx.app.getApplicationListener());
			// After the increment currentLevel is at most 29, so the < 30 checks in these branches
			// hold whenever this point is reached.
			if ((OptionPage.isClassic && (GameCanvas.currentLevel) < 30) && (GameCanvas.firsteffect.isComplete())) {
				
				if(GameCanvas.currentLevel > GameCanvas.classicOpen && GameCanvas.classicOpen < 29){
		             GameCanvas.classicOpen++;
				}	
				GamePlayClassic.clean();
				LevelMatrix.getLevel(GameCanvas.currentLevel);
				game.setScreen(new GamePlayClassic(width, height));
				
			}else if(OptionPage.isChain && (GameCanvas.currentLevel) < 30){
				if(GameCanvas.currentLevel > GameCanvas.chainOpen && GameCanvas.chainOpen < 29){
		             GameCanvas.chainOpen++;
				}
				GamePlayChain.clean();
				LevelMatrix.getLevel(GameCanvas.currentLevel+30);
				game.setScreen(new GamePlayChain(width, height));
				
			}else if(OptionPage.isSolitude && (GameCanvas.currentLevel) < 30){
				if(GameCanvas.currentLevel > GameCanvas.solitudeOpen && GameCanvas.solitudeOpen < 29){
		             GameCanvas.solitudeOpen++;
				}
				GamePlaySolitude.clean();
				LevelMatrix.getLevel(GameCanvas.currentLevel + 60);
				game.setScreen(new GamePlaySolitude(width, height));
			}
			starcounter = 0;
			totalstar = 0;
			iscount = false;
		}
		return true;
	}
}
