/*
 * Runs one level of a tile-flipping puzzle as a libGDX screen. show builds one image for each
 * board cell in GameCanvas.matrix, flies it into place, and only then makes it tappable. A tap
 * flips the tapped tile and its four grid neighbours between the two values, with two exceptions:
 * a neighbour listed in alsol loses its marker instead of flipping, and a tapped marked tile only
 * pulses. Board state lives in static lists keyed by "row column" digit strings, which clean
 * resets. The touch handler sets the end flags, and render reads them on the next frame, plays the
 * exit animation and switches screens.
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
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.util.ArrayList;

/**
 * Extends InputAdapter so keyDown can catch the back key, which the multiplexer passes on after
 * the stage.
 */
public class GamePlaySolitude extends InputAdapter implements Screen {

	Stage stage;
	SpriteBatch batch;
	Texture bg=new Texture(Gdx.files.internal("images/bg2.png"));
	float width;
	float height;
	/**
	 * Marker images, looked up by the index their cell key has in alsol; an entry is removed at
	 * the same index as its alsol key.
	 */
	static ArrayList<Image>alspecial=new ArrayList<Image>();
	/**
	 * alimg and alactorpos grow together in show, so index k of alactorpos holds the key of the
	 * tile at index k of alimg.
	 */
	static ArrayList<Image>alimg=new ArrayList<Image>();
	/**
	 * Its size is the tile count that one value must reach for the level to count as complete.
	 */
	static ArrayList<String>alpos=new ArrayList<String>();
	static ArrayList<String>alactorpos=new ArrayList<String>();
	/**
	 * Keys of cells that still carry a solitude marker; show reads it to place markers, so it must
	 * be filled before show runs.
	 */
	static ArrayList<String>alsol=new ArrayList<String>();
	/**
	 * Cells to flip for the tap in progress: the tapped cell plus its unmarked neighbours.
	 */
	static ArrayList<String>alcurrent=new ArrayList<String>();
	/**
	 * True while a tap is being processed, so a second tap is ignored until the flip finishes.
	 */
	static boolean isTouch;
	static boolean isGameOver;
	static boolean iscomplete;
	static boolean isfail;
	/**
	 * Taps that flipped tiles this level; zero on the first level shows the hint text.
	 */
	static int score;
	String string[]={"images/dark.png","images/purple.png"};
	// One texture per value and one for the solitude marker, shared by every tile and marker.
	Texture tiles[]={new Texture(Gdx.files.internal(string[0])),new Texture(Gdx.files.internal(string[1]))};
	Texture soli=new Texture(Gdx.files.internal("images/soli.png"));

	float gap;
	float inh;
	float block;
	public GamePlaySolitude(float width ,float height)
	{
		this.width=width;
		this.height=height;
	}
	@Override
	public void show() {
		batch=new SpriteBatch();
		GameCanvas.adsObj.isTopAds(false);
		GameCanvas.adsObj.isBottomAds(true);
		// Block and gap each share half the width. With width 480 and 4 columns, block is 60 and
		// gap is 48, so 4 blocks and 5 gaps fill 480, and column 1 sits at x = 60 + 2*48 = 156.
		block=(0.5f*width)/GameCanvas.col;
		
		gap=(0.5f*width)/(GameCanvas.col+1);
		// Top row y; each lower row steps down by a block plus half a gap. With height 800, inh is
		// 520 and row 1 sits at 520 - 60 - 24 = 436.
		inh=0.65f*height;
		bg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		stage=new Stage();
		// The stage comes first so actors get touches first; keys it does not handle reach
		// keyDown.
		InputMultiplexer multipletouch=new InputMultiplexer(stage,this);
		Gdx.input.setInputProcessor(multipletouch);
		Gdx.input.setCatchBackKey(true);
		// Only alspecial is cleared here. alimg and alactorpos are appended to, so they must be
		// emptied, as clean does, before show runs again, or indexOf on a key finds a tile from an
		// earlier run.
		alspecial.clear();
		for (int i = 0; i < GameCanvas.row; i++) {
			for (int j = 0; j < GameCanvas.col; j++) {
				
				// Cells with any other value get no tile, and their keys never enter alactorpos,
				// so they never count as neighbours.
				if(GameCanvas.matrix[i][j]==0 || GameCanvas.matrix[i][j]==1 )
				{
					Texture texture=tiles[GameCanvas.matrix[i][j]];
					texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					final Image image=new Image(texture);
					image.setSize(block, block);
					image.setOrigin(block/2, block/2);
					alimg.add(image);
					alactorpos.add(""+i+j);
					// Each matching alsol entry gets a marker that slides from the origin onto the
					// cell in the same second as the tile. Disabled touch lets taps reach the tile
					// beneath it.
					for (int k = 0; k < alsol.size(); k++) {
						
						if(alsol.get(k).equals(""+i+j))
						{
							soli.setFilter(TextureFilter.Linear, TextureFilter.Linear);
							Image special=new Image(soli);
							alspecial.add(special);
							special.setSize(block, block);
							special.setOrigin(block/2, block/2);
							special.setPosition(0, 0);
							special.setTouchable(Touchable.disabled);
							special.addAction(Actions.sequence(Actions.moveTo(block*j+(j+1)*gap ,inh-i*block-gap*0.5f*i ,1f)));
						}
					}
					// Start positions: row 0 above the screen, row 1 below, row 2 right and below,
					// row 3 left and above. Later rows keep the default position.
					if(i==0)
					{
						image.setPosition(block*j+(j+1)*gap ,inh-i*block-gap*0.5f*i+height);
					}
					else if(i==1)
					{
						image.setPosition(block*j+(j+1)*gap ,inh-i*block-gap*0.5f*i-height);
					}
					else if(i==2) {
						image.setPosition(block*j+(j+1)*gap+width ,inh-i*block-gap*0.5f*i-height);
					}
					else if(i==3){image.setPosition(block*j+(j+1)*gap-width ,inh-i*block-gap*0.5f*i+height);
					}
					// The listener is attached only after the one-second fly-in ends, so a moving
					// tile cannot be tapped.
					image.addAction(Actions.sequence(Actions.moveTo(block*j+(j+1)*gap ,inh-i*block-gap*0.5f*i ,1f)
							,Actions.run(new Runnable() {
						
						@Override
						public void run() {
							image.addListener(new InputListener()
							{
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer,
									int button) {
								
								if(!isTouch)
								{
								isTouch=true;
								
								alcurrent.clear();	
								if(alimg.contains(image))
								{
									// position key is the row digit followed by the column digit
									char keyd[]=alactorpos.get(alimg.indexOf(image)).toCharArray();
									// Subtracting 48, the code of '0', turns each digit character
									// into its index. This holds only while row and column indices
									// stay single digits.
									int ii=keyd[0]-48;
									int jj=keyd[1]-48;
									// Tapping a marked tile only pulses its marker and releases
									// the lock. Nothing flips and no move is counted.
									if(alsol.contains(""+ii+""+jj))
									{
										int ind=alsol.indexOf(""+ii+""+jj);
										alspecial.get(ind).addAction(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.35f, 0.35f, 0.2f),Actions.scaleBy(-0.35f, -0.35f, 0.2f))));
										
										
										isTouch=false;
									}
									else
									{
								// Each of the four neighbours is handled the same way. An unmarked
								// one joins alcurrent and pulses. A marked one does not flip this
								// time; its marker shrinks away and its key leaves alsol, so later
								// taps flip it. Off-grid keys such as "0-1" never appear in
								// alactorpos, so edges need no bounds check.
								if(alactorpos.contains(""+ii+""+(jj+1)) && !alsol.contains(""+ii+""+(jj+1)))
								{
									alcurrent.add(""+ii+""+(jj+1));
									alimg.get(alactorpos.indexOf(""+ii+""+(jj+1))).addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.19f, 0.19f, 0.2f),Actions.scaleBy(-0.19f, -0.19f, 0.2f)))));
								}
								else if(alactorpos.contains(""+ii+""+(jj+1)) && alsol.contains(""+ii+""+(jj+1))){
									alspecial.get(alsol.indexOf(""+ii+""+(jj+1))).addAction(Actions.sequence(Actions.repeat(1, Actions.sequence(Actions.scaleBy(0.4f, 0.4f, 0.2f),Actions.scaleBy(-0.999f, -0.999f, 0.5f))),Actions.run(new Runnable() {
										
										@Override
										public void run() {
											// The marker and its alsol key are removed at the same
											// index, so lookups of alspecial by alsol index stay
											// in step.
											alspecial.get(alsol.indexOf(""+ii+""+(jj+1))).remove();
											alspecial.remove(alsol.indexOf(""+ii+""+(jj+1)));
											alsol.remove(""+ii+""+(jj+1));
										}
									})));	
								}
								if(alactorpos.contains(""+ii+""+(jj-1)) && !alsol.contains(""+ii+""+(jj-1)))
								{
									alcurrent.add(""+ii+""+(jj-1));
									alimg.get(alactorpos.indexOf(""+ii+""+(jj-1))).addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.19f, 0.19f, 0.2f),Actions.scaleBy(-0.19f, -0.19f, 0.2f)))));
								}
								else if(alactorpos.contains(""+ii+""+(jj-1)) && alsol.contains(""+ii+""+(jj-1))){
									alspecial.get(alsol.indexOf(""+ii+""+(jj-1))).addAction(Actions.sequence(Actions.repeat(1, Actions.sequence(Actions.scaleBy(0.4f, 0.4f, 0.2f),Actions.scaleBy(-0.995f, -0.999f, 0.6f))),Actions.run(new Runnable() {
										
										@Override
										public void run() {
											alspecial.get(alsol.indexOf(""+ii+""+(jj-1))).remove();
											alspecial.remove(alsol.indexOf(""+ii+""+(jj-1)));
											alsol.remove(""+ii+""+(jj-1));
										}
									})));	
								}
								
								if(alactorpos.contains(""+(ii+1)+""+jj) && !alsol.contains(""+(ii+1)+""+(jj)))
								{
									alcurrent.add(""+(ii+1)+""+(jj));
									alimg.get(alactorpos.indexOf(""+(ii+1)+""+(jj))).addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.19f, 0.19f, 0.2f),Actions.scaleBy(-0.19f, -0.19f, 0.2f)))));
								}
								else if(alactorpos.contains(""+(ii+1)+""+(jj)) && alsol.contains(""+(ii+1)+""+(jj)))
								{
									alspecial.get(alsol.indexOf(""+(ii+1)+""+(jj))).addAction(Actions.sequence(Actions.repeat(1, Actions.sequence(Actions.scaleBy(0.4f, 0.4f, 0.2f),Actions.scaleBy(-0.999f, -0.999f, 0.6f))),Actions.run(new Runnable() {
										
										@Override
										public void run() {
											alspecial.get(alsol.indexOf(""+(ii+1)+""+(jj))).remove();
											alspecial.remove(alsol.indexOf(""+(ii+1)+""+(jj)));
											alsol.remove(""+(ii+1)+""+(jj));
										}
									})));
								}
								
								if(alactorpos.contains(""+(ii-1)+""+jj) && !alsol.contains(""+(ii-1)+""+(jj)))
								{
									alcurrent.add(""+(ii-1)+""+(jj));
									alimg.get(alactorpos.indexOf(""+(ii-1)+""+(jj))).addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.19f, 0.19f, 0.2f),Actions.scaleBy(-0.19f, -0.19f, 0.2f)))));
								}
								else if(alactorpos.contains(""+(ii-1)+""+(jj)) && alsol.contains(""+(ii-1)+""+(jj))){
									alspecial.get(alsol.indexOf(""+(ii-1)+""+(jj))).addAction(Actions.sequence(Actions.repeat(1, Actions.sequence(Actions.scaleBy(0.4f, 0.4f, 0.2f),Actions.scaleBy(-0.999f, -0.999f, 0.6f))),Actions.run(new Runnable() {
										
										@Override
										public void run() {
											alspecial.get(alsol.indexOf(""+(ii-1)+""+(jj))).remove();
											alspecial.remove(alsol.indexOf(""+(ii-1)+""+(jj)));
											alsol.remove(""+(ii-1)+""+(jj));
										}
									})));
								}
								// The tapped tile itself always flips.
								alcurrent.add(""+(ii)+""+(jj));
								// Flipping waits for the tapped tile's two pulses, 0.8 s in all.
								image.addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleBy(0.19f, 0.19f, 0.2f),Actions.scaleBy(-0.19f, -0.19f, 0.2f))),Actions.run(new Runnable() {
									
									@Override
									public void run() {
										
										for (int i = 0; i < GameCanvas.row; i++) {
											
											for (int j = 0; j < GameCanvas.col; j++) {
												if(alcurrent.contains(""+i+""+j))
												{
													int index=alactorpos.indexOf(""+i+""+j);
													int value=GameCanvas.matrix[i][j];
													// Each listed cell toggles between 0 and 1 in the
													// matrix, and its image gets the texture for the new
													// value.
													if(value==0)
													{
													value=1;
													GameCanvas.matrix[i][j]=1;
												}else if(value==1)
												{
													value=0;
													GameCanvas.matrix[i][j]=0;
												}
													alimg.get(index).setDrawable(new SpriteDrawable(new Sprite(tiles[value])));
									
												}
											}
										}
										// One move is counted per tap, however many tiles flipped.
										score++;
										--GameCanvas.moves;
										int cont1=0;
										int cont2=0;
										
										for (int i = 0; i < GameCanvas.row; i++) {
											for (int j = 0; j < GameCanvas.col; j++) {
												if(GameCanvas.matrix[i][j]==0)
												{
													cont1++;
												}
												else if(GameCanvas.matrix[i][j]==1)
												{
													cont2++;
												}
											}
										}
										// Complete when every tile is 0, or when every tile is 1
										// and moves is still at least zero. Otherwise the level
										// fails once moves reaches zero or below. Example: with 1
										// move left, this tap drops moves to 0; a mixed board
										// fails, while a board of all 0s completes.
										if(cont1!=alpos.size() && (cont2!=alpos.size() || GameCanvas.moves<0 ))
										{
										 if(GameCanvas.moves<=0){
											
											isGameOver=true;
											isfail=true;
											}
										}
										else
										{
											
											  isGameOver=true;
											 iscomplete=true;
										}
										// Releasing here, not at tap time, keeps taps out until
										// the board is updated, and for good once the level ends.
										isTouch=isGameOver;
									}
								})));
							}
									}
							}
								return true;
							}
							});
						}
						})));
					stage.addActor(image);
				}
			}
		}
		
		for (int i = 0; i < alspecial.size(); i++) {
			stage.addActor(alspecial.get(i));	
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.6392157f, 0.28627452f, 0.6431373f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The background is stretched over the whole screen each frame.
		batch.draw(bg,0,0,width,height);
		// isGameOver is cleared at once, so the end animation is queued only once. iscomplete and
		// isfail stay set until the screen switches.
		if(isGameOver==true)
		{
			isGameOver=false;
			if(iscomplete)
			{

				// On completion, markers and the tiles from index 1 move to the screen centre
				// (offset by half a block), grow and fade. Tile 0 shrinks, and only its sequence
				// carries the screen switch, so the switch happens once, after 1 s.
				for (int i = 0; i < alspecial.size(); i++) {
					alspecial.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(0.95f, 0.95f,1f),Actions.fadeOut(1f)));
				}
				for (int i = 1; i < alimg.size(); i++) {
					alimg.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(0.95f, 0.95f,1f),Actions.fadeOut(1f)));
				}
				// This needs at least one tile in alimg.
				alimg.get(0).addAction(Actions.sequence(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(-0.95f, -0.95f,1f),Actions.fadeOut(1f)),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						Game game=(Game) Gdx.app.getApplicationListener();
						game.setScreen(new LevelCompleted(width,height));
						isGameOver=false;
						iscomplete=false;
						isfail=false;
					}
				})));
			}
			else if(isfail)
			{

				for (int i = 0; i < alspecial.size(); i++) {
					alspecial.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(0.95f, 0.95f,1f),Actions.fadeOut(1f)));
				}
				for (int i = 1; i < alimg.size(); i++) {
					// On failure, every tile shrinks instead of growing as it fades.
					alimg.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(-0.95f, -0.95f,1f),Actions.fadeOut(1f)));
				}
				alimg.get(0).addAction(Actions.sequence(Actions.parallel(Actions.moveTo(width*0.5f-block/2, height*0.5f-block/2, 1f),Actions.scaleBy(-0.95f, -0.95f,1f),Actions.fadeOut(1f)),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// The callback resets the three flags so the next screen starts with no
						// pending end state. The static lists are not cleared here.
						Game game=(Game) Gdx.app.getApplicationListener();
						game.setScreen(new LevelFail(width,height));
						isGameOver=false;
						iscomplete=false;
						isfail=false;
					}
				})));
			}
		}
		// The shared font is rescaled every frame; keyDown sets it back to 0.9 when leaving.
		GameCanvas.scorefont.getData().setScale(0.6f);
		GameCanvas.scorefont.setColor(Color.BLACK);
		GameCanvas.scorefont.draw(batch, "Level\n"+(GameCanvas.currentLevel+1), width*0.2f, height*0.95f, 0,Align.center, false);
		GameCanvas.scorefont.draw(batch, "Moves\n"+GameCanvas.moves, width*0.8f, height*0.95f, 0,Align.center, false);
		GameCanvas.scorefont.setColor(Color.PURPLE);
		GameCanvas.scorefont.draw(batch, "Solitude", width*0.5f, height*0.93f, 0,Align.center, false);
		
		// The hint shows only on the first level, before the first move.
		if(score==0 && GameCanvas.currentLevel==0)
		{
			GameCanvas.scorefont.getData().setScale(0.35f);
			GameCanvas.scorefont.setColor(Color.BLACK);
		GameCanvas.scorefont.draw(batch, "Solitude tiles will not be toggled", width*0.5f, height*0.83f, 2,Align.center, false);
		GameCanvas.scorefont.draw(batch, "until a neighbour has toggled it.", width*0.5f, height*0.79f, 2,Align.center, false);
		}

		// The batch ends before the stage draws, so tiles lie over the background and text.
		// stage.act drives every fly-in, pulse and exit action and runs their callbacks.
		batch.end();
		stage.act(delta);
		stage.draw();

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
		// Frees the textures created in field initialisers, plus the batch and stage created in
		// show, so show must have run first.
		batch.dispose();
		stage.dispose();
		bg.dispose();
		soli.dispose();
		tiles[0].dispose();
		tiles[1].dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back or Escape drops all static level state and returns to LevelSolitude. Returning true
		// for every key stops any key from going further.
		if(keycode==Input.Keys.BACK || keycode==Input.Keys.ESCAPE)
		{
			
			clean();
			GameCanvas.scorefont.getData().setScale(0.9f);
			 Game game=(Game) Gdx.app.getApplicationListener();
			 game.setScreen(new LevelSolitude(width,height));
		}
		return true;
	}
	
	/**
	 * Resets the static state shared by every instance. It is needed before a fresh show, because
	 * show appends to alimg and alactorpos.
	 */
	public static void clean()
	{
		alimg.clear();
		alpos.clear();
		alsol.clear();
		alactorpos.clear();
		alcurrent.clear();
		alspecial.clear();
		score=0;
		isTouch=false;
		isGameOver=false;
		iscomplete=false;
		isfail=false;
	}

}
