/*
 * Loads a puzzle level by number into the shared game state held in static fields of other
 * classes. getLevel picks a hard-coded grid of -1, 0 and 1 values and stores it in mat. It then
 * calls one of three loaders, chosen by level range: copy for 0–29, chainchapter for 30–59,
 * solitudeChapter for 60–89. The loader sizes and fills GameCanvas.matrix and rebuilds that mode's
 * alpos list of non-negative cells. After the loader returns, getLevel adds any per-level special
 * cell keys and sets the move limit. Because the loaders read mat and clear the lists, mat must be
 * set before the loader and the special keys added after it.
 */
package com.ci.singular;

/**
 * Holds no instance state: every member is static, so one level is loaded at a time, and each
 * getLevel call replaces the previous level's data in mat and in the game classes.
 */
public class LevelMatrix
{
	/**
	 * Source grid of the level most recently chosen by getLevel; rows are the first index and
	 * columns the second. The loaders copy it cell by cell into GameCanvas.matrix, and mat itself
	 * is not changed afterwards.
	 */
	static int mat[][];
	/**
	 * Set in every case to the same number as GameCanvas.moves, so it keeps the level's starting
	 * move count alongside the live one; stored as a float, so the int literal is widened on
	 * assignment.
	 */
	static float movescopy;
	// getting respective matrix of level
	public static void getLevel(int level)
	{
		// There is no default branch, so a level below 0 or above 89 changes nothing: mat,
		// GameCanvas.matrix, moves, movescopy and every list keep the values of the previously
		// loaded level.
		switch(level)
		{
		// Cases 0 through 29 all use copy(), which fills GamePlayClassic; these levels add no
		// special keys, only a grid and a move count.
		case 0:
			// Four rows of three columns: copy() will set GameCanvas.row to 4 and col to 3. The
			// top row is all -1, so only 9 cells become alpos keys:
			// "10","11","12","20","21","22","30","31","32".
			mat =new int[][]
			            {
							{-1,-1,-1},
							{1,1,0},
							{1,0,0},
							{0,0,0},
						};
			// Must run after mat is assigned, because copy() reads mat for the grid size and
			// contents; calling it first would load whatever grid the previous call left in mat.
			copy();
			// Set after the grid is loaded; copy() does not touch moves, so this value is the
			// level's move limit.
			GameCanvas.moves=3;
			// Mirrors the value just given to GameCanvas.moves, so both start equal for this
			// level.
			movescopy=3;
			break;
		case 1:
            mat =new int[][]
		            {
						{-1,-1,-1},
						{-1,1,-1},
						{1,0,1},
						{0,0,0},
					};
		    copy();
		    GameCanvas.moves=3;
		    movescopy=3;
		    break;
		case 2:
			 mat =new int[][]
			            {
							{-1,-1,-1},
							{-1,-1,0},
							{-1,1,1},
							{0,1,0},
						};
			 copy();
			 GameCanvas.moves=3;
			 movescopy=3;
			 break;
		case 3:
			 mat =new int[][]
			            {
							{-1,-1,-1},
							{-1,0,-1},
							{0,1,0},
							{0,1,0},
						};
			 copy();
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		// Rows one and three are all -1, so alpos gets five keys: "10","11","12","20" and "22";
		// the -1 at row 2, column 1 is left out.
		case 4:
			 mat =new int[][]
			            {
							{-1,-1,-1},
							{0,1,0},
							{0,-1,0},
							{-1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		case 5:
			 mat =new int[][]
			            {
							{1,0,-1},
							{0,1,0},
							{-1,0,1},
							{-1,-1,1},
						};
			 copy();
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 6:
			 mat =new int[][]
			            {
							{-1,-1,-1},
							{0,1,-1},
							{1,0,0},
							{-1,0,1},
						};
			 copy();
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		// From here the classic grids widen to four columns; copy() takes the column count from
		// the first row, so each row in a grid must have the same length.
		case 7:
			mat =new int[][]
		            {
						{-1,-1,-1,-1},
						{-1,0,0,-1},
						{0,1,1,0},
						{-1,0,0,-1},
					};
		    copy();
		    GameCanvas.moves=7;
		    movescopy=7;
		    break;
		case 8:
			mat =new int[][]
		        {
					{-1,0,0,-1},
					{-1,1,1,-1},
					{0,0,-1,-1},
					{1,0,-1,-1},
				};
			copy();
			GameCanvas.moves=5;
			movescopy=5;
			break;
		case 9:
			 mat =new int[][]
			            {
							{-1,-1,0,1},
							{-1,1,0,0},
							{0,0,1,-1},
							{1,0,-1,-1},
						};
			 copy();
			 GameCanvas.moves=4;
			 movescopy=4;
			 break;
		case 10:
			mat =new int[][]
		            {
						{0,1,-1,-1},
						{1,0,1,-1},
						{-1,1,0,-1},
						{-1,-1,0,-1},
					};
		    copy();
		    GameCanvas.moves=5;
		    movescopy=5;
		    break;
		case 11:
			 mat =new int[][]
			            {
							{-1,-1,-1,-1},
							{1,-1,-1,0},
							{0,-1,-1,0},
							{0,1,0,1},
						};
			 copy();
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		case 12:
			mat =new int[][]
					{
					{0,-1,-1,-1},
					{0,1,0,-1},
					{-1,1,1,0},
					{-1,-1,0,0},
					};
			copy();
			GameCanvas.moves=3;
			movescopy=3;
			break;
		case 13:
			 mat =new int[][]
			            {
							{0,0,-1,-1},
							{1,1,1,-1},
							{0,0,1,0},
							{-1,0,1,0},
						};
			 copy();
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		// A grid of four rows by five columns: row becomes 4 and col 5, showing that rows and
		// columns are sized separately and grids need not be square.
		case 14:
			 mat =new int[][]
			            {
							{-1,-1,-1,-1,-1},
							{0,1,0,1,0},
							{0,1,0,1,0},
							{0,1,0,1,0},
						};
			 copy();
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		case 15:
			 mat =new int[][]
			            {
							{0,-1,-1,-1,-1},
							{0,1,-1,-1,-1},
							{0,0,0,-1,-1},
							{0,1,-1,-1,-1},
							{0,-1,-1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 16:
			 mat =new int[][]
			            {
							{-1,0,0,0,-1},
							{-1,-1,1,-1,-1},
							{1,0,1,0,1},
							{-1,-1,1,-1,-1},
							{-1,0,0,0,-1},
						};
			 copy();
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 17:
			mat =new int[][]
		            {
						{-1,0,1,0,-1},
						{0,1,1,1,0},
						{0,1,-1,1,1},
						{-1,0,-1,0,-1},
					};
		    copy();
		    GameCanvas.moves=9;
		    movescopy=9;
		    break;
		case 18:
			 mat =new int[][]
			            {
							{-1,0,-1,0,-1},
							{-1,0,1,0,-1},
							{-1,-1,0,0,-1},
							{-1,-1,0,1,0},
							{-1,-1,0,-1,0},
						};
			 copy();
			 GameCanvas.moves=8;
			 movescopy=8;
			 break;
		case 19:
			 mat =new int[][]
			            {
							{0,1,-1,0,1},
							{0,1,1,1,0},
							{1,0,1,0,0},
							{-1,0,1,0,-1},
							{-1,-1,1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=20;
			 movescopy=20;
			 break;
		case 20:
			 mat =new int[][]
			            {
							{0,1,0,1,0},
							{1,0,0,1,0},
							{0,0,-1,-1,-1},
							{1,1,-1,-1,-1},
							{0,0,-1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=16;
			 movescopy=16;
			 break;
		// Six columns wide; row and column indices stay below 6, so each alpos key is exactly two
		// digits.
		case 21:
			mat =new int[][]
		            {
						{-1,-1,0,1,0,1},
						{-1,1,0,0,0,0},
						{0,0,0,0,1,1},
						{1,0,1,0,-1,-1},
					};
		    copy();
		    GameCanvas.moves=8;
		    movescopy=8;
		    break;
		case 22:
			 mat =new int[][]
			            {
							{-1,-1,-1,0,-1,-1},
							{-1,-1,0,0,-1,-1},
							{-1,0,1,1,0,-1},
							{-1,0,1,1,0,-1},
							{-1,-1,0,0,-1,-1},
							{-1,-1,0,-1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=7;
			 movescopy=7;
			 break;
		case 23:
			 mat =new int[][]
			            {
							{-1,-1,0,-1,-1,-1},
							{-1,0,1,0,-1,-1},
							{1,0,1,0,0,-1},
							{-1,1,0,1,1,0},
							{-1,-1,1,0,0,-1},
							{-1,-1,-1,1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=8;
			 movescopy=8;
			 break;
		case 24:
			 mat =new int[][]
			            {
							{0,1,0,1,1},
							{0,1,-1,1,0},
							{1,0,-1,0,1},
							{1,-1,-1,-1,1},
							{0,-1,-1,-1,0},
							{1,1,1,1,0},
						};
			 copy();
			 GameCanvas.moves=17;
			 movescopy=17;
			 break;
		case 25:
			 mat =new int[][]
			            {
							{-1,0,0,0,0,-1},
							{1,1,1,0,1,1},
							{-1,0,0,0,0,-1},
							{-1,1,1,1,1,-1},
							{-1,-1,0,0,-1,-1},
						};
			 copy();
			 GameCanvas.moves=9;
			 movescopy=9;
			 break;
		case 26:
			 mat =new int[][]
			            {
							{-1,-1,0,1,1,-1},
							{-1,0,1,0,0,1},
							{-1,0,1,1,-1,-1},
							{-1,-1,0,1,1,-1},
							{1,1,1,0,0,-1},
							{-1,1,1,0,-1,-1},
						};
			 copy();
			 GameCanvas.moves=30;
			 movescopy=30;
			 break;
		case 27:
			 mat =new int[][]
			            {
							{0,0,0,0,0,1},
							{1,-1,-1,0,-1,1},
							{1,-1,1,1,-1,0},
							{0,-1,1,0,-1,1},
							{1,-1,0,-1,-1,1},
							{1,0,0,0,0,0},
						};
			 copy();
			 GameCanvas.moves=19;
			 movescopy=19;
			 break;
		case 28:
			 mat =new int[][]
			            {
							{-1,0,1,0,0,1},
							{0,1,1,-1,1,1},
							{0,1,1,-1,0,-1},
							{1,-1,-1,-1,0,-1},
							{0,0,1,0,1,-1},
							{1,0,-1,-1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=17;
			 movescopy=17;
			 break;
		case 29:
			 mat =new int[][]
			            {
							{-1,-1,1,1,-1,-1},
							{-1,1,0,0,1,-1},
							{0,0,-1,-1,1,0},
							{0,0,-1,-1,1,0},
							{-1,0,0,0,0,-1},
							{-1,-1,1,1,-1,-1},
						};
			 copy();
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		// Cases 30 through 59 use chainchapter(), which fills GamePlayChain, and then add one or
		// more keys to GamePlayChain.alspecial.
		case 30:
			mat =new int[][]
		            {
						{0,0,1},
						{0,0,0},
						{0,0,1},
					};
		    // chainchapter() clears alspecial, so it must run before the add below; swapping the
		    // two lines would erase the special key just added.
		    chainchapter();
		    // The special key follows the same row-then-column form as the alpos keys: "11" is row
		    // 1, column 1, which is 0 in this grid and so is also listed in alpos.
		    GamePlayChain.alspecial.add("11");
		    GameCanvas.moves=9;
		    movescopy=9;
		    break;
		case 31:
			mat =new int[][]
			            {
							{0,-1,0},
							{1,-1,1},
							{1,0,1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("20");
			 GameCanvas.moves=4;
			 movescopy=4;
			 break;
		case 32:
			mat =new int[][]
		            {
						{-1,1,1},
						{0,1,1},
						{0,1,1},
					};
			// Here moves and movescopy are set before the special key is added; the order among
			// these three lines does not matter because chainchapter() has already run.
			chainchapter();
			GameCanvas.moves=9;
			movescopy=9;
			GamePlayChain.alspecial.add("12");
		    break;
		case 33:
			mat =new int[][]
			            {
							{0,0,-1},
							{0,0,1},
							{-1,1,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 34:
			mat =new int[][]
			            {
							{0,-1,-1},
							{0,1,-1},
							{1,1,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("10");
			 GameCanvas.moves=11;
			 movescopy=11;
			 break;
		case 35:
			 mat =new int[][]
			            {
							{-1,1,0},
							{0,0,-1},
							{-1,0,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 36:
			 mat =new int[][]
			            {
							{0,-1,-1,0},
							{0,1,1,0},
							{0,-1,-1,0},
						};
			 // A level can mark several special cells; they are appended in the order written,
			 // after chainchapter() has emptied the list.
			 chainchapter();
			 GamePlayChain.alspecial.add("10");
			 // "13" is row 1, column 3, the right end of the second row in this three-by-four
			 // grid.
			 GamePlayChain.alspecial.add("13");
			 GameCanvas.moves = 4;
			 movescopy=4;
			 break;
		case 37:
			 mat =new int[][]
			            {
							{0,0,1,0},
							{-1,1,1,-1},
							{1,0,0,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("01");
			 GamePlayChain.alspecial.add("22");
			 GameCanvas.moves=6;
			 movescopy=6;
			 break;
		case 38:
			 mat =new int[][]
			            {
							{-1,1,0,-1},
							{0,0,1,-1},
							{0,0,0,-1},
							{1,0,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("21");
			 GameCanvas.moves = 4;
			 movescopy=4;
			 break;
		case 39:
			 mat =new int[][]
			            {
							{-1,0,1,0},
							{1,0,-1,0},
							{1,1,1,0},
							{-1,-1,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GameCanvas.moves = 40;
			 movescopy=40;
			 break;
		case 40:
			 mat =new int[][]
			            {
							{0,0,1,-1},
							{0,1,1,-1},
							{0,0,0,-1},
							{-1,0,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("21");
			 GameCanvas.moves = 43;
			 movescopy=43;
			 break;
		case 41:
			 mat =new int[][]
			            {
							{-1,-1,0,1},
							{-1,0,1,0},
							{1,0,0,-1},
							{0,1,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("12");
			 GameCanvas.moves = 39;
			 movescopy=39;
			 break;
		case 42:
			 mat =new int[][]
			            {
							{0,0,1,1},
							{1,1,-1,-1},
							{1,0,0,1},
							{-1,-1,1,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GameCanvas.moves = 43;
			 movescopy=43;
			 break;
		case 43:
			 mat =new int[][]
			            {
							{0,1,1,0},
							{0,-1,1,1},
							{0,0,0,-1},
							{1,0,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("00");
			 GamePlayChain.alspecial.add("22");
			 GameCanvas.moves = 38;
			 movescopy=38;
			 break;
		case 44:
			 mat =new int[][]
			            {
							{-1,0,1,-1,-1},
							{0,0,-1,1,-1},
							{1,-1,0,0,-1},
							{0,1,1,0,-1},
							{-1,0,0,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("22");
			 GameCanvas.moves = 42;
			 movescopy=42;
			 break;
		case 45:
			 mat =new int[][]
			            {
							{1,0,0,0,0},
							{0,0,-1,0,0},
							{1,-1,0,-1,1},
							{1,0,0,0,1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GamePlayChain.alspecial.add("13");
			 GameCanvas.moves = 40;
			 movescopy=40;
			 break;
		case 46:
			 mat =new int[][]
				        {
						{0,0,1,1,0},
						{0,-1,-1,-1,0},
						{0,1,-1,0,0},
						{1,0,-1,1,1},
						{0,0,0,1,0},
				        };
			 // Three special keys: "10", "14" and "42" point at row 1 col 0, row 1 col 4 and row 4
			 // col 2 of this five-by-five grid.
			 chainchapter();
			 GamePlayChain.alspecial.add("10");
			 GamePlayChain.alspecial.add("14");
			 GamePlayChain.alspecial.add("42");
			 // movescopy is set before moves here; both receive 8, so the order has no effect.
			 movescopy=8;
			 GameCanvas.moves = 8;
			 break;
		case 47:
			 mat =new int[][]
			            {
							{1,1,1,-1,-1},
							{-1,1,1,1,-1},
							{-1,0,-1,-1,1},
							{-1,1,0,0,-1},
							{0,0,0,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("11");
			 GamePlayChain.alspecial.add("40");
			 movescopy=21;
			 GameCanvas.moves = 21;
			 break;
		case 48:
			 mat =new int[][]
			            {
							{-1,0,1,1,1},
							{1,1,1,-1,0},
							{1,-1,1,1,1},
							{1,-1,0,1,0},
							{0,1,1,1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("20");
			 GamePlayChain.alspecial.add("23");
			 GamePlayChain.alspecial.add("42");
			 GameCanvas.moves = 11;
			 movescopy=11;
			 break;
		case 49:
			 mat =new int[][]
			            {
							{0,0,1,-1,-1},
							{1,-1,1,0,-1},
							{1,1,-1,1,1},
							{1,-1,0,-1,1},
							{1,0,1,1,1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("20");
			 GamePlayChain.alspecial.add("44");
			 GameCanvas.moves = 9;
			 movescopy=9;
			 break;
		case 50:
			 mat =new int[][]
			            {
							{-1,1,-1,1,1},
							{0,0,0,-1,0},
							{0,1,0,1,0},
							{0,-1,1,1,0},
							{1,1,-1,1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("20");
			 GamePlayChain.alspecial.add("24");
			 GameCanvas.moves = 15;
			 movescopy=15;
			 break;
		// A six-by-six grid, the largest in this range: key "53" is row 5, column 3, and with
		// indices below 10 the two-digit key cannot be confused with another cell.
		case 51:
			 mat =new int[][]
			            {
							{1,1,1,0,0,-1},
							{1,-1,-1,0,-1,-1},
							{1,1,1,0,-1,-1},
							{0,1,0,1,1,-1},
							{0,-1,-1,-1,1,-1},
							{0,0,1,1,1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("01");
			 GamePlayChain.alspecial.add("21");
			 GamePlayChain.alspecial.add("53");
			 GameCanvas.moves = 16;
			 movescopy=16;
			 break;
		case 52:
			 mat =new int[][]
			            {
							{1,-1,1,-1,0,-1},
							{1,0,-1,0,0,0},
							{0,1,0,0,1,0},
							{1,1,1,-1,1,0},
							{-1,1,1,-1,-1,1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("31");
			 GamePlayChain.alspecial.add("42");
			 GameCanvas.moves = 11;
			 movescopy=11;
			 break;
		case 53:
			 mat =new int[][]
			            {
							{1,0,0,1,1,-1},
							{1,-1,0,-1,1,-1},
							{1,1,-1,0,0,-1},
							{1,-1,0,-1,1,-1},
							{1,1,0,0,1,1},
							{-1,-1,1,0,-1,1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("10");
			 GamePlayChain.alspecial.add("14");
			 GameCanvas.moves = 21;
			 movescopy=21;
			 break;
		case 54:
			 mat =new int[][]
			            {
							{1,0,0,-1,0,0},
							{1,-1,1,0,0,0},
							{0,1,1,-1,1,-1},
							{0,-1,0,1,1,1},
							{0,1,1,-1,1,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("14");
			 GamePlayChain.alspecial.add("22");
			 GameCanvas.moves = 9;
			 movescopy=9;
			 break;
		case 55:
			 mat =new int[][]
			            {
							{0,1,0,0,1,1},
							{0,1,0,1,-1,-1},
							{1,1,1,1,0,0},
							{1,1,-1,0,1,0},
							{1,1,-1,1,1,-1},
							{1,0,-1,0,1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("04");
			 GamePlayChain.alspecial.add("22");
			 GamePlayChain.alspecial.add("40");
			 GameCanvas.moves = 17;
			 movescopy=17;
			 break;
		case 56:
			 mat =new int[][]
			            {
							{-1,-1,1,-1,-1,-1},
							{-1,0,1,1,-1,-1},
							{1,0,0,0,1,0},
							{0,1,0,1,0,1},
							{-1,-1,1,1,1,-1},
							{-1,-1,-1,1,-1,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("12");
			 GamePlayChain.alspecial.add("43");
			 GameCanvas.moves = 19;
			 movescopy=19;
			 break;
		case 57:
			 mat =new int[][]
			            {
							{-1,1,0,1,-1,-1},
							{-1,0,0,0,1,0},
							{0,1,0,-1,0,1},
							{1,1,-1,1,0,1},
							{0,0,0,1,1,-1},
							{-1,-1,0,1,0,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("12");
			 GamePlayChain.alspecial.add("44");
			 GameCanvas.moves = 22;
			 movescopy=22;
			 break;
		case 58:
			 mat =new int[][]
			            {
							{-1,0,-1,-1,-1,-1},
							{1,0,-1,1,1,-1},
							{0,0,0,0,1,1},
							{1,1,0,1,1,0},
							{-1,1,1,-1,1,0},
							{-1,1,-1,-1,0,-1},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("21");
			 GamePlayChain.alspecial.add("34");
			 GameCanvas.moves = 21;
			 movescopy=21;
			 break;
		case 59:
			 mat =new int[][]
			            {
							{1,1,1,1,1},
							{1,-1,-1,-1,-1},
							{1,0,0,0,0},
							{1,1,-1,0,0},
							{1,0,0,0,0},
						};
			 chainchapter();
			 GamePlayChain.alspecial.add("00");
			 GamePlayChain.alspecial.add("44");
			 GamePlayChain.alspecial.add("22");
			 movescopy=6;
			 GameCanvas.moves = 6;
			 break;
		// Cases 60 through 89 use solitudeChapter(), which fills GamePlaySolitude, and then add
		// keys to GamePlaySolitude.alsol instead of alspecial.
		case 60:
			mat =new int[][]
		            {
						{-1,0,-1},
						{-1,0,-1},
						{-1,1,-1},
					};
		    // solitudeChapter() clears alsol, so the keys must be added after this call; otherwise
		    // they would be wiped.
		    solitudeChapter();
		    // "11" is row 1, column 1, which is 0 in this grid; the only other non-negative cells
		    // are "01" and "21", so alpos holds three keys.
		    GamePlaySolitude.alsol.add("11");
		    GameCanvas.moves=5;
		    movescopy=5;
		    break;
		case 61:
			mat =new int[][]
			            {
							{1,1,-1},
							{0,0,-1},
							{-1,-1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("00");
			 GameCanvas.moves = 7;
			 movescopy=7;
			 break;
		case 62:
			mat =new int[][]
			            {
							{0,1,0},
							{0,1,0},
							{-1,-1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("00");
			 GamePlaySolitude.alsol.add("02");
			 GameCanvas.moves = 6;
			 movescopy=6;
			 break;
		case 63:
			mat =new int[][]
			            {
							{0,-1,-1},
							{0,1,-1},
							{-1,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("10");
			 GamePlaySolitude.alsol.add("21");
			 GameCanvas.moves=9;
			 movescopy=9;
			 break;
		case 64:
			mat =new int[][]
		            {
						{-1,-1,-1},
						{0,0,1},
						{-1,1,-1},
					};
		    solitudeChapter();
		    GamePlaySolitude.alsol.add("12");
		    GameCanvas.moves=12;
		    movescopy=12;
		    break;
		case 65:
			mat =new int[][]
			            {
							{-1,0,0},
							{-1,1,-1},
							{1,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("01");
			 GamePlaySolitude.alsol.add("21");
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		case 66:
			mat =new int[][]
			            {
							{0,0,0},
							{0,1,1},
							{-1,-1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("12");
			 GameCanvas.moves=11;
			 movescopy=11;
			 break;
		case 67:
			mat =new int[][]
			            {
							{-1,1,0},
							{1,0,-1},
							{1,1,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("11");
			 GameCanvas.moves=12;
			 movescopy=12;
			 break;
		case 68:
			mat =new int[][]
		            {
						{-1,0,-1},
						{1,0,1},
						{-1,-1,1},
					};
		    solitudeChapter();
		    GamePlaySolitude.alsol.add("12");
		    GameCanvas.moves=7;
		    movescopy=7;
		    break;
		case 69:
			mat =new int[][]
			            {
							{-1,0,0,-1},
							{-1,1,0,0},
							{1,0,-1,-1},
							{0,1,0,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("12");
			 GamePlaySolitude.alsol.add("21");
			 GameCanvas.moves=11;
			 movescopy=11;
			 break;
		case 70:
			mat =new int[][]
			            {
							{-1,1,1,-1},
							{-1,0,1,-1},
							{-1,0,1,1},
							{-1,-1,-1,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("01");
			 GamePlaySolitude.alsol.add("33");
			 GameCanvas.moves=5;
			 movescopy=5;
			 break;
		case 71:
			 mat =new int[][]
			            {
							{1,0,1},
							{-1,0,0},
							{0,-1,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("12");
			 GameCanvas.moves=7;
			 movescopy=7;
			 break;
		case 72:
			mat =new int[][]
			            {
							{0,0,-1,0},
							{1,1,-1,1},
							{-1,-1,1,0},
							{-1,0,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("32");
			 GameCanvas.moves=12;
			 movescopy=12;
			 break;
		case 73:
			 mat =new int[][]
			            {
							{-1,-1,0,-1,-1},
							{-1,1,0,-1,-1},
							{-1,0,0,1,-1},
							{0,1,0,1,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("32");
			 GameCanvas.moves=9;
			 movescopy=9;
			 break;
		case 74:
			mat =new int[][]
			            {
							{0,1,0},
							{-1,0,-1},
							{1,0,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("20");
			 GamePlaySolitude.alsol.add("22");
			 GameCanvas.moves=8;
			 movescopy=8;
			 break;
		case 75:
			 mat =new int[][]
			            {
							{-1,1,0,-1},
							{1,0,-1,-1},
							{0,0,1,0},
							{-1,1,0,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("21");
			 GamePlaySolitude.alsol.add("32");
			 GameCanvas.moves=15;
			 movescopy=15;
			 break;
		case 76:
			 mat =new int[][]
			            {
							{-1,-1,1,-1},
							{-1,1,0,-1},
							{-1,0,1,0},
							{-1,-1,-1,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("23");
			 GameCanvas.moves=13;
			 movescopy=13;
			 break;
		case 77:
			 mat =new int[][]
			            {
							{-1,1,1},
							{0,1,-1},
							{-1,0,1},
							{1,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("11");
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		case 78:
			 mat =new int[][]
			            {
							{0,1,0},
							{-1,0,-1},
							{1,0,-1},
							{-1,0,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("01");
			 GamePlaySolitude.alsol.add("21");
			 GameCanvas.moves = 8;
			 movescopy=8;
			 break;
		case 79:
			mat =new int[][]
			            {
							{0,1,1,0},
							{-1,0,-1,1},
							{0,-1,1,-1},
							{1,1,0,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("22");
			 GameCanvas.moves = 10;
			 movescopy=10;
			 break;
		case 80:
			 mat =new int[][]
			            {
							{-1,0,0,1},
							{1,0,1,-1},
							{-1,1,0,-1},
							{-1,-1,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("22");
			 GameCanvas.moves = 8;
			 movescopy=8;
			 break;
		case 81:
			mat =new int[][]
			            {
							{0,1,-1},
							{-1,0,1},
							{-1,-1,1},
							{-1,0,1},
							{0,0,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("22");
			 GamePlaySolitude.alsol.add("40");
			 GamePlaySolitude.alsol.add("42");
			 GameCanvas.moves = 10;
			 movescopy=10;
			 break;
		case 82:
			 mat =new int[][]
			            {
							{1,-1,-1,0},
							{0,1,-1,1},
							{1,-1,0,0},
							{-1,0,1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("10");
			 GamePlaySolitude.alsol.add("23");
			 GameCanvas.moves=13;
			 movescopy=13;
			 break;
		case 83:
			 mat =new int[][]
			            {
							{-1,0,1,-1},
							{-1,1,0,-1},
							{-1,0,0,1},
							{1,1,0,-1},
							{1,-1,1,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("12");
			 GamePlaySolitude.alsol.add("31");
			 GameCanvas.moves=12;
			 movescopy=12;
			 break;
		// A three-row, five-column grid with four alsol keys; row becomes 3 and col 5.
		case 84:
			 mat =new int[][]
			            {
							{-1,1,1,1,-1},
							{-1,0,0,0,-1},
							{0,1,-1,1,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("13");
			 GamePlaySolitude.alsol.add("20");
			 GameCanvas.moves=14;
			 movescopy=14;
			 break;
		case 85:
			 mat =new int[][]
			            {
							{0,1,1},
							{1,0,-1},
							{-1,0,-1},
							{-1,1,0},
							{0,0,1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("00");
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("21");
			 GameCanvas.moves=7;
			 movescopy=7;
			 break;
		case 86:
			 mat =new int[][]
			            {
							{-1,-1,-1,-1},
							{0,1,-1,-1},
							{-1,0,1,-1},
							{-1,1,0,1},
							{-1,-1,0,0},
							{-1,-1,-1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("11");
			 GamePlaySolitude.alsol.add("32");
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		case 87:
			 mat =new int[][]
			            {
							{0,1,0,1,-1},
							{-1,-1,1,1,0},
							{0,0,-1,0,-1},
							{-1,-1,1,-1,0},
							{-1,-1,-1,-1,0},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("23");
			 GameCanvas.moves=12;
			 movescopy=12;
			 break;
		case 88:
			 mat =new int[][]
			            {
							{0,-1,1,-1},
							{1,-1,0,0},
							{-1,-1,1,1},
							{0,1,0,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("02");
			 GamePlaySolitude.alsol.add("10");
			 GamePlaySolitude.alsol.add("32");
			 GameCanvas.moves=10;
			 movescopy=10;
			 break;
		// The last level handled; a five-by-five grid whose outer ring is all -1, so alpos gets
		// the nine inner cells and "22" marks the centre.
		case 89:
			 mat =new int[][]
			            {
							{-1,-1,-1,-1,-1},
							{-1,1,0,1,-1},
							{-1,0,0,0,-1},
							{-1,1,0,1,-1},
							{-1,-1,-1,-1,-1},
						};
			 solitudeChapter();
			 GamePlaySolitude.alsol.add("22");
			 GameCanvas.moves=7;
			 movescopy=7;
			 break;
		}
	}

	// populating level data in game classic
	public static void copy()
	{
		// Emptied first so cells from the previous level do not stay in the list; only alpos is
		// reset here, and the chain and solitude lists are left as they were.
		GamePlayClassic.alpos.clear();
		// Size is taken from mat: the row count from its length and the column count from its
		// first row, so mat must have at least one row and all rows the same length.
		GameCanvas.row=mat.length;
		GameCanvas.col=mat[0].length;
		// A new array is allocated for each level, so GameCanvas.matrix is separate from mat and
		// writes to one do not change the other.
		GameCanvas.matrix=new int[GameCanvas.row][GameCanvas.col];
		for(int i=0;i<GameCanvas.row;i++)
         for(int j=0;j<GameCanvas.col;j++)
          {
        	 // Copies the cell value unchanged, -1 included; only the alpos list below skips -1
        	 // cells.
        	 GameCanvas.matrix[i][j]=mat[i][j];
        	  // Cells holding -1 are kept out of alpos; cells holding 0 or 1 are added. The key is
        	  // built as i+""+j, so i=3, j=2 gives the string "32", not the integer sum 5, because
        	  // the empty string turns the expression into string concatenation.
        	  if(GameCanvas.matrix[i][j]>=0)
        	   GamePlayClassic.alpos.add(i+""+j);
          }
		// Resets the classic score for the new level; copy() is the only place in this class that
		// does so.
		GamePlayClassic.score=0;
	}

	// populating level data in game chain
	public static void chainchapter()
	{
		// Both chain lists are emptied here, which is why getLevel adds the special keys only
		// after this method returns.
		GamePlayChain.alpos.clear();
		GamePlayChain.alspecial.clear();
		// Same sizing rule as copy(): rows from mat.length and columns from mat[0].length, so a
		// grid with unequal row lengths would be cut to the first row's width.
		GameCanvas.row=mat.length;
		GameCanvas.col=mat[0].length;
		GameCanvas.matrix=new int[GameCanvas.row][GameCanvas.col];
		for(int i=0;i<GameCanvas.row;i++)
		   for(int j=0;j<GameCanvas.col;j++)
		   {
			   // Every cell is copied, including -1; the filter on the next line only decides
			   // which cells enter alpos.
			   GameCanvas.matrix[i][j]=mat[i][j];
			   // Non-negative cells become row-column keys, for example row 2, column 0 becomes
			   // "20"; -1 cells get no key.
			   if(GameCanvas.matrix[i][j]>=0)
				 GamePlayChain.alpos.add(i+""+j);
		   }
 		// Resets the chain score after the grid is built, so the new level starts from zero.
 		GamePlayChain.score=0;
	}

	// populating level data in game solitude
	public static void solitudeChapter()
	{
		// Clears alimg and alactorpos along with alpos and alsol, so this mode has more per-level
		// lists to reset than the other two loaders.
		GamePlaySolitude.alimg.clear();
		GamePlaySolitude.alpos.clear();
		GamePlaySolitude.alsol.clear();
		// The solitude score is reset before the grid is built, unlike the other two loaders,
		// which reset their score last; both orders leave it at zero when the method returns.
		GamePlaySolitude.score=0;
		GamePlaySolitude.alactorpos.clear();
		// Uses the same mat-based sizing as the other loaders; GameCanvas.row and col are shared
		// by all three modes, so each level load overwrites them.
		GameCanvas.row=mat.length;
		GameCanvas.col=mat[0].length;
		GameCanvas.matrix=new int[GameCanvas.row][GameCanvas.col];
		for(int i=0;i<GameCanvas.row;i++)
		 for(int j=0;j<GameCanvas.col;j++)
		 {
			 // Copies each value unchanged into the fresh matrix; the -1 cells stay in the matrix
			 // but are left out of alpos.
			 GameCanvas.matrix[i][j]=mat[i][j];
			 // Builds two-digit row-column keys for cells holding 0 or 1; for example a 0 at row
			 // 1, column 2 adds "12".
			 if(GameCanvas.matrix[i][j]>=0)
			   GamePlaySolitude.alpos.add(i+""+j);
		 }

	}
}
