/*
 * Builds an animated level-select grid for the solitude mode: 30 tiles in 5 columns and 6 rows,
 * numbered 1 to 30 from the top-left, row by row downward. Tiles numbered up to
 * GameCanvas.solitudeOpen + 1 are unlock images with a number label and a touch listener; the rest
 * are lock images. Every tile flies first to the screen centre and then to its cell, all on one
 * scene2d Stage that render acts and draws before writing a title on top. Touching an unlocked
 * tile plays a shrink-and-fade, then sets GameCanvas.currentLevel and opens GamePlaySolitude; back
 * or escape clears state and returns to OptionPage.
 */
package com.ci.singular;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class LevelSolitude extends InputAdapter implements Screen {

	String text = "";

	Image bg;
	float block;
	float inh, inw;
	float copyx, copyy;

	Stage stage;
	SpriteBatch batch;
	BitmapFont typeface;

	/**
	 * Unlocked tiles and their labels are added in counter order, so a tile's index in alobj is
	 * its number minus one, and that index becomes the level chosen on touch.
	 */
	ArrayList<Image> alobj = new ArrayList<Image>();
	ArrayList<Label> altext = new ArrayList<Label>();

	float width, height;

	public LevelSolitude(float width, float height) {
		this.width = width;
		this.height = height;

		// block is a tenth of the width and inw a twelfth, so six inw gaps plus five blocks fill
		// the width exactly. For width 600, block is 60 and inw 50: the columns start at 50, 160,
		// 270, 380 and 490, and the last one ends at 550, leaving a 50 margin on each side.
		block = width * 0.5f / 5;
		// inh is the y of the bottom row; each row above it adds block plus 0.3 inw, which is 60 +
		// 15 = 75 for width 600.
		inh = 0.3f * height;
		inw = width * 0.5f / 6;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);

		FreeTypeFontGenerator generate = new FreeTypeFontGenerator(Gdx.files.internal("single.TTF"));
		FreeTypeFontParameter param = new FreeTypeFontParameter();
		// Glyphs are generated at 12% of the backbuffer width and the labels then scale them down
		// to 0.35 or 0.3; only the listed characters are generated, and these cover the digits the
		// labels show.
		param.size = (int) (Gdx.graphics.getWidth() * 0.12f);
		param.characters = "Loading.1234567890SscremMv-*/+";

		typeface = generate.generateFont(param);
		// Freeing the generator right after generateFont leaves the font usable, because the font
		// holds its own glyph textures until typeface.dispose.
		generate.dispose();
		stage = new Stage();

		Texture bgt = new Texture(Gdx.files.internal("images/levelbg.jpg"));
		bgt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg = new Image(bgt);
		bg.setSize(width, height);
		bg.setPosition(0, 0);
		bg.setTouchable(Touchable.disabled);
		stage.addActor(bg);

		// The stage is first in the multiplexer, so tile listeners see touches before this screen
		// does; key events the stage leaves unhandled still reach keyDown here.
		InputMultiplexer multipletouch = new InputMultiplexer(stage, this);
		Gdx.input.setInputProcessor(multipletouch);

		// counter runs from 1 to 30 as i walks the rows from the top (5) to the bottom (0) and j
		// crosses the five columns.
		int counter = 0;
		for (int i = 5; i >= 0; i--) {

			for (int j = 0; j < 5; j++) {
				counter++;

				// With solitudeOpen 0 only tile 1 is unlocked; with 4, tiles 1 to 5 are.
				if (counter <= GameCanvas.solitudeOpen + 1) {
					Texture unt = new Texture(Gdx.files.internal("images/unlock.png"));
					unt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					final Image unlockimg = new Image(unt);

					final Label label = new Label("" + counter, new Label.LabelStyle(typeface, Color.BLACK));
					label.setAlignment(Align.center);
					label.setWrap(true);
					label.setOrigin(block / 2, block / 2);
					// The label size must be set before the move targets below read getWidth and
					// getHeight, because those offsets are computed from it.
					label.setSize(width * 0.05f, height * 0.05f);
					label.setTouchable(Touchable.disabled);

					alobj.add(unlockimg);
					altext.add(label);

					unlockimg.setOrigin(block / 2, block / 2);
					unlockimg.setSize(block, block);

					// Two-digit numbers get a smaller font scale, and a slightly smaller vertical
					// offset below, so that they fit the same tile.
					if (counter < 10) {
						label.setFontScale(0.35f);
						label.setFontScaleX(0.35f);
						label.setFontScaleY(0.35f);
					} else {
						label.setFontScale(0.3f);
						label.setFontScaleX(0.3f);
						label.setFontScaleY(0.3f);
					}

					// start each tile off-screen, by its quadrant, before it flies into the grid
					if ((i == 5) || (i == 4) || (i == 3)) {
						// Rows 3 to 5 start at the bottom edge and rows 0 to 2 at the top edge;
						// columns 0 to 2 start at the left and 3 to 4 at the right, and the
						// 0.1-height steps per column stagger the starts.
						if (j < 3) {
							unlockimg.setPosition(0, 0);
							label.setPosition(0, 0 - height * 0.1f * j);
						}
					}

					if ((i == 2) || (i == 1) || (i == 0)) {
						if (j < 3) {
							unlockimg.setPosition(0, height);
							label.setPosition(0, height + height * 0.1f * j);
						}
					}

					if (((i == 5) || (i == 4) || (i == 3)) && j >= 3) {
						unlockimg.setPosition(width, 0 - height * 0.1f * j);
						label.setPosition(width, 0);
					}

					if (((i == 2) || (i == 1) || (i == 0)) && j >= 3) {
						unlockimg.setPosition(width, height + height * 0.1f * j);
						label.setPosition(width, height);
					}

					// The move has two legs: 0.5 s to the centre, then 0.95 s to the tile's
					// lower-left corner. Tile 7, for example, is row 4, column 1, which with width
					// 600 lands at x 160, y inh + 300.
					unlockimg.addAction(sequence(moveTo(width * 0.5f - block / 2, height * 0.5f - block / 2, 0.5f),
							moveTo(inw * (j + 1) + block * j, inh + block * i + inw * 0.3f * i, 0.95f)));

					if (counter < 10) {
						label.addAction(
								sequence(moveTo(width * 0.5f - block / 2, height * 0.5f - block / 2, 0.5f),
										moveTo(inw * (j + 1) + block * j + label.getWidth() / 2,
												inh + block * i + inw * 0.3f * i + label.getHeight() / 3.75f, 0.95f)));
					} else {
						label.addAction(
								sequence(moveTo(width * 0.5f - block / 2, height * 0.5f - block / 2, 0.5f),
										moveTo(inw * (j + 1) + block * j + label.getWidth() / 2,
												inh + block * i + inw * 0.3f * i + label.getHeight() / 3.95f, 0.95f)));
					}

					unlockimg.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float tx, float ty, int pointer, int btn) {

							// The label fades in half a second while the tile takes a full second,
							// so the number disappears before the tile.
							label.addAction(parallel(scaleBy(-0.99f, -0.99f, 1f), fadeOut(.5f)));

							int nn;
							// findoutij stores this tile's centre in copyx and copyy; the contains
							// check skips the call for a tile that is not in the list.
							if (alobj.contains(unlockimg)) {
								nn = alobj.indexOf(unlockimg);
								findoutij(nn);
							}
							SequenceAction seq = new SequenceAction(parallel(scaleBy(-0.99f, -0.99f, 1f), fadeOut(1f)),
									Actions.run(new Runnable() {

										// This runs only after the one-second shrink-and-fade
										// ends, so the screen change waits for the animation.
										public void run() {
											int count = 0;
											if (alobj.contains(unlockimg)) {
												count = alobj.indexOf(unlockimg);
											}
											// Since solitudeOpen + 1 tiles are unlocked, their
											// indices run from 0 to solitudeOpen and all pass this
											// check. Tile 3, for example, gives currentLevel 2 and
											// level data 62.
											if (count <= GameCanvas.solitudeOpen) {
												GameCanvas.currentLevel = count;
												LevelMatrix.getLevel(GameCanvas.currentLevel + 60);
												((Game) Gdx.app.getApplicationListener())
														.setScreen(new GamePlaySolitude(GameCanvas.width,
																GameCanvas.height));
											}
										}
									}));
							unlockimg.addAction(seq);

							return true;
						}
					});

					stage.addActor(unlockimg);
					stage.addActor(label);

				} else {

					// Locked tiles get the same start positions and two-leg flight, but no label
					// and no listener of their own.
					Texture lockt = new Texture(Gdx.files.internal("images/lock.png"));
					lockt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					final Image lockimg = new Image(lockt);

					if ((i == 5) || (i == 4) || (i == 3)) {
						if (j < 3) {
							lockimg.setPosition(0, 0 - height * 0.1f * j);
						}
					}

					if ((i == 2) || (i == 1) || (i == 0)) {
						if (j < 3) {
							lockimg.setPosition(0, height + height * 0.1f * j);
						}
					}

					if (((i == 5) || (i == 4) || (i == 3)) && j >= 3) {
						lockimg.setPosition(width, 0 - height * 0.1f * j);
					}

					if (((i == 2) || (i == 1) || (i == 0)) && j >= 3) {
						lockimg.setPosition(width, height + height * 0.1f * j);
					}

					lockimg.addAction(sequence(moveTo(width * 0.5f - block / 2, height * 0.5f - block / 2, 0.5f),
							moveTo(inw * (j + 1) + block * j, inh + block * i + inw * 0.3f * i, 0.95f)));

					// Size and origin are set after the actions are added; actions run only from
					// stage.act, so this order does not change the flight.
					lockimg.setSize(block, block);

					lockimg.setOrigin(block / 2, block / 2);

					stage.addActor(lockimg);

				}
			}
		}

		stage.addListener(new ClickListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}

			@Override
			public void touchDragged(InputEvent event, float tx, float ty, int pointer) {
			}
		});

		// Catching the back key keeps Android from closing the app on back, so that keyDown below
		// can handle it.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.191f, 0.231f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act advances every tile action by delta before draw, and the title is then drawn in a
		// separate batch over the stage.
		stage.act(delta);
		stage.draw();

		batch.begin();

		GameCanvas.scorefont.setColor(Color.BLACK);
		// A target width of 0 with center alignment centres the title on x = half the width.
		GameCanvas.scorefont.draw(batch, "Select Level", width * 0.5f, height * 0.89f, 0,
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
		batch.dispose();
		GameCanvas.disposeStage(stage);
		typeface.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {

		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {

			alobj.clear();
			altext.clear();
			OptionPage.isClassic = false;
			OptionPage.isChain = false;
			OptionPage.isSolitude = false;
			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new OptionPage());
		}
		// Every key is reported as handled, not only back and escape.
		return true;
	}

	// stores the centre of tile n of the grid in copyx / copyy
	public void findoutij(int n) {

		// Index n maps to row i = 5 - n / 5 and column j = n % 5, the order in which the tiles
		// were created. For n 7 that gives i 4 and j 2, so copyx = 3 inw + 2.5 block, which is 300
		// for width 600. Values of n outside 0 to 29 leave copyx and copyy unchanged.
		int i, j;
		if (n == 0) {
			i = 5;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 1) {
			i = 5;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 2) {
			i = 5;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 3) {
			i = 5;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 4) {
			i = 5;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 5) {
			i = 4;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 6) {
			i = 4;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 7) {
			i = 4;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 8) {
			i = 4;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 9) {
			i = 4;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 10) {
			i = 3;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 11) {
			i = 3;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 12) {
			i = 3;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 13) {
			i = 3;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 14) {
			i = 3;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 15) {
			i = 2;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 16) {
			i = 2;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 17) {
			i = 2;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 18) {
			i = 2;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 19) {
			i = 2;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 20) {
			i = 1;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 21) {
			i = 1;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 22) {
			i = 1;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 23) {
			i = 1;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 24) {
			i = 1;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 25) {
			i = 0;
			j = 0;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 26) {
			i = 0;
			j = 1;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 27) {
			i = 0;
			j = 2;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 28) {
			i = 0;
			j = 3;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		} else if (n == 29) {
			i = 0;
			j = 4;
			(copyx) = inw * (j + 1) + block * j + block * 0.5f;
			(copyy) = inh + block * i + inw * 0.3f * i + block * 0.5f;
		}
	}

}
