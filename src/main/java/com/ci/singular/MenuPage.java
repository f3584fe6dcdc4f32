/*
 * Builds the main menu, where four image buttons fly in, spin and settle before they accept taps.
 * Each button runs a two-stage scene2d action chain: a 1.4-second intro (0.6 s move, 0.6 s
 * 720-degree spin, 0.2 s pause), then a 0.5-second move to its resting spot. Only after that
 * second move does a Runnable attach the button's touch listener, so taps during the intro do
 * nothing. Play pulses and switches to OptionPage; more, rate and privacy pulse and open a web
 * page. The back or escape key saves data and quits the app.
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Is also the fallback input processor behind the stage, which is how keyDown receives key
 * presses.
 */
public class MenuPage extends InputAdapter implements Screen {

	/**
	 * The four buttons plus the full-screen background; all are created fresh on each show.
	 */
	Image playbtn, more, rate, menubg, privacy;

	Stage stage;

	@Override
	public void show() {

		// The menu hides the top banner and shows the bottom one.
		GameCanvas.adsObj.isTopAds(false);
		GameCanvas.adsObj.isBottomAds(true);
		Texture pt = new Texture(Gdx.files.internal("images/play.png"));
		pt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Texture mt = new Texture(Gdx.files.internal("images/more.png"));
		mt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		playbtn = new Image(pt);
		more = new Image(mt);
		Texture rt = new Texture(Gdx.files.internal("images/rate.png"));
		rt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rate = new Image(rt);
		Texture bgt = new Texture(Gdx.files.internal("images/menu.jpg"));
		bgt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		menubg = new Image(bgt);
		
		Texture texPrivacy=new Texture(Gdx.files.internal("images/policy.png"));
		texPrivacy.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		privacy=new Image(texPrivacy);
		// Privacy gets the same size as the other buttons but starts half a screen below the
		// bottom edge.
		privacy.setSize(GameCanvas.width*0.45f, GameCanvas.height*0.09f);
		privacy.setOrigin(privacy.getWidth()/2, privacy.getHeight()/2);
		privacy.setPosition(GameCanvas.width/2, -GameCanvas.height*0.5f);
		stage = new Stage();
		// The stage comes first, so actors see touches before this class; keys the stage ignores
		// reach keyDown.
		InputMultiplexer multipletouch = new InputMultiplexer(stage, this);
		Gdx.input.setInputProcessor(multipletouch);
		menubg.setPosition(0, 0);
		menubg.setSize(GameCanvas.width, GameCanvas.height);
		// The background can never be a hit target, so taps on empty space reach no actor.
		menubg.setTouchable(Touchable.disabled);
		stage.addActor(menubg);

		// Play starts at the left edge just above the top of the screen; more starts at the
		// bottom-left corner and rate off the right edge below the screen.
		playbtn.setBounds(GameCanvas.width * 0.0f, GameCanvas.height, GameCanvas.width * 0.45f, GameCanvas.height * 0.09f);
		// The origin is the centre of a 0.45w by 0.09h button, so the spin and pulse happen about
		// its middle.
		playbtn.setOrigin(GameCanvas.width * 0.225f, GameCanvas.height * 0.045f);

		more.setBounds(0, 0, GameCanvas.width * 0.45f, GameCanvas.height * 0.09f);
		more.setOrigin(GameCanvas.width * 0.225f, GameCanvas.height * 0.045f);

		rate.setBounds(GameCanvas.width, -GameCanvas.height / 2.0f, GameCanvas.width * 0.45f, GameCanvas.height * 0.09f);
		rate.setOrigin(GameCanvas.width * 0.225f, GameCanvas.height * 0.045f);

		SequenceAction sequence = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.275f, GameCanvas.height * 0.45f, 0.6f),
				Actions.rotateBy(720, 0.6f), Actions.delay(0.2f), Actions.run(new Runnable() {

			@Override
			public void run() {

				// The resting x of 0.275w plus half the 0.45w width puts play's centre at 0.5w, so
				// it sits centred horizontally.
				SequenceAction sequence = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.275f, GameCanvas.height * 0.55f, 0.5f),

						Actions.run(new Runnable() {

							@Override
							public void run() {
								// The listener is added only once the button has landed, so about
								// 1.9 s pass before play reacts.
								playbtn.addListener(new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

										System.out.println("playbtn is touched");
										// One tap is enough; a second one would queue a second switch.
										playbtn.setTouchable(Touchable.disabled);
										// Three grow-shrink cycles of 0.2 s each, 0.6 s in all,
										// leave the scale back at 1 before the screen changes.
										playbtn.addAction(Actions.sequence(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.2f, 0.1f),
												Actions.scaleBy(-0.2f, -0.2f, 0.1f))), Actions.run(new Runnable() {

											@Override
											public void run() {
												Game game = (Game) Gdx.app.getApplicationListener();
												game.setScreen(new OptionPage());
											}
										})));

										return true;
									}
								});

							}
						}));

				// The inner chain is queued from inside the outer one's final step, so it starts
				// only after the spin and pause end.
				playbtn.addAction(sequence);
			}
		}));

		playbtn.addAction(sequence);

		SequenceAction sequence2 = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.275f, GameCanvas.height * 0.45f, 0.6f),
				Actions.rotateBy(720, 0.6f), Actions.delay(0.2f), Actions.run(new Runnable() {

			@Override

			public void run() {
				// More comes to rest 0.05w right of play and 0.1h lower, which starts a diagonal
				// stack.
				SequenceAction sequence = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.325f, GameCanvas.height * 0.45f, 0.5f),

						Actions.run(new Runnable() {

							@Override
							public void run() {
								more.addListener(new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										// As for privacy, taps wait until the press animation ends.
										more.setTouchable(Touchable.disabled);
										more.addAction(Actions.sequence(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.2f, 0.1f),
												Actions.scaleBy(-0.2f, -0.2f, 0.1f))), Actions.run(new Runnable() {

											@Override
											public void run() {
												more.setTouchable(Touchable.enabled);
												// Touch is turned back on before the page opens, so
												// the button works again when the user returns.
												Gdx.net.openURI(Main.defaultUrl);
											}
										})));

										return true;
									}
								});

							}
						}));
				more.addAction(sequence);
			}
		}));
		more.addAction(sequence2);

		SequenceAction sequence3 = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.275f, GameCanvas.height * 0.45f, 0.6f),
				Actions.rotateBy(720, 0.6f), Actions.delay(0.2f), Actions.run(new Runnable() {

			@Override

			public void run() {
				// Rate continues the diagonal, sitting another 0.05w right and 0.1h lower.
				SequenceAction sequence = new SequenceAction(Actions.moveTo(GameCanvas.width * 0.375f, GameCanvas.height * 0.35f, 0.5f),

						Actions.run(new Runnable() {

							@Override
							public void run() {
								rate.addListener(new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										rate.setTouchable(Touchable.disabled);
										rate.addAction(Actions.sequence(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.2f, 0.1f),
												Actions.scaleBy(-0.2f, -0.2f, 0.1f))), Actions.run(new Runnable() {

											@Override
											public void run() {
												rate.setTouchable(Touchable.enabled);
												// Same pattern as more, but it opens the rating
												// address.
												Gdx.net.openURI(Main.RateUrl);
											}

											
										})));

										
										return true;
									}
								});

							}
						}));
				rate.addAction(sequence);
			}
		}));

		rate.addAction(sequence3);
		
		
		// Privacy follows the same timing as the other buttons, but as a single flat sequence
		// whose last step attaches the listener.
		privacy.addAction(Actions.sequence(
				Actions.moveTo(GameCanvas.width * 0.275f, GameCanvas.height * 0.45f, 0.6f),
				Actions.rotateBy(720, 0.6f), 
				Actions.delay(0.2f),
				Actions.moveTo(GameCanvas.width * 0.43f, GameCanvas.height * 0.25f, 0.5f),
				Actions.run(new Runnable()
				{
					@Override
					public void run() {
						privacy.addListener(new InputListener()
						{
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{

								// Only the first finger (pointer 0) triggers the press; a second
								// finger falls into the empty case and does nothing.
								switch (pointer)
								{
								case 0:
									// block repeated taps until the press animation has finished
									privacy.setTouchable(Touchable.disabled);
									// A gentler press than the other buttons: it shrinks by 0.05
									// and grows back over 0.2 s in all.
									privacy.addAction(Actions.sequence(
											Actions.scaleBy(-0.05f, -0.05f, 0.1f),
											Actions.scaleBy(0.05f, 0.05f, 0.1f), 
											Actions.run(new Runnable()
											{
												@Override
												public void run()
												{
													privacy.setTouchable(Touchable.enabled);
													Gdx.net.openURI("http://privacy-policy.example/");
												}
											})));
									break;
								case 1:
									break;
								}
								// Returning false means scene2d does not hand this listener the
								// rest of the touch.
								return false;
							}
						});
					}
				})));
		
		
		
		// Actors draw in the order they are added: the background is at the bottom and privacy is
		// on top.
		stage.addActor(more);
		stage.addActor(rate);
		stage.addActor(playbtn);
		stage.addActor(privacy);
		
	}

	@Override
	public void render(float delta) {

		// The stage is drawn over a white clear.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Actions advance before drawing, so each frame shows the newest positions.
		stage.act(delta);
		stage.draw();
		GameCanvas.logger.log();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		System.out.println("pause of menu page");

	}

	@Override
	public void resume() {
		System.out.println("reusme of menu page");

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// The stage is released through the shared helper in GameCanvas.
		GameCanvas.disposeStage(stage);
	}

	@Override
	public boolean keyDown(int keycode) {

		// Saves before exiting; every key press returns true, so none falls through to a later
		// processor.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			GameCanvas.saveData();
			System.out.println("exiting from game ");
			Gdx.app.exit();

		}
		return true;
	}

}
