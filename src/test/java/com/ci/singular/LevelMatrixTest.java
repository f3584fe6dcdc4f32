/*
 * Loads each of the 90 levels through LevelMatrix.getLevel and checks the static state it leaves
 * behind: board size, move counts, cell values, and the position lists that each mode's play
 * screen draws from. Levels 0–29 are classic, 30–59 chain and 60–89 solitude.
 */
package com.ci.singular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The level data that the play screens rest on. */
public class LevelMatrixTest {

	@Test
	public void everyLevelLoadsAnUnsolvedBoardIntoItsModesLists() {
		for (int n = 0; n < 90; n++) {
			LevelMatrix.getLevel(n);
			String at = "level " + n;
			// Both sizes must stay below 10, so a row and a column are one digit each in the "ij"
			// keys built below.
			assertTrue(at, GameCanvas.row < 10 && GameCanvas.col < 10);
			assertTrue(at, GameCanvas.moves > 0);
			// The move count and movescopy must match exactly after loading, since they are
			// compared as doubles with zero tolerance.
			assertEquals(at, GameCanvas.moves, LevelMatrix.movescopy, 0);
			List<String> tiles = new ArrayList<String>();
			int ones = 0;
			for (int i = 0; i < GameCanvas.row; i++) {
				for (int j = 0; j < GameCanvas.col; j++) {
					int cell = GameCanvas.matrix[i][j];
					// -1 marks a place with no tile, and 0 and 1 are the two tile colours.
					assertTrue(at, cell >= -1 && cell <= 1);
					if (cell >= 0) {
						tiles.add(i + "" + j);
						ones += cell;
					}
				}
			}
			// The board must start unsolved: with 4 tiles, 2 ones passes, while 0 or 4 ones fails.
			assertFalse(at, ones == 0 || ones == tiles.size());
			List<String> alpos = n < 30 ? GamePlayClassic.alpos : n < 60 ? GamePlayChain.alpos : GamePlaySolitude.alpos;
			// The mode's position list must hold every tile, in the same row-major order.
			assertEquals(at, tiles, alpos);
			// Classic has no marked list, so it is checked against its own tiles, which always
			// passes once the board has any.
			List<String> marked = n < 30 ? tiles : n < 60 ? GamePlayChain.alspecial : GamePlaySolitude.alsol;
			assertTrue(at, !marked.isEmpty() && tiles.containsAll(marked));
		}
	}
}
