/*
 * Level-select map screen: a tall map built from seven stacked 480x800 background regions,
 * scrolled by drag and fling, with a lock or unlock marker, the level number digits and stars
 * drawn at each fixed entry of position. Every drawn y adds one shared offset, y + pos_change_Y +
 * drag + scroll_value, kept in static fields that handleInput1 writes on touch release and render
 * decays, clamps and applies each frame. A tap on an unlocked marker saves the chosen level
 * through Menu and switches to PLAY. When isLevelMove is set, an avatar moves between two markers
 * and then switches to PLAY itself. On a new calendar day a dialog tweens in, 50 coins are added
 * and saved with the date, and the dialog tweens out.
 */
package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.StreamUtils;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MyInput;
import handlers.MyInputProcessor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

public class LevelPage extends GameState {

	/**
	 * Logical screen size; touch y is flipped into world space as SCREEN_HEIGHT - touch y.
	 */
	public static final int SCREEN_WIDTH = 480;
	public static final int SCREEN_HEIGHT = 800;
	public static final int totalNoOfLevels = 110;
	
	/**
	 * Count of unlocked levels: indices below gameLevel draw the unlock marker and accept taps,
	 * and index gameLevel - 1 carries the avatar.
	 */
	public static int gameLevel = 1;
	/**
	 * 1-based level handed to PLAY, always set to an index + 1 just before the screen change.
	 */
	public static int level; // selected level
	/**
	 * Arrive 1-based and become indices into position in the constructor.
	 */
	public static int initLevel, finalLevel;
	
	public static boolean isLevelPage;

	/**
	 * Sets both the levelReg length and the scroll limit in getlimit().
	 */
	public int noOfImage = 7;
	private int k = 0; // for editor

	public static TextureRegion profilePic;

	private boolean iseditor = false;// for use of editor = true;
	boolean click = false;

	// map background regions
	private TextureRegion[] levelReg = new TextureRegion[noOfImage];
	private Sprite dialogPage, transparent_levelPage;

	public Texture lock, unlock;

	// for header
	private Sprite header, coins, star;
	BitmapFont font;

	private GameButton[] buttonsPlay, cross_iPhone;

	/**
	 * Frames the drag y has stayed unchanged while touchDown_checkCount_onUp is set; at 10 or
	 * more, a release computes no fling speed.
	 */
	public static int scrolCount = 0;
	public static boolean touchDown_checkCount_onUp = false;
	/**
	 * Static base y of the map; the shown code only reads it. pos_change_Y holds finished drags,
	 * drag a live drag delta, and all of them shift every drawn item.
	 */
	public static float y = 0, pos_change_Y = 0;
	/**
	 * Fling step in pixels per frame, moved toward zero by render until it is 0.
	 */
	public static int scroll_speedValue = 0;
	public static int drag = 0;
	/**
	 * Offset built up by flings, added to the map offset like pos_change_Y.
	 */
	public static float scroll_value = 0;
	public static boolean scrollingFuction_bool = false;
	private float acc, vel, speed;
	public static boolean i_vel, d_vel;
	public static boolean start_up;
	public static boolean start_down;
	public static long current_time_up, current_time_down;
	private long time_up, time_down;

	private float first_pointY;
	private int rotation;
	private int cur_x, cur_y;
	private boolean isBackButtonActive = false;
	private boolean isScrolled = false;
	private boolean limit_top_bool_control = true;
	/**
	 * Map offsets of the bottom edge of the first and last background images, recomputed each
	 * render to clamp scrolling.
	 */
	public static float limit_top, limit_bottom;

	public static ArrayList<Target> targetList;

	private boolean set = false;
	private float lx, ly;

	/**
	 * Map-space centre of each level marker; index i is level i + 1, and y grows up the map.
	 */
	public ArrayList<Vector2> position;
	public float[] move_x;
	private ScaleAnimation scaleAnimation;

	public TextureRegion ns, n_sheet, unlockReg;
	private TweenManager manager;
	private Sprite particle1;
	private Sprite[] particles;
	private float pos_Y;
	private TweenManager tweenManager;
	public float DialogBoxStartX, DialogBoxEndX;
	public float DialogBoxStartY, DialogBoxEndY;


	private boolean levelSelect;
	public static boolean isLevelMove = false;
	MoveToPosition mp;

	// for date
	private Date date;
	/**
	 * Daily bonus flags: coine_bonus is false while the dialog is up, coine_bonus_ani starts the
	 * coin count, coine_bonus_gon starts the exit tween.
	 */
	private boolean coine_bonus, coine_bonus_ani, coine_bonus_gon,
			coine_added;
	public static int bonus_coine;
	/**
	 * Daily bonus phase: 1 while the dialog slides in, 2 while it slides out.
	 */
	public static int tween_control ;
	Date date1, date2;
	/**
	 * Set true whenever this screen hands control to PLAY.
	 */
	public static boolean touch_control;
	/**
	 * True while the daily dialog is up; handleInput1 ignores taps meanwhile.
	 */
	public static boolean touch_control_nextDay;
	public Texture levelBird;

	/*
	 * Parameterized Constructor
	 */
	public LevelPage(GameStateManager gsm) {
		super(gsm);

		// Each map image is a numbered atlas region, "map" 1 to 7, drawn bottom to top at
		// 800-pixel steps with linear filtering so scaling stays smooth.
		levelReg[0] = MyGdxGame.res.getTexturePacker().findRegion("map", 1);
		levelReg[0].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);

		levelReg[1] = MyGdxGame.res.getTexturePacker().findRegion("map", 2);
		levelReg[1].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);

		levelReg[2] = MyGdxGame.res.getTexturePacker().findRegion("map", 3);
		levelReg[2].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);

		levelReg[3] = MyGdxGame.res.getTexturePacker().findRegion("map", 4);
		levelReg[3].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		
		levelReg[4] = MyGdxGame.res.getTexturePacker().findRegion("map", 5);
		levelReg[4].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		
		levelReg[5] = MyGdxGame.res.getTexturePacker().findRegion("map", 6);
		levelReg[5].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);
		
		levelReg[6] = MyGdxGame.res.getTexturePacker().findRegion("map", 7);
		levelReg[6].getTexture().setFilter(TextureFilter.Linear,
				TextureFilter.Linear);

		dialogPage = new Sprite(MyGdxGame.res.getTexture("dialogbox"));
		transparent_levelPage = new Sprite(
				MyGdxGame.res.getTexture("trans"));

		lock = MyGdxGame.res.getTexture("lock");
		unlock = MyGdxGame.res.getTexture("unlock");

		header = new Sprite(MyGdxGame.res.getTexture("header"));
		coins = new Sprite(MyGdxGame.res.getTexture("coins"));
		star = new Sprite(MyGdxGame.res.getTexture("star"));

		font = new BitmapFont();
		
		targetList = new ArrayList<Target>();
		position = new ArrayList<Vector2>();
		// Filled here because the move animation below reads position.get(initLevel) and
		// position.get(finalLevel).
		addPosition();

		move_x = new float[7];

		// Advanced once per update() call.
		scaleAnimation = new ScaleAnimation(0.001f, 0.002f, 0.8f, 0.8f);
		ns = new TextureRegion(MyGdxGame.res.getTexture("ns"));
		n_sheet = new TextureRegion(MyGdxGame.res.getTexture("n_sheet"));
		unlockReg = new TextureRegion(unlock);

		buttonsPlay = new GameButton[1];
		cross_iPhone = new GameButton[1];

		// The button region is the 70x70 top-left corner of the texture.
		buttonsPlay[0] = new GameButton(new TextureRegion(
				MyGdxGame.res.getTexture("nextbutton"), 70, 70), cam);

		// The cross button exists only on iOS; elsewhere cross_iPhone[0] stays null, and every use
		// of it is guarded by the same isIos check.
		if (MyGdxGame.isIos) {
			TextureRegion cross = new TextureRegion(
					MyGdxGame.res.getTexture("cross_i"), 50, 50);

			cross_iPhone[0] = new GameButton(cross, cam);
		}

		// These statics outlive any one page, so each new page resets the daily bonus state before
		// the date check below can start it again.
		touch_control = false;
		touch_control_nextDay = false;
		coine_bonus = true;
		coine_bonus_ani = false;
		coine_bonus_gon = false;
		coine_added = false;
		bonus_coine = 50;
		tween_control = 0;

		// set initial values for tweening
		tweenManager(95f, 850f, 95f, 270f);

		Menu.getState();
		Menu.gatstate_LevelNumber();
		
		// profilePic is static, so the picture is fetched only while no earlier page has loaded
		// it, and only once a sign-in has given the user id. Until then a default image is drawn.
		if(profilePic == null && MyGdxGame.facebookUserId != null){
			loadimage("https://graph.facebook.com/"+MyGdxGame.facebookUserId+"/picture");
		}

		// move to current level animation
		if (isLevelMove) {
			// initLevel and finalLevel arrive 1-based and are turned into list indices here.
			mp = new MoveToPosition();
			// Example: initLevel 3 and finalLevel 4 become indices 2 and 3; the path runs between
			// the two marker positions, shifted 40 left and by the current map offset.
			initLevel--;
			finalLevel--;// to map initial and final level
			System.out.println("initial level " + initLevel);
			System.out.println("final level " + finalLevel);
			mp.Move2Position(position.get(initLevel).x - 40f,
					position.get(initLevel).y + y + pos_change_Y + drag
							+ scroll_value,
					position.get(finalLevel).x - 40f,
					position.get(finalLevel).y + y + pos_change_Y + drag
							+ scroll_value, 150);
		}
		
		isLevelPage = false;
		
		// Creates tweenManager, which update() advances every frame, so it has to exist before the
		// first update.
		TweenInitialize(); // initialize TweenManager
		// next day coin add code
		date1 = new Date(System.currentTimeMillis());
		Menu.GetDate();
		date2 = new Date(Menu.timeinmilliseconds);

		if (date1.after(date2) && date1.getYear() != date2.getYear()) {
			startNewDayBonus();
		} else if (date1.after(date2) && date1.getMonth() != date2.getMonth()) {
			startNewDayBonus();
		} else if (date1.after(date2) && date1.getDate() != date2.getDate()) {
			startNewDayBonus();
		}
	}

	// new day tween
	public void startNewDayBonus() {
		// Shows the overlay and dialog in render, marks the slide-in phase so its end starts the
		// coin count, and blocks level taps until the dialog leaves.
		coine_bonus = false;
		tween_control = 1;
		touch_control_nextDay = true;
	}

	private void TweenInitialize() {
		// Kept apart from manager, which only drives the daily dialog.
		tweenManager = new TweenManager();
		particles = new Sprite[1];
		// initialize particles
		for (int i = 0; i < particles.length; i++) {
			particles[i] = new Sprite();
		}

		// for daily box reward
		DialogBoxStartX = 260f;
		DialogBoxStartY = 5270f;
		DialogBoxEndX = 260f;
		DialogBoxEndY = 5370f;
	}

	/**
	 * Markers are appended in level order, so the list index is the level number minus one. Their
	 * y values lie inside the 7 x 800 = 5600 pixel map.
	 */
	private void addPosition() {
		position.add(new Vector2(313f, 99f));
		position.add(new Vector2(331f, 160f));
		position.add(new Vector2(268f, 196f));
		position.add(new Vector2(185f, 172f));
		position.add(new Vector2(101f, 194f));
		position.add(new Vector2(78f, 270f));
		position.add(new Vector2(117f, 323f));
		position.add(new Vector2(201f, 352f));
		position.add(new Vector2(293f, 360f));

		position.add(new Vector2(391f, 443f));
		position.add(new Vector2(335f, 505f));
		position.add(new Vector2(230f, 498f));
		position.add(new Vector2(138f, 509f));
		position.add(new Vector2(96f, 562f));
		position.add(new Vector2(175f, 614f));
		position.add(new Vector2(252f, 644f));
		position.add(new Vector2(246f, 707f));

		position.add(new Vector2(363f, 779f));
		position.add(new Vector2(315f, 836f));
		position.add(new Vector2(220f, 864f));
		position.add(new Vector2(132f, 886f));

		position.add(new Vector2(96f, 952f));
		position.add(new Vector2(129f, 1015f));
		position.add(new Vector2(214f, 1022f));
		position.add(new Vector2(297f, 1016f));

		position.add(new Vector2(373f, 1036f));
		position.add(new Vector2(387f, 1110f));
		position.add(new Vector2(313f, 1157f));
		position.add(new Vector2(227f, 1171f));
		position.add(new Vector2(129f, 1195f));

		position.add(new Vector2(93f, 1250f));
		position.add(new Vector2(117f, 1332f));
		position.add(new Vector2(153f, 1402f));

		position.add(new Vector2(140f, 1461f));
		position.add(new Vector2(157f, 1525f));
		position.add(new Vector2(140f, 1599f));
		position.add(new Vector2(116f, 1684f));

		position.add(new Vector2(195f, 1718f));
		position.add(new Vector2(279f, 1689f));
		position.add(new Vector2(359f, 1684f));
		position.add(new Vector2(394f, 1750f));

		position.add(new Vector2(364f, 1817f));
		position.add(new Vector2(305f, 1854f));
		position.add(new Vector2(207f, 1864f));
		position.add(new Vector2(133f, 1864f));
		position.add(new Vector2(79f, 1910f));

		position.add(new Vector2(67f, 1984f));
		position.add(new Vector2(129f, 2024f));
		position.add(new Vector2(200f, 2021f));
		position.add(new Vector2(280f, 2016f));
		position.add(new Vector2(365f, 2037f));

		position.add(new Vector2(357f, 2104f));

		position.add(new Vector2(266f, 2118f));
		position.add(new Vector2(198f, 2171f));
		position.add(new Vector2(152f, 2226f));
		position.add(new Vector2(89f, 2298f));
		position.add(new Vector2(137f, 2348f));
		position.add(new Vector2(215f, 2373f));

		position.add(new Vector2(306f, 2392f));
		position.add(new Vector2(359f, 2451f));
		position.add(new Vector2(336f, 2517f));
		position.add(new Vector2(268f, 2527f));

		position.add(new Vector2(168f, 2515f));
		position.add(new Vector2(96f, 2524f));
		position.add(new Vector2(70f, 2590f));

		position.add(new Vector2(93f, 2660f));
		position.add(new Vector2(166f, 2681f));
		position.add(new Vector2(256f, 2677f));
		position.add(new Vector2(339f, 2698f));

		position.add(new Vector2(388f, 2750f));
		position.add(new Vector2(379f, 2818f));
		position.add(new Vector2(311f, 2850f));
		position.add(new Vector2(215f, 2829f));

		position.add(new Vector2(133f, 2824f));
		position.add(new Vector2(96f, 2921f));

		position.add(new Vector2(184f, 2953f));
		position.add(new Vector2(305f, 2964f));
		position.add(new Vector2(242f, 3020f));
		position.add(new Vector2(139f, 3043f));
		position.add(new Vector2(77f, 3096f));

		position.add(new Vector2(145f, 3138f));
		position.add(new Vector2(244f, 3155f));
		position.add(new Vector2(284f, 3230f));

		position.add(new Vector2(309f, 3340f));
		position.add(new Vector2(282f, 3402f));
		position.add(new Vector2(192f, 3377f));
		position.add(new Vector2(114f, 3431f));
		position.add(new Vector2(114f, 3516f));

		position.add(new Vector2(184f, 3550f));
		position.add(new Vector2(257f, 3560f));
		position.add(new Vector2(372f, 3589f));
		position.add(new Vector2(385f, 3656f));
		position.add(new Vector2(312f, 3706f));

		position.add(new Vector2(217f, 3698f));
		position.add(new Vector2(125, 3715f));
		position.add(new Vector2(129f, 3799f));
		position.add(new Vector2(235f, 3842f));
		position.add(new Vector2(282f, 3906f));

		position.add(new Vector2(284f, 4046f));
		position.add(new Vector2(177f, 4070f));
		position.add(new Vector2(108f, 4108f));
		position.add(new Vector2(107f, 4191f));

		position.add(new Vector2(203f, 4223f));
		position.add(new Vector2(351f, 4228f));
		position.add(new Vector2(388f, 4317f));
		position.add(new Vector2(292f, 4363f));
		position.add(new Vector2(160f, 4387f));

		position.add(new Vector2(96f, 4498f));
		position.add(new Vector2(174f, 4519f));
		position.add(new Vector2(296f, 4521f));
		position.add(new Vector2(349f, 4594f));

		position.add(new Vector2(284f, 4639f));
		position.add(new Vector2(173f, 4640f));
		position.add(new Vector2(136f, 4714f));
		position.add(new Vector2(143f, 4788f));
		position.add(new Vector2(137f, 4893f));

		position.add(new Vector2(209f, 4944f));
		position.add(new Vector2(313f, 4962f));
		position.add(new Vector2(354f, 5034f));
		position.add(new Vector2(265f, 5071f));
		position.add(new Vector2(79f, 5101f));

		position.add(new Vector2(116f, 5173f));
		position.add(new Vector2(194f, 5200f));
		position.add(new Vector2(284f, 5220f));
		position.add(new Vector2(384f, 5258f));
		position.add(new Vector2(360f, 5361f));

		position.add(new Vector2(257f, 5366f));
		position.add(new Vector2(160f, 5360f));
		position.add(new Vector2(96f, 5451f));
		position.add(new Vector2(175f, 5511f));
	}

	public float getlimit() {
		// Furthest downward map shift: (7 - 1) * 800 = 4800, at which the top image fills the
		// screen.
		return ((noOfImage - 1) * 800f);
	}

	@Override
	public void dispose() {
		// Only the font is released here.
		font.dispose();
	}

	@Override
	public void update(float dt) {
		// Only iOS builds create the cross button, so other platforms skip it.
		if (MyGdxGame.isIos == true) {
			for (int i = 0; i < cross_iPhone.length; i++) {
				cross_iPhone[i].update(dt);
			}
		}
		
		// Manual scrolling and taps are handled only while no move animation runs. Both paths also
		// require MyInputProcessor.backPressAllowed.
		if (isLevelMove == false && MyInputProcessor.backPressAllowed == true) {
			handleInput1();
		}

		// mp exists only if isLevelMove was true when the page was built, and it advances only
		// while the move runs.
		if (isLevelMove == true && MyInputProcessor.backPressAllowed == true) {
			mp.update();
		}

		scaleAnimation.update();
		tweenManager.update(dt);
		
		for (int i = 0; i < buttonsPlay.length; i++) {
			buttonsPlay[i].update(dt);
		}
	}

	/******************* for touch of level page ***********************/
	private void handleInput1() {

		// While the touch is held, compares the drag y with the previous frame: an unchanged value
		// counts a still frame, any change resets the count.
		if (touchDown_checkCount_onUp) {
			if (first_pointY == MyInput.Drag_y) {
				scrolCount++;
			} else {
				first_pointY = MyInput.Drag_y;
				scrolCount = 0;
			}
		} else if ((MyInput.isPressed(0)) && !levelSelect && !touch_control_nextDay) {

			new ClearMemory();

			// This local y shadows the static y and works out to Down_y - Up_y. Example: down at
			// 500, up at 300 gives 200, a 200-pixel swipe up in world space.
			float y = LevelPage.SCREEN_HEIGHT - MyInput.Up_y
					- (LevelPage.SCREEN_HEIGHT - MyInput.Down_y);

			// A zero time_diff makes speed infinite, which casts to Integer.MAX_VALUE, or NaN when
			// y is also 0, which casts to 0.
			float time_diff = current_time_up - current_time_down;

			// Editor path: moves marker k to the stored point and prints a position.add line for
			// the release point, adding 4800, the same value as getlimit().
			if (iseditor) {
				if (set == true) {
					set = false;
					position.get(k).x = lx - 25;
					position.get(k).y = -y + ly - 25;
				}
				for (int i = 0; i < 1; i++) {
					System.out
							.println("position.add(new Vector2("
									+ MyInput.Up_x
									+ "f,"
									+ (LevelPage.SCREEN_HEIGHT - MyInput.Up_y + 4800)
									+ "f));");
				}
			}

			// set values to check velocity..mostly after scrolling
			if (scrolCount < 10) {
				// find relative scrolling speed
				speed = y / time_diff;
				scroll_speedValue = (int) (speed * 45f);

				// render cannot decay a step of ±1, so it is dropped here.
				if (scroll_speedValue == 1 || scroll_speedValue == -1)
					scroll_speedValue = 0;

				scrolCount = 0;
			}

			// Commits the live drag into the stored offset and zeroes it so the same distance is
			// not added twice.
			pos_change_Y = pos_change_Y + drag;
			drag = 0;
			scrollingFuction_bool = true;

			// if user has not scrolled the screen
			if (isScrolled == false && (y < 6 && y > -6)) {
				for (int i = 0; i < position.size(); i++) {

					if (new Rectangle(
							position.get(i).x - 24f,
							position.get(i).y - 21f + (pos_change_Y + drag
									+ scroll_value), 50, 50).contains(
							MyInput.Down_x, LevelPage.SCREEN_HEIGHT
									- MyInput.Down_y)) {

						if (iseditor == false) {
							// Locked markers ignore taps. For an unlocked one the level is saved
							// through Menu before the switch to PLAY.
							if (i < gameLevel) {
								level = i + 1;
								System.out.println("level selected " + level);
								Menu.savestate();
								Menu.save_LevelNumber();
								touch_control = true;
								this.ChangeScreen(GameStateManager.PLAY);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void render() {
		// clear screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The projection is refreshed every frame so the batch draws in camera space.
		cam.update();
		sb.setProjectionMatrix(cam.combined);

		// -----------------------------------------------------
		sb.begin();

		if (scrollingFuction_bool) {

			// Integer decay: for any |v| of 2 or more, v / (v / 2) is 2, except 3 when |v| is 3,
			// so the step moves 2 toward zero each frame and odd steps drop from 3 to 0. Example:
			// 22 falls through 20, 18 down to 0, adding 110 pixels in all. The v / 2 test skips
			// ±1, where the divisor would be 0.
			if (scroll_speedValue < 0 && (scroll_speedValue / 2 < 0)) {
				scroll_speedValue += (scroll_speedValue / (scroll_speedValue / 2));
				isScrolled = true;
			}
			if (scroll_speedValue > 0 && (scroll_speedValue / 2 > 0)) {
				scroll_speedValue -= (scroll_speedValue / (scroll_speedValue / 2));
				isScrolled = true;
			}

			if (scroll_speedValue == 0) {
				scrollingFuction_bool = false;
				scroll_speedValue = 0;
				isScrolled = false;
			}
		}

		// Applied every frame; once the fling stops it adds 0.
		scroll_value += scroll_speedValue;

		// set lower and upper limit for the gameObject's limit
		limit_bottom = y + 0 + pos_change_Y + drag + scroll_value;
		limit_top = (y + ((levelReg.length - 1) * 800f)
				+ pos_change_Y + drag + scroll_value);

		// set adjascent velocity to 0 to limit the scrolling
		if (limit_bottom >= 0) {
			drag = 0;
			pos_change_Y = 0;
			scroll_speedValue = 0;
			scroll_value = 0;
		}

		// Example: pos_change_Y -5000 gives limit_top 4800 - 5000 = -200, so the offset snaps to
		// -4800 with the other terms zeroed, and the top image fills the screen.
		if (limit_top <= 0) {
			pos_change_Y = -getlimit();
			scroll_value = 0;

			drag = 0;
			scroll_speedValue = 0;
		}

		///////////////////// DRAW BACKGROUND ////////////////

		for (int i = 0; i < noOfImage; i++) {
			// Images sit at 800-pixel steps from the map base, all shifted by the same offset.
			pos_Y = y + (i * 800);
			sb.draw(levelReg[i], 0, pos_Y + pos_change_Y + drag + scroll_value,
					480f, 800f);
		}

		rotation++;
		if (rotation == 361)
			rotation = 0;

		for (int i = 0; i < position.size(); i++) {
			// Markers are centred from the texture size but drawn stretched to 61x39.
			if (i < gameLevel) {
				sb.draw(unlock, (position.get(i).x - (unlock.getWidth() / 2)),
						(position.get(i).y + y - (unlock.getHeight() / 2)
								+ pos_change_Y + drag + scroll_value), 61, 39);
			} else {
				sb.draw(lock, (position.get(i).x - (lock.getWidth() / 2)),
						(position.get(i).y + y - (lock.getHeight() / 2)
								+ pos_change_Y + drag + scroll_value), 61, 39);
			}
		}

		sb.end();

		for (int i = 0; i < position.size(); i++) {
			if (i == (gameLevel - 1)) {
			}
		}

		sb.begin();

		for (int i = 0; i < position.size(); i++) {
			if (i < gameLevel) {
				// Only y + the marker y is passed; drawStarRating adds the scroll terms itself.
				drawStarRating(sb, position.get(i).x, position.get(i).y + y,
						Menu.star[i]);
			}
		}

		// draw numbers on the board
		for (int i = 0; i < position.size(); i++) {
			// Digits of the level number i + 1. Example: i = 104 gives level 105, drawn as 1, 0
			// and 5 at x - 31, x - 13 and x + 8. Indices of 999 and up draw no number.
			if (i < 9) {
				farm_drawImageFromLinearSheet(sb, ns, i + 1,
						position.get(i).x - 14, position.get(i).y + y - 2
								+ pos_change_Y + drag + scroll_value, 26, 26); // single digit
			} else if (i >= 9 && i < 99) {
				farm_drawImageFromLinearSheet(sb, ns, (i + 1) / 10,
						position.get(i).x - 22, position.get(i).y + y - 2 + pos_change_Y
								+ drag + scroll_value, 26, 26); // 10th place

				farm_drawImageFromLinearSheet(sb, ns, (i + 1) % 10,
						position.get(i).x - 4, position.get(i).y + y - 2 + pos_change_Y
								+ drag + scroll_value, 26, 26); // unit place
			} else if (i >= 99 && i < 999) {
				farm_drawImageFromLinearSheet(sb, ns, (i + 1) / 100,
						position.get(i).x - 31, position.get(i).y + y - 2 + pos_change_Y
								+ drag + scroll_value, 26, 26); // 100th place

				farm_drawImageFromLinearSheet(sb, ns, ((i + 1) % 100) / 10,
						position.get(i).x - 13, position.get(i).y + y - 2 + pos_change_Y
								+ drag + scroll_value, 26, 26); // 10th place

				farm_drawImageFromLinearSheet(sb, ns, ((i + 1) % 100) % 10,
						position.get(i).x + 8, position.get(i).y + y - 2 + pos_change_Y
								+ drag + scroll_value, 26, 26); // unit place
			}
		}
		
		// draw that level on which character sits
		for (int i = 0; i < position.size(); i++) {
			// During the move the avatar is drawn at the start marker plus mp's offset. When mp
			// reports arrival, finalLevel is made 1-based again, the level is saved and play
			// starts.
			if (isLevelMove == true) {
				if(profilePic!= null){
					sb.draw(profilePic, position.get(initLevel).x + 30
							+ mp.X, position.get(initLevel).y
							+ y + pos_change_Y + drag + scroll_value + 10
							+ mp.Y, 40, 40);

				}else{
					// Without a downloaded picture the default image is drawn at its own size
					// rather than 40x40.
					sb.draw(MyGdxGame.res.getTexture("defaultImage"), position.get(initLevel).x + 30
							+ mp.X, position.get(initLevel).y
							+ y + pos_change_Y + drag + scroll_value + 10
							+ mp.Y);
					
				}
				sb.draw(MyGdxGame.res.getTexture("dpborder"), position.get(initLevel).x + 30
						+ mp.X, position.get(initLevel).y
						+ y + pos_change_Y + drag + scroll_value + 10
						+ mp.Y);

				if (mp.isReached() == true) {
					level = finalLevel + 1;
					isLevelMove = false;
					System.out.println("level selected " + level);
					Menu.savestate();
					Menu.save_LevelNumber();
					touch_control = true;
					this.ChangeScreen(GameStateManager.PLAY);
				}
				// The moving avatar is the same for every i, so it is drawn once a frame.
				break;

			} else {
				// At rest the avatar sits beside the highest unlocked marker.
				if (i == (gameLevel - 1)) {
					if(profilePic!= null){
						sb.draw(profilePic,
								position.get(i).x + 30,
								position.get(i).y + y + pos_change_Y + drag + scroll_value + 10, 40, 40);
					}else{
						sb.draw(MyGdxGame.res.getTexture("defaultImage"),
								 30 + position.get(i).x, position.get(i).y
								+ y + pos_change_Y + drag + scroll_value + 10);
					}

					sb.draw(MyGdxGame.res.getTexture("dpborder"),30 + position.get(i).x, position.get(i).y
							+ y + pos_change_Y + drag + scroll_value + 10);
				}
			}
		}
		
		// Draw transparent sheet
		if (coine_bonus == false) {
			// Dims the map behind the daily dialog.
			sb.draw(transparent_levelPage, 0, 0, 480f, 800f);
		}// end
		
		// draw coin value and cross button
		draw_header(sb);
		
		// next day coin add
		if (coine_bonus == false) {
			// The dialog follows particle1, which manager moves. manager is stepped here with the
			// raw frame delta, so the dialog only animates while this block runs.
			sb.draw(dialogPage, particle1.getX(), particle1.getY(), 310f, 250f);
			manager.update(Gdx.graphics.getDeltaTime());

			// The end of the slide-in starts the coin count; the end of the slide-out closes the
			// dialog and lets taps through again.
			if (manager.getRunningTweensCount() == 0 && tween_control == 1) {
				coine_bonus_ani = true;
			}
			if (manager.getRunningTweensCount() == 0 && tween_control == 2) {
				coine_bonus = true;
				touch_control_nextDay = false;
			}
		}// end

		if (coine_bonus_ani == true) {
			// Adds the whole bonus in one frame. When the count reaches 0, the current time and
			// coin total are saved so the next page sees today's date, and the exit tween is
			// queued.
			while (bonus_coine >= 1) {
				Menu.number_ofCoin++;
				bonus_coine--;
				
				if (bonus_coine == 0) {
					coine_added = true;
					// date
					Menu.SaveDate(date1.getTime());
					Menu.saveState_saveCoin();
					coine_bonus_gon = true;
					coine_bonus_ani = false;
				}
			}
		}

		if (coine_bonus_gon == true) {
			// Replaces manager with a tween that drops the dialog to y -500, below the screen, and
			// marks the slide-out phase.
			tweenManager_forTouch(particle1.getX(), particle1.getY(), 95f,
					-500f);
			coine_bonus_gon = false;
			tween_control = 2;

			// The reward sound plays only while touch_soundBool is false.
			if (Menu.touch_soundBool == false) {
				MyGdxGame.res.getSound("daily_reward").play();
			}
		}// end

		sb.end();
		
		// check cross button touch
		if (MyGdxGame.isIos == true) {
			// iOS-only exit to the menu.
			if (cross_iPhone[0].isClicked()) {
				this.ChangeScreen(GameStateManager.MENU);
			}
		}

		// Back is ignored during the move animation. It leaves only when no dialog is up, and the
		// flag is cleared either way, so a press during the dialog is dropped.
		if ((backPress && !isLevelMove)) {

			// back key handling
			if (coine_bonus == true) {
				backPress = false;
				this.ChangeScreen(GameStateManager.MENU);
			}

			backPress = false;

		}
	}

	@Override
	public void handleInput() {
	}

	/* for draw header */
	private void draw_header(SpriteBatch sb) {

		// The header is a 54-pixel strip at the top of the 800-high screen.
		sb.draw(header, 0, 746, 480f, 54f);

		// draw cross button
		if (MyGdxGame.isIos == true) {
			for (int i = 0; i < cross_iPhone.length; i++) {
				cross_iPhone[i].render(sb, 435, 777);
			}
		}

		// draw number of coins
		if (Menu.number_ofCoin <= 9) {
			farm_drawImageFromLinearSheet(sb, n_sheet, Menu.number_ofCoin,
					65, 763, 28, 28);
		} else if (Menu.number_ofCoin > 9 && Menu.number_ofCoin <= 99) {
			farm_drawImageFromLinearSheet(sb, n_sheet,
					Menu.number_ofCoin / 10, 65, 763, 28, 28); // it is the 10th
																// place
			farm_drawImageFromLinearSheet(sb, n_sheet,
					Menu.number_ofCoin % 10, 85, 763, 28, 28); // unit place

		} else if (Menu.number_ofCoin > 99 && Menu.number_ofCoin <= 999) {
			farm_drawImageFromLinearSheet(sb, n_sheet,
					Menu.number_ofCoin / 100, 65, 763, 28, 28); // 100th place
			farm_drawImageFromLinearSheet(sb, n_sheet,
					(Menu.number_ofCoin % 100) / 10, 85, 763, 28, 28); // tens
																				// place
			farm_drawImageFromLinearSheet(sb, n_sheet, (Menu.number_ofCoin % 100) % 10,
					105, 763, 28, 28); // unit place

		} else if (Menu.number_ofCoin > 999 && Menu.number_ofCoin <= 9999) {
			farm_drawImageFromLinearSheet(sb, n_sheet,
					Menu.number_ofCoin / 1000, 65, 763, 28, 28); // 1000th place

			farm_drawImageFromLinearSheet(sb, n_sheet,
					(Menu.number_ofCoin % 1000) / 100, 85, 763, 28, 28); // 100
																					// place

			farm_drawImageFromLinearSheet(sb, n_sheet,
					(Menu.number_ofCoin % 1000) % 100 / 10, 105, 763, 28, 28); // tens
																						// place

			farm_drawImageFromLinearSheet(sb, n_sheet, (Menu.number_ofCoin % 1000)
					% 100 % 10, 125, 763, 28, 28); // unit place

		}
	}

	private void drawStarRating(SpriteBatch batch, float levelX, float levelY,
			int stargot) {
		// Centres the row of 19-pixel steps on the marker using integer division. Example: 3 stars
		// give 57 / 2 = 28, so they start at levelX - 28. With 0 stars nothing is drawn.
		int starX = (int) (levelX - ((stargot * 19) / 2));
		for (int i = 1; i <= stargot; i++) {
			// In a row of three, the middle star sits 5 pixels higher.
			if (stargot == 3 && i == 2) {
				batch.draw(star, starX, (levelY + 30) + pos_change_Y + drag
						+ scroll_value, 20, 20);
			} else {
				batch.draw(star, starX, (levelY + 25) + pos_change_Y + drag
						+ scroll_value, 20, 20);
			}
			starX = starX + 19;
		}

	}

	/**
	 * Draws frame powerAniFrame of a horizontal sheet of w-wide frames.
	 **/
	private void farm_drawImageFromLinearSheet(SpriteBatch batch, TextureRegion tr,
			int powerAniFrame, float left, float top, float w, float h) {
		// Frame n starts n * w pixels right of the region's left edge and is drawn unscaled at w x
		// h. Example: frame 5 of a 26-wide sheet starts at regionX + 130. left and top are passed
		// as the draw position.
		batch.draw(tr.getTexture(), left, top,
				(int) (tr.getRegionX() + powerAniFrame * w),
				tr.getRegionY(), (int) w, (int) h);
	}

	/************ for TWEEN MANAGER*************/
	private void tweenManager(float posX, float posY, float target_posX,
			float target_posY) {

		// Registering again for Sprite replaces the accessor, and the new manager drops any tween
		// the old one held.
		Tween.registerAccessor(Sprite.class, new ParticleAccessor());
		manager = new TweenManager();

		particle1 = new Sprite();
		particle1.setX(posX);
		particle1.setY(posY);

		// After a 0.8 s delay the sprite moves to the target over 0.5 s; Back.OUT overshoots a
		// little before settling.
		Tween.to(particle1, ParticleAccessor.POSITION, 0.5f).target(target_posX, target_posY)
				.ease(Back.OUT).delay(0.8f).start(manager);
	}

	private void tweenManager_forTouch(float posX, float posY,
			float target_posX, float target_posY) {

		// Same setup as tweenManager, but Back.IN pulls back before leaving, with a 0.85 s delay.
		Tween.registerAccessor(Sprite.class, new ParticleAccessor());
		manager = new TweenManager();

		particle1 = new Sprite();
		particle1.setX(posX);
		particle1.setY(posY);

		Tween.to(particle1, ParticleAccessor.POSITION, 0.5f).target(target_posX, target_posY)
				.ease(Back.IN).delay(0.85f).start(manager);
	}

	
	// load image from internet
	private void loadimage(String url) {
	        // The picture is fetched on a new thread, so the page keeps drawing the default image
	        // until the upload posted to the render thread sets profilePic.
	        System.out.println("in laod image");
	        System.out.println("image urllll" + url);
	        new Thread(new Runnable() {

	            // Reads into out until the stream ends and returns the byte count. Any exception
	            // is caught and returns 0, which run treats as a failed download; the stream is
	            // closed either way.
	            private int download(byte[] out, String url) {
	                InputStream in = null;
	                try {
	                    HttpURLConnection conn = (HttpURLConnection) new URL(url)
	                            .openConnection();
	                    conn.setDoInput(true);
	                    conn.setDoOutput(false);
	                    conn.setUseCaches(true);
	                    conn.connect();
	                    in = conn.getInputStream();
	                    int sizeRead = 0;
	                    int completeSize = 0;
	                    System.out.println("connection attempted");
	                    while ((sizeRead = in.read(out, completeSize, out.length
	                            - completeSize)) != -1) {
	                        completeSize += sizeRead;
	                    }
	                    return completeSize;
	                } catch (Exception e) {
	                    System.out.println("error in connection");
	                } finally {
	                    StreamUtils.closeQuietly(in);
	                }
	                return 0;

	            }

	            @Override
	            public void run() {
	                // The buffer fixes the largest image that can be read at 200 KB.
	                byte[] bytes = new byte[200 * 1024]; // 200kb max size of the
	                // file
	                int numBytes = download(bytes, url);
	                if (numBytes != 0) // connection success
	                {
	                    System.out.println("download success");
	                    // convert the bytes to pixnap
	                    final Pixmap pixnap = new Pixmap(bytes, 0, numBytes);
	                    final int originalWidth = pixnap.getWidth();
	                    final int originalHeight = pixnap.getHeight();
	                    // The image is copied into the top-left of a power-of-two pixmap. Example:
	                    // 100x100 becomes 128x128, and the region below still covers only the
	                    // first 100x100 pixels.
	                    final int width = MathUtils.nextPowerOfTwo(pixnap
	                            .getWidth());
	                    final int height = MathUtils.nextPowerOfTwo(pixnap
	                            .getHeight());
	                    final Pixmap potPixmap = new Pixmap(width, height,
	                            pixnap.getFormat());
	                    potPixmap.drawPixmap(pixnap, 0, 0, 0, 0,
	                            pixnap.getWidth(), pixnap.getHeight());
	                    pixnap.dispose();
	                    // The Texture is made on the render thread, because creating it needs the
	                    // GL context that only that thread holds; potPixmap is disposed once the
	                    // upload is done.
	                    Gdx.app.postRunnable(new Runnable() {
	                        // post this to main thread so that libgdx can
	                        // load the image
	                        @Override
	                        public void run() {
	                            profilePic = new TextureRegion(
	                                    new Texture(potPixmap), 0, 0,
	                                    originalWidth, originalHeight);
	                            potPixmap.dispose();
	                            System.out.println("region created");
	                        }
	                    });
	                }

	            }
	        }).start();

	    }

}
