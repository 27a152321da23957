package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.ArrayList;

/**
 * Gameplay screen that keeps the Box2D world and the lists of balls, powers, stones, ice, mud and
 * soft-body ground. Screen positions here are world positions times 100.
 */
public class Play extends GameState {

    private World world;
    /**
     * Static, so these lists are shared by every Play instance and reachable from other classes
     * without a reference to this screen.
     */
    public static ArrayList<PowerImageDraw> powerImageDrawList;
    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    public Sprite bombgreen, bombred, bombblue, bombyellow;
    public Sprite powergreen, powerred, powerblue, poweryellow;
    public Sprite ramboblue, rambogreen, rambored, ramboyellow;
    private int power_number, power_colour, poweer_countDeleteBall;
    private float touch_X, touch_Y;
    ArrayList<Circle> circlesList = new ArrayList<Circle>();
    Circle circle;
    private boolean bombIn_range_Ofpower, bool_checkVelocity, jellyBodyLevel;
    int i;
    private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList, iceStaticList;
    /**
     * Static pool and active-effect array, so ice effects obtained here outlive a single Play
     * instance. Every ice hit below obtains one effect and appends it to Iceeffects.
     */
    private static ParticleEffectPool EffectPool_ice;
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
    private ArrayList<CreateMud_draw> mudList;
    private ParticleEffect effect;
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;

    /**
     * For each power marked inRang, flags every ball, stone, ice block, mud patch and soft-body
     * ground it reaches, then runs the delete passes. Line powers sweep the row and column through
     * the touched circle. Bombs sweep a radius around the power body. Does nothing when
     * powerImageDrawList is empty.
     */
    private void delete_powerAndColorBall_isInRange() {
        if (powerImageDrawList.size() > 0) {
            for (int i = 0; i < powerImageDrawList.size(); i++) {
                if (powerImageDrawList.get(i).inRang) {
                    // line power: sweep the row and the column of the touched circle
                    if (powerImageDrawList.get(i).body.getUserData().toString() == "powerRed" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "powerBlue" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "powerGreen" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "powerYellow") {
                        // Cleared first so the sweep holds only the circles for this power and
                        // none from an earlier one.
                        circlesList.clear();
                        // Row sweep: 8 circles of radius 30 spaced 60 apart at the touched
                        // circle's y. Their centres are x = 30, 90, ..., 450.
                        float point_x = 30, point_y = circle.y;
                        for (int j = 0; j < 8; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_x += 60;
                        }
                        // Column sweep: 13 circles at the touched circle's x. Their centres are y
                        // = 30, 90, ..., 750.
                        point_x = circle.x;
                        point_y = 30;
                        for (int j = 0; j < 13; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_y += 60;
                        }
                        // Every target is tested against every sweep circle. A target is hit when
                        // its centre, scaled by 100, lies within 50 of a circle centre. A target
                        // under both the row and the column is flagged twice, which leaves it
                        // flagged once.
                        for (int j = 0; j < circlesList.size(); j++) {
                            for (int j2 = 0; j2 < ballCreatesList.size(); j2++) {
                                float ey = ballCreatesList.get(j2).body.getPosition().x * 100;
                                float sy = circlesList.get(j).x;
                                float ex = ballCreatesList.get(j2).body.getPosition().y * 100;
                                float sx = circlesList.get(j).y;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                if (distance <= 50) {
                                    ballCreatesList.get(j2).bool_Match = true;
                                    // The power is flagged for removal only when at least one ball
                                    // is hit, not when only stones, ice or mud are hit.
                                    powerImageDrawList.get(i).isDelete = true;
                                    bombIn_range_Ofpower = true;
                                }
                            }
                            for (int j2 = 0; j2 < stoneCreateDeletesList.size(); j2++) {
                                float ey = circlesList.get(j).x;
                                float sy = stoneCreateDeletesList.get(j2).body.getPosition().x * 100;
                                float ex = circlesList.get(j).y;
                                float sx = stoneCreateDeletesList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                if (distance <= 50) {
                                    stoneCreateDeletesList.get(j2).isTouched = true;
                                }
                            }
                            for (int j2 = 0; j2 < iceDynamicBodyList.size(); j2++) {
                                float ey = circlesList.get(j).x;
                                float sy = iceDynamicBodyList.get(j2).body.getPosition().x * 100;
                                float ex = circlesList.get(j).y;
                                float sx = iceDynamicBodyList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                if (distance <= 50) {
                                    // Ice takes two hits. The first sets firstTimeBreak and plays
                                    // the break sound unless Menu.touch_soundBool is set. Any
                                    // later hit sets secondTimeBreak with no sound. Both hits
                                    // start a pooled effect at the block's screen position.
                                    if (!iceDynamicBodyList.get(j2).firstTimeBreak) {
                                        iceDynamicBodyList.get(j2).firstTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceDynamicBodyList.get(j2).body.getPosition().x * 100, iceDynamicBodyList.get(j2).body.getPosition().y * 100);
                                        Iceeffects.add(effect);
                                        if (!Menu.touch_soundBool)
                                            MyGdxGame.res.getSound("ice_break").play();
                                    } else {
                                        iceDynamicBodyList.get(j2).secondTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceDynamicBodyList.get(j2).body.getPosition().x * 100, iceDynamicBodyList.get(j2).body.getPosition().y * 100);
                                        Iceeffects.add(effect);
                                    }
                                }
                            }
                            for (int j2 = 0; j2 < iceStaticList.size(); j2++) {
                                float ey = circlesList.get(j).x;
                                float sy = iceStaticList.get(j2).body.getPosition().x * 100;
                                float ex = circlesList.get(j).y;
                                float sx = iceStaticList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                if (distance <= 50) {
                                    if (!iceStaticList.get(j2).firstTimeBreak) {
                                        iceStaticList.get(j2).firstTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceStaticList.get(j2).body.getPosition().x * 100, iceStaticList.get(j2).body.getPosition().y * 100);
                                        Iceeffects.add(effect);
                                        if (!Menu.touch_soundBool)
                                            MyGdxGame.res.getSound("ice_break").play();
                                    } else {
                                        iceStaticList.get(j2).secondTimeBreak = true;
                                        ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                        effect.setPosition(iceStaticList.get(j2).body.getPosition().x * 100, iceStaticList.get(j2).body.getPosition().y * 100);
                                        Iceeffects.add(effect);
                                    }
                                }
                            }
                            for (int k = 0; k < mudList.size(); k++) {
                                float ey = circlesList.get(j).x;
                                float sy = mudList.get(k).body.getPosition().x * 100;
                                float ex = circlesList.get(j).y;
                                float sx = mudList.get(k).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                if (distance <= 50) {
                                    mudList.get(k).isDelete = true;
                                }
                            }
                            // Soft-body ground is only tested on jelly levels. Any of its 4 bodies
                            // within range flags the whole ground.
                            if (jellyBodyLevel) {
                                for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                    for (int j2 = 0; j2 < 4; j2++) {
                                        float ey = circlesList.get(j).x;
                                        float sy = drawSoftBodyGroundsList.get(k).bodies[j2].getPosition().x * 100;
                                        float ex = circlesList.get(j).y;
                                        float sx = drawSoftBodyGroundsList.get(k).bodies[j2].getPosition().y * 100;
                                        float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                        if (distance <= 50) {
                                            drawSoftBodyGroundsList.get(k).isDelete = true;
                                        }
                                    }
                                }
                            }
                        }
                        // Runs only after every sweep circle has been tested, so all targets are
                        // flagged before any delete pass starts.
                        delete_power();
                        delete_colorBall();
                        delete_stone();
                        delete_jellySmall();
                    }

                    //for bomb
                    else if (powerImageDrawList.get(i).body.getUserData().toString() == "bombRed" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "bombBlue" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "bombGreen" ||
                            powerImageDrawList.get(i).body.getUserData().toString() == "bombYellow") {

                        // Bomb range is measured in world units and then scaled. For example, a
                        // separation of 1.2 units gives 120, which is within the limit of 150. A
                        // separation of 1.6 gives 160, which is out of range.
                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            float ey = powerImageDrawList.get(i).body.getPosition().x;
                            float sy = ballCreatesList.get(j).body.getPosition().x;
                            float ex = powerImageDrawList.get(i).body.getPosition().y;
                            float sx = ballCreatesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (distance * 100 <= 150) {
                                ballCreatesList.get(j).bool_Match = true;
                                // Unlike the line power, a bomb is also flagged for removal when
                                // it reaches a stone.
                                powerImageDrawList.get(i).isDelete = true;
                            }
                        }
                        for (int j = 0; j < stoneCreateDeletesList.size(); j++) {
                            float ey = powerImageDrawList.get(i).body.getPosition().x;
                            float sy = stoneCreateDeletesList.get(j).body.getPosition().x;
                            float ex = powerImageDrawList.get(i).body.getPosition().y;
                            float sx = stoneCreateDeletesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (distance * 100 <= 150) {
                                stoneCreateDeletesList.get(j).isTouched = true;
                                powerImageDrawList.get(i).isDelete = true;
                            }
                        }
                        for (int j = 0; j < iceDynamicBodyList.size(); j++) {
                            float ey = powerImageDrawList.get(i).body.getPosition().x;
                            float sy = iceDynamicBodyList.get(j).body.getPosition().x;
                            float ex = powerImageDrawList.get(i).body.getPosition().y;
                            float sx = iceDynamicBodyList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (distance * 100 <= 150) {
                                // Same two-stage ice break as the line power. Only the first hit
                                // plays the sound.
                                if (!iceDynamicBodyList.get(j).firstTimeBreak) {
                                    iceDynamicBodyList.get(j).firstTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x * 100, iceDynamicBodyList.get(j).body.getPosition().y * 100);
                                    Iceeffects.add(effect);
                                    if (!Menu.touch_soundBool)
                                        MyGdxGame.res.getSound("ice_break").play();
                                } else {
                                    iceDynamicBodyList.get(j).secondTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceDynamicBodyList.get(j).body.getPosition().x * 100, iceDynamicBodyList.get(j).body.getPosition().y * 100);
                                    Iceeffects.add(effect);
                                }
                            }
                        }
                        for (int j = 0; j < iceStaticList.size(); j++) {
                            float ey = powerImageDrawList.get(i).body.getPosition().x;
                            float sy = iceStaticList.get(j).body.getPosition().x;
                            float ex = powerImageDrawList.get(i).body.getPosition().y;
                            float sx = iceStaticList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (distance * 100 <= 150) {
                                if (!iceStaticList.get(j).firstTimeBreak) {
                                    iceStaticList.get(j).firstTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceStaticList.get(j).body.getPosition().x * 100, iceStaticList.get(j).body.getPosition().y * 100);
                                    Iceeffects.add(effect);
                                    if (!Menu.touch_soundBool)
                                        MyGdxGame.res.getSound("ice_break").play();
                                } else {
                                    iceStaticList.get(j).secondTimeBreak = true;
                                    ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                                    effect.setPosition(iceStaticList.get(j).body.getPosition().x * 100, iceStaticList.get(j).body.getPosition().y * 100);
                                    Iceeffects.add(effect);
                                }
                            }
                        }
                        for (int k = 0; k < mudList.size(); k++) {
                            float ey = powerImageDrawList.get(i).body.getPosition().x;
                            float sy = mudList.get(k).body.getPosition().x;
                            float ex = powerImageDrawList.get(i).body.getPosition().y;
                            float sx = mudList.get(k).body.getPosition().y;
                            float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                            if (distance * 100 <= 150) {
                                mudList.get(k).isDelete = true;
                            }
                        }
                        if (jellyBodyLevel) {
                            for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                for (int j = 0; j < 4; j++) {
                                    float ey = powerImageDrawList.get(i).body.getPosition().x;
                                    float sy = drawSoftBodyGroundsList.get(k).bodies[j].getPosition().x;
                                    float ex = powerImageDrawList.get(i).body.getPosition().y;
                                    float sx = drawSoftBodyGroundsList.get(k).bodies[j].getPosition().y;
                                    float distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx));
                                    if (distance * 100 <= 150) {
                                        drawSoftBodyGroundsList.get(k).isDelete = true;
                                        // One body in range is enough, so the remaining bodies of
                                        // this ground are skipped.
                                        break;
                                    }
                                }
                            }
                        }
                        // Delete passes run once per bomb, after all of its targets are flagged.
                        delete_power();
                        delete_colorBall();
                        delete_stone();
                        delete_jellySmall();
                    }
                }
            }
        }
    }

    /**
     * Maps power_colour (1 red, 2 blue, 3 green, 4 yellow) and power_number (1 line power, type 2;
     * 2 bomb, type 1; 3 rambo, type 3) to a sprite, a user-data tag and a particle file. Touch
     * coordinates are divided by 100 to give world units. Any other value for either field creates
     * nothing and leaves both fields unchanged.
     */
    private void power_whichBody_Create() {
        switch (power_colour) {
            case 1:
                switch (power_number) {
                    case 1:
                        // A new ParticleEffect is loaded from file and started on every call. The
                        // field then holds the effect of the latest power created.
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/horiVerAnim.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        // Example: a touch at (250, 430) places the body at world (2.5, 4.3).
                        power_Body_Create(touch_X / 100, touch_Y / 100, powerred, "redBall", effect, 2);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 2:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/bombAni.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, bombred, "redBall", effect, 1);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 3:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/rambo.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, rambored, "redBall", effect, 3);
                        power_number = 0;
                        power_colour = 0;
                        break;

                }
                break;
            case 2:
                switch (power_number) {
                    case 1:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/horiVerAnim.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, powerblue, "blueBall", effect, 2);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 2:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/bombAni.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, bombblue, "blueBall", effect, 1);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 3:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/rambo.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, ramboblue, "blueBall", effect, 3);
                        power_number = 0;
                        power_colour = 0;
                        break;
                }
                break;
            case 3:
                switch (power_number) {
                    case 1:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/horiVerAnim.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, powergreen, "greenBall", effect, 2);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 2:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/bombAni.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, bombgreen, "greenBall", effect, 1);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 3:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/rambo.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, rambogreen, "greenBall", effect, 3);
                        power_number = 0;
                        power_colour = 0;
                        break;
                }
                break;
            case 4:
                switch (power_number) {
                    case 1:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/horiVerAnim.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, poweryellow, "yellowBall", effect, 2);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 2:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/bombAni.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, bombyellow, "yellowBall", effect, 1);
                        power_number = 0;
                        power_colour = 0;
                        break;
                    case 3:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/rambo.p"), Gdx.files.internal("particles/"));
                        effect.start();
                        power_Body_Create(touch_X / 100, touch_Y / 100, ramboyellow, "yellowBall", effect, 3);
                        power_number = 0;
                        power_colour = 0;
                        break;
                }
                break;
        }
    }

    /**
     * Creates a dynamic circle body at (widght, height) in world units, tags it with the given
     * string and adds it to ballCreatesList as a BallCreate of powerType. It also resets the
     * pending power selection and poweer_countDeleteBall to 0.
     */
    private void power_Body_Create(float widght, float height, Sprite sprite, String string, ParticleEffect paEffect, int powerType) {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        CircleShape scshape_circle = new CircleShape();
        MassData mass = new MassData();
        // make body for fruits

        bdef.position.set(widght, height);
        bdef.type = BodyDef.BodyType.DynamicBody;
        Body body = world.createBody(bdef);
        body.setUserData(string);

        CircleShape cshape = new CircleShape();
        // A radius of 0.28 world units is 28 on screen.
        cshape.setRadius(28 * 0.01f);
        fDef_circle.friction = 0.0f;
        fDef_circle.density = 0.1f;
        fDef_circle.restitution = 0.2f;
        fDef_circle.shape = cshape;

        // Box2D recomputes the mass from density when a fixture is added, so the mass override
        // must come after createFixture or it would be replaced.
        body.createFixture(fDef_circle);

        MassData massData = body.getMassData();
        // Fixed mass regardless of size and density.
        massData.mass = 0.001f;
        body.setMassData(massData);

        ballCreatesList.add(new BallCreate(body, sprite, paEffect, powerType));
        power_number = 0;
        power_colour = 0;
        poweer_countDeleteBall = 0;

    }

    /**
     * Returns a new Vector2 on each call.
     */
    public static Vector2 vertex2DMake(float inX, float inY) {
        Vector2 ret = new Vector2(inX, inY);
        return ret;
    }

    /**
     * Only recomputes the flag on levels 1 and 2. On any other level it returns the value stored
     * earlier.
     */
    public boolean checkVelocity() {
        if (LevelPage.level == 1 || LevelPage.level == 2) {
            int countr_checkVelocity = 0;
            for (int i = 0; i < ballCreatesList.size(); i++) {
                // A ball counts as resting only when both velocity components are exactly 0. A
                // ball that is still moving slowly does not count.
                if (ballCreatesList.get(i).body.getLinearVelocity().x == 0 && ballCreatesList.get(i).body.getLinearVelocity().y == 0) {
                    countr_checkVelocity++;
                    // The flag is written only while resting balls are counted. It ends true only
                    // when the count reaches the list size. With an empty list or no resting ball,
                    // the earlier value is returned.
                    if (countr_checkVelocity == ballCreatesList.size())
                        bool_checkVelocity = true;
                    else
                        bool_checkVelocity = false;
                }
            }

        }
        return bool_checkVelocity;
    }

}
