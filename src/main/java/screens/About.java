/*
 * Shows a static information screen, drawing a background texture and fixed lines of text each
 * frame, and returns to the menu once the shared back flag is set.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;

public class About extends GameState 
{
    private BitmapFont font1;
	private  Texture gamepageTexture=MyGdxGame.res.getTexture("gamepage");
	
	private BitmapFont font = new BitmapFont(Gdx.files.internal("res/font/font1.fnt"), Gdx.files.internal("res/font/font1.png"), false);

	public About(GameStateManager gsm) {
		super(gsm);
		// A 480x800 camera with y pointing up, which the fixed text positions below are laid out
		// for.
		cam.setToOrtho(false, 480, 800);
	}
	
	

	@Override
	public void handleInput() {

	}

	@Override
	public void update(float dt) {

	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0,0,0,0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		sb.setProjectionMatrix(cam.combined);
		
		cam.update();

		sb.begin();

		sb.draw(gamepageTexture, 0, 0);

		 font.draw(sb, "About", 200, 515);
		
		font.draw(sb, "Tower Blocks Crafter: A Physics Game", 14, 450);
		font.draw(sb, "Licence Version 1.3", 145, 400);
		font.draw(sb, "Powered by Sample Games Pvt. Ltd. ", 50, 350);
		font.draw(sb, " Email: info@samplegames.example", 70, 300);
		
		sb.end();
		// backPress is raised by MyInputProcessor on the back or delete key; it is checked after
		// drawing, so the frame still completes.
		if(backPress)
		{
			ChangeScreen(GameStateManager.MENU);
			
		}

		
	}

	@Override
	public void dispose() {
		// The background texture comes from the shared MyGdxGame.res store and is not disposed
		// here.
		font.dispose();
	}
}
