package screens;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;

import java.util.ArrayList;

public class Play extends GameState {
	public static int score = 0;
	private ParticleEffect effect;
	public static boolean outofMove, LevelFail;

	private TweenManager manager;
	private static ParticleEffectPool EffectPool_StarEffect;
	// array to keep track of poolable object's in use.
	private static Array<ParticleEffectPool.PooledEffect> effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();
	private boolean onPause, coine_notEnough, LevelComplete,
			noMoreMatchText_bool, lets_playBool;
	public Sprite star, levelfailed, levelcomplete, pausedDialog, cross,
			bestScore, scoreText, coine_arert, outofmove, noMoreMatch,
			lets_play;
	private Sprite particle1, particleInOut;
	int i;
	private float star_X, star_Y;
	private boolean star_print_bool, level_complete_animation;
	public static int postSuccessCounter = 0;
	public static ArrayList<BirdFly> birdFlyList;
	private GameButton crossFbButton;
	public static boolean isFacebookShare;
	public static TextureRegion[] numberBlack;
	private GameButton[] buttons;
	private GameButton[] outOfMoveButton;
	private GameButton[] facebook;
	private int remaining_move;

	/**
	 * Draws the end-of-level, out-of-moves, hint, intro and pause overlays. The first three wait
	 * until birdFlyList is empty. The lets-play and pause overlays are checked separately, so they
	 * can draw on top of any of them.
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

			textdraw(sb, numberBlack, score, (int) particle1.getX() + 210,
					(int) particle1.getY() + 223, 28, 30);

			// LevelPage.level is 1-based, so level 1 reads index 0 of the per-level arrays.
			textdraw(sb, numberBlack, Menu.scoreSave[LevelPage.level - 1],
					(int) particle1.getX() + 240,
					(int) particle1.getY() + 178, 28, 30);

			// Star scale grows by 0.025 per frame and is clamped at 1, so the stars reach full
			// size after 40 frames.
			if (star_print_bool == true) {
				star_X += 0.025;
				star_Y += 0.025;

				if (star_X >= 1) {
					star_X = 1;
					star_Y = 1;

				}
				// 0 or 1 moves left earns one star, 2 or 3 earns two, and more than 3 earns three.
				// A negative count earns none.
				if (remaining_move == 1 || remaining_move == 0) {

					// The flag makes the sound, particle effects and save run only once per level
					// completion, although this code runs every frame.
					if (!level_complete_animation) {

						level_complete_animation = true;
						if (!Menu.touch_soundBool) {
							MyGdxGame.res.getSound("star_levelcomplete").play();
						}
						// Get a pre-initialized effect from the pool.
						ParticleEffectPool.PooledEffect effectBall1 = EffectPool_StarEffect
								.obtain();

						// The effect sits 38 units past the star's draw corner, near the centre of
						// the 72x72 star.
						effectBall1.setPosition(particle1.getX() + 42.5f
								+ 38, particle1.getY() + 258 + 38);
						// Pooled effects are tracked in effectBall_delet, which holds pool objects
						// in use.
						effectBall_delet.add(effectBall1);

						System.out.println("star");
						// The saved star count is only ever raised. A replay with fewer stars
						// keeps the better result.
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

			// Stars start growing only once the tween manager has no running tweens, so they wait
			// for every active tween to finish.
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
			// The success banner shows while the counter runs from 1 to 99, then resets to 0. It
			// stays hidden until the counter is set to 1 or more.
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
				// Each target's icon shifts right by 5 per index and is placed relative to the
				// dialog's current Y, so it follows the dialog's tween.
				float x_value = (i * 5) + (LevelPage.targetList.get(i).pos_X + 127);
				float y_value = LevelPage.targetList.get(i).pos_Y - 590;
				sb.draw(sprite, x_value, particle1.getY() + y_value, 50, 50);

				textdraw(sb, Play.numberBlack,
						LevelPage.targetList.get(i).total_target,
						(int) LevelPage.targetList.get(i).pos_X + 138 + i * 6,
						(int) LevelPage.targetList.get(i).pos_Y - 620
								+ (int) particle1.getY(), 23, 23);

				// Targets not achieved get a cross over their icon.
				if (LevelPage.targetList.get(i).target_achieved == false) {
					sb.draw(cross, (i * 5) + (LevelPage.targetList.get(i).pos_X
							+ 140),
							LevelPage.targetList.get(i).pos_Y - 590
									+ particle1.getY(), 25, 25);

				}

			}

		} else if (Play.outofMove && birdFlyList.isEmpty()) {

			sb.draw(outofmove, particle1.getX(), particle1.getY(), 371, 342);
			outOfMoveButton[0].updatePosition(particle1.getX() + 180,
					particle1.getY() + 215);
			outOfMoveButton[1].updatePosition(particle1.getX() + 180,
					particle1.getY() + 110);
			manager.update(Gdx.graphics.getDeltaTime());

			// The coin alert uses particleInOut's position, not the dialog's, and advances the
			// tweens a second time in the same frame.
			if (coine_notEnough) {
				sb.draw(coine_arert, particleInOut.getX(),
						particleInOut.getY(), 449, 139);
				manager.update(Gdx.graphics.getDeltaTime());
			}

		} else if (noMoreMatchText_bool) {
			sb.draw(noMoreMatch, particleInOut.getX(), particleInOut.getY(), 350,
					55);
			manager.update(Gdx.graphics.getDeltaTime());
			// The hint text clears once every tween in the manager has finished, not only its own.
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

		// The pause dialog is drawn last, so it covers any other overlay.
		if (onPause) {
			sb.draw(pausedDialog, particle1.getX() + 15, particle1.getY(), 345,
					350);

			buttons[4].render(sb, particle1.getX() + 110, particle1.getY() + 100);
			buttons[0].render(sb, particle1.getX() + 260, particle1.getY() + 100);
			manager.update(Gdx.graphics.getDeltaTime());
		}

	}

}
