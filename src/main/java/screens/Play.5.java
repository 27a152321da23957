package screens;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;
import handlers.MyInput;

import java.util.ArrayList;

/*
 * Touch-triggered power effects: finds the balls, stones, ice, mud and soft bodies
 * inside the blast area, marks them for removal, and clears the matched balls afterwards.
 */
public class Play extends GameState {

    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    public static ArrayList<PowerImageDraw> powerImageDrawList;

    /**
     * Pools are static, so every Play instance shares them, along with the effect arrays below.
     */
    private static ParticleEffectPool EffectPool_ice;
    private static ParticleEffectPool EffectPool_ballBlue;
    private static ParticleEffectPool EffectPool_ballGreen;
    private static ParticleEffectPool EffectPool_ballRed;
    private static ParticleEffectPool EffectPool_ballYellow;
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
    private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();

    private boolean bombValue;
    private boolean help_touchControl;
    private boolean help_drawSaddow;
    private boolean jellyBodyLevel;

    private boolean isTouch_balldeleteRotation;

    private int bird_deleted;
    private int counter_checkAllBallSet;
    private int delete_counter;
    int matchCounter;
    private int numberOf_move;

    public static boolean bird_notDraw_blue;
    public static boolean bird_notDraw_green;
    public static boolean bird_notDraw_red;
    public static boolean bird_notDraw_yellow;

    private ArrayList<BallCreate> matchList = new ArrayList<BallCreate>();
    private ArrayList<PowerImageDraw> helpPowerList;
    ArrayList<Circle> circlesList = new ArrayList<>();
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
    private ArrayList<CreateMud_draw> mudList;
    private ArrayList<HighLightMatchBall> hiLightList;
    private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList;
    private ArrayList<IceDynamicBodyDraw> iceStaticList;
    Circle circle;
    private ParticleEffect effect;

    private float touch_counter;

    int i;

    private World world;

    private boolean touch_bool;

    /**
     * Handles a tap on a power ball. Type 2 hits everything near a full row and a full column
     * through the ball. Type 1 hits everything within 150 px of the ball. Targets are only flagged
     * here, and removal happens later.
     */
    private void detectTouch_OnPower() {
        for (int i = 0; i < ballCreatesList.size(); i++) {
            // Body positions are scaled by 100 to get pixels. The shared circle field is reused
            // for each ball.
            circle.set(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                    ballCreatesList.get(i).body.getPosition().y * 100.0F, 30);
            // The ball counts as tapped only if both the press point and the release point lie
            // within 30 px of its centre. Touch y is flipped against 800 so it matches the body
            // pixel coordinates.
            if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y) && circle.contains(MyInput.Down_x, 800 - MyInput.Down_y))
                if (help_touchControl == false) {
                    if (ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "redBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "blueBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "greenBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "yellowBall") {

                        help_drawSaddow = false;
                        helpPowerList.clear();
                        circlesList.clear();
                        float point_x = 30;
                        // circle still holds the tapped ball's pixel centre from the loop above.
                        // The row therefore runs through the tapped ball's y and the column
                        // through its x.
                        float point_y = circle.y;
                        // Row of 8 circles of radius 30, centred at x = 30, 90, ..., 450, so
                        // together they span x 0 to 480.
                        for (int j = 0; j < 8; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_x += 60;
                        }
                        point_x = circle.x;
                        point_y = 30;
                        // Column of 13 circles, centred at y = 30, 90, ..., 750, so together they
                        // span y 0 to 780. The row and column overlap at the tapped ball.
                        for (int j = 0; j < 13; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_y += 60;
                        }

                        for (int j = 0; j < circlesList.size(); j++) {
                            for (int k = 0; k < ballCreatesList.size(); k++) {
                                float ey = ballCreatesList.get(k).body.getPosition().x * 100.0F;
                                float sy = circlesList.get(j).x;
                                float ex = ballCreatesList.get(k).body.getPosition().y * 100.0F;
                                float sx = circlesList.get(j).y;
                                // Only the distance is used, and it is symmetric, so it does not
                                // matter which variable holds x or which holds y.
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                // A ball's powerType cannot equal 1, 2 and 3 at once, so this test
                                // holds for every ball whose centre is within 50 px of a circle.
                                // Every such ball is marked matched, and the tapped ball is
                                // flagged for deletion.
                                if (distance <= (50) && ballCreatesList.get(k).powerType != 1
                                        || distance <= (50) && ballCreatesList.get(k).powerType != 2
                                        || distance <= (50) && ballCreatesList.get(k).powerType != 3) {
                                    ballCreatesList.get(k).bool_Match = true;
                                    ballCreatesList.get(i).isDelete = true;
                                }
                                // Power balls (types 1 to 3) in range are also flagged for
                                // deletion, on top of being marked matched.
                                if (distance <= (50) && ballCreatesList.get(k).powerType == 1
                                        || distance <= (50) && ballCreatesList.get(k).powerType == 2
                                        || distance <= (50) && ballCreatesList.get(k).powerType == 3) {
                                    ballCreatesList.get(k).isDelete = true;
                                }
                            }
                            for (int k = 0; k < stoneCreateDeletesList.size(); k++) {
                                float ey = circlesList.get(j).x;
                                float sy = stoneCreateDeletesList.get(k).body.getPosition().x * 100.0F;
                                float ex = circlesList.get(j).y;
                                float sx = stoneCreateDeletesList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                if (distance <= (50)) {
                                    stoneCreateDeletesList.get(k).isTouched = true;

                                }
                            }
                            for (int k = 0; k < iceDynamicBodyList.size(); k++) {
                                float ey = circlesList.get(j).x;
                                float sy = iceDynamicBodyList.get(k).body.getPosition().x * 100.0F;
                                float ex = circlesList.get(j).y;
                                float sx = iceDynamicBodyList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                // Circle centres are 60 px apart and the test reaches 50 px, so
                                // one body can fall in range of two circles. For example, a body
                                // 30 px from each of two neighbours gets firstTimeBreak from the
                                // first circle and secondTimeBreak from the second in a single
                                // tap.
                                if (distance <= (50)) {
                                    // The first hit plays the break sound unless
                                    // Menu.touch_soundBool is set. Later hits only add the
                                    // particle effect. Every hit takes one effect from the pool.
                                    if (!iceDynamicBodyList.get(k).firstTimeBreak) {
                                        iceDynamicBodyList.get(k).firstTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceDynamicBodyList.get(k).body.getPosition().x * 100.0F,
                                                iceDynamicBodyList.get(k).body.getPosition().y * 100.0F);
                                        Iceeffects.add(effect);
                                        if (!Menu.touch_soundBool)
                                            MyGdxGame.res.getSound("ice_break").play();
                                    } else {
                                        iceDynamicBodyList.get(k).secondTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceDynamicBodyList.get(k).body.getPosition().x * 100.0F,
                                                iceDynamicBodyList.get(k).body.getPosition().y * 100.0F);
                                        Iceeffects.add(effect);
                                    }
                                }
                            }
                            for (int k = 0; k < iceStaticList.size(); k++) {
                                float ey = circlesList.get(j).x;
                                float sy = iceStaticList.get(k).body.getPosition().x * 100.0F;
                                float ex = circlesList.get(j).y;
                                float sx = iceStaticList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                if (distance <= (50)) {
                                    if (!iceStaticList.get(k).firstTimeBreak) {
                                        iceStaticList.get(k).firstTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceStaticList.get(k).body.getPosition().x * 100.0F,
                                                iceStaticList.get(k).body.getPosition().y * 100.0F);
                                        Iceeffects.add(effect);
                                        if (!Menu.touch_soundBool)
                                            MyGdxGame.res.getSound("ice_break").play();
                                    } else {
                                        iceStaticList.get(k).secondTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceStaticList.get(k).body.getPosition().x * 100.0F,
                                                iceStaticList.get(k).body.getPosition().y * 100.0F);
                                        Iceeffects.add(effect);
                                    }
                                }
                            }
                            for (int k = 0; k < mudList.size(); k++) {
                                float ey = circlesList.get(j).x;
                                float sy = mudList.get(k).body.getPosition().x * 100.0F;
                                float ex = circlesList.get(j).y;
                                float sx = mudList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                if (distance <= (50)) {
                                    mudList.get(k).isDelete = true;

                                }
                            }
                            if (jellyBodyLevel) {
                                for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                    // Each soft body has four corner bodies. If any one corner is
                                    // within range, the whole soft body is flagged.
                                    for (int l = 0; l < 4; l++) {
                                        float ey = circlesList.get(j).x;
                                        float sy = drawSoftBodyGroundsList.get(k).bodies[l].getPosition().x * 100.0F;
                                        float ex = circlesList.get(j).y;
                                        float sx = drawSoftBodyGroundsList.get(k).bodies[l].getPosition().y * 100.0F;
                                        float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                        if (distance <= (50)) {
                                            drawSoftBodyGroundsList.get(k).isDelete = true;
                                        }
                                    }
                                }
                            }
                        }
                        // Must run after circlesList has been filled above, because power images
                        // are tested against the same circles.
                        checking_whichPowerinRang_ofelecricPower();

                        // Each successful blast uses up one move and restarts the touch timer.
                        numberOf_move--;
                        touch_bool = true;
                        touch_counter = 0;
                        bombValue = true;
                        isTouch_balldeleteRotation = true;

                    } else if (ballCreatesList.get(i).powerType == 1 && ballCreatesList.get(i).body.getUserData().toString() == "redBall" ||
                            ballCreatesList.get(i).powerType == 1 && ballCreatesList.get(i).body.getUserData().toString() == "blueBall" ||
                            ballCreatesList.get(i).powerType == 1 && ballCreatesList.get(i).body.getUserData().toString() == "greenBall" ||
                            ballCreatesList.get(i).powerType == 1 && ballCreatesList.get(i).body.getUserData().toString() == "yellowBall") {
                        help_drawSaddow = false;
                        helpPowerList.clear();
                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            float ey = ballCreatesList.get(i).body.getPosition().x;
                            float sy = ballCreatesList.get(j).body.getPosition().x;
                            float ex = ballCreatesList.get(i).body.getPosition().y;
                            float sx = ballCreatesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            // As in the cross blast, this holds for every ball within range
                            // whatever its powerType. Distances here are in world units and are
                            // scaled by 100 before the test, so the blast radius is 1.5 world
                            // units, which is 150 px.
                            if (distance * 100.0F <= (150) && ballCreatesList.get(j).powerType != 1 ||
                                    distance * 100.0F <= (150) && ballCreatesList.get(j).powerType != 2 ||
                                    distance * 100.0F <= (150) && ballCreatesList.get(j).powerType != 3) {
                                ballCreatesList.get(j).bool_Match = true;
                                ballCreatesList.get(i).isDelete = true;
                            }
                            if (distance * 100.0F <= (150) && ballCreatesList.get(j).powerType == 1 ||
                                    distance * 100.0F <= (150) && ballCreatesList.get(j).powerType == 2 ||
                                    distance * 100.0F <= (150) && ballCreatesList.get(j).powerType == 3) {
                                ballCreatesList.get(j).isDelete = true;
                            }

                        }
                        for (int j = 0; j < stoneCreateDeletesList.size(); j++) {
                            float ey = ballCreatesList.get(i).body.getPosition().x;
                            float sy = stoneCreateDeletesList.get(j).body.getPosition().x;
                            float ex = ballCreatesList.get(i).body.getPosition().y;
                            float sx = stoneCreateDeletesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (distance * 100.0F <= (150)) {
                                stoneCreateDeletesList.get(j).isTouched = true;
                            }
                        }
                        for (int j = 0; j < iceDynamicBodyList.size(); j++) {
                            float ey = ballCreatesList.get(i).body.getPosition().x;
                            float sy = iceDynamicBodyList.get(j).body.getPosition().x;
                            float ex = ballCreatesList.get(i).body.getPosition().y;
                            float sx = iceDynamicBodyList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (distance * 100.0F <= (150)) {
                                if (!iceDynamicBodyList.get(j).firstTimeBreak) {
                                    iceDynamicBodyList.get(j).firstTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x * 100.0F,
                                            iceDynamicBodyList.get(j).body.getPosition().y * 100.0F);
                                    Iceeffects.add(effect);
                                    if (!Menu.touch_soundBool)
                                        MyGdxGame.res.getSound("ice_break").play();
                                } else {
                                    iceDynamicBodyList.get(j).secondTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x * 100.0F,
                                            iceDynamicBodyList.get(j).body.getPosition().y * 100.0F);
                                    Iceeffects.add(effect);
                                }
                            }
                        }
                        for (int j = 0; j < iceStaticList.size(); j++) {
                            float ey = ballCreatesList.get(i).body.getPosition().x;
                            float sy = iceStaticList.get(j).body.getPosition().x;
                            float ex = ballCreatesList.get(i).body.getPosition().y;
                            float sx = iceStaticList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (distance * 100.0F <= (150)) {
                                if (!iceStaticList.get(j).firstTimeBreak) {
                                    iceStaticList.get(j).firstTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceStaticList.get(j).body.getPosition().x * 100.0F,
                                            iceStaticList.get(j).body.getPosition().y * 100.0F);
                                    Iceeffects.add(effect);
                                    if (!Menu.touch_soundBool)
                                        MyGdxGame.res.getSound("ice_break").play();
                                } else {
                                    iceStaticList.get(j).secondTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceStaticList.get(j).body.getPosition().x * 100.0F,
                                            iceStaticList.get(j).body.getPosition().y * 100.0F);
                                    Iceeffects.add(effect);
                                }
                            }
                        }
                        for (int j = 0; j < mudList.size(); j++) {
                            float ey = ballCreatesList.get(i).body.getPosition().x;
                            float sy = mudList.get(j).body.getPosition().x;
                            float ex = ballCreatesList.get(i).body.getPosition().y;
                            float sx = mudList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                            if (distance * 100.0F <= (150)) {
                                mudList.get(j).isDelete = true;

                            }
                        }
                        if (jellyBodyLevel) {
                            for (int j = 0; j < drawSoftBodyGroundsList.size(); j++) {
                                for (int k = 0; k < 4; k++) {
                                    float ey = ballCreatesList.get(i).body.getPosition().x;
                                    float sy = drawSoftBodyGroundsList.get(j).bodies[k].getPosition().x;
                                    float ex = ballCreatesList.get(i).body.getPosition().y;
                                    float sx = drawSoftBodyGroundsList.get(j).bodies[k].getPosition().y;
                                    float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                                    if (distance * 100.0F <= (150)) {
                                        drawSoftBodyGroundsList.get(j).isDelete = true;

                                    }
                                }
                            }
                        }
                        // Unlike the ball tests above, this does not use the tapped ball's
                        // position. It centres on the first power image already flagged isDelete.
                        checking_whichPowerinRang_ofBomb();

                        numberOf_move--;
                        touch_bool = true;
                        touch_counter = 0;
                        bombValue = true;
                        isTouch_balldeleteRotation = true;
                    }
                    // Scanning stops at the first ball under the touch, even if it carries no
                    // power. At most one blast fires per call.
                    break;
                }
        }
    }

    /**
     * Removes ball i only if it was marked matched. Effects, targets, stones and ice are handled
     * first, because they are looked up through index i and its body, and both become invalid once
     * the body is destroyed and the ball is removed from the list.
     */
    private void deleteBall_onPowerTouch(int i) {
        boolean regen = false;

        if (ballCreatesList.get(i).bool_Match) {

            if (ballCreatesList.get(i).body.getUserData().toString() == "blueBall") {
                ParticleEffectPool.PooledEffect effect = EffectPool_ballBlue.obtain();
                effect.setPosition(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                        ballCreatesList.get(i).body.getPosition().y * 100.0F);
                effectBall_delet.add(effect);
            } else if (ballCreatesList.get(i).body.getUserData().toString() == "greenBall") {
                ParticleEffectPool.PooledEffect effect = EffectPool_ballGreen.obtain();
                effect.setPosition(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                        ballCreatesList.get(i).body.getPosition().y * 100.0F);
                effectBall_delet.add(effect);
            } else if (ballCreatesList.get(i).body.getUserData().toString() == "redBall") {
                ParticleEffectPool.PooledEffect effect = EffectPool_ballRed.obtain();
                effect.setPosition(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                        ballCreatesList.get(i).body.getPosition().y * 100.0F);
                effectBall_delet.add(effect);
            } else if (ballCreatesList.get(i).body.getUserData().toString() == "yellowBall") {
                ParticleEffectPool.PooledEffect effect = EffectPool_ballYellow.obtain();
                effect.setPosition(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                        ballCreatesList.get(i).body.getPosition().y * 100.0F);
                effectBall_delet.add(effect);
            }

            // A target is set only for colours whose bird flag is still clear.
            if (!bird_notDraw_blue && ballCreatesList.get(i).body.getUserData().toString() == "blueBall")
                target_set(i);
            if (!bird_notDraw_green && ballCreatesList.get(i).body.getUserData().toString() == "greenBall")
                target_set(i);
            if (!bird_notDraw_red && ballCreatesList.get(i).body.getUserData().toString() == "redBall")
                target_set(i);
            if (!bird_notDraw_yellow && ballCreatesList.get(i).body.getUserData().toString() == "yellowBall")
                target_set(i);
            stoneDelete(i);
            checkFor_iceStaticdelete(i);
            checkFor_deleteIceBall(i);

            // After remove(i), later balls shift down one place, so index i now refers to the next
            // ball.
            world.destroyBody(ballCreatesList.get(i).body);
            ballCreatesList.remove(i);
            bird_deleted++;
            regen = true;
            // Any pending match state is discarded, since the list it was built from has just
            // changed.
            matchList.clear();
            hiLightList.clear();
            matchCounter = 0;
            counter_checkAllBallSet = 0;
        }
        // Reset whether or not a ball was removed.
        delete_counter = 0;
        if (regen == true) {
            // Refills using the list size after the removal.
            reGenerete_colourBall_whenBallDelete(ballCreatesList.size());
        }
    }

    /**
     * Flags every power image within 50 px of any circle in the current cross. It reads
     * circlesList as the last cross blast left it.
     */
    private void checking_whichPowerinRang_ofelecricPower() {

        if (powerImageDrawList.size() > 0) {
            for (int i = 0; i < circlesList.size(); i++) {
                for (int j = 0; j < powerImageDrawList.size(); j++) {
                    float ey = circlesList.get(i).x;
                    float sy = powerImageDrawList.get(j).body.getPosition().x * 100.0F;
                    float ex = circlesList.get(i).y;
                    float sx = powerImageDrawList.get(j).body.getPosition().y * 100.0F;

                    float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));

                    if ((float) distance <= (50)) {
                        powerImageDrawList.get(j).inRang = true;
                    }
                }
            }
        }
    }

    /**
     * Flags every power image within 150 px of the first image already flagged isDelete. Images
     * that are themselves flagged isDelete, including the centre, are not marked inRang.
     */
    private void checking_whichPowerinRang_ofBomb() {

        if (powerImageDrawList.size() > 0)
            for (int i = 0; i < powerImageDrawList.size(); i++)
                if (powerImageDrawList.get(i).isDelete) {
                    for (int j = 0; j < powerImageDrawList.size(); j++) {
                        float ey = powerImageDrawList.get(j).body.getPosition().x;
                        float sy = powerImageDrawList.get(i).body.getPosition().x;
                        float ex = powerImageDrawList.get(j).body.getPosition().y;
                        float sx = powerImageDrawList.get(i).body.getPosition().y;
                        float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                        // Positions are in world units, so multiplying by 100 compares pixels with
                        // 150.
                        if (distance * 100.0F <= (150))
                            if (!powerImageDrawList.get(j).isDelete)
                                powerImageDrawList.get(j).inRang = true;
                    }
                    // only the first deleted power is used as the blast centre
                    return;
                }
    }

}
