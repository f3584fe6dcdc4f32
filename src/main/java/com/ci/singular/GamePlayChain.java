/*
 * Runs one level of a grid puzzle in which tapping a tile flips the 0/1 value of that tile and its
 * orthogonal neighbours in GameCanvas.matrix. If a flip reaches a chain cell listed in alspecial,
 * that cell then flips its own untouched neighbours. show() builds one Image per playable cell,
 * stores it in alimage with its key at the same index of alactorpos, flies it into place, and only
 * then attaches its touch listener. Each tap runs as a sequence of scene2d actions that toggle
 * cells, draw sparks and finally call checkGameOver(); render() reads the flags that call sets to
 * switch screens. State lives in static fields that clean() resets.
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
 * Acts both as the Screen and, through the multiplexer set up in show(), as the input processor
 * that receives whatever the stage leaves unhandled, such as keys.
 */
public class GamePlayChain extends InputAdapter implements Screen {
    /**
     * Keys of the chain cells, each a row digit followed by a column digit; the badge for entry k
     * is specialar[k].
     */
    static ArrayList<String> alspecial=new ArrayList<String>();
    /**
     * Only its size is read here: checkGameOver() ends the level as complete when the count of one
     * colour equals that size.
     */
    static ArrayList<String> alpos = new ArrayList<String>();
    /**
     * Parallel to alactorpos: the tile at index k sits at the key stored at index k there, so
     * indexOf on one list gives the index into the other.
     */
    static ArrayList<Image> alimage=new ArrayList<Image>();
    static ArrayList<String> alactorpos=new ArrayList<String>();
    /**
     * Keys to toggle in the current step, filled first with the tapped tile and its neighbours,
     * then reused for the chain cell's neighbours.
     */
    static ArrayList<String> alcurrent=new ArrayList<String>();
    /**
     * Keys already toggled by the first step of a tap, so the chain step does not flip them back.
     */
    static ArrayList<String> alcurrent2=new ArrayList<String>();

    public float width, height;
    SpriteBatch batch;
    Texture bg=new Texture(Gdx.files.internal("images/bg3.jpg"));
    /**
     * Incremented once for each tap that had at least one playable neighbour; while it is zero on
     * the first level, render() shows the hint text.
     */
    static int score;
    /**
     * Spark images that travel from the chain cell to each neighbour it flips; they are removed
     * after the 0.5 s delay.
     */
    Image [] spar;
    /**
     * Badge images, one slot per alspecial entry, drawn over the tiles with touch disabled so that
     * hit tests fall through to the tile underneath.
     */
    Image [] specialar;
    String string[]={"images/blue.png","images/red.png"};
    // One texture per colour and one for the chain badge, shared by every tile, badge and spark.
    Texture tiles[]={new Texture(Gdx.files.internal(string[0])),new Texture(Gdx.files.internal(string[1]))};
    Texture both=new Texture(Gdx.files.internal("images/both.png"));
    /**
     * Key of the chain cell reached by the latest tap; it keeps its value between taps and is
     * replaced only when a step contains a chain cell.
     */
    String spstr="";
    /**
     * Set only by checkGameOver(), together with exactly one of iscomplete or isfail; render()
     * acts on them and clears all three.
     */
    static boolean isGameOver;
    static boolean iscomplete;
    static boolean isfail;
    /**
     * Tile side, horizontal gap and top edge of the grid, all in screen units; see the
     * constructor.
     */
    public float block,inw,inh;
    int collect=0;
    Stage stage;
    /**
     * Locks out taps while one tap's action sequence is still running.
     */
    static boolean isTouch;

    public GamePlayChain(float w, float h){
        width=w;
        height=h;

        // Half the width goes to the col tiles and half to the col+1 gaps, so tiles and gaps
        // together span the screen: with width 1000 and col 4, block is 125 and inw is 100,
        // columns start at x 100, 325, 550 and 775, and the last tile ends at 900, leaving a 100
        // gap.
        block=width*0.5f/GameCanvas.col;

        inw=width*0.5f/(GameCanvas.col+1);

        // Row 0 hangs just below this line; each lower row drops by block plus a gap of inw/2.
        inh=height*0.7f;
    }

    @Override
    public void show() {
        batch=new SpriteBatch();
        GameCanvas.adsObj.isTopAds(false);
        GameCanvas.adsObj.isBottomAds(true);
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        stage=new Stage();
        // The stage gets each event first, so tile listeners handle taps; keys the stage does not
        // consume reach this screen's keyDown.
        InputMultiplexer multipletouch=new InputMultiplexer(stage,this);
        Gdx.input.setInputProcessor(multipletouch);
        // Lets the Android back key reach keyDown instead of closing the app.
        Gdx.input.setCatchBackKey(true);

        // Sized by alspecial; an entry is filled only when its key matches a playable cell in the
        // loop below.
        specialar=new Image[alspecial.size()];

        //Actors
        for (int i=0;i<GameCanvas.row;i++){
            for (int j=0;j<GameCanvas.col;j++){
                // Only cells holding 0 or 1 get a tile. Any other value leaves a hole that never
                // enters alactorpos, so it is never treated as a neighbour.
                if (GameCanvas.matrix[i][j]==0||GameCanvas.matrix[i][j]==1){
                    Texture texture=tiles[GameCanvas.matrix[i][j]];
                    texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    final Image image=new Image(texture);
                    image.setSize(block,block);
                    alimage.add(image);
                    // Concatenation builds the key, e.g. row 2 column 3 gives "23"; decoding later
                    // reads only two characters, so rows and columns are expected to be single
                    // digits.
                    alactorpos.add(i+""+j);

                    // Picks an off-screen start point by the anti-diagonal i+j, so all cells on
                    // one diagonal enter from the same spot; for sums above 5 no branch matches,
                    // and the tile starts from the stage origin.
                    if ((i+j)==0){
                        image.setPosition(width*0.5f, height+(height/2));
                    }else  if ((i+j)==1){
                        image.setPosition(width*1.1f, height+(height/3));
                    }else  if ((i+j)==2){
                        image.setPosition(width*1.2f, -(height/2));
                    }else  if ((i+j)==3){
                        image.setPosition(width*0.5f, -(height/1.5f));
                    }else  if ((i+j)==4){
                        image.setPosition(-width*0.1f, height+(height*0.3f));
                    }else  if ((i+j)==5){
                        image.setPosition(-width*0.4f, height*0.5f);
                    }

                    // Each chain cell gets its badge, which starts along the bottom edge at x =
                    // k·width/3.
                    for (int k=0;k<alspecial.size();k++){
                        if (alspecial.get(k).equals(i+""+j)){
                            both.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                            specialar[k]=new Image(both);
                            specialar[k].setSize(block,block);
                            specialar[k].setPosition(0+k*width/3,0);
                            specialar[k].setTouchable(Touchable.disabled);
                            // Uses the same two legs and timings as its tile, so badge and tile
                            // land together.
                            specialar[k].addAction(Actions.sequence(Actions.moveTo(width*0.5f-(block/2),(height*0.5f)-(block/2),0.8f),Actions.moveTo(((block)*j)+(inw*(j+1)),inh-(block*(i+1))-((inw/2)*i), 0.7f)));
                        }
                    }

                    // The first leg gathers every tile at the screen centre in 0.8 s, and the
                    // second lays it out at column j, row i with the block/inw spacing in 0.7 s,
                    // 1.5 s in total.
                    image.addAction(Actions.sequence(
                            Actions.moveTo(width*0.5f-(block/2),(height*0.5f)-(block/2),0.8f),
                            Actions.moveTo(((block)*j)+(inw*(j+1)),inh-(block*(i+1))-((inw/2)*i), 0.7f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    alcurrent.clear();
                                    spar=null;
                                    image.addListener(new InputListener(){
                                        @Override
                                        public boolean touchDown(InputEvent event, float tx, float ty, int pointer, int button) {
                                            // isTouch holds off any further tap until the whole
                                            // chain has resolved. Both branches below clear it at
                                            // the end, unless that move ended the level.
                                            if (!isTouch&&!isGameOver){
                                                isTouch=true;

                                                alcurrent.clear();
                                                alcurrent2.clear();
                                                spar=null;

                                                // Finds the tile's key through the parallel lists,
                                                // then turns its digits back into numbers by
                                                // subtracting 48, the code of '0'.
                                                String str=alactorpos.get(alimage.indexOf(image));
                                                char[] ch=str.toCharArray();
                                                final int i=ch[0]-48;
                                                final int j=ch[1]-48;

                                                // Each of the four orthogonal neighbours is added
                                                // only if it is a playable cell; off-grid keys such
                                                // as "0-1" for column -1 never appear in alactorpos.
                                                // Each neighbour found pulses twice, shrinking by
                                                // 0.15 and back, at 0.4 s a cycle.
                                                if (alactorpos.contains(i+""+(j+1))){
                                                    alcurrent.add(i+""+(j+1));
                                                    alimage.get(alactorpos.indexOf(i+""+(j+1))).addAction(Actions.repeat(2,Actions.sequence(Actions.scaleBy(-0.15f,-0.15f,0.2f),Actions.scaleBy(0.15f,0.15f,0.2f))));
                                                }

                                                if (alactorpos.contains(i+""+(j-1))){
                                                    alcurrent.add(i+""+(j-1));
                                                    alimage.get(alactorpos.indexOf(i+""+(j-1))).addAction(Actions.repeat(2,Actions.sequence(Actions.scaleBy(-0.15f,-0.15f,0.2f),Actions.scaleBy(0.15f,0.15f,0.2f))));
                                                }

                                                if (alactorpos.contains((i+1)+""+j)){
                                                    alcurrent.add((i+1)+""+j);
                                                    alimage.get(alactorpos.indexOf((i+1)+""+j)).addAction(Actions.repeat(2,Actions.sequence(Actions.scaleBy(-0.15f,-0.15f,0.2f),Actions.scaleBy(0.15f,0.15f,0.2f))));
                                                }

                                                if (alactorpos.contains((i-1)+""+j)){
                                                    alcurrent.add((i-1)+""+j);
                                                    alimage.get(alactorpos.indexOf((i-1)+""+j)).addAction(Actions.repeat(2,Actions.sequence(Actions.scaleBy(-0.15f,-0.15f,0.2f),Actions.scaleBy(0.15f,0.15f,0.2f))));
                                                }

                                                // A tap on an isolated tile costs no move and scores
                                                // nothing, but the tile itself is still toggled
                                                // below.
                                                if (alcurrent.size()>0){
                                                    score++;
                                                    GameCanvas.moves--;
                                                }

                                                // The tapped tile is added after the move check, so
                                                // it does not count toward it.
                                                alcurrent.add(i+""+j);
                                                // Its own 0.8 s pulse matches the neighbours'
                                                // pulses, so the toggle runs once they have all
                                                // finished.
                                                image.addAction(Actions.sequence(Actions.repeat(2,Actions.sequence(Actions.scaleBy(-0.15f,-0.15f,0.2f), Actions.scaleBy(0.15f,0.15f,0.2f))),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // For each key in alcurrent, flips 0 to 1 or 1 to 0
                                                                // in matrix and swaps the tile's texture, indexing
                                                                // tiles by the new value.
                                                                for (int i=0;i<GameCanvas.row;i++){
                                                                    for (int j=0;j<GameCanvas.col;j++){
                                                                        if (alcurrent.contains(i+""+j)){
                                                                            int index=alactorpos.indexOf(i+""+j);
                                                                            int value=GameCanvas.matrix[i][j];

                                                                            if (value==0){
                                                                                value=1;
                                                                                GameCanvas.matrix[i][j]=1;
                                                                            }else if (value==1){
                                                                                value=0;
                                                                                GameCanvas.matrix[i][j]=0;
                                                                            }

                                                                            alimage.get(index).setDrawable(new SpriteDrawable(new Sprite(tiles[value])));
                                                                        }
                                                                    }
                                                                }

                                                                // If several chain cells were hit, the last one in
                                                                // alspecial order is kept, and only that one fires.
                                                                for (int z=0;z<alspecial.size();z++){
                                                                    if (alcurrent.contains(alspecial.get(z))){
                                                                        spstr=alspecial.get(z);
                                                                    }
                                                                }

                                                                // Chain step: sparks fly from this cell to its
                                                                // neighbours, and after 0.5 s those neighbours
                                                                // toggle; the action on the chain tile only
                                                                // sequences the two steps.
                                                                if (alcurrent.contains(spstr)){
                                                                    alimage.get(alactorpos.indexOf(spstr)).setOrigin(block/2,block/2);
                                                                    alimage.get(alactorpos.indexOf(spstr)).addAction(Actions.sequence(
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    for (int i=0;i<alcurrent.size();i++){
                                                                                        // Keeps a record of what the first step toggled,
                                                                                        // then reuses alcurrent for the chain targets.
                                                                                        alcurrent2.add(alcurrent.get(i));
                                                                                    }
                                                                                    alcurrent.clear();

                                                                                    char[] cc=spstr.toCharArray();
                                                                                    int a=cc[0]-48;
                                                                                    int b=cc[1]-48;

                                                                                    // Collects the chain cell's neighbours that the
                                                                                    // first step did not touch: in a full grid, tapping
                                                                                    // 11 beside chain cell 12 flips 12, 10, 21, 01 and
                                                                                    // 11, and the chain then flips 13, 22 and 02,
                                                                                    // skipping 11.
                                                                                    if (alactorpos.contains(a+""+(b+1))&&!alcurrent2.contains(a+""+(b+1))){
                                                                                        alcurrent.add(a+""+(b+1));
                                                                                    }

                                                                                    if (alactorpos.contains(a+""+(b-1))&&!alcurrent2.contains(a+""+(b-1))){
                                                                                        alcurrent.add(a+""+(b-1));
                                                                                    }

                                                                                    if (alactorpos.contains((a+1)+""+b)&&!alcurrent2.contains((a+1)+""+b)){
                                                                                        alcurrent.add((a+1)+""+b);
                                                                                    }

                                                                                    if (alactorpos.contains((a-1)+""+b)&&!alcurrent2.contains((a-1)+""+b)){
                                                                                        alcurrent.add((a-1)+""+b);
                                                                                    }

                                                                                    // An empty alcurrent gives a zero-length array, so
                                                                                    // no sparks appear and the later toggle loop finds
                                                                                    // nothing to flip.
                                                                                    spar=new Image[alcurrent.size()];

                                                                                    if (spar!=null){
                                                                                        for (int i = 0; i<alcurrent.size(); i++) {
                                                                                            spar[i]=new Image(both);
                                                                                            spar[i].setOrigin(block/2,block/2);
                                                                                            // Every spark starts on the chain cell, placed by
                                                                                            // the same formula as the tiles (x = (b+1)·inw +
                                                                                            // b·block, y = inh − (a+1)·block − a·inw/2), and
                                                                                            // glides to its target's position in 0.6 s.
                                                                                            spar[i].setPosition((inw*(b+1))+(block*b),inh-(a*block)-(inw*0.5f*a)-block);
                                                                                            spar[i].setSize(block,block);

                                                                                            String sam=alcurrent.get(i);
                                                                                            char[] cp=sam.toCharArray();
                                                                                            int aa=cp[0]-48;
                                                                                            int bb=cp[1]-48;
                                                                                            spar[i].addAction(Actions.moveTo((inw*(bb+1))+(block*bb),inh-(aa*block)-(inw*0.5f*aa)-block,0.6f));
                                                                                            stage.addActor(spar[i]);
                                                                                            // Sparks ignore touch, so a tap reaches the tile
                                                                                            // beneath.
                                                                                            spar[i].setTouchable(Touchable.disabled);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }),
                                                                            Actions.delay(0.5f),
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    // Removal happens at 0.5 s, while the 0.6 s glide is
                                                                                    // still in progress.
                                                                                    if (spar!=null){
                                                                                        for (int i = 0; i < spar.length; i++) {
                                                                                            spar[i].remove();
                                                                                        }
                                                                                    }

                                                                                    // Same toggle as in the first step, now applied to
                                                                                    // the chain targets only.
                                                                                    for (int i=0;i<GameCanvas.row;i++){
                                                                                        for (int j=0;j<GameCanvas.col;j++){
                                                                                            if (alcurrent.contains(i+""+j)){
                                                                                                int index=alactorpos.indexOf(i+""+j);
                                                                                                int value=GameCanvas.matrix[i][j];

                                                                                                if (value==0){
                                                                                                    value=1;
                                                                                                    GameCanvas.matrix[i][j]=1;
                                                                                                }else if (value==1){
                                                                                                    value=0;
                                                                                                    GameCanvas.matrix[i][j]=0;
                                                                                                }

                                                                                                alimage.get(index).setDrawable(new SpriteDrawable(new Sprite(tiles[value])));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Checked only after the chain has flipped its
                                                                                    // cells, so a chain can finish the level.
                                                                                    checkGameOver();
                                                                                    isTouch=isGameOver;
                                                                                }
                                                                            })
                                                                    ));
                                                                }else {
                                                                    // No chain cell was reached, so the level is judged
                                                                    // right after the first toggle.
                                                                    checkGameOver();
                                                                    isTouch=isGameOver;
                                                                }
                                                            }
                                                        })));
                                            }
                                            // The touch counts as handled even while input is
                                            // locked.
                                            return true;
                                        }
                                    });
                                }
                            })
                    ));
                    stage.addActor(image);
                }
            }
        }

        // Badges are added after all tiles, so they draw on top.
        for (int i=0;i<specialar.length;i++){
            stage.addActor(specialar[i]);
        }
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.176f, 0.137f, 0.000f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actors advance before drawing; the background goes through the stage's batch in its own
        // begin/end block, so it lies beneath every tile.
        stage.act(delta);
        stage.getBatch().begin();
        stage.getBatch().draw(bg, 0, 0, width, height);
        stage.getBatch().end();
        stage.draw();

        // HUD text uses a separate batch drawn after the stage, so it sits on top.
        batch.begin();

        // The flags are cleared in the same frame they are read, so the exit animations or screen
        // switch start once rather than on every frame.
        if (isGameOver){
            if (iscomplete){
                // Starts at 1 because tile 0 gets the same animation with the screen change
                // attached; scaleBy −0.95 takes scale 1 down to 0.05 while the tile fades out over
                // 1 s.
                for (int i=1;i<alimage.size();i++){
                    alimage.get(i).addAction(Actions.parallel(Actions.moveTo(width*0.5f-(block/2),(height*0.5f)-(block/2),1f),Actions.scaleBy(-0.95f,-0.95f,1f), Actions.fadeOut(1f)));
                }

                for (int i=0;i<specialar.length;i++){
                    specialar[i].addAction(Actions.parallel(Actions.moveTo(width*0.5f-(block/2),(height*0.5f)-(block/2),1f),Actions.scaleBy(-0.95f,-0.95f,1f), Actions.fadeOut(1f)));
                }

                alimage.get(0).addAction(Actions.sequence(Actions.parallel(Actions.moveTo(width*0.5f-(block/2),(height*0.5f)-(block/2),1f),Actions.scaleBy(-0.95f,-0.95f,1f), Actions.fadeOut(1f)),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Game game = (Game) Gdx.app.getApplicationListener();
                        game.setScreen(new LevelCompleted(width,height));
                    }
                })));

                isGameOver=false;
                iscomplete=false;
                isfail=false;
            }else if (isfail){
                Game game = (Game)Gdx.app.getApplicationListener();
                game.setScreen(new LevelFail(width,height));

                isGameOver=false;
                iscomplete=false;
                isfail=false;
            }
        }


        GameCanvas.scorefont.getData().setScale(0.6f);
        GameCanvas.scorefont.setColor(Color.BLACK);
        // currentLevel counts from 0, so it is shown plus one.
        GameCanvas.scorefont.draw(batch,"Level\n"+(GameCanvas.currentLevel+1),width*0.2f,height*0.95f,0, Align.center, false);
        GameCanvas.scorefont.draw(batch,"Moves"+"\n"+GameCanvas.moves,width*0.8f,height*0.95f,0, Align.center, false);

        GameCanvas.scorefont.setColor(Color.BLUE);
        GameCanvas.scorefont.draw(batch,"Chain",width*0.5f,height*0.93f,0, Align.center, false);

        // The hint shows only on the first level and only until the first scoring tap.
        if (score==0&&GameCanvas.currentLevel==0){
            GameCanvas.scorefont.getData().setScale(0.35f);
            GameCanvas.scorefont.setColor(Color.BLUE);
            GameCanvas.scorefont.draw(batch,"Toggle a tile next to a chain",width*0.5f,height*0.83f,2, Align.center, false);
            GameCanvas.scorefont.draw(batch,"tile to cause a chain reaction.",width*0.5f,height*0.79f,2, Align.center, false);
        }
        batch.end();

    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the new size.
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
        // Releases the textures and batches this instance created, then resets alpos, score and
        // moves; the other static lists are reset only by clean().
        batch.dispose();
        stage.dispose();
        bg.dispose();
        both.dispose();
        tiles[0].dispose();
        tiles[1].dispose();
        alpos.clear();
        score=0;
        GameCanvas.moves=0;
    }

    /**
     * Counts 0 cells and 1 cells, ignoring any other value, and sets the end-of-level flags that
     * render() acts on.
     */
    public void checkGameOver(){
        int whitecount=0;
        int blackcount=0;

        for (int i=0;i<GameCanvas.row;i++){
            for (int j=0;j<GameCanvas.col;j++){
                if (GameCanvas.matrix[i][j]>=0){
                    if (GameCanvas.matrix[i][j]==0){
                        blackcount++;
                    }else if (GameCanvas.matrix[i][j]==1){
                        whitecount++;
                    }
                }
            }
        }

        // Complete when either count equals alpos.size(), though the 0s case also needs moves to
        // be non-negative; otherwise the level fails once moves drops below 1. For example, with 6
        // in alpos and moves at 0, six 1s is a win, while four 1s and two 0s is a failure.
        // Completion is tested first, so a win on the last move counts.
        if (whitecount==alpos.size()||(blackcount==alpos.size()&&GameCanvas.moves>=0)){
            iscomplete=true;
            isGameOver =true;
        }else if (GameCanvas.moves<1){
            isfail=true;
            isGameOver=true;
        }
    }

    /**
     * Resets every static field this screen shares, including setting matrix to null, so a new
     * matrix and new lists are needed before show() builds another level.
     */
    public static void clean() {
        alpos.clear();
        score=0;
        GameCanvas.moves=0;
        GameCanvas.matrix=null;
        isGameOver=false;
        iscomplete=false;
        isfail=false;
        alimage.clear();
        alactorpos.clear();
        alspecial.clear();alcurrent.clear();alcurrent2.clear();
        isTouch=false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back or Escape abandons the level: state is cleared, the font scale that render()
        // changed is set back, and the level screen takes over.
        if (keycode==Input.Keys.BACK||keycode==Input.Keys.ESCAPE){
            clean();
            GameCanvas.scorefont.getData().setScale(0.9f);
            Game game = (Game)Gdx.app.getApplicationListener();
            game.setScreen(new LevelChain(width,height));
        }
        // Every key is reported as handled, including those that do nothing here.
        return true;
    }
}
