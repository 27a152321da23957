package screens;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.ArrayList;

/**
 * Game state for a level: holds the balls, stones, ice, mud and soft-body lists together with the
 * particle pools and effect arrays used when any of them is removed.
 */
public class Play extends GameState {
	
	
	 public Sprite bird;
	public Sprite ballBlue_2;
	public Sprite ballRed_2;
	public Sprite ice;
	public Sprite star_collecte;
	public  static  boolean bird_notDraw_blue;
	public  static  boolean bird_notDraw_red;
	public  static  boolean bird_notDraw_green;
	public  static  boolean bird_notDraw_yellow;
	public static ArrayList<BirdFly> birdFlyList;

	public Sprite ballGreen_2;
	public Sprite ballYellow_2;
	public Sprite stonedelete;
	public static boolean   ballNew_createLevel ;
	private boolean  ball_gen_control_comptLevel;
	private boolean  bombvalue_isZero ;
	private World world;
	private int bird_deleted;
	
	private boolean bomb_createLevel;
	private boolean  progressBar_isReached;
	private boolean  islevelComplite;
	public static boolean  LevelFail;
	private boolean LevelComplete;
	
	private ParticleEffect effect;
	private int delete_counter;
	private boolean jellyBodyLevel;
	int i;
	private int iceBall_create;
	int matchCounter;
	
	public static ArrayList<StoneCreateDelete>  stoneCreateDeletesList;
	
	private ArrayList<HighLightMatchBall>    hiLightList ;
	public static ArrayList<BallCreate>  ballCreatesList;
	public static  ArrayList<BallCreate> ballMatchList;
	private ArrayList<BallCreate>  matchList = new ArrayList<BallCreate>();
	private ArrayList<IceDynamicBodyDraw>  iceStaticList;
	private ArrayList<DrawSoftBodyGround1>  drawSoftBodyGroundsList;
	private ArrayList<IceDynamicBodyDraw>  iceDynamicBodyList;

	
	public static boolean outofMove;

	private ArrayList<CreateMud_draw> mudList;

	
	private int counter_checkAllBallSet;
	
	
	private static ParticleEffectPool  EffectPool_Stone;
	private static ParticleEffectPool  EffectPool_ice;
	private static ParticleEffectPool EffectPool_HoriVerti;
	private static ParticleEffectPool EffectPool_bombLevelFail;
	
	private static ParticleEffectPool EffectPool_ballDiamond;
	private static ParticleEffectPool EffectPool_ballYellow;
	private static ParticleEffectPool EffectPool_ballGreen;
	private static ParticleEffectPool EffectPool_ballRed;
	private static ParticleEffectPool EffectPool_ballBlue;
	private static ParticleEffectPool EffectPool_ramboEffect;

	private static Array<ParticleEffectPool.PooledEffect>Iceeffects = new Array<ParticleEffectPool.PooledEffect>();
	private static Array<ParticleEffectPool.PooledEffect>effectBall_delet = new Array<ParticleEffectPool.PooledEffect>();
	private static Array<ParticleEffectPool.PooledEffect>effectPower_delet = new Array<ParticleEffectPool.PooledEffect>();

	
	/**
	 * deletes the first matched colour ball (with its effects and targets),
	 * removes zero-valued bombs and fires deleted power balls
	 */
	private void delete_colorBall(){
		
		
		 boolean regenerate_ball=false;
		 
		 // The counter is set back to 0 before this method returns, so every call sees 1 here.
		 delete_counter++;
		 if(delete_counter ==1){


			 for(int i=0;i<ballCreatesList.size();i++ ){
				

					 // Only plain matched balls (powerType 0) take this branch, and the break
					 // below limits it to one such ball per call.
					 if(	 ballCreatesList.get(i).bool_Match &&  ballCreatesList.get(i).powerType==0){
						
						 if(ballCreatesList.get(i).body.getUserData().toString()=="blueBall"){
							 ParticleEffectPool.PooledEffect effect= EffectPool_ballBlue.obtain();
							// Body positions are in physics units and effects are in pixels, so
							// each coordinate is scaled by 100; a body at (2.4, 3.1) puts the
							// effect at (240, 310).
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
					
					// Stones, static ice, mud and ice balls are tested against this ball's
					// position, so these calls must run before its body is destroyed.
					stoneDelete(i);
					checkFor_iceStaticdelete(i);
							checkFor_mudDelete(i);
						checkFor_deleteIceBall(i);
					
					world.destroyBody(ballCreatesList.get(i).body);					
				
					ballCreatesList.remove(i);
					bird_deleted++;
					regenerate_ball=true;
					
					// Removing a ball invalidates the current match and highlight state, so it is
					// reset along with the counters.
					matchList.clear();
					hiLightList.clear();
						matchCounter=0;	
					counter_checkAllBallSet=0;
					
					break;
				}
				
				// A bomb whose countdown reached 0 and that is not part of a match is removed with
				// the level-fail effect. Removal shifts the next ball into index i.
				if(ballCreatesList.get(i).isBomb && ballCreatesList.get(i).value==0 && !ballCreatesList.get(i).bool_Match){
					
					ParticleEffectPool.PooledEffect effect= EffectPool_bombLevelFail.obtain();
										
					effect.setPosition(ballCreatesList.get(i).body.getPosition().x*100, ballCreatesList.get(i).body.getPosition().y*100);
					effectBall_delet.add(effect);
					
					
					world.destroyBody(ballCreatesList.get(i).body);
				
					ballCreatesList.remove(i);
				
					bombvalue_isZero =true;
					
				}
				
				 // Bounds check is needed because the bomb branch above may have removed the last
				 // element.
				 if(	i<ballCreatesList.size() && ballCreatesList.get(i).isDelete){
					
					if(ballCreatesList.get(i).powerType==1){
						if (Menu.touch_soundBool == false) {
							MyGdxGame.res.getSound("bomb_blastSound").play();
						}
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
				
				// Any ball flagged isDelete is removed here, whatever its powerType.
				world.destroyBody(ballCreatesList.get(i).body);
				
				ballCreatesList.remove(i);
				
				// Removal shifts later indices down, so the scan restarts from index 0 on the next
				// pass.
				i=-1;
				}
				
					
					}

			 
					delete_counter=0;
				}
		 
		 if(	regenerate_ball){
			 // The refill is sized from the list after the removal.
			 reGenerete_colourBall_whenBallDelete(ballCreatesList.size());
		 }
	}
			 
		/**
	 * @param i
	 * 	check for small jelly delete with ball
	 * 	and if delete set true
	 */
	private void checkFor_deleteJellySmall(int i) {
		
		// Only jelly levels have soft bodies. Each one is tested through the first four entries of
		// its bodies array, and it is flagged when the ball is within 45 pixels and shares the
		// same user data object.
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
			// Mud within 61 pixels (0.61 physics units) of the ball is flagged for deletion.
			if(100*dist <=61){
				mudList.get(k).isDelete = true;
				
			}
			
		}
		
	}
	
	
	/**
	 * Every target whose string is the same object as the ball's user data gets a bird, launched
	 * from the ball's pixel position toward the target offset by (-5, -10). A target that is
	 * already achieved still gets the bird but keeps its count.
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
 * Returns true when the list holds no bomb. When the level is not a bomb level, or it is complete,
 * failed or out of moves, the scan is skipped and the method also returns true.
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
 * Each bomb counts down by one per call and stops at 0.
 */
private void bombValueDecrease() {
	
	for(int i=0;i<ballCreatesList.size();i++ ){
		
		if(ballCreatesList.get(i).isBomb && ballCreatesList.get(i).value>0 ){
			ballCreatesList.get(i).value--;
		}
		
		
	}
	
}

/**
 * The index is overwritten on every hit, so only the last zero-valued unmatched bomb is removed
 * per call. With such bombs at 2 and 5, only 5 goes.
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
	
	
	// Touched ice credits the first target and sends a bird there; touched stone only plays its
	// effect. Both effects go into Iceeffects.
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
			// Restart from 0 because removal shifts the remaining stones down.
			i=-1;
		}
	}
	}
}


	/**
	 * Ice balls within 73 pixels of the deleted ball break in two steps. The first hit sets
	 * firstTimeBreak and plays the sound, and any later hit sets secondTimeBreak. Removal is left
	 * to delete_iceBall.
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
 * Ice balls broken twice are removed and credit the first target.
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
			
			
			// Once the last ice ball is gone while the progress bar is not reached and the first
			// target still needs more, iceBall_create is set to 3.
			if(iceDynamicBodyList.size()==0 && !progressBar_isReached && LevelPage.targetList.get(0).total_target>0){
				iceBall_create=3;
				}
			
		}
	}
	
	
	}

/**
 * Static ice broken twice is always removed. Pieces with value 1 go without a bird, sound, effect
 * or target credit.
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


}
