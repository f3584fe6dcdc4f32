/*
 * Builds the chain-mode level-selection screen. show() lays out a grid of 5 columns by 6 rows, 30
 * cells numbered left to right from the top row. Cells up to GameCanvas.chainOpen + 1 get a
 * tappable unlock image with its number, and the rest get a lock image. Every cell slides in from
 * off screen to its slot. Tapping an unlocked cell shrinks and fades it, then loads level index +
 * 30 through LevelMatrix and switches to a GamePlayChain screen. render() draws the stage with a
 * title on top, and Back or Escape returns to OptionPage.
 */
package com.ci.singular;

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
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Random;

/**
 * Extends InputAdapter so that, placed after the stage in an input multiplexer, it receives the
 * key presses handled in keyDown.
 */
public class LevelChain extends InputAdapter implements Screen {

	//using classes
	SpriteBatch batch;
	/**
	 * Generated in show from single.TTF with only the glyphs listed there, and released in
	 * dispose.
	 */
	BitmapFont typeface;
	Stage stage;
	Image bg;
	
	
	
	//using random class
	Random random = new Random();
	//String for charecters
	String text = "";
	//Array for save Image
	ArrayList<Image> alobj = new ArrayList<Image>();
	//Array for save label
	ArrayList<Label> altext = new ArrayList<Label>();
	/**
	 * Logical screen size passed to the constructor; every grid position is computed from these
	 * rather than from the live window size.
	 */
	float width, height;
	/**
	 * block is the side of one cell, inw the horizontal gap between cells, and inh the y of the
	 * bottom row.
	 */
	float block, inw, inh;
	float alpha;
	/**
	 * Centre of one grid cell, written by findoutij when an unlocked cell is touched.
	 */
	float copyx,copyy;

	//setting up the screen token width, height
	public LevelChain(float width, float height) {
		this.width = width;
		this.height = height;
		// Five blocks take half the width and six gaps of inw take the other half, so the gaps at
		// both edges and between columns fill the width exactly: for width 480, block = 48 and inw
		// = 40, and 6*40 + 5*48 = 480.
		block = width * 0.5f / 5f;
		// The bottom row of the grid starts at 30% of the height.
		inh = height * 0.3f;
		inw = width * 0.5f / 6f;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#show()
	 */
	@Override
	public void show() {
		// Used only in render, to draw the title over the stage.
		batch = new SpriteBatch();
		//Showing Advertise image
		GameCanvas.adsObj.isTopAds(true);
		GameCanvas.adsObj.isBottomAds(true);
		FreeTypeFontGenerator generate = new FreeTypeFontGenerator(
				Gdx.files.internal("single.TTF"));
		FreeTypeFontParameter param = new FreeTypeFontParameter();
		// Font size follows the real window width, not the logical width field.
		param.size = (int) (Gdx.graphics.getWidth() * 0.12f);
		// Level numbers need only the digits here; a character outside this set has no glyph in
		// the generated font.
		param.characters = "Loading.1234567890SscremMv-*/+";
		// bitmapfont generate using free type
		typeface = generate.generateFont(param);
		// The generator is freed as soon as the font is built; the font keeps its own glyph data.
		generate.dispose();
		stage = new Stage();
		Texture bgt = new Texture(Gdx.files.internal("images/levelbg.jpg"));
		bgt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg = new Image(bgt);
		// set image size
		bg.setSize(width, height);
		// set position
		bg.setPosition(0, 0);
		// set touchablity true or false
		bg.setTouchable(Touchable.disabled);
		// add in stage
		stage.addActor(bg);

		// InputMultiplexer for getting back stage and image both input
		InputMultiplexer multipletouch = new InputMultiplexer(stage, this);
		// The stage comes first so actors get touches; key events the stage leaves unhandled fall
		// through to this screen's keyDown.
		Gdx.input.setInputProcessor(multipletouch);

		// for calculating index
		int counter = 0;

		// Rows run from i = 5 (top) down to 0 and columns from 0 to 4, so counter goes 1 to 30 in
		// reading order, with levels 1 to 5 on the top row.
		for (int i = 5; i >= 0; i--) {
			for (int j = 0; j < 5; j++) {
				// incrementing for position calculation
				counter++;
				// here we are checking level open or not
				if (counter <= GameCanvas.chainOpen + 1) {
					// create texture
					final Texture unt = new Texture(
							Gdx.files.internal("images/unlock.png"));
					unt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					// create image of that texture
					final Image unlockimg = new Image(unt);
					// create label with value of counter
					final Label label = new Label("" + counter,
							// Label style and Color
							new LabelStyle(typeface, Color.WHITE));
					// Aligment of Text
					label.setAlignment(Align.center);
					label.setWrap(true);
					// Setting Origin for Label
					label.setOrigin(block / 2, block / 2);
					// The label is half a block wide, so the later x offset of getWidth()/2 (a
					// quarter block) centres it inside its cell.
					label.setSize(width * 0.05f, height * 0.05f);
					// setting Touchable disabled for can't Perform any touch
					// action
					label.setTouchable(Touchable.disabled);
					// add in Image ArrayList
					alobj.add(unlockimg);
					// add in Label ArrayList
					altext.add(label);
					// setting Origin for Image
					unlockimg.setOrigin(block / 2, block / 2);
					// setting size
					unlockimg.setSize(block, block);
					// font scale depends on the number of digits
					if (counter < 10) {
						// Single-digit numbers are drawn at 0.35 scale and two-digit numbers at
						// 0.3 so they fit the cell.
						label.setFontScale(.35f);
						label.setFontScaleX(.35f);
						label.setFontScaleY(.35f);
					} else {
						label.setFontScale(.3f);
						label.setFontScaleX(.3f);
						label.setFontScaleY(.3f);
					}
					// position calculation & set position & add Action
					if (j == 0) {
						// Each column enters from a different side over 0.96 s: column 0 from the
						// left, 1 from above, 2 from below, and 3 and 4 from the right. The final
						// x is inw*(j+1) + block*j and the final y is inh + block*i + 0.3*inw*i;
						// for width 480 and height 800, level 3 (i = 5, j = 2) ends at x = 216, y
						// = 240 + 240 + 60 = 540.
						unlockimg.setPosition(-width / 2,
								inh + block * 4 + inw * .3f * 4);
						unlockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
						if (counter < 10) {
							label.setPosition(-width / 2,
									inh + block * 4 + inw * .3f * 4);
							// The label target adds a quarter block in x to centre it and a
							// quarter of its own height in y.
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 4, 0.96f));
						} else {
							label.setPosition(-width / 2,
									inh + block * 4 + inw * .3f * 4);
							// Two-digit labels are raised by height/3.95 instead of height/4.
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 3.95f, 0.96f));
						}
					} else if (j == 1) {
						// Column 1 starts at its final x, one and a half screen heights up, so it
						// drops straight down.
						unlockimg.setPosition(inw * 2 + block * 1, height
								+ height / 2);
						unlockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
						if (counter < 10) {
							label.setPosition(inw * 2 + block * 1, height
									+ height / 2);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 4, 0.96f));
						} else {
							label.setPosition(inw * 2 + block * 1, height
									+ height / 2);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 3.95f, 0.96f));
						}
					} else if (j == 2) {
						// Column 2 starts at its final x, half a screen below the bottom, and
						// rises into place.
						unlockimg.setPosition(inw * 3 + block * 2, -height / 2);
						unlockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
						if (counter < 10) {
							label.setPosition(inw * 3 + block * 2, -height / 2
									+ 0);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 4, 0.96f));
						} else {
							label.setPosition(inw * 3 + block * 2, -height / 2
									+ 0);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 3.95f, 0.96f));
						}
					} else if (j == 3) {
						// Column 3 starts half a screen past the right edge, at the height of row
						// 4.
						unlockimg.setPosition(width + width / 2, inh + block
								* 4 + inw * .3f * 4);
						unlockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
						if (counter < 10) {
							label.setPosition(width + width / 2, inh + block * 4
									+ inw * .3f * 4);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 4, 0.96f));
						} else {
							label.setPosition(width + width / 2, inh + block * 4
									+ inw * .3f * 4);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 3.95f, 0.96f));
						}
					} else if (j == 4) {
						// Column 4 starts past the right edge one row higher, at the height of row
						// 5.
						unlockimg.setPosition(width + width / 2, inh + block
								* 5 + inw * .3f * 5);
						unlockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
						if (counter < 10) {
							label.setPosition(width + width / 2, inh + block * 5
									+ inw * .3f * 5);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 4, 0.96f));
						} else {
							label.setPosition(width + width / 2, inh + block * 5
									+ inw * .3f * 5);
							label.addAction(Actions.moveTo(inw * ((j + 1))
									+ block * j + label.getWidth() / 2, inh
									+ block * i + inw * .3f * i
									+ label.getHeight() / 3.95f, 0.96f));
						}
					}
					// add inputlistener & location , index checking for level
					// play
					unlockimg.addListener(new InputListener() {

						// The number fades in 0.5 s, quicker than the 1 s shrink and fade of its
						// image.
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							label.addAction(Actions.parallel(Actions.scaleBy(
									-0.99f, -0.99f, 1f), Actions.fadeOut(.5f)));

							// Only unlocked images are added to alobj, and they form a prefix of
							// reading order, so the index found here equals the level number minus
							// 1.
							int nn = 0;
							if (alobj.contains(unlockimg)) {
								nn = alobj.indexOf(unlockimg);
								findoutij(nn);
							}

							// The level switch is the second step of the sequence, so it runs only
							// after the 1 s shrink and fade has finished.
							SequenceAction seq = new SequenceAction(Actions
									.parallel(Actions.scaleBy(-0.99f, -0.99f,
											1f), Actions.fadeOut(1f)),
									Actions.run(new Runnable() {
										public void run() {
											int count = 0;
											if (alobj.contains(unlockimg)) {
												count = alobj.indexOf(unlockimg);
											}
											// As laid out in show, every image in alobj has an
											// index no greater than chainOpen, so this holds for
											// any unlocked cell. For example, with chainOpen = 2,
											// tapping level 3 gives index 2 and loads
											// getLevel(32).
											if (count <= GameCanvas.chainOpen) {
												GameCanvas.currentLevel = count;
												LevelMatrix
														.getLevel(GameCanvas.currentLevel + 30);
												((Game) Gdx.app.getApplicationListener())
														.setScreen(new GamePlayChain(
																GameCanvas.width,
																GameCanvas.height));
											}
										}
									}));
							unlockimg.addAction(seq);
							// Returning true claims the touch, so this listener also receives the
							// rest of that gesture.
							return true;
						}
					});
					// add in stage
					stage.addActor(unlockimg);
					// The label is added after its image so it draws on top of it.
					stage.addActor(label);
				}// ending of unlock
				else if (counter > GameCanvas.chainOpen + 1) {
					// create texture
					final Texture lockt = new Texture(
							Gdx.files.internal("images/lock.png"));
					lockt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					// create image of that texture
					final Image lockimg = new Image(lockt);
					/***** for set image position ******/
					if (j == 0) {
						// Locked cells use the same start points and targets as unlocked ones but
						// get no number label, no listener and no entry in alobj.
						lockimg.setPosition(-width / 2,
								inh + block * 4 + inw * .3f * 4);
						lockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
					} else if (j == 1) {
						lockimg.setPosition(inw * 2 + block * 1, height
								+ height / 2);
						lockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
					} else if (j == 2) {
						lockimg.setPosition(inw * 3 + block * 2, -height / 2);
						lockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
					} else if (j == 3) {
						lockimg.setPosition(width + width / 2, inh + block * 4
								+ inw * .3f * 4);
						lockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
					} else if (j == 4) {
						lockimg.setPosition(width + width / 2, inh + block * 5
								+ inw * .3f * 5);
						lockimg.addAction(Actions
								.moveTo(inw * ((j + 1)) + block * j, inh + block
										* i + inw * .3f * i, 0.96f));
					}
					// set image size
					lockimg.setSize(block, block);
					// set image origin
					lockimg.setOrigin(block / 2, block / 2);
					// add in stage
					stage.addActor(lockimg);
				}

			}

		}
		// on touch up the whole stage briefly pulses
		stage.addListener(new ClickListener() {

			// Dragging across the stage triggers nothing here.
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y,
					int pointer,
					int button) {
				// Each touch release pulses the whole stage, growing it by 0.01 over 1 s and then
				// shrinking it back by the same amount.
				stage.addAction(Actions.sequence(Actions.scaleBy(0.01f, 0.01f,
						1f), Actions.scaleBy(-0.01f, -0.01f, 1f)));
			}

		});
		// Catching the back key makes Android Back reach keyDown instead of closing the app.
		Gdx.input.setCatchBackKey(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#render(float)
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(.2f, .191f, .231f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act must run before draw so the slide, scale and fade actions advance by delta each
		// frame.
		stage.act(delta);
		stage.draw();

		// The title is drawn after the stage so it stays on top; a target width of 0 with
		// Align.center centres the text on x = width/2.
		batch.begin();
		GameCanvas.scorefont.setColor(Color.BLACK);
		GameCanvas.scorefont.draw(batch, "Select Level", width * 0.5f,
				height * 0.89f, 0, Align.center, false);
		batch.end();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#resize(int, int)
	 */
	@Override
	public void resize(int width, int height) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#pause()
	 */
	@Override
	public void pause() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#resume()
	 */
	@Override
	public void resume() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#hide()
	 */
	@Override
	public void hide() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.Screen#dispose()
	 */
	@Override
	public void dispose() {
		// The batch and the typeface were created in show and are released here; the stage goes
		// through the GameCanvas helper.
		batch.dispose();
		GameCanvas.disposeStage(stage);
		typeface.dispose();
	}

	/**
	 * Returns true for every key, so no key press passes on from here. Back or Escape resets the
	 * three mode flags and opens a new OptionPage.
	 */
	@Override
	public boolean keyDown(int keycode) {
		// Either BACK or ESCAPE returns to the option page.
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			// show appends to these lists, so clearing them keeps the image indices starting at
			// zero if this screen is shown again.
			alobj.clear();
			altext.clear();
			OptionPage.isClassic = false;
			OptionPage.isChain = false;
			OptionPage.isSolitude = false;
			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new OptionPage());
		}
		return true;
	}
	
/**
 * Maps an alobj index n from 0 to 29 to row i = 5 - n/5 and column j = n % 5, the same order as
 * show's loop, and stores the cell centre (grid position plus half a block) in copyx and copyy.
 * Any other n leaves them unchanged. For width 480 and height 800, n = 7 gives i = 4, j = 2, so
 * copyx = 120 + 96 + 24 = 240 and copyy = 240 + 192 + 48 + 24 = 504.
 */
public void findoutij(int n){
		int i, j;
		if (n == 0) {
			i = 5;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} 
		else if (n == 1) {
			i = 5;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 2) {
			i = 5;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 3) {
			i = 5;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 4) {
			i = 5;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 5) {
			// Index 5 starts the second row from the top.
			i = 4;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} 
		else if (n == 6) {
			i = 4;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 7) {
			i = 4;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 8) {
			i = 4;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 9) {
			i = 4;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 10) {
			i = 3;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} 
		else if (n == 11) {
			i = 3;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 12) {
			i = 3;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 13) {
			i = 3;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 14) {
			i = 3;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 15) {
			i = 2;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} 
		else if (n == 16) {
			i = 2;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 17) {
			i = 2;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 18) {
			i = 2;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 19) {
			i = 2;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 20) { 
			i = 1;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} 
		else if (n == 21) { 
			i = 1;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 22) { 
			i = 1;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		} else if (n == 23) { 
			i = 1;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 24) {
			i = 1;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 25) {
			i = 0;
			j = 0;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 26) { 
			i = 0;
			j = 1;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
		else if (n == 27) { 
			i = 0;
			j = 2;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 28) { 
			i = 0;
			j = 3;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}else if (n == 29) {
			// Index 29 is the bottom-right cell, the last of the 30; for width 480 and height 800
			// its centre is x = 200 + 192 + 24 = 416, y = 240 + 24 = 264.
			i = 0;
			j = 4;
			copyx = inw * ((j + 1)) + block * j + block * 0.5f;
			copyy = inh + block * i + inw * .3f * i + block * 0.5f;
		}
	}
}
