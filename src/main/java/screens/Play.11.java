package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.MyInput;

import java.util.ArrayList;

/**
 * This is the game screen state: it holds the flags for the hint search, the level 1 power
 * tutorial, dragged powers and level completion.
 */
public class Play extends GameState {

    private boolean help_drawSaddow; // draw the shadow on the ball while help is shown

    private int help_counter;
    private boolean help_ball; // show the helping ball to the user
    private boolean help_bomb_bottom;
    private boolean help_humer_bottom;
    private boolean help_brush_bottom;

    public static boolean bomb_drageBool;
    public static boolean brush_drageBool;
    public static boolean humer_drageBool;

    private ArrayList<BallCreate> helpList; // 3match find
    private boolean help_power ;
    private boolean help_power_bomb;
    private boolean help_power_power;
    private boolean help_power_rambo;
    private boolean help_bottomPowerDraw;

    private ArrayList<MoveToPosition> moveToPosPowerList;
    private MoveToPosition moveToPosition;
    private boolean control_help_Draw;
    Circle circle;
    private int power_onCoin;
    int i;
    public static ArrayList<ParticleEffect> effectsList;
    private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<>();
    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<>();
    private ParticleEffect effect;
    private ArrayList<PowerImageDraw> helpPowerList;
    private float counter_help;
    public static boolean outofMove;
    private boolean ball_gen_control_comptLevel;
    private boolean islevelComplite;
    private boolean progressBar_isReached;

    private boolean LevelComplete;
    private boolean onPause;

    private GameButton[] colourButton;
    private boolean changeBallColorBool;
    private boolean touchControl_poweBottom_help;

    private int index_whereChange;

    private boolean moveLeft_touch_control;

    public static boolean LevelFail;

    private boolean highlight_control_bool;
    private ArrayList<HighLightMatchBall> hiLightList;

    int matchCounter;

    private float fadeTimeAlpha;
    private boolean fadein;
    private boolean diamond_CreatLevel;
    private int help_powerRun;
    Rectangle rect_humer;
    Rectangle rect_bomb;
    Rectangle rect_brush;
    private boolean help_controlBool;

    public static boolean ballNew_createLevel;
    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<BirdFly> birdFlyList;

    public static Sprite red_fruit, green_fruit, blue_fruit, yellow_fruit;

    public Sprite redSprite;
    public Sprite blueSprite;
    public Sprite greenSprite;
    public Sprite bird;
    public Sprite yellowSprite;
    public Sprite bomb;
    public Sprite brush;
    public Sprite humer;
    public Sprite fingure;

    SpriteBatch batch;


    /** checks whether the level is complete **/
    private void check_levelComplete() {
        boolean check_levelComplete = false;
        boolean check_forBallGen = false;
        // progressBar_isReached latches; once set, this method changes nothing more.
        if (progressBar_isReached == false) {

            // A met target still blocks completion while any bird is flying, so the level
            // completes only when every target is met and birdFlyList is empty. An empty
            // targetList leaves both flags false and completes the level at once.
            for (int i = 0; i < LevelPage.targetList.size(); i++) {
                if (LevelPage.targetList.get(i).target_achieved != true) {
                    check_levelComplete = true;
                } else if (!birdFlyList.isEmpty()) {
                    check_levelComplete = true;
                }
            }

            // Ball generation stops as soon as all targets are met, even while birds still fly.
            for (int i = 0; i < LevelPage.targetList.size(); i++) {
                if (LevelPage.targetList.get(i).target_achieved != true) {
                    check_forBallGen = true;
                }
            }

            if (check_levelComplete == false) {
                progressBar_isReached = true;
                islevelComplite = true;
            }

            if (check_forBallGen == false) {
                ball_gen_control_comptLevel = true;
            }
        }

    }

    /** method to highlight the ball under the dragged power **/
    private void highlight_onPowerCoins(SpriteBatch sb) {

        if (bomb_drageBool || humer_drageBool || brush_drageBool) {

            for (int i = 0; i < ballCreatesList.size(); i++) {
                // Body positions are scaled by 100 to screen pixels, the same factor used wherever
                // a body is drawn here. Each ball gets a 30-pixel hit radius.
                circle.set(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100, 30f);
                // The touch y is flipped with 800 - Drag_y to match the drawing's y-up axis. Then
                // 30 is added, because the dragged icon is drawn with its bottom edge at that y,
                // so for a 60-high bomb the test point is the icon's centre. For example, Drag_y
                // 300 tests y 530.
                if (circle.contains(MyInput.Drag_x, (800 - MyInput.Drag_y) + 30)) {
                    effect.setPosition(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100);
                    effect.draw(sb);
                    effect.update(Gdx.graphics.getDeltaTime());

                }

            }
        }
    }

    /**
     * method to highlight a match of three balls as a hint
     *****************************/

    private void hintDraw(SpriteBatch hintBatch) {
        // Hints are given only on levels above 1, only while play is running, and only while the
        // brush palette is closed.
        if (LevelPage.level > 1 && LevelComplete == false && LevelFail == false && onPause == false && changeBallColorBool == false && islevelComplite == false) {
            if (LevelComplete == false && LevelFail == false && onPause == false && changeBallColorBool == false && islevelComplite == false) {
                if (matchCounter < 800) {
                    // matchCounter counts frames up to 800 and holds while highlight_control_bool
                    // is set. From 800 on, the hint search runs every frame.
                    if (highlight_control_bool == false) {
                        matchCounter++;
                    }
                }
            }
            if (matchCounter >= 800) {
                //to find match of three continous bird
                matchCounter = 800;
                hiLightList.clear();
                for (int i = 0; i < ballCreatesList.size(); i++) {
                    // The outer loop stops at the first seed ball that grows a group of three or
                    // more.
                    if (hiLightList.size() < 3) {
                        for (int k = 0; k < ballCreatesList.size(); k++) {
                            ballCreatesList.get(k).isMatchHighlight = false;
                        }


                        hiLightList.clear();
                        // Each seed starts a fresh flood fill: flags are cleared, then every
                        // same-coloured ball within reach of a member joins. The k loop re-reads
                        // size(), so members added during the pass are visited too.
                        hiLightList.add(new HighLightMatchBall(ballCreatesList.get(i).body));
                        ballCreatesList.get(i).isMatchHighlight = true;
                        for (int j = 0; j < hiLightList.size(); j++) {
                            for (int k = 0; k < hiLightList.size(); k++) {
                                for (int l = 0; l < ballCreatesList.size(); l++) {
                                    float ey = ballCreatesList.get(l).body.getPosition().x, sy = hiLightList.get(k).body.getPosition().x;
                                    float ex = ballCreatesList.get(l).body.getPosition().y, sx = hiLightList.get(k).body.getPosition().y;

                                    float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                    // Colour is compared by identity of the userData object, not
                                    // by equals(). The string literals stored in
                                    // changeBallColor_onBrush are interned, so equal names set
                                    // there match. The 61-pixel limit is about two 30-pixel radii,
                                    // so only touching neighbours join the group.
                                    if (hiLightList.get(k).body.getUserData() == ballCreatesList.get(l).body.getUserData()
                                            && distance * 100 <= 61 && ballCreatesList.get(l).isMatchHighlight == false) {

                                        hiLightList.add(new HighLightMatchBall(ballCreatesList.get(l).body));
                                        ballCreatesList.get(l).isMatchHighlight = true;

                                    }
                                }
                            }

                        }

                    } else {
                        break;
                    }
                }

                // Fewer than three balls means no hint is drawn this frame.
                if (hiLightList.size() < 3) {
                    hiLightList.clear();
                }

                fadeinfadeout();

                for (int j = 0; j < hiLightList.size(); j++) {
                    hiLightList.get(j).draw_highLight(sb, hiLightList.get(j).body, bird, fadeTimeAlpha);
                }
            }


        }

    }

    /**
     * method is fadein and fadeout
     * *********************************/
    private void fadeinfadeout() {
        // Alpha moves 0.01 per call between 0 and 1. From 1 it reaches 0 after about 100 calls, so
        // a full pulse takes about 200 frames.
        if (fadein == false) {
            fadeTimeAlpha -= 0.01;
            if (fadeTimeAlpha <= 0) {
                fadeTimeAlpha = 0;
                fadein = true;
            }

        } else if (fadein == true) {
            fadeTimeAlpha += 0.01;
            // The upper bound is checked at 0.99 and snapped to 1, since repeated 0.01 steps
            // rarely land exactly on 1.
            if (fadeTimeAlpha >= 0.99) {
                fadeTimeAlpha = 1;
                fadein = false;
            }
        }

    }

    /**
     * method to draw the help for the user
     * *****************************************/
    private void help_Draw() {
        if (help_controlBool) {
            help_counter++;

            // The bomb stage starts only when nothing is animating and no other help is showing.
            if (help_ball == false && help_humer_bottom == false && help_brush_bottom == false &&
                    help_bomb_bottom == false && help_drawSaddow == false && birdFlyList.isEmpty() && effectsList.size() == 0 &&
                    effectBall_delet.size == 0 && help_powerRun == 1) {
                help_bomb_bottom = true;
            }

            // Each power stage waits 200 frames and for every bird, particle and pending effect to
            // finish. control_help_Draw, which is set once the player drags a power, stops this
            // block from queueing the stage again.
            if ((help_counter >= 200 && help_bomb_bottom && control_help_Draw == false && birdFlyList.isEmpty() &&
                    effectBall_delet.size == 0 && effectPower_delet.size == 0
                    && help_powerRun == 1 && effectsList.size() == 0
            ) ||
                    (help_counter >= 200 && help_brush_bottom && control_help_Draw == false && birdFlyList.isEmpty()
                            && effectBall_delet.size == 0 && effectPower_delet.size == 0
                            && help_powerRun == 2 && effectsList.size() == 0
                    )
                    || (help_counter >= 200 && help_humer_bottom && control_help_Draw == false && birdFlyList.isEmpty() &&
                    effectBall_delet.size == 0 && effectPower_delet.size == 0
                    && help_powerRun == 3 && effectsList.size() == 0
            )) {
                // Clamping keeps the counter from growing while the help stays on screen.
                help_counter = 200;
                if (help_powerRun == 1) {
                    // Ball 20 is the fixed tutorial target, so ballCreatesList must hold at least
                    // 21 balls here. The icon and the finger glide from the button (x 233, 300,
                    // 367 for bomb, brush, humer) towards the ball, with the finger 15 right of
                    // and 30 below the icon.
                    moveToPosPowerList.add(new MoveToPosition(233, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, bomb));
                    moveToPosPowerList.add(new MoveToPosition(248, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                } else if (help_powerRun == 2) {
                    moveToPosPowerList.add(new MoveToPosition(300, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, brush));
                    moveToPosPowerList.add(new MoveToPosition(315, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                } else if (help_powerRun == 3) {
                    moveToPosPowerList.add(new MoveToPosition(367, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, humer));
                    moveToPosPowerList.add(new MoveToPosition(382, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                }
                // These flags are cleared so this block runs once per stage.
                // touchControl_poweBottom_help is what lets power_onCoins accept the drag.
                touchControl_poweBottom_help = true;
                help_drawSaddow = true;
                help_bomb_bottom = false;
                help_brush_bottom = false;
                help_humer_bottom = false;
                help_bottomPowerDraw = true;

                ballCreatesList.get(20).help_bool = true;

                effect = new ParticleEffect();
                effect.load(Gdx.files.internal("particles/help.p"), Gdx.files.internal("particles/"));
                effect.setPosition(100 * ballCreatesList.get(20).body.getPosition().x, ballCreatesList.get(20).body.getPosition().y * 100);
                effect.start();
                effectsList.add(effect);

            }

            // After 350 frames, search for three touching balls of one colour and move the finger
            // from the first to the second. The search stops as soon as three are found.
            if (help_counter >= 350 && help_ball) {
                help_counter = 350;
                for (int i = 0; i < ballCreatesList.size(); i++) {
                    helpList.clear();
                    helpList.add(ballCreatesList.get(i));
                    ballCreatesList.get(i).help_bool = true;
                    for (int j = 0; j < helpList.size(); j++) {
                        if (helpList.size() != 3) {
                            for (int k = 0; k < helpList.size(); k++) {
                                if (helpList.size() != 3) {
                                    for (int l = 0; l < ballCreatesList.size(); l++) {
                                        float ey = ballCreatesList.get(l).body.getPosition().x, sy = helpList.get(k).body.getPosition().x;
                                        float ex = ballCreatesList.get(l).body.getPosition().y, sx = helpList.get(k).body.getPosition().y;

                                        float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                        if (helpList.get(k).body.getUserData() == ballCreatesList.get(l).body.getUserData()
                                                && distance * 100 <= 61 && ballCreatesList.get(l).help_bool == false) {
                                            helpList.add(ballCreatesList.get(l));
                                            ballCreatesList.get(l).help_bool = true;
                                            if (helpList.size() == 3) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (helpList.size() >= 3) {
                        moveToPosition = new MoveToPosition(helpList.get(0).body.getPosition().x * 100 - fingure.getWidth() / 2, helpList.get(0).body.getPosition().y * 100 - 70, helpList.get(1).body.getPosition().x * 100 - fingure.getWidth() / 2, helpList.get(1).body.getPosition().y * 100 - 70, 100, fingure);
                        help_drawSaddow = true;
                        help_ball = false;
                        break;
                    } else {
                        // The flags of a failed group are reset so the next seed ball starts from
                        // a clean state.
                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            ballCreatesList.get(j).help_bool = false;
                        }
                        helpList.clear();
                    }
                }
            }
            // help_power drops once none of the power hints is pending.
            if (!help_power_bomb && !help_power_power && !help_power_rambo) {
                help_power = false;
            }
            if (help_counter >= 200 && help_power && effectBall_delet.size == 0 && effectPower_delet.size == 0 && birdFlyList.isEmpty() && effectsList.size() == 0) {

                help_counter = 200;
            }

            /** to draw the match of the three bird on first level  */
            if (LevelPage.level == 1 && helpList.size() >= 3) {
                // counter_help steps 0.5 per frame and wraps at 35, so one cycle is 70 frames.
                counter_help += 0.5;
                if (counter_help >= 35) {

                    counter_help = 0;
                }
                sb.begin();
                for (int j = 0; j < helpList.size(); j++) {
                    helpList.get(j).drawBallOnHelp(helpList.get(j).body, helpList.get(j).sprite, sb);
                }
                sb.end();

            }

            /** to draw the help list of the bottom corner power **/
            if (LevelPage.level == 1 && helpPowerList.size() > 0) {
                counter_help += 0.5;
                // Every 70 frames a fresh help particle is added at the first power. The staged
                // power help waits while effectsList is non-empty.
                if (counter_help >= 35) {

                    effect = new ParticleEffect();
                    effect.load(Gdx.files.internal("particles/help.p"), Gdx.files.internal("particles/"));
                    effect.setPosition(100 * helpPowerList.get(0).body.getPosition().x, helpPowerList.get(0).body.getPosition().y * 100);
                    effect.start();
                    effectsList.add(effect);
                    counter_help = 0;
                }
                sb.begin();
                for (int j = 0; j < helpList.size(); j++) {
                    helpList.get(j).drawBallOnHelp(helpList.get(j).body, helpList.get(j).sprite, sb);
                }
                for (int j = 0; j < helpPowerList.size(); j++) {
                    helpPowerList.get(j).drawPowerOnHelp(helpPowerList.get(j).body, helpPowerList.get(j).sprite, sb);
                }
                sb.end();

            }

            // While a power stage is showing, ball 20 and the power icon at its button are drawn
            // over the board.
            if ((help_bottomPowerDraw && help_powerRun == 1) || (help_bottomPowerDraw && help_powerRun == 2) || (help_bottomPowerDraw && help_powerRun == 3)) {
                sb.begin();
                ballCreatesList.get(20).drawBallOnHelp(ballCreatesList.get(20).body, ballCreatesList.get(20).sprite, sb);
                if (help_powerRun == 1) {
                    sb.draw(bomb, 233, 80, 60, 60);
                } else if (help_powerRun == 2) {
                    sb.draw(brush, 300, 79, 60, 60);
                } else if (help_powerRun == 3) {

                    sb.draw(humer, 367, 85, 55, 55);
                }
                sb.end();
            }

            if (moveToPosPowerList.size() >= 1) {
                for (int i = 0; i < moveToPosPowerList.size(); i++) {
                    moveToPosPowerList.get(i).draw(sb, cam, 60, 60);
                }

            }
            /**
             * to draw the image of the dragged power
             */

            batch.begin();
            if (bomb_drageBool) {
                // The icon's left edge sits 30 left of the finger, which centres a 60-wide icon on
                // it.
                batch.draw(bomb, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 60, 60);
                // Once set, control_help_Draw stops help_Draw from queueing the gliding tutorial
                // icon again.
                control_help_Draw = true;
            }
            if (brush_drageBool) {
                batch.draw(brush, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 50, 50);
                control_help_Draw = true;
            }
            if (humer_drageBool) {
                batch.draw(humer, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 55, 55);
                control_help_Draw = true;
            }
            batch.end();
        }
    }

    /** method to start dragging a power when its button is touched **/
    private void power_onCoins(SpriteBatch sb) {

        if (!changeBallColorBool) {
            // A drag starts only on a touch-down inside the button with enough coins (bomb 30,
            // brush 10, humer 20). It also starts only while that power's help stage is active and
            // the player can still move.
            if (rect_bomb.contains(MyInput.Down_x, 800 - MyInput.Down_y) && Menu.number_ofCoin >= 30
                    && bomb_drageBool == false) {

                if (help_bomb_bottom == true && touchControl_poweBottom_help == true && moveLeft_touch_control == false && Play.outofMove == false) {
                    bomb_drageBool = true;
                    // power_onCoin records which power is held: 1 bomb, 2 brush, 3 humer.
                    power_onCoin = 1;
                    effect = new ParticleEffect();
                    // The effect loaded here is the one highlight_onPowerCoins draws over the ball
                    // under the dragged icon.
                    effect.load(Gdx.files.internal("particles/circleeffect"), Gdx.files.internal("particles/"));
                }
            }
            if (rect_brush.contains(MyInput.Down_x, 800 - MyInput.Down_y) && Menu.number_ofCoin >= 10
                    && brush_drageBool == false) {
                if (help_brush_bottom == true && touchControl_poweBottom_help == true && moveLeft_touch_control == false && Play.outofMove == false) {
                    brush_drageBool = true;
                    power_onCoin = 2;

                    effect = new ParticleEffect();
                    effect.load(Gdx.files.internal("particles/circleeffect"), Gdx.files.internal("particles/"));
                }
            }
            if (rect_humer.contains(MyInput.Down_x, 800 - MyInput.Down_y) && Menu.number_ofCoin >= 20 && humer_drageBool == false) {

                if (help_humer_bottom == true && touchControl_poweBottom_help == true && moveLeft_touch_control == false && Play.outofMove == false) {
                    humer_drageBool = true;
                    power_onCoin = 3;
                    effect = new ParticleEffect();
                    effect.load(Gdx.files.internal("particles/circleeffect"), Gdx.files.internal("particles/"));
                }
            }
            batch.begin();
            if (bomb_drageBool) {
                batch.draw(bomb, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 60, 60);
                control_help_Draw = true;
            }
            if (brush_drageBool) {
                batch.draw(brush, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 50, 50);
                control_help_Draw = true;
            }
            if (humer_drageBool) {
                batch.draw(humer, MyInput.Drag_x - 30, 800 - MyInput.Drag_y, 55, 55);
                control_help_Draw = true;
            }
            batch.end();
        }
    }

    /** method to change the ball color with brush **/
    private void changeBallColor_onBrush() {
        // This runs while the colour palette is open, and index_whereChange is the ball being
        // repainted. Buttons 0 to 3 set red, blue, green and yellow, and only one applies per
        // call.
        if (changeBallColorBool) {

            if (colourButton[0].isClicked()) {

                // The userData string is the colour key the match searches compare, so it must
                // change together with the sprite.
                ballCreatesList.get(index_whereChange).body.setUserData("redBall");
                ballCreatesList.get(index_whereChange).sprite = redSprite;

                // sprite1 is replaced only when ballNew_createLevel and diamond_CreatLevel are
                // both false.
                if (ballNew_createLevel == false && diamond_CreatLevel == false) {
                    ballCreatesList.get(index_whereChange).sprite1 = red_fruit;

                }


                changeBallColorBool = false;
                // On level 1 the tutorial moves on to the humer stage, and resetting help_counter
                // restarts the 200-frame wait.
                if (LevelPage.level == 1 && help_powerRun != 0) {
                    help_drawSaddow = false;
                    help_bottomPowerDraw = false;
                    moveToPosPowerList.clear();
                    help_brush_bottom = false;
                    control_help_Draw = false;
                    help_humer_bottom = true;
                    touchControl_poweBottom_help = false;
                    help_powerRun++;
                    help_counter = 0;
                }
                // The sound plays only while Menu.touch_soundBool is false.
                if (Menu.touch_soundBool == false) {
                    MyGdxGame.res.getSound("ball_swap").play();
                }
            } else if (colourButton[1].isClicked()) {
                ballCreatesList.get(index_whereChange).body.setUserData("blueBall");
                ballCreatesList.get(index_whereChange).sprite = blueSprite;


                if (ballNew_createLevel == false && diamond_CreatLevel == false) {
                    ballCreatesList.get(index_whereChange).sprite1 = blue_fruit;

                }


                changeBallColorBool = false;
                if (LevelPage.level == 1 && help_powerRun != 0) {
                    help_drawSaddow = false;
                    help_bottomPowerDraw = false;
                    moveToPosPowerList.clear();
                    help_brush_bottom = false;
                    control_help_Draw = false;
                    help_humer_bottom = true;
                    touchControl_poweBottom_help = false;
                    help_powerRun++;
                    help_counter = 0;
                }
                if (Menu.touch_soundBool == false) {
                    MyGdxGame.res.getSound("ball_swap").play();
                }
            } else if (colourButton[2].isClicked()) {
                ballCreatesList.get(index_whereChange).body.setUserData("greenBall");
                ballCreatesList.get(index_whereChange).sprite = greenSprite;


                if (ballNew_createLevel == false && diamond_CreatLevel == false) {
                    ballCreatesList.get(index_whereChange).sprite1 = green_fruit;

                }
                changeBallColorBool = false;
                if (LevelPage.level == 1 && help_powerRun != 0) {
                    help_drawSaddow = false;
                    help_bottomPowerDraw = false;
                    moveToPosPowerList.clear();
                    help_brush_bottom = false;
                    control_help_Draw = false;
                    help_humer_bottom = true;
                    touchControl_poweBottom_help = false;
                    help_powerRun++;
                    help_counter = 0;
                }
                if (Menu.touch_soundBool == false) {
                    MyGdxGame.res.getSound("ball_swap").play();
                }
            } else if (colourButton[3].isClicked()) {
                ballCreatesList.get(index_whereChange).body.setUserData("yellowBall");
                ballCreatesList.get(index_whereChange).sprite = yellowSprite;


                if (ballNew_createLevel == false && diamond_CreatLevel == false) {
                    ballCreatesList.get(index_whereChange).sprite1 = yellow_fruit;

                }
                changeBallColorBool = false;
                if (LevelPage.level == 1 && help_powerRun != 0) {
                    help_drawSaddow = false;
                    help_bottomPowerDraw = false;
                    moveToPosPowerList.clear();
                    help_brush_bottom = false;
                    control_help_Draw = false;
                    help_humer_bottom = true;
                    touchControl_poweBottom_help = false;
                    help_powerRun++;
                    help_counter = 0;
                }
                if (Menu.touch_soundBool == false) {
                    MyGdxGame.res.getSound("ball_swap").play();
                }
            }
        }
    }
}
