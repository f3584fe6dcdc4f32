/*
 * Runs one level of a tile-flipping puzzle: show() builds an Image per cell of the shared
 * GameCanvas.matrix that holds 0 or 1, flies each tile into a grid, and wires a touch listener to
 * it. A tap flips the tapped cell and its four orthogonal neighbours in the matrix, then
 * checkGameOver() sets static flags and the whole grid is rebuilt from the matrix. render() reads
 * those flags each frame to switch to the completed or failed screen. The static lists alimage and
 * alstr run in step, so index k in both describes the same tile, and clean() resets them with the
 * matrix between levels.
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
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class GamePlayClassic extends InputAdapter implements Screen{
	/**
	 * block is a tile's side and inw the gap around it. For example, width 480 with 4 columns
	 * gives block 60 and inw 48.
	 */
	public float width,height,block,inw,inh;
	Texture bg=new Texture(Gdx.files.internal("images/bg1.jpg"));
	SpriteBatch batch;
	Stage stage;
	/**
	 * Only cleared here, never filled; its size is the target count in checkGameOver().
	 */
	static ArrayList<String> alpos=new ArrayList<String>();
	/**
	 * Tile actors in creation order; render() animates these and taps look them up by identity.
	 */
	static ArrayList<Image> alimage=new ArrayList<Image>();
	/**
	 * Key "ij" for each tile in alimage at the same index: row digit then column digit.
	 */
	static ArrayList<String> alstr=new ArrayList<String>();

	Texture trans=new Texture(Gdx.files.internal("images/trans.png"));
	/**
	 * Static flags, so they outlive a screen instance until clean() resets them.
	 */
	static boolean isGameOver=false;
	static boolean iscomplete=false;
	static boolean isfail=false;
	static int score=0;
	String[] string={"images/white.png","images/black.png"};
	// One texture per colour, shared by every tile this screen draws.
	Texture[] tiles={new Texture(Gdx.files.internal(string[0])),new Texture(Gdx.files.internal(string[1]))};

	/**
	 * Counts cells flipped by one tap; it is reset each time a listener is attached.
	 */
	int collect=0;

	public GamePlayClassic(float width,float height)
	{
		this.width=width;
		this.height=height;
		block=this.width*0.5f/GameCanvas.col;
		inw=this.width*0.5f/(GameCanvas.col+1);
		inh=this.height*0.3f;
	}

	@Override
	public void show() {

		batch=new SpriteBatch();
		GameCanvas.adsObj.isTopAds(false);
		GameCanvas.adsObj.isBottomAds(true);


		bg.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		stage=new Stage();

		for(int i=GameCanvas.row-1; i>=0; i--){
			for(int j=0; j<GameCanvas.col; j++){
				GameCanvas.font.setColor(Color.YELLOW);
				if(GameCanvas.matrix[i][j]==0 || GameCanvas.matrix[i][j]==1)
				{

					// The cell value 0 or 1 indexes tiles directly; other values get no tile at
					// all.
					final Texture texture=tiles[GameCanvas.matrix[i][j]];
					texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					final Image image=new Image(texture);

					alimage.add(image);
					alstr.add(i+""+j);

					image.setSize(block, block);
					image.setOrigin(block/2, block/2);
					// Start point depends on the diagonal i+j, so tiles on one diagonal fly in
					// from the same place. Sums above 6 keep the default position (0,0).
					if((i+j)==0||(i+j)==1){image.setPosition(width, 0);}
					else if((i+j)==2){image.setPosition(width, height);}
					else if((i+j)==3){image.setPosition(0, height);}
					else if((i+j)==4){image.setPosition(-width/2, -height/2);}
					else if((i+j)==5){image.setPosition(width/2, height+height/2);}
					else if((i+j)==6){image.setPosition(width/2, -height/2);}

					// Final slot: x = j*block + inw*(j+1), so with block 60 and inw 48, column 0
					// sits at 48 and column 1 at 156. Rows step down from 70% of the height.
					image.addAction(Actions.moveTo(j*block+inw*(j+1), height*0.7f-block*i-i*(inw*0.5f), 0.99f));


					stage.addActor(image);

					listener(image);
				}
			}
		}


		// The stage gets events first, so tile touches reach the Image listeners, and keys fall
		// through to keyDown.
		InputMultiplexer multipletouch=new InputMultiplexer(stage,this);
		Gdx.input.setInputProcessor(multipletouch);
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
    	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    	stage.act(delta);
    	stage.getBatch().begin();
    		stage.getBatch().draw(bg, 0, 0, width, height);
    	stage.getBatch().end();
    	stage.draw();
    	
    	batch.begin();

    	// The flags are checked every frame, so the switch fires on the frame after a tap sets
    	// them.
    	if(isGameOver){
			if(iscomplete){
				for(int i=1;i<alimage.size();i++)
				{
					alimage.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2,1),Actions.scaleBy(-0.95f, -0.95f,1),Actions.fadeOut(1)));
				}
				// All tiles shrink and fade toward the centre over one second. Only tile 0 carries
				// the run step, so LevelCompleted is set exactly once, after the animation.
				alimage.get(0).addAction(Actions.sequence(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2,1),Actions.scaleBy(-0.95f, -0.95f,1),Actions.fadeOut(1)),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						Game game=(Game)Gdx.app.getApplicationListener();
		    			game.setScreen(new LevelCompleted(width, height));
					}
				})));
				// Cleared at once so the next frames don't queue the fly-out again.
				isGameOver=false;
				iscomplete=false;
				isfail=false;
			}
			else if(isfail){
				// On failure the screen changes immediately, with no animation.
				Game game=(Game)Gdx.app.getApplicationListener();
    		game.setScreen(new LevelFail(width, height));
				isGameOver=false;
				iscomplete=false;
				isfail=false;
			}
		}

    	GameCanvas.font.getData().setScale(0.6f);
    	GameCanvas.font.setColor(Color.WHITE);
		GameCanvas.font.draw(batch, "Level\n"+(GameCanvas.currentLevel+1),width*0.2f,height*0.95f,0, Align.center, false);
		GameCanvas.font.draw(batch, "Moves\n"+GameCanvas.moves,width*0.8f,height*0.95f,0, Align.center, false);
		GameCanvas.font.setColor(Color.BLACK);
		GameCanvas.font.draw(batch, "Classic",width*0.5f,height*0.93f,0, Align.center, false);
		// The how-to text appears only on the first level before any scoring tap.
		if(score==0&&GameCanvas.currentLevel==0){
			GameCanvas.font.getData().setScale(0.35f);
	    	GameCanvas.font.setColor(Color.BLACK);
			GameCanvas.font.draw(batch, "Turn all the tiles into the same color.",width*0.5f,height*0.83f,2, Align.center, false);
			GameCanvas.font.draw(batch, "Tap a tile to toggle its color adjacent ",width*0.5f,height*0.79f,2, Align.center, false);
			GameCanvas.font.draw(batch, "tiles will be affected too.",width*0.5f,height*0.75f,2, Align.center, false);
		}
		batch.end();

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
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
		// Both tile textures are shared by every Image, so they are freed once here.
		batch.dispose();
		stage.dispose();
		bg.dispose();
		trans.dispose();
		tiles[0].dispose();
		tiles[1].dispose();
		
		// Resets the move count too; clean() also drops the matrix and tile lists.
		alpos.clear();
		score=0;
		GameCanvas.moves=0;
	}




	/**
	 * Counts cells by value; cells below zero are not tiles and are skipped. The first branch
	 * wins, so a finished board is not marked failed even with no moves left.
	 */
	public void checkGameOver(){
		
		int whitecount=0;
		int blackcount=0;
		
		for(int i=0; i<GameCanvas.row; i++){
			for(int j=0; j<GameCanvas.col; j++){
				if(GameCanvas.matrix[i][j]>=0){
					if(GameCanvas.matrix[i][j]==0){blackcount++;}
					else if(GameCanvas.matrix[i][j]==1){whitecount++;}
				}
			}
		}
		
		// A board all of value 0 counts only after a move has been made, so a level cannot end
		// before any play.
		if(whitecount==alpos.size()||(blackcount==alpos.size()&&GameCanvas.moves>0))
		{
			iscomplete=true;
			isGameOver=true;
		}else if(GameCanvas.moves<1)
		{
			isfail=true;
			isGameOver=true;
		}
	}
	/**
	 * Static so a menu can reset this level's shared state without a screen instance.
	 */
	public static void clean(){

		alpos.clear();
		score=0;
		GameCanvas.moves=0;
		GameCanvas.matrix=null;
		
		isGameOver=false;
		iscomplete=false;
		isfail=false;
		
		alimage.clear();
		alstr.clear();

	}


	@Override
    public boolean keyDown(int keycode) {

    	// Back or Escape resets the level and returns to LevelClassic.
    	if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
    		clean();
    		GameCanvas.scorefont.getData().setScale(0.9f);

    		Game game=(Game)Gdx.app.getApplicationListener();
		game.setScreen(new LevelClassic(width, height));

    	}
    	// Returns true for every key, so later processors never see key events.
    	return true;
   }
	
	/**
	 * Adds a touch handler only if the game is not over when the tile is built, so tiles rebuilt
	 * after a win or loss ignore taps.
	 */
	public void listener(final Image img){
		
		collect=0;
final Image image=img;
       if(!isGameOver){

    	image.addListener(new InputListener(){
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        			// Finds the tile's key by identity, then reads row and column as single digits
        			// (char minus 48), so row and column must each be 0–9.
        			int ind=alimage.indexOf(img);
        			String ss=alstr.get(ind);
        			char[] ch=ss.toCharArray();
        			int ii=ch[0]-48;
        			int jj=ch[1]-48;
        			
        			
        			// Neighbours are found by key, e.g. tile "23" checks "24", "22", "33" and
        			// "13". A key like "2-1" matches nothing, so edge tiles skip missing sides.
        			// Left and right neighbours wobble horizontally, up and down ones vertically.
        			if(alstr.contains(ii+""+(jj+1))){alimage.get(alstr.indexOf(ii+""+(jj+1))).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.f, 0.25f),Actions.scaleBy(-0.2f, -0.f, 0.25f))));}
        			if(alstr.contains(ii+""+(jj-1))){alimage.get(alstr.indexOf(ii+""+(jj-1))).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.f, 0.2f),Actions.scaleBy(-0.2f, -0.f, 0.2f))));}
        			if(alstr.contains(ii+1+""+(jj))){alimage.get(alstr.indexOf(ii+1+""+(jj))).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.f, 0.2f, 0.25f),Actions.scaleBy(-0.f, -0.2f, 0.25f))));}
        			if(alstr.contains(ii-1+""+(jj))){alimage.get(alstr.indexOf(ii-1+""+(jj))).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.f, 0.2f, 0.2f),Actions.scaleBy(-0.f, -0.2f, 0.2f))));}
        			// The board change runs inside the pulse's run step, not at touch time.
        			image.addAction(Actions.repeat(3, Actions.sequence(Actions.scaleBy(0.2f, 0.2f, 0.2f),Actions.scaleBy(-0.2f, -0.2f, 0.2f),Actions.run(new Runnable() {
						public void run() {

        		// Guards against a tile already dropped from alimage by an earlier rebuild.
        		if(alimage.contains(image)){
        			int index=alimage.indexOf(image);//gets the index
        			System.out.println(" stage touch "+alimage.get(index)+" value "+alstr.get(index));
        			String str=alstr.get(index);//string of index value eg. 23 or 56 or 45 one digit row and one digit column 
        			char[] ch=str.toCharArray();//convert it into digit array
        			int i=ch[0]-48;// row -48 to convert into int value for pos[][]
        			int j=ch[1]-48; // col
        			
        			if(GameCanvas.matrix[i][j]==0){
						GameCanvas.matrix[i][j]=1;
						collect++;
				}
				else if(GameCanvas.matrix[i][j]==1){
					collect++;
					GameCanvas.matrix[i][j]=0;
				}
				
				// Each neighbour is bounds-checked and must hold 0 or 1 before it flips.
				if(j+1<GameCanvas.col && GameCanvas.matrix[i][j+1]>=0){
					if(GameCanvas.matrix[i][j+1]==0){GameCanvas.matrix[i][j+1]=1;collect++;}
					else if(GameCanvas.matrix[i][j+1]==1){GameCanvas.matrix[i][j+1]=0;collect++;}
				}
				if(j-1>=0 && GameCanvas.matrix[i][j-1]>=0){
					if(GameCanvas.matrix[i][j-1]==0){GameCanvas.matrix[i][j-1]=1;collect++;}
					else if(GameCanvas.matrix[i][j-1]==1){GameCanvas.matrix[i][j-1]=0;collect++;}
				}
				if(i+1<GameCanvas.row && GameCanvas.matrix[i+1][j]>=0){
					if(GameCanvas.matrix[i+1][j]==0){GameCanvas.matrix[i+1][j]=1;collect++;}
					else if(GameCanvas.matrix[i+1][j]==1){GameCanvas.matrix[i+1][j]=0;collect++;}
				}
				if(i-1>=0 && GameCanvas.matrix[i-1][j]>=0){
					if(GameCanvas.matrix[i-1][j]==0){GameCanvas.matrix[i-1][j]=1;collect++;}
					else if(GameCanvas.matrix[i-1][j]==1){GameCanvas.matrix[i-1][j]=0;collect++;}
				}
        		
        		}
						
								
        		// A tap that flipped nothing costs no move. The first check sees the count before
        		// the decrement: with 1 move left it can't fail, then moves drops to 0.
        		if(collect>0){
        			checkGameOver(); //check the map if their are less moves or completed
        			GameCanvas.moves--;
        			score++;
        			
        		}
        		// Runs after the decrement too, so the example above is then marked failed unless
        		// the board is solved.
        		checkGameOver(); //check the map if their are less moves or completed
        		
        		
        		//refill
        		stage.getActors().clear();
        		alimage.clear();
				alstr.clear();
				for (int i = GameCanvas.row - 1; i >= 0; i--) {
					for (int j = 0; j < GameCanvas.col; j++) {
						GameCanvas.font.setColor(Color.YELLOW);
						if (GameCanvas.matrix[i][j] == 0 || GameCanvas.matrix[i][j] == 1) {

							final Texture texture = tiles[GameCanvas.matrix[i][j]];
							texture.setFilter(TextureFilter.Linear,TextureFilter.Linear);
							final Image image = new Image(texture);

							alimage.add(image);
							alstr.add(i + "" + j);

							image.setSize(block, block);
							image.setOrigin(block / 2, block / 2);
							
							// Rebuilt tiles go straight to their grid slot with no fly-in.
							image.setPosition(j * block+ inw * (j + 1), height * 0.7f - block* i - i * (inw * 0.5f));
							stage.addActor(image);
							// Attaches a fresh handler and resets collect, so the next tap counts
							// from zero.
							listener(image);
						}
					}
				}

			}

						}))));
        		
        		return true;
        	}
    	});
       	}
	}
}
