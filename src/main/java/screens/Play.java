/*
 * Runs one level of a physics match-three game. Coloured balls are Box2D circles that fall into a
 * 480 by 800 field, where world units are pixels divided by 100 and touch y is flipped with 800 -
 * y. The constructor loads sprites, particle pools, the world, its walls and the level row. After
 * that, update handles input, steps the physics and advances animations, while render spawns
 * balls, runs the delete passes and draws. Taps and drags only set flags such as bool_Match,
 * isDelete, isTouched or inRang, which later delete passes act on, and many static fields outlive
 * one screen, so the constructor resets them.
 */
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
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import java.util.HashSet;
import aurelienribon.tweenengine.equations.Back;

public class Play extends GameState {

    /**
     * Static, so it keeps its value across Play instances. The constructor sets it back to false,
     * and the out-of-moves and bomb paths set it to true when the level is lost.
     */
    public static boolean LevelFail;
    /**
     * Scratch list for the periodic no-match check. It holds the same-colour group being grown
     * from one ball and stops growing at three.
     */
    public static ArrayList<BallCreate> ballCheckMatchList;
    /**
     * Every live ball, including power and bomb balls. Several fields hold indices into it
     * (index_whereChange, humer_deleteBall_Index, the tutorial's ball 20, the bee indices), so
     * removing an entry shifts the ball those indices name.
     */
    public static ArrayList<BallCreate> ballCreatesList;
    /**
     * The chain being dragged, in the order the balls were reached. Entry 0 is the ball first
     * touched, and the last entry is where a new power ball spawns.
     */
    public static ArrayList<BallCreate> ballMatchList;
    /**
     * Set by a "new" word in the level row. It makes creatBallInitial pick from eight kinds, and
     * then only balls whose inner sprite is one of the *_2 sprites count toward targets.
     */
    public static boolean ballNew_createLevel;
    /**
     * Blocks drags and taps while true. detectTouchAndDeleteBall sets it after a chain on a bee
     * level.
     */
    public static boolean beeTouchControl;
    /**
     * Flying target sprites. Several end-of-level and tutorial checks wait until this list is
     * empty so the last birds finish before a popup shows.
     */
    public static ArrayList<BirdFly> birdFlyList;
    public static Sprite blue_fruit;
    public static boolean bomb_check_UpPos;
    /**
     * True while the bomb is being dragged from its button. power_onCoins sets it, and a release
     * in bomb_brush_humer_powerOnRelese clears it whether or not the bomb hit a ball.
     */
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
    /**
     * Ice squares that drop from above on square levels. delete_iceSqure removes one once its
     * touch_Ground flag is set.
     */
    public static ArrayList<IceSqureDynamicBodyDraw> iceSqureDynamicBodyList;
    public static boolean isFacebookShare;
    public static boolean isFullPage;
    public static int level;
    public static boolean moveBodyNoMatch;
    /**
     * True while the out-of-moves dialog is up. Most input and timers check it so nothing else
     * starts under the dialog.
     */
    public static boolean outofMove;
    /**
     * Frame counter for the post-success image. It is drawn while the value is from 1 to 99, and
     * the counter resets to 0 on reaching 100.
     */
    public static int postSuccessCounter;
    /**
     * Power objects on the field. Other code marks them inRang to fire them or isDelete to remove
     * them with an effect.
     */
    public static ArrayList<PowerImageDraw> powerImageDrawList;
    public static Sprite red_fruit;
    /**
     * Breakable stones and ice cubes. crete_StoneBody sends any other sprite to
     * stoneCreateRigitsList, whose bodies are only drawn.
     */
    public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
    public static ArrayList<StoneCreateRigit> stoneCreateRigitsList;
    public static Sprite yellow_fruit;

    private Body bodies[][] = new Body[4][27];
    /**
     * Two rows of eleven small bodies that create_jellyBody fills for soft-ground levels. Row 0 is
     * the bottom row.
     */
    private Body jellyBodies[][] = new Body[2][11];
    /**
     * Thin planks welded between neighbouring top-row jelly bodies, one per gap, so ten in all.
     */
    private Body jellyPlanks[] = new Body[10];
    /**
     * Scratch circle reused by every hit test. The line-power sweeps read its x and y as the
     * centre left by the most recent test.
     */
    Circle circle = new Circle();
    Circle circle2 = new Circle();


    /**
     * A batch separate from the main one. It draws the goal popup, dragged power icons and the
     * soft-ground meshes.
     */
    SpriteBatch batch = new SpriteBatch();
    int num_segment = 15;

    Rectangle rectangle = new Rectangle();
    /**
     * Length of the last chain, recorded by powreCreate_checkingForColorBall.
     * powerCount_checkingForCreate turns it into a power choice.
     */
    private int poweer_countDeleteBall = 0;
    int i = 0;
    private boolean bodyCrete_bool = true;
    private boolean istouched_specialPower = false;
    Rectangle rectangle2 = new Rectangle();
    ShapeRenderer sRenderer = new ShapeRenderer();
    private Array<JellyBodySmall> jellyBodySmallList = new Array<JellyBodySmall>();

    private Body[] bodyPlatfom = new Body[2];
    /**
     * A button press sets one of these and starts a slide-out tween. The action itself runs on a
     * later frame, once the tween manager reports no running tweens.
     */
    boolean click_onRetry = false, click_onNext = false, click_onCut = false;
    private boolean coine_moveControl = true;
    private boolean backPress_again_onPause = false;
    /**
     * True once a drag has started a chain. Later frames then extend the chain from the current
     * drag point.
     */
    private boolean afterTouch_down = false;
    /**
     * Stays 0 until the first successful chain on the very first level. That chain hands control
     * to the power tutorial.
     */
    private int helpTouch = 0;
    /**
     * movetoPosIndex counts how many end-of-level coin flights have been released.
     * movetoPos_counter counts frames between releases.
     */
    private int movetoPosIndex = 0;
    private int movetoPos_counter = 0;
    /**
     * Index in helpList of the ball the tutorial finger is heading to next.
     */
    private int helpIndex = 1;
    /**
     * Phase of the no-match shuffle. At 0 the balls are lifted, and at 1 they have been lifted and
     * are then destroyed and respawned.
     */
    private int noMorematch_counter = 0;
    private boolean noMoreMatchText_bool = false;
    //////////////////////bee//////////////////////
    private boolean beeFirst_time = false;
    private int beeNew_index = 0;
    private int lockUnlock_counter = 0;
    /**
     * Makes the moves-left dialog show at most once per level.
     */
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

    /**
     * Set once every target is achieved. It stops new balls and bee hops while the level clears
     * out.
     */
    private boolean ball_gen_control_comptLevel = false;

    /**
     * Frames without a match. hintDraw starts highlighting a possible match when it reaches 800.
     */
    int matchCounter = 0;
    private boolean changeBallColorBool = false;
    int allBird_collect_fordelete = 0;
    /**
     * islevelComplite means the targets are met and the clearing phase runs. LevelComplete means
     * the final popup is showing.
     */
    private boolean islevelComplite = false;
    /**
     * Guards the one-time coin spawn at the start of the clearing phase.
     */
    private boolean coin_genControl = false;

    int r = 0;
    private boolean beeMatch_noMatchFound = false;
    /**
     * Power tutorial step on the very first level: 0 is off, 1 is bomb, 2 is brush and 3 is
     * hammer.
     */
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
    /**
     * Seconds since the last move. While touch_bool is true, input is blocked, and render clears
     * it after 2 seconds.
     */
    private float touch_counter;
    private boolean touch_bool;
    private boolean diamond_CreatLevel;
    /**
     * Set when a bomb with value 0 is removed unmatched. render turns it into a level failure once
     * ball effects finish.
     */
    private boolean bombvalue_isZero;
    /**
     * Marks that a move was made. The checking thread then lowers every bomb value once and clears
     * the flag.
     */
    private boolean bombValue;
    /**
     * Bombs still to spawn. createBomb uses one per call, and the value it gives depends on this
     * count.
     */
    private int bombCreate_num;
    private boolean bomb_createLevel;
    /**
     * Set on mud levels when a chain touched no mud. createMud_deleteBall then turns one ball into
     * mud and clears it.
     */
    private boolean mud_createDeletBall;
    private boolean mud_createLevel;
    private boolean lockUnlock_Level;
    private boolean lets_playBool;
    /**
     * Frames since lock_levelBool was set. At 450, twenty balls are locked in place.
     */
    private int lock_levelCounter;
    private boolean coin_highlight;
    private boolean text_coinResize;
    private boolean text_moveResize;
    /**
     * Alpha of the hint highlight. fadeinfadeout moves it by 0.01 per frame between 0 and 1.
     */
    private float fadeTimeAlpha;
    private boolean fadein;

    private boolean help_control, highlight_control_bool, help_drawSaddow;
    private boolean backPress_click;

    /**
     * True while the goal popup at the start is showing. A tap slides the popup out and then
     * clears this flag so play can begin.
     */
    private boolean target_achive;
    Sprite gamepageSprite;

    /**
     * Which bottom power is held: 1 bomb, 2 brush, 3 hammer, 0 none.
     */
    private int power_onCoin;
    /**
     * Degrees that the turning or shaking level shapes have reached. Several level branches in
     * render share it.
     */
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
    /**
     * Balls removed this level. calculate_score gives 5 points per ball.
     */
    private int bird_deleted;
    private float progressBar_width, progressBar_height;
    /**
     * Frames since the last ball removal. check_AllBall_IsMatching_Or_Not runs its search when it
     * reaches exactly 500.
     */
    private int counter_checkAllBallSet;
    private float touch_X;
    private OrthographicCamera b2dCam;
    private Box2DDebugRenderer b2dr;
    private MyContactListner cl;
    private ArrayList<Body> elasticBodyList;
    private TextureRegion gamebackground, hideReg, crossFB;
    private Texture hammertexture;
    private Sprite blueFruit, greenFruit, yellowFruit, redFruit, fruitbase, grap, yes, targetbg, movesBlack,
            paused, progressbar, progressbarbg, hammersprite, retry;

    /**
     * Builds a fresh level. It resets shared state, loads sprites and particle pools, creates the
     * world with its walls, reads the level row and starts the goal popup tween.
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
        // Static flags and lists such as beeTweenList, beeTouchControl, outofMove and LevelFail
        // keep values from an earlier Play. Each new screen sets them back here before anything
        // reads them.
        beeLevelOn = false;
        beeTouchControl = false;
        beeTweenList.clear();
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
        gamepageSprite = new Sprite(MyGdxGame.res.getTexture("gamepage"));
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
        // Lets the tween engine move Sprite positions. Every popup and dialog in this class is a
        // Sprite moved by a tween on manager.
        Tween.registerAccessor(Sprite.class, new ParticleAccessor());
        manager = new TweenManager();

        // The lists must exist before levelSelect_toLoad runs, because it adds stones, ice, mud
        // and targets to them.
        iceStaticList = new ArrayList<>();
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
        hammertexture = new Texture(Gdx.files.internal("res/images/hammersprite.png"));

        star = new Sprite(MyGdxGame.res.getTexture("star"));
        // Sets the origin at the sprite's centre, so the scaled star draws on the complete popup
        // grow from the middle.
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

        // Slots used below: 0 resume, 1 next, 2 no, 3 pause, 4 home, 5 retry. handleInput and
        // render rely on these indices.
        buttons[0] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("resumebutton"), 90, 90), cam);
        buttons[1] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 90, 90), cam);
        buttons[2] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("nobutton"), 90, 90), cam);
        buttons[3] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("pauseButton"), 60, 60), cam);
        buttons[4] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("homebutton"), 90, 90), cam);
        buttons[5] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("retry"), 90, 90), cam);

        // The order red, blue, green, yellow matches the branches in changeBallColor_onBrush and
        // the x positions 130 to 340 in render.
        colourButton[0] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("red"), 60, 60), cam);

        colourButton[1] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("blue"), 60, 60), cam);

        colourButton[2] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("green"), 60, 60), cam);

        colourButton[3] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("yellow"), 60, 60), cam);

        // Both out-of-move buttons are cut from the same "nextbutton" texture at 130 by 60.
        outOfMoveButton[0] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 130, 60), cam);

        outOfMoveButton[1] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("nextbutton"), 130, 60), cam);

        facebook[0] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("invite_friends"), 120, 43), cam);


        facebook[1] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("shareButton"), 120, 43), cam);

        // Only iOS gets this close button. Every use of cross_iPhone is behind the same isIos
        // check.
        if (MyGdxGame.isIos) {
            TextureRegion cross_ipad = new TextureRegion(MyGdxGame.res.getTexture("cross_i"), 50, 50);
            cross_iPhone[0] = new GameButton(cross_ipad, cam);
        }

        //////////////power rects/////////////////////
        rect_bomb = new Rectangle(241, 80, 60, 60);
        rect_brush = new Rectangle(307, 82, 51, 51);
        rect_humer = new Rectangle(372, 78, 56, 56);

        gamebackground = new TextureRegion(MyGdxGame.res.getTexture("gamepage"), 0, 0, 480, 800);

        // Gravity is -3 in world units. Since a world unit is 100 pixels, the 480 by 800 screen is
        // 4.8 by 8 units, the same size b2dCam is set to below.
        world = new World(new Vector2(0, -3f), true);
        cl = new MyContactListner();
        world.setContactListener(cl);
        b2dr = new Box2DDebugRenderer();

        random = new Random();
        // The walls are created first and the level second. levelSelect_toLoad sets the move and
        // ball counts and fills targetList, which the loop below lays out.
        createStaticBody();
        levelSelect_toLoad();

        // Spreads target icons across the left 240 pixels. With two targets the step is 240 / 3 =
        // 80, so pos_X is 80 - 40 = 40 and 160 - 40 = 120, and both sit at y = 755.
        for (int i = 0; i < LevelPage.targetList.size(); i++) {
            LevelPage.targetList.get(i).pos_X = (i + 1) * (240 / (LevelPage.targetList.size() + 1)) - 15 - 25;
            LevelPage.targetList.get(i).pos_Y = 755;
        }
        b2dCam = new OrthographicCamera();
        b2dCam.setToOrtho(false, 4.8f, 8.0f);

        // Slides the goal popup from y = 900 down to y = 210 after a 1.5 second delay. render
        // draws it at particle1 while target_achive is true.
        tweenManager(60, 900, 60, 210, 1.5f);
        if (!MyGdxGame.isDesktop && !MyGdxGame.isIos) {

        }
    }

	// Particle Effect

	private static ParticleEffectPool EffectPool_ice;

	/**
	 * Static pools shared by all instances. create_ParticleEffectPool rebuilds them each time a
	 * Play is constructed.
	 */
	private static ParticleEffectPool EffectPool_ballYellow;
	private static ParticleEffectPool EffectPool_ballRed;
	private static ParticleEffectPool EffectPool_ballGreen;
	private static ParticleEffectPool EffectPool_ballBlue;
	private static ParticleEffectPool EffectPool_Stone;
	private static ParticleEffectPool EffectPool_StarEffect;
	private static ParticleEffectPool EffectPool_HoriVerti;
	private static ParticleEffectPool EffectPool_bombBlast;
	private static ParticleEffectPool EffectPool_ramboEffect;
	private static ParticleEffectPool EffectPool_bombLevelFail;
	private static ParticleEffectPool EffectPool_ballDiamond;
	private static ParticleEffectPool EffectPool_mudBreak;

	private GameButton crossFbButton;
	
	private FixtureDef bodyFixtureDef;

	private World world;
	private Random random;


	// ~~~~~~ Particle Pool Method
	
public void createCrossFbButton(TextureRegion reg, ScaleAnimation scaleAnimation )
	{
		crossFbButton = new GameButton(reg, scaleAnimation);
	}

    private GameButton shareButton;
	private void createShareButton(TextureRegion reg, float x, float y){
    	shareButton = new GameButton(reg, x, y);
    }
	
	/**
	 * Loads one template effect per kind and wraps each in a pool that starts with 1 free effect
	 * and keeps at most 50. Callers obtain an effect, position it and add it to Iceeffects,
	 * effectBall_delet or effectPower_delet for render to draw.
	 */
	private void create_ParticleEffectPool()
	{
		ParticleEffect IceEffect = new ParticleEffect();

		IceEffect.load(Gdx.files.internal("particles/icebreak.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ice = new ParticleEffectPool(IceEffect, 1, 50);

		ParticleEffect yellowBallEffect = new ParticleEffect();

		yellowBallEffect.load(Gdx.files.internal("particles/explosionYellow.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballYellow = new ParticleEffectPool(yellowBallEffect, 1, 50);

		ParticleEffect redBallEffect = new ParticleEffect();

		redBallEffect.load(Gdx.files.internal("particles/explosionRed.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballRed = new ParticleEffectPool(redBallEffect, 1, 50);

		ParticleEffect greenBallEffect = new ParticleEffect();

		greenBallEffect.load(Gdx.files.internal("particles/explosionGreen.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballGreen = new ParticleEffectPool(greenBallEffect, 1, 50);

		ParticleEffect blueBallEffect = new ParticleEffect();

		blueBallEffect.load(Gdx.files.internal("particles/explosionBlue.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballBlue = new ParticleEffectPool(blueBallEffect, 1, 50);
		
		// Stone dig  explosion
		ParticleEffect stoneEffect = new ParticleEffect();

		stoneEffect.load(Gdx.files.internal("particles/foduAnim.p"),
				Gdx.files.internal("particles/"));

		EffectPool_Stone = new ParticleEffectPool(stoneEffect, 1, 50);
		
		
		// : Star effect explosion
		ParticleEffect starEffect = new ParticleEffect();

		starEffect.load(Gdx.files.internal("particles/wing"),
				Gdx.files.internal("particles/"));

		EffectPool_StarEffect = new ParticleEffectPool(starEffect, 1, 50);
		
	    // HorizontalVertical power animation
		
		ParticleEffect horiVertiEffect = new ParticleEffect();

		horiVertiEffect.load(Gdx.files.internal("particles/horiVertiPower.p"),
				Gdx.files.internal("particles/"));
		// The line-power effect is scaled 2.2 times so it reaches across the field.
		horiVertiEffect.scaleEffect(2.2f);

		EffectPool_HoriVerti = new ParticleEffectPool(horiVertiEffect, 1, 50);
		   
		//::  BOMB BLAST
		
		ParticleEffect bombBlastEffect = new ParticleEffect();

		bombBlastEffect.load(Gdx.files.internal("particles/bomb"),
				Gdx.files.internal("particles/"));
		bombBlastEffect.scaleEffect(2.0f);

		EffectPool_bombBlast = new ParticleEffectPool(bombBlastEffect, 1, 50);
		
		// rambo effect
		
		ParticleEffect ramboEffect = new ParticleEffect();

		ramboEffect.load(Gdx.files.internal("particles/explosion.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ramboEffect = new ParticleEffectPool(ramboEffect, 1, 50);
		
		
		// Level fail effect
		ParticleEffect bombLevelFailEffect = new ParticleEffect();

		bombLevelFailEffect.load(Gdx.files.internal("particles/bombLevelFail.p"),
				Gdx.files.internal("particles/"));
		bombLevelFailEffect.scaleEffect(2.0f);

		EffectPool_bombLevelFail = new ParticleEffectPool(bombLevelFailEffect, 1, 50);
		// :: Diemond STAR Blast
		
ParticleEffect diamondEffect = new ParticleEffect();

		diamondEffect.load(Gdx.files.internal("particles/explosionDiamond.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballDiamond = new ParticleEffectPool(diamondEffect, 1, 50);

// SetleMudPool //
		
ParticleEffect mudBreakEffect = new ParticleEffect();

mudBreakEffect.load(Gdx.files.internal("particles/mudBreak.p"),
		Gdx.files.internal("particles/"));

EffectPool_mudBreak = new ParticleEffectPool(mudBreakEffect, 1, 50);
}

	/**
	 * Builds one 2x2 jelly piece of four small circles, 36 px apart, with the top-left at
	 * (posX_jelly, posY_jelly) in pixels. value picks which two are static: 1 the left column, 2
	 * the right, 3 the top row, 4 the bottom row. The piece is kept in jellyBodySmallList with its
	 * texture for the mesh pass.
	 */
	private void creat_smallJellyBody(float posX_jelly, float posY_jelly,
			String string, int value, Texture texture) {

		Body[] bodySmallJelly = new Body[4];
		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();

		CircleShape cshape = new CircleShape();
		PolygonShape poShape = new PolygonShape();

		float posX = posX_jelly;
		float posY = posY_jelly;

		int j;

		// four small bodies laid out as a 2x2 grid, 36 px apart
		for (j = 0; j < 4; j++) {

			// Trace of the layout: j = 0 at (x, y) and j = 1 at (x + 36, y). After j = 1, posX
			// resets and posY drops 36, so j = 2 is at (x, y - 36) and j = 3 at (x + 36, y - 36).
			bdef.position.set(posX / 100.0f, posY / 100.0f);
			posX += 36;
			if (j == 1) {
				posX = posX_jelly ;
				posY -= 36;
			}

			// value chooses which side of the grid stays static
			switch (value) {

			case 1:
				if (j == 0 || j == 2)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;

				break;
			case 2:

				if (j == 1 || j == 3)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;

			case 3:

				if (j == 0 || j == 1)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;
				
			case 4:
				if (j == 2 || j == 3)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;

			}

			Body body = world.createBody(bdef);
			// The body carries the colour tag. checkFor_deleteJellySmall compares a chain ball's
			// tag with it, so only balls of the same colour break the piece.
			body.setUserData(string);

			cshape = new CircleShape();
			cshape.setRadius(0.12f);

			fDef_circle.friction = .1f;

			fDef_circle.shape = cshape;
			body.createFixture(fDef_circle).setUserData(string);

			// No density is set on the fixture, so the mass is assigned directly. All four pieces
			// weigh the same, 0.0003.
			massData = body.getMassData();
			massData.mass = 0.0003f;
			body.setMassData(massData);

			bodySmallJelly[j] = body;

		}

		// creating spring joints...
		DistanceJointDef jointDef = new DistanceJointDef();
		// Joins every ordered pair j, k with j != k, which is 12 springs for 4 bodies, each pair
		// twice. The springs run at 5 Hz with damping 0.5 and hold the square shape while it
		// wobbles.
		for (j = 0; j < 4; j++) {
			for (int k = 0; k < 4; k++) {
				if (k == j) {
					continue;
				}
				jointDef.initialize(bodySmallJelly[j], bodySmallJelly[k],
						bodySmallJelly[j].getWorldCenter(),
						bodySmallJelly[k].getWorldCenter());
				jointDef.collideConnected = false;
				jointDef.frequencyHz = 5f;
				jointDef.dampingRatio = 0.5f;
				world.createJoint(jointDef);

			}
		}
		
			jellyBodySmallList.add(new JellyBodySmall(bodySmallJelly, texture));
	}

	/**
	 * Removes all joints that are linked to the given body
	 * 
	 * @param body
	 *            the body
	 */
	private void removeBodySafely(final Body body) {
		// Destroys the first joint edge on each pass. The loop ends only when destroying a joint
		// removes it from list, and delete_jellySmall calls this before destroying each body.
		Array<JointEdge> list = body.getJointList();
		while (list.size > 0) {
			world.destroyJoint(list.get(0).joint);
		}
	}

	

	// ========> create jellyBody <=========
	private void create_jellyBody() {

		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();
		Body body;

		CircleShape cshape = new CircleShape();

		PolygonShape poShape = new PolygonShape();

		// two rows of 11 small circles; the bottom row and the top row's ends are static
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 11; j++) {
				// Circles are 0.6 m apart. Column j = 0 is at x = -0.6 and j = 10 at x = 5.4. The
				// rows sit at y = 1.6 and y = 2.2. jellyBodies must already be at least 2 x 11.
				bdef.position.set((j * 60.0f - 60f) / 100.0f,
						(i * 60 + 160) / 100.0f);

				if (i == 0 || (i == 1 && j == 0) || (i == 1 && j == 10)) {

					bdef.type = BodyDef.BodyType.StaticBody;
				} else

					bdef.type = BodyDef.BodyType.DynamicBody;
				body = world.createBody(bdef);

				body.setUserData("redBall");

				cshape = new CircleShape();
				// The circles are only 0.01 units across. The welded planks, not the circles, form
				// the surface balls land on.
				cshape.setRadius(0.01f);
				fDef_circle.friction = .5f;
				fDef_circle.density = .5f;

				fDef_circle.shape = cshape;
				body.createFixture(fDef_circle).setUserData("body");
				jellyBodies[i][j] = body;

			}

		}

		// Each plank is centred between top-row circles i and i+1. For i = 0 that is x = -0.3. Its
		// half-width of 0.3 spans exactly the 0.6 m gap. jellyPlanks must hold at least 10 entries.
		for (int i = 0; i < 10; i++) {
			// The planks sit at y = 2.2, the same height as the top row, so each one lies along
			// the gap it bridges.
			bdef.position.set((i * 60.0f - 30f) / 100.0f, 2.2f);

			bdef.type = BodyDef.BodyType.DynamicBody;
			body = world.createBody(bdef);

			body.setUserData("redBall");
			PolygonShape polygonShape = new PolygonShape();
			polygonShape.setAsBox(.3f, .001f);

			fDef_circle.friction = .5f;
			fDef_circle.density = .1f;
			fDef_circle.shape = polygonShape;
			body.createFixture(fDef_circle).setUserData("body");
			jellyPlanks[i] = body;
		}
		for (int i = 0; i < 10; i++) {

			// Plank i is welded to top-row circles i and i+1. createWeldJoint divides both anchors
			// by 100, so the vectors passed here are read as pixels.
			createWeldJoint(world, jellyPlanks[i], jellyBodies[1][i], false, 1,
					new Vector2(jellyPlanks[i].getPosition().x - 30.0f,
							jellyPlanks[i].getPosition().y),
					new Vector2(jellyBodies[1][i].getPosition().x,
							jellyBodies[1][i].getPosition().y));
			createWeldJoint(world, jellyPlanks[i], jellyBodies[1][i + 1], false,
					1, new Vector2(jellyPlanks[i].getPosition().x + 30.0f,
							jellyPlanks[i].getPosition().y),
					new Vector2(jellyBodies[1][i + 1].getPosition().x,
							jellyBodies[1][i + 1].getPosition().y));

		}

		// jelly body ///
		// creating spring joints...
		DistanceJointDef jointDef = new DistanceJointDef();
		// Every grid cell gets springs along both rows, along both columns and across both
		// diagonals, all at 4.5 Hz with damping 0.9. That is 20 horizontal, 11 vertical and 20
		// diagonal springs, 51 in all.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 11; j++) {

				if (j + 1 < 11) {
					jointDef.initialize(jellyBodies[i][j], jellyBodies[i][j + 1],
							jellyBodies[i][j].getWorldCenter(),
							jellyBodies[i][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2) {
					jointDef.initialize(jellyBodies[i][j], jellyBodies[i + 1][j],
							jellyBodies[i][j].getWorldCenter(),
							jellyBodies[i + 1][j].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2 && j + 1 < 11) {
					jointDef.initialize(jellyBodies[i][j],
							jellyBodies[i + 1][j + 1],
							jellyBodies[i][j].getWorldCenter(),
							jellyBodies[i + 1][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2 && j + 1 < 11) {
					jointDef.initialize(jellyBodies[i + 1][j],
							jellyBodies[i][j + 1],
							jellyBodies[i + 1][j].getWorldCenter(),
							jellyBodies[i][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

			}
		}

	}

	// helper method that joins two bodies with a weld joint
	private void createWeldJoint(World world, Body bodyA, Body bodyB,
			boolean collideConnected, float maxLength, Vector2 localAnchorA,
			Vector2 localAnchorB) {

		// Both anchors are divided by 100 here, so callers pass them in pixels. The weld fixes
		// each plank rigidly to its top-row circles.
		WeldJointDef fd = new WeldJointDef();

		fd.bodyA = bodyA;
		fd.bodyB = bodyB;
		fd.collideConnected = collideConnected;
		fd.localAnchorA.set(localAnchorA.x / 100.0f, localAnchorA.y / 100.0f);
		fd.localAnchorB.set(localAnchorB.x / 100.0f, localAnchorB.y / 100.0f);

		fd.type = JointDef.JointType.WeldJoint;

		world.createJoint(fd);
	}

	 /**   Sprite for icicle **/

	public Sprite iceBall;
	
	private int iceBall_create;
	public Sprite iceball1;
	private ArrayList<IceDynamicBodyDraw> iceStaticList;
	private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList;
	
	/*  static factory for double ice breaking*/
	
	private void createIce_ststicDoubleDeleteWithoutBird(float posX,
			float posY, Sprite frontSprite, Sprite backSprite) {

		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();

		PolygonShape poShape = new PolygonShape();

		bdef.position.set(posX, posY);

		bdef.type = BodyDef.BodyType.StaticBody;

		Body body = world.createBody(bdef);

		body.setUserData("iceWithoutBird");

		poShape.setAsBox(.3f, 0.3f);

		fDef_circle.friction = 0f;
		fDef_circle.density = .1f;
		fDef_circle.restitution = .2f;
		fDef_circle.shape = poShape;
		body.createFixture(fDef_circle);

		massData = body.getMassData();

		massData.mass = 0.001f;

		body.setMassData(massData);

		iceStaticList.add(new IceDynamicBodyDraw(body, frontSprite, backSprite, 1));
	}
	
	
	
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Bottom // ~~~~~~~~~~~~~~~~
	
	/*   Factory for bottom iceBreak  */

private void createIce_staticDoubleDelete(float posX, float posY,
				BodyDef.BodyType bodyType, String userData, Sprite frontSprite,
				Sprite backSprite) {
		  BodyDef bdef = new BodyDef();
			FixtureDef fDef_circle = new FixtureDef();
			MassData massData = new MassData();

			PolygonShape poShape = new PolygonShape();

			bdef.position.set(posX, posY);
			
			bdef.type = bodyType;

			Body body = world.createBody(bdef);

			body.setUserData(userData);

			poShape.setAsBox(.3f, 0.3f);

			fDef_circle.friction = 0f;
			fDef_circle.density = .1f;
			fDef_circle.restitution = .2f;
			fDef_circle.shape = poShape;
			body.createFixture(fDef_circle);

			massData = body.getMassData();

			massData.mass = 0.001f;

			body.setMassData(massData);

			iceStaticList.add(new IceDynamicBodyDraw(body, frontSprite, backSprite));
		}
// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	
	
/*   method for mud code for create the mud */
	
	private ArrayList<CreateMud_draw> mudList;
	
	/**
	 * Makes one mud body at a position in world units. It is a circle of radius 0.28, the same
	 * size as a ball, so it fits in the space a converted ball leaves.
	 */
	private void createMud (float posX, float posY, BodyDef.BodyType btype, String userData,  Sprite mudSprite_sprite){
	
	
	  BodyDef bdef =new BodyDef();
      FixtureDef fDef_circle=new FixtureDef();
      CircleShape circle= new CircleShape();

      bdef.position.set(posX, posY);
   bdef.type = btype;


   Body body = world.createBody(bdef);

   body.setUserData(userData);

   circle.setRadius(0.28f);

   fDef_circle.friction = 0f;
   fDef_circle.density = .5f;
   fDef_circle.restitution = .2f;
   fDef_circle.shape = circle;
   body.createFixture(fDef_circle);

   
  // create list so, load the texture and fixture ...
  
  mudList.add(new CreateMud_draw (body,mudSprite_sprite));
   
}
	
	// static body whose fixtures come from a body editor file
	private void create_bodyEditor (float posX, float posY, float dPosX_dPosY,  String path, String key, float angle, Sprite sprite) {
	  
	// The loader parses the file each time it is called, once per shape token in the level row.
	BodyEditorLoader bodyloader = new BodyEditorLoader(Gdx.files.internal(path));
	
	BodyDef bodyDef = new BodyDef();
	
	bodyDef.position.set(posX/100.0f, posY/100.0f);
	bodyDef.type = BodyDef.BodyType.StaticBody;
	bodyDef.angle=angle;
	
	
	  bodyFixtureDef = new FixtureDef ();
	  bodyFixtureDef.density=0.0f;
	  bodyFixtureDef.restitution=0.0f;
	  
	  
	  newbody = world.createBody(bodyDef);
	
		     
	bodyloader.attachFixture(newbody,key , bodyFixtureDef, dPosX_dPosY/100.0f);

	 bodyEditor.add(new BodyEditor(newbody, sprite));
	
	}
	
	Body newbody;
	  private ArrayList<BodyEditor> bodyEditor;
	  
	  // create a static box body
	
	private void createStaticFixtureBody (float posX, float posY, float width, float height, float angle)

    {
    	BodyDef bdef = new BodyDef();
    	FixtureDef fDef = new FixtureDef();
    	world.createBody(bdef);
        PolygonShape shape = new PolygonShape();

        bdef.position.set(posX / 100.0f, posY / 100.0f);
        bdef.type = BodyDef.BodyType.StaticBody;
        bdef.angle=angle;
        Body body = world.createBody(bdef);

        shape = new PolygonShape();
        shape.setAsBox(width / 100.0f, height / 100.0f);
        
        fDef.friction = 0f;
        fDef.shape = shape;
        // Tagged "base" so contact code can tell the floor from balls and walls.
        body.createFixture(fDef).setUserData("base");
    }
	
	/**
     * Setup the dynamic bodies
     */
    private void createSqureDynamicBody_ice() {
    	 
    	if(startTime>=4f)
    	 { 
          BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          if ( iceSqure_create>0) {
              // nextInt(360) + 60 gives x from 60 to 419 px, inside the walls. y from 850 to 1199
              // px starts above the 800 px screen, so the square falls in.
              int rand = random.nextInt(360)+60;
              int rand_y = random.nextInt(350)+850;
              bdef.position.set(rand / 100.0f,rand_y / 100.0f);
              bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              poShape = new PolygonShape();
              poShape.setAsBox(0.25f, 0.25f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             body.createFixture(fDef_circle).setUserData("iceSqure");
              

              massData = body.getMassData();

              massData.mass = 0.001f;

              body.setMassData(massData);

             iceSqureDynamicBodyList.add(new IceSqureDynamicBodyDraw(body));

              iceSqure_create--;
              timeCheck_bool=false;
              
           if( iceSqure_create == 0){
           }  
          
          }
    	 
      }}

    
    /**
     * Drops one ice square at a point given in world units. Unlike the no-argument version, it
     * does not wait for startTime or use up iceSqure_create.
     */
    private void createSqureDynamicBody_ice(float posX, float posY  ) {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          	bdef.position.set(posX ,posY );
              bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              poShape = new PolygonShape();
              poShape.setAsBox(0.25f, 0.25f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             body.createFixture(fDef_circle).
             setUserData("iceSqure");
              

              massData = body.getMassData();

              massData.mass = 0.001f;

              body.setMassData(massData);

             iceSqureDynamicBodyList.add(new IceSqureDynamicBodyDraw(body));
  
    }
    
    /**
     * Called every 5 frames from render. It drops one ice ball per call while iceBall_create is
     * positive, from a random point above the screen. delete_iceBall queues more when the last one
     * breaks.
     */
    private void createIceBody_dynamic() {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          if ( iceBall_create>0) {
              int rand = random.nextInt(360)+60;
              int rand_y = random.nextInt(350)+850;
              bdef.position.set(rand /100.0f,rand_y /100.0f);
                   bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              body.setUserData("iceBall");

              poShape = new PolygonShape();
              poShape.setAsBox(0.26f, 0.26f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             body.createFixture(fDef_circle);
              

              massData = body.getMassData();

              massData.mass = 0.001f;
              

              body.setMassData(massData);
    
              iceDynamicBodyList.add(new IceDynamicBodyDraw(body,iceBall,iceball1));
              
              iceBall_create--;
              
              }
          }

   private int iceSqure_create;
	private boolean timeCheck_bool;
	  private float startTime;

    private Body blueBody;
    private Body redBody;
    private Body yellowBody;
    private Body greenBody;
    public static int score = 0;
    private boolean lock_levelBool;


    private Sprite particle1;
    Mesh mesh;
    ShaderProgram shaderProgram;
    private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
    public Sprite bomb_blue, bomb_red, bomb_yellow, bomb_green;
    private TweenManager manager;
    private int numberOf_move;

    /**
     * Pooled effects for ball breaks and stars. Several buttons and the level-complete check wait
     * until this list is empty.
     */
    private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();

    /**
     * Called every 5 frames. On bomb levels it spawns one bomb ball of a random colour while
     * bombCreate_num is positive. With a count of 2 the first bomb gets value 10 and the second
     * value 5; any other count gives 0.
     */
    private void createBomb() {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

        CircleShape cshape = new CircleShape();

        int value = 0;

        if (bombCreate_num > 0 && bomb_createLevel) {
            if (bombCreate_num == 2) {
                value = 10;
            } else if (bombCreate_num == 1) {
                value = 5;
            }
            int x1 = 0;
            int y1 = 0;
            // Each case makes the same body: a 0.28 radius circle at a random x of 60 to 419 px
            // and y of 850 to 1199 px, tagged with its colour. Only the tag and the bomb sprite
            // differ.
            switch (random.nextInt(4)) {
                case 0:
                    x1 = 60 + random.nextInt(360);
                    y1 = 850 + random.nextInt(350);
                    bdef.position.set(x1 / 100f, y1 / 100f);
                    bdef.type = BodyDef.BodyType.DynamicBody;

                    Body body = world.createBody(bdef);
                    body.setUserData("redBall");

                    cshape = new CircleShape();
                    cshape.setRadius(0.28f);

                    fDef_circle.friction = 0;
                    fDef_circle.density = 0.01f;
                    fDef_circle.restitution = 0.3f;
                    fDef_circle.shape = cshape;
                    Fixture f = body.createFixture(fDef_circle);
                    f.setUserData("redBall");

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

            // Runs once per spawned bomb, so a count of 2 gives two bombs on two separate 5-frame
            // ticks.
            bombCreate_num--;
        }

    }

    /**
     * Builds the meshes and shader for the soft ground. A jelly level gets one mesh per jelly
     * piece, and a soft-ground level gets ten, one per column gap. Each mesh has 6 vertices with
     * no index buffer, which is two triangles.
     */
    private void meshAndRender() {
        drawSoftBodyGroundsList.clear();

        // The vertex shader passes the texture coordinate through, fixes the colour at opaque
        // white and transforms the position by u_worldView. The fragment shader samples the
        // texture and multiplies it by that colour.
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
                // The six vectors pair a value of 0 or 1 with i or i + 1, the shape of the two by
                // eleven jellyBodies grid that render passes to these objects.
                drawSoftBodyGroundsList.add(new DrawSoftBodyGround1(mesh, new Vector2(0, i), new Vector2(0, i + 1), new Vector2(1, i),
                        new Vector2(0, i + 1), new Vector2(1, i + 1), new Vector2(1, i)));
            }
        }
        shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
    }

    /**
     * Adds two side walls. Each is a box 0.005 units half-wide and 8 units half-high, centred at y
     * = 8, so it runs from y = 0 to 16. That is well above the 12 unit top of the spawn band, so
     * falling balls stay between x = 0 and x = 4.8.
     */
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
        shape.dispose();
        shape = new PolygonShape();
        shape.setAsBox(5 / 1000f, 800 / 100f);

        fDef.shape = shape;
        fDef.friction = 0;
        f = body.createFixture(fDef);
        f.setUserData("ground");
        bodyPlatfom[0] = body;

        // create right  side
        bdef.position.set(480 / 100f, 800 / 100f);
        bdef.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(bdef);
        shape.dispose();
        shape = new PolygonShape();
        shape.setAsBox(5 / 1000f, 800 / 100f);
        fDef.shape = shape;
        fDef.friction = 0;

        f = body.createFixture(fDef);
        shape.dispose();
        f.setUserData("ground");
        bodyPlatfom[1] = body;
    }


    @Override
    public void handleInput() {
        BallMatch_onDrag();

        if (MyGdxGame.isIos) {
            // On iOS the close button on the goal popup leaves the level. It sets click_onNext,
            // and the check a few steps below changes screen after the popup slides away.
            if (cross_iPhone[0].isClicked() && target_achive) {
                click_onNext = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
        }

        // A back press on the goal popup acts only when no tween is running, but backPress is
        // cleared in either case so one press is not acted on twice.
        if (backPress && target_achive) {
            if (manager.getRunningTweensCount() == 0) {
                click_onNext = true;

                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                backPress = false;
            }
            backPress = false;
        }


        // Shared by the goal popup's close and back paths. Once the slide-out ends it clears
        // memory and returns to level select.
        if (target_achive && click_onNext) {
            if (manager.getRunningTweensCount() == 0) {
                click_onNext = false;
                LevelPage.isLevelMove = false;

                new ClearMemory();
                ChangeScreen(GameStateManager.LEVEL_SELECT);
            }
        }


        if (LevelComplete) {
            // While the share alert is up, only its close button is read, so the popup buttons
            // below it do nothing.
            if (isFacebookShare) {
                if (!MyGdxGame.isIos && crossFbButton.isClicked()) {
                    isFacebookShare = false;

                } else if (!MyGdxGame.isIos && shareButton.isClicked()) {

                }

            } else {
                // Invite and share first require a login. If there is none, the login call gets
                // request code 1 for invite or 2 for share, otherwise the action runs at once.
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


                // Home and next wait for effectBall_delet to be empty, so the star effects on the
                // popup finish before the popup can slide away.
                if (effectBall_delet.size == 0 && buttons[4].isClicked()) {
                    click_onRetry = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                }
                if (click_onRetry && manager.getRunningTweensCount() == 0) {
                    click_onRetry = false;
                    Menu.save_LevelNumber();
                    new ClearMemory();
                    MyGdxGame.FullpageAd = true;

                    ChangeScreen(GameStateManager.MENU);
                } else if (effectBall_delet.size == 0 && buttons[1].isClicked()) {
                    click_onNext = true;
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
                }

                if (click_onNext) {
                    if (manager.getRunningTweensCount() == 0) {
                        MyGdxGame.FullpageAd = true;

                        // LevelPage.level is the level just played and gameLevel the highest one
                        // reached, which render raised on completion. At level 130 with gameLevel
                        // 130 there is no next level, so both stay at 130.
                        if (LevelPage.level == LevelPage.gameLevel && LevelPage.gameLevel == 130) {
                            LevelPage.gameLevel = 130;
                            LevelPage.level = 130;
                            LevelPage.isLevelMove = false;
                            System.out.println("level == game level");
                            ChangeScreen(GameStateManager.LEVEL_SELECT);
                        } else if (LevelPage.gameLevel < 130 && LevelPage.level < 130) {
                            // Set when this completion opened a new level. Playing level 5 with
                            // gameLevel 5 raises gameLevel to 6, so level + 1 == gameLevel and
                            // level select is told to move from level 5 to 6.
                            if (LevelPage.level + 1 <= 130 && LevelPage.gameLevel < 130
                                    && LevelPage.level + 1 == LevelPage.gameLevel) {
                                LevelPage.isLevelMove = true;
                                LevelPage.initLevel = LevelPage.gameLevel - 1;
                                LevelPage.finalLevel = LevelPage.gameLevel;
                                System.out.println("level " + LevelPage.level);
                                System.out.println("final game level " + LevelPage.gameLevel);
                            }

                            ChangeScreen(GameStateManager.LEVEL_SELECT);
                        } else if (LevelPage.gameLevel == 130 && LevelPage.level < 130) {
                            ChangeScreen(GameStateManager.LEVEL_SELECT);
                        }
                        Menu.save_LevelNumber();
                        new ClearMemory();
                    }
                }
            }

        } else if (LevelFail) {
            // Retry restarts the same screen after the popup slides out. The no button goes back
            // to level select the same way.
            if (buttons[5].isClicked()) {
                MyGdxGame.FullpageAd = true;

                click_onRetry = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }

            if (click_onRetry && manager.getRunningTweensCount() == 0) {
                new ClearMemory();
                ChangeScreen(GameStateManager.PLAY);
                click_onRetry = false;
            } else if (buttons[2].isClicked()) {
                MyGdxGame.FullpageAd = true;


                click_onCut = true;
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
            if (click_onCut) {
                if (manager.getRunningTweensCount() == 0) {
                    new ClearMemory();
                    ChangeScreen(GameStateManager.LEVEL_SELECT);
                }
            }


        }
        /*************************************PAUSE**************************************/
        else if (onPause) {
            // Home saves coins and goes to the menu. Resume slides the pause popup out and then
            // clears every pause flag.
            if (buttons[4].isClicked()) {
                click_onRetry = true;
                new ClearMemory();
                tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500, 0.7f, 0.05f);
            }
            if (click_onRetry && manager.getRunningTweensCount() == 0) {

                Menu.saveState_saveCoin();
                ChangeScreen(GameStateManager.MENU);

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

                    // Zeroing the down point stops the touch that hit resume from being read again
                    // by power_onCoins, which tests Down_x and Down_y against the power buttons.
                    MyInput.Down_x = 0;
                    MyInput.Down_y = 0;
                }
            }
        } else if (changeBallColorBool) {
            changeBallColor_onBrush();
        }
        /****************************** COIN BUY OR NOT *****************************************************/
        else if (outofMove) {

            // The first button buys 5 moves for 50 coins. With fewer than 50 coins it shows the
            // coin alert instead, using a yoyo tween that drops to y = 300 and returns.
            if (outOfMoveButton[0].isClicked()) {
                if (Menu.number_ofCoin >= 50 && !click_onNext) {
                    click_onRetry = true;
                    numberOf_move = 5;
                    Menu.number_ofCoin -= 50;

                    Menu.saveState_saveCoin();
                    tweenManager_forTouch(particle1.getX(), particle1.getY(), 55, -500, 0.7f, 0.05f);
                } else if (Menu.number_ofCoin < 50 && !click_onNext) {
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

            // After a purchase the dialog closes and play resumes with the 5 added moves.
            if (click_onRetry) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onRetry = false;
                    outofMove = false;

                }
            }
            if (click_onCut) {
                if (manager.getRunningTweensCount() == 0) {

                    Menu.saveState_saveCoin();
                    LevelFail = true;
                    click_onCut = false;

                    tweenManager(60, 900, 60, 210, 0.3f);
                }
            }
            // Waits for the coin alert's yoyo tween to finish, then hides the alert so the
            // dialog's buttons answer again.
            if (click_onNext) {
                if (manager.getRunningTweensCount() == 0) {
                    click_onNext = false;
                    coine_notEnough = false;
                }
            }
        }
         /****************************************************************************/

        else {
            // This is also the goal popup's path: a tap with no tween running slides the popup
            // out. When it is gone, target_achive is cleared and play starts.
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

            // Every gate must pass: no popup, no pause, no dialog, moves left, no pending mud
            // conversion, no exploded bomb, and no 2 second block after the last move. Then the
            // chain, a tapped power ball and a dropped bottom power are handled, in that order.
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
            // While the pointer is down, the drag point is overwritten with the down point.
            if (MyInput.isDown(0)) {
                MyInput.Drag_x = MyInput.Down_x;
                MyInput.Drag_y = MyInput.Down_y;
            }


        }

    }


    /**
     * Builds the drag chain. When the gate passes, the chain restarts from every ball within 30 px
     * of the down point. On later frames, a ball under the drag point joins when it has the same
     * tag as a chain ball and lies within 70 px of it.
     */
    private void BallMatch_onDrag() {
        if (MyInput.isDown(0) && !touch_bool && !islevelComplite
                && !target_achive && !LevelComplete
                && !lock_levelBool && !LevelFail
                && !moveLeft_touch_control && !outofMove && numberOf_move > 0 && !mud_createDeletBall
                && !bombvalue_isZero && !beeTouchControl && !help_touchControl) {
            System.out.println("touch down");

            ballMatchList.clear();
            // touch y is measured from the top, world y from the bottom
            for (int i = 0; i < ballCreatesList.size(); i++) {
                // Balls have radius 28 px, so the 30 px test circle is slightly larger than the
                // ball and a touch near its edge still counts.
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
                circle.set(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100, 28);
                if (circle.contains(MyInput.Drag_x, 800 - MyInput.Drag_y)) {
                    for (int j = 0; j < ballMatchList.size(); j++) {
                        float ex = ballCreatesList.get(i).body.getPosition().x;
                        float sx = ballMatchList.get(j).body.getPosition().x;

                        float ey = ballCreatesList.get(i).body.getPosition().y;
                        float sy = ballMatchList.get(j).body.getPosition().y;

                        float distance = (float) Math.sqrt(((ex - sx) * (ex - sx)) + ((ey - sy) * (ey - sy)));

                        // Touching balls have centres 56 px apart, so 70 px allows 14 px of slack
                        // for balls that are not quite touching.
                        if (distance * 100 <= 70) {
                            if (ballMatchList.get(j).body.getUserData() == ballCreatesList.get(i).body.getUserData()) {
                                // isMatch_drag keeps a ball from entering the chain twice, and
                                // detectTouchAndDeleteBall clears it when a chain fails.
                                if (!ballCreatesList.get(i).isMatch_drag) {
                                    ballMatchList.add(ballCreatesList.get(i));
                                    ballCreatesList.get(i).isMatch_drag = true;
                                }
                            }
                        }
                    }
                }
            }


            // With the pointer not pressed, a drag point 200 px or more from the last chain ball
            // drops the whole chain. For example, a last ball at (240, 300) and a drag point at
            // (240, 520) are 220 px apart, so the chain resets.
            if (ballMatchList.size() > 0) {
                if (!MyInput.isPressed(0)) {
                    float ey = 800 - MyInput.Drag_y;
                    float sy = ballMatchList.get(ballMatchList.size() - 1).body.getPosition().y * 100;

                    float ex = MyInput.Drag_x;
                    float sx = ballMatchList.get(ballMatchList.size() - 1).body.getPosition().x * 100;
                    float distance = (float) Math.sqrt(((ey - sy) * (ey - sy)) + ((ex - sx) * (ex - sx)));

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

    public static Sprite star_collecteInSide;
    /**
     * The highlight effect under a dragged power. power_onCoins loads a new one each time a drag
     * starts.
     */
    private ParticleEffect effect;
    private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
    private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();

    //bottom power sprites
    public Sprite bomb;
    public Sprite brush;
    public Sprite humer;

    //balls the brush can not recolor
    public Sprite ballBlue_2;
    public Sprite ballGreen_2;
    public Sprite ballRed_2;
    public Sprite ballYellow_2;

    int humer_deleteBall_Index;
    private ArrayList<MoveToPosition> moveToPosPowerList;
    private ArrayList<MoveToPosition> moveToPosPinAni;


    /**
     * Handles a bottom power dropped at the release point, 30 px above the finger. A drop on an
     * eligible ball spends coins and applies the power. A drop elsewhere sends the icon back to
     * its button and costs nothing, as does the first-level tutorial when the drop is not on the
     * tutorial ball.
     */
    private void bomb_brush_humer_powerOnRelese(int power) {

        switch (power) {

            case 1:
                //bomb power fall
                boolean bomb_blast;
                bomb_blast = false;


                for (int i = 0; i < ballCreatesList.size(); i++) {
                    circle.set(100.0F * ballCreatesList.get(i).body.getPosition().x, 100.0F * ballCreatesList.get(i).body.getPosition().y, 30);


                    //level 1 help: power dropped on a ball outside the help goes back to the bottom

                    if (LevelPage.level == 1)
                        if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30)) {
                            // During the tutorial only the ball marked help_bool takes the power.
                            // Any other ball returns the icon and ends the handling at once.
                            if (!ballCreatesList.get(i).help_bool && help_powerRun != 0) {
                                moveToPosPowerList.add(new MoveToPosition(MyInput.Up_x - 30, 800 - MyInput.Up_y + 30, 241, 70, 500, bomb));
                                MyInput.Down_x = 0;
                                MyInput.Down_y = 0;
                                power_onCoin = 0;
                                bomb_drageBool = false;
                                return;
                            }
                        }


                    // Eligible targets are loose plain balls. Locked balls, bombs and power balls
                    // are skipped.
                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb && ballCreatesList.get(i).powerType == 0) {
                        bomb_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        bomb_blast = true;


                        // Bomb tutorial done: the bomb step closes and the brush step opens.
                        // touchControl_poweBottom_help stays false until help_Draw shows the next
                        // hint.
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
                        // A bomb costs 30 coins, the same amount power_onCoins requires before the
                        // bomb can be picked up.
                        Menu.number_ofCoin -= 30;
                        ParticleEffectPool.PooledEffect effect = EffectPool_bombBlast.obtain();
                        effect.setPosition( MyInput.Up_x,  800 - MyInput.Up_y + 30);
                        effectPower_delet.add(effect);

                        if (!Menu.touch_soundBool) {
                            MyGdxGame.res.getSound("bomb_blastSound").play();
                        }


                        float ex, ey, sx, sy;
                        float dis;
                        //balls in blast radius
                        for (int m = 0; m < ballCreatesList.size(); m++) {

                            ex = MyInput.Up_x;
                            sx = ballCreatesList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = ballCreatesList.get(m).body.getPosition().y * 100.0F;
                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            // Every ball within 150 px of the drop point is matched, and the same
                            // radius is applied to stones, ice, power objects, mud and jelly
                            // below.
                            if (dis <= 150) {//massive effect on circle
                                ballCreatesList.get(m).bool_Match = true;
                            }

                        }


                        for (int m = 0; m < stoneCreateDeletesList.size(); m++) {

                            ex = MyInput.Up_x;
                            sx = stoneCreateDeletesList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = stoneCreateDeletesList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            if (dis <= 150) {//massive effect on circle
                                stoneCreateDeletesList.get(m).isTouched = true;
                            }

                        }

                        // Dynamic ice in range gets firstTimeBreak false and secondTimeBreak true,
                        // plus an ice effect at its position.
                        for (int m = 0; m < iceDynamicBodyList.size(); m++) {

                            ex = MyInput.Up_x;
                            sx = iceDynamicBodyList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = iceDynamicBodyList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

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

                            ex = MyInput.Up_x;
                            sx = powerImageDrawList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = powerImageDrawList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            if (dis <= 150) {//massive effect on circle
                                powerImageDrawList.get(m).isDelete = true;
                            }

                        }

                        for (int m = 0; m < iceStaticList.size(); m++) {

                            ex = MyInput.Up_x;
                            sx = iceStaticList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = iceStaticList.get(m).body.getPosition().y * 100.0F;
                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (dis <= 150) {//massive effect on circle
                                // Static ice takes two hits. The first sets firstTimeBreak and
                                // plays the sound, the second sets secondTimeBreak, and
                                // delete_iceStatic removes a block with both set.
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

                            ex = MyInput.Up_x;
                            sx = mudList.get(m).body.getPosition().x * 100.0F;
                            ey = 800 - MyInput.Up_y + 30;
                            sy = mudList.get(m).body.getPosition().y * 100.0F;

                            dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            if (dis <= 150) {//massive effect on circle
                                mudList.get(m).isDelete = true;
                            }
                        }

                        if (jellyBodyLevel) {
                            for (int m = 0; m < drawSoftBodyGroundsList.size(); m++) {
                                for (int l = 0; l < 4; l++) {
                                    //jelly body also effected
                                    ex = MyInput.Up_x;
                                    sx = drawSoftBodyGroundsList.get(m).bodies[l].getPosition().x * 100.0F;
                                    ey = 800 - MyInput.Up_y + 30;
                                    sy = drawSoftBodyGroundsList.get(m).bodies[l].getPosition().y * 100.0F;

                                    dis = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                    if (dis <= 150) {//massive effect on circle
                                        drawSoftBodyGroundsList.get(m).isDelete = true;
                                    }

                                }
                            }
                        }


                    }
                }

                // No eligible ball was under the drop point, so a MoveToPosition carries the bomb
                // icon from the drop point back to its button.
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


                    // The brush skips locked balls, bombs and powers, and also the marked *_2
                    // balls and diamond insides, so those keep their colour.
                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb
                            && ballCreatesList.get(i).powerType == 0 && ballCreatesList.get(i).sprite1 != ballRed_2 && ballCreatesList.get(i).sprite1 != ballBlue_2
                            && ballCreatesList.get(i).sprite1 != ballGreen_2 && ballCreatesList.get(i).sprite1 != ballYellow_2 && ballCreatesList.get(i).sprite1 != star_collecteInSide) {
                        brush_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        brush_blast = true;
                        // Records which ball to recolour and opens the colour choice. handleInput
                        // then routes input to changeBallColor_onBrush and render draws the four
                        // colour buttons. The brush costs 10 coins.
                        index_whereChange = i;
                        changeBallColorBool = true;
                        Menu.number_ofCoin -= 10;

                    }
                }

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


                    // The hammer does not remove the ball at once. It starts a pin animation, and
                    // update sets bool_Match on humer_deleteBall_Index when that animation
                    // arrives. The hammer costs 20 coins.
                    if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y + 30) && !ballCreatesList.get(i).isStatic && !ballCreatesList.get(i).isBomb && ballCreatesList.get(i).powerType == 0) {

                        //pin animation here
                        moveToPosPinAni.add(new MoveToPosition(MyInput.Up_x + 35, 800 - MyInput.Up_y + 30 + 15, MyInput.Up_x - 15, 800 - MyInput.Up_y - 5, 450, humer));

                        humer_deleteBall_Index = i;
                        humer_drageBool = false;
                        MyInput.Down_x = 0;
                        MyInput.Down_y = 0;
                        power_onCoin = 0;
                        humer_blast = true;
                        Menu.number_ofCoin -= 20;
                        // The hammer is the last tutorial step. It turns every bottom power back
                        // on, stops the tutorial and shows the lets-play banner with a yoyo tween.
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
                                TweenInOut(102, 900, 102, 300, 0, 1, 1.5f);

                                if (!Menu.touch_soundBool) {
                                    MyGdxGame.res.getSound("start").play();
                                }


                            }
                    }
                }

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
     * Index in ballCreatesList of the ball being recoloured. It is only read while
     * changeBallColorBool is true.
     */
    private int index_whereChange;

    /**
     * Set after each move. Levels whose shapes turn or shake on a move step them in render until a
     * stop point, then clear it.
     */
    private boolean isTouch_balldeleteRotation;
    private int delete_counter;

    /**
     * True when that colour has no target, so breaking balls of that colour sends no bird and
     * changes no count. levelSelect_toLoad sets them from targetList.
     */
    public static boolean bird_notDraw_blue;
    public static boolean bird_notDraw_green;
    public static boolean bird_notDraw_red;
    public static boolean bird_notDraw_yellow;

    private ArrayList<BallCreate> matchList = new ArrayList<BallCreate>();
    private ArrayList<PowerImageDraw> helpPowerList;
    /**
     * Sweep circles of the most recent line power. checking_whichPowerinRang_ofelecricPower tests
     * power objects against them.
     */
    ArrayList<Circle> circlesList = new ArrayList<>();
    private ArrayList<HighLightMatchBall> hiLightList;

    /**
     * Fires a power ball the player taps, meaning the down and up points both fall inside the same
     * ball. Type 2 sweeps its row and column, type 1 blasts a 150 px radius, and a type 3 ball
     * only goes off when something else sets its isDelete.
     */
    private void detectTouch_OnPower() {
        for (int i = 0; i < ballCreatesList.size(); i++) {
            circle.set(ballCreatesList.get(i).body.getPosition().x * 100.0F,
                    ballCreatesList.get(i).body.getPosition().y * 100.0F, 30);
            if (circle.contains(MyInput.Up_x, 800 - MyInput.Up_y) && circle.contains(MyInput.Down_x, 800 - MyInput.Down_y))
                if (help_touchControl == false) {
                    if (ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "redBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "blueBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "greenBall" ||
                            ballCreatesList.get(i).powerType == 2 && ballCreatesList.get(i).body.getUserData().toString() == "yellowBall") {

                        help_drawSaddow = false;
                        helpPowerList.clear();
                        circlesList.clear();
                        HashSet<Object> iceHit = new HashSet<Object>();
                        // Eight circles across the row at x = 30, 90 ... 450, and thirteen up the
                        // column at y = 30, 90 ... 750. Each has radius 30, so together they cover
                        // the tapped ball's full row and column of the 480 by 800 field.
                        float point_x = 30;
                        float point_y = circle.y;
                        for (int j = 0; j < 8; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_x += 60;
                        }
                        point_x = circle.x;
                        point_y = 30;
                        for (int j = 0; j < 13; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_y += 60;
                        }

                        for (int j = 0; j < circlesList.size(); j++) {
                            for (int k = 0; k < ballCreatesList.size(); k++) {
                                float ex = ballCreatesList.get(k).body.getPosition().x * 100.0F;
                                float sx = circlesList.get(j).x;
                                float ey = ballCreatesList.get(k).body.getPosition().y * 100.0F;
                                float sy = circlesList.get(j).y;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                // Plain balls (no powerType 1 to 3) whose centre is within 50 px
                                // of a circle are marked matched, and the tapped ball is flagged
                                // for deletion.
                                if (distance <= (50) && ballCreatesList.get(k).powerType != 1
                                        && distance <= (50) && ballCreatesList.get(k).powerType != 2
                                        && distance <= (50) && ballCreatesList.get(k).powerType != 3) {
                                    ballCreatesList.get(k).bool_Match = true;
                                    ballCreatesList.get(i).isDelete = true;
                                }
                                // Power balls (types 1 to 3) in range are flagged for deletion
                                // instead, so their own power fires in turn.
                                if (distance <= (50) && ballCreatesList.get(k).powerType == 1
                                        || distance <= (50) && ballCreatesList.get(k).powerType == 2
                                        || distance <= (50) && ballCreatesList.get(k).powerType == 3) {
                                    ballCreatesList.get(k).isDelete = true;
                                }
                            }
                            for (int k = 0; k < stoneCreateDeletesList.size(); k++) {
                                float ex = circlesList.get(j).x;
                                float sx = stoneCreateDeletesList.get(k).body.getPosition().x * 100.0F;
                                float ey = circlesList.get(j).y;
                                float sy = stoneCreateDeletesList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                if (distance <= (50)) {
                                    stoneCreateDeletesList.get(k).isTouched = true;

                                }
                            }
                            for (int k = 0; k < iceDynamicBodyList.size(); k++) {
                                float ex = circlesList.get(j).x;
                                float sx = iceDynamicBodyList.get(k).body.getPosition().x * 100.0F;
                                float ey = circlesList.get(j).y;
                                float sy = iceDynamicBodyList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                // Circle centres are 60 px apart and the test reaches 50 px, so
                                // one body can fall in range of two circles. iceHit lets only the
                                // first of them hit it, so a tap is one hit.
                                if (distance <= (50) && iceHit.add(iceDynamicBodyList.get(k))) {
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
                                float ex = circlesList.get(j).x;
                                float sx = iceStaticList.get(k).body.getPosition().x * 100.0F;
                                float ey = circlesList.get(j).y;
                                float sy = iceStaticList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                if (distance <= (50) && iceHit.add(iceStaticList.get(k))) {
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
                                float ex = circlesList.get(j).x;
                                float sx = mudList.get(k).body.getPosition().x * 100.0F;
                                float ey = circlesList.get(j).y;
                                float sy = mudList.get(k).body.getPosition().y * 100.0F;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                if (distance <= (50)) {
                                    mudList.get(k).isDelete = true;

                                }
                            }
                            if (jellyBodyLevel) {
                                for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                    for (int l = 0; l < 4; l++) {
                                        float ex = circlesList.get(j).x;
                                        float sx = drawSoftBodyGroundsList.get(k).bodies[l].getPosition().x * 100.0F;
                                        float ey = circlesList.get(j).y;
                                        float sy = drawSoftBodyGroundsList.get(k).bodies[l].getPosition().y * 100.0F;
                                        float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                        if (distance <= (50)) {
                                            drawSoftBodyGroundsList.get(k).isDelete = true;
                                        }
                                    }
                                }
                            }
                        }
                        // A tap on a power costs a move like a chain does. It also blocks input
                        // for 2 seconds, counts down bombs and turns rotating shapes.
                        checking_whichPowerinRang_ofelecricPower();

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
                            float ex = ballCreatesList.get(i).body.getPosition().x;
                            float sx = ballCreatesList.get(j).body.getPosition().x;
                            float ey = ballCreatesList.get(i).body.getPosition().y;
                            float sy = ballCreatesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            // As in the cross blast, plain balls within range are marked matched
                            // and power balls are flagged for deletion. Distances here are in
                            // world units and are scaled by 100 before the test, so the blast
                            // radius is 1.5 world units, which is 150 px.
                            if (distance * 100.0F <= (150) && ballCreatesList.get(j).powerType != 1 &&
                                    distance * 100.0F <= (150) && ballCreatesList.get(j).powerType != 2 &&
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
                            float ex = ballCreatesList.get(i).body.getPosition().x;
                            float sx = stoneCreateDeletesList.get(j).body.getPosition().x;
                            float ey = ballCreatesList.get(i).body.getPosition().y;
                            float sy = stoneCreateDeletesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            if (distance * 100.0F <= (150)) {
                                stoneCreateDeletesList.get(j).isTouched = true;
                            }
                        }
                        for (int j = 0; j < iceDynamicBodyList.size(); j++) {
                            float ex = ballCreatesList.get(i).body.getPosition().x;
                            float sx = iceDynamicBodyList.get(j).body.getPosition().x;
                            float ey = ballCreatesList.get(i).body.getPosition().y;
                            float sy = iceDynamicBodyList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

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
                            float ex = ballCreatesList.get(i).body.getPosition().x;
                            float sx = iceStaticList.get(j).body.getPosition().x;
                            float ey = ballCreatesList.get(i).body.getPosition().y;
                            float sy = iceStaticList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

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
                            float ex = ballCreatesList.get(i).body.getPosition().x;
                            float sx = mudList.get(j).body.getPosition().x;
                            float ey = ballCreatesList.get(i).body.getPosition().y;
                            float sy = mudList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                            if (distance * 100.0F <= (150)) {
                                mudList.get(j).isDelete = true;

                            }
                        }
                        if (jellyBodyLevel) {
                            for (int j = 0; j < drawSoftBodyGroundsList.size(); j++) {
                                for (int k = 0; k < 4; k++) {
                                    float ex = ballCreatesList.get(i).body.getPosition().x;
                                    float sx = drawSoftBodyGroundsList.get(j).bodies[k].getPosition().x;
                                    float ey = ballCreatesList.get(i).body.getPosition().y;
                                    float sy = drawSoftBodyGroundsList.get(j).bodies[k].getPosition().y;
                                    float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                                    if (distance * 100.0F <= (150)) {
                                        drawSoftBodyGroundsList.get(j).isDelete = true;

                                    }
                                }
                            }
                        }
                        // Power objects near one already set to delete are marked inRang, so
                        // delete_powerAndColorBall_isInRange sets them off as well.
                        checking_whichPowerinRang_ofBomb();

                        numberOf_move--;
                        touch_bool = true;
                        touch_counter = 0;
                        bombValue = true;
                        isTouch_balldeleteRotation = true;
                    }
                    break;
                }
        }
    }

    /**
     * Removes ball i if it is matched. It plays the colour's break effect, sends a bird for a
     * colour with a target, hits nearby stones and ice, destroys the body and queues replacement
     * balls.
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

            world.destroyBody(ballCreatesList.get(i).body);
            ballCreatesList.remove(i);
            // Each removed ball is worth 5 points in calculate_score.
            bird_deleted++;
            regen = true;
            matchList.clear();
            hiLightList.clear();
            matchCounter = 0;
            counter_checkAllBallSet = 0;
        }
        delete_counter = 0;
        if (regen == true) {
            // Passes the count after removal. With 40 initial balls and 37 left,
            // reGenerete_colourBall_whenBallDelete queues 3 plus 1 to 3 extra balls.
            reGenerete_colourBall_whenBallDelete(ballCreatesList.size());
        }
    }

    /**
     * Marks every power object within 50 px of a sweep circle as inRang. The line blast chains
     * into those powers on the next render pass.
     */
    private void checking_whichPowerinRang_ofelecricPower() {

        if (powerImageDrawList.size() > 0) {
            for (int i = 0; i < circlesList.size(); i++) {
                for (int j = 0; j < powerImageDrawList.size(); j++) {
                    float ex = circlesList.get(i).x;
                    float sx = powerImageDrawList.get(j).body.getPosition().x * 100.0F;
                    float ey = circlesList.get(i).y;
                    float sy = powerImageDrawList.get(j).body.getPosition().y * 100.0F;

                    float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));

                    if ((float) distance <= (50)) {
                        powerImageDrawList.get(j).inRang = true;
                    }
                }
            }
        }
    }

    /**
     * Uses the first power object already set to delete as the blast centre, and marks every other
     * undeleted power object within 150 px as inRang.
     */
    private void checking_whichPowerinRang_ofBomb() {

        if (powerImageDrawList.size() > 0)
            for (int i = 0; i < powerImageDrawList.size(); i++)
                if (powerImageDrawList.get(i).isDelete) {
                    for (int j = 0; j < powerImageDrawList.size(); j++) {
                        float ex = powerImageDrawList.get(j).body.getPosition().x;
                        float sx = powerImageDrawList.get(i).body.getPosition().x;
                        float ey = powerImageDrawList.get(j).body.getPosition().y;
                        float sy = powerImageDrawList.get(i).body.getPosition().y;
                        float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                        if (distance * 100.0F <= (150))
                            if (!powerImageDrawList.get(j).isDelete)
                                powerImageDrawList.get(j).inRang = true;
                    }
                    // only the first deleted power is used as the blast centre
                    return;
                }
    }
    public Sprite star_collecte;
    private int beeCounter;
    private float touch_Y;
    private int power_colour;
    private int power_number;
    private  boolean isStarShap;
    private ArrayList<BallCreate>helpList;

    /**
     * Handles the end of a drag. A chain of three or more removes its balls: plain balls get
     * bool_Match and power balls get isDelete, so power balls fire their power. It then records
     * where a new power spawns, updates tutorial, mud and bee state, spends a move and may create
     * a power ball. A shorter chain is dropped.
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

            // A bee anywhere in the chain takes back the isDelete and bool_Match flags set just
            // above and empties ballMatchList, so the block below is skipped and the else branch
            // resets isMatch_drag.
            for (int j=0; j<ballMatchList.size();j++){
                if(ballMatchList.get(j).isbee){
                    for (BallCreate b : ballMatchList) b.isDelete = b.bool_Match = false;
                    ballMatchList.clear();
                    break;
                }
            }

        }

        if(ballMatchList.size()>=3){
            // The last chain ball's position in pixels. power_whichBody_Create divides it by 100
            // to place a new power ball there.
            touch_X=ballMatchList.get(ballMatchList.size()-1).body.getPosition().x*100.0F;
            touch_Y=ballMatchList.get(ballMatchList.size()-1).body.getPosition().y*100.0F;
            if(jellyBodyLevel) {

                for (int k = 0; k < ballMatchList.size(); k++) {

                    checkFor_deleteJellySmall(k);

                }
            }

            helpList.clear();
            help_ball=false;
            help_drawSaddow=false;
            help_counter=0;

            check_mudCreateOrNot();
            // The first chain of a fresh game hands over to the power tutorial, and
            // help_touchControl blocks drags meanwhile.
            if(LevelPage.gameLevel==1&&LevelPage.level==1&&helpTouch==0) {
                help_touchControl = true;
                helpTouch=1;
            }
            touch_bool=true;
            touch_counter=0;
            // On bee levels each chain resets the bee timer and arms setBee. beeTouchControl
            // blocks input until the bee state allows it again.
            if(beeLevelOn){
                beeCounter=0;
                beeLevel=true;
                beeTouchControl=true;
            }

            // Only a chain of exactly four can make the star shape that earns a line power.
            if(ballMatchList.size()==4){                       // for star create
                check_starShap_toCreatePower();
            }


            //for creating the power ball...................
            if(ballMatchList.get(0).sprite!=star_collecte){
                powreCreate_checkingForColorBall();
            }

            // Cleared only after powreCreate_checkingForColorBall has read the chain's length and
            // first colour. poweer_countDeleteBall keeps the length for
            // powerCount_checkingForCreate.
            ballMatchList.clear();                                  //removes from matchList

            powerCount_checkingForCreate();

            numberOf_move--;

            bombValue=true;
            isTouch_balldeleteRotation=true;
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
     * A rambo ball clears every ball of its own colour. Plain ones are matched and power ones are
     * set to delete, so their powers go off too.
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
     * Line power set off from delete_colorBall. It builds the same 8 + 13 circle sweep through
     * ball i's row and column as a tap does.
     */
    private void check_PowerHVdelete_onDrag(int i){
        circlesList.clear();
        HashSet<Object> iceHit = new HashSet<Object>();
        float x1,x2,y1,y2,distance;
        float circleX=30;float circleY=30;
        float ballY=(ballCreatesList.get(i).body.getPosition().y*100.0F);
        // horizontal row of circles through the ball
        for(int k=0;k<8;k++) {
            circleY = ballY;
            Circle circle = new Circle(circleX, circleY, 30.0F);
            circlesList.add(circle);
            circleX = circleX + 60;

        }
        // vertical column of circles through the ball
        circleX=ballCreatesList.get(i).body.getPosition().x*100.0F;
        circleY=30;
        for(int k=0;k<13;k++){
            Circle circle=new Circle(circleX,circleY,30.0F);
            circlesList.add(circle);
            circleY=circleY+60;

        }

        for(int k=0;k<circlesList.size();k++) {
            for (int j = 0; j < ballCreatesList.size(); j++) {          //ball
                x1 = ballCreatesList.get(j).body.getPosition().x * 100.0F;
                x2 = circlesList.get(k).x;
                y1 = ballCreatesList.get(j).body.getPosition().y * 100.0F;
                y2 = circlesList.get(k).y;
                distance = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                // Plain balls within 50 px of any circle are matched. Power balls in range are set
                // to delete, so they fire in turn.
                if ((distance <= 50 && ballCreatesList.get(j).powerType!=1)&&(distance <= 50 && ballCreatesList.get(j).powerType!=2)&&(distance <= 50 && ballCreatesList.get(j).powerType!=3))
                    ballCreatesList.get(j).bool_Match = true;
                if ((distance <= 50 && ballCreatesList.get(j).powerType==1)||(distance <= 50 && ballCreatesList.get(j).powerType==2)||(distance <= 50 && ballCreatesList.get(j).powerType==3))
                    ballCreatesList.get(j).isDelete= true;

            }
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

            // The first circle that reaches an ice body in this call counts as its one hit
            // (iceHit). A first hit sets firstTimeBreak and plays the sound. A hit on ice already
            // broken once sets secondTimeBreak. Each hit adds a pooled ice effect.
            for(int j=0;j<iceDynamicBodyList.size();j++){              //ice
                x1=circlesList.get(k).x;
                x2=iceDynamicBodyList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=iceDynamicBodyList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50 && iceHit.add(iceDynamicBodyList.get(j))){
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

            for(int j=0;j<iceStaticList.size();j++){              //ice static
                x1=circlesList.get(k).x;
                x2=iceStaticList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=iceStaticList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50 && iceHit.add(iceStaticList.get(j))){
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

                x1=circlesList.get(k).x;
                x2=mudList.get(j).body.getPosition().x*100.0F;
                y1=circlesList.get(k).y;
                y2=mudList.get(j).body.getPosition().y*100.0F;
                distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
                if(distance<=50){
                    mudList.get(j).isDelete=true;
                }
            }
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
     * Bomb power set off from delete_colorBall. It affects everything within 150 px of ball i, and
     * power balls caught in range also get their own blast effect.
     */
    private void check_BombDelete_onDrag(int i){
        float x1,x2,y1,y2,distance;
        for(int j=0;j<ballCreatesList.size();j++){          //ball
            x1=ballCreatesList.get(j).body.getPosition().x;
            x2=ballCreatesList.get(i).body.getPosition().x;
            y1=ballCreatesList.get(j).body.getPosition().y;
            y2=ballCreatesList.get(i).body.getPosition().y;
            distance=(float)Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));
            if((distance*100.0F<=150&&ballCreatesList.get(j).powerType!=1)&&(distance*100.0F<=150&&ballCreatesList.get(j).powerType!=2)&&
                    (distance*100.0F<=150&&ballCreatesList.get(j).powerType!=3))
                ballCreatesList.get(j).bool_Match = true;
            if((distance*100.0F<=150&&ballCreatesList.get(j).powerType==1)||(distance*100.0F<=150&&ballCreatesList.get(j).powerType==2)||
                    (distance*100.0F<=150&&ballCreatesList.get(j).powerType==3)) {
                ballCreatesList.get(j).isDelete = true;
                ParticleEffectPool.PooledEffect effect=EffectPool_bombBlast.obtain();
                effect.setPosition(ballCreatesList.get(j).body.getPosition().x*100.0F,ballCreatesList.get(j).body.getPosition().y*100.0F);
                effectPower_delet.add(effect);
                ballCreatesList.get(j).isDelete = true;


            }

        }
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
     * On mud levels, a chain with any ball within 61 px of mud leaves mud_createDeletBall false. A
     * chain that touches no mud sets it, and createMud_deleteBall then turns a ball into mud. A
     * ball and a mud body touch at 56 px, so 61 px allows 5 px of slack.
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
     * Records the chain's colour as 1 red, 2 blue, 3 green or 4 yellow, taken from the first ball,
     * and its length.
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
     * Maps chain length to a power: 4 in a star shape gives 1, 7 or 8 gives 2, 9 or more gives 3.
     * A length of 5 or 6, or 4 without the star, leaves power_number unchanged.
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

	/**
	 * Per-frame scale animation for the close button of the share alert.
	 */
	private ScaleAnimation scaleAnimation;
	/**
	 * Finger animation of the first-level tutorial. update steers it from one helpList ball to the
	 * next.
	 */
	private MoveToPosition moveToPosition;

	/**
	 * Balls still to spawn. creatBallInitial spawns one per tick and counts down, and replacements
	 * add to it.
	 */
	private int totalno_OfBall;
	private ArrayList<MoveToPosition> moveToPosList;

	private ArrayList<MoveToPosition> noMoreMatchList;

	public Sprite redSprite;
	public Sprite fingure;

	/**
	 * Tests a four-ball chain for the star shape, using 61 px (63 px in one check) as touching.
	 * Two layouts pass: the first ball touches exactly two others and both of those touch the
	 * fourth, or the first ball touches all three and one of them touches the other two. The
	 * result goes to isStarShap for powerCount_checkingForCreate.
	 */
	private boolean check_starShap_toCreatePower(){

		boolean star_shape = false;
		boolean isStarShape =false;

		float distance;
		float ey,sy,ex,sx ;
		int count_match =0;
		int count_match1 =0;

		ArrayList<BallCreate> ballcheckList = new ArrayList<BallCreate>();

		for (int i = 0; i < ballMatchList.size(); i++) {

			ballMatchList.get(i).starMatch_bool = false;
		}

		BallCreate firstBody = ballMatchList.get(0);
		ballMatchList.get(0).starMatch_bool = true;

		for (int i = 1; i < ballMatchList.size() && star_shape == false; i++) {

			ex = ballMatchList.get(i).body.getPosition().x;
			sx = firstBody.body.getPosition().x;
			ey = ballMatchList.get(i).body.getPosition().y;
			sy = firstBody.body.getPosition().y;
			distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy)
					* (ey - sy));

			// First pass: counts balls touching the first one. At three, it checks whether any
			// other ball touches two more.
			if(100.0F*distance <= 61 && ballMatchList.get(i).starMatch_bool == false){
				count_match1++;
				if(count_match1 == 3){

					for (int j = 1; j < ballMatchList.size() && star_shape == false; j++) {

						count_match1 =0;
						star_shape = false;

						for (int j2 = 1; j2 < ballMatchList.size(); j2++) {

							if(j2 != j){

								ex = ballMatchList.get(j).body.getPosition().x;
								sx = ballMatchList.get(j2).body.getPosition().x;
								ey = ballMatchList.get(j).body.getPosition().y;
								sy = ballMatchList.get(j2).body.getPosition().y;
								distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy)
										* (ey - sy));
								if(100.0F*distance <= 63 && ballMatchList.get(j2).starMatch_bool == false){
									count_match1++;

									if(count_match1 == 2){

										star_shape = true;
										break;
									}
								}

							}
						}

					}
				}
			} 

		}

		for (int i = 1; i < ballMatchList.size(); i++) {

			ballMatchList.get(i).starMatch_bool = false;
		}

		// Second pass: starMatch_bool marks the first ball and its neighbours, so the count below
		// only sees the remaining ball.
		for (int i = 1; i < ballMatchList.size(); i++) {

			ex = ballMatchList.get(i).body.getPosition().x;
			sx = firstBody.body.getPosition().x;
			ey = ballMatchList.get(i).body.getPosition().y;
			sy = firstBody.body.getPosition().y;
			distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy)
					* (ey - sy));

			if(100.0F * distance <= 61){

				if(ballMatchList.get(i).starMatch_bool == false){

					ballMatchList.get(i).starMatch_bool = true;

					ballcheckList.add(ballMatchList.get(i));
				}

			}

		}

		// Example of a 2x2 block 56 px apart: the first ball has two neighbours at 56 px, and the
		// diagonal ball is 79 px away. Each neighbour is 56 px from the diagonal ball, so
		// count_match is 2 and the chain is a star. Four balls in a line fail, since the end ball
		// has one neighbour.
		if(ballcheckList.size() == 2 ){

			for (int i = 0; i < ballcheckList.size(); i++) {

				for (int j = 0; j < ballMatchList.size(); j++) {
					ex = ballMatchList.get(j).body.getPosition().x;
					sx = ballcheckList.get(i).body.getPosition().x;
					ey = ballMatchList.get(j).body.getPosition().y;
					sy = ballcheckList.get(i).body.getPosition().y;
					distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy)
							* (ey - sy));
					if(100.0F*distance <= 61 && ballMatchList.get(j).starMatch_bool == false){
						count_match ++;

					} 
				}

			}

		}

		if(count_match == 2 || (count_match1 == 2 && star_shape)){
			isStarShap = true;
			isStarShape =true;
		} else {
			isStarShap = false;
			isStarShape =false;
		}

		return isStarShape; 
	}

	/**
	 * Flags every breakable stone within 73 px of ball index. Called just before that ball is
	 * destroyed, so breaking a ball breaks the stones beside it.
	 */
	private void stoneDelete(int index){
		for (int j = 0; j < stoneCreateDeletesList.size(); j++) {

			float ex = ballCreatesList.get(index).body.getPosition().x, ey = ballCreatesList.get(index).body.getPosition().y;
			float sx =  stoneCreateDeletesList.get(j).body.getPosition().x, sy =  stoneCreateDeletesList.get(j).body.getPosition().y;

			float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
			distance *= 100.0F;

			if (distance <= 73) {

				stoneCreateDeletesList.get(j).isTouched = true;
			}
		}
	}

	/**
	 * Hits static ice within 73 px of ball index. The first hit sets firstTimeBreak and plays a
	 * sound, and a later hit sets secondTimeBreak for delete_iceStatic.
	 */
	private void checkFor_iceStaticdelete(int index) {

		for (int j = 0; j < iceStaticList.size(); j++) {

			float ex = ballCreatesList.get(index).body.getPosition().x, ey = ballCreatesList.get(index).body.getPosition().y;
			float sx = iceStaticList.get(j).body.getPosition().x, sy = iceStaticList.get(j).body.getPosition().y;

			float distance = (float) Math.sqrt((ex - sx) * (ex - sx)
					+ (ey - sy) * (ey - sy));
			distance *= 100.0F;

			if (distance <= 73) {

				if(!iceStaticList.get(j).firstTimeBreak){

					iceStaticList.get(j).firstTimeBreak = true;

					ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
					effect.setPosition(iceStaticList.get(j).body.getPosition().x
							* 100.0F, iceStaticList.get(j).body.getPosition().y
							* 100.0F);
					Iceeffects.add(effect);

					if(!Menu.touch_soundBool){
						MyGdxGame.res.getSound("ice_break").play();
					}

				} else {
					iceStaticList.get(j).secondTimeBreak = true;
					ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
					effect.setPosition(iceStaticList.get(j).body.getPosition().x
							* 100.0F, iceStaticList.get(j).body.getPosition().y
							* 100.0F);
					Iceeffects.add(effect);
				}
			}
		}
	}

	@Override
	public void update(float dt) {

		handleInput();

		if (!LevelComplete && !onPause && LevelFail==false) {
			// 10 velocity and 6 position iterations per step, with the frame's own delta time.
			world.step(dt, 10, 6);
		}

		// During the shuffle, noMoreMatchList has one move per ball in the same order as
		// ballCreatesList, and each body is placed at its move's start plus the current offset.
		// Both lists must stay the same length, which is why render skips the delete passes while
		// moveBodyNoMatch is set.
		if (moveBodyNoMatch) {
			for (int i = 0; i < ballCreatesList.size(); i++) {
				noMoreMatchList.get(i).update();
			}
			for (int i = 0; i < ballCreatesList.size(); i++) {
				ballCreatesList.get(i).body
						.setTransform(noMoreMatchList.get(i).initialX
								+ noMoreMatchList.get(i).X,
								noMoreMatchList.get(i).initialY
										+ noMoreMatchList.get(i).Y,
										ballCreatesList.get(i).body.getAngle());
			}

			isBallReached();
		}
		if(!MyGdxGame.isIos){
			crossFbButton.update(dt);
			shareButton.update(dt);
		}

		scaleAnimation.update();

		if (MyGdxGame.isIos) {
			cross_iPhone[0].update(dt);
		}

		for (int j = 0; j < buttons.length; j++) {
			buttons[j].update(dt);
		}

		for (int j = 0; j < colourButton.length; j++) {
			colourButton[j].update(dt);
		}

		if(!MyGdxGame.isIos){
			for (int j = 0; j < facebook.length; j++) {
				facebook[j].update(dt);
			}
		}

		for (int i = 0; i < outOfMoveButton.length; i++) {
			outOfMoveButton[i].update(dt);
		}

		// Every 7 frames another coin is released and a move is spent. When a coin arrives, the
		// player gains one coin. With 3 moves left, coins go out at frames 7, 14 and 21 and
		// numberOf_move runs from 3 to 0.
		if (moveToPosList.size() > 0) {

			movetoPos_counter++;
			if (movetoPos_counter == 7) {

				if (movetoPosIndex <= moveToPosList.size() - 1) {
					movetoPosIndex++;
					numberOf_move--;

					text_moveResize = true;
					coin_highlight = true;
				} 

				movetoPos_counter = 0;
			}

			for (int i = 0; i < movetoPosIndex; i++) {

				moveToPosList.get(i).update();

				if (moveToPosList.get(i).isReached()) {
					moveToPosList.remove(i);
					movetoPosIndex--;
					i--;
					Menu.number_ofCoin++;

					text_coinResize =true;

					if(!Menu.touch_soundBool){
						MyGdxGame.res.getSound("star_award").play();
					}

					// When the last coin lands, every remaining ball is cleared: power balls are
					// set to delete so their powers fire, and plain balls are matched.
					if (moveToPosList.size() == 0) {
						coin_added =true;
						movetoPosIndex =0;
						movetoPos_counter =0;
						text_moveResize = false;
						text_coinResize = false;
						coin_highlight = false;
						for (int i2 = 0; i2 < ballCreatesList.size(); i2++) {

							if (ballCreatesList.get(i2).powerType == 1
									|| ballCreatesList.get(i2).powerType == 2
									|| ballCreatesList.get(i2).powerType == 3) {
								ballCreatesList.get(i2).isDelete = true;
							} else {
								ballCreatesList.get(i2).bool_Match = true;
							}
						}
					}
				}
			}
		}

		if (moveToPosPowerList.size() > 0)

			for (int i = 0; i < moveToPosPowerList.size(); i++) {
				moveToPosPowerList.get(i).update();   

				// When the returning icon arrives, the list is cleared. On the first level, the
				// button for the current tutorial step is turned back on.
				if (moveToPosPowerList.get(i).isReached()) {

					moveToPosPowerList.clear();

					if (LevelPage.level == 1) {

						if (help_powerRun == 1) {
							help_bomb_bottom = true;
						} else if (help_powerRun == 2) {
							help_brush_bottom = true;

						} else if (help_powerRun == 3) {
							help_humer_bottom = true;

						}
					}

				}
			}

		if (moveToPosPinAni.size() > 0) {

			moveToPosPinAni.get(0).update();

			// The hammer pin has landed, so the ball it was dropped on is matched now.
			if (moveToPosPinAni.get(0).isReached()) {

				moveToPosPinAni.clear();

				ballCreatesList.get(humer_deleteBall_Index).bool_Match =true;

			}
		}

		if(LevelPage.level == 1 && LevelPage.gameLevel == 1 && moveToPosition != null){

			moveToPosition.update();


			if (moveToPosition.isReached()) {

				// The finger moves from ball helpIndex to helpIndex + 1, 70 px below their
				// centres. After the last ball of a 3, 7 or 10 ball list it starts again from ball
				// 0 to ball 1.
				if(helpIndex < helpList.size() - 1){
					moveToPosition.Move2Position(
							helpList.get(helpIndex).body.getPosition().x
							* 100.0F - fingure.getWidth()
							/ 2, helpList.get(helpIndex).body.getPosition().y
							* 100.0F -70
							, helpList.get(helpIndex + 1).body
							.getPosition().x
							* 100.0F - fingure.getWidth()
							/ 2, helpList.get(helpIndex + 1).body
							.getPosition().y
							* 100.0F-70, 100);
				}

				if(helpList.size() == 3 && helpIndex == helpList.size() - 1 
						|| helpList.size() == 7 && helpIndex == helpList.size() - 1
						|| helpList.size() == 10 && helpIndex == helpList.size() - 1){

					moveToPosition.Move2Position(helpList.get(0).body
							.getPosition().x
							* 100.0F - fingure.getWidth()
							/ 2, helpList.get(0).body
							.getPosition().y
							* 100.0F-70
							, helpList.get(1).body
							.getPosition().x
							* 100.0F - fingure.getWidth()
							/ 2, helpList.get(1).body
							.getPosition().y
							* 100.0F-70, 100);

					helpIndex = 1;
				} else {
					helpIndex++;
				}
			}

		}
	}

	/**
	 * Advances the no-match shuffle once every move has arrived. In phase 0 it queues a second
	 * move for each ball toward (2.5, 8.5). In phase 1 it destroys every ball and sets
	 * totalno_OfBall to their count, so creatBallInitial drops the same number of new ones.
	 */
	private void isBallReached() {

		boolean anyNotReached = false;

		// anyNotReached ends true if any move has not arrived. An empty list counts as all arrived.
		for (int i = 0; i < noMoreMatchList.size(); i++) {

			if (noMoreMatchList.get(i).isReached()) {
				anyNotReached = false;
			} else {
				anyNotReached = true;
				break;
			}
		}

		if (!anyNotReached) {

			if (noMorematch_counter == 1) {
				noMorematch_counter = 0;

				noMoreMatchList.clear();
				moveBodyNoMatch = false;

				// Saved before the removal loop, so the same number of balls is spawned again.
				totalno_OfBall = ballCreatesList.size();

				// always removes the first remaining ball until the list is empty
				int i = 0;
				while (ballCreatesList.size() > 0) {

					world.destroyBody(ballCreatesList.get(i).body);
					ballCreatesList.remove(i);
					i = -1;
					i++;

				}

				// Lock levels restart their 450 frame timer, so the new balls get locked again.
				if(lockUnlock_Level){
					lock_levelBool = true;
					lock_levelCounter =0;
				}

			} else if (noMorematch_counter == 0) {

				noMoreMatchList.clear();
				counter_checkAllBallSet = 0;
				noMorematch_counter = 1;

				for (int i = 0; i < ballCreatesList.size(); i++) {

					noMoreMatchList.add(new MoveToPosition(
							ballCreatesList.get(i).body.getPosition().x,
							ballCreatesList.get(i).body.getPosition().y, 2.5f,
							8.5f, 400, redSprite));
				}
			}
		}
	}

	public Sprite level128_2;
	public Sprite level44_2;
	public Sprite level58_3;
	public Sprite roundlevel10;
	public Sprite roundlevel10_2;
	public Sprite vshapLevel8;
	public Sprite grass;
	public Sprite iceSure;
	public Sprite bottonbg;
	public Sprite bird;
	public Sprite coins;
	public Sprite bomb_inactive;
	public Sprite brush_inactive;
	public Sprite humer_inactive;
	public Sprite header;
	public Sprite transparent;
	public Sprite trans_light;
	public Sprite goal;
	public Sprite moves;

	public Sprite highlight;
	private int remaining_move;

	/**
	 * Texture handed to the soft-ground meshes when they are drawn.
	 */
	private Texture texture;
	private int counter_outOfMove;

	int counter;
	private int total_noOfMove;
	/**
	 * Digit regions 0 to 9 built by initnum. textdraw indexes them by digit value.
	 */
	public static TextureRegion[] number;
	public static TextureRegion[] numberBlack;

	private int angle_coin;

	public static Array<BeeTween> beeTweenList = new Array<BeeTween>();

	@Override
	public void render() {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl20.glEnable(GL20.GL_TEXTURE_2D);
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		if (target_achive) { // Draw popup banner if target achive
			batch.setProjectionMatrix(hudCam.combined);
			batch.begin();
			gamepageSprite.setPosition(0, 0);
			gamepageSprite.draw(batch, 1);
			batch.draw(goal, particle1.getX(), particle1.getY(), 360, 420);
			if (MyGdxGame.isIos) {
				cross_iPhone[0].render(batch, particle1.getX() + 317 + 20,
						particle1.getY() + 430 - 40);
			}

			// The popup tweens advance here, at draw time, so the popup only moves while this
			// branch draws it.
			manager.update(Gdx.graphics.getDeltaTime());

			for (int i = 0; i < LevelPage.targetList.size(); i++) {
				// Target icons sit on the popup: x = pos_X + 127 + 5i, y = pos_Y - 567 + popup y.
				// For the first of two targets, pos_X 40 gives x 167, and pos_Y 755 puts it 188 px
				// above the popup's y.
				batch.draw(LevelPage.targetList.get(i).sprite,
						LevelPage.targetList.get(i).pos_X + 127 + (i * 5),
						LevelPage.targetList.get(i).pos_Y - 567
								+ particle1.getY(), 50, 50);
				textdraw(batch, numberBlack,
						LevelPage.targetList.get(i).total_target,
						(int) LevelPage.targetList.get(i).pos_X + 138
								+ (i * 6),
						(int) LevelPage.targetList.get(i).pos_Y - 600
								+ (int) particle1.getY(), 23, 23);
			}
			textdraw(batch, numberBlack, total_noOfMove,
					(int) particle1.getX() + 225, (int) particle1.getY() + 259,
					32, 32);
			batch.end();
		} else {
			setBee();
			batch.setProjectionMatrix(hudCam.combined);
			batch.begin();
			gamepageSprite.setPosition(0, 0);
			gamepageSprite.draw(batch, 1);
			batch.end();
			if (timeCheck_bool) {
				startTime += Gdx.graphics.getDeltaTime();
			}

			// Input stays blocked for 2 seconds after each move, so balls can settle before the
			// next one.
			if (touch_bool) {
				touch_counter += Gdx.graphics.getDeltaTime();
				if (touch_counter >= 2) {
					touch_bool = false;
					touch_counter = 0;
				}
			}

			check_levelComplete();
			// Every 5th frame may spawn one ball, one ice ball and one bomb, so 40 balls take 200
			// frames to drop in.
			counter++;
			if (counter % 5 == 0) {

				creatBallInitial();
				createIceBody_dynamic();
				createBomb();
				counter = 0;
			}
			if (lock_levelBool) {
				lock_levelCounter++;
				if (lock_levelCounter == 450) {

					lock_levelCounter = 0;
					lock_levelBool = false;

					// make 20 distinct random balls out of the first 40 static
					int sz = 20;
					HashSet<Integer> vals = new HashSet<Integer>();
					while (vals.size() < sz) {
						// Needs at least 40 balls in the list, since any index up to 39 can be
						// drawn. Locked balls become static and are marked isStatic, which keeps
						// them out of powers and the brush.
						int num = random.nextInt(40);
						if (vals.add(num)) {
							ballCreatesList.get(num).body
									.setType(BodyDef.BodyType.StaticBody);
							ballCreatesList.get(num).isStatic = true;
						}
					}

				}
			}
			createSqureDynamicBody_ice();

			sb.begin();
			sb.setProjectionMatrix(cam.combined);

			if (grass != null) {
				sb.draw(grass, 0, 160);

			}
			// Balls are drawn first, then falling ice and squares, the HUD header and moves,
			// target icons, static ice, stones, power objects and mud.
			for (int i = 0; i < ballCreatesList.size(); i++) {
				ballCreatesList.get(i).drawBall(ballCreatesList.get(i).body,
						ballCreatesList.get(i).sprite,
						ballCreatesList.get(i).sprite1,
						ballCreatesList.get(i).lock_ball, sb);
			}
			for (int i = 0; i < iceDynamicBodyList.size(); i++) {
				iceDynamicBodyList.get(i).iceDraw(
						iceDynamicBodyList.get(i).body,
						iceDynamicBodyList.get(i).body.getPosition().x,
						iceDynamicBodyList.get(i).body.getPosition().x,
						iceDynamicBodyList.get(i).sprite2,
						iceDynamicBodyList.get(i).sprite, sb);
			}
			for (int i = 0; i < iceSqureDynamicBodyList.size(); i++) {
				iceSqureDynamicBodyList.get(i).iceSqureDraw(
						iceSqureDynamicBodyList.get(i).body,
						iceSqureDynamicBodyList.get(i).body.getPosition().x,
						iceSqureDynamicBodyList.get(i).body.getPosition().x,
						bird, iceSure, sb);
			}
			highlight_onPowerCoins(sb);
			sb.draw(header, -18, 732, 510, 100);
			sb.draw(moves, 282, 740, 70, 50);
			// text_moveResize lasts one frame, so each spent move during the coin phase pulses the
			// number from 35 to 30 px.
			if (text_moveResize) {
				textdraw(sb, number, numberOf_move, 300, 748, 30, 30);
				text_moveResize = false;
			} else {
				textdraw(sb, number, numberOf_move, 300, 748, 35, 35);
			}
			for (int i = 0; i < LevelPage.targetList.size(); i++) {
				LevelPage.targetList.get(i).target_draw(sb);
			}
			for (int i = 0; i < iceStaticList.size(); i++) {
				iceStaticList.get(i).iceDraw(iceStaticList.get(i).body,
						iceStaticList.get(i).body.getPosition().x,
						iceStaticList.get(i).body.getPosition().x,
						iceStaticList.get(i).sprite2,
						iceStaticList.get(i).sprite, sb);
			}
			for (int i = 0; i < stoneCreateDeletesList.size(); i++) {
				stoneCreateDeletesList.get(i).drawStoneDelete(
						stoneCreateDeletesList.get(i).body, sb);
			}
			for (int i = 0; i < stoneCreateRigitsList.size(); i++) {
				stoneCreateRigitsList.get(i).drawStoneRigid(
						stoneCreateRigitsList.get(i).body, sb);
			}
			for (int i = 0; i < powerImageDrawList.size(); i++) {
				powerImageDrawList.get(i).drawPower(
						powerImageDrawList.get(i).body,
						powerImageDrawList.get(i).sprite,
						powerImageDrawList.get(i).particleEffect, sb);

			}
			if (mudList.size() > 0) {
				for (int i = 0; i < mudList.size(); i++) {
					mudList.get(i).draw_mud(mudList.get(i).body,
							mudList.get(i).sprite, sb);
				}
			}

			// The delete passes are skipped during the shuffle, because removing a ball would
			// misalign ballCreatesList with noMoreMatchList.
			if (moveBodyNoMatch != true) {

				delete_jellySmall();
				delete_power();
				delete_colorBall();
				delete_stone();
				delete_powerAndColorBall_isInRange();
				delete_iceBall();
				delete_iceSqure();
				delete_iceStatic();
				delete_mud();

			}
			sb.end();
			// Soft-ground levels draw their mesh strip from the shared jellyBodies grid with the
			// shader built in meshAndRender.
			if (LevelPage.level == 13 || LevelPage.level == 2
					|| LevelPage.level == 19 || LevelPage.level == 25
					|| LevelPage.level == 31 || LevelPage.level == 41
					|| LevelPage.level == 67 || LevelPage.level == 111
					|| LevelPage.level == 124) {
				cam.combined.cpy().scale(100, 100, 1);
				batch.setProjectionMatrix(cam.combined);
				batch.begin();
				for (int i = 0; i < drawSoftBodyGroundsList.size(); i++) {
					drawSoftBodyGroundsList.get(i).drawBodySoftGround(
							jellyBodies, batch, shaderProgram, texture);
				}
				batch.end();

			}
			// Jelly levels draw each piece from its own four bodies and texture.
			if (jellyBodyLevel) {
				cam.combined.cpy().scale(100, 100, 1);
				batch.setProjectionMatrix(cam.combined);
				batch.begin();
				for (int i = 0; i < drawSoftBodyGroundsList.size(); i++) {
					drawSoftBodyGroundsList.get(i).drawBodySoftGround2(
							drawSoftBodyGroundsList.get(i).bodies,

							batch, shaderProgram,
							drawSoftBodyGroundsList.get(i).texture);

				}
				batch.end();
			}

			if (moveBodyNoMatch != true) {
				check_AllBall_IsMatching_Or_Not();
			}
			sb.begin();

			for (int i = 0; i < birdFlyList.size(); i++) {

				birdFlyList.get(i).birdFly_draw(birdFlyList, sb);

			}
			// //////// static body/////////////////////////////
			if (LevelPage.level == 8 || LevelPage.level == 63
					|| LevelPage.level == 66 || LevelPage.level == 74
					|| LevelPage.level == 78 || LevelPage.level == 79
					|| LevelPage.level == 92 || LevelPage.level == 87
					|| LevelPage.level == 88 || LevelPage.level == 96
					|| LevelPage.level == 97 || LevelPage.level == 108
					|| LevelPage.level == 109 || LevelPage.level == 110
					|| LevelPage.level == 112 || LevelPage.level == 116
					|| LevelPage.level == 117 || LevelPage.level == 118
					|| LevelPage.level == 119 || LevelPage.level == 122
					|| LevelPage.level == 125 || LevelPage.level == 127) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);

				}
			}
			if (LevelPage.level == 26) {
				sb.draw(vshapLevel8, 0, 0);
			}

			// After each move the shape turns by 5 degrees per frame until the next multiple of
			// 90. From 0 it takes 18 frames to reach 90, and at 360 the angle wraps to 0.
			if (LevelPage.level == 36 || LevelPage.level == 80) {

				if (isTouch_balldeleteRotation) {
					angle_count = angle_count + 5;
					if (angle_count == 90 || angle_count == 180
							|| angle_count == 270) {
						isTouch_balldeleteRotation = false;
					}
					if (angle_count == 360) {
						angle_count = 0;
						isTouch_balldeleteRotation = false;
					}

					bodyEditor.get(0).body.setTransform(
							bodyEditor.get(0).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
				}

				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
					sb.draw(roundlevel10_2, bodyEditor.get(0).body.getPosition().x * 100
							- roundlevel10.getWidth() / 2, bodyEditor.get(0).body.getPosition().y
							* 100 - roundlevel10.getHeight() / 2, 160, 160);
				}
			}

			if (LevelPage.level == 14) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}

			if (LevelPage.level == 48) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}

			if (LevelPage.level == 54) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			// This shape turns 1 degree per frame without stopping, wrapping at 360.
			if (LevelPage.level == 47) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).body.setTransform(
							bodyEditor.get(i).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 30 || LevelPage.level == 37) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 11) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}

			if (LevelPage.level == 9 || LevelPage.level == 123) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).body.setTransform(
							bodyEditor.get(i).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 27) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).body.setTransform(
							bodyEditor.get(i).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 10) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 49) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);

				}
			}
			if (LevelPage.level == 15) {

				if (isTouch_balldeleteRotation) {
					angle_count = angle_count + 5;
					if (angle_count == 90 || angle_count == 180
							|| angle_count == 270) {
						isTouch_balldeleteRotation = false;
					}
					if (angle_count == 360) {
						angle_count = 0;
						isTouch_balldeleteRotation = false;
					}

					bodyEditor.get(0).body.setTransform(
							bodyEditor.get(0).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
				}

				for (int i = 0; i < bodyEditor.size(); i++) {

					bodyEditor.get(i).bodyEditorDraw(sb);
				}

				sb.draw(level44_2, bodyEditor.get(0).body.getPosition().x * 100
						- level44_2.getWidth() / 2, bodyEditor.get(0).body
						.getPosition().y
						* 100 - level44_2.getHeight() / 2, 30, 30);

			}

			if (LevelPage.level == 18) {
				if (isTouch_balldeleteRotation) {
					angle_count = angle_count + 5;
					if (angle_count == 90 || angle_count == 180
							|| angle_count == 270) {
						isTouch_balldeleteRotation = false;
					}
					if (angle_count == 360) {
						angle_count = 0;
						isTouch_balldeleteRotation = false;
					}

					bodyEditor.get(0).body.setTransform(
							bodyEditor.get(0).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
				}
				for (int i = 0; i < bodyEditor.size(); i++) {

					bodyEditor.get(i).bodyEditorDraw(sb);
					sb.draw(level44_2, bodyEditor.get(i).body
							.getPosition().x
							* 100
							- level44_2.getWidth() / 2, bodyEditor.get(i).body
							.getPosition().y
							* 100 - level44_2.getHeight() / 2, 33, 33);
				}

			}

			// Here the only stop is at 360, so one move turns the shape a full circle in 72
			// frames.
			if (LevelPage.level == 38) {

				if (isTouch_balldeleteRotation) {
					angle_count = angle_count + 5;

					if (angle_count == 360) {
						angle_count = 0;
						isTouch_balldeleteRotation = false;
					}

					bodyEditor.get(0).body.setTransform(
							bodyEditor.get(0).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
				}

				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
					sb.draw(level44_2, bodyEditor.get(0).body.getPosition().x * 100
							- level44_2.getWidth() / 2, bodyEditor.get(0).body.getPosition().y
							* 100 - level44_2.getHeight() / 2, 30, 30);
				}

			}
			if (LevelPage.level == 16) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 55) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}
			}

			// ///// revoluting body//////////////////////
			if (LevelPage.level == 12) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				// Body 0 stays fixed while body 1 turns 1 degree per frame.
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(0).bodyEditorDraw(sb);
					bodyEditor.get(1).body.setTransform(
							bodyEditor.get(1).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
					bodyEditor.get(1).bodyEditorDraw(sb);
				}
			}
			if (LevelPage.level == 29) {

				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);

				}

			}
			if (LevelPage.level == 59) {
				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);

				}

			}

			// Bodies 1 and 2 turn in opposite directions by the same angle.
			if (LevelPage.level == 28) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).body.setTransform(
						bodyEditor.get(1).body.getPosition(), angle_count
								* MathUtils.degreesToRadians);
				bodyEditor.get(2).body.setTransform(
						bodyEditor.get(2).body.getPosition(), -angle_count
								* MathUtils.degreesToRadians);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);

			}
			if (LevelPage.level == 17) {

				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}

			}

			// Stops at 120, 240 and 360, so each move turns the shape a third of a circle.
			if (LevelPage.level == 39) {

				if (isTouch_balldeleteRotation) {
					angle_count = angle_count + 5;
					if (angle_count == 120 || angle_count == 240) {
						isTouch_balldeleteRotation = false;
					}
					if (angle_count == 360) {
						angle_count = 0;
						isTouch_balldeleteRotation = false;
					}

					bodyEditor.get(1).body.setTransform(
							bodyEditor.get(1).body.getPosition(), angle_count
									* MathUtils.degreesToRadians);
				}

				for (int i = 0; i < bodyEditor.size(); i++) {
					bodyEditor.get(i).bodyEditorDraw(sb);
				}

				sb.draw(level58_3, bodyEditor.get(1).body.getPosition().x * 100
						- level58_3.getWidth() / 2, bodyEditor.get(1).body
						.getPosition().y
						* 100 - level58_3.getHeight() / 2, 30, 30);

			}

			// After a move, the two bodies shift apart along y by angle_count / 100 each frame,
			// while angle_count climbs by 0.2 to 9, so the shift grows as it goes. The next move
			// runs the negative phase, which moves them back.
			if (LevelPage.level == 40 || LevelPage.level == 121) {
				// vibrating body

				if (isTouch_balldeleteRotation) {
					if (increase_bool) {
						angle_count = (float) (angle_count + 0.2);
						if (angle_count >= 9) {
							angle_count = 0;
							increase_bool = false;
							decrease_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}
					if (decrease_bool) {
						angle_count = (float) (angle_count - 0.2);
						if (angle_count <= -9) {
							angle_count = 0;
							decrease_bool = false;
							increase_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}

					bodyEditor.get(0).body.setTransform(bodyEditor.get(0).body
							.getPosition().x, bodyEditor.get(0).body
							.getPosition().y
							+ (-1 * (angle_count / 100)), bodyEditor.get(0).body
							.getAngle()
							* MathUtils.degreesToRadians);
					bodyEditor.get(1).body
							.setTransform(bodyEditor.get(1).body.getPosition().x,
									bodyEditor.get(1).body.getPosition().y
											+ (angle_count / 100),
									bodyEditor.get(1).body.getAngle()
											* MathUtils.degreesToRadians);
				}

				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
			}
			// As on levels 40 and 121 but along x. Bodies 2 and 3 also turn 5 degrees per frame in
			// opposite directions during each phase.
			if (LevelPage.level == 60 || LevelPage.level == 129) {
				if (isTouch_balldeleteRotation) {
					if (increase_bool) {
						angle_count = (float) (angle_count + 0.2);
						level60_rotation = level60_rotation + 5;

						if (angle_count >= 9) {
							angle_count = 0;
							increase_bool = false;
							decrease_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}
					if (decrease_bool) {
						angle_count = (float) (angle_count - 0.2);
						level60_rotation = level60_rotation - 5;
						if (angle_count <= -9) {
							angle_count = 0;
							decrease_bool = false;
							increase_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}

					bodyEditor.get(0).body.setTransform(bodyEditor.get(0).body
							.getPosition().x
							+ (-1 * (angle_count / 100)), bodyEditor.get(0).body
							.getPosition().y, bodyEditor.get(0).body.getAngle()
							* MathUtils.degreesToRadians);
					bodyEditor.get(1).body
							.setTransform(bodyEditor.get(1).body.getPosition().x
									+ (angle_count / 100),
									bodyEditor.get(1).body.getPosition().y,
									bodyEditor.get(1).body.getAngle()
											* MathUtils.degreesToRadians);
					bodyEditor.get(2).body.setTransform(
							bodyEditor.get(2).body.getPosition(),
							-1 * level60_rotation * MathUtils.degreesToRadians);
					bodyEditor.get(3).body.setTransform(
							bodyEditor.get(3).body.getPosition(),
							level60_rotation * MathUtils.degreesToRadians);

				}

				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);
				bodyEditor.get(3).bodyEditorDraw(sb);

			}

			if (LevelPage.level == 68) {

				// Turns bodies 1 and 2 in opposite directions by 2 degrees per frame, with no move
				// needed.
				level60_rotation = level60_rotation - 2;
				if (level60_rotation >= 360) {
					level60_rotation = 0;
				}
				bodyEditor.get(1).body.setTransform(
						bodyEditor.get(1).body.getPosition(),
						-1 * level60_rotation * MathUtils.degreesToRadians);
				bodyEditor.get(2).body.setTransform(
						bodyEditor.get(2).body.getPosition(),
						level60_rotation * MathUtils.degreesToRadians);
				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);
			}

			if (LevelPage.level == 120) {
				if (isTouch_balldeleteRotation) {
					if (increase_bool) {
						angle_count = (float) (angle_count + 0.2);
						if (angle_count >= 6) {
							angle_count = 0;
							increase_bool = false;
							decrease_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}
					if (decrease_bool) {
						angle_count = (float) (angle_count - 0.2);
						if (angle_count <= -6) {
							angle_count = 0;
							decrease_bool = false;
							increase_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}

					bodyEditor.get(0).body.setTransform(bodyEditor.get(0).body
							.getPosition().x, bodyEditor.get(0).body
							.getPosition().y
							+ (-1 * (angle_count / 100)), bodyEditor.get(0).body
							.getAngle()
							* MathUtils.degreesToRadians);
					bodyEditor.get(1).body
							.setTransform(bodyEditor.get(1).body.getPosition().x
									+ (-1 * angle_count / 100),
									bodyEditor.get(1).body.getPosition().y,
									bodyEditor.get(1).body.getAngle()
											* MathUtils.degreesToRadians);
					bodyEditor.get(2).body
							.setTransform(bodyEditor.get(2).body.getPosition().x
									+ (angle_count / 100),
									bodyEditor.get(2).body.getPosition().y,
									bodyEditor.get(2).body.getAngle()
											* MathUtils.degreesToRadians);
				}
				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);
			}

			if (LevelPage.level == 126) {
				level60_rotation = level60_rotation - 10;
				if (level60_rotation >= 360) {
					level60_rotation = 0;
				}
				if (isTouch_balldeleteRotation) {
					if (increase_bool) {
						angle_count = (float) (angle_count + 0.2);
						if (angle_count >= 5) {
							angle_count = 0;
							increase_bool = false;
							decrease_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}
					if (decrease_bool) {
						angle_count = (float) (angle_count - 0.2);
						if (angle_count <= -5) {
							angle_count = 0;
							decrease_bool = false;
							increase_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}

					bodyEditor.get(1).body
							.setTransform(
									bodyEditor.get(1).body.getPosition().x
											+ (angle_count / 100),
									bodyEditor.get(1).body.getPosition().y
											+ (1.8f * angle_count / 100),
									-1 * level60_rotation
											* MathUtils.degreesToRadians);
					bodyEditor.get(2).body
							.setTransform(
									bodyEditor.get(2).body.getPosition().x
											+ (-1 * angle_count / 100),
									bodyEditor.get(2).body.getPosition().y
											+ (1.8f * angle_count / 100),
									level60_rotation * MathUtils.degreesToRadians);
				}
				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);
				bodyEditor.get(3).bodyEditorDraw(sb);
			}

			if (LevelPage.level == 128) {
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
				bodyEditor.get(1).body.setTransform(
						bodyEditor.get(1).body.getPosition(), angle_count
								* MathUtils.degreesToRadians);

				bodyEditor.get(0).bodyEditorDraw(sb);
				bodyEditor.get(1).bodyEditorDraw(sb);
				bodyEditor.get(2).bodyEditorDraw(sb);
				sb.draw(level128_2, bodyEditor.get(1).body.getPosition().x
						* 100 - level128_2.getWidth() / 2,
						bodyEditor.get(1).body.getPosition().y * 100
								- level128_2.getHeight() / 2, 44, 44);
			}
			// The bottom bar image is not drawn on these levels.
			if (LevelPage.level == 15 || LevelPage.level == 18
					|| LevelPage.level == 38 || LevelPage.level == 14
					|| LevelPage.level == 36 || LevelPage.level == 16
					|| LevelPage.level == 17 || LevelPage.level == 39
					|| LevelPage.level == 37 || LevelPage.level == 74
					|| LevelPage.level == 92 || LevelPage.level == 87
					|| LevelPage.level == 88 || LevelPage.level == 110
					|| LevelPage.level == 118 || LevelPage.level == 119
					|| LevelPage.level == 122 || LevelPage.level == 126
					|| LevelPage.level == 127 || LevelPage.level == 128) {
			} else {
				sb.draw(bottonbg, 0, 0);
			}
			// While coins fly, a highlight behind the coin counter turns 2 degrees per frame.
			if (coin_highlight) {
				angle_coin = angle_coin + 2;
				sb.draw(highlight, 38, 50, 50, 50, 100, 100, 1, 1, angle_coin,
						true);
				if (angle_coin == 360) {
					angle_coin = 0;
				}
			}
			sb.draw(coins, 70, 90, 35, 35);
			// Each power shows its inactive image when coins fall below its price, the same prices
			// power_onCoins checks: bomb 30, hammer 20, brush 10.
			if (Menu.number_ofCoin >= 30) {
				sb.draw(bomb, 233, 80, 60, 60);
				sb.draw(brush, 300, 79, 60, 60);
				sb.draw(humer, 367, 85, 55, 55);
			} else if (Menu.number_ofCoin < 30 && Menu.number_ofCoin >= 20) {
				sb.draw(bomb_inactive, 233, 80, 60, 60);
				sb.draw(brush, 300, 79, 60, 60);
				sb.draw(humer, 367, 85, 55, 55);
			} else if (Menu.number_ofCoin < 20 && Menu.number_ofCoin >= 10) {
				sb.draw(bomb_inactive, 233, 80, 60, 60);
				sb.draw(brush, 300, 79, 60, 60);
				sb.draw(humer_inactive, 367, 85, 55, 55);
			} else if (Menu.number_ofCoin < 10) {
				sb.draw(bomb_inactive, 233, 80, 60, 60);
				sb.draw(brush_inactive, 300, 79, 60, 60);
				sb.draw(humer_inactive, 367, 85, 55, 55);
			}

			if (text_coinResize) {
				textdraw(sb, number, Menu.number_ofCoin, 140, 97, 23, 23);
				text_coinResize = false;
			} else {
				textdraw(sb, number, Menu.number_ofCoin, 140, 97, 20, 20);
			}
			// Draws the fixed prices under the three power buttons.
			textdraw(sb, number, 30, 228, 79, 17, 17);
			textdraw(sb, number, 10, 298, 79, 17, 17);
			textdraw(sb, number, 20, 366, 79, 17, 17);

			buttons[3].render(sb, 443, 766);

			// Dims the field behind a popup once the last bird has landed.
			if ((LevelComplete && birdFlyList.isEmpty())
					|| (LevelFail && birdFlyList.isEmpty())
					|| (onPause && birdFlyList.isEmpty())) {
				sb.draw(trans_light, 0, 0, 480, 800);
			}

			if (help_drawSaddow || (changeBallColorBool && birdFlyList.isEmpty())) {
				sb.draw(transparent, 0, 0, 480, 800);
			}
			// During the brush choice, the chosen ball is drawn above the dark overlay at 60 px
			// with its inner sprite at 40 px, and the four colour buttons below it. Every branch
			// of the inner-sprite chain draws the same thing, so the inner sprite shows whenever
			// at least one colour has a target.
			if (changeBallColorBool) {
				sb.draw(ballCreatesList.get(index_whereChange).sprite,
						ballCreatesList.get(index_whereChange).body.getPosition().x
								* 100
								- ballCreatesList.get(index_whereChange).sprite
										.getWidth() / 2,
						ballCreatesList.get(index_whereChange).body.getPosition().y
								* 100
								- ballCreatesList.get(index_whereChange).sprite
										.getWidth() / 2,
						ballCreatesList.get(index_whereChange).sprite
								.getWidth() / 2,
						ballCreatesList.get(index_whereChange).sprite
								.getWidth() / 2, 60, 60, 1, 1,
						((ballCreatesList.get(index_whereChange).body
								.getAngle() * (MathUtils.radiansToDegrees))));

				// inner circle
				if (!bird_notDraw_red) {
					sb.draw(ballCreatesList.get(index_whereChange).sprite1,
							ballCreatesList.get(index_whereChange).body.getPosition().x
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).body.getPosition().y
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2, 40, 40, 1, 1,
							((ballCreatesList.get(index_whereChange).body
									.getAngle() * (MathUtils.radiansToDegrees))));
				} else if (!bird_notDraw_blue) {
					sb.draw(ballCreatesList.get(index_whereChange).sprite1,
							ballCreatesList.get(index_whereChange).body.getPosition().x
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).body.getPosition().y
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2, 40, 40, 1, 1,
							((ballCreatesList.get(index_whereChange).body
									.getAngle() * (MathUtils.radiansToDegrees))));
				} else if (!bird_notDraw_green) {
					sb.draw(ballCreatesList.get(index_whereChange).sprite1,
							ballCreatesList.get(index_whereChange).body.getPosition().x
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).body.getPosition().y
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2, 40, 40, 1, 1,
							((ballCreatesList.get(index_whereChange).body
									.getAngle() * (MathUtils.radiansToDegrees))));
				} else if (!bird_notDraw_yellow) {
					sb.draw(ballCreatesList.get(index_whereChange).sprite1,
							ballCreatesList.get(index_whereChange).body.getPosition().x
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).body.getPosition().y
									* 100
									- ballCreatesList.get(index_whereChange).sprite1
											.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2,
							ballCreatesList.get(index_whereChange).sprite1
									.getWidth() / 2, 40, 40, 1, 1,
							((ballCreatesList.get(index_whereChange).body
									.getAngle() * (MathUtils.radiansToDegrees))));
				}
				colourButton[0].render(sb, 130, 160);
				colourButton[1].render(sb, 200, 160);
				colourButton[2].render(sb, 270, 160);
				colourButton[3].render(sb, 340, 160);
			}
			sb.end();

			// Only released coins are drawn. movetoPosIndex grows by one every 7 frames.
			if (moveToPosList.size() > 0) {
				for (int i = 0; i < movetoPosIndex; i++) {
					moveToPosList.get(i).draw(sb, cam, 35, 35);
				}

			}

			if (moveToPosPowerList.size() > 0) {
				moveToPosPowerList.get(0).draw(sb, cam, 60, 60);
			}

			if (moveToPosPinAni.size() > 0) {
				moveToPosPinAni.get(0).draw(sb, cam, 60, 60);
			}

			// This runs once per completion, guarded by coin_genControl. Each move left spawns one
			// flying coin; for example, 3 moves left queue 3 coins. With no moves left, every ball
			// is marked matched and every power (power balls too, as when the last coin lands)
			// marked for deletion instead.
			if (islevelComplite && numberOf_move >= 0 && !coin_genControl) {
				remaining_move = numberOf_move;
				if (numberOf_move > 0) {
					for (int i = 0; i < numberOf_move; i++) {
						moveToPosList.add(new MoveToPosition(310, 730, 70, 80,
								200, coins));
					}
				} else {
					coin_added = true;
					for (int j = 0; j < ballCreatesList.size(); j++) {
						ballCreatesList.get(j).bool_Match = true;
						ballCreatesList.get(j).isDelete = ballCreatesList.get(j).powerType != 0;
					}
					for (int j = 0; j < powerImageDrawList.size(); j++) {
						powerImageDrawList.get(j).isDelete = true;
					}
				}
				coin_genControl = true;
			}

			// The level counts as done only when every coin has landed, every ball and power is
			// gone and no ball or power effect is still playing. Then the score is set, the popup
			// slides in, and if this was the newest level the next one opens; level progress and
			// coins are saved.
			if (islevelComplite && coin_added && numberOf_move == 0
					&& moveToPosList.size() == 0 && ballCreatesList.size() == 0
					&& powerImageDrawList.size() == 0
					&& effectBall_delet.size == 0 && effectPower_delet.size == 0) {
				LevelComplete = true;
				calculate_score();
				islevelComplite = false;
				tweenManager(60, 900, 60, 210, 0.9f);
				if (!Menu.touch_soundBool) {
					MyGdxGame.res.getSound("level_complete").play();
				}
				if (LevelPage.level == LevelPage.gameLevel
						&& LevelPage.gameLevel < 130) {
					LevelPage.gameLevel++;
				}
				Menu.save_LevelNumber();
				Menu.saveState_saveCoin();
			}

			// The pause button only works during normal play, not during popups, the brush choice
			// or dialogs.
			if (buttons[3].isClicked() && !islevelComplite && !LevelFail
					&& !changeBallColorBool && !onPause && !LevelComplete
					&& !moveLeft_touch_control && !outofMove) {
				tweenManager(60, 900, 60, 210, 0.3f);
				onPause = true;
				backPress_click = true;
			}
			// A back press during play opens the pause popup once no tween is running. backPress
			// is cleared either way.
			if (backPress && !backPress_click && !LevelComplete && !LevelFail
					&& !moveLeft_touch_control && !outofMove) {
				if (manager.getRunningTweensCount() == 0 && !help_drawSaddow) {
					onPause = true;
					tweenManager(60, 900, 60, 210, 0.3f);
					backPress = false;
					backPress_click = true;
				}
				backPress = false;
			}

			// A back press while paused slides the popup out. The check below then closes the
			// pause.
			if (backPress && backPress_click
					&& manager.getRunningTweensCount() == 0) {
				tweenManager_forTouch(particle1.getX(), particle1.getY(), 60,
						-500, 0.7f, 0.05f);
				backPress = false;
				backPress_again_onPause = true;
				backPress_click = false;
			}
			if (backPress_again_onPause
					&& manager.getRunningTweensCount() == 0) {
				onPause = false;
				backPress_click = false;
				backPress_again_onPause = false;
			}
			if (!LevelComplete && !LevelFail && !onPause) {
				power_onCoins(batch);

			}
			check_levelComplete();

			// After 50 frames at zero moves, with no completion underway, the out-of-moves dialog
			// opens. The delay lets the last move's balls settle and a completion register first.
			if (numberOf_move == 0 && !islevelComplite && !LevelComplete
					&& !onPause && !LevelFail && !outofMove
					&& !ball_gen_control_comptLevel) {

				counter_outOfMove++;
				if (counter_outOfMove >= 50 && !islevelComplite
						&& !LevelComplete && !onPause && !LevelFail
						&& !outofMove && !ball_gen_control_comptLevel) {
					counter_outOfMove = 0;
					outofMove = true;
					Menu.saveState_saveCoin();
					tweenManager(55, 900, 55, 210, .1f);
					if (!Menu.touch_soundBool) {
						MyGdxGame.res.getSound("level_failed").play();
					}
				}
			}

			if (LevelPage.level == 1 && LevelPage.gameLevel == 1
					&& !LevelComplete && !LevelFail && !onPause
					&& !islevelComplite) {
				help_Draw();
			}
			sb.begin();
			// Pooled effects are freed back to their pools once complete, so they can be obtained
			// again.
			for (int i = 0; i < Iceeffects.size; i++) {
				Iceeffects.get(i).draw(sb, Gdx.graphics.getDeltaTime());
				if (Iceeffects.get(i).isComplete()) {
					Iceeffects.get(i).free();
					Iceeffects.removeIndex(i);
				}
			}

			for (int i = 0; i < effectsList.size(); i++) {
				effectsList.get(i).draw(sb);
				effectsList.get(i).update(Gdx.graphics.getDeltaTime());
				if (effectsList.get(i).isComplete()) {
					effectsList.get(i).dispose();
					effectsList.remove(i);
				}
			}

			for (int i = 0; i < effectPower_delet.size; i++) {
				effectPower_delet.get(i).draw(sb);
				effectPower_delet.get(i).update(Gdx.graphics.getDeltaTime());
				if (effectPower_delet.get(i).isComplete()) {
					effectPower_delet.get(i).dispose();
					effectPower_delet.removeIndex(i);
				}
			}

			if (!moveBodyNoMatch && !islevelComplite && !LevelComplete
					&& !LevelFail && !onPause) {
				hintDraw(sb);
			}
			levelComplete_levelFaild_onPause(sb);
			for (int i = 0; i < effectBall_delet.size; i++) {
				effectBall_delet.get(i).draw(sb, Gdx.graphics.getDeltaTime());
				if (effectBall_delet.get(i).isComplete()) {
					effectBall_delet.get(i).free();
					effectBall_delet.removeIndex(i);
				}
			}

			// Each bee tween is drawn with ball 10's body, so the list must hold at least 11
			// balls.
			for (int i = 0; i < beeTweenList.size; i++) {
				beeTweenList.get(i).beeDraw(ballCreatesList.get(10).body, sb);

			}

			check_levelComplete();

			if (LevelPage.level > 1 && LevelPage.level < 16) {
				dialogBox_draw_moveLeft(sb);
			}

			// A bomb that reached zero fails the level, but only after every ball effect has
			// finished, so its explosion is seen.
			if (bombvalue_isZero && effectBall_delet.size == 0 && !LevelFail) {
				LevelFail = true;
				tweenManager(60, 900, 60, 210, 0.3f);
			}
			createMud_deleteBall();
			sb.end();

			if (helpList.size() > 0 && LevelPage.level == 1
					&& LevelPage.gameLevel == 1 && moveToPosition != null) {
				moveToPosition.draw(sb, cam, 60, 83);
			}
		}
	}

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
                if (beeCounter >= 300 && ballCreatesList.size() >= 30 && !ball_gen_control_comptLevel) {
                    // nextInt(30) gives an index from 0 to 29, so a hop waits for 30 balls, and
                    // none starts once the targets are met and the balls are being cleared.
                    beeNew_index = random.nextInt(30);

                    // The hop starts from the ball whose isbee flag is set, and that flag is
                    // cleared. Once that ball is gone (a chain or a power cleared it), the hop
                    // starts from the fixed point below again, or touches would stay blocked.
                    boolean beeOnBall = false;
                    for (int i = 0; i < ballCreatesList.size(); i++) {
                        beeOnBall = beeOnBall || ballCreatesList.get(i).isbee;
                    }
                    if (beeFirst_time && beeOnBall) {
                        for (int i = 0; i < ballCreatesList.size(); i++) {
                            if (ballCreatesList.get(i).isbee) {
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
                        beeTweenList.add(new BeeTween(240f,
                                100f,
                                0.7f,
                                bee,
                                ballCreatesList.get(beeNew_index).body.getPosition().x * 100.0F - bee.getWidth() / 2,
                                ballCreatesList.get(beeNew_index).body.getPosition().y * 100.0F - bee.getHeight() / 3));
                        beeFirst_time = true;
                        beeOld_index = beeNew_index;
                    }
                    // After a hop the bee waits for the next chain, which sets beeLevel again.
                    beeCounter=0;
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
                    // The bird starts at the piece's first body, 5 px right and 30 px down, and
                    // flies to target 0, the jelly target.
                    birdFlyList.add(new BirdFly(drawSoftBodyGroundsList.get(i).bodies[0].getPosition().x * 100.0F + 5,
                            drawSoftBodyGroundsList.get(i).bodies[0].getPosition().y * 100.0F - 30,
                            0.9f,
                            LevelPage.targetList.get(0).sprite,
                            LevelPage.targetList.get(0).pos_X - 5, LevelPage.targetList.get(0).pos_Y - 10));

                    if (drawSoftBodyGroundsList.get(i).bodies[0].getUserData().toString() == "blueBall") {
                        ParticleEffectPool.PooledEffect effect = EffectPool_ballBlue.obtain();
                        // The jelly break effect is drawn at twice its size, offset 18 px right
                        // and 18 px down from the first body, which is about the middle of the 36
                        // px piece.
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

                    // Joints are removed from all four bodies before any body is destroyed.
                    for (int j = 0; j < 4; j++) {
                        removeBodySafely(drawSoftBodyGroundsList.get(i).bodies[j]);
                    }

                    for (int j = 0; j < 4; j++) {
                        world.destroyBody(drawSoftBodyGroundsList.get(i).bodies[j]);
                    }
                    drawSoftBodyGroundsList.remove(i);
                    // Steps back so the entry that moved into slot i is checked too.
                    i--;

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
                    // Steps back so the mud body that moved into slot i is not skipped.
                    i--;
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
        if (mud_createLevel && mud_createDeletBall && !islevelComplite&&!LevelComplete&&!LevelFail&&!onPause &&!outofMove&& effectBall_delet.size == 0 && birdFlyList.isEmpty()) {
            boolean select_ball = false;

            // The ball is picked from the first 15 in the list. Bomb levels skip bombs and other
            // levels skip locked balls, and the list must hold at least 15 balls.
            if (bomb_createLevel) {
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
                float cratePos_X = ballCreatesList.get(index).body.getPosition().x;
                float cratePos_Y = ballCreatesList.get(index).body.getPosition().y;

                world.destroyBody(ballCreatesList.get(index).body);
                ballCreatesList.remove(index);
                // The mud takes the removed ball's place as a static body, so it stays where the
                // ball was.
                createMud(cratePos_X, cratePos_Y, BodyDef.BodyType.StaticBody, "mud", mud);
            }
            // Cleared whether or not a ball was found, so each chain that misses mud converts at
            // most one ball.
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
        // Runs on the checking thread once per second on lock levels.
        if (ballCreatesList.size() > 0) {
            lockUnlock_counter = 0;
            ArrayList<BallCreate> lockUnlocList = new ArrayList<BallCreate>();
            lockUnlocList.clear();

            for (int k = 0; k < ballCreatesList.size(); k++) {
                ballCreatesList.get(k).lock_checkMtach = false;
            }
            for (int j = 0; j < ballCreatesList.size(); j++) {
                //search balls
                lockUnlocList.clear();
                if (ballCreatesList.get(j).isStatic) {
                    lockUnlocList.add(ballCreatesList.get(j));
                    ballCreatesList.get(j).lock_checkMtach = true;
                }

                // lockUnlocList grows while it is scanned, so balls added on one pass are searched
                // for their own neighbours on the next.
                for (int k = 0; k < lockUnlocList.size(); k++) {
                    for (int m = 0; m < lockUnlocList.size(); m++) {
                        for (int c = 0; c < ballCreatesList.size(); c++) {
                            float ex = ballCreatesList.get(c).body.getPosition().x;
                            float sx = lockUnlocList.get(m).body.getPosition().x;
                            float ey = ballCreatesList.get(c).body.getPosition().y;
                            float sy = lockUnlocList.get(m).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (lockUnlocList.get(m).body.getUserData() == ballCreatesList.get(c).body.getUserData() && distance * 100.0F <= 61.0F) {
                                if (!ballCreatesList.get(c).lock_checkMtach) {
                                    lockUnlocList.add(ballCreatesList.get(c));
                                    ballCreatesList.get(c).lock_checkMtach = true;
                                }
                            }
                        }
                    }
                }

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
        if (!LevelFail && !LevelComplete && !islevelComplite && !onPause && birdFlyList.isEmpty() && effectBall_delet.size == 0 &&
                !moveLeft_Dialog && effectPower_delet.size == 0 && effectsList.size() == 0 && LevelPage.level <= 15 && numberOf_move == 5 && !outofMove) {
            // Shows once per level, when exactly 5 moves remain on levels up to 15 and nothing is
            // animating. Input is blocked until the dialog's tween ends.
            moveLeft_Dialog = true;
            moveLeft_touch_control = true;
            tween_control = 1;

            // Drops the dialog from y = 900 to y = 300 over 1 second, holds it for 1.5 seconds,
            // then yoyos it back up.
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
            manager.update(Gdx.graphics.getDeltaTime());
        }

        if (tween_control == 1) {
            if (manager.getRunningTweensCount() == 0) {
                tween_control = 0;
                moveLeft_touch_control = false;
            }
        }
    }
    public static int beeOld_index = 0;
    public Sprite bee;
    public Sprite mud;
    private ArrayList<BallCreate> bombList;
    public Sprite dialog_move;
    private Sprite particleInOut;
	public Sprite star, levelfailed, levelcomplete, pausedDialog, cross,
			bestScore, scoreText, coine_arert, outofmove, noMoreMatch,
			lets_play;
	private float star_X, star_Y;
	private boolean level_complete_animation;

	/**
	 * Draws the popup for the current end state. The complete popup has stars, score and buttons;
	 * the failed popup shows the targets with crosses on unmet ones; the out-of-moves popup moves
	 * its buttons with the tween. It also draws the timed banners and the pause popup.
	 */
	private void levelComplete_levelFaild_onPause(SpriteBatch sb) {

		if (LevelComplete && birdFlyList.isEmpty()) {

			sb.draw(levelcomplete, particle1.getX(), particle1.getY(), 360f,
					420f);

			buttons[4].render(sb, particle1.getX() + 100, particle1.getY() + 68);
			buttons[1].render(sb, particle1.getX() + 260, particle1.getY() + 68);

			if (!MyGdxGame.isIos) {

				facebook[0].render(sb, particle1.getX() + 100,
						particle1.getY() + 140);

				facebook[1].render(sb, particle1.getX() + 260,
						particle1.getY() + 140);

			}

			manager.update(Gdx.graphics.getDeltaTime());
			sb.draw(scoreText, 95 + particle1.getX(), 220 + particle1.getY(),
					90, 34);
			sb.draw(bestScore, 58 + particle1.getX(), 175 + particle1.getY(),
					152, 34);

			// The score for this run and the saved best for this level, both in black digits on
			// the popup.
			textdraw(sb, numberBlack, score, (int) particle1.getX() + 210,
					(int) particle1.getY() + 223, 28, 30);

			textdraw(sb, numberBlack, Menu.scoreSave[LevelPage.level - 1],
					(int) particle1.getX() + 240,
					(int) particle1.getY() + 178, 28, 30);

			// Stars grow from scale 0 by 0.025 per frame to full size in 40 frames. They start
			// once the popup's tween has ended.
			if (star_print_bool == true) {
				star_X += 0.025;
				star_Y += 0.025;

				if (star_X >= 1) {
					star_X = 1;
					star_Y = 1;

				}
				// Stars depend on moves left when the targets were met: 0 or 1 gives one star, 2
				// or 3 gives two, more gives three. The effect and sound play once, and the stored
				// count is only raised, since a value above the new one is kept.
				if (remaining_move == 1 || remaining_move == 0) {

					if (!level_complete_animation) {

						level_complete_animation = true;
						if (!Menu.touch_soundBool) {
							MyGdxGame.res.getSound("star_levelcomplete").play();
						}
						// Get a pre-initialized effect from the pool.
						ParticleEffectPool.PooledEffect effectBall1 = EffectPool_StarEffect
								.obtain();

						effectBall1.setPosition(particle1.getX() + 42.5f
								+ 38, particle1.getY() + 258 + 38);
						effectBall_delet.add(effectBall1);

						System.out.println("star");
						if (Menu.star[LevelPage.level - 1] <= 1) {
							Menu.star[LevelPage.level - 1] = 1;
							Menu.savestate();
							Menu.saveState_star(LevelPage.level - 1);

							Menu.saveState_saveCoin();

						}

					}

					sb.draw(star, 42.5f + particle1.getX(),
							258 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
				} else if (remaining_move == 2 || remaining_move == 3) {

					if (!level_complete_animation) {

						level_complete_animation = true;
						if (!Menu.touch_soundBool) {
							MyGdxGame.res.getSound("star_levelcomplete").play();

						}

						ParticleEffectPool.PooledEffect effectBall1 = EffectPool_StarEffect
								.obtain();
						effectBall1.setPosition(
								42.5f + particle1.getX() + 38,
								258 + particle1.getY() + 38);
						effectBall_delet.add(effectBall1);
						effectBall1 = EffectPool_StarEffect.obtain();
						effectBall1.setPosition(
								147.5f + particle1.getX() + 38,
								283 + particle1.getY() + 38);
						effectBall_delet.add(effectBall1);

						if (Menu.star[LevelPage.level - 1] <= 2) {
							Menu.star[LevelPage.level - 1] = 2;

							Menu.savestate();
							Menu.saveState_star(LevelPage.level - 1);

							Menu.saveState_saveCoin();
						}
					}

					sb.draw(star, 42.5f + particle1.getX(),
							258 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
					sb.draw(star, 147.5f + particle1.getX(),
							283 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
				} else if (remaining_move > 3) {
					if (!level_complete_animation) {
						level_complete_animation = true;
						if (!Menu.touch_soundBool) {
							MyGdxGame.res.getSound("star_levelcomplete").play();

						}
						ParticleEffectPool.PooledEffect effectBall1 = EffectPool_StarEffect
								.obtain();
						effectBall1.setPosition(
								42.5f + particle1.getX() + 38,
								258 + particle1.getY() + 38);
						effectBall_delet.add(effectBall1);

						effectBall1 = EffectPool_StarEffect.obtain();
						effectBall1.setPosition(
								147.5f + particle1.getX() + 38,
								283 + particle1.getY() + 38);
						effectBall_delet.add(effectBall1);

						effectBall1 = EffectPool_StarEffect.obtain();
						effectBall1.setPosition(
								254 + particle1.getX() + 38,
								262 + particle1.getY() + 38);
						effectBall_delet.add(effectBall1);

						if (Menu.star[LevelPage.level - 1] <= 3) {
							Menu.star[LevelPage.level - 1] = 3;
							Menu.savestate();

							Menu.saveState_star(LevelPage.level - 1);
							Menu.saveState_saveCoin();
						}
					}

					sb.draw(star, 42.5f + particle1.getX(),
							258 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
					sb.draw(star, 147.5f + particle1.getX(),
							283 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
					sb.draw(star, 254 + particle1.getX(),
							262 + particle1.getY(), 36, 36, 72, 72, star_X,
							star_Y, 0);
				}
			}

			// star_print_bool turns on after the slide-in finishes, so the stars do not appear
			// mid-slide.
			if (manager.getRunningTweensCount() == 0) {
				star_print_bool = true;
			}

			if (isFacebookShare) {
				sb.draw(MyGdxGame.res.getTexture("facebookShareAlert"), 240
						- MyGdxGame.res.getTexture("facebookShareAlert")
								.getWidth() / 2, 400
						- MyGdxGame.res.getTexture("facebookShareAlert")
								.getHeight() / 2);
				if (!MyGdxGame.isIos) {
					crossFbButton.render1(sb, 425, 710);
				}
				if (MyGdxGame.isIos) {

				}

			}
			// The post-success image stays for 99 frames after postSuccessCounter is set to 1.
			if (postSuccessCounter >= 1 && postSuccessCounter < 100) {
				sb.draw(MyGdxGame.res.getTexture("post_success"),
						240 - MyGdxGame.res.getTexture("post_success")
								.getWidth() / 2, 100);
				postSuccessCounter++;
				if (postSuccessCounter == 100) {
					postSuccessCounter = 0;
				}
			}

		} else if (LevelFail && birdFlyList.isEmpty()) {

			sb.draw(levelfailed, particle1.getX(), particle1.getY(), 360f, 420f);

			buttons[2].render(sb, particle1.getX() + 100, particle1.getY() + 80);
			buttons[5].render(sb, particle1.getX() + 260, particle1.getY() + 80);
			manager.update(Gdx.graphics.getDeltaTime());

			for (int i = 0; i < LevelPage.targetList.size(); i++) {

				Sprite sprite = LevelPage.targetList.get(i).sprite;
				// Same layout as the goal popup, but 23 px lower, so the crosses sit over the
				// icons.
				float x_value = (i * 5) + (LevelPage.targetList.get(i).pos_X + 127);
				float y_value = LevelPage.targetList.get(i).pos_Y - 590;
				sb.draw(sprite, x_value, particle1.getY() + y_value, 50, 50);

				textdraw(sb, Play.numberBlack,
						LevelPage.targetList.get(i).total_target,
						(int) LevelPage.targetList.get(i).pos_X + 138 + i * 6,
						(int) LevelPage.targetList.get(i).pos_Y - 620
								+ (int) particle1.getY(), 23, 23);

				if (LevelPage.targetList.get(i).target_achieved == false) {
					sb.draw(cross, (i * 5) + (LevelPage.targetList.get(i).pos_X
							+ 140),
							LevelPage.targetList.get(i).pos_Y - 590
									+ particle1.getY(), 25, 25);

				}

			}

		} else if (Play.outofMove && birdFlyList.isEmpty()) {

			sb.draw(outofmove, particle1.getX(), particle1.getY(), 371, 342);
			// The out-of-moves buttons move with the popup, so their hit areas follow the tween.
			outOfMoveButton[0].updatePosition(particle1.getX() + 180,
					particle1.getY() + 215);
			outOfMoveButton[1].updatePosition(particle1.getX() + 180,
					particle1.getY() + 110);
			manager.update(Gdx.graphics.getDeltaTime());

			if (coine_notEnough) {
				sb.draw(coine_arert, particleInOut.getX(),
						particleInOut.getY(), 449, 139);
				manager.update(Gdx.graphics.getDeltaTime());
			}

		} else if (noMoreMatchText_bool) {
			// The no-match banner stays until its yoyo tween ends.
			sb.draw(noMoreMatch, particleInOut.getX(), particleInOut.getY(), 350,
					55);
			manager.update(Gdx.graphics.getDeltaTime());
			if (manager.getRunningTweensCount() == 0) {
				noMoreMatchText_bool = false;
			}
		}

		if (lets_playBool) {
			sb.draw(lets_play, particleInOut.getX(), particleInOut.getY(),
					275 / 1, 83 / 1);
			manager.update(Gdx.graphics.getDeltaTime());
			if (manager.getRunningTweensCount() == 0) {
				lets_playBool = false;
			}
		}

		if (onPause) {
			sb.draw(pausedDialog, particle1.getX() + 15, particle1.getY(), 345,
					350);

			buttons[4].render(sb, particle1.getX() + 110, particle1.getY() + 100);
			buttons[0].render(sb, particle1.getX() + 260, particle1.getY() + 100);
			manager.update(Gdx.graphics.getDeltaTime());
		}

	}
    Rectangle rect_humer;
    Rectangle rect_bomb;
    Rectangle rect_brush;
    public Sprite blueSprite;
    public Sprite greenSprite;
    public Sprite yellowSprite;


    /** checks whether the level is complete **/
    private void check_levelComplete() {
        boolean check_levelComplete = false;
        boolean check_forBallGen = false;
        if (progressBar_isReached == false) {

            for (int i = 0; i < LevelPage.targetList.size(); i++) {
                if (LevelPage.targetList.get(i).target_achieved != true) {
                    check_levelComplete = true;
                } else if (!birdFlyList.isEmpty()) {
                    check_levelComplete = true;
                }
            }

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

        // Glows under the ball the dragged power would hit, tested 30 px above the finger, the
        // same point the release uses.
        if (bomb_drageBool || humer_drageBool || brush_drageBool) {

            for (int i = 0; i < ballCreatesList.size(); i++) {
                circle.set(ballCreatesList.get(i).body.getPosition().x * 100, ballCreatesList.get(i).body.getPosition().y * 100, 30f);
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
        if (LevelPage.level > 1 && LevelComplete == false && LevelFail == false && onPause == false && changeBallColorBool == false && islevelComplite == false) {
            if (LevelComplete == false && LevelFail == false && onPause == false && changeBallColorBool == false && islevelComplite == false) {
                if (matchCounter < 800) {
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
                    if (hiLightList.size() < 3) {
                        for (int k = 0; k < ballCreatesList.size(); k++) {
                            ballCreatesList.get(k).isMatchHighlight = false;
                        }


                        hiLightList.clear();
                        // Restarts the group from ball i each time and grows it with same-colour
                        // balls within 61 px. The outer loop stops at the first group of three or
                        // more.
                        hiLightList.add(new HighLightMatchBall(ballCreatesList.get(i).body));
                        ballCreatesList.get(i).isMatchHighlight = true;
                        for (int j = 0; j < hiLightList.size(); j++) {
                            for (int k = 0; k < hiLightList.size(); k++) {
                                for (int l = 0; l < ballCreatesList.size(); l++) {
                                    float ex = ballCreatesList.get(l).body.getPosition().x, sx = hiLightList.get(k).body.getPosition().x;
                                    float ey = ballCreatesList.get(l).body.getPosition().y, sy = hiLightList.get(k).body.getPosition().y;

                                    float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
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
        // Alpha runs from 1 down to 0 in 100 frames, then back up to 1, and repeats while hints
        // show.
        if (fadein == false) {
            fadeTimeAlpha -= 0.01;
            if (fadeTimeAlpha <= 0) {
                fadeTimeAlpha = 0;
                fadein = true;
            }

        } else if (fadein == true) {
            fadeTimeAlpha += 0.01;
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
        // Runs the first-level tutorial: a finger shows a three-ball match, then each bottom power
        // in turn is shown moving to ball 20. Each stage waits until birds and effects are done.
        if (help_controlBool) {
            help_counter++;

            // After the first chain, once everything settles, the bomb step is armed.
            if (help_ball == false && help_humer_bottom == false && help_brush_bottom == false &&
                    help_bomb_bottom == false && help_drawSaddow == false && birdFlyList.isEmpty() && effectsList.size() == 0 &&
                    effectBall_delet.size == 0 && help_powerRun == 1) {
                help_bomb_bottom = true;
            }

            // After 200 frames with the current step's button armed, the power icon and finger go
            // from the button to ball 20. That ball is marked help_bool, so the release code
            // accepts the power only there, and the list must hold at least 21 balls.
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
                help_counter = 200;
                if (help_powerRun == 1) {
                    moveToPosPowerList.add(new MoveToPosition(233, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, bomb));
                    moveToPosPowerList.add(new MoveToPosition(248, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                } else if (help_powerRun == 2) {
                    moveToPosPowerList.add(new MoveToPosition(300, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, brush));
                    moveToPosPowerList.add(new MoveToPosition(315, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                } else if (help_powerRun == 3) {
                    moveToPosPowerList.add(new MoveToPosition(367, 70, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2, ballCreatesList.get(20).body.getPosition().y * 100 - bomb.getHeight() / 2, 100, humer));
                    moveToPosPowerList.add(new MoveToPosition(382, 40, ballCreatesList.get(20).body.getPosition().x * 100 - bomb.getWidth() / 2 + 15, ballCreatesList.get(20).body.getPosition().y * 100 - 30 - bomb.getHeight() / 2, 100, fingure));
                }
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

            // After 350 frames it finds the first ball with two touching same-colour neighbours
            // within 61 px. The finger then starts on those three; if none is found, the flags are
            // cleared and the next ball is tried.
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
                                        float ex = ballCreatesList.get(l).body.getPosition().x, sx = helpList.get(k).body.getPosition().x;
                                        float ey = ballCreatesList.get(l).body.getPosition().y, sy = helpList.get(k).body.getPosition().y;

                                        float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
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
                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            ballCreatesList.get(j).help_bool = false;
                        }
                        helpList.clear();
                    }
                }
            }
            if (!help_power_bomb && !help_power_power && !help_power_rambo) {
                help_power = false;
            }
            if (help_counter >= 200 && help_power && effectBall_delet.size == 0 && effectPower_delet.size == 0 && birdFlyList.isEmpty() && effectsList.size() == 0) {

                help_counter = 200;
            }

            /** to draw the match of the three bird on first level  */
            if (LevelPage.level == 1 && helpList.size() >= 3) {
                // counter_help runs from 0 to 35 in steps of 0.5 and wraps, a 70 frame cycle.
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

            // The tutorial ball and the current power button are drawn again on top of the dark
            // overlay, so they stand out.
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
            // Dragged power icons are drawn last, so they stay above the overlay. The icon's left
            // edge is 30 px left of the finger and its bottom edge is at the finger.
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

    /** method to start dragging a power when its button is touched **/
    private void power_onCoins(SpriteBatch sb) {

        // A touch that lands on a power button starts a drag when there are enough coins (30, 10,
        // 20) and no tutorial, dialog or brush choice blocks it. A fresh highlight effect is
        // loaded for each drag.
        if (!changeBallColorBool) {
            if (rect_bomb.contains(MyInput.Down_x, 800 - MyInput.Down_y) && Menu.number_ofCoin >= 30
                    && bomb_drageBool == false) {

                if (help_bomb_bottom == true && touchControl_poweBottom_help == true && moveLeft_touch_control == false && Play.outofMove == false) {
                    bomb_drageBool = true;
                    power_onCoin = 1;
                    effect = new ParticleEffect();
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
        // The chosen colour replaces the ball's tag and outer sprite. The inner fruit is swapped
        // only on ordinary levels, so marked and diamond balls keep their inner sprite. On the
        // first level this moves the tutorial on to the hammer.
        if (changeBallColorBool) {

            if (colourButton[0].isClicked()) {

                ballCreatesList.get(index_whereChange).body.setUserData("redBall");
                ballCreatesList.get(index_whereChange).sprite = redSprite;

                if (ballNew_createLevel == false && diamond_CreatLevel == false) {
                    ballCreatesList.get(index_whereChange).sprite1 = red_fruit;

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
    public Sprite bombgreen, bombred, bombblue, bombyellow;
    public Sprite powergreen, powerred, powerblue, poweryellow;
    public Sprite ramboblue, rambogreen, rambored, ramboyellow;
    private boolean bombIn_range_Ofpower, bool_checkVelocity;

    /**
     * Sets off power objects marked inRang. Line tags sweep a row and a column through circle's
     * centre, and bomb tags hit everything within 150 px. The other delete passes then run at
     * once, so the result shows in the same frame.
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
                        circlesList.clear();
                        HashSet<Object> iceHit = new HashSet<Object>();
                        float point_x = 30, point_y = circle.y;
                        for (int j = 0; j < 8; j++) {
                            Circle e = new Circle(point_x, point_y, 30);
                            circlesList.add(e);
                            point_x += 60;
                        }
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
                        // flagged once; ice is hit at most once (iceHit).
                        for (int j = 0; j < circlesList.size(); j++) {
                            for (int j2 = 0; j2 < ballCreatesList.size(); j2++) {
                                float ex = ballCreatesList.get(j2).body.getPosition().x * 100;
                                float sx = circlesList.get(j).x;
                                float ey = ballCreatesList.get(j2).body.getPosition().y * 100;
                                float sy = circlesList.get(j).y;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                // Unlike the tap sweep, every ball in range here is matched, power
                                // balls included, rather than set to delete.
                                if (distance <= 50) {
                                    ballCreatesList.get(j2).bool_Match = true;
                                    powerImageDrawList.get(i).isDelete = true;
                                    bombIn_range_Ofpower = true;
                                }
                            }
                            for (int j2 = 0; j2 < stoneCreateDeletesList.size(); j2++) {
                                float ex = circlesList.get(j).x;
                                float sx = stoneCreateDeletesList.get(j2).body.getPosition().x * 100;
                                float ey = circlesList.get(j).y;
                                float sy = stoneCreateDeletesList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                if (distance <= 50) {
                                    stoneCreateDeletesList.get(j2).isTouched = true;
                                }
                            }
                            for (int j2 = 0; j2 < iceDynamicBodyList.size(); j2++) {
                                float ex = circlesList.get(j).x;
                                float sx = iceDynamicBodyList.get(j2).body.getPosition().x * 100;
                                float ey = circlesList.get(j).y;
                                float sy = iceDynamicBodyList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                if (distance <= 50 && iceHit.add(iceDynamicBodyList.get(j2))) {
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
                                float ex = circlesList.get(j).x;
                                float sx = iceStaticList.get(j2).body.getPosition().x * 100;
                                float ey = circlesList.get(j).y;
                                float sy = iceStaticList.get(j2).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                if (distance <= 50 && iceHit.add(iceStaticList.get(j2))) {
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
                                float ex = circlesList.get(j).x;
                                float sx = mudList.get(k).body.getPosition().x * 100;
                                float ey = circlesList.get(j).y;
                                float sy = mudList.get(k).body.getPosition().y * 100;
                                float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                if (distance <= 50) {
                                    mudList.get(k).isDelete = true;
                                }
                            }
                            if (jellyBodyLevel) {
                                for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                    for (int j2 = 0; j2 < 4; j2++) {
                                        float ex = circlesList.get(j).x;
                                        float sx = drawSoftBodyGroundsList.get(k).bodies[j2].getPosition().x * 100;
                                        float ey = circlesList.get(j).y;
                                        float sy = drawSoftBodyGroundsList.get(k).bodies[j2].getPosition().y * 100;
                                        float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                        if (distance <= 50) {
                                            drawSoftBodyGroundsList.get(k).isDelete = true;
                                        }
                                    }
                                }
                            }
                        }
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

                        for (int j = 0; j < ballCreatesList.size(); j++) {
                            float ex = powerImageDrawList.get(i).body.getPosition().x;
                            float sx = ballCreatesList.get(j).body.getPosition().x;
                            float ey = powerImageDrawList.get(i).body.getPosition().y;
                            float sy = ballCreatesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (distance * 100 <= 150) {
                                ballCreatesList.get(j).bool_Match = true;
                                powerImageDrawList.get(i).isDelete = true;
                            }
                        }
                        for (int j = 0; j < stoneCreateDeletesList.size(); j++) {
                            float ex = powerImageDrawList.get(i).body.getPosition().x;
                            float sx = stoneCreateDeletesList.get(j).body.getPosition().x;
                            float ey = powerImageDrawList.get(i).body.getPosition().y;
                            float sy = stoneCreateDeletesList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (distance * 100 <= 150) {
                                stoneCreateDeletesList.get(j).isTouched = true;
                                powerImageDrawList.get(i).isDelete = true;
                            }
                        }
                        for (int j = 0; j < iceDynamicBodyList.size(); j++) {
                            float ex = powerImageDrawList.get(i).body.getPosition().x;
                            float sx = iceDynamicBodyList.get(j).body.getPosition().x;
                            float ey = powerImageDrawList.get(i).body.getPosition().y;
                            float sy = iceDynamicBodyList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (distance * 100 <= 150) {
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
                            float ex = powerImageDrawList.get(i).body.getPosition().x;
                            float sx = iceStaticList.get(j).body.getPosition().x;
                            float ey = powerImageDrawList.get(i).body.getPosition().y;
                            float sy = iceStaticList.get(j).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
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
                            float ex = powerImageDrawList.get(i).body.getPosition().x;
                            float sx = mudList.get(k).body.getPosition().x;
                            float ey = powerImageDrawList.get(i).body.getPosition().y;
                            float sy = mudList.get(k).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                            if (distance * 100 <= 150) {
                                mudList.get(k).isDelete = true;
                            }
                        }
                        if (jellyBodyLevel) {
                            for (int k = 0; k < drawSoftBodyGroundsList.size(); k++) {
                                for (int j = 0; j < 4; j++) {
                                    float ex = powerImageDrawList.get(i).body.getPosition().x;
                                    float sx = drawSoftBodyGroundsList.get(k).bodies[j].getPosition().x;
                                    float ey = powerImageDrawList.get(i).body.getPosition().y;
                                    float sy = drawSoftBodyGroundsList.get(k).bodies[j].getPosition().y;
                                    float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
                                    if (distance * 100 <= 150) {
                                        drawSoftBodyGroundsList.get(k).isDelete = true;
                                        break;
                                    }
                                }
                            }
                        }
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
     * Turns the colour and power number into a power ball at the last chain ball. Power number 1
     * gives powerType 2 (line), 2 gives powerType 1 (bomb) and 3 gives powerType 3 (rambo), each
     * with its own looping effect.
     */
    private void power_whichBody_Create() {
        switch (power_colour) {
            case 1:
                switch (power_number) {
                    case 1:
                        effect = new ParticleEffect();
                        effect.load(Gdx.files.internal("particles/horiVerAnim.p"), Gdx.files.internal("particles/"));
                        effect.start();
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
     * Creates a dynamic circle body at (posX, posY) in world units, tags it with the given
     * string and adds it to ballCreatesList as a BallCreate of powerType. It also resets the
     * pending power selection and poweer_countDeleteBall to 0.
     */
    private void power_Body_Create(float posX, float posY, Sprite sprite, String string, ParticleEffect paEffect, int powerType) {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        CircleShape scshape_circle = new CircleShape();
        MassData mass = new MassData();
        // make body for fruits

        bdef.position.set(posX, posY);
        bdef.type = BodyDef.BodyType.DynamicBody;
        Body body = world.createBody(bdef);
        body.setUserData(string);

        CircleShape cshape = new CircleShape();
        // Same 28 px radius as an ordinary ball, so power balls pack the same way.
        cshape.setRadius(28 * 0.01f);
        fDef_circle.friction = 0.0f;
        fDef_circle.density = 0.1f;
        fDef_circle.restitution = 0.2f;
        fDef_circle.shape = cshape;

        body.createFixture(fDef_circle);
        cshape.dispose();
        scshape_circle.dispose();

        MassData massData = body.getMassData();
        massData.mass = 0.001f;
        body.setMassData(massData);

        ballCreatesList.add(new BallCreate(body, sprite, paEffect, powerType));
        power_number = 0;
        power_colour = 0;
        poweer_countDeleteBall = 0;

    }

    public static Vector2 vertex2DMake(float inX, float inY) {
        return new Vector2(inX, inY);
    }

    /**
     * On levels 1 and 2 it returns true only when every ball has zero linear velocity. On other
     * levels it returns the value stored by an earlier call.
     */
    public boolean checkVelocity() {
        if (LevelPage.level == 1 || LevelPage.level == 2) {
            int countr_checkVelocity = 0;
            bool_checkVelocity = false;
            for (int i = 0; i < ballCreatesList.size(); i++) {
                if (ballCreatesList.get(i).body.getLinearVelocity().x == 0 && ballCreatesList.get(i).body.getLinearVelocity().y == 0) {
                    countr_checkVelocity++;
                    // The flag ends true only when the count reaches the list size. With an empty
                    // list or no resting ball it stays false.
                    if (countr_checkVelocity == ballCreatesList.size())
                        bool_checkVelocity = true;
                    else
                        bool_checkVelocity = false;
                }
            }

        }
        return bool_checkVelocity;
    }

	public Sprite stonedelete, ice, lock_ball, unLock_Ball;
	private int total_initilBall;
	/**
	 * Set when the last ball of a spawn has been created. It arms the periodic no-match check,
	 * which clears it when a shuffle starts.
	 */
	private boolean isMatch;

	// After a while without a move, looks for three touching balls of one colour; if none exist
	// and no power ball is present, the balls are moved and the "no more match" text is shown.
	private void check_AllBall_IsMatching_Or_Not() {

		// Counts frames only during normal play.
		if (!LevelComplete & !LevelFail & !onPause & !changeBallColorBool & !islevelComplite & !outofMove) {
			counter_checkAllBallSet++;

		}
		// Runs once the counter hits exactly 500 after a full spawn. From each ball it grows a
		// same-colour group within 70 px, and stops once any group reaches three.
		if (isMatch & counter_checkAllBallSet == 500) {
			boolean power_bomb_Both_inList = false;
			ArrayList<BallCreate> listOfAnyMatchingFound = new ArrayList<BallCreate>();
			ballCheckMatchList.clear();
			for (int n = 0; n < ballCreatesList.size(); n++) {
				if (ballCheckMatchList.size() >= 3) {
					break;
				}
				ballCheckMatchList.clear();
				ballCheckMatchList.add(ballCreatesList.get(n));
				ballCreatesList.get(n).bool_checkMatching = true;
				for (int j = 0; j < ballCheckMatchList.size(); j++) {
					if (ballCheckMatchList.size() >= 3) {
						break;
					}
					for (int k = 0; k < ballCheckMatchList.size(); k++) {
						if (ballCheckMatchList.size() >= 3) {
							break;
						}

						for (int l = 0; l < ballCreatesList.size(); l++) {

							float ex, sx, distance, sy, ey;
							ex = ballCreatesList.get(l).body.getPosition().x;
							sx = ballCheckMatchList.get(k).body.getPosition().x;
							ey = ballCreatesList.get(l).body.getPosition().y;
							sy = ballCheckMatchList.get(k).body.getPosition().y;
							distance = (float) Math.sqrt(((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy)));
							if (ballCheckMatchList.get(k).body.getUserData() == ballCreatesList.get(l).body
								.getUserData()) {
								if (100f * distance <= 70) {
									if (ballCreatesList.get(l).bool_checkMatching) {

									} else {
										ballCheckMatchList.add(ballCreatesList.get(l));
										ballCreatesList.get(l).bool_checkMatching = true;
										if (ballCheckMatchList.size() >= 3) {

											break;
										}
									}
								}
							}

						}
					}

				}

			}

			for (int i = 0; i < ballCreatesList.size(); i++) {
				// A power ball of type 1 or 2 on the field counts as a possible move, so no
				// shuffle happens then.
				if (ballCreatesList.get(i).powerType == 1 || ballCreatesList.get(i).powerType == 2) {
					power_bomb_Both_inList = true;
				}
			}
			// No group of three and no such power: every ball is lifted toward (2.5, 6) and the
			// banner shows. isBallReached then carries out the rest of the shuffle.
			if (ballCheckMatchList.size() < 3 & !power_bomb_Both_inList) {

				isMatch = false;
				counter_checkAllBallSet = 0;

				for (int j = 0; j < ballCreatesList.size(); j++) {

					ballCreatesList.get(j).body.setActive(true);

					noMoreMatchList.add(new MoveToPosition(ballCreatesList.get(j).body.getPosition().x,
						ballCreatesList.get(j).body.getPosition().y, 2.5f, 6f, 500, redSprite));
				}
				noMoreMatchText_bool = true;
				tweenNoMoreMatch(65f, 900f, 65f, 400f, 0f, 1f, 1.5f);
				moveBodyNoMatch = true;
			} else {
				counter_checkAllBallSet = 0;
			}

			for (int i = 0; i < ballCreatesList.size(); i++) {
				ballCreatesList.get(i).bool_checkMatching = false;
			}
		}
	}

	/**
	 * Spawns one ball per call, every 5 frames, while balls are owed and targets remain. Each ball
	 * starts at a random x of 60 to 419 px and y of 850 to 1199 px, above the screen. Balls are
	 * 0.28 radius circles with mass 0.001, no friction and restitution 0.3.
	 */
	private void creatBallInitial() {

		if (totalno_OfBall <= 0 | ball_gen_control_comptLevel) {

		} else {
			BodyDef bdef = new BodyDef();
			FixtureDef fDef_circle = new FixtureDef();
			MassData massData = new MassData();
			CircleShape cshape;

			cshape = new CircleShape();

			int colourChoose;
			// Picks from eight kinds on "new" levels, two on the first level and four otherwise.
			// In the ordinary switch the order is 0 red, 1 green, 2 blue, 3 yellow, and 4 to 7 are
			// the marked *_2 versions.
			if (ballNew_createLevel) {
				colourChoose = random.nextInt(8);
			} else {
				if (LevelPage.level == 1) {
					colourChoose = random.nextInt(2);
				} else
					colourChoose = random.nextInt(4);

			}

			int rand = random.nextInt(360) + 60;
			int rand_y = random.nextInt(350) + 850;

			// On diamond levels a pick of 3 makes a diamond: it is tagged yellowBall but drawn
			// with the star sprites.
			if (diamond_CreatLevel) {
				switch (colourChoose) {
				case 0: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("redBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("redBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					redBody = body;

					ballCreatesList.add(new BallCreate(redBody, redSprite, red_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 1: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("blueBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("blueBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					blueBody = body;

					ballCreatesList.add(new BallCreate(blueBody, blueSprite, blue_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 2: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("greenBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					greenBody = body;

					ballCreatesList.add(new BallCreate(greenBody, greenSprite, green_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 3: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("yellowBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					yellowBody = body;

					ballCreatesList
						.add(new BallCreate(yellowBody, star_collecte, star_collecteInSide, unLock_Ball, lock_ball));
				}
					break;
				}

			} else {
				switch (colourChoose) {
				case 0: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("redBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("redBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					redBody = body;

					ballCreatesList.add(new BallCreate(redBody, redSprite, red_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 1: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("greenBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					greenBody = body;

					ballCreatesList.add(new BallCreate(greenBody, greenSprite, green_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 2: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("blueBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("blueBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					blueBody = body;

					ballCreatesList.add(new BallCreate(blueBody, blueSprite, blue_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 3: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("yellowBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					yellowBody = body;

					ballCreatesList.add(new BallCreate(yellowBody, yellowSprite, yellow_fruit, unLock_Ball, lock_ball));
				}
					break;
				case 4: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("redBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("redBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					redBody = body;

					ballCreatesList.add(new BallCreate(redBody, redSprite, ballRed_2, unLock_Ball, lock_ball));
				}
					break;
				case 5: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("blueBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					Fixture f = body.createFixture(fDef_circle);
					f.setUserData("blueBall");

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					blueBody = body;

					ballCreatesList.add(new BallCreate(blueBody, blueSprite, ballBlue_2, unLock_Ball, lock_ball));
				}
					break;
				case 6: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("greenBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					greenBody = body;

					ballCreatesList.add(new BallCreate(greenBody, greenSprite, ballGreen_2, unLock_Ball, lock_ball));
				}
					break;
				case 7: {
					bdef.position.set(rand / 100f, rand_y / 100f);
					bdef.type = BodyDef.BodyType.DynamicBody;
					Body body = world.createBody(bdef);
					body.setUserData("yellowBall");

					cshape = new CircleShape();
					cshape.setRadius(0.28f);
					fDef_circle.friction = 0f;
					fDef_circle.density = .01f;
					fDef_circle.restitution = 0.3f;
					fDef_circle.shape = cshape;
					body.createFixture(fDef_circle);

					massData = body.getMassData();
					massData.mass = 0.001f;
					body.setMassData(massData);

					yellowBody = body;

					ballCreatesList
						.add(new BallCreate(yellowBody, yellowSprite, ballYellow_2, unLock_Ball, lock_ball));
				}
					break;
				}

			}

			// When the last owed ball spawns, the no-match check is armed and the idle counters
			// restart, so hints and shuffles time from a full field.
			totalno_OfBall--;
			if (totalno_OfBall == 0) {
				isMatch = true;
				counter_checkAllBallSet = 0;
				matchCounter = 0;

			}
		}
	}

	/**
	 * Makes a square of half-size 0.29 at a position in world units. Stone and ice-cube sprites go
	 * to the breakable list, and any other sprite goes to the rigid list.
	 */
	private void crete_StoneBody(float x, float y, BodyDef.BodyType type, String stoneString, Sprite sprite) {

		BodyDef bdef = new BodyDef();
		FixtureDef fixtureDef = new FixtureDef();

		PolygonShape polygonShape = new PolygonShape();
		bdef.position.set(x, y);
		bdef.type = type;
		Body body = world.createBody(bdef);
		
		body.setUserData(stoneString);

		polygonShape.setAsBox(0.29f, 0.29f);

		fixtureDef.density = 0.5f;
		fixtureDef.density = 0f;
		fixtureDef.friction = 0f;
		fixtureDef.shape = polygonShape;
		body.createFixture(fixtureDef);
		polygonShape.dispose();

		if (sprite == stonedelete || sprite == ice) {
			stoneCreateDeletesList.add(new StoneCreateDelete(body, sprite));
		} else {
			stoneCreateRigitsList.add(new StoneCreateRigit(body, sprite));
		}

	}

	/**
	 * Tops the field back up when it holds fewer balls than the level starts with. With 40 initial
	 * balls and 37 present it owes 3 + (1 to 3), so 4 to 6 balls.
	 */
	private int reGenerete_colourBall_whenBallDelete(int ball_toRegenerete) {

		if (ballCreatesList.size() < total_initilBall) {
			totalno_OfBall = total_initilBall - ball_toRegenerete;
			int number;
			number = random.nextInt(3) + 1;
			totalno_OfBall += number;
			return totalno_OfBall;
		} else {
			totalno_OfBall = 0;
			return 0;
		}

	}

	
	/**
	 * deletes the first matched colour ball (with its effects and targets),
	 * removes zero-valued bombs and fires deleted power balls
	 */
	private void delete_colorBall(){
		
		
		 boolean regenerate_ball=false;
		 
		 delete_counter++;
		 if(delete_counter ==1){


			 for(int i=0;i<ballCreatesList.size();i++ ){
				

					 if(	 ballCreatesList.get(i).bool_Match &&  ballCreatesList.get(i).powerType==0){
						
						 if(ballCreatesList.get(i).body.getUserData().toString()=="blueBall"){
							 ParticleEffectPool.PooledEffect effect= EffectPool_ballBlue.obtain();
							effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
						effectBall_delet.add(effect);
							}else if(ballCreatesList.get(i).body.getUserData().toString()=="greenBall"){
								 ParticleEffectPool.PooledEffect effect= EffectPool_ballGreen.obtain();
									effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
														effectBall_delet.add(effect);
						
						}else if(ballCreatesList.get(i).body.getUserData().toString()=="redBall"){
							 ParticleEffectPool.PooledEffect effect= EffectPool_ballRed.obtain();
									effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
								effectBall_delet.add(effect);
						}
							else if(ballCreatesList.get(i).body.getUserData().toString()=="yellowBall" && ballCreatesList.get(i).sprite!=star_collecte){
				    		 ParticleEffectPool.PooledEffect effect= EffectPool_ballYellow.obtain();
							effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
								effectBall_delet.add(effect);
							}else if(ballCreatesList.get(i).body.getUserData().toString()=="yellowBall" && ballCreatesList.get(i).sprite==star_collecte){
					    		 ParticleEffectPool.PooledEffect effect= EffectPool_ballDiamond.obtain();
								effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
									effectBall_delet.add(effect);
								}
						
						// send a bird to the matching target unless that colour's bird is hidden
						if(!bird_notDraw_blue && ballCreatesList.get(i).body.getUserData().toString()=="blueBall"
								&& !ball_gen_control_comptLevel && !ballCreatesList.get(i).isBomb){
							if(ballNew_createLevel && ballCreatesList.get(i).sprite1==ballBlue_2){
								target_set(i);
							}else if(!ballNew_createLevel){
								target_set(i);
							}
						}
						if(!bird_notDraw_green && ballCreatesList.get(i).body.getUserData().toString()=="greenBall"
								&& !ball_gen_control_comptLevel && !ballCreatesList.get(i).isBomb){
							if(ballNew_createLevel && ballCreatesList.get(i).sprite1==ballGreen_2){
								target_set(i);
							}else if(!ballNew_createLevel){
								target_set(i);
							}
						}
						if(!bird_notDraw_red && ballCreatesList.get(i).body.getUserData().toString()=="redBall"
								&& !ball_gen_control_comptLevel && !ballCreatesList.get(i).isBomb){
							if(ballNew_createLevel && ballCreatesList.get(i).sprite1==ballRed_2){
								target_set(i);
							}else if(!ballNew_createLevel){
								target_set(i);
							}
						}
						if(!bird_notDraw_yellow && ballCreatesList.get(i).body.getUserData().toString()=="yellowBall"
								&& !ball_gen_control_comptLevel && !ballCreatesList.get(i).isBomb){
							if(ballNew_createLevel && ballCreatesList.get(i).sprite1==ballYellow_2){
								target_set(i);
							}else if(!ballNew_createLevel){
								target_set(i);
							}
						}
					
					// Stones, static ice, mud and dynamic ice next to the ball are hit before its
					// body is destroyed, while its position can still be read.
					stoneDelete(i);
					checkFor_iceStaticdelete(i);
							checkFor_mudDelete(i);
						checkFor_deleteIceBall(i);
					
					world.destroyBody(ballCreatesList.get(i).body);					
				
					ballCreatesList.remove(i);
					bird_deleted++;
					regenerate_ball=true;
					
					matchList.clear();
					hiLightList.clear();
						matchCounter=0;	
					counter_checkAllBallSet=0;
					
					break;
				}
				
				// An unmatched bomb whose value has run down to 0 explodes. The level is then
				// failed through bombvalue_isZero.
				if(ballCreatesList.get(i).isBomb && ballCreatesList.get(i).value==0 && !ballCreatesList.get(i).bool_Match){
					
					ParticleEffectPool.PooledEffect effect= EffectPool_bombLevelFail.obtain();
										
					effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
					effectBall_delet.add(effect);
					
					
					world.destroyBody(ballCreatesList.get(i).body);
				
					ballCreatesList.remove(i);
				
					bombvalue_isZero =true;
					
				}
				
				 if(	i<ballCreatesList.size() && ballCreatesList.get(i).isDelete){
					
					if(ballCreatesList.get(i).powerType==1){
						if (Menu.touch_soundBool == false) {
							MyGdxGame.res.getSound("bomb_blastSound").play();
						}
					// A power ball fires its own blast around itself before removal, which may
					// match or set more balls to delete.
					check_BombDelete_onDrag(i);
					}
					
					if(ballCreatesList.get(i).powerType == 2){
						ballCreatesList.get(i).isDelete=true;
						ParticleEffectPool.PooledEffect effect= EffectPool_HoriVerti.obtain();

						effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
						effectPower_delet.add(effect);
						if (Menu.touch_soundBool == false) {
							MyGdxGame.res.getSound("horzintalvertical").play();
						}
						check_PowerHVdelete_onDrag(i);
					}
					
					if(ballCreatesList.get(i).powerType == 3){
						ballCreatesList.get(i).isDelete=true;
						ParticleEffectPool.PooledEffect effect= EffectPool_ramboEffect.obtain();

						effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
						effectPower_delet.add(effect);	
						if (Menu.touch_soundBool == false) {
							MyGdxGame.res.getSound("rambopower").play();
						}
						check_ramboDelete_onDrag(i);
					}
				
				world.destroyBody(ballCreatesList.get(i).body);
				
				ballCreatesList.remove(i);
				
				// Restarts the scan from the top, since the blast may have flagged balls anywhere
				// in the list.
				i=-1;
				}
				
					
					}

			 
					delete_counter=0;
				}
		 
		 if(	regenerate_ball){
			 reGenerete_colourBall_whenBallDelete(ballCreatesList.size());
		 }
	}
			 
		/**
	 * @param i
	 * 	check for small jelly delete with ball
	 * 	and if delete set true
	 */
	private void checkFor_deleteJellySmall(int i) {
		
		if(jellyBodyLevel){
		for (int j = 0; j < drawSoftBodyGroundsList.size(); j++) {

			for (int k = 0; k < 4; k++) {
				float x1 = ballMatchList.get(i).body.getPosition().x -
				drawSoftBodyGroundsList.get(j).bodies[k].getPosition().x;
				float y1 = ballMatchList.get(i).body.getPosition().y -
				drawSoftBodyGroundsList.get(j).bodies[k].getPosition().y;

				float dist = (float) Math.sqrt(x1*x1 + y1 *y1);
				if(100*dist <=45){
					if(ballMatchList.get(i).body.getUserData() ==   drawSoftBodyGroundsList.get(j).bodies[k].getUserData()){
						drawSoftBodyGroundsList.get(j).isDelete=true;
									
					}
				}

			}
		}			
		}
		
	}



	/**
	 * @param i
	 *     check for mud body delete with ball 
	 *  and if so delete set true
	 * 
	 */
	private void checkFor_mudDelete(int i) {
		for (int k = 0; k < mudList.size(); k++) {
			
			float x1 = ballCreatesList.get(i).body.getPosition().x -
			mudList.get(k).body.getPosition().x;
			float y1 = ballCreatesList.get(i).body.getPosition().y -
			mudList.get(k).body.getPosition().y;

			float dist = (float) Math.sqrt(x1*x1 + y1 *y1);
			if(100*dist <=61){
				mudList.get(k).isDelete = true;
				
			}
			
		}
		
	}
	
	
	/**
	 * Sends a bird from ball i to every target whose tag matches, starting centred on the ball and
	 * ending 5 px left of and 10 px below the target icon. It lowers that target's count unless
	 * the target is already achieved.
	 */
	private void target_set(int i) {
		for(int k=0; k<  LevelPage.targetList.size();k++){
			if( LevelPage.targetList.get(k).string ==ballCreatesList.get(i).body.getUserData() )

			{
				
				birdFlyList.add(new BirdFly( (100*ballCreatesList.get(i).body.getPosition().x) - LevelPage.targetList.get(k).sprite.getWidth()/3,
						((100*ballCreatesList.get(i).body.getPosition().y) - LevelPage.targetList.get(k).sprite.getHeight()/2) ,
						0.7f	, LevelPage.targetList.get(k).sprite,  
						LevelPage.targetList.get(k).pos_X-5f ,  LevelPage.targetList.get(k).pos_Y-10f ));
					
				if(!LevelPage.targetList.get(k).target_achieved)
				{
					LevelPage.targetList.get(k).total_target--;
					
				}
				
			}
		}
	}

/**
 * Returns true when no bomb ball is on the field. When the level-state gate fails, nothing is
 * scanned and it also returns true, so the caller checks the same state itself.
 */
private boolean bombRegen() {
	boolean isbombCreate=false;
	
		if(bomb_createLevel  &&
				ballCreatesList.size()>=0 &&
				!islevelComplite && 
				!LevelComplete &&
				!LevelFail &&
				!outofMove ){
		for(int i=0;i<ballCreatesList.size();i++){
				
				if(ballCreatesList.get(i).isBomb){
					isbombCreate=true;
					break;
				}
		
		}
		
		
		}
		
		return !isbombCreate ;
	}

/**
 * Runs once per move from the checking thread. Each bomb above 0 loses one, so an untouched bomb
 * of value 10 reaches 0 after ten moves and then explodes in delete_colorBall.
 */
private void bombValueDecrease() {
	
	for(int i=0;i<ballCreatesList.size();i++ ){
		
		if(ballCreatesList.get(i).isBomb && ballCreatesList.get(i).value>0 ){
			ballCreatesList.get(i).value--;
		}
		
		
	}
	
}

/**
 * Removes the last unmatched bomb at value 0 with its explosion, and returns whether one was
 * removed.
 */
private boolean checkBombValue_isZero(){
	int index =0;
	boolean isValueZero=false;
	for(int i=0;i<ballCreatesList.size();i++ ){
		
		if(ballCreatesList.get(i).isBomb && 
				ballCreatesList.get(i).value==0  && 
				!ballCreatesList.get(i).bool_Match){
			 isValueZero=true;
			index=i;
		}
		
		
	}
	
	boolean isbombdeleted =false;
	if(isValueZero){
	 ParticleEffectPool.PooledEffect effect= EffectPool_bombLevelFail.obtain();
						
		effect.setPosition(ballCreatesList.get(index).body.getPosition().x*100, ballCreatesList.get(index).body.getPosition().y*100);
		effectBall_delet.add(effect);
		world.destroyBody(ballCreatesList.get(index).body);
		ballCreatesList.remove(index);
		isbombdeleted=true;
	
	}
	
	return isbombdeleted;
	
}

/**
 *	delete method for touched stones and ice blocks
 */
private void delete_stone(){
	
	
	if(	stoneCreateDeletesList.size()>0){
	for( int i=0;i<stoneCreateDeletesList.size();i++){
		

		if(stoneCreateDeletesList.get(i).isTouched ){
			if (stoneCreateDeletesList.get(i).sprite == ice) {
				birdFlyList.add(new BirdFly( (100*stoneCreateDeletesList.get(i).body.getPosition().x) - bird.getWidth()/2,
						((100*stoneCreateDeletesList.get(i).body.getPosition().y) - bird.getHeight()/2) ,
						0.7f	, LevelPage.targetList.get(0).sprite,  
						LevelPage.targetList.get(0).pos_X-5f ,  LevelPage.targetList.get(0).pos_Y-10f ));

				if(!LevelPage.targetList.get(0).target_achieved){
					LevelPage.targetList.get(0).total_target--;
								}
				
				 ParticleEffectPool.PooledEffect effect= EffectPool_ice.obtain();
				
				effect.setPosition(stoneCreateDeletesList.get(i).body.getPosition().x*100, stoneCreateDeletesList.get(i).body.getPosition().y*100);
				Iceeffects.add(effect);
				if (Menu.touch_soundBool == false) {
					MyGdxGame.res.getSound("ice_break").play();
				}
			 }if (stoneCreateDeletesList.get(i).sprite == stonedelete) {
				 ParticleEffectPool.PooledEffect effect= EffectPool_Stone.obtain();
					
					effect.setPosition(stoneCreateDeletesList.get(i).body.getPosition().x*100, stoneCreateDeletesList.get(i).body.getPosition().y*100);
					Iceeffects.add(effect);
				
				if (Menu.touch_soundBool == false) {
					MyGdxGame.res.getSound("stone_break").play();
				}
				}
			
			world.destroyBody(stoneCreateDeletesList.get(i).body);
			stoneCreateDeletesList.remove(i);
			// Restarts the scan after each removal, so every touched stone is handled this frame.
			i=-1;
		}
	}
	}
}


	/**
	 * Hits dynamic ice within 73 px of ball i: the first hit sets firstTimeBreak, a later one
	 * secondTimeBreak.
	 */
	private void checkFor_deleteIceBall(int i) {
		for (int k = 0; k < iceDynamicBodyList.size(); k++) {
			
			
			float x1 = ballCreatesList.get(i).body.getPosition().x -
					iceDynamicBodyList.get(k).body.getPosition().x;
			float y1 = ballCreatesList.get(i).body.getPosition().y -
					iceDynamicBodyList.get(k).body.getPosition().y;

			float dist = (float) Math.sqrt(x1*x1 + y1 *y1);
			if(dist * 100 <=73){
				
				if(!iceDynamicBodyList.get(k).firstTimeBreak){
					iceDynamicBodyList.get(k).firstTimeBreak=true;
					
	 ParticleEffectPool.PooledEffect effect= EffectPool_ice.obtain();
					
					
					effect.setPosition(iceDynamicBodyList.get(k).body.getPosition().x*100, iceDynamicBodyList.get(k).body.getPosition().y*100);
					Iceeffects.add(effect);
						
						if (Menu.touch_soundBool == false) {
							MyGdxGame.res.getSound("ice_break").play();
						}
				}else{
					iceDynamicBodyList.get(k).secondTimeBreak= true;
					 ParticleEffectPool.PooledEffect effect= EffectPool_ice.obtain();
						
							
							effect.setPosition(iceDynamicBodyList.get(k).body.getPosition().x*100, iceDynamicBodyList.get(k).body.getPosition().y*100);
							Iceeffects.add(effect);
					
				}
			}
		}	
		

	}
	
/**
 * Removes dynamic ice broken twice, sending a bird to target 0. When the last one goes and that
 * target still needs more, 3 new ice balls are queued for createIceBody_dynamic.
 */
private void delete_iceBall(){
	
	for( int i=0 ;i<iceDynamicBodyList.size();i++){
		
		if(iceDynamicBodyList.get(i).firstTimeBreak && 
				iceDynamicBodyList.get(i).secondTimeBreak){

			birdFlyList.add(new BirdFly( (100*iceDynamicBodyList.get(i).body.getPosition().x) - bird.getWidth()/2,
					((100*iceDynamicBodyList.get(i).body.getPosition().y) - bird.getHeight()/2) ,
					0.7f	, LevelPage.targetList.get(0).sprite,  
					LevelPage.targetList.get(0).pos_X -5f,  LevelPage.targetList.get(0).pos_Y-10f) );
			
		if (Menu.touch_soundBool == false) {
			MyGdxGame.res.getSound("ice_break").play();
		}
			
			if(!LevelPage.targetList.get(0).target_achieved){
				LevelPage.targetList.get(0).total_target--;
			}
			world.destroyBody(iceDynamicBodyList.get(i).body);
			iceDynamicBodyList.remove(i);
			i=-1;
			
			
			if(iceDynamicBodyList.size()==0 && !progressBar_isReached && LevelPage.targetList.get(0).total_target>0){
				iceBall_create=3;
				}
			
		}
	}
	
	
	}

/**
 * Removes static ice broken twice. Ordinary blocks send a bird and count toward target 0, while
 * blocks of value 1 vanish silently.
 */
private void delete_iceStatic(){
	
	for( int i=0 ;i<iceStaticList.size();i++){
		
		if(iceStaticList.get(i).firstTimeBreak && 
				iceStaticList.get(i).secondTimeBreak){

			if(iceStaticList.get(i).value !=1 ){
			
			birdFlyList.add(new BirdFly( (100*iceStaticList.get(i).body.getPosition().x) - bird.getWidth()/2,
					((100*iceStaticList.get(i).body.getPosition().y) - bird.getHeight()/2) ,
					0.7f	, LevelPage.targetList.get(0).sprite,  
					LevelPage.targetList.get(0).pos_X-5f ,  LevelPage.targetList.get(0).pos_Y-10f));
			
			if (Menu.touch_soundBool == false) {
				MyGdxGame.res.getSound("ice_break").play();
			}
			if(!LevelPage.targetList.get(0).target_achieved){
				LevelPage.targetList.get(0).total_target--;
			}
			 ParticleEffectPool.PooledEffect effect= EffectPool_ice.obtain();
			
			effect.setPosition(iceStaticList.get(i).body.getPosition().x*100, iceStaticList.get(i).body.getPosition().y*100);
			Iceeffects.add(effect);
			}
			world.destroyBody(iceStaticList.get(i).body);
			iceStaticList.remove(i);
			i=-1;
			
			
		}
		
	}
	
	}
    private int birdCollect;
    public static TextureRegion[] bomb_sheet;

    /**
     * Removes power objects marked isDelete. Each plays the effect and sound for its tag: line,
     * bomb or rambo.
     */
    private void delete_power() {
        if (powerImageDrawList.size() > 0) {
            for (int i = 0; i < powerImageDrawList.size(); i++) {
                if (powerImageDrawList.get(i).isDelete) {

                    if (powerImageDrawList.get(i).body.getUserData().toString() == "powerRed" || powerImageDrawList.get(i).body.getUserData().toString() == "powerBlue" || powerImageDrawList.get(i).body.getUserData().toString() == "powerGreen" || powerImageDrawList.get(i).body.getUserData().toString() == "powerYellow") {

                        ParticleEffectPool.PooledEffect effect = EffectPool_HoriVerti.obtain();
                        effect.setPosition(powerImageDrawList.get(i).body.getPosition().x * 100.0F, powerImageDrawList.get(i).body.getPosition().y * 100.0F);
                        effectPower_delet.add(effect);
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
                    world.destroyBody(powerImageDrawList.get(i).body);
                    powerImageDrawList.remove(i);
                    // restart the scan after removing an element
                    i = -1;

                }
            }
        }
    }

    /**
     * Removes ice squares once touch_Ground is set, each counting toward target 0. After the last
     * square is removed, two more are queued while that target still needs them.
     */
    private void delete_iceSqure() {
        for (int i = 0; i < iceSqureDynamicBodyList.size(); i++) {
            if (iceSqureDynamicBodyList.get(i).touch_Ground) {

                birdFlyList.add(new BirdFly((iceSqureDynamicBodyList.get(i).body.getPosition().x * 100.0F) - bird.getWidth() / 2, (iceSqureDynamicBodyList.get(i).body.getPosition().y * 100.0F) - bird.getHeight() / 2, 0.7f, LevelPage.targetList.get(0).sprite, LevelPage.targetList.get(0).pos_X - 5, LevelPage.targetList.get(0).pos_Y - 10));
                if (!Menu.touch_soundBool) {
                    MyGdxGame.res.getSound("ice_break").play();
                }
                if (!LevelPage.targetList.get(0).target_achieved) {
                    LevelPage.targetList.get(0).total_target--;
                }


                ParticleEffectPool.PooledEffect effect = EffectPool_ice.obtain();
                effect.setPosition(iceSqureDynamicBodyList.get(i).body.getPosition().x * 100.0F, iceSqureDynamicBodyList.get(i).body.getPosition().y * 100.0F);
                Iceeffects.add(effect);

                world.destroyBody(iceSqureDynamicBodyList.get(i).body);
                iceSqureDynamicBodyList.remove(i);
                i--;
            }

            if (iceSqureDynamicBodyList.size() == 0 && !progressBar_isReached) {
                if (LevelPage.targetList.get(0).total_target > 0) {
                    iceSqure_create = 2;
                }
            }
        }
    }

    /**
     * Creates a new particle1 and slides it to the target over 0.5 seconds with an overshoot ease
     * after delay. Popups draw at particle1, so a new call moves the popup to the new path.
     */
    private void tweenManager(float posX, float posY, float target_posX, float target_posY, float delay) {

        particle1 = new Sprite();
        particle1.setX(posX);
        particle1.setY(posY);

        Tween.to(particle1, ParticleAccessor.POSITION, 0.5f).target(target_posX, target_posY).ease(Back.OUT)
                .delay(delay).start(manager);

    }

    /**
     * Slide-out for button presses. The Back.IN ease pulls back slightly before moving, and
     * callers wait for the manager to have no running tweens before acting.
     */
    private void tweenManager_forTouch(float posX, float posY, float target_posX, float target_posY, float duration, float delay) {
        particle1 = new Sprite();
        particle1.setX(posX);
        particle1.setY(posY);

        Tween.to(particle1, ParticleAccessor.POSITION, duration).target(target_posX, target_posY).ease(Back.IN).delay(delay).start(manager);
    }

    /**
     * Replaces manager with a new one, so tweens started earlier, such as a popup slide, no longer
     * advance. The sprite moves to the target over duration, waits stopTime, then returns once.
     */
    private void TweenInOut(float StartX, float StartY, float target_posX, float target_posY, float delay, float duration, float stopTime) {
        particleInOut = new Sprite();
        manager = new TweenManager();
        particleInOut.setX(StartX);
        particleInOut.setY(StartY);

        Tween.to(particleInOut, ParticleAccessor.POSITION, duration).target(target_posX, target_posY).ease(Back.INOUT)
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

        Tween.to(particleInOut, ParticleAccessor.POSITION, duration).target(target_posX, target_posY).ease(Back.INOUT)
                .delay(delay).repeatYoyo(1, stopTime).start(manager);

    }

    /**
     * Draws a number centred on x, with digits 2/3 of a digit width apart, using integer division.
     * 42 at x = 300 with width 30 draws 4 at 290 and 2 at 310. Values of 1,000,000 and up show as
     * 999999, and negative values draw nothing.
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
     * Cuts three horizontal strips into ten equal-width regions each. Region i starts at width * i
     * / 10, so digit i is region i.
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
     * used_move is the number of moves used. With 20 birds, 30 moves in total and 10 remaining, 20
     * moves are used: 100 + 1500 + 10000 - 100 = 11500.
     */
    private void calculate_score() {
        // remaining_move was saved when the coin phase began, before the coin flights spent those
        // moves.
        int used_move = total_noOfMove - remaining_move;
        score = (bird_deleted * 5) + 1500 + 1000 * remaining_move - 5 * used_move;

        // The stored best is replaced on a tie or better.
        if (score >= Menu.scoreSave[LevelPage.level - 1]) {
            Menu.scoreSave[LevelPage.level - 1] = score;
            Menu.Savescore(LevelPage.level - 1);
        }

    }

    /**
     * Grows a same-colour group of balls within 61 px from each ball in turn, stopping once any
     * group reaches three.
     */
    private void checkNoMoreMatch_onBeeLevel() {
        if (beeLevel) {
            Array<BallCreate> beeCheckList = new Array<BallCreate>();
            beeCheckList.clear();
            for (int i = 0; i < ballCreatesList.size() && beeCheckList.size < 3; i++) {
                int j;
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
                            float ex = ballCreatesList.get(l).body.getPosition().x;
                            float sx = beeCheckList.get(k).body.getPosition().x;
                            float ey = ballCreatesList.get(l).body.getPosition().y;
                            float sy = beeCheckList.get(k).body.getPosition().y;
                            float distance = (float) Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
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
     * Each call starts another polling thread that runs until dispose() interrupts it. It is a
     * daemon thread, so it does not keep the JVM alive.
     */
    private synchronized void threadFor_checking() {

        Runnable runnable = new Runnable() {
            @Override
            public synchronized void run() {
                // Once a second it refreshes lock sprites on lock levels and asks for two bombs
                // when none is on the field. When a move has happened it lowers every bomb's value
                // once.
                while (true) {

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

                        bombValue = false;
                    }
                    try {
                        // The thread polls once per second. An interrupt, sent by dispose(), ends
                        // it.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }

            }
        };
        thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }

    private Thread thread;

    @Override
    public void dispose() {
        // Interrupting the checking thread ends its sleep, and the thread returns.
        if (thread != null) thread.interrupt();
        batch.dispose();
        sRenderer.dispose();
        b2dr.dispose();

    }
    /**
     * Builds the level LevelPage.level from its row in res/level/levels.txt (the head of that file
     * names the words of a row): the floor, the sprites the level code draws, the moves and balls,
     * what the level holds and its targets. A target is cleared by balls of its colour only while
     * that colour's bird_notDraw flag is false, so the flags follow the targets.
     */
    private void levelSelect_toLoad() {
        // Targets and colour flags start from nothing. Each target found in the row adds to
        // targetList, and the loop at the end clears the flag for that target's colour.
        LevelPage.targetList.clear();
        bird_notDraw_red = true;
        bird_notDraw_blue = true;
        bird_notDraw_green = true;
        bird_notDraw_yellow = true;

        bottonbg = new Sprite(MyGdxGame.res.getTexture("bottonbg"));
        grass = new Sprite(MyGdxGame.res.getTexture("grass"));
        texture = MyGdxGame.res.getTexture("grass");
        ice = new Sprite(MyGdxGame.res.getTexture("ice"));
        stonedelete = new Sprite(MyGdxGame.res.getTexture("stonedelete"));
        mud = new Sprite(MyGdxGame.res.getTexture("mud"));
        iceBall = new Sprite(MyGdxGame.res.getTexture("iceBall"));
        iceball1 = new Sprite(MyGdxGame.res.getTexture("iceball1"));
        iceSure = new Sprite(MyGdxGame.res.getTexture("iceSqure"));
        bee = new Sprite(MyGdxGame.res.getTexture("bee"));
        lock_ball = new Sprite(MyGdxGame.res.getTexture("lock_ball"));
        unLock_Ball = new Sprite(MyGdxGame.res.getTexture("unLock_Ball"));
        star_collecte = new Sprite(MyGdxGame.res.getTexture("star_collecte"));
        star_collecteInSide = new Sprite(MyGdxGame.res.getTexture("star_collecteInSide"));
        ballRed_2 = new Sprite(MyGdxGame.res.getTexture("ballRed_2"));
        ballBlue_2 = new Sprite(MyGdxGame.res.getTexture("ballBlue_2"));
        ballGreen_2 = new Sprite(MyGdxGame.res.getTexture("ballGreen_2"));
        ballYellow_2 = new Sprite(MyGdxGame.res.getTexture("ballYellow_2"));
        bomb_red = new Sprite(MyGdxGame.res.getTexture("bomb_red"));
        bomb_blue = new Sprite(MyGdxGame.res.getTexture("bomb_blue"));
        bomb_green = new Sprite(MyGdxGame.res.getTexture("bomb_green"));
        bomb_yellow = new Sprite(MyGdxGame.res.getTexture("bomb_yellow"));
        level44_2 = new Sprite(MyGdxGame.res.getTexture("level44_2"));
        level58_3 = new Sprite(MyGdxGame.res.getTexture("level58_3"));
        level128_2 = new Sprite(MyGdxGame.res.getTexture("level128_2"));
        roundlevel10 = new Sprite(MyGdxGame.res.getTexture("roundlevel10"));
        roundlevel10_2 = new Sprite(MyGdxGame.res.getTexture("roundlevel10_2"));
        vshapLevel8 = new Sprite(MyGdxGame.res.getTexture("vshapLevel8"));

        // the floor under the grass, its top at y = 180
        createStaticFixtureBody(240, 160, 240, 20, 0);

        String[] row = null;
        // Each row starts with the level number and a space. The last matching line wins, row[1]
        // is the move count and row[2] the ball count.
        for (String line : Gdx.files.internal("res/level/levels.txt").readString().split("\n")) {
            if (line.startsWith(LevelPage.level + " ")) {
                row = line.trim().split(" +");
            }
        }
        numberOf_move = Integer.parseInt(row[1]);
        total_noOfMove = numberOf_move;
        totalno_OfBall = Integer.parseInt(row[2]);
        total_initilBall = totalno_OfBall;

        boolean softGround = false;
        String[] colour = {"redBall", "blueBall", "greenBall", "yellowBall"};
        String[] colourKey = {"redFruit", "blueFruit", "greenFruit", "yellowFruit"};
        // stones, ice, mud and jelly take places 120 px apart: four on the floor, then four more
        // 120 px higher
        int place = 0;
        for (int i = 3; i < row.length; i++) {
            if (row[i].contains("@")) {
                // A token like name@x,y places a shape from the shape file at (x, y) in pixels,
                // drawn with the texture of the same name.
                String[] shape = row[i].split("[@,]");
                Sprite sprite = new Sprite(MyGdxGame.res.getTexture(shape[0]));
                create_bodyEditor(Float.parseFloat(shape[1]), Float.parseFloat(shape[2]), sprite.getWidth(),
                        "res/level/shapes.json", shape[0], 0, sprite);
                continue;
            }
            // A token is a word followed by an optional count, so "stone3" gives word stone with n
            // = 3, "r12" is a red target of 12, and a token without digits gets n = 0.
            String word = row[i].replaceAll("[0-9]", "");
            int n = word.equals(row[i]) ? 0 : Integer.parseInt(row[i].substring(word.length()));
            boolean placed = word.matches("stone|rock|cube|block|clear|mud|jelly");
            for (int k = 0; placed && k < n; k++, place++) {
                // Place p goes to x = 60 + 120 * (p % 4) and y = 210 + 120 * (p / 4), so place 5
                // is at (180, 330) in pixels.
                float x = 60 + 120 * (place % 4), y = 210 + 120 * (place / 4);
                if (word.equals("stone")) {
                    crete_StoneBody(x / 100, y / 100, BodyDef.BodyType.StaticBody, "stone", stonedelete);
                } else if (word.equals("rock")) {
                    crete_StoneBody(x / 100, y / 100, BodyDef.BodyType.StaticBody, "stone",
                            new Sprite(MyGdxGame.res.getTexture("stonerigid")));
                } else if (word.equals("cube")) {
                    crete_StoneBody(x / 100, y / 100, BodyDef.BodyType.StaticBody, "ice", ice);
                } else if (word.equals("block")) {
                    createIce_staticDoubleDelete(x / 100, y / 100, BodyDef.BodyType.StaticBody, "ice",
                            new Sprite(MyGdxGame.res.getTexture("iceStatic")), new Sprite(MyGdxGame.res.getTexture("iceStatic1")));
                } else if (word.equals("clear")) {
                    createIce_ststicDoubleDeleteWithoutBird(x / 100, y / 100,
                            new Sprite(MyGdxGame.res.getTexture("iceWithoutBird")), new Sprite(MyGdxGame.res.getTexture("iceWithoutBird1")));
                } else if (word.equals("mud")) {
                    createMud(x / 100, y / 100, BodyDef.BodyType.StaticBody, "mud", mud);
                } else {
                    // a 2x2 jelly piece on the floor, in the colour of the balls that break it
                    creat_smallJellyBody(x - 18, y + 18, colour[k % 4], 4, MyGdxGame.res.getTexture(colourKey[k % 4]));
                }
            }
            if (word.equals("soft")) {
                softGround = true;
                create_jellyBody();
            } else if (word.equals("jelly")) {
                jellyBodyLevel = true;
            } else if (word.equals("mud")) {
                mud_createLevel = true;
            } else if (word.equals("iceball")) {
                iceBall_create = n;
            } else if (word.equals("square")) {
                iceSqure_create = n;
                timeCheck_bool = true;
            } else if (word.equals("bee")) {
                beeLevelOn = true;
            } else if (word.equals("new")) {
                ballNew_createLevel = true;
            } else if (word.equals("bomb")) {
                bomb_createLevel = true;
                bombCreate_num = 2;
            } else if (word.equals("lock")) {
                lockUnlock_Level = true;
                lock_levelBool = true;
            } else if (word.matches("[rbgy]")) {
                // balls of a colour; on "new" levels only those with their own mark count
                int c = "rbgy".indexOf(word);
                Sprite[] fruit = {redFruit, blueFruit, greenFruit, yellowFruit};
                String[] mark = {"ballRed_Taget", "ballBlue_Target", "ballGreen_Target", "ballYellow_Target"};
                // On "new" levels the target icon is the marked ball's picture, otherwise the
                // plain fruit.
                LevelPage.targetList.add(new Target(ballNew_createLevel ? new Sprite(MyGdxGame.res.getTexture(mark[c])) : fruit[c], colour[c], n));
            } else if (word.equals("d")) {
                diamond_CreatLevel = true;
                LevelPage.targetList.add(new Target(new Sprite(MyGdxGame.res.getTexture("diamond")), "yellowBall", n));
            } else if (word.equals("i")) {
                LevelPage.targetList.add(new Target(bird, "bird", n));
            } else if (word.equals("j")) {
                LevelPage.targetList.add(new Target(grap, "jelly", n));
            }
        }
        // A colour's flag stays true only if no target carries its tag.
        for (int i = 0; i < LevelPage.targetList.size(); i++) {
            bird_notDraw_red &= LevelPage.targetList.get(i).string != "redBall";
            bird_notDraw_blue &= LevelPage.targetList.get(i).string != "blueBall";
            bird_notDraw_green &= LevelPage.targetList.get(i).string != "greenBall";
            bird_notDraw_yellow &= LevelPage.targetList.get(i).string != "yellowBall";
        }
        // Meshes are only needed where soft ground or jelly pieces are drawn.
        if (softGround || jellyBodyLevel) {
            meshAndRender();
        }
        // The checking thread only runs on bomb and lock levels.
        if (bomb_createLevel || lockUnlock_Level) {
            threadFor_checking();
        }
    }
}
