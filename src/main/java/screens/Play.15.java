package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.ArrayList;

public class Play extends GameState {

    private ParticleEffect effect;
    private World world;
    private TweenManager manager;

    /**
     * These lists are static, so all Play instances share them.
     */
    public static ArrayList<BallCreate> ballCreatesList;

    public static ArrayList<IceSqureDynamicBodyDraw> iceSqureDynamicBodyList;
    public static ArrayList<BirdFly> birdFlyList;
    public static ArrayList<PowerImageDraw> powerImageDrawList;
    public static int score = 0;

    public Sprite bird;
    int i;
    private static ParticleEffectPool EffectPool_ice;
    /**
     * This static array holds ice effects taken from EffectPool_ice for drawing.
     */
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();

    public static boolean LevelFail;
    private int total_noOfMove;
    private int remaining_move;
    private int birdCollect;
    private boolean lockUnlock_Level;

    private boolean bombvalue_isZero;
    private int bombCreate_num;
    private boolean onPause;
    public static TextureRegion[] bomb_sheet;

    public static TextureRegion[] number, numberBlack;

    private static ParticleEffectPool EffectPool_HoriVerti, EffectPool_bombBlast, EffectPool_ramboEffect;

    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();

    public static boolean outofMove;

    private void delete_power() {
        if (powerImageDrawList.size() > 0) {
            for (int i = 0; i < powerImageDrawList.size(); i++) {
                if (powerImageDrawList.get(i).isDelete) {

                    // A tag falls into at most one of these three groups, so each deleted power
                    // gets at most one effect and one sound. Entries with any other tag are
                    // destroyed without an effect.
                    if (powerImageDrawList.get(i).body.getUserData().toString() == "powerRed" || powerImageDrawList.get(i).body.getUserData().toString() == "powerBlue" || powerImageDrawList.get(i).body.getUserData().toString() == "powerGreen" || powerImageDrawList.get(i).body.getUserData().toString() == "powerYellow") {

                        ParticleEffectPool.PooledEffect effect = EffectPool_HoriVerti.obtain();
                        // Body positions are multiplied by 100 to get drawing coordinates, so a
                        // body at (1.5, 2.0) gets its effect at (150, 200).
                        effect.setPosition(powerImageDrawList.get(i).body.getPosition().x * 100.0F, powerImageDrawList.get(i).body.getPosition().y * 100.0F);
                        effectPower_delet.add(effect);
                        // Sounds play only while Menu.touch_soundBool is false.
                        if (!Menu.touch_soundBool)
                            MyGdxGame.res.getSound("horzintalvertical").play();
                    }
                    if (powerImageDrawList.get(i).body.getUserData().toString() == "bombRed" || powerImageDrawList.get(i).body.getUserData().toString() == "bombBlue" || powerImageDrawList.get(i).body.getUserData().toString() == "bombGreen" || powerImageDrawList.get(i).body.getUserData().toString() == "bombYellow") {

                        ParticleEffectPool.PooledEffect effect = EffectPool_bombBlast.obtain();
                        effect.setPosition(powerImageDrawList.get(i).body.getPosition().x * 100.0F, powerImageDrawList.get(i).body.getPosition().y * 100.0F);
                        effectPower_delet.add(effect);
                        if (!Menu.touch_soundBool)
                            MyGdxGame.res.getSound("bomb_blastSound").play();
                    }

                    if (powerImageDrawList.get(i).body.getUserData().toString() == "ramboRed" || powerImageDrawList.get(i).body.getUserData().toString() == "ramboBlue" || powerImageDrawList.get(i).body.getUserData().toString() == "ramboGreen" || powerImageDrawList.get(i).body.getUserData().toString() == "ramboYellow") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ramboEffect.obtain();
                        effect.setPosition(powerImageDrawList.get(i).body.getPosition().x * 100.0F, powerImageDrawList.get(i).body.getPosition().y * 100.0F);
                        effectPower_delet.add(effect);
                        if (!Menu.touch_soundBool)
                            MyGdxGame.res.getSound("rambopower").play();
                    }
                    // The body is destroyed before the entry is removed, because the entry is the
                    // only reference to it here.
                    world.destroyBody(powerImageDrawList.get(i).body);
                    powerImageDrawList.remove(i);
                    // restart the scan after removing an element
                    i = -1;

                }
            }
        }
    }

    /**
     * Set to 2 when all ice squares are gone and the target is not yet reached.
     */
    private int iceSqure_create;

    private void delete_iceSqure() {
        for (int i = 0; i < iceSqureDynamicBodyList.size(); i++) {
            if (iceSqureDynamicBodyList.get(i).touch_Ground) {

                // The bird starts centred on the ice square by taking off half the sprite size. It
                // flies toward the first target's position shifted by (-5, -10).
                birdFlyList.add(new BirdFly((iceSqureDynamicBodyList.get(i).body.getPosition().x * 100.0F) - bird.getWidth() / 2, (iceSqureDynamicBodyList.get(i).body.getPosition().y * 100.0F) - bird.getHeight() / 2, 0.7f, LevelPage.targetList.get(0).sprite, LevelPage.targetList.get(0).pos_X - 5, LevelPage.targetList.get(0).pos_Y - 10));
                if (!Menu.touch_soundBool) {
                    MyGdxGame.res.getSound("ice_break").play();
                }
                // The count only drops while the target is not yet achieved, so it stops falling
                // once the target is met.
                if (!LevelPage.targetList.get(0).target_achieved) {
                    LevelPage.targetList.get(0).total_target--;
                }


                ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                effect.setPosition(iceSqureDynamicBodyList.get(i).body.getPosition().x * 100.0F, iceSqureDynamicBodyList.get(i).body.getPosition().y * 100.0F);
                Iceeffects.add(effect);

                world.destroyBody(iceSqureDynamicBodyList.get(i).body);
                iceSqureDynamicBodyList.remove(i);
            }

            if (iceSqureDynamicBodyList.size() == 0 && !progressBar_isReached) {
                if (LevelPage.targetList.get(0).total_target > 0) {
                    iceSqure_create = 2;
                }
            }
        }
    }

    private Sprite particle1;
    private Sprite particleInOut;

    private boolean lock_levelBool;
    private boolean LevelComplete;
    private boolean bombValue;

    private boolean bomb_createLevel;

    /**
     * Each call replaces particle1, so only the newest sprite is reachable through the field.
     * Earlier tweens keep running in the manager. Back.OUT overshoots the target and then settles.
     */
    private void tweenManager(float posX, float posY, float target_posX, float target_posY, float delay) {

        particle1 = new Sprite();
        particle1.setX(posX);
        particle1.setY(posY);

        Tween.to(particle1, 3, 0.5f).target(target_posX, target_posY).ease(Back.OUT)
                .delay(delay).start(manager);

    }

    private void tweenManager_forTouch(float posX, float posY, float target_posX, float target_posY, float duration, float delay) {
        particle1 = new Sprite();
        particle1.setX(posX);
        particle1.setY(posY);

        Tween.to(particle1, 3, duration).target(target_posX, target_posY).ease(Back.IN).delay(delay).start(manager);
    }

    /**
     * This replaces the manager, so tweens started on the previous manager are no longer updated
     * through this field. With repeatYoyo(1, stopTime) the sprite goes to the target, waits
     * stopTime, then returns. The whole run lasts delay + 2 * duration + stopTime.
     */
    private void TweenInOut(float StartX, float StartY, float target_posX, float target_posY, float delay, float duration, float stopTime) {
        particleInOut = new Sprite();
        manager = new TweenManager();
        particleInOut.setX(StartX);
        particleInOut.setY(StartY);

        Tween.to(particleInOut, 3, duration).target(target_posX, target_posY).ease(Back.INOUT)
                .delay(delay).repeatYoyo(1, stopTime).start(manager);

    }

    /**
     * Creating up to down to down to up objects
     **/
    private void tweenNoMoreMatch(float StartX, float StartY, float target_posX, float target_posY, float delay, float duration, float stopTime) {
        particleInOut = new Sprite();
        manager = new TweenManager();
        particleInOut.setX(StartX);
        particleInOut.setY(StartY);

        Tween.to(particleInOut, 3, duration).target(target_posX, target_posY).ease(Back.INOUT)
                .delay(delay).repeatYoyo(1, stopTime).start(manager);

    }

    /**
     * Draws the digits centred on x, spaced in steps of xwid / 3 using integer division. For 42
     * with xwid 30, '4' goes at x - 10 and '2' at x + 10. For 123, the digits go at x - 20, x and
     * x + 20. Negative numbers draw nothing. num must hold the ten digits 0 to 9.
     */
    public static void textdraw(SpriteBatch sb, TextureRegion[] num, int number, float x, float y, int xwid, int ywid) {

        if (number > -1) {
            if (number < 10) {
                sb.draw(num[number], x, y, xwid, ywid);
            } else if (number < 100) {
                sb.draw(num[number / 10], x - (xwid / 3), y, xwid, ywid);
                sb.draw(num[number % 10], x + (xwid / 3), y, xwid, ywid);
            } else if (number < 1000) {
                sb.draw(num[number / 100], x - (2 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(number % 100) / 10], x, y, xwid, ywid);
                sb.draw(num[(number % 100) % 10], x + (2 * (xwid / 3)), y, xwid, ywid);
            } else if (number < 10000) {
                sb.draw(num[number / 1000], x - (3 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(number % 1000) / 100], x - (1 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((number % 1000) % 100) / 10], x + (1 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((number % 1000) % 100) % 10], x + (3 * (xwid / 3)), y, xwid, ywid);
            } else if (number < 100000) {
                sb.draw(num[number / 10000], x - (4 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(number % 10000) / 1000], x - (2 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((number % 10000) % 1000) / 100], x, y, xwid, ywid);
                sb.draw(num[(((number % 10000) % 1000) % 100) / 10], x + (2 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(((number % 10000) % 1000) % 100) % 10], x + (4 * (xwid / 3)), y, xwid, ywid);
            } else {
                // Values of one million or more are clamped to 999999 so that six digits are
                // always enough.
                if (number >= 100000 * 10) {
                    number = 999999;
                }
                sb.draw(num[number / 100000], x - (5 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(number % 100000) / 10000], x - (3 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((number % 100000) % 10000) / 1000], x - (1 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[(((number % 100000) % 10000) % 1000) / 100], x + (1 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((((number % 100000) % 10000) % 1000) % 100) / 10], x + (3 * (xwid / 3)), y, xwid, ywid);
                sb.draw(num[((((number % 100000) % 10000) % 1000) % 100) % 10], x + (5 * (xwid / 3)), y, xwid, ywid);
            }
        }
    }

    /**
     * Each sheet is cut into 10 equal strips, left to right. For a texture 500 wide, strip 3
     * starts at x 150 and is 50 wide. Integer division drops any leftover pixels when the width is
     * not a multiple of 10.
     */
    private void initnum() {
        number = new TextureRegion[10];
        numberBlack = new TextureRegion[10];
        bomb_sheet = new TextureRegion[10];
        Texture tex = MyGdxGame.res.getTexture("numberSheet");
        Texture tex1 = MyGdxGame.res.getTexture("numberBlack");
        Texture tex2 = MyGdxGame.res.getTexture("bomb_sheet");

        for (int i = 0; i < number.length; i++) {
            number[i] = new TextureRegion(tex, tex.getWidth() * i / number.length,
                    0, tex.getWidth() / number.length, tex.getHeight());
            numberBlack[i] = new TextureRegion(tex1, tex1.getWidth() * i / numberBlack.length,
                    0, tex1.getWidth() / numberBlack.length, tex1.getHeight());
            bomb_sheet[i] = new TextureRegion(tex2, tex2.getWidth() * i / number.length,
                    0, tex2.getWidth() / number.length, tex2.getHeight());
        }
    }

    /**
     * rem_move is the number of moves used. With 20 birds, 30 moves in total and 10 remaining, 20
     * moves are used: 100 + 1500 + 10000 - 100 = 11500.
     */
    private void calculate_score() {
        int rem_move = total_noOfMove - remaining_move;
        score = (birdCollect * 5) + 1500 + 1000 * remaining_move - 5 * rem_move;

        // The level is 1-based and the array is 0-based. An equal score is saved again as well.
        if (score >= Menu.scoreSave[LevelPage.level - 1]) {
            Menu.scoreSave[LevelPage.level - 1] = score;
            Menu.Savescore(LevelPage.level - 1);
        }

    }

    private boolean islevelComplite;
    private boolean progressBar_isReached;
    private ArrayList<MoveToPosition> noMoreMatchList;
    private boolean beeLevel;

    /**
     * Starting from each ball in turn, this grows a group of balls that have the same user data
     * object (compared by reference). A ball joins if it lies within 0.61 world units (61 drawing
     * units) of any member. Scanning stops as soon as a group of three or more is found.
     */
    private void checkNoMoreMatch_onBeeLevel() {
        if (beeLevel) {
            Array<BallCreate> beeCheckList = new Array<BallCreate>();
            beeCheckList.clear();
            for (int i = 0; i < ballCreatesList.size() && beeCheckList.size < 3; i++) {
                int j;
                // The flags are cleared before each new start ball, so a ball can belong to a
                // group again on later passes.
                for (j = 0; j < ballCreatesList.size(); j++) {
                    ballCreatesList.get(j).matchCheckBee = false;
                }
                beeCheckList.clear();
                beeCheckList.add(ballCreatesList.get(i));
                ballCreatesList.get(i).matchCheckBee = true;

                // grow the group with neighbouring balls of the same kind
                for (j = 0; j < beeCheckList.size; j++) {
                    for (int k = 0; k < beeCheckList.size; k++) {
                        for (int l = 0; l < ballCreatesList.size(); l++) {
                            float ey = ballCreatesList.get(l).body.getPosition().x;
                            float sy = beeCheckList.get(k).body.getPosition().x;
                            float ex = ballCreatesList.get(l).body.getPosition().y;
                            float sx = beeCheckList.get(k).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (beeCheckList.get(k).body.getUserData() == ballCreatesList.get(l).body.getUserData()
                                    && 100.0F * distance <= 61.0F && !ballCreatesList.get(l).matchCheckBee) {
                                beeCheckList.add(ballCreatesList.get(l));
                                ballCreatesList.get(l).matchCheckBee = true;
                            }
                        }
                    }
                }
                if (beeCheckList.size >= 3) {
                    for (j = 0; j < beeCheckList.size && (beeCheckList.get(j).isbee || beeCheckList.get(j).isbee); j++) {
                    }
                }
            }
        }
    }

    /**
     * Each call starts another polling thread that runs until the process ends. It is a daemon
     * thread, so it does not keep the JVM alive.
     */
    private synchronized void threadFor_checking() {

        Runnable runnable = new Runnable() {
            @Override
            public synchronized void run() {
                while (true) {

                    // The lock check runs only when no no-more-match animation is pending and the
                    // game is neither paused nor finished.
                    if (lockUnlock_Level && !lock_levelBool && noMoreMatchList.size() == 0 && !onPause && !islevelComplite && !LevelComplete && !LevelFail && !outofMove) {
                        check_lockUnlock_SpritePrint();
                    }
                    if (bombRegen() && bomb_createLevel && ballCreatesList.size() >= 0
                            && !islevelComplite && !LevelComplete && !LevelFail && !outofMove) {
                        bombCreate_num = 2;
                    }
                    if (bomb_createLevel && !bombvalue_isZero) {
                        {
                            if (!islevelComplite && !LevelComplete && !LevelFail && !outofMove) {

                            }
                        }
                    }

                    if (ballCreatesList.size() >= 0 && bombValue && !islevelComplite && !LevelComplete && !LevelFail && !outofMove) {
                        bombValueDecrease();

                        // bombValue is cleared after the decrease, so each time it is set causes
                        // one decrease.
                        bombValue = false;
                    }
                    try {
                        // The thread polls once per second. An interrupt is printed and the loop
                        // carries on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void dispose() {

    }
}
