package screens;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Random;

public class Play extends GameState {

    /**
     * Updates the bee mechanic. After a delay, picks a random target ball and
     * creates a BeeTween animation to fly the bee from the current bee ball (or the
     * start point on the first run) to the new one, clearing the old ball's bee flag.
     * Does nothing unless both beeLevelOn and beeLevel are true.
     */
    private void setBee() {
        if (beeLevelOn) {
            if(beeLevel){
                beeCounter++;
                // beeCounter rises by one per call, so the bee waits 300 calls between hops; it
                // restarts from 0 after each hop.
                if (beeCounter >= 300) {
                    // nextInt(30) gives an index from 0 to 29, so ballCreatesList must hold at
                    // least 30 balls whenever a hop fires.
                    beeNew_index = random.nextInt(30);

                    // The hop starts from the ball whose isbee flag is set, and that flag is
                    // cleared. If no ball has the flag, no tween is added but beeOld_index still
                    // moves to the new target.
                    if (beeFirst_time) {
                        for (int i = 0; i < ballCreatesList.size(); i++) {
                            if (ballCreatesList.get(i).isbee) {
                                // Body positions are scaled by 100 to screen units. Subtracting
                                // half the bee width centres it horizontally, and a third of its
                                // height raises it slightly. Example: x = 2.4 and a 40-wide bee
                                // give 240 - 20 = 220.
                                beeTweenList.add(new BeeTween(ballCreatesList.get(i).body.getPosition().x * 100.0F - bee.getWidth() / 2,
                                        ballCreatesList.get(i).body.getPosition().y * 100.0F - bee.getHeight() / 3,
                                        0.7f,
                                        bee,
                                        ballCreatesList.get(beeNew_index).body.getPosition().x * 100.0F - bee.getWidth() / 2,
                                        ballCreatesList.get(beeNew_index).body.getPosition().y * 100.0F - bee.getHeight() / 3));
                                ballCreatesList.get(i).isbee = false;
                                break;
                            }
                        }
                        beeOld_index = beeNew_index;
                    } else {
                        // While beeFirst_time is false the hop starts from the fixed point (240,
                        // 100). Setting the flag sends every later hop through the isbee search
                        // above.
                        beeTweenList.add(new BeeTween(240,
                                100,
                                0.7f,
                                bee,
                                ballCreatesList.get(beeNew_index).body.getPosition().x * 100.0F - bee.getWidth() / 2,
                                ballCreatesList.get(beeNew_index).body.getPosition().y * 100.0F - bee.getHeight() / 3));
                        beeFirst_time = true;
                        beeOld_index = beeNew_index;
                    }
                    beeCounter=0;
                    // After one hop setBee does nothing more until beeLevel is set true again.
                    beeLevel=false;
                }
            }
        }
    }

    /**
     * Removes jelly pieces that are flagged for deletion.
     * Spawns a BirdFly animation toward the target, plays the matching colored
     * particle effect, destroys the involved bodies, and decrements the target count.
     */
    private void delete_jellySmall() {
        if (jellyBodyLevel) {
            for (int i = 0; i < drawSoftBodyGroundsList.size(); i++) {
                if (drawSoftBodyGroundsList.get(i).isDelete) {
                    // The flight and the particle effect are placed from bodies[0] only.
                    // LevelPage.targetList must not be empty.
                    birdFlyList.add(new BirdFly(drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F + 5,
                            drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 30,
                            0.9f,
                            LevelPage.targetList.get(0).sprite,
                            LevelPage.targetList.get(0).pos_X - 5, LevelPage.targetList.get(0).pos_Y - 10));

                    if (drawSoftBodyGroundsList.get(i).bodies[0].getUserData().toString() == "blueBall") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ballBlue.obtain();
                        // The effect is drawn at twice its size and shifted 18 units right and 18
                        // down from the body's screen position.
                        effect.scaleEffect(2);
                        effect.setPosition(18 + drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F,
                                drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 18);
                        effectPower_delet.add(effect);
                    } else if (drawSoftBodyGroundsList.get(i).bodies[0].getUserData().toString() == "greenBall") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ballGreen.obtain();
                        effect.scaleEffect(2);
                        effect.setPosition(18 + drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F,
                                drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 18);
                        effectPower_delet.add(effect);
                    } else if (drawSoftBodyGroundsList.get(i).bodies[0].getUserData().toString() == "redBall") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ballRed.obtain();
                        effect.scaleEffect(2);
                        effect.setPosition(18 + drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F,
                                drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 18);
                        effectPower_delet.add(effect);
                    } else if (drawSoftBodyGroundsList.get(i).bodies[0].getUserData().toString() == "yellowBall") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ballYellow.obtain();
                        effect.scaleEffect(2);
                        effect.setPosition(18 + drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F,
                                drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 18);
                        effectPower_delet.add(effect);
                    }

                    // Each of the four bodies goes through removeBodySafely before any of them is
                    // destroyed. The piece is assumed to have exactly four bodies.
                    for (int j = 0; j < 4; j++) {
                        removeBodySafely(drawSoftBodyGroundsList.get(i).bodies[j]);
                    }

                    for (int j = 0; j < 4; j++) {
                        world.destroyBody(drawSoftBodyGroundsList.get(i).bodies[j]);
                    }
                    drawSoftBodyGroundsList.remove(i);

                    // The target count only falls while the target is not yet achieved, so it
                    // stops changing once achieved.
                    if (!LevelPage.targetList.get(0).target_achieved) {
                        LevelPage.targetList.get(0).total_target -= 1;
                    }
                }
            }
        }
    }

    private void delete_bomb() {
        if (bombList.size() > 0) {
            for (int i = 0; i < bombList.size(); i++) {

            }
            if (bombList.size() == 0 && !islevelComplite&&!LevelComplete&&!LevelFail&&!outofMove) {
                bombCreate_num = 2;
                System.out.println("generete bomb");
            }
        }
    }

    /**
     * Removes mud bodies flagged for deletion.
     * Plays the mud-break particle effect at the body position and destroys the body.
     */
    private void delete_mud() {
        if (mudList.size() > 0) {
            for (int i = 0; i < mudList.size(); i++) {
                if (mudList.get(i).isDelete) {
                    ParticleEffectPool.PooledEffect effect = EffectPool_mudBreak.obtain();
                    effect.setPosition(mudList.get(i).body.getPosition().x * 100.0F,
                            mudList.get(i).body.getPosition().y * 100.0F);
                    effectPower_delet.add(effect);

                    world.destroyBody(mudList.get(i).body);
                    mudList.remove(i);
                }
            }
        }
    }

    /**
     * Replaces the first eligible ball among the first 15 with mud.
     * Requires the ball-delete effects and birdfly animations to be complete, and the
     * mud level flags (mud_createLevel, mud_createDeletBall) to be true.
     * Does nothing if no eligible ball is found.
     */
    private void createMud_deleteBall() {
        int index = 0;
        // A ball is swapped for mud only when the game is running and idle: no pending ball-delete
        // effects and no bird flights.
        if (mud_createLevel && mud_createDeletBall && !islevelComplite&&!LevelComplete&&!LevelFail&&!onPause &&!outofMove&& effectBall_delet.size == 0 && birdFlyList.isEmpty()) {
            boolean select_ball = false;

            if (bomb_createLevel) {
                // Only the first 15 balls are searched, so ballCreatesList must hold at least 15.
                // On bomb levels the first non-bomb ball is taken; otherwise the first non-static
                // ball.
                for (int i = 0; i < 15; i++) {
                    if (!ballCreatesList.get(i).isBomb) {
                        select_ball = true;
                        index = i;
                        break;
                    }

                }
            } else {
                for (int i = 0; i < 15; i++) {
                    if (!ballCreatesList.get(i).isStatic) {
                        select_ball = true;
                        index = i;
                        break;
                    }

                }
            }
            if (select_ball) {
                // The position is read before destroyBody, because a Box2D body must not be used
                // after it is destroyed.
                float cratePos_X = ballCreatesList.get(index).body.getPosition().x;
                float cratePos_Y = ballCreatesList.get(index).body.getPosition().y;

                world.destroyBody(ballCreatesList.get(index).body);
                ballCreatesList.remove(index);
                createMud(cratePos_X, cratePos_Y, BodyDef.BodyType.StaticBody, "mud", mud);
            }
            // The request is cleared even when no ball qualified, so each request makes at most
            // one attempt.
            mud_createDeletBall = false;
        }
    }

    /**
     * Updates the lockSprite visual state for all static balls.
     * Starting from each static ball, collects the connected group of balls with the same
     * user data (distance within 61 units). Static balls in a group of 3 or more get the
     * lock sprite, the others lose it.
     */
    private void check_lockUnlock_SpritePrint() {
        if (ballCreatesList.size() > 0) {
            lockUnlock_counter = 0;
            ArrayList<BallCreate> lockUnlocList = new ArrayList<BallCreate>();
            lockUnlocList.clear();

            for (int k = 0; k < ballCreatesList.size(); k++) {
                // lock_checkMtach marks the balls already in the group being built. Clearing it
                // first lets every group search start fresh.
                ballCreatesList.get(k).lock_checkMtach = false;
            }
            for (int j = 0; j < ballCreatesList.size(); j++) {
                //search balls
                lockUnlocList.clear();
                // Only a static ball can start a group. For a non-static ball the list stays empty
                // and nothing below changes.
                if (ballCreatesList.get(j).isStatic) {
                    lockUnlocList.add(ballCreatesList.get(j));
                    ballCreatesList.get(j).lock_checkMtach = true;
                }

                for (int k = 0; k < lockUnlocList.size(); k++) {
                    for (int m = 0; m < lockUnlocList.size(); m++) {
                        // Groups grow by flood fill. A ball joins when it has the same user data
                        // as a member and sits within 61 screen units of it. Example: centres 0.6
                        // world units apart give 60, so they connect.
                        for (int c = 0; c < ballCreatesList.size(); c++) {
                            float ey = ballCreatesList.get(c).body.getPosition().x;
                            float sy = lockUnlocList.get(m).body.getPosition().x;
                            float ex = ballCreatesList.get(c).body.getPosition().y;
                            float sx = lockUnlocList.get(m).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (lockUnlocList.get(m).body.getUserData() == ballCreatesList.get(c).body.getUserData() && distance * 100.0F <= 61.0F) {
                                if (!ballCreatesList.get(c).lock_checkMtach) {
                                    lockUnlocList.add(ballCreatesList.get(c));
                                    ballCreatesList.get(c).lock_checkMtach = true;
                                }
                            }
                        }
                    }
                }

                // Only static members of a group of three or more are locked. Smaller groups
                // unlock their static members, so the last group search covering a ball sets its
                // state.
                if (lockUnlocList.size() >= 3) {
                    for (int k = 0; k < lockUnlocList.size(); k++) {
                        for (int a = 0; a < ballCreatesList.size(); a++) {
                            if (lockUnlocList.get(k).equals(ballCreatesList.get(a))) {
                                if (ballCreatesList.get(a).isStatic) {
                                    ballCreatesList.get(a).lockSprite = true;
                                }
                            }
                        }
                    }
                }
                if (lockUnlocList.size() < 3) {
                    for (int k = 0; k < lockUnlocList.size(); k++) {
                        for (int a = 0; a < ballCreatesList.size(); a++) {
                            if (lockUnlocList.get(k).equals(ballCreatesList.get(a))) {
                                if (ballCreatesList.get(a).isStatic) {
                                    ballCreatesList.get(a).lockSprite = false;
                                }
                            }
                        }
                    }
                }
                // The marks are reset after each group, so a ball may be counted again in a later
                // group's search.
                for (int k = 0; k < ballCreatesList.size(); k++) {
                    ballCreatesList.get(k).lock_checkMtach = false;
                }
            }
        }
    }

    /**
     * Shows and animates the "move left" hint dialog slide-in.
     */
    private void dialogBox_draw_moveLeft(SpriteBatch sb) {
        // The hint shows once, when exactly 5 moves remain on levels up to 15 and no effect or
        // flight is running. moveLeft_Dialog keeps it from showing again.
        if (!LevelFail && !LevelComplete && !islevelComplite && !onPause && birdFlyList.isEmpty() && effectBall_delet.size == 0 &&
                !moveLeft_Dialog && effectPower_delet.size == 0 && effectsList.size() == 0 && LevelPage.level <= 15 && numberOf_move == 5 && !outofMove) {
            moveLeft_Dialog = true;
            moveLeft_touch_control = true;
            tween_control = 1;

            TweenInOut(50, 900,
                    50, 300,
                    0, 1,
                    1.5f);
        }

        if (!LevelComplete && !islevelComplite && !onPause && !LevelFail && moveLeft_touch_control) {
            sb.draw(dialog_move,
                    particleInOut.getX(),
                    particleInOut.getY(),
                    380, 151);
            // The tween manager only advances while the dialog is drawn, so the slide pauses
            // whenever the dialog is hidden.
            manager.update(Gdx.graphics.getDeltaTime());
        }

        // tween_control = 1 means the hint tween is active. Once no tweens are running, the dialog
        // is hidden and the flag resets.
        if (tween_control == 1) {
            if (manager.getRunningTweensCount() == 0) {
                tween_control = 0;
                moveLeft_touch_control = false;
            }
        }
    }

    private static ParticleEffectPool EffectPool_ballBlue;
    private static ParticleEffectPool EffectPool_ballGreen;
    private static ParticleEffectPool EffectPool_ballRed;
    private static ParticleEffectPool EffectPool_ballYellow;
    private static ParticleEffectPool EffectPool_mudBreak;
    public static boolean LevelFail;
    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<BirdFly> birdFlyList;
    public static ArrayList<ParticleEffect> effectsList;
    public static boolean outofMove;
    public static Array<BeeTween> beeTweenList = new Array<>();
    private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<>();
    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<>();
    public static int beeOld_index = 0;
    public Sprite bee;
    private int beeCounter;
    public Sprite mud;
    private int numberOf_move;
    private int beeNew_index;
    private boolean islevelComplite;
    private boolean beeLevelOn;
    private boolean beeLevel;
    private boolean jellyBodyLevel;
    private int bombCreate_num;
    private boolean bomb_createLevel;
    private boolean mud_createDeletBall;
    private boolean mud_createLevel;
    private boolean LevelComplete;
    private boolean onPause;
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
    private ArrayList<CreateMud_draw> mudList;
    private ArrayList<BallCreate> bombList;
    public Sprite dialog_move;
    private World world;

    private TweenManager manager;
    private int tween_control;

    private ParticleEffect effect;
    private Sprite particleInOut;

    private boolean moveLeft_touch_control;
    private boolean moveLeft_Dialog;

    private boolean beeFirst_time;
    private Random random;
    int i;

    private int lockUnlock_counter;

}
