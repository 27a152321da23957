package screens;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class Play extends GameState {

	public static ArrayList<BallCreate> ballCreatesList;
	private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList;
	public static ArrayList<IceSqureDynamicBodyDraw> iceSqureDynamicBodyList;
	public static ArrayList<ParticleEffect> effectsList;
	private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
	public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
	public static ArrayList<StoneCreateRigit> stoneCreateRigitsList;
	private ArrayList<IceDynamicBodyDraw> iceStaticList;
	public static ArrayList<PowerImageDraw> powerImageDrawList;
	private ArrayList<DrawSoftBodyGround1> drawSoftBodyGroundsList;
	public static ArrayList<BirdFly> birdFlyList;
	private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();
	private static Array<ParticleEffectPool.PooledEffect> effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();
	private ArrayList<MoveToPosition> moveToPosList;
	private ArrayList<MoveToPosition> moveToPosPowerList;
	private ArrayList<MoveToPosition> moveToPosPinAni;
	private ArrayList<CreateMud_draw> mudList;
	private ArrayList<BodyEditor> bodyEditor;
	public static boolean bird_notDraw_red, bird_notDraw_blue,
			bird_notDraw_green, bird_notDraw_yellow;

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
	public Sprite bomb;
	public Sprite brush;
	public Sprite humer;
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
	public static boolean moveBodyNoMatch;
	private boolean timeCheck_bool;

	private Random random;

	private float startTime;
	private int index_whereChange;

	private MoveToPosition moveToPosition;
	private int movetoPosIndex;
	private int numberOf_move;
	private int remaining_move;
	private boolean islevelComplite;
	private boolean coin_genControl;
	private boolean coin_added;
	private boolean help_drawSaddow;
	private boolean backPress_click;
	private boolean backPress_again_onPause;

	private boolean jellyBodyLevel;
	private boolean changeBallColorBool;
	private ArrayList<BallCreate> helpList;
	private GameButton buttons[];

	private GameButton colourButton[];
	private GameButton cross_iPhone[];

	private Texture texture;
	ShaderProgram shaderProgram;
	private boolean touch_bool;
	private boolean bombvalue_isZero;
	private float touch_counter;
	private int counter_outOfMove;
	private boolean decrease_bool, increase_bool;

	int counter;
	private int lock_levelCounter;
	private boolean lock_levelBool;

	public static boolean LevelFail;
	private boolean LevelComplete;
	private int total_noOfMove;
	private boolean onPause;
	private boolean target_achive;
	public static boolean outofMove;
	private boolean text_moveResize;
	private boolean moveLeft_touch_control;
	private boolean ball_gen_control_comptLevel;
	public static TextureRegion[] number;
	public static TextureRegion[] numberBlack;
	private boolean isTouch_balldeleteRotation;

	private float angle_count;
	private boolean coin_highlight;

	private int angle_coin;
	private boolean text_coinResize;

	private float level60_rotation;

	public static Array<BeeTween> beeTweenList = new Array<BeeTween>();

	private Body[][] bodiessss;

	SpriteBatch batch;
	Sprite s;
	private Sprite particle1;
	private TweenManager manager;
	int i;

	@Override
	public void render() {
		// Alpha blending lets sprite and overlay transparency show over earlier layers.
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl20.glEnable(GL20.GL_TEXTURE_2D);
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// While the target banner shows, only the banner is drawn and the tween manager is
		// advanced. Spawning, deletion and match checks all wait.
		if (target_achive) { // Draw popup banner if target achive
			batch.setProjectionMatrix(hudCam.combined);
			batch.begin();
			s.setPosition(0, 0);
			s.draw(batch, 1);
			batch.draw(goal, particle1.getX(), particle1.getY(), 360, 420);
			if (MyGdxGame.isIos) {
				// The close button is drawn only on iOS, offset from the banner's corner.
				cross_iPhone[0].render(batch, particle1.getX() + 317 + 20,
						particle1.getY() + 430 - 40);
			}

			manager.update(Gdx.graphics.getDeltaTime());

			// Target icons and counts are placed relative to particle1's y, so they move with the
			// banner tween. The i * 5 and i * 6 terms spread consecutive targets apart.
			for (int i = 0; i < LevelPage.targetList.size(); i++) {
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
			s.setPosition(0, 0);
			s.draw(batch, 1);
			batch.end();
			if (timeCheck_bool) {
				startTime += Gdx.graphics.getDeltaTime();
			}

			// touch_bool clears itself after 2 seconds of accumulated frame time.
			if (touch_bool) {
				touch_counter += Gdx.graphics.getDeltaTime();
				if (touch_counter >= 2) {
					touch_bool = false;
					touch_counter = 0;
				}
			}

			check_levelComplete();
			counter++;
			// Spawning runs every 5th frame, so the spawn rate follows the frame rate. Resetting
			// the counter keeps it from growing without bound.
			if (counter % 5 == 0) {

				creatBallInitial();
				createIceBody_dynamic();
				createBomb();
				counter = 0;
			}
			// lock_levelBool counts rendered frames, not seconds. At 60 frames per second, 450
			// frames is about 7.5 seconds.
			if (lock_levelBool) {
				lock_levelCounter++;
				if (lock_levelCounter == 450) {

					lock_levelCounter = 0;
					lock_levelBool = false;

					// make 20 distinct random balls out of the first 40 static
					int sz = 20;
					HashSet<Integer> vals = new HashSet<Integer>();
					while (vals.size() < sz) {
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
			// The move count is drawn at 30 for a single frame after a move, then back at 35,
			// which makes a brief pulse.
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

			// The deletions run inside the sb batch, so they can draw as they remove. All of them
			// are skipped while moveBodyNoMatch is set.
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
							bodiessss, batch, shaderProgram, texture);
				}
				batch.end();

			}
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

			if (LevelPage.level == 36 || LevelPage.level == 80) {

				// The angle steps 5 degrees per frame and stops at each quarter turn. 90 / 5 = 18
				// frames per tap. The float equality checks hit exactly only while angle_count
				// starts on a whole number of degrees. 360 wraps back to 0.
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

				// The overlay is centred on body 0. Body positions are in world units and are
				// multiplied by 100 to get pixels.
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
			// Continuous rotation at 1 degree per frame, one turn every 360 frames. It restarts at
			// 0 so the float stays small and exact.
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

			if (LevelPage.level == 38) {

				// Only the full turn stops this rotation, so one tap spins the body through 360
				// degrees in 72 frames.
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
				// Body 0 stays fixed while body 1 turns 1 degree per frame, one full turn every
				// 360 frames.
				angle_count = angle_count + 1;
				if (angle_count == 360) {
					angle_count = 0;

				}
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

			// Bodies 1 and 2 turn in opposite directions at 1 degree per frame. This level needs
			// at least three bodyEditor entries.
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

			if (LevelPage.level == 39) {

				// Stops at thirds of a turn, 120 / 5 = 24 frames per tap.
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

			if (LevelPage.level == 40 || LevelPage.level == 121) {
				// vibrating body

				if (isTouch_balldeleteRotation) {
					// The offset adds up from frame to frame: each frame moves the body by
					// angle_count/100 world units. As angle_count climbs 0.2, 0.4, … to about 9,
					// body 0 shifts roughly 2 world units (about 200 pixels at the ×100 scale)
					// before the tap ends. The next tap's decrease phase moves it back by about
					// the same amount.
					if (increase_bool) {
						angle_count = (float) (angle_count + 0.2);
						if (angle_count >= 9) {
							angle_count = 0;
							increase_bool = false;
							decrease_bool = true;
							isTouch_balldeleteRotation = false;
						}
					}
					// When the increase phase ends, this block runs in the same frame because
					// increase_bool has just handed over to decrease_bool, so angle_count leaves
					// the frame at -0.2 rather than 0. The next tap resumes from there.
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
			// Along with the sliding pair, bodies 2 and 3 turn in opposite directions by 5 degrees
			// per frame while a tap is active. This level needs four bodyEditor entries.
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

			// Bodies 1 and 2 spin continuously in opposite directions at 2 degrees per frame, with
			// no tap needed.
			if (LevelPage.level == 68) {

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

			// Same alternating motion with a ±6 limit. Body 0 moves vertically, and bodies 1 and 2
			// move horizontally in opposite directions.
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

			// The spin runs every frame at 10 degrees per frame. A tap also slides bodies 1 and 2
			// diagonally, with 1.8 units of y for each unit of x, mirrored in x. All four
			// bodyEditor entries are drawn.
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
			// These levels draw no bottom background.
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
			// The highlight turns 2 degrees per frame and wraps at 360, one turn every 180 frames.
			if (coin_highlight) {
				angle_coin = angle_coin + 2;
				sb.draw(highlight, 38, 50, 50, 50, 100, 100, 1, 1, angle_coin,
						true);
				if (angle_coin == 360) {
					angle_coin = 0;
				}
			}
			sb.draw(coins, 70, 90, 35, 35);
			// The power icons turn active by coin count. They match the prices drawn below: bomb
			// 30, hammer 20, brush 10. With 25 coins, for example, the bomb shows inactive while
			// the brush and hammer show active.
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

			// Same one-frame pulse for the coin count, 23 then 20.
			if (text_coinResize) {
				textdraw(sb, number, Menu.number_ofCoin, 140, 97, 23, 23);
				text_coinResize = false;
			} else {
				textdraw(sb, number, Menu.number_ofCoin, 140, 97, 20, 20);
			}
			textdraw(sb, number, 30, 228, 79, 17, 17);
			textdraw(sb, number, 10, 298, 79, 17, 17);
			textdraw(sb, number, 20, 366, 79, 17, 17);

			buttons[3].render(sb, 443, 766);

			// The dim layer for complete, fail or pause appears only after the flying birds are
			// gone.
			if ((LevelComplete && birdFlyList.isEmpty())
					|| (LevelFail && birdFlyList.isEmpty())
					|| (onPause && birdFlyList.isEmpty())) {
				sb.draw(trans_light, 0, 0, 480, 800);
			}

			if (help_drawSaddow || (changeBallColorBool && birdFlyList.isEmpty())) {
				sb.draw(transparent, 0, 0, 480, 800);
			}
			// The selected ball is drawn again above the dark overlay: the outer sprite at 60
			// pixels and the inner one at 40. The four branches draw the same thing. The inner
			// circle is skipped only when all four bird_notDraw flags are set.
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
						(float) ((ballCreatesList.get(index_whereChange).body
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
							(float) ((ballCreatesList.get(index_whereChange).body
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
							(float) ((ballCreatesList.get(index_whereChange).body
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
							(float) ((ballCreatesList.get(index_whereChange).body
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
							(float) ((ballCreatesList.get(index_whereChange).body
									.getAngle() * (MathUtils.radiansToDegrees))));
				}
				colourButton[0].render(sb, 130, 160);
				colourButton[1].render(sb, 200, 160);
				colourButton[2].render(sb, 270, 160);
				colourButton[3].render(sb, 340, 160);
			}
			sb.end();

			if (moveToPosList.size() > 0) {
				// Only the first movetoPosIndex coins are drawn. movetoPosIndex must never exceed
				// moveToPosList.size().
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
			// is marked matched and every power marked for deletion instead.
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
					}
					for (int j = 0; j < powerImageDrawList.size(); j++) {
						powerImageDrawList.get(j).isDelete = true;
					}
				}
				coin_genControl = true;
			}

			// Completion waits until everything has drained: no moves, no flying coins, no balls,
			// no powers and no running deletion effects. islevelComplite is cleared in this block,
			// so it fires only once.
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
				// The unlocked level advances only when the level just finished is the newest
				// unlocked one, and never past 130. The save that follows records the new value.
				if (LevelPage.level == LevelPage.gameLevel
						&& LevelPage.gameLevel < 130) {
					LevelPage.gameLevel++;
				}
				Menu.save_LevelNumber();
				Menu.saveState_saveCoin();
			}

			// The pause button is ignored while any other end state, overlay or dialog is active.
			if (buttons[3].isClicked() && !islevelComplite && !LevelFail
					&& !changeBallColorBool && !onPause && !LevelComplete
					&& !moveLeft_touch_control && !outofMove) {
				tweenManager(60, 900, 60, 210, 0.3f);
				onPause = true;
				backPress_click = true;
			}
			// backPress is consumed even when the pause does not open, for example while a tween
			// is running or the help shadow is showing. Such a press is dropped, not queued.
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

			// This must come after the pause block above. That block clears backPress, so a single
			// press cannot open and close the pause panel in the same frame. A later press while
			// paused slides the panel to y = -500.
			if (backPress && backPress_click
					&& manager.getRunningTweensCount() == 0) {
				tweenManager_forTouch(particle1.getX(), particle1.getY(), 60,
						-500, 0.7f, 0.05f);
				backPress = false;
				backPress_again_onPause = true;
				backPress_click = false;
			}
			// The pause flags are cleared only after the slide-out tween has finished, so the
			// panel stays drawn until it has left the screen.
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

			// counter_outOfMove counts frames in which no moves are left and no end state is set.
			// After 50 such frames the level is declared out of moves and the coins are saved.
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
			// Pooled effects are returned with free(); effects in effectsList are disposed,
			// because they are not pooled.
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

			for (int i = 0; i < beeTweenList.size; i++) {
				// The bees are anchored to ball index 10, so ballCreatesList must hold at least 11
				// balls while beeTweenList is not empty.
				beeTweenList.get(i).beeDraw(ballCreatesList.get(10).body, sb);

			}

			check_levelComplete();

			// The moves-left dialog is shown only on levels 2 to 15.
			if (LevelPage.level > 1 && LevelPage.level < 16) {
				dialogBox_draw_moveLeft(sb);
			}

			// A bomb reaching zero fails the level only after the ball deletion effects have
			// finished, so they play out first.
			if (bombvalue_isZero && effectBall_delet.size == 0 && !LevelFail) {
				LevelFail = true;
				tweenManager(60, 900, 60, 210, 0.3f);
			}
			createMud_deleteBall();
			sb.end();

			// Like the other MoveToPosition draws, this runs outside a begin/end pair because draw
			// takes sb and cam itself.
			if (helpList.size() > 0 && LevelPage.level == 1
					&& LevelPage.gameLevel == 1 && moveToPosition != null) {
				moveToPosition.draw(sb, cam, 60, 83);
			}
		}
	}

}
