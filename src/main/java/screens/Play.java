package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MyContactListner;
import handlers.MyInput;

import java.util.ArrayList;
import java.util.Random;

/**
 * The level screen. Its constructor resets the shared static state, loads sprites and buttons, and
 * builds the physics world and cameras before the first frame.
 */
public class Play extends GameState {

    /**
     * These statics are shared with other classes and survive between levels. The constructor
     * gives each of them its starting value.
     */
    public static boolean LevelFail;
    public static ArrayList<BallCreate> ballCheckMatchList;
    public static ArrayList<BallCreate> ballCreatesList;
    public static ArrayList<BallCreate> ballMatchList;
    public static boolean ballNew_createLevel;
    public static boolean beeTouchControl;
    public static ArrayList<BirdFly> birdFlyList;
    public static Sprite blue_fruit;
    public static boolean bomb_check_UpPos;
    public static boolean bomb_drageBool;
    public static boolean brush_check_UpPos;
    public static boolean brush_drageBool;
    public static ArrayList<CreateSoftBody> createSoftBodiList;
    ///////////////////////////////particle/////////////////////////////////
    public static ArrayList<ParticleEffect> effectsList;
    public static Sprite green_fruit;
    public static boolean humer_check_UpPos;
    public static boolean humer_drageBool;
    public static boolean humer_sprite_bool;
    public static ArrayList<IceSqureDynamicBodyDraw> iceSqureDynamicBodyList;
    public static boolean isFacebookShare;
    public static boolean isFullPage;
    public static int level;
    public static boolean moveBodyNoMatch;
    public static boolean outofMove;
    public static int postSuccessCounter;
    public static ArrayList<PowerImageDraw> powerImageDrawList;
    public static Sprite red_fruit;
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    public static ArrayList<StoneCreateRigit> stoneCreateRigitsList;
    public static Sprite yellow_fruit;

    /**
     * These fixed body tables never grow. An index past 4 by 27, 2 by 11 or 10 throws rather than
     * extending the table.
     */
    private Body bodies[][] = new Body[4][27];
    private Body bodiessss[][] = new Body[2][11];
    private Body bodis_bett[] = new Body[10];
    Circle circle = new Circle();
    Circle circle2 = new Circle();


    /**
     * The batch and shape renderer are built with the instance and need a live GL context. A Play
     * may only be constructed on the render thread.
     */
    SpriteBatch batch = new SpriteBatch();
    int num_segment = 15;

    Rectangle rectangle = new Rectangle();
    private int poweer_countDeleteBall = 0;
    int i = 0;
    private boolean bodyCrete_bool = true;
    private boolean istouched_specialPower = false;
    Rectangle rectangle2 = new Rectangle();
    ShapeRenderer sRenderer = new ShapeRenderer();
    private Array<JellyBodySmall> jellyBodySmallList = new Array<JellyBodySmall>();

    private Body[] bodyPlatfom = new Body[2];
    boolean click_onRetry = false, click_onNext = false, click_onCut = false;
    private boolean coine_moveControl = true;
    private boolean backPress_again_onPause = false;
    private boolean afterTouch_down = false;
    private int helpTouch = 0;
    private int movetoPosIndex = 0;
    private int movetoPos_counter = 0;
    private int helpIndex = 1;
    private int noMorematch_counter = 0;
    private boolean noMoreMatchText_bool = false;
    //////////////////////bee//////////////////////
    private boolean beeFirst_time = false;
    private int beeNew_index = 0;
    private int lockUnlock_counter = 0;
    private boolean moveLeft_Dialog = false;
    private boolean moveLeft_touch_control = false;
    private boolean coine_notEnough = false;
    private int tween_control = 0;
    //////////////////////////////////////////////help//////////////////////////////////////////////
    private int help_counter = 0;
    private boolean help_ball = true;
    private boolean help_power = false;
    private boolean help_power_bomb = true, help_power_power = true, help_power_rambo = true;
    private boolean help_bottomPowerDraw = false;
    private boolean control_help_Draw = false;

    private boolean ball_gen_control_comptLevel = false;

    int matchCounter = 0;
    private boolean changeBallColorBool = false;
    int allBird_collect_fordelete = 0;
    private boolean islevelComplite = false;
    private boolean coin_genControl = false;

    int r = 0;
    private boolean beeMatch_noMatchFound = false;
    private int help_powerRun;
    private boolean help_bomb_bottom;
    private boolean help_brush_bottom;
    private boolean help_humer_bottom;
    private boolean help_controlBool;
    private boolean help_touchControl;
    private boolean touchControl_poweBottom_help;

    private boolean beeLevelOn;
    private boolean beeLevel;
    private boolean jellyBodyLevel;
    private float touch_counter;
    private boolean touch_bool;
    private boolean diamond_CreatLevel;
    private boolean bombvalue_isZero;
    private boolean bombValue;
    private int bombCreate_num;
    private boolean bomb_createLevel;
    private boolean mud_createDeletBall;
    private boolean mud_createLevel;
    private boolean lockUnlock_Level;
    private boolean lets_playBool;
    private int lock_levelCounter;
    private boolean coin_highlight;
    private boolean text_coinResize;
    private boolean text_moveResize;
    private float fadeTimeAlpha;
    private boolean fadein;

    private boolean help_control, highlight_control_bool, help_drawSaddow;
    private boolean backPress_click;

    private boolean target_achive;
    Sprite s;

    private int power_onCoin;
    private float angle_count;
    private float counter_help;
    private float level60_rotation;
    private boolean increase_bool, decrease_bool;

    private boolean isclicked_onPause;
    private boolean star_print_bool;
    private boolean coin_added;

    //////////////progressBar/////////////
    private boolean progressBar_isReached;
    private GameButton[] buttons;
    private GameButton[] outOfMoveButton;
    private GameButton[] colourButton;
    private GameButton[] facebook;
    private GameButton[] cross_iPhone;

    private float dialogPage_posX, dialogPage_posY;

    private boolean LevelComplete;
    private boolean onPause;
    private int bird_deleted;
    private float progressBar_width, progressBar_height;
    private int counter_checkAllBallSet;
    private float touch_X;

    /**
     * Order matters here. Static flags and lists are reset first, then sprites and buttons are
     * built. The world and contact listener come next, then createStaticBody and
     * levelSelect_toLoad, and only then the targets are laid out and the tweens started.
     */
    public Play(GameStateManager gsm) {
        super(gsm);
        // the very first level walks the player through the bottom powers
        if (LevelPage.level == 1 && LevelPage.gameLevel == 1) {
            help_powerRun = 1;
            help_bomb_bottom = false;
            help_brush_bottom = false;
            help_humer_bottom = false;
            help_controlBool = true;
            help_touchControl = false;
            touchControl_poweBottom_help = false;
        } else {
            help_powerRun = 0;
            help_bomb_bottom = true;
            help_brush_bottom = true;
            help_humer_bottom = true;
            help_controlBool = false;
            help_touchControl = false;
            touchControl_poweBottom_help = true;
        }
        beeLevelOn = false;
        // These statics outlive any one Play instance. Each is reset here so a flag left by an
        // earlier level cannot leak into this one.
        beeTouchControl = false;
        beeLevel = false;
        jellyBodyLevel = false;
        postSuccessCounter = 0;
        isFacebookShare = false;
        touch_counter = 0;
        touch_bool = false;
        ballNew_createLevel = false;
        diamond_CreatLevel = false;
        bombvalue_isZero = false;
        bombValue = false;
        bombCreate_num = 0;
        bomb_createLevel = false;
        mud_createDeletBall = false;
        mud_createLevel = false;
        lockUnlock_Level = false;
        isFullPage = false;
        lets_playBool = false;
        // Clears any drag offset left over from the previous screen, so the first frame does not
        // act on a stale drag.
        MyInput.Drag_x = 0;
        MyInput.Drag_y = 0;
        lock_levelCounter = 0;
        outofMove = false;
        moveBodyNoMatch = false;
        coin_highlight = false;
        text_coinResize = false;
        text_moveResize = false;
        fadeTimeAlpha = 1f;
        fadein = false;
        // create the Particle Emitter
        create_ParticleEffectPool();
        help_control = false;
        highlight_control_bool = false;
        help_drawSaddow = false;
        backPress_click = false;
        target_achive = true;
        s = new Sprite(MyGdxGame.res.getTexture("gamepage"));
        power_onCoin = 0;
        angle_count = 0;
        counter_help = 0;
        level60_rotation = 0;
        increase_bool = true;
        decrease_bool = false;
        isclicked_onPause = true;
        star_print_bool = false;
        coin_added = false;
        humer_sprite_bool = false;
        bomb_check_UpPos = false;
        humer_check_UpPos = false;
        brush_check_UpPos = false;
        bomb_drageBool = false;
        humer_drageBool = false;
        brush_drageBool = false;
        progressBar_isReached = false;
        buttons = new GameButton[6];
        outOfMoveButton = new GameButton[2];
        colourButton = new GameButton[4];
        facebook = new GameButton[2];
        cross_iPhone = new GameButton[1];
        dialogPage_posX = 90f;
        dialogPage_posY = 200f;
        LevelComplete = false;
        LevelFail = false;
        onPause = false;
        bird_deleted = 0;
        progressBar_width = 20;
        progressBar_height = 15f;
        counter_checkAllBallSet = 0;
        delete_counter = 0;
        remaining_move = 0;
        touch_X = 0.0f;
        touch_Y = 0.0f;
        power_colour = 0;
        power_number = 0;
        bombIn_range_Ofpower = false;
        isStarShap = false;
        bool_checkVelocity = false;
        // Tween needs an accessor for Sprite before any Sprite tween starts. It is registered
        // here, ahead of the tweenManager call below. Registration is global, so each new Play
        // replaces the previous Sprite accessor.
        Tween.registerAccessor(Sprite.class, new ParticleAccessor());
        // A fresh manager for every Play, so tweens from an earlier level never run on this
        // screen. It must exist before tweenManager is called at the end of the constructor.
        manager = new TweenManager();

        iceStaticList = new ArrayList<>();
        // The static lists are replaced, not cleared. Any reference to an old list held elsewhere
        // still points at the old contents.
        ballCreatesList = new ArrayList<BallCreate>();
        ballMatchList = new ArrayList<BallCreate>();
        ballCheckMatchList = new ArrayList<BallCreate>();
        stoneCreateDeletesList = new ArrayList<StoneCreateDelete>();
        stoneCreateRigitsList = new ArrayList<StoneCreateRigit>();

        powerImageDrawList = new ArrayList<PowerImageDraw>();
        effectsList = new ArrayList<ParticleEffect>();
        birdFlyList = new ArrayList<BirdFly>();
        drawSoftBodyGroundsList = new ArrayList<DrawSoftBodyGround1>();
        elasticBodyList = new ArrayList<>();
        createSoftBodiList = new ArrayList<CreateSoftBody>();
        iceDynamicBodyList = new ArrayList<>();
        iceSqureDynamicBodyList = new ArrayList<IceSqureDynamicBodyDraw>();

        hiLightList = new ArrayList<>();
        moveToPosList = new ArrayList<>();
        moveToPosPowerList = new ArrayList<>();
        moveToPosPinAni = new ArrayList<>();

        noMoreMatchList = new ArrayList<>();
        helpList = new ArrayList<>();
        helpPowerList = new ArrayList<>();

        bodyEditor = new ArrayList<BodyEditor>();
        mudList = new ArrayList<>();
        bombList = new ArrayList<BallCreate>();
        bodyEditor.clear();
        ///////////////sprite create//////////////////////////
        redSprite = new Sprite(MyGdxGame.res.getTexture("red"));
        blueSprite = new Sprite(MyGdxGame.res.getTexture("blue"));
        greenSprite = new Sprite(MyGdxGame.res.getTexture("green"));


        bombblue = new Sprite(MyGdxGame.res.getTexture("bombblue"));
        bombgreen = new Sprite(MyGdxGame.res.getTexture("bombgreen"));
        bombred = new Sprite(MyGdxGame.res.getTexture("bombred"));

        powerblue = new Sprite(MyGdxGame.res.getTexture("powerblue"));
        powergreen = new Sprite(MyGdxGame.res.getTexture("powergreen"));
        powerred = new Sprite(MyGdxGame.res.getTexture("powerred"));
        ramboblue = new Sprite(MyGdxGame.res.getTexture("ramboblue"));
        rambogreen = new Sprite(MyGdxGame.res.getTexture("rambogreen"));
        rambored = new Sprite(MyGdxGame.res.getTexture("rambored"));
        bird = new Sprite(MyGdxGame.res.getTexture("bird"));
        progressbar = new Sprite(MyGdxGame.res.getTexture("progressbar"));
        progressbarbg = new Sprite(MyGdxGame.res.getTexture("progressbarbg"));
        yellowSprite = new Sprite(MyGdxGame.res.getTexture("yellow"));
        ramboyellow = new Sprite(MyGdxGame.res.getTexture("ramboyellow"));
        poweryellow = new Sprite(MyGdxGame.res.getTexture("poweryellow"));
        bombyellow = new Sprite(MyGdxGame.res.getTexture("bombyellow"));
        bomb = new Sprite(MyGdxGame.res.getTexture("bomb"));
        brush = new Sprite(MyGdxGame.res.getTexture("brush"));
        humer = new Sprite(MyGdxGame.res.getTexture("humer"));
        coins = new Sprite(MyGdxGame.res.getTexture("coins"));
        bomb_inactive = new Sprite(MyGdxGame.res.getTexture("bomb_inactive"));
        brush_inactive = new Sprite(MyGdxGame.res.getTexture("brush_inactive"));
        humer_inactive = new Sprite(MyGdxGame.res.getTexture("humer_inactive"));


        paused = new Sprite(MyGdxGame.res.getTexture("pauseButton"));
        hammersprite = new Sprite(MyGdxGame.res.getTexture("hammersprite"));
        // Loaded straight from the file, so this is a Texture object of its own, distinct from the
        // one behind the hammersprite sprite above.
        hammertexture = new Texture(Gdx.files.internal("res/images/hammersprite.png"));

        star = new Sprite(MyGdxGame.res.getTexture("star"));
        // Centres the origin so the star rotates and scales about its middle. The integer halving
        // drops half a pixel for odd sizes, so a width of 41 gives an origin at 20.
        star.setOrigin(MyGdxGame.res.getTexture("star").getWidth() / 2, MyGdxGame.res.getTexture("star").getHeight() / 2);
        targetbg = new Sprite(MyGdxGame.res.getTexture("targetbg"));
        blueFruit = new Sprite(MyGdxGame.res.getTexture("blueFruit"));
        greenFruit = new Sprite(MyGdxGame.res.getTexture("greenFruit"));
        yellowFruit = new Sprite(MyGdxGame.res.getTexture("yellowFruit"));
        redFruit = new Sprite(MyGdxGame.res.getTexture("redFruit"));
        header = new Sprite(MyGdxGame.res.getTexture("header_play"));
        grap = new Sprite(MyGdxGame.res.getTexture("grap"));
        yes = new Sprite(MyGdxGame.res.getTexture("yes"));
        transparent = new Sprite(MyGdxGame.res.getTexture("trans"));
        trans_light = new Sprite(MyGdxGame.res.getTexture("trans_light"));
        levelfailed = new Sprite(MyGdxGame.res.getTexture("levelfailed"));
        levelcomplete = new Sprite(MyGdxGame.res.getTexture("levelcomplete"));

        goal = new Sprite(MyGdxGame.res.getTexture("goal"));
        fruitbase = new Sprite(MyGdxGame.res.getTexture("fruitbase"));
        retry = new Sprite(MyGdxGame.res.getTexture("retry"));
        pausedDialog = new Sprite(MyGdxGame.res.getTexture("pausedDialog"));
        moves = new Sprite(MyGdxGame.res.getTexture("moves"));
        cross = new Sprite(MyGdxGame.res.getTexture("cross"));
        bestScore = new Sprite(MyGdxGame.res.getTexture("bestScore"));
        scoreText = new Sprite(MyGdxGame.res.getTexture("score"));
        movesBlack = new Sprite(MyGdxGame.res.getTexture("movesBlack"));
        fingure = new Sprite(MyGdxGame.res.getTexture("fingure"));
        highlight = new Sprite(MyGdxGame.res.getTexture("highlight"));
        dialog_move = new Sprite(MyGdxGame.res.getTexture("dialog_move"));
        coine_arert = new Sprite(MyGdxGame.res.getTexture("coine_arert"));
        outofmove = new Sprite(MyGdxGame.res.getTexture("outofmove"));
        noMoreMatch = new Sprite(MyGdxGame.res.getTexture("noMoreMatch"));
        lets_play = new Sprite(MyGdxGame.res.getTexture("lets_play"));

        blue_fruit = new Sprite(MyGdxGame.res.getTexture("blue_fruit"));
        red_fruit = new Sprite(MyGdxGame.res.getTexture("red_fruit"));
        green_fruit = new Sprite(MyGdxGame.res.getTexture("green_fruit"));
        yellow_fruit = new Sprite(MyGdxGame.res.getTexture("yellow_fruit"));

        //////////////////////////////////////////////////////////////////////////////////
        initnum();
        hideReg = new TextureRegion(MyGdxGame.res.getTexture("hide"));
        createShareButton(hideReg, 360, 510);
        crossFB = new TextureRegion(MyGdxGame.res.getTexture("crossFB"));
        scaleAnimation = new ScaleAnimation(0.00050f, 0.00033333333f, 0.9f, 0.9f);
        createCrossFbButton(crossFB, scaleAnimation);

        // The two-size TextureRegion constructor cuts from the texture's top-left corner. Each
        // button therefore shows only the top-left 90 by 90 of its image. The order fixes the
        // indices: 0 resume, 1 next, 2 no, 3 pause, 4 home, 5 retry. Index 3 is 60 by 60.
        TextureRegion NextLevelButton = new TextureRegion(MyGdxGame.res.getTexture("resumebutton"), 90, 90);
        buttons[0] = new GameButton(NextLevelButton, cam);
        TextureRegion NextButton = new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 90, 90);
        buttons[1] = new GameButton(NextButton, cam);
        TextureRegion nobutton = new TextureRegion(MyGdxGame.res.getTexture("nobutton"), 90, 90);
        buttons[2] = new GameButton(nobutton, cam);
        TextureRegion pausedbutton = new TextureRegion(MyGdxGame.res.getTexture("pauseButton"), 60, 60);
        buttons[3] = new GameButton(pausedbutton, cam);
        TextureRegion home = new TextureRegion(MyGdxGame.res.getTexture("homebutton"), 90, 90);
        buttons[4] = new GameButton(home, cam);
        // This local retry shadows the retry sprite field set earlier. From here to the end of the
        // constructor, retry means this region, not the sprite.
        TextureRegion retry = new TextureRegion(MyGdxGame.res.getTexture("retry"), 90, 90);
        buttons[5] = new GameButton(retry, cam);

        TextureRegion red = new TextureRegion(MyGdxGame.res.getTexture("red"), 60, 60);
        colourButton[0] = new GameButton(red, cam);

        TextureRegion blue = new TextureRegion(MyGdxGame.res.getTexture("blue"), 60, 60);
        colourButton[1] = new GameButton(blue, cam);

        TextureRegion green = new TextureRegion(MyGdxGame.res.getTexture("green"), 60, 60);
        colourButton[2] = new GameButton(green, cam);

        TextureRegion yellow = new TextureRegion(MyGdxGame.res.getTexture("yellow"), 60, 60);
        colourButton[3] = new GameButton(yellow, cam);

        // Both out-of-move buttons are cut from the same "nextbutton" texture at 130 by 60,
        // whatever their names say.
        TextureRegion outOfMoveNextButton = new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 130, 60);
        outOfMoveButton[0] = new GameButton(outOfMoveNextButton, cam);

        TextureRegion moveBlack = new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 130, 60);
        outOfMoveButton[1] = new GameButton(moveBlack, cam);

        TextureRegion favebook1 = new TextureRegion(MyGdxGame.res.getTexture("invite_friends"), 120, 43);
        facebook[0] = new GameButton(favebook1, cam);


        TextureRegion favebook2 = new TextureRegion(MyGdxGame.res.getTexture("shareButton"), 120, 43);
        facebook[1] = new GameButton(favebook2, cam);

        // cross_iPhone[0] is only built on iOS. On every other platform it stays null, so any use
        // of it needs the same isIos check.
        if (MyGdxGame.isIos) {
            TextureRegion cross_ipad = new TextureRegion(MyGdxGame.res.getTexture("cross_i"), 50, 50);
            cross_iPhone[0] = new GameButton(cross_ipad, cam);
        }

        //////////////power rects/////////////////////
        rect_bomb = new Rectangle(241, 80, 60, 60);
        rect_brush = new Rectangle(307, 82, 51, 51);
        rect_humer = new Rectangle(372, 78, 56, 56);

        // The background is the top-left 480 by 800 of the gamepage texture, the full page size in
        // pixel space.
        gamebackground = new TextureRegion(MyGdxGame.res.getTexture("gamepage"), 0, 0, 480, 800);

        // Gravity pulls down at 3 units per second squared, which is 300 pixels per second squared
        // at this camera's scale. The true flag lets resting bodies sleep.
        world = new World(new Vector2(0, -3f), true);
        cl = new MyContactListner();
        // The contact listener is attached straight after the world is created, before any body is
        // added.
        world.setContactListener(cl);
        b2dr = new Box2DDebugRenderer();

        random = new Random();
        createStaticBody();
        levelSelect_toLoad();

        for (int i = 0; i < LevelPage.targetList.size(); i++) {
            // Spaces the targets evenly across the left 240 pixels, then shifts each one 40 left.
            // The division is integer, so the gap truncates. With 3 targets the gap is 240/4 = 60,
            // giving x = 20, 80, 140. With 6 targets it is 240/7 = 34, giving x = -6, 28, 62, and
            // so on. All targets share y = 755.
            LevelPage.targetList.get(i).pos_X = (i + 1) * (240 / (LevelPage.targetList.size() + 1)) - 15 - 25;
            LevelPage.targetList.get(i).pos_Y = 755;
        }
        b2dCam = new OrthographicCamera();
        // The physics view is 4.8 by 8.0 world units over the 480 by 800 page, so one world unit
        // spans 100 pixels. Body positions and sizes must use that scale to line up with the
        // sprites.
        b2dCam.setToOrtho(false, 4.8f, 8.0f);

        tweenManager(60, 900, 60, 210, 1.5f);
        if (!MyGdxGame.isDesktop && !MyGdxGame.isIos) {

        }
    }


}
