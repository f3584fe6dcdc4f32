/*
 * Plays the three modes on known levels through GameHarness. Tiles are tapped through each
 * screen's static image list, found by the tile's "ij" key, and the tests then check the shared
 * board, the move count, the number of textures and the end screen reached. Each helper steps a
 * different time after its tap to suit the mode's animation: none for chain, so the tests can
 * check the state before the wave.
 */
package com.ci.singular;

import static com.ci.singular.GameHarness.H;
import static com.ci.singular.GameHarness.W;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;

/** The three play screens. */
public class PlayTest {

	/**
	 * Maps the overall level index to its mode and in-mode index, like the level selects do, then
	 * steps 1.6 s before any tap.
	 */
	private static GameHarness play(int level) {
		GameHarness h = new GameHarness();
		h.game.create();
		GameCanvas.currentLevel = level % 30;
		LevelMatrix.getLevel(level);
		h.game.setScreen(level < 30 ? new GamePlayClassic(W, H)
				: level < 60 ? new GamePlayChain(W, H) : new GamePlaySolitude(W, H));
		h.step(1.6f);
		return h;
	}

	/**
	 * alstr holds the tile keys in the same order as alimage, so a key's index picks its image.
	 */
	private static void tapClassic(GameHarness h, String key) {
		h.tap(GamePlayClassic.alimage.get(GamePlayClassic.alstr.indexOf(key)));
		h.step(0.5f);
	}

	private static void tapChain(GameHarness h, String key) {
		h.tap(GamePlayChain.alimage.get(GamePlayChain.alactorpos.indexOf(key)));
	}

	private static void tapSolitude(GameHarness h, String key) {
		h.tap(GamePlaySolitude.alimg.get(GamePlaySolitude.alactorpos.indexOf(key)));
		h.step(1);
	}

	@Test
	public void classicTapFlipsTheTileAndItsNeighboursAndTheLastMoveFails() {
		GameHarness h = play(0);
		int textures = Texture.getNumManagedTextures();
		// Level 0 is 4 x 3 with no tiles in row 0. Tapping "32" flips it and its neighbours to the
		// board below, leaves 2 moves, and must not create textures.
		tapClassic(h, "32");
		assertArrayEquals(new int[][] { { -1, -1, -1 }, { 1, 1, 0 }, { 1, 0, 1 }, { 0, 1, 1 } }, GameCanvas.matrix);
		assertEquals(textures, Texture.getNumManagedTextures());
		assertEquals(2, GameCanvas.moves);
		// Two more taps use up the moves on an unsolved board, which leads to LevelFail.
		tapClassic(h, "32");
		tapClassic(h, "32");
		h.step(0.1f);
		assertTrue(h.game.getScreen() instanceof LevelFail);
	}

	@Test
	public void classicOneColourBoardCompletes() {
		GameHarness h = play(0);
		// Tapping "10" turns every tile to 0, which completes the level while moves remain.
		tapClassic(h, "10");
		assertArrayEquals(new int[][] { { -1, -1, -1 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } }, GameCanvas.matrix);
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof LevelCompleted);
	}

	@Test
	public void classicAllWhiteWinsOnTheLastMoveButAllBlackNeedsAMoveLeft() {
		// With no moves left, a board of all 1s completes and a board of all 0s fails, while the
		// previous test shows all 0s completing with moves to spare.
		for (int colour = 0; colour < 2; colour++) {
			play(0);
			for (String key : GamePlayClassic.alpos) {
				GameCanvas.matrix[key.charAt(0) - '0'][key.charAt(1) - '0'] = colour;
			}
			GameCanvas.moves = 0;
			// A new screen is enough for checkGameOver, since the board and the iscomplete and
			// isfail flags are static.
			new GamePlayClassic(W, H).checkGameOver();
			assertEquals(colour == 1, GamePlayClassic.iscomplete);
			assertEquals(colour == 0, GamePlayClassic.isfail);
		}
	}

	@Test
	public void chainTileFlipsItsNeighboursInASecondWaveAndTheWinTakesNoMoreTaps() {
		// Level 30 is a full 3 x 3 board. Tapping "10" spends a move at once (8 left), the first
		// wave shows after 0.9 s and the second, which makes every tile 1, after another 0.6 s.
		GameHarness h = play(30);
		int textures = Texture.getNumManagedTextures();
		tapChain(h, "10");
		assertEquals(8, GameCanvas.moves);
		h.step(0.9f);
		assertArrayEquals(new int[][] { { 1, 0, 1 }, { 1, 1, 0 }, { 1, 0, 1 } }, GameCanvas.matrix);
		h.step(0.6f);
		assertArrayEquals(new int[][] { { 1, 1, 1 }, { 1, 1, 1 }, { 1, 1, 1 } }, GameCanvas.matrix);
		assertEquals(textures, Texture.getNumManagedTextures());
		// A tap on the solved board spends no move and the level completes.
		tapChain(h, "11");
		assertEquals(8, GameCanvas.moves);
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof LevelCompleted);
	}

	@Test
	public void chainLastMoveOnUnsolvedBoardFails() {
		// Level 31 starts with 4 moves, so four taps, each given 1 s to finish, end on 0 and lead
		// to the fail screen.
		GameHarness h = play(31);
		for (int tap = 0; tap < 4; tap++) {
			tapChain(h, "00");
			h.step(1);
		}
		assertEquals(0, GameCanvas.moves);
		h.step(0.1f);
		assertTrue(h.game.getScreen() instanceof LevelFail);
	}

	@Test
	public void solitudeNeighbourLosesItsMarkerBeforeItFlipsAndTheEndPlaysOnce() {
		GameHarness h = play(60);
		int textures = Texture.getNumManagedTextures();
		// Tapping "11" leaves 5 moves and turns [1][1] to 0.
		tapSolitude(h, "11");
		assertEquals(5, GameCanvas.moves);
		assertEquals(0, GameCanvas.matrix[1][1]);

		tapSolitude(h, "01");
		assertArrayEquals(new int[][] { { -1, 1, -1 }, { -1, 0, -1 }, { -1, 1, -1 } }, GameCanvas.matrix);
		// The marked-tile list empties once "01" is tapped.
		assertTrue(GamePlaySolitude.alsol.isEmpty());
		tapSolitude(h, "01");
		assertArrayEquals(new int[][] { { -1, 0, -1 }, { -1, 1, -1 }, { -1, 1, -1 } }, GameCanvas.matrix);
		tapSolitude(h, "21");
		assertEquals(textures, Texture.getNumManagedTextures());
		// Image 1 carries one action, so the end animation was queued once. Tapping it then
		// reaches LevelCompleted without spending a move, which leaves 2.
		assertEquals(1, GamePlaySolitude.alimg.get(1).getActions().size);
		h.tap(GamePlaySolitude.alimg.get(1));
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof LevelCompleted);
		assertEquals(2, GameCanvas.moves);
	}

	@Test
	public void solitudeLastMoveOnUnsolvedBoardFails() {
		GameHarness h = play(60);
		// Five taps on "01" end the level on an unsolved board, and the fail screen follows.
		for (int tap = 0; tap < 5; tap++) {
			tapSolitude(h, "01");
		}
		h.step(1.2f);
		assertTrue(h.game.getScreen() instanceof LevelFail);
	}

	@Test
	public void backFromEachPlayScreenReturnsToItsLevelSelect() {
		GameHarness h = play(0);
		h.key(Input.Keys.ESCAPE);
		assertTrue(h.game.getScreen() instanceof LevelClassic);
		// Each play screen needs its level loaded before it is built. Escape and Back both go to
		// the mode's level select.
		LevelMatrix.getLevel(30);
		h.game.setScreen(new GamePlayChain(W, H));
		h.key(Input.Keys.BACK);
		assertTrue(h.game.getScreen() instanceof LevelChain);
		LevelMatrix.getLevel(60);
		h.game.setScreen(new GamePlaySolitude(W, H));
		h.key(Input.Keys.ESCAPE);
		assertTrue(h.game.getScreen() instanceof LevelSolitude);
	}
}
