/*
 * Flies a bee sprite from a start point to a target with the Universal Tween Engine and draws it
 * each frame. When the flight finishes, the ball at Play.beeOld_index in Play.ballCreatesList is
 * marked as carrying the bee. The constructor builds and starts the tweens, and beeDraw must be
 * called every frame to advance them.
 */
package screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

public class BeeTween {

	public float pos_x,pos_y;
	public float targetValue_X,targetValue_Y;
	public Sprite particle1;
	public TweenManager manager;
	public float duration;
	public boolean drawControl;
	Sprite sprite;
	/**
	 * This field is static, so every instance shares it, and each constructor resets it to 0.
	 * beeDraw uses it as the drawing rotation.
	 */
	public static int rotation;
	
	public BeeTween(Float x, Float y,Float dur,Sprite spriteP,float targetX,float targetY) {
		
		targetValue_X=targetX;
		targetValue_Y=targetY;
		sprite=spriteP;
		pos_x=x;
		pos_y=y;
		duration=dur;
		drawControl=false;
		rotation=0;
		// Each tween may hold at most one waypoint. The Sprite accessor is registered again for
		// every new bee.
		Tween.setWaypointsLimit(1);
		Tween.registerAccessor(Sprite.class, new ParticleAccessor());
		manager = new TweenManager();
		particle1 = new Sprite();
		
		particle1.setX(x);
		particle1.setY(y);
		particle1.setScale(1, 1);
		
	// Position and scale tween in parallel over dur seconds. Position eases in and out toward the
	// target after a 0.2 s delay, and scale runs toward 1,1 after 0.05 s. particle1 only carries
	// these tweened values; the image actually drawn is sprite.
	Timeline.createParallel()
						.push(Tween.to(particle1, ParticleAccessor.POSITION, dur).target(targetX,targetY).ease(Quad.INOUT).path(TweenPaths.catmullRom).delay(0.2f))
						.push(Tween.to(particle1, ParticleAccessor.SCALE, dur).target(1, 1).ease(Back.IN).path(TweenPaths.catmullRom).delay(0.05f))
						.start(manager);
		

	}
	
	public void beeDraw(Body body,SpriteBatch batch){
		manager.update(Gdx.graphics.getDeltaTime());
        
		// Drawn 40×40 with its origin at 20,20, at the tweened corner position.
		batch.draw(sprite,particle1.getX(), particle1.getY(),20f, 20f,40, 40, particle1.getScaleX(), particle1.getScaleY(), rotation);

		// When any bee in the shared list has no running tweens left, the ball gains the bee, the
		// list is emptied and bee touches are re-enabled. Clearing the list drops its size to 0,
		// which ends the loop.
		for(int i=0;i<Play.beeTweenList.size;i++){
			if(Play.beeTweenList.get(i).manager.getRunningTweensCount()==0){
				Play.ballCreatesList.get(Play.beeOld_index).isbee=true;
				Play.beeTweenList.clear();
				Play.beeTouchControl=false;
			}
		}
		
		
	}
	
}
