/*
 * Draws a texture region centred on (x, y), reports whether the latest touch landed inside it, and
 * can overlay digit text built from small glyph regions cut from a sprite sheet. Each frame,
 * update reads the static touch position in MyInput and sets clicked, so isClicked reflects only
 * the most recent update call. The render variants differ in whether they move the button, set the
 * camera projection, or scale through a ScaleAnimation. Only some constructors store a camera or
 * an animation, so render(sb, x1, y1) needs the camera and render(sb, angle) needs the animation.
 * Each constructor loads its own copy of the glyph texture.
 */
package handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.zaldavex.fruitjellymania.MyGdxGame;

import screens.ScaleAnimation;

public class GameButton
{
	/**
	 * Set by every update call: true only when that frame saw a press inside the bounds.
	 */
	private boolean clicked;
	private String text;
	
	private TextureRegion reg;
	/**
	 * Centre of the button, not its corner; it is public so screens can move the button directly.
	 */
	public float x,y;
	/**
	 * Copied from the region's pixel size at construction; both hit testing and drawing use half
	 * of each.
	 */
	private float width, height;
	Vector3 vec;
	
	ScaleAnimation scaleAnimation;
	
	private OrthographicCamera cam;
	
	private Texture tex;
	/**
	 * Eleven 9x9 regions: indices 0-5 come from one row of the sheet, and 6-10 from the row 9
	 * pixels below.
	 */
	private TextureRegion[] font;
	
	//  "("x", "y")" means the center of the button's image
	public GameButton(TextureRegion reg, float x,float y, OrthographicCamera cam, ScaleAnimation scaleAnimation) {
		this.reg = reg;
		this.x = x;
		this.y = y;
		this.cam = cam;
		this.scaleAnimation=scaleAnimation;
		width = reg.getRegionWidth();
		height = reg.getRegionHeight();
		vec = new Vector3();
		
		tex = new Texture(Gdx.files.internal("res/images/homebutton2.png"));
		font = new TextureRegion[11];
		int i=0;
		for(i=0; i<6; i++) {
			// Region i starts at x = i*9+32, so index 0 is at 32 and index 5 at 77.
			font[i] = new TextureRegion(tex, i * 9 + 32, 16, 9, 9);
		}
		for(i=0; i<5; i++) {
			font[i + 6] = new TextureRegion(tex, i * 9 + 32, 25, 9, 9);
		}
	}
	
	public GameButton(TextureRegion reg, float x,float y) {
		this.reg = reg;
		this.x = x;
		this.y = y;
		width = reg.getRegionWidth();
		height = reg.getRegionHeight();
		vec = new Vector3();
		
		tex = new Texture(Gdx.files.internal("res/images/homebutton2.png"));
		font = new TextureRegion[11];
		int i=0;
		for(i=0; i<6; i++) {
			font[i] = new TextureRegion(tex, i * 9 + 32, 16, 9, 9);
		}
		for(i=0; i<5; i++) {
			font[i + 6] = new TextureRegion(tex, i * 9 + 32, 25, 9, 9);
		}
	}
	
	public GameButton(TextureRegion reg, float x,float y, OrthographicCamera cam) {
		this.reg = reg;
		this.x = x;
		this.y = y;
		this.cam = cam;
		width = reg.getRegionWidth();
		height = reg.getRegionHeight();
		vec = new Vector3();
		
		tex = new Texture(Gdx.files.internal("res/images/homebutton2.png"));
		font = new TextureRegion[11];
		int i=0;
		for(i=0; i<6; i++) {
			font[i] = new TextureRegion(tex, i * 9 + 32, 16, 9, 9);
		}
		for(i=0; i<5; i++) {
			font[i + 6] = new TextureRegion(tex, i * 9 + 32, 25, 9, 9);
		}
	}
	
	/**
	 * x and y stay 0 until updatePosition or a positioned render call sets them.
	 */
	public GameButton(TextureRegion reg, OrthographicCamera cam) {
		this.reg = reg;
		this.cam = cam;
		width = reg.getRegionWidth();
		height = reg.getRegionHeight();
		vec = new Vector3();	
		
		tex = new Texture(Gdx.files.internal("res/images/homebutton2.png"));
		font = new TextureRegion[11];
		int i=0;
		for(i=0; i<6; i++) {
			font[i] = new TextureRegion(tex, i * 9 + 32, 16, 9, 9);
		}
		for(i=0; i<5; i++) {
			font[i + 6] = new TextureRegion(tex, i * 9 + 32, 25, 9, 9);
		}
	}
	public GameButton(TextureRegion reg, ScaleAnimation scaleAnimation) {
		this.reg = reg;
		this.scaleAnimation=scaleAnimation;
		width = reg.getRegionWidth();
		height = reg.getRegionHeight();
		vec = new Vector3();	
		
		tex = new Texture(Gdx.files.internal("res/images/homebutton2.png"));
		font = new TextureRegion[11];
		int i=0;
		for(i=0; i<6; i++) {
			font[i] = new TextureRegion(tex, i * 9 + 32, 16, 9, 9);
		}
		for(i=0; i<5; i++) {
			font[i + 6] = new TextureRegion(tex, i * 9 + 32, 25, 9, 9);
		}
		
	}
	
	public boolean isClicked() {
		return clicked;
	}
	public void setText(String s) {
		text = s;
	}
	public void update(float dt) {
		// Flips the down point to y-up: input y counts from the top, so a touch 100 units below
		// the top is tested at V_HEIGHT - 100.
		vec.set(MyInput.Down_x, MyGdxGame.V_HEIGHT - MyInput.Down_y, 0);
		
		// The bounds are strict, so a press exactly on an edge misses; key 0 is the flag
		// MyInputProcessor clears on touch down and sets on touch up.
		if(MyInput.isPressed(0) && vec.x > x - width / 2 && vec.x <  x + width / 2 && vec.y > y - height / 2 && vec.y < y + height / 2) {
			clicked = true;
		} else clicked = false;
	}
	
	public void updatePosition(float x1,float y1)
	{
		x=x1;
		y=y1;
	}
	
	public void render(SpriteBatch sb) {
		sb.draw(reg, x - width / 2, y - height / 2);
		if(text != null) {
			drawString(sb, text, x, y);
		}
	}
	
	/**
	 * Moves the button to (x1, y1) for good and sets the batch projection from cam, which only the
	 * constructors taking a camera assign.
	 */
	public void render(SpriteBatch sb,float x1 , float y1) {
		x=x1;
		y=y1;
		sb.setProjectionMatrix(cam.combined);
		sb.draw(reg, x - width / 2, y - height / 2);
		if(text != null) {
			drawString(sb, text, x, y);
		}
	}
	
	// same as render(sb, x1, y1) but without setting the projection matrix
	public void render1(SpriteBatch sb,float x1 , float y1) {
		x=x1;
		y=y1;
		sb.draw(reg, x - width / 2, y - height / 2);
		if(text != null) {
			drawString(sb, text, x, y);
		}
	}
	
	/**
	 * Advances the animation once per call, then scales and rotates the region about its centre
	 * (origin width/2, height/2); angle is in degrees.
	 */
	public void render(SpriteBatch sb,int angle) {
		scaleAnimation.update();
		sb.draw(reg, x - width / 2, y - height / 2,width / 2,height / 2,width, height,scaleAnimation.getScaleX(),scaleAnimation.getScaleY(),angle);
		if(text != null) {
			drawString(sb, text, x, y);
		}
	}
	
	private void drawString(SpriteBatch sb, String s, float x, float y) {
		int len = s.length();
		// Centres the text on (x, y): for 3 characters of 9-wide glyphs, xo is 9*3/2 = 13 in
		// integer math, so drawing starts 13 units left of x.
		float xo = font[0].getRegionWidth() * len / 2;
		float yo = font[0].getRegionHeight() / 2;
		
		for(int i = 0; i < len; i++) {
			char c = s.charAt(i);
			// '/' becomes char value 10, which selects the last glyph; other non-digits draw
			// nothing but still take their 9-unit slot, because i advances.
			if(c == '/') c = '\n';
			else if(c < '0' || c > '9') continue;
			else c -= '0';
			sb.draw(font[c], i * 9 + x - xo, y - yo);
		}
	}
}
