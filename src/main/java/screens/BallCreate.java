/*
 * Holds one physics ball's drawing state and draws it each frame from its Box2D body, turning
 * metres into pixels by multiplying by 100 and radians into degrees by multiplying by 57.295776.
 * The three constructors set up a bomb ball that carries a number, a power ball with a particle
 * effect, or a plain ball with overlay and lock sprites, and each one loads the bee sprite.
 * drawBall chooses between a locked static look and a moving look, and reads shared flags and
 * sprites on Play to decide which overlays appear. drawBallOnHelp draws only the ball and the drag
 * highlight.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.Random;

public class BallCreate {

	public Sprite sprite, lock_ball, sprite1, unlock_ball, bee;
	public boolean inRang, isMatch_drag;
	public boolean isDelete, hepl_bool, help_bool, bool_Match, isMatchHighlight,
			isBomb,isbee;
	public Body body;
	public boolean lockSprite, bool_checkMatching,
			lock_checkMtach;
	public boolean isStatic, matchCheckBee;
	/**
	 * Direction of the overlay swing: true counts fadeTimeAlpha up, false counts it down.
	 */
	private boolean fadein;
	/**
	 * drawBall draws the particle effect when this is 1, 2 or 3, and hides the colour overlay when
	 * it is any nonzero value. Only the power-ball constructor sets it.
	 */
	int powerType = 0;

	ParticleEffect particleEffect;

	/**
	 * Rotation in degrees for the colour overlay, moving between 0 and 50 in steps of 0.4 as
	 * fadeinfadeout runs.
	 */
	private float fadeTimeAlpha;
	public boolean starMatch_bool;
	/**
	 * Number that Play.textdraw draws on a bomb ball.
	 */
	int value;
	private Random random;

	// bomb ball that shows a number
	public BallCreate(Body body, Sprite sprite, int tempValue) {
		this.body = body;
		this.sprite = sprite;
		bool_Match = false;
		isMatch_drag = false;
		isMatchHighlight = false;
		help_bool = false;
		this.isStatic = false;
		this.lockSprite = false;
		this.lock_checkMtach = false;
		this.isBomb = true;
		this.value = tempValue;
		matchCheckBee = false;
		this.fadein = true;
		bee = new Sprite(MyGdxGame.res.getTexture("bee"));
	}

	// ball with a power type and its particle effect
	public BallCreate(Body body, Sprite sprite, ParticleEffect particleEffect,
			int type) {
		this.body = body;
		this.sprite = sprite;
		this.powerType = type;
		this.particleEffect = particleEffect;
		isDelete = false;
		inRang = false;
		hepl_bool = false;
		isMatch_drag = false;
		isMatchHighlight = false;
		bool_Match = false;
		this.isStatic = false;
		this.lockSprite = false;
		isBomb = false;
		// With fadein false and fadeTimeAlpha at 0, the first fadeinfadeout call goes to -0.4,
		// clamps to 0 and turns to counting up. The swing therefore starts one frame later than in
		// the other constructors.
		fadein = false;
		bee = new Sprite(MyGdxGame.res.getTexture("bee"));
	}

	// create balls
	public BallCreate(Body body, Sprite sprite, Sprite sprite1,
			Sprite unlock_ball, Sprite lock_ball) {
		this.body = body;
		this.sprite = sprite;
		this.sprite1 = sprite1;
		this.unlock_ball = unlock_ball;
		this.lock_ball = lock_ball;
		bool_Match = false;
		isMatch_drag = false;
		isMatchHighlight = false;
		help_bool = false;
		this.isStatic = false;
		this.lockSprite = false;
		lock_checkMtach = false;
		isBomb = false;
		// isbee starts false. BeeTween sets it on the ball at Play.beeOld_index when the bee's
		// flight ends.
		this.isbee=false;
		matchCheckBee = false;
		bee = new Sprite(MyGdxGame.res.getTexture("bee"));
		this.fadein = true;
	}


	/**
	 * The body, sprite, sprite1 and lock_ball parameters shadow the fields, so the caller decides
	 * what is drawn; unlock_ball, bee and particleEffect still come from the fields. Each image is
	 * placed at the body centre times 100 minus half the sprite width, which centres it on the
	 * body.
	 */
	public void drawBall(Body body, Sprite sprite, Sprite sprite1,
			Sprite lock_ball, SpriteBatch batch) {

		// A static ball skips the overlay swing, the particles, the bomb number and the bee
		// marker.
		if (isStatic) {
			batch.draw(sprite, body.getPosition().x * 100 - sprite.getWidth()
					/ 2.0f, body.getPosition().y * 100 - sprite.getWidth()
					/ 2.0f, sprite.getWidth() / 2.0f, sprite.getWidth() / 2.0f,
					60, 60, 1, 1, body.getAngle() * 57.295776f);
			// lock_ball here is the parameter and unlock_ball is the field. Both badges are 40×40,
			// centred on the body and rotated with it.
			if (!lockSprite)
				batch.draw(lock_ball, body.getPosition().x * 100 - 20, body
						.getPosition().y * 100 - 20, 20f, 20f, 40f, 40f, 1,
						1, body.getAngle() * 57.295776f);
			else
				batch.draw(unlock_ball, body.getPosition().x * 100 - 20, body
						.getPosition().y * 100 - 20, 20f, 20f, 40f, 40f, 1, 1,
						body.getAngle() * 57.295776f);

		} else {
			// The swing is advanced before drawing, so the overlay below uses this frame's angle.
			fadeinfadeout();
			batch.draw(sprite, body.getPosition().x * 100 - sprite.getWidth()
					/ 2.0f, body.getPosition().y * 100 - sprite.getWidth()
					/ 2.0f, sprite.getWidth() / 2.0f, sprite.getWidth() / 2.0f,
					60, 60, 1, 1, body.getAngle() * 57.295776f);

			// Colour overlay for a blue ball. It is shown only when Play has not hidden blue,
			// powerType is 0 and the ball is not a bomb. While Play.ballNew_createLevel is true,
			// only a sprite1 other than Play.blue_fruit is drawn; while it is false, only
			// Play.blue_fruit itself is drawn. The overlay is 40×40 and rotated by fadeTimeAlpha,
			// not by the body angle.
			if (!Play.bird_notDraw_blue
					&& body.getUserData().toString() == "blueBall"
					&& powerType == 0 && isBomb==false) {
				if (Play.ballNew_createLevel && sprite1 != Play.blue_fruit) {

					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
				if (Play.ballNew_createLevel == false
						&& sprite1 == Play.blue_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
			}
			// The same rule applies to green balls, checked against Play.green_fruit.
			if (!Play.bird_notDraw_green
					&& body.getUserData().toString() == "greenBall"
					&& powerType == 0 && isBomb==false) {
				if (Play.ballNew_createLevel && sprite1 != Play.green_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
				if (Play.ballNew_createLevel == false
						&& sprite1 == Play.green_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
			}
			// The same rule applies to red balls, checked against Play.red_fruit.
			if (!Play.bird_notDraw_red
					&& body.getUserData().toString() == "redBall"
					&& powerType == 0 && isBomb==false) {
				if (Play.ballNew_createLevel && sprite1 != Play.red_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
				if (Play.ballNew_createLevel == false
						&& sprite1 == Play.red_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
			}
			if (!Play.bird_notDraw_yellow
					&& body.getUserData().toString() == "yellowBall"
					&& powerType == 0 && isBomb==false) {
				if (Play.ballNew_createLevel && sprite1 != Play.yellow_fruit) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
				// When ballNew_createLevel is false, yellow balls also accept
				// Play.star_collecteInSide as the overlay.
				if ((Play.ballNew_createLevel == false && sprite1 == Play.yellow_fruit)
						|| (Play.ballNew_createLevel == false && sprite1 == Play.star_collecteInSide)) {
					batch.draw(sprite1,
							body.getPosition().x * 100 - sprite1.getWidth() / 2.0f,
							body.getPosition().y * 100 - sprite1.getWidth() / 2.0f,
							sprite1.getWidth() / 2.0f, sprite1.getWidth() / 2.0f,
							40, 40, 1, 1, fadeTimeAlpha);
				}
			}
			// The effect follows the body's pixel position, and drawing advances it by this
			// frame's delta time.
			if (powerType == 1 || powerType == 2 || powerType == 3) {
				particleEffect.setPosition(this.body.getPosition().x * 100, this.body
						.getPosition().y * 100);
				particleEffect.draw(batch, Gdx.graphics.getDeltaTime());
			}
			
			if (isBomb) {

				// The bomb count is drawn 23×23 from Play.bomb_sheet, offset 12 pixels left and 13
				// down from the body centre.
				Play.textdraw( batch, Play.bomb_sheet, value,
						 body.getPosition().x * 100 - 12,
						body.getPosition().y * 100 - 13, 23, 23);
			}
			if(isbee){
				// The bee marker is 40×40 and unrotated, lowered by a third of the bee texture
				// height.
				batch.draw(bee, body.getPosition().x * 100 - bee.getWidth()/2, body
						.getPosition().y * 100 - bee.getHeight()/3, bee.getWidth()/2,
						bee.getWidth()/2, 40, 40,1,1, 0);
			}

		}
		
		// The drag highlight is drawn for static and moving balls alike, as a 100×100 bee over
		// everything drawn before it.
		if (isMatch_drag) {			
		batch.draw(bee,
				body.getPosition().x * 100 -bee.getWidth()/2,
				body.getPosition().y * 100 - bee.getWidth()/2,
				bee.getWidth()/2,bee.getWidth()/2, 100,100,1,1, 0);
		}
		
	}

	/**
	 * Draws the ball 60×60 at the body's pixel position and angle, then the same drag highlight as
	 * drawBall. There are no locks, overlays, particles or overlay swing here.
	 */
	public void drawBallOnHelp(Body body, Sprite sprite, SpriteBatch batch) {
		batch.draw(sprite, body.getPosition().x * 100 - sprite.getWidth() / 2.0f,
				body.getPosition().y * 100 - sprite.getWidth() / 2.0f,
				sprite.getWidth() / 2.0f, sprite.getWidth() / 2.0f, 60, 60, 1, 1,
				body.getAngle() * 57.295776f);
		if (isMatch_drag) {			
			batch.draw(bee,
					body.getPosition().x * 100 -bee.getWidth()/2,
					body.getPosition().y * 100 - bee.getWidth()/2,
					bee.getWidth()/2,bee.getWidth()/2, 100,100,1,1, 0);
			}
		

	}

	/**
	 * Each call moves fadeTimeAlpha by 0.4 and reverses direction at the ends, so a full run from
	 * 0 to 50 takes 125 frames. The value is clamped to exactly 0 or 50 at each turn.
	 */
	private void fadeinfadeout() {
		if (fadein == false) {
			fadeTimeAlpha -= 0.4;
			if (fadeTimeAlpha <= 0) {
				fadeTimeAlpha = 0;
				fadein = true;
			}
		} else if (fadein) {
			fadeTimeAlpha += 0.4;

			if (fadeTimeAlpha >= 50) {
				fadeTimeAlpha = 50;
				fadein = false;
			}
		}
	}
}
