/*
 * Builds the classic-mode level picker: a background and a grid of 6 rows by 5 columns holding 30
 * tiles, numbered 1 to 30 from the top-left, each sliding in from the right. Tiles up to
 * GameCanvas.classicOpen + 1 get an unlock image, a number label and a touch listener, and the
 * rest get a lock image. Touching an unlocked tile shrinks and fades it, then stores its level in
 * GameCanvas.currentLevel, calls LevelMatrix.getLevel and switches to GamePlayClassic. The stage
 * gets input first, and this screen's keyDown goes back to OptionPage on back or escape.
 */
package com.ci.singular;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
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
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class LevelClassic extends InputAdapter implements Screen {

	SpriteBatch batch;
	String text = "";
	BitmapFont typeface;
	/**
	 * block is the tile side, one tenth of the width; inh is the grid's bottom margin at 30% of
	 * the height; inw is the horizontal gap before each column, one twelfth of the width. On a 480
	 * by 800 screen these are 48, 240 and 40.
	 */
	float width, height, block, inh, inw;
	Stage stage;
	Image bg;

	/**
	 * Unlocked tile images in the order they are built, which is level order from 1. A tile's
	 * index here is therefore its zero-based level number, and altext holds the matching labels at
	 * the same indices.
	 */
	ArrayList<Image> alobj = new ArrayList<Image>();
	ArrayList<Label> altext = new ArrayList<Label>();

	public LevelClassic(float wid, float hei) {
		this.width = wid;
		this.height = hei;
		block = ((width * .5f) / 5f);
		inh = .3f * height;
		inw = .5f * width / 6f;

	}

	@Override
	public void show() {
		batch = new SpriteBatch();

		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);

		FreeTypeFontGenerator generate = new FreeTypeFontGenerator(
				Gdx.files.internal("single.TTF"));
		FreeTypeFontParameter param = new FreeTypeFontParameter();
		// The font is rasterised at 12% of the screen width for the listed characters only, so a
		// label can show no other glyph; labels are then scaled down to 0.35 or 0.3.
		param.size = (int) (Gdx.graphics.getWidth() * 0.12f);
		param.characters = "Loading.1234567890SscremMv-*/+";
		typeface = generate.generateFont(param);
		generate.dispose();

		stage = new Stage();
		Texture bgt = new Texture(Gdx.files.internal("images/levelbg.jpg"));
		bgt.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bg = new Image(bgt);

		bg.setSize(width, height);
		bg.setPosition(0, 0);
		// The background never becomes the hit target of a touch, so touches reach only the tiles.
		bg.setTouchable(Touchable.disabled);
		stage.addActor(bg);

		// The stage sees each event first, and keys it does not handle fall through to this
		// screen's keyDown.
		InputMultiplexer multipletouch = new InputMultiplexer(stage, this);
		Gdx.input.setInputProcessor(multipletouch);

		// counter runs 1 to 30 as rows go from i = 5, the highest y, down to 0, and columns go
		// from j = 0 to 4.
		int counter = 0;
		for (int i = 5; i >= 0; i--) {
			for (int j = 0; j < 5; j++) {
				counter++;
				// classicOpen is the zero-based index of the highest open level, so classicOpen +
				// 1 tiles are unlocked; with classicOpen 0 only tile 1 is.
				if (counter <= GameCanvas.classicOpen + 1) {

					Texture unt = new Texture(
							Gdx.files.internal("images/unlock.png"));
					unt.setFilter(Texture.TextureFilter.Linear,
							Texture.TextureFilter.Linear);
					final Image unlockimg = new Image(unt);
					final Label label = new Label("" + counter,
							new Label.LabelStyle(typeface, Color.WHITE));
					label.setAlignment(Align.center);
					label.setWrap(true);
					label.setOrigin(block / 2f, block / 2f);

					label.setSize(width * 0.05f, height * 0.05f);
					label.setTouchable(Touchable.disabled);
					alobj.add(unlockimg);
					altext.add(label);

					unlockimg.setOrigin(block / 2f, block / 2f);
					unlockimg.setSize(block, block);

					if (counter < 10) {
						label.setFontScale(0.35f);
						label.setFontScaleX(0.35f);
						label.setFontScaleY(0.35f);
					} else {
						label.setFontScale(0.3f);
						label.setFontScaleX(0.3f);
						label.setFontScaleY(0.3f);
					}
					// Each tile starts width + 0.2 * width * j to the right of its final spot, so
					// it is off-screen and later columns start further out, then it moves in over
					// 0.96 s. At 480 wide, column j = 1 ends at x = 40 * 2 + 48 = 128 and starts
					// at 128 + 480 + 96 = 704.
					unlockimg.setPosition(inw * (j + 1) + j * block
							+ width + width * 0.2f * j, inh + block * i + inw
							* 0.3f * i);
					unlockimg.addAction(Actions.moveTo(inw * (j + 1) + block
							* j, inh + block * i + inw * 0.3f * i, 0.96f));

					// Labels are shifted right by half their own width. Their start y uses height
					// / 3.75; the end y uses / 4 for one-digit numbers and / 3.95 for two-digit
					// ones, so they settle at slightly different heights.
					if (counter < 10) {
						label.setPosition(inw * (j + 1) + j * block + width
								+ width * 0.2f * j + label.getWidth() / 2f, inh
								+ block * i + inw * 0.3f * i + label.getHeight()
								/ 3.75f);

						label.addAction(Actions.moveTo(inw * (j + 1) + block
								* j + label.getWidth() / 2f, inh + block * i
								+ inw * 0.3f * i + label.getHeight() / 4f,
								0.96f));
					} else {
						label.setPosition(inw * (j + 1) + j * block + width
								+ width * 0.2f * j + label.getWidth() / 2f, inh
								+ block * i + inw * 0.3f * i + label.getHeight()
								/ 3.75f);

						label.addAction(Actions.moveTo(inw * (j + 1) + block
								* j + label.getWidth() / 2f, inh + block * i
								+ inw * 0.3f * i + label.getHeight() / 3.95f,
								0.96f));
					}
					unlockimg.addListener(new InputListener() {

						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {

							// The label starts its own shrink and fade at once and finishes its
							// fade in half the time the tile takes.
							label.addAction(Actions.parallel(
									Actions.scaleBy(-0.99f, -0.99f, 1),
									Actions.fadeOut(0.5f)));

							// Because tiles enter alobj in level order, this index is the tile's
							// zero-based level number.
							if (alobj.contains(unlockimg)) {
								int nn = alobj.indexOf(unlockimg);
								findoutij(nn);
							}
							// The level switch runs only after the tile's one-second shrink and
							// fade has finished.
							SequenceAction seq = new SequenceAction(
									Actions.parallel(Actions.scaleBy(-0.99f,
											-0.99f, 1), Actions.fadeOut(1f)),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											// If alobj no longer holds the tile, as after keyDown
											// clears it, count stays 0.
											int count = 0;
											if (alobj.contains(unlockimg)) {
												count = alobj.indexOf(unlockimg);
											}
											// Every unlocked tile passes this check, since its
											// index is at most classicOpen.
											if (count <= GameCanvas.classicOpen) {
												GameCanvas.currentLevel = count;
												// The chosen level stays in GameCanvas.currentLevel,
												// which LevelCompleted later reads and increments.
												LevelMatrix.getLevel(GameCanvas.currentLevel);
												((Game) Gdx.app.getApplicationListener())
														.setScreen(new GamePlayClassic(
																GameCanvas.width,
																GameCanvas.height));
											}
										}
									}));

							unlockimg.addAction(seq);

							// Returning true claims the touch for this tile.
							return true;
						}
					});

					stage.addActor(unlockimg);
					stage.addActor(label);
				} else {
					// Locked tiles get the same slide-in, size and origin, but no label and no
					// listener.
					Texture lockt = new Texture(
							Gdx.files.internal("images/lock.png"));
					lockt.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					Image lockimg = new Image(lockt);
					lockimg.setPosition(inw * (j + 1) + j * block + width + width* 0.2f * j, inh
							+ block * i + inw * 0.3f * i);
					lockimg.addAction(Actions.moveTo(inw * (j + 1) + block * j,
							inh + block * i + inw * 0.3f * i, 0.96f));
					lockimg.setSize(block, block);
					lockimg.setOrigin(block / 2f, block / 2f);
					stage.addActor(lockimg);
				}
			}
		}


		stage.addListener(new ClickListener() {


			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}
		});

		// Makes the back key reach keyDown instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);
	}

	public void render(float delta) {

		Gdx.gl.glClearColor(0.2f, 0.191f, 0.231f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The stage is drawn first, so the heading drawn with batch appears on top of the tiles.
		stage.act(delta);
		stage.draw();

		batch.begin();

		GameCanvas.scorefont.setColor(Color.BLACK);
		// The heading is centred on x = width / 2, using a target width of zero and no wrapping.
		GameCanvas.scorefont.draw(batch, "Select Level", width * 0.5f,
				height * 0.89f, 0, Align.center, false);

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
		// typeface is created by this screen and disposed here; GameCanvas.scorefont, used in
		// render, is not.
		batch.dispose();
		GameCanvas.disposeStage(stage);
		typeface.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {

		// Both back and escape clear the tile lists, reset all three OptionPage mode flags and
		// show a new OptionPage.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			alobj.clear();
			altext.clear();
			OptionPage.isClassic = false;
			OptionPage.isChain = false;
			OptionPage.isSolitude = false;
			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new OptionPage());
		}
		// Returns true for every key, so no later processor sees any key-down event.
		return true;
	}

	/**
	 * Hold the result of the most recent findoutij call.
	 */
	float copyx, copyy;

	// Stores the centre of the level tile at index n in copyx/copyy.
	public void findoutij(int n) {

		// n maps to row i = 5 - n / 5 and column j = n % 5, the same layout show uses, and half a
		// block is added to the tile's final position. For n = 7 on 480 by 800: i = 4 and j = 2,
		// so copyx = 40 * 3 + 2 * 48 + 24 = 240 and copyy = 240 + 192 + 48 + 24 = 504. Any n
		// outside 0 to 29 leaves copyx and copyy unchanged.
		int i = 0, j = 0;

		if (n == 0) {
			i = 5;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 1) {
			i = 5;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 2) {
			i = 5;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 3) {
			i = 5;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 4) {
			i = 5;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 5) {
			i = 4;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 6) {
			i = 4;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 7) {
			i = 4;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 8) {
			i = 4;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 9) {
			i = 4;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;

		}

		else if (n == 10) {
			i = 3;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 11) {
			i = 3;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 12) {
			i = 3;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 13) {
			i = 3;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;

		}

		else if (n == 14) {
			i = 3;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 15) {
			i = 2;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 16) {
			i = 2;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 17) {
			i = 2;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 18) {
			i = 2;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		 
		else if (n == 19) {
			i = 2;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 20) {
			i = 1;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 21) {
			i = 1;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 22) {
			i = 1;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 23) {
			i = 1;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 24) {
			i = 1;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}

		else if (n == 25) {
			// Row i = 0 is the bottom row, whose tiles sit at y = inh.
			i = 0;
			j = 0;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 26) {
			i = 0;
			j = 1;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 27) {
			i = 0;
			j = 2;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 28) {
			i = 0;
			j = 3;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
		else if (n == 29) {
			i = 0;
			j = 4;
			copyx = (inw * (j + 1)) + (j * block) + block * .5f;
			copyy = inh + block * i + inw * 0.3f * i + block * .5f;
		}
	}
}
