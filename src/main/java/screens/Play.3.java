package screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.MyInput;

import java.util.ArrayList;
import java.util.Random;

public class Play extends GameState {
    private World world;

    private Body blueBody;
    private Body redBody;
    private Body yellowBody;
    private Body greenBody;


    Circle circle;
    private Random random;
    int i;
    public static int score = 0;
    private GameButton[] buttons;
    private boolean onPause, isclicked_onPause;
    private boolean LevelComplete, lock_levelBool;


    private Sprite particle1;
    Mesh mesh;
    ShaderProgram shaderProgram;
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<BallCreate> ballMatchList;
    private Body[] bodyPlatfom;
    private Array<JellyBodySmall> jellyBodySmallList;
    boolean click_onNext, click_onRetry, click_onCut;
    public static boolean LevelFail, outofMove, isFacebookShare;
    private GameButton[] outOfMoveButton;
    private GameButton shareButton, crossFbButton;
    private GameButton[] facebook, cross_iPhone;
    private boolean afterTouch_down, moveLeft_touch_control, coine_notEnough, changeBallColorBool;
    private boolean islevelComplite;
    public Sprite bomb_blue, bomb_red, bomb_yellow, bomb_green;
    private TweenManager manager;
    private boolean help_touchControl, jellyBodyLevel, touch_bool, bombvalue_isZero, bomb_createLevel;
    private int numberOf_move;
    private boolean backPress_click, target_achive, mud_createDeletBall;
    private int power_onCoin, bombCreate_num;

    public static boolean beeTouchControl;

    private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();

    private void createBomb() {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

        CircleShape cshape = new CircleShape();

        int value = 0;

        // bombCreate_num counts down by one per call, so only that many bombs are ever made; its
        // value at spawn time sets the bomb's value: 2 gives 10, 1 gives 5, and anything above 2
        // gives 0.
        if (bombCreate_num > 0 && bomb_createLevel) {
            if (bombCreate_num == 2) {
                value = 10;
            } else if (bombCreate_num == 1) {
                value = 5;
            }
            int x1 = 0;
            int y1 = 0;
            // One of four colours is picked with equal odds. Each case builds the same kind of
            // ball and differs only in its user-data tag, sprite and colour field.
            switch (random.nextInt(4)) {
                case 0:
                    // Spawn is in pixels and divided by 100 into world units: x 60..419 becomes
                    // 0.60..4.19 and y 850..1199 becomes 8.50..11.99. That is above the 800-pixel
                    // play height, so bombs fall in from the top.
                    x1 = 60 + random.nextInt(360);
                    y1 = 850 + random.nextInt(350);
                    bdef.position.set(x1 / 100f, y1 / 100f);
                    bdef.type = BodyDef.BodyType.DynamicBody;

                    Body body = world.createBody(bdef);
                    // Drag matching compares these tags with ==, which works because equal Java
                    // string literals share one interned instance. A tag built at run time would
                    // never match.
                    body.setUserData("redBall");

                    cshape = new CircleShape();
                    cshape.setRadius(0.28f);

                    fDef_circle.friction = 0;
                    fDef_circle.density = 0.01f;
                    fDef_circle.restitution = 0.3f;
                    fDef_circle.shape = cshape;
                    Fixture f = body.createFixture(fDef_circle);
                    f.setUserData("redBall");

                    // The mass is overwritten only after createFixture, because adding a fixture
                    // with nonzero density makes Box2D recompute the mass from density. Doing this
                    // earlier would lose the 0.001 value.
                    massData = body.getMassData();
                    massData.mass = 0.001f;
                    body.setMassData(massData);

                    redBody = body;
                    ballCreatesList.add(new BallCreate(redBody, bomb_red, value));


                    break;

                case 1:
                    x1 = 60 + random.nextInt(360);
                    y1 = 850 + random.nextInt(350);

                    bdef.position.set(x1 / 100f, y1 / 100f);
                    bdef.type = BodyDef.BodyType.DynamicBody;

                    body = world.createBody(bdef);
                    body.setUserData("blueBall");

                    cshape = new CircleShape();
                    cshape.setRadius(0.28f);
                    fDef_circle.friction = 0;
                    fDef_circle.density = 0.01f;
                    fDef_circle.restitution = 0.3f;
                    fDef_circle.shape = cshape;
                    f = body.createFixture(fDef_circle);
                    f.setUserData("blueBall");

                    massData = body.getMassData();
                    massData.mass = 0.001f;
                    body.setMassData(massData);
                    blueBody = body;
                    ballCreatesList.add(new BallCreate(blueBody, bomb_blue, value));

                    break;

                case 2:
                    x1 = 60 + random.nextInt(360);
                    y1 = 850 + random.nextInt(350);
                    bdef.position.set(x1 / 100f, y1 / 100f);
                    bdef.type = BodyDef.BodyType.DynamicBody;

                    body = world.createBody(bdef);
                    body.setUserData("greenBall");

                    cshape = new CircleShape();
                    cshape.setRadius(0.28f);
                    fDef_circle.friction = 0;
                    fDef_circle.density = 0.01f;
                    fDef_circle.restitution = 0.3f;
                    fDef_circle.shape = cshape;
                    f = body.createFixture(fDef_circle);

                    massData = body.getMassData();
                    massData.mass = 0.001f;
                    body.setMassData(massData);

                    greenBody = body;
                    ballCreatesList.add(new BallCreate(greenBody, bomb_green, value));
                    break;

                case 3:
                    x1 = 60 + random.nextInt(360);
                    y1 = 850 + random.nextInt(350);
                    bdef.position.set(x1 / 100f, y1 / 100f);
                    bdef.type = BodyDef.BodyType.DynamicBody;

                    body = world.createBody(bdef);
                    body.setUserData("yellowBall");

                    cshape = new CircleShape();
                    cshape.setRadius(0.28f);
                    fDef_circle.friction = 0;
                    fDef_circle.density = 0.01f;
                    fDef_circle.restitution = 0.3f;
                    fDef_circle.shape = cshape;
                    f = body.createFixture(fDef_circle);

                    massData = body.getMassData();
                    massData.mass = 0.001f;
                    body.setMassData(massData);
                    yellowBody = body;
                    ballCreatesList.add(new BallCreate(yellowBody, bomb_yellow, value));

                    break;
            }

            // The count drops once per successful spawn, whichever colour was chosen.
            bombCreate_num--;
        }

    }

    private void meshAndRender() {
        // The list is emptied first so that calling this again replaces the meshes instead of
        // adding a second set.
        drawSoftBodyGroundsList.clear();

        // Attribute names must match the VertexAttribute aliases below ("a_position",
        // "a_texCoord0"). a_color is declared but never fed, and the colour is forced to white, so
        // the output is the plain texture colour.
        String vertexShader =
                "attribute vec4 a_position;    \n" +
                        "attribute vec4 a_color;\n" +
                        "attribute vec2 a_texCoord0;\n" +
                        "uniform mat4 u_worldView;\n" +
                        "varying vec4 v_color;" +
                        "varying vec2 v_texCoords;" +
                        "void main()                  \n" +
                        "{                            \n" +
                        "   v_color = vec4(1, 1, 1, 1); \n" +
                        "   v_texCoords = a_texCoord0; \n" +
                        "   gl_Position =  u_worldView * a_position;  \n" +
                        "}                            \n";

        String fragmentShader =
                "#ifdef GL_ES\n" +
                        "precision mediump float;\n" +
                        "#endif\n" +
                        "varying vec4 v_color;\n" +
                        "varying vec2 v_texCoords;\n" +
                        "uniform sampler2D u_texture;\n" +
                        "void main()                                  \n" +
                        "{                                            \n" +
                        "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n" +
                        "}";

        if (jellyBodyLevel) {
            for (int i = 0; i < jellyBodySmallList.size; i++) {
                // Each mesh is static, has 6 vertices and no indices: two triangles per quad, each
                // vertex with 3 position floats and 2 texture floats.
                mesh = new Mesh(true, 6, 0,
                        new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                        new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"));
                drawSoftBodyGroundsList.add(new DrawSoftBodyGround1(mesh, jellyBodySmallList.get(i).body, jellyBodySmallList.get(i).texture));
            }
        } else {
            for (int i = 0; i < 10; i++) {
                mesh = new Mesh(true, 6, 0,
                        new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                        new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"));
                // Quad i spans x 0..1 and y i..i+1 as triangles (0,i)(0,i+1)(1,i) and
                // (0,i+1)(1,i+1)(1,i). Ten of them stack to y 0..10.
                drawSoftBodyGroundsList.add(new DrawSoftBodyGround1(mesh, new Vector2(0, i), new Vector2(0, i + 1), new Vector2(1, i),
                        new Vector2(0, i + 1), new Vector2(1, i + 1), new Vector2(1, i)));
            }
        }
        shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
    }

    private void createStaticBody() {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef = new FixtureDef();
        Body body = world.createBody(bdef);
        Fixture f;
        PolygonShape shape = new PolygonShape();

        // create left side
        bdef.position.set(0 / 100f, 800 / 100f);
        bdef.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(bdef);
        shape = new PolygonShape();
        shape.setAsBox(5 / 1000f, 800 / 100f);

        fDef.shape = shape;
        fDef.friction = 0;
        f = body.createFixture(fDef);
        f.setUserData("ground");
        // bodyPlatfom must hold at least two entries: left wall at 0, right wall at 1.
        bodyPlatfom[0] = body;

        // create right  side
        bdef.position.set(480 / 100f, 800 / 100f);
        bdef.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(bdef);
        shape = new PolygonShape();
        shape.setAsBox(5 / 1000f, 800 / 100f);
        fDef.shape = shape;
        fDef.friction = 0;

        f = body.createFixture(fDef);
        f.setUserData("ground");
        bodyPlatfom[1] = body;
    }


    @Override
    public void handleInput() {
        // Drag matching runs every frame before any button or menu branch, so a chain can grow
        // even on a frame where a button is also checked.
        BallMatch_onDrag();

        if (MyGdxGame.isIos) {
            if (cross_iPhone[0].isClicked() && target_achive) {
                click_onNext = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
        }

        // backPress is cleared whether or not the exit tween starts, so a back press made while a
        // tween is running is dropped rather than queued.
        if (backPress && target_achive) {
            if (manager.getRunningTweensCount() == 0) {
                click_onNext = true;

                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                backPress = false;
            }
            backPress = false;
        }


        // Actions follow one pattern: a click sets a flag and starts the exit tween, and the
        // action runs only on a later frame when no tweens are running. This lets the animation
        // finish before the screen changes.
        if (target_achive && click_onNext) {
            if (manager.getRunningTweensCount() == 0) {
                click_onNext = false;
                LevelPage.isLevelMove = false;

                new ClearMemory();
                ChangeScreen(3);
            }
        }


        if (LevelComplete) {
            if (isFacebookShare) {
                if (!MyGdxGame.isIos && crossFbButton.isClicked()) {
                    isFacebookShare = false;

                } else if (!MyGdxGame.isIos && shareButton.isClicked()) {

                }

            } else {
                if (!MyGdxGame.isIos && facebook[0].isClicked()) {
                    System.out.println("facebook invite touch");
                    if (!Menu.isFbLogin) {
                        System.out.println("invite button clicked 1111111111");
                        MyGdxGame.createFacebookLoginWithReadPermission(1);
                    } else {
                        System.out.println("invite button clicked 22222222222");
                        MyGdxGame.facebookInviteFriends();
                    }

                } else if (!MyGdxGame.isIos && facebook[1].isClicked()) {
                    System.out.println("facebook share touch");
                    if (!Menu.isFbLogin) {
                        System.out.println("share button clicked 1111111111");
                        MyGdxGame.createFacebookLoginWithReadPermission(2);
                    } else {
                        System.out.println("share button clicked 22222222222");
                        MyGdxGame.login.shareContent(true, LevelPage.level, score);
                    }
                }


                // Retry and next wait until every ball-removal particle effect has finished.
                if (effectBall_delet.size == 0 && buttons[4].isClicked()) {
                    click_onRetry = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                }
                if (click_onRetry && manager.getRunningTweensCount() == 0) {
                    click_onRetry = false;
                    Menu.save_LevelNumber();
                    new ClearMemory();
                    MyGdxGame.FullpageAd = true;

                    ChangeScreen(1);
                } else if (effectBall_delet.size == 0 && buttons[1].isClicked()) {
                    click_onNext = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                }

                if (click_onNext) {
                    if (manager.getRunningTweensCount() == 0) {
                        MyGdxGame.FullpageAd = true;

                        // Levels stop at 130. At the last unlocked level 130, next goes back to
                        // the level page without advancing.
                        if (LevelPage.level == LevelPage.gameLevel && LevelPage.gameLevel == 130) {
                            LevelPage.gameLevel = 130;
                            LevelPage.level = 130;
                            LevelPage.isLevelMove = false;
                            System.out.println("level == game level");
                            ChangeScreen(3);
                        } else if (LevelPage.gameLevel < 130 && LevelPage.level < 130) {
                            // The level-page move animation is armed only when the level just
                            // finished is the one right before the newest unlocked level. For
                            // example, level 41 with gameLevel 42 moves from 41 to 42.
                            if (LevelPage.level + 1 <= 130 && LevelPage.gameLevel < 130
                                    && LevelPage.level + 1 == LevelPage.gameLevel) {
                                LevelPage.isLevelMove = true;
                                LevelPage.initLevel = LevelPage.gameLevel - 1;
                                LevelPage.finalLevel = LevelPage.gameLevel;
                                System.out.println("level " + LevelPage.level);
                                System.out.println("final game level " + LevelPage.gameLevel);
                            }

                            ChangeScreen(3);
                        } else if (LevelPage.gameLevel == 130 && LevelPage.level < 130) {
                            ChangeScreen(3);
                        }
                        // Level progress is saved on every next action, whichever branch ran.
                        Menu.save_LevelNumber();
                        new ClearMemory();
                    }
                }
            }

        } else if (LevelFail) {
            if (buttons[5].isClicked()) {
                MyGdxGame.FullpageAd = true;

                click_onRetry = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }

            if (click_onRetry && manager.getRunningTweensCount() == 0) {
                new ClearMemory();
                ChangeScreen(2);
                click_onRetry = false;
            } else if (buttons[2].isClicked()) {
                MyGdxGame.FullpageAd = true;


                click_onCut = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
            if (click_onCut) {
                if (manager.getRunningTweensCount() == 0) {
                    new ClearMemory();
                    ChangeScreen(3);
                }
            }


        }
        /*************************************PAUSE**************************************/
        else if (onPause) {
            if (buttons[4].isClicked()) {
                click_onRetry = true;
                new ClearMemory();
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
            if (click_onRetry && manager.getRunningTweensCount() == 0) {

                Menu.saveState_saveCoin();
                ChangeScreen(1);

                click_onRetry = false;
            } else if (buttons[0].isClicked()) {

                click_onCut = true;
                new ClearMemory();
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
            if (click_onCut) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onCut = false;
                    click_onNext = false;
                    isclicked_onPause = true;
                    backPress_click = false;
                    onPause = false;

                    // The stored touch-down point is zeroed so the press that closed the pause
                    // menu is not read as the start of a ball chain.
                    MyInput.Down_x = 0;
                    MyInput.Down_y = 0;
                }
            }
        } else if (changeBallColorBool) {
            changeBallColor_onBrush();
        }
        /****************************** COIN BUY OR NOT *****************************************************/
        else if (outofMove) {

            if (outOfMoveButton[0].isClicked()) {
                // Buying moves costs 50 coins for 5 moves. For example, 120 coins leaves 70 and
                // sets the move count to 5. An exact balance of 50 is allowed and leaves 0.
                if (Menu.number_ofCoin >= 50 && !click_onNext) {
                    click_onRetry = true;
                    numberOf_move = 5;
                    Menu.number_ofCoin -= 50;

                    Menu.saveState_saveCoin();
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 55, -500, 0.7f, 0.05f);
                } else if (Menu.number_ofCoin < 50 && !click_onNext) {
                    // Here click_onNext is only a lock. It blocks both buttons until the
                    // not-enough-coins tween finishes, and is then cleared below without changing
                    // screen.
                    click_onNext = true;
                    coine_notEnough = true;

                    TweenInOut(15, 850, 15, 300, 0f, 2f, 1.5f);
                }
            } else if (outOfMoveButton[1].isClicked()) {
                if (!click_onNext) {
                    click_onCut = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 55, -500, 0.7f, 0.05f);
                }
            }

            if (click_onRetry) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onRetry = false;
                    outofMove = false;

                }
            }
            if (click_onCut) {
                if (manager.getRunningTweensCount() == 0) {

                    // Declining more moves saves coins and turns the out-of-moves state into the
                    // level-failed state.
                    Menu.saveState_saveCoin();
                    LevelFail = true;
                    click_onCut = false;

                    tweenManager(60, 900, 60, 210, 0.3f);
                }
            }
            if (click_onNext) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onNext = false;
                    coine_notEnough = false;
                }
            }
        }
         /****************************************************************************/

        else {
            if (MyInput.isPressed(0) && target_achive) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onRetry = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                }
            }
            if (click_onRetry) {
                if (manager.getRunningTweensCount() == 0) {
                    target_achive = false;
                    click_onRetry = false;
                }
            }

            // The gameplay action runs on the frame isPressed(0) reports, after the chain built by
            // BallMatch_onDrag. The guard is the same as the drag guard except for
            // help_touchControl. The three calls run in order: remove the matched balls, detect a
            // power hit, then apply the power.
            if (MyInput.isPressed(0) && !touch_bool && !islevelComplite
                    && !target_achive && !LevelComplete
                    && !lock_levelBool && !LevelFail
                    && !moveLeft_touch_control && !outofMove && numberOf_move > 0 && !mud_createDeletBall
                    && !bombvalue_isZero && !beeTouchControl
                    ) {

                System.out.println(" Touch Up -------");
                new ClearMemory();

                detectTouchAndDeleteBall();
                detectTouch_OnPower();
                bomb_brush_humer_powerOnRelese(power_onCoin);
            }
            // Each new press resets the drag point to the press point, so a chain starts where the
            // finger went down.
            if (MyInput.isDownnn(0)) {
                MyInput.Drag_x = MyInput.Down_x;
                MyInput.Drag_y = MyInput.Down_y;
            }


        }

    }


    private void BallMatch_onDrag() {
        if (MyInput.isDownnn(0) && !touch_bool && !islevelComplite
                && !target_achive && !LevelComplete
                && !lock_levelBool && !LevelFail
                && !moveLeft_touch_control && !outofMove && numberOf_move > 0 && !mud_createDeletBall
                && !bombvalue_isZero && !beeTouchControl && !help_touchControl) {
            System.out.println("touch down");

            // Each new press starts a fresh chain.
            ballMatchList.clear();
            // touch y is measured from the top, world y from the bottom
            for (int i = 0; i < ballCreatesList.size(); i++) {
                // Body positions are scaled to pixels (x100), and the touch y is flipped against
                // the 800-pixel height. A press counts within 30 pixels of a ball centre.
                circle.set(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100, 30);
                if (circle.contains(MyInput.Down_x, 800 - MyInput.Down_y)) {
                    ballMatchList.add(ballCreatesList.get(i));
                    ballCreatesList.get(i).isMatch_drag = true;
                    afterTouch_down = true;
                    MyInput.Drag_x = MyInput.Down_x;
                    MyInput.Drag_y = MyInput.Down_y;
                }
            }

        }

        if (afterTouch_down) {
            for (int i = 0; i < ballCreatesList.size(); i++) {
                // While dragging, the hit radius is 28 pixels, which equals the 0.28 ball radius
                // scaled to pixels.
                circle.set(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100, 28);
                if (circle.contains(MyInput.Drag_x, 800 - MyInput.Drag_y)) {
                    for (int j = 0; j < ballMatchList.size(); j++) {
                        float ey = ballCreatesList.get(i).body.getPosition().x;
                        float sy = ballMatchList.get(j).body.getPosition().x;

                        float ex = ballCreatesList.get(i).body.getPosition().y;
                        float sx = ballMatchList.get(j).body.getPosition().y;

                        // Distance is symmetric, so which axis goes into which variable pair does
                        // not change the result.
                        float distance = (float) Math.sqrt(((ey - sy) * (ey - sy)) + ((ex - sx) * (ex - sx)));

                        // A ball joins the chain when it is within 0.70 world units (70 pixels) of
                        // any ball already in it, not only the last one. Touching balls are 56
                        // pixels apart, which leaves a 14-pixel gap allowance.
                        if (distance * 100 <= 70) {
                            if (ballMatchList.get(j).body.getUserData() == ballCreatesList.get(i).body.getUserData()) {
                                // The isMatch_drag flag keeps a ball from being added to the chain
                                // twice.
                                if (!ballCreatesList.get(i).isMatch_drag) {
                                    ballMatchList.add(ballCreatesList.get(i));
                                    ballCreatesList.get(i).isMatch_drag = true;
                                }
                            }
                        }
                    }
                }
            }


            if (ballMatchList.size() > 0) {
                if (!MyInput.isPressed(0)) {
                    float ey = 800 - MyInput.Drag_y;
                    float sy = ballMatchList.get(ballMatchList.size() - 1).body.getPosition().y * 100;

                    float ex = MyInput.Drag_x;
                    float sx = ballMatchList.get(ballMatchList.size() - 1).body.getPosition().x * 100;
                    float distance = (float) Math.sqrt(((ey - sy) * (ey - sy)) + ((ex - sx) * (ex - sx)));

                    // The chain is dropped when the finger ends 200 pixels or more from the last
                    // matched ball. For example, a last ball at (240,400) and a drag at (240,620)
                    // are 220 apart, so every flag is cleared and matching stops.
                    if (distance >= 200) {
                        System.out.println("distance > 300  :::");

                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            ballCreatesList.get(j).isMatch_drag = false;
                        }
                        ballMatchList.clear();
                        afterTouch_down = false;

                    }
                }
            }


        }
    }


}
