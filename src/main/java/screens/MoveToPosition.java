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
	private int cos=10000;
	public float X,Y;
	private int Result;
	private int  countX,countY; 
	public Sprite sprite;
	
	private boolean Reached,Reached1;
	private boolean Target,Target1;
	
	/**
	 * Both Reached flags start false here, so update does nothing until Move2Position is called.
	 */
	public MoveToPosition(){
		Result=cos/10;
	}
	
	public MoveToPosition(float initialX,float initialY, float finalX, float finalY, int speed,Sprite sprite){
		this.initialX=initialX;
		this.initialY=initialY;
		this.finalX=finalX;
		this.finalY=finalY;			
		this.speed=speed;
		this.sprite=sprite;
		
		Reached=true;
		Reached1=true;
		Target =false;
		Target1=false;
		countX=0;
		countY=0;
		// Step count is 10000 / speed, so speed must not be 0. For example, speed 100 gives 100
		// steps.
		Result=cos/this.speed;
	}
	
	public void Move2Position(float initialX,float initialY, float finalX, float finalY, int speed){
		this.initialX=initialX;
		this.initialY=initialY;
		this.finalX=finalX;
		this.finalY=finalY;			
		this.speed=speed;
		
		Reached=true;
		Reached1=true;
		Target =false;
		Target1=false;
		countX=0;
		countY=0;
		X=0;
		Y=0;
		Result=cos/this.speed;
	}
	
	public void update(){
		Xmove();
		Ymove();
	}
	public void update(int speed){
		this.speed=speed;
		// The steps done are counted again in steps of the new speed, so the move keeps its place.
		countX=countX*(cos/this.speed)/Result;
		countY=countY*(cos/this.speed)/Result;
		Result=cos/this.speed;
		
		Xmove();
		Ymove();
	}
	
	private void Xmove(){
		if(Reached){
			// Each step adds what is left to final over the steps left of Result, so the last
			// step ends on final even where 10000 / speed truncates. From 0 to 200 at speed 100,
			// that is 2 per step, reaching 200 after 100 steps.
			X-=(initialX+X-finalX)/(Result-countX);
			countX++;
			
			Target=false;
		}
		if(countX>=Result){
			Reached=false;
			countX=0;
			Target=true;
		}
	}
	
	private void Ymove(){
		if(Reached1){
			Y-=(initialY+Y-finalY)/(Result-countY);
			countY++;
			
			Target1=false;
		}
		if(countY>=Result){
			Reached1=false;
			countY=0;
			Target1=true;
		}
	}
	
	/**
	 * Returns true once per arrival and then clears the flags. X and Y share one step count, so
	 * they finish on the same update.
	 */
	public boolean isReached(){
		if(Target&&Target1){
			Target =false;
			Target1=false;
			
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isMoving(){
		return Reached&&Reached1;
	}
	
	
	public void draw(SpriteBatch sb, OrthographicCamera cam, float width, float height){
		sb.setProjectionMatrix(cam.combined);
		sb.begin();
		sb.draw(sprite, initialX+X, initialY+Y, width, height);
		sb.end();
		
	}


}
