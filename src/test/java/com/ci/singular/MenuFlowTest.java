/*
 * Drives the screens around play through GameHarness: the splash, the menu with its links and
 * exit, the mode picker, the three level selects and the saving of progress in preferences. Menu
 * and picker buttons act only after time has passed, so most taps are followed by step. Mode flags
 * in OptionPage and the open-level counts in GameCanvas are static, and the tests read them
 * directly after each action.
 */
package com.ci.singular;

import static com.ci.singular.GameHarness.H;
import static com.ci.singular.GameHarness.W;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/** Splash, menu, mode picker, level selects and saved progress. */
public class MenuFlowTest {

	@Test
	public void splashSpellsLoadingThenFadesIntoTheMenu() throws Exception {
		GameHarness h = new GameHarness();
		h.game.create();
		SplashScreen splash = (SplashScreen) h.game.getScreen();
		Set<String> texts = new LinkedHashSet<String>();
		// The splash runs on wall-clock time: each loop renders one frame and sleeps 20 ms, for up
		// to 400 frames (about 8 s), until the screen changes. The text shown in each frame is
		// collected.
		for (int frame = 0; frame < 400 && h.game.getScreen() == splash; frame++) {
			h.game.render();
			texts.add(splash.text);
			Thread.sleep(20);
		}
		// On failure, the message lists every text the splash showed, in order.
		assertTrue(texts.toString(), texts.contains("Loading..."));
		assertTrue(h.game.getScreen() instanceof MenuPage);
	}

	@Test
	public void menuOpensLinksAndModePickerAndBackSavesAndExits() {
		GameHarness h = new GameHarness().atMenu();
		// Links are set before the taps so that openURI can be checked against exact strings.
		Main.defaultUrl = "more-link";
		Main.RateUrl = "rate-link";
		MenuPage menu = (MenuPage) h.game.getScreen();
		h.step(2);

		// Each button opens its link only after game time passes: 0.7 s for more and rate, 0.3 s
		// for privacy.
		h.tap(menu.more);
		h.step(0.7f);
		verify(h.net).openURI("more-link");
		h.tap(menu.rate);
		h.step(0.7f);
		verify(h.net).openURI("rate-link");
		h.tap(menu.privacy);
		h.step(0.3f);
		verify(h.net).openURI("http://privacy-policy.example/");

		// Escape on the menu calls exit, which the harness only records, and saves chainOpen 4
		// under "chain" first. The menu stays usable afterwards for the play tap.
		GameCanvas.chainOpen = 4;
		h.key(Input.Keys.ESCAPE);
		assertTrue(h.exited);
		assertEquals(4, h.prefs.getInteger("chain"));

		h.tap(menu.playbtn);
		h.step(0.7f);
		assertTrue(h.game.getScreen() instanceof OptionPage);
	}

	@Test
	public void modePickerOpensEachLevelSelectAndBackGoesBackOneStep() {
		GameHarness h = new GameHarness().atMenu();
		h.game.setScreen(new OptionPage());
		h.step(1.1f);
		h.tap(((OptionPage) h.game.getScreen()).classic);
		h.step(0.5f);
		assertTrue(h.game.getScreen() instanceof LevelClassic);
		assertTrue(OptionPage.isClassic);

		// Escape from a level select goes back to the picker and clears that mode's flag.
		h.key(Input.Keys.ESCAPE);
		assertFalse(OptionPage.isClassic);
		h.step(1.1f);
		h.tap(((OptionPage) h.game.getScreen()).chain);
		h.step(0.5f);
		assertTrue(h.game.getScreen() instanceof LevelChain);
		assertTrue(OptionPage.isChain);

		h.key(Input.Keys.ESCAPE);
		h.step(1.1f);
		// Unlike classic and chain, the solitude select is expected right after the tap, with no
		// step.
		h.tap(((OptionPage) h.game.getScreen()).solitude);
		assertTrue(h.game.getScreen() instanceof LevelSolitude);
		assertTrue(OptionPage.isSolitude);

		h.key(Input.Keys.ESCAPE);
		assertTrue(h.game.getScreen() instanceof OptionPage);
		// Escape from the picker must clear every flag, even when two are set at once.
		OptionPage.isClassic = OptionPage.isChain = true;
		h.key(Input.Keys.ESCAPE);
		assertTrue(h.game.getScreen() instanceof MenuPage);
		assertFalse(OptionPage.isClassic || OptionPage.isChain || OptionPage.isSolitude);
	}

	@Test
	public void aScreenThatIsLeftReleasesItsTexturesAndBatches() {
		GameHarness h = new GameHarness().atMenu();
		h.step(0.1f);
		// Baseline counts, taken with only the menu open.
		int textures = Texture.getNumManagedTextures(), shaders = ShaderProgram.getNumManagedShaderPrograms();
		// Loads a chain level and then a solitude level, so that the chain and solitude play
		// screens built below have their position lists filled.
		LevelMatrix.getLevel(30);
		LevelMatrix.getLevel(60);
		List<Supplier<Screen>> screens = Arrays.asList(SplashScreen::new, OptionPage::new,
				() -> new LevelClassic(W, H), () -> new LevelChain(W, H), () -> new LevelSolitude(W, H),
				() -> new GamePlayClassic(W, H), () -> new GamePlayChain(W, H), () -> new GamePlaySolitude(W, H),
				() -> new LevelCompleted(W, H), () -> new LevelFail(W, H));
		for (Supplier<Screen> screen : screens) {
			h.game.setScreen(screen.get());
			h.step(0.1f);
			h.game.setScreen(new MenuPage());
			h.step(0.1f);
			// The failure message names the screen's index in the list and the managed textures
			// still alive.
			String left = screens.indexOf(screen) + ": " + Texture.getManagedStatus();
			assertEquals(left, textures, Texture.getNumManagedTextures());
			assertEquals(left, shaders, ShaderProgram.getNumManagedShaderPrograms());
		}
	}

	@Test
	public void levelSelectsStartOnlyOpenLevels() {
		GameHarness h = new GameHarness();
		// Progress is saved before atMenu calls create, so create reads these values.
		h.prefs.putInteger("classic", 2).putInteger("chain", 1).putInteger("solitude", 4).flush();
		h.atMenu();

		LevelClassic classic = new LevelClassic(W, H);
		h.game.setScreen(classic);
		h.step(1);
		// A level select shows one button more than its saved number: classic 2 gives levels 0–2,
		// chain 1 gives 2 and solitude 4 gives 5.
		assertEquals(3, classic.alobj.size());
		// findoutij points copyx and copyy at button 3, which is locked, so the tap must leave the
		// screen in place.
		classic.findoutij(3);
		h.tap(classic.copyx, classic.copyy);
		h.step(1.2f);
		assertTrue(h.game.getScreen() == classic);
		classic.findoutij(2);
		h.tap(classic.copyx, classic.copyy);
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof GamePlayClassic);
		assertEquals(2, GameCanvas.currentLevel);
		GameHarness.assertBoardIsLevel(2);

		LevelChain chain = new LevelChain(W, H);
		h.game.setScreen(chain);
		h.step(1);
		assertEquals(2, chain.alobj.size());
		chain.findoutij(1);
		h.tap(chain.copyx, chain.copyy);
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof GamePlayChain);
		assertEquals(1, GameCanvas.currentLevel);
		// Chain level 1 is level 31 overall, and solitude 4 below is level 64.
		GameHarness.assertBoardIsLevel(31);

		LevelSolitude solitude = new LevelSolitude(W, H);
		h.game.setScreen(solitude);
		h.step(1.5f);
		assertEquals(5, solitude.alobj.size());
		solitude.findoutij(4);
		h.tap(solitude.copyx, solitude.copyy);
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof GamePlaySolitude);
		assertEquals(4, GameCanvas.currentLevel);
		GameHarness.assertBoardIsLevel(64);
	}

	@Test
	public void progressIsReadAtStartAndResumeAndSavedOnPause() {
		GameHarness h = new GameHarness();
		h.prefs.putInteger("classic", 3).putInteger("chain", 2).putInteger("solitude", 1).flush();
		h.game.create();
		assertEquals(3, GameCanvas.classicOpen);
		assertEquals(2, GameCanvas.chainOpen);
		assertEquals(1, GameCanvas.solitudeOpen);

		GameCanvas.classicOpen = 5;
		// pause writes the counts to preferences.
		h.game.pause();
		assertEquals(5, h.prefs.getInteger("classic"));

		h.prefs.putInteger("solitude", 7).flush();
		// resume reads them back, so a value changed on disk in the meantime replaces the one in
		// memory.
		h.game.resume();
		assertEquals(7, GameCanvas.solitudeOpen);
	}
}
