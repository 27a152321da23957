package screens;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;
import handlers.MyInput;

import java.util.ArrayList;

public class Play extends GameState {

    /**
     * Compared by reference in the brush check, so balls holding this exact sprite cannot be
     * recolored.
     */
    public static Sprite star_collecteInSide;

    //particle effects for bomb and ice
    private static ParticleEffectPool EffectPool_bombBlast;
    private static ParticleEffectPool EffectPool_ice;
    private ParticleEffect effect;
    /**
     * Ice break effects from EffectPool_ice. They are shared by all Play instances because the
     * field is static.
     */
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
    /**
     * Bomb blast effects from EffectPool_bombBlast, kept here after being obtained.
     */
    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();

    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    public static ArrayList<PowerImageDraw> powerImageDrawList;


    /**
     * True while the matching power is being dragged. The release handler clears it on every path.
     */
    public static boolean bomb_drageBool;
    public static boolean brush_drageBool;
    public static boolean humer_drageBool;

    //bottom power sprites
    public Sprite bomb;
    public Sprite brush;
    public Sprite humer;

    //balls the brush can not recolor
    public Sprite ballBlue_2;
    public Sprite ballGreen_2;
    public Sprite ballRed_2;
    public Sprite ballYellow_2;


    private boolean changeBallColorBool;

    int humer_deleteBall_Index;
    Circle circle;
    int i;

    private boolean jellyBodyLevel;

    private int help_powerRun;
    private boolean help_bomb_bottom;
    private boolean help_brush_bottom;
    private boolean help_humer_bottom;
    private boolean help_touchControl;
    /**
     * Reset to 0 whenever a power is released, whether it hit a ball or was sent back.
     */
    private int power_onCoin;

    private ArrayList<IceDynamicBodyDraw> iceStaticList;
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
    private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList;
    private ArrayList<MoveToPosition> moveToPosPowerList;
    private ArrayList<MoveToPosition> moveToPosPinAni;
    private ArrayList<CreateMud_draw> mudList;


    /**
     * Handles a power dropped at MyInput.Up_x/Up_y: 1 is bomb, 2 is brush, 3 is hammer, and any
     * other value does nothing. Every path clears Down_x/Down_y, power_onCoin and the drag flag,
     * so the dropped power is no longer held.
     */
    private void bomb_brush_humer_powerOnRelese(int j) {

        switch (j) {

            case 1:
                //bomb power fall
                boolean bomb_blast;
                bomb_blast = false;


                for (int i = 0; i < ballCreatesList.size(); i++) {
                    // Body positions are multiplied by 100 to compare them with touch coordinates.
                    // Each ball gets a hit circle of radius 30 around its centre.
                    circle.set(100.0F * ballCreatesList.get(i).body.getPosition().x, 100.0F * ballCreatesList.get(i).body.getPosition().y, 30);


                    //level 1 help: power dropped on a ball outside the help goes back to the bottom

                    if (LevelPage.level == 1)
                        if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30)) {
                            // During the level 1 help, dropping on a ball not marked help_bool
                            // sends the power back and returns at once. Nothing is spent and no
                            // other ball is checked.
                            if (!ballCreatesList.get(i).help_bool && help_powerRun != 0) {
                                moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 241, 70, 500, bomb));
                                MyInput.Down_x = 0;
                                MyInput.Down_y = 0;
                                power_onCoin = 0;
                                bomb_drageBool = false;
                                return;
                            }
                        }


                    // Only a movable, non-bomb ball with no power (powerType 0) can take the bomb.
                    // The loop does not stop at the first hit.
                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb && ballCreatesList.get(i).powerType == 0) {
                        bomb_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        bomb_blast = true;


                        // The first help step is done: hide the bomb hint and move the help on to
                        // the brush.
                        if (LevelPage.level == 1 && help_powerRun != 0) {
                            help_drawSaddow = false;
                            help_bottomPowerDraw = false;
                            moveToPosPowerList.clear();
                            help_bomb_bottom = false;
                            control_help_Draw = false;
                            help_brush_bottom = true;
                            touchControl_poweBottom_help = false;
                            help_powerRun += 1;
                            help_counter = 0;
                        }
                        // A bomb costs 30 coins. There is no check here that the balance covers
                        // it.
                        Menu.number_ofCoin -= 30;
                        // This local shadows the field effect. The ice effects below reuse it, and
                        // every obtained effect is kept in an array.
                        ParticleEffectPool.PooledEffect effect = EffectPool_bombBlast.obtain();
                        effect.setPosition( MyInput.Up_x,  800 - MyInput.Up_y + 30);
                        effectPower_delet.add(effect);

                        // Sounds play only while Menu.touch_soundBool is false.
                        if (!Menu.touch_soundBool) {
                            MyGdxGame.res.getSound("bomb_blastSound").play();
                        }


                        float ey, ex, sy, sx;
                        float dis;
                        //balls in blast radius
                        for (int m = 0; m < ballCreatesList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = ballCreatesList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = ballCreatesList.get(m).body.getPosition().y * 100.0F;
                            // Straight-line distance from the drop point. With a dx of 90 and a dy
                            // of 120 it is 150, which is still inside the blast.
                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            // Balls within 150 units are only flagged as matched here; their
                            // removal happens wherever bool_Match is read.
                            if (dis <= 150) {//massive effect on circle
                                ballCreatesList.get(m).bool_Match = true;
                            }

                        }


                        for (int m = 0; m < stoneCreateDeletesList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = stoneCreateDeletesList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = stoneCreateDeletesList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (dis <= 150) {//massive effect on circle
                                stoneCreateDeletesList.get(m).isTouched = true;
                            }

                        }

                        // Moving ice goes straight to its second break stage in one blast.
                        for (int m = 0; m < iceDynamicBodyList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = iceDynamicBodyList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = iceDynamicBodyList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (dis <= 150) {//massive effect on circle
                                iceDynamicBodyList.get(m).firstTimeBreak = false;
                                iceDynamicBodyList.get(m).secondTimeBreak = true;
                                //effect
                                effect = EffectPool_ice.obtain();
                                effect.setPosition( 100.0F * iceDynamicBodyList.get(m).body.getPosition().x,  100.0F * iceDynamicBodyList.get(m).body.getPosition().y);
                                Iceeffects.add(effect);
                            }

                        }



                        for (int m = 0; m < powerImageDrawList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = powerImageDrawList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = powerImageDrawList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (dis <= 150) {//massive effect on circle
                                powerImageDrawList.get(m).isDelete = true;
                            }

                        }

                        for (int m = 0; m < iceStaticList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = iceStaticList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = iceStaticList.get(m).body.getPosition().y * 100.0F;
                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (dis <= 150) {//massive effect on circle
                                // Fixed ice takes two blasts. The first sets firstTimeBreak and
                                // plays the break sound; a later one sets secondTimeBreak.
                                if (!iceStaticList.get(m).firstTimeBreak) {
                                    iceStaticList.get(m).firstTimeBreak = true;
                                    //effect
                                    effect = EffectPool_ice.obtain();
                                    effect.setPosition( 100.0F * iceStaticList.get(m).body.getPosition().x,  100.0F * iceStaticList.get(m).body.getPosition().y);
                                    Iceeffects.add(effect);
                                    if (!Menu.touch_soundBool) {
                                        MyGdxGame.res.getSound("ice_break").play();
                                    }
                                } else {
                                    iceStaticList.get(m).secondTimeBreak = true;
                                    effect = EffectPool_ice.obtain();
                                    effect.setPosition( 100.0F * iceStaticList.get(m).body.getPosition().x,  100.0F * iceStaticList.get(m).body.getPosition().y);
                                    Iceeffects.add(effect);
                                }
                            }
                        }


                        for (int m = 0; m < mudList.size(); m++) {

                            ey = MyInput.Up_x;
                            sy = mudList.get(m).body.getPosition().x * 100.0F;
                            ex = 800 - (MyInput.Up_y + 30);
                            sx = mudList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (dis <= 150) {//massive effect on circle
                                mudList.get(m).isDelete = true;
                            }
                        }

                        // Each jelly ground is checked at four bodies. If any one of them is in
                        // range, the whole piece is flagged.
                        if (jellyBodyLevel) {
                            for (int m = 0; m < drawSoftBodyGroundsList.size(); m++) {
                                for (int l = 0; l < 4; l++) {
                                    //jelly body also effected
                                    ey = MyInput.Up_x;
                                    sy = drawSoftBodyGroundsList.get(m).bodies[l].getPosition().x * 100.0F;
                                    ex = 800 - (MyInput.Up_y + 30);
                                    sx = drawSoftBodyGroundsList.get(m).bodies[l].getPosition().y * 100.0F;

                                    dis = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                    if (dis <= 150) {//massive effect on circle
                                        drawSoftBodyGroundsList.get(m).isDelete = true;
                                    }

                                }
                            }
                        }


                    }
                }

                // No valid ball was under the drop, so animate the bomb sprite back to its slot at
                // (241, 70).
                if (!bomb_blast) {
                    //power is not on Reach
                    moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 241, 70, 500, bomb));
                    MyInput.Down_x = 0;
                    MyInput.Down_y = 0;
                    power_onCoin = 0;
                    bomb_drageBool = false;
                }

                break;

            case 2:
                boolean brush_blast;
                brush_blast = false;
                //brush power relese
                for (int i = 0; i < ballCreatesList.size(); i++) {
                    circle.set(100.0F * ballCreatesList.get(i).body.getPosition().x, 100.0F * ballCreatesList.get(i).body.getPosition().y, 30);

                    if (LevelPage.level == 1)
                        if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30)) {
                            if (!ballCreatesList.get(i).help_bool && help_powerRun != 0) {
                                moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 300, 69, 500, brush));
                                MyInput.Down_x = 0;
                                MyInput.Down_y = 0;
                                power_onCoin = 0;
                                brush_drageBool = false;
                                return;
                            }
                        }


                    // Besides the bomb rules, the brush skips the four _2 ball sprites and the
                    // star sprite, so those can never be recolored.
                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb
                            && ballCreatesList.get(i).powerType == 0 && ballCreatesList.get(i).sprite1 != ballRed_2 && ballCreatesList.get(i).sprite1 != ballBlue_2
                            && ballCreatesList.get(i).sprite1 != ballGreen_2 && ballCreatesList.get(i).sprite1 != ballYellow_2 && ballCreatesList.get(i).sprite1 != star_collecteInSide) {
                        brush_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        brush_blast = true;
                        // Only the last matching ball index is kept. The recolor itself waits for
                        // changeBallColorBool to be handled.
                        index_whereChange = i;
                        changeBallColorBool = true;
                        // A brush costs 10 coins.
                        Menu.number_ofCoin -= 10;

                    }
                }

                // Missed drop: the brush returns to (307, 73). In the level 1 help case above it
                // returns to (300, 69).
                if (!brush_blast) {
                    //power is not on Reach
                    moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 307, 73, 500, brush));
                    MyInput.Down_x = 0;
                    MyInput.Down_y = 0;
                    power_onCoin = 0;
                    brush_drageBool = false;
                }


                break;
            case 3:
                //humer power relese
                boolean humer_blast;
                humer_blast = false;
                for (int i = 0; i < ballCreatesList.size(); i++) {
                    circle.set(100.0F * ballCreatesList.get(i).body.getPosition().x, 100.0F * ballCreatesList.get(i).body.getPosition().y, 30);


                    if (LevelPage.level == 1)
                        if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30)) {
                            if (!ballCreatesList.get(i).help_bool && help_powerRun != 0) {
                                moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 377, 75, 600, humer));
                                MyInput.Down_x = 0;
                                MyInput.Down_y = 0;
                                power_onCoin = 0;
                                humer_drageBool = false;
                                return;
                            }
                        }


                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb && ballCreatesList.get(i).powerType == 0) {

                        //pin animation here
                        moveToPosPinAni.add(new MoveToPosition(MyInput.Up_x + 35, 800 - MyInput.Up_y + 30 + 15, MyInput.Up_x - 15, 800 - MyInput.Up_y - 5, 450, humer));

                        // The ball is not removed here; only its index is stored for later use.
                        humer_deleteBall_Index = i;
                        humer_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        humer_blast = true;
                        // A hammer costs 20 coins.
                        Menu.number_ofCoin -= 20;
                        // The hammer is the last help step. Setting help_powerRun to 0 ends the
                        // help, so the early-return check above no longer applies and all bottom
                        // powers are shown again.
                        if (LevelPage.level == 1)
                            if (help_powerRun != 0) {
                                help_drawSaddow = false;
                                help_bottomPowerDraw = false;
                                moveToPosPowerList.clear();
                                help_bomb_bottom = false;
                                control_help_Draw = false;
                                help_brush_bottom = true;
                                help_bomb_bottom = true;
                                help_humer_bottom = true;
                                help_powerRun = 0;
                                help_touchControl = false;
                                touchControl_poweBottom_help = true;
                                help_counter = 0;
                                lets_playBool = true;
                                // The numbers are passed to TweenInOut as they stand; the "start"
                                // sound follows when sound is on.
                                TweenInOut(102, 900, 102, 300, 0, 1, 1.5f);

                                if (!Menu.touch_soundBool) {
                                    MyGdxGame.res.getSound("start").play();
                                }


                            }
                    }
                }

                // Missed drop: the hammer returns to (372, 70).
                if (!humer_blast) {
                    //power is not on Reach
                    moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 372, 70, 500, humer));
                    MyInput.Down_x = 0;
                    MyInput.Down_y = 0;
                    power_onCoin = 0;
                    humer_drageBool = false;
                }

                break;
        }
    }

    /**
     * The ball chosen by the brush, valid only while changeBallColorBool is true.
     */
    private int index_whereChange;

    private int help_counter;
    private boolean help_bottomPowerDraw;


    private boolean control_help_Draw;


    //for level 1 help
    private boolean touchControl_poweBottom_help;

    private boolean lets_playBool;


    private boolean help_drawSaddow;

}
