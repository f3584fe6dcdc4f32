package com.ci.singular;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.nio.file.Paths;

/**
 * Runs the real game on libGDX's headless backend, on the test's thread: a mocked GL20 (there is
 * no GPU here) that compiles every shader and names every texture, a 480 x 800 screen, and the
 * input processor that each screen sets. Taps take stage coordinates (y up).
 */
class GameHarness {
	static final int W = 480, H = 800;
	final GameCanvas game = new GameCanvas(new Dummy());
	final Net net = mock(Net.class);
	final Preferences prefs;
	boolean exited;
	private InputProcessor processor;

	GameHarness() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
				.relativize(Paths.get("target", "prefs").toAbsolutePath()) + "/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public ApplicationListener getApplicationListener() {
				return game;
			}

			@Override
			public void exit() {
				exited = true;
			}
		};
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		Answer<Void> success = invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		};
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.net = net;
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return W;
			}

			@Override
			public int getHeight() {
				return H;
			}

			@Override
			public float getDeltaTime() {
				return 1 / 30f;
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public void setInputProcessor(InputProcessor inputProcessor) {
				processor = inputProcessor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		prefs = Gdx.app.getPreferences("game");
		prefs.clear();
		prefs.flush();
		OptionPage.isClassic = OptionPage.isChain = OptionPage.isSolitude = false;
		GamePlayClassic.clean();
		GamePlayChain.clean();
		GamePlaySolitude.clean();
	}

	/** Starts the game and skips the splash screen, as its fade-out does. */
	GameHarness atMenu() {
		game.create();
		game.setScreen(new MenuPage());
		return this;
	}

	/** Renders frames of 1/30 s for the given game time, each after the posted runnables. */
	void step(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 30f) {
			((HeadlessApplication) Gdx.app).executeRunnables();
			game.render();
		}
	}

	void tap(float x, float y) {
		processor.touchDown((int) x, (int) (H - y), 0, 0);
		processor.touchUp((int) x, (int) (H - y), 0, 0);
	}

	void tap(Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(centre.x, centre.y);
	}

	/** The board on screen is level n as LevelMatrix loads it. */
	static void assertBoardIsLevel(int n) {
		int[][] shown = GameCanvas.matrix;
		LevelMatrix.getLevel(n);
		org.junit.Assert.assertArrayEquals(LevelMatrix.mat, shown);
	}

	void key(int keycode) {
		processor.keyDown(keycode);
	}
}
