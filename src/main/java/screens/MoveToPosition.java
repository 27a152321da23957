package screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Moves a sprite from the initial to the final point in a fixed number of equal steps, one per
 * update call.
 */
public class MoveToPosition {

	public float initialX,initialY;
	public float finalX,finalY;
	private int speed;
	private int stepsAtSpeedOne=10000;
	public float X,Y;
	private int steps;
	private int  countX,countY; 
	public Sprite sprite;
	
	private boolean movingX,movingY;
	private boolean arrivedX,arrivedY;
	
	/**
	 * Both moving flags start false here, so update does nothing until Move2Position is called.
	 */
	public MoveToPosition(){
		steps=stepsAtSpeedOne/10;
	}
	
	public MoveToPosition(float initialX,float initialY, float finalX, float finalY, int speed,Sprite sprite){
		this.initialX=initialX;
		this.initialY=initialY;
		this.finalX=finalX;
		this.finalY=finalY;			
		this.speed=speed;
		this.sprite=sprite;
		
		movingX=true;
		movingY=true;
		arrivedX =false;
		arrivedY=false;
		countX=0;
		countY=0;
		// Step count is 10000 / speed, so speed must not be 0. For example, speed 100 gives 100
		// steps.
		steps=stepsAtSpeedOne/this.speed;
	}
	
	public void Move2Position(float initialX,float initialY, float finalX, float finalY, int speed){
		this.initialX=initialX;
		this.initialY=initialY;
		this.finalX=finalX;
		this.finalY=finalY;			
		this.speed=speed;
		
		movingX=true;
		movingY=true;
		arrivedX =false;
		arrivedY=false;
		countX=0;
		countY=0;
		X=0;
		Y=0;
		steps=stepsAtSpeedOne/this.speed;
	}
	
	public void update(){
		Xmove();
		Ymove();
	}
	public void update(int speed){
		this.speed=speed;
		// The steps done are counted again in steps of the new speed, so the move keeps its place.
		countX=countX*(stepsAtSpeedOne/this.speed)/steps;
		countY=countY*(stepsAtSpeedOne/this.speed)/steps;
		steps=stepsAtSpeedOne/this.speed;
		
		Xmove();
		Ymove();
	}
	
	private void Xmove(){
		if(movingX){
			// Each step adds what is left to final over the steps left, so the last
			// step ends on final even where 10000 / speed truncates. From 0 to 200 at speed 100,
			// that is 2 per step, reaching 200 after 100 steps.
			X-=(initialX+X-finalX)/(steps-countX);
			countX++;
			
			arrivedX=false;
		}
		if(countX>=steps){
			movingX=false;
			countX=0;
			arrivedX=true;
		}
	}
	
	private void Ymove(){
		if(movingY){
			Y-=(initialY+Y-finalY)/(steps-countY);
			countY++;
			
			arrivedY=false;
		}
		if(countY>=steps){
			movingY=false;
			countY=0;
			arrivedY=true;
		}
	}
	
	/**
	 * Returns true once per arrival and then clears the flags. X and Y share one step count, so
	 * they finish on the same update.
	 */
	public boolean isReached(){
		if(arrivedX&&arrivedY){
			arrivedX =false;
			arrivedY=false;
			
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isMoving(){
		return movingX&&movingY;
	}
	
	
	public void draw(SpriteBatch sb, OrthographicCamera cam, float width, float height){
		sb.setProjectionMatrix(cam.combined);
		sb.begin();
		sb.draw(sprite, initialX+X, initialY+Y, width, height);
		sb.end();
		
	}


}
