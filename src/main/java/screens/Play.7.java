package screens;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;

import java.util.ArrayList;

public class Play extends GameState {


	public static boolean LevelFail;
	public static ArrayList<BallCreate> ballCreatesList;
	public static ArrayList<StoneCreateDelete> stoneCreateDeletesList;

	private ParticleEffect effect;
	private static ParticleEffectPool EffectPool_ice;
	private static Array<ParticleEffectPool.PooledEffect> Iceeffects = new Array<ParticleEffectPool.PooledEffect>();

	private World world;

	public static boolean moveBodyNoMatch;
	private boolean onPause;
	private GameButton crossFbButton;
	private GameButton shareButton;

	private ScaleAnimation scaleAnimation;
	private MoveToPosition moveToPosition;

	private int numberOf_move;
	private GameButton[] buttons;
	private GameButton[] outOfMoveButton;
	private GameButton[] colourButton;
	private GameButton[] facebook;

	private GameButton[] cross_iPhone;

	private boolean LevelComplete;

	private int totalno_OfBall;

	public static ArrayList<BallCreate> ballMatchList;

	private int counter_checkAllBallSet;

	private boolean isStarShap;

	private int movetoPosIndex;
	private int movetoPos_counter;
	private ArrayList<MoveToPosition> moveToPosList;

	private ArrayList<MoveToPosition> moveToPosPowerList;

	private ArrayList<MoveToPosition> moveToPosPinAni;

	private ArrayList<MoveToPosition> noMoreMatchList;

	private ArrayList<BallCreate> helpList;

	private int helpIndex;

	private ArrayList<IceDynamicBodyDraw> iceStaticList;

	private int help_powerRun;

	private int lock_levelCounter;

	private int noMorematch_counter;

	int humer_deleteBall_Index;

	public Sprite redSprite;
	public Sprite fingure;

	private boolean help_bomb_bottom;
	private boolean help_brush_bottom;
	private boolean help_humer_bottom;
	private boolean lock_levelBool;
	private boolean lockUnlock_Level;

	private boolean text_coinResize;
	private boolean text_moveResize;
	private boolean coin_highlight;

	private boolean coin_added;

	/**
	 * ballMatchList must hold at least one ball, because index 0 is read without a check. The
	 * result is also stored in isStarShap.
	 */
	private boolean check_starShap_toCreatePower(){

		boolean star_shape = false;
		boolean isStarShape =false;

		float distance;
		float ex,sx,ey,sy ;
		int count_match =0;
		int count_match1 =0;

		ArrayList<BallCreate> ballcheckList = new ArrayList<BallCreate>();

		for (int i = 0; i < ballMatchList.size(); i++) {

			ballMatchList.get(0).starMatch_bool = false;
		}

		BallCreate firstBody = ballMatchList.get(0);
		ballMatchList.get(0).starMatch_bool = true;

		for (int i = 1; i < ballMatchList.size() && star_shape == false; i++) {

			ey = ballMatchList.get(i).body.getPosition().x;
			sy = firstBody.body.getPosition().x;
			ex = ballMatchList.get(i).body.getPosition().y;
			sx = firstBody.body.getPosition().y;
			distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx)
					* (ex - sx));

			// Positions are in world units and are scaled by 100 to pixels. For example, balls at
			// (1.0, 1.0) and (1.5, 1.3) are sqrt(0.34) ≈ 0.583 apart, which is 58.3 px, within the
			// 61 px neighbour radius.
			if(100.0F*distance <= 61 && ballMatchList.get(i).starMatch_bool == false){
				count_match1++;
				if(count_match1 == 3){

					for (int j = 1; j < ballMatchList.size() && star_shape == false; j++) {

						count_match1 =0;
						star_shape = false;

						for (int j2 = 1; j2 < ballMatchList.size(); j2++) {

							if(j2 != j){

								ey = ballMatchList.get(j).body.getPosition().x;
								sy = ballMatchList.get(j2).body.getPosition().x;
								ex = ballMatchList.get(j).body.getPosition().y;
								sx = ballMatchList.get(j2).body.getPosition().y;
								distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx)
										* (ex - sx));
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

		for (int i = 1; i < ballMatchList.size(); i++) {

			ey = ballMatchList.get(i).body.getPosition().x;
			sy = firstBody.body.getPosition().x;
			ex = ballMatchList.get(i).body.getPosition().y;
			sx = firstBody.body.getPosition().y;
			distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx)
					* (ex - sx));

			if(100.0F * distance <= 61){

				if(ballMatchList.get(i).starMatch_bool == false){

					ballMatchList.get(i).starMatch_bool = true;

					ballcheckList.add(ballMatchList.get(i));
				}

			}

		}

		// The shape counts when exactly two balls neighbour the first, and those two together have
		// exactly two further unmarked neighbours.
		if(ballcheckList.size() == 2 ){

			for (int i = 0; i < ballcheckList.size(); i++) {

				for (int j = 0; j < ballMatchList.size(); j++) {
					ey = ballMatchList.get(j).body.getPosition().x;
					sy = ballcheckList.get(i).body.getPosition().x;
					ex = ballMatchList.get(j).body.getPosition().y;
					sx = ballcheckList.get(i).body.getPosition().y;
					distance = (float) Math.sqrt((ey - sy) * (ey - sy) + (ex - sx)
							* (ex - sx));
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
	 * index must be valid in ballCreatesList. Every stone within 73 px is marked, not only the
	 * nearest one.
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

	private void checkFor_iceStaticdelete(int index) {

		for (int j = 0; j < iceStaticList.size(); j++) {

			float ex = ballCreatesList.get(index).body.getPosition().x, ey = ballCreatesList.get(index).body.getPosition().y;
			float sx = iceStaticList.get(j).body.getPosition().x, sy = iceStaticList.get(j).body.getPosition().y;

			float distance = (float) Math.sqrt((ex - sx) * (ex - sx)
					+ (ey - sy) * (ey - sy));
			distance *= 100.0F;

			if (distance <= 73) {

				// The first hit plays the break sound, but only while Menu.touch_soundBool is
				// false. The second hit shows the effect silently.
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

		// Physics is frozen while the level is complete, paused or failed. Box2D runs 10 velocity
		// and 6 position iterations per step.
		if (!LevelComplete && !onPause && LevelFail==false) {
			world.step(dt, 10, 6);
		}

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
										ballCreatesList.get(i).body.getAngle() * 0.017453292F);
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

		if (moveToPosList.size() > 0) {

			movetoPos_counter++;
			// Every 7 update calls, one more coin animation is released and one move is spent. The
			// index is capped at the list size, so moves are spent only while animations remain.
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
					Menu.number_ofCoin++;

					text_coinResize =true;

					if(!Menu.touch_soundBool){
						MyGdxGame.res.getSound("star_award").play();
					}

					// The last coin has arrived, so the counters and highlights are reset. Balls
					// with powerType 1, 2 or 3 are flagged for deletion, and all other balls are
					// flagged as matched.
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

				if (moveToPosPowerList.get(i).isReached()) {

					// Clearing drops the size to 0, which ends the loop. Every power animation is
					// discarded as soon as any one of them arrives.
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

			if (moveToPosPinAni.get(0).isReached()) {

				moveToPosPinAni.clear();

				// humer_deleteBall_Index must be a valid index into ballCreatesList when the pin
				// animation ends.
				ballCreatesList.get(humer_deleteBall_Index).bool_Match =true;

			}
		}

		if(LevelPage.level == 1 && LevelPage.gameLevel == 1 && moveToPosition != null){

			moveToPosition.update();


			if (moveToPosition.isReached()) {

				if(helpIndex < helpList.size() - 1){
					// The finger is centred on the ball horizontally and drawn 70 px below it. It
					// moves in 100 steps.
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

				// Only tutorial paths of 3, 7 or 10 balls loop back to the first segment, with
				// helpIndex set to 1. For any other size, helpIndex keeps rising and no further
				// move is issued past the last ball.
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

	private void isBallReached() {

		boolean isRea = false;

		// isRea ends true if any move has not arrived. An empty list counts as all arrived.
		for (int i = 0; i < noMoreMatchList.size(); i++) {

			if (noMoreMatchList.get(i).isReached()) {
				isRea = false;
			} else {
				isRea = true;
				break;
			}
		}

		if (!isRea) {

			if (noMorematch_counter == 1) {
				noMorematch_counter = 0;

				noMoreMatchList.clear();
				moveBodyNoMatch = false;

				totalno_OfBall = ballCreatesList.size();

				// always removes the first remaining ball until the list is empty
				int i = 0;
				while (ballCreatesList.size() > 0) {

					// The body is destroyed while its ball is still reachable. Removing the ball
					// first would lose the reference to the body.
					world.destroyBody(ballCreatesList.get(i).body);
					ballCreatesList.remove(i);
					i = -1;
					i++;

				}

				if(lockUnlock_Level){
					lock_levelBool = true;
					lock_levelCounter =0;
				}

			} else if (noMorematch_counter == 0) {

				// Phase zero builds one MoveToPosition per ball, in the same order as
				// ballCreatesList. update indexes both lists with the same i, so their sizes must
				// match while moveBodyNoMatch is set.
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

}
