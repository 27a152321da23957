package screens;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.ArrayList;

public class Play extends GameState {

    public static ArrayList<BallCreate> ballCreatesList;
    private static ParticleEffectPool  EffectPool_ice;
    private static ParticleEffectPool  EffectPool_bombBlast;
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();
    public  static ArrayList<BallCreate>ballMatchList;
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    private  ParticleEffect effect;
    private int numberOf_move;


    private boolean isTouch_balldeleteRotation;
    public Sprite star_collecte;

    ArrayList<Circle> circlesList = new ArrayList<Circle>();
    private int poweer_countDeleteBall;
    private int helpTouch;
    private int help_counter;
    private boolean help_ball;
    private boolean help_touchControl;
    private boolean beeLevelOn;
    private boolean beeLevel;
    private boolean jellyBodyLevel;
    private  float touch_counter;
    private boolean touch_bool;
    private  boolean bombValue;

    public static boolean beeTouchControl;
    private int beeCounter;
    private boolean mud_createDeletBall;
    private boolean mud_createLevel;
    private  boolean help_drawSaddow;
    private float touch_X;
    private float touch_Y;
    private int power_colour;
    private int power_number;
    private  boolean isStarShap;

    private ArrayList<IceDynamicBodyDraw>iceStaticList;

    //jellyBody....................................................
    private ArrayList<DrawSoftBodyGround1>drawSoftBodyGroundsList;
    private ArrayList<IceDynamicBodyDraw>iceDynamicBodyList;
    private ArrayList<BallCreate>helpList;
    private ArrayList<CreateMud_draw>mudList;

    /**
     * Resolves a finished drag. A chain of three or more balls is cleared and costs one move, and
     * shorter chains are dropped. Power balls (powerType 1, 2 or 3) in the chain get isDelete, and
     * the rest get bool_Match.
     */
    private void detectTouchAndDeleteBall(){

        if(ballMatchList.size()>=3) {
            for (int i = 0; i < ballCreatesList.size(); i++) {
                if (ballCreatesList.get(i).isMatch_drag) {
                    if (ballCreatesList.get(i).powerType == 1||ballCreatesList.get(i).powerType==2||ballCreatesList.get(i).powerType==3){
                        ballCreatesList.get(i).isDelete=true;}
                    else ballCreatesList.get(i).bool_Match = true;
                }
            }

            // A bee anywhere in the chain empties ballMatchList, so the block below is skipped and
            // the else branch resets isMatch_drag. The isDelete and bool_Match flags set just
            // above stay set.
            for (int j=0; j<ballMatchList.size();j++){
                if(ballMatchList.get(j).isbee){
                    ballMatchList.clear();
                    break;
                }
            }

        }

        // Checked again because the bee loop above may have emptied the list.
        if(ballMatchList.size()>=3){
            // The last ball of the chain gives the touch point, scaled by 100 from body units into
            // the same units as the circles and radii used below.
            touch_X=ballMatchList.get(ballMatchList.size()-1).body.getPosition().x*100.0F;
            touch_Y=ballMatchList.get(ballMatchList.size()-1).body.getPosition().y*100.0F;
            if(jellyBodyLevel) {

                // Every matched ball is checked against the jelly bodies, only on jelly levels.
                for (int k = 0; k < ballMatchList.size(); k++) {

                    checkFor_deleteJellySmall(k);

                }
            }

            // A successful match cancels any hint in progress.
            helpList.clear();
            help_ball=false;
            help_drawSaddow=false;
            help_counter=0;

            // Must run before ballMatchList is cleared, because it reads the chain positions.
            check_mudCreateOrNot();
            // The touch hint is armed only once, on the first level of the first level group.
            // helpTouch stays 1 afterwards.
            if(LevelPage.gameLevel==1&&LevelPage.level==1&&helpTouch==0) {
                help_touchControl = true;
                helpTouch=1;
            }
            touch_bool=true;
            touch_counter=0;
            // On bee levels each match restarts the bee counter and re-enables bee touch.
            if(beeLevelOn){
                beeCounter=0;
                beeLevel=true;
                beeTouchControl=true;
            }

            // Exactly four balls may form the star shape that check_starShap_toCreatePower looks
            // for.
            if(ballMatchList.size()==4){                       // for star create
                check_starShap_toCreatePower();
            }


            //for creating the power ball...................
            if(ballMatchList.get(0).sprite!=star_collecte){
                powreCreate_checkingForColorBall();
            }

            ballMatchList.clear();                                  //removes from matchList

            // Runs after the clear. It works only from poweer_countDeleteBall, which was saved
            // before the list was emptied.
            powerCount_checkingForCreate();

            // One move is spent per successful match, never for short or bee-cancelled chains.
            numberOf_move--;

            bombValue=true;
            isTouch_balldeleteRotation=true;
            // The sound plays only while Menu.touch_soundBool is false, and the same guard is used
            // for every sound here.
            if (!Menu.touch_soundBool)
                MyGdxGame.res.getSound("ball_break").play();
            power_whichBody_Create();
        }

        else {
            for(int i=0;i<ballCreatesList.size();i++){
                if(ballCreatesList.get(i).isMatch_drag)
                    ballCreatesList.get(i).isMatch_drag=false;

            }

        }


    }

    /**
     * Spreads a colour power over every ball of the same colour as ball i. Plain balls (powerType
     * 0) get bool_Match and power balls get isDelete, so their own power can fire in turn.
     */
    private void check_ramboDelete_onDrag(int i){
        if(ballCreatesList.get(i).body.getUserData().toString()=="redBall"){
            for(int j=0;j<ballCreatesList.size();j++){

                if(ballCreatesList.get(j).body.getUserData().toString()=="redBall"&&
                        ballCreatesList.get(j).powerType==0){
                    ballCreatesList.get(j).bool_Match=true;
                }
                if(ballCreatesList.get(j).body.getUserData().toString()=="redBall"&&
                        ballCreatesList.get(j).powerType!=0){
                    ballCreatesList.get(j).isDelete=true;}

            }
        }

        if(ballCreatesList.get(i).body.getUserData().toString()=="blueBall"){
            for(int j=0;j<ballCreatesList.size();j++){

                if(ballCreatesList.get(j).body.getUserData().toString()=="blueBall"&&
                        ballCreatesList.get(j).powerType==0){
                    ballCreatesList.get(j).bool_Match=true;}
                if(ballCreatesList.get(j).body.getUserData().toString()=="blueBall"&&
                        ballCreatesList.get(j).powerType!=0){
                    ballCreatesList.get(j).isDelete=true;}

            }
        }


        if(ballCreatesList.get(i).body.getUserData().toString()=="greenBall"){
            for(int j=0;j<ballCreatesList.size();j++){

                if(ballCreatesList.get(j).body.getUserData().toString()=="greenBall"&&
                        ballCreatesList.get(j).powerType==0){
                    ballCreatesList.get(j).bool_Match=true;}
                if(ballCreatesList.get(j).body.getUserData().toString()=="greenBall"&&
                        ballCreatesList.get(j).powerType!=0){
                    ballCreatesList.get(j).isDelete=true;}

            }
        }
        if(ballCreatesList.get(i).body.getUserData().toString()=="yellowBall"){
            for(int j=0;j<ballCreatesList.size();j++){

                if(ballCreatesList.get(j).body.getUserData().toString()=="yellowBall"&&
                        ballCreatesList.get(j).powerType==0){
                    ballCreatesList.get(j).bool_Match=true;}
                if(ballCreatesList.get(j).body.getUserData().toString()=="yellowBall"&&
                        ballCreatesList.get(j).powerType!=0){
                    ballCreatesList.get(j).isDelete=true;}

            }
        }

    }

    /**
     * Clears the row and column through ball i. Row circles sit at x = 30, 90, ... 450 (8 of them)
     * at the ball's y. Column circles sit at y = 30, 90, ... 750 (13 of them) at the ball's x.
     */
    private void check_PowerHVdelete_onDrag(int i){
        circlesList.clear();
        float x1,x2,y1,y2,distance;
        float a=30;float b=30;
        float c=(ballCreatesList.get(i).body.getPosition().y*100.0F);
        // horizontal row of circles through the ball
        for(int k=0;k<8;k++) {
            b = c;
            Circle circle = new Circle(a, b, 30.0F);
            circlesList.add(circle);
            a = a + 60;

        }
        // vertical column of circles through the ball
        a=ballCreatesList.get(i).body.getPosition().x*100.0F;float d=ballCreatesList.get(i).body.getPosition().x*100.0F;
        b=30;
        for(int k=0;k<13;k++){
            d=a;
            Circle circle=new Circle(d,b,30.0F);
            circlesList.add(circle);
            b=b+60;

        }

        // A hit is any center within 50 of a circle center. The Circle radius of 30 is not used in
        // the test. Circles are 60 apart, so with the 50 threshold an object can be within reach
        // of two of them.
        for(int k=0;k<circlesList.size();k++) {
            for (int j = 0; j < ballCreatesList.size(); j++) {          //ball
                x1 = ballCreatesList.get(j).body.getPosition().x * 100.0F;
                x2 = circlesList.get(k).x;
                y1 = ballCreatesList.get(j).body.getPosition().y * 100.0F;
                y2 = circlesList.get(k).y;
                distance = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                if ((distance <= 50 && ballCreatesList.get(j).powerType!=1)||(distance <= 50 && ballCreatesList.get(j).powerType!=2)||(distance <= 50 && ballCreatesList.get(j).powerType!=3))
                    ballCreatesList.get(j).bool_Match = true;
                if ((distance <= 50 && ballCreatesList.get(j).powerType==1)||(distance <= 50 && ballCreatesList.get(j).powerType==2)||(distance <= 50 && ballCreatesList.get(j).powerType==3))
                    ballCreatesList.get(j).isDelete= true;

            }
            // Stones in reach are only marked isTouched here. Their removal is handled from that
            // flag.
            for(int j=0;j<stoneCreateDeletesList.size();j++){//stone

                x1=circlesList.get(k).x;
                x2=stoneCreateDeletesList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=stoneCreateDeletesList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50){
                    stoneCreateDeletesList.get(j).isTouched=true;
                }
            }

            // Each circle that reaches an ice body counts as one hit. The first hit sets
            // firstTimeBreak and plays the sound. Later hits, including a second circle in this
            // same call, set secondTimeBreak. Each hit adds a pooled ice effect.
            for(int j=0;j<iceDynamicBodyList.size();j++){              //ice
                x1=circlesList.get(k).x;
                x2=iceDynamicBodyList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=iceDynamicBodyList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50){
                    if(! iceDynamicBodyList.get(j).firstTimeBreak){
                        iceDynamicBodyList.get(j).firstTimeBreak=true;
                        ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                        effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x*100.0F,iceDynamicBodyList.get(j).body.getPosition().y*100.0F);
                        Iceeffects.add(effect);
                        // for sound.................
                        if (!Menu.touch_soundBool)
                            MyGdxGame.res.getSound("ice_break").play();

                    }
                    else {
                        iceDynamicBodyList.get(j).secondTimeBreak= true;         // checking for ice break.............
                        ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                        effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x*100.0F,iceDynamicBodyList.get(j).body.getPosition().y*100.0F);
                        Iceeffects.add(effect);


                    }

                }


            }

            // Static ice follows the same two-step break as dynamic ice above.
            for(int j=0;j<iceStaticList.size();j++){              //ice static
                x1=circlesList.get(k).x;
                x2=iceStaticList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=iceStaticList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50){
                    if(! iceStaticList.get(j).firstTimeBreak){
                        iceStaticList.get(j).firstTimeBreak=true;
                        ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                        effect.setPosition(iceStaticList.get(j).body.getPosition().x*100.0F,iceStaticList.get(j).body.getPosition().y*100.0F);
                        Iceeffects.add(effect);

                        // for sound.................
                        if (!Menu.touch_soundBool)
                            MyGdxGame.res.getSound("ice_break").play();


                    }
                    else {
                        iceStaticList.get(j).secondTimeBreak= true;         // checking for ice break.............
                        ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                        effect.setPosition(iceStaticList.get(j).body.getPosition().x*100.0F,iceStaticList.get(j).body.getPosition().y*100.0F);
                        Iceeffects.add(effect);


                    }

                }


            }
            // Mud in reach is flagged for deletion.
            for(int j=0;j<mudList.size();j++){//mud

                x1=circlesList.get(k).x;
                x2=mudList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=mudList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50){
                    mudList.get(j).isDelete=true;
                }
            }
            // A jelly is hit if any of its four corner bodies is in reach, and then the whole
            // jelly is flagged.
            if(jellyBodyLevel) {
                //  for jellybody
                for (int j = 0; j < drawSoftBodyGroundsList.size(); j++) {
                    for (int m = 0; m < 4; m++) {
                        x1 = circlesList.get(k).x;
                        x2 = drawSoftBodyGroundsList.get(j).bodies[m].getPosition().x * 100.0F;
                        y1 = circlesList.get(k).y;
                        y2 = drawSoftBodyGroundsList.get(j).bodies[m].getPosition().y * 100.0F;
                        distance = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                        if (distance <= 50)
                            drawSoftBodyGroundsList.get(j).isDelete = true;
                    }

                }
            }

        }
    }


    /**
     * Bomb around ball i with a reach of 150 after scaling body distances by 100. Distances are
     * taken in body units and only scaled at the comparison. Ball i itself is at distance 0, so it
     * is always inside.
     */
    private void check_BombDelete_onDrag(int i){
        float x1,x2,y1,y2,distance;
        for(int j=0;j<ballCreatesList.size();j++){          //ball
            x1=ballCreatesList.get(j).body.getPosition().x;
            x2=ballCreatesList.get(i).body.getPosition().x;
            y1=ballCreatesList.get(j).body.getPosition().y;
            y2=ballCreatesList.get(i).body.getPosition().y;
            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
            if((distance*100.0F<=150&&ballCreatesList.get(j).powerType!=1)||(distance*100.0F<=150&&ballCreatesList.get(j).powerType!=2)||
                    (distance*100.0F<=150&&ballCreatesList.get(j).powerType!=3))
                ballCreatesList.get(j).bool_Match = true;
            // Only power balls caught in the blast get a bomb-blast effect. It is added to
            // effectPower_delet for drawing.
            if((distance*100.0F<=150&&ballCreatesList.get(j).powerType==1)||(distance*100.0F<=150&&ballCreatesList.get(j).powerType==2)||
                    (distance*100.0F<=150&&ballCreatesList.get(j).powerType==3)) {
                ballCreatesList.get(j).isDelete = true;
                ParticleEffectPool.PooledEffect effect=EffectPool_bombBlast.obtain();
                effect.setPosition(ballCreatesList.get(j).body.getPosition().x*100.0F,ballCreatesList.get(j).body.getPosition().y*100.0F);
                effectPower_delet.add(effect);
                ballCreatesList.get(j).isDelete = true;


            }

        }
        // Stones, ice, mud and jelly use the same 150 reach from ball i, as in the row and column
        // version.
        for(int j=0;j<stoneCreateDeletesList.size();j++){   //stone

            x1=ballCreatesList.get(i).body.getPosition().x;
            x2=stoneCreateDeletesList.get(j).body.getPosition().x;
            y1=ballCreatesList.get(i).body.getPosition().y;
            y2=stoneCreateDeletesList.get(j).body.getPosition().y;

            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));

            if(distance*100.0F<=150){
                stoneCreateDeletesList.get(j).isTouched=true;
            }
        }

        for(int j=0;j<iceDynamicBodyList.size();j++){       //ice
            x1=ballCreatesList.get(i).body.getPosition().x;
            x2=iceDynamicBodyList.get(j).body.getPosition().x;
            y1=ballCreatesList.get(i).body.getPosition().y;
            y2=iceDynamicBodyList.get(j).body.getPosition().y;

            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));

            if(distance*100.0F<=150){
                // Within one call each ice body is tested once against the bomb center. A bomb
                // therefore advances it by one step: first break, or second if already broken
                // once.
                if(! iceDynamicBodyList.get(j).firstTimeBreak){
                    iceDynamicBodyList.get(j).firstTimeBreak=true;
                    ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x*100.0F,iceDynamicBodyList.get(j).body.getPosition().y*100.0F);
                    Iceeffects.add(effect);
                    // for sound.................
                    if (!Menu.touch_soundBool)
                        MyGdxGame.res.getSound("ice_break").play();


                }
                else {
                    iceDynamicBodyList.get(j).secondTimeBreak=true;         // checking for ice break.............
                    ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x*100.0F,iceDynamicBodyList.get(j).body.getPosition().y*100.0F);
                    Iceeffects.add(effect);

                     }


            }
        }
        for(int j=0;j<iceStaticList.size();j++){    //ice static
            x1=ballCreatesList.get(i).body.getPosition().x;
            x2=iceStaticList.get(j).body.getPosition().x;
            y1=ballCreatesList.get(i).body.getPosition().y;
            y2=iceStaticList.get(j).body.getPosition().y;

            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));

            if(distance*100.0F<=150){
                if(! iceStaticList.get(j).firstTimeBreak){
                    iceStaticList.get(j).firstTimeBreak=true;
                    ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                    effect.setPosition(iceStaticList.get(j).body.getPosition().x*100.0F,iceStaticList.get(j).body.getPosition().y*100.0F);
                    Iceeffects.add(effect);

                    // for sound.................
                    if (!Menu.touch_soundBool)
                        MyGdxGame.res.getSound("ice_break").play();

                }
                else {
                    iceStaticList.get(j).secondTimeBreak= true;         // checking for ice break.............
                    ParticleEffectPool.PooledEffect effect=EffectPool_ice.obtain();
                    effect.setPosition(iceStaticList.get(j).body.getPosition().x*100.0F,iceStaticList.get(j).body.getPosition().y*100.0F);
                    Iceeffects.add(effect);

                  }

            }
        }

        for(int j=0;j<mudList.size();j++){//mud

            x1=ballCreatesList.get(i).body.getPosition().x;
            x2=mudList.get(j).body.getPosition().x;
            y1=ballCreatesList.get(i).body.getPosition().y;
            y2=mudList.get(j).body.getPosition().y;
            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
            if(distance*100.0F<=150){
                mudList.get(j).isDelete=true;
            }
        }

        if(jellyBodyLevel) {

            for (int j = 0; j < drawSoftBodyGroundsList.size(); j++) {
                for (int m = 0; m < 4; m++) {
                    x1 = ballCreatesList.get(i).body.getPosition().x;
                    x2 = drawSoftBodyGroundsList.get(j).bodies[m].getPosition().x;
                    y1 = ballCreatesList.get(i).body.getPosition().y;
                    y2 = drawSoftBodyGroundsList.get(j).bodies[m].getPosition().y;
                    distance = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                    if (distance * 100.0F <= 150)
                        drawSoftBodyGroundsList.get(j).isDelete = true;
                }

            }
        }
    }


    /**
     * On mud levels, mud_createDeletBall ends up true only when no ball in the chain lies within
     * 61 of any mud body. Any ball that close makes it false. Off mud levels the flag is left as
     * it was.
     */
    private void check_mudCreateOrNot(){
        if(mud_createLevel){
            boolean ismatch=false;
            for(int i=0;i<ballMatchList.size();i++){
                for(int j=0;j<mudList.size();j++){
                    float x1=ballMatchList.get(i).body.getPosition().x;
                    float x2=mudList.get(j).body.getPosition().x;
                    float y1=ballMatchList.get(i).body.getPosition().y;
                    float y2=mudList.get(j).body.getPosition().y;
                    float distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                    if(distance*100.0F<=61){
                            ismatch = true;
                        // Leaves only the inner mud loop, but ismatch stays true, so the outer
                        // loop finishing does not change the result.
                        break;
                    }
                }
            }
            if (ismatch == true)
                    mud_createDeletBall = false;
                else
                    mud_createDeletBall = true;


        }

    }

    /**
     * Records the chain length and maps the first ball's colour to power_colour: red 1, blue 2,
     * green 3, yellow 4. Any other user data leaves both fields unchanged.
     */
    private void powreCreate_checkingForColorBall(){
        if(ballMatchList.get(0).body.getUserData().toString()=="redBall"){
            poweer_countDeleteBall=ballMatchList.size();
            power_colour=1;

        }else if(ballMatchList.get(0).body.getUserData().toString()=="blueBall"){
            poweer_countDeleteBall=ballMatchList.size();

            power_colour=2;
        }else if(ballMatchList.get(0).body.getUserData().toString()=="greenBall"){
            poweer_countDeleteBall=ballMatchList.size();
            power_colour=3;
        }else if(ballMatchList.get(0).body.getUserData().toString()=="yellowBall"){
            poweer_countDeleteBall=ballMatchList.size();
            power_colour=4;
        }
    }
    /**
     * Turns the saved chain length into a power kind. A chain of 4 gives 1, but only if isStarShap
     * was set, and that flag is consumed. A chain of 7 or 8 gives 2, and 9 or more gives 3.
     * Lengths 3, 5 and 6 leave power_number as it was.
     */
    private void powerCount_checkingForCreate(){
        if(poweer_countDeleteBall==4) {
            if(isStarShap){
                power_number=1;
                isStarShap=false;

            }
        }


        else if(poweer_countDeleteBall==7||poweer_countDeleteBall==8){
            power_number=2;


        }
        else if(poweer_countDeleteBall>=9){
            power_number=3;

        }

    }


}
