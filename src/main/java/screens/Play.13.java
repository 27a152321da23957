package screens;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Random;

public class Play extends GameState {
	public static boolean	moveBodyNoMatch, ballNew_createLevel, LevelFail;
	public static ArrayList<StoneCreateRigit> stoneCreateRigitsList;
	public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;
	public static ArrayList<BallCreate> ballCheckMatchList, ballCreatesList;
	public static Sprite star_collecteInSide, yellow_fruit, green_fruit, red_fruit, blue_fruit;
	public static TextureRegion[] number;
	public static boolean outofMove;

	public Sprite ballRed_2, ballBlue_2, ballGreen_2, ballYellow_2, star_collecte, stonedelete, ice, lock_ball, unLock_Ball;
	public Sprite								redSprite, blueSprite, greenSprite, yellowSprite;
	private ArrayList<MoveToPosition>			noMoreMatchList;
	private Body								redBody, blueBody, greenBody, yellowBody;
	private Random								random;
	private World								world;
	private int									totalno_OfBall, counter_checkAllBallSet, total_initilBall;
	private boolean								isMatch, changeBallColorBool, noMoreMatchText_bool,
		diamond_CreatLevel, ball_gen_control_comptLevel, LevelComplete, onPause, islevelComplite;
	int i, matchCounter;

	// After a while without a move, looks for three touching balls of one colour; if none exist
	// and no power ball is present, the balls are moved and the "no more match" text is shown.
	private void check_AllBall_IsMatching_Or_Not() {

		// Idle ticks count only while play is live. Pause, level end, a colour change or running
		// out of moves freezes the counter without resetting it.
		if (!LevelComplete & !LevelFail & !onPause & !changeBallColorBool & !islevelComplite & !outofMove) {
			counter_checkAllBallSet++;

		}
		// Fires only on the tick the counter equals exactly 500. Both outcomes reset it to 0, so
		// while isMatch holds the check repeats every 500 counted ticks.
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
				// ballCheckMatchList grows inside these loops, and the size is re-read on each
				// pass. Newly added balls are therefore searched as well, so the group spreads
				// across chains of touching balls until it reaches 3.
				for (int j = 0; j < ballCheckMatchList.size(); j++) {
					if (ballCheckMatchList.size() >= 3) {
						break;
					}
					for (int k = 0; k < ballCheckMatchList.size(); k++) {
						if (ballCheckMatchList.size() >= 3) {
							break;
						}

						for (int l = 0; l < ballCreatesList.size(); l++) {

							float ey, sy, distance, sx, ex;
							ey = ballCreatesList.get(l).body.getPosition().x;
							sy = ballCheckMatchList.get(k).body.getPosition().x;
							ex = ballCreatesList.get(l).body.getPosition().y;
							sx = ballCheckMatchList.get(k).body.getPosition().y;
							// Distance between the two body centres, in world units.
							distance = (float) Math.sqrt(((ey - sy) * (ey - sy) + (ex - sx) * (ex - sx)));
							// Colour tags are compared by reference. Tags that are equal here come
							// from the same string literal, and equal literals are one interned
							// object.
							if (ballCheckMatchList.get(k).body.getUserData() == ballCreatesList.get(l).body
								.getUserData()) {
								// The limit is 0.7 world units. Two balls of radius 0.28 touch at
								// 0.56, so a gap of up to 0.14 still counts as adjacent.
								if (100f * distance <= 70) {
									// A ball already marked is skipped. This stops a ball being
									// counted twice, including as the starting ball of its own
									// group.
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

			// A ball with powerType 1 or 2 always leaves a move, so the board is not reshuffled
			// while one exists.
			for (int i = 0; i < ballCreatesList.size(); i++) {
				if (ballCreatesList.get(i).powerType == 1 || ballCreatesList.get(i).powerType == 2) {
					power_bomb_Both_inList = true;
				}
			}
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

			// Marks are cleared after every search so the next check starts from unmarked balls.
			for (int i = 0; i < ballCreatesList.size(); i++) {
				ballCreatesList.get(i).bool_checkMatching = false;
			}
		}
	}

	private void creatBallInitial() {

		// One ball is created per call, so a batch is spread over successive calls. Nothing is
		// created once the count is used up or the level is complete.
		if (totalno_OfBall <= 0 | ball_gen_control_comptLevel) {

		} else {
			BodyDef bdef = new BodyDef();
			FixtureDef fDef_circle = new FixtureDef();
			MassData massData = new MassData();
			CircleShape cshape;

			cshape = new CircleShape();

			int colourChoose;
			if (ballNew_createLevel) {
				// Values 4 to 7 select the alternate sprites of the same four colours. Level 1
				// picks only from the first two cases.
				colourChoose = random.nextInt(8);
			} else {
				if (LevelPage.level == 1) {
					colourChoose = random.nextInt(2);
				} else
					colourChoose = random.nextInt(4);

			}

			// Spawn x falls in 0.60 to 4.19 and y in 8.50 to 11.99 world units. For example, 60 +
			// 359 = 419 gives 4.19.
			int rand = random.nextInt(360) + 60;
			int rand_y = random.nextInt(350) + 850;

			// The two switches map 1 and 2 to different colours. Values 4 to 7 have no case here,
			// so no body is created for them, though the count below still drops.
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

					// The mass is replaced after the fixture is added. Density alone would give
					// about 0.01 × π × 0.28² ≈ 0.0025, and this makes it 0.001.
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
					// The match search reads only the body tag, so this fixture is left untagged.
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

			// The count drops after every call, whether or not a case created a body.
			totalno_OfBall--;
			// When the last ball is spawned, the idle counter restarts and the no-match check
			// becomes possible.
			if (totalno_OfBall == 0) {
				isMatch = true;
				counter_checkAllBallSet = 0;
				matchCounter = 0;

			}
		}
	}

	private void crete_StoneBody(float x, float y, BodyDef.BodyType type, String stoneString, Sprite sprite) {

		BodyDef bdef = new BodyDef();
		FixtureDef fixtureDef = new FixtureDef();

		PolygonShape polygonShape = new PolygonShape();
		bdef.position.set(x, y);
		bdef.type = type;
		Body body = world.createBody(bdef);
		
		body.setUserData(stoneString);

		// Half extents of 0.29 give a 0.58 square, just larger than a 0.56 ball diameter.
		polygonShape.setAsBox(0.29f, 0.29f);

		fixtureDef.density = 0.5f;
		fixtureDef.density = 0f;
		fixtureDef.friction = 0f;
		fixtureDef.shape = polygonShape;
		body.createFixture(fixtureDef);

		// Sprites are compared by reference. Only the stonedelete and ice sprite instances put a
		// stone in the deletable list, and every other sprite makes it rigid.
		if (sprite == stonedelete || sprite == ice) {
			stoneCreateDeletesList.add(new StoneCreateDelete(body, sprite));
		} else {
			stoneCreateRigitsList.add(new StoneCreateRigit(body, sprite));
		}

	}

	/**
	 * Sets how many balls creatBallInitial will spawn to refill the board, and returns that same
	 * number.
	 */
	private int reGenerete_colourBall_whenBallDelete(int ball_toRegenerete) {

		if (ballCreatesList.size() < total_initilBall) {
			// Example: with 40 initial balls and an argument of 35, this gives 5, and 1 to 3 more
			// are added, so 6 to 8 balls spawn.
			totalno_OfBall = total_initilBall - ball_toRegenerete;
			int number;
			number = random.nextInt(3) + 1;
			totalno_OfBall += number;
			return totalno_OfBall;
		} else {
			// With the board at or above its initial size, spawning stops and 0 is returned.
			totalno_OfBall = 0;
			return 0;
		}

	}

}
