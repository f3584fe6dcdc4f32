/*
 * Checks the level-complete and level-failed screens by setting the shared GameCanvas state
 * (level, board, moves left) that each screen reads when it is built, then tapping its two buttons
 * through GameHarness. Each test starts from a fresh harness, which clears saved progress and
 * every mode flag. Home sends the game to the menu and clears the mode flag. On the complete
 * screen it also unlocks the next level, and Next or Retry starts a play screen whose board must
 * match LevelMatrix's data.
 */
package com.ci.singular;

import static com.ci.singular.GameHarness.H;
import static com.ci.singular.GameHarness.W;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The level-complete and level-failed screens. */
public class LevelEndTest {

	/**
	 * Buttons as fractions of the 480 x 800 screen, in stage coordinates: Home at x 120, Next or
	 * Retry at x 360, both at y 240, which tap turns into screen y 800 - 240 = 560.
	 */
	private static final float HOME_X = 0.25f * W, NEXT_X = 0.75f * W, BUTTON_Y = 0.3f * H;

	/**
	 * Only calls create, so the screen stays the one create sets until a test replaces it.
	 */
	private static GameHarness started() {
		GameHarness h = new GameHarness();
		h.game.create();
		return h;
	}

	/**
	 * level is the index over all 90 levels, while currentLevel is its place within the mode: 59 %
	 * 30 = 29. moves is set after getLevel because getLevel overwrites it with the level's own
	 * count, and the screen must be built last because it reads these values.
	 */
	private static LevelCompleted completed(GameHarness h, int level, int movesLeft) {
		GameCanvas.currentLevel = level % 30;
		LevelMatrix.getLevel(level);
		GameCanvas.moves = movesLeft;
		LevelCompleted screen = new LevelCompleted(W, H);
		h.game.setScreen(screen);
		return screen;
	}

	@Test
	public void starsFollowTheMovesLeftAndHomeOpensTheNextLevel() {
		GameHarness h = started();
		OptionPage.isClassic = true;
		// Level 0 gives 2 stars with one move left and 3 stars with two left.
		assertEquals(2, completed(h, 0, 1).totalstar);
		LevelCompleted screen = completed(h, 0, 2);
		assertEquals(3, screen.totalstar);
		// Before the stars have been counted up, Home does nothing and the screen stays.
		h.tap(HOME_X, BUTTON_Y);
		assertSame(screen, h.game.getScreen());

		// 4 s is about 120 frames, enough for starcounter to reach the 3 stars.
		h.step(4);
		assertTrue(screen.starcounter >= 3);
		h.tap(HOME_X, BUTTON_Y);
		assertTrue(h.game.getScreen() instanceof MenuPage);
		assertEquals(1, GameCanvas.currentLevel);
		assertEquals(1, GameCanvas.classicOpen);
		assertFalse(OptionPage.isClassic);

		// Chain level 59 is the mode's last (index 29) and 29 is already open, so finishing it
		// must not raise chainOpen to 30.
		OptionPage.isChain = true;
		GameCanvas.chainOpen = 29;
		completed(h, 59, 5);
		h.step(4);
		h.tap(HOME_X, BUTTON_Y);
		assertEquals(29, GameCanvas.chainOpen);
	}

	@Test
	public void nextStartsTheModesNextLevelUpToTheLast() {
		GameHarness h = started();
		Class<?>[] plays = { GamePlayClassic.class, GamePlayChain.class, GamePlaySolitude.class };
		for (int mode = 0; mode < 3; mode++) {
			OptionPage.isClassic = mode == 0;
			OptionPage.isChain = mode == 1;
			OptionPage.isSolitude = mode == 2;
			// 28, 58 and 88 are the second-to-last level of each mode, so Next must open 29, 59
			// and 89.
			completed(h, 28 + 30 * mode, 20);
			h.step(4);
			h.tap(NEXT_X, BUTTON_Y);
			assertTrue(plays[mode].isInstance(h.game.getScreen()));
			assertEquals(29, GameCanvas.currentLevel);
			GameHarness.assertBoardIsLevel(29 + 30 * mode);
		}
	}

	@Test
	public void failRetryReloadsTheLevelAndHomeGoesToTheMenu() {
		GameHarness h = started();
		OptionPage.isChain = true;
		// Chain level 1 is level 31 overall. Its board is spoiled at [0][0] with no moves left, so
		// Retry passes only if it reloads the level data rather than keeping the current board.
		GameCanvas.currentLevel = 1;
		LevelMatrix.getLevel(31);
		GameCanvas.matrix[0][0] = 1;
		GameCanvas.moves = 0;
		h.game.setScreen(new LevelFail(W, H));
		h.tap(NEXT_X, BUTTON_Y);
		assertTrue(h.game.getScreen() instanceof GamePlayChain);
		// 4 is level 31's starting move count.
		assertEquals(4, GameCanvas.moves);
		GameHarness.assertBoardIsLevel(31);

		h.game.setScreen(new LevelFail(W, H));
		h.tap(HOME_X, BUTTON_Y);
		assertTrue(h.game.getScreen() instanceof MenuPage);
		assertFalse(OptionPage.isClassic || OptionPage.isChain || OptionPage.isSolitude);
	}
}
